/*
 * Links ModifyAddressActivity's fields to views found under a source view, and sends clicks on
 * nine views to its onClick through debouncing listeners. The one-argument constructor uses the
 * activity's window decor view as the source. Each clickable view is also kept here so unbind can
 * remove its listener. unbind nulls the activity's view fields and these references, and throws if
 * it is called a second time. A required lookup fails when the layout lacks the id, naming the
 * quoted field or method in its message.
 */
package com.ixlelix.change.ui.activity.shop.address;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class ModifyAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which treats null as the bindings already being cleared.
   */
  private ModifyAddressActivity target;

  /**
   * Click views kept only so unbind can detach their listeners; the back button and the switch row
   * have no activity field, so these fields are their only references here.
   */
  private View titleBackView;

  private View clearPhoneView;

  private View clearNameView;

  private View cancelBtnView;

  private View countryCodeView;

  private View saveBtnView;

  private View switchSetLayoutView;

  private View receiverCityView;

  private View switchSetView;

  @UiThread
  public ModifyAddressActivity_ViewBinding(ModifyAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyAddressActivity_ViewBinding(final ModifyAddressActivity target, View source) {
    this.target = target;

    // Reused for each lookup whose view also receives a click listener.
    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
    // Views that are both fields and click targets are found first and cast afterwards; the
    // message names both uses so a missing id reports each of them.
    view = Utils.findRequiredView(source, R.id.id_title_right_tv, "field 'saveBtn' and method 'onClick'");
    target.saveBtn = Utils.castView(view, R.id.id_title_right_tv, "field 'saveBtn'", TextView.class);
    saveBtnView = view;
    // Suppresses repeated clicks that arrive in quick succession before passing the view to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handling are found and cast in one step.
    target.tvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'tvReceiverName'", EditText.class);
    target.tvReceiverPhone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone, "field 'tvReceiverPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_receiver_city, "field 'tvReceiverCity' and method 'onClick'");
    target.tvReceiverCity = Utils.castView(view, R.id.tv_receiver_city, "field 'tvReceiverCity'", TextView.class);
    receiverCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_bg, "field 'switchSet' and method 'onClick'");
    target.switchSet = Utils.castView(view, R.id.img_bg, "field 'switchSet'", ImageView.class);
    switchSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.detailAddress = Utils.findRequiredViewAsType(source, R.id.etv_detail_address, "field 'detailAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.id_cancel_btn, "field 'cancelBtn' and method 'onClick'");
    target.cancelBtn = Utils.castView(view, R.id.id_cancel_btn, "field 'cancelBtn'", TextView.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_country_code, "field 'countryCodeTv' and method 'onClick'");
    target.countryCodeTv = Utils.castView(view, R.id.id_country_code, "field 'countryCodeTv'", TextView.class);
    countryCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_clear_name, "field 'clearName' and method 'onClick'");
    target.clearName = Utils.castView(view, R.id.id_clear_name, "field 'clearName'", ImageView.class);
    clearNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_clear_phone, "field 'clearPhone' and method 'onClick'");
    target.clearPhone = Utils.castView(view, R.id.id_clear_phone, "field 'clearPhone'", ImageView.class);
    clearPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Click-only view with no activity field; its listener is the only binding.
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onClick'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The switch row routes to the same onClick case as the switch image.
    view = Utils.findRequiredView(source, R.id.rl_switch_set, "method 'onClick'");
    switchSetLayoutView = view;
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
    ModifyAddressActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail the check above.
    this.target = null;

    // The activity's view fields are nulled so they no longer point at views after unbinding.
    target.titleTv = null;
    target.saveBtn = null;
    target.tvReceiverName = null;
    target.tvReceiverPhone = null;
    target.tvReceiverCity = null;
    target.switchSet = null;
    target.detailAddress = null;
    target.cancelBtn = null;
    target.countryCodeTv = null;
    target.clearName = null;
    target.clearPhone = null;

    // Each listener is removed so the views no longer hold listeners that reach the activity.
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    receiverCityView.setOnClickListener(null);
    receiverCityView = null;
    switchSetView.setOnClickListener(null);
    switchSetView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    countryCodeView.setOnClickListener(null);
    countryCodeView = null;
    clearNameView.setOnClickListener(null);
    clearNameView = null;
    clearPhoneView.setOnClickListener(null);
    clearPhoneView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    switchSetLayoutView.setOnClickListener(null);
    switchSetLayoutView = null;
  }
}
