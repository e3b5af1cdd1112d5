/*
 * Binds the users screen's recycler and status views and sends taps on the title back view to its
 * onClick. The one-argument constructor searches the activity's window decor view. unbind clears
 * those fields and the listener, and may run only once: a second call finds target null and throws
 * IllegalStateException.
 */
package com.ixlelix.change.ui.activity.youthcourse;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.StatusView;

public class YouthCourseUsersActivity_ViewBinding implements Unbinder {
  private YouthCourseUsersActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View titleBackView;

  @UiThread
  public YouthCourseUsersActivity_ViewBinding(YouthCourseUsersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YouthCourseUsersActivity_ViewBinding(final YouthCourseUsersActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", StatusView.class);
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onClick'");
    titleBackView = view;
    // DebouncingOnClickListener drops a repeat tap that arrives right after the first, so a quick
    // double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    YouthCourseUsersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mStatusView = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
