/*
 * Binds a new phone number. The user picks a country code, types a number, requests an SMS code
 * for it, enters the code and confirms. isPhoneNumberValid gates the code request and is
 * recomputed on every phone edit and after a country-code change. getCode starts the 60-second
 * countdown only after a successful send. confirmPhoneNum sends the code, countryCode and number;
 * on success it stores the returned user data in UserDataManager and opens SecurityActivity.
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
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.ISmsAuthService;
import com.ixlelix.change.network.protocol.IUserBasicInfoService;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.activity.user.login.SelectCodeActivity;
import com.ixlelix.change.util.ChangeUtils;
import com.ixlelix.change.util.CountDownTimerUtils;
import com.ixlelix.change.util.L;
import com.ixlelix.change.wigdet.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ReBindPhoneActivity extends BaseActivity {
    @BindView(R.id.id_confirm_phone)
    TextView confirmPhoneBtn;
    @BindView(R.id.id_country_code)
    TextView countryCodeTv;
    @BindView(R.id.id_mobile_phone)
    EditText mobilePhoneEtv;
    @BindView(R.id.id_clear_phone)
    ImageView clearPhoneBtn;
    @BindView(R.id.id_code)
    EditText codeEtv;
    @BindView(R.id.id_clear_code)
    ImageView clearCodeBtn;

    @BindView(R.id.id_get_code)
    TextView getCodeBtn;
    /**
     * Starts false, so a code request is refused until the typed number passes phoneNumberValid.
     */
    private boolean isPhoneNumberValid;//是否是正确的手机号
    /**
     * Used until SelectCodeActivity returns another code, and sent with both the code request and
     * the confirm request.
     */
    private String countryCode = "86";
    private CountDownTimerUtils codeTimer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_modify_phone);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, because it attaches listeners to the bound EditTexts.
        initListener();
    }

    @Override
    protected void onDestroy() {
        if (codeTimer != null) {
            codeTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.id_confirm_phone, R.id.id_country_code, R.id.id_clear_phone, R.id.id_clear_code, R.id.id_get_code,R.id.id_title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_confirm_phone:
                confirmPhoneNum();
                break;
            case R.id.id_country_code:
                // Request code 3 is matched in onActivityResult. The current code is passed so the
                // picker starts from it.
                startActivityForResult(new Intent(this, SelectCodeActivity.class).putExtra("countryCode", countryCode), 3);
                break;
            case R.id.id_clear_phone:
                // The phone watcher's empty branch also runs here and sets isPhoneNumberValid to
                // false, so the get-code click is refused afterwards.
                mobilePhoneEtv.setText("");
                clearPhoneBtn.setVisibility(View.GONE);

                break;
            case R.id.id_get_code:
                // Validity was decided earlier by the watcher or by a country change; nothing is
                // checked again here.
                if (isPhoneNumberValid) {
                    getCode();
                } else {
                    showToast("请输入正确手机号");
                }

                break;
            case R.id.id_clear_code:
                codeEtv.setText("");
                clearCodeBtn.setVisibility(View.GONE);
                break;
            case R.id.id_title_back:
                finish();
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // Same pattern as the other screens: a 60 × 1000 ms countdown with a 1000 ms tick, started
        // only in success. The number is read from the field at click time, with the
        // "rebind_phone" argument.
        CountDownTimerUtils timer = new CountDownTimerUtils(getCodeBtn, 60 * 1000, 1000);
        ApiRetrofit.execute(ISmsAuthService.class).sendCode(countryCode,  "rebind_phone",mobilePhoneEtv.getText().toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ChangeObserver<Object>() {

            @Override
            public void error(String message) {
                Toasty.error(message);
            }

            @Override
            public void success(Object dataUiEntity) {
                codeTimer = timer;
                timer.start();
            }
        });

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.d("data:" + data);
        // A null result intent leaves countryCode and the validity flag unchanged.
        if (data == null) {
            return;
        }

        // Only the picker's request 3 is handled here, and resultCode is not read, so any returned
        // intent is used.
        if (requestCode == 3) {
            // isPhoneNumberValid is recomputed for the current phone text under the new code.
            countryCode = data.getStringExtra("countryCode");
            countryCodeTv.setText("+" + countryCode);
            phoneNumberValid();

        }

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
                // The confirm colour reacts only to exactly four trimmed characters: "123" or
                // "12345" turns it to #B6B6B6, and "1234" turns it to #292929. Empty input hides
                // clearCodeBtn but leaves the confirm colour as it was.
                if (s.toString().trim().length() == 0) {
                    clearCodeBtn.setVisibility(View.GONE);
                } else {
                    clearCodeBtn.setVisibility(View.VISIBLE);
                    if (s.toString().trim().length() == 4) {
                        confirmPhoneBtn.setTextColor(Color.parseColor("#292929"));
                    } else {
                        confirmPhoneBtn.setTextColor(Color.parseColor("#B6B6B6"));
                    }
                }
            }
        });

        mobilePhoneEtv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty input resets validity without calling the checker. Any other edit rechecks
                // the whole number against the current countryCode.
                if (s.toString().trim().length() == 0) {
                    clearPhoneBtn.setVisibility(View.GONE);
                    getCodeBtn.setTextColor(Color.parseColor("#B6B6B6"));
                    isPhoneNumberValid = false;
                } else {
                    clearPhoneBtn.setVisibility(View.VISIBLE);
                    phoneNumberValid();
                }

            }
        });

        // A clear button is shown only while its field has focus and holds text. Losing focus
        // hides it, and the next edit shows it again through the watcher.
        codeEtv.setOnFocusChangeListener((view, hasFocus) -> {
            if (codeEtv.getText().toString().length() > 0 & hasFocus) {
                clearCodeBtn.setVisibility(View.VISIBLE);
            } else {
                clearCodeBtn.setVisibility(View.GONE);
            }
        });
        mobilePhoneEtv.setOnFocusChangeListener((view, hasFocus) -> {
            if (mobilePhoneEtv.getText().toString().length() > 0 & hasFocus) {
                clearPhoneBtn.setVisibility(View.VISIBLE);
            } else {
                clearPhoneBtn.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 手机号码是否有效验证
     */
    private void phoneNumberValid() {

        //验证输入手机号码是否有效
        if (ChangeUtils.mobilePhoneOK(countryCode, mobilePhoneEtv.getText().toString())) {
            // ChangeUtils.mobilePhoneOK judges the number under the selected countryCode. Its
            // answer sets both the get-code colour and isPhoneNumberValid.
            getCodeBtn.setTextColor(Color.parseColor("#2D2D2D"));
            isPhoneNumberValid = true;
        } else {
            getCodeBtn.setTextColor(Color.parseColor("#B6B6B6"));
            isPhoneNumberValid = false;
        }
        if (ChangeUtils.mobilePhoneOK(countryCode, mobilePhoneEtv.getText().toString())) {
            getCodeBtn.setTextColor(Color.parseColor("#2D2D2D"));
            isPhoneNumberValid = true;
        } else {
            getCodeBtn.setTextColor(Color.parseColor("#B6B6B6"));
            isPhoneNumberValid = false;
        }

    }

    private void confirmPhoneNum() {
        // Nothing is checked locally here: the code and number are sent as typed, whatever the
        // button colour shows, and the server's answer decides.
        ApiRetrofit.execute(IUserBasicInfoService.class).bindPhone4(codeEtv.getText().toString(), countryCode, mobilePhoneEtv.getText().toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ChangeObserver<UserHomeUiEntity>() {

            @Override
            public void error(String message) {
                Toasty.error(message);
            }
            @Override
            public void success(UserHomeUiEntity dataUiEntity) {
                // Replaces the stored user data with the server's answer before opening
                // SecurityActivity. This screen is not finished.
                UserDataManager.setUserData(dataUiEntity);
                startActivity(new Intent(ReBindPhoneActivity.this, SecurityActivity.class));
                dataUiEntity.getTelephone();
            }
        });

    }
}
