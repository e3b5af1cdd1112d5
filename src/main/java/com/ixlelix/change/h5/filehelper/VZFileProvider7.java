package com.ixlelix.change.h5.filehelper;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * The app's file provider (authority: package name + ".fileprovider"), and the way to a Uri that
 * another app (camera, installer) may open: a content Uri from Android 7 on, a file Uri before.
 */
public class VZFileProvider7 extends FileProvider {

    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }
}
