/*
 * Shows a simple alert as a dialog fragment. onCreateView() inflates the binding.
 * onActivityCreated() then wires the click handler to dismiss() and fills the views from the
 * fragment's arguments.
 */
package com.ixlelix.change.ui.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlelix.change.databinding.DialogAppAlertBinding;
import com.ixlelix.change.ui.activity.base.BaseDialogFragment;

/**
 * Alert filled from arguments "title" and "message"; an empty or missing value hides its view. The
 * OK button closes it.
 */
public class AppAlertDialog extends BaseDialogFragment {

    DialogAppAlertBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogAppAlertBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Any click routed through the binding's view-click handler closes the fragment.
        binding.setViewClick(v -> dismiss());
        parseArgs(getArguments());
    }

    /**
     * Left empty, so this dialog applies no window settings of its own here.
     */
    @Override
    public void initWindow() {

    }

    void parseArgs(Bundle bd) {
        // Without arguments, both views keep whatever the layout gives them.
        if (bd == null) {
            return;
        }
        String title = bd.getString("title");
        String message = bd.getString("message");
        // TextUtils.isEmpty() is true for both null and "", so a missing key hides the view just
        // as an empty value does.
        if (TextUtils.isEmpty(title)) {
            binding.title.setVisibility(View.GONE);
        } else {
            binding.title.setVisibility(View.VISIBLE);
            binding.title.setText(title);
        }
        if (TextUtils.isEmpty(message)) {
            binding.content.setVisibility(View.GONE);
        } else {
            binding.content.setVisibility(View.VISIBLE);
            binding.content.setText(message);
        }
    }
}
