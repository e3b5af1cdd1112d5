/*
 * Binds CourseDesFragment's views with ButterKnife. It fills eight view fields by id from the
 * given root and sends clicks on both the follow button and the channel area to the fragment's
 * onViewClicked, which decides what to do by view id. unbind clears the fields and both listeners
 * and throws if it is called a second time.
 */
package com.ixlelix.change.ui.fragment.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class CourseDesFragment_ViewBinding implements Unbinder {
  private CourseDesFragment target;

  /**
   * Holds the follow button so that unbind can remove its listener.
   */
  private View view7f08066a;

  /**
   * Holds the channel area. It has no fragment field and is kept only so its listener can be
   * removed.
   */
  private View view7f08032e;

  @UiThread
  public CourseDesFragment_ViewBinding(final CourseDesFragment target, View source) {
    this.target = target;

    View view;
    target.courseTitleTv = Utils.findRequiredViewAsType(source, R.id.id_course_title, "field 'courseTitleTv'", TextView.class);
    target.studyCountTv = Utils.findRequiredViewAsType(source, R.id.id_study_count, "field 'studyCountTv'", TextView.class);
    target.courseDescTv = Utils.findRequiredViewAsType(source, R.id.id_course_desc, "field 'courseDescTv'", TextView.class);
    target.channelAvatar = Utils.findRequiredViewAsType(source, R.id.id_channel_avatar, "field 'channelAvatar'", ImageView.class);
    target.channelNameTv = Utils.findRequiredViewAsType(source, R.id.id_channel_name, "field 'channelNameTv'", TextView.class);
    target.channelDescTv = Utils.findRequiredViewAsType(source, R.id.id_channel_desc, "field 'channelDescTv'", TextView.class);
    // The follow button is both a field and a click source, so it is found first and then cast
    // separately; the cast throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.is_followed, "field 'isFollowedTv' and method 'onViewClicked'");
    target.isFollowedTv = Utils.castView(view, R.id.is_followed, "field 'isFollowedTv'", TextView.class);
    view7f08066a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recycler, "field 'recyclerView'", RecyclerView.class);
    // The channel area is looked up only to attach a click listener; no fragment field receives
    // it.
    view = Utils.findRequiredView(source, R.id.id_channel, "method 'onViewClicked'");
    view7f08032e = view;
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
    CourseDesFragment target = this.target;
    // The first unbind nulls target, so a repeated call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courseTitleTv = null;
    target.studyCountTv = null;
    target.courseDescTv = null;
    target.channelAvatar = null;
    target.channelNameTv = null;
    target.channelDescTv = null;
    target.isFollowedTv = null;
    target.recyclerView = null;

    view7f08066a.setOnClickListener(null);
    view7f08066a = null;
    view7f08032e.setOnClickListener(null);
    view7f08032e = null;
  }
}
