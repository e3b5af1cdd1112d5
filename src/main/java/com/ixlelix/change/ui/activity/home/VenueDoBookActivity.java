/*
 * Runs the booking screen for one venue site. The user picks one of seven days and one of four
 * duration options, and request() fetches the prices and time slots for that site. The screen
 * keeps shared state: the day (dateType), the duration (queryType), the selected slot
 * (timeConfigId, timeText), the latest response (useInfo) and the current price. Clicks on the day
 * list or duration buttons update this state and fetch again. The success callback then redraws
 * the price and slots. A booking click builds a VenuePayInfo and opens VenueCashierActivity, and a
 * VenuePaySuccessEvent closes this screen.
 */
package com.ixlelix.change.ui.activity.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlelix.change.R;
import com.ixlelix.change.dialog.LoadingDialog;
import com.ixlelix.change.dialog.MsgDialog;
import com.ixlelix.change.event.VenuePaySuccessEvent;
import com.ixlelix.change.model.newhome.SiteInfoResp;
import com.ixlelix.change.model.newhome.SiteUseInfoResp;
import com.ixlelix.change.model.newhome.VenuePayInfo;
import com.ixlelix.change.model.newhome.VenueTimeConfigResp;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.NewHomeApi;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.activity.user.member.UserMemberActivity;
import com.ixlelix.change.ui.common.RvGridDivider;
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
public class VenueDoBookActivity extends BaseActivity {

    @BindView(R.id.address)
    TextView mAddressTv;

    @BindView(R.id.date_rv)
    RecyclerView mDateRv;

    @BindView(R.id.four)
    LinearLayout mFourLayout;

    @BindView(R.id.four_tv)
    TextView mFourTv;

    @BindView(R.id.full)
    LinearLayout mFullLayout;

    @BindView(R.id.full_tv)
    TextView mFullTv;

    @BindView(R.id.half)
    LinearLayout mHalfLayout;

    @BindView(R.id.half_tv)
    TextView mHalfTv;

    @BindView(R.id.six)
    LinearLayout mSixLayout;

    @BindView(R.id.six_tv)
    TextView mSixTv;

    @BindView(R.id.times_rv)
    RecyclerView mTimesRv;
    
    @BindView(R.id.total_price)
    TextView mTotalPriceTv;

    /**
     * Price for the current queryType, copied from useInfo by setQueryType(); 0.0 while there is
     * no response. doPayBook() sends this value.
     */
    double price = 0.0;

    /**
     * Site being booked, read from the intent or saved state. It must be non-null, because
     * onCreate() and request() read its name and id directly.
     */
    SiteInfoResp siteInfo;

    /**
     * Duration selector sent to the server. The click handler sets 0 for R.id.full, 1 for half, 2
     * for four and 3 for six. setQueryType() treats any value other than 1, 2 or 3 like 0.
     */
    int queryType = 1;

    /**
     * Chosen day from 1 to 7. 1 is today and 7 is six days ahead, matching DateBean.type from
     * setDateType().
     */
    int dateType = 1;
    
    /**
     * Id of the chosen time slot; -1 means none. Both booking paths refuse any value <= 0.
     */
    int timeConfigId = -1;

    /**
     * Display text "start ~ end" of the chosen slot, used in the payment description.
     */
    String timeText = null;

    /**
     * Last successful response; null until the first request succeeds. A failed request does not
     * clear it.
     */
    SiteUseInfoResp useInfo;

    /**
     * Subscription of the request in flight. It is disposed before a new request, when a request
     * finishes, and in onDestroy().
     */
    Disposable disposable;

    TimesAdapter timesAdapter;

