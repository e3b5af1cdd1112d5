// The login poster a visitor sees after the onboarding questionnaire.
package com.ixlelix.change.ui.activity.user.login;

import android.content.Intent;
import android.os.Bundle;

import com.ixlelix.change.databinding.ActivityLoginPosterBinding;
import com.ixlelix.change.ui.activity.base.BaseActivity;

/**
 * 问卷完成后的登录海报：「下一步」带着调用方的参数去登录，「取消」关闭。
 */
public class LoginPosterActivity extends BaseActivity {

    /**
     * Runs once per creation; the two listeners set here are the only behaviour of this screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLoginPosterBinding binding = ActivityLoginPosterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // "Next" opens LoginMainActivity with every extra this screen was started with, then
        // finishes so going back from login skips the poster.
        binding.buttonNext.setOnClickListener(v -> {
            Intent intent = new Intent(this, LoginMainActivity.class);
            // getExtras() returns null when the starting intent carried no extras, so the copy is
            // skipped in that case.
            if (getIntent().getExtras() != null) {
                intent.putExtras(getIntent().getExtras());
            }
            startActivity(intent);
            finish();
        });
        // Cancel only finishes, returning to whatever screen lies below.
        binding.buttonCancel.setOnClickListener(v -> finish());
    }
}
