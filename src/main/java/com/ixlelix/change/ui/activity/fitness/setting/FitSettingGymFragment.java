/*
 * Shows and edits the gym workout settings. On creation it fetches the full settings object from
 * the server, renders it and caches it in FitSettingManager, and each resume re-renders from that
 * cache. Most rows start another setting activity. The two renew-frequency rows open a wheel
 * picker instead, and the chosen position is turned back into a setting value and sent through
 * FitSettingHelper. The two SparseArrayCompat maps turn stored frequency values into picker
 * positions, and they must keep the same order as the label lists in selectFrequency and the cases
 * in setViewData.
 */
package com.ixlelix.change.ui.activity.fitness.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.collection.SparseArrayCompat;
import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.ixlelix.change.R;
import com.ixlelix.change.data.FitSettingManager;
import com.ixlelix.change.databinding.FragmentFitSettingGymBinding;
import com.ixlelix.change.model.setting.SettingUiEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IFitSettingService;
import com.ixlelix.change.ui.activity.setting.AerobicAfterActivity;
import com.ixlelix.change.ui.activity.setting.EquipmentListActivity;
import com.ixlelix.change.ui.activity.setting.GroupTimeActivity;
import com.ixlelix.change.ui.activity.setting.RelaxAfterActivity;
import com.ixlelix.change.ui.activity.setting.WarmUpActivity;
import com.ixlelix.change.ui.activity.setting.WeightUniteActivity;
import com.ixlelix.change.ui.fragment.BaseFragment;
import com.ixlelix.change.util.L;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FitSettingGymFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Inflated in onCreateView; every other method uses it, so they may only run once the
     * fragment's view exists.
     */
    FragmentFitSettingGymBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fit_setting_gym, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Routes the layout's row clicks to onClick through the data-binding variable; the
        // title-bar back button is found by id and gets its listener directly.
        binding.setViewClick(this);

        binding.getRoot().findViewById(R.id.id_title_back).setOnClickListener(this);
        ((TextView) binding.getRoot().findViewById(R.id.id_title_tv)).setText(R.string.title_gym);

        // setting value -> picker index
        isolatedRenewFrequencyArray.put(-2, 0);
        // Isolated values -2 through 6 sit at picker positions 0 through 8, so position = value +
        // 2; put overwrites, so running this again when the view is recreated leaves the same nine
        // entries.
        isolatedRenewFrequencyArray.put(-1, 1);
        isolatedRenewFrequencyArray.put(0, 2);
        isolatedRenewFrequencyArray.put(1, 3);
        isolatedRenewFrequencyArray.put(2, 4);
        isolatedRenewFrequencyArray.put(3, 5);
        isolatedRenewFrequencyArray.put(4, 6);
        isolatedRenewFrequencyArray.put(5, 7);
        isolatedRenewFrequencyArray.put(6, 8);


        // Compound values skip 0, so after -2→0 and -1→1 a value v≥1 sits at position v+1, e.g.
        // 3→4.
        compoundRenewFrequencyArray.put(-2, 0);
        compoundRenewFrequencyArray.put(-1, 1);
        compoundRenewFrequencyArray.put(1, 2);
        compoundRenewFrequencyArray.put(2, 3);
        compoundRenewFrequencyArray.put(3, 4);
        compoundRenewFrequencyArray.put(4, 5);

        // Called only after both maps are filled.
        loadData();
    }

    private void loadData() {
        // Runs getAll on an IO thread and handles the result on the main thread; the response is
        // rendered first and then replaces the cache that onResume and selectFrequency read. On
        // error only a toast appears and the screen keeps whatever was rendered from the cache.
        ApiRetrofit.execute(IFitSettingService.class).getAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<SettingUiEntity>() {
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
        // Posting queues the refresh on the main thread after onResume returns; passing null makes
        // setViewData read the cached settings, so values changed by the launched setting
        // activities show only if they updated that cache.
        binding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                setViewData(null);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 999 is the request code chooseGymEquipment uses, so only a return from the equipment
        // list reloads from the server; resultCode is not checked.
        if (requestCode == 999) {
            loadData();
        }
    }

    /**
     * Field initialisers run at construction, so both maps exist before onActivityCreated fills
     * them; selectFrequency reads them to preselect the wheel position.
     */
    final SparseArrayCompat<Integer> isolatedRenewFrequencyArray = new SparseArrayCompat<>(16);
    final SparseArrayCompat<Integer> compoundRenewFrequencyArray = new SparseArrayCompat<>(16);

    /**
     * A null argument falls back to the cached settings; if nothing is cached yet, the view is
     * left unchanged.
     */
    void setViewData(SettingUiEntity settingBean) {
        if (settingBean == null) {
            settingBean = FitSettingManager.getFitSetting();
        }

        if (settingBean == null) return;

        // An empty apparatus string keeps the R.string.title_gym title set in onActivityCreated.
        if (!TextUtils.isEmpty(settingBean.getApparatusString())) {
            ((TextView) binding.getRoot().findViewById(R.id.id_title_tv)).setText
                    (settingBean.getApparatusString());
        }
        binding.gymEquipmentValue.setText(settingBean.getEquipmentCount());
        // Each toggle shows the "on" label only for exactly 1; any other value, including 0, shows
        // the "off" label.
        binding.warmUpValue.setText(settingBean.getWarmUp()==1?"打开":"关闭");
        binding.aerobicValue.setText(settingBean.getAerobicAfter()==1?"打开":"关闭");
        binding.relaxValue.setText(settingBean.getRelaxAfter()==1?"打开":"关闭");

        // A null frequency becomes Integer.MIN_VALUE, which matches no case, so the label keeps
        // its previous text; any value outside -2..6 does the same.
        switch (settingBean.getIsolatedRenewFrequency() != null ? settingBean.getIsolatedRenewFrequency() : Integer.MIN_VALUE){
            case -2:
                binding.isolatedActionRateValue.setText("保持现有计划");
                break;
            case -1:
                binding.isolatedActionRateValue.setText("保持推荐计划");
                break;
            case 0:
                binding.isolatedActionRateValue.setText("每次");
                break;
            case 1:
                binding.isolatedActionRateValue.setText("1周");
                break;
            case 2:
                binding.isolatedActionRateValue.setText("2周");
                break;
            case 3:
                binding.isolatedActionRateValue.setText("3周");
                break;
            case 4:
                binding.isolatedActionRateValue.setText("4周");
                break;
            case 5:
                binding.isolatedActionRateValue.setText("5周");
                break;
            case 6:
                binding.isolatedActionRateValue.setText("6周");
                break;
        }

        // There is no case 0 here, matching the compound map, so a stored 0, like null or any
        // value outside -2..4, leaves the label unchanged.
        switch (settingBean.getCompoundRenewFrequency() != null ? settingBean.getCompoundRenewFrequency() : Integer.MIN_VALUE){
            case -2:
                binding.compoundActionRateValue.setText("保持现有计划");
                break;
            case -1:
                binding.compoundActionRateValue.setText("保持推荐计划");
                break;
            case 1:
                binding.compoundActionRateValue.setText("每月");
                break;
            case 2:
                binding.compoundActionRateValue.setText("每2月");
                break;
            case 3:
                binding.compoundActionRateValue.setText("每3月");
                break;
            case 4:
                binding.compoundActionRateValue.setText("每4月");
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // The tapped view is disabled first; each handler below calls setClickable(true) once it
        // has started its activity or shown its picker.
        view.setClickable(false);
        switch (view.getId()) {
            case R.id.id_title_back:
                requireActivity().finish();
                break;
            case R.id.gym_equipment:
                chooseGymEquipment(view);
                break;
            case R.id.isolated_action_rate:
                setIsolatedActionRate(view);
                break;
            case R.id.compound_action_rate:
                setCompoundActionRate(view);
                break;
            case R.id.breaks_groups:
                setBreakGroups(view);
                break;
            case R.id.warm_up:
                setWarmUp(view);
                break;
            case R.id.aerobic:
                setAerobic(view);
                break;
            case R.id.relax:
                setRelax(view);
                break;
            case R.id.weight_unit:
                setWeightUnit(view);
                break;
        }

    }

    void chooseGymEquipment(View view) {
        Intent intent = new Intent(requireContext(), EquipmentListActivity.class);
        // 999 is matched in onActivityResult to reload from the server when the equipment list
        // closes.
        startActivityForResult(intent, 999);
        view.setClickable(true);
    }

    void setWeightUnit(View view) {
        Intent intent = new Intent(requireContext(), WeightUniteActivity.class);
        startActivity(intent);
        view.setClickable(true);
    }

    void setIsolatedActionRate(View view) {

        // Any type other than 0 selects the isolated labels and map.
        selectFrequency(1);
        view.setClickable(true);
    }

    void setCompoundActionRate(View view) {

        // 0 selects the compound labels and map, and the shifted index conversion in the picker
        // callback.
        selectFrequency(0);
        view.setClickable(true);
    }

    void setBreakGroups(View view) {
        Intent intent = new Intent(requireContext(), GroupTimeActivity.class);
        startActivity(intent);
        view.setClickable(true);
    }

    void setWarmUp(View view) {
        Intent intent = new Intent(requireContext(), WarmUpActivity.class);
        startActivity(intent);
        view.setClickable(true);
    }

    void setAerobic(View view) {
        Intent intent = new Intent(requireContext(), AerobicAfterActivity.class);
        startActivity(intent);
        view.setClickable(true);
    }

    void setRelax(View view) {
        Intent intent = new Intent(requireContext(), RelaxAfterActivity.class);
        startActivity(intent);
        view.setClickable(true);
    }

    /**
     * Builds the labels for one frequency: type 0 gets six compound entries and any other type
     * gets nine isolated entries, in the same order as the matching map's positions.
     */
    private void selectFrequency(int type) {
        final List<String> list = new ArrayList<>();
        list.clear();
        if(type==0) {
            list.add("保持现有计划");
            list.add("保持推荐计划");
            list.add("每月");
            list.add("每2月");
            list.add("每3月");
            list.add("每4月");
        }else{
            list.add("保持现有计划");
            list.add("保持推荐计划");
            list.add("每次");
            list.add("1周");
            list.add("2周");
            list.add("3周");
            list.add("4周");
            list.add("5周");
            list.add("6周");
        }

        SettingUiEntity settingUiEntity = FitSettingManager.getFitSetting();
        // The fallback position differs: an unmapped compound value selects 0, an unmapped
        // isolated value selects 1. For example, isolated 3 maps to position 5, while isolated 9
        // falls back to 1; with no cache or a null field the wheel starts at 0.
        int checkedItem = 0;
        if (settingUiEntity != null) {
            if(type == 0) {
                if (settingUiEntity.getCompoundRenewFrequency() != null) {
                    checkedItem = compoundRenewFrequencyArray.get(settingUiEntity.getCompoundRenewFrequency(), 0);
                }
            }else if(type == 1){
                if (settingUiEntity.getIsolatedRenewFrequency() != null) {
                    checkedItem = isolatedRenewFrequencyArray.get(settingUiEntity.getIsolatedRenewFrequency(), 1);

                }
            }
        }

        OptionsPickerView pvOptions = new OptionsPickerBuilder(requireContext(), (options1, options2, options3, v) -> {
            // picker index -> setting value; compound frequency has no 0
            int realIndex = options1-2;
            // Worked example: compound position 2 gives realIndex 0, raised to 1 (monthly), and
            // position 0 stays -2; isolated position 2 stays 0, and position 8 gives 6.
            if(type == 0){
                if(realIndex>=0)
                    realIndex++;
                // The label is updated from the chosen entry right away, before the server
                // replies.
                binding.compoundActionRateValue.setText(list.get(options1));
            }else{
                binding.isolatedActionRateValue.setText(list.get(options1));
            }
            L.d("选择的是："+realIndex);
            // The value is sent as a decimal string, keyed by the field name of the frequency
            // being edited.
            updateSettingData(type==0?"compoundRenewFrequency":"isolatedRenewFrequency", realIndex+"");
        }).setSubmitColor(0xff000000).setCancelColor(0xff000000).setTitleBgColor(0xffffffff)
                .isCenterLabel(true)
                .setContentTextSize(20).setLineSpacingMultiplier(2.5f).setSelectOptions(checkedItem).setSubmitText("完成").build();

        // The preselected position was passed to the builder through setSelectOptions before this
        // list is attached.
        pvOptions.setPicker(list);
        pvOptions.show();
    }

    void updateSettingData(String key, String value){
        // A new helper is built on each call; its onSuccessBack is the empty default, so only the
        // cache update and event posted inside the helper follow a successful save.
        FitSettingHelper fitSettingHelper = new FitSettingHelper();
        fitSettingHelper.updateSettingData(key, value);
    }

}
