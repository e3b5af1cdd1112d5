/*
 * Shows the loop-count setting and opens the sound, interval and loop setting activities. At
 * creation a getAll request renders the settings and stores them in FitSettingManager, and each
 * resume re-renders from that cache. Unlike the gym screen, clicks here don't disable views and no
 * activity result is handled.
 */
package com.ixlelix.change.ui.activity.fitness.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.ixlelix.change.R;
import com.ixlelix.change.data.FitSettingManager;
import com.ixlelix.change.databinding.FragmentFitSettingHomeBinding;
import com.ixlelix.change.model.setting.SettingUiEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IFitSettingService;
import com.ixlelix.change.ui.activity.setting.LoopActivity;
import com.ixlelix.change.ui.activity.setting.SpaceTimeActivity;
import com.ixlelix.change.ui.activity.setting.VoiceActivity;
import com.ixlelix.change.ui.fragment.BaseFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FitSettingHomeFragment extends BaseFragment implements View.OnClickListener {
    FragmentFitSettingHomeBinding binding;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fit_setting_home, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Row clicks arrive through the data-binding variable; the back button gets its listener
        // by direct lookup.
        binding.setViewClick(this);

        binding.getRoot().findViewById(R.id.id_title_back).setOnClickListener(this);
        ((TextView) binding.getRoot().findViewById(R.id.id_title_tv)).setText(R.string.title_home);

        loadData();
    }

    private void loadData(){
        // The response is rendered first and then cached; on error a toast is shown and the screen
        // keeps the cached values.
        ApiRetrofit.execute(IFitSettingService.class).getAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<SettingUiEntity>(){
                    @Override
                    public void success(SettingUiEntity result) {
                        setViewData(result);
                        FitSettingManager.setFitSetting(result);
                    }
                    @Override
                    public void error(String result) {
                        showToast(result);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Queued on the main thread after onResume returns; the null argument makes setViewData
        // use the cached settings.
        binding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                setViewData(null);
            }
        });
    }

    /**
     * With a null argument it falls back to the cache, and it returns with the view unchanged if
     * nothing is cached.
     */
    void setViewData(SettingUiEntity settingBean){
        if(settingBean == null){
            settingBean = FitSettingManager.getFitSetting();
        }

        if(settingBean == null)
            return;

        // An empty string leaves the R.string.title_home title in place.
        if(!TextUtils.isEmpty(settingBean.getUnarmedString())) {
            ((TextView) binding.getRoot().findViewById(R.id.id_title_tv)).setText
                    (settingBean.getUnarmedString());
        }
        // The loop count is shown with a fixed suffix appended, so 3 shows as 3 followed by that
        // suffix.
        binding.cycleValue.setText(settingBean.getLoopTimes()+"次");
    }

    @Override
    public void onClick(View v) {
        // Unlisted ids do nothing. The sub-activities start without a request code, so their
        // changes appear here only through the cache read in onResume.
        switch (v.getId()){
            case R.id.id_title_back:
                requireActivity().finish();
                break;
            case R.id.sound:
                startActivity(new Intent(requireContext(), VoiceActivity.class));
                break;
            case R.id.interval:
                startActivity(new Intent(requireContext(), SpaceTimeActivity.class));
                break;
            case R.id.cycle:
                startActivity(new Intent(requireContext(), LoopActivity.class));
                break;
        }
    }
}
