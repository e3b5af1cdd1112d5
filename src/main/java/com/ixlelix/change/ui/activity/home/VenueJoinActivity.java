/*
 * Lets the user look up one venue booking by its code, show it with a live countdown, copy the
 * code and go on to pay to join it. Typing is debounced and searched automatically, while the IME
 * search key or the search layout run the same search and prompt when the input is empty. A search
 * cancels the previous request and the countdown and clears the list; on success it shows the
 * single result and restarts a one-second timer that decrements each item's countdown and redraws
 * the list. Joining builds a VenuePayInfo2 for VenueCashierActivity2, and a VenuePaySuccessEvent
 * over EventBus closes this screen.
 */
package com.ixlelix.change.ui.activity.home;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.ixlelix.change.model.newhome.SiteOrderInfoResp;
import com.ixlelix.change.model.newhome.VenuePayInfo2;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.NewHomeApi;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.common.ClearEditText;
import com.ixlelix.change.ui.common.RoundImageView;
import com.ixlelix.change.ui.common.StatusView;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.Helper;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint({"NonConstantResourceId"})
public class VenueJoinActivity extends BaseActivity {


    @BindView(R.id.input_et)
    ClearEditText mEditText;

    @BindView(R.id.status_view)
    StatusView mStatusView;

    @BindView(R.id.rv_result)
    RecyclerView mSearchResultRv;


    // Holds the in-flight lookup so the next search, the finished callback and onDestroy can
    // dispose it.
    Disposable searchDisposable;
    ResultsAdapter adapter;
    // At most one timer runs: startTimeDown cancels the current one before replacing it.
    CountDownTimer countDownTimer;
    public static Intent getIntent(Context context) {
        return new Intent(context, VenueJoinActivity.class);
    }

    @SuppressLint("UnsafeIntentLaunch")
    private void doJoin(SiteOrderInfoResp resp){
        VenuePayInfo2 viewBean = new VenuePayInfo2();
        viewBean.setTitle("场地预约");
        viewBean.setBookId(resp.getId());
        viewBean.setDesc("场地:" + resp.getName() + "\n" +
                "时间:" + resp.getStartAt() + " ~ " + resp.getEndAt());
        viewBean.setPrice(resp.getPrice());
        if(resp.getUseFree()!=null && resp.getUseFree()==0){
            viewBean.setPrice(0.0);
            viewBean.setPayType(2);
        }else{
            viewBean.setPayType(1);
        }

        Intent intent = VenueCashierActivity2.getIntent(this, viewBean);
        startActivity(intent);
    }


    // isSearch is true only for explicit actions (IME search, search layout); automatic searches
    // from typing stay silent on empty input.
    private void doSearch(boolean isSearch) {
        Helper.RxUtil.stopDisposable(searchDisposable);
        // The list is cleared before any request so a stale result never stays visible while
        // typing or after a failed lookup.
        adapter.setNewData(new ArrayList<>());
        String bookCode = mEditText.getText().toString();
        // Empty input sends no request and only hides the status view.
        if (TextUtils.isEmpty(bookCode)) {
            mStatusView.dis();
            if (isSearch) {
                CommonToast.show("请输入预约订单号");
            }
            return;
        }
        mStatusView.showLoading("正在搜索");
        // The timer is stopped so it does not keep ticking over the cleared list; only success
        // restarts it, so after an error no timer runs.
        stopTimeDown();
        ApiRetrofit.execute(NewHomeApi.class).getSiteOrderByCode(bookCode)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ChangeObserver<SiteOrderInfoResp>() {
                    @Override
                    public void finished() {
                        // Disposes the subscription once the request ends, whether it succeeded or
                        // failed.
                        Helper.RxUtil.stopDisposable(searchDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        searchDisposable = d;
                    }

                    @Override
                    public void error(String s) {
                        CommonToast.show(s);
                        mStatusView.dis();
                    }

                    @Override
                    public void success(SiteOrderInfoResp resp) {
                        mStatusView.dis();
                        List<SiteOrderInfoResp> uList = new ArrayList<>();
                        uList.add(resp);
                        adapter.setNewData(uList);
                        startTimeDown();
                    }
                });
    }

    @SuppressLint("DefaultLocale")
    public static String formatSecondsToHHmm(long seconds) {
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        return String.format("%02d:%02d:%02d", hours, minutes, secs);
    }


