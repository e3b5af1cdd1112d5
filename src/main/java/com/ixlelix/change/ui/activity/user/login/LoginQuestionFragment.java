/*
 * Runs an eight-page fitness questionnaire (steps 0 to 7) on a horizontal scroll view and collects
 * every answer into one FitQuestionEntity. Each option click writes one field and calls
 * updateCurrentStep, which moves the indicator and the scroll position, redraws that page's
 * selection and enables Next only when the page has a valid answer. switchStep adds the navigation
 * side effects: it resets and shows the birth or weight pickers and sets the login link's
 * visibility. After step 7 the answers are saved through VisitorInfoManager. A logged-in user's
 * answers are then posted to the server, followed by a delayed reload of user data and closing the
 * activity; anyone else is sent to LoginPosterActivity.
 */
package com.ixlelix.change.ui.activity.user.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.R;
import com.ixlelix.change.data.FitQuestionEntity;
import com.ixlelix.change.data.FitSettingManager;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.data.VisitorInfoManager;
import com.ixlelix.change.databinding.FragmentLoginQuestionBinding;
import com.ixlelix.change.model.eventBusBean.EventMessage;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.model.setting.SettingUiEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IFitSettingService;
import com.ixlelix.change.network.protocol.IUserService;
import com.ixlelix.change.ui.fragment.BaseFragment;
import com.ixlelix.change.ui.view.fitness.BodyPartView;
import com.ixlelix.change.util.ChangeUtils;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.DateFormat;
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
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class LoginQuestionFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Set in onCreateView and read by every other method, so nothing here may run before the view
     * is inflated.
     */
    FragmentLoginQuestionBinding binding;
    private int activeIndicatorDistance;
    /**
     * The fragment's arguments, captured in onActivityCreated; read for finishTo and passed on as
     * extras to both login activities.
     */
    Bundle arguments;

    /**
     * Created the first time step 4 is shown and kept for later visits; its listener only uses the
     * year column.
     */
    UIPickerView<Integer, Integer, Integer> birthPicker;
    /**
     * Two-column picker: a weight number and a unit string, "KG" or "LB".
     */
    UIPickerView<Integer, String, Integer> weightPicker;
    /**
     * Built once by setupBodyPart; later calls only change its sex.
     */
    BodyPartView bodyPartView;

    /**
     * Holds every answer; created in initData, and each step reads its field from it when it is
     * redrawn.
     */
    FitQuestionEntity fitQuestion;
    /**
     * Read from the "finishTo" argument, 0 when the key is absent.
     */
    int finishTo;
    /**
     * Index of the visible page, 0 to 7; both switchStep and updateCurrentStep write it.
     */
    private int currentStep = 0;

    /**
     * Called from a network callback that may arrive after the fragment has left its activity, so
     * it returns quietly in that case.
     */
    private void actionFinished() {
        if (getActivity() == null || isDetached()) {
            return;
        }
        getActivity().finish();
    }


    /**
     * Final step after a successful settings upload: fetches the user's home info and closes the
     * activity once it has arrived. finished() dismisses the loading dialog that
     * updateUserFitSetting opened, so the dialog stays up through the three-second delay as well.
     */
    private void reloadUserData() {
        ApiRetrofit.execute(IUserService.class)
                .getUserHomeInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<UserHomeUiEntity>() {

                    @Override
                    public void error(String errorMsg) {
                        CommonToast.show(errorMsg);
                    }

                    @Override
                    public void finished() {
                        ChangeUtils.dismissLoadingDialog(LoginQuestionFragment.this);
                    }

                    @Override
                    public void success(UserHomeUiEntity data) {

                        // With no data or an empty authentication token, nothing is stored and the
                        // activity stays open.
                        if (null == data || StringUtils.isEmpty(data.getAuthenticationToken())) {
                            return;
                        }
                        // Listeners are told to refresh the fitness tabs before the new user data
                        // is stored and the activity closes.
                        EventMessage eventMessage = new EventMessage();
                        eventMessage.setAction(EventMessage.ACTION_REFRESH_FITNESS_TABS);
                        EventBus.getDefault().post(eventMessage);

                        UserDataManager.setUserData(data);
                        actionFinished();
                    }
                });
    }


    /**
     * Unlike setButtonState, this also toggles clickability, so a disabled Next button blocks
     * goToNextStep for a page with no valid answer.
     */
    private void setButtonNextState(boolean enable) {
        binding.buttonNext.setBackgroundColorId(enable ? R.color.fit_blue : R.color.fit_button_gray_bg);
        binding.buttonNext.setTextColor(getResources().getColor(enable ? R.color.white : R.color.fit_button_gray_text));
        binding.buttonNext.setEnabled(enable);
    }

    /**
     * Only colours an option button; every option stays clickable whether or not it is selected.
     */
    private void setButtonState(RadiusButton button, boolean clicked) {
        button.setBackgroundColorId(clicked ? R.color.fit_blue : R.color.fit_button_gray_bg);
        button.setTextColor(getResources().getColor(clicked ? R.color.white : R.color.fit_button_gray_text));
    }

    /**
     * Must run before initView, because updateCurrentStep(0) and setupBodyPart both read
     * fitQuestion.
     */
    void initData() {
        fitQuestion = new FitQuestionEntity();
        if (arguments != null) {
            finishTo = arguments.getInt("finishTo", 0);
        }
    }

    void initView() {
        if (UserDataManager.isLogin()) {
            binding.gologin.setVisibility(View.INVISIBLE);
        } else {
            binding.gologin.setVisibility(View.VISIBLE);
        }
        binding.setViewClick(LoginQuestionFragment.this);

        // Each page is made exactly one screen wide, so page n starts at x = n × w_screen, the
        // offset updateCurrentStep scrolls to.
        for (int i = 0; i != binding.contentScrollview.getChildCount(); ++i) {
            View view = binding.contentScrollview.getChildAt(i);
            view.getLayoutParams().width = ChangeApplication.w_screen;
        }
        // steps are switched by code only, manual scrolling is blocked
        binding.scrollView.setOnTouchListener((v, event) -> true);
        // Draws page 0 and sets the initial state of Next.
        updateCurrentStep(0);
        // Builds the body-part view up front, before the user reaches step 3.
        setupBodyPart();

        // Half a second after setup, login visibility is checked again and showLoginDialog runs;
        // the dialog appears only for a logged-in user.
        if (getView() != null) {
            getView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (UserDataManager.isLogin()) {
                        binding.gologin.setVisibility(View.INVISIBLE);
                    } else {
                        binding.gologin.setVisibility(View.VISIBLE);
                    }

                    showLoginDialog();
                }
            }, 500);
        }
    }

    /**
     * Sets the loginFinishToMain flag before starting the poster screen and forwards this
     * fragment's arguments to it.
     */
    void openLoginPoster() {
        UserDataManager.loginFinishToMain = true;
        Intent intent = new Intent(getContext(), LoginPosterActivity.class);
        if (arguments != null) {
            intent.putExtras(arguments);
        }
        startActivity(intent);
    }

    /**
     * On the last page the answers are stored with used = false; updateUserFitSetting sets it to
     * true only after the server accepts them. On any other page this just advances one step.
     */
    void goToNextStep() {
        if (currentStep >= 7) {
            fitQuestion.setUsed(false);
            VisitorInfoManager.setFitQuestionEntity(fitQuestion);

            if (UserDataManager.isLogin()) {
                updateUserFitSetting();
            } else {
                openLoginPoster();
            }
        } else {
            switchStep(currentStep, currentStep + 1);
        }
    }

    /**
     * Started from the gologin link; sets the same flag and forwards the same arguments as
     * openLoginPoster.
     */
    void openLoginMain() {
        UserDataManager.loginFinishToMain = true;
        Intent intent = new Intent(getContext(), LoginMainActivity.class);
        if (arguments != null) {
            intent.putExtras(arguments);
        }
        startActivity(intent);
    }

    /**
     * currentStep is set first so that later steps see the new page. Leaving step 4 or 5 resets
     * that page's picker before the panel is reused or hidden.
     */
    void switchStep(int from, int to) {

        currentStep = to;
        if (from == 4 && birthPicker != null) {
            birthPicker.reset();
        } else if (from == 5 && weightPicker != null) {
            weightPicker.reset();
        }

        // The login link is removed from the layout on the two picker pages; on other pages it is
        // hidden only for logged-in users.
        if (to == 4 || to == 5) {
            binding.gologin.setVisibility(View.GONE);
        } else {
            if (UserDataManager.isLogin()) {
                binding.gologin.setVisibility(View.INVISIBLE);
            } else {
                binding.gologin.setVisibility(View.VISIBLE);
            }
        }

        // Step 3 is rebuilt on entry because the sex chosen on step 0 may have changed since the
        // body view was built.
        if (to == 3) {
            setupBodyPart();
        }


        // Both pickers share one panel, questionPickview, which is hidden on every page that has
        // no picker.
        if (to == 4) {
            showBirthPicker();
        } else if (to == 5) {
            showWeightPicker();
        } else {
            binding.questionPickview.getRoot().setVisibility(View.GONE);
        }

        updateCurrentStep(to);
    }

    /**
     * Redraws one page from fitQuestion, so it can run after any answer change without moving
     * forward. Indicator children 0 to index are marked selected; for example, index 2 highlights
     * the first three. The scroll goes to index × w_screen, so with w_screen = 1080 step 3 lands
     * at x = 3240.
     */
    private void updateCurrentStep(int index) {

        for (int i = 0; i != binding.indicatorView.getChildCount(); ++i) {
            if (i <= index) {
                binding.indicatorView.getChildAt(i).setBackgroundResource(R.drawable.bg_setting_plan_selected);
            } else {
                binding.indicatorView.getChildAt(i).setBackgroundResource(R.drawable.bg_setting_plan_normal);
            }
        }


        this.currentStep = index;

        // 移动
        binding.scrollView.smoothScrollTo(ChangeApplication.w_screen * index, 0);
        switch (index) {
            case 0:
                // Sex 0 and 1 match the female and male buttons in onClick; any other value leaves
                // Next disabled. The back button is hidden on the first page, so title_goback
                // cannot take currentStep below 0.
                if (fitQuestion.getSex() == 0) {
                    binding.question0Sex.partSexFemale.setImageResource(R.mipmap.bg_reg_sex_female_selected);
                    binding.question0Sex.partSexMale.setImageResource(R.mipmap.bg_reg_sex_male_normal);
                    setButtonNextState(true);
                } else if (fitQuestion.getSex() == 1) {
                    binding.question0Sex.partSexFemale.setImageResource(R.mipmap.bg_reg_sex_female_normal);
                    binding.question0Sex.partSexMale.setImageResource(R.mipmap.bg_reg_sex_male_selected);
                    setButtonNextState(true);
                } else {
                    setButtonNextState(false);
                }
                binding.titleGoback.setVisibility(View.INVISIBLE);
                break;

            case 1:
                // Gym 1 is the "at" button and 0 is the "home" button, as set in onClick; any
                // other value disables Next.
                if (fitQuestion.getGym() == 1) {
                    setButtonState(binding.question1Place.partGymAt, true);
                    setButtonState(binding.question1Place.partGymHome, false);
                    setButtonNextState(true);
                } else if (fitQuestion.getGym() == 0) {
                    setButtonState(binding.question1Place.partGymAt, false);
                    setButtonState(binding.question1Place.partGymHome, true);
                    setButtonNextState(true);
                } else {
                    setButtonNextState(false);
                }
                binding.titleGoback.setVisibility(View.VISIBLE);

                break;

            case 2:
                // Goal codes 21, 18 and 19 are the ones onClick writes for the Sharp, Weight and
                // Muscle buttons.
                if (fitQuestion.getGoal() == 21) {
                    setButtonState(binding.question2Goal.partGoalSharp, true);
                    setButtonState(binding.question2Goal.partGoalWeight, false);
                    setButtonState(binding.question2Goal.partGoalMuscle, false);
                    setButtonNextState(true);
                } else if (fitQuestion.getGoal() == 18) {
                    setButtonState(binding.question2Goal.partGoalSharp, false);
                    setButtonState(binding.question2Goal.partGoalWeight, true);
                    setButtonState(binding.question2Goal.partGoalMuscle, false);
                    setButtonNextState(true);
                } else if (fitQuestion.getGoal() == 19) {
                    setButtonState(binding.question2Goal.partGoalSharp, false);
                    setButtonState(binding.question2Goal.partGoalWeight, false);
                    setButtonState(binding.question2Goal.partGoalMuscle, true);
                    setButtonNextState(true);
                } else {
                    setButtonNextState(false);
                }
                binding.titleGoback.setVisibility(View.VISIBLE);
                break;

            case 3:
                // Next needs at least one body problem in the list shared with bodyPartView.
                setButtonNextState(fitQuestion.getProblem().size() > 0);
                break;

            case 4:
                binding.titleGoback.setVisibility(View.VISIBLE);
                // Age is a plain difference of calendar years, so a birth year set to currentYear
                // − 25 gives 25. The picker's last year is currentYear − 3, so any picked year
                // gives an age of at least 3.
                int age = new Date().getYear() - fitQuestion.getBirthday().getYear();
                binding.question4Age.partAge.setText(age + "");
                setButtonNextState(age > 0);
                break;

            case 5:
                binding.titleGoback.setVisibility(View.VISIBLE);
                // The unit label is "KG" for unit 0 and "LB" for any other value; Next needs a
                // positive weight.
                binding.question5Weight.partWeightText.setText(fitQuestion.getWeight() + "");
                binding.question5Weight.partWeightUnit.setText(fitQuestion.getWeightUnit() == 0 ? "KG" : "LB");
                setButtonNextState(fitQuestion.getWeight() > 0);
                break;

            case 6:
                // Each of the three buttons is drawn selected only when actionDifficulty equals
                // its own index; a negative value draws none selected and disables Next.
                binding.question6Pushups.partActionDifficult0.setBackgroundColorId(fitQuestion.getActionDifficulty() == 0 ? R.color.fit_blue : R.color.fit_button_gray_bg);
                binding.question6Pushups.partActionDifficult0.setTextColor(fitQuestion.getActionDifficulty() == 0 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.fit_button_gray_text));

                binding.question6Pushups.partActionDifficult1.setBackgroundColorId(fitQuestion.getActionDifficulty() == 1 ? R.color.fit_blue : R.color.fit_button_gray_bg);
                binding.question6Pushups.partActionDifficult1.setTextColor(fitQuestion.getActionDifficulty() == 1 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.fit_button_gray_text));

                binding.question6Pushups.partActionDifficult2.setBackgroundColorId(fitQuestion.getActionDifficulty() == 2 ? R.color.fit_blue : R.color.fit_button_gray_bg);
                binding.question6Pushups.partActionDifficult2.setTextColor(fitQuestion.getActionDifficulty() == 2 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.fit_button_gray_text));

                setButtonNextState(fitQuestion.getActionDifficulty() >= 0);
                // The Next button's label is set on this page and replaced on step 7.
                binding.buttonNext.setText("继续");
                break;

            case 7:
                // For each plan option, the selected one gets the dark text colour and a checked
                // box; the others get the grey colour and an empty box.
                binding.question7Duration.title0.setTextColor(fitQuestion.getPlanDifficulty() == 0 ? Color.parseColor("#2D2D2D") : Color.parseColor("#999999"));
                binding.question7Duration.desc0.setTextColor(fitQuestion.getPlanDifficulty() == 0 ? Color.parseColor("#2D2D2D") : Color.parseColor("#999999"));
                binding.question7Duration.check0.setBackgroundResource(fitQuestion.getPlanDifficulty() == 0 ? R.drawable.icon_checkbox_selected : R.drawable.icon_checkbox_normal);

                binding.question7Duration.title1.setTextColor(fitQuestion.getPlanDifficulty() == 1 ? Color.parseColor("#2D2D2D") : Color.parseColor("#999999"));
                binding.question7Duration.desc1.setTextColor(fitQuestion.getPlanDifficulty() == 1 ? Color.parseColor("#2D2D2D") : Color.parseColor("#999999"));
                binding.question7Duration.check1.setBackgroundResource(fitQuestion.getPlanDifficulty() == 1 ? R.drawable.icon_checkbox_selected : R.drawable.icon_checkbox_normal);

                binding.question7Duration.title2.setTextColor(fitQuestion.getPlanDifficulty() == 2 ? Color.parseColor("#2D2D2D") : Color.parseColor("#999999"));
                binding.question7Duration.desc2.setTextColor(fitQuestion.getPlanDifficulty() == 2 ? Color.parseColor("#2D2D2D") : Color.parseColor("#999999"));
                binding.question7Duration.check2.setBackgroundResource(fitQuestion.getPlanDifficulty() == 2 ? R.drawable.icon_checkbox_selected : R.drawable.icon_checkbox_normal);

                setButtonNextState(fitQuestion.getPlanDifficulty() >= 0);
                binding.buttonNext.setText("完成");
                break;
        }
    }

    /**
     * Reuses the existing picker after a reset, so a second visit does not create a second picker
     * on the same panel.
     */
    void showBirthPicker() {
        if (birthPicker == null) {
            birthPicker = new UIPickerView<>();
        } else {
            birthPicker.reset();
        }
        birthPicker.attachView(binding.questionPickview.getRoot());

        List<Integer> yearList = new ArrayList<>();
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // The loop stops when i reaches currentYear − 2, so the list runs from currentYear − 100
        // to currentYear − 3: 98 years.
        for (int i = currentYear - 100; i != currentYear - 2; ++i) {
            yearList.add(i);
        }
        birthPicker.setPickerOption(yearList);
        Date birthDate = fitQuestion.getBirthday();
        if (null == birthDate) {
            // With no birthday stored yet, the wheel starts at currentYear − 25.
            birthPicker.setSelected(currentYear - 25);
        } else {
            Calendar now = Calendar.getInstance();
            now.setTime(birthDate);
            birthPicker.setSelected(now.get(Calendar.YEAR));
        }

        // A pick stores 1 January of that year (keeping the current time of day), and step 4 is
        // redrawn so that the age text and Next follow it.
        birthPicker.setListener((year, month, day) -> {
            L.d("生日：" + year + "-" + month);
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, Calendar.JANUARY, 1);
            fitQuestion.setBirthday(calendar.getTime());
            updateCurrentStep(4);
        });

        binding.questionPickview.getRoot().setVisibility(View.VISIBLE);
    }

    void showWeightPicker() {
        int sex = -1;
        if (null != fitQuestion && fitQuestion.getSex() >= 0) {
            sex = fitQuestion.getSex();
        }

        List<Integer> kgList = new ArrayList<>();
        // For pounds the range is scaled by 2.2: kilograms give 40 to 150, and pounds give (int)
        // 88.0 = 88 up to 332, the last value below 151 × 2.2 = 332.2.
        double unitFactor = fitQuestion.getWeightUnit() == 0 ? 1.0 : 2.2;
        for (int i = (int) (40 * unitFactor); i < 151 * unitFactor; ++i) {
            kgList.add(i);
        }
        List<String> allList = new ArrayList<>();
        allList.add("KG");
        allList.add("LB");

        if (weightPicker == null) {
            weightPicker = new UIPickerView<>();
        }

        weightPicker.attachView(binding.questionPickview.getRoot());
        weightPicker.setPickerOption(kgList, allList);
        int weight = fitQuestion.getWeight();
        // A stored weight of exactly 70 or 55 is replaced by the sex-based value: 70 for sex 1,
        // otherwise 55, always selected as KG. Any other weight is kept and shown in its stored
        // unit.
        if (weight == 70 || weight == 55) {
            if (sex == 1) {
                fitQuestion.setWeight(70);
                weightPicker.setSelected(70, "KG");
            } else {
                fitQuestion.setWeight(55);
                weightPicker.setSelected(55, "KG");
            }
        } else {
            if (fitQuestion.getWeightUnit() == 0) {
                weightPicker.setSelected(weight, "KG");
            } else {
                weightPicker.setSelected(weight, "LB");
            }
        }

        // The first argument (success) is the picked number and the second is the unit label. The
        // weight is stored first; it is converted only when the unit changed.
        weightPicker.setListener((success, weightUnitStr, demo) -> {
            fitQuestion.setWeight(success);
            int weightUnit = "KG".equals(weightUnitStr) ? 0 : 1;// 0公斤，1磅
            if (weightUnit != fitQuestion.getWeightUnit()) {

                fitQuestion.setWeightUnit(weightUnit);
                // Conversion rounds the value: 70 KG becomes round(154.0) = 154 LB, and 332 LB
                // becomes round(150.9) = 151, capped at 150 KG so it stays within the kilogram
                // list.
                int converted = weightUnit == 0 ? Math.min(150, (int) Math.round(success / 2.2)) : (int) Math.round(success * 2.2);
                fitQuestion.setWeight(converted);

                // The number column is rebuilt for the new unit with the same range rule as above.
                List<Integer> weightList = new ArrayList<>();
                for (int i = (int) (40 * (1 == weightUnit ? 2.2 : 1.0)); i < 151 * (1 == weightUnit ? 2.2 : 1.0); ++i) {
                    weightList.add(i);
                }

                weightPicker.setPickerOption(weightList);
                // The converted value is selected 400 ms later through a Handler on the calling
                // thread's looper; the null check covers the picker being cleared in that time.
                new Handler().postDelayed(() -> {
                    if (weightPicker != null) {
                        weightPicker.setSelected(converted);
                        weightPicker.fireValueChanged();
                    }
                }, 400);
            }
            // Redraws step 5 so the text, the unit label and Next match the new value.
            updateCurrentStep(5);
        });

        binding.questionPickview.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Sex comes from the questionnaire first, then from stored user data, and is −1 when neither
     * has one.
     */
    void setupBodyPart() {
        int sex = -1;
        if (fitQuestion != null && fitQuestion.getSex() >= 0) {
            sex = fitQuestion.getSex();
        } else {
            UserHomeUiEntity dto = UserDataManager.getUserData();
            if (dto != null) {

                sex = dto.getSex();

            }
        }

        if (bodyPartView == null) {
            bodyPartView = new BodyPartView();
            // The view gets fitQuestion's problem list, and its listener redraws step 3 on every
            // change, so Next follows the list's size.
            bodyPartView.attachView(binding.question3Body.bodyView.getRoot(), sex, fitQuestion.getProblem());
            bodyPartView.setListener(problems -> {
                updateCurrentStep(3);
            });
        }
        bodyPartView.setSex(sex);
    }

    /**
     * Shown only to a logged-in user; any exception raised while showing the dialog is printed and
     * ignored.
     */
    void showLoginDialog() {
        if (UserDataManager.isLogin()) {
            try {
                LoginQuestionDialog2 loginQuestionDialog = new LoginQuestionDialog2();
                loginQuestionDialog.show(getChildFragmentManager(), null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends all answers as one JSON object. The problem list is joined with commas and the
     * birthday is formatted by DateFormat.longToBirthData. The loading dialog opened here is
     * closed by the error path or by reloadUserData.
     */
    private void updateUserFitSetting() {
        ChangeUtils.showLoadingDialog(getChildFragmentManager(), null);

        Map<String, Object> data = new HashMap<>();
        data.put("sex", fitQuestion.getSex());
        data.put("trainingScene", fitQuestion.getGym());
        data.put("goal", fitQuestion.getGoal());
        data.put("problem", StringUtils.join(fitQuestion.getProblem(), ","));
        data.put("weight", fitQuestion.getWeight());
        data.put("weightUnit", fitQuestion.getWeightUnit());
        data.put("birthday", DateFormat.longToBirthData(fitQuestion.getBirthday().getTime()));
        data.put("actionDifficulty", fitQuestion.getActionDifficulty());
        data.put("planDifficulty", fitQuestion.getPlanDifficulty());
        final String jsonBody = new JSONObject(data).toJSONString();

        ApiRetrofit.execute(IFitSettingService.class)
                .multiUpdate(jsonBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<SettingUiEntity>() {

                    // On failure the answers stay stored with used = false, and the user remains
                    // on step 7 and can press Next again.
                    @Override
                    public void error(String errorMsg) {
                        ChangeUtils.dismissLoadingDialog(LoginQuestionFragment.this);
                        CommonToast.normalShow(errorMsg);
                    }

                    @Override
                    public void success(SettingUiEntity data) {
                        // Marks the answers as applied and stores them along with the returned
                        // setting before the user data is reloaded.
                        fitQuestion.setUsed(true);
                        VisitorInfoManager.setFitQuestionEntity(fitQuestion);
                        FitSettingManager.setFitSetting(data);


                        // User data is reloaded three seconds later on the main thread, and the
                        // loading dialog stays visible in the meantime.
                        AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                            @Override
                            public void run() {
                                reloadUserData();
                            }
                        }, 3, TimeUnit.SECONDS);
                    }
                });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated here so that binding exists before onActivityCreated calls initView.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_question, container, false);
        return binding.getRoot();
    }

    /**
     * Order matters: arguments first, because initData reads finishTo from them, and initData
     * before initView.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        arguments = getArguments();
        initData();
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Login visibility is refreshed on every resume, so it matches a login state that changed
     * while another activity was on top.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (UserDataManager.isLogin()) {
            binding.gologin.setVisibility(View.INVISIBLE);
        } else {
            binding.gologin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Attached through binding.setViewClick. Option clicks only store a value and redraw the
     * current page; only buttonNext and title_goback change the page.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.gologin:
                openLoginMain();
                break;

            case R.id.buttonNext:
                goToNextStep();
                break;

            // Going back runs switchStep, so leaving a picker page resets that picker as well.
            case R.id.title_goback:
                switchStep(currentStep, currentStep - 1);
                break;

            // The page number passed to updateCurrentStep in each option case below must be the
            // page the button sits on, or the wrong page is redrawn.
            case R.id.partSexFemale:
                fitQuestion.setSex(0);
                updateCurrentStep(0);
                break;

            case R.id.partSexMale:
                fitQuestion.setSex(1);
                updateCurrentStep(0);
                break;

            case R.id.partGymAt:
                fitQuestion.setGym(1);
                updateCurrentStep(1);
                break;

            case R.id.partGymHome:
                fitQuestion.setGym(0);
                updateCurrentStep(1);
                break;

            case R.id.partGoalSharp:
                fitQuestion.setGoal(21);
                updateCurrentStep(2);
                break;

            case R.id.partGoalMuscle:
                fitQuestion.setGoal(19);
                updateCurrentStep(2);
                break;
            case R.id.partGoalWeight:
                fitQuestion.setGoal(18);
                updateCurrentStep(2);
                break;

            case R.id.partActionDifficult0:
                fitQuestion.setActionDifficulty(0);
                updateCurrentStep(6);
                break;
            case R.id.partActionDifficult1:
                fitQuestion.setActionDifficulty(1);
                updateCurrentStep(6);
                break;

            case R.id.partActionDifficult2:
                fitQuestion.setActionDifficulty(2);
                updateCurrentStep(6);
                break;

            // Plan difficulty clicks redraw step 7, which also keeps the button's final label set.
            case R.id.planDifficult0:
                fitQuestion.setPlanDifficulty(0);
                updateCurrentStep(7);
                break;

            case R.id.planDifficult1:
                fitQuestion.setPlanDifficulty(1);
                updateCurrentStep(7);
                break;

            case R.id.planDifficult2:
                fitQuestion.setPlanDifficulty(2);
                updateCurrentStep(7);
                break;
        }
    }

}
