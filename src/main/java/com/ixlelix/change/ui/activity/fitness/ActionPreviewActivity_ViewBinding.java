/*
 * Connects an ActionPreviewActivity to seven views of its layout and forwards clicks on the toggle
 * and back views to its onViewClicked, undoing both on unbind.
 */
package com.ixlelix.change.ui.activity.fitness;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.ixlelix.change.wigdet.ActionVideoView1;
import com.ixlelix.change.wigdet.AppWebView;

public class ActionPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, so a second unbind throws.
   */
  private ActionPreviewActivity target;

  /**
   * The two clickable views, kept so unbind can remove their listeners.
   */
  private View view7f0903f4;

  private View view7f0903b1;

  /**
   * Searches the window's decor view, so setContentView must already have run, as it does in the
   * activity's onCreate before binding.
   */
  public ActionPreviewActivity_ViewBinding(ActionPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id throws IllegalStateException naming the field, and a view of another type fails
   * the cast, so changes to these ids in the layout surface at bind time.
   */
  public ActionPreviewActivity_ViewBinding(final ActionPreviewActivity target, View source) {
    this.target = target;

    target.actionName = Utils.findRequiredViewAsType(source, R.id.id_action_name, "field 'actionName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.id_change_orientation, "field 'changeBtn' and method 'onViewClicked'");
    target.changeBtn = Utils.castView(view, R.id.id_change_orientation, "field 'changeBtn'", ImageButton.class);
    view7f0903f4 = view;
    // Both listeners call the same onViewClicked, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_back, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.id_back, "field 'backBtn'", ImageView.class);
    view7f0903b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.id_bottom_view, "field 'bottomView'", RelativeLayout.class);
    target.appWebView = Utils.findRequiredViewAsType(source, R.id.appwebview, "field 'appWebView'", AppWebView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'mRootView'", CoordinatorLayout.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoview, "field 'videoView'", ActionVideoView1.class);
  }

  @Override
  public void unbind() {
    ActionPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionName = null;
    target.changeBtn = null;
    target.backBtn = null;
    target.bottomView = null;
    target.appWebView = null;
    target.mRootView = null;
    target.videoView = null;

    // Detaching the listeners drops their references to the activity.
    view7f0903f4.setOnClickListener(null);
    view7f0903f4 = null;
    view7f0903b1.setOnClickListener(null);
    view7f0903b1 = null;
  }
}
