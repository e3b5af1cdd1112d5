/*
 * Lists the goods of one order for evaluation. onCreate stores the order id from the intent, and
 * initView builds the pull-to-refresh control and the list adapter. On every onResume, and one
 * second after each pull-to-refresh, initData fetches the order's evaluation list and refills the
 * backing list in place. Each row's button opens either the evaluation form or the existing
 * evaluation, depending on the item's status, and tapping a row opens the goods detail page.
 */
package com.ixlelix.change.ui.activity.shop.order;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.evaluation.EvaluationListBean;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.activity.shop.GoodsCommentDesActivity;
import com.ixlelix.change.ui.activity.shop.GoodsDetailActivity;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.util.JumpUtils;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的商品评价列表
 */
public class ReviewsListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private RecyclerCommonAdapter<EvaluationListBean.DataBean> adapter;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    private int page = 0;
    private Intent intent;
    /**
     * Order id read from the launching intent, 0 if absent; it is appended to the evaluation
     * request path.
     */
    private int orderd;

    @OnClick({R.id.id_back, R.id.id_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_back:
                finish();
                break;
            case R.id.id_rule:
                // Strips "v4/" from the base URL and appends the page name, so a base ending in
                // .../v4/ yields .../evaluation.html.
                JumpUtils.openActivity(this, Url.BASE_URL.replace("v4/", "") + "evaluation.html");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_evaluation_list);
        ButterKnife.bind(this);
        intent = getIntent();
        if (intent != null) {
            orderd = intent.getIntExtra("orderId", 0);
        }
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests by this activity, the same object initData passes as the last argument
        // of its request.
        HttpUtil.getInstance().cancel(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up status changes after the user returns from the
        // evaluation form or the evaluation detail screen.
        initData(page);
    }

    @Override
    public void onRefresh() {
        // The reload is posted on the refresh layout to run one second after the pull gesture,
        // with page reset to 0 first.
        refreshLayout.postDelayed(() -> {
            page = 0;
            initData(page);
        }, 1000);
    }


    /**
     * Backing list given to the adapter in initView; initData clears and refills this same object
     * before calling notifyDataSetChanged.
     */
    List<EvaluationListBean.DataBean> evaluationList = new ArrayList<>();

    private void initData(int i) {
        HttpUtil.getInstance().get(Url.getShopHomeUrl(true) + "/goods/evaluation/" + orderd, null, new HttpUtil.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                Gson gson = new Gson();
                // The spinner is stopped before parsing, so it also stops when parsing throws.
                refreshLayout.setRefreshing(false);
                try {
                    // The response is first read as a CommonResponse, then that object's string
                    // form is parsed again as an EvaluationListBean.
                    EvaluationListBean evaluationListBean = gson.fromJson(gson.fromJson(data, CommonResponse.class).toString(), EvaluationListBean.class);
                    // A null or empty data list leaves the previous rows shown unchanged, and a
                    // parse exception is printed and likewise keeps the old rows.
                    if (evaluationListBean.getData() != null && evaluationListBean.getData().size() > 0) {
                        evaluationList.clear();
                        evaluationList.addAll(evaluationListBean.getData());
                        adapter.notifyDataSetChanged();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                refreshLayout.setRefreshing(false);
            }

        },this);

    }

    private void initView() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light);
        // Shows the spinner at once; the first load comes from onResume, which runs after
        // onCreate.
        refreshLayout.setRefreshing(true);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new RecyclerCommonAdapter<EvaluationListBean.DataBean>(getApplicationContext(), evaluationList, R.layout.layout_item_evaluation) {
            @Override
            public void convert(RecyclerViewHolder holder, EvaluationListBean.DataBean itemBean, int position) {
                holder.setSingleImg(R.id.id_goods_thumb, Uri.parse(itemBean.getThumb()), 89, 89);
                holder.setText(R.id.id_goods_name, "" + itemBean.getName());
                holder.setText(R.id.id_goods_spec_info, "" + itemBean.getSpecInfo());

                TextView view = (TextView) holder.getView(R.id.id_evaluate);
                // Status 0 gets the 评价 label in white on bg_radius_2_black, and any other value
                // gets 查看评价 in black on bg_personal_button.
                if (itemBean.getEvaluationStatus() == 0) {
                    view.setText("评价");
                    view.setTextColor(Color.parseColor("#FFFFFF"));
                    view.setBackgroundResource(R.drawable.bg_radius_2_black);
                } else {
                    view.setText("查看评价");
                    view.setTextColor(Color.parseColor("#000000"));
                    view.setBackgroundResource(R.drawable.bg_personal_button);
                }

                holder.setOnClickListener(R.id.id_evaluate, view1 -> {
                    // The click re-checks the status. A status of 0 opens OrderEvaluateActivity
                    // with the goods id as skuId and the item id as goodsOrderItemId; any other
                    // status opens GoodsCommentDesActivity with only goodsOrderItemId.
                    if (itemBean.getEvaluationStatus() == 0) { ReviewsListActivity.this.startActivity(new Intent(ReviewsListActivity.this, OrderEvaluateActivity.class).putExtra("skuId", itemBean.getGoodsId()).putExtra("goodsOrderItemId", itemBean.getId()));
                    } else {
                        ReviewsListActivity.this.startActivity(new Intent(ReviewsListActivity.this, GoodsCommentDesActivity.class).putExtra("goodsOrderItemId", itemBean.getId()));
                    }
                });
            }
        };
        adapter.setOnItemClickListener((view, i) -> {
            // The position indexes evaluationList directly, so the goods id comes from the current
            // contents of the backing list.
            startActivity(new Intent(this, GoodsDetailActivity.class).putExtra("goodsId", evaluationList.get(i).getGoodsId()));
        });
        recyclerView.setAdapter(adapter);
    }
}