    @Override
    public void setStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();

    }

    // Each onTextChanged emits the full current text; BUFFER keeps every emission if the
    // subscriber falls behind. The watcher is never removed, so this is called once, from
    // registeredInputCallback.
    private Flowable<String> improveTextWatcher() {
        final PublishSubject<String> publishSubject = PublishSubject.create(); //创建了一个发射器
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String key = charSequence == null ? "" : charSequence.toString();
                publishSubject.onNext(key); //开始发射数据。
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        return publishSubject.toFlowable(BackpressureStrategy.BUFFER);  //转化为flowable，设置遇到背压是的策略为：把不能处理或来不及处理的数据，临时缓存起来。可以背压的被观察者。
    }

    private void registeredInputCallback() {
        // The search action is consumed; any other action returns false so the editor's default
        // handling still runs.
        mEditText.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch(true);
                return true;
            }
            return false;
        });


        // debounce emits only after 200 ms without a change, so quick typing of "A1B" triggers one
        // search. It runs on RxJava's computation scheduler, hence observeOn main because doSearch
        // touches views; the emitted value is ignored since doSearch rereads the edit text.
        getCompositeDisposable().add(improveTextWatcher()
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())//在主线程中操作
                .subscribe(value -> {
                    doSearch(false);
                }, Throwable::printStackTrace));

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(VenuePaySuccessEvent viewBean) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_venue);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        mSearchResultRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before registeredInputCallback, because any text change leads to
        // doSearch calling adapter.setNewData.
        mSearchResultRv.setAdapter(adapter = new ResultsAdapter());
        registeredInputCallback();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the request and cancelling the timer stops either from calling back into the
        // destroyed activity.
        Helper.RxUtil.stopDisposable(searchDisposable);
        stopTimeDown();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.id_title_back, R.id.search_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_title_back:
                finish();
                break;
            case R.id.search_layout:
                doSearch(true);
                break;
        }
    }


    private class ResultsAdapter extends BaseQuickAdapter<SiteOrderInfoResp, BaseViewHolder> {

        public ResultsAdapter() {
            super(R.layout.item_my_venue_book_item2, new ArrayList<>());
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, SiteOrderInfoResp resp) {
            // Keeps only the characters from index 11 on, so a 16-character value shows its last
            // five; shorter values stay whole and a null one prints as "null".
            String endDate = resp.getEndAt();
            if (null != endDate && endDate.length() > 11) {
                endDate = endDate.substring(11);
            }


            String code1 = Helper.HtmlUtil.makeHtmlB("预约号:  ", true) +
                    Helper.HtmlUtil.makeHtmlFont(resp.getCode() + "", "#999999");

            String code2 = Helper.HtmlUtil.makeHtmlB("预约场地:  ", true) +
                    Helper.HtmlUtil.makeHtmlFont(resp.getName(), "#999999");

            String code3 = Helper.HtmlUtil.makeHtmlB("预约面积:  ", true) +
                    Helper.HtmlUtil.makeHtmlFont(resp.getTypeName(), "#999999");

            String code4 = Helper.HtmlUtil.makeHtmlB("预约时间:  ", true) +
                    Helper.HtmlUtil.makeHtmlFont(resp.getStartAt() + " ~ " + endDate, "#999999");

            String code5 = Helper.HtmlUtil.makeHtmlB("已参与人数:  ", true) +
                    Helper.HtmlUtil.makeHtmlFont(resp.getSignInNum() + "人", "#999999");

            Helper.HtmlUtil.fromHtml((TextView) helper.getView(R.id.name1), code1);
            Helper.HtmlUtil.fromHtml((TextView) helper.getView(R.id.name2), code2);
            Helper.HtmlUtil.fromHtml((TextView) helper.getView(R.id.name3), code3);
            Helper.HtmlUtil.fromHtml((TextView) helper.getView(R.id.name4), code4);
            Helper.HtmlUtil.fromHtml((TextView) helper.getView(R.id.name5), code5);

            RoundImageView statusIcon = helper.getView(R.id.status_icon2);

            // Each known status string picks a status icon; any other status sets no image.
            if ("拼团中".equals(resp.getStatus())) {
                statusIcon.setImageResource(R.drawable.book_record1);
            } else if ("待使用".equals(resp.getStatus())) {
                statusIcon.setImageResource(R.drawable.book_record2);
            } else if ("使用中".equals(resp.getStatus())) {
                statusIcon.setImageResource(R.drawable.book_record4);
            } else if ("已完成".equals(resp.getStatus())) {
                statusIcon.setImageResource(R.drawable.book_record3);
            } else if ("已取消".equals(resp.getStatus())) {
                statusIcon.setImageResource(R.drawable.book_record5);
            }

            helper.getView(R.id.copy_btn).setOnClickListener(v -> {
                copyToClipboard(resp.getCode());
            });

            // The countdown is in milliseconds; a positive value becomes whole seconds and null or
            // non-positive shows 00:00:00. For example 65500 becomes 65 seconds, shown as
            // 00:01:05.
            String remain = "参团剩余时间:  " +
                    Helper.HtmlUtil.makeHtmlFont(formatSecondsToHHmm(resp.getCountdown() != null && resp.getCountdown() > 0 ? resp.getCountdown() / 1000 : 0), "#ff5050");
            Helper.HtmlUtil.fromHtml((TextView) helper.getView(R.id.remain_time), remain);


            helper.setText(R.id.book_btn, "参加");
            helper.setGone(R.id.book_btn, true);
            helper.getView(R.id.book_btn).setOnClickListener(v -> {
                doJoin(resp);
            });

        }
    }


    // Restarts the one-second refresh that counts every listed item down.
    private void startTimeDown() {
        stopTimeDown();
        // Long.MAX_VALUE / 2 keeps the stop time from overflowing and makes the timer run until it
        // is cancelled, which is why onFinish does nothing.
        countDownTimer = new CountDownTimer(Long.MAX_VALUE / 2, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                @SuppressLint("NotifyDataSetChanged") BaseQuickAdapter adapter1 = adapter;
                if (adapter1 != null && adapter1.getData() != null) {
                    for (SiteOrderInfoResp item : adapter.getData()) {
                        // Only positive countdowns drop by a full second per tick; a value of 500
                        // becomes -500, which the display treats as zero and later ticks skip.
                        if (item.getCountdown() != null && item.getCountdown() > 0) {
                            item.setCountdown(item.getCountdown() - 1000);
                        }
                    }
                    // The whole list is redrawn each second so the remaining-time text follows the
                    // new countdown.
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish() {

            }
        };
        countDownTimer.start();
    }

    private void stopTimeDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    // Puts the booking code on the system clipboard as plain text and confirms with a short toast.
    public void copyToClipboard(String key) {
        // 获取剪贴板管理器
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData clip = ClipData.newPlainText("label", key);
        // 将ClipData内容放到系统剪贴板里
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, "已复制到剪贴板", Toast.LENGTH_SHORT).show();

    }
}
