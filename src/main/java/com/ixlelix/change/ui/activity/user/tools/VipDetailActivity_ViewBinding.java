/*
 * Looks up the views of VipDetailActivity's layout, stores them in the activity's fields and sends
 * clicks on thirteen of them to the activity's single onClick, which tells them apart by view id.
 * Every lookup goes through ButterKnife's required-view helpers, so a missing id or a view of the
 * wrong type fails while the binding is being built, with the quoted description in the message.
 * The binding keeps its own reference to each clickable view. unbind uses those references and the
 * stored target to clear the activity's fields and detach every listener, and it may run only once
 * per binding.
 */
package com.ixlelix.change.ui.activity.user.tools;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.ClearEditText;
import com.ixlelix.change.ui.common.RoundImageView;
import com.ixlelix.change.ui.common.StatusView;
import com.zhpan.bannerview.BannerViewPager;

public class VipDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and uses that as the marker
   * that rejects a second call.
   */
  private VipDetailActivity target;

  /**
   * Kept only so unbind can detach this view's click listener; the activity's own field is nulled
   * first, so the binding needs its own reference.
   */
  private View faceMoreView;

  private View editView;

  private View s1View;

  private View s2View;

  private View s3View;

  private View cancelEditView;

  private View zhuanLayoutView;

  /**
   * Views bound for clicks only, such as this one and the four after it, have no field on the
   * activity, so this reference is the sole handle unbind has on them.
   */
  private View customRecordView;

  private View cursorBuyView;

  private View waterView;

  private View otherInfoView;

  private View inInfoView;

  private View idTitleBackView;

  @UiThread
  public VipDetailActivity_ViewBinding(VipDetailActivity target) {
    // Searches the whole window decor view, so it finds the views only once the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipDetailActivity_ViewBinding(final VipDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each click-bound view: the view is fetched once into it, cast
    // into the activity field, saved into the binding field and then given its listener.
    View view;
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", StatusView.class);
    target.mBannerViewPager = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'mBannerViewPager'", BannerViewPager.class);
    target.mFromLayout = Utils.findRequiredViewAsType(source, R.id.from_layout, "field 'mFromLayout'", ConstraintLayout.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameTv'", TextView.class);
    target.idTv = Utils.findRequiredViewAsType(source, R.id.id, "field 'idTv'", TextView.class);
    target.birthdayTv = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'birthdayTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressTv'", TextView.class);
    target.emailTv = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailTv'", TextView.class);
    target.contactTv = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contactTv'", TextView.class);
    target.faceHeadIv = Utils.findRequiredViewAsType(source, R.id.face_head, "field 'faceHeadIv'", TextView.class);
    // The description names both the field and the method, so a failed lookup reports both
    // bindings that depend on this id.
    view = Utils.findRequiredView(source, R.id.face_more, "field 'faceMoreTv' and method 'onClick'");
    // castView checks the view already found against the declared type instead of searching again.
    target.faceMoreTv = Utils.castView(view, R.id.face_more, "field 'faceMoreTv'", TextView.class);
    faceMoreView = view;
    // Clicks pass through ButterKnife's debouncing listener, which ignores a further click
    // arriving while an earlier one is still being dispatched, before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.faceIv = Utils.findRequiredViewAsType(source, R.id.face_icon, "field 'faceIv'", RoundImageView.class);
    view = Utils.findRequiredView(source, R.id.edit, "field 'mEditBtn' and method 'onClick'");
    target.mEditBtn = Utils.castView(view, R.id.edit, "field 'mEditBtn'", TextView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addressEt = Utils.findRequiredViewAsType(source, R.id.address_et, "field 'addressEt'", ClearEditText.class);
    target.emailEt = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'emailEt'", ClearEditText.class);
    target.contactEt = Utils.findRequiredViewAsType(source, R.id.contact_et, "field 'contactEt'", ClearEditText.class);
    // These three views are stored as plain View, so no type check is made for them.
    view = Utils.findRequiredView(source, R.id.s1, "field 'sView1' and method 'onClick'");
    target.sView1 = view;
    s1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.s2, "field 'sView2' and method 'onClick'");
    target.sView2 = view;
    s2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.s3, "field 'sView3' and method 'onClick'");
    target.sView3 = view;
    s3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_edit, "field 'cancelEdit' and method 'onClick'");
    target.cancelEdit = Utils.castView(view, R.id.cancel_edit, "field 'cancelEdit'", TextView.class);
    cancelEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuan_layout, "field 'zhuanLayout' and method 'onClick'");
    target.zhuanLayout = Utils.castView(view, R.id.zhuan_layout, "field 'zhuanLayout'", LinearLayout.class);
    zhuanLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Method-only binding: the view is looked up just to attach the listener and is not assigned
    // to the activity.
    view = Utils.findRequiredView(source, R.id.custom_record, "method 'onClick'");
    customRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cursor_buy, "method 'onClick'");
    cursorBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.water, "method 'onClick'");
    waterView = view;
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
    // The title back button goes into the same onClick as the rest, and the activity tells it
    // apart by id.
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onClick'");
    idTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * CallSuper requires any subclass override to call this, so the fields and listeners below are
   * still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    VipDetailActivity target = this.target;
    // A second unbind on the same binding throws instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so the activity no longer holds the layout's views after
    // unbind.
    target.mScrollView = null;
    target.mStatusView = null;
    target.mBannerViewPager = null;
    target.mFromLayout = null;
    target.nameTv = null;
    target.idTv = null;
    target.birthdayTv = null;
    target.addressTv = null;
    target.emailTv = null;
    target.contactTv = null;
    target.faceHeadIv = null;
    target.faceMoreTv = null;
    target.faceIv = null;
    target.mEditBtn = null;
    target.addressEt = null;
    target.emailEt = null;
    target.contactEt = null;
    target.sView1 = null;
    target.sView2 = null;
    target.sView3 = null;
    target.cancelEdit = null;
    target.zhuanLayout = null;

    // Removing each listener drops the view's reference to the anonymous listener, and through it
    // to the target activity; the binding field is then nulled as well.
    faceMoreView.setOnClickListener(null);
    faceMoreView = null;
    editView.setOnClickListener(null);
    editView = null;
    s1View.setOnClickListener(null);
    s1View = null;
    s2View.setOnClickListener(null);
    s2View = null;
    s3View.setOnClickListener(null);
    s3View = null;
    cancelEditView.setOnClickListener(null);
    cancelEditView = null;
    zhuanLayoutView.setOnClickListener(null);
    zhuanLayoutView = null;
    customRecordView.setOnClickListener(null);
    customRecordView = null;
    cursorBuyView.setOnClickListener(null);
    cursorBuyView = null;
    waterView.setOnClickListener(null);
    waterView = null;
    otherInfoView.setOnClickListener(null);
    otherInfoView = null;
    inInfoView.setOnClickListener(null);
    inInfoView = null;
    idTitleBackView.setOnClickListener(null);
    idTitleBackView = null;
  }
}
