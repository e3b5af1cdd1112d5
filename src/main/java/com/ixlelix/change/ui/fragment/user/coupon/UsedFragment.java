/*
 * Lists coupons fetched from the server with state "1", page by page, in a RecyclerView that has
 * pull-to-refresh and a footer that loads the next page when scrolled into view. Page 0 is loaded
 * only once both the view is built (onViewCreated sets isPrepared) and the page is visible
 * (setUserVisibleHint sets isVisible); whichever comes second triggers it. A refresh reloads page
 * 0, and reaching the footer requests page + 1. Every request outcome resets the spinner, footer
 * and loadingMore. A failed or empty later page is undone through rollBackPage, so the next scroll
 * asks for it again.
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
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.util.http.NetWorkHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UsedFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.ll_coupon_topview)
    RelativeLayout couponTopView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.id_coupon_num)
    EditText idCouponNum;
    @BindView(R.id.id_no_data)
    TextView noDataView;

    /**
     * Backing list handed to the row adapter, so rows reflect it after a notify; a successful page
     * 0 clears it first, later pages append to it.
     */
    List<CouponListBean.DataBean> coupons = new ArrayList<>();
    /**
     * Wraps the row adapter to add the footer, so its item count is coupons plus one, which the
     * scroll listener relies on.
     */
    private HeaderViewRecyclerAdapter mAdapter;
    private LinearLayoutManager layoutManager;
    private RecyclerCommonAdapter<CouponListBean.DataBean> adapter;
    private Context mContext;
    private View loadMoreView;

    /**
     * Set at the end of onViewCreated; loading before that would touch unbound views.
     */
    private boolean isPrepared;
    private boolean isVisible;
    /**
     * Index of the last requested page: incremented before a load-more request, reset to 0 by
     * refresh, stepped back by rollBackPage.
     */
    private int page = 0;
    /**
     * True while a further page is being requested, so scrolling does not start another one.
     */
    private boolean loadingMore;

    /**
     * Steps page back when a further page brought nothing, so the same page is asked for again.
     */
    private void rollBackPage(int index) {
        // The index == page check leaves page alone if a refresh reset it meanwhile. Example: a
        // request for page 3 fails while page is 3, so page becomes 2 and the next scroll asks for
        // 3 again; if a refresh had set page to 0, nothing changes.
        if (index > 0 && index == page) {
            page--;
        }
    }

    private void createLoadMoreView() {
        // Needs mContext and mAdapter to exist, so it runs only after the wrapper adapter is
        // created; the footer starts hidden and is shown only while a further page loads.
        loadMoreView = LayoutInflater.from(mContext).inflate(R.layout.layout_load_more, recyclerView, false);
        mAdapter.addFooterView(loadMoreView);
        loadMoreView.setVisibility(View.GONE);
    }


    /**
     * 加载数据
     */
    private void initData(final int index) {
        // Offline, no request is made and the same cleanup as a failure runs, plus a toast.
        if (NetWorkHelper.isNetworkAvailable(ChangeApplication.getInstance().getApplicationContext())) {

            Map<String, String> params = new HashMap<>();
            params.put("accessToken", UserDataManager.getToken());
            params.put("page", index + "");
            params.put("state", "1");

            // The fragment is passed as the last argument, the same object given to cancel in
            // onDestroyView.
            HttpUtil.getInstance().get(Url.getCartCouponUrls(true), params, new HttpUtil.HttpCallback() {

                @Override
                public void onFailure(String msg) {
                    refreshLayout.setRefreshing(false);
                    loadingMore = false;
                    loadMoreView.setVisibility(View.GONE);
                    rollBackPage(index);
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    refreshLayout.setRefreshing(false);
                    loadingMore = false;
                    loadMoreView.setVisibility(View.GONE);
                    rollBackPage(index);
                    try {
                        // The error body may be JSON with a message to show; if it can't be
                        // parsed, the exception is printed and nothing is shown.
                        CommonResponse commonResponse = new Gson().fromJson(msg, CommonResponse.class);
                        if (commonResponse != null) {
                            Toast.makeText(mContext, commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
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
                public void onSuccess(String result) {
                    refreshLayout.setRefreshing(false);
                    loadMoreView.setVisibility(View.GONE);
                    loadingMore = false;
                    try {
                        CommonResponse commonResponse = new Gson().fromJson(result, CommonResponse.class);
                        // The response is parsed twice: first as CommonResponse, then its string
                        // form is parsed again as the coupon list.
                        CouponListBean bean = new Gson().fromJson(commonResponse.toString(), CouponListBean.class);
                        // An empty first page hides the list and shows the no-data text instead.
                        if (index == 0 && bean.getData() != null && bean.getData().size() == 0) {
                            refreshLayout.setVisibility(View.GONE);
                            noDataView.setVisibility(View.VISIBLE);
                            noDataView.setText("暂无可用优惠券~");
                        } else if (index == 0 && bean.getData().size() > 0) {
                            // Clearing only on a non-empty first page makes a refresh replace the
                            // list rather than add duplicates.
                            coupons.clear();
                            refreshLayout.setVisibility(View.VISIBLE);
                            noDataView.setVisibility(View.GONE);
                        } else {
                            refreshLayout.setVisibility(View.VISIBLE);
                            noDataView.setVisibility(View.GONE);
                        }
                        // Example: scrolling sets page to 2, the server returns no items, and page
                        // returns to 1, so the footer can ask for 2 again later.
                        if (bean.getData().size() > 0) {
                            coupons.addAll(bean.getData());
                            adapter.notifyDataSetChanged();
                        } else {
                            rollBackPage(index);
                        }
                    } catch (Exception e) {
                        // Any exception while parsing or applying the result is treated like a
                        // failed page: page is rolled back and a toast is shown.
                        e.printStackTrace();
                        rollBackPage(index);
                        Toast.makeText(mContext, "加载失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }, this);
        } else {
            // Resets the same state as the request callbacks so a pending spinner or load-more
            // flag does not stay stuck.
            refreshLayout.setRefreshing(false);
            loadingMore = false;
            loadMoreView.setVisibility(View.GONE);
            rollBackPage(index);
            Toast.makeText(mContext, mContext.getString(R.string.no_net), Toast.LENGTH_SHORT).show();
        }
    }


    private void initListView() {
        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // Each row is drawn from one coupon; null text fields become empty strings.
        adapter = new RecyclerCommonAdapter<CouponListBean.DataBean>(mContext, coupons, R.layout.item_coupon) {

            @Override
            public void convert(RecyclerViewHolder holder, CouponListBean.DataBean item, int position) {
                holder.setText(R.id.tv_coupon_name, item.getName() != null ? item.getName() : "");
                holder.setText(R.id.id_coupon_desc, item.getMoney() != null ? item.getMoney() : "");
                holder.setText(R.id.tv_coupon_time, item.getValidTime() != null ? "有效期：" + item.getValidTime() : "");
                holder.setText(R.id.id_use_coupon, item.getStateString() != null ? item.getStateString() : "");

                holder.setText(R.id.tv_limit_amount, item.getRule() != null ? item.getRule() : "");
                holder.setText(R.id.tv_limit_kind, item.getUseLimit() != null ? item.getUseLimit() : "");

                String type = item.getType();
                // Both limit views are shown only for the two listed type strings and hidden for
                // any other, and every branch sets visibility so recycled rows don't keep an old
                // state.
                if (StringUtils.isEqual(type, "ProPlanCoupon")) {
                    holder.getView(R.id.tv_limit_amount).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_limit_kind).setVisibility(View.VISIBLE);
                } else if (StringUtils.isEqual(type, "OrderCoupon")) {
                    holder.getView(R.id.tv_limit_amount).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_limit_kind).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.tv_limit_amount).setVisibility(View.GONE);
                    holder.getView(R.id.tv_limit_kind).setVisibility(View.GONE);
                }

                TextView textView1 = (TextView) holder.getView(R.id.tv_coupon_name);
                TextView textView2 = (TextView) holder.getView(R.id.id_coupon_desc);
                TextView textView3 = (TextView) holder.getView(R.id.tv_coupon_time);
                TextView textView4 = (TextView) holder.getView(R.id.id_use_coupon);

                // Every row gets the same grey text, white label background and grey tag image,
                // whatever the coupon holds.
                textView4.setTextColor(context.getResources().getColor(R.color.coupon_used_bg));
                textView4.setBackgroundColor(context.getResources().getColor(R.color.white));
                textView3.setTextColor(context.getResources().getColor(R.color.coupon_used_bg));
                textView2.setTextColor(context.getResources().getColor(R.color.coupon_used_bg));
                textView1.setTextColor(context.getResources().getColor(R.color.coupon_used_bg));

                ImageView imgView = (ImageView) holder.getView(R.id.img_tag);
                imgView.setImageResource(R.drawable.bg_coupon_grey);
            }
        };

        mAdapter = new HeaderViewRecyclerAdapter(adapter);
        recyclerView.setAdapter(mAdapter);
        // The footer can be added only after the wrapper adapter exists.
        createLoadMoreView();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Updated on each scroll and read when scrolling stops.
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires when scrolling stops on the footer with no load pending. Example: 10
                // coupons plus the footer make 11 items; last visible position 10 gives 10 + 1 ==
                // 11, so page goes up and the next page is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mAdapter.getItemCount()
                        && !loadingMore) {
                    loadingMore = true;
                    page++;
                    loadMoreView.setVisibility(View.VISIBLE);
                    initData(page);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The field is declared as LinearLayoutManager, so this check only excludes null.
                if (layoutManager instanceof LinearLayoutManager) {
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                }
            }
        });
    }


    private void initView() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light);
        // The spinner is turned on here so it shows until the first page arrives.
        refreshLayout.setRefreshing(true);
        couponTopView.setVisibility(View.GONE);
    }

    /**
     * Always starts over from page 0; any later pages are appended again by scrolling.
     */
    protected void loadDataIfReady() {
        if (isVisible && isPrepared) {
            page = 0;
            initData(page);
        }
    }

    protected void loadData() {
        loadDataIfReady();
    }

    /**
     * Empty hook called when the page stops being visible.
     */
    protected void onInvisible() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for inflating the footer, reading resources and showing toasts.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_coupon, container, false);
        // Must run before initView and initListView, which use the bound views.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels requests made with this fragment once its views are gone, and clears the load
        // flag so a rebuilt view can load more again.
        HttpUtil.getInstance().cancel(this);
        loadingMore = false;
    }

    @Override
    public void onRefresh() {
        // Reloads page 0 after a 1000 ms delay; resetting page also makes rollBackPage ignore a
        // later page still in flight.
        refreshLayout.postDelayed(() -> {
            page = 0;
            initData(0);
        }, 1000);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListView();
        // The prepared flag is set only after views and adapters exist, then a load is tried in
        // case the page is already visible.
        isPrepared = true;
        loadDataIfReady();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page becomes visible, page 0 is reloaded if the view is ready.
        if (getUserVisibleHint()) {
            isVisible = true;
            loadData();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

}
