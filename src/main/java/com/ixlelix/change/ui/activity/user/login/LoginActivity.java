/*
 * Runs a five-step fitness questionnaire and fills one FitQuestionEntity with the answers. The
 * steps, in order, are body problem areas, birthday, weight, action difficulty and plan
 * difficulty. Each step is a screen-wide page in a horizontal scroll view that ignores touch, so
 * the only way to move between pages is updateCurrentStep, which scrolls the view and refreshes
 * the indicator dots, back arrow and next button. When user data already exists, the birthday page
 * is hidden and skipBirthday shifts the page offsets. The last step stores the answers and either
 * opens the poster screen or sends them to the server and reloads the user's home info.
 */
package com.ixlelix.change.ui.activity.user.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.R;
import com.ixlelix.change.data.FitQuestionEntity;
import com.ixlelix.change.data.FitSettingManager;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.data.VisitorInfoManager;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.model.setting.SettingUiEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IFitSettingService;
import com.ixlelix.change.network.protocol.IUserService;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.view.fitness.BodyPartView;
import com.ixlelix.change.util.ChangeUtils;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.DateFormat;
import com.ixlelix.change.util.DisplayUtil;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.wigdet.RadiusButton;
import com.ixlelix.change.wigdet.UIPickerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.indicatorView)
    LinearLayout indicatorView;
    @BindView(R.id.scrollView)
    HorizontalScrollView scrollView;
    @BindView(R.id.scrollContent)
    LinearLayout scrollContent;
    @BindView(R.id.partBody)
    RelativeLayout partBody;
    @BindView(R.id.moreDote)
    View moreDote;
    @BindView(R.id.partBirthday)
    RelativeLayout partBirthday;
    @BindView(R.id.partWeight)
    RelativeLayout partWeight;
    @BindView(R.id.partAge)
    TextView partAge;
    @BindView(R.id.partWeightText)
    TextView partWeightText;
    @BindView(R.id.partWeightUnit)
    TextView partWeightUnit;
    @BindView(R.id.partActionDifficult0)
    RadiusButton partActionDifficult0;
    @BindView(R.id.partActionDifficult1)
    RadiusButton partActionDifficult1;
    @BindView(R.id.partActionDifficult2)
    RadiusButton partActionDifficult2;

    @BindView(R.id.check0)
    CheckBox check0;
    @BindView(R.id.desc0)
    TextView desc0;
    @BindView(R.id.title0)
    TextView title0;
    @BindView(R.id.check1)
    CheckBox check1;
    @BindView(R.id.desc1)
    TextView desc1;
    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.check2)
    CheckBox check2;
    @BindView(R.id.desc2)
    TextView desc2;
    @BindView(R.id.title2)
    TextView title2;
    @BindView(R.id.buttonNext)
    RadiusButton buttonNext;
    @BindView(R.id.id_title_back)
    ImageView idTitleBack;

    /**
     * Holds the answers as they are collected; the picker listeners, the click handlers and
     * updateCurrentStep all read or write it.
     */
    private FitQuestionEntity data;
    /**
     * Logical step from 0 to 4. It is not always the page index: when skipBirthday is set, any
     * step above 0 shows on page step - 1.
     */
    private int currentStep = 0;
    /**
     * Set by initView when user data exists; it makes next and back jump between steps 0 and 2.
     */
    private boolean skipBirthday = false;

    /**
     * Without the extra, "from" reads as 0 in onCreate, so this entry point always goes straight
     * on to LoginMainActivity.
     */
    public static void start(Context context) {
        Intent it = new Intent(context, LoginActivity.class);
        context.startActivity(it);
    }

    public static void start(Context context, int from) {
        Intent it = new Intent(context, LoginActivity.class);
        it.putExtra("from", from);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        data = new FitQuestionEntity();
        // The questionnaire appears only when opened with from == 1 and no answers are stored yet;
        // in every other case the activity hands off to LoginMainActivity and closes.
        if (getIntent().getIntExtra("from", 0) == 1 && VisitorInfoManager.getFitQuestionEntity() == null) {
            initView();
            // Swipe-back is turned off so the activity can only be left through the close, back or
            // next controls.
            setSwipeBackEnable(false);
        } else {
            startActivity(new Intent(this, LoginMainActivity.class));
            finish();
        }
    }

    private void initView() {
        //设置身体位置
        UserHomeUiEntity uiEntity = UserDataManager.getUserData();
        // The sex value is 1 only when the stored sex is exactly 1, and 0 otherwise. Signed-in
        // user data takes precedence over stored visitor answers.
        int sex = 0;
        if (uiEntity != null) {
            sex = uiEntity.getSex() == 1 ? 1 : 0;
        } else {
            FitQuestionEntity questionEntity = VisitorInfoManager.getFitQuestionEntity();
            sex = questionEntity != null && questionEntity.getSex() == 1 ? 1 : 0;
        }

        BodyPartView view = new BodyPartView(getLayoutInflater(), partBody, sex, data.getProblem());
        // Any change to the selected problem areas resets the flow to step 0 and rechecks whether
        // next can be enabled.
        view.setListener(problems -> updateCurrentStep(0));
        View childView = view.getContentView();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = DisplayUtil.dp2px(80);
        childView.setLayoutParams(layoutParams);
        partBody.addView(childView);

        //设置生日
        if (uiEntity == null) {
            // The year column runs from 1900 to 2019, because the loop stops before 2020. The
            // month column runs from 1 to 12.
            List<Integer> l1 = new ArrayList<>();
            for (int i = 1900; i != 2020; i++) {
                l1.add(i);
            }

            List<Integer> l2 = new ArrayList<>();
            for (int i = 1; i != 13; i++) {
                l2.add(i);
            }

            UIPickerView pickerView2 = new UIPickerView<>(getLayoutInflater(), null);
            pickerView2.setPickerOption(l1, l2);

            View childView2 = pickerView2.getContentView();
            RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            childView2.setLayoutParams(layoutParams3);
            partBirthday.addView(childView2);

            pickerView2.setSelected(1995, 6);

            // The third value is ignored and the day is fixed at 1. For example, picking 1995 and
            // 6 calls calendar.set(1995, 5, 1), which is 1 June 1995. Each change then moves to
            // step 1.
            pickerView2.setListener((UIPickerView.UIPickerViewListener<Integer, Integer, Integer>) (integer, integer2, integer3) -> {
                L.d("生日：" + integer + "-" + integer2);
                Calendar calendar = Calendar.getInstance();
                // Calendar months are zero-based, the picker shows 1-12
                calendar.set(integer, integer2 - 1, 1);
                data.setBirthday(calendar.getTime());
                updateCurrentStep(1);
            });
            skipBirthday = false;
        } else {
            // For a signed-in user the birthday page and its indicator dot are hidden, so the
            // scroll has one page fewer.
            moreDote.setVisibility(View.GONE);
            skipBirthday = true;
            partBirthday.setVisibility(View.GONE);//不用设置生日
        }

        //设置体重
        List<Integer> l3 = new ArrayList<>();
        // The kilogram range runs from 40 to 150 inclusive.
        for (int i = 40; i != 151; i++) {
            l3.add(i);
        }

        List<String> l4 = new ArrayList<>();
        l4.add("KG");
        l4.add("LB");

        UIPickerView pickerView3 = new UIPickerView<>(getLayoutInflater(), null);
        pickerView3.setPickerOption(l3, l4);

        View childView3 = pickerView3.getContentView();
        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams4.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        childView3.setLayoutParams(layoutParams4);
        partWeight.addView(childView3);

        // The default weight is stored in data directly, as well as shown in the picker, so step 2
        // has a value even before the user touches the picker. Sex 1 defaults to 70 KG and any
        // other value to 55 KG, with the unit left as it is in data.
        if (sex == 1) {
            data.setWeight(70);
            pickerView3.setSelected(70, "KG");
        } else {
            data.setWeight(55);
            pickerView3.setSelected(55, "KG");
        }

        // The unit code is 0 for KG and 1 for LB. When the picked unit differs from the stored
        // one, the number is converted to the new unit, the number range is rebuilt for that unit,
        // and the converted value is selected a moment later.
        pickerView3.setListener((UIPickerView.UIPickerViewListener<Integer, String, Integer>) (integer, s, integer2) -> {
            data.setWeight(integer);
            int weightUnit = "KG".equals(s) ? 0 : 1;
            if (weightUnit != data.getWeightUnit()) {//单位修改了
                data.setWeightUnit(weightUnit);
                // The factor is 2.2. Switching 70 KG to LB gives round(154.0) = 154. Switching 154
                // LB back gives round(70.0) = 70. The top LB value, 332, gives round(150.9) = 151,
                // which is capped to 150 so it stays inside the kilogram range.
                int converted = weightUnit == 0 ? Math.min(150, (int) Math.round(integer / 2.2)) : (int) Math.round(integer * 2.2);
                data.setWeight(converted);
                List<Integer> list = new ArrayList<>();
                // The range scales 40..150 by 2.2 for pounds, which gives 88 up to 332, because
                // the loop stops before 332.2. Kilograms keep 40..150.
                for (int i = (int) (40 * (weightUnit == 0 ? 1.0 : 2.2)); i < 151 * (weightUnit == 0 ? 1.0 : 2.2); i++) {
                    list.add(i);
                }
                pickerView3.setPickerOption(list);

                // After 400 ms the converted value is selected in the rebuilt range, and
                // fireValueChanged is called so the picker reports the new selection.
                new Handler().postDelayed(() -> {
                    pickerView3.setSelected(converted);
                    pickerView3.fireValueChanged();
                }, 400);
            }
            // Every weight change, converted or not, moves the flow to step 2 and redraws its
            // labels.
            updateCurrentStep(2);
        });

        // Each page is sized to the full screen width, so scrolling to offsetStep * w_screen lands
        // exactly on a page edge.
        for (int i = 0; i != scrollContent.getChildCount(); i++) {
            View view1 = scrollContent.getChildAt(i);
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) view1.getLayoutParams();
            layoutParams2.width = ChangeApplication.w_screen;
            view1.setLayoutParams(layoutParams2);
        }
        // Returning true swallows every touch, so the user cannot drag between pages and skip the
        // checks on the next button.
        scrollView.setOnTouchListener((view1, motionEvent) -> true);
    }

    /**
     * Moves to the given step. Dots 0 through step are highlighted and the rest reset, the view
     * scrolls to that step's page, and the labels and next button are set up for the step.
     */
    private void updateCurrentStep(int step) {
        currentStep = step;
        for (int i = 0; i < indicatorView.getChildCount(); i++) {
            if (i <= step) {
                indicatorView.getChildAt(i).setBackgroundResource(R.drawable.bg_setting_plan_selected);
            } else {
                indicatorView.getChildAt(i).setBackgroundResource(R.drawable.bg_setting_plan_normal);
            }
        }

        // The page index is one less than the step when the birthday page is hidden. For example,
        // skipBirthday with step 2 scrolls to page 1, the weight page.
        int offsetStep = skipBirthday && step > 0 ? step - 1 : step;
        scrollView.smoothScrollTo(offsetStep * ChangeApplication.w_screen, 0);
        switch (step) {
            case 0:
                idTitleBack.setVisibility(View.GONE);
                setButtonNextState(data.getProblem().size() > 0);
                setNextButtonPosition(false);
                break;
            case 1:
                idTitleBack.setVisibility(View.VISIBLE);
                // Date.getYear is counted from 1900, so this subtracts calendar years and ignores
                // the month. Someone born in June 1995 shows as 30 on any day of the year 2025.
                // Next is enabled only when the age is above 0.
                int age = new Date().getYear() - data.getBirthday().getYear();
                partAge.setText(age + "");
                setButtonNextState(age > 0);
                setNextButtonPosition(true);
                break;
            case 2:
                idTitleBack.setVisibility(View.VISIBLE);
                partWeightText.setText(data.getWeight() + "");
                partWeightUnit.setText(data.getWeightUnit() == 0 ? "KG" : "LB");
                setNextButtonPosition(true);
                setButtonNextState(data.getWeight() > 0);
                break;
            case 3:
                setNextButtonPosition(false);
                partActionDifficult0.setBackgroundColorId(data.getActionDifficulty() == 0 ? R.color.fit_blue : R.color.fit_button_gray_bg);
                partActionDifficult0.setTextColor(data.getActionDifficulty() == 0 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.fit_button_gray_text));

                partActionDifficult1.setBackgroundColorId(data.getActionDifficulty() == 1 ? R.color.fit_blue : R.color.fit_button_gray_bg);
                partActionDifficult1.setTextColor(data.getActionDifficulty() == 1 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.fit_button_gray_text));

                partActionDifficult2.setBackgroundColorId(data.getActionDifficulty() == 2 ? R.color.fit_blue : R.color.fit_button_gray_bg);
                partActionDifficult2.setTextColor(data.getActionDifficulty() == 2 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.fit_button_gray_text));

                // Next is enabled once an action difficulty of 0 or above is stored. Tapping one
                // of the three buttons stores 0, 1 or 2 and redraws this step.
                setButtonNextState(data.getActionDifficulty() >= 0);
                buttonNext.setText("继续");
                break;
            case 4:
                title0.setTextColor(data.getPlanDifficulty() == 0 ? Color.parseColor("#2D2D2D") : Color.parseColor("#999999"));
                desc0.setTextColor(data.getPlanDifficulty() == 0 ? Color.parseColor("#2D2D2D") : Color.parseColor("#999999"));
                check0.setBackgroundResource(data.getPlanDifficulty() == 0 ? R.drawable.icon_checkbox_selected : R.drawable.icon_checkbox_normal);

                title1.setTextColor(data.getPlanDifficulty() == 1 ? Color.parseColor("#2D2D2D") : Color.parseColor("#999999"));
                desc1.setTextColor(data.getPlanDifficulty() == 1 ? Color.parseColor("#2D2D2D") : Color.parseColor("#999999"));
                check1.setBackgroundResource(data.getPlanDifficulty() == 1 ? R.drawable.icon_checkbox_selected : R.drawable.icon_checkbox_normal);

                title2.setTextColor(data.getPlanDifficulty() == 2 ? Color.parseColor("#2D2D2D") : Color.parseColor("#999999"));
                desc2.setTextColor(data.getPlanDifficulty() == 2 ? Color.parseColor("#2D2D2D") : Color.parseColor("#999999"));
                check2.setBackgroundResource(data.getPlanDifficulty() == 2 ? R.drawable.icon_checkbox_selected : R.drawable.icon_checkbox_normal);

                // The last step works the same way as step 3, using the plan difficulty. The
                // button label changes to the finishing text here.
                setButtonNextState(data.getPlanDifficulty() >= 0);
                buttonNext.setText("完成");
                break;
        }
    }

    private void setNextButtonPosition(boolean top) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) buttonNext.getLayoutParams();
        // The 240 dp margin raises the button on steps 1 and 2, whose pickers are aligned to the
        // bottom of their pages. Other steps use 40 dp.
        layoutParams.bottomMargin = DisplayUtil.dp2px(top ? 240 : 40);
        buttonNext.setLayoutParams(layoutParams);
    }


    /**
     * Maps each of the three buttons to difficulty 0, 1 or 2, then stays on step 3 so the
     * highlight and the next button refresh.
     */
    @OnClick({R.id.partActionDifficult0, R.id.partActionDifficult1, R.id.partActionDifficult2})
    public void clickActionDifficult(View view) {
        if (view.getId() == R.id.partActionDifficult0) {
            data.setActionDifficulty(0);
        } else if (view.getId() == R.id.partActionDifficult1) {
            data.setActionDifficulty(1);
        } else if (view.getId() == R.id.partActionDifficult2) {
            data.setActionDifficulty(2);
        }
        updateCurrentStep(3);
    }

    /**
     * Maps each plan option to difficulty 0, 1 or 2, then refreshes step 4.
     */
    @OnClick({R.id.planDifficult0, R.id.planDifficult1, R.id.planDifficult2})
    public void clickPlanDifficult(View view) {
        if (view.getId() == R.id.planDifficult0) {
            data.setPlanDifficulty(0);
        } else if (view.getId() == R.id.planDifficult1) {
            data.setPlanDifficulty(1);
        } else if (view.getId() == R.id.planDifficult2) {
            data.setPlanDifficulty(2);
        }
        updateCurrentStep(4);
    }

    /**
     * A disabled button gets a null listener, so a tap on it does nothing. When enabled, a tap
     * advances the step; from step 4 it finishes the questionnaire instead.
     */
    private void setButtonNextState(boolean enable) {
        buttonNext.setBackgroundColorId(enable ? R.color.fit_blue : R.color.fit_button_gray_bg);
        buttonNext.setTextColor(getResources().getColor(enable ? R.color.white : R.color.fit_button_gray_text));
        buttonNext.setOnClickListener(enable ? (view) -> {
            if (currentStep == 4) {
                // The answers are saved first. A visitor with no user data then goes to
                // LoginPosterActivity, and a signed-in user's answers are sent to the server.
                VisitorInfoManager.setFitQuestionEntity(data);
                if (UserDataManager.getUserData() == null) {
                    startActivity(new Intent(this, LoginPosterActivity.class));
                    finish();
                } else {
                    updateUserFitSetting();
                }
            } else {
                // Step 0 jumps straight to 2 when the birthday page is hidden. Any other step
                // advances by one.
                currentStep = currentStep == 0 && skipBirthday ? currentStep + 2 : currentStep + 1;
                updateCurrentStep(currentStep);
            }
        } : null);
    }

    @OnClick(R.id.id_title_back)
    public void clickStepBack(View view) {
        // This mirrors the forward jump: step 2 goes back to 0 when there is no birthday page. The
        // back arrow is hidden on step 0, so this is not expected to run below step 1.
        updateCurrentStep(currentStep == 2 && skipBirthday ? 0 : currentStep - 1);
    }

    @OnClick(R.id.id_title_close)
    public void clickClose(View view) {
        finish();
    }

    /**
     * Sends every answer in one JSON update, with the problem areas joined by commas. On success
     * it stores the returned settings and chains into reloadUserData, which dismisses the loading
     * dialog. On error it shows the message and dismisses the dialog itself.
     */
    private void updateUserFitSetting() {
        ChangeUtils.showLoadingDialog(getSupportFragmentManager(), null);
        Map<String, Object> map = new HashMap<>();
        map.put("problem", StringUtils.join(data.getProblem(), ","));
        map.put("weight", data.getWeight());
        map.put("weightUnit", data.getWeightUnit());
        map.put("birthday", DateFormat.longToBirthData(data.getBirthday().getTime()));
        map.put("actionDifficulty", data.getActionDifficulty());
        map.put("planDifficulty", data.getPlanDifficulty());
        JSONObject jsonObject = new JSONObject(map);
        ApiRetrofit.execute(IFitSettingService.class)
                .multiUpdate(jsonObject.toJSONString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<SettingUiEntity>() {
                    @Override
                    public void success(SettingUiEntity entity) {

                        FitSettingManager.setFitSetting(entity);

                        reloadUserData();
                    }

                    @Override
                    public void error(String msg) {
                        CommonToast.normalShow(msg);
                        ChangeUtils.dismissLoadingDialog(getSupportFragmentManager());
                    }
                });
    }

    /**
     * Fetches the user's home info after a settings update. The activity stores the data and
     * closes only when the response has a non-empty authentication token; otherwise it stays open.
     * The dialog shown in updateUserFitSetting is dismissed in finished, whatever the outcome.
     */
    private void reloadUserData() {
        ApiRetrofit.execute(IUserService.class)
                .getUserHomeInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<UserHomeUiEntity>() {
                    @Override
                    public void success(UserHomeUiEntity uiEntity) {

                        if (uiEntity != null && !StringUtils.isEmpty(uiEntity.getAuthenticationToken())) {

                            UserDataManager.setUserData(uiEntity);
                            finish();
                        }
                    }

                    @Override
                    public void error(String msg) {
                        CommonToast.show(msg);
                    }

                    @Override
                    public void finished() {
                        ChangeUtils.dismissLoadingDialog(getSupportFragmentManager());
                    }
                });
    }
}
