/*
 * Lists five weight-unit rows, each a two-segment switch where the left segment stores 0 and the
 * right stores 1. setViewData builds one bean per row into unitList from a SettingUiEntity, or
 * from the unit fields when given null, and refreshes the adapter. Tapping a segment restyles it
 * right away, sends the row's code with "0" or "1" through updateSettingData and records the state
 * on the bean. A success callback rebuilds the rows from the returned setting. An error callback
 * rebuilds them from the last loaded values.
 */
package com.ixlelix.change.ui.activity.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlelix.change.R;
import com.ixlelix.change.data.FitSettingManager;
import com.ixlelix.change.model.setting.SettingUiEntity;
import com.ixlelix.change.model.setting.WeightUnitBean;
import com.ixlelix.change.ui.activity.base.BaseSettingActivity;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.ResUtil;

import java.util.ArrayList;
import java.util.List;

public class WeightUniteActivity extends BaseSettingActivity {


    @BindView(R.id.id_title_tv)
    TextView titleTv;
    @BindView(R.id.id_recycler)
    RecyclerView recyclerView;

    /**
     * Created in initView. setViewData calls notifyDataSetChanged on it, so it must exist before
     * any setting is applied.
     */
    private RecyclerCommonAdapter<WeightUnitBean.UnitBean> adapter;

    /**
     * Shared with the adapter and refilled in place, so the adapter sees new rows without being
     * replaced.
     */
    List<WeightUnitBean.UnitBean> unitList = new ArrayList<>();

