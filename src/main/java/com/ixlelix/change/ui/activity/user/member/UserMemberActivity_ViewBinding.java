/*
 * Connects UserMemberActivity's fifteen view fields and its onViewClicked handler to the inflated
 * layout. The constructor finds each view by id, casts it to the field's type and stores it in the
 * activity. It gives eight views a DebouncingOnClickListener that forwards the clicked view to
 * onViewClicked. Five of those views are also fields (login, both center views, submit and share);
 * the back button, the close image and the top view are click targets only. unbind clears every
 * field and listener once, and a second call throws IllegalStateException.
 */
package com.ixlelix.change.ui.activity.user.member;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixlelix.change.R;
import com.ixlelix.change.wigdet.AvatarImageView;

public class UserMemberActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; unbind sets it to null to mark the binding as cleared.
   */
  private UserMemberActivity target;

  /**
   * The eight click views are kept here so unbind can remove their listeners, even for the three
   * that have no activity field.
   */
  private View viewIdLoginBtn;

  private View viewChangeCenter;

  private View viewChangeCenter3;

  private View viewIdSubmitBtn;

  private View viewIdTitleShare;

  private View viewIdBack;

  private View viewImgClose;

  private View viewUserMemberTopView;

  /**
   * Uses the window's decor view as root, so the activity's content view must already be set or
   * the required lookups throw.
   */
  @UiThread
  public UserMemberActivity_ViewBinding(UserMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are looked up under the given root, which lets a caller bind against some view other
   * than the decor view.
   */
  @UiThread
  public UserMemberActivity_ViewBinding(final UserMemberActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws IllegalStateException naming the field, so
    // the layout must contain every id listed here.
    target.avatarImageView = Utils.findRequiredViewAsType(source, R.id.avatarImageView, "field 'avatarImageView'", AvatarImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name, "field 'userNameTv'", TextView.class);
    target.proInfoTv = Utils.findRequiredViewAsType(source, R.id.id_pro_info, "field 'proInfoTv'", TextView.class);
    // The login view is both a field and a click target: it is found once as a View, cast for the
    // field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.id_login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.id_login_btn, "field 'loginBtn'", TextView.class);
    viewIdLoginBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // change_center and change_center3 both forward to the same handler, which has to tell them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.change_center, "field 'changeCenter' and method 'onViewClicked'");
    target.changeCenter = Utils.castView(view, R.id.change_center, "field 'changeCenter'", TextView.class);
    viewChangeCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_center3, "field 'changeCenterBtn3' and method 'onViewClicked'");
    target.changeCenterBtn3 = Utils.castView(view, R.id.change_center3, "field 'changeCenterBtn3'", TextView.class);
    viewChangeCenter3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list, tabs and pager are plain fields and get no listener here.
    target.couponRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_coupon_recycler, "field 'couponRecyclerView'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.id_tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.id_viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.id_submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.id_submit_btn, "field 'submitBtn'", Button.class);
    viewIdSubmitBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These layout, banner, title and toolbar views are bound only for the activity's own use,
    // with no listener.
    target.submitLayout = Utils.findRequiredViewAsType(source, R.id.id_submit_layout, "field 'submitLayout'", RelativeLayout.class);
    target.mImgBanner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'mImgBanner'", ImageView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    // The share icon is bound as an ImageView and is also clickable.
    view = Utils.findRequiredView(source, R.id.id_title_share, "field 'mShareBtn' and method 'onViewClicked'");
    target.mShareBtn = Utils.castView(view, R.id.id_title_share, "field 'mShareBtn'", ImageView.class);
    viewIdTitleShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button, close image and top view have no field; only their listeners, kept in the
    // private fields, link them to the activity.
    view = Utils.findRequiredView(source, R.id.id_back, "method 'onViewClicked'");
    viewIdBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    viewImgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_member_top_view, "method 'onViewClicked'");
    viewUserMemberTopView = view;
    // Each listener forwards the clicked view itself, so onViewClicked must switch on its id to
    // pick the action.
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
    UserMemberActivity target = this.target;
    // The target is cleared first, so calling unbind twice fails at once instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fifteen fields are nulled, so the activity must not touch these views after unbind.
    target.avatarImageView = null;
    target.userNameTv = null;
    target.proInfoTv = null;
    target.loginBtn = null;
    target.changeCenter = null;
    target.changeCenterBtn3 = null;
    target.couponRecyclerView = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.submitBtn = null;
    target.submitLayout = null;
    target.mImgBanner = null;
    target.mRlTitle = null;
    target.mCollapsingToolbarLayout = null;
    target.mShareBtn = null;

    // Removing the listeners stops clicks from reaching onViewClicked, and nulling the kept views
    // drops this object's references to the layout.
    viewIdLoginBtn.setOnClickListener(null);
    viewIdLoginBtn = null;
    viewChangeCenter.setOnClickListener(null);
    viewChangeCenter = null;
    viewChangeCenter3.setOnClickListener(null);
    viewChangeCenter3 = null;
    viewIdSubmitBtn.setOnClickListener(null);
    viewIdSubmitBtn = null;
    viewIdTitleShare.setOnClickListener(null);
    viewIdTitleShare = null;
    viewIdBack.setOnClickListener(null);
    viewIdBack = null;
    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
    viewUserMemberTopView.setOnClickListener(null);
    viewUserMemberTopView = null;
  }
}
