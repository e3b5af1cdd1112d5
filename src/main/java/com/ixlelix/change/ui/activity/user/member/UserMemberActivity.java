/*
 * Drives a membership page: it loads a VipUiEntity, drops members of type 1 and 2, fills the
 * header, coupon list and one pager tab per remaining member, and tracks the selected member type
 * (vipType) and plan (selectedPlan). Two more requests, yearPassCard(1) and yearPassCard(3), load
 * the pass card and youth card status, and each reply refreshes the submit button through
 * setSelectedPlan. The submit button sends vipType 6 and 7 through an apply, sign and pay flow,
 * does nothing for type 5, and opens ConfirmVipOrderActivity for any other type. Each request
 * keeps its Disposable in a field so it can be stopped early or in onDestroy, and a
 * VipPaySuccessEvent or a claimed coupon reloads everything through initData.
 */
package com.ixlelix.change.ui.activity.user.member;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.data.changevip.ChangeApplyDetail;
import com.ixlelix.change.dialog.LoadingDialog;
import com.ixlelix.change.event.VipPaySuccessEvent;
import com.ixlelix.change.model.MyYearPassCardResp;
import com.ixlelix.change.model.response.user.vip.VipCouponEntity;
import com.ixlelix.change.model.response.user.vip.VipMemberEntity;
import com.ixlelix.change.model.response.user.vip.VipPlanMaskJson;
import com.ixlelix.change.model.response.user.vip.VipUiEntity;
import com.ixlelix.change.model.waiter.ShareResponse;
import com.ixlelix.change.model.youthcard.TrainInfoResp;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IVipService;
import com.ixlelix.change.network.protocol.WaiterApi;
import com.ixlelix.change.thirdsdk.ShareHelper;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.activity.user.login.LoginMainActivity;
import com.ixlelix.change.ui.activity.user.tools.VipDetailActivity;
import com.ixlelix.change.ui.activity.youthcard.YouthCardDetailActivity;
import com.ixlelix.change.ui.activity.youthcard.YouthCardOrderPayActivity;
import com.ixlelix.change.ui.activity.youthcard.YouthCardSignActivity;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.ui.yearpasscard.YearPassCardDetailActivity;
import com.ixlelix.change.ui.yearpasscard.YearPassCardOrderPayActivity;
import com.ixlelix.change.ui.yearpasscard.YearPassCardSignActivity;
import com.ixlelix.change.util.ChangeUtils;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.Helper;
import com.ixlelix.change.util.ImmersionUtility;
import com.ixlelix.change.util.RichTextUtil;
import com.ixlelix.change.wigdet.AvatarImageView;
import com.ixlelix.change.wigdet.Toasty;
import com.umeng.socialize.Config;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The lint suppression covers the switch over R.id values in onViewClicked, which lint flags
 * because resource ids are not compile-time constants in every module type.
 */
@SuppressLint("NonConstantResourceId")
public class UserMemberActivity extends BaseActivity {