    //各重量单位开关状态 默认0
    private int dumbbellUnit, barbelUnit, equipUnit, elasticUnit, trainUnit;
    private SettingUiEntity settingBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weight_unite);
        ButterKnife.bind(this);
        // initView must come first, because setViewData needs the adapter.
        initView();
        getSettingData();
    }


    private void getSettingData() {
        // With no cached setting, the list stays empty and no rows show until a success callback
        // supplies one.
        SettingUiEntity uiEntity = FitSettingManager.getFitSetting();
        if(uiEntity !=null){
            settingBean = uiEntity;
            setViewData(uiEntity);
        }

    }

    /**
     * With null, the five fields keep their last loaded values. If a row was switched to 1 and the
     * save failed, it shows 0 again when 0 was last loaded.
     */
    private void setViewData(SettingUiEntity settingBean) {
        unitList.clear();
        if (settingBean != null) {
            dumbbellUnit = settingBean.getDumbbellUnit();
            barbelUnit = settingBean.getBarbellUnit();
            equipUnit = settingBean.getEquipmentUnit();
            elasticUnit = settingBean.getElasticBandUnit();
            trainUnit = settingBean.getTrainingUnit();
        }
        // Rows follow a fixed order. Each code string is the key later sent with updateSettingData
        // for that row.
        WeightUnitBean.UnitBean unitBean = new WeightUnitBean.UnitBean();
        unitBean.setUnitName("哑铃重量单位");
        unitBean.setSwitchState(dumbbellUnit);
        unitBean.setUnitCode("dumbbellUnit");
        unitList.add(unitBean);

        unitBean = new WeightUnitBean.UnitBean();
        unitBean.setUnitName("铁片类重量单位");
        unitBean.setSwitchState(barbelUnit);
        unitBean.setUnitCode("barbellUnit");
        unitList.add(unitBean);

        unitBean = new WeightUnitBean.UnitBean();
        unitBean.setUnitName("插片类重量单位");
        unitBean.setSwitchState(equipUnit);
        unitBean.setUnitCode("equipmentUnit");
        unitList.add(unitBean);

        unitBean = new WeightUnitBean.UnitBean();
        unitBean.setUnitName("弹力带重量单位");
        unitBean.setSwitchState(elasticUnit);
        unitBean.setUnitCode("elasticBandUnit");
        unitList.add(unitBean);

        unitBean = new WeightUnitBean.UnitBean();
        unitBean.setUnitName("训练量重量单位");
        unitBean.setSwitchState(trainUnit);
        unitBean.setUnitCode("trainingUnit");
        unitList.add(unitBean);

        // New beans replace the old ones, so states set by earlier taps are discarded.
        adapter.notifyDataSetChanged();
    }

    private void initView() {
        titleTv.setText("重量单位");

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // convert runs each time a row is bound. It restyles the row from its bean and registers
        // fresh click listeners on both segments.
        adapter = new RecyclerCommonAdapter<WeightUnitBean.UnitBean>(this, unitList, R.layout.item_weight_unit) {
            @Override
            public void convert(RecyclerViewHolder holder, WeightUnitBean.UnitBean unitBean, int position) {
                //最后一项不显示分割线
                if (position == unitList.size() - 1) {
                    holder.getView(R.id.id_divide_line).setVisibility(View.GONE);
                } else {
                    // Set explicitly because a recycled holder may come from the last row, where
                    // the line was hidden.
                    holder.getView(R.id.id_divide_line).setVisibility(View.VISIBLE);
                }
                holder.setText(R.id.id_unit_name, unitBean.getUnitName());

                TextView tvLeft = holder.getView(R.id.id_switch_left);
                TextView tvRight = holder.getView(R.id.id_switch_right);

                // State 0 selects the left segment, and any other value selects the right.
                if (unitBean.getSwitchState() == 0) {
                    tvLeft.setBackground(ResUtil.getDrawable(R.drawable.bg_switch_left_selected));
                    tvRight.setBackground(ResUtil.getDrawable(R.drawable.bg_switch_right_normal));
                    tvLeft.setTextColor(Color.parseColor("#FFFFFFFF"));
                    tvRight.setTextColor(Color.parseColor("#FF007AFF"));
                } else {
                    tvRight.setBackground(ResUtil.getDrawable(R.drawable.bg_switch_right_selected));
                    tvLeft.setBackground(ResUtil.getDrawable(R.drawable.bg_switch_left_normal));
                    tvRight.setTextColor(Color.parseColor("#FFFFFFFF"));
                    tvLeft.setTextColor(Color.parseColor("#FF007AFF"));
                }

                holder.setOnClickListener(R.id.id_switch_left, v -> {
                    tvLeft.setBackground(ResUtil.getDrawable(R.drawable.bg_switch_left_selected));
                    tvRight.setBackground(ResUtil.getDrawable(R.drawable.bg_switch_right_normal));
                    tvLeft.setTextColor(Color.parseColor("#FFFFFFFF"));
                    tvRight.setTextColor(Color.parseColor("#FF007AFF"));
                    // Sent before the reply arrives. The bean's state is updated too, so a rebind
                    // before then still shows the chosen side.
                    updateSettingData(unitBean.getUnitCode(), "0");
                    unitBean.setSwitchState(0);

                });

                holder.setOnClickListener(R.id.id_switch_right, v -> {
                    tvRight.setBackground(ResUtil.getDrawable(R.drawable.bg_switch_right_selected));
                    tvLeft.setBackground(ResUtil.getDrawable(R.drawable.bg_switch_left_normal));
                    tvRight.setTextColor(Color.parseColor("#FFFFFFFF"));
                    tvLeft.setTextColor(Color.parseColor("#FF007AFF"));
                    // The right segment always sends "1", whatever the row.
                    updateSettingData(unitBean.getUnitCode(), "1");

                    unitBean.setSwitchState(1);
                });
            }
        };
        recyclerView.setAdapter(adapter);
    }


    @OnClick(R.id.id_title_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onSuccessBack(SettingUiEntity bean) {
        // Replaces the fields and rows with the returned setting.
        setViewData(bean);
    }

    @Override
    public void onErrorBack(String result) {
        // Logs the detail and shows a fixed toast before the rows are rebuilt.
        L.e(result);
        CommonToast.normalShow("onErrorBack");
        // Rebuild the rows from the last loaded values so the unsaved choice is dropped.
        setViewData(null);
    }
}
