// Asks a user without questionnaire answers to fill it in (FitOnceActivity).
package com.ixlelix.change.ui.activity.user.login;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ixlelix.change.R;
import com.ixlelix.change.databinding.DlgLoginQuestionBinding;

/**
 * 「先完成健身问卷」：确定进入问卷（LoginActivity），关闭按钮取消。
 */
public class LoginQuestionDialog extends Dialog {

    public LoginQuestionDialog(@NonNull Context context) {
        // Uses the AppCompat dialog theme.
        super(context, R.style.Theme_AppCompat_Dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated in onCreate, so its buttons exist only once the dialog is first
        // shown.
        DlgLoginQuestionBinding binding = DlgLoginQuestionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Cancel only dismisses; nothing is reported back to the caller.
        binding.buttonCancel.setOnClickListener(v -> dismiss());
        // OK dismisses first and then starts the login flow with the dialog's context, so the
        // dialog is gone when the user comes back.
        binding.buttonOk.setOnClickListener(v -> {
            dismiss();
            LoginActivity.start(getContext());
        });
    }
}
