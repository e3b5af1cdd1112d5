/*
 * Connects a PhotoViewActivity's view fields to the views under a root view, and routes clicks on
 * the close button to the activity's onViewClicked. The one-argument constructor uses the window's
 * decor view as the root, so it must run after the activity's content view is set. Each lookup is
 * a required one, so a missing id or a view of the wrong type fails the binding. unbind undoes all
 * of it and may run only once.
 */
package com.ixlelix.change.ui.activity.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class PhotoViewActivity_ViewBinding implements Unbinder {
    private PhotoViewActivity target;

    /**
     * Holds the close button so that unbind can remove its click listener after the target fields
     * are cleared.
     */
    private View view7f080346;

    @UiThread
    public PhotoViewActivity_ViewBinding(PhotoViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhotoViewActivity_ViewBinding(final PhotoViewActivity target, View source) {
        this.target = target;

        View view;
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        target.tv_indicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'tv_indicator'", TextView.class);
        view = Utils.findRequiredView(source, R.id.id_close, "field 'closeView' and method 'onViewClicked'");
        target.closeView = Utils.castView(view, R.id.id_close, "field 'closeView'", ImageView.class);
        view7f080346 = view;
        // The debouncing listener drops a repeat click that arrives right after one it has just
        // handled, so onViewClicked is not called twice for a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.positionTv = Utils.findRequiredViewAsType(source, R.id.id_position, "field 'positionTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhotoViewActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.tv_indicator = null;
        target.closeView = null;
        target.positionTv = null;

        view7f080346.setOnClickListener(null);
        view7f080346 = null;
    }
}
