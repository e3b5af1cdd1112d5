/*
 * Binds UnarmedSettingActivity to its layout. The title text goes into titleTv, and four views,
 * the loop, interval, voice and back rows, get listeners that all call clickMenu. The row views
 * are kept in fields so unbind can detach them. unbind clears the title field and those listeners,
 * and throws if called twice.
 */
package com.ixlelix.change.ui.activity.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class UnarmedSettingActivity_ViewBinding implements Unbinder {
  private UnarmedSettingActivity target;

  private View view7f0905fe;

  private View view7f09076a;

  private View view7f09074c;

  private View view7f0907c9;

  /**
   * Looks up views in the whole window, so it must follow setContentView.
   */
  public UnarmedSettingActivity_ViewBinding(UnarmedSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UnarmedSettingActivity_ViewBinding(final UnarmedSettingActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
    // The loop row is bound first here, while clickMenu checks ids in a different order; only the
    // id matters, not the binding order.
    view = Utils.findRequiredView(source, R.id.id_menu_loop, "method 'clickMenu'");
    view7f0905fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_space_time_view, "method 'clickMenu'");
    view7f09076a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_set_voice, "method 'clickMenu'");
    view7f09074c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'clickMenu'");
    view7f0907c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMenu(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UnarmedSettingActivity target = this.target;
    // target doubles as the already-unbound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;

    view7f0905fe.setOnClickListener(null);
    view7f0905fe = null;
    view7f09076a.setOnClickListener(null);
    view7f09076a = null;
    view7f09074c.setOnClickListener(null);
    view7f09074c = null;
    view7f0907c9.setOnClickListener(null);
    view7f0907c9 = null;
  }
}
