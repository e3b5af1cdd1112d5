/*
 * Connects RefundActivity's views to its fields and routes clicks on six views to its onClick
 * method. The constructor looks each view up by id under a root view, failing at once if a
 * required one is missing. It also keeps each clickable view in a field of its own. unbind
 * reverses this: it clears the activity's view fields and detaches the listeners, and it may be
 * called only once.
 */
package com.ixlelix.change.ui.activity.user.tools;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.ClearEditText;

public class RefundActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null and uses that to detect a second call.
   */
  private RefundActivity target;

  /**
   * This field and the five below hold the clickable views, so that unbind can remove their click
   * listeners later.
   */
  private View view7f080a74;

  private View view7f080a75;

  private View view7f080a76;

  private View view7f08017a;

  private View view7f0805d9;

  private View view7f08029d;

  @UiThread
  public RefundActivity_ViewBinding(RefundActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundActivity_ViewBinding(final RefundActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another class. The quoted
    // text names the field in that error.
    target.goodNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.type1, "field 'mType1Tv' and method 'onClick'");
    target.mType1Tv = Utils.castView(view, R.id.type1, "field 'mType1Tv'", TextView.class);
    view7f080a74 = view;
    // DebouncingOnClickListener ignores clicks that arrive before an earlier one has been handled,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type2, "field 'mType2Tv' and method 'onClick'");
    target.mType2Tv = Utils.castView(view, R.id.type2, "field 'mType2Tv'", TextView.class);
    view7f080a75 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type3, "field 'mType3Tv' and method 'onClick'");
    target.mType3Tv = Utils.castView(view, R.id.type3, "field 'mType3Tv'", TextView.class);
    view7f080a76 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit, "field 'editText'", EditText.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.count, "field 'countTv'", TextView.class);
    target.mobileEt = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobileEt'", ClearEditText.class);
    target.expressLayout = Utils.findRequiredViewAsType(source, R.id.express_no_layout, "field 'expressLayout'", LinearLayout.class);
    target.expressNoTv = Utils.findRequiredViewAsType(source, R.id.express_no, "field 'expressNoTv'", EditText.class);
    // The commit, back and goods views are bound for clicks only, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.commit, "method 'onClick'");
    view7f08017a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onClick'");
    view7f0805d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_layout, "method 'onClick'");
    view7f08029d = view;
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
    RefundActivity target = this.target;
    // A second unbind fails here instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodNameTv = null;
    target.mType1Tv = null;
    target.mType2Tv = null;
    target.mType3Tv = null;
    target.editText = null;
    target.countTv = null;
    target.mobileEt = null;
    target.expressLayout = null;
    target.expressNoTv = null;

    // Removing each listener drops the reference its anonymous class holds to the activity; then
    // the view field itself is cleared.
    view7f080a74.setOnClickListener(null);
    view7f080a74 = null;
    view7f080a75.setOnClickListener(null);
    view7f080a75 = null;
    view7f080a76.setOnClickListener(null);
    view7f080a76 = null;
    view7f08017a.setOnClickListener(null);
    view7f08017a = null;
    view7f0805d9.setOnClickListener(null);
    view7f0805d9 = null;
    view7f08029d.setOnClickListener(null);
    view7f08029d = null;
  }
}
