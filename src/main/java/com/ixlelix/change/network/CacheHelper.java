/*
 * Maps cache keys to files in a data folder under the app's private files directory, creating the
 * folder, and tags responses as disk- or network-sourced.
 */
package com.ixlelix.change.network;

import com.ixlelix.change.ChangeApplication;

import java.io.File;

public class CacheHelper {

    public static final String CACHE_KEY = "ChangeCache";

    public static final int SOURCE_DISK = 1;
    public static final int SOURCE_NETWORK = 2;


    public static File getCacheFile(String key) {
        File file = new File(ChangeApplication.getContext().getFilesDir(), "data/" + key);
        if (!file.exists() || !file.isFile()) {
            file.getParentFile().mkdirs();
        }
        return file;
    }

}
