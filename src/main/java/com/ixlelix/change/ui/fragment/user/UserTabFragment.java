/*
 * Drives the user tab screen: it shows the profile header, membership banner, message and order
 * badges and the menu entries, and sends taps on to other screens. User data comes from the
 * activity-scoped UserVM LiveData into onUserInfoResult and then setUserViewData, which caches it
 * in UserDataManager and posts a BadgeBean with the tab's badge total over EventBus. Refreshes are
 * started from onResume, onHiddenChanged and EventMessage events. Three separate requests show or
 * hide the teacher, card-transfer and venue-repair entries, and each keeps its own Disposable
 * field so a call already running is not started twice. The views must be bound and the badges
 * created before any user data is applied, because setUserViewData and showUnLoginStatusView write
 * to both.
 */
package com.ixlelix.change.ui.fragment.user;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.R;
import com.ixlelix.change.buycardrecord.BuyCardRecordActivity;
import com.ixlelix.change.data.AppInfoManager;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.data.VenueUserResp;
import com.ixlelix.change.h5.H5Activity;
import com.ixlelix.change.model.NumObject;
import com.ixlelix.change.model.RespEntity;
import com.ixlelix.change.model.eventBusBean.BadgeBean;
import com.ixlelix.change.model.eventBusBean.DownloadingBean;
import com.ixlelix.change.model.eventBusBean.EventMessage;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.mypoints.MyPointsActivity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IUserService;
import com.ixlelix.change.network.protocol.IVipService;
import com.ixlelix.change.thirdsdk.CustomerHelper;
import com.ixlelix.change.ui.activity.setting.SetActivity;
import com.ixlelix.change.ui.activity.shop.CartActivity;
import com.ixlelix.change.ui.activity.shop.coupon.CouponActivity;
import com.ixlelix.change.ui.activity.shop.order.MyOrderActivity;
import com.ixlelix.change.ui.activity.user.DownloadManagerActivity;
import com.ixlelix.change.ui.activity.user.FollowedActivity;
import com.ixlelix.change.ui.activity.user.HistoryActivity;
import com.ixlelix.change.ui.activity.user.UserVM;
import com.ixlelix.change.ui.activity.user.VenueRepairActivity;
import com.ixlelix.change.ui.activity.user.collection.MyCollectActivity;
import com.ixlelix.change.ui.activity.user.course.MyCourseActivity;
import com.ixlelix.change.ui.activity.user.login.LoginMainActivity;
import com.ixlelix.change.ui.activity.user.member.UserMemberActivity;
import com.ixlelix.change.ui.activity.user.message.MessageActivity;
import com.ixlelix.change.ui.activity.user.set.FeedbackActivity;
import com.ixlelix.change.ui.activity.user.task.TaskActivity;
import com.ixlelix.change.ui.activity.user.tools.HeatQueryActivity;
import com.ixlelix.change.ui.activity.user.tools.NutritionalDataActivity;
import com.ixlelix.change.ui.activity.user.tools.VipDetailActivity;
import com.ixlelix.change.ui.activity.user.userinfo.UserInfoActivity;
import com.ixlelix.change.ui.activity.waiter.ForeignPersonnelActivity;
import com.ixlelix.change.ui.activity.waiter.WaiterHomeActivity;
import com.ixlelix.change.ui.activity.youthcard.YouthCardDetailActivity;
import com.ixlelix.change.ui.activity.youthcourse.YouthCourseHomeActivity;
import com.ixlelix.change.ui.fragment.BaseFragment;
import com.ixlelix.change.ui.view.widget.ObservableScrollView;
import com.ixlelix.change.ui.yearpasscard.AccectZhuanCardActivity;
import com.ixlelix.change.ui.yearpasscard.YearPassCardDetailActivity;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.CustomerUtil;
import com.ixlelix.change.util.Helper;
import com.ixlelix.change.util.JumpUtils;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.ResUtil;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.wigdet.AvatarImageView;
import com.ixlelix.change.wigdet.RadiusImageView;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * Listens to its own ObservableScrollView to move the title while scrolling, and registers itself
 * as an observer on the view lifecycle from onActivityCreated.
 */
@SuppressLint("NonConstantResourceId")
public class UserTabFragment extends BaseFragment implements ObservableScrollView.ScrollViewListener, LifecycleObserver {

    /**
     * Header area; a tap on it opens the profile screen through clickNeedLogin.
     */
    @BindView(R.id.id_user_status_view)
    RelativeLayout topStatusView;

