// A notice shown over LoginQuestionFragment to a logged-in user.
package com.ixlelix.change.ui.activity.user.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ixlelix.change.databinding.DialogLoginQuestionBinding;

/**
 * 问卷说明弹窗（layout dialog_login_question：标题、内容、确定）；确定关闭。
 */
public class LoginQuestionDialog2 extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // dialog itself.
        DialogLoginQuestionBinding binding = DialogLoginQuestionBinding.inflate(inflater, container, false);
        // OK only dismisses; no listener or result is passed back to the fragment that showed it.
        binding.buttonOk.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
