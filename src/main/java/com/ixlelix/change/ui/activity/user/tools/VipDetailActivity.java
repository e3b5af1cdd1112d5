/*
 * Loads the user's membership cards, shows them as pages of a banner pager, and fills a details
 * form from whichever card is selected; only the emergency-contact phone can be edited and saved.
 * request() fetches the list, makes the first card current and renders the form, and the
 * page-change callback later swaps currentOrder and renders again through setData, setEditStyle
 * and setMoreInfo. A one-second CountDownTimer rebinds every banner page so short countdowns tick,
 * and records whether any card has passed its expiry so onDestroy can post MonthCardPaySuccess. A
 * refund takes two requests: refund info is fetched and shown in RefundCardDialog, then a
 * MsgDialog confirmation sends the refund. Each request keeps its Disposable in its own field so a
 * cancelled loading dialog or onDestroy can stop it.
 */
package com.ixlelix.change.ui.activity.user.tools;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixlelix.change.R;
import com.ixlelix.change.data.AppInfoManager;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.dialog.LoadingDialog;
import com.ixlelix.change.dialog.MsgDialog;
import com.ixlelix.change.dialog.RefundCardDialog;
import com.ixlelix.change.event.MonthCardPaySuccess;
import com.ixlelix.change.event.VipPaySuccessEvent;
import com.ixlelix.change.h5.H5Activity;
import com.ixlelix.change.model.eventBusBean.EventMessage;
import com.ixlelix.change.model.response.ChangeOrderResp;
import com.ixlelix.change.model.response.RefundApplyResp;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IVipService;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.activity.waiter.WaiterHomeActivity;
import com.ixlelix.change.ui.common.ClearEditText;
import com.ixlelix.change.ui.common.RoundImageView;
import com.ixlelix.change.ui.common.StatusView;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.DateHelper;
import com.ixlelix.change.util.Helper;
import com.ixlelix.change.util.StatusBarUtil;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;
import com.zhpan.bannerview.utils.BannerUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class VipDetailActivity extends BaseActivity {

    /**
     * Container of the details form; kept GONE until a card is selected and GONE again whenever
     * there is no valid current card.
     */
    @BindView(R.id.from_layout)
    ConstraintLayout mFromLayout;
    @BindView(R.id.name)
    TextView nameTv;
    @BindView(R.id.id)
    TextView idTv;
    @BindView(R.id.birthday)
    TextView birthdayTv;
    @BindView(R.id.address)
    TextView addressTv;
    @BindView(R.id.email)
    TextView emailTv;
    @BindView(R.id.contact)
    TextView contactTv;
    @BindView(R.id.address_et)
    ClearEditText addressEt;
    @BindView(R.id.email_et)
    ClearEditText emailEt;
    @BindView(R.id.contact_et)
    ClearEditText contactEt;
    @BindView(R.id.edit)
    TextView mEditBtn;

    /**
     * One page per card; the adapter keeps its own list, separate from orderList.
     */
    @BindView(R.id.banner_view)
    BannerViewPager<ChangeOrderResp> mBannerViewPager;

    @BindView(R.id.face_more)
    TextView faceMoreTv;

    @BindView(R.id.face_head)
    TextView faceHeadIv;

    @BindView(R.id.face_icon)
    RoundImageView faceIv;

    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;

    /**
     * These three views show only in edit mode, and tapping any of them just shows a toast saying
     * the field cannot be changed.
     */
    @BindView(R.id.s1)
    View sView1;
    @BindView(R.id.s2)
    View sView2;
    @BindView(R.id.s3)
    View sView3;

    @BindView(R.id.cancel_edit)
    TextView cancelEdit;

    @BindView(R.id.status_view)
    StatusView mStatusView;

    /**
     * Transfer entry; its tag holds the current card while that card's yearIsExpire is 0 and is
     * null otherwise, and onClick reads the card from the tag.
     */
    @BindView(R.id.zhuan_layout)
    LinearLayout zhuanLayout;

    HeadBannerAdapter bannerAdapter;
    /**
     * The list from the last successful load; may be null or empty, and the timer and page
     * callback both check for that before using it.
     */
    List<ChangeOrderResp> orderList;

    /**
     * The card the form shows; null when the list is empty or a page position is out of range, and
     * setData dereferences it without a check, so it must be set first.
     */
    ChangeOrderResp currentOrder;

    /**
     * Both flags are reset to false whenever a different card is shown or the list reloads.
     */
    boolean editMode;
    boolean moreExpanded;

    /**
     * Each of the four is set in onSubscribe, then stopped in finished, by the loading dialog's
     * cancel callback, and in onDestroy.
     */
    Disposable requestDisposable;
    Disposable commitDisposable;
    Disposable refundApplyDisposable;
    Disposable refundDisposable;

    CountDownTimer countDownTimer;

    /**
     * 倒计时中发现有已过期的卡时置为 true，退出页面时发送 MonthCardPaySuccess 事件
     */
    boolean hasExpired = false;

    @Override
    public void setStatusBar() {
        // Gives the status bar a white colour with zero alpha offset, then applies StatusBarUtil's
        // light mode on top of it.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableEventBus(R.layout.activity_change_center);
        ButterKnife.bind(this);
        // Hidden at first because no card is selected until the request returns.
        mFromLayout.setVisibility(View.GONE);
        bannerAdapter = new HeadBannerAdapter();
        // The pager is created empty here; request() calls create again with the loaded list.
        mBannerViewPager.setAdapter(bannerAdapter).create();
        mBannerViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The position must index into orderList; otherwise the selection is cleared and
                // both the form and the transfer entry are hidden.
                if (orderList != null && !orderList.isEmpty() && orderList.size() > position) {
                    mFromLayout.setVisibility(View.VISIBLE);
                    currentOrder = orderList.get(position);
                    // A newly selected card always opens in read mode with the face row collapsed
                    // and the form scrolled to the top.
                    editMode = false;
                    moreExpanded = false;
                    mScrollView.scrollTo(0, 0);
                    // The transfer entry appears only when yearIsExpire is 0; the order goes into
                    // the tag so the click handler does not depend on currentOrder.
                    zhuanLayout.setVisibility(currentOrder.getYearIsExpire() == 0 ? View.VISIBLE : View.GONE);
                    zhuanLayout.setTag(currentOrder.getYearIsExpire() == 0 ? currentOrder : null);
                    setData();
                    setEditStyle();
                    setMoreInfo();
                } else {
                    currentOrder = null;
                    mFromLayout.setVisibility(View.GONE);
                    zhuanLayout.setVisibility(View.GONE);
                    zhuanLayout.setTag(null);
                }
            }
        });
        // Starts the first load; everything shown in the form depends on its result.
        request();
    }

    @OnClick({R.id.id_title_back, R.id.water, R.id.cancel_edit, R.id.custom_record, R.id.edit, R.id.face_more, R.id.in_info, R.id.other_info, R.id.s1, R.id.s2, R.id.s3, R.id.zhuan_layout, R.id.cursor_buy})
    public void onClick(View v) {
        // A single ButterKnife handler covers every id listed in the annotation above.
        switch (v.getId()) {
            case R.id.cursor_buy:
                jumpH5("buyClass");
                break;
            case R.id.id_title_back:
                finish();
                break;
            case R.id.water:
                startActivity(WaiterHomeActivity.getIntent(mContext));
                break;
            case R.id.cancel_edit:
                editMode = false;
                setEditStyle();
                break;
            case R.id.custom_record:
            case R.id.other_info:
                // Placeholder toast for entries that have no screen yet.
                CommonToast.show("功能开发中，敬请期待");
                break;
            case R.id.edit:
                // The same button toggles: the first tap enters edit mode, and a tap while editing
                // saves instead of leaving.
                if (editMode) {
                    commitUpdateInfo();
                } else {
                    editMode = true;
                    setEditStyle();
                }
                break;
            case R.id.face_more:
                moreExpanded = !moreExpanded;
                setMoreInfo();
                break;
            case R.id.s1:
            case R.id.s2:
            case R.id.s3:
                CommonToast.show("该信息暂不支持修改");
                break;
            case R.id.zhuan_layout:
                // The instanceof test already rejects a null tag, so a card with yearIsExpire
                // other than 0 does nothing here.
                if (v.getTag() != null && v.getTag() instanceof ChangeOrderResp) {
                    startActivity(ChangeVipTransferActivity.getIntent(mContext, (ChangeOrderResp) v.getTag()));
                }
                break;
            case R.id.in_info:
                // Without a current card there is no venueId to pass, so the tap is ignored.
                if (currentOrder != null) {
                    startActivity(InviteRecordsActivity.getIntent(this, currentOrder.getVenueId()));
                }
                break;
        }
    }

    private void commitUpdateInfo() {
        // Needs a current card to supply the applyId sent with the update.
        if (currentOrder == null) {
            CommonToast.show("数据错误");
            return;
        }
        String str = contactEt.getText().toString();
        // An empty contact is rejected before any request; other input is sent as typed.
        if (TextUtils.isEmpty(str)) {
            CommonToast.show("请输入紧急联系人电话");
            return;
        }
        Helper.System.hideInputMethod(this, mEditBtn);
        // Stops any save still running so that only one commit request is alive at a time.
        Helper.RxUtil.stopDisposable(commitDisposable);
        LoadingDialog.build(this).show("正在保存", dialog -> {
            Helper.RxUtil.stopDisposable(commitDisposable);
        });
        // Only the applyId and the contact are filled in; the first and third arguments are sent
        // as empty strings.
        ApiRetrofit.execute(IVipService.class)
                .updChangeApply("", currentOrder.getApplyId(), "", str)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        commitDisposable = d;
                    }

                    @Override
                    public void error(String msg) {
                        super.error(msg);
                        // The loading dialog is dismissed on both error and success, and edit mode
                        // stays on after an error so the text can be retried.
                        LoadingDialog.dis();
                        CommonToast.show(msg);
                    }

                    @Override
                    public void success(String kettleResp) {
                        LoadingDialog.dis();
                        // currentOrder can be cleared by a page change while the request runs, so
                        // the local model and label update only if a card is still current.
                        if (currentOrder != null) {
                            currentOrder.setUrgentLinker(str);
                            // The model is updated as well as the label, so the next time edit
                            // mode opens it is prefilled with the saved value.
                            contactTv.setText(Helper.StrUtil.getSaleString(currentOrder.getUrgentLinker()));
                            editMode = false;
                            setEditStyle();
                            CommonToast.show("保存成功");
                        }
                    }

                    @Override
                    public void finished() {
                        // Runs after success or error and releases the subscription.
                        Helper.RxUtil.stopDisposable(commitDisposable);
                    }
                });
    }

    private void jumpH5(String path) {
        // The H5 query carries the channel, device id, access token (an empty string when logged
        // out), build and version values and the current venueId (empty with no card); appOS is
        // always 1.
        String channel = AppInfoManager.getChannel();
        int deviceId = AppInfoManager.getDeviceId();
        // Only read when logged in, so a logged-out user sends an empty accessToken.
        String token = UserDataManager.isLogin() ? UserDataManager.getToken() : "";
        int versionCode = AppInfoManager.getVersionCode();
        String versionName = AppInfoManager.getVersionName();
        double versionValue = AppInfoManager.getVersionValue();
        String url = "https://h5.app.example/" + path + "/#/?appChannel=" + channel + "&deviceId=" + deviceId +
                "&accessToken=" + token + "&appOS=1&appBuild=" + versionCode + "&appVersion=" + versionName + "&appVersionValue=" + versionValue +
                "&venueId=" + (currentOrder != null ? currentOrder.getVenueId() : "");
        // The finished URL is opened in the app's in-app web page.
        H5Activity.loadUrl(mContext, url);
    }

    private void request() {
        // The status view covers the page until the request either succeeds with data or fails.
        mStatusView.showLoading();
        ApiRetrofit.execute(IVipService.class)
                .getChangeDetail()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<List<ChangeOrderResp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        requestDisposable = d;
                    }

                    @Override
                    public void error(String msg) {
                        super.error(msg);
                        CommonToast.show(msg);
                        // The failure state offers a tap that simply calls request() again.
                        mStatusView.showAbnormal("加载失败，点击重试", v1 -> request());
                    }

                    @Override
                    public void success(List<ChangeOrderResp> changeOrderResp) {
                        orderList = changeOrderResp;
                        // An empty or null list is handled like a failure, with a retry tap, after
                        // the pager is cleared and the form hidden.
                        if (changeOrderResp == null || changeOrderResp.isEmpty()) {
                            currentOrder = null;
                            // Refreshing with the null or empty list removes any pages left from
                            // an earlier load.
                            mBannerViewPager.refreshData(orderList);
                            mFromLayout.setVisibility(View.GONE);
                            mStatusView.showAbnormal("加载失败，点击重试", v1 -> request());
                        } else {
                            mStatusView.dis();
                            // The first card becomes current directly, because the form is
                            // rendered here without waiting for a page-change callback.
                            currentOrder = orderList.get(0);
                            if (orderList.size() > 1) {
                                // 多页缩放样式
                                mBannerViewPager.setPageStyle(8);
                                mBannerViewPager.setPageMargin(Helper.dpToPx(VipDetailActivity.this, 10));
                                mBannerViewPager.setRevealWidth(Helper.dpToPx(VipDetailActivity.this, 17));
                            } else {
                                // With a single card, style 0 with zero margin and reveal makes
                                // the one page fill the width.
                                mBannerViewPager.setPageStyle(0);
                                mBannerViewPager.setPageMargin(0);
                                mBannerViewPager.setRevealWidth(0);
                            }
                            // Rebuilds the pager with the new list; the style settings above must
                            // be applied before this call to take effect.
                            mBannerViewPager.create(orderList);
                            // startTimer cancels any earlier timer first, so repeated loads (retry
                            // or the event below) leave exactly one timer running.
                            startTimer();
                            editMode = false;
                            moreExpanded = false;
                            mFromLayout.setVisibility(View.VISIBLE);
                            mScrollView.scrollTo(0, 0);
                            setData();
                            setEditStyle();
                            setMoreInfo();
                        }
                    }

                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(requestDisposable);
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    private void setData() {
        nameTv.setText(Helper.StrUtil.getSaleString(currentOrder.getName()));
        idTv.setText(Helper.StrUtil.getSaleString(currentOrder.getIdcard()));
        birthdayTv.setText(Helper.StrUtil.getSaleString(currentOrder.getBirth()));
        addressTv.setText(Helper.StrUtil.getSaleString(currentOrder.getAddress()));
        emailTv.setText(Helper.StrUtil.getSaleString(currentOrder.getEmail()));
        contactTv.setText(Helper.StrUtil.getSaleString(currentOrder.getUrgentLinker()));
        // The same placeholder is used while loading and when the load fails, including a null
        // image.
        Glide.with(this)
                .load(currentOrder.getFaceImage())
                .placeholder(R.drawable.image_place_holder)
                .error(R.drawable.image_place_holder)
                .into(faceIv);
    }

    private void setEditStyle() {
        // In edit mode the contact label is swapped for the edit field, prefilled from the label
        // with the cursor at the end, and the cancel button appears.
        if (editMode) {
            mEditBtn.setText("保存");
            mEditBtn.setTextColor(0xFF007DFF);
            // INVISIBLE rather than GONE keeps the row's space, so swapping label and field does
            // not shift the layout.
            contactTv.setVisibility(View.INVISIBLE);
            contactEt.setVisibility(View.VISIBLE);
            contactEt.setText(contactTv.getText().toString());
            contactEt.setSelection(contactTv.getText().toString().length());
            sView1.setVisibility(View.VISIBLE);
            sView2.setVisibility(View.VISIBLE);
            sView3.setVisibility(View.VISIBLE);
            cancelEdit.setVisibility(View.VISIBLE);
        } else {
            mEditBtn.setText("编辑");
            mEditBtn.setTextColor(0xFF8C8C8C);
            contactTv.setVisibility(View.VISIBLE);
            // The field's text is not cleared here; the next entry into edit mode overwrites it
            // from the label, so an unsaved edit is thrown away.
            contactEt.setVisibility(View.INVISIBLE);
            sView1.setVisibility(View.GONE);
            sView2.setVisibility(View.GONE);
            sView3.setVisibility(View.GONE);
            cancelEdit.setVisibility(View.GONE);
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void setMoreInfo() {
        if (moreExpanded) {
            faceHeadIv.setVisibility(View.VISIBLE);
            faceIv.setVisibility(View.VISIBLE);
            faceMoreTv.setText("收起更多");
            Drawable drawable = getDrawable(R.drawable.ic_arrow_up_small);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set
            // to its minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            faceMoreTv.setCompoundDrawables(null, null, drawable, null);
        } else {
            faceHeadIv.setVisibility(View.GONE);
            faceIv.setVisibility(View.GONE);
            faceMoreTv.setText("展开更多");
            Drawable drawable = getDrawable(R.drawable.ic_arrow_down_small);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            faceMoreTv.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * First refund step: fetches the refund info for the venue, then shows it in RefundCardDialog.
     */
    private void showRefundCardDialog(int venueId) {
        // Stops an earlier refund-info request so two dialogs cannot stack.
        Helper.RxUtil.stopDisposable(refundApplyDisposable);
        LoadingDialog.build(this).show("", dialog -> {
            Helper.RxUtil.stopDisposable(refundApplyDisposable);
        });
        ApiRetrofit.execute(IVipService.class)
                .refundApplyMsg(venueId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<RefundApplyResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        refundApplyDisposable = d;
                    }

                    @Override
                    public void error(String msg) {
                        super.error(msg);
                        LoadingDialog.dis();
                        CommonToast.show(msg);
                    }

                    @Override
                    public void success(RefundApplyResp kettleResp) {
                        LoadingDialog.dis();
                        // The dialog's confirm callback carries the same venueId on to the
                        // confirmation step.
                        new RefundCardDialog(VipDetailActivity.this)
                                .show(kettleResp, () -> doRefundCard(venueId));
                    }

                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(refundApplyDisposable);
                    }
                });
    }

    private void doRefundCard(int venueId) {
        // Second refund step; only ok is handled, so declining just closes the dialog with no
        // request.
        MsgDialog dialog = new MsgDialog(this);
        dialog.setTitle("是否确认退款？");
        dialog.setMsg("退款金额会立即到账，但退卡后半年内不得再次申请办理");
        dialog.getMsgView().setTextColor(0xFF262626);
        dialog.setCancel("再想想");
        dialog.setOk("确认");
        dialog.show(new MsgDialog.BtnClickCallBack() {
            @Override
            public void ok() {
                // Cancels any refund request still in flight before sending a new one.
                Helper.RxUtil.stopDisposable(refundDisposable);
                LoadingDialog.build(VipDetailActivity.this).show("正在退卡", dialog -> {
                    Helper.RxUtil.stopDisposable(refundDisposable);
                });
                ApiRetrofit.execute(IVipService.class)
                        .refund(venueId)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ChangeObserver<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                refundDisposable = d;
                            }

                            @Override
                            public void error(String msg) {
                                super.error(msg);
                                LoadingDialog.dis();
                                CommonToast.show(msg);
                            }

                            @Override
                            public void success(String kettleResp) {
                                LoadingDialog.dis();
                                CommonToast.show("退卡成功");
                                // On success two events are posted so that other screens can
                                // update user and membership state, then this screen closes.
                                EventMessage message = new EventMessage();
                                message.setAction(EventMessage.ACTION_UPDATE_USER_INFO);
                                EventBus.getDefault().post(message);
                                EventBus.getDefault().post(new VipPaySuccessEvent());
                                finish();
                            }

                            @Override
                            public void finished() {
                                Helper.RxUtil.stopDisposable(refundDisposable);
                            }
                        });
            }
        });
    }

    /**
     * Builds one banner page per card; the layout shown depends on the time left until expireAt
     * and on isOpenMonth.
     */
    private class HeadBannerAdapter extends BaseBannerAdapter<ChangeOrderResp> {

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_vip_detail_head;
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void bindData(BaseViewHolder<ChangeOrderResp> holder, ChangeOrderResp data, int position, int pageSize) {
            // The member-number line is the fixed prefix plus the card's id.
            holder.setText(R.id.men_dian_name, Helper.StrUtil.getSaleString(data.getVenueName()));
            holder.setText(R.id.vip_num, "Change会员编号:" + data.getId());
            // Tapping the status opens the month-card purchase only when isOpenMonth is not 1;
            // with a month card open the tap does nothing.
            holder.setOnClickListener(R.id.status, v -> {
                if (data.getIsOpenMonth() != 1) {
                    startActivity(MonthCardPayActivity.getIntent(VipDetailActivity.this,
                            data.getVenueId(), data.getVenueName(), data.getMonthPrice()));
                }
            });

            TextView refundView = holder.findViewById(R.id.refund);
            refundView.setOnClickListener(v -> showRefundCardDialog(data.getVenueId()));
            TextView dateView = holder.findViewById(R.id.date);
            // expireAt is in milliseconds and the current time is cut to whole seconds: a clock
            // reading of 5,432 ms counts as 5,000 before subtracting.
            long during = data.getExpireAt() - (System.currentTimeMillis() / 1000) * 1000;
            // 24*60*60*1000 = 86,400,000 ms, which fits in an int; 25 hours left (90,000,000)
            // takes the date branch and 1 hour (3,600,000) takes the countdown branch.
            if (during <= 24 * 60 * 60 * 1000) {//小于一天
                holder.setVisibility(R.id.status, View.INVISIBLE);
                holder.setVisibility(R.id.status2, View.GONE);
                during = data.getExpireAt() - (System.currentTimeMillis() / 1000L) * 1000;
                // Zero or less means the card has already expired; otherwise the remaining time is
                // formatted by DateHelper.formatDuring.
                if (during <= 0) {
                    dateView.setText("已过期");
                } else {
                    dateView.setText("到期时间为:" + DateHelper.formatDuring(during));
                }
                dateView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                // The refund entry is hidden for cards within a day of expiry.
                refundView.setVisibility(View.GONE);
            } else {
                // With a month card open, the month-card expiry date replaces the status button
                // and refund is hidden; otherwise the status text is shown (INVISIBLE when openStr
                // is empty) and refund is offered.
                if (data.getIsOpenMonth() == 1) {
                    holder.setVisibility(R.id.status, View.GONE);
                    holder.setVisibility(R.id.status2, View.VISIBLE);
                    holder.setText(R.id.status2, "月卡到期时间:" + DateHelper.millToDate(data.getMonthExpireAt(), "yyyy.MM.dd"));
                    // The raw offset of the default time zone is passed, which leaves out any
                    // daylight-saving shift.
                    dateView.setText(DateHelper.millToTime(data.getExpireAt(), Calendar.getInstance().getTimeZone().getRawOffset(), "yyyy.MM.dd到期"));
                    dateView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                    refundView.setVisibility(View.GONE);
                } else {
                    holder.setText(R.id.status, Helper.StrUtil.getSaleString(data.getOpenStr()));
                    holder.setVisibility(R.id.status, TextUtils.isEmpty(data.getOpenStr()) ? View.INVISIBLE : View.VISIBLE);
                    holder.setVisibility(R.id.status2, View.GONE);
                    dateView.setText(DateHelper.millToTime(data.getExpireAt(), Calendar.getInstance().getTimeZone().getRawOffset(), "yyyy.MM.dd到期"));
                    dateView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                    refundView.setVisibility(View.VISIBLE);
                }
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder<ChangeOrderResp> holder, int position, @NonNull List<Object> payloads) {
            super.onBindViewHolder(holder, position, payloads);
            // Adapter positions can exceed the list size when the banner loops; getRealPosition
            // maps each one back to an index into mList.
            int realPosition = BannerUtils.getRealPosition(position, mList.size());
            ChangeOrderResp data = mList.get(realPosition);
            TextView dateView = holder.findViewById(R.id.date);
            TextView refundView = holder.findViewById(R.id.refund);
            // The refund click is bound again to the card this position maps to.
            refundView.setOnClickListener(v -> showRefundCardDialog(data.getVenueId()));
            long during = data.getExpireAt() - (System.currentTimeMillis() / 1000) * 1000;
            // True for any card within a day of expiry, whether or not it has already expired, and
            // used below to hide refund.
            boolean isExpire;
            if (during <= 24 * 60 * 60 * 1000) {//小于一天
                holder.setVisibility(R.id.status, View.INVISIBLE);
                holder.setVisibility(R.id.status2, View.GONE);
                during = data.getExpireAt() - (System.currentTimeMillis() / 1000) * 1000;
                if (during <= 0) {
                    dateView.setText("已过期");
                } else {
                    dateView.setText("到期时间为:" + DateHelper.formatDuring(during));
                }
                isExpire = true;
                dateView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            } else {
                isExpire = false;
                if (data.getIsOpenMonth() == 1) {
                    holder.setVisibility(R.id.status, View.GONE);
                    holder.setVisibility(R.id.status2, View.VISIBLE);
                    holder.setText(R.id.status2, "月卡到期时间:" + DateHelper.millToDate(data.getMonthExpireAt(), "yyyy.MM.dd"));
                    dateView.setText(DateHelper.millToTime(data.getExpireAt(), Calendar.getInstance().getTimeZone().getRawOffset(), "yyyy.MM.dd到期"));
                    dateView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                } else {
                    holder.setText(R.id.status, Helper.StrUtil.getSaleString(data.getOpenStr()));
                    holder.setVisibility(R.id.status, TextUtils.isEmpty(data.getOpenStr()) ? View.INVISIBLE : View.VISIBLE);
                    holder.setVisibility(R.id.status2, View.GONE);
                    dateView.setText(DateHelper.millToTime(data.getExpireAt(), Calendar.getInstance().getTimeZone().getRawOffset(), "yyyy.MM.dd到期"));
                    dateView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                }
            }
            // Because this runs after super, refund visibility set here, from monthRefund being 1,
            // replaces what bindData chose.
            refundView.setVisibility(data.getMonthRefund() == 1 ? View.VISIBLE : View.GONE);
            // A card within a day of expiry never shows refund, even when monthRefund is 1.
            if (isExpire && refundView.getVisibility() != View.GONE) {
                refundView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The timer lasts 24 hours with one-second ticks, and onFinish does nothing, so updates stop
     * after a day unless request() restarts it.
     */
    private void startTimer() {
        stopTimer();
        countDownTimer = new CountDownTimer(24 * 60 * 60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Nothing to refresh before a successful load or after an empty one.
                if (orderList == null || orderList.isEmpty()) {
                    return;
                }
                int len = orderList.size();
                boolean hasExpire = false;
                for (int i = 0; i < len; i++) {
                    // Every card is checked for expiry. The refresh below covers all cards
                    // whether or not one has expired.
                    if (orderList.get(i).getExpireAt() - (System.currentTimeMillis() / 1000) * 1000 <= 0) {
                        hasExpire = true;
                    }
                }
                if (bannerAdapter != null) {
                    // Notifies every adapter position with a payload. The payload overload of
                    // onBindViewHolder calls super, which runs the full bind, then refreshes the
                    // countdown of the card each position maps back to.
                    bannerAdapter.notifyItemRangeChanged(0, bannerAdapter.getItemCount(), "obj");
                }
                // hasExpired latches to true and is never reset, so one expired card seen on any
                // tick is enough for onDestroy to post.
                if (hasExpire) {
                    hasExpired = true;
                }
            }

            @Override
            public void onFinish() {

            }
        };
        countDownTimer.start();
    }

    private void stopTimer() {
        // cancel is enough to stop further ticks; the field keeps the old timer, which startTimer
        // simply replaces.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The event is posted only if some card expired while this screen was open.
        if (hasExpired) {
            EventBus.getDefault().post(new MonthCardPaySuccess());
        }
        // Stopping every pending request keeps callbacks from touching views after the activity is
        // destroyed; the timer is stopped for the same reason.
        Helper.RxUtil.stopDisposable(requestDisposable);
        Helper.RxUtil.stopDisposable(commitDisposable);
        Helper.RxUtil.stopDisposable(refundApplyDisposable);
        Helper.RxUtil.stopDisposable(refundDisposable);
        stopTimer();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(MonthCardPaySuccess paySuccess) {
        request();
    }
}
