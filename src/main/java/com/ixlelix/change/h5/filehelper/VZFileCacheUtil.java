/*
 * Finds, creates, measures and clears the app's cache and picture folders, and wipes stored
 * WebView data. Most folder getters follow one pattern: when external storage reports
 * MEDIA_MOUNTED, they use the primary external cache dir, otherwise the internal cache dir, and
 * then create a named subfolder if it is missing. Weather radar images go into a subfolder named
 * by DateHelper.getDate(), and clearOverdueWeatherRadarImageCacheDir later removes subfolders
 * whose names sort before the current value. getTotalCacheSize and clearCache cover the same two
 * roots: the internal cache dir and, when mounted, the external cache dir. getTotalCacheSize sums
 * them with getDirSize and clearCache deletes them with deleteFile. clearCache, getTotalCacheSize
 * and the WebView clearing take the context from ChangeApplication.getInstance() instead of a
 * parameter.
 */
package com.ixlelix.change.h5.filehelper;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.WebIconDatabase;
import android.webkit.WebStorage;
import android.webkit.WebViewDatabase;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.util.DateHelper;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 管理应用文件缓存
 */

public class VZFileCacheUtil {

    /**
     * Root folder name for radar images; its children are per-date subfolders created by
     * getWeatherRadarImageCacheDir and pruned by clearOverdueWeatherRadarImageCacheDir.
     */
    private final static String DIR_WEATHER_RADAR = "weatherRadar";
    /**
     * Root folder name for plane icons, optionally split into one subfolder per value passed as
     * apt, dep or arr.
     */
    private final static String DIR_RADAR_PLANE_ICON = "radarPlaneIcon";

    /**
     * Clear Android WebView cache
     */
    private static void clearAndroidWebCache() {
        // Clears cookies, Web Storage, saved site and HTTP-auth credentials, form data, favicons
        // and geolocation grants, each through its own process-wide singleton.
        CookieManager.getInstance().removeAllCookies(null);
        WebStorage.getInstance().deleteAllData();
        WebViewDatabase.getInstance(ChangeApplication.getInstance()).clearUsernamePassword();
        WebViewDatabase.getInstance(ChangeApplication.getInstance()).clearHttpAuthUsernamePassword();
        WebViewDatabase.getInstance(ChangeApplication.getInstance()).clearFormData();
        WebIconDatabase.getInstance().removeAllIcons();
        GeolocationPermissions.getInstance().clearAll();
    }


    /**
     * 清除app缓存
     */
    public static boolean clearCache() {
        Context context = ChangeApplication.getInstance();

        // The internal cache is always deleted; the external cache is deleted only when storage
        // state is MEDIA_MOUNTED, matching what getTotalCacheSize measures.
        deleteFile(context.getCacheDir());
        if (android.os.Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED))
            deleteFile(context.getExternalCacheDir());

