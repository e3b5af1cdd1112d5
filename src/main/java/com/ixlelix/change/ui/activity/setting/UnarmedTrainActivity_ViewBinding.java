/*
 * Connects UnarmedTrainActivity to its views. Four text views are stored in the activity's fields,
 * and the back, loop, countdown and changeover rows forward their clicks to onViewClicked. Each
 * clickable row is kept in a field so unbind can detach its listener. unbind empties the
 * activity's fields and refuses a second call.
 */
package com.ixlelix.change.ui.activity.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class UnarmedTrainActivity_ViewBinding implements Unbinder {
  private UnarmedTrainActivity target;

  private View view7f0907c9;

  private View view7f0905fe;

  private View view7f0905ed;

  private View view7f0905eb;

  /**
   * Takes the decor view as the root, so the content view must already be set; any missing id
   * throws.
   */
  public UnarmedTrainActivity_ViewBinding(UnarmedTrainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UnarmedTrainActivity_ViewBinding(final UnarmedTrainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType checks both presence and class, so an id that points to a view that
    // is not a TextView fails here rather than at first use.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
    target.loopTimeTv = Utils.findRequiredViewAsType(source, R.id.id_loop_time, "field 'loopTimeTv'", TextView.class);
    target.countDownTv = Utils.findRequiredViewAsType(source, R.id.id_count_down_tv, "field 'countDownTv'", TextView.class);
    target.pauseTimeTv = Utils.findRequiredViewAsType(source, R.id.id_pause_time, "field 'pauseTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onViewClicked'");
    view7f0907c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_menu_loop, "method 'onViewClicked'");
    view7f0905fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_menu_count_down, "method 'onViewClicked'");
    view7f0905ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The changeover row's id differs from the pause label's id; clicking the row, not the label,
    // is what onViewClicked turns into the pause picker.
    view = Utils.findRequiredView(source, R.id.id_menu_change_pause, "method 'onViewClicked'");
    view7f0905eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UnarmedTrainActivity target = this.target;
    // A repeated unbind throws because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.loopTimeTv = null;
    target.countDownTv = null;
    target.pauseTimeTv = null;

    // Clearing each listener drops its reference to the activity before the stored view field is
    // released.
    view7f0907c9.setOnClickListener(null);
    view7f0907c9 = null;
    view7f0905fe.setOnClickListener(null);
    view7f0905fe = null;
    view7f0905ed.setOnClickListener(null);
    view7f0905ed = null;
    view7f0905eb.setOnClickListener(null);
    view7f0905eb = null;
  }
}
