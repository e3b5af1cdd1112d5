/*
 * Shows a paged list of questionnaire records, filtered by one of four time-status tabs, and opens
 * a record's URL in H5Activity when the record is tapped. selectTab stores the filter and calls
 * request(false), which starts again from page 1. The adapter's load-more listener calls
 * request(true) for the next page number. mTimeStatus, mPageNo, lastRequestFailed and disposable
 * are shared by these calls and by the network callbacks, which run on the main thread.
 */
package com.ixlelix.change.lianmeng;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlelix.change.R;
import com.ixlelix.change.h5.H5Activity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IVipService;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.common.AdapterLoadMoreView;
import com.ixlelix.change.ui.common.StatusView;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.Helper;
import com.ixlelix.change.util.StatusBarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class LianmengActivity extends BaseActivity {

    @BindView(R.id.tab_all)
    TextView tabAll;
    @BindView(R.id.tab_ongoing)
    TextView tabOngoing;
    @BindView(R.id.tab_notstart)
    TextView tabNotstart;
    @BindView(R.id.tab_ended)
    TextView tabEnded;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_view)
    StatusView mStatusView;

    ItemsAdapter itemsAdapter;
    Disposable disposable;

    /**
     * Cleared at the start of each request and set by error; the load-more listener reads it to
     * decide whether to advance mPageNo.
     */
    boolean lastRequestFailed;

    /**
     * Filter sent to the server: 0 all, 1 not started, 2 ongoing and 3 ended, as set through
     * onClick.
     */
    private int mTimeStatus = 0;
    /**
     * 1-based number of the page last requested.
     */
    private int mPageNo = 1;

    private void applyTabStyle(TextView tab, boolean selected) {
        // A selected tab gets the selected background and white text; the others get the normal
        // background and a fixed unselected text colour.
        tab.setBackgroundResource(selected ? R.drawable.bg_lianmeng_tab_selected : R.drawable.bg_lianmeng_tab_normal);
        tab.setTextColor(selected ? Color.WHITE : 0xFF595959);
    }

    public static Intent getIntent(Context context) {
        return new Intent(context, LianmengActivity.class);
    }

    /**
     * A fresh load (isLoadMore false) resets to page 1, shows the loading state and clears the
     * list before fetching. A load-more keeps the existing rows and fetches mPageNo.
     */
    private void request(final boolean isLoadMore) {
        lastRequestFailed = false;
        // The earlier request's Disposable is handed to Helper.RxUtil.stopDisposable before a new
        // request starts; onSubscribe then stores the new one.
        Helper.RxUtil.stopDisposable(disposable);
        if (!isLoadMore) {
            mPageNo = 1;
            mStatusView.showLoading();
            itemsAdapter.setNewData(null);
        }

        ApiRetrofit.execute(IVipService.class)
                .questionnaireRecordPage(mPageNo, mTimeStatus)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<QuestionnairePageResult>() {
                    @Override
                    public void success(@NonNull QuestionnairePageResult data) {
                        // On a load-more, a page accepted by isListValid is appended, and
                        // otherwise paging ends through loadMoreEnd. On a fresh load, an empty
                        // result shows the no-data state over an empty list.
                        if (isLoadMore) {
                            if (Helper.SetUtil.isListValid(data.getData())) {
                                itemsAdapter.addData(data.getData());
                                itemsAdapter.loadMoreComplete();
                            } else {
                                itemsAdapter.loadMoreEnd();
                            }
                        } else {
                            if (Helper.SetUtil.isListValid(data.getData())) {
                                itemsAdapter.setNewData(data.getData());
                                mStatusView.dis();
                            } else {
                                itemsAdapter.setNewData(new ArrayList<>());
                                mStatusView.showAbnormal("暂无数据");
                            }
                        }
                    }

                    @Override
                    public void error(String data) {
                        // Marking the failure makes the next load-more repeat the same page. A
                        // failed fresh load instead offers tap-to-retry, which reloads page 1 of
                        // the current tab.
                        lastRequestFailed = true;
                        if (isLoadMore) {
                            CommonToast.show(data);
                            itemsAdapter.loadMoreFail();
                        } else {
                            mStatusView.showAbnormal("加载失败，点击重试", view -> request(false));
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(disposable);
                    }
                });
    }

    /**
     * The four comparisons select exactly one tab for values 0 to 3, and any tab change starts a
     * fresh page-1 load.
     */
    private void selectTab(int timeStatus) {
        mTimeStatus = timeStatus;
        applyTabStyle(tabAll, timeStatus == 0);
        applyTabStyle(tabOngoing, timeStatus == 2);
        applyTabStyle(tabNotstart, timeStatus == 1);
        applyTabStyle(tabEnded, timeStatus == 3);
        request(false);
    }

    @OnClick({R.id.id_title_back, R.id.tab_all, R.id.tab_ongoing, R.id.tab_notstart, R.id.tab_ended})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_all:
                selectTab(0);
                break;
            // The ongoing tab sends 2 and the not-started tab sends 1, so the order on screen
            // differs from the status values that statusText maps.
            case R.id.tab_ongoing:
                selectTab(2);
                break;
            case R.id.tab_notstart:
                selectTab(1);
                break;
            case R.id.tab_ended:
                selectTab(3);
                break;
            case R.id.id_title_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lianmeng);
        ButterKnife.bind(this);

        // The adapter must be set before selectTab(0) below, because request calls setNewData on
        // it and uses the status view.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsAdapter = new ItemsAdapter();
        mRecyclerView.setAdapter(itemsAdapter);
        itemsAdapter.setEnableLoadMore(true);
        itemsAdapter.setLoadMoreView(new AdapterLoadMoreView());
        // Load-more example: if page 2 fails, lastRequestFailed is true, so the next trigger keeps
        // mPageNo at 2 and asks for page 2 again; after a success, the next trigger asks for page
        // 3.
        itemsAdapter.setOnLoadMoreListener(() -> {
            // 上次请求失败时重试同一页
            if (!lastRequestFailed) {
                mPageNo++;
            }
            request(true);
        }, mRecyclerView);
        itemsAdapter.setOnItemClickListener((adapter, v, position) -> {
            QuestionnaireRecordVo item = itemsAdapter.getItem(position);
            // Records without a URL ignore the tap.
            if (item != null && !TextUtils.isEmpty(item.getUrl())) {
                H5Activity.loadUrl(this, item.getUrl());
            }
        });

        // The first load uses the All tab, status 0.
        selectTab(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hands any in-flight request's Disposable to the same helper used before each new
        // request.
        Helper.RxUtil.stopDisposable(disposable);
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }

    /**
     * Binds each QuestionnaireRecordVo to item_lianmeng. It starts with an empty list, which
     * request replaces or extends.
     */
    private static class ItemsAdapter extends BaseQuickAdapter<QuestionnaireRecordVo, BaseViewHolder> {

        public ItemsAdapter() {
            super(R.layout.item_lianmeng, new ArrayList<>());
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, QuestionnaireRecordVo item) {
            helper.setText(R.id.item_name, Helper.StrUtil.getSaleString(item.getName()));
            helper.setText(R.id.item_intro, Helper.StrUtil.getSaleString(item.getIntroduction()));
            helper.setText(R.id.item_date, "开始: " + safeDate(item.getStartAt()) + "   —   " + "结束: " + safeDate(item.getEndAt()));
            helper.setText(R.id.item_status, statusText(item.getTimeStatus()));
        }

        /**
         * Keeps the first 10 characters of a longer timestamp, which is the date part of an ISO
         * form. Shorter strings are shown as they are, and an empty or null value shows "--".
         */
        private String safeDate(String isoTime) {
            if (TextUtils.isEmpty(isoTime)) {
                return "--";
            }
            // 取前 10 位 YYYY-MM-DD
            return isoTime.length() >= 10 ? isoTime.substring(0, 10) : isoTime;
        }

        /**
         * Maps 1, 2 and 3 to the not-started, ongoing and ended labels; null, 0 and any other
         * value give an empty label.
         */
        private String statusText(Integer timeStatus) {
            if (timeStatus == null) {
                return "";
            }
            switch (timeStatus) {
                case 1:
                    return "未开始";
                case 2:
                    return "进行中";
                case 3:
                    return "已结束";
                default:
                    return "";
            }
        }
    }
}
