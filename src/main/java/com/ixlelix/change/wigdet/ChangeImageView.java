/*
 * An image view that loads its picture from a URL string through Glide.
 */
package com.ixlelix.change.wigdet;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

public class ChangeImageView extends AppCompatImageView {
    public ChangeImageView(Context context) {
        super(context);
    }

    public ChangeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChangeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A null or empty URL cancels any Glide load in progress and clears the image, so a reused
     * view shows no earlier picture.
     */
    public void setUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            Glide.with(this).clear(this);
            setImageDrawable(null);
        } else {
            Glide.with(this).load(url).into(this);
        }
    }
}
