/*
 * Shows the user's venue bookings as a paged list, with each row built from bold-label HTML lines,
 * status icons, a copy-code button and a button that opens the participant list. onCreate binds
 * the views, wires the adapter's load-more callback, starts a one-second ticker and then issues
 * the first request. request(false) reloads from page 0 and request(true) appends the next page;
 * both use the shared disposable and loadFailed fields. Each tick takes 1000 ms off every row's
 * positive countdown and redraws the whole list, so convert recomputes the remaining-time text. A
 * VenuePaySuccessEvent closes the screen, and onDestroy cancels the ticker, the pending request
 * and the EventBus registration.
 */
package com.ixlelix.change.ui.activity.home;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.ixlelix.change.event.VenuePaySuccessEvent;
import com.ixlelix.change.model.newhome.PageResult;
import com.ixlelix.change.model.newhome.SiteOrderPageInfoResp;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.NewHomeApi;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.common.AdapterLoadMoreView;
import com.ixlelix.change.ui.common.RoundImageView;
import com.ixlelix.change.ui.common.StatusView;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.Helper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的场馆列表
 */
@SuppressLint("NonConstantResourceId")
public class MyVenueListActivity extends BaseActivity {

    /**
     * The page request in flight. It is set in onSubscribe and disposed before each new request,
     * when a request finishes and in onDestroy, so a newer request replaces an older one.
     */
    Disposable disposable;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_view)
    StatusView mStatusView;


    /**
     * Zero-based page index sent to orderPage. A refresh resets it to 0, and the load-more
     * listener advances it only when the previous load did not fail.
     */
    private int mPageNo;

    /**
     * Set to true when a request fails and reset at the start of every request. The load-more
     * listener reads it to retry the same page instead of skipping ahead.
     */
    boolean loadFailed;
    VenueBookListAdapter venueBookAdapter;


    /**
     * Binds each SiteOrderPageInfoResp to item_my_venue_book_item. It starts with an empty
     * ArrayList so that addData can append later pages.
     */
    private class VenueBookListAdapter extends BaseQuickAdapter<SiteOrderPageInfoResp, BaseViewHolder>{

        public VenueBookListAdapter() {
            super(R.layout.item_my_venue_book_item, new ArrayList<>());
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, SiteOrderPageInfoResp item) {
            String code = item.getCode();//预约号
            String venueName = item.getName();//预约场地
            String area = item.getTypeName();//预约面积
            String startAt = item.getStartAt();//预约时间
            String endAt = item.getEndAt();//预约时间
            // When the end time is longer than 11 characters, its leading 11 characters are
            // dropped so only the rest is shown after the full start time. Null or shorter values
            // pass through unchanged.
            if(endAt != null && endAt.length() > 11){
                endAt = endAt.substring(11);
            }
            // A null sign-in count is shown as 0人 rather than as "null人".
            String bookPerson = item.getSignInNum() == null ? 0+"人" : item.getSignInNum() +"人";//已参与人数

            String text1 = "预约号:  ";
            String text2 = "预约场地:  ";
            String text3 = "预约面积:  ";
            String text4 = "预约时间:  ";
            String text5 = "已参与人数:  ";

            // Each line is a bold label followed by the value in grey #999999, and is rendered as
            // HTML into its own TextView below.
            String titleText1 = Helper.HtmlUtil.makeHtmlB(text1, true);
            String html1 = titleText1+ Helper.HtmlUtil.makeHtmlFont(code, "#999999");
            String titleText2 = Helper.HtmlUtil.makeHtmlB(text2, true);
            String html2 = titleText2+ Helper.HtmlUtil.makeHtmlFont(venueName, "#999999");
            String titleText3 = Helper.HtmlUtil.makeHtmlB(text3, true);
            String html3 = titleText3+ Helper.HtmlUtil.makeHtmlFont(area, "#999999");
            String titleText4 = Helper.HtmlUtil.makeHtmlB(text4, true);
            String html4 = titleText4+ Helper.HtmlUtil.makeHtmlFont(startAt+" ~ "+endAt, "#999999");
            String titleText5 = Helper.HtmlUtil.makeHtmlB(text5, true);
            String html5 = titleText5+ Helper.HtmlUtil.makeHtmlFont(bookPerson, "#999999");

            TextView name = helper.getView(R.id.name1);
            Helper.HtmlUtil.fromHtml(name, html1);

            TextView name2 = helper.getView(R.id.name2);
            Helper.HtmlUtil.fromHtml(name2, html2);

            TextView name3 = helper.getView(R.id.name3);
            Helper.HtmlUtil.fromHtml(name3, html3);

            TextView name4 = helper.getView(R.id.name4);
            Helper.HtmlUtil.fromHtml(name4, html4);

            TextView name5 = helper.getView(R.id.name5);
            Helper.HtmlUtil.fromHtml(name5, html5);

            // setGone(id, true) makes the view visible, so the participant count and the list
            // button appear only when payType is 2.
            helper.setGone(R.id.name5, item.getPayType() == 2);
            helper.setGone(R.id.book_btn, item.getPayType() == 2);

            // The remaining-time line appears only for payType 2 rows whose status is 拼团中. The
            // cancel hint also needs a positive successNum, but its text is set even while it is
            // hidden.
            helper.setGone(R.id.remain_time, item.getPayType() == 2 && "拼团中".equals(item.getStatus()));
            helper.setGone(R.id.timer, item.getPayType() == 2 && "拼团中".equals(item.getStatus()) && item.getSuccessNum() > 0);
            helper.setText(R.id.timer, "1小时内达不到"+item.getSuccessNum()+"人将取消");

            ImageView ivStatus1 = helper.getView(R.id.status_icon1);
            // An isMaster of 1 picks the first icon; null or any other value picks the second.
            if(item.getIsMaster() != null && item.getIsMaster() == 1){
                ivStatus1.setImageResource(R.drawable.icon_book_status1);
            }else{
                ivStatus1.setImageResource(R.drawable.icon_book_status2);
            }

            RoundImageView ivStatus2 = helper.getView(R.id.status_icon2);
            // 状态：拼团中，待使用，使用中，已完成，已取消
            if("拼团中".equals(item.getStatus())){
                ivStatus2.setImageResource(R.drawable.book_record1);
            }else if("待使用".equals(item.getStatus())){
                ivStatus2.setImageResource(R.drawable.book_record2);
            }else if("使用中".equals(item.getStatus())){
                ivStatus2.setImageResource(R.drawable.book_record4);
            }else if("已完成".equals(item.getStatus())){
                ivStatus2.setImageResource(R.drawable.book_record3);
            }else if("已取消".equals(item.getStatus())){
                ivStatus2.setImageResource(R.drawable.book_record5);
            }

            View btnCopy = helper.getView(R.id.copy_btn);
            // Rebinding the row replaces this listener, so the button always copies the code of
            // the item currently shown.
            btnCopy.setOnClickListener(v -> {
                copyToClipboard(item.getCode());
            });


            //倒计时
            long countTime = 0;
            // The countdown is in milliseconds and is cut to whole seconds, e.g. 3725000 ms gives
            // 3725 s, shown as "01:02:05" in #ff5050. A null or non-positive value shows
            // "00:00:00".
            if( item.getCountdown() != null && item.getCountdown() > 0){
                // 倒计时返回单位毫秒
                countTime = item.getCountdown()/1000;
            }
            String remainTimeText = "参团剩余时间:  ";
            remainTimeText += Helper.HtmlUtil.makeHtmlFont(formatSecondsToHHmm(countTime), "#ff5050");
            TextView tvRemainTime = helper.getView(R.id.remain_time);
            Helper.HtmlUtil.fromHtml(tvRemainTime, remainTimeText);


            // 按钮或剩余时间可见时显示分隔线
            helper.setGone(R.id.line,helper.getView(R.id.book_btn).getVisibility() == View.VISIBLE || helper.getView(R.id.remain_time).getVisibility() == View.VISIBLE);

            // Both divider checks read visibility that the setGone calls above have just set, so
            // they must stay after those calls.
            helper.setGone(R.id.line_space,helper.getView(R.id.timer).getVisibility() == View.VISIBLE);


            helper.getView(R.id.book_btn).setOnClickListener(v -> {
                // 参团人列表
                Intent intent = VenueBookUserListActivity.getIntent(MyVenueListActivity.this, item.getCode(), item.getId().intValue());
                startActivity(intent);
            });
        }
    }

    /**
     * With isLoadMore false, it goes back to page 0, shows the loading state and clears the rows.
     * With true, it keeps the existing rows and fetches page mPageNo.
     */
    private void request(boolean isLoadMore) {
        loadFailed = false;

        // Disposing the previous subscription first stops its late response from landing on top of
        // this one.
        Helper.RxUtil.stopDisposable(disposable);

        if (!isLoadMore) {
            mPageNo = 0;
            mStatusView.showLoading();
            venueBookAdapter.setNewData(null);
        }

        // The call runs on a new thread, and results arrive on the main thread because the
        // callbacks touch the adapter and the status view.
        ApiRetrofit.execute(NewHomeApi.class).orderPage(mPageNo)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<PageResult>() {
                    @Override
                    public void success(@NonNull PageResult model) {
                        // On load-more, a valid non-empty page is appended and anything else ends
                        // paging. On refresh, an empty result shows the 暂无数据 state over an empty
                        // list.
                        if (isLoadMore) {
                            if (Helper.SetUtil.isListValid(model.getData())) {
                                venueBookAdapter.addData(model.getData());
                                venueBookAdapter.loadMoreComplete();
                            } else {
                                venueBookAdapter.loadMoreEnd();
                            }
                        } else {
                            if (Helper.SetUtil.isListValid(model.getData())) {
                                venueBookAdapter.setNewData(model.getData());
                                mStatusView.dis();
                            } else {
                                venueBookAdapter.setNewData(new ArrayList<SiteOrderPageInfoResp>());
                                mStatusView.showAbnormal("暂无数据");
                            }
                        }
                    }

                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(disposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void error(String msg) {
                        CommonToast.show(msg);
                        // After a failure, the next load-more asks for the same page again. A
                        // failed refresh offers tap-to-retry, which starts again from page 0.
                        loadFailed = true;
                        if (isLoadMore) {
                            venueBookAdapter.loadMoreFail();
                        } else {
                            mStatusView.showAbnormal("加载失败，点击重试", view -> request(false));
                        }
                    }
                });
    }



    public static Intent getIntent(Context context) {
        return new Intent(context, MyVenueListActivity.class);
    }

    /**
     * 秒转 HH:mm:ss
     */
    @SuppressLint("DefaultLocale")
    public static String formatSecondsToHHmm(long totalSeconds) {
        // Zero or negative input gives 00:00:00. Hours are not wrapped: 3725 gives 01:02:05, and
        // 90000 gives 25:00:00.
        if (totalSeconds <= 0) {
            return "00:00:00";
        }

        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }

    CountDownTimer countDownTimer;
    private void startTimeDown(){
        // Cancelling any earlier timer first keeps only one ticker running.
        stopTimeDown();
        // A Long.MAX_VALUE duration means the timer does not finish on its own; it ticks every
        // 1000 ms until stopTimeDown cancels it.
        countDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onTick(long millisUntilFinished) {
                if(venueBookAdapter != null && venueBookAdapter.getData() != null){
                    for (SiteOrderPageInfoResp msg: venueBookAdapter.getData()){
                        // The row models are changed in place. A value such as 1500 goes to 500
                        // and then to -500, after which it is no longer decremented, and convert
                        // shows any non-positive value as 00:00:00.
                        if(msg.getCountdown() != null && msg.getCountdown() > 0){
                            msg.setCountdown(msg.getCountdown() - 1000);
                        }
                    }
                    // Redraws every row so each visible countdown is re-rendered from its updated
                    // model.
                    venueBookAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish() {
            }
        };
        countDownTimer.start();
    }

    private void stopTimeDown(){
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    public void copyToClipboard(String content) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        // The text goes on the system clipboard as plain text, and a toast confirms the copy.
        ClipData clip = ClipData.newPlainText("label", content);
        clipboard.setPrimaryClip(clip);

        Toast.makeText(this, "已复制到剪贴板", Toast.LENGTH_SHORT).show();
    }

    // 收到支付成功事件后关闭页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(VenuePaySuccessEvent event) {
        finish();
    }

    @Override
    public void setStatusBar() {
        // Gives a white status bar with dark icons, fits the layout to the system windows and
        // enables keyboard handling.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
    }

    @OnClick({ R.id.id_title_back,R.id.my_booking})
    @SuppressLint({"NonConstantResourceId", "UnsafeIntentLaunch"})
    public void onClick(View view) {
        // The back button finishes this screen, and my_booking opens VenueJoinActivity.
        switch (view.getId()){
            case R.id.id_title_back:
                finish();
                break;
            case R.id.my_booking:
                startActivity(VenueJoinActivity.getIntent(MyVenueListActivity.this));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_venue_list);
        ButterKnife.bind(this);

        // helloEventBus receives events only while this registration lasts; onDestroy undoes it.
        EventBus.getDefault().register(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        venueBookAdapter = new VenueBookListAdapter();
        mRecyclerView.setAdapter(venueBookAdapter);

        // After a successful load the listener advances to the next page; after a failure it
        // requests the same page again.
        venueBookAdapter.setEnableLoadMore(true);
        venueBookAdapter.setLoadMoreView(new AdapterLoadMoreView());
        venueBookAdapter.setOnLoadMoreListener(() -> {
            if (!loadFailed) {
                mPageNo++;
            }
            request(true);
        }, mRecyclerView);


        // The ticker starts before any data exists and finds no rows until the first page arrives.
        startTimeDown();
        request(false);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the ticker and the request so that no callback touches the adapter after the
        // screen is destroyed.
        stopTimeDown();
        Helper.RxUtil.stopDisposable(disposable);
        EventBus.getDefault().unregister(this);
    }

}
