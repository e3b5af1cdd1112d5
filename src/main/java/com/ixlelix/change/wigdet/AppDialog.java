/*
 * Shows a dialog with an optional title, message and button read from the "title", "content" and
 * "button" argument strings. Each part is hidden when its string is missing or empty. Tapping the
 * button runs onClickListener, if set, and then dismisses the dialog.
 */
package com.ixlelix.change.wigdet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixlelix.change.R;
import com.ixlelix.change.databinding.DialogLoginQuestionBinding;
import com.ixlelix.change.ui.activity.base.BaseDialogFragment;

public class AppDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Assigned by the caller before the dialog is shown; it gets the button view when the button
     * is tapped.
     */
    public View.OnClickListener onClickListener;

    DialogLoginQuestionBinding binding;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_login_question, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Routes the layout's click bindings to onClick; this must happen after onCreateView has
        // created binding.
        binding.setViewClick(this);
        parseArgs(getArguments());
        getDialog();
    }

    @Override
    public void initWindow() {

    }

    /**
     * A null bundle leaves all three views as the layout defines them.
     */
    void parseArgs(Bundle bd) {
        if (bd == null) {
            return;
        }
        String title = bd.getString("title");
        String content = bd.getString("content");
        String buttonOk = bd.getString("button");
        // TextUtils.isEmpty treats null and "" alike, so a missing key hides the view.
        if (TextUtils.isEmpty(title)) {
            binding.title.setVisibility(View.GONE);
        } else {
            binding.title.setVisibility(View.VISIBLE);
            binding.title.setText(title);
        }
        if (TextUtils.isEmpty(content)) {
            binding.content.setVisibility(View.GONE);
        } else {
            binding.content.setVisibility(View.VISIBLE);
            binding.content.setText(content);
        }
        if (TextUtils.isEmpty(buttonOk)) {
            binding.buttonOk.setVisibility(View.GONE);
        } else {
            binding.buttonOk.setVisibility(View.VISIBLE);
            binding.buttonOk.setText(buttonOk);
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks from any other view are ignored.
        if (view.getId() == R.id.buttonOk) {
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
            // Dismisses even when no listener is set.
            dismiss();
        }
    }
}
