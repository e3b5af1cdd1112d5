/*
 * Connects CourseVideoActivity's player, replay, title, poster, pager and tab views to its fields
 * and sends clicks from eight views to onViewClicked. The private click helper finds a required
 * view, adds a debounced listener and records the view in clickViews, so unbind can detach exactly
 * the views that got listeners without a field for each. The share panel goes through click and is
 * also cast into the shareView field; the other seven click views are not kept on the activity.
 */
package com.ixlelix.change.ui.activity.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixlelix.change.R;
import com.ixlelix.change.ui.view.aliPlayer.AliyunVodPlayerView;

import java.util.ArrayList;
import java.util.List;

/** Binds CourseVideoActivity's views; back, replay, the share buttons and the share panel call onViewClicked. */
public class CourseVideoActivity_ViewBinding implements Unbinder {
  private CourseVideoActivity target;

  /**
   * Filled only by click, in binding order; emptied by unbind.
   */
  private final List<View> clickViews = new ArrayList<>();

  @UiThread
  public CourseVideoActivity_ViewBinding(CourseVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseVideoActivity_ViewBinding(final CourseVideoActivity target, View source) {
    this.target = target;

    target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.id_video, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
    target.replayView = Utils.findRequiredViewAsType(source, R.id.id_replay, "field 'replayView'", RelativeLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    // click returns the view it found, so one lookup serves both the listener and the LinearLayout
    // field.
    target.shareView = Utils.castView(click(source, R.id.ll_share_view), R.id.ll_share_view, "field 'shareView'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_course_video_title, "field 'titleTv'", TextView.class);
    target.courseVideoPoster = Utils.findRequiredViewAsType(source, R.id.id_course_video_thumb, "field 'courseVideoPoster'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.id_view_pager, "field 'viewPager'", ViewPager.class);
    target.toolbarTab = Utils.findRequiredViewAsType(source, R.id.id_toolbar_tab, "field 'toolbarTab'", TabLayout.class);
    // Click-only ids, bound in array order after the fields; a missing one throws with the earlier
    // views already wired.
    for (int id : new int[]{R.id.id_reply_bcak, R.id.id_replay_btn, R.id.id_share_wechat, R.id.id_share_wechat_circle,
        R.id.id_share_sina, R.id.id_share_qq, R.id.id_share_qzone}) {
      click(source, id);
    }
  }

  /** Looks the view up (it must exist) and routes its debounced clicks to onViewClicked. */
  private View click(View source, int id) {
    // Throws when the id is absent, so the list never holds null.
    View view = Utils.findRequiredView(source, id, "method 'onViewClicked'");
    clickViews.add(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Reads this binding's target field; unbind detaches the listener in the same call that
        // nulls that field, so no click reaches a null target.
        target.onViewClicked(p0);
      }
    });
    return view;
  }

  @CallSuper
  @Override
  public void unbind() {
    CourseVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAliyunVodPlayerView = null;
    target.replayView = null;
    target.rootView = null;
    target.shareView = null;
    target.titleTv = null;
    target.courseVideoPoster = null;
    target.viewPager = null;
    target.toolbarTab = null;

    // Detaches every listener set through click, the share panel's included.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    // Drops the view references; a second unbind throws earlier, at the target check.
    clickViews.clear();
  }
}
