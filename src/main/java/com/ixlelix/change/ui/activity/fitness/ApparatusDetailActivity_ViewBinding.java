/*
 * Wires an ApparatusDetailActivity to its layout. The constructor looks up each required view by
 * resource id, stores it in the activity's fields, and attaches click listeners that forward to
 * the activity's handler methods. The six clickable views are also kept here so that unbind can
 * detach their listeners later. Construction must happen before unbind, and unbind may run only
 * once. Afterwards the activity's view fields are null and this object no longer refers to the
 * activity.
 */
package com.ixlelix.change.ui.activity.fitness;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.ixlelix.change.wigdet.RadiusButton;

public class ApparatusDetailActivity_ViewBinding implements Unbinder {
  private ApparatusDetailActivity target;

  /**
   * Each of these fields holds one clickable view, set during construction so that unbind can
   * clear its listener and then drop it.
   */
  private View view2131230951;

  private View view2131231034;

  private View view2131230979;

  private View view2131231033;

  private View view2131230960;

  private View view2131230925;

  public ApparatusDetailActivity_ViewBinding(ApparatusDetailActivity target) {
    // The window's decor view is used as the search root, so the activity's content view must
    // already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ApparatusDetailActivity_ViewBinding(final ApparatusDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
    // The view is fetched once as a plain View so that the same reference can be cast for the
    // field, kept for unbind and given a listener. The description string names both the field and
    // the method for the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.id_title_right_btn, "field 'rightImgBtn' and method 'clickActionData'");
    target.rightImgBtn = Utils.castView(view, R.id.id_title_right_btn, "field 'rightImgBtn'", ImageView.class);
    view2131230951 = view;
    // The debouncing listener ignores further taps until it re-enables itself on a later
    // main-thread pass, so a burst of taps calls clickActionData once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickActionData(p0);
      }
    });
    target.unityView = Utils.findRequiredViewAsType(source, R.id.id_unity_view, "field 'unityView'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recycler, "field 'recyclerView'", RecyclerView.class);
    target.titleHolder = Utils.findRequiredViewAsType(source, R.id.titleHolder, "field 'titleHolder'", RelativeLayout.class);
    target.controlPanel = Utils.findRequiredViewAsType(source, R.id.controlPanel, "field 'controlPanel'", LinearLayout.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.id_top_view, "field 'topView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.id_unfold_button, "field 'unfoldBtn' and method 'scaleWindow'");
    target.unfoldBtn = Utils.castView(view, R.id.id_unfold_button, "field 'unfoldBtn'", ImageButton.class);
    view2131231034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scaleWindow();
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'titleView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.id_unity_play_status, "field 'playImageBtn' and method 'onPlayPause'");
    target.playImageBtn = Utils.castView(view, R.id.id_unity_play_status, "field 'playImageBtn'", ImageButton.class);
    view2131230979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayPause(p0);
      }
    });
    // Unlike playImageBtn, this button gets no listener here, so it is neither kept in a field of
    // this class nor touched in unbind beyond nulling.
    target.unityPlayStatus = Utils.findRequiredViewAsType(source, R.id.unity_play_status, "field 'unityPlayStatus'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.id_recommend_weight, "field 'recommendWeight' and method 'onViewClicked'");
    target.recommendWeight = Utils.castView(view, R.id.id_recommend_weight, "field 'recommendWeight'", ImageButton.class);
    view2131231033 = view;
    // The same onViewClicked handler also serves the back button below, so the activity must tell
    // the two apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recommendTips = Utils.findRequiredViewAsType(source, R.id.recommendTips, "field 'recommendTips'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.startTraining, "field 'startTraining' and method 'clickStartTraining'");
    target.startTraining = Utils.castView(view, R.id.startTraining, "field 'startTraining'", RadiusButton.class);
    view2131230960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStartTraining(p0);
      }
    });
    // The back button has no field on the activity; only its click is bound, and its listener is
    // removed again in unbind.
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onViewClicked'");
    view2131230925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApparatusDetailActivity target = this.target;
    // A second call fails here instead of nulling fields on an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.rightImgBtn = null;
    target.unityView = null;
    target.recyclerView = null;
    target.titleHolder = null;
    target.controlPanel = null;
    target.topView = null;
    target.unfoldBtn = null;
    target.titleView = null;
    target.playImageBtn = null;
    target.unityPlayStatus = null;
    target.recommendWeight = null;
    target.recommendTips = null;
    target.startTraining = null;

    // Removing the listeners matters because each anonymous listener captures the activity, so a
    // view that outlives the activity would otherwise keep it reachable.
    view2131230951.setOnClickListener(null);
    view2131230951 = null;
    view2131231034.setOnClickListener(null);
    view2131231034 = null;
    view2131230979.setOnClickListener(null);
    view2131230979 = null;
    view2131231033.setOnClickListener(null);
    view2131231033 = null;
    view2131230960.setOnClickListener(null);
    view2131230960 = null;
    view2131230925.setOnClickListener(null);
    view2131230925 = null;
  }
}
