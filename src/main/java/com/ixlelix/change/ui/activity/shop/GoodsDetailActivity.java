/*
 * Shows one product's detail page: a three-page pager (goods, details, reviews) whose fragments
 * all receive the goodsId from the launching intent, plus a bottom bar whose buttons depend on the
 * product state loaded from the server. onResume schedules a product reload and a cart-count
 * request. A successful load posts the parsed GoodsDescBean on EventBus and then setData
 * configures the buttons, the spec list and any seckill reload. Fragments and the spec dialog
 * report back through EventBus: GoodsDesStatusBean drives the title bar, GoodsInfoBean stores the
 * chosen SKU, quantity, seckill flag and buy mode, and ShopSpecBean triggers actions. Those stored
 * choices decide whether addCart and buyGoods send a request or open the spec dialog first.
 */
package com.ixlelix.change.ui.activity.shop;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.dialog.LoadingDialog;
import com.ixlelix.change.model.eventBusBean.EventStatus;
import com.ixlelix.change.model.eventBusBean.GoodsDesStatusBean;
import com.ixlelix.change.model.eventBusBean.GoodsInfoBean;
import com.ixlelix.change.model.eventBusBean.ShopSpecBean;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.shop.CartsCountBean;
import com.ixlelix.change.model.response.shop.GoodsDescBean;
import com.ixlelix.change.model.waiter.ShareResponse;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.WaiterApi;
import com.ixlelix.change.thirdsdk.CustomerHelper;
import com.ixlelix.change.thirdsdk.ShareHelper;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.activity.user.login.LoginMainActivity;
import com.ixlelix.change.ui.fragment.shop.goodsDesc.EvaluationFragment;
import com.ixlelix.change.ui.fragment.shop.goodsDesc.GoodsDetailFragment;
import com.ixlelix.change.ui.fragment.shop.goodsDesc.GoodsFragment;
import com.ixlelix.change.ui.view.goodsSpecs.ShopSpecsDiglog;
import com.ixlelix.change.ui.view.goodsSpecs.SpecsContainerLayout;
import com.ixlelix.change.util.ChangeUtils;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.CustomerUtil;
import com.ixlelix.change.util.Helper;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.SpUtil;
import com.ixlelix.change.util.StatusBarUtil;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.util.http.NetWorkHelper;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.umeng.socialize.Config;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

