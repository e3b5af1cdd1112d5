/*
 * Binds the detail activity's views and clicks in the ButterKnife generated-binding style. The
 * constructor looks up each required view under a source view, the window's decor view by default,
 * casts it into the activity's fields, and routes clicks on three views through debounced
 * listeners to onViewClicked. unbind() reverses all of this, nulling the fields and removing the
 * listeners.
 */
package com.ixlelix.change.ui.activity.youthcourse;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.ixlelix.change.simpleh5.SimpleAndroidWebView;
import com.ixlelix.change.ui.common.StatusView;

public class YouthCourseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), and that null is how a second unbind() call is detected.
   */
  private YouthCourseDetailActivity target;

  /**
   * The clickable views are kept so unbind() can remove their listeners.
   */
  private View nextView;

  private View noMoneyView;

  private View titleBackView;

  @UiThread
  public YouthCourseDetailActivity_ViewBinding(YouthCourseDetailActivity target) {
    // Defaults the search root to the decor view, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YouthCourseDetailActivity_ViewBinding(final YouthCourseDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is not in the layout, and the description string names the field and method
    // in the error.
    view = Utils.findRequiredView(source, R.id.next, "field 'mNextTv' and method 'onViewClicked'");
    target.mNextTv = Utils.castView(view, R.id.next, "field 'mNextTv'", TextView.class);
    nextView = view;
    // All three listeners call onViewClicked, which switches on the view id. The debouncing
    // wrapper drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", StatusView.class);
    target.mImage1Iv = Utils.findRequiredViewAsType(source, R.id.image1, "field 'mImage1Iv'", AppCompatImageView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", SimpleAndroidWebView.class);
    target.mCourseTitleTv = Utils.findRequiredViewAsType(source, R.id.course_title, "field 'mCourseTitleTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTimeTv'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddressTv'", TextView.class);
    target.mJoinCountTv = Utils.findRequiredViewAsType(source, R.id.join_count, "field 'mJoinCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.no_meony, "field 'mNoMoneyTv' and method 'onViewClicked'");
    target.mNoMoneyTv = Utils.castView(view, R.id.no_meony, "field 'mNoMoneyTv'", TextView.class);
    noMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view only gets a listener and no field, because the activity declares no field for
    // it.
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YouthCourseDetailActivity target = this.target;
    // Calling unbind() a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNextTv = null;
    target.mStatusView = null;
    target.mImage1Iv = null;
    target.mWebView = null;
    target.mCourseTitleTv = null;
    target.mTimeTv = null;
    target.mAddressTv = null;
    target.mJoinCountTv = null;
    target.mNoMoneyTv = null;

    // Removing the listeners means the views no longer hold a reference to the activity.
    nextView.setOnClickListener(null);
    nextView = null;
    noMoneyView.setOnClickListener(null);
    noMoneyView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
