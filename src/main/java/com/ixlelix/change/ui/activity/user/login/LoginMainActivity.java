/*
 * Signs a user in with a phone number plus either an SMS code or a password, gated by an agreement
 * the user must accept. Text watchers on the phone and code fields keep isPhoneNumberValid,
 * isCodeValid and the login button background in step, and onViewClicked routes every tap from
 * those flags and the current mode. doLogin sends the request on an IO thread; in its map step it
 * may submit a stored visitor questionnaire, reload home info and fetch fitness settings with
 * blocking calls. Only then does onLoginSuccess, on the main thread, store the user, post EventBus
 * refresh events and finish with RESULT_OK.
 */
package com.ixlelix.change.ui.activity.user.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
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
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.model.setting.SettingUiEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IFitSettingService;
import com.ixlelix.change.network.protocol.ISmsAuthService;
import com.ixlelix.change.network.protocol.IUserLoginService;
import com.ixlelix.change.network.protocol.IUserService;
import com.ixlelix.change.simpleh5.SimpleH5Activity;
import com.ixlelix.change.thirdsdk.PushHelper;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.view.dialog.AlertDialog;
import com.ixlelix.change.util.ChangeUtils;
import com.ixlelix.change.util.CountDownTimerUtils;
import com.ixlelix.change.util.DateFormat;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.ResUtil;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.Url;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("NonConstantResourceId")
public class LoginMainActivity extends BaseActivity {
    @BindView(R.id.agree_choice)
    ImageView agreeIv;
    @BindView(R.id.id_pass_login_btn)
    TextView leftTxt;
    @BindView(R.id.id_code_no)
    TextView rightTxt;
    @BindView(R.id.id_mobile_phone)
    EditText mobilePhoneEtv;
    @BindView(R.id.id_clear_phone)
    ImageView clearPhoneBtn;
    @BindView(R.id.id_code_txt)
    TextView codeTxtTv;
    @BindView(R.id.id_code)
    EditText codeEtv;
    @BindView(R.id.id_clear_code)
    ImageView clearCodeBtn;
    @BindView(R.id.id_get_code)
    TextView phoneCodeBtn;
    @BindView(R.id.id_login_btn)
    Button loginBtn;
    @BindView(R.id.id_country_code)
    TextView countryCodeTv;
    @BindView(R.id.id_login_bottom_view)
    RelativeLayout bottomView;
    @BindView(R.id.id_account_remind)
    TextView accountRemindTv;
    @BindView(R.id.id_top_txt)
    TextView topTxt;
    /**
     * Dialling code without the plus sign, replaced by the SelectCodeActivity result; it must stay
     * numeric because phoneNumberValid parses it with Integer.parseInt for its log line.
     */
    private String countryCode = "86";  // 默认86
    /**
     * Set only by phoneNumberValid and cleared when the phone field empties; gates both sending a
     * code and logging in.
     */
    private boolean isPhoneNumberValid;//标记用户手机号是否有效
    /**
     * Holds the countdown only after a code was sent successfully, so onDestroy has something to
     * cancel.
     */
    private CountDownTimerUtils codeTimer;
    /**
     * True only with a valid phone and, in code mode, a trimmed code of exactly 4 characters, or
     * in password mode any non-blank text.
     */
    private boolean isCodeValid;//标记用户验证码是否有效
    /**
     * Sent to the server as the login type and also picks the toast shown when login is refused;
     * switched by initPasswordLoginView and initCodeLoginView.
     */
    private String loginType = "cd";//cd=验证码 pw=密码
    /**
     * True means the screen is in SMS-code mode, the default; the toggle button sets it false when
     * the password layout is shown.
     */
    private boolean isPasswordLogin = true;//true表示当前此刻是属于验证码登录，默认验证码登录
    /**
     * Not saved anywhere, so the agreement box starts unchecked each time the activity is created.
     */
    private boolean isAgree = false;

