/*
 * Wires YouthCourseBookActivity to its layout. Four views go into the activity's fields, and
 * clicks on the title-back view go to its onClick(View). The binder holds that view itself so
 * unbind can detach the listener. unbind clears everything and may run only once.
 */
package com.ixlelix.change.ui.activity.youthcourse;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.StatusView;

public class YouthCourseBookActivity_ViewBinding implements Unbinder {
  private YouthCourseBookActivity target;

  private View titleBackView;

  @UiThread
  public YouthCourseBookActivity_ViewBinding(YouthCourseBookActivity target) {
    // Uses the decor view, so it must run after setContentView has placed the ids in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YouthCourseBookActivity_ViewBinding(final YouthCourseBookActivity target, View source) {
    this.target = target;

    View view;
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddressTv'", TextView.class);
    target.mDateRv = Utils.findRequiredViewAsType(source, R.id.date_rv, "field 'mDateRv'", RecyclerView.class);
    target.mTimesRv = Utils.findRequiredViewAsType(source, R.id.times_rv, "field 'mTimesRv'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", StatusView.class);
    // Click-only binding: the view is stored only here for unbind, and a missing id throws
    // IllegalStateException.
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onClick'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YouthCourseBookActivity target = this.target;
    // A second unbind call fails here rather than touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddressTv = null;
    target.mDateRv = null;
    target.mTimesRv = null;
    target.mStatusView = null;

    // Detaching the listener drops the anonymous listener's reference to the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
