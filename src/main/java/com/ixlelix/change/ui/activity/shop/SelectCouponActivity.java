/*
 * Lets the user pick a coupon for an order from a list fetched from the shop server, with usable
 * coupons shown above a greyed section of unusable ones. onCreate reads the order context from the
 * launching Intent. initView builds one adapter per list over validList and invalidList. initData
 * sends that context to the cart coupon endpoint and refills the lists from the response. Tapping
 * a usable coupon returns its id to the caller with result code 2 and closes the screen, while a
 * swipe refresh reruns initData after a one second delay.
 */
package com.ixlelix.change.ui.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.coupon.SelectCouponBean;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.util.http.NetWorkHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements OnRefreshListener so the SwipeRefreshLayout wired in initView calls onRefresh on a
 * pull gesture.
 */
public class SelectCouponActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.id_no_data_view)
    TextView noDataView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_invalid)
    RecyclerView recyclerInvalidView;
    @BindView(R.id.id_invalid_view)
    RelativeLayout invalidView;
    @BindView(R.id.id_scollview)
    NestedScrollView scrollView;


    /**
     * Both adapters wrap the list fields directly, so initData mutates validList and invalidList
     * in place and then notifies the adapter; assigning new list objects would leave the adapters
     * drawing the old ones.
     */
    private RecyclerCommonAdapter<SelectCouponBean.DataBean.ValidBean> validAdapter;
    private RecyclerCommonAdapter<SelectCouponBean.DataBean.InvalidBean> invalidAdapter;

    /**
     * Only onCreate reads extras from this field; the click handler in validAdapter declares its
     * own local intent from getIntent(), which shadows this field.
     */
    private Intent intent;

    private List<SelectCouponBean.DataBean.InvalidBean> invalidList = new ArrayList<>();
    private List<SelectCouponBean.DataBean.ValidBean> validList = new ArrayList<>();
    /**
     * skuIds and uuid fall back to the empty string when the extra is missing, so the request map
     * never gets null for them. couponId holds the coupon already chosen and is used only to
     * pre-check its row.
     */
    private String skuIds;
    private String uuid;
    private int orderType = 0;
    private int addressId, couponId;
    private boolean cbChecked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_coupon);
        ButterKnife.bind(this);
        intent = getIntent();
        if (intent != null) {
            addressId = intent.getIntExtra("addressId", 0);
            couponId = intent.getIntExtra("couponId", 0);
            cbChecked = intent.getBooleanExtra("cbChecked", false);
            skuIds = intent.getStringExtra("skuIds") != null ? intent.getStringExtra("skuIds") : "";
            uuid = intent.getStringExtra("uuid") != null ? intent.getStringExtra("uuid") : "";
            orderType = intent.getIntExtra("orderType", 0);
        }

        initView();
        initData();
    }

    private void initView() {
        refreshLayout.setOnRefreshListener(this);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);
        // Nested scrolling is turned off on both RecyclerViews so scroll gestures go to the
        // enclosing NestedScrollView and the two lists move together as one page.
        recyclerView.setNestedScrollingEnabled(false);
        validAdapter = new RecyclerCommonAdapter<SelectCouponBean.DataBean.ValidBean>(this, validList, R.layout.item_coupon) {
            @Override
            public void convert(RecyclerViewHolder holder, SelectCouponBean.DataBean.ValidBean validBean, int position) {
                // Both sections share item_coupon: the use button is hidden but keeps its space
                // (INVISIBLE), and the checkbox is shown in its place.
                holder.getView(R.id.id_use_coupon).setVisibility(View.INVISIBLE);
                holder.getView(R.id.id_checkbox).setVisibility(View.VISIBLE);

                TextView couponNameTv = (TextView) holder.getView(R.id.tv_coupon_name);
                TextView couponVaueTv = (TextView) holder.getView(R.id.id_coupon_desc);
                TextView couponTimeTv = (TextView) holder.getView(R.id.tv_coupon_time);
                ImageView ivCouponType = (ImageView) holder.getView(R.id.img_tag);
                TextView tv_limit_amount = (TextView) holder.getView(R.id.tv_limit_amount);
                couponTimeTv.setTextColor(getResources().getColor(R.color.coupon_txt_black));
                couponVaueTv.setTextColor(getResources().getColor(R.color.coupon_shop_txt_color));
                couponNameTv.setTextColor(getResources().getColor(R.color.coupon_unused_bg));
                ivCouponType.setImageResource(R.drawable.bg_coupon_red);
                tv_limit_amount.setTextColor(getResources().getColor(R.color.coupon_shop_txt_color));
                couponNameTv.setText(validBean.getName() != null ? validBean.getName() : "");
                couponVaueTv.setText(validBean.getMoney() != null ? validBean.getMoney() : "");
                tv_limit_amount.setText(validBean.getRule() != null ? validBean.getRule() : "");
                couponTimeTv.setText(validBean.getValidTime() != null ? validBean.getValidTime() : "");
                holder.setText(R.id.tv_limit_kind, validBean.getUseLimit() != null ? validBean.getUseLimit() : "");

                CheckBox checkBox = (CheckBox) holder.getView(R.id.id_checkbox);
                // The row whose id equals the couponId passed in is checked, and every other row
                // is explicitly unchecked, because a recycled holder would otherwise keep the
                // checked state from an earlier row.
                if (couponId == validBean.getId()) {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }

                // The result puts couponId back as a String even though it arrived as an int
                // extra, so id 15 comes back as "15" and the caller must read it with
                // getStringExtra. Because the result is the launching Intent, every original extra
                // is returned alongside it.
                holder.setOnClickListener(R.id.rl_coupon, v -> {
                    checkBox.setChecked(true);
                    Intent intent = getIntent();
                    intent.putExtra("couponId", "" + validBean.getId());
                    setResult(2, intent);
                    finish();
                });
            }
        };
        recyclerView.setAdapter(validAdapter);


        LinearLayoutManager llm1 = new LinearLayoutManager(this);
        llm1.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerInvalidView.setLayoutManager(llm1);
        recyclerInvalidView.setNestedScrollingEnabled(false);
        // Unusable coupons are drawn in the used colour with the grey background and get no click
        // listener, so they can be seen but never returned as a choice.
        invalidAdapter = new RecyclerCommonAdapter<SelectCouponBean.DataBean.InvalidBean>(this, invalidList, R.layout.item_coupon) {
            @Override
            public void convert(RecyclerViewHolder holder, SelectCouponBean.DataBean.InvalidBean validBean, int position) {

                holder.getView(R.id.id_use_coupon).setVisibility(View.INVISIBLE);
                holder.getView(R.id.id_checkbox).setVisibility(View.VISIBLE);

                TextView couponNameTv = (TextView) holder.getView(R.id.tv_coupon_name);
                TextView couponVaueTv = (TextView) holder.getView(R.id.id_coupon_desc);
                TextView couponTimeTv = (TextView) holder.getView(R.id.tv_coupon_time);
                ImageView ivCouponType = (ImageView) holder.getView(R.id.img_tag);
                TextView tv_limit_amount = (TextView) holder.getView(R.id.tv_limit_amount);
                couponTimeTv.setTextColor(getResources().getColor(R.color.coupon_used_bg));
                couponVaueTv.setTextColor(getResources().getColor(R.color.coupon_used_bg));
                couponNameTv.setTextColor(getResources().getColor(R.color.coupon_used_bg));
                ivCouponType.setImageResource(R.drawable.bg_coupon_grey);
                tv_limit_amount.setTextColor(getResources().getColor(R.color.coupon_used_bg));

                couponNameTv.setText(validBean.getName() != null ? validBean.getName() : "");
                couponVaueTv.setText(validBean.getMoney() != null ? validBean.getMoney() : "");
                tv_limit_amount.setText(validBean.getRule() != null ? validBean.getRule() : "");
                couponTimeTv.setText(validBean.getValidTime() != null ? validBean.getValidTime() : "");
                holder.setText(R.id.tv_limit_kind, validBean.getUseLimit() != null ? validBean.getUseLimit() : "");

            }
        };
        recyclerInvalidView.setAdapter(invalidAdapter);

    }

    private void initData() {
        // Without a network connection no request is made, and the lists and views stay as they
        // were apart from a toast.
        if (NetWorkHelper.isNetworkAvailable(mContext.getApplicationContext())) {
            Map<String, String> paramsMap = new HashMap<>();
            paramsMap.put("addressId", addressId + "");
            paramsMap.put("cbChecked", cbChecked + "");
            // couponId is always sent as "0" rather than the value from the Intent; the selection
            // passed in only affects which row starts checked.
            paramsMap.put("couponId", "0");
            paramsMap.put("orderType", orderType + "");
            paramsMap.put("skuIds", skuIds);
            paramsMap.put("uuid", uuid);
            HttpUtil.getInstance().get(Url.getShopHomeUrl(true) + "/cart/coupon", paramsMap, new HttpUtil.HttpCallback() {
                @Override
                public void onError(String error) {
                    super.onError(error);
                    // The error text is parsed as a CommonResponse so its message can be shown;
                    // the invalid section is hidden, but validList and the empty-state views are
                    // left untouched.
                    CommonResponse commonResponse = new Gson().fromJson(error, CommonResponse.class);
                    invalidView.setVisibility(View.GONE);
                    showLongToast(commonResponse.getMessage());
                }

                @Override
                public void onSuccess(String s) {
                    L.e("data:" + s);
                    try {
                        Gson gson = new Gson();
                        CommonResponse commonResponse = gson.fromJson(s, CommonResponse.class);
                        // Parsing happens twice: the body becomes a CommonResponse, and the text
                        // returned by its toString() is parsed again as SelectCouponBean. That
                        // text must be JSON in the SelectCouponBean shape, or the catch below
                        // runs.
                        SelectCouponBean selectCouponResponse = gson.fromJson(commonResponse.toString(), SelectCouponBean.class);
                        // Each list is replaced only when the response has entries. An empty or
                        // missing valid list keeps the previous entries, while an empty invalid
                        // list hides its section but leaves invalidList's old items in place.
                        if ((selectCouponResponse.getData().getValid() != null && selectCouponResponse.getData().getValid().size() > 0)) {
                            validList.clear();
                            validList.addAll(selectCouponResponse.getData().getValid());
                            validAdapter.notifyDataSetChanged();
                        }
                        if ((selectCouponResponse.getData().getInvalid() != null && selectCouponResponse.getData().getInvalid().size() > 0)) {
                            invalidList.clear();
                            invalidList.addAll(selectCouponResponse.getData().getInvalid());
                            invalidAdapter.notifyDataSetChanged();
                            invalidView.setVisibility(View.VISIBLE);
                        } else {
                            invalidView.setVisibility(View.GONE);
                        }

                        // The empty state is decided by the combined size: for example, 0 valid
                        // and 2 invalid still shows the refresh layout, and only 0 plus 0 shows
                        // noDataView.
                        if (validList.size() + invalidList.size() > 0) {
                            refreshLayout.setVisibility(View.VISIBLE);
                            noDataView.setVisibility(View.GONE);
                        } else {
                            noDataView.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast("加载失败，请稍后~");
                        if (validList.size() + invalidList.size() == 0) {
                            noDataView.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }, this);

        } else {
            showToast("网络不佳，请稍后~");
        }
    }

    @Override
    public void onRefresh() {
        // The delayed block runs on the main thread. setRefreshing(false) is called right after
        // initData returns, not from its callbacks, so the spinner can stop before the new data
        // arrives.
        refreshLayout.postDelayed(() -> {
            initData();
            refreshLayout.setRefreshing(false);
        }, 1000);
    }

    /**
     * Bound to id_back through ButterKnife.bind in onCreate. It finishes without calling
     * setResult, so the caller gets the default canceled result and no couponId.
     */
    @OnClick(R.id.id_back)
    public void onViewClicked() {
        finish();
    }

}
