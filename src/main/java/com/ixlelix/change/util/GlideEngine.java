// PictureSelector image engine backed by Glide.
package com.ixlelix.change.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * Answers PictureSelector's image calls by loading through Glide, and each call first checks that
 * the context is still usable.
 */
public class GlideEngine implements ImageEngine {

    private static GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * Lazily creates the one shared engine; the second null check inside the lock keeps two
     * threads that both passed the first check from each making one.
     */
    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    /**
     * Non-Activity contexts always pass; an Activity that is finishing or destroyed fails, since
     * Glide.with throws for a destroyed Activity.
     */
    private static boolean alive(Context context) {
        return !(context instanceof Activity) || !(((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (alive(context)) {
            Glide.with(context).load(url).into(imageView);
        }
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (alive(context)) {
            // Caps the decoded size at maxWidth by maxHeight, so large pictures are downsampled
            // before display.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (alive(context)) {
            // Album covers load as bitmaps at 180 by 180 pixels, centre-cropped to fill the square
            // thumbnail.
            Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
        }
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (alive(context)) {
            // Grid cells use a 200-pixel square, centre-cropped.
            Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
        }
    }

    @Override
    public void pauseRequests(Context context) {
        if (alive(context)) {
            Glide.with(context).pauseRequests();
        }
    }

    @Override
    public void resumeRequests(Context context) {
        if (alive(context)) {
            Glide.with(context).resumeRequests();
        }
    }
}
