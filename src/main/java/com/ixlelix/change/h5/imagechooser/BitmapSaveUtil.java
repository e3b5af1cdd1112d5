/*
 * Saves a Bitmap as a JPEG into a "change" folder under the shared Pictures collection and shows a
 * toast with the result. saveBitmapToAlbum first decides whether a storage permission is needed.
 * doSaveBitmapToAlbum then routes by SDK level: on Android 10 and later the image is inserted
 * through MediaStore with a relative path, and below that it is written as a file and announced to
 * the media scanner. getRelativePathFromUri turns the inserted Uri back into a readable path for
 * the toast, falling back to the DATA column and then to the Uri's own path.
 */
package com.ixlelix.change.h5.imagechooser;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.ixlelix.change.util.permission.PermissionRequester;
import com.ixlelix.change.util.permission.PermissionScene;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 保存图片到相册
 */
public class BitmapSaveUtil {

    private static final String TAG = "BitmapSaveUtil";
    private static final String FOLDER_NAME = "change";
    private static final int REQUEST_STORAGE_PERMISSION = 10000;

    /**
     * 保存 Bitmap 到相册
     *
     * @param context 上下文
     * @param bitmap  要保存的 Bitmap
     * @param fileName 文件名
     */
    public static void saveBitmapToAlbum(Context context, Bitmap bitmap, String fileName) {
        // On Android 10 and later the save writes through MediaStore into a row this app inserts,
        // so no storage permission is requested here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            doSaveBitmapToAlbum(context, bitmap, fileName);
            return;
        }
        // Below Android 10, an Activity host asks through PermissionRequester and saves only in
        // onGranted; with any other Context the save runs only if the permission is already held,
        // otherwise nothing is saved and no message appears.
        if (context instanceof FragmentActivity) {
            PermissionRequester.with((FragmentActivity) context)
                    .scene(PermissionScene.SAVE_MEDIA)
                    .onGranted(() -> doSaveBitmapToAlbum(context, bitmap, fileName))
                    .request();
        } else {
            if (checkStoragePermission(context)) {
                doSaveBitmapToAlbum(context, bitmap, fileName);
            }
        }
    }

    private static void doSaveBitmapToAlbum(Context context, Bitmap bitmap, String fileName) {
        // Checks the SDK level again because this is also reached from the permission callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10 及以上
            saveBitmapToAlbumForAndroid10(context, bitmap, fileName);
        } else {
            // Android 9 及以下
            saveBitmapToAlbumForPreAndroid10(context, bitmap, fileName);
        }
    }

    /**
     * Android 9 及以下版本的保存实现
     */
    private static void saveBitmapToAlbumForPreAndroid10(Context context, Bitmap bitmap, String fileName) {
        // Uses the same folder name as FOLDER_NAME; the file is named fileName plus ".jpg", and an
        // existing file with that name is overwritten.
        File picturesDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "change");
        if (!picturesDir.exists()) {
            picturesDir.mkdirs();
        }

        File file = new File(picturesDir, fileName + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

            // 通知媒体库更新
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(file));
            context.sendBroadcast(intent);

            Toast.makeText(context, "保存成功，路径：" + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            Toast.makeText(context, "保存失败：" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Android 10 及以上版本的保存实现
     */
    private static void saveBitmapToAlbumForAndroid10(Context context, Bitmap bitmap, String fileName) {
        ContentValues values = new ContentValues();
        // DISPLAY_NAME gets fileName as given, without the ".jpg" that the older path appends.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/" + FOLDER_NAME);

        try {
            // insert returns the new row's content Uri, or null, in which case nothing is written.
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                try (OutputStream os = context.getContentResolver().openOutputStream(uri)) {
                    if (os != null) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                        os.flush();
                        os.close();

                        // 获取图片路径并显示
                        String filePath = getRelativePathFromUri(context, uri);
                        if (TextUtils.isEmpty(filePath)) {
                            Toast.makeText(context, "保存成功", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(context, "保存成功，路径：" + filePath, Toast.LENGTH_LONG).show();
                        }
                    }
                } catch (IOException e) {
                    // Deletes the inserted row when writing fails, so no empty or partial image
                    // entry is left behind.
                    context.getContentResolver().delete(uri, null, null);
                    Toast.makeText(context, "保存失败：" + e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
            // Catches failures outside the stream's IOException handling, such as those thrown by
            // insert itself.
            Toast.makeText(context, "保存失败：" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 检查存储权限
     */
    public static boolean checkStoragePermission(Context context) {
        // Below Android 6 permissions are granted at install time, so true is returned without a
        // check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        } else {
            int permissionState = ContextCompat.checkSelfPermission(context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            return permissionState == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * 从 Uri 获取文件路径
     */
    public static String getRelativePathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10 及以上
            String[] projection = {MediaStore.Images.Media.RELATIVE_PATH, MediaStore.Images.Media.DISPLAY_NAME};
            String relativePath = null;
            String fileName = null;

            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.RELATIVE_PATH);
                    relativePath = cursor.getString(columnIndex);

                    columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME);
                    fileName = cursor.getString(columnIndex);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (relativePath != null && fileName != null) {
                // Joins folder and name with exactly one slash; e.g. "Pictures/change/" and
                // "photo" give "Pictures/change/photo".
                return relativePath.endsWith("/") ? relativePath + fileName : relativePath + "/" + fileName;
            }
        }

        // Android 9 及以下，或上面未查到时回退
        return getPathFromUriPreAndroid10(context, uri);
    }

    /**
     * Android 9 及以下获取文件路径
     */
    @SuppressWarnings("deprecation")
    private static String getPathFromUriPreAndroid10(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }

        String[] projection = {MediaStore.Images.Media.DATA};

        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                return cursor.getString(columnIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Last resort when the query yields nothing: the Uri's own path component, which for a
        // content Uri is not a filesystem path.
        return uri.getPath();
    }
}
