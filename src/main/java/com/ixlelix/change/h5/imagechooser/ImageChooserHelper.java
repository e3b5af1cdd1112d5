/*
 * Inserts a new image row into MediaStore with the given values and returns its Uri, using the
 * external image collection when storage is mounted, else the internal one.
 */
package com.ixlelix.change.h5.imagechooser;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import com.ixlelix.change.h5.filehelper.VZFileCacheUtil;

/**
 * 图片选择器帮助类
 */
public class ImageChooserHelper {

    /**
     * 在外部或内部媒体库中创建图片 Uri
     */
    public static Uri createImageUri(Context context, ContentValues contentValues) {
        // Uses the same MEDIA_MOUNTED test as the cache helpers; insert may return null, which is
        // passed straight back to the caller.
        if(VZFileCacheUtil.isExternalStorageWriteable()) {
            return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        }
        else {
            return context.getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, contentValues);
        }
    }
}
