/*
 * Binds the views and click handlers of UnarmedDetailActivity by resource id. The constructor
 * looks up each required view under source and stores it in the matching target field. For the
 * left, middle, right and exit buttons, it also attaches a listener that forwards to
 * target.onViewClicked. unbind later reverses all of this, and it may run only once.
 */
package com.ixlelix.change.ui.activity.fitness;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.ixlelix.change.wigdet.UIProgressBar;

public class UnarmedDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private UnarmedDetailActivity target;

  /**
   * The four clickable views are kept here, apart from the target fields, so unbind can remove
   * their listeners; the exit view has no target field at all.
   */
  private View leftBtnView;

  private View middleBtnView;

  private View rightBtnView;

  private View exitBtnView;

  @UiThread
  public UnarmedDetailActivity_ViewBinding(UnarmedDetailActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnarmedDetailActivity_ViewBinding(final UnarmedDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has the
    // wrong type. A layout change therefore shows up at bind time rather than later as a null
    // field.
    target.unityView = Utils.findRequiredViewAsType(source, R.id.id_unity_view, "field 'unityView'", FrameLayout.class);
    target.stepsTv = Utils.findRequiredViewAsType(source, R.id.id_steps, "field 'stepsTv'", TextView.class);
    target.actionNameTv = Utils.findRequiredViewAsType(source, R.id.id_action_name, "field 'actionNameTv'", TextView.class);
    target.timeProgress = Utils.findRequiredViewAsType(source, R.id.id_progress, "field 'timeProgress'", UIProgressBar.class);
    target.progressNameTv = Utils.findRequiredViewAsType(source, R.id.id_start_count_down, "field 'progressNameTv'", TextView.class);
    target.countDownTimeTv = Utils.findRequiredViewAsType(source, R.id.id_count_down_time, "field 'countDownTimeTv'", TextView.class);
    View view;
    // The same view is both cast into leftBtn and given a click listener; the description string
    // names both uses for the failure message.
    view = Utils.findRequiredView(source, R.id.id_left_btn, "field 'leftBtn' and method 'onViewClicked'");
    target.leftBtn = Utils.castView(view, R.id.id_left_btn, "field 'leftBtn'", ImageButton.class);
    leftBtnView = view;
    // All four buttons share onViewClicked and pass the clicked view, so the activity tells them
    // apart by id; the debouncing listener drops clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_middle_btn, "field 'middleBtn' and method 'onViewClicked'");
    target.middleBtn = Utils.castView(view, R.id.id_middle_btn, "field 'middleBtn'", ImageButton.class);
    middleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_right_btn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.id_right_btn, "field 'rightBtn'", ImageButton.class);
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.calorieTv = Utils.findRequiredViewAsType(source, R.id.id_calorie, "field 'calorieTv'", TextView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.id_progress_view, "field 'progressView'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recycler, "field 'recyclerView'", RecyclerView.class);
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.id_bottom_view, "field 'bottomView'", RelativeLayout.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.id_top_view, "field 'topView'", RelativeLayout.class);
    target.controlPanel = Utils.findRequiredViewAsType(source, R.id.controlPanel, "field 'controlPanel'", LinearLayout.class);
    target.startCountText = Utils.findRequiredViewAsType(source, R.id.id_start_count, "field 'startCountText'", TextView.class);
    // Exit is looked up only for its click handler and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.id_exit, "method 'onViewClicked'");
    exitBtnView = view;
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
    UnarmedDetailActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners drops every reference between the bound views and the
    // activity, so nothing from the old layout can call back into it.
    target.unityView = null;
    target.stepsTv = null;
    target.actionNameTv = null;
    target.timeProgress = null;
    target.progressNameTv = null;
    target.countDownTimeTv = null;
    target.leftBtn = null;
    target.middleBtn = null;
    target.rightBtn = null;
    target.calorieTv = null;
    target.progressView = null;
    target.recyclerView = null;
    target.bottomView = null;
    target.topView = null;
    target.controlPanel = null;
    target.startCountText = null;

    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    middleBtnView.setOnClickListener(null);
    middleBtnView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    exitBtnView.setOnClickListener(null);
    exitBtnView = null;
  }
}
