// Sets a new password after the account was verified.
package com.ixlelix.change.ui.activity.user.security;

import android.content.Intent;
import android.os.Bundle;

import com.ixlelix.change.databinding.ActivityConfirmModifyPasswordBinding;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.ui.activity.base.BaseUserInfoActivity;
import com.ixlelix.change.util.StringUtils;

/**
 * 修改密码：两次输入一致后以 "encryptedPassword" 更新（同 SetPasswordActivity），成功回到账号安全。
 */
public class ResetPasswordActivity extends BaseUserInfoActivity {

    private ActivityConfirmModifyPasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityConfirmModifyPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.idTitleBack.setOnClickListener(v -> finish());
        // idClearPhone empties the new password and idClearCode the confirmation.
        binding.idClearPhone.setOnClickListener(v -> binding.idNewPassword.setText(""));
        binding.idClearCode.setOnClickListener(v -> binding.idConfirmPassword.setText(""));
        binding.idModifyPassword.setOnClickListener(v -> {
            String pass = binding.idNewPassword.getText().toString();
            // Accepts only a non-empty password equal to its confirmation; an empty password gets
            // the same mismatch toast.
            if (!StringUtils.isEmptyString(pass)
                    && StringUtils.isEqual(pass, binding.idConfirmPassword.getText().toString())) {
                // Sends the plain input under the key "encryptedPassword" through
                // BaseUserInfoActivity; the outcome comes back in onUpdateError or
                // onUserInfoUpdated below.
                updateUserInfoField("encryptedPassword", pass);
            } else {
                showToast("两次输入密码不一致，请重新输入");
            }
        });
    }

    @Override
    protected void onUpdateError(String message) {
        showToast(message);
    }

    @Override
    protected void onUserInfoUpdated(UserHomeUiEntity userHomeUiEntity) {
        // A null entity shows nothing and leaves the user on this screen.
        if (userHomeUiEntity != null) {
            showToast("密码修改成功");
            // CLEAR_TOP with SINGLE_TOP goes back to the existing SecurityActivity, removing the
            // screens above it and reusing that instance; its onResume then reloads the phone
            // shown.
            startActivity(new Intent(this, SecurityActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        }
    }
}
