// The BRVAH holder of the fitness lists, with the app's own setters.
package com.ixlelix.change.wigdet;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * BaseViewHolder with the setters the app's lists use beyond BRVAH's (images by URL, visibility
 * constants, colour resources, the app's progress bar and round buttons). Holders that bind a
 * whole row from its item override setData; the default binds nothing.
 */
public class ChangeBaseViewHolder<T> extends BaseViewHolder {

    public ChangeBaseViewHolder(View view) {
        super(view);
    }

    /** Binds the row from its item; overridden by the holders that bind themselves. */
    public void setData(T data) {
    }

    /** Loads an image URL into the ImageView with this id. */
    public ChangeBaseViewHolder<T> setGlideImage(int viewId, String url) {
        ImageView view = getView(viewId);
        Glide.with(view).load(url).into(view);
        return this;
    }

    /** Sets View.VISIBLE, View.INVISIBLE or View.GONE on the view with this id. */
    public ChangeBaseViewHolder<T> setVisibility(int viewId, int visibility) {
        View view = getView(viewId);
        view.setVisibility(visibility);
        return this;
    }

    /** Sets the text colour from a colour resource. */
    public ChangeBaseViewHolder<T> setTextColorRes(int viewId, int colorRes) {
        TextView view = getView(viewId);
        view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
        return this;
    }

    /** Puts a drawable behind the text view with this id. */
    public ChangeBaseViewHolder<T> setTextBackground(int viewId, Drawable drawable) {
        TextView view = getView(viewId);
        view.setBackground(drawable);
        return this;
    }

    /** Sets the value of the app's UIProgressBar with this id. */
    public ChangeBaseViewHolder<T> setUIProgress(int viewId, int progress) {
        UIProgressBar view = getView(viewId);
        view.setProgress(progress);
        return this;
    }

    /** Sets the text colour given as text (e.g. "#FFFFFF"). */
    public ChangeBaseViewHolder<T> setTextColor(int viewId, String color) {
        TextView view = getView(viewId);
        view.setTextColor(Color.parseColor(color));
        return this;
    }

    /** Fills the RadiusButton with this id with a colour given as text (e.g. "#2F6BFF"). */
    public ChangeBaseViewHolder<T> setRadiusButtonBgColor(int viewId, String color) {
        RadiusButton view = getView(viewId);
        view.setBackgroundColor(Color.parseColor(color));
        return this;
    }
}
