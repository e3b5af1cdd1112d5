/*
 * Connects AliNumberSettingActivity to its layout. The constructor finds each view by id, stores
 * it in the activity's matching field and sets click listeners that forward to the activity's
 * onClick. Both click listeners are DebouncingOnClickListener instances, which drop rapid repeat
 * taps. unbind undoes all of this by clearing the fields and listeners; a second unbind throws
 * because target is already null.
 */
package com.ixlelix.change.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.ClearEditText;
import com.ixlelix.change.ui.common.StatusView;

public class AliNumberSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is the state the second unbind checks for.
   */
  private AliNumberSettingActivity target;

  /**
   * Kept so that unbind can remove its listener after the activity field has been cleared.
   */
  private View exchangeView;

  private View titleBackView;

  @UiThread
  public AliNumberSettingActivity_ViewBinding(AliNumberSettingActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AliNumberSettingActivity_ViewBinding(final AliNumberSettingActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with the given description if the id is missing or the view has the
    // wrong type.
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", StatusView.class);
    view = Utils.findRequiredView(source, R.id.exchange, "field 'editBtn' and method 'onClick'");
    target.editBtn = Utils.castView(view, R.id.exchange, "field 'editBtn'", TextView.class);
    exchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.numberEt = Utils.findRequiredViewAsType(source, R.id.number_et, "field 'numberEt'", ClearEditText.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", ClearEditText.class);
    target.mobileEt = Utils.findRequiredViewAsType(source, R.id.mobile_et, "field 'mobileEt'", ClearEditText.class);
    // The back view is looked up only to attach its click listener; no activity field holds it.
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
    AliNumberSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusView = null;
    target.editBtn = null;
    target.numberEt = null;
    target.nameEt = null;
    target.mobileEt = null;

    // Removes the listeners so the views no longer reference the activity through them.
    exchangeView.setOnClickListener(null);
    exchangeView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
