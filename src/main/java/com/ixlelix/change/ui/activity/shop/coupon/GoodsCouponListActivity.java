/*
 * Lists the goods a coupon applies to, page by page, with pull-to-refresh and load-more on scroll.
 * onCreate reads the coupon id and label from the intent, builds the list in initView, then
 * requests page 0 through initData. The request callbacks share the page counter and the isLoading
 * and isloadFinish flags with the scroll listener. The listener advances page and sets isLoading
 * when the footer row comes into view at rest, while the callbacks clear isLoading, step page back
 * after a failed load and set isloadFinish when no more data should be requested. Page 0 replaces
 * goodsList, and later pages append to it.
 */
package com.ixlelix.change.ui.activity.shop.coupon;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.shop.GoodsListBean;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.adapter.HeaderViewRecyclerAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.ui.view.CircleProgressView;
import com.ixlelix.change.util.ChangeUtils;
import com.ixlelix.change.util.JumpUtils;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsCouponListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Index of the latest requested page, where 0 is the first page that both onCreate and
     * onRefresh load.
     */
    private int page = 0;
    private View loadMoreView;
    /**
     * Set when a response shows no further pages; the scroll listener stops requesting while it is
     * true, and a page-0 response with 19 or more items clears it again.
     */
    private boolean isloadFinish;
    /**
     * True while a load-more request is pending, so scrolling does not start another one.
     */
    private boolean isLoading;

    /**
     * Defaults to 0 when the intent lacks the extra, and it forms part of the request path, so it
     * must be set before initData runs.
     */
    private int couponId;
    private String couponStr;
    private Intent intent;
    private CircleProgressView loadProgressView;
    private TextView loadStatusTv;

    /**
     * Backing list shared by goodsAdapter and the item click handler.
     */
    List<GoodsListBean.DataBean> goodsList = new ArrayList<>();

    @BindView(R.id.id_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.id_refreshlayout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.id_no_data)
    ImageView tvNoData;
    @BindView(R.id.id_goods_info)
    TextView goodsInfoTv;

    /**
     * Wraps goodsAdapter and adds the load-more footer as the last row, so the scroll check counts
     * the footer among its items.
     */
    private HeaderViewRecyclerAdapter mAdapter;
    private RecyclerCommonAdapter<GoodsListBean.DataBean> goodsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_goods_list);
        ButterKnife.bind(this);

        intent = getIntent();
        if (intent != null) {
            couponId = intent.getIntExtra("couponId", 0);
            couponStr = intent.getStringExtra("couponStr") != null ? intent.getStringExtra("couponStr") : "";
            goodsInfoTv.setText(Html.fromHtml("<font color='#2D2D2D'>以下商品适用</font><font color='#FF5A5A'>" + couponStr + "</font><font color='#2D2D2D'>优惠券"));
        }

        // initView must run first, because the request callbacks use the refresh layout setup,
        // goodsAdapter and the footer views that initView creates.
        initView();
        initData(couponId, page);
    }

    private void createLoadMoreView() {
        // Inflated with recyclerView as parent for layout params but not attached, because
        // addFooterView below places it as the last row.
        loadMoreView = LayoutInflater.from(mContext).inflate(R.layout.layout_load_more, recyclerView, false);
        loadMoreView.setVisibility(View.GONE);
        loadProgressView = loadMoreView.findViewById(R.id.load_pro);
        loadStatusTv = loadMoreView.findViewById(R.id.load_tv);
        mAdapter.addFooterView(loadMoreView);
    }

    private void initData(int couponId, int pageIndex) {
        Map<String, String> params = new HashMap<>();
        params.put("accessToken", UserDataManager.getToken());
        // The page index is sent as a decimal string, for example "2".
        params.put("page", pageIndex + "");
        HttpUtil.getInstance().get(Url.getShopHomeUrl(true) + "/coupon/" + couponId, params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                refreshLayout.setRefreshing(false);
                // Only load-more requests set isLoading, so only they have that flag and the page
                // counter to undo.
                if (pageIndex > 0) {
                    isLoading = false;
                    // Steps back only if no newer request has moved page since: if a refresh reset
                    // page to 0 while page 2 was loading, pageIndex 2 differs from 0 and page
                    // stays 0.
                    if (pageIndex == page) {
                        page--;
                    }
                    loadMoreView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String msg) {
                // A network failure ends the request like an error.
                onError(msg);
            }

            @Override
            public void onSuccess(String data) {

                Gson gson = new Gson();

                // Runs before parsing, so the spinner stops even when the result turns out empty.
                refreshLayout.setRefreshing(false);
                if (pageIndex > 0) {
                    isLoading = false;
                }
                CommonResponse response = gson.fromJson(data, CommonResponse.class);
                L.d("data:" + data);
                // Parsing takes two steps: the raw text becomes a CommonResponse, then that
                // object's toString() text is read as a GoodsListBean.
                GoodsListBean goodsListBean = gson.fromJson(response.toString(), GoodsListBean.class);
                if (goodsListBean.getData() == null || goodsListBean.getData() == null || goodsListBean.getData().size() <= 0) {
                    // An empty first page swaps the list area for the no-data image, while an
                    // empty later page keeps the list and shows the finished message in the
                    // footer; both cases stop further loading.
                    if (pageIndex == 0) {
                        refreshLayout.setVisibility(View.GONE);
                        tvNoData.setVisibility(View.VISIBLE);
                    } else {
                        refreshLayout.setVisibility(View.VISIBLE);
                        tvNoData.setVisibility(View.GONE);
                        loadMoreView.setVisibility(View.VISIBLE);
                        loadStatusTv.setText("数据已加载完毕");
                        loadProgressView.setVisibility(View.GONE);
                    }
                    isloadFinish = true;
                    return;
                }

                // For the first page, as after a refresh, the old rows are dropped before the new
                // ones are added below.
                if (pageIndex == 0) {
                    goodsList.clear();
                    // A first page with 18 items sets isloadFinish and shows the finished footer,
                    // while 19 or 20 items leave paging open and hide the footer.
                    if (goodsListBean.getData().size() < 19) {
                        isloadFinish = true;
                        loadMoreView.setVisibility(View.VISIBLE);
                        loadStatusTv.setText("数据已加载完毕");
                        loadProgressView.setVisibility(View.GONE);
                    } else {
                        isloadFinish = false;
                        loadMoreView.setVisibility(View.GONE);
                    }
                }

                // Later pages are appended after the existing rows and leave isloadFinish
                // unchanged.
                goodsList.addAll(goodsListBean.getData());
                goodsAdapter.notifyDataSetChanged();
                recyclerView.setVisibility(View.VISIBLE);
            }
        }, GoodsCouponListActivity.this);
    }

    private void initView() {

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light);
        // Shows the spinner for the first load started in onCreate, and the first response
        // callback turns it off.
        refreshLayout.setRefreshing(true);

        LinearLayoutManager myLayoutManager = new LinearLayoutManager(this);
        myLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(myLayoutManager);

        goodsAdapter = new RecyclerCommonAdapter<GoodsListBean.DataBean>(this, goodsList, R.layout.item_goods_list) {
            @Override
            public void convert(RecyclerViewHolder holder, GoodsListBean.DataBean dataBean, int position) {
                // A missing thumbnail, title or description falls back to an empty string, so a
                // null field shows blank instead of reaching Uri.parse or setText as null.
                holder.setFrescoImg(R.id.id_goods_poster, Uri.parse(dataBean.getThumb() != null ? dataBean.getThumb() : ""));
                holder.setText(R.id.id_goods_title, dataBean.getTitle() != null ? dataBean.getTitle() : "");
                holder.setText(R.id.id_goods_desc, dataBean.getDescription() != null ? dataBean.getDescription() : "");
                holder.setText(R.id.id_goods_price, "非会员：￥" + dataBean.getPrice());

                // Both branches set every view they touch, because a recycled row may still show
                // the other branch's state. A seckill item shows its seckill price with the pro
                // price as a comparison, and any other item shows only the pro price and hides the
                // comparison views.
                if (dataBean.isSeckill()) {
                    holder.setText(R.id.id_pro_price, "￥" + dataBean.getSeckillPrice());
                    holder.setText(R.id.id_compare_price, "￥" + dataBean.getProPrice());
                    holder.getView(R.id.id_pro_price_grey).setVisibility(View.VISIBLE);
                    holder.getView(R.id.id_compare_price).setVisibility(View.VISIBLE);

                    holder.setFrescoImg(R.id.id_event_price_tag,
                            ChangeUtils.getResourceUri(getResources(), R.drawable.icon_skill_price_tag));
                } else {
                    holder.setText(R.id.id_pro_price, "￥" + dataBean.getProPrice());
                    holder.getView(R.id.id_pro_price_grey).setVisibility(View.GONE);
                    holder.getView(R.id.id_compare_price).setVisibility(View.GONE);

                    holder.setFrescoImg(R.id.id_event_price_tag, ChangeUtils.getResourceUri(getResources(),
                            R.drawable.ic_pro_super_tag));
                }

                if (dataBean.getTags() != null) {
                    dataBean.getTags().length();
                }

            }
        };
        // The click position is used as an index into goodsList, and that item's URL is handed to
        // JumpUtils.
        goodsAdapter.setOnItemClickListener((view, position) -> {
            JumpUtils.openActivity(GoodsCouponListActivity.this, goodsList.get(position).getUrl());
        });

        mAdapter = new HeaderViewRecyclerAdapter(goodsAdapter);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only when scrolling has stopped (state 0, idle), the last visible row
                // is the last row, and paging is neither finished nor in progress. For example, 20
                // goods plus the footer give 21 items, and lastVisibleItem 20 makes 20 + 1 == 21
                // true.
                if (newState == 0 && lastVisibleItem + 1 == mAdapter.getItemCount() && !isloadFinish && !isLoading) {
                    isLoading = true;
                    // page advances before the request, so initData receives the new index and the
                    // error callback can step it back.
                    page++;
                    initData(couponId, page);
                    loadMoreView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (myLayoutManager instanceof LinearLayoutManager) {
                    // Recorded on every scroll, so the idle check above compares the latest
                    // position.
                    lastVisibleItem = myLayoutManager.findLastVisibleItemPosition();
                }
            }
        });
        // Needs mAdapter for addFooterView, so it runs after the adapter is created above.
        createLoadMoreView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes this activity to HttpUtil's cancel, the same object given to each get call here,
        // so requests issued by this screen can be matched to it.
        HttpUtil.getInstance().cancel(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRefresh() {
        // Reloads the first page after 500 ms; either request callback stops the refresh
        // spinner.
        refreshLayout.postDelayed(() -> {
            // Reset to 0 so the success callback clears goodsList and recomputes isloadFinish, and
            // a later load-more resumes from page 1.
            page = 0;
            initData(couponId, page);
        }, 500);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @OnClick(R.id.id_title_back)
    public void onViewClicked() {
        finish();
    }
}
