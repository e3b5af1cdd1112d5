/*
 * Connects GalleryActivity to its layout. The constructor looks up four views under a root view
 * and stores them in the activity's fields, then attaches a click listener to the close view that
 * calls onViewClicked. unbind undoes both by nulling the fields and the listener, and it may run
 * only once.
 */
package com.ixlelix.change.ui.activity.image;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class GalleryActivity_ViewBinding implements Unbinder {
  private GalleryActivity target;

  /**
   * Kept so that unbind can detach the close view's listener.
   */
  private View view7f080346;

  @UiThread
  public GalleryActivity_ViewBinding(GalleryActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GalleryActivity_ViewBinding(final GalleryActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is absent from the layout.
    target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'tvIndicator'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.id_txt, "field 'contentTv'", TextView.class);
    target.offsetView = Utils.findRequiredViewAsType(source, R.id.id_top_view, "field 'offsetView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.id_close, "method 'onViewClicked'");
    view7f080346 = view;
    // The debouncing listener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndicator = null;
    target.viewpager = null;
    target.contentTv = null;
    target.offsetView = null;

    view7f080346.setOnClickListener(null);
    view7f080346 = null;
  }
}
