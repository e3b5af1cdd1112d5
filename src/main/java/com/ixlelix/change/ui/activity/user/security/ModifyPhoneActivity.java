/*
 * Lets the user prove control of the phone number passed in the launching intent by requesting an
 * SMS code and checking it, then opens either ReBindPhoneActivity or ResetPasswordActivity.
 * onCreate reads the phone, countryCode and type extras, and every later request and navigation
 * uses them. getCode starts the 60-second countdown on getCodeBtn only after a successful send,
 * and keeps it in codeTimer so onDestroy can cancel it. The "no verification" entry offers an
 * account-password check or a customer-service conversation instead.
 */
package com.ixlelix.change.ui.activity.user.security;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlelix.change.R;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.ISmsAuthService;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.view.dialog.ActionSheetDialog;
import com.ixlelix.change.util.CountDownTimerUtils;
import com.ixlelix.change.util.CustomerUtil;
import com.ixlelix.change.wigdet.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ModifyPhoneActivity extends BaseActivity {
    @BindView(R.id.id_phone_tv)
    TextView phoneTv;
    @BindView(R.id.id_code_txt)
    TextView idCodeTxt;
    @BindView(R.id.id_clear_code)
    ImageView clearCodeBtn;
    @BindView(R.id.id_get_code)
    TextView getCodeBtn;
    @BindView(R.id.id_next_btn)
    TextView nextBtn;
    @BindView(R.id.id_code)
    EditText codeEtv;
    @BindView(R.id.id_title_tv)
    TextView titleTv;
    private String phone;
    private String countryCode;
    /**
     * Set from the intent: 0 selects the phone-change path and title, and any other value selects
     * the password path; it is also forwarded to AcountVerifyActivity.
     */
    private int type;
    /**
     * Null until a code request succeeds, which is why onDestroy checks it before cancelling.
     */
    private CountDownTimerUtils codeTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_phone);
        // Fills the @BindView fields and attaches the click handlers; it must run before the
        // fields are used below.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra becomes a single space rather than null, so the replaceAll below has
            // a string to work on. The mask turns an 11-digit run such as 12345678901 into
            // 123****8901 and leaves a space unchanged.
            if (intent.getStringExtra("phone") != null) {
                phone = intent.getStringExtra("phone");
            } else {
                phone = " ";
            }

            // 手机号码用****屏蔽
            phoneTv.setText("当前绑定的手机号 " + phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));

            if (intent.getStringExtra("countryCode") != null) {
                countryCode = intent.getStringExtra("countryCode");
            } else {
                countryCode = " ";
            }

            type = intent.getIntExtra("type", 0);  //0为更换手机号，其他为修改密码
            // A missing extra gives the default 0, so the phone-change title is shown.
            if (type == 0) {
                titleTv.setText("更换手机号");
            } else {
                titleTv.setText("修改密码");
            }

        }

        initListener();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it no longer updates getCodeBtn after the screen is destroyed.
        if (codeTimer != null) {
            codeTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * One handler for all five clickable views; the binding class attaches the listeners that call
     * it.
     */
    @OnClick({R.id.id_clear_code, R.id.id_get_code, R.id.id_next_btn, R.id.id_title_back, R.id.id_no_vertify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_clear_code:
                // setText("") fires the watcher, whose empty branch hides clearCodeBtn and greys
                // nextBtn.
                codeEtv.setText("");
                break;
            case R.id.id_get_code:

                getCode();
                break;
            case R.id.id_next_btn:
                // Input of four or more characters is sent; shorter input is ignored without a
                // message.
                if (codeEtv.getText().toString().length() > 3) {
                    codeValidate();

                }
                break;
            case R.id.id_title_back:
                finish();
                break;
            case R.id.id_no_vertify:
                verifyDialog();
                break;

        }
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // The timer is created before the request but started only in success, so a failed send
        // leaves getCodeBtn free for another try. It runs for 60 × 1000 ms with a tick every 1000
        // ms.
        CountDownTimerUtils timer = new CountDownTimerUtils(getCodeBtn, 60 * 1000, 1000);
        ApiRetrofit.execute(ISmsAuthService.class).sendCode(countryCode, "",  phone).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ChangeObserver<Object>() {

            @Override
            public void error(String message) {
                Toasty.error(message);
            }

            @Override
            public void success(Object dataUiEntity) {
                // Only the timer from the most recent successful send is held here for onDestroy.
                codeTimer = timer;
                timer.start();
            }
        });

    }

    /**
     * 验证验证码
     */
    private void codeValidate() {
        // Sends the typed code with the intent's countryCode and phone. On success, type picks the
        // next screen, and this activity stays on the back stack because it is not finished.
        ApiRetrofit.execute(ISmsAuthService.class).verifyCode(codeEtv.getText().toString(), countryCode, phone).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ChangeObserver<Object>() {

            @Override
            public void error(String message) {
                Toasty.error(message);
            }

            @Override
            public void success(Object dataUiEntity) {
                if (type == 0) {
                    startActivity(new Intent(ModifyPhoneActivity.this, ReBindPhoneActivity.class));
                } else {
                    startActivity(new Intent(ModifyPhoneActivity.this, ResetPasswordActivity.class));
                }
            }
        });
    }

    private void initListener() {
        codeEtv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Decides on the trimmed length, so input made only of spaces counts as empty: it
                // hides clearCodeBtn and sets nextBtn to #B6B6B6.
                if (s.toString().trim().length() == 0) {
                    clearCodeBtn.setVisibility(View.GONE);
                    nextBtn.setTextColor(Color.parseColor("#B6B6B6"));
                } else {
                    clearCodeBtn.setVisibility(View.VISIBLE);
                    if (s.toString().trim().length() > 0) {
                        nextBtn.setTextColor(Color.parseColor("#292929"));
                    } else {
                        nextBtn.setTextColor(Color.parseColor("#B6B6B6"));
                    }
                }
            }
        });

    }

    /**
     * A sheet the user cannot cancel, with two actions. The first passes type and countryCode, but
     * not phone, to AcountVerifyActivity; the second opens a support conversation through
     * CustomerUtil.
     */
    private void verifyDialog() {
        new ActionSheetDialog(this).builder().setCancelable(false).setCanceledOnTouchOutside(false).setTitle("原手机无法验证？").addSheetItem("填写原账号密码验证", ActionSheetDialog.SheetItemColor.Blue, which -> startActivity(new Intent(ModifyPhoneActivity.this, AcountVerifyActivity.class).putExtra("type", type).putExtra("countryCode", countryCode))).addSheetItem("联系客服", ActionSheetDialog.SheetItemColor.Blue, which -> CustomerUtil.openConversation(ModifyPhoneActivity.this, null, "账户安全", null)).show();
    }
}
