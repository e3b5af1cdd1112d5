/*
 * Shows a one-week course picker for one site: a row of seven day chips and, below it, the courses
 * the server returns for the chosen day. onCreate reads the SiteInfoResp, builds both lists and
 * calls request(). A day tap, a VIP payment event or a course status event runs request() again
 * with the current dateType. Each result flows through trainClassDetail into setData. The
 * disposable field holds the one request still in flight, so a new request, its completion or
 * onDestroy can stop it. A course payment event closes the screen.
 */
package com.ixlelix.change.ui.activity.youthcourse;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlelix.change.R;
import com.ixlelix.change.event.VipPaySuccessEvent;
import com.ixlelix.change.event.YouthCoursePaySuccess;
import com.ixlelix.change.event.YouthCourseStatusChange;
import com.ixlelix.change.model.newhome.SiteInfoResp;
import com.ixlelix.change.model.youthcourse.TrainClassDetailResp;
import com.ixlelix.change.model.youthcourse.TrainClassResp;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.YouthCourseApi;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.activity.home.VenueDoBookActivity;
import com.ixlelix.change.ui.common.StatusView;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.DateHelper;
import com.ixlelix.change.util.Helper;
import com.ixlelix.change.util.StatusBarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class YouthCourseBookActivity extends BaseActivity {

    @BindView(R.id.address)
    TextView mAddressTv;
    @BindView(R.id.date_rv)
    RecyclerView mDateRv;
    @BindView(R.id.times_rv)
    RecyclerView mTimesRv;
    @BindView(R.id.status_view)
    StatusView mStatusView;

    /**
     * Read in onCreate from the intent or the saved state; request() needs its id, so it must be
     * non-null before the first request.
     */
    SiteInfoResp siteInfo;
    CourseAdapter courseAdapter;
    TrainClassDetailResp trainClassDetail;
    Disposable disposable;
    /**
     * Selected day, from 1 for today to 7 for six days later, matching DateBean.type from
     * setDateType. It is sent as the first argument of getTrainClassList, and its default of 1
     * selects today's chip.
     */
    int dateType = 1;

    /**
     * The "EXTRA_DATA" key must match the one onCreate and onSaveInstanceState use.
     */
    public static Intent getIntent(Context context, SiteInfoResp siteInfoResp) {
        Intent intent = new Intent(context, YouthCourseBookActivity.class);
        intent.putExtra("EXTRA_DATA", siteInfoResp);
        return intent;
    }

    private void request() {
        // siteInfo must already be set. Each call stops the previous request and stores its own
        // Disposable in the field, so onDestroy stops the one still pending.
        Helper.RxUtil.stopDisposable(disposable);
        // The network call runs on a new thread and its callbacks on the main thread, so the
        // handlers below may touch views directly.
        ApiRetrofit.execute(YouthCourseApi.class).getTrainClassList(dateType, siteInfo.getId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<TrainClassDetailResp>() {
                    // On failure the course list is hidden, and the status view shows a message
                    // meaning "load failed, tap to retry" whose tap calls request() again for the
                    // same dateType.
                    @Override
                    public void error(String message) {
                        super.error(message);
                        CommonToast.show(message);
                        mTimesRv.setVisibility(View.GONE);
                        mStatusView.showAbnormal("加载失败,点击重试", view -> request());
                    }

                    @Override
                    public void finished() {
                        super.finished();
                        Helper.RxUtil.stopDisposable(disposable);
                    }

                    // Storing the Disposable before any result arrives lets the next request() or
                    // onDestroy cancel this call.
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    // setData runs first so the list matches the response. An empty or invalid
                    // list then shows a message meaning "no courses yet" instead of hiding the
                    // status view.
                    @Override
                    public void success(TrainClassDetailResp result) {
                        super.success(result);
                        trainClassDetail = result;
                        setData();
                        if (Helper.SetUtil.isListValid(result.getTrainClassRespList())) {
                            mStatusView.dis();
                        } else {
                            mStatusView.showAbnormal("暂无课程");
                        }
                    }
                });
    }

    /**
     * Before the first response, trainClassDetail is null, so the adapter gets an empty list and
     * the course list is hidden; onCreate relies on this.
     */
    private void setData() {
        List<TrainClassResp> list;
        if (trainClassDetail == null) {
            list = new ArrayList<>();
        } else {
            list = trainClassDetail.getTrainClassRespList();
        }

        courseAdapter.setNewData(list);
        mTimesRv.setVisibility(Helper.SetUtil.isListValid(list) ? View.VISIBLE : View.GONE);
    }

    private void setDateType() {
        List<VenueDoBookActivity.DateBean> list = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // Stepping back one day and adding one per pass makes the first chip today. The chips then
        // run from today (type 1) to six days later (type 7).
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        for (int i = 0; i < 7; i++) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            list.add(new VenueDoBookActivity.DateBean(DateHelper.calToDate(calendar, "MM-dd"), i + 1));
        }
        // Seven columns put all seven chips in one row.
        mDateRv.setLayoutManager(new GridLayoutManager(this, 7));
        mDateRv.setAdapter(new DatesAdapter(list));
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.id_title_back)
    public void onClick(View view) {
        // Only the title-back view is bound to this handler; any other id is ignored.
        switch (view.getId()) {
            case R.id.id_title_back:
                finish();
                break;
            default:
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youth_course_book);
        // Views must be bound before the text and adapters below use them.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // After recreation the saved bundle is used, with the same key that onSaveInstanceState
        // writes.
        siteInfo = savedInstanceState == null ? getIntent().getParcelableExtra("EXTRA_DATA") : savedInstanceState.getParcelable("EXTRA_DATA");
        mAddressTv.setText("场地:" + Helper.StrUtil.getSaleString(siteInfo.getName()));

        mTimesRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before setData and request(), which both feed it.
        mTimesRv.setAdapter(courseAdapter = new CourseAdapter());
        setDateType();
        setData();
        request();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a request still in flight so its callbacks do not reach views after destruction.
        Helper.RxUtil.stopDisposable(disposable);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(YouthCoursePaySuccess event) {
        finish();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves siteInfo so a recreated activity does not depend on the original intent.
        outState.putParcelable("EXTRA_DATA", siteInfo);
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VipPaySuccessEvent changeEvent) {
        // Reloads for the current dateType so join states reflect the payment.
        request();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(YouthCourseStatusChange event) {
        request();
    }

    private class DatesAdapter extends BaseQuickAdapter<VenueDoBookActivity.DateBean, BaseViewHolder> {

        public DatesAdapter(@Nullable List<VenueDoBookActivity.DateBean> data) {
            super(R.layout.item_date, data);
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        protected void convert(@NonNull BaseViewHolder helper, VenueDoBookActivity.DateBean item) {
            helper.setText(R.id.date, item.date);
            if (dateType == item.type) {
                helper.setBackgroundRes(R.id.date, R.drawable.shape_000000_r100);
                helper.setTextColor(R.id.date, 0xFFFFFFFF);
            } else {
                helper.setBackgroundColor(R.id.date, 0x00000000);
                helper.setTextColor(R.id.date, 0xFF595959);
            }

            // A tap selects this day, redraws every chip so only one appears selected, and reloads
            // the courses for it.
            helper.itemView.setOnClickListener(view -> {
                dateType = item.type;
                notifyDataSetChanged();
                request();
            });
        }
    }

    private class CourseAdapter extends BaseQuickAdapter<TrainClassResp, BaseViewHolder> {

        public CourseAdapter() {
            super(R.layout.item_choice_course, new ArrayList<>());
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        protected void convert(@NonNull BaseViewHolder helper, TrainClassResp item) {
            Glide.with(YouthCourseBookActivity.this).load(item.getCover()).into((ImageView) helper.getView(R.id.bg));
            helper.setText(R.id.name1, "课程名称: " + Helper.StrUtil.getSaleString(item.getTitle()));
            // The time range shows the start as month-day and time but the end as time only, for
            // example "03-05 09:00-10:30".
            helper.setText(R.id.name2, "课程时段: " +
                    DateHelper.millToTime(item.getStartAt(), "MM-dd HH:mm") + "-" +
                    DateHelper.millToTime(item.getEndAt(), "HH:mm"));
            helper.setText(R.id.name3, "已报人数: " + item.getJoinNum());
            helper.setText(R.id.name4, "地址: " + item.getAddress());
            // isJoin equal to 1 shows "已报名" (already signed up), and any other value shows "立即报名"
            // (sign up now). Both labels open the detail screen for the course id.
            helper.setText(R.id.book_btn, item.getIsJoin() == 1 ? "已报名" : "立即报名");
            helper.getView(R.id.book_btn).setOnClickListener(view -> {
                startActivity(YouthCourseDetailActivity.getIntent(YouthCourseBookActivity.this, item.getId()));
            });
        }
    }
}
