// Size and clearing of the app's cache folders.
package com.ixlelix.change.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Sums and deletes the internal cache folder plus the external one, and reads the external one
 * only while external storage reports itself mounted.
 */
public class DataCleanManager {

    /** Internal plus external cache, as text such as "1.25MB". */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        // getExternalCacheDir can still return null here, and getFolderSize turns that into 0.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /** Deletes the folder's contents and, for a sub-folder, the folder itself. */
    private static boolean deleteDir(File dir) {
        if (dir == null) {
            return false;
        }
        // Children go first because File.delete removes only an empty directory; the children's
        // own results are not checked.
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    deleteDir(new File(dir, child));
                }
            }
        }
        // Returns false when this entry could not be removed, for example because something below
        // it was left behind.
        return dir.delete();
    }

    static long getFolderSize(File file) {
        long size = 0;
        if (file == null || !file.exists()) {
            return 0;
        }
        // listFiles returns null for a plain file or an unreadable folder, so a file passed in
        // directly counts as its own length.
        File[] files = file.listFiles();
        if (files == null) {
            return file.length();
        }
        for (File f : files) {
            size += f.isDirectory() ? getFolderSize(f) : f.length();
        }
        return size;
    }

    static String getFormatSize(double size) {
        // Each step divides by 1024 and stops at the first unit whose value is under 1024: 1536
        // bytes gives 1.50KB, 1310720 gives 1.25MB, and anything under 1024 bytes shows as 0KB.
        double kilo = size / 1024;
        if (kilo < 1) {
            return "0KB";
        }
        double mega = kilo / 1024;
        if (mega < 1) {
            // Going through Double.toString lets BigDecimal round the decimal digits as printed,
            // half-up to two places.
            return new BigDecimal(Double.toString(kilo)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double giga = mega / 1024;
        if (giga < 1) {
            return new BigDecimal(Double.toString(mega)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(Double.toString(giga)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
