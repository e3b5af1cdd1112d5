// The featured topic with its articles ("精选主题"); pull to refresh asks for the next one.
package com.ixlelix.change.ui.activity.home.topic;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlelix.change.R;
import com.ixlelix.change.model.entity.SectionEntity;
import com.ixlelix.change.model.response.home.TopicWeekEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IHomeService;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.news.adapter.WeekTopicAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TopicListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.id_title_tv)
    TextView titleTv;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    private final WeekTopicAdapter adapter = new WeekTopicAdapter();
    /**
     * This value is the request argument. It is 0 for the first load and goes up by one on each
     * pull, so the first refresh asks for 1 and the second for 2.
     */
    private int counter = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_title_recyclerview);
        ButterKnife.bind(this);
        // This default title stays until a response supplies its own.
        titleTv.setText("精选主题");
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        loadTopic();
    }

    private void loadTopic() {
        // The spinner is turned on here too, so the first load, which no pull started, also shows
        // it.
        refreshLayout.setRefreshing(true);
        // The request runs on an IO thread and its results come back on the main thread, where the
        // views are touched.
        ApiRetrofit.execute(IHomeService.class).findTopicWeekByRandom(counter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<SectionEntity<TopicWeekEntity>>() {
                    @Override
                    public void success(SectionEntity<TopicWeekEntity> resp) {
                        // A null response or a null item list changes nothing on screen and shows
                        // no message.
                        if (resp != null && resp.getItems() != null) {
                            titleTv.setText(resp.getTitle() != null ? resp.getTitle() : "精选主题");
                            adapter.setData(resp.getItems());
                            // A full refresh redraws every row after the data is swapped.
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void error(String errorMsg) {
                        // On failure the previous topic stays listed.
                        showToast(errorMsg);
                    }

                    @Override
                    public void finished() {
                        // Turns off the spinner that loadTopic switched on.
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    @OnClick(R.id.id_title_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRefresh() {
        // The counter goes up before the reload, so each pull sends a new value.
        counter++;
        loadTopic();
    }
}
