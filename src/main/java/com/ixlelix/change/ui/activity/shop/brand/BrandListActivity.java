/*
 * Shows a two-column grid of brand thumbnails loaded for one brand id, with pull-to-refresh.
 * onCreate builds the grid and starts the refresh spinner before it reads the id, then calls
 * initData. initData requests the shop home URL plus "/brands/" and the id, sending the user's
 * access token. A successful response replaces items, the list the adapter was built on, and
 * tapping a cell opens that item's URL through JumpUtils. Pull-to-refresh calls initData again
 * after a delay, and onDestroy cancels the requests registered under this activity.
 */
package com.ixlelix.change.ui.activity.shop.brand;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.shop.BrandListBean;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.util.DividerItemDecoration;
import com.ixlelix.change.util.JumpUtils;
import com.ixlelix.change.util.ResUtil;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.util.http.NetWorkHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrandListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.id_title_back)
    ImageView back;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.id_title_tv)
    TextView titleTv;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    private String brandId;
    private Intent intent;

    private RecyclerCommonAdapter<BrandListBean.DataBean.ItemsBean> brandAdapter;
    List<BrandListBean.DataBean.ItemsBean> items = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_list);
        ButterKnife.bind(this);
        initView();
        intent = getIntent();
        // With only an int extra of 12 the id becomes "12"; with neither extra it becomes "0", and
        // the request is still sent.
        if(intent != null) {
            // the brand id may arrive either as a string or as an int extra
            brandId = TextUtils.isEmpty(intent.getStringExtra("brandId"))? "" + intent.getIntExtra("brandId", 0): intent.getStringExtra("brandId");
        }
        initData();
    }

    private void initData() {
        // With no network, the spinner started in initView or by the swipe is stopped and no
        // request is made.
        if (!NetWorkHelper.isNetworkAvailable(mContext.getApplicationContext())) {
            showLongToast("当前网路不佳~");
            refreshLayout.setRefreshing(false);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("accessToken", UserDataManager.getToken());
        HttpUtil.getInstance().get(Url.getShopHomeUrl(true) + "/brands/"+brandId, map, new HttpUtil.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                refreshLayout.setRefreshing(false);
                // The body is parsed into CommonResponse, and its string form is parsed again as
                // BrandListBean. Any exception in either step, or a null data object, is caught
                // and reported with a retry toast.
                try {
                    Gson gson = new Gson();
                    CommonResponse commonResponse = gson.fromJson(data, CommonResponse.class);
                    BrandListBean brandListBean = gson.fromJson(commonResponse.toString(), BrandListBean.class);
                    // A missing or empty item list keeps the grid's current contents and only
                    // shows a toast.
                    if(brandListBean.getData().getItems() != null && brandListBean.getData().getItems().size() > 0) {
                        items.clear();
                        items.addAll(brandListBean.getData().getItems());
                        brandAdapter.notifyDataSetChanged();
                    } else {
                        showToast("暂无数据~");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("数据加载失败，请下拉刷新重试~");
                }
            }
            @Override
            public void onError(String msg) {
                super.onError(msg);
                refreshLayout.setRefreshing(false);
                // The error message is itself parsed as a CommonResponse to get the text shown to
                // the user.
                CommonResponse commonResponse = new Gson().fromJson(msg, CommonResponse.class);
                showToast(commonResponse.getMessage());
            }
        }, this);
    }



    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    private void initView() {
        titleTv.setText("品牌直供");
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light);
        // The spinner is started here so the first load shows progress; every path through
        // initData stops it.
        refreshLayout.setRefreshing(true);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItem = new DividerItemDecoration(this, 2, 3, ResUtil.getColor(R.color.lightgrey));
        recyclerView.addItemDecoration(dividerItem);
        brandAdapter = new RecyclerCommonAdapter<BrandListBean.DataBean.ItemsBean>(this,
            items, R.layout.item_brand) {
            @Override
            public void convert(RecyclerViewHolder holder, BrandListBean.DataBean.ItemsBean data, int position) {
                holder.setFrescoImg(R.id.img_brand, Uri.parse(data.getThumb() != null
                    ? data.getThumb()
                    : ""));
            }
        };
        // There is no header here, so the adapter position indexes items directly.
        brandAdapter.setOnItemClickListener((view, position) -> {
            JumpUtils.openActivity(BrandListActivity.this, items.get(position).getUrl());
        });
        recyclerView.setAdapter(brandAdapter);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh() {
        // initData runs 2000 ms after the swipe, and the spinner stays visible until initData
        // stops it.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                initData();
            }
        }, 2000);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpUtil.getInstance().cancel(this);
    }
}