@SuppressLint("NonConstantResourceId")
public class GoodsDetailActivity extends BaseActivity {
    @BindView(R.id.img_customer)
    TextView imgCustomer;
    @BindView(R.id.img_detail_cart)
    TextView imgDetailCart;
    @BindView(R.id.id_needOffsetView)
    TextView offsetView;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.toolbar_tab)
    TabLayout toolbarTab;
    @BindView(R.id.id_title_line)
    TextView topLineView;
    @BindView(R.id.id_goods_desc_title_view)
    RelativeLayout topTitleView;
    private Intent intent;

    /**
     * Tab titles, index-aligned with list; the adapter's getCount uses this size while getItem
     * indexes list, so both must hold the same number of entries.
     */
    private List<String> titles = new ArrayList<>();
    /**
     * Pager fragments in tab order, rebuilt by initFragment.
     */
    private List<Fragment> list = new ArrayList<>();
    private GoodsFragment goodsFragment;
    private GoodsDetailFragment goodsDetailFragment;
    private EvaluationFragment goodsEvaluationFragment;

    /**
     * Product id from the "goodsId" extra, 0 when the extra is absent; used in every product URL
     * and as the fallback SKU id when selectGoodsId is 0.
     */
    private int goodsId;
    /**
     * Set true in onCreate and false at the end of onResume; the product request's onStart shows
     * the loading dialog only while it is true.
     */
    private boolean isFirst = false;
    /**
     * Title-bar visibility last reported by a GoodsDesStatusBean; onPageSelected applies it when
     * the user returns to page 0.
     */
    private boolean isVisible = false;
    private GoodsDescBean goodsBean;

    @BindView(R.id.tv_add_cart)
    TextView addCartTv;
    @BindView(R.id.tv_go_pay)
    TextView tvGoPay;
    @BindView(R.id.id_remind)
    TextView remindTv;
    @BindView(R.id.tv_remind_goods)
    TextView tvGoodsRemind;
    /**
     * Badges created in initView; cartCount and customerCount mirror their numbers so they can be
     * handed to the spec dialog.
     */
    private Badge cartBadgeNum;
    private Badge customerBadgeNum;
    private int cartCount;
    private int customerCount;
    /**
     * True for a normal on-sale product and for state 2, false for state 1; the remind button
     * checks it only when the product is not a seckill. An on-sale seckill leaves it unchanged.
     */
    private boolean isValid = false;

    /**
     * SKU chosen in the spec dialog; 0 means none chosen, which makes addCart and buyGoods open
     * the spec dialog when the product has specs.
     */
    private int selectGoodsId;
    /**
     * Written both by setData's seckill switch and by each accepted GoodsInfoBean, so the most
     * recent of the two wins.
     */
    private boolean isSeckill;
    // The seckill time the page last reloaded for; an answer still past that same time (device
    // clock ahead of the server, or the server late to end the sale) does not reload again.
    private long seckillReloadAt;
    /**
     * Quantity sent with cart and order requests; stays 1 until a GoodsInfoBean supplies another
     * value.
     */
    private int selectGoodsNum = 1;
    /**
     * Sent to PreOrderActivity only on the seckill path of buyGoods.
     */
    private int buyModel = 0;

    /**
     * Held in a field so the same instance is passed to CustomerHelper with true in onCreate and
     * with false in onDestroy.
     */
    private UnreadCountChangeListener mUnreadCountListener = i -> updateUnreadCount(i);

    /**
     * One lastClickTime is shared by the add-cart, pay, customer and cart buttons, so a click on
     * any of them is dropped unless more than 1000 ms have passed since the last accepted one.
     * Example: add-cart accepted at 5000 ms, pay at 5800 ms gives 800, not above 1000, so pay is
     * ignored.
     */
    public final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        ButterKnife.bind(this);
        // Lets the layout draw under a translucent status bar, with offsetView absorbing the bar
        // height.
        StatusBarUtil.setTranslucentForImageView(this, 0, offsetView);
        StatusBarUtil.setLightMode(this);
        isFirst = true;
        // goodsId must be read before initFragment, which copies it into each fragment's
        // arguments.
        intent = getIntent();
        if (intent != null) {
            goodsId = intent.getIntExtra("goodsId", 0);
        }
        initView();
        initEvent();
        initFragment();

        // Registered after the views exist, since the subscribers below touch the toolbar, tabs
        // and badges.
        EventBus.getDefault().register(this);

        if (StringUtils.isEmptyString(UserDataManager.getToken())) {
            customerBadgeNum.setBadgeNumber(0);
        }
        CustomerHelper.addUnreadCountChangeListener(mUnreadCountListener, true);
        // Seeds customerCount and the badge with the count known now instead of waiting for the
        // listener to be called.
        updateUnreadCount(CustomerHelper.getUnreadCount());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancels pending HttpUtil requests, each of which is tagged with this activity as its
        // last argument.
        HttpUtil.getInstance().cancel(this);
        UMShareAPI.get(this).release();
        HttpUtil.getInstance().cancel(GoodsDetailActivity.this);
        EventBus.getDefault().unregister(this);
        // Stops the share request if it is still running so its callbacks do not touch this
        // finished activity.
        Helper.RxUtil.stopDisposable(shareDisposable);
        CustomerHelper.addUnreadCountChangeListener(mUnreadCountListener, false);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the product 100 ms after every resume, posted on the root view, so returning to
        // the page picks up price, stock and seckill changes.
        findViewById(R.id.root).postDelayed(() -> initData(goodsId), 100);
        initShopCartNum();
        isFirst = false;
    }

    /**
     * Fetches the product by id with the access token; any error or failure toasts a message and
     * closes the activity, including reloads made from onResume or from setData.
     */
    private void initData(int goodsId) {
        if (NetWorkHelper.isNetworkAvailable(getApplicationContext())) {
            Map<String, Object> map = new HashMap<>();
            map.put("accessToken", UserDataManager.getToken());
            HttpUtil.getInstance()
                    .get(Url.getGoodsDescUrl(true) + goodsId, map, new HttpUtil.HttpCallback() {
                        @Override
                        public void onError(String msg) {
                            super.onError(msg);
                            ChangeUtils.dismissLoadingDialog(getSupportFragmentManager());

                            // On error the body is parsed as a CommonResponse and its message
                            // shown.
                            CommonResponse commonResponse = new Gson().fromJson(msg, CommonResponse.class);
                            showToast(commonResponse.getMessage());
                            finish();
                        }

                        @Override
                        public void onFailure(String msg) {
                            super.onFailure(msg);
                            ChangeUtils.dismissLoadingDialog(getSupportFragmentManager());

                            showToast(msg);
                            finish();
                        }

                        @Override
                        public void onStart() {
                            super.onStart();
                            if (isFirst) {
                                ChangeUtils.showLoadingDialog(getSupportFragmentManager(), getString(
                                        R.string.loading));
                            }
                        }

                        @Override
                        public void onSuccess(String data) {
                            ChangeUtils.dismissLoadingDialog(getSupportFragmentManager());
                            Gson gson = new Gson();
                            try {
                                CommonResponse commonResponse = gson.fromJson(data,
                                        CommonResponse.class);
                                // Re-parses the string form of commonResponse as a GoodsDescBean
                                // rather than parsing data directly.
                                goodsBean = new Gson().fromJson(commonResponse.toString(), GoodsDescBean.class);
                                if (goodsBean != null && goodsBean.getData() != null) {
                                    // Posted before setData so the pager fragments get the product
                                    // data; an exception from parsing or from setData is printed
                                    // and the page is left as it was.
                                    EventBus.getDefault().post(goodsBean);
                                    setData(goodsBean.getData());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, GoodsDetailActivity.this);
        } else {
            // Without a network only a toast is shown and the activity stays open, unlike the
            // error paths above.
            CommonToast.normalShow(getString(R.string.no_net));
        }

    }

    private void initView() {
        // Both badges are anchored to the top end of their buttons and start at 0 until counts
        // arrive.
        cartBadgeNum = new QBadgeView(mContext).bindTarget(imgDetailCart)
                .setBadgeNumber(0)
                .setGravityOffset(10, 3, true)
                .setBadgeBackgroundColor(getResources().getColor(R.color.badge_bg))
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setBadgeTextSize(8, true);
        customerBadgeNum = new QBadgeView(mContext).bindTarget(imgCustomer)
                .setBadgeNumber(0)
                .setGravityOffset(10, 3, true)
                .setBadgeBackgroundColor(getResources().getColor(R.color.badge_bg))
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setBadgeTextSize(8, true);
    }

    private void initEvent() {
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Pages 1 and 2 always show the tabs and divider on a solid white bar; page 0 follows
            // isVisible, and hiding them there leaves the title background as it was.
            @Override
            public void onPageSelected(int position) {
                if (position != 0) {
                    toolbarTab.setVisibility(View.VISIBLE);
                    topTitleView.setBackgroundColor(Color.WHITE);//完全实心
                    topLineView.setVisibility(View.VISIBLE);
                } else {

                    if (isVisible) {
                        toolbarTab.setVisibility(View.VISIBLE);
                        topLineView.setVisibility(View.VISIBLE);
                        topTitleView.setBackgroundColor(Color.argb(255, 255, 255, 255));//完全实心
                    } else {
                        toolbarTab.setVisibility(View.GONE);
                        topLineView.setVisibility(View.GONE);
                    }

                    L.d("selected:" + isVisible);
                }
            }
        });
    }

    /**
     * Clears list first so a repeated call does not add the fragments twice, and reuses fragment
     * instances that already exist.
     */
    private void initFragment() {
        list.clear();
        if (goodsFragment == null) {
            goodsFragment = new GoodsFragment();
        }
        if (goodsDetailFragment == null) {
            goodsDetailFragment = new GoodsDetailFragment();
        }
        if (goodsEvaluationFragment == null) {
            goodsEvaluationFragment = new EvaluationFragment();
        }
        list.add(goodsFragment);
        list.add(goodsDetailFragment);
        list.add(goodsEvaluationFragment);
        // A single Bundle holding goodsId is shared as the arguments of all three fragments.
        Bundle bundle = new Bundle();
        bundle.putInt("goodsId", goodsId);
        goodsFragment.setArguments(bundle);
        goodsDetailFragment.setArguments(bundle);
        goodsEvaluationFragment.setArguments(bundle);
        setPagerTitle();
    }

    private void setPagerTitle() {
        titles.clear();
        // Titles are goods, details and reviews, in the same order as the fragments in list.
        titles.add("商品");
        titles.add("详情");
        titles.add("评价");
        FragmentStatePagerAdapter myPagerAdapter = new FragmentStatePagerAdapter(
                getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public Fragment getItem(int position) {
                return list.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The modulo keeps the index inside titles even if position exceeded its size.
                return titles.get(position % titles.size());
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                super.setPrimaryItem(container, position, object);
            }
        };
        initTab();
        // Links the tabs to the pager before the adapter is set; the two listeners added below
        // also keep tab and page selection in step in both directions.
        toolbarTab.setupWithViewPager(viewPager);
        // A limit of 3 keeps all three fragments created, so each one receives the EventBus
        // product post even when off screen.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(myPagerAdapter);
        viewPager.addOnPageChangeListener(
                new TabLayout.TabLayoutOnPageChangeListener(toolbarTab));
        toolbarTab.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }

    private void initTab() {

    }

    @OnClick({R.id.id_back, R.id.tv_add_cart, R.id.tv_go_pay, R.id.img_customer, R.id.img_detail_cart, R.id.id_remind, R.id.id_shop_share})
    public void onViewClicked(View view) {
        // Read once per click and compared with lastClickTime by the throttled branches.
        long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
        switch (view.getId()) {
            case R.id.tv_add_cart:
                // A product with buyType 1 cannot be added to the cart; when no product has loaded
                // yet this check is skipped.
                if (goodsBean != null && goodsBean.getData() != null && goodsBean.getData() != null) {
                    if (goodsBean.getData().getBuyType() == 1) {
                        CommonToast.show("暂不支持加入购物车");
                        break;
                    }
                }

                if (!UserDataManager.isLogin()) {
                    mContext.startActivity(new Intent(mContext, LoginMainActivity.class));
                    break;
                }

                // After the login check, the token is checked again before the throttled add; an
                // empty token sends the user to login.
                if (!StringUtils.isEmptyString(UserDataManager.getToken())) {
                    if (currentTimeMillis - lastClickTime > MIN_CLICK_DELAY_TIME) {//防止快速点击
                        addCart();
                        lastClickTime = currentTimeMillis;
                    }

                } else {
                    startActivity(new Intent(mContext, LoginMainActivity.class));
                }
                break;
            case R.id.tv_go_pay:
                // Pay checks only the token, not isLogin, before the throttle.
                if (!StringUtils.isEmptyString(UserDataManager.getToken())) {
                    if (currentTimeMillis - lastClickTime > MIN_CLICK_DELAY_TIME) {
                        buyGoods();
                        lastClickTime = currentTimeMillis;
                    }

                } else {
                    startActivity(new Intent(mContext, LoginMainActivity.class));
                }
                break;
            // Share needs neither login nor throttle.
            case R.id.id_shop_share:
                shopShare();
                break;
            case R.id.id_back:
                finish();
                break;
            case R.id.img_customer:
                if (!UserDataManager.isLogin()) {
                    mContext.startActivity(new Intent(mContext, LoginMainActivity.class));
                    break;
                }

                if (currentTimeMillis - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    conversationWrapper();
                    lastClickTime = currentTimeMillis;
                }
                break;
            case R.id.img_detail_cart:
                if (!UserDataManager.isLogin()) {
                    mContext.startActivity(new Intent(mContext, LoginMainActivity.class));
                    break;
                }

                if (currentTimeMillis - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    if (!StringUtils.isEmptyString(UserDataManager.getToken())) {
                        startActivity(new Intent(mContext, CartActivity.class));
                    } else {
                        startActivity(new Intent(mContext, LoginMainActivity.class));
                    }
                    lastClickTime = currentTimeMillis;
                }
                break;
            // On an on-sale seckill this button reads buy now, so it buys directly; otherwise it
            // requests a restock notice or reports that the product is off sale. This branch is
            // not throttled.
            case R.id.id_remind:
                if (!UserDataManager.isLogin()) {
                    mContext.startActivity(new Intent(mContext, LoginMainActivity.class));
                    break;
                }
                if (!isSeckill) {
                    if (isValid) {
                        arrivalGoodsRemind();
                    } else {
                        CommonToast.showLong("此商品已下架");
                    }
                } else {
                    buyGoods();
                }
                break;
        }
    }

    /**
     * Does nothing until a product has loaded; null name, thumbnail and price become empty
     * strings.
     */
    private void conversationWrapper() {
        if (goodsBean == null || goodsBean.getData() == null) {
            return;
        }
        ProductDetail productDetail = new ProductDetail.Builder()
                .setTitle(goodsBean.getData().getName() != null ? goodsBean.getData().getName() : "")
                .setDesc("商品编号：" + goodsId)
                .setPicture(goodsBean.getData().getShareThumb() != null ? goodsBean.getData().getShareThumb() : "")
                .setShow(1)
                .setAlwaysSend(true)
                .setUrl("change://goods?id=" + goodsId)
                .setNote(goodsBean.getData().getPrice() != null ? goodsBean.getData().getPrice() : "")
                .setSendByUser(false)
                .create();
        // Opens the customer-service conversation with this product card attached.
        CustomerUtil.openConversation(mContext, null, "商品详情", productDetail);
    }

    /**
     * Applies a loaded product: share icon, bottom-bar buttons by state, the spec list, seckill
     * handling and add-cart text color.
     */
    private void setData(GoodsDescBean.DataBean infoBean) {
        updateShareIcon(infoBean);
        // State 0 is on sale; a seckill shows only remindTv as buy now, while a normal product
        // shows add-cart and pay.
        if (infoBean.getState() == 0) {//在售中
            if (infoBean.getSeckill() == 1) {
                remindTv.setText("立即购买");
                addCartTv.setVisibility(View.GONE);
                tvGoPay.setVisibility(View.GONE);
                remindTv.setVisibility(View.VISIBLE);
            } else {
                isValid = true;
                addCartTv.setVisibility(View.VISIBLE);
                tvGoPay.setVisibility(View.VISIBLE);
                remindTv.setVisibility(View.GONE);
                tvGoodsRemind.setVisibility(View.GONE);
                tvGoPay.setText("立即购买");
            }
        } else if (infoBean.getState() == 1) {
            isValid = false;
            addCartTv.setVisibility(View.GONE);
            tvGoPay.setVisibility(View.GONE);
            remindTv.setVisibility(View.VISIBLE);
            remindTv.setText("已下架");
            remindTv.setBackgroundColor(getResources().getColor(R.color.video_info_color));
            remindTv.setTextColor(getResources().getColor(R.color.white));
        } else if (infoBean.getState() == 2) {
            isValid = true;
            CommonToast.normalShow("库存不足");
            tvGoodsRemind.setVisibility(View.VISIBLE);
            tvGoPay.setText("到货提醒");

            addCartTv.setVisibility(View.GONE);
            tvGoPay.setVisibility(View.GONE);
            remindTv.setVisibility(View.VISIBLE);
        }

        // An empty spec list from the server keeps the previous tagSpecs instead of clearing them.
        if (!infoBean.getSpecs().isEmpty()) {
            tagSpecs.clear();
            tagSpecs.addAll(infoBean.getSpecs());
        }

        long currentTimeMillis = System.currentTimeMillis();

        // Seckill times are compared with System.currentTimeMillis(), so they must be epoch
        // milliseconds. Once the relevant boundary has passed, the page reloads once for it to pick
        // up the server's new state. Only case 1 sets isSeckill true, and any other value leaves it
        // unchanged.
        switch (infoBean.getSeckill()) {
            case 0:
                isSeckill = false;
                break;
            case 1:
                // Example: end time 1000, now 1500 and seckillReloadAt 0 reload once and store
                // 1000; a reply that still ends at 1000 does not reload again.
                if (infoBean.getSeckillEndAt() < currentTimeMillis && seckillReloadAt != infoBean.getSeckillEndAt()) {
                    seckillReloadAt = infoBean.getSeckillEndAt();
                    initData(goodsId);
                }
                isSeckill = true;
                break;
            case 2:
                isSeckill = false;
                if (infoBean.getSeckillEndAt() < currentTimeMillis && seckillReloadAt != infoBean.getSeckillEndAt()) {
                    seckillReloadAt = infoBean.getSeckillEndAt();
                    initData(goodsId);
                }
                break;
            case 3:// 等等开始
                isSeckill = false;
                // Requiring a start time above 0 stops an unset start from counting as already
                // passed.
                if (infoBean.getSeckillStartAt() > 0 && currentTimeMillis > infoBean.getSeckillStartAt()
                        && seckillReloadAt != infoBean.getSeckillStartAt()) {
                    seckillReloadAt = infoBean.getSeckillStartAt();
                    initData(goodsId);
                }
                break;
        }
        // buyType 0 gets one fixed color for the add-cart text and any other value the second.
        addCartTv.setTextColor(infoBean.getBuyType() == 0 ? -14540254 : -4210753);
    }

    /**
     * Set in onSubscribe; disposed by finished, by cancelling the loading dialog and by onDestroy.
     */
    Disposable shareDisposable;

    private void shopShare() {
        // Dismissing the loading dialog stops the share request through its disposable.
        LoadingDialog.build(this).show("", di -> Helper.RxUtil.stopDisposable(shareDisposable));
        // Asks the server for share data for this product, with 3 as the second argument; the
        // request runs on a new thread and results arrive on the main thread.
        ApiRetrofit.execute(WaiterApi.class).shareMini(goodsId, 3)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<ShareResponse>() {

                    @Override
                    public void error(String message) {
                        super.error(message);
                        LoadingDialog.dis();
                        CommonToast.show(message);
                    }

                    @Override
                    public void finished() {
                        super.finished();
                        Helper.RxUtil.stopDisposable(shareDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        shareDisposable = d;
                    }

                    @Override
                    public void success(ShareResponse resp) {
                        super.success(resp);
                        LoadingDialog.dis();
                        // Builds the mini-program share from the response, with a fixed web URL as
                        // fallback when none is given.
                        UMMin umMin = new UMMin(Helper.StrUtil.getSaleString(resp.getWebUrl(), "http://www.baidu.com"));
                        umMin.setThumb(new UMImage(GoodsDetailActivity.this, Helper.StrUtil.getSaleString(resp.getImg())));
                        umMin.setTitle(Helper.StrUtil.getSaleString(resp.getTitle())); // 标题
                        umMin.setDescription(Helper.StrUtil.getSaleString(resp.getDesc())); // 描述
                        umMin.setPath(Helper.StrUtil.getSaleString(resp.getPath()));//path小程序页面路径
                        umMin.setUserName(Helper.StrUtil.getSaleString(resp.getUserName()));// 小程序原始id
                        // Program type 1 selects the test build and 2 the preview build; any other
                        // value leaves Config unchanged.
                        if (resp.getProgramType() == 1) {
                            Config.setMiniTest();
                        } else if (resp.getProgramType() == 2) {
                            Config.setMiniPreView();
                        }
                        ShareHelper.shareWeixinMini(GoodsDetailActivity.this, umMin);
                    }
                });
    }

    /**
     * Resets the share button to wrap content, then shows the gift icon when shareGift is above 0
     * and the plain icon otherwise, including when data is null.
     */
    void updateShareIcon(GoodsDescBean.DataBean data) {
        ImageView button = findViewById(R.id.id_shop_share);
        ViewGroup.LayoutParams lps = button.getLayoutParams();
        lps.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lps.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        button.setLayoutParams(lps);
        if (data != null && data.getShareGift() > 0D) {
            button.setImageResource(R.drawable.good_detail_share_icon_new);
        } else {
            button.setImageResource(R.drawable.share_icon_v100);
        }
    }

    /**
     * Spec options for the spec dialog, refilled by setData only when the server sends a non-empty
     * list.
     */
    List<GoodsDescBean.DataBean.SpecsBean> tagSpecs = new ArrayList<>();

    /**
     * Case 0 makes the title bar transparent with tabs and divider hidden and isVisible false;
     * cases 1 and 2 set a white status bar and take isVisible from the bean, case 2 also making
     * the title solid white with the divider shown. Tab visibility is not changed in cases 1 and
     * 2, and other values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(GoodsDesStatusBean statusBean) {
        if (statusBean != null) {
            switch (statusBean.getStatusBar()) {
                case 0:
                    toolbarTab.setVisibility(View.GONE);
                    topTitleView.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    StatusBarUtil.setTranslucentForImageView(GoodsDetailActivity.this, 0, offsetView);
                    StatusBarUtil.setLightMode(GoodsDetailActivity.this);
                    topLineView.setVisibility(View.GONE);
                    isVisible = false;
                    break;
                case 1:
                    StatusBarUtil.setColor(GoodsDetailActivity.this, Color.parseColor("#FFFFFF"), 0);
                    StatusBarUtil.setLightMode(GoodsDetailActivity.this);
                    isVisible = statusBean.isVisible();
                    L.e("status:" + statusBean.isVisible());
                    topLineView.setVisibility(View.GONE);
                    break;
                case 2:
                    StatusBarUtil.setColor(GoodsDetailActivity.this, Color.parseColor("#FFFFFF"), 0);
                    StatusBarUtil.setLightMode(GoodsDetailActivity.this);
                    topTitleView.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    isVisible = statusBean.isVisible();
                    topLineView.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * A goods id of -1 means no spec was chosen: a toast asks for one and the previous selection
     * is kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(GoodsInfoBean goodsInfoBean) {
        if (goodsInfoBean.getGoodsId() == -1) {
            CommonToast.normalShow("请选择商品规格");
        } else {
            selectGoodsId = goodsInfoBean.getGoodsId();
            selectGoodsNum = goodsInfoBean.getGoodsNum();
            isSeckill = goodsInfoBean.isSeckill();
            buyModel = goodsInfoBean.getBuyModel();
        }
    }

    /**
     * Opens the spec dialog with three color sets (banned, default, clicked) and the current
     * specs, product and badge counts.
     */
    private void showTagDialog() {
        new ShopSpecsDiglog.Builder(mContext)
                .setBanViewColor(new SpecsContainerLayout.ViewColor())
                .setDefaultViewColor(new SpecsContainerLayout.ViewColor(Color.parseColor("#ffffff"), Color.parseColor("#eeeeee"), ContextCompat.getColor(mContext, R.color.shop_txt_bg)))
                .setClickViewColor(new SpecsContainerLayout.ViewColor(Color.parseColor("#f7f7f7"), Color.parseColor("#000000"), ContextCompat.getColor(mContext, R.color.shop_txt_bg)))
                .setTagBean(tagSpecs)
                .setGoodsBean(goodsBean)
                .setCartCount(cartCount)
                .setCustomerCount(customerCount)
                .create()
                .show();
    }

    /**
     * Actions chosen inside the spec dialog; all need a token, and flags 0 to 4 map to chat, cart
     * page, add to cart, buy and restock notice. These calls skip the click throttle, and any
     * other flag does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(ShopSpecBean bean) {
        if (bean != null) {
            if (StringUtils.isEmptyString(UserDataManager.getToken())) {
                startActivity(new Intent(mContext, LoginMainActivity.class));
                return;
            }
            switch (bean.getFlag()) {
                case 0:
                    conversationWrapper();
                    break;
                case 1:
                    startActivity(new Intent(mContext, CartActivity.class));
                    break;
                case 2:
                    addCart();
                    break;
                case 3:
                    buyGoods();
                    break;
                case 4:
                    arrivalGoodsRemind();
                    break;
            }
        }
    }

    private void buyGoods() {
        // Proceeds when no product is loaded, the product has no specs, or a SKU is chosen;
        // otherwise opens the spec dialog. Example: two specs and selectGoodsId 0 open the dialog;
        // after a GoodsInfoBean sets it to 15, the purchase goes ahead.
        if (goodsBean == null || goodsBean.getData() == null || goodsBean.getData().getSpecs() == null || goodsBean.getData().getSpecs().size() <= 0 || selectGoodsId != 0) {
            if (!NetWorkHelper.isNetworkAvailable(getApplicationContext())) {
                CommonToast.normalShow("当前网络不佳~");
                return;
            }

            // A seckill goes straight to PreOrderActivity with buy mode, SKU, product id and
            // quantity, without touching the cart.
            if (isSeckill) {
                startActivity(new Intent(mContext, PreOrderActivity.class)
                        .putExtra("buyModel", buyModel)
                        .putExtra("skuIds", selectGoodsId + "")
                        .putExtra("spuId", goodsId)
                        .putExtra("quantity", selectGoodsNum)
                        .putExtra("fromType", 0));
            } else {
                // A normal purchase first posts to the cart with "set" true, sending the SKU or,
                // when none is chosen, goodsId as a string.
                Map<String, Object> map = new HashMap<>();
                map.put("accessToken", UserDataManager.getToken());
                map.put("id", selectGoodsId == 0 ? goodsId + "" : selectGoodsId);
                map.put("num", selectGoodsNum);
                map.put("set", true);
                HttpUtil.getInstance().post(Url.getShopHomeUrl(true) + "/cart", map, new HttpUtil.HttpCallback() {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        CommonResponse commonResponse = new Gson().fromJson(msg, CommonResponse.class);
                        CommonToast.normalShow(commonResponse.getMessage());
                    }

                    @Override
                    public void onSuccess(String data) {
                        L.e("data:" + data);
                        try {
                            Gson gson = new Gson();
                            CommonResponse commonResponse = gson.fromJson(data, CommonResponse.class);
                            CartsCountBean cartsCountBean = gson.fromJson(commonResponse.toString(), CartsCountBean.class);
                            cartCount = cartsCountBean.getData().getNum();
                            // The new count updates the badge and cartCount, and the EventStatus
                            // tells cart screens to refresh before the order page opens.
                            cartBadgeNum.setBadgeNumber(cartsCountBean.getData().getNum());

                            EventStatus eventStatus = new EventStatus();
                            eventStatus.setRefreshCarts(true);
                            EventBus.getDefault().post(eventStatus);

                            // The order page receives an empty skuIds when no SKU was chosen, and
                            // buyType 0 when no product is loaded.
                            Intent intent = new Intent(mContext, PreOrderActivity.class)
                                    .putExtra("couponId", 0)
                                    .putExtra("skuIds", selectGoodsId == 0 ? "" : selectGoodsId + "")
                                    .putExtra("fromType", 0)
                                    .putExtra("buyType", (goodsBean != null && goodsBean.getData() != null) ? goodsBean.getData().getBuyType() : 0);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, GoodsDetailActivity.this);
            }
        } else {
            showTagDialog();
        }
    }

    /**
     * Requests a restock notice for the chosen SKU, or for goodsId when none is chosen, and shows
     * the server's message on success and on error alike.
     */
    private void arrivalGoodsRemind() {
        if (!NetWorkHelper.isNetworkAvailable(mContext.getApplicationContext())) {
            CommonToast.normalShow("当前网络不佳~");
            return;
        }

        String skuId = selectGoodsId == 0 ? goodsId + "" : selectGoodsId + "";
        Map<String, Object> map = new HashMap<>();
        map.put("accessToken", UserDataManager.getToken());
        HttpUtil.getInstance().get(Url.getShopHomeUrl(true) + "/goods/notify/" + skuId, map, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                CommonResponse commonResponse = new Gson().fromJson(msg, CommonResponse.class);
                CommonToast.normalShow(commonResponse.getMessage());
            }

            @Override
            public void onSuccess(String data) {
                CommonResponse commonResponse = new Gson().fromJson(data, CommonResponse.class);
                CommonToast.normalShow(commonResponse.getMessage());
            }
        }, GoodsDetailActivity.this);
    }

    /**
     * Uses the same rule as buyGoods to choose between adding now and opening the spec dialog.
     */
    private void addCart() {
        if (goodsBean == null || goodsBean.getData() == null || goodsBean.getData().getSpecs() == null || goodsBean.getData().getSpecs().size() <= 0 || selectGoodsId != 0) {
            addShopCart();
        } else {
            showTagDialog();
        }
    }

    /**
     * Keeps customerCount for the spec dialog in step with the badge.
     */
    private void updateUnreadCount(int count) {
        customerCount = count;
        customerBadgeNum.setBadgeNumber(count);
    }

    /**
     * Unlike buyGoods, sends no "set" flag and sends an empty id when no SKU is chosen.
     */
    private void addShopCart() {
        if (!NetWorkHelper.isNetworkAvailable(getApplicationContext())) {
            CommonToast.normalShow("当前网络不佳~");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("accessToken", UserDataManager.getToken());
        map.put("id", selectGoodsId == 0 ? "" : selectGoodsId);
        map.put("num", selectGoodsNum);
        HttpUtil.getInstance().post(Url.getShopHomeUrl(true) + "/cart", map, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String msg) {
                super.onError(msg);

                CommonResponse commonResponse = new Gson().fromJson(msg, CommonResponse.class);
                CommonToast.normalShow(commonResponse.getMessage());
            }

            @Override
            public void onSuccess(String data) {
                try {
                    Gson gson = new Gson();
                    CommonResponse commonResponse = gson.fromJson(data, CommonResponse.class);
                    CartsCountBean cartsCountBean = gson.fromJson(commonResponse.toString(), CartsCountBean.class);
                    CommonToast.normalShow(cartsCountBean.getMessage());
                    cartCount = cartsCountBean.getData().getNum();
                    cartBadgeNum.setBadgeNumber(cartsCountBean.getData().getNum());

                    // Appends ";" and the SKU to the stored "skuId" string, so it grows with each
                    // add. Example: stored "12", adding SKU 34 gives "12;34"; with no SKU chosen
                    // it becomes "12;".
                    SpUtil.putAndApply(mContext.getApplicationContext(), "skuId",
                            SpUtil.get(mContext.getApplicationContext(), "skuId", "") + ";" + (selectGoodsId == 0 ? "" : selectGoodsId + ""));
                    EventStatus eventStatus = new EventStatus();
                    eventStatus.setRefreshCarts(true);
                    EventBus.getDefault().post(eventStatus);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, GoodsDetailActivity.this);
    }

    /**
     * Loads the cart count for the badge and cartCount; errors are only logged, while no network
     * shows a toast.
     */
    private void initShopCartNum() {
        if (!NetWorkHelper.isNetworkAvailable(mContext.getApplicationContext())) {
            CommonToast.normalShow("暂无网络～");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("accessToken", UserDataManager.getToken());
        HttpUtil.getInstance().get(Url.getShopHomeUrl(true) + "/cart/num", map, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String msg) {
                super.onError(msg);

                L.e("onError:" + msg);
            }

            @Override
            public void onSuccess(String data) {
                try {
                    Gson gson = new Gson();
                    CommonResponse commonResponse = gson.fromJson(data, CommonResponse.class);
                    CartsCountBean cartsCountBean = gson.fromJson(commonResponse.toString(),
                            CartsCountBean.class);
                    cartCount = cartsCountBean.getData().getNum();
                    cartBadgeNum.setBadgeNumber(cartsCountBean.getData().getNum());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, GoodsDetailActivity.this);
    }
}
