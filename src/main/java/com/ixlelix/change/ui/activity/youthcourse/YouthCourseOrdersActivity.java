/*
 * Lists course sign-ups one page at a time and lets the user cancel each one. request loads a page
 * into CourseAdapter. On a refresh it starts again from page 0, and on load-more it appends. The
 * adapter's load-more listener advances mPageNo only when the previous attempt succeeded:
 * loadFailed is set in error and cleared at the start of request. Each row's cancel button asks
 * for confirmation, calls cancelSignUp, updates that row in place and posts
 * YouthCourseStatusChange on the event bus. The two Disposable fields hold the in-flight list and
 * cancel requests, so a new call or onDestroy can stop them.
 */
package com.ixlelix.change.ui.activity.youthcourse;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.ixlelix.change.R;
import com.ixlelix.change.dialog.MsgDialog;
import com.ixlelix.change.event.YouthCourseStatusChange;
import com.ixlelix.change.model.youthcourse.PageResult;
import com.ixlelix.change.model.youthcourse.TrainClassSignUpResp;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.YouthCourseApi;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.common.AdapterLoadMoreView;
import com.ixlelix.change.ui.common.RoundImageView;
import com.ixlelix.change.ui.common.StatusView;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.DateHelper;
import com.ixlelix.change.util.Helper.HtmlUtil;
import com.ixlelix.change.util.Helper.RxUtil;
import com.ixlelix.change.util.Helper.SetUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("NonConstantResourceId")
public class YouthCourseOrdersActivity extends BaseActivity {
    /**
     * Builds the launch intent with no extras, because the list is fetched with only a page
     * number.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, YouthCourseOrdersActivity.class);
    }

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.status_view)
    StatusView mStatusView;

    /**
     * Page index sent to myTrainSignUpList, starting at 0. A refresh resets it, and only the
     * load-more listener advances it.
     */
    private int mPageNo;

    CourseAdapter courseAdapter;

    /**
     * Handle of the in-flight list request. It is set in onSubscribe and stopped before a new
     * request, on finish and in onDestroy.
     */
    Disposable requestDisposable;
    /**
     * Handle of the in-flight cancel request. It is shared by all rows, so confirming a cancel on
     * one row stops a cancel still running from another.
     */
    Disposable cancelDisposable;
    /**
     * True after the last list request failed. The load-more listener reads it to ask for the same
     * page again instead of the next one.
     */
    boolean loadFailed;

    /**
     * loadMore false means a full refresh from page 0 behind the loading view; true appends the
     * page at mPageNo to the rows already shown.
     */
    private void request(boolean loadMore) {
        // Cleared first, so that after a retry succeeds the next load-more moves on to a new page.
        loadFailed = false;
        // Stops any earlier list request, so its late response cannot be written into the adapter
        // after this one starts.
        RxUtil.stopDisposable(requestDisposable);
        if (!loadMore) {
            mPageNo = 0;
            mStatusView.showLoading();
            // Clearing the rows keeps the old list from showing under the loading view while page
            // 0 is fetched.
            courseAdapter.setNewData(null);
        }
        ApiRetrofit.execute(YouthCourseApi.class)
                .myTrainSignUpList(mPageNo)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<PageResult>() {
                    @Override
                    public void error(String message) {
                        CommonToast.show(message);
                        loadFailed = true;
                        // A failed append keeps the existing rows and lets the adapter show its
                        // failed footer. A failed refresh replaces the screen with a tap-to-retry
                        // view that restarts from page 0.
                        if (loadMore) {
                            courseAdapter.loadMoreFail();
                        } else {
                            mStatusView.showAbnormal("加载失败，点击重试", view -> {
                                YouthCourseOrdersActivity.this.request(false);
                            });
                        }
                    }

                    @Override
                    public void finished() {
                        RxUtil.stopDisposable(requestDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        requestDisposable = disposable;
                    }

                    @Override
                    public void success(@NonNull PageResult pageResult) {
                        // While appending, a page with data is added and load-more is re-armed. An
                        // empty page ends load-more, so no further pages are asked for.
                        if (loadMore) {
                            if (SetUtil.isListValid(pageResult.getData())) {
                                courseAdapter.addData(pageResult.getData());
                                courseAdapter.loadMoreComplete();
                            } else {
                                courseAdapter.loadMoreEnd();
                            }
                        } else {
                            if (SetUtil.isListValid(pageResult.getData())) {
                                courseAdapter.setNewData(pageResult.getData());
                                mStatusView.dis();
                            } else {
                                // An empty refresh sets an empty list instead of null and shows
                                // the no-data view.
                                courseAdapter.setNewData(new ArrayList<>());
                                mStatusView.showAbnormal("暂无数据");
                            }
                        }
                    }
                });
    }

