/*
 * Shows a two-column grid of category posters fetched from the content service's hotTag endpoint
 * and opens an item's URL when it is tapped. onCreate styles the status bar, binds views, then
 * initView builds the grid, adapter and pull-to-refresh before initData sends the first request.
 * categoryList is handed to the adapter once and afterwards filled in place by the response
 * handler, which then notifies the adapter. Pull-to-refresh reruns initData after a short delay,
 * and requests tagged with this activity are cancelled in onDestroy.
 */
package com.ixlelix.change.ui.activity.home;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.home.CommonPosterListBean;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.util.DividerItemDecoration;
import com.ixlelix.change.util.JumpUtils;
import com.ixlelix.change.util.ResUtil;
import com.ixlelix.change.util.StatusBarUtil;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.util.http.NetWorkHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllCategoryActivity extends BaseActivity {

    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Never reassigned, only cleared and refilled, so the reference given to the adapter in
     * initView stays the one that gets new data.
     */
    List<CommonPosterListBean.DataBean> categoryList = new ArrayList<>();
    private RecyclerCommonAdapter<CommonPosterListBean.DataBean> adapter;

    /**
     * Does nothing at all without a network, so a refresh then just ends with the old grid. The
     * callback is registered with this activity as its tag, which is what onDestroy cancels by.
     */
    private void initData() {
        if (NetWorkHelper.isNetworkAvailable(mContext.getApplicationContext())) {
            Map<String, String> params = new HashMap<>();
            params.put("accessToken", UserDataManager.getToken());
            HttpUtil.getInstance().get(Url.getContentUrl(true)+"/hotTag", params, new HttpUtil.HttpCallback() {
                @Override
                public void onError(String error) {
                    super.onError(error);
                    // The error body is read as a CommonResponse only to show its message as a
                    // toast.
                    CommonResponse bean = new Gson().fromJson(error, CommonResponse.class);
                    showToast(bean.getMessage());
                }

                @Override
                public void onSuccess(String response) {
                    Gson gson = new Gson();
                    try {
                        CommonResponse bean = gson.fromJson(response, CommonResponse.class);
                        // Parsed in two steps: first as CommonResponse, then that object's
                        // toString output is parsed as CommonPosterListBean, so the list depends
                        // on toString producing JSON in the poster-list shape.
                        CommonPosterListBean posterListBean = gson.fromJson(bean.toString(), CommonPosterListBean.class);

                        // A missing or empty list leaves the current items in place instead of
                        // clearing the grid, so an empty refresh keeps what was shown.
                        if (posterListBean.getData() != null && posterListBean.getData().size() > 0) {
                            categoryList.clear();
                            categoryList.addAll(posterListBean.getData());
                            adapter.notifyDataSetChanged();
                        }

                    } catch (Exception e) {
                        // Any parse failure is logged and its exception message shown; the list
                        // stays unchanged.
                        e.printStackTrace();
                        showToast(e.getMessage());
                    }
                }
            }, this);
        }
    }
    private void initView(){
        refreshLayout.setEnableHeaderTranslationContent(true);

        // The refresh waits 500 ms on the layout's handler, then starts initData and finishes the
        // refresh animation straight away, so the spinner does not wait for the response.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> refreshLayout1.getLayout().postDelayed(() -> {
            initData();
            refreshLayout1.finishRefresh();
        },500));
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, 2, 30, ResUtil.getColor(R.color.bg_divide_line)));
        adapter = new RecyclerCommonAdapter<CommonPosterListBean.DataBean>(this, categoryList, R.layout.item_home_category) {
            @Override
            public void convert(RecyclerViewHolder holder, final CommonPosterListBean.DataBean itemBean, int postion) {
                // A null poster becomes an empty string so Uri.parse is never given null.
                holder.setSingleImg(R.id.id_category_poster, Uri.parse(itemBean.getPoster()!=null?itemBean.getPoster():""), 161, 161);
            }
        };
        adapter.setOnItemClickListener((view, postion) -> {
            // The tapped position indexes categoryList directly; JumpUtils decides how the item's
            // URL is opened.
            JumpUtils.openActivity(this, categoryList.get(postion).getUrl());
        });
        recyclerView.setAdapter(adapter);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Status bar colour and dark mode are set before the layout is inflated.
        StatusBarUtil.setColor(this, Color.parseColor("#1F2123"), 0);
        StatusBarUtil.setDarkMode(this);
        setContentView(R.layout.activity_all_category);
        ButterKnife.bind(this);
        // initView runs before initData because the response handler calls
        // adapter.notifyDataSetChanged, which needs the adapter built here.
        initView();
        initData();

    }

    @OnClick(R.id.id_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests that initData registered under this activity as tag.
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