    /**
     * Key for the tab index, read from the launch intent on a fresh start and from the saved state
     * bundle after a restore; the launch values 1000 and 1001 are remapped in onCreate.
     */
    public final static String EXTRA_TAB_INDEX = "extra_tab_index";
    /**
     * Rebuilt by setPagerTitle in member order, and read by position in getTabView to label each
     * custom tab view.
     */
    List<String> tabTitleList = new ArrayList<>();
    @BindView(R.id.avatarImageView)
    AvatarImageView avatarImageView;
    @BindView(R.id.id_user_name)
    TextView userNameTv;
    @BindView(R.id.id_pro_info)
    TextView proInfoTv;
    @BindView(R.id.img_banner)
    ImageView mImgBanner;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.id_coupon_recycler)
    RecyclerView couponRecyclerView;
    @BindView(R.id.id_tablayout)
    TabLayout tabLayout;
    @BindView(R.id.id_login_btn)
    TextView loginBtn;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.id_viewpager)
    ViewPager viewPager;
    /**
     * Holds a reference to couponList, so initData refills that same list in place and then
     * notifies the adapter; assigning a new list to the field would leave the adapter showing the
     * old one.
     */
    RecyclerCommonAdapter<VipCouponEntity> adapter;
    List<VipCouponEntity> couponList = new ArrayList<>();

    @BindView(R.id.id_submit_layout)
    RelativeLayout submitLayout;

    @BindView(R.id.id_submit_btn)
    Button submitBtn;
    /**
     * Boxed, but only compared against int literals, so it is unboxed on each comparison;
     * setViewData stores -1 here when the chosen member has a null type.
     */
    Integer vipType = 0;
    @BindView(R.id.change_center)
    TextView changeCenter;
    @BindView(R.id.change_center3)
    TextView changeCenterBtn3;
    /**
     * Stays null until the first UI response arrives, and setSelectedPlan returns early while it
     * is null.
     */
    private VipUiEntity mUiEntity;
    /**
     * Set at creation and by VipPaySuccessEvent; tapping a tab only changes the pager's current
     * item, not this field.
     */
    private int mCurTabIndex = 0;
    /**
     * Price and type of this plan feed the order and card flows, so confirmMemberOrder refuses to
     * continue while it is null.
     */
    private VipPlanMaskJson selectedPlan;
    /**
     * Status of the pass card from yearPassCard(1); while it is null, the type 6 submit area stays
     * hidden and confirmMemberOrder returns without acting.
     */
    private MyYearPassCardResp myYearPassCardResp;
    private Disposable myYearPassCardDisposable;

    /**
     * Youth card status from yearPassCard(3), used for vipType 7 in the same way as the pass card
     * field above.
     */
    private MyYearPassCardResp mYouthCardResp;
    private Disposable mYouthCardDisposable;

    private Disposable mSharaDisposable;

    private Disposable mSignStatusDisposable;

    private Disposable mYouthStatusDisposable;

    @BindView(R.id.id_title_share)
    ImageView mShareBtn;

    /**
     * Checks the pass card application: status 1 in the apply detail goes straight to payment with
     * its signFlowId, and any other status, including a null reply, opens the sign screen first
     * and pays only after it returns RESULT_OK with data. The amount is selectedPlan's price and
     * the quantity is 1.
     */
    private void checkDoApplyYearPassCard() {
        // Stops any earlier check still running, so only one reply can open a payment screen.
        Helper.RxUtil.stopDisposable(mSignStatusDisposable);
        // The dialog callback disposes the pending request, so whatever triggers that callback
        // also drops the reply.
        LoadingDialog.build(this).show("正在加载", dialog -> Helper.RxUtil.stopDisposable(mSignStatusDisposable));
        ApiRetrofit.execute(IVipService.class)
                .getChangeApplyDetail("")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<ChangeApplyDetail>() {
                    @Override
                    public void error(String error) {
                        LoadingDialog.dis();
                        CommonToast.show(error);
                    }

                    @Override
                    public void finished() {
                        // Runs once the request has ended, releasing the stored Disposable so the
                        // field no longer points at a live subscription.
                        Helper.RxUtil.stopDisposable(mSignStatusDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Storing the Disposable here is what lets the dialog callback and
                        // onDestroy cancel this request.
                        mSignStatusDisposable = d;
                    }

                    @SuppressLint("UnsafeIntentLaunch")
                    @Override
                    public void success(ChangeApplyDetail resp) {
                        super.success(resp);
                        LoadingDialog.dis();
                        if (resp != null && resp.getStatus() == 1) {
                            //去支付界面
                            startActivity(YearPassCardOrderPayActivity.getIntent(
                                    UserMemberActivity.this, "开通Change通卡",
                                    selectedPlan.getPrice().doubleValue(),
                                    1, resp.getSignFlowId()));
                        } else {
                            //去签约界面
                            Intent intent = YearPassCardSignActivity.getIntent(UserMemberActivity.this, resp, selectedPlan.getType());
                            // The signing screen reports back through this callback; a cancelled
                            // or empty result ends the flow without opening payment.
                            getActivityForResult().startForResult(intent, (requestCode, resultCode, data) -> {
                                //签约完成，去支付
                                if (resultCode == RESULT_OK && data != null) {
                                    // After signing, the sign flow id comes from the returned
                                    // intent, not from the earlier apply detail.
                                    String signFlowId = data.getStringExtra("signFlowId");
                                    startActivity(YearPassCardOrderPayActivity.getIntent(
                                            UserMemberActivity.this, "开通Change通卡",
                                            selectedPlan.getPrice().doubleValue(),
                                            1, signFlowId));
                                }
                            });
                        }
                    }

                });
    }


    /**
     * Same shape as the pass card check but based on the last training info: if no info needs
     * filling, payment opens at once with that info; otherwise the sign screen must return
     * RESULT_OK with a TrainInfoResp under "extra_result" before payment opens. The type argument
     * is passed through to the payment screen.
     */
    private void checkDoApplyYouthCard(int type) {
        Helper.RxUtil.stopDisposable(mYouthStatusDisposable);
        // Closing this dialog through its callback disposes the training info request.
        LoadingDialog.build(this).show("正在加载", dialog -> Helper.RxUtil.stopDisposable(mYouthStatusDisposable));
        ApiRetrofit.execute(IVipService.class)
                .lastTrainInfo()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<TrainInfoResp>() {
                    @Override
                    public void error(String error) {
                        LoadingDialog.dis();
                        CommonToast.show(error);
                    }

                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(mYouthStatusDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mYouthStatusDisposable = d;
                    }

                    @SuppressLint("UnsafeIntentLaunch")
                    @Override
                    public void success(TrainInfoResp resp) {
                        super.success(resp);
                        LoadingDialog.dis();
                        // A null reply fails this test, so it goes down the signing path with a
                        // null info object.
                        if (resp != null && !resp.needFillInfo()) {
                            //去支付界面
                            startActivity(YouthCardOrderPayActivity.getIntent(
                                    UserMemberActivity.this, resp,
                                    selectedPlan.getPrice().doubleValue(),
                                    type));
                        } else {
                            //去签约界面
                            Intent intent = YouthCardSignActivity.getIntent(UserMemberActivity.this, resp);
                            getActivityForResult().startForResult(intent, (requestCode, resultCode, data) -> {
                                //签约完成，去支付
                                if (resultCode == RESULT_OK && data != null) {
                                    // The payment screen receives the info returned by the sign
                                    // screen, not the reply fetched above.
                                    TrainInfoResp info = data.getParcelableExtra("extra_result");
                                    startActivity(YouthCardOrderPayActivity.getIntent(
                                            UserMemberActivity.this, info,
                                            selectedPlan.getPrice().doubleValue(),
                                            type));
                                }
                            });
                        }
                    }

                });
    }

    /**
     * Stops all five tracked requests so none of their callbacks touches views or starts screens
     * after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Helper.RxUtil.stopDisposable(myYearPassCardDisposable);
        Helper.RxUtil.stopDisposable(mYouthCardDisposable);
        Helper.RxUtil.stopDisposable(mSignStatusDisposable);
        Helper.RxUtil.stopDisposable(mYouthStatusDisposable);
        Helper.RxUtil.stopDisposable(mSharaDisposable);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Prefers the pager's current item because tab taps move the pager without updating
        // mCurTabIndex; before a pager adapter exists, the stored index is saved instead.
        outState.putInt(EXTRA_TAB_INDEX, viewPager != null && viewPager.getAdapter() != null ? viewPager.getCurrentItem() : mCurTabIndex);
    }

    /**
     * Routes the submit button by vipType, and shows a prompt first when no plan is selected.
     */
    private void confirmMemberOrder() {
        if (selectedPlan == null) {
            CommonToast.normalShow("请选择套餐");
            return;
        }
        // Type 5 has its submit area hidden in setViewData and setSelectedPlan, and a tap here
        // does nothing.
        if (vipType == 5) {
            // Change会员不在此下单
        } else if (vipType == 6) {
            // Returns silently while the pass card status has not loaded yet.
            if (myYearPassCardResp == null) return;
            // An open year (1) leads to card management; otherwise button status 1 starts the
            // application check, and any other status shows the server's button tips when they are
            // present.
            if (myYearPassCardResp.getYearOpen() == 1) {
                //进入年卡管理界面
                startActivity(YearPassCardDetailActivity.getIntent(this));
            } else {
                //领取年卡
                if (myYearPassCardResp.getButtonStatus() == 1) {
                    checkDoApplyYearPassCard();
                } else {
                    if (!TextUtils.isEmpty(myYearPassCardResp.getButtonTips())) {
                        CommonToast.show(myYearPassCardResp.getButtonTips());
                    }
                }
            }
        } else if (vipType == 7) {
            // Mirrors the pass card branch using the youth card status, and passes the selected
            // plan's type on to both the detail screen and the application check.
            if (mYouthCardResp == null) return;
            if (mYouthCardResp.getYearOpen() == 1) {
                //进入青训卡管理界面
                startActivity(YouthCardDetailActivity.getIntent(this, selectedPlan.getType()));
            } else {
                //领取青训卡
                if (mYouthCardResp.getButtonStatus() == 1) {
                    checkDoApplyYouthCard(selectedPlan.getType());
                } else {
                    if (!TextUtils.isEmpty(mYouthCardResp.getButtonTips())) {
                        CommonToast.show(mYouthCardResp.getButtonTips());
                    }
                }
            }
        } else {
            // Covers every other vipType, including 0 and 2, by handing the plan's type, chosen
            // quantity, id, price, name and title to the order confirmation screen with an empty
            // store id.
            startActivity(new Intent(UserMemberActivity.this, ConfirmVipOrderActivity.class)
                    .putExtra("planType", selectedPlan.getType())
                    .putExtra("quantity", selectedPlan.getSelectedQuantity_app())
                    .putExtra("skuId", selectedPlan.getId())
                    .putExtra("vipType", UserMemberActivity.this.vipType)
                    .putExtra("menDianId", "")
                    .putExtra("lowPrice", selectedPlan.getPrice())
                    .putExtra("planName", selectedPlan.getName())
                    .putExtra("title", selectedPlan.getTitle())
            );
        }
    }

    /**
     * Fetches mini program share data for the current member type and shares it to WeChat through
     * ShareHelper.
     */
    private void doShare() {
        LoadingDialog.build(this).show("", dialog -> Helper.RxUtil.stopDisposable(mSharaDisposable));
        // Share type is 6 by default, 7 for vipType 6 and 8 for vipType 7; for example, vipType 5
        // or 0 both share with type 6.
        int shareType = 6;
        if (vipType != 5) {
            if (vipType == 6) {
                shareType = 7;
            } else if (vipType == 7) {
                shareType = 8;
            }
        }
        ApiRetrofit.execute(WaiterApi.class).shareMini(0, shareType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<ShareResponse>() {
                    @Override
                    public void error(String error) {
                        super.error(error);
                        LoadingDialog.dis();
                        CommonToast.show(error);
                    }

                    @Override
                    public void finished() {
                        super.finished();
                        Helper.RxUtil.stopDisposable(mSharaDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mSharaDisposable = d;
                    }

                    @Override
                    public void success(ShareResponse resp) {
                        super.success(resp);
                        LoadingDialog.dis();
                        // Each reply field goes through Helper.StrUtil.getSaleString before use;
                        // the web URL call also gets a second, default argument.
                        UMMin umMin = new UMMin(Helper.StrUtil.getSaleString(resp.getWebUrl(), "http://www.baidu.com"));
                        umMin.setThumb(new UMImage(UserMemberActivity.this, Helper.StrUtil.getSaleString(resp.getImg())));
                        umMin.setTitle(Helper.StrUtil.getSaleString(resp.getTitle()));
                        umMin.setDescription(Helper.StrUtil.getSaleString(resp.getDesc()));
                        umMin.setPath(Helper.StrUtil.getSaleString(resp.getPath()));
                        umMin.setUserName(Helper.StrUtil.getSaleString(resp.getUserName()));
                        // Program type 1 switches UMeng's mini program sharing to its test mode
                        // and 2 to preview; any other value leaves the config unchanged.
                        if (resp.getProgramType() == 1) {
                            Config.setMiniTest();
                        } else if (resp.getProgramType() == 2) {
                            Config.setMiniPreView();
                        }
                        ShareHelper.shareWeixinMini(
                                UserMemberActivity.this,
                                umMin);
                    }
                });
    }

    /**
     * Shows the login button only while no user is logged in; initData calls this first, so each
     * reload updates it.
     */
    private void getCurrentUserData() {
        if (UserDataManager.isLogin()) {
            loginBtn.setVisibility(View.GONE);
        } else {
            loginBtn.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Records the type even when it then returns early for a null plan or a UI that has not loaded
     * yet. The card status callbacks call this again with the current type and plan so the button
     * picks up newly loaded card data. For example, when the pass card reply arrives while a type
     * 6 plan is selected, the submit area shows with the card's button text.
     */
    public void setSelectedPlan(int vipType, VipPlanMaskJson plan) {
        this.vipType = vipType;
        if (plan == null || mUiEntity == null) return;
        // Plans are compared by identity; only a different plan object loses its selected flag,
        // and reselecting the same plan just marks it again.
        if (selectedPlan != plan) {
            if (selectedPlan != null)
                selectedPlan.setSelected_app(false);
        }
        selectedPlan = plan;
        selectedPlan.setSelected_app(true);

        // Button rules match setViewData, except that the final fallback here hides the submit
        // area without clearing its text.
        if (vipType == 0) {
            submitBtn.setText(mUiEntity.getSuperButtonText() != null ? mUiEntity.getSuperButtonText() : "");
            submitLayout.setVisibility(View.VISIBLE);
        } else if (vipType == 2) {
            submitBtn.setText(mUiEntity.getProButtonText() != null ? mUiEntity.getProButtonText() : "");
            submitLayout.setVisibility(View.VISIBLE);
        } else if (vipType == 5) {
            submitBtn.setText(mUiEntity.getChangeButtonText() != null ? mUiEntity.getChangeButtonText() : "");
            submitLayout.setVisibility(View.GONE);
        } else if (vipType == 6) {
            if (myYearPassCardResp == null) {
                submitLayout.setVisibility(View.GONE);
            } else {
                submitBtn.setText(Helper.StrUtil.getSaleString(myYearPassCardResp.getButtonText()));
                submitLayout.setVisibility(View.VISIBLE);
            }
        } else if (vipType == 7) {
            if (mYouthCardResp == null) {
                submitLayout.setVisibility(View.GONE);
            } else {
                submitBtn.setText(Helper.StrUtil.getSaleString(mYouthCardResp.getButtonText()));
                submitLayout.setVisibility(View.VISIBLE);
            }
        } else {
            submitLayout.setVisibility(View.GONE);
        }
        // Sharing is offered only for types 5, 6 and 7, the same types doShare maps to share
        // types.
        if (vipType == 5 || vipType == 6 || vipType == 7) {
            mShareBtn.setVisibility(View.VISIBLE);
        } else {
            mShareBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Claims a coupon by its string when a user is logged in, and reloads the whole page on
     * success so coupons and tabs reflect the claim.
     */
    private void getMemberCoupon(String couponStr) {
        if (UserDataManager.isLogin(UserMemberActivity.this)) {
            ApiRetrofit.execute(IVipService.class).drawCoupon(couponStr)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ChangeObserver<Object>() {
                        @Override
                        public void error(String error) {
                            Toasty.error(error);
                        }

                        @Override
                        public void success(Object o) {

                            Toasty.success("领取成功");

                            // Calls the outer initData explicitly because the observer is an
                            // anonymous class.
                            UserMemberActivity.this.initData();
                        }
                    });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableEventBus(R.layout.activity_user_member);
        ImmersionUtility.with(getWindow()).invasionStatusBar();
        // Binding has to come before initListView and initData, which both use the bound views.
        ButterKnife.bind(this);
        if (getIntent() != null) {
            // Preview mode shows the plain title bar instead of the collapsing header and picks
            // the banner by the user's sex, where 1 selects the male image. This path requires
            // stored user data, since requireNonNull throws when it is null.
            boolean isFromPreview = getIntent().getBooleanExtra("isFromPreview", false);
            if (isFromPreview) {
                //预览时显示标题栏并隐藏折叠栏
                mRlTitle.setVisibility(View.VISIBLE);
                mCollapsingToolbarLayout.setVisibility(View.GONE);
                if (Objects.requireNonNull(UserDataManager.getUserData()).getSex() == 1) {
                    mImgBanner.setImageResource(R.drawable.vip_landing_page_male);
                } else {
                    mImgBanner.setImageResource(R.drawable.vip_landing_page_female);
                }
            }
        }
        // On a fresh start, any value other than 1000 or 1001 selects tab 1, including 0 and a missing extra. So
        // 1000 gives 3, 1001 gives 2, and 7 or 0 give 1. The index counts tabs after members of
        // type 1 and 2 are removed, and setViewData resets it to 0 when it is out of range.
        mCurTabIndex = savedInstanceState == null ? getIntent().getIntExtra(EXTRA_TAB_INDEX, 0) : savedInstanceState.getInt(EXTRA_TAB_INDEX, 0);
        if (mCurTabIndex == 1000) {
            mCurTabIndex = 3;
        } else if (mCurTabIndex == 1001) {
            mCurTabIndex = 2;
        } else if (savedInstanceState == null) {
            mCurTabIndex = 1;
        }
        initListView();
        ImmersionUtility.with(getWindow());
        // When a positive status bar height is reported, the content view is padded down by that
        // amount; otherwise its padding is left as the layout set it.
        int statusBarHeight = ImmersionUtility.getStatusBarHeight(this);
        if (statusBarHeight > 0) {
            findViewById(R.id.content).setPadding(0, statusBarHeight, 0, 0);
        }
        initData();
    }

    /**
     * A tab id of zero or more replaces the tab index before reloading, and a negative one keeps
     * the current index. For example, tab id 2 on a page with three tabs reselects the third tab
     * after the reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VipPaySuccessEvent event) {
        //刷新页面
        if (event.getTabId() >= 0) {
            mCurTabIndex = event.getTabId();
        }
        initData();
    }

    /**
     * Starts three independent requests and does not wait for any of them. The UI reply and the
     * two card replies can arrive in any order: setViewData reads whichever card status has
     * arrived, and each card reply calls setSelectedPlan, so the submit button ends up reflecting
     * the latest data.
     */
    private void initData() {
        getCurrentUserData();
        ApiRetrofit.execute(IVipService.class).findVipUiEntity()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<VipUiEntity>() {

                    @Override
                    public void error(String error) {
                        Toasty.error(error);
                    }

                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void success(VipUiEntity uiEntity) {
                        // Removes members of type 1 and 2 from the reply's own list before
                        // anything uses it, so tab positions, mCurTabIndex and each fragment's
                        // uiEntity count only the remaining members; members with a null type are
                        // kept.
                        if (uiEntity.getMembers() != null) {
                            Iterator<VipMemberEntity> iterator = uiEntity.getMembers().iterator();
                            while (iterator.hasNext()) {
                                VipMemberEntity member = iterator.next();
                                if (member.getType() == null) continue;
                                if (member.getType() == 1 || member.getType() == 2) {
                                    iterator.remove();
                                }
                            }
                        }

                        UserMemberActivity.this.mUiEntity = uiEntity;

                        setViewData(uiEntity);
                        // Coupons are replaced only when the reply carries at least one;
                        // setViewData has already run either way.
                        if (uiEntity.getCoupons() == null || uiEntity.getCoupons().isEmpty()) {
                            return;
                        }

                        couponList.clear();
                        couponList.addAll(uiEntity.getCoupons());
                        adapter.notifyDataSetChanged();

                    }

                    @Override
                    public void finished() {
                        ChangeUtils.dismissLoadingDialog(getSupportFragmentManager());
                    }
                });
        requestMyYearPassCard();
        requestYouthCard();
    }

    private void setViewData(VipUiEntity uiEntity) {
        // Skips all view work if the activity is finishing or destroyed by the time the reply
        // lands.
        if (isDestroyed() || isFinishing() || !getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED))
            return;
        avatarImageView.setImageUrl(uiEntity.getAvatar());
        avatarImageView.setVip(uiEntity.getPro());
        userNameTv.setText(uiEntity.getNickName() != null ? uiEntity.getNickName() : "");
        RichTextUtil.fromHtml(proInfoTv, (uiEntity.getVipInfo()));
        // The change center entry shows only for pro value 5, and the training entry only when
        // isTrainVip is 1.
        changeCenter.setVisibility(uiEntity.getPro() == 5 ? View.VISIBLE : View.GONE);
        changeCenterBtn3.setVisibility(uiEntity.getIsTrainVip() == 1 ? View.VISIBLE : View.GONE);
        // With no members, the index resets to 0 and vipType and selectedPlan keep whatever values
        // they had before.
        if (uiEntity.getMembers() == null || uiEntity.getMembers().isEmpty()) {
            mCurTabIndex = 0;
        } else {
            // An index outside the filtered list falls back to the first tab; for example, with
            // three members an index of 3 becomes 0.
            if (mCurTabIndex >= uiEntity.getMembers().size() || mCurTabIndex < 0) {
                mCurTabIndex = 0;
            }
            VipMemberEntity memberEntity = uiEntity.getMembers().get(mCurTabIndex);
            // A member with no type gives -1, which falls into the last branch below: empty button
            // text, hidden submit area and no share button.
            vipType = memberEntity.getType() != null ? memberEntity.getType() : -1;
            // Auto-selects the member's first plan, so each shown member must have at least one
            // plan.
            selectedPlan = memberEntity.getPlans().get(0);
            selectedPlan.setSelected_app(true);
        }

        if (vipType == 0) {
            submitBtn.setText(uiEntity.getSuperButtonText() != null ? uiEntity.getSuperButtonText() : "");
            submitLayout.setVisibility(View.VISIBLE);
        } else if (vipType == 2) {
            submitBtn.setText(uiEntity.getProButtonText() != null ? uiEntity.getProButtonText() : "");
            submitLayout.setVisibility(View.VISIBLE);
        } else if (vipType == 5) {
            submitBtn.setText(uiEntity.getChangeButtonText() != null ? uiEntity.getChangeButtonText() : "");
            submitLayout.setVisibility(View.GONE);
        } else if (vipType == 6) {
            if (myYearPassCardResp == null) {
                submitLayout.setVisibility(View.GONE);
            } else {
                submitBtn.setText(Helper.StrUtil.getSaleString(myYearPassCardResp.getButtonText()));
                submitLayout.setVisibility(View.VISIBLE);
            }
        } else if (vipType == 7) {
            if (mYouthCardResp == null) {
                submitLayout.setVisibility(View.GONE);
            } else {
                submitBtn.setText(Helper.StrUtil.getSaleString(mYouthCardResp.getButtonText()));
                submitLayout.setVisibility(View.VISIBLE);
            }
        } else {
            submitBtn.setText("");
            submitLayout.setVisibility(View.GONE);
        }
        if (vipType == 5 || vipType == 6 || vipType == 7) {
            mShareBtn.setVisibility(View.VISIBLE);
        } else {
            mShareBtn.setVisibility(View.GONE);
        }
        // Rebuilds the tabs and pager from this reply, then posts the same entity on EventBus to
        // any other subscribers.
        setPagerTitle(uiEntity);
        EventBus.getDefault().post(uiEntity);
    }

    private void initListView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        couponRecyclerView.setLayoutManager(linearLayoutManager);
        couponRecyclerView.setNestedScrollingEnabled(false);
        // Each coupon row loads its image with Glide, bound to the RecyclerView's lifecycle, and
        // claims that coupon by its coupon string when tapped.
        adapter = new RecyclerCommonAdapter<VipCouponEntity>(UserMemberActivity.this, couponList, R.layout.item_plan_coupon_image) {
            @Override
            public void convert(RecyclerViewHolder holder, VipCouponEntity couponEntity, int position) {
                ImageView imageView = (ImageView) holder.getView(R.id.id_plan_counpon_thumb);
                Glide.with(couponRecyclerView).load(couponEntity.getCouponImage()).into(imageView);
                holder.setOnClickListener(R.id.id_plan_counpon_thumb, (View v) -> getMemberCoupon(couponEntity.getCouponStr()));
            }
        };
        couponRecyclerView.setAdapter(adapter);
    }

    /**
     * Loads pass card status with argument 1, stopping any earlier request first. An error leaves
     * the previous status in place, and success refreshes the button through setSelectedPlan.
     */
    private void requestMyYearPassCard() {
        Helper.RxUtil.stopDisposable(myYearPassCardDisposable);
        ApiRetrofit.execute(IVipService.class)
                .yearPassCard(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<MyYearPassCardResp>() {
                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(myYearPassCardDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        myYearPassCardDisposable = d;
                    }

                    @Override
                    public void success(MyYearPassCardResp resp) {
                        myYearPassCardResp = resp;
                        setSelectedPlan(vipType, selectedPlan);
                    }
                });
    }

    /**
     * Same as requestMyYearPassCard but with argument 3, storing the result as the youth card
     * status used for vipType 7.
     */
    private void requestYouthCard() {
        Helper.RxUtil.stopDisposable(mYouthCardDisposable);
        ApiRetrofit.execute(IVipService.class)
                .yearPassCard(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<MyYearPassCardResp>() {
                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(mYouthCardDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mYouthCardDisposable = d;
                    }

                    @Override
                    public void success(MyYearPassCardResp resp) {
                        mYouthCardResp = resp;
                        setSelectedPlan(vipType, selectedPlan);
                    }
                });
    }


    /**
     * Builds one title per remaining member, with an empty title for a null type; the order of
     * this list must match the pager positions, because getTabView reads it by tab position.
     */
    private void setPagerTitle(VipUiEntity uiEntity) {
        tabTitleList.clear();
        for (VipMemberEntity item : uiEntity.getMembers() == null ? new ArrayList<VipMemberEntity>() : uiEntity.getMembers()) {
            if (item.getType() == null) {
                tabTitleList.add("");
            } else if (item.getType() == 0) {
                tabTitleList.add("Super会员");
            } else if (item.getType() == 1) {
                tabTitleList.add("Fit会员");
            } else if (item.getType() == 2) {
                tabTitleList.add("Pro会员");
            } else if (item.getType() == 5) {
                tabTitleList.add("Change会员");
            } else if (item.getType() == 6) {
                tabTitleList.add("Change通卡");
            } else if (item.getType() == 7) {
                tabTitleList.add("Change青训");
            }
        }

        // A new adapter is built on every reload, and each page gets a fragment made from its
        // position and the whole uiEntity.
        PagerAdapter tabPagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                if (uiEntity.getMembers() == null || uiEntity.getMembers().isEmpty()) return 0;
                return uiEntity.getMembers().size();
            }

            @Override
            public Fragment getItem(int position) {
                return UserMemberFragment.One(position, uiEntity);
            }

        };
        // Linking before setting the adapter lets the TabLayout create its tabs from the adapter
        // set below; because the adapter defines no page titles, the tab text comes from the
        // custom views.
        tabLayout.setupWithViewPager(viewPager);
        // Keeps at least three pages alive, or every page when there are more; for example, four
        // members give a limit of 4 and two members give 3.
        viewPager.setOffscreenPageLimit(Math.max(3, tabPagerAdapter.getCount()));
        viewPager.setAdapter(tabPagerAdapter);
        viewPager.setCurrentItem(mCurTabIndex);

        // 设置tabLayout自定义布局
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab == null) continue;
            // Each tab gets a custom view, and the tab at mCurTabIndex starts bold in the
            // highlight colour.
            tab.setCustomView(getTabView(i, mCurTabIndex));
        }
        // Matches the indicator to the selected text colour used in getTabView and in
        // onTabSelected.
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#F3B600"));
        // Keeps the tab styling in step with selection; each restyle is wrapped in a try block, so
        // a failure only prints a stack trace and leaves selection working.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moves the pager to the tapped tab; mCurTabIndex is left unchanged.
                viewPager.setCurrentItem(tab.getPosition());
                try {
                    if (tab.getCustomView() == null) return;
                    TextView tabTextView = tab.getCustomView().findViewById(R.id.tab_item_textview);
                    tabTextView.setTextColor(0xfff3b600);
                    tabTextView.getPaint().setFakeBoldText(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                try {
                    TextView tabTextView = tab.getCustomView().findViewById(R.id.tab_item_textview);
                    tabTextView.setTextColor(0xff595959);
                    tabTextView.getPaint().setFakeBoldText(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    //获取自定义Tab布局
    private View getTabView(int currentPosition, int index) {
        // Here currentPosition is the tab's own position and index is the selected one, so
        // position 1 with index 1 gives bold text in #F3B600, while any other position gives
        // regular #595959. The view is inflated with no parent, and the TabLayout supplies its
        // layout params.
        View v = LayoutInflater.from(mContext).inflate(R.layout.layout_home_tab, null);
        v.setPadding(0, 0, 0, 0);
        TextView tv = v.findViewById(R.id.tab_item_textview);
        tv.setText(tabTitleList.get(currentPosition));
        tv.setIncludeFontPadding(false);
        tv.getPaint().setFakeBoldText(index == currentPosition);
        tv.setTextColor(Color.parseColor(index == currentPosition ? "#F3B600" : "#595959"));
        return v;
    }

    @OnClick({R.id.id_submit_btn,
            R.id.id_login_btn, R.id.user_member_top_view,
            R.id.id_back, R.id.img_close, R.id.change_center, R.id.change_center3, R.id.id_title_share})
    public void onViewClicked(View view) {
        // Requires that every id listed in the annotation be handled or fall through to default;
        // the top view acts only as a login prompt and does nothing for a logged-in user.
        switch (view.getId()) {
            case R.id.id_back:
            case R.id.img_close:
                finish();
                break;
            case R.id.id_submit_btn:
                confirmMemberOrder();
                break;
            case R.id.id_login_btn:
                Intent intent = new Intent(this, LoginMainActivity.class);
                startActivity(intent);
                break;
            // Both center entries send a logged-out user to login first; the training entry opens
            // the youth card detail with type 3.
            case R.id.change_center:
                if (!UserDataManager.isLogin()) {
                    startActivity(new Intent(this, LoginMainActivity.class));
                } else {
                    Intent intent1 = new Intent(this, VipDetailActivity.class);
                    startActivity(intent1);
                }
                break;
            case R.id.change_center3:
                if (!UserDataManager.isLogin()) {
                    startActivity(new Intent(this, LoginMainActivity.class));
                } else {
                    startActivity(YouthCardDetailActivity.getIntent(this, 3));
                }
                break;
            // Sharing does not check login here and depends on the vipType set by the last tab or
            // plan selection.
            case R.id.id_title_share:
                doShare();
                break;

            case R.id.user_member_top_view:
                if (!UserDataManager.isLogin()) {
                    startActivity(new Intent(this, LoginMainActivity.class));
                }
                break;

            default:
                break;
        }
    }
}
