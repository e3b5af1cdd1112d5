/*
 * Shows a paged coupon list requested with state "2", drawing every row in greyed-out colours, and
 * loads it only once the fragment is both visible to the user and has its views bound.
 * onViewCreated binds the views, builds the adapters and marks the fragment prepared, while
 * setUserVisibleHint marks it visible; lazyLoad then requests page 0 when both flags are set.
 * Pull-to-refresh resets page to 0 after a one-second delay, and scrolling to the end increments
 * page and requests the next one. Every result lands in initData's callback, which updates the
 * shared couponList and notifies the inner adapter.
 */
package com.ixlelix.change.ui.fragment.user.coupon;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.coupon.CouponListBean;
import com.ixlelix.change.ui.adapter.HeaderViewRecyclerAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.util.http.NetWorkHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 已过期
 */
public class ExpiredFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * These fields are filled by ButterKnife.bind in onCreateView, so they stay null until that
     * runs.
     */
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.id_no_data)
    TextView noDataView;
    @BindView(R.id.ll_coupon_topview)
    RelativeLayout couponTopView;
    @BindView(R.id.id_coupon_num)
    EditText idCouponNum;
    private LinearLayoutManager layoutManager;
    /**
     * adapter renders couponList rows, and mAdapter wraps it and is the adapter actually set on
     * the RecyclerView, carrying the load-more footer.
     */
    private RecyclerCommonAdapter<CouponListBean.DataBean> adapter;
    private HeaderViewRecyclerAdapter mAdapter;
    private View loadMoreView;
    /**
     * This list is passed to adapter at construction; initData clears and appends to this same
     * list, then calls notifyDataSetChanged.
     */
    List<CouponListBean.DataBean> couponList = new ArrayList<>();
    /**
     * Zero-based page index sent to the server; refresh and lazyLoad reset it to 0, and the scroll
     * listener increments it.
     */
    private int page = 0;
    /**
     * Set in onAttach and used for inflation, toasts and the layout manager.
     */
    private Context mContext;

    /**
     * The footer is added hidden. It is shown when a next-page load starts and hidden again when
     * the load ends. This must run after mAdapter exists.
     */
    private void createLoadMoreView() {
        loadMoreView = LayoutInflater.from(mContext).inflate(R.layout.layout_load_more, recyclerView, false);
        mAdapter.addFooterView(loadMoreView);
        loadMoreView.setVisibility(View.GONE);
    }

    /**
     * The page parameter shadows the field, so the callback's page == 0 checks use the value
     * passed at call time, not any later change to the field.
     */
    private void initData(final int page) {
        // When offline, no request is sent: the spinner and footer are cleared and a no-network
        // toast is shown.
        if (NetWorkHelper.isNetworkAvailable(ChangeApplication.getInstance().getApplicationContext())) {
            Map<String, String> params = new HashMap<>();
            params.put("accessToken", UserDataManager.getToken());
            params.put("page", page + "");
            params.put("state","2");
            // The fragment itself is passed as the request tag, the same object onDestroyView
            // later hands to HttpUtil.cancel.
            HttpUtil.getInstance().get(Url.getCartCouponUrls(true), params, new HttpUtil.HttpCallback() {
                @Override
                public void onFailure(String msg) {
                    // Each outcome stops the refresh spinner and hides the footer, whether the
                    // request came from a refresh or a load-more.
                    refreshLayout.setRefreshing(false);
                    loadMoreView.setVisibility(View.GONE);
                }

                @Override
                public void onError(String respond) {
                    super.onError(respond);
                    refreshLayout.setRefreshing(false);
                    loadMoreView.setVisibility(View.GONE);
                    try {
                        // The error body is parsed as CommonResponse only to toast its message; a
                        // parse failure is caught and just logged.
                        CommonResponse errorMsg = new Gson().fromJson(respond, CommonResponse.class);
                        if (errorMsg != null) {
                            Toast.makeText(mContext, errorMsg.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onStart() {
                    super.onStart();
                }

                @Override
                public void onSuccess(String respond) {
                    refreshLayout.setRefreshing(false);
                    loadMoreView.setVisibility(View.GONE);
                    try {
                        CommonResponse commonResponse = new Gson().fromJson(respond, CommonResponse.class);
                        // The parsed wrapper is turned back into a string with toString and parsed
                        // again as CouponListBean, so this step relies on what
                        // CommonResponse.toString returns.
                        CouponListBean couponListBean = new Gson().fromJson(commonResponse.toString(),
                                CouponListBean.class);
                        // Three cases: an empty first page swaps the list for the no-data text; a
                        // non-empty first page clears old rows before appending; any later page
                        // keeps the list shown and appends. E.g. a refresh returning 5 coupons
                        // while 20 are shown leaves exactly those 5.
                        if (page == 0 && couponListBean.getData() != null && couponListBean.getData().size() == 0) {
                            refreshLayout.setVisibility(View.GONE);
                            noDataView.setVisibility(View.VISIBLE);
                            noDataView.setText("暂无可用优惠券~");
                        } else if (page == 0 && couponListBean.getData().size() > 0) {
                            couponList.clear();
                            refreshLayout.setVisibility(View.VISIBLE);
                            noDataView.setVisibility(View.GONE);
                        } else {
                            refreshLayout.setVisibility(View.VISIBLE);
                            noDataView.setVisibility(View.GONE);
                        }
                        // A later page with no items appends nothing and skips the notify.
                        if (couponListBean.getData().size() > 0) {
                            couponList.addAll(couponListBean.getData());
                            adapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, this);
        } else {
            refreshLayout.setRefreshing(false);
            loadMoreView.setVisibility(View.GONE);
            Toast.makeText(mContext, mContext.getString(R.string.no_net), Toast.LENGTH_SHORT).show();
        }
    }

    private void initListView() {
        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // convert binds one coupon row, reading each text field with an empty-string fallback when
        // it is null.
        adapter = new RecyclerCommonAdapter<CouponListBean.DataBean>(mContext, couponList, R.layout.item_coupon) {
            @Override
            public void convert(RecyclerViewHolder holder, CouponListBean.DataBean dataBean, int position) {
                holder.setText(R.id.tv_coupon_name, dataBean.getName() != null ? dataBean.getName() : "");
                holder.setText(R.id.id_coupon_desc, dataBean.getMoney() != null ? dataBean.getMoney() : "");

                holder.setText(R.id.tv_coupon_time, dataBean.getValidTime() != null ?
                        "有效期：" + dataBean.getValidTime() : "");

                holder.setText(R.id.id_use_coupon, dataBean.getStateString() != null ? dataBean.getStateString() : "");


                holder.setText(R.id.tv_limit_amount, dataBean.getRule() != null ? dataBean.getRule() : "");
                holder.setText(R.id.tv_limit_kind, dataBean.getUseLimit() != null ? dataBean.getUseLimit() : "");
                // Only the ProPlanCoupon and OrderCoupon types show the rule and use-limit texts;
                // every other type hides both.
                if (dataBean.getType().equals("ProPlanCoupon")) {
                    holder.getView(R.id.tv_limit_amount).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_limit_kind).setVisibility(View.VISIBLE);
                } else if (dataBean.getType().equals("OrderCoupon")) {
                    holder.getView(R.id.tv_limit_amount).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_limit_kind).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.tv_limit_amount).setVisibility(View.GONE);
                    holder.getView(R.id.tv_limit_kind).setVisibility(View.GONE);
                }

                TextView couponName = (TextView) holder.getView(R.id.tv_coupon_name);
                TextView couponNum = (TextView) holder.getView(R.id.id_coupon_desc);
                TextView couponIntegral = (TextView) holder.getView(R.id.tv_coupon_time);
                TextView couponUse = (TextView) holder.getView(R.id.id_use_coupon);
                // These colours and the grey tag image are applied on every bind, so all rows look
                // the same whatever their state string says.
                couponUse.setTextColor(context.getResources().getColor(R.color.coupon_used_bg));
                couponUse.setBackgroundColor(context.getResources().getColor(R.color.white));
                couponIntegral.setTextColor(context.getResources().getColor(R.color.coupon_used_bg));
                couponNum.setTextColor(context.getResources().getColor(R.color.coupon_used_bg));
                couponName.setTextColor(context.getResources().getColor(R.color.coupon_used_bg));

                ImageView img_tag = (ImageView) holder.getView(R.id.img_tag);
                img_tag.setImageResource(R.drawable.bg_coupon_grey);
            }

        };
        // The wrapper must exist before createLoadMoreView runs, because that method adds the
        // footer to it.
        mAdapter = new HeaderViewRecyclerAdapter(adapter);
        recyclerView.setAdapter(mAdapter);

        createLoadMoreView();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Updated on every scroll callback and read when scrolling settles.
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page once scrolling stops with the last adapter position visible.
                // E.g. with mAdapter.getItemCount() of 11, lastVisibleItem must be 10.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mAdapter.getItemCount()) {
                    page++;
                    loadMoreView.setVisibility(View.VISIBLE);
                    initData(page);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (layoutManager instanceof LinearLayoutManager) {
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                }
            }
        });
    }

    private void initView() {
        // The coupon top bar in this layout is hidden on this tab.
        couponTopView.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light);
        // The spinner starts showing and keeps spinning until the first request ends, which may be
        // later if the fragment is not yet visible.
        refreshLayout.setRefreshing(true);
    }

    /**
     * lazyLoad needs both flags: isVisible comes from setUserVisibleHint and isPrepared from
     * onViewCreated, and either may be set first.
     */
    private boolean isVisible;
    private boolean isPrepared;

    protected void onVisible() {
        lazyLoad();
    }

    /**
     * Called from both onViewCreated and onVisible, so each time the fragment becomes visible
     * again it reloads from page 0.
     */
    protected void lazyLoad() {
        if (isVisible && isPrepared) {
            page = 0;
            initData(page);
        }
    }

    protected void onInvisible() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding here fills the @BindView fields before onViewCreated uses them.
        View view = inflater.inflate(R.layout.fragment_shop_coupon, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListView();
        // Set only after the views and adapters exist, because initData's callbacks touch
        // refreshLayout, loadMoreView and adapter.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // If the hint arrives before the view exists, lazyLoad does nothing because isPrepared is
        // still false, and onViewCreated starts the load instead.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels requests tagged with this fragment when its views are torn down.
        HttpUtil.getInstance().cancel(this);
    }

    @Override
    public void onRefresh() {
        // Waits one second before resetting page to 0 and loading; the spinner stays up until
        // initData's callback stops it.
        refreshLayout.postDelayed(() -> {
            page = 0;
            initData(page);
        }, 1000);
    }
}
