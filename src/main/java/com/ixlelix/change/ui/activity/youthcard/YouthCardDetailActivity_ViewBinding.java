/*
 * Binds YouthCardDetailActivity's annotated fields to views in its layout and sends six clickable
 * views to its onClick. The one-argument constructor uses the window's decor view as the root. The
 * two-argument one looks up each required view, casting to TextView where a field needs one, and
 * wraps each click handler in a debouncing listener. unbind reverses this: it clears the target,
 * nulls every bound field, then removes and drops the six click listeners; a second call throws
 * IllegalStateException.
 */
package com.ixlelix.change.ui.activity.youthcard;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.StatusView;

public class YouthCardDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind call throw.
   */
  private YouthCardDetailActivity target;

  @UiThread
  public YouthCardDetailActivity_ViewBinding(YouthCardDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The six clickable views are kept so unbind can remove their listeners.
   */
  private View refundView;

  private View customRecordView;

  private View otherInfoView;

  private View inInfoView;

  private View titleBackView;

  private View submitBtnView;

  @UiThread
  public YouthCardDetailActivity_ViewBinding(final YouthCardDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", StatusView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateTv'", TextView.class);
    target.vipNumTv = Utils.findRequiredViewAsType(source, R.id.vip_num, "field 'vipNumTv'", TextView.class);
    // The refund view is both a field and a click target, so it is looked up once, cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.refund, "field 'refundTv' and method 'onClick'");
    target.refundTv = Utils.castView(view, R.id.refund, "field 'refundTv'", TextView.class);
    refundView = view;
    // The debouncing wrapper drops rapid repeat clicks before passing the view on to the
    // activity's onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameTv'", TextView.class);
    target.idTv = Utils.findRequiredViewAsType(source, R.id.id, "field 'idTv'", TextView.class);
    target.birthdayTv = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'birthdayTv'", TextView.class);
    target.contactTv = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contactTv'", TextView.class);
    target.channelTv = Utils.findRequiredViewAsType(source, R.id.channel, "field 'channelTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.custom_record, "method 'onClick'");
    customRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_info, "method 'onClick'");
    otherInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.in_info, "method 'onClick'");
    inInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onClick'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_submit_btn, "method 'onClick'");
    submitBtnView = view;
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
    YouthCardDetailActivity target = this.target;
    // target is read into a local and cleared first, so the null check also guards every field
    // reset below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusView = null;
    target.dateTv = null;
    target.vipNumTv = null;
    target.refundTv = null;
    target.nameTv = null;
    target.idTv = null;
    target.birthdayTv = null;
    target.contactTv = null;
    target.channelTv = null;

    // Removing the listeners leaves these views with no reference to the activity held through the
    // anonymous listeners.
    refundView.setOnClickListener(null);
    refundView = null;
    customRecordView.setOnClickListener(null);
    customRecordView = null;
    otherInfoView.setOnClickListener(null);
    otherInfoView = null;
    inInfoView.setOnClickListener(null);
    inInfoView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