    @BindView(R.id.id_scrollview)
    ObservableScrollView scrollView;

    /**
     * Title that shows the nickname, or a fixed register/login placeholder when there is none;
     * onScrollChanged controls its visibility and top margin.
     */
    @BindView(R.id.id_user_title)
    TextView titleTv;
    @BindView(R.id.id_menu_setting)
    ImageButton idMenuSetting;


    /**
     * Container shown only while logged in; showLoginStatusView and showUnLoginStatusView switch
     * it against loginBtn.
     */
    @BindView(R.id.has_login)
    RelativeLayout loginView;
    @BindView(R.id.id_user_avatar)
    AvatarImageView userAvatar;
    @BindView(R.id.id_user_nike_name)
    TextView nikeNameTv;
    @BindView(R.id.id_notify_btn)
    ImageButton notifyBtn;
    @BindView(R.id.id_member_view)
    RadiusImageView userMemberView;
    @BindView(R.id.id_vip_name)
    TextView vipNameTv;
    @BindView(R.id.id_vip_title)
    TextView vipTitleText;
    @BindView(R.id.id_sign_in)
    ImageView signInBtn;


    @BindView(R.id.id_vip_btn)
    TextView vipBtn;
    @BindView(R.id.id_carts_desc)
    TextView cartsDescTv;

    @BindView(R.id.id_menu_carts)
    View cartsMenu;

    @BindView(R.id.id_menu_cache)
    View cacheMenu;

    @BindView(R.id.id_coupne_desc)
    TextView couponDescTv;
    @BindView(R.id.id_menu_coupon)
    View couponMenu;
    @BindView(R.id.id_order_desc)
    TextView orderDescTv;
    @BindView(R.id.id_menu_order)
    View orderMenu;

    @BindView(R.id.id_course_desc)
    TextView courseDescTv;
    @BindView(R.id.id_menu_course)
    View courseMenu;

    @BindView(R.id.id_menu_collection)
    View collectionMenu;
    @BindView(R.id.id_menu_history)
    View historyMenu;

    @BindView(R.id.id_menu_follow)
    View followMenu;
    @BindView(R.id.id_menu_feedback)
    View feedbackMenu;
    @BindView(R.id.id_menu_customer)
    View customerMenu;

    /**
     * Teacher tool entry; requestTeacher shows it only when the venue user list comes back valid.
     */
    @BindView(R.id.id_menu_teacher)
    View teacherTool;

    @BindView(R.id.share_iv)
    ImageView shareIV;

    /**
     * Card-transfer entry; requestZhuanCard keeps it visible only while the server reports a count
     * above zero.
     */
    @BindView(R.id.zhuan_card)
    View zhuanCardTv;

    /**
     * Venue repair entry; requestRepair shows it only when the returned status is above zero.
     */
    @BindView(R.id.venue_repair)
    View mVenueReparirTv;
    /**
     * The three centre buttons are shown from the pro level and the pass and train VIP flags in
     * setUserViewData, and are all hidden in resetToLoggedOut.
     */
    @BindView(R.id.change_center)
    TextView changeCenterBtn;
    @BindView(R.id.change_center2)
    TextView changeCenterBtn2;
    @BindView(R.id.change_center3)
    TextView changeCenterBtn3;

    @BindView(R.id.user_level)
    ImageView userLevelImg;
    @BindView(R.id.id_login_btn)
    TextView loginBtn;

    /**
     * The badge fields are null until initView runs, so setUserViewData, showUnLoginStatusView and
     * helloEventBus may only run after onViewCreated.
     */
    private Badge oderNumBadgeView;
    private Badge messBadgeView;
    private Badge couponNumBadgeView;
    private Badge downloadBadgeView;
    Badge customerBadgeView;


    /**
     * Obtained from the activity's ViewModelProvider in initViewModel, so this instance is shared
     * with anything else in the same activity that asks for UserVM.
     */
    UserVM userVM;

    Unbinder unbinder;
    /**
     * Set in onAttach and used for intents, badges and H5 pages.
     */
    private Context mContext;

    /**
     * Set from the last applied user data; until then it is null, and the collection entry then
     * passes the text null as its userId extra.
     */
    private Integer userId;


    /**
     * Each Disposable is stored in onSubscribe and stopped in finished and in onDestroyView, so
     * isDisposableRunning only reports true while its request is in flight.
     */
    Disposable teacherDisposable;
    Disposable zhuanCardDisposable;
    Disposable repairDisposable;