        // Returns true regardless of how many files deleteFile actually removed.
        return true;

    }

    /**
     * 清空气象雷达的过期缓存文件
     */
    public static void clearOverdueWeatherRadarImageCacheDir(Context context) {

        File cacheDir = null;
        // Uses the same root choice as getWeatherRadarImageCacheDir, so the folder checked here is
        // the one the dated subfolders were created in.
        if (isExternalStorageWriteable()) {
            cacheDir = new File(getExternalCacheDir(context),
                    DIR_WEATHER_RADAR );
        } else {
            cacheDir = new File(getInternalCacheDir(context),
                    DIR_WEATHER_RADAR );
        }

        if (cacheDir != null && cacheDir.exists()) {
            File[] files = cacheDir.listFiles();
            String currentDate = DateHelper.getDate();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    // Plain string comparison against the current getDate() value: a subfolder
                    // whose name sorts before it is deleted, while the current one and any name
                    // sorting after it are kept; plain files in the root are never touched.
                    if (file.isDirectory() && file.getName().compareTo((currentDate))<0) {
                        FileUtils.delete(file);
                    }
                }
            }
        }

    }

    /**
     * 清除WebView缓存
     */
    @UiThread
    public static void clearWebviewCache() {
        // Any exception thrown while clearing is printed and swallowed, so the caller gets no
        // signal that some stores may not have been cleared.
        try {
            clearAndroidWebCache();
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 递归删除文件和文件夹
     *
     * @param file 要删除的根目录
     */
    public static int deleteFile(File file) {
        // count is the number of regular files removed; directories are deleted but not counted,
        // so a folder holding 2 files and an empty subfolder returns 2.
        int count = 0;
        if (file == null || !file.exists()) {
            return count;
        }

        if (file.isFile()) {
            count = file.delete() ? 1 : 0;
        } else if (file.isDirectory()) {
            File files[] = file.listFiles();
            for (File file1 : files) {
                count += deleteFile(file1);
            }
        }
        // The directory itself is deleted last because File.delete fails on a directory that still
        // has children.
        file.delete();

        return count;
    }


    /**
     * Picks the unit by 1024-based thresholds (1024, 1024², 1024³) and keeps two decimals; e.g.
     * 1536 gives 1536/1024 = 1.5, so "1.50KB", and 500 gives "500.00B", with "G" as the largest
     * suffix.
     */
    public static String formatFileSize(long fileSize) {
        String size;
        DecimalFormat df = new DecimalFormat("#0.00");
        if (fileSize < 1024) {
            size = df.format((double) fileSize) + "B";
        } else if (fileSize < 1048576) {
            double data = ((double) fileSize) / 1024;
            size = df.format(data) + "KB";
        } else if (fileSize < 1073741824) {
            double data = ((double) fileSize) / 1048576;
            size = df.format(data) + "MB";
        } else {
            double data = ((double) fileSize) / 1073741824;
            size = df.format(data) + "G";
        }
        return size;
    }

    /**
     * 航司名的缓存文件，我们公用一个文件夹
     */
    public static File getAirlineIconCacheDir(Context context) {

        File dir = null;
        if (isExternalStorageWriteable()) {
            // Places the "airlineIcon" subfolder under the external cache root when mounted, else
            // under the internal cache; the mkdirs result is not checked, so the returned folder
            // may not exist.
            dir = new File(getExternalCacheDir(context).getAbsolutePath() + File.separator + "airlineIcon");
        } else {
            dir = new File(getInternalCacheDir(context).getAbsolutePath() + File.separator + "airlineIcon");
        }

        if (!dir.exists()) {
            dir.mkdirs();
        }

        return dir;
    }

    /**
     * 返回拍照图片缓存文件
     */
    public static File getCameraTakePhotoDir(Context context) {
        File dir = null;
        // 外部存储已挂载且有写权限时使用公共图片目录
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) &&
                hasExternalStoragePermission(context)) {
            // The public Pictures folder is tried only when WRITE_EXTERNAL_STORAGE is granted;
            // each candidate is kept only if it exists or mkdirs succeeds, and the internal cache
            // dir is returned last without that check.
            dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        }
        // 不可用时依次回退到应用图片目录和内部缓存目录
        if (dir == null || (!dir.exists() && !dir.mkdirs())) {
            dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (dir == null || (!dir.exists() && !dir.mkdirs())) {
                    dir = context.getCacheDir();
            }
        }
        return dir;
    }

    /**
     * 获取该目录的大小
     */
    public static long getDirSize(File dir) {
        // Returns 0 for null, missing or non-directory input; for each subfolder it adds the
        // folder entry's own length() and then, recursively, the sizes of its contents.
        if (dir == null || !dir.isDirectory() || !dir.exists()) {
            return 0;
        }
        long dirSize = 0;
        File[] files = dir.listFiles();
        for (File file : files) {
            if (file.isFile()) {
                dirSize += file.length();
            } else if (file.isDirectory()) {
                dirSize += file.length();
                dirSize += getDirSize(file);
            }
        }
        return dirSize;
    }

    /**
     * 获取外部缓存目录，不可用时返回内部缓存目录
     *
     * @param context :
     * @return java.io.File
     */

    public static File getExternalCacheDir(Context context) {

        // ContextCompat returns one entry per storage volume with the primary at index 0; that
        // entry is null when the volume is unavailable, and then the internal cache dir is used
        // instead.
        File[] dirs = ContextCompat.getExternalCacheDirs(context);

        if (dirs[0] == null) {
            return getInternalCacheDir(context);
        } else {
            return dirs[0];
        }
    }

    /**
     * 获取指定类型的外部公共目录，并确保其已创建
     *
     * @param type : Environment.DIRECTORY_MUSIC
     *             Environment.DIRECTORY_DOWNLOADS ...
     * @return java.io.File
     */

    public static File getExternalPublicDirectory(Context context, String type) {

        String path = Environment.getExternalStoragePublicDirectory(type).getAbsolutePath();
        File targetDir = new File(path);
        // The mkdirs result is ignored, so the returned folder may still be absent.
        targetDir.mkdirs();
        return targetDir;
    }


    /**
     * get file path by type
     *
     * @param type reference to Environment.DIRECTORY_MUSIC
     *             Environment.DIRECTORY_DOWNLOADS
     */

    public static String getExternalStoragePublicDirPath(String type) {

        // Returns only the path and, unlike getExternalPublicDirectory, does not create the
        // folder.
        return Environment.getExternalStoragePublicDirectory(type).getPath();
    }


    public static long getFreeSpaceOfPath(String dirPath) {

        android.os.StatFs statFs = new android.os.StatFs(dirPath);

        // Casting to long before multiplying avoids int overflow: 1,000,000 available blocks ×
        // 4096 bytes = 4,096,000,000, which is above int's 2,147,483,647.
        return (long) statFs.getAvailableBlocks() * statFs.getBlockSize();
    }


    /**
     * app内部数据
     */
    public static String getInternalAppDir(Context context) {

        return context.getApplicationInfo().dataDir;
    }


    /**
     * 获取内部的缓存目录
     */
    public static File getInternalCacheDir(Context context) {
        return context.getCacheDir();
    }

    /**
     * 雷达空轨的bin文件缓存文件夹
     */
    public static File getRadarAirportPlaybackBinFileCacheDir(Context context) {

        File dir = null;
        if (isExternalStorageWriteable()) {
            // Uses the same root choice as the other getters, with the subfolder "airportTrack"
            // created if missing.
            dir = new File(getExternalCacheDir(context).getAbsolutePath() + File.separator + "airportTrack");
        } else {
            dir = new File(getInternalCacheDir(context).getAbsolutePath() + File.separator + "airportTrack");
        }

        if (!dir.exists()) {
            dir.mkdirs();
        }

        return dir;
    }


    /**
     * 雷达飞机图标的缓存
     */
    public static File getRadarPlaneIconCacheDir(Context context, String apt) {

        String content = DIR_RADAR_PLANE_ICON;

        // A null or empty apt gives the shared root radarPlaneIcon; otherwise a per-apt child is
        // used, e.g. apt "ABC" gives radarPlaneIcon/ABC.
        if (!TextUtils.isEmpty(apt)) {
            content = content + File.separator + apt;
        }

        File dir = null;
        if (isExternalStorageWriteable()) {
            dir = new File(getExternalCacheDir(context), content);
        } else {
            dir = new File(getInternalCacheDir(context), content);
        }

        if (!dir.exists()) {
            dir.mkdirs();
        }

        return dir;
    }

    /**
     * 返回保存图片缓存文件
     */
    public static File getSavePictureDir(Context context) {
        File dir = null;
        if (isExternalStorageWriteable()) {
            // The public Pictures folder is tried only when storage is mounted; unlike
            // getCameraTakePhotoDir, no permission is checked here.
            dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        }

        // Reached only if the public folder lookup returned null; dirs[0] is the primary volume's
        // app-specific Pictures folder.
        if (dir == null && isExternalStorageWriteable()) {
            // 以上路径为空通过ContextCompat的方式获取
            File[] dirs = ContextCompat.getExternalFilesDirs(
                    context, Environment.DIRECTORY_PICTURES);
            if (dirs.length > 0 && dirs[0] != null) {
                dir = dirs[0];
            }
        }

        // 目录不可用时回退到内部缓存目录
        if (dir == null || (!dir.exists() && !dir.mkdirs())) {
            dir = context.getCacheDir();
        }
        return dir;
    }

    /**
     * 获取缓存的大小
     */
    public static String getTotalCacheSize() {

        Context context = ChangeApplication.getInstance();
        long cacheSize = 0;

        // Measures the same two roots that clearCache deletes, so the shown size matches what
        // clearing removes; the sum is then formatted, e.g. 1536 bytes gives "1.50KB".
        cacheSize += getDirSize(context.getCacheDir());

        if (android.os.Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED))
            cacheSize += getDirSize(context.getExternalCacheDir());


        return formatFileSize(cacheSize);

    }

    /**
     * 气象雷达有比较频繁的缓存，我们公用一个文件夹
     */
    public static File getWeatherRadarImageCacheDir(Context context) {

        File dir = null;
        if (isExternalStorageWriteable()) {
            // Appends the current DateHelper.getDate() value as a subfolder, so each date's images
            // land in their own folder, which clearOverdueWeatherRadarImageCacheDir can later drop
            // whole.
            dir = new File(getExternalCacheDir(context).getAbsolutePath() + File.separator + DIR_WEATHER_RADAR + File.separator + DateHelper.getDate() );
        } else {
            dir = new File(getInternalCacheDir(context).getAbsolutePath() + File.separator + DIR_WEATHER_RADAR + File.separator+ DateHelper.getDate());
        }

        if (!dir.exists()) {
            dir.mkdirs();
        }

        return dir;
    }

    /**
     * 该应用是否已经申请了 WRITE_EXTERNAL_STORAGE 权限
     * 如果是，代表可以存储文件到 公有的目录 了
     * 或者是创建私有的目录
     */
    private static boolean hasExternalStoragePermission(Context context) {
        // Checks the permission held by this app or by the process calling into it; only
        // PERMISSION_GRANTED counts as true.
        int perm = context.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
        return perm == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }


    /**
     * if external storage state is mounted , readable and writable
     */
    public static boolean isExternalStorageWriteable() {

        String state = android.os.Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts; MEDIA_MOUNTED_READ_ONLY and every other state return false,
        // which sends the getters to the internal cache.
        if (android.os.Environment.MEDIA_MOUNTED.equals(state)) {

            return true;

        }
        return false;
    }

    /**
     * 先在出发地目录、再在到达地目录查找飞机图标文件，两者都不存在时返回 null
     */
    public static File getRadarPlaneIconCacheDir(Context context, String dep, String arr, String fileName) {

        // Resolves the dep folder and then the arr folder under the same root choice; only the
        // folder's existence is checked, so the returned File may not exist yet.
        File dirDep = null;
        if (isExternalStorageWriteable()) {
            dirDep = new File(getExternalCacheDir(context), DIR_RADAR_PLANE_ICON + File.separator + dep);

        } else {
            dirDep = new File(getInternalCacheDir(context), DIR_RADAR_PLANE_ICON + File.separator + dep);
        }

        // dep wins when both folders exist; arr is looked up only when dep's folder is missing.
        if (dirDep.exists()) {
            return new File(dirDep, fileName);
        } else {

            File dirArr = null;
            if (isExternalStorageWriteable()) {
                dirArr = new File(getExternalCacheDir(context), DIR_RADAR_PLANE_ICON + File.separator + arr);

            } else {
                dirArr = new File(getInternalCacheDir(context), DIR_RADAR_PLANE_ICON + File.separator + arr);
            }

            if (dirArr.exists()) {
                return new File(dirArr, fileName);
            } else {
                return null;
            }

        }


    }
}
