/*
 * Adapts Glide to the UnicornImageLoader interface. It loads a bitmap from a URI string at a
 * requested size, either asynchronously with callbacks or by blocking for the result. Both paths
 * use the single stored context, so no Activity is held by pending loads.
 */
package com.ixlelix.change.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

@Deprecated
public class FrescoImageLoaderUtil implements UnicornImageLoader {

    private Context context;

    public FrescoImageLoaderUtil(Context context) {
        // Keeping the application context ties Glide requests to the application's lifecycle
        // rather than to the caller's Activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public void loadImage(String uri, int width, int height, final ImageLoaderListener callback) {

        // submit() starts the request without a view target, so the result reaches the caller only
        // through the listener's callbacks.
        Glide.with(context)
                .asBitmap()
                .load(Uri.parse(uri))
                .override(width, height)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        if (callback != null) {
                            callback.onLoadFailed(e);
                        }
                        // Returning false lets Glide continue with its default handling after the
                        // callback has been notified.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        if (callback != null) {
                            callback.onLoadComplete(resource);
                        }
                        return false;
                    }
                })
                .submit();
    }

    /**
     * 同步下载bitmap
     *
     * @param uri
     * @return
     */
    @Override
    public Bitmap loadImageSync(String uri, int width, int height) {
        Bitmap bitmap = null;

        try {
            FutureTarget<Bitmap> futureTarget = Glide.with(context)
                    .asBitmap()
                    .load(Uri.parse(uri))
                    .submit(width, height);
            // get() blocks the calling thread until the bitmap is decoded. Any failure, including
            // interruption, is printed, and null is returned.
            bitmap = futureTarget.get();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;

    }
}
