// File-size, delete and save-path helpers.
package com.ixlelix.change.util;

import android.os.Environment;

import com.ixlelix.change.ChangeApplication;

import java.io.File;
import java.util.Locale;

/**
 * Builds the picture folder path from the application context, and sizes, empties and formats
 * folders; sizing reuses DataCleanManager's recursive sum.
 */
public class FileUtil {

    /** The folder pictures are saved to; made if missing. */
    public static String getPath() {
        File dir = ChangeApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when shared storage is unavailable, so a pictures
        // folder under internal files is used instead.
        if (dir == null) {
            dir = new File(ChangeApplication.getContext().getFilesDir(), "pictures");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static long getFolderSize(File file) {
        return DataCleanManager.getFolderSize(file);
    }

    /** Deletes everything below the folder, leaving the folder itself. */
    public static void deleteAllFiles(File root) {
        File[] files = root == null ? null : root.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            // Sub-folders are emptied first because File.delete fails on a non-empty directory.
            if (f.isDirectory()) {
                deleteAllFiles(f);
            }
            f.delete();
        }
    }

    public static String formatFileSize(long size) {
        // Units step by 1024 with two decimals: 1023 gives 1023B, 1536 gives 1.50KB, and 1572864
        // gives 1.50MB.
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            // Locale.US keeps the decimal point a dot whatever the device language.
            return String.format(Locale.US, "%.2fKB", size / 1024.0);
        } else if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", size / 1024.0 / 1024.0);
        }
        return String.format(Locale.US, "%.2fGB", size / 1024.0 / 1024.0 / 1024.0);
    }
}
