package com.ixlelix.change.h5.filehelper;

import java.io.File;

/**
 * File helpers of the H5 file cache.
 */
public class FileUtils {

    /**
     * Deletes a file, or a directory with everything in it.
     *
     * @return true when nothing is left at that path
     */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
        return file.delete();
    }
}