    private void initListener() {

        // The global layout callback removes itself on its first call, so it runs once and does
        // nothing else.
        topStatusView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                topStatusView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            }
        });

        // Sends scroll changes to onScrollChanged.
        scrollView.setScrollViewListener(this);
    }

    private void initView() {
        // Every badge starts hidden until a number is set. setExactMode(false) shows large counts
        // in the badge's short form, and the null drag listener leaves the badge not draggable.
        downloadBadgeView = new QBadgeView(mContext).bindTarget(cacheMenu)
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setBadgeTextSize(7, true)
                .setGravityOffset(16, 0, true)
                .setBadgePadding(6, true)
                .setExactMode(false).setBadgeBackgroundColor(ResUtil.getColor(R.color.badge_bg))
                .setOnDragStateChangedListener(null);


        oderNumBadgeView = new QBadgeView(mContext).bindTarget(orderMenu)
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setGravityOffset(8, 8, true)
                .setExactMode(false).setBadgeBackgroundColor(ResUtil.getColor(R.color.badge_bg))
                .setOnDragStateChangedListener(null);

        couponNumBadgeView = new QBadgeView(mContext).bindTarget(couponMenu)
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setGravityOffset(8, 8, true)
                .setExactMode(false).setBadgeBackgroundColor(ResUtil.getColor(R.color.badge_bg))
                .setOnDragStateChangedListener(null);

        // Starts at 0, which hides the message badge until setUserViewData or onEventMessage sets
        // the unread total.
        messBadgeView = new QBadgeView(mContext).bindTarget(notifyBtn).setBadgeNumber(0)
                .setGravityOffset(8, 8, true)
                .setBadgeTextSize(8, true)
                .setBadgeBackgroundColor(getResources().getColor(R.color.badge_bg))
                .setBadgeGravity(Gravity.END | Gravity.TOP);

        customerBadgeView = new QBadgeView(mContext).bindTarget(customerMenu)
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setGravityOffset(8, 2, true)
                .setExactMode(false).setBadgeBackgroundColor(ResUtil.getColor(R.color.badge_bg))
                .setOnDragStateChangedListener(null);

    }

    /**
     * Builds the course-purchase H5 page address with the channel, device id, token and version
     * values as query parameters. It is only called from clickNeedLogin after its login check, so
     * the token part is filled in.
     */
    private void jumpCursorBuy() {
        String url = "https://h5.example/buyClass/#/?appChannel=" + AppInfoManager.getChannel() +
                "&deviceId=" + AppInfoManager.getDeviceId() + "&accessToken=" +
                (UserDataManager.isLogin() ? UserDataManager.getToken() : "") + "&appOS=1" + "&appBuild=" + AppInfoManager.getVersionCode().intValue() +
                "&appVersion=" + AppInfoManager.getVersionName() + "&appVersionValue=" + AppInfoManager.getVersionValue();
        H5Activity.loadUrl(mContext, url);
    }

    /**
     * Same query parameters as jumpCursorBuy, for the venue page.
     */
    private void jumpPics() {
        String url = "https://h5.example/stadium/#/?appChannel=" + AppInfoManager.getChannel() +
                "&deviceId=" + AppInfoManager.getDeviceId() + "&accessToken=" +
                (UserDataManager.isLogin() ? UserDataManager.getToken() : "") + "&appOS=1" + "&appBuild=" + AppInfoManager.getVersionCode().intValue() +
                "&appVersion=" + AppInfoManager.getVersionName() + "&appVersionValue=" + AppInfoManager.getVersionValue();
        H5Activity.loadUrl(mContext, url);
    }

    /**
     * Same query parameters as jumpCursorBuy, for the coach page opened from the teacher tool
     * entry.
     */
    private void jumpTeacher() {
        String url = "https://h5.example/coach/#/?appChannel=" + AppInfoManager.getChannel() +
                "&deviceId=" + AppInfoManager.getDeviceId() + "&accessToken=" +
                (UserDataManager.isLogin() ? UserDataManager.getToken() : "") + "&appOS=1" + "&appBuild=" + AppInfoManager.getVersionCode().intValue() +
                "&appVersion=" + AppInfoManager.getVersionName() + "&appVersionValue=" + AppInfoManager.getVersionValue();
        H5Activity.loadUrl(mContext, url);
    }

    /**
     * Used by onResume; the other refresh paths call loadUserInfo with false as the first
     * argument.
     */
    private void loadUserData() {
        userVM.loadUserInfo(true, 2000);
    }


    private void requestRepair() {

        // Skips the call while an earlier repair request is still running, so onResume and
        // onHiddenChanged firing close together send only one.
        if (!Helper.RxUtil.isDisposableRunning(repairDisposable)) {

            ApiRetrofit.execute(IUserService.class).repairOpen()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ChangeObserver<NumObject>() {
                        @Override
                        public void error(String msg) {
                            super.error(msg);
                        }

                        @Override
                        public void finished() {
                            // Clearing the Disposable here lets the next onResume or
                            // onHiddenChanged start a new request.
                            Helper.RxUtil.stopDisposable(repairDisposable);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            repairDisposable = d;

                        }

                        @Override
                        public void success(NumObject o) {
                            // A null body hides the entry, so it appears only for a positive
                            // status.
                            mVenueReparirTv.setVisibility(o != null && o.getStatus() > 0 ? View.VISIBLE : View.GONE);

                        }
                    });
        }

    }

    private void requestTeacher() {
        // Same single-flight guard as requestRepair, using teacherDisposable.
        if (!Helper.RxUtil.isDisposableRunning(teacherDisposable)) {
            ApiRetrofit.execute(IVipService.class).venueUserList()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ChangeObserver<List<VenueUserResp>>() {
                        @Override
                        public void error(String msg) {
                            super.error(msg);
                        }

                        @Override
                        public void finished() {
                            Helper.RxUtil.stopDisposable(teacherDisposable);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            teacherDisposable = d;
                        }

                        @Override
                        public void success(List<VenueUserResp> list) {

                            // Whatever list Helper.SetUtil.isListValid rejects hides the teacher
                            // tool.
                            if (Helper.SetUtil.isListValid(list)) {
                                teacherTool.setVisibility(View.VISIBLE);
                            } else {
                                teacherTool.setVisibility(View.GONE);
                            }

                        }
                    });
        }
    }


    private void requestZhuanCard() {

        // Same single-flight guard as requestRepair, using zhuanCardDisposable.
        if (!Helper.RxUtil.isDisposableRunning(zhuanCardDisposable)) {

            ApiRetrofit.execute(IVipService.class).getUnFinishNumForApp()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ChangeObserver<NumObject>() {
                        @Override
                        public void error(String msg) {
                            super.error(msg);
                        }

                        @Override
                        public void finished() {
                            Helper.RxUtil.stopDisposable(zhuanCardDisposable);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            zhuanCardDisposable = d;

                        }

                        @Override
                        public void success(NumObject o) {
                            // Uses INVISIBLE rather than GONE, so the entry keeps its space in the
                            // layout when there is nothing to transfer.
                            zhuanCardTv.setVisibility(o != null && o.getNum() > 0 ? View.VISIBLE : View.INVISIBLE);

                        }
                    });
        }


    }


    /**
     * Applies one user-info result to every header view, badge and banner and posts the tab badge
     * total. A null result resets the screen to the logged-out state.
     */
    private void setUserViewData(UserHomeUiEntity result) {

        // Skips the update once the fragment is leaving, because the ButterKnife fields may
        // already be unbound by then.
        if (isDetached() || isRemoving()) {
            return;
        }
        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            return;
        }
        // The logged-in state is taken from the token in the result itself, not from
        // UserDataManager, so a result with an empty token shows the logged-out header.
        boolean isLogin = result != null && !TextUtils.isEmpty(result.getAuthenticationToken());

        if (result == null) {
            resetToLoggedOut();
            return;
        }

        // A result without a token is never cached, so UserDataManager keeps the last logged-in
        // data and openShareUrl and onEventMessage keep reading it.
        if (!StringUtils.isEmpty(result.getAuthenticationToken())) {
            //只有 token 非空的 update
            UserDataManager.setUserData(result);
        }

        if (isLogin) {
            showLoginStatusView();
            userAvatar.setVisibility(View.VISIBLE);
            userAvatar.setImageUrl(result.getAvatar());  //设置头像框
            userAvatar.setVip(result.getPro());         //如果传了vip 等级 就显示 vip 标签
        } else {
            showUnLoginStatusView();
            userAvatar.setVisibility(View.GONE);
        }

        String userNameStr;
        // A null or empty nickname falls back to the register/login placeholder in the title,
        // while the nickname view gets an empty string.
        if (result.getNickname() == null) {
            userNameStr = "";
        } else {
            userNameStr = result.getNickname();
        }

        if (StringUtils.isEmpty(userNameStr)) {
            userNameStr = "注册/登录";
        }

        titleTv.setText(userNameStr);
        nikeNameTv.setText(result.getNickname() == null ? "" : result.getNickname());
        // The first centre button needs a pro level of exactly 5; a null pro level hides it.
        changeCenterBtn.setVisibility(result.getPro() != null && result.getPro() == 5 ? View.VISIBLE : View.GONE);
        changeCenterBtn2.setVisibility(result.getIsPassVip() == 1 ? View.VISIBLE : View.GONE);
        changeCenterBtn3.setVisibility(result.getIsTrainVip() == 1 ? View.VISIBLE : View.GONE);

        Glide.with(this).load(result.getVipBanner()).into(userMemberView);
        userId = result.getId();

        couponDescTv.setText(result.getCouponStr());
        orderDescTv.setText(result.getOrderStr());
        // A cart count of 0 or less leaves the cart text blank instead of showing 0.
        if (result.getCartsCount() > 0) {
            cartsDescTv.setText(StringUtils.toIntString(result.getCartsCount()));
        } else {
            cartsDescTv.setText("");
        }

        vipNameTv.setText(result.getVipBannerText());
        vipTitleText.setText(result.getVipBannerTitle());

        vipBtn.setText(result.getVipButtonText() == null ? "" : result.getVipButtonText());

        // A notify flag gives -1, which QBadgeView draws as a plain dot with no number; 0 hides
        // the badge.
        couponNumBadgeView.setBadgeNumber(result.isCouponNotify() ? -1 : 0);
        oderNumBadgeView.setBadgeNumber(result.isOrderNotify() ? -1 : 0);
        // Sums four unread counts. For example, system 2, reply 1, comment 3 and like 0 give a
        // badge of 6.
        messBadgeView.setBadgeNumber(result.getSystemMessageUnreadCount() + result.getReplyUnreadCount() + result.getCommentUnreadCount() + result.getLikeUnreadCount());


        //notify tab to change
        boolean coupon = result.isCouponNotify();
        // The tab total leaves out the comment count but adds 1 for a coupon notice and the
        // customer-service unread count. With the numbers above, a coupon notice and 4 customer
        // messages, it is 1 + 3 + 4 = 8.
        int msgNum = result.getLikeUnreadCount() + result.getReplyUnreadCount() + result.getSystemMessageUnreadCount();
        int num = (coupon ? 1 : 0) + msgNum + CustomerHelper.getUnreadCount();
        BadgeBean bean = new BadgeBean();
        bean.setNum(num);
        // The coupon flag in the posted bean is set to true whatever isCouponNotify returned; the
        // coupon state only reaches the total through num.
        bean.setCouponNotify(true);
        EventBus.getDefault().post(bean);

        // A share banner is shown only when a banner address is present; otherwise the image is
        // hidden so openShareUrl cannot be reached from it.
        if (TextUtils.isEmpty(result.getShareBanner())) {
            shareIV.setVisibility(View.GONE);
        } else {
            shareIV.setVisibility(View.VISIBLE);
            Glide.with(shareIV).load(result.getShareBanner()).into(shareIV);
        }


    }

    private void showLoginStatusView() {
        loginView.setVisibility(View.VISIBLE);
        loginBtn.setVisibility(View.GONE);
    }

    /**
     * Besides swapping the login container for the login button, it clears all five badges,
     * including the download and customer badges that resetToLoggedOut does not touch directly.
     */
    private void showUnLoginStatusView() {
        loginView.setVisibility(View.GONE);
        loginBtn.setVisibility(View.VISIBLE);
        oderNumBadgeView.setBadgeNumber(0);
        messBadgeView.setBadgeNumber(0);
        couponNumBadgeView.setBadgeNumber(0);
        downloadBadgeView.setBadgeNumber(0);
        customerBadgeView.setBadgeNumber(0);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.fragment_tab_mine;
    }

    @Override
    protected void initViews(View containerView, Bundle savedInstanceState) {
        // Binds every @BindView field to the inflated container. The Unbinder is kept so
        // onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, containerView);
    }

    /**
     * Any of these views tapped while logged out opens the login screen and does nothing else. Ids
     * that have no case below do nothing once logged in.
     */
    @OnClick({R.id.id_sign_in, R.id.id_notify_btn, R.id.id_person, R.id.id_waiter, R.id.person_iv, R.id.id_ipeople,
            R.id.id_user_avatar, R.id.id_user_status_view, R.id.id_menu_coupon, R.id.id_menu_carts, R.id.id_menu_course, R.id.id_menu_order,
            R.id.id_menu_coupon22, R.id.id_menu_history, R.id.id_menu_collection, R.id.id_menu_follow, R.id.id_menu_feedback, R.id.id_menu_heat_query,
            R.id.id_menu_nutritional_data, R.id.id_menu_teacher, R.id.zhuan_card, R.id.youth_course, R.id.id_menu_cache, R.id.venue_repair,
            R.id.change_center, R.id.change_center2, R.id.change_center3, R.id.id_menu_jifen, R.id.id_menu_pics, R.id.id_menu_buy_card_record})
    @SuppressLint("NonConstantResourceId")
    public void clickNeedLogin(View view) {
        if (!UserDataManager.isLogin()) {
            startActivity(new Intent(mContext, LoginMainActivity.class));
            return;
        }
        switch (view.getId()) {

            case R.id.id_menu_jifen:
                startActivity(MyPointsActivity.getIntent(getActivity()));
                break;
            case R.id.person_iv:
                jumpCursorBuy();
                break;
            case R.id.id_menu_teacher:
                jumpTeacher();
                break;
            case R.id.id_ipeople:
                startActivity(ForeignPersonnelActivity.getIntent(getActivity()));
                break;
            case R.id.id_waiter:
                startActivity(WaiterHomeActivity.getIntent(getActivity()));
                break;

            case R.id.id_menu_feedback:
                startActivity(new Intent(mContext, FeedbackActivity.class));
                break;
            case R.id.id_menu_follow:
                startActivity(new Intent(mContext, FollowedActivity.class));
                break;
            case R.id.id_user_status_view:
            case R.id.id_user_avatar:
                startActivity(new Intent(mContext, UserInfoActivity.class));
                break;

            case R.id.id_notify_btn:
                startActivity(new Intent(mContext, MessageActivity.class));
                break;

            // This entry only shows a notice toast instead of opening a screen.
            case R.id.id_menu_coupon22:
                CommonToast.show("敬请期待");
                break;
            case R.id.id_menu_coupon:
                startActivity(new Intent(mContext, CouponActivity.class));
                break;

            case R.id.id_menu_carts:
                startActivity(new Intent(mContext, CartActivity.class));
                break;

            case R.id.id_menu_order:
                startActivity(new Intent(mContext, MyOrderActivity.class));
                break;

            case R.id.id_sign_in:
                startActivity(new Intent(mContext, TaskActivity.class));
                break;

            case R.id.id_menu_collection:
                // The user id is passed as a string extra taken from the last applied user data.
                startActivity(new Intent(mContext, MyCollectActivity.class).putExtra("userId", userId + ""));
                break;

            case R.id.id_menu_cache:
                mContext.startActivity(new Intent(mContext, DownloadManagerActivity.class));
                break;
            case R.id.id_menu_history:
                startActivity(new Intent(mContext, HistoryActivity.class));
                break;

            case R.id.id_menu_course:
                startActivity(new Intent(mContext, MyCourseActivity.class));
                break;

            case R.id.id_menu_heat_query:
                startActivity(new Intent(mContext, HeatQueryActivity.class));
                break;
            case R.id.id_menu_nutritional_data:
                startActivity(new Intent(mContext, NutritionalDataActivity.class));
                break;
            case R.id.id_menu_pics:
                jumpPics();
                break;

            case R.id.venue_repair:
                startActivity(VenueRepairActivity.getIntent(getActivity()));
                break;

            case R.id.youth_course:
                startActivity(YouthCourseHomeActivity.getIntent(getActivity()));
                break;
            case R.id.id_menu_buy_card_record:
                startActivity(BuyCardRecordActivity.getIntent(getActivity()));
                break;
            case R.id.zhuan_card:
                // Opens the transfer screen only while requestZhuanCard has made the entry
                // visible, meaning the server reported a count above zero.
                if (zhuanCardTv != null && zhuanCardTv.getVisibility() == View.VISIBLE) {
                    startActivity(AccectZhuanCardActivity.getIntent(getActivity()));
                }
                break;
            case R.id.change_center:
                //会员
                startActivity(new Intent(mContext, VipDetailActivity.class));
                break;
            case R.id.change_center2:
                //通票卡
                startActivity(YearPassCardDetailActivity.getIntent(mContext));

                break;
            case R.id.change_center3:
                //陪练卡
                startActivity(YouthCardDetailActivity.getIntent(mContext, 3));
                break;
            default:
                break;
        }
    }

    /**
     * Opens the share address from the cached user data, not from the last result shown, and
     * returns quietly when there is no data or no address.
     */
    void openShareUrl(View view) {
        UserHomeUiEntity data = UserDataManager.getUserData();


        if (data == null) {
            return;
        }

        if (TextUtils.isEmpty(data.getShareUrl())) {
            return;
        }


        // Clickability is restored as soon as openActivity returns, so it only blocks taps during
        // that call.
        view.setClickable(false);
        JumpUtils.openActivity(requireActivity(), data.getShareUrl());

        view.setClickable(true);


    }

    void initViewModel() {
        // The activity scope lets this fragment share user data with other screens of the same
        // activity.
        userVM = new ViewModelProvider(requireActivity()).get(UserVM.class);

        // Observing with the view lifecycle owner ends the observation when the view is destroyed,
        // so setUserViewData never writes to unbound views through this path.
        // getViewLifecycleOwner needs the view to exist, so this runs from onActivityCreated.
        userVM.getUserDataLD().observe(getViewLifecycleOwner(), this::onUserInfoResult);

    }

    /**
     * A failed result shows its message and leaves the current views as they are; a null result is
     * ignored.
     */
    void onUserInfoResult(RespEntity<UserHomeUiEntity> result) {
        if (result != null && result.isSuccess()) {
            setUserViewData(result.getData());
        } else if (result != null) {
            CommonToast.show(result.getMessage());
        }

    }

    /**
     * Clears every field that setUserViewData fills and posts a zero BadgeBean, so the tab badge
     * is cleared as well.
     */
    void resetToLoggedOut() {
        showUnLoginStatusView();

        titleTv.setText("注册/登录");
        userAvatar.setImageDrawable(null);
        userAvatar.setVip(0);
        nikeNameTv.setText("");
        changeCenterBtn.setVisibility(View.GONE);
        changeCenterBtn2.setVisibility(View.GONE);
        changeCenterBtn3.setVisibility(View.GONE);
        cartsDescTv.setText("");
        shareIV.setVisibility(View.GONE);
        couponDescTv.setText("");
        orderDescTv.setText("");
        userLevelImg.setImageDrawable(null);

        vipNameTv.setText("");
        vipTitleText.setText("");
        vipBtn.setText("");
        couponNumBadgeView.setBadgeNumber(0);
        oderNumBadgeView.setBadgeNumber(0);
        messBadgeView.setBadgeNumber(0);

        BadgeBean bean = new BadgeBean();

        bean.setNum(0);
        bean.setCouponNotify(true);
        EventBus.getDefault().post(bean);
    }

    /**
     * Stops the teacher, card-transfer and repair requests and removes the unread listener before
     * the views are released.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Helper.RxUtil.stopDisposable(teacherDisposable);
        Helper.RxUtil.stopDisposable(zhuanCardDisposable);
        Helper.RxUtil.stopDisposable(repairDisposable);
        // Passing false with the same listener stored in onActivityCreated removes it, so the
        // customer badge is not updated after the views are released.
        CustomerHelper.addUnreadCountChangeListener(unreadCountListener, false);
        // Cancels HTTP calls made through HttpUtil with this fragment as the tag.
        HttpUtil.getInstance().cancel(this);
        // The null check covers a view that was torn down before initViews bound it.
        if (null != unbinder) {
            unbinder.unbind();
        }
    }

    /**
     * Shows the number of active downloads on the cache entry; a size of 0 hides the badge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(DownloadingBean bean) {
        // EventBus stays registered from onCreate to onDestroy, longer than the view, so events
        // can arrive when the fragment is not attached.
        if (!isAdded()) return;
        int size = bean.getSize();
        downloadBadgeView.setBadgeNumber(size);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so the badges and bound views exist before the first LiveData
        // value is applied.
        initViewModel();
        getViewLifecycleOwner().getLifecycle().addObserver(this);
        // The listener is kept in a field so onDestroyView can pass the same instance with false to
        // remove it.
        CustomerHelper.addUnreadCountChangeListener(unreadCountListener = count -> customerBadgeView.setBadgeNumber(count), true);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for the fragment's whole attachment; every intent and badge built here uses this
        // context.
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment lifetime and paired with the unregister in onDestroy,
        // not with the view.
        EventBus.getDefault().register(this);
    }

    /**
     * Assigned in onActivityCreated; its lambda writes the unread count into customerBadgeView.
     */
    UnreadCountChangeListener unreadCountListener;

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage msg) {
        // Both actions reload user info with false as the first argument.
        if (msg.getAction() == EventMessage.ACTION_UPDATE_USER_INFO) {
            userVM.loadUserInfo(false, 2000);
        } else if (msg.getAction() == EventMessage.ACTION_UNREAD_MESSAGE_CHANGE) {

            // Updates the message badge at once from the cached data with the same four-count sum
            // as setUserViewData; the reload that follows then replaces it with fresh counts.
            UserHomeUiEntity data = UserDataManager.getUserData();
            if (null != data) {
                messBadgeView.setBadgeNumber(data.getSystemMessageUnreadCount() + data.getReplyUnreadCount() + data.getCommentUnreadCount() + data.getLikeUnreadCount());
            }
            userVM.loadUserInfo(false, 2000);

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            userVM.loadUserInfo(false, 2000);
            requestTeacher();
            requestZhuanCard();
            requestRepair();

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        loadUserData();
        // The customer badge uses CustomerHelper's unread count only while logged in; otherwise it
        // is cleared.
        if (UserDataManager.isLogin()) {
            customerBadgeView.setBadgeNumber(CustomerHelper.getUnreadCount());
        } else {
            customerBadgeView.setBadgeNumber(0);

        }
        requestTeacher();
        requestZhuanCard();
        requestRepair();

    }

    /**
     * Moves the title with the scroll offset y in pixels: hidden up to 22dp, sliding between 22dp
     * and 57dp, and fixed at an 18dp top margin beyond that.
     */
    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {

        int max = (int) (22 * ChangeApplication.density);//alpha 附近
        int titleMax = (int) (57 * ChangeApplication.density);//title 变化附近

        // Both cases hide the title: y at or below zero, and small scrolls up to the 22dp
        // threshold.
        if (y <= 0) {
            titleTv.setVisibility(View.INVISIBLE);
        } else if (y <= max) {
            titleTv.setVisibility(View.INVISIBLE);
        } else if (y <= titleMax) {
            titleTv.setVisibility(View.VISIBLE);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleTv.getLayoutParams();

            // The margin falls linearly from 53dp to 18dp. With a density of 2, max is 44 and
            // titleMax is 114; y = 80 gives 106 - 80 + 44 = 70 px, and y = 114 gives 36 px, which
            // equals the 18dp used by the last branch, so the title does not jump between
            // branches.
            layoutParams.topMargin = (int) (53 * ChangeApplication.density - y + max);
            titleTv.setLayoutParams(layoutParams);
        } else {
            titleTv.setVisibility(View.VISIBLE);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleTv.getLayoutParams();

            int topMargin = (int) (18 * ChangeApplication.density);

            L.d(getClass().getName(), "onScrollChanged_topMargin" + layoutParams.topMargin);

            // Layout params are set again only when the margin differs, so continued scrolling
            // past the threshold does not re-apply the same layout.
            if (layoutParams.topMargin != topMargin) {
                layoutParams.topMargin = topMargin;
                titleTv.setLayoutParams(layoutParams);
            }


        }

    }


    /**
     * Settings opens without a login check. Every other id here opens the login screen while
     * logged out.
     */
    @OnClick({R.id.id_login_btn, R.id.id_member_view, R.id.id_vip_btn, R.id.id_menu_customer, R.id.share_iv, R.id.id_menu_setting})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.id_menu_setting) {
            startActivity(new Intent(mContext, SetActivity.class));
            return;
        }

        if (!UserDataManager.isLogin()) {
            startActivity(new Intent(mContext, LoginMainActivity.class));
            return;
        }

        switch (view.getId()) {
            case R.id.share_iv:
                openShareUrl(view);
                break;
            case R.id.id_login_btn:

                startActivity(new Intent(mContext, LoginMainActivity.class));
                break;
            case R.id.id_member_view:
            case R.id.id_vip_btn:
                startActivity(new Intent(mContext, UserMemberActivity.class));
                break;


            case R.id.id_menu_customer:
                // Opens the customer-service conversation with a fixed source title and no other
                // parameters.
                CustomerUtil.openConversation(mContext, null, "个人中心", null);
                break;

            case R.id.id_menu_setting:
                startActivity(new Intent(mContext, SetActivity.class));
                break;

            default:
                break;
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListener();
        initView();
        // Starts the three entry requests as soon as the view exists; the ones from onResume that
        // follow are skipped while these are still running.
        requestTeacher();
        requestZhuanCard();
        requestRepair();
    }
}
