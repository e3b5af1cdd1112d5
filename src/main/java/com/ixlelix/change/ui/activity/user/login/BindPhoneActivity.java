/*
 * The activity links a phone number to a login by sending the number, a country code and a
 * four-character SMS code to the login service, along with the avatar, nickname and unionid extras
 * it was started with. Text watchers, focus listeners and the clear buttons keep two flags,
 * isPhoneNumberValid and isCodeValid, in step with the styling of the buttons, and the click
 * handler reads those flags before it requests a code or logs in. doLogin runs the login on an io
 * thread, and its map step makes further blocking calls there: a questionnaire submit, a refresh
 * of the home info and a load of the fit settings. Only after those calls does the result reach
 * the main thread, where onLoginSuccess stores the user, posts EventBus events and restarts
 * MainActivity in a cleared task.
 */
package com.ixlelix.change.ui.activity.user.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.ixlelix.change.AppInstance;
import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.R;
import com.ixlelix.change.data.FitQuestionEntity;
import com.ixlelix.change.data.FitSettingManager;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.data.VisitorInfoManager;
import com.ixlelix.change.model.RespEntity;
import com.ixlelix.change.model.eventBusBean.EventMessage;
import com.ixlelix.change.model.eventBusBean.EventStatus;
import com.ixlelix.change.model.eventBusBean.FitnessHomeEventBean;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.model.setting.SettingUiEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IFitSettingService;
import com.ixlelix.change.network.protocol.IUserLoginService;
import com.ixlelix.change.network.protocol.IUserService;
import com.ixlelix.change.thirdsdk.PushHelper;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.activity.base.MainActivity;
import com.ixlelix.change.ui.view.dialog.AlertDialog;
import com.ixlelix.change.util.ChangeUtils;
import com.ixlelix.change.util.CountDownTimerUtils;
import com.ixlelix.change.util.DateFormat;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.ResUtil;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.util.http.NetWorkHelper;
import com.ixlelix.change.wigdet.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BindPhoneActivity extends BaseActivity {

    @BindView(R.id.id_country_code)
    TextView countryCodeTv;
    @BindView(R.id.id_mobile_phone)
    EditText phoneEtv;
    @BindView(R.id.id_clear_phone)
    ImageView clearPhoneImg;
    @BindView(R.id.id_code)
    EditText phoneCodeEtv;
    @BindView(R.id.id_clear_code)
    ImageView clearCodeImg;
    @BindView(R.id.id_get_code)
    TextView phoneCodeBtn;
    @BindView(R.id.id_login_btn)
    Button loginBtn;

    private Intent intent;

    /**
     * Sent with both the SMS request and the login, and passed to SelectCodeActivity as the
     * current choice; onActivityResult replaces it when request 3 returns data.
     */
    private String countryCode = "86";
    /**
     * Set by phoneNumberValid on every phone edit and on a country change, and reset to false by
     * the clear-phone button.
     */
    private boolean isPhoneNumberValid;
    /**
     * True only while the trimmed code is exactly 4 characters; the clear-code button resets it.
     */
    private boolean isCodeValid;
    /**
     * Stays null until the login button sets it to "cd" just before doLogin.
     */
    private String loginType;
    /**
     * Filled from the Intent extras in onCreate, defaulting to "" when an extra is absent; these
     * stay null if getIntent returns null.
     */
    private String avatar;
    private String nickName;
    private String unionid;
    /**
     * Assigned only when an SMS send succeeds, so onDestroy cancels a countdown only if one was
     * actually started.
     */
    private CountDownTimerUtils codeTimer;

    /**
     * Shows a dialog of fixed hints for when no code arrives; it can't be cancelled by tapping
     * outside, and its single positive button dismisses it.
     */
    private void alertDialog() {
        new AlertDialog(this).builder().setTitle("收不到验证码？").
                setMsg("1.请检查是否输入正确的手机号码" + "\n"
                        + "2.检查手机是否停机" + "\n"
                        + "3.请使用其他账号登录" + "\n"
                        + "4.请联系官方客服").setCancelable(false).setContentCenter()
                .setPositiveButton("好的", view -> {
                    dismiss();
                }).show();
    }

    /**
     * Nothing is sent while offline. The map step runs on Schedulers.io(), so the blocking calls
     * inside it stay off the UI thread.
     */
    private void doLogin() {
        if (NetWorkHelper.isNetworkAvailable(getApplicationContext())) {
            ApiRetrofit.execute(IUserLoginService.class).login4(avatar, phoneCodeEtv.getText().toString(),
                    countryCode, PushHelper.getRegistrationId(), loginType, nickName, null, null, phoneEtv.getText().toString(), unionid
            ).subscribeOn(Schedulers.io())
                    .map(respEntity -> {
                        // A failed or empty response skips all follow-up work and passes through
                        // unchanged to the ChangeObserver.
                        if (respEntity != null && respEntity.isSuccess() && respEntity.getData() != null) {
                            UserHomeUiEntity userData = respEntity.getData();
                            // The user is stored here, before the blocking calls below, and stored
                            // again in onLoginSuccess on the main thread.
                            UserDataManager.setUserData(userData, false);
                            // Questionnaire answers saved as a visitor are submitted only when the
                            // account has no fit setting (null or 0) and the stored answers are
                            // not yet marked used.
                            if ((userData.getFitSetting() == null || userData.getFitSetting() == 0)
                                    && VisitorInfoManager.getFitQuestionEntity() != null
                                    && !VisitorInfoManager.getFitQuestionEntity().isUsed()) {
                                submitFitQuestion();
                                // This blocks the io worker for 4000 ms (4 * 1000L) between the
                                // submit and the refresh; the UI thread is not held.
                                Thread.sleep(4 * 1000L);
                                RespEntity<UserHomeUiEntity> resp = refreshUserHomeInfo();
                                // The refreshed response replaces the login response only if it
                                // succeeded with a token. Otherwise the login data goes on to the observer.
                                if (resp != null && resp.isSuccess() && resp.getData() != null
                                        && !StringUtils.isEmpty(resp.getData().getAuthenticationToken())) {
                                    respEntity = resp;
                                }
                            }
                            // Runs for every successful login, after any questionnaire submit, so
                            // a successful load overwrites what submitFitQuestion stored in
                            // FitSettingManager.
                            loadFitSetting();
                        }
                        return respEntity;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ChangeObserver<UserHomeUiEntity>() {
                        @Override
                        public void error(String message) {
                            // Any error that reaches the subscriber, including an exception thrown
                            // inside the map step, is shown as a toast for 2000 ms.
                            Toasty.error(message, 2000);
                        }

                        @Override
                        public void success(UserHomeUiEntity userHomeUiEntity) {
                            onLoginSuccess(userHomeUiEntity);
                        }
                    });

        }
    }

    /**
     * The timer is built up front with a 60000 ms total and a 1000 ms tick on phoneCodeBtn, but it
     * starts only when the send succeeds. Offline, nothing is sent and the timer is never started.
     */
    private void getPhoneCode() {
        CountDownTimerUtils countDownTimer = new CountDownTimerUtils(phoneCodeBtn, 60000L, 1000L);
        if (NetWorkHelper.isNetworkAvailable(mContext.getApplicationContext())) {
            Map<String, Object> params = new HashMap<>();
            params.put("accessToken", UserDataManager.getToken());
            params.put("countryCode", countryCode);
            params.put("telephone", phoneEtv.getText().toString());
            HttpUtil.getInstance().post(Url.getSmsUrl(true), params, new HttpUtil.HttpCallback() {
                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    // The error body is parsed as a CommonResponse JSON to get its message; if
                    // parsing throws, the stack trace is printed and no toast appears.
                    try {
                        CommonResponse response = new Gson().fromJson(msg, CommonResponse.class);
                        showToast(response.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSuccess(String data) {
                    L.d(data);
                    // Keeping the timer in a field lets onDestroy cancel it.
                    codeTimer = countDownTimer;
                    countDownTimer.start();
                }
            }, this);
        }
    }

    private void initListener() {
        phoneCodeEtv.addTextChangedListener(new TextWatcher() {

            public boolean hint;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field uses 12sp so the hint shows small; any text switches it to 22sp.
                if (s.length() == 0) {
                    hint = true;
                    phoneCodeEtv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                } else {
                    hint = false;
                    phoneCodeEtv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The length is checked after trimming, so text made only of spaces hides the
                // clear icon and leaves isCodeValid as it was.
                if (s.toString().trim().length() == 0) {
                    clearCodeImg.setVisibility(View.GONE);
                } else {
                    clearCodeImg.setVisibility(View.VISIBLE);
                    // Exactly 4 trimmed characters enable the login style; "123" and "12345" both
                    // set the flag to false.
                    if (s.toString().trim().length() == 4) {
                        isCodeValid = true;
                        loginBtn.setBackground(ResUtil.getDrawable(R.drawable.bg_login_focus));
                    } else {
                        isCodeValid = false;
                        loginBtn.setBackground(ResUtil.getDrawable(R.drawable.bg_login_normal));
                    }
                }
            }
        });
        phoneEtv.addTextChangedListener(new TextWatcher() {

            public boolean hint;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    hint = true;
                    phoneEtv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                } else {
                    hint = false;
                    phoneEtv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty for the clear icon.
                clearPhoneImg.setVisibility(s.toString().trim().length() == 0 ? View.GONE : View.VISIBLE);
                // Phone validity is rechecked on every edit. The clear button resets
                // it separately.
                phoneNumberValid();
            }
        });

        // The clear icon shows only while the field is focused and non-empty; this check uses the
        // untrimmed length, unlike the watcher.
        phoneCodeEtv.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && phoneCodeEtv.getText().toString().length() > 0) {
                clearCodeImg.setVisibility(View.VISIBLE);
            } else {
                clearCodeImg.setVisibility(View.GONE);
            }
        });

        phoneEtv.setOnFocusChangeListener(((v, hasFocus) -> {
            if (hasFocus && phoneEtv.getText().toString().length() > 0) {
                clearPhoneImg.setVisibility(View.VISIBLE);
            } else {
                clearPhoneImg.setVisibility(View.GONE);
            }
        }));
    }

    /**
     * The number is checked against the current countryCode, so it must be rechecked after a
     * country change. A valid number turns the code button dark and an invalid one grey.
     */
    private void phoneNumberValid() {
        if (ChangeUtils.mobilePhoneOK(countryCode, phoneEtv.getText().toString())) {
            phoneCodeBtn.setTextColor(Color.parseColor("#2D2D2D"));
            isPhoneNumberValid = true;
        } else {
            phoneCodeBtn.setTextColor(Color.parseColor("#B6B6B6"));
            isPhoneNumberValid = false;
        }
    }

    /**
     * Restarts MainActivity as a new, cleared task only when UserDataManager.loginFinishToMain is
     * set, and finishes this screen in both cases.
     */
    void finishToMain() {
        //标志位 loginFinishToMain 为 true 时需要跳转到 MainActivity
        if (UserDataManager.loginFinishToMain) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        finish();
    }

    /**
     * Blocks the calling thread in blockingGet, so it belongs on a background thread such as
     * doLogin's io map step. An exception thrown here aborts that step and goes to the
     * subscriber's error path. Settings are stored only for a successful response that has data.
     */
    void loadFitSetting() {
        RespEntity<SettingUiEntity> fitRespEntity = ApiRetrofit.execute(IFitSettingService.class)
                .getAll().firstOrError().blockingGet();
        if (fitRespEntity != null && fitRespEntity.isSuccess() && fitRespEntity.getData() != null) {
            FitSettingManager.setFitSetting(fitRespEntity.getData());
        }
    }

    /**
     * Also blocking and called from doLogin's io step. The user is stored only when the response
     * succeeds with a non-empty authentication token, but the response is returned either way so
     * the caller can apply the same check.
     */
    RespEntity<UserHomeUiEntity> refreshUserHomeInfo() {
        RespEntity<UserHomeUiEntity> respEntity = ApiRetrofit.execute(IUserService.class).getUserHomeInfo().firstOrError().blockingGet();
        if (respEntity != null && respEntity.isSuccess()) {
            UserHomeUiEntity userData = respEntity.getData();
            if (userData != null && !StringUtils.isEmpty(userData.getAuthenticationToken())) {
                UserDataManager.setUserData(userData, false);
            }
        }
        return respEntity;
    }

    /**
     * Starts push setup, then posts three events: an EventStatus asking for cart and general
     * refresh, a FitnessHomeEventBean built with true and 0, and an EventMessage with
     * ACTION_UPDATE_USER_INFO.
     */
    void postLoginEvents() {
        ChangeApplication.getInstance().tryInitPush();
        EventStatus status = new EventStatus();
        status.setRefreshCarts(true);
        status.setRefresh(true);
        EventBus.getDefault().post(status);
        EventBus.getDefault().post(new FitnessHomeEventBean(true, 0, null, null, null));
        EventMessage message = new EventMessage();
        message.setAction(EventMessage.ACTION_UPDATE_USER_INFO);
        EventBus.getDefault().post(message);
    }

    /**
     * Runs on the main thread. It stores the user, notifies the rest of the app, then opens
     * MainActivity with FLAG_ACTIVITY_CLEAR_TASK, which removes the existing task's activities,
     * including this one.
     */
    void onLoginSuccess(UserHomeUiEntity useData) {
        UserDataManager.setUserData(useData, false);
        postLoginEvents();
        Intent in = new Intent(BindPhoneActivity.this, MainActivity.class);
        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(in);
        finish();
    }

    /**
     * Blocking, like the other follow-up calls. While the submit runs, updateUserInfoStatusCode is
     * 2, and it returns to 0 afterwards whether or not the call succeeds. The answers are marked
     * used and saved only on success, so a failed submit leaves them unused for a later login.
     */
    void submitFitQuestion() {
        FitQuestionEntity fitQuestionEntity = VisitorInfoManager.getFitQuestionEntity();
        if (fitQuestionEntity != null && !fitQuestionEntity.isUsed()) {
            AppInstance.INSTANCE.updateUserInfoStatusCode = 2;
            Map<String, Object> params = new HashMap<>();
            // The problem values are joined with commas; for example, the values a and b become
            // "a,b".
            params.put("problem", StringUtils.join(fitQuestionEntity.getProblem(), ","));
            params.put("weight", fitQuestionEntity.getWeight());
            params.put("weightUnit", fitQuestionEntity.getWeightUnit());
            params.put("birthday", DateFormat.longToBirthData(fitQuestionEntity.getBirthday().getTime()));
            params.put("actionDifficulty", fitQuestionEntity.getActionDifficulty());
            params.put("planDifficulty", fitQuestionEntity.getPlanDifficulty());
            params.put("goal", fitQuestionEntity.getGoal());
            params.put("gym", fitQuestionEntity.getGym());
            params.put("sex", fitQuestionEntity.getSex());
            // All answers go to multiUpdate as a single JSON string.
            String jsonStr = new JSONObject(params).toJSONString();
            RespEntity<SettingUiEntity> respEntity = null;
            try {
                // Exceptions from this call are caught, so a network failure still reaches the
                // status-code reset below.
                respEntity = ApiRetrofit.execute(IFitSettingService.class).multiUpdate(jsonStr).firstOrError().blockingGet();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (respEntity != null && respEntity.isSuccess() && respEntity.getData() != null) {
                fitQuestionEntity.setUsed(true);
                VisitorInfoManager.setFitQuestionEntity(fitQuestionEntity);
                FitSettingManager.setFitSetting(respEntity.getData());
            }
            AppInstance.INSTANCE.updateUserInfoStatusCode = 0;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.d("data:" + data);
        // No data, for example when the picker is left without a choice, keeps the current country
        // code.
        if (data == null) return;
        switch (requestCode) {
            // Request code 3 matches the country-picker launch in onViewClicked; the typed number
            // is rechecked against the new code.
            case 3:
                countryCode = data.getStringExtra("countryCode");
                countryCodeTv.setText("+" + countryCode);
                phoneNumberValid();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        ButterKnife.bind(this);

        // Each extra is read twice, once for the null test and once for the value.
        intent = getIntent();
        if (intent != null) {
            avatar = intent.getStringExtra("avatar") != null ? intent.getStringExtra("avatar") : "";
            nickName = intent.getStringExtra("nickname") != null ? intent.getStringExtra("nickname") : "";
            unionid = intent.getStringExtra("unionid") != null ? intent.getStringExtra("unionid") : "";
        }

        initListener();
    }

    /**
     * Every bound click is routed here by the view binding and dispatched by view id.
     */
    @OnClick({R.id.id_title_back, R.id.id_code_no, R.id.id_country_code, R.id.id_clear_phone, R.id.id_clear_code, R.id.id_get_code, R.id.id_login_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_title_back:
                finish();
                break;
            case R.id.id_code_no:
                try {
                    alertDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.id_country_code:
                startActivityForResult(new Intent(this, SelectCodeActivity.class).
                        putExtra("countryCode", countryCode), 3);
                break;
            case R.id.id_clear_phone:
                phoneEtv.setText("");
                clearPhoneImg.setVisibility(View.GONE);
                isPhoneNumberValid = false;
                phoneCodeBtn.setTextColor(Color.parseColor("#B6B6B6"));
                break;
            // The reset must happen here because the code watcher leaves isCodeValid unchanged
            // when the text is empty.
            case R.id.id_clear_code:
                phoneCodeEtv.setText("");
                clearCodeImg.setVisibility(View.GONE);
                isCodeValid = false;
                loginBtn.setBackground(ResUtil.getDrawable(R.drawable.bg_login_normal));
                break;
            case R.id.id_get_code:
                // A code is requested only for a number that passed phoneNumberValid; otherwise a
                // toast is shown.
                if (isPhoneNumberValid) {
                    getPhoneCode();
                } else {
                    showToast("请输入正确手机号");
                }
                break;
            case R.id.id_login_btn:
                // If either flag is false, the tap does nothing and shows no message.
                if (isPhoneNumberValid && isCodeValid) {
                    loginType = "cd";
                    doLogin();

                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The countdown is cancelled so it stops updating phoneCodeBtn after the activity is gone.
        if (codeTimer != null) {
            codeTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
