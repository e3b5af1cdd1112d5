/*
 * Frameless loading dialog that shows an optional "message" argument and cannot be dismissed for
 * its first six seconds. onCreate sets the style, onCreateView inflates the binding, and
 * onActivityCreated fills in the text, disables cancelling and starts a one-shot timer. When the
 * timer fires while the fragment is resumed, cancelling is allowed again. onDestroyView and
 * onDismiss both stop the timer.
 */
package com.ixlelix.change.util;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ixlelix.change.R;
import com.ixlelix.change.databinding.DialogLoadingBinding;

public class LoadingDialog extends DialogFragment {

    CountDownTimer countDownTimer;
    DialogLoadingBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog itself is built.
        setStyle(STYLE_NO_FRAME, R.style.LoadingDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogLoadingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // With no arguments or an empty message, the layout's own text stays.
        if(null != bundle) {
            String message = bundle.getString("message");
            if(!TextUtils.isEmpty(message)){
                binding.message.setText(message);
            }
        }
        // This blocks the back button; touches outside the dialog are turned off separately just
        // below.
        setCancelable(false);
        Dialog dialog = getDialog();
        if(null != dialog){
            dialog.setCanceledOnTouchOutside(false);
        }

        // The interval equals the whole duration, so onTick has no work to do and only onFinish
        // matters, after 6,000 ms.
        countDownTimer = new CountDownTimer(6 * 1000,6 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // The check skips the change when the fragment is paused or being torn down at
                // that moment.
                if(isResumed()){
                    setCancelable(true);
                }
            }
        };
        countDownTimer.start();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a dismissal that comes before onActivityCreated has created the
        // timer.
        if(null != countDownTimer){
            countDownTimer.cancel();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if(null != countDownTimer){
            countDownTimer.cancel();
        }
    }
}
