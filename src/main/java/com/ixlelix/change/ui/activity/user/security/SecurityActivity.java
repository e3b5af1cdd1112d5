// Account security (from UserInfoActivity, SetActivity, ReBindPhoneActivity).
package com.ixlelix.change.ui.activity.user.security;

import android.content.Intent;
import android.os.Bundle;

import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.databinding.ActivityAccountSecurityBinding;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.ui.activity.base.BaseActivity;

/**
 * 账号安全：显示绑定的手机号，进入更换手机号（type 0）或修改密码（type 1）的验证页。
 */
public class SecurityActivity extends BaseActivity {

    private ActivityAccountSecurityBinding binding;
    private String phone;
    private String countryCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccountSecurityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Both entries open ModifyPhoneActivity, with type 0 for rebinding the phone and 1 for
        // changing the password.
        binding.idModifyPhone.setOnClickListener(v -> openVerify(0));
        binding.idModifyPass.setOnClickListener(v -> openVerify(1));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Extras come from UserInfo/Set; after a rebind the new phone is read from the stored user data.
        phone = getIntent().getStringExtra("phone");
        // Read in onResume rather than onCreate, so coming back after a rebind picks up the stored
        // user's new number.
        countryCode = getIntent().getStringExtra("countryCode");
        UserHomeUiEntity user = UserDataManager.getUserData();
        // Whenever the stored user has a telephone, it replaces the extras, and its country code
        // replaces the extra's even when it is null.
        if (user != null && user.getTelephone() != null) {
            phone = user.getTelephone();
            countryCode = user.getCountryCode();
        }
        // Guarantees a non-null string for the masking below and for the extras passed on.
        if (phone == null) {
            phone = "";
        }
        // Masks the middle four digits of each eleven-digit run, e.g. "12345678901" becomes
        // "123****8901"; text without such a run is shown unchanged.
        binding.idUserPhoneTv.setText(phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
    }

    /**
     * Passes the current phone and country code so the verification screens know which account
     * they work on.
     */
    private void openVerify(int type) {
        startActivity(new Intent(this, ModifyPhoneActivity.class)
                .putExtra("type", type)
                .putExtra("phone", phone)
                .putExtra("countryCode", countryCode));
    }
}
