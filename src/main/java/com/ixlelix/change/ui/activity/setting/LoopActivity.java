/*
 * Shows loop-count choices from one to five in a list, marks the stored one, and saves a new one
 * when a row is tapped. onCreate binds the views, builds the adapter in initView, then reads the
 * cached setting and fills the list in initData. A tap sends the one-based row position as
 * loopTimes through updateSettingData, and a successful save closes the screen half a second
 * later.
 */
package com.ixlelix.change.ui.activity.setting;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlelix.change.R;
import com.ixlelix.change.data.FitSettingManager;
import com.ixlelix.change.model.setting.SettingUiEntity;
import com.ixlelix.change.ui.activity.base.BaseSettingActivity;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 循环设置
 */
public class LoopActivity extends BaseSettingActivity {
    @BindView(R.id.id_title_tv)
    TextView titleTv;
    @BindView(R.id.id_recycler)
    RecyclerView recyclerView;

    /**
     * Backing list given to the adapter; initData fills it in place.
     */
    List<String> loopList = new ArrayList<>();
    private RecyclerCommonAdapter<String> adapter;
    /**
     * One-based loop count read from the setting, kept at 1 when no setting is cached; row pos is
     * marked when pos equals this value minus one.
     */
    private int mCurrSelect = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loop_training);
        ButterKnife.bind(this);
        // initView must run first, because initData calls notifyDataSetChanged on the adapter that
        // initView creates.
        initView();
        getSettingData();
    }

    private void getSettingData() {
        SettingUiEntity entity = FitSettingManager.getFitSetting();
        if(entity!=null){
            mCurrSelect = entity.getLoopTimes();
        }
        initData();
    }

    private void initData() {
        loopList.clear();
        loopList.add("1次");
        loopList.add("2次");
        loopList.add("3次");
        loopList.add("4次");
        loopList.add("5次");
        adapter.notifyDataSetChanged();
    }

    private void initView() {
        titleTv.setText("循环");
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new RecyclerCommonAdapter<String>(this, loopList, R.layout.item_setting_loop) {
            @Override
            public void convert(RecyclerViewHolder holder, String s, int pos) {
                holder.setText(R.id.id_loop_times, s);
                // Only the last row hides its separator line.
                if (pos == loopList.size() - 1) {
                    holder.getView(R.id.id_line).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.id_line).setVisibility(View.VISIBLE);
                }
                // A stored count of 3 marks row 2; a count outside 1 to 5 marks no row.
                if(pos == mCurrSelect-1){
                    holder.getView(R.id.id_tag_selected).setVisibility(View.VISIBLE);
                }else{
                    holder.getView(R.id.id_tag_selected).setVisibility(View.GONE);
                }
                holder.setOnClickListener(R.id.id_root_loop, view -> {
                    // Saves the tapped row as a one-based count. mCurrSelect is not changed here,
                    // so the mark stays where it was until the screen closes.
                    updateSettingData("loopTimes", (pos+1)+"");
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
    public void onSuccessBack(SettingUiEntity uiEntity) {
        // Waits 500 ms after a successful save before closing the screen.
        new Handler().postDelayed(this::finish,500);
    }

    @Override
    public void onErrorBack(String msg) {

    }
}
