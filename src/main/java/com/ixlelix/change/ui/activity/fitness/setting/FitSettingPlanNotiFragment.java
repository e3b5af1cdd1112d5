/*
 * Lets the user set a daily plan-reminder time and an on/off switch, then saves both. initView
 * fills the switch and a 24-hour time picker from the cached fit setting, parsing its "HH:mm:ss"
 * text. When that text is missing or cannot be parsed, it uses a locally stored millisecond time
 * instead. Tapping the right title text runs setTime, which requires system notifications when the
 * switch is on, stores the chosen time locally and posts it to the server. On success it caches
 * the returned setting and leaves the screen.
 */
package com.ixlelix.change.ui.activity.fitness.setting;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;

import com.ixlelix.change.R;
import com.ixlelix.change.data.FitSettingManager;
import com.ixlelix.change.databinding.FragmentPlanTimeNotifBinding;
import com.ixlelix.change.model.RespEntity;
import com.ixlelix.change.model.setting.SettingUiEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IFitSettingService;
import com.ixlelix.change.ui.fragment.BaseFragment;
import com.ixlelix.change.util.AppCacheHelper;
import com.ixlelix.change.util.ChangeUtils;
import com.ixlelix.change.util.NotificationCompat;
import com.ixlelix.change.util.OSApiCompat;
import com.ixlelix.change.wigdet.AppDialog;
import com.ixlelix.change.wigdet.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class FitSettingPlanNotiFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Created in onCreateView; every other method reads its views through this binding, so they
     * depend on onCreateView having run first.
     */
    FragmentPlanTimeNotifBinding fragmentBinding;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_plan_time_notif,container,false);
        return fragmentBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getArguments();
        initView();
        // Passes this fragment into the layout as its click handler, so clicks declared in the
        // layout reach onClick.
        fragmentBinding.setViewClick(this);
    }
    void initView(){
        fragmentBinding.titlebar.idTitleBack.setOnClickListener(this);
        fragmentBinding.titlebar.idTitleRightTv.setVisibility(View.VISIBLE);
        fragmentBinding.titlebar.idTitleRightTv.setText("完成");
        fragmentBinding.titlebar.idTitleRightTv.setTextColor(getResources().getColor(R.color.text_blue_2));
        fragmentBinding.titlebar.idTitleRightTv.setOnClickListener(this);

        fragmentBinding.timepicker.setIs24HourView(true);

        SettingUiEntity setting = FitSettingManager.getFitSetting();
        // Without a stored flag the switch keeps its layout default.
        if(setting!=null && setting.getPlanMessagesEnable()!=null)
            fragmentBinding.switchBtn.setChecked(setting.getPlanMessagesEnable()==1);

        // planNotifTime stays 0 when there is no setting or no text, which selects the local
        // fallback below.
        String planMessage = setting!=null ? setting.getPlanMessages() : null;
        long planNotifTime = 0;
        if(!TextUtils.isEmpty(planMessage)){
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
            try {
                // In a zone at UTC+9, "08:30:00" parses to -1,800,000 ms (23:30 UTC the day before
                // the epoch); adding 86,400,000 gives 84,600,000, which still reads back as 08:30
                // local.
                Date date = simpleDateFormat.parse(planMessage);
                // One day is added so that zones east of UTC also give a positive value. The hour
                // and minute read back in the default zone stay the same.
                planNotifTime = date.getTime() + DateUtils.DAY_IN_MILLIS;
            }catch (ParseException ex) {
                ex.printStackTrace();
            }
        }

        // Reached when the text was empty, parsing failed or the result was not positive; the
        // cached value is whatever setTime last saved.
        if(planNotifTime<=0){//读取本地存储
            planNotifTime = AppCacheHelper.getPlanNotificationTime();
        }

        // If neither source gives a positive time, the picker keeps its own initial time.
        if(planNotifTime>0){
            Calendar cal = Calendar.getInstance(TimeZone.getDefault());
            cal.setTimeInMillis(planNotifTime);

            // setHour and setMinute exist only from API 23; older versions use the older setters.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                fragmentBinding.timepicker.setHour(cal.get(Calendar.HOUR_OF_DAY));
                fragmentBinding.timepicker.setMinute(cal.get(Calendar.MINUTE));
            }else {
                fragmentBinding.timepicker.setCurrentHour(cal.get(Calendar.HOUR_OF_DAY));
                fragmentBinding.timepicker.setCurrentMinute(cal.get(Calendar.MINUTE));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The back arrow and the ignore view both just leave the screen; only the right title text
        // saves.
        int id = v.getId();
        if (id == R.id.id_title_back) {
            getActivity().onBackPressed();
        } else if (id == R.id.ignore) {
            requireActivity().onBackPressed();
        }else if (id == R.id.id_title_right_tv) {
            setTime();
        }
    }


    /**
     * Saves the picker time and switch state, returning without saving when the switch is on but
     * notifications are off. The time is written to the local cache before the request, so it
     * stays cached even if the server rejects it; initView reads that cache only when the server
     * text is missing.
     */
    void setTime(){
        if(fragmentBinding.switchBtn.isChecked()){
            if(!checkNotificationSetting())return;
        }
        // Server flag: 1 on, 0 off, matching the ==1 test in initView.
        int enable = fragmentBinding.switchBtn.isChecked() ? 1 : 0;

        int hour = OSApiCompat.getTimePickerHour(fragmentBinding.timepicker);
        int minute = OSApiCompat.getTimePickerMinute(fragmentBinding.timepicker);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

        // Starts from the current moment and replaces only hour and minute, so the date part is
        // today; only the time of day is formatted for the server.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY,hour);
        cal.set(Calendar.MINUTE,minute);
        // The formatter then uses this calendar's default time zone, the same zone initView reads
        // the hour and minute in.
        simpleDateFormat.setCalendar(cal);

        ChangeUtils.showLoadingDialog(getChildFragmentManager(), null);

        AppCacheHelper.setPlanNotificationTime(cal.getTimeInMillis());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("planMessages", simpleDateFormat.format(cal.getTime()));
            jsonObject.put("planMessagesEnable", enable);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request runs on the io scheduler and onFinish runs on the main thread, because it
        // touches the dialog, toasts and the activity.
        ApiRetrofit.execute(IFitSettingService.class).multiUpdate(jsonObject.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<SettingUiEntity>(){
                    @Override
                    public void onFinish(RespEntity<SettingUiEntity> message) {
                        super.onFinish(message);
                        // Dismissed on both outcomes so the loading dialog does not stay up after
                        // a reply.
                        ChangeUtils.dismissLoadingDialog(FitSettingPlanNotiFragment.this);
                        if(message.isSuccess()){
                            // A null data block keeps the previously cached setting.
                            if(message.getData()!=null){
                                FitSettingManager.setFitSetting(message.getData());
                            }
                            if(!TextUtils.isEmpty(message.getMessage()))
                                Toasty.show(message.getMessage());
                            else
                                Toasty.show("以成功设置锻炼提醒");
                            // Leaves only on success; on failure the screen stays so the user can
                            // try again.
                            requireActivity().onBackPressed();
                        }else {
                            Toasty.show(message.getMessage());
                        }
                    }
                });
    }

    /**
     * Returns true if the app may post notifications. Otherwise it shows a dialog whose button
     * opens the system notification settings and returns false, so setTime stops. After enabling
     * notifications the user must tap save again.
     */
    boolean checkNotificationSetting(){
        if(NotificationManagerCompat.from(getContext().getApplicationContext()).areNotificationsEnabled()){
            return true;
        }else {
            AppDialog dialog = new AppDialog();
            Bundle bundle = new Bundle();
            bundle.putString("title", "提醒！");
            bundle.putString("content","请开启消息通知，避免错过提醒");
            bundle.putString("button","好的");
            dialog.setArguments(bundle);
            dialog.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NotificationCompat.openSetting(requireActivity());
                }
            };
            dialog.show(getChildFragmentManager(),null);
            return false;
        }
    }

}
