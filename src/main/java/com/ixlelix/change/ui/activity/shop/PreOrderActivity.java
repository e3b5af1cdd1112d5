/*
 * Runs a checkout screen: it loads a server-priced preview of the items being bought, lets the
 * user change address, coupon, C-coin use, points and payment channel, then creates the order and
 * hands payment to Pingpp. onCreate reads the purchase parameters and makes one uuid; each
 * onResume, picker result or C-coin toggle calls initData, whose response goes through
 * setPreOrderData. That sets totalPrice, starts the one-time points and coupon loads, and calls
 * setDiscount to derive finalTotalPrice. submitOrder debounces and validates, createOrder shows
 * the points earned, and createOrderInner posts the order and routes by finalTotalPrice and the
 * returned charge.
 */
package com.ixlelix.change.ui.activity.shop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pingplusplus.android.Pingpp;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.dialog.LoadingDialog;
import com.ixlelix.change.dialog.MsgDialog;
import com.ixlelix.change.model.eventBusBean.EventStatus;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.shop.AddressListBean;
import com.ixlelix.change.model.response.shop.ConfirmOrderBean;
import com.ixlelix.change.model.response.shop.CreateOrderBean;
import com.ixlelix.change.mycoupon.ValidCouponListActivity;
import com.ixlelix.change.mycoupon.VenueDyCouponsResp;
import com.ixlelix.change.mypoints.MyIntegralRecordResp;
import com.ixlelix.change.mypoints.UsePointPayDialog;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IVipService;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.activity.shop.address.AddressManagerActivity;
import com.ixlelix.change.ui.activity.shop.order.OrderDetailActivity;
import com.ixlelix.change.ui.activity.shop.order.PayFailureActivity;
import com.ixlelix.change.ui.activity.shop.order.PaySucceed1Activity;
import com.ixlelix.change.ui.activity.user.member.UserMemberActivity;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.ui.view.dialog.AlertDialog;
import com.ixlelix.change.util.ChangeUtils;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.Helper;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.util.http.NetWorkHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * The Rx requests in this activity deliver on the main thread through observeOn, so their
 * callbacks can touch views and the shared price fields directly.
 */
@SuppressLint("NonConstantResourceId")
public class PreOrderActivity extends BaseActivity {

    @BindView(R.id.recycler_goods)
    RecyclerView recyclerView;
    /**
     * onViewClicked checks one of the two channel boxes and unchecks the other, and channelPay
     * follows the checked one.
     */
    @BindView(R.id.cb_select_alipay)
    CheckBox cbAlipay;
    @BindView(R.id.cb_select_wechat)
    CheckBox cbWechat;
    @BindView(R.id.id_pro_price)
    TextView proPriceTv;
    @BindView(R.id.id_event_price)
    TextView eventPriceTv;
    @BindView(R.id.id_coupon_price)
    TextView couponPriceTv;
    @BindView(R.id.id_coupon_disprice)
    TextView couponDisPriceTv;
    @BindView(R.id.id_pro_status)
    TextView proStatusTv;
    @BindView(R.id.id_pro_info)
    TextView proInfoTv;
    @BindView(R.id.id_title)
    TextView titleTv;
    @BindView(R.id.id_nikename)
    TextView nikenameTv;
    @BindView(R.id.id_phone)
    TextView mobileTv;
    @BindView(R.id.id_address)
    TextView addressTv;
    @BindView(R.id.id_message)
    EditText messageEtv;
    @BindView(R.id.id_postage_price)
    TextView postagePriceTv;
    @BindView(R.id.id_total_price)
    TextView totalPriceTv;
    @BindView(R.id.id_cb_view)
    RelativeLayout cbView;
    @BindView(R.id.id_cb_layout)
    RelativeLayout cbLayout;
    @BindView(R.id.id_coupon_view)
    RelativeLayout couponView;
    @BindView(R.id.id_coupon_layout)
    RelativeLayout couponLayout;
    @BindView(R.id.id_rl_pro)
    RelativeLayout proView;
    @BindView(R.id.tv_cb)
    TextView cbDesTv;
    @BindView(R.id.cb_select_cb)
    ImageView cbImageView;
    @BindView(R.id.id_cb_price)
    TextView cbPriceTv;
    /**
     * Hidden when the user already has the member price, shown as an entry arrow otherwise.
     */
    @BindView(R.id.id_arrow)
    ImageView proVisiableView;
    /**
     * Dimmed together with the WeChat row by setBuyType when buyType is 1.
     */
    @BindView(R.id.id_rl_alipay_in)
    RelativeLayout alipayViewIn;
    @BindView(R.id.id_rl_wechat_in)
    RelativeLayout wechatPayViewIn;
    private Intent intent;
    /**
     * A value of 1 locks the payment channel: setBuyType dims the Alipay and WeChat rows and
     * onViewClicked refuses both with a toast; any other value leaves them usable.
     */
    private int buyType;
    /**
     * Set from the create-order response and forwarded to the success or detail page, including
     * after Pingpp returns through onActivityResult.
     */
    private int orderId;
    /**
     * Pre-discount total from the latest confirm response; it is the base for setDiscount, the
     * value sent as totalPrice on create, and the amount given to the coupon query and the points
     * dialog.
     */
    private double totalPrice;
    /**
     * 0 means no address yet; submitOrder refuses to create the order until the confirm response
     * or the address picker sets it.
     */
    private int addressId;
    /**
     * Sent with every confirm and create request, so toggling it makes the server re-price the
     * order with or without C-coins.
     */
    private boolean cbChecked = false;
    /**
     * Never null after onCreate: a missing extra becomes an empty string.
     */
    private String skuIds;
    /**
     * Shop coupon id from the intent and later from SelectCouponActivity; separate from
     * selectedCoupon, which drives the local deduction.
     */
    private int couponId;
    /**
     * Generated once in onCreate and sent with every confirm and create request of this screen
     * instance.
     */
    private String uuid;
    /**
     * Besides being sent to the server, it picks the row layout in initView (cases 0, 1 and 2).
     */
    private int buyModel;
    private int spuId;
    /**
     * The default of 1 holds only when the intent is null; otherwise onCreate replaces it with the
     * extra, which defaults to 0.
     */
    private int quantity = 1;
    /**
     * Read only by initView case 0 to choose between the two coupon rows.
     */
    private int fromType=0;
    /**
     * Backing list handed to adapter; setPreOrderData replaces its contents in place so the
     * adapter keeps the same list reference.
     */
    private List<ConfirmOrderBean.DataBean.ItemsBean> goodsList = new ArrayList<>();
    private RecyclerCommonAdapter<ConfirmOrderBean.DataBean.ItemsBean> adapter;
    /**
     * Rebuilt on every cbPop call over cbList.
     */
    private RecyclerCommonAdapter<ConfirmOrderBean.DataBean.CbRulesBean> cbAdapter;
    /**
     * Either "alipay" or "wx" from the channel rows, or empty when buyType is 1; sent as payWay on
     * create.
     */
    private String channelPay = "alipay";
    /**
     * Amount left to pay after the coupon or point deduction, written only by setDiscount and
     * never below 0; a value of 0 makes createOrderInner skip payment and open the success page.
     */
    private double finalTotalPrice = 0;
    /**
     * C-coin deduction from the last confirm response; while it is 0 the C-coin switch ignores
     * taps.
     */
    private double cbPrice;
    /**
     * Latest confirm response, read by cbPop and the tv_cb click; null until the first successful
     * initData.
     */
    private ConfirmOrderBean confirmOrderBean;

