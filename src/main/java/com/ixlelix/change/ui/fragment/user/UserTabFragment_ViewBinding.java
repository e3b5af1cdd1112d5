/*
 * Looks up the user tab's views in an inflated layout, stores them in the fields of a
 * UserTabFragment, and wires clicks on many of them back to that fragment. The constructor does
 * all the work in one pass: it finds each required view, casts it where the field has a narrower
 * type, keeps a private reference, and attaches a debouncing click listener. Two fragment methods
 * receive every click: onViewClicked and clickNeedLogin. unbind undoes the same work in reverse:
 * it nulls each fragment field the constructor set, then detaches and drops every listener the
 * constructor attached, and it may run only once per binding.
 */
package com.ixlelix.change.ui.fragment.user;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.view.widget.ObservableScrollView;
import com.ixlelix.change.wigdet.AvatarImageView;
import com.ixlelix.change.wigdet.RadiusImageView;

/**
 * One instance belongs to one fragment and one inflated view tree; a new view tree needs a new
 * binding, and the old one should be unbound first.
 */
public class UserTabFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards; unbind uses null here to detect
   * a second call.
   */
  private UserTabFragment target;

  /**
   * Each private View field below holds a view that got a click listener, so unbind can clear that
   * listener. Some of these views are also stored on the fragment, and some are stored only here,
   * because the fragment declares no field for them.
   */
  private View viewIdMenuSetting;

  private View viewIdNotifyBtn;

  private View viewIdLoginBtn;

  private View viewIdUserAvatar;

  private View viewUserLevel;

  private View viewIdSignIn;

  private View viewChangeCenter;

  private View viewChangeCenter2;

  private View viewChangeCenter3;

  private View viewIdUserStatusView;

  private View viewIdMemberView;

  private View viewIdMenuCache;

  private View viewIdMenuCollection;

  private View viewIdMenuFollow;

  private View viewIdMenuHistory;

  private View viewIdMenuCoupon;

  private View viewIdMenuOrder;

  private View viewIdMenuCarts;

  private View viewIdMenuCourse;

  private View viewIdMenuFeedback;

  private View viewIdMenuCustomer;

  private View viewIdVipBtn;

  private View viewShareIv;

  private View viewIdMenuTeacher;

  private View viewZhuanCard;

  private View viewVenueRepair;

  private View viewIdMenuHeatQuery;

  private View viewIdMenuNutritionalData;

  private View viewPersonIv;

  private View viewIdMenuPics;

  private View viewIdMenuCoupon22;

  private View viewIdMenuJifen;

  private View viewIdWaiter;

  private View viewIdIpeople;

  private View viewYouthCourse;

  private View viewIdMenuBuyCardRecord;

  /**
   * Must run on the main thread, and only after the layout holding every id below has been
   * inflated into source. Utils.findRequiredView throws as soon as any one id is missing, so the
   * construction fails and no binding object exists.
   */
  @UiThread
  public UserTabFragment_ViewBinding(final UserTabFragment target, View source) {
    this.target = target;

    View view;
    // The description string only goes into the exception message if the id is missing, so a
    // maintainer can see which field or method asked for the view.
    view = Utils.findRequiredView(source, R.id.id_menu_setting, "field 'idMenuSetting' and method 'onViewClicked'");
    // castView throws, with the given description in the message, if the layout declares this id
    // with a type that is not an ImageButton. Changing the view type in the XML therefore means
    // changing both the field type and this class.
    target.idMenuSetting = Utils.castView(view, R.id.id_menu_setting, "field 'idMenuSetting'", ImageButton.class);
    viewIdMenuSetting = view;
    // Each listener captures the final target parameter rather than this.target. That captured
    // reference keeps the fragment reachable from the view until unbind sets the listener to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // DebouncingOnClickListener passes a click on to doClick only while clicks are enabled, then
      // blocks further debounced clicks until the main thread re-enables them. A fast double tap
      // therefore reaches the fragment once.
      @Override
      public void doClick(View p0) {
        // onViewClicked serves several views, so it gets the clicked view and must tell them apart
        // itself.
        target.onViewClicked(p0);
      }
    });
    // Views that are only displayed, with no click method, are found and cast in one step, and
    // they get no listener or private field here.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_user_title, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_notify_btn, "field 'notifyBtn' and method 'clickNeedLogin'");
    target.notifyBtn = Utils.castView(view, R.id.id_notify_btn, "field 'notifyBtn'", ImageButton.class);
    viewIdNotifyBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // clickNeedLogin is shared by most clickable views in this layout, so it also receives the
        // clicked view so that it can branch on it.
        target.clickNeedLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.id_login_btn, "field 'loginBtn'", TextView.class);
    viewIdLoginBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_user_avatar, "field 'userAvatar' and method 'clickNeedLogin'");
    target.userAvatar = Utils.castView(view, R.id.id_user_avatar, "field 'userAvatar'", AvatarImageView.class);
    viewIdUserAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNeedLogin(p0);
      }
    });
    target.nikeNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_nike_name, "field 'nikeNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_level, "field 'userLevelImg' and method 'clickNeedLogin'");
    target.userLevelImg = Utils.castView(view, R.id.user_level, "field 'userLevelImg'", ImageView.class);
    viewUserLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNeedLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_sign_in, "field 'signInBtn' and method 'clickNeedLogin'");
    target.signInBtn = Utils.castView(view, R.id.id_sign_in, "field 'signInBtn'", ImageView.class);
    viewIdSignIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNeedLogin(p0);
      }
    });
    // loginView is stored on the fragment but is not clickable here; only views that route to a
    // method get a listener.
    target.loginView = Utils.findRequiredViewAsType(source, R.id.has_login, "field 'loginView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.change_center, "field 'changeCenterBtn' and method 'clickNeedLogin'");
    target.changeCenterBtn = Utils.castView(view, R.id.change_center, "field 'changeCenterBtn'", TextView.class);
    viewChangeCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNeedLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_center2, "field 'changeCenterBtn2' and method 'clickNeedLogin'");
    target.changeCenterBtn2 = Utils.castView(view, R.id.change_center2, "field 'changeCenterBtn2'", TextView.class);
    viewChangeCenter2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNeedLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_center3, "field 'changeCenterBtn3' and method 'clickNeedLogin'");
    target.changeCenterBtn3 = Utils.castView(view, R.id.change_center3, "field 'changeCenterBtn3'", TextView.class);
    viewChangeCenter3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNeedLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_user_status_view, "field 'topStatusView' and method 'clickNeedLogin'");
    target.topStatusView = Utils.castView(view, R.id.id_user_status_view, "field 'topStatusView'", RelativeLayout.class);
    viewIdUserStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNeedLogin(p0);
      }
    });
    // The member view routes to onViewClicked rather than clickNeedLogin, like the settings,
    // login, customer, VIP and share views. Moving a view between the two handlers only means
    // changing the method called in its doClick.
    view = Utils.findRequiredView(source, R.id.id_member_view, "field 'userMemberView' and method 'onViewClicked'");
    target.userMemberView = Utils.castView(view, R.id.id_member_view, "field 'userMemberView'", RadiusImageView.class);
    viewIdMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No cast is needed because the fragment stores these menu rows as plain View. Any view type
    // in the layout passes, so only a missing id can make this step fail.
    view = Utils.findRequiredView(source, R.id.id_menu_cache, "field 'cacheMenu' and method 'clickNeedLogin'");
    target.cacheMenu = view;
    viewIdMenuCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNeedLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_menu_collection, "field 'collectionMenu' and method 'clickNeedLogin'");
    target.collectionMenu = view;
    viewIdMenuCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNeedLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_menu_follow, "field 'followMenu' and method 'clickNeedLogin'");
    target.followMenu = view;
    viewIdMenuFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNeedLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_menu_history, "field 'historyMenu' and method 'clickNeedLogin'");
    target.historyMenu = view;
    viewIdMenuHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNeedLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_menu_coupon, "field 'couponMenu' and method 'clickNeedLogin'");
    target.couponMenu = view;
    viewIdMenuCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNeedLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_menu_order, "field 'orderMenu' and method 'clickNeedLogin'");
    target.orderMenu = view;
    viewIdMenuOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNeedLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_menu_carts, "field 'cartsMenu' and method 'clickNeedLogin'");
    target.cartsMenu = view;
    viewIdMenuCarts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNeedLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_menu_course, "field 'courseMenu' and method 'clickNeedLogin'");
    target.courseMenu = view;
    viewIdMenuCourse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNeedLogin(p0);
      }
    });
    // These description labels sit next to the coupon, order, carts and course menu rows. They are
    // bound for display only, so the fragment can write text into them.
    target.couponDescTv = Utils.findRequiredViewAsType(source, R.id.id_coupne_desc, "field 'couponDescTv'", TextView.class);
    target.orderDescTv = Utils.findRequiredViewAsType(source, R.id.id_order_desc, "field 'orderDescTv'", TextView.class);
    target.cartsDescTv = Utils.findRequiredViewAsType(source, R.id.id_carts_desc, "field 'cartsDescTv'", TextView.class);
    target.courseDescTv = Utils.findRequiredViewAsType(source, R.id.id_course_desc, "field 'courseDescTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_menu_feedback, "field 'feedbackMenu' and method 'clickNeedLogin'");
    target.feedbackMenu = view;
    viewIdMenuFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNeedLogin(p0);
      }
    });
    // The customer row uses onViewClicked while the rows around it use clickNeedLogin, so it is
    // reached by a different path in the fragment.
    view = Utils.findRequiredView(source, R.id.id_menu_customer, "field 'customerMenu' and method 'onViewClicked'");
    target.customerMenu = view;
    viewIdMenuCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fragment keeps the scroll view typed as ObservableScrollView, so the layout must use
    // that class for this id or castView throws.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.id_scrollview, "field 'scrollView'", ObservableScrollView.class);
    target.vipNameTv = Utils.findRequiredViewAsType(source, R.id.id_vip_name, "field 'vipNameTv'", TextView.class);
    target.vipTitleText = Utils.findRequiredViewAsType(source, R.id.id_vip_title, "field 'vipTitleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_vip_btn, "field 'vipBtn' and method 'onViewClicked'");
    target.vipBtn = Utils.castView(view, R.id.id_vip_btn, "field 'vipBtn'", TextView.class);
    viewIdVipBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The share icon is stored on the fragment as shareIV and is clickable through onViewClicked.
    view = Utils.findRequiredView(source, R.id.share_iv, "field 'shareIV' and method 'onViewClicked'");
    target.shareIV = Utils.castView(view, R.id.share_iv, "field 'shareIV'", ImageView.class);
    viewShareIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_menu_teacher, "field 'teacherTool' and method 'clickNeedLogin'");
    target.teacherTool = view;
    viewIdMenuTeacher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNeedLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuan_card, "field 'zhuanCardTv' and method 'clickNeedLogin'");
    target.zhuanCardTv = view;
    viewZhuanCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNeedLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.venue_repair, "field 'mVenueReparirTv' and method 'clickNeedLogin'");
    target.mVenueReparirTv = view;
    viewVenueRepair = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNeedLogin(p0);
      }
    });
    // From here on the fragment declares no field for the view, so the description names only the
    // method. The private field in this class is the sole reference kept, and it exists only so
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.id_menu_heat_query, "method 'clickNeedLogin'");
    viewIdMenuHeatQuery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNeedLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_menu_nutritional_data, "method 'clickNeedLogin'");
    viewIdMenuNutritionalData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNeedLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_iv, "method 'clickNeedLogin'");
    viewPersonIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNeedLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_menu_pics, "method 'clickNeedLogin'");
    viewIdMenuPics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNeedLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_menu_coupon22, "method 'clickNeedLogin'");
    viewIdMenuCoupon22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNeedLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_menu_jifen, "method 'clickNeedLogin'");
    viewIdMenuJifen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNeedLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_waiter, "method 'clickNeedLogin'");
    viewIdWaiter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNeedLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_ipeople, "method 'clickNeedLogin'");
    viewIdIpeople = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNeedLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.youth_course, "method 'clickNeedLogin'");
    viewYouthCourse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNeedLogin(p0);
      }
    });
    // The last view bound, and it follows the same method-only pattern as those just above it. A
    // new clickable view needs a private field, a block like this one, and a matching pair of
    // lines in unbind.
    view = Utils.findRequiredView(source, R.id.id_menu_buy_card_record, "method 'clickNeedLogin'");
    viewIdMenuBuyCardRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNeedLogin(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local first, so the field can be cleared before the fragment's
    // fields are nulled.
    UserTabFragment target = this.target;
    // A second call finds target already null and throws, so callers must not unbind the same
    // binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown, so that if a later step throws, a retry still fails
    // fast here instead of repeating a partial teardown.
    this.target = null;

    // Nulls exactly the fragment fields the constructor assigned, so the fragment no longer holds
    // views from the destroyed layout. Any fragment code that reads these fields after unbind sees
    // null.
    target.idMenuSetting = null;
    target.titleTv = null;
    target.notifyBtn = null;
    target.loginBtn = null;
    target.userAvatar = null;
    target.nikeNameTv = null;
    target.userLevelImg = null;
    target.signInBtn = null;
    target.loginView = null;
    target.changeCenterBtn = null;
    target.changeCenterBtn2 = null;
    target.changeCenterBtn3 = null;
    target.topStatusView = null;
    target.userMemberView = null;
    target.cacheMenu = null;
    target.collectionMenu = null;
    target.followMenu = null;
    target.historyMenu = null;
    target.couponMenu = null;
    target.orderMenu = null;
    target.cartsMenu = null;
    target.courseMenu = null;
    target.couponDescTv = null;
    target.orderDescTv = null;
    target.cartsDescTv = null;
    target.courseDescTv = null;
    target.feedbackMenu = null;
    target.customerMenu = null;
    target.scrollView = null;
    target.vipNameTv = null;
    target.vipTitleText = null;
    target.vipBtn = null;
    target.shareIV = null;
    target.teacherTool = null;
    target.zhuanCardTv = null;
    target.mVenueReparirTv = null;

    // Setting each listener to null breaks the link from the view to the fragment that the
    // listeners capture, and then the private reference is dropped. Each view given a listener in
    // the constructor is detached here, including the views stored only in this class.
    viewIdMenuSetting.setOnClickListener(null);
    viewIdMenuSetting = null;
    viewIdNotifyBtn.setOnClickListener(null);
    viewIdNotifyBtn = null;
    viewIdLoginBtn.setOnClickListener(null);
    viewIdLoginBtn = null;
    viewIdUserAvatar.setOnClickListener(null);
    viewIdUserAvatar = null;
    viewUserLevel.setOnClickListener(null);
    viewUserLevel = null;
    viewIdSignIn.setOnClickListener(null);
    viewIdSignIn = null;
    viewChangeCenter.setOnClickListener(null);
    viewChangeCenter = null;
    viewChangeCenter2.setOnClickListener(null);
    viewChangeCenter2 = null;
    viewChangeCenter3.setOnClickListener(null);
    viewChangeCenter3 = null;
    viewIdUserStatusView.setOnClickListener(null);
    viewIdUserStatusView = null;
    viewIdMemberView.setOnClickListener(null);
    viewIdMemberView = null;
    viewIdMenuCache.setOnClickListener(null);
    viewIdMenuCache = null;
    viewIdMenuCollection.setOnClickListener(null);
    viewIdMenuCollection = null;
    viewIdMenuFollow.setOnClickListener(null);
    viewIdMenuFollow = null;
    viewIdMenuHistory.setOnClickListener(null);
    viewIdMenuHistory = null;
    viewIdMenuCoupon.setOnClickListener(null);
    viewIdMenuCoupon = null;
    viewIdMenuOrder.setOnClickListener(null);
    viewIdMenuOrder = null;
    viewIdMenuCarts.setOnClickListener(null);
    viewIdMenuCarts = null;
    viewIdMenuCourse.setOnClickListener(null);
    viewIdMenuCourse = null;
    viewIdMenuFeedback.setOnClickListener(null);
    viewIdMenuFeedback = null;
    viewIdMenuCustomer.setOnClickListener(null);
    viewIdMenuCustomer = null;
    viewIdVipBtn.setOnClickListener(null);
    viewIdVipBtn = null;
    viewShareIv.setOnClickListener(null);
    viewShareIv = null;
    viewIdMenuTeacher.setOnClickListener(null);
    viewIdMenuTeacher = null;
    viewZhuanCard.setOnClickListener(null);
    viewZhuanCard = null;
    viewVenueRepair.setOnClickListener(null);
    viewVenueRepair = null;
    viewIdMenuHeatQuery.setOnClickListener(null);
    viewIdMenuHeatQuery = null;
    viewIdMenuNutritionalData.setOnClickListener(null);
    viewIdMenuNutritionalData = null;
    viewPersonIv.setOnClickListener(null);
    viewPersonIv = null;
    viewIdMenuPics.setOnClickListener(null);
    viewIdMenuPics = null;
    viewIdMenuCoupon22.setOnClickListener(null);
    viewIdMenuCoupon22 = null;
    viewIdMenuJifen.setOnClickListener(null);
    viewIdMenuJifen = null;
    viewIdWaiter.setOnClickListener(null);
    viewIdWaiter = null;
    viewIdIpeople.setOnClickListener(null);
    viewIdIpeople = null;
    viewYouthCourse.setOnClickListener(null);
    viewYouthCourse = null;
    // Last pair of the teardown; once it runs, this binding holds no views and no fragment, and it
    // cannot be reused.
    viewIdMenuBuyCardRecord.setOnClickListener(null);
    viewIdMenuBuyCardRecord = null;
  }
}
