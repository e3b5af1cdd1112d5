// Verifies the account by phone + password when the old phone cannot get a code.
package com.ixlelix.change.ui.activity.user.security;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixlelix.change.databinding.ActivityVerifyAcountBinding;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IUserBasicInfoService;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.wigdet.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 填写原账号（手机号）与密码验证身份；extra "type" 与 ModifyPhoneActivity 相同：0 换绑手机号，其他为修改密码。
 */
public class AcountVerifyActivity extends BaseActivity {

    private ActivityVerifyAcountBinding binding;
    /**
     * 0 means rebinding the phone number, any other value means changing the password; it picks
     * both the title and the screen opened after success.
     */
    private int type;
    /**
     * Null when the caller sent no "countryCode" extra; it is sent untouched in the validation
     * request.
     */
    private String countryCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVerifyAcountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        type = getIntent().getIntExtra("type", 0);
        countryCode = getIntent().getStringExtra("countryCode");
        binding.idTitleTv.setText(type == 0 ? "更换手机号" : "修改密码");
        // The "+" prefix is shown only for a non-blank code, e.g. " 86 " shows "+86"; otherwise
        // the layout's default text stays.
        if (countryCode != null && countryCode.trim().length() > 0) {
            binding.idCountryCode.setText("+" + countryCode.trim());
        }
        binding.idTitleBack.setOnClickListener(v -> finish());
        binding.idClearPhone.setOnClickListener(v -> binding.idPhoneNum.setText(""));
        // idClearCode empties the password field on this screen.
        binding.idClearCode.setOnClickListener(v -> binding.idPassword.setText(""));
        binding.idNextBtn.setOnClickListener(v -> verify());
    }

    private void verify() {
        String phone = binding.idPhoneNum.getText().toString();
        String password = binding.idPassword.getText().toString();
        // A blank phone or an empty password stops here with a toast and sends no request.
        if (phone.trim().isEmpty() || password.isEmpty()) {
            Toasty.error("请输入手机号和密码");
            return;
        }
        // Sends countryCode from the intent plus the untrimmed password and phone; the request
        // runs on an IO thread and the callbacks on the main thread, so they may touch views and
        // start activities.
        ApiRetrofit.execute(IUserBasicInfoService.class).bindPhoneValidate(countryCode, password, phone)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<Object>() {
                    @Override
                    public void error(String message) {
                        // The message from ChangeObserver is shown as it is.
                        Toasty.error(message);
                    }

                    @Override
                    public void success(Object data) {
                        // On success the next screen opens while this one stays on the stack;
                        // ResetPasswordActivity later returns to SecurityActivity with CLEAR_TOP,
                        // which removes it when SecurityActivity is below it in the task.
                        if (type == 0) {
                            startActivity(new Intent(AcountVerifyActivity.this, ReBindPhoneActivity.class));
                        } else {
                            startActivity(new Intent(AcountVerifyActivity.this, ResetPasswordActivity.class));
                        }
                    }
                });
    }
}