    /**
     * 服务对话框
     */
    @SuppressLint("NotifyDataSetChanged")
    private void cbPop() {
        // cbPop is only called from the tv_cb click, which already checks that rules exist, so the
        // list is always refreshed with the current rules.
        if (confirmOrderBean.getData().getCbRules() != null && !confirmOrderBean.getData().getCbRules().isEmpty()) {
            cbList.clear();
            cbList.addAll(confirmOrderBean.getData().getCbRules());
        }
        // A new dialog is built on each call and no reference to it is kept.
        Dialog mBottomDialog = new Dialog(this, R.style.BottomDialog);
        //填充对话框的布局
        View inflate = LayoutInflater.from(this).inflate(R.layout.shop_service_pop, null);
        //初始化控件
        RecyclerView recyclerView = inflate.findViewById(R.id.recycler);
        TextView tvBottomTitle = inflate.findViewById(R.id.tv_bottom_title);
        tvBottomTitle.setText("服务");
        LinearLayoutManager layout1 = new LinearLayoutManager(this);
        layout1.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layout1);
        // Null titles or descriptions are shown as empty text.
        cbAdapter = new RecyclerCommonAdapter<ConfirmOrderBean.DataBean.CbRulesBean>(this, cbList, R.layout.item_shop_service) {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void convert(RecyclerViewHolder holder, ConfirmOrderBean.DataBean.CbRulesBean cbRulesBean, int position) {
                holder.setText(R.id.item_title, cbRulesBean.getTitle() != null ? cbRulesBean.getTitle() : "");
                holder.setText(R.id.item_desc, cbRulesBean.getDescribes() != null ? cbRulesBean.getDescribes() : "");
            }
        };
        recyclerView.setAdapter(cbAdapter);
        cbAdapter.notifyDataSetChanged();
        // Replaces the title set above, so the sheet always shows the C-coin rules title.
        tvBottomTitle.setText("C币使用规则");
        inflate.findViewById(R.id.close_service_dialog).setOnClickListener(v -> mBottomDialog.dismiss());
        mBottomDialog.setContentView(inflate);
        // Read after setContentView because a view inflated with a null parent has no layout
        // params until the dialog attaches it. Width becomes the full screen width and height 70%
        // of the screen height, e.g. a 2000 px tall screen gives 1400 px.
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.70);
        inflate.setLayoutParams(layoutParams);
        // Bottom gravity plus the popup animation make the dialog appear as a bottom sheet.
        Window window = mBottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.popupAnimation);
        mBottomDialog.setCancelable(true);
        mBottomDialog.setCanceledOnTouchOutside(true);
        mBottomDialog.show();
    }

    List<ConfirmOrderBean.DataBean.CbRulesBean> cbList = new ArrayList<>();


    /**
     * 创建订单
     */
    Disposable orderDisposable;

    /**
     * First step of placing the order: it asks the VIP service how many points paying
     * finalTotalPrice would earn (second argument passed as 5) and only then calls
     * createOrderInner. A lookup error is shown but does not block the order; a positive amount is
     * shown in a dialog and the order goes ahead only from its ok button; zero or less goes ahead
     * at once.
     */
    private void createOrder(String channelPay) {
        // Cancelling the loading dialog disposes the pending points query, so createOrderInner is
        // never reached for that attempt.
        LoadingDialog.build(this).show("", dialog -> {
            Helper.RxUtil.stopDisposable(orderDisposable);
        });
        ApiRetrofit.execute(IVipService.class).getIntegral(finalTotalPrice, 5)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<Double>() {

                    @Override
                    public void error(String message) {
                        LoadingDialog.dis();
                        CommonToast.show(message);
                        createOrderInner(channelPay);
                    }

                    @Override
                    public void finished() {
                        // Disposes the finished subscription so onDestroy has nothing live left to
                        // stop.
                        Helper.RxUtil.stopDisposable(orderDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        orderDisposable = d;
                    }

                    @Override
                    public void success(@NonNull Double aDouble) {
                        LoadingDialog.dis();
                        if (aDouble > 0) {
                            new MsgDialog(PreOrderActivity.this).
                                    setMsg("本次购买可获得" + Helper.HtmlUtil.makeHtmlFont(Helper.StrUtil.getAmount(aDouble, 1, "0"), "#FF5050") + "积分")
                                    .setOk("继续支付")
                                    .show(new MsgDialog.BtnClickCallBack() {
                                        @Override
                                        public void ok() {
                                            createOrderInner(channelPay);
                                        }
                                    });
                        } else {
                            createOrderInner(channelPay);
                        }

                    }
                });

    }


    /**
     * 创建订单 内部逻辑
     *
     * @param channelPay 支付方式
     */
    final void createOrderInner(String channelPay) {
        Map<String, Object> map = new HashMap<>();
        map.put("accessToken", UserDataManager.getToken());
        map.put("addressId", addressId);
        map.put("cbChecked", cbChecked);
        map.put("couponId", couponId);
        map.put("note", messageEtv.getText().toString());
        map.put("payWay", channelPay);
        map.put("skuIds", skuIds);
        // totalPrice, not finalTotalPrice, is sent here as a string; the chosen deduction is
        // reflected only in payType and dyCouponsId.
        map.put("totalPrice", totalPrice + "");
        map.put("uuid", uuid);
        map.put("buyModel", buyModel + "");
        map.put("spuId", spuId + "");
        // payType depends on the deduction and on whether anything is left to pay: a selected
        // coupon gives "6" when finalTotalPrice is 0 and "5" otherwise, a point deduction gives
        // "3" or "4" the same way, and no deduction gives "1". E.g. totalPrice 50 with 80 points
        // selected leaves finalTotalPrice 0, so payType is "3".
        if (selectedCoupon != null) {
            map.put("payType", finalTotalPrice == 0 ? "6" : "5");
            map.put("dyCouponsId", selectedCoupon.getId() + "");
        } else {
            if (pointDiscount != null && pointDiscount > 0) {
                map.put("payType", finalTotalPrice == 0 ? "3" : "4");
            } else {
                map.put("payType", "1");
            }
        }
        map.put("quantity", quantity + "");
        LoadingDialog.build(this).show("", dialog -> {
            HttpUtil.getInstance().cancel(this);
        });
        HttpUtil.getInstance().post(Url.getOrderUrl(true) + "/create", map, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String s) {
                super.onError(s);
                LoadingDialog.dis();
                // The error body is parsed as a CommonResponse for its message; nothing here
                // catches a Gson exception if the body is not JSON.
                CommonResponse commonResponse = new Gson().fromJson(s, CommonResponse.class);
                showToast(commonResponse.getMessage());
            }

            @Override
            public void onFailure(String s) {
                super.onFailure(s);
                L.e("onFailure：" + s);
                ChangeUtils.dismissLoadingDialog(getSupportFragmentManager());
                CommonToast.normalShow(s);
            }

            @Override
            public void onSuccess(String data) {
                LoadingDialog.dis();
                try {
                    Gson gson = new Gson();
                    CommonResponse commonResponse = gson.fromJson(data, CommonResponse.class);
                    // The envelope is parsed again, from the string its toString returns, this
                    // time as CreateOrderBean.
                    CreateOrderBean createOrderBean = gson.fromJson(commonResponse.toString(), CreateOrderBean.class);
                    if (createOrderBean != null) {
                        orderId = createOrderBean.getData().getOrderId();
                        String changesInfo = createOrderBean.getData().getChangeInfo();
                        // Branch order matters: a zero payable amount ends at the success page
                        // even if a charge string came back; otherwise a non-empty charge starts
                        // the Pingpp payment, whose outcome returns to onActivityResult under
                        // Pingpp.REQUEST_CODE_PAYMENT; with neither, a non-zero orderId opens the
                        // order detail.
                        if (finalTotalPrice == 0) {
                            startActivity(new Intent(PreOrderActivity.this, PaySucceed1Activity.class)
                                    .putExtra("orderId", orderId));
                            finish();
                        } else if (!StringUtils.isEmptyString(changesInfo)) {
                            Pingpp.createPayment(PreOrderActivity.this, changesInfo);
                        } else if (orderId != 0) {
                            startActivity(new Intent(PreOrderActivity.this, OrderDetailActivity.class)
                                    .putExtra("orderId", orderId));
                        }
                        // Posted after whichever branch ran, even after finish, so EventBus
                        // subscribers are told to refresh carts.
                        EventStatus eventStatus = new EventStatus();
                        eventStatus.setRefreshCarts(true);
                        EventBus.getDefault().post(eventStatus);
                    }
                } catch (Exception e) {
                    // Parse or data errors only print a stack trace; the loading dialog was
                    // already dismissed above.
                    e.printStackTrace();
                }
            }
        }, this);
    }

    /**
     * Time of the last accepted submit tap; starting at 0 lets the first tap through.
     */
    private long lastClickTime = 0;
    /**
     * Minimum gap in milliseconds between accepted submit taps.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;

    /**
     * Fetches the server-priced preview for the given address, C-coin flag, coupon and SKUs, plus
     * the screen's uuid, buy model, SPU and quantity, all sent as strings. It runs from onResume,
     * after each picker result and on each C-coin toggle, so returning from a picker triggers it
     * twice, once from onActivityResult and once from onResume. Without network it only shows a
     * toast.
     */
    private void initData(int addressId, boolean cbChecked, int couponID, String skuIds) {
        if (NetWorkHelper.isNetworkAvailable(mContext.getApplicationContext())) {
            Map<String, Object> map = new HashMap<>();
            map.put("accessToken", UserDataManager.getToken());
            map.put("addressId", addressId + "");
            map.put("cbChecked", cbChecked + "");
            map.put("couponId", couponID + "");
            map.put("skuIds", skuIds);
            map.put("uuid", uuid);
            map.put("buyModel", buyModel + "");
            map.put("spuId", spuId + "");
            map.put("quantity", quantity + "");
            HttpUtil.getInstance().get(Url.getShopHomeUrl(true) + "/cart/confirm", map, new HttpUtil.HttpCallback() {
                @Override
                public void onError(String s) {
                    super.onError(s);
                    CommonResponse commonResponse = new Gson().fromJson(s, CommonResponse.class);
                    showToast(commonResponse.getMessage());
                }

                @Override
                public void onSuccess(String data) {
                    try {
                        Gson gson = new Gson();
                        CommonResponse commonResponse = gson.fromJson(data, CommonResponse.class);
                        // Overwrites the previous response, which cbPop and the tv_cb click then
                        // read.
                        confirmOrderBean = gson.fromJson(commonResponse.toString(), ConfirmOrderBean.class);
                        if (confirmOrderBean.getData() != null) {
                            setPreOrderData(confirmOrderBean.getData());
                        }
                        // Non-empty extras lists items short of stock; the alert cannot be
                        // cancelled and its only button closes the screen. A null data object
                        // makes this line throw, which the catch below absorbs.
                        if (!StringUtils.isEmptyString(confirmOrderBean.getData().getExtras())) {
                            new AlertDialog(PreOrderActivity.this).builder()
                                    .setTitle("以下商品库存不足")
                                    .setMsg(confirmOrderBean.getData().getExtras())
                                    .setCancelable(false)
                                    .setPositiveButton("确定", (view -> {
                                        finish();
                                    }))
                                    .show();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, this);
        } else {
            showToast("网络不佳，请稍后~");
        }
    }

    /**
     * Must run before the first confirm response arrives, since setPreOrderData notifies adapter;
     * onCreate calls it and the first initData comes later from onResume.
     */
    private void initListView() {
        LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layout);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new RecyclerCommonAdapter<ConfirmOrderBean.DataBean.ItemsBean>(this,
                goodsList, R.layout.item_shop_cart) {
            @SuppressLint("SetTextI18n")
            @Override
            public void convert(RecyclerViewHolder holder, ConfirmOrderBean.DataBean.ItemsBean cartsBean, int position) {
                // Uri.parse rejects null, so a missing thumbnail is parsed as an empty string.
                Uri uri = Uri.parse(cartsBean.getThumb() != null ? cartsBean.getThumb() : "");
                holder.setSingleImg(R.id.cart_goods_img, uri, 86, 86);
                holder.setText(R.id.tv_cart_name, cartsBean.getName() != null ? cartsBean.getName() : "");
                holder.setText(R.id.tv_cart_goods_desc, cartsBean.getSpecInfo() != null ? cartsBean.getSpecInfo() : "");
                holder.setText(R.id.tv_cart_price, "￥" + cartsBean.getPrice());
                // Rows reuse the cart item layout, so the cart checkbox and quantity stepper are
                // hidden and a read-only quantity label is shown instead.
                holder.getView(R.id.cb_shop_cart).setVisibility(View.GONE);
                holder.getView(R.id.id_pro_price_tag).setVisibility(View.GONE);
                holder.getView(R.id.ll_goods_num).setVisibility(View.GONE);
                holder.getView(R.id.tv_item_num).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_item_num, "x" + cartsBean.getQuantity());
                TextView origin_price = (TextView) holder.getView(R.id.tv_cart_price);
                // Both branches set the tag and price color explicitly because RecyclerView reuses
                // holders and would otherwise keep the previous row's state.
                if (cartsBean.isPro()) {
                    holder.getView(R.id.id_pro_price_tag).setVisibility(View.VISIBLE);
                    origin_price.setTextColor(Color.parseColor("#FF5A5A"));
                } else {
                    origin_price.setTextColor(Color.parseColor("#000000"));
                    holder.getView(R.id.id_pro_price_tag).setVisibility(View.GONE);
                }
            }
        };
        recyclerView.setAdapter(adapter);
    }

    /**
     * Chooses the visible discount rows for the buy model from onCreate: 0 shows the member row
     * and one of the two coupon rows chosen by fromType, 1 hides all five rows, 2 shows only the
     * member row, and other values change nothing. setBuyType runs after any of them.
     */
    private void initView(int type) {
        switch (type) {
            case 0:
                if (fromType==0){
                    cbLayout.setVisibility(View.GONE);
                    couponLayout.setVisibility(View.GONE);
                    cbView.setVisibility(View.VISIBLE);
                    couponView.setVisibility(View.VISIBLE);
                    proView.setVisibility(View.VISIBLE);
                }else {
                    cbLayout.setVisibility(View.VISIBLE);
                    couponLayout.setVisibility(View.VISIBLE);
                    cbView.setVisibility(View.GONE);
                    couponView.setVisibility(View.GONE);
                    proView.setVisibility(View.GONE);
                }
                // These calls come after the fromType branch, so in case 0 both C-coin rows end up
                // hidden whatever fromType is.
                cbLayout.setVisibility(View.GONE);
                cbView.setVisibility(View.GONE);
                break;
            case 1:
                proView.setVisibility(View.GONE);
                couponView.setVisibility(View.GONE);
                cbView.setVisibility(View.GONE);
                cbLayout.setVisibility(View.GONE);
                couponLayout.setVisibility(View.GONE);
                break;
            case 2:
                proView.setVisibility(View.VISIBLE);
                couponView.setVisibility(View.GONE);
                cbView.setVisibility(View.GONE);
                cbLayout.setVisibility(View.GONE);
                couponLayout.setVisibility(View.GONE);
                break;
        }
        setBuyType();
    }

    @OnClick({R.id.id_rl_alipay, R.id.cb_select_alipay, R.id.id_rl_wechat, R.id.cb_select_wechat,
            R.id.id_balance, R.id.id_back, R.id.id_address_rl, R.id.cb_select_cb, R.id.tv_cb, R.id.id_rl_pro, R.id.id_coupon_price, R.id.rl_point, R.id.rl_coupon2})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.cb_select_alipay:
            case R.id.id_rl_alipay:
                // Returns before any checkbox or channel change, so buyType 1 keeps the empty
                // channel set in onCreate.
                if (buyType == 1) {
                    CommonToast.show("仅支持积分支付");
                    return;
                }
                cbAlipay.setChecked(true);
                cbWechat.setChecked(false);
                channelPay = "alipay";
                break;
            case R.id.cb_select_wechat:
            case R.id.id_rl_wechat:
                if (buyType == 1) {
                    CommonToast.show("仅支持积分支付");
                    return;
                }
                cbWechat.setChecked(true);
                cbAlipay.setChecked(false);
                channelPay = "wx";
                break;
            case R.id.id_back:
                finish();
                break;
            case R.id.id_address_rl:
                // Request code 1 is handled by the address branch of onActivityResult.
                startActivityForResult(new Intent(this, AddressManagerActivity.class)
                        .putExtra("flag", "confirmOrder"), 1);
                break;
            case R.id.id_coupon_price:
                // Request code 2 is handled by the coupon branch of onActivityResult; the current
                // address, C-coin flag, coupon, uuid and SKUs are passed along.
                startActivityForResult(new Intent(this, SelectCouponActivity.class)
                        .putExtra("addressId", addressId)
                        .putExtra("chChecked", cbChecked)
                        .putExtra("couponId", couponId)
                        .putExtra("uuid", uuid)
                        .putExtra("skuIds", skuIds), 2);
                break;
            case R.id.cb_select_cb:
                // With no C-coin deduction available, taps do nothing; otherwise the flag flips
                // and the preview is refetched so the server recalculates prices.
                if (cbPrice == 0) {
                    return;
                }
                if (cbChecked) {
                    cbImageView.setImageResource(R.drawable.img_switch_normal);
                    cbChecked = false;
                } else {
                    cbImageView.setImageResource(R.drawable.img_switch_checked);
                    cbChecked = true;
                }
                initData(addressId, cbChecked, couponId, skuIds);
                break;
            case R.id.id_balance:
                submitOrder();
                break;
            case R.id.tv_cb:
                if (confirmOrderBean != null && confirmOrderBean.getData() != null && confirmOrderBean.getData().getCbRules() != null && !confirmOrderBean.getData().getCbRules().isEmpty()) {
                    cbPop();
                }
                break;
            case R.id.id_rl_pro:
                startActivity(new Intent(PreOrderActivity.this, UserMemberActivity.class)
                        .putExtra("isFromPreview", true));
                break;
            case R.id.rl_coupon2: {
                // Opens only when the coupon list loaded with entries, passing the current
                // selection's id or -1. A non-null result replaces the selection and drops any
                // point deduction, and a null one clears the coupon, so with the points dialog at
                // most one deduction is applied. Results other than RESULT_OK change nothing.
                if (Helper.SetUtil.isListValid(validCoupons)) {
                    getActivityForResult().startForResult(ValidCouponListActivity.getIntent(this, selectedCoupon != null && selectedCoupon.getId() != null ? selectedCoupon.getId().intValue() : -1, validCoupons), (requestCode, resultCode, data) -> {
                        if (resultCode == RESULT_OK && data != null) {
                            VenueDyCouponsResp result = data.getParcelableExtra("result");
                            if (result != null) {
                                selectedCoupon = result;
                                pointDiscount = null;
                                setDiscount();
                            } else {
                                selectedCoupon = result;
                                setDiscount();
                            }
                        }
                    });
                }
            }
            break;
            case R.id.rl_point: {
                // The points dialog is offered only after requestPoints reported a positive
                // balance.
                if (surplusPoints != null && surplusPoints > 0) {
                    showPointUseToPayDialog();
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * Offers to pay with the whole point balance against totalPrice. Accepting sets pointDiscount
     * to the full balance and drops any coupon; declining clears the point deduction. Either way
     * setDiscount recomputes the payable amount.
     */
    private void showPointUseToPayDialog() {
        new UsePointPayDialog(PreOrderActivity.this).show(surplusPoints.doubleValue(), totalPrice, b -> {
            if (b) {
                this.pointDiscount = surplusPoints;
                selectedCoupon = null;
                setDiscount();
            } else {
                pointDiscount = null;
                setDiscount();
            }
        });
    }

    /**
     * A tap within 1000 ms of the last accepted one is ignored and does not move lastClickTime,
     * e.g. taps at 5000, 5600 and 6100 ms accept the first and third. An accepted tap then needs a
     * payment channel and an address before createOrder runs.
     */
    private void submitOrder() {
        Calendar calendar = Calendar.getInstance();
        long time = calendar.getTimeInMillis();
        if (time - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = time;
        } else {
            return;
        }
        if (!StringUtils.isEmptyString(channelPay)) {
            if (addressId != 0) {
                createOrder(channelPay);
            } else {
                showToast("请添加收货地址~");
            }
        } else {
            showToast("请选择支付方式~");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 1) {
                // The picker must return an AddressListBean.DataBean under addressItem; if it is
                // missing, getId throws.
                AddressListBean.DataBean dataBeans = (AddressListBean.DataBean) data.getSerializableExtra("addressItem");
                addressId = dataBeans.getId();
                initData(addressId, cbChecked, couponId, skuIds);
            }
            if (requestCode == 2) {
                String id = data.getStringExtra("couponId");
                // The coupon id comes back as a string; null or non-numeric text makes
                // Integer.parseInt throw.
                couponId = Integer.parseInt(id);
                initData(addressId, cbChecked, couponId, skuIds);
            }
            if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
                // Only RESULT_OK returns are read. success opens the success page with the stored
                // orderId, fail opens the failure page, cancel and invalid show a toast, and each
                // of these four closes this screen; any other pay_result leaves it open.
                if (resultCode == Activity.RESULT_OK) {
                    String result = data.getExtras().getString("pay_result");
                    String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
                    String extraMsg = data.getExtras().getString("extra_msg");
                    if (StringUtils.isEqual(result, "success")) {
                        startActivity(new Intent(PreOrderActivity.this, PaySucceed1Activity.class)
                                .putExtra("orderId", orderId));
                        finish();
                    } else if (StringUtils.isEqual(result, "fail")) {
                        L.e("payment failed");
                        startActivity(new Intent(PreOrderActivity.this, PayFailureActivity.class));
                        finish();
                    } else if (StringUtils.isEqual(result, "cancel")) {
                        L.e("user canceld");
                        showLongToast("交易取消");
                        finish();
                    } else if (StringUtils.isEqual(result, "invalid")) {
                        L.e(" payment plugin not installed");
                        showLongToast(errorMsg + "\n" + extraMsg);
                        finish();
                    }
                }
            }
        }
    }

    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n", "DefaultLocale"})
    private void setPreOrderData(ConfirmOrderBean.DataBean confirmOrderBean) {
        if (confirmOrderBean.getItems() != null && !confirmOrderBean.getItems().isEmpty()) {
            goodsList.clear();
            goodsList.addAll(confirmOrderBean.getItems());
            adapter.notifyDataSetChanged();
        }
        if (confirmOrderBean.getAddress() != null) {
            nikenameTv.setText(confirmOrderBean.getAddress().getRealName() != null ? "收货人: " + confirmOrderBean.getAddress().getRealName() : "");
            mobileTv.setText(confirmOrderBean.getAddress().getCellphone() != null ? confirmOrderBean.getAddress().getCellphone() : "");
            addressTv.setText(confirmOrderBean.getAddress().getAddress() != null ? "收货地址: " + confirmOrderBean.getAddress().getAddress() : "");
            addressId = confirmOrderBean.getAddress().getId();
        }
        proInfoTv.setText(confirmOrderBean.getProInfo() != null ? confirmOrderBean.getProInfo() : "");
        // A positive pro value shows the member price in red and hides the arrow; otherwise the
        // row invites opening membership with the price shown beside it.
        if (confirmOrderBean.getPro() > 0) {
            proStatusTv.setText("￥" + confirmOrderBean.getProPrice());
            proStatusTv.setTextColor(Color.parseColor("#FF5755"));
            proPriceTv.setText(" ");
            proVisiableView.setVisibility(View.INVISIBLE);
        } else {
            proStatusTv.setText("开通");
            proPriceTv.setText("￥" + confirmOrderBean.getProPrice());
            proVisiableView.setVisibility(View.VISIBLE);
        }
        // Always two decimals, e.g. an event price of 3.5 shows as -￥3.50.
        eventPriceTv.setText("-￥" + String.format("%.2f", confirmOrderBean.getEventPrice()));
        // A chosen coupon shows its deduction; otherwise the row shows how many coupons are
        // usable, or that none are.
        if (confirmOrderBean.getCouponId() > 0) {
            couponPriceTv.setText("-￥" + confirmOrderBean.getCouponPrice());
            couponPriceTv.setTextColor(Color.parseColor("#FF5755"));
        } else {
            if (confirmOrderBean.getCouponNum() > 0) {
                couponPriceTv.setText("有" + confirmOrderBean.getCouponNum() + "张可使用");
                couponPriceTv.setTextColor(Color.parseColor("#FF5755"));
            } else {
                couponPriceTv.setText("无可用优惠券");
                couponPriceTv.setTextColor(Color.parseColor("#000000"));
            }
        }
        couponDisPriceTv.setText("-￥" + confirmOrderBean.getCouponPrice());
        postagePriceTv.setText("￥" + confirmOrderBean.getPostagePrice());
        // Every confirm response resets the base total, so setDiscount is rerun here to keep
        // finalTotalPrice and the displayed total current.
        totalPrice = confirmOrderBean.getTotalPrice();
        setDiscount();
        // C-coins become usable from 1000 upward: above 999 the switch is shown with the total,
        // usable amount and its cash value, below that the switch is hidden and the threshold
        // message shown. E.g. 999 hides the switch and 1000 shows it.
        if (confirmOrderBean.getCbTotal() > 999) {
            cbImageView.setVisibility(View.VISIBLE);
            cbDesTv.setText(Html.fromHtml("共" + "<b>" + confirmOrderBean.getCbTotal() + "</b>C币，可用" + "<b>"
                    + confirmOrderBean.getCbCanUse() + "</b>C币，抵" + "<b>" + confirmOrderBean.getCbCanUsePrice() + "</b>元"));
        } else {
            cbDesTv.setText(Html.fromHtml("共" + "<b>" + confirmOrderBean.getCbTotal() + "</b>C币，满" + "<b>1000</b>C币可用"));
            cbImageView.setVisibility(View.GONE);
        }
        // Stored for the switch tap, which is ignored while this is 0.
        cbPrice = confirmOrderBean.getCbPrice();
        cbPriceTv.setText("-¥" + cbPrice);
        // Keeps the switch image in step with cbChecked, which on first load comes from the
        // intent.
        if (!cbChecked) {
            cbImageView.setImageResource(R.drawable.img_switch_normal);
        } else {
            cbImageView.setImageResource(R.drawable.img_switch_checked);
        }
        // Points and coupons are fetched once per screen: each flag turns true only on success, so
        // a failed load is retried on the next confirm response. The coupon query uses the
        // totalPrice just set above, and later total changes do not refetch it.
        if (!pointsLoaded) {
            requestPoints();
        }
        if (!couponsLoaded) {
            requestExChange();
        }
    }

    /**
     * Dims the Alipay and WeChat rows to 30% opacity and shows both tip views when buyType is 1;
     * otherwise restores full opacity and hides the tips. The matching tap guard is in
     * onViewClicked.
     */
    private void setBuyType() {
        if (buyType == 1) {
            alipayViewIn.setAlpha(0.3f);
            wechatPayViewIn.setAlpha(0.3f);
            findViewById(R.id.id_alipay_tip).setVisibility(View.VISIBLE);
            findViewById(R.id.id_wechat_tip).setVisibility(View.VISIBLE);
        } else {
            alipayViewIn.setAlpha(1);
            wechatPayViewIn.setAlpha(1);
            findViewById(R.id.id_alipay_tip).setVisibility(View.GONE);
            findViewById(R.id.id_wechat_tip).setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initData(addressId, cbChecked, couponId, skuIds);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_order);
        ButterKnife.bind(this);
        intent = getIntent();
        if (intent != null) {
            buyType = intent.getIntExtra("buyType", 0);
            fromType = intent.getIntExtra("fromType", 0);
            couponId = intent.getIntExtra("couponId", 0);
            skuIds = intent.getStringExtra("skuIds") != null ? intent.getStringExtra("skuIds") : "";
            buyModel = intent.getIntExtra("buyModel", 0);
            spuId = intent.getIntExtra("spuId", 0);
            quantity = intent.getIntExtra("quantity", 0);
            cbChecked = intent.getBooleanExtra("cbChecked", false);
        }
        // Starting with an empty channel makes submitOrder stop at its payment-method check.
        if (buyType == 1) {
            channelPay = "";
            cbAlipay.setChecked(false);
            cbWechat.setChecked(false);
        }
        initView(buyModel);
        initListView();
        uuid = UUID.randomUUID().toString();
    }

    @Override
    protected void onDestroy() {
        // Cancels HTTP requests tagged with this activity and disposes all three Rx subscriptions
        // so no callback reaches the destroyed views.
        super.onDestroy();
        HttpUtil.getInstance().cancel(this);
        Helper.RxUtil.stopDisposable(pointsDisposable);
        Helper.RxUtil.stopDisposable(couponDisposable);
        Helper.RxUtil.stopDisposable(orderDisposable);
    }

    Disposable pointsDisposable;
    /**
     * Turns true only on a successful load, so setPreOrderData retries after a failure.
     */
    boolean pointsLoaded = false;
    /**
     * Point balance from the last successful requestPoints; null before it, and the points row and
     * dialog are offered only when it is positive.
     */
    Double surplusPoints;

    /**
     * Loads the user's point balance after disposing any earlier subscription. Success shows the
     * points row only for a positive balance and reruns setDiscount so the row's prompt updates;
     * errors only toast and leave pointsLoaded false.
     */
    private void requestPoints() {
        Helper.RxUtil.stopDisposable(pointsDisposable);
        ApiRetrofit.execute(IVipService.class).myIntegral()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<MyIntegralRecordResp>() {

                    @Override
                    public void error(String message) {
                        CommonToast.show(message);
                    }

                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(pointsDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        pointsDisposable = d;
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void success(@NonNull MyIntegralRecordResp resp) {
                        pointsLoaded = true;
                        surplusPoints = resp.getSurplusIntegral();
                        pointLayout.setVisibility((surplusPoints != null && surplusPoints > 0) ? View.VISIBLE : View.GONE);
                        setDiscount();
                    }
                });
    }

    Disposable couponDisposable;
    boolean couponsLoaded = false;
    /**
     * Usable coupons from requestExChange, passed to the coupon picker.
     */
    ArrayList<VenueDyCouponsResp> validCoupons;
    /**
     * Coupon chosen from validCoupons, or null; the click handlers never leave it set together
     * with pointDiscount.
     */
    VenueDyCouponsResp selectedCoupon;

    @BindView(R.id.rl_point)
    RelativeLayout pointLayout;
    @BindView(R.id.rl_coupon2)
    RelativeLayout exchangeLayout;

    /**
     * Loads coupons usable for the current totalPrice (second argument passed as 0) after
     * disposing any earlier subscription. Success stores the list, shows its row only when the
     * list is non-empty and reruns setDiscount; errors only toast and leave couponsLoaded false.
     */
    private void requestExChange() {
        Helper.RxUtil.stopDisposable(couponDisposable);
        ApiRetrofit.execute(IVipService.class).getMyAvailableCoupons(totalPrice, 0)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<ArrayList<VenueDyCouponsResp>>() {

                    @Override
                    public void error(String message) {
                        CommonToast.show(message);
                    }

                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(couponDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        couponDisposable = d;
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void success(@NonNull ArrayList<VenueDyCouponsResp> venueDyCouponsResps) {
                        couponsLoaded = true;
                        validCoupons = venueDyCouponsResps;
                        exchangeLayout.setVisibility(Helper.SetUtil.isListValid(venueDyCouponsResps) ? View.VISIBLE : View.GONE);
                        setDiscount();
                    }
                });
    }

    @BindView(R.id.id_coupon_info2)
    TextView exchangeAmountTv;
    @BindView(R.id.id_point_info)
    TextView pointAmountTv;

    /**
     * Points chosen for deduction, the full balance when accepted in the points dialog; null when
     * none.
     */
    Double pointDiscount;

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    private void setDiscount() {
        double discount = 0;
        if (selectedCoupon != null) {
            exchangeAmountTv.setText("-￥" + Helper.StrUtil.getAmount(selectedCoupon.getParValue().doubleValue(), 1, "0"));
            exchangeAmountTv.setTextColor(0xFFFF5050);
            discount += selectedCoupon.getParValue();
        } else {
            // With no coupon chosen, the row prompts for one only when usable coupons exist and is
            // blank otherwise.
            if (Helper.SetUtil.isListValid(validCoupons)) {
                exchangeAmountTv.setText("请选择优惠券");
                exchangeAmountTv.setTextColor(0xFF999999);
            } else {
                exchangeAmountTv.setText("");
                exchangeAmountTv.setTextColor(0xFF999999);
            }

        }
        if (pointDiscount != null && pointDiscount > 0) {
            // The label is capped at totalPrice but the deduction added below is not; the clamp on
            // finalTotalPrice keeps the total from going negative.
            pointAmountTv.setText("-" + "积分" + Helper.StrUtil.getAmount(Math.min(totalPrice, pointDiscount), 1, "0"));
            pointAmountTv.setTextColor(0xFFFF5050);
            discount += Math.max(0, pointDiscount);
        } else {
            if (surplusPoints != null && surplusPoints > 0) {
                pointAmountTv.setText("请选择积分");
                pointAmountTv.setTextColor(0xFF999999);
            } else {
                pointAmountTv.setText("");
                pointAmountTv.setTextColor(0xFF999999);
            }

        }
        finalTotalPrice = Math.max(0, totalPrice - discount);
        totalPriceTv.setText("实付: ￥" + String.format("%.2f", finalTotalPrice));
    }
}
