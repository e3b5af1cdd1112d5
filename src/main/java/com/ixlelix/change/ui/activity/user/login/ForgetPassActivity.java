/*
 * Lets a user who forgot the password sign in with a phone number and an SMS code, then opens
 * password setup. Text watchers and focus listeners on the phone and code fields keep two flags,
 * isPhoneNumberValid and isCodeValid, and restyle the get-code and next buttons. The click handler
 * reads those flags to decide whether to request a code or to submit the login. The country picker
 * returns its choice through onActivityResult, which runs phone validation again. A successful
 * code request starts a 60-second countdown kept in codeTimer, which onDestroy cancels.
 */
package com.ixlelix.change.ui.activity.user.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.ISmsAuthService;
import com.ixlelix.change.network.protocol.IUserLoginService;
import com.ixlelix.change.thirdsdk.PushHelper;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.view.dialog.AlertDialog;
import com.ixlelix.change.util.ChangeUtils;
import com.ixlelix.change.util.CountDownTimerUtils;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.ResUtil;
import com.ixlelix.change.wigdet.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ForgetPassActivity extends BaseActivity {
    @BindView(R.id.id_country_code)
    TextView countryCodeTv;
    @BindView(R.id.id_mobile_phone)
    EditText mobilePhoneEtv;
    @BindView(R.id.id_clear_phone)
    ImageView clearPhoneImg;
    @BindView(R.id.id_code)
    EditText phoneCodeEtv;
    @BindView(R.id.id_clear_code)
    ImageView clearCodeImg;
    @BindView(R.id.id_next_btn)
    Button nextBtnView;
    @BindView(R.id.id_get_code)
    TextView phoneCodeBtn;

    /**
     * Dialing code without the plus sign; it is sent to both services and shown as "+" +
     * countryCode once the picker returns a value.
     */
    private String countryCode = "86";
    /**
     * Set only by the listeners and the click handler; the next button submits only when both are
     * true, and get-code needs isPhoneNumberValid.
     */
    private boolean isPhoneNumberValid, isCodeValid;
    /**
     * Fixed login type passed to login4; nothing in this class changes it.
     */
    private String loginType = "cd";
    /**
     * Holds the countdown only after a code has been sent, so it stays null until then and
     * onDestroy skips the cancel.
     */
    private CountDownTimerUtils codeTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        // Binding must come before initListener, because the listeners are attached to the bound
        // fields.
        ButterKnife.bind(this);
        initListener();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.d("data:" + data);
        if (data == null) {
            return;
        }
        // Request code 3 matches the startActivityForResult call for the country picker; a null
        // Intent has already returned early and kept the previous code.
        if (requestCode == 3) {
            countryCode = data.getStringExtra("countryCode");
            countryCodeTv.setText("+" + countryCode);
            // The phone text did not change, so validation runs again here; a number valid under
            // the old dialing code may fail under the new one.
            phoneNumberValid();
        }
    }

    /**
     * 号码验证
     */
    private void phoneNumberValid() {
        // Validity depends on both the dialing code and the raw text, and the get-code button
        // turns dark when usable and grey when not.
        if (ChangeUtils.mobilePhoneOK(countryCode, mobilePhoneEtv.getText().toString())) {
            phoneCodeBtn.setTextColor(Color.parseColor("#2D2D2D"));
            isPhoneNumberValid = true;
        } else {
            phoneCodeBtn.setTextColor(Color.parseColor("#B6B6B6"));
            isPhoneNumberValid = false;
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
                // With empty text the hint shows at 12sp; any character switches the field to
                // 22sp.
                if (s.length() == 0) {
                    hint = true;
                    phoneCodeEtv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
                } else {
                    hint = false;
                    phoneCodeEtv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank or whitespace-only input hides the clear icon and blocks submission.
                if (s.toString().trim().length() == 0) {
                    clearCodeImg.setVisibility(View.GONE);
                    isCodeValid = false;
                    nextBtnView.setBackground(ResUtil.getDrawable(R.drawable.bg_login_normal));
                } else {
                    clearCodeImg.setVisibility(View.VISIBLE);
                    // A code counts as valid only at exactly four characters after trimming, and
                    // only if the phone is already valid: "1234" enables the next button, "123" or
                    // "12345" does not. This runs only on code edits, so a later phone change does
                    // not recompute isCodeValid.
                    if (s.toString().trim().length() == 4 & isPhoneNumberValid) {
                        isCodeValid = true;
                        nextBtnView.setBackground(ResUtil.getDrawable(R.drawable.bg_login_focus));
                    } else {
                        isCodeValid = false;
                        nextBtnView.setBackground(ResUtil.getDrawable(R.drawable.bg_login_normal));
                    }
                }
            }
        });

        mobilePhoneEtv.addTextChangedListener(new TextWatcher() {
            public boolean hint;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    hint = true;
                    mobilePhoneEtv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
                } else {
                    hint = false;
                    mobilePhoneEtv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both branches validate again, so emptying the field sets isPhoneNumberValid to
                // false and greys the get-code button.
                if (s.toString().trim().length() == 0) {
                    clearPhoneImg.setVisibility(View.GONE);
                    phoneNumberValid();
                } else {
                    clearPhoneImg.setVisibility(View.VISIBLE);
                    phoneNumberValid();
                }
            }
        });

        // The clear icon shows only while the field has focus and holds text; losing focus hides
        // it even if text remains.
        phoneCodeEtv.setOnFocusChangeListener((v, hasFocus) -> {
            if ((phoneCodeEtv.getText().toString().length() > 0) & hasFocus) {
                clearCodeImg.setVisibility(View.VISIBLE);
            } else {
                clearCodeImg.setVisibility(View.GONE);
            }
        });

        mobilePhoneEtv.setOnFocusChangeListener((v, hasFocus) -> {
            if ((mobilePhoneEtv.getText().toString().length() > 0) & hasFocus) {
                clearPhoneImg.setVisibility(View.VISIBLE);
            } else {
                clearPhoneImg.setVisibility(View.GONE);
            }
        });
    }


    /**
     * One handler serves every clickable view bound in the binding class and dispatches on the
     * view id.
     */
    @OnClick({R.id.id_clear_code, R.id.id_next_btn, R.id.id_get_code, R.id.id_title_back, R.id.id_country_code,
            R.id.id_clear_phone, R.id.id_code_no})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_clear_code:
                // setText("") already runs the code watcher's empty branch; the lines after it set
                // the same hidden icon, normal background and false flag.
                phoneCodeEtv.setText("");
                clearCodeImg.setVisibility(View.GONE);
                nextBtnView.setBackground(ResUtil.getDrawable(R.drawable.bg_login_normal));
                isCodeValid = false;
                break;
            case R.id.id_next_btn:
                //进入设置密码
                if (isPhoneNumberValid && isCodeValid) {
                    doLogin();
                }
                break;
            case R.id.id_get_code://发送验证码
                // Without a valid number no request is sent; a toast asks for a correct phone
                // number instead.
                if (isPhoneNumberValid) {
                    getPhoneCode();
                } else {
                    showToast("请输入正确手机号");
                }
                break;
            case R.id.id_title_back:
                finish();
                break;
            case R.id.id_country_code:
                // Passes the current dialing code so the picker can start from it; the result
                // comes back under request code 3.
                startActivityForResult(new Intent(this, SelectCodeActivity.class)
                                .putExtra("countryCode", countryCode),
                        3);
                break;
            case R.id.id_clear_phone:
                mobilePhoneEtv.setText("");
                clearPhoneImg.setVisibility(View.GONE);
                // setText("") reaches afterTextChanged with empty text, which clears
                // isPhoneNumberValid and greys the get-code button; the watcher does not touch the
                // next button, so its background is reset here.
                nextBtnView.setBackground(ResUtil.getDrawable(R.drawable.bg_login_normal));
                break;
            case R.id.id_code_no:
                // Opens the help dialog for users who receive no code.
                alertDialog();
                break;
        }
    }

    /**
     * 收不到验证码提示框
     */
    private void alertDialog() {
        // Help dialog that lists reasons a code may not arrive, with grey left-aligned message
        // text and one positive button.
        new AlertDialog(this)
                .builder()
                .setTitle("收不到验证码？")
                .setMsg("1.请检查是否输入正确的手机号码\n2.检查手机是否停机\n3.请使用其他账号登录\n4.请联系官方客服")
                .setMsgColor("#B6B6B6")
                .setCancelable(false)
                .setMsgGravity(Gravity.LEFT)
                .setContentCenter()
                .setPositiveButton("好的", v -> {
                    dismiss();
                }).show();
    }

    /**
     * 登录
     */
    private void doLogin() {
        // login4 gets the SMS code, dialing code, push registration id, loginType and phone
        // number, with the other slots null. The request runs on the io scheduler, and the
        // callbacks come back on the main thread so they can touch views.
        ApiRetrofit.execute(IUserLoginService.class)
                .login4(null, phoneCodeEtv.getText().toString(),
                        countryCode, PushHelper.getRegistrationId(), loginType,
                        null, null, null,
                        mobilePhoneEtv.getText().toString(), null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<UserHomeUiEntity>() {
                    @Override
                    public void error(String errMsg) {
                        // On error the user only sees a toast and stays on this screen.
                        Toasty.error(errMsg, 2000);
                    }

                    @Override
                    public void success(UserHomeUiEntity uiEntity) {
                        // A null entity is ignored without feedback. Otherwise the user data is
                        // stored before SetPasswordActivity opens, and this activity is not
                        // finished, so back returns here.
                        if (uiEntity != null) {
                            UserDataManager.setUserData(uiEntity, false);
                            startActivity(new Intent(ForgetPassActivity.this, SetPasswordActivity.class));
                        }
                    }
                });
    }

    /**
     * 验证码
     */
    private void getPhoneCode() {
        // Countdown of 60000 ms ticking every 1000 ms, so 60 ticks, bound to the get-code button;
        // it is created before the request but only started on success.
        CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(phoneCodeBtn, 60000, 1000);
        // The purpose string "reset_password" marks this as a code for a password reset.
        ApiRetrofit.execute(ISmsAuthService.class)
                .sendCode(countryCode, "reset_password", mobilePhoneEtv.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<Object>() {
                    @Override
                    public void error(String errMsg) {
                        Toasty.error(errMsg);
                    }

                    @Override
                    public void success(Object uiEntity) {
                        Toasty.success("验证码已发送");
                        // Stored only once started, so onDestroy cancels a running timer; a later
                        // successful request replaces the reference.
                        codeTimer = countDownTimerUtils;
                        countDownTimerUtils.start();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super stops the countdown from ticking on against this activity's
        // button.
        if (codeTimer != null) {
            codeTimer.cancel();
        }
        super.onDestroy();
    }
}
