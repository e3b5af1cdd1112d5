/*
 * Connects CourseDesActivity's fields and click handling to its layout: every view is found from
 * the given root, cast to its field's type and stored on the activity, and five of them get a
 * debounced listener that passes the tapped view to onViewClicked. The binding keeps its own
 * reference to each of those five, since back, share and join have no field on the activity, and
 * unbind uses these references to detach the listeners. The constructor has to run once the layout
 * is inflated; unbind then clears the fields and listeners and may run only once.
 */
package com.ixlelix.change.ui.activity.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixlelix.change.R;
import com.ixlelix.change.ui.view.flexible.FlexibleLayout;

/**
 * Binds CourseDesActivity's views. onViewClicked tells the back, demo-video, comment, share and
 * join views apart by id; the two other numeric ids of its @OnClick have no case there and no view.
 */
public class CourseDesActivity_ViewBinding implements Unbinder {
  private CourseDesActivity target;

  /**
   * The five click targets, held so unbind can remove their listeners; all are non-null once the
   * constructor has finished.
   */
  private View backView;
  private View thumbView;
  private View commentBottomView;
  private View shareView;
  private View joinView;

  @UiThread
  public CourseDesActivity_ViewBinding(CourseDesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseDesActivity_ViewBinding(final CourseDesActivity target, View source) {
    this.target = target;

    View view;
    // courseThumb is both a field and a click target, so the view is found once and then cast to
    // ImageView; the text names both for the exception thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.id_course_thumb, "field 'courseThumb' and method 'onViewClicked'");
    target.courseThumb = Utils.castView(view, R.id.id_course_thumb, "field 'courseThumb'", ImageView.class);
    thumbView = view;
    // ButterKnife's debounced listener ignores taps until the main thread has finished handling
    // the current one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields: each is found and cast in one step, with no listener.
    target.flexibleLayout = Utils.findRequiredViewAsType(source, R.id.id_flex, "field 'flexibleLayout'", FlexibleLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.toolbarTab = Utils.findRequiredViewAsType(source, R.id.toolbar_tab, "field 'toolbarTab'", TabLayout.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.id_top_view, "field 'topView'", RelativeLayout.class);
    // Another field that also forwards clicks, bound the same way as courseThumb.
    view = Utils.findRequiredView(source, R.id.id_course_comment_bottom, "field 'commentBottomView' and method 'onViewClicked'");
    target.commentBottomView = Utils.castView(view, R.id.id_course_comment_bottom, "field 'commentBottomView'", RelativeLayout.class);
    commentBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.offsetView = Utils.findRequiredViewAsType(source, R.id.id_needOffsetView, "field 'offsetView'", TextView.class);
    target.infoBottomView = Utils.findRequiredViewAsType(source, R.id.id_info_bottom, "field 'infoBottomView'", RelativeLayout.class);
    // Method-only binding: the view gets a listener but is stored only in this class, not on the
    // activity.
    view = Utils.findRequiredView(source, R.id.id_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_course_share, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_join, "method 'onViewClicked'");
    joinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    CourseDesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared so the activity no longer holds its views after unbind.
    target.courseThumb = null;
    target.flexibleLayout = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.collapsingToolbarLayout = null;
    target.viewPager = null;
    target.toolbarTab = null;
    target.topView = null;
    target.commentBottomView = null;
    target.offsetView = null;
    target.infoBottomView = null;

    // Listeners come off views the layout may still hold; the constructor sets every entry, so
    // none is null here.
    for (View v : new View[]{backView, thumbView, commentBottomView, shareView, joinView}) {
      v.setOnClickListener(null);
    }
    backView = null;
    thumbView = null;
    commentBottomView = null;
    shareView = null;
    joinView = null;
  }
}
