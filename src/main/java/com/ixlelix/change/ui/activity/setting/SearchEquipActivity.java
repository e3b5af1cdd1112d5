/*
 * Lets the user mark which items of a passed-in equipment list are usable, then saves the marks.
 * startActivity serializes the list to JSON in the intent, and onCreate parses it into new objects
 * that the adapter owns, so edits never touch the caller's objects. Tapping a row flips apparState
 * between 0, shown checked, and 1. The "完成" title button splits the ids by state, sends them with
 * addApparatus, and on success returns the result code SEARCH_EDIT and finishes.
 */
package com.ixlelix.change.ui.activity.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlelix.change.R;
import com.ixlelix.change.model.setting.ApparatusResp;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IFitSettingService;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.util.ChangeUtils;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.wigdet.ChangeBaseViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SearchEquipActivity extends BaseActivity {
    /**
     * Used both as the request code in startActivity and as the result code on success, so the
     * caller can match 999 in either place.
     */
    public static final int SEARCH_EDIT = 999;

    /**
     * The caller must be an Activity because this screen is started for a result.
     */
    public static void startActivity(Activity context, String title, List<ApparatusResp> list) {
        Intent intent = new Intent(context, SearchEquipActivity.class);
        intent.putExtra("keyword", title);
        intent.putExtra("items", JSON.toJSONString(list));
        context.startActivityForResult(intent, SEARCH_EDIT);
    }

    @BindView(R.id.id_title_tv)
    TextView idTitleTv;
    @BindView(R.id.id_title_right_tv)
    TextView idTitleRightTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private BaseQuickAdapter<ApparatusResp, ChangeBaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equipment_search);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            String keyword = intent.getStringExtra("keyword");
            idTitleTv.setText(keyword);
            idTitleRightTv.setVisibility(View.VISIBLE);
            idTitleRightTv.setText("完成");
            idTitleRightTv.setTextColor(getResources().getColor(R.color.fit_blue));
            String items = intent.getStringExtra("items");
            // fastjson rebuilds the ApparatusResp objects from the string, and the adapter edits
            // these instances in place.
            List<ApparatusResp> list = JSON.parseArray(items, ApparatusResp.class);
            adapter = new BaseQuickAdapter<ApparatusResp, ChangeBaseViewHolder>(R.layout.layout_equipment_list, list) {
                @Override
                protected void convert(ChangeBaseViewHolder helper, ApparatusResp item) {
                    helper.setGlideImage(R.id.id_equipment_poster, item.getImageUrl());
                    helper.setText(R.id.id_equipment_name, item.getName() != null ? item.getName() : "");
                    CheckBox checkBox = helper.getView(R.id.id_checkbox);
                    // Checked is set in both branches because rows are recycled; a state of 0 is
                    // checked and any other value is unchecked.
                    if (item.getApparState() == 0) {
                        checkBox.setChecked(true);
                    } else {
                        checkBox.setChecked(false);
                    }
                }
            };
            // The lambda's own adapter parameter shadows the field, which is why the body uses
            // this.adapter.
            adapter.setOnItemClickListener((adapter, view, position) -> {
                ApparatusResp apparatusResp = this.adapter.getItem(position);
                if (apparatusResp != null) {
                    // 0 becomes 1 and any other value becomes 0, so an item loaded with a state of
                    // 2 turns checked on its first tap.
                    apparatusResp.setApparState(apparatusResp.getApparState() == 0 ? 1 : 0);
                    // Rebinds every row so that convert redraws the tapped checkbox from its new
                    // state.
                    this.adapter.notifyDataSetChanged();
                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(adapter);
        }
    }

    @OnClick(R.id.id_title_back)
    public void onClickBack(View view) {
        finish();
    }

    @OnClick(R.id.id_title_right_tv)
    public void onClickFinish(View view) {
        List<ApparatusResp> list = adapter.getData();
        List<Integer> canUseList = new ArrayList<>();
        List<Integer> cannotUseList = new ArrayList<>();
        for (ApparatusResp apparatusResp : list) {
            // Ids are split by the same rule the checkbox shows. Both lists are sent even when one
            // of them is empty.
            if (apparatusResp.getApparState() == 0) {
                canUseList.add(apparatusResp.getId());
            } else {
                cannotUseList.add(apparatusResp.getId());
            }
        }
        ChangeUtils.showLoadingDialog(getSupportFragmentManager(), null);
        // The request runs on the io scheduler and its callbacks on the main thread, so the toast,
        // the dialog and finish all run on the UI thread.
        ApiRetrofit.execute(IFitSettingService.class).addApparatus(1, StringUtils.join(canUseList, ","), StringUtils.join(cannotUseList, ","))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<Object>() {
                    @Override
                    public void success(Object items) {
                        CommonToast.show("修改成功");
                        // Finishing is delayed 500 ms after the success toast; the returned Intent
                        // carries no data, only the result code.
                        new Handler().postDelayed(() -> {
                            Intent intent = new Intent();
                            setResult(SEARCH_EDIT, intent);
                            finish();
                        }, 500);
                    }

                    @Override
                    public void error(String msg) {
                        // On error the screen stays open with the user's marks intact, so "完成" can
                        // be tapped again. finished closes the loading dialog for both outcomes.
                        CommonToast.normalShow(msg);
                    }

                    @Override
                    public void finished() {
                        ChangeUtils.dismissLoadingDialog(getSupportFragmentManager());
                    }
                });
    }
}