    @SuppressLint({"NonConstantResourceId", "UnsafeIntentLaunch"})
    @OnClick({R.id.id_title_back})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.id_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youth_course_orders);
        ButterKnife.bind(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(courseAdapter = new CourseAdapter());

        courseAdapter.setEnableLoadMore(true);
        courseAdapter.setLoadMoreView(new AdapterLoadMoreView());
        // The listener is tied to mRecyclerView, and AdapterLoadMoreView supplies the footer that
        // shows the loading, failed and end states.
        courseAdapter.setOnLoadMoreListener(() -> {
            // after a failed load the same page is requested again
            if (!loadFailed) {
                // Example: pages 0 and 1 load, then page 2 fails with mPageNo at 2. The next
                // trigger keeps 2 and retries it; after it succeeds, the following trigger asks
                // for 3.
                mPageNo++;
            }
            request(true);
        }, mRecyclerView);

        // The first load runs only after the adapter is set, because request reads courseAdapter.
        request(false);
    }

    /**
     * An inner class, not static, so rows can start activities and use the activity's shared
     * cancelDisposable.
     */
    class CourseAdapter extends BaseQuickAdapter<TrainClassSignUpResp, BaseViewHolder> {
        public CourseAdapter() {
            super(R.layout.item_youth_course_order_item, new ArrayList<>());
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, TrainClassSignUpResp item) {
            String s1 = HtmlUtil.makeHtmlB("课程名称:  ", true) +
                    HtmlUtil.makeHtmlFont(item.getTitle(), "#999999");
            // The start is formatted with month, day and time, the end with time only, giving a
            // span such as MM-dd HH:mm-HH:mm.
            String s2 = HtmlUtil.makeHtmlB("课程时间段:  ", true) +
                    HtmlUtil.makeHtmlFont(DateHelper.millToTime(item.getStartAt(), "MM-dd HH:mm")
                            + "-" + DateHelper.millToTime(item.getEndAt(), "HH:mm"), "#999999");
            String s3 = HtmlUtil.makeHtmlB("已预约人数:  ", true) +
                    HtmlUtil.makeHtmlFont(item.getJoinNum() + "人", "#999999");

            String s4 = HtmlUtil.makeHtmlB("预约时间:  ", true) +
                    HtmlUtil.makeHtmlFont(DateHelper.millToTime(item.getCreatedAt(), "MM-dd HH:mm"), "#999999");
            String s5 = HtmlUtil.makeHtmlB("地址:  ", true) +
                    HtmlUtil.makeHtmlFont(item.getAddress(), "#999999");
            String s6 = HtmlUtil.makeHtmlB("取消时间:  ", true) +
                    HtmlUtil.makeHtmlFont(DateHelper.millToTime(item.getCancelAt(), "MM-dd HH:mm"), "#999999");
            String s7 = HtmlUtil.makeHtmlB("取消原因:  ", true) +
                    HtmlUtil.makeHtmlFont(item.getCancelInfo(), "#999999");
            HtmlUtil.fromHtml(helper.getView(R.id.name1), s1);
            HtmlUtil.fromHtml(helper.getView(R.id.name2), s2);
            HtmlUtil.fromHtml(helper.getView(R.id.name3), s3);
            HtmlUtil.fromHtml(helper.getView(R.id.name4), s4);
            HtmlUtil.fromHtml(helper.getView(R.id.name5), s5);
            HtmlUtil.fromHtml(helper.getView(R.id.name6), s6);
            HtmlUtil.fromHtml(helper.getView(R.id.name7), s7);

            RoundImageView roundImageView = helper.getView(R.id.status_icon2);
            // Status 1 gives the cancel button and its deadline hint one visibility and the
            // cancellation time and reason lines the opposite. Any other status reverses both and
            // puts cancelConfig hours into the hint text.
            if (item.getStatus() == 1) {
                helper.setGone(R.id.remain_time, false);
                helper.setGone(R.id.timer, false);
                roundImageView.setImageResource(R.drawable.book_record5);
                helper.setGone(R.id.name6, true);
                helper.setGone(R.id.name7, true);
            } else {
                helper.setGone(R.id.remain_time, true);
                helper.setGone(R.id.timer, true);
                helper.setText(R.id.timer, "不去参加请提前" + item.getCancelConfig() + "小时进行取消");
                roundImageView.setImageResource(R.drawable.icon_xxxxx);
                helper.setGone(R.id.name6, false);
                helper.setGone(R.id.name7, false);
            }

            // Listeners are set on every bind, so they always capture the item currently shown in
            // the recycled row.
            helper.getView(R.id.book_btn).setOnClickListener(v -> {
                startActivity(YouthCourseUsersActivity.getIntent(YouthCourseOrdersActivity.this, item.getClassId()));
            });
            helper.getView(R.id.remain_time).setOnClickListener(v -> {
                MsgDialog msgDialog = new MsgDialog(YouthCourseOrdersActivity.this);
                msgDialog.setMsg("确定取消预约吗?").setOk("确定").setCancel("取消").show(new MsgDialog.BtnClickCallBack() {

                    @Override
                    public void ok() {
                        // Starting a new cancel disposes the previous one, whichever row it came
                        // from.
                        RxUtil.stopDisposable(cancelDisposable);
                        ApiRetrofit.execute(YouthCourseApi.class)
                                .cancelSignUp(item.getClassId())
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ChangeObserver<TrainClassSignUpResp>() {
                                    @Override
                                    public void error(String message) {
                                        CommonToast.show(message);
                                    }

                                    @Override
                                    public void finished() {
                                        super.finished();
                                        RxUtil.stopDisposable(cancelDisposable);
                                    }

                                    @Override
                                    public void onSubscribe(Disposable disposable) {
                                        cancelDisposable = disposable;
                                    }

                                    @Override
                                    public void success(TrainClassSignUpResp data) {
                                        CommonToast.show("取消成功");
                                        // The response is merged into the bound item, so the
                                        // rebind triggered by notifyItemChanged reads the new
                                        // status.
                                        item.update(data);
                                        // The item is looked up again because the list may have
                                        // been refreshed or extended since the row was bound. A
                                        // result of -1 means the item is gone, and nothing is
                                        // redrawn.
                                        int position = CourseAdapter.this.getData().indexOf(item);
                                        if (position >= 0) {
                                            // Adapter positions count header views before the
                                            // data, so the header count is added to the data
                                            // index.
                                            CourseAdapter.this.notifyItemChanged(position + CourseAdapter.this.getHeaderLayoutCount());
                                        }
                                        // Lets other subscribers know that a sign-up status has
                                        // changed.
                                        EventBus.getDefault().post(new YouthCourseStatusChange());
                                    }
                                });
                    }
                });
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both requests are stopped so their callbacks do not touch views after the activity is
        // destroyed.
        RxUtil.stopDisposable(requestDisposable);
        RxUtil.stopDisposable(cancelDisposable);
    }

    @Override
    public void setStatusBar() {
        // White status bar with dark icons; content is laid out below it.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).keyboardEnable(true).init();
    }
}
