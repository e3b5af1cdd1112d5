/*
 * Shows paged goods search results for the keyword passed in the launching intent, with a filter
 * tab strip above a pull-to-refresh list. onCreate binds the views, builds the tabs, then
 * initListView wires the adapter and refresh listeners and schedules a first automatic refresh.
 * Refresh resets page to 0 and load-more increments it; both call initData, which sends page,
 * token, type and keyword to the search endpoint and either replaces or appends to itemList.
 * Selecting or reselecting a tab triggers another refresh, and tapping an item opens the detail
 * screen with that item's id.
 */
package com.ixlelix.change.ui.activity.shop.search;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.search.HomeSearchBean;
import com.ixlelix.change.model.response.search.HomeSearchBean.DataBeanX.DataBean;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.activity.shop.GoodsDetailActivity;
import com.ixlelix.change.ui.adapter.HeaderViewRecyclerAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.util.ChangeUtils;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @功能描述 商城页面
 */
public class GoodsActivity extends BaseActivity {
    @BindView(R.id.id_title_tv)
    TextView      titleTv;
    @BindView(R.id.recycler)
    RecyclerView        recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_no_data)
    ImageView           noDataTv;
    @BindView(R.id.filter_tabs)
    TabLayout           filterTabs;

    private Intent intent;
    private String keyword;
    /**
     * Zero-based page index read by initData; a response for page 0 replaces the list, and any
     * higher page appends to it.
     */
    private int        page         = 0;
    /**
     * Set true when a response carries an empty result list and false after a non-empty one.
     */
    private boolean    isloadFinish = false;
    private HeaderViewRecyclerAdapter mAdapter;
    /**
     * Given to adapter at construction and afterwards only cleared and filled in place, never
     * reassigned; item clicks index into it by position.
     */
    public List<DataBean> itemList = new ArrayList<>();
    public RecyclerCommonAdapter<DataBean> adapter;
    private LinearLayoutManager layoutManager;

    /**
     * Requests the page held in the field page rather than a parameter, so callers set page first.
     * The keyword is joined to an empty string, so a null keyword is sent as the text "null".
     */
    private void initData(String keyword) {
        Map<String, String> params = new HashMap();
        params.put("page", "" + page);
        params.put("accessToken", UserDataManager.getToken());
        params.put("type", "4");
        params.put("keyword", "" + keyword);

        // The activity is passed as the last argument, and onDestroy cancels with that same
        // object.
        HttpUtil.getInstance().get(Url.getHomeSearchUrl(true), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String error) {
                super.onError(error);
                // Ends whichever refresh or load-more indicator is running, so a failed request
                // still stops the spinner.
                smartRefreshLayout.closeHeaderOrFooter();
                // Undoes the increment from onLoadMore: if loading page 2 fails, page returns to 1
                // and the next load-more asks for page 2 again. Page 0 stays 0.
                if (page > 0) {
                    page--;
                }
                // The error text is parsed as a CommonResponse so its message can be shown in the
                // toast.
                CommonResponse result = new Gson().fromJson(error, CommonResponse.class);
                showToast("搜索结果：" + result.getMessage());
            }

            @Override
            public void onSuccess(String result) {
                smartRefreshLayout.closeHeaderOrFooter();
                try {
                    CommonResponse commonResponse = new Gson().fromJson(result, CommonResponse.class);
                    // The first parse is turned back into text with toString and parsed again as
                    // HomeSearchBean; results are the inner data list of the first outer data
                    // element. A null or empty outer list changes nothing.
                    HomeSearchBean slidBean = new Gson().fromJson(commonResponse.toString(), HomeSearchBean.class);
                    if (slidBean.getData() != null && slidBean.getData().size() > 0) {
                        // An empty inner list means no further results: on page 0 the list is
                        // hidden and the no-data image shown, while on later pages the current
                        // items stay visible.
                        if (slidBean.getData().get(0).getData() != null && slidBean.getData().get(0).getData().size() == 0) {
                            if (page == 0) {
                                smartRefreshLayout.setVisibility(View.GONE);
                                noDataTv.setVisibility(View.VISIBLE);
                            }
                            isloadFinish = true;
                        } else {
                            smartRefreshLayout.setVisibility(View.VISIBLE);
                            noDataTv.setVisibility(View.GONE);
                            // Only a page-0 response clears the old items. Example: refresh clears
                            // and adds page 0's results, then load-more adds page 1's results
                            // after them.
                            if (page <= 0 & itemList.size() > 0) {
                                itemList.clear();
                            }
                            itemList.addAll(slidBean.getData().get(0).getData());
                            adapter.notifyDataSetChanged();
                            isloadFinish = false;
                            //重置滚动
                            if (page <= 0) {
                                // After a first-page load the list scrolls back to the top, posted
                                // 128 ms after the change notification and only if the attached
                                // adapter has items.
                                recyclerView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (recyclerView.getAdapter().getItemCount() > 0) {
                                            recyclerView.smoothScrollToPosition(0);
                                        }
                                    }
                                }, 128);

                            }
                        }
                    }
                } catch (Exception e) {
                    // A parse failure is logged and a load-more page number is stepped back. The
                    // list keeps its previous contents.
                    if (page > 0) {
                        page--;
                    }
                    e.printStackTrace();
                }

            }

        }, GoodsActivity.this);
    }

    /**
     * Needs the bound views and the keyword, so it runs after ButterKnife.bind and after keyword
     * is read in onCreate.
     */
    private void initListView() {
        titleTv.setText(keyword);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新
                page = 0;
                initData(keyword);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载
                page++;
                initData(keyword);
            }
        });
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RecyclerCommonAdapter<HomeSearchBean.DataBeanX.DataBean>(
                mContext, itemList, R.layout.item_goods_list) {
            @Override
            public void convert(RecyclerViewHolder holder, DataBean goods, int index) {
                // A null thumbnail, description or title falls back to an empty string before
                // being handed to the holder.
                holder.setSingleImg(R.id.id_goods_poster, Uri.parse(
                        goods.getThumb()!=null?goods.getThumb():""), 120, 120);
                holder.setText(R.id.id_goods_desc, goods.getDescription()!=null?goods.getDescription():"");
                holder.setText(R.id.id_goods_title, goods.getTitle()!=null?goods.getTitle():"");
                holder.setText(R.id.id_goods_price, "非会员：¥"+goods.getPrice());

                // Seckill items show the seckill price as the main price with the promo price
                // beside it for comparison; other items show the promo price and hide the
                // comparison views. Both branches set the same tag image.
                if (goods.isSeckill()) {
                    holder.setText(R.id.id_pro_price, "￥" + goods.getSeckillPrice());
                    holder.setText(R.id.id_compare_price, "￥" + goods.getProPrice());
                    holder.getView(R.id.id_pro_price_grey).setVisibility(View.VISIBLE);
                    holder.getView(R.id.id_compare_price).setVisibility(View.VISIBLE);
                    holder.setFrescoImg(R.id.id_event_price_tag, ChangeUtils.getResourceUri(getResources(), R.drawable.ic_pro_super_tag_small));
                } else {
                    holder.setText(R.id.id_pro_price, "￥" + goods.getProPrice());
                    holder.getView(R.id.id_pro_price_grey).setVisibility(View.GONE);
                    holder.getView(R.id.id_compare_price).setVisibility(View.GONE);
                    holder.setFrescoImg(R.id.id_event_price_tag, ChangeUtils.getResourceUri(getResources(), R.drawable.ic_pro_super_tag_small));
                }

                if (goods.getTags()!=null){
                    goods.getTags().length();
                }
            }
        };
        // position indexes itemList directly, and the item's id is passed under the extra key
        // goodsId.
        adapter.setOnItemClickListener((itemView, position) ->
                startActivity(new Intent(GoodsActivity.this, GoodsDetailActivity.class)
                        .putExtra("goodsId",itemList.get(position).getId())));
        // The wrapper, not adapter, is what the RecyclerView holds, so later item-count checks go
        // through it.
        mAdapter = new HeaderViewRecyclerAdapter(adapter);
        recyclerView.setAdapter(mAdapter);
        //在加载之前触发刷新操作。
        smartRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                smartRefreshLayout.autoRefresh();
            }
        }, 100);
    }

    void onFilterTabSelected(int position) {
    }

    /**
     * Builds four tabs from tabTitles; only the price tab at index 2 gets a sort icon and an
     * ascending or descending state. The listener casts that tab's text1 to CheckedTextView, so
     * text1 in item_goods_filter_tab must be one. Tab 0 is selected before the listener is
     * attached, so that selection triggers no refresh.
     */
    void initFilterTabs() {
        String[] tabTitles = new String[]{"综合", "销量", "价格", "新品"};
        for (int i = 0; i < 4; i++) {
            TabLayout.Tab tab = filterTabs.newTab().setCustomView(R.layout.item_goods_filter_tab);
            TextView text1 = (TextView) tab.getCustomView().findViewById(R.id.text1);
            text1.setText(tabTitles[i]);
            if (i == 2) {
                text1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_filter_price_nor, 0);
            }
            filterTabs.addTab(tab);
        }
        filterTabs.getTabAt(0).select();

        filterTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting the price tab flips its checked state and swaps the icon, checked
                // meaning ascending. Any reselection scrolls to the top when the list has items
                // and refreshes after 64 ms.
                if (tab.getPosition() == 2) {
                    CheckedTextView checkedTextView = (CheckedTextView) tab.getCustomView().findViewById(R.id.text1);
                    checkedTextView.toggle();
                    if (checkedTextView.isChecked()) {
                        checkedTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_filter_price_asc, 0);
                    } else {
                        checkedTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_filter_price_desc, 0);
                    }
                    checkedTextView.isChecked();
                }
                if (recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() > 0) {
                    recyclerView.scrollToPosition(0);
                }
                smartRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        smartRefreshLayout.autoRefresh();
                    }
                }, 64);
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 2) {
                    CheckedTextView checkedTextView = (CheckedTextView) tab.getCustomView().findViewById(R.id.text1);
                    // A newly selected price tab always starts checked, so it first shows the
                    // ascending icon.
                    checkedTextView.setChecked(true);
                    if (checkedTextView.isChecked()) {
                        checkedTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_filter_price_asc, 0);
                    } else {
                        checkedTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_filter_price_desc, 0);
                    }
                    checkedTextView.isChecked();
                }
                // Every newly selected tab triggers a refresh after 64 ms, which resets page to 0
                // through onRefresh.
                smartRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        smartRefreshLayout.autoRefresh();
                    }
                }, 64);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Leaving the price tab clears its checked and selected state and restores the
                // neutral icon, so the next selection starts from ascending again.
                if (tab.getPosition() == 2) {
                    CheckedTextView checkedTextView = (CheckedTextView) tab.getCustomView().findViewById(R.id.text1);
                    checkedTextView.setChecked(false);
                    checkedTextView.setSelected(false);
                    checkedTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_filter_price_nor, 0);
                }
            }

        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_list);
        ButterKnife.bind(this);

        intent = getIntent();
        if (intent != null) {
            // keyword stays null when the intent has no keyword extra.
            keyword = intent.getStringExtra("keyword");
        }
        // The tabs are built first so their initial selection happens before any refresh listener
        // or automatic refresh exists.
        initFilterTabs();
        initListView();
    }

    @OnClick(R.id.id_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests made with this activity so no callback touches views after destruction.
        HttpUtil.getInstance().cancel(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