    /**
     * Request code 3 matches the country picker launch in onViewClicked; any returned data is
     * taken whatever resultCode is. The phone is revalidated because its validity depends on the
     * country code.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.d("data:" + data);
        if (data != null) {
            switch (requestCode) {
                case 3://获取国家码
                    countryCode = data.getStringExtra("countryCode");
                    countryCodeTv.setText("+" + countryCode);
                    phoneNumberValid();//手机号是否有效
                    break;
            }
        }
    }

    /**
     * Turns the two bracketed titles inside the agreement text into tappable links;
     * LinkMovementMethod is what lets the spans receive clicks, and the transparent highlight
     * hides the pressed-state box.
     */
    void setupAgreementLinks() {
        TextView tv = findViewById(R.id.id_user_agreement);
        String text = tv.getText().toString();
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        applyPolicyLink(spannable, text, "《Change平台用户协议》", getString(R.string.user_agreement), Url.USER_AGREEMENT_URL);
        applyPolicyLink(spannable, text, "《隐私协议》", getString(R.string.privacy_agreement), Url.PRIVACY_POLICY_URL);
        tv.setText(spannable);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Links only the first occurrence of linkKey and does nothing when the text lacks it. For
     * example, in "同意《隐私协议》" indexOf gives 2, so the span covers characters 2 to 8.
     */
    private void applyPolicyLink(SpannableStringBuilder spannable, String text,
                                 String linkKey, String title, String url) {
        int start = text.indexOf(linkKey);
        if (start < 0) {
            return;
        }
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                SimpleH5Activity.openUrl(LoginMainActivity.this, url);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Links are drawn dark and bold with no underline, so they differ from plain text
                // only by weight.
                ds.setColor(Color.parseColor("#2D2D2D"));
                ds.setFakeBoldText(true);
                ds.setUnderlineText(false);
            }
        }, start, start + linkKey.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Returns true at once when already agreed. Otherwise it shows the agreement dialog and
     * returns false, so the caller must stop. On confirm the dialog sets isAgree, checks the box
     * and runs afterAgree; doLogin passes itself, so the second pass gets true and proceeds.
     */
    private boolean ensureAgreed(Runnable afterAgree) {
        if (isAgree) {
            return true;
        }
        LoginAgreementDialog.show(this, () -> {
            isAgree = true;
            agreeIv.setImageResource(R.drawable.t_choice_circle_v600);
            if (afterAgree != null) {
                afterAgree.run();
            }
        });
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * initListener runs before initUserPhone so that filling in the stored phone fires the watcher
     * and validates the prefilled number.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_main);
        ButterKnife.bind(this);
        initListener();
        initUserPhone();
        setupAgreementLinks();
        agreeIv.setImageResource(isAgree ? R.drawable.t_choice_circle_v600 : R.drawable.t_circle_gray_unchoice);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it no longer updates the button once the activity is gone.
        if (codeTimer != null) {
            codeTimer.cancel();
        }
        super.onDestroy();
    }

    //弹询问框
    private void alertDialog() {
        // Help dialog for users who get no SMS; it cannot be cancelled by tapping outside, only
        // closed with the button.
        new AlertDialog(this).builder()
                .setTitle("收不到验证码？")
                .setMsg("1.请检查是否输入正确的手机号码\n2.检查手机是否停机\n3.请使用其他账号登录\n4.请联系官方客服")
                .setCancelable(false)
                .setContentCenter()
                .setPositiveButton("好的", view -> dismiss())
                .show();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @OnClick({R.id.agree_choice, R.id.id_get_code, R.id.id_login_btn, R.id.id_pass_login_btn,
            R.id.id_country_code, R.id.id_code_no,R.id.id_title_back, R.id.id_clear_phone, R.id.id_clear_code})
    public void onViewClicked(View view) {
        // One handler for every bound view; in code mode, the same two buttons act as "password
        // login" and "no code received".
        switch (view.getId()) {
            case R.id.id_title_back:
                finish();
                break;
            case R.id.agree_choice:
                isAgree = !isAgree;
                agreeIv.setImageResource(isAgree ? R.drawable.t_choice_circle_v600 : R.drawable.t_circle_gray_unchoice);
                break;
            case R.id.id_clear_phone:
                // Clearing the text also fires the phone watcher, which resets the same flags; the
                // explicit resets here repeat that result.
                mobilePhoneEtv.setText("");
                clearPhoneBtn.setVisibility(View.GONE);
                isPhoneNumberValid = false;//清空电话号码按钮，则手机号码无效
                phoneCodeBtn.setTextColor(Color.parseColor("#B6B6B6"));
                loginBtn.setBackground(ResUtil.getDrawable(R.drawable.bg_login_normal));
                break;
            case R.id.id_clear_code:
                // The code watcher sees the empty text and sets isCodeValid to false, so this
                // branch need not do it.
                codeEtv.setText("");
                clearCodeBtn.setVisibility(View.GONE);
                loginBtn.setBackground(ResUtil.getDrawable(R.drawable.bg_login_normal));
                break;
            case R.id.id_country_code://跳转国家码选项页
                // Passes the current code so the picker can show it; the answer comes back under
                // request code 3.
                startActivityForResult(new Intent(LoginMainActivity.this, SelectCodeActivity.class)
                        .putExtra("countryCode", countryCode), 3);
                break;
            case R.id.id_get_code://获取验证码
                if (isPhoneNumberValid) { // 手机号有效，才发送验证码
                    getPhoneCode();
                } else {
                    showToast("请输入正确手机号");
                }
                break;
            // The final else runs only when ensureAgreed returned true. If the user has not agreed
            // yet, return leaves the handler, and the dialog callback opens ForgetPassActivity
            // after confirmation.
            case R.id.id_code_no: //有两种状态，一种是忘记密码 另一种是收取不了验证码
                if (isPasswordLogin) { // 如果在验证码登录状态，则提示收不到验证码弹窗
                    alertDialog();
                } else if (!ensureAgreed(() -> startActivity(new Intent(this, ForgetPassActivity.class)))) {
                    return;
                } else { // 否则，如果在密码登录状态，则跳转忘记密码页
                    startActivity(new Intent(this, ForgetPassActivity.class));
                }
                break;
            // Clearing the code field fires the watcher, which sets isCodeValid false, so a
            // 4-digit code cannot carry over into password mode or the reverse.
            case R.id.id_pass_login_btn:  // 如果当前为验证码登录状态，则切换为密码登录，否则切换为验证码登录
                if (isPasswordLogin) {
                    initPasswordLoginView();
                    isPasswordLogin = false;
                } else {
                    initCodeLoginView();
                    isPasswordLogin = true;
                }
                codeEtv.setText("");//点击隐藏或显示密码框,将密码框信息清空
                loginBtn.setBackground(ResUtil.getDrawable(R.drawable.bg_login_normal));
                break;
            case R.id.id_login_btn://登录
                // 手机号和验证码都有效的情况下，才提交登录
                if (isPhoneNumberValid && isCodeValid) {
                    doLogin();
                } else {
                    if (!isPhoneNumberValid){
                        showToast(mobilePhoneEtv.getText().toString().trim().isEmpty() ? "请输入手机号" : "请输入正确的手机号");
                    }else if ("pw".equals(loginType)){
                        showToast("请输入密码");
                    }else {
                        showToast(codeEtv.getText().toString().trim().isEmpty() ? "请输入验证码" : "请输入正确的验证码");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * DESC:获取手机验证码
     */
    private void getPhoneCode() {
        // 60000 ms with 1000 ms ticks gives a 60-step countdown on the button. The timer is built
        // up front but stored and started only on success, so a failed send leaves the button
        // usable. The phone text is sent untrimmed.
        CountDownTimerUtils phoneCodeTimer = new CountDownTimerUtils(phoneCodeBtn, 60000, 1000); // 1分钟倒计时
        ApiRetrofit.execute(ISmsAuthService.class)
                .sendCode(countryCode, null, mobilePhoneEtv.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<Object>() {
                    @Override
                    public void error(String msg) {
                        showToast(msg);
                    }

                    @Override
                    public void success(Object t) {
                        codeTimer = phoneCodeTimer;
                        phoneCodeTimer.start();
                    }
                });
    }


    /**
     * DESC:登录
     */
    private void doLogin() {
        // Handing this::doLogin to ensureAgreed makes the login resume by itself once the
        // agreement dialog is confirmed.
        if (!ensureAgreed(this::doLogin)) {
            return;
        }
        // The loading dialog is dismissed either in handleLoginError or in postLoginEvents.
        ChangeUtils.showLoadingDialog(getSupportFragmentManager(), null);
        // The code field text fills two parameters of login4, and loginType tells which meaning it
        // has; the push registration id is sent as well.
        ApiRetrofit.execute(IUserLoginService.class)
                .login4(null, codeEtv.getText().toString(), countryCode, PushHelper.getRegistrationId(), loginType, null, codeEtv.getText().toString(), null,
                        mobilePhoneEtv.getText().toString(), null)
                .subscribeOn(Schedulers.io())
                .map(respEntity -> {
                    if (respEntity != null && respEntity.isSuccess() && respEntity.getData() != null) {
                        UserHomeUiEntity uiEntity = respEntity.getData();
                        UserDataManager.setUserData(uiEntity, false);
                        // The questionnaire path is taken only when the account has no fitness
                        // setting (null or 0) and a stored visitor questionnaire is still unused.
                        if ((uiEntity.getFitSetting() == null || uiEntity.getFitSetting() == 0)
                                && VisitorInfoManager.getFitQuestionEntity() != null &&
                                !VisitorInfoManager.getFitQuestionEntity().isUsed()) {
                            submitFitQuestion();
                            // A fixed 4000 ms pause on the IO thread before reloading home info,
                            // which lengthens the login by that much.
                            Thread.sleep(4 * 1000);
                            RespEntity<UserHomeUiEntity> loadRespEntity = loadUserHomeInfo();
                            // The reloaded home info replaces the login response only if the
                            // reload succeeded with a token; otherwise the original login data
                            // goes on to onLoginSuccess.
                            if (loadRespEntity != null && loadRespEntity.isSuccess() && loadRespEntity.getData() != null
                                    && !StringUtils.isEmpty(loadRespEntity.getData().getAuthenticationToken())) {
                                respEntity = loadRespEntity;
                            }
                        }
                        // Settings failures are only logged so that they cannot turn a successful
                        // login into an error.
                        try {
                            loadFitSetting();
                        } catch (Exception e) {
                            L.d("loadFitSetting failed:" + e);
                        }
                    }
                    // Returns the login response or its reloaded replacement; a failed response
                    // passes through unchanged for the observer.
                    return respEntity;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<UserHomeUiEntity>() {
                    @Override
                    public void error(int statusCode, String errMsg) {
                        handleLoginError(statusCode, errMsg);
                    }

                    @Override
                    public void success(UserHomeUiEntity result) {
                        onLoginSuccess(result);
                    }
                });
    }

    /**
     * Blocking fetch, called from the login map on the IO thread; the setting is stored only when
     * the response succeeded with data.
     */
    void loadFitSetting() {
        RespEntity<SettingUiEntity> settingRespEntity = ApiRetrofit.execute(IFitSettingService.class)
                .getAll().firstOrError().blockingGet();
        if (settingRespEntity != null && settingRespEntity.isSuccess() && settingRespEntity.getData() !=
                null) {
            FitSettingManager.setFitSetting(settingRespEntity.getData());
        }
    }

    /**
     * Blocking fetch that stores the user only when the data carries an authentication token, but
     * returns the response either way so doLogin can decide whether to use it.
     */
    RespEntity<UserHomeUiEntity> loadUserHomeInfo() {
        RespEntity<UserHomeUiEntity> uiEntityRespEntity =
                ApiRetrofit.execute(IUserService.class).getUserHomeInfo()
                        .firstOrError().blockingGet();
        if (uiEntityRespEntity != null && uiEntityRespEntity.isSuccess()) {
            UserHomeUiEntity uiEntity = uiEntityRespEntity.getData();
            if (uiEntity != null && !StringUtils.isEmpty(uiEntity.getAuthenticationToken())) {
                UserDataManager.setUserData(uiEntity, false);
            }
        }
        return uiEntityRespEntity;
    }

    void handleLoginError(int statusCode, String errMsg) {
        // Dismisses the loading dialog before showing the server message so the screen is usable
        // again.
        ChangeUtils.dismissLoadingDialog(getSupportFragmentManager());
        showToast(errMsg);
    }

    /**
     * Runs on the main thread after login. It dismisses the loader and starts push, then posts
     * three events: a status event asking the shop and cart to refresh, a fitness home event, and
     * a user-info update action.
     */
    void postLoginEvents() {
        ChangeUtils.dismissLoadingDialog(getSupportFragmentManager());
        ChangeApplication.getInstance().tryInitPush();
        EventStatus statusEvent = new EventStatus();
        statusEvent.setRefreshCarts(true);
        statusEvent.setRefresh(true);
        EventBus.getDefault().post(statusEvent);// 通知商城与购物车刷新
        EventBus.getDefault().post(new FitnessHomeEventBean(true, 0, null, null, null));
        EventMessage message = new EventMessage();
        message.setAction(EventMessage.ACTION_UPDATE_USER_INFO);
        EventBus.getDefault().post(message);
    }

    /**
     * Stores the user again on the main thread, since the IO-thread map also stored it. Both
     * branches finish with RESULT_OK; only when showFitQuestion is true does checkUserData run
     * first.
     */
    void onLoginSuccess(UserHomeUiEntity userHomeUiEntity) {
        UserDataManager.setUserData(userHomeUiEntity, false);
        postLoginEvents();
        if (ChangeUtils.showFitQuestion(userHomeUiEntity)) {
            UserDataManager.checkUserData(userHomeUiEntity);
            setResult(RESULT_OK);
            finish();
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * DESC:提交游客填写的健身问卷
     */
    void submitFitQuestion() {
        FitQuestionEntity fitQuestionEntity = VisitorInfoManager.getFitQuestionEntity();
        if (fitQuestionEntity != null && !fitQuestionEntity.isUsed()) {
            AppInstance appInstance = AppInstance.INSTANCE;
            appInstance.updateUserInfoStatusCode = 2;
            try {
            Map<String, Object> params = new HashMap<>();
            params.put("problem", StringUtils.join(fitQuestionEntity.getProblem(), ","));
            params.put("weight", fitQuestionEntity.getWeight());
            params.put("weightUnit", fitQuestionEntity.getWeightUnit());
            params.put("birthday", DateFormat.longToBirthData(fitQuestionEntity.getBirthday().getTime()));
            params.put("actionDifficulty", fitQuestionEntity.getActionDifficulty());
            params.put("planDifficulty", fitQuestionEntity.getPlanDifficulty());
            params.put("goal", fitQuestionEntity.getGoal());
            params.put("gym", fitQuestionEntity.getGym());
            params.put("sex", fitQuestionEntity.getSex());
            JSON json = new JSONObject(params);
            RespEntity<SettingUiEntity> settingRespEntity = ApiRetrofit.execute(IFitSettingService.class)
                    .multiUpdate(json.toJSONString()).firstOrError().blockingGet();
            if (settingRespEntity != null && settingRespEntity.isSuccess() && settingRespEntity.getData() != null) {
                fitQuestionEntity.setUsed(true);
                VisitorInfoManager.setFitQuestionEntity(fitQuestionEntity);
                FitSettingManager.setFitSetting(settingRespEntity.getData());
            }
            } finally {
                appInstance.updateUserInfoStatusCode = 0;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * DESC:验证码有效性
     */
    private void initListener() {
        codeEtv.addTextChangedListener(new TextWatcher() {
            public boolean hint = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is 12 sp while empty, so the hint shows small, and 22 sp once anything
                // is typed.
                if (s.length() == 0) {//判断验证码输入框内输入大于0的内容，即有效
                    hint = true;
                    codeEtv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                } else {
                    hint = false;
                    codeEtv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank text always invalidates. Otherwise password mode needs any non-blank text,
                // and code mode needs exactly 4 trimmed characters, both with a valid phone. For
                // example, "123" keeps the normal background, while "1234" with a valid phone
                // switches it to focus.
                if (s.toString().trim().isEmpty()) {//如果为空
                    clearCodeBtn.setVisibility(View.GONE);//取消按钮
                    isCodeValid = false;//验证码无效
                    loginBtn.setBackground(ResUtil.getDrawable(R.drawable.bg_login_normal));
                } else {
                    clearCodeBtn.setVisibility(View.VISIBLE);
                    if (!isPasswordLogin) {//false = 当前密码登录，非密码登录
                        if (!s.toString().trim().isEmpty() & isPhoneNumberValid) {// 验证码非空，且手机号有效
                            isCodeValid = true;
                            loginBtn.setBackground(ResUtil.getDrawable(R.drawable.bg_login_focus));
                        } else {
                            isCodeValid = false;
                            loginBtn.setBackground(ResUtil.getDrawable(R.drawable.bg_login_normal));
                        }
                    } else {
                        if (s.toString().trim().length() == 4 & isPhoneNumberValid) {
                            isCodeValid = true;
                            loginBtn.setBackground(ResUtil.getDrawable(R.drawable.bg_login_focus));
                        }else {
                            isCodeValid = false;
                            loginBtn.setBackground(ResUtil.getDrawable(R.drawable.bg_login_normal));
                        }
                    }
                }
            }
        });

        mobilePhoneEtv.addTextChangedListener(new TextWatcher() {
            public boolean hint = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    hint = true;
                    mobilePhoneEtv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                } else {
                    hint = false;
                    mobilePhoneEtv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-blank input goes to phoneNumberValid, which also re-evaluates the code so
                // the login button follows phone changes.
                if (s.toString().trim().isEmpty()) {
                    clearPhoneBtn.setVisibility(View.GONE);
                    isPhoneNumberValid = false;
                    phoneCodeBtn.setTextColor(Color.parseColor("#B6B6B6"));
                    loginBtn.setBackground(ResUtil.getDrawable(R.drawable.bg_login_normal));
                } else {
                    clearPhoneBtn.setVisibility(View.VISIBLE);
                    phoneNumberValid();
                }
            }
        });
        // The clear buttons show only while their field has focus and raw, untrimmed text; the
        // watchers above may show them again when the text changes.
        codeEtv.setOnFocusChangeListener((v, hasFocus) -> {
            // 验证码内有输入内容并且获取焦点,显示clean
            if (!codeEtv.getText().toString().isEmpty() & hasFocus) {
                clearCodeBtn.setVisibility(View.VISIBLE);
            } else {
                clearCodeBtn.setVisibility(View.GONE);
            }
        });
        mobilePhoneEtv.setOnFocusChangeListener((v, hasFocus) -> {
            // 手机号内有输入内容并且获取焦点,显示clean
            if (!mobilePhoneEtv.getText().toString().isEmpty() & hasFocus) {
                clearPhoneBtn.setVisibility(View.VISIBLE);
            } else {
                clearPhoneBtn.setVisibility(View.GONE);
            }
        });
    }

    /**
     * DESC:填充手机号码
     */
    private void initUserPhone() {
        // Prefills with the stored phone; setText fires the phone watcher, which runs the
        // validation.
        String phone = UserDataManager.getUserPhone();
        if (!StringUtils.isEmptyString(phone)) {
            mobilePhoneEtv.setText(phone);
        }
    }

    /**
     * DESC:手机号是否有效
     */
    private void phoneNumberValid() {
        // Validity comes from ChangeUtils.mobilePhoneOK with the country code and the trimmed
        // number. isCodeValid is then recomputed with the same rule as the code watcher. For
        // example, in code mode with "1234" entered, making the phone invalid turns isCodeValid
        // false and restores the normal background.
        L.d("code:" + Integer.parseInt(countryCode));
        // 手机号码有效，则获取验证码按钮变黑
        if (ChangeUtils.mobilePhoneOK(countryCode, mobilePhoneEtv.getText().toString().trim())) {
            phoneCodeBtn.setTextColor(Color.parseColor("#2D2D2D"));
            isPhoneNumberValid = true;
        } else {
            phoneCodeBtn.setTextColor(Color.parseColor("#B6B6B6"));
            isPhoneNumberValid = false;
        }
        String code = codeEtv.getText().toString().trim();
        isCodeValid = isPhoneNumberValid && (isPasswordLogin ? code.length() == 4 : !code.isEmpty());
        loginBtn.setBackground(ResUtil.getDrawable(isCodeValid ? R.drawable.bg_login_focus : R.drawable.bg_login_normal));
    }

    /**
     * DESC:布局改成当前页为密码登录状态
     */
    private void initPasswordLoginView() {
        // Hides the send-code button and the reminder. Only the 30-character maximum is enforced
        // here, and the code watcher accepts any non-blank password.
        accountRemindTv.setVisibility(View.GONE);
        phoneCodeBtn.setVisibility(View.GONE);
        leftTxt.setText("验证码登录");
        rightTxt.setText("忘记密码");
        codeTxtTv.setText("密码");
        codeEtv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        loginType = "pw";
        loginBtn.setText("登录");
        codeEtv.setHint("8-30位数字或字母");
        codeEtv.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);//水平居左 竖直居中
        codeEtv.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    /**
     * DESC:布局改成当前页为验证码登录状态
     */
    private void initCodeLoginView() {
        // Restores the SMS layout with a 4-character numeric field, matching the length check in
        // the code watcher.
        accountRemindTv.setVisibility(View.VISIBLE);
        phoneCodeBtn.setVisibility(View.VISIBLE);
        leftTxt.setText("密码登录");
        rightTxt.setText("收不到验证码?");
        codeTxtTv.setText("验证码");
        codeEtv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        loginType = "cd";
        loginBtn.setText("验证码登录");
        codeEtv.setHint("输入验证码");
        codeEtv.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

}
