/*
 * Shows and edits the user's fitness settings. onCreate binds the views, sets the title and
 * requests the full SettingUiEntity from IFitSettingService on an io thread, with the result
 * delivered on the main thread. That result is rendered by setViewData and cached in
 * FitSettingManager, and onResume re-renders from that cache each time the screen comes back. Some
 * rows open other screens (FitSettingActivity with a page extra, SetBodyActivity, a guide URI).
 * Others show a one-column picker whose choice updates the label at once and is passed to the
 * inherited updateSettingData. The pickers preselect from the FitSettingManager cache, not from
 * the fitSettingBean field.
 */
package com.ixlelix.change.ui.activity.setting;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.ixlelix.change.R;
import com.ixlelix.change.data.FitSettingManager;
import com.ixlelix.change.model.setting.SettingUiEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IFitSettingService;
import com.ixlelix.change.ui.activity.base.BaseSettingActivity;
import com.ixlelix.change.ui.activity.fitness.setting.FitSettingActivity;
import com.ixlelix.change.util.JumpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 健身设置
 */
public class FitSetActivity extends BaseSettingActivity {
    /**
     * These views are set by FitSetActivity_ViewBinding when ButterKnife.bind runs, and the
     * binding sets them back to null in unbind.
     */
    @BindView(R.id.id_title_tv)
    TextView titleTv;
    @BindView(R.id.id_fitness_goals_tv)
    TextView fitnessGoalsTv;
    @BindView(R.id.id_body_issue_tv)
    TextView bodyIssueTv;
    @BindView(R.id.actionDifficulty)
    TextView actionDifficulty;
    @BindView(R.id.planDifficult)
    TextView planDifficult;

    /**
     * 健身设置javaBean
     */
    private SettingUiEntity fitSettingBean;

