/*
 * Shows a full-screen, non-cancelable dialog that asks why the user wants to stop a workout. Each
 * of the four reason buttons finishes the host activity, and the keep-working-out button only
 * dismisses the dialog. Every dismissal reports event code 10 to the callback, if one is set.
 */
package com.ixlelix.change.ui.exercise.air;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlelix.change.R;
import com.ixlelix.change.base.BaseDialog;
import com.ixlelix.change.databinding.FragmentGiveUpBinding;
import com.ixlelix.change.listener.FragmentCallback;

public class GiveUpFragment extends BaseDialog implements View.OnClickListener {
    String planID, actionCode;
    int giveupCode;
    FragmentGiveUpBinding bindingm;
    FragmentCallback fragmentCallbackm;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindingm = FragmentGiveUpBinding.inflate(inflater, container, false);
        return bindingm.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only planID is read from the arguments.
        parseArgs(getArguments());
        bindingm.easy.setOnClickListener(this);
        bindingm.hard.setOnClickListener(this);
        bindingm.doLater.setOnClickListener(this);
        bindingm.doNotLike.setOnClickListener(this);
        bindingm.keepWorkout.setOnClickListener(this);
        this.setCancelable(false);
        Dialog dl = getDialog();
        if (null != dl) {
            if (null != dl.getWindow()) {
                Window window = dl.getWindow();
                window.setBackgroundDrawableResource(R.drawable.bg_giveup_workout);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    void parseArgs(Bundle bd) {
        if (null == bd) {
            return;
        }
        planID = bd.getString("planID");
    }

    @Override
    public void onClick(View v) {
        // Each reason button maps to a fixed string code that is passed to giveUp.
        if (v == bindingm.easy) {
            giveUp("TooEasy");
        } else if (v == bindingm.hard) {
            giveUp("TooHard");
        } else if (v == bindingm.doLater) {
            giveUp("DoItLater");
        } else if (v == bindingm.doNotLike) {
            giveUp("DontLike");
        } else if (v == bindingm.keepWorkout) {
            doGoOn();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (null != fragmentCallbackm) {
            // Code 10 is sent on every dismissal, whichever button led to it.
            fragmentCallbackm.onFragmentEvent(10, null);
        }
    }

    void doGoOn() {
        dismiss();
    }

    void giveUp(String code) {
        // getActivity() is only non-null while the dialog is attached to an activity.
        getActivity().finish();
    }
}
