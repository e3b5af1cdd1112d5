/*
 * Shows a paged list of short training plans for one group and type, fetched from the fitness
 * service and filtered by the visitor's gender. onCreate reads the extras, sets up pull-to-refresh
 * and load-more, and starts the first load behind a loading dialog. loadData serves the first
 * load, pull-to-refresh (which resets `page` to 0) and load-more, and `page` decides whether
 * results replace or extend the list. A tapped item's URL goes through scheme, which either closes
 * this screen and posts an EventBus event or opens the URL with JumpUtils.
 */
package com.ixlelix.change.ui.activity.fitness;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlelix.change.R;
import com.ixlelix.change.data.FitQuestionEntity;
import com.ixlelix.change.data.VisitorInfoManager;
import com.ixlelix.change.model.eventBusBean.FitnessHomeEventBean;
import com.ixlelix.change.model.response.fitTools.fithome.FitHomeItemEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IFitnessService;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.activity.fitness.components.FitShortAdapter;
import com.ixlelix.change.util.ChangeUtils;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.JumpUtils;
import com.ixlelix.change.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FitShortActivity extends BaseActivity {

    @BindView(R.id.id_title_tv)
    TextView idTitleTv;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    private FitShortAdapter adapter;
    private int type;
    private int group;
    /**
     * Zero-based index of the next page to request; it advances only after a successful response.
     */
    private int page = 0;

    public static void startActivity(Context activity, String title, int group, int type) {
        Intent i = new Intent(activity, FitShortActivity.class);
        i.putExtra("type", type);
        i.putExtra("title", title);
        i.putExtra("group", group);
        activity.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fit_short);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getIntExtra("type", 0);
            group = intent.getIntExtra("group", 0);
            String title = intent.getStringExtra("title");
            idTitleTv.setText(title);
        }
        initView();

        // Dismissed in the request's finished callback, together with the refresh spinner.
        ChangeUtils.showLoadingDialog(getSupportFragmentManager(), null);
        loadData();
    }

    private void initView() {
        refreshLayout.setOnRefreshListener(() -> {
            page = 0;
            loadData();
        });

        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter starts with no data; the first successful response fills it with setNewData.
        adapter = new FitShortAdapter(null);
        recycler.setAdapter(adapter);
        // 打开训练计划
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            FitHomeItemEntity item = this.adapter.getItem(position);
            if (item != null) {
                scheme(item.getUrl());
            }
        });
        // Load-more calls the same loadData, which requests whatever page the counter currently
        // holds.
        adapter.setOnLoadMoreListener(this::loadData, recycler);
    }

    private void loadData() {
        FitQuestionEntity fitQuestion = VisitorInfoManager.getFitQuestionEntity();
        // Falls back to 1 when no questionnaire answer is stored.
        int userGender = 1;
        if (fitQuestion != null) {
            userGender = fitQuestion.getSex();
        }
        ApiRetrofit.execute(IFitnessService.class).findShortPlan(group, page, userGender, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<List<FitHomeItemEntity>>() {
                    @Override
                    public void success(List<FitHomeItemEntity> data) {
                        // Page 0 replaces the list, which covers both the first load and a
                        // refresh. Later pages are appended and the load-more footer is marked
                        // complete.
                        if (page == 0) {
                            adapter.setNewData(data);
                        } else {
                            adapter.addData(data);
                            adapter.loadMoreComplete();
                        }
                        page++;
                        // A full page of 20 keeps load-more enabled. For example, a first response
                        // of 20 items sets page to 1 and keeps it enabled; a next response of 7
                        // items is appended, sets page to 2 and disables load-more.
                        adapter.setEnableLoadMore(data.size() == 20);
                    }

                    @Override
                    public void error(String errorMsg) {
                        CommonToast.normalShow(errorMsg);
                        // page is not advanced on error, so a retry requests the same page again.
                        adapter.loadMoreFail();
                    }

                    @Override
                    public void finished() {
                        // Stops both indicators, whichever of the three triggers started the
                        // request.
                        refreshLayout.setRefreshing(false);
                        ChangeUtils.dismissLoadingDialog(getSupportFragmentManager());
                    }
                });
    }

    @OnClick({R.id.id_back_tv})
    public void clickGoBack() {
        finish();
    }

    private void scheme(String url) {
        if (StringUtils.isEqual("change://fit/mine", url)) {//我的训练
            finish();
            FitnessHomeEventBean event = new FitnessHomeEventBean(true, 0, null, null, null);
            EventBus.getDefault().post(event);
        } else {
            JumpUtils.openActivity(mContext, url);
        }
    }
}