    @OnClick({R.id.four, R.id.free_yy, R.id.full, R.id.half, R.id.id_title_back, R.id.six, R.id.xj_yy})
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Each duration button restyles at once, showing the price of the new duration from the
        // old response. It then fetches again, and success() replaces the price and slot list.
        switch (view.getId()) {
            case R.id.four:
                queryType = 2;
                setQueryType();
                request();
                break;
            case R.id.free_yy:
                doFreeBook();
                break;
            case R.id.full:
                queryType = 0;
                setQueryType();
                request();
                break;
            case R.id.half:
                queryType = 1;
                setQueryType();
                request();
                break;
            case R.id.id_title_back:
                finish();
                break;
            case R.id.six:
                queryType = 3;
                setQueryType();
                request();
                break;
            case R.id.xj_yy:

                doPayBook();
                break;
        }
    }

    @SuppressLint("UnsafeIntentLaunch")
    private void doFreeBook() {
        // Without a response there is no venue name or free-booking flag to work with, so booking
        // stops here.
        if (useInfo == null) {
            Toast.makeText(this, "网络请求失败", Toast.LENGTH_SHORT).show();
            return;
        }

        if(timeConfigId<=0){
            Toast.makeText(this, "请选择时间段", Toast.LENGTH_SHORT).show();
            return;
        }

        // Only useFree == 0 opens the cashier, with price 0 and payType 2. A null or other value
        // falls to the else branch, which only shows a prompt when the server sent button text;
        // otherwise the click does nothing.
        if(useInfo.getUseFree()!=null&&useInfo.getUseFree()==0) {
            VenuePayInfo payInfo = new VenuePayInfo();
            payInfo.setTitle("场地预约");
            payInfo.setDesc("场馆:" + useInfo.getName() + "\n时间:" + timeText);
            payInfo.setPrice(0);
            payInfo.setType(queryType);
            payInfo.setSiteId(siteInfo.getId());
            payInfo.setPayType(2);
            payInfo.setDateType(dateType);
            payInfo.setConfigIds("" + timeConfigId);
            startActivity(VenueCashierActivity.getIntent(this, payInfo));
        }else{
            if(useInfo!=null&&!TextUtils.isEmpty(useInfo.getButtonInfo())){
                MsgDialog dialog= new MsgDialog(this);
                dialog.setMsg(useInfo.getButtonInfo()).setCancel("取消").setOk("立即前往").show(new MsgDialog.BtnClickCallBack() {
                    @Override
                    public void ok() {
                        Intent i = new Intent(VenueDoBookActivity.this, UserMemberActivity.class);
                        // The server's jumpType picks the extra_tab_index passed to
                        // UserMemberActivity: 1001 when it is 2, otherwise 1.
                        if(useInfo.getJumpType()==2){
                            i.putExtra("extra_tab_index",1001);
                        }else{
                            i.putExtra("extra_tab_index",1);
                        }
                        startActivity(i);
                    }
                });
            }

        }
    }

    @SuppressLint("UnsafeIntentLaunch")
    private void doPayBook() {
        if (useInfo == null) {
            Toast.makeText(this, "网络请求失败", Toast.LENGTH_SHORT).show();
            return;
        }

        if(timeConfigId<=0){
            Toast.makeText(this, "请选择时间段", Toast.LENGTH_SHORT).show();
            return;
        }

        // The paid path uses payType 1 and the price chosen by setQueryType(). With timeConfigId 7
        // the config ids string is "7", so only one slot is sent.
        VenuePayInfo payInfo = new VenuePayInfo();
        payInfo.setTitle("场地预约");
        payInfo.setDesc("场馆:" + useInfo.getName() + "\n时间:" + timeText);
        payInfo.setPrice(price);
        payInfo.setType(queryType);
        payInfo.setSiteId(siteInfo.getId());
        payInfo.setPayType(1);
        payInfo.setDateType(dateType);
        payInfo.setConfigIds("" + timeConfigId);
        startActivity(VenueCashierActivity.getIntent(this, payInfo));
    }

    private static final String EXTRA_DATA = "EXTRA_DATA";

    /**
     * Passes the site as a Parcelable under EXTRA_DATA. onSaveInstanceState() reuses the same key,
     * so onCreate() can read either source the same way.
     */
    public static Intent getIntent(Context context, SiteInfoResp resp) {
        Intent intent = new Intent(context, VenueDoBookActivity.class);
        intent.putExtra(EXTRA_DATA, resp);
        return intent;
    }

    private void request() {
        // Disposing the previous call first stops an older, slower response from overwriting the
        // result of the latest day or duration choice.
        Helper.RxUtil.stopDisposable(disposable);
        // The query is built from the current dateType and queryType and the site id. It runs on a
        // new thread and delivers to the main thread, so the callbacks below may touch views.
        ApiRetrofit.execute(NewHomeApi.class)
                .getSiteReservationDetail(dateType, queryType, siteInfo.getId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<SiteUseInfoResp>() {
                    @Override
                    public void error(String msg) {
                        super.error(msg);
                        LoadingDialog.dis();
                        CommonToast.show(msg);
                        timeConfigId = -1;
                        timeText = "";
                        mTimesRv.setVisibility(View.GONE);
                    }

                    @Override
                    public void finished() {
                        super.finished();
                        Helper.RxUtil.stopDisposable(disposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void success(SiteUseInfoResp result) {
                        super.success(result);
                        LoadingDialog.dis();
                        useInfo = result;
                        // The chosen slot is kept only while the new response still offers it.
                        boolean slotFree = false;
                        if (result != null && result.getVenueTimeConfigRespList() != null) {
                            for (VenueTimeConfigResp time : result.getVenueTimeConfigRespList()) {
                                // Example: slot 5 is chosen and the new list holds id 5 with
                                // canUse 1. slotFree stays false, so the selection is reset to -1
                                // and "".
                                slotFree |= time.getId() == timeConfigId && time.getCanUse() == 0;
                            }
                        }
                        if (!slotFree) {
                            timeConfigId = -1;
                            timeText = "";
                        }
                        // Redraws price and slots from the new response. The order is free, since
                        // each only reads useInfo.
                        setQueryType();
                        setTimes();
                    }
                });
    }

    /**
     * Builds seven day entries starting today. The calendar is moved back one day and then forward
     * one day on each pass, so entry i is today plus i days with type i + 1. Calendar.add rolls
     * over month and year ends.
     */
    private void setDateType() {
        List<DateBean> list = new ArrayList<>();
        int i = 0;
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        while (i < 7) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            String date = DateHelper.calToDate(calendar, "MM-dd");
            list.add(new DateBean(date, i + 1));
            i++;
        }
        // Seven columns keep all seven days on one row.
        mDateRv.setLayoutManager(new GridLayoutManager(this, 7));
        DatesAdapter adapter = new DatesAdapter(list);
        mDateRv.setAdapter(adapter);
    }

    @SuppressLint("SetTextI18n")
    private void setQueryType() {
        // Each branch highlights one duration button and greys the other three. The branch also
        // picks the price: getPrice2 for 1, getPrice3 for 2, getPrice4 for 3 and getPrice1
        // otherwise. It shows "--" and price 0 when there is no response yet.
        if (queryType == 1) {
            mFullLayout.setBackgroundResource(R.drawable.shape_dddee3_r100);
            mFullTv.setTextColor(0xff262626);

            mHalfLayout.setBackgroundResource(R.drawable.shape_000000_r100);
            mHalfTv.setTextColor(0xffffffff);

            if(useInfo == null) {
                mTotalPriceTv.setText("--");
                price = 0.00;
            }else{
                mTotalPriceTv.setText("￥" + Helper.StrUtil.doubleToStr(useInfo.getPrice2()));
                price = useInfo.getPrice2();
            }

            mFourLayout.setBackgroundResource(R.drawable.shape_dddee3_r100);
            mFourTv.setTextColor(0xff262626);

            mSixLayout.setBackgroundResource(R.drawable.shape_dddee3_r100);
            mSixTv.setTextColor(0xff262626);
        } else if (queryType == 2) {
            mFullLayout.setBackgroundResource(R.drawable.shape_dddee3_r100);
            mFullTv.setTextColor(0xff262626);

            mHalfLayout.setBackgroundResource(R.drawable.shape_dddee3_r100);
            mHalfTv.setTextColor(0xff262626);

            mFourLayout.setBackgroundResource(R.drawable.shape_000000_r100);
            mFourTv.setTextColor(0xffffffff);

            if(useInfo == null) {
                mTotalPriceTv.setText("--");
                price = 0.00;
            }else {
                mTotalPriceTv.setText("￥" + Helper.StrUtil.doubleToStr(useInfo.getPrice3()));
                price = useInfo.getPrice3();
            }

            mSixLayout.setBackgroundResource(R.drawable.shape_dddee3_r100);
            mSixTv.setTextColor(0xff262626);
        } else if (queryType == 3) {
            mFullLayout.setBackgroundResource(R.drawable.shape_dddee3_r100);
            mFullTv.setTextColor(0xff262626);

            mHalfLayout.setBackgroundResource(R.drawable.shape_dddee3_r100);
            mHalfTv.setTextColor(0xff262626);

            mFourLayout.setBackgroundResource(R.drawable.shape_dddee3_r100);
            mFourTv.setTextColor(0xff262626);

            mSixLayout.setBackgroundResource(R.drawable.shape_000000_r100);
            mSixTv.setTextColor(0xffffffff);

            if(useInfo == null) {
                mTotalPriceTv.setText("--");
                price = 0.00;
            }else {
                mTotalPriceTv.setText("￥" + Helper.StrUtil.doubleToStr(useInfo.getPrice4()));
                price = useInfo.getPrice4();
            }
            
        } else {
            mFullLayout.setBackgroundResource(R.drawable.shape_000000_r100);
            mFullTv.setTextColor(0xffffffff);

            if(useInfo == null) {
                mTotalPriceTv.setText("--");
                price = 0.00;
            }else {
                mTotalPriceTv.setText("￥" + Helper.StrUtil.doubleToStr(useInfo.getPrice1()));
                price = useInfo.getPrice1();
            }
            
            mHalfLayout.setBackgroundResource(R.drawable.shape_dddee3_r100);
            mHalfTv.setTextColor(0xff262626);

            mFourLayout.setBackgroundResource(R.drawable.shape_dddee3_r100);
            mFourTv.setTextColor(0xff262626);

            mSixLayout.setBackgroundResource(R.drawable.shape_dddee3_r100);
            mSixTv.setTextColor(0xff262626);
        }
    }

    private void setTimes(){
        List<VenueTimeConfigResp> times;
        // With no response the list is empty, which hides the slot grid; otherwise the grid is
        // visible only when Helper.SetUtil.isListValid accepts the list.
        if(useInfo == null){
            times = new ArrayList<>();
        }else{
            times = useInfo.getVenueTimeConfigRespList();
        }
        timesAdapter.setNewData(times);
        mTimesRv.setVisibility(Helper.SetUtil.isListValid(times)?View.VISIBLE:View.GONE);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_do_book);
        ButterKnife.bind(this);
        // Registers this screen for VenuePaySuccessEvent; onDestroy() unregisters it.
        EventBus.getDefault().register(this);

        siteInfo = savedInstanceState == null ?
                getIntent().getParcelableExtra(EXTRA_DATA) : savedInstanceState.getParcelable(EXTRA_DATA);

        // siteInfo is used here without a null check, so this screen needs an EXTRA_DATA parcel in
        // its intent or saved state.
        mAddressTv.setText("场地:" + Helper.StrUtil.getSaleString(siteInfo.getName()));


        mTimesRv.setLayoutManager(new GridLayoutManager(this,3));
        mTimesRv.addItemDecoration(new RvGridDivider(Helper.dpToPx(this,12),
                Helper.dpToPx(this,10)));
        // The adapter must exist before setTimes() runs below, since setTimes() calls
        // timesAdapter.setNewData.
        mTimesRv.setAdapter(timesAdapter = new TimesAdapter());
        // Runs before any response arrives, so the half button is selected and the total shows
        // "--".
        setQueryType();
        setDateType();
        setTimes();
        request();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Helper.RxUtil.stopDisposable(disposable);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(VenuePaySuccessEvent viewBean) {
        // Any payment success event closes the booking screen.
        finish();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(EXTRA_DATA, siteInfo);
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }

    /**
     * Draws the day tabs and highlights the entry whose type equals dateType. A tap stores that
     * type, redraws every tab and fetches again. The chosen slot is kept only if the new response
     * still lists it as free.
     */
    private class DatesAdapter extends BaseQuickAdapter<DateBean, BaseViewHolder> {
        public DatesAdapter(@Nullable List<DateBean> data) {
            super(R.layout.item_date, data);
        }


        @SuppressLint("NotifyDataSetChanged")
        @Override
        protected void convert(@NonNull BaseViewHolder helper, DateBean item) {
            helper.setText(R.id.date, item.date);
            if (dateType == item.type) {
                helper.setBackgroundRes(R.id.date, R.drawable.shape_000000_r100);
                helper.setTextColor(R.id.date, 0xffffffff);
            } else {
                helper.setBackgroundColor(R.id.date, 0);
                helper.setTextColor(R.id.date, 0xff595959);
            }
            helper.itemView.setOnClickListener(v -> {
                dateType = item.type;
                notifyDataSetChanged();
                request();
            });
        }
    }

    /**
     * Starts with an empty list that setTimes() replaces. A slot is selectable only when canUse is
     * 0: the selected one is drawn dark, other free ones are normal, and the rest are greyed.
     */
    private class TimesAdapter extends BaseQuickAdapter<VenueTimeConfigResp, BaseViewHolder>{
        public TimesAdapter(){
            super(R.layout.item_time,new ArrayList<>());
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        protected void convert(@NonNull BaseViewHolder helper, VenueTimeConfigResp item) {
            helper.setText(R.id.time,item.getStartAt()+" ~ "+item.getEndAt());
            if(item.getCanUse()==0){
                if(timeConfigId==item.getId()) {
                    helper.setBackgroundRes(R.id.time, R.drawable.shape_000000_r100);
                    helper.setTextColor(R.id.time, 0xffffffff);
                }else{
                    helper.setBackgroundRes(R.id.time, R.drawable.shape_time_bg);
                    helper.setTextColor(R.id.time, 0xff595959);
                }
            }else{
                helper.setBackgroundRes(R.id.time, R.drawable.shape_time_bg);
                helper.setTextColor(R.id.time, 0xffBFBFBF);
            }
            helper.itemView.setOnClickListener(v -> {
                // Taps on slots whose canUse is not 0 are ignored. A valid tap stores the id and
                // text and redraws all rows so only one stays highlighted.
                if(item.getCanUse()==0) {
                    timeConfigId = item.getId();
                    timeText = item.getStartAt()+" ~ "+item.getEndAt();
                    notifyDataSetChanged();
                }
            });
        }
    }



    /**
     * One day tab: date is the "MM-dd" label and type is the value copied into dateType when
     * tapped (1 for today up to 7).
     */
    public static class DateBean {
        public String date;

        public int type;

        public DateBean(String date, int type) {
            this.date = date;
            this.type = type;
        }

        public String getDate() {
            return date;
        }

        public int getType() {
            return type;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