    /**
     * The order matters: ButterKnife.bind must come after setContentView so the views exist, and
     * before initView and loadData, which use the bound TextViews.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fit_setting);
        ButterKnife.bind(this);
        initView();
        loadData();
    }


    /**
     * Fetches the whole settings entity. The request runs on Schedulers.io, and the callbacks run
     * on the main thread because success touches views. A successful result replaces the field,
     * refreshes the labels and overwrites the FitSettingManager cache that onResume and the
     * pickers read. An error only shows its message as a toast.
     */
    private void loadData() {
        ApiRetrofit.execute(IFitSettingService.class)
                .getAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<SettingUiEntity>() {
                    @Override
                    public void success(SettingUiEntity result) {
                        fitSettingBean = result;
                        setViewData(fitSettingBean);
                        FitSettingManager.setFitSetting(result);
                    }

                    @Override
                    public void error(String msg) {
                        showToast(msg);
                    }
                });
    }

    /**
     * Runs after onCreate and on every return to this screen. On the first pass the network
     * request may still be pending, so this shows whatever the cache already holds.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getSettingData();
    }

    /**
     * 获取设置信息
     */
    private void getSettingData() {
        SettingUiEntity fitSetting = FitSettingManager.getFitSetting();
        // A null cache leaves the current labels as they are instead of clearing them.
        if (fitSetting != null) {
            fitSettingBean = fitSetting;
            setViewData(fitSettingBean);
        }
    }

    private void initView() {
        // Writes the header title text and makes the header title visible.
        titleTv.setText("设置");
        titleTv.setVisibility(View.VISIBLE);
    }

    /**
     * Turns the entity's codes into label text, and ignores null input. Apparatus and unarmed text
     * are written only when non-empty, and an unknown goal code leaves the goal label unchanged,
     * so earlier text can survive a refresh. The two difficulty labels and the body-issue count
     * are rewritten on every call.
     */
    private void setViewData(SettingUiEntity result) {
        if (result == null) return;

        if (!TextUtils.isEmpty(result.getApparatusString())) {
            ((TextView) findViewById(R.id.apparatus)).setText(result.getApparatusString());
        }
        if (!TextUtils.isEmpty(result.getUnarmedString())) {
            ((TextView) findViewById(R.id.unarmed)).setText(result.getUnarmedString());
        }

        // Goal codes map to labels as follows: 0 gives 未设置, 18 gives 减脂, 19 gives 增肌 and 21 gives
        // 塑形. setTrainGoal sends the same three codes.
        if (result.getGoal() != null) {
            switch (result.getGoal()) {
                case 0:
                    fitnessGoalsTv.setText("未设置");
                    break;
                case 19:
                    fitnessGoalsTv.setText("增肌");
                    break;
                case 18:
                    fitnessGoalsTv.setText("减脂");
                    break;
                case 21:
                    fitnessGoalsTv.setText("塑形");
                    break;
            }
        }

        // A null difficulty is replaced by -1 so the switch never unboxes null. Both -1 and any
        // value outside 0..2 fall to default, which blanks the label.
        switch (result.getPlanDifficulty() == null ? -1 : result.getPlanDifficulty()) {
            case 0:
                planDifficult.setText("初级");
                break;
            case 1:
                planDifficult.setText("中级");
                break;
            case 2:
                planDifficult.setText("高级");
                break;
            default:
                planDifficult.setText("");
                break;
        }

        if (result.getProblem() != null) {
            // Shows how many body issues are in the list: for example, a list with three entries
            // shows 3项, and a null list shows 0项.
            bodyIssueTv.setText((result.getProblem().size() + "项"));
        } else {
            bodyIssueTv.setText("0项");
        }

        // Uses the same 0/1/2 to 初级/中级/高级 mapping and the same -1 fallback as the plan difficulty
        // above.
        switch (result.getActionDifficulty() == null ? -1 : result.getActionDifficulty()) {
            case 0:
                actionDifficulty.setText("初级");
                break;
            case 1:
                actionDifficulty.setText("中级");
                break;
            case 2:
                actionDifficulty.setText("高级");
                break;
            default:
                actionDifficulty.setText("");
                break;
        }
        syncGymView(result.getGym());
    }

    private void syncGymView(int gym) {
    }

    /**
     * Only the eight ids in this annotation reach this handler, because FitSetActivity_ViewBinding
     * attaches it to exactly those views and passes the clicked view in, so the switch runs on its
     * id.
     */
    @OnClick({R.id.id_title_back, R.id.id_fitness_goals,
            R.id.id_body_issue, R.id.toolGuideView, R.id.id_train_gym,
            R.id.id_train_home, R.id.itemU3d, R.id.item_plan_notification})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_title_back:
                finish();
                break;

            case R.id.id_switch_left:
                updateSettingData("gym", "1");
                break;
            case R.id.id_switch_right:
                updateSettingData("gym", "0");
                break;

            case R.id.id_fitness_goals://设置健身目标
                setTrainGoal();
                break;

            case R.id.id_body_issue://设置身体情况
                startActivity(new Intent(this, SetBodyActivity.class));
                break;

            case R.id.id_train_gym: {//健身房器械
                // These four rows all open FitSettingActivity. They differ only in the integer put
                // under the key "page", from 2 to 5.
                Intent intent = new Intent(this, FitSettingActivity.class);
                intent.putExtra("page", 2);
                startActivity(intent);
                break;
            }
            case R.id.id_train_home: {//家庭徒手
                Intent intent = new Intent(this, FitSettingActivity.class);
                intent.putExtra("page", 3);
                startActivity(intent);
                break;
            }
            case R.id.itemU3d: {//u3d音乐设置
                Intent intent = new Intent(this, FitSettingActivity.class);
                intent.putExtra("page", 4);
                startActivity(intent);
                break;
            }
            case R.id.item_plan_notification: {//计划通知
                Intent intent = new Intent(this, FitSettingActivity.class);
                intent.putExtra("page", 5);
                startActivity(intent);
                break;
            }
            case R.id.toolGuideView: {//指引视图
                // Opens the guide through JumpUtils with an app-scheme URI rather than an explicit
                // Intent.
                JumpUtils.openActivity(this, "change://fit/plans/guide");
                break;
            }
        }
    }


    /**
     * Callback declared by BaseSettingActivity. It stores the given entity and re-renders all
     * labels from it, which replaces the text the pickers set before submitting.
     */
    @Override
    public void onSuccessBack(SettingUiEntity data) {
        fitSettingBean = data;
        setViewData(data);
    }

    @Override
    public void onErrorBack(String msg) {

    }

    /**
     * 设置个人基本数据 身高体重等的picker控件
     * 身高：140-210 ，体重：40-330 ，体脂率：3-40
     */
    private void setBodyData() {
        SettingUiEntity fitSetting = FitSettingManager.getFitSetting();
        if (fitSetting == null) return;

        //身高 从140-210
        List<String> heightList = new ArrayList<>();
        for (int i = 140; i < 211; i++) {
            heightList.add(i + "cm");
        }

        //体重 从40-150
        List<String> weightList = new ArrayList<>();//体重单位 0:kg 1:lb(磅)
        int weightUnit = fitSetting.getWeightUnit();//体重单位 0:kg 1:lb(磅)
        int minWeight = 40, maxWeight = 150;
        if (weightUnit == 1) {//lb
            minWeight = 88;
            maxWeight = 330;
        }
        for (int i = minWeight; i <= maxWeight; i++) {
            weightList.add(i + "" + (weightUnit == 0 ? "kg" : "lb"));//拼接上对应单位
        }

        //体脂率 从3-40
        List<String> fatList = new ArrayList<>();
        for (int i = 3; i < 41; i++) {
            fatList.add(i + "%");
        }

        //获取目前的身高数据
        int height = fitSetting.getHeight();
        int selectHeight = height - 140 < 0 ? height : height - 140;
        //获取目前的体重数据
        int weight = fitSetting.getWeight().intValue();
        int selectWeight = weight - 40;
        if (weightUnit == 1) {//lb 由公斤换算
            selectWeight = (int) (selectWeight * 2.2);
        }
        //获取目前的体脂率数据
        int fat = fitSetting.getBodyFatRate();
        int selectFat = fat - 3 < 0 ? fat : fat - 3;

        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String heightTx = heightList.get(options1);
            String weightTx = weightList.get(option2);
            String fatTx = fatList.get(options3);

            //更新设置
            Map<String, Object> map = new HashMap<>();
            map.put("height", heightList.get(options1).substring(0, heightList.get(options1).length() - 2));
            map.put("weight", weightList.get(option2).substring(0, weightList.get(option2).length() - 2));
            map.put("weightUnit", fitSetting.getWeightUnit());
            map.put("bodyFatRate", fatList.get(options3).substring(0, fatList.get(options3).length() - 1));

            updateMultiSettingData(new JSONObject(map).toJSONString());

        }).setBgColor(0xFFFFFFFF)//背景色
                .setSubmitColor(Color.BLACK)//完成按钮颜色
                .setCancelColor(Color.BLACK)//取消按钮颜色
                .setSelectOptions(selectHeight, selectWeight, selectFat)//设置选择
                .isCenterLabel(true)
                .setContentTextSize(18)//滚轮文字大小
                .setTitleBgColor(0xFFFFFFFF)
                .setLineSpacingMultiplier(2.5f)
                .build();

        optionsPickerView.setNPicker(heightList, weightList, fatList);

        optionsPickerView.show();

    }

    /**
     * 设置计划难度
     */
    @OnClick(R.id.planDifficultView)
    public void selectPlanDifficulty(View view) {
        List<String> list = new ArrayList<>();
        list.clear();
        list.add("初级-力量训练1年半以内");
        list.add("中级-力量训练1年半～4年");
        list.add("高级-力量训练4年以上");

        // The picker index also serves as the stored difficulty code. The label is set right away
        // and the index is sent as a string: for example, choosing the second row shows 中级 and
        // sends planDifficulty "1".
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            switch (options1) {
                case 0:
                    planDifficult.setText("初级");
                    break;
                case 1:
                    planDifficult.setText("中级");
                    break;
                case 2:
                    planDifficult.setText("高级");
                    break;
            }

            // 提交期间暂时禁止再次点击，3秒后恢复
            view.setClickable(false);
            updateSettingData("planDifficulty", options1 + "");
            // The re-enable is posted to the view's own message queue. The attachment check skips
            // it if the row has left the window during the 3000 ms.
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (view != null && view.isAttachedToWindow()) {
                        view.setClickable(true);
                    }
                }
            }, 3000);
        }).setSubmitColor(Color.BLACK)//完成按钮颜色
                .setCancelColor(Color.BLACK)//取消按钮颜色
                .setTitleBgColor(0xFFFFFFFF)
                .isCenterLabel(true)
                .setContentTextSize(20)//滚轮文字大小
                .setLineSpacingMultiplier(2.5f)
                .setSubmitText("完成")
                .build();

        // Preselects the cached difficulty. With no cached value the picker opens at its default
        // position.
        SettingUiEntity fitSetting = FitSettingManager.getFitSetting();
        if (fitSetting != null && fitSetting.getPlanDifficulty() != null)
            optionsPickerView.setSelectOptions(fitSetting.getPlanDifficulty());
        optionsPickerView.setPicker(list);//一级选择器
        optionsPickerView.show();
    }

    /**
     * 设置动作难度
     */

    @OnClick(R.id.id_action_difficulty)
    public void selectActionDifficulty(View view) {
        List<String> list = new ArrayList<>();
        list.clear();
        list.add("初级-俯卧撑可以做5个以内");
        list.add("中级-俯卧撑可以做5-20个");
        list.add("高级-俯卧撑可以做20个以上");

        // Uses the same index-as-code scheme as the plan difficulty picker, sent under
        // actionDifficulty, but without the temporary click lock.
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            switch (options1) {
                case 0:
                    actionDifficulty.setText("初级");
                    break;

                case 1:
                    actionDifficulty.setText("中级");
                    break;

                case 2:
                    actionDifficulty.setText("高级");
                    break;
            }
            updateSettingData("actionDifficulty", options1 + "");
        }).setSubmitColor(Color.BLACK)//完成按钮颜色
                .setCancelColor(Color.BLACK)//取消按钮颜色
                .setTitleBgColor(0xFFFFFFFF)
                .isCenterLabel(true)
                .setContentTextSize(20)//滚轮文字大小
                .setLineSpacingMultiplier(2.5f)
                .setSubmitText("完成")
                .build();

        SettingUiEntity fitSetting = FitSettingManager.getFitSetting();
        if (fitSetting != null && fitSetting.getActionDifficulty() != null) optionsPickerView.setSelectOptions(fitSetting.getActionDifficulty());

        optionsPickerView.setPicker(list);//一级选择器

        SettingUiEntity fitSetting1 = FitSettingManager.getFitSetting();
        if (fitSetting1 != null && fitSetting1.getActionDifficulty() != null) optionsPickerView.setSelectOptions(fitSetting1.getActionDifficulty());

        optionsPickerView.show();
    }

    /**
     * 设置健身目标
     */
    private void setTrainGoal() {
        List<String> list = new ArrayList<>();
        list.clear();
        list.add("减脂");
        list.add("增肌");
        list.add("塑形");

        // Turns the chosen label back into its goal code: 减脂 gives 18, 增肌 gives 19 and any other
        // label, here only 塑形, gives 21. These match the codes setViewData decodes.
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            String message = list.get(options1);
            fitnessGoalsTv.setText(message);
            updateSettingData("goal", "" + (message.equals("减脂") ? 18 : message.equals("增肌") ? 19 : 21));

        }).setSubmitColor(Color.BLACK)//完成按钮颜色
                .setCancelColor(Color.BLACK)//取消按钮颜色
                .setTitleBgColor(0xFFFFFFFF)
                .isCenterLabel(true)
                .setContentTextSize(20)//滚轮文字大小
                .setLineSpacingMultiplier(2.5f)
                .build();

        optionsPickerView.setPicker(list);//一级选择器

        SettingUiEntity fitSetting = FitSettingManager.getFitSetting();
        // Turns the cached goal code into a row index by subtracting 18. 18 gives 0, 19 gives 1,
        // and 21 gives 3, which is clamped to the last row, 2. Codes below 18, such as 0 for
        // unset, leave the picker at its default.
        if (fitSetting != null && fitSetting.getGoal() != null && fitSetting.getGoal() >= 18) {
            int selectOption = fitSetting.getGoal() - 18;
            optionsPickerView.setSelectOptions(selectOption > 1 ? 2 : selectOption);
        }

        optionsPickerView.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 999 starts a fresh network load, so the labels and the FitSettingManager
        // cache are rebuilt from the server. Other codes reach only the base implementation.
        if (requestCode == 999) {//需要重新请求获取信息
            loadData();
        }
    }
}
