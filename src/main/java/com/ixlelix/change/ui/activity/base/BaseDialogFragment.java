/*
 * DialogFragment base that gives its dialog no title and the AppBaseDialog style in onCreate. Once
 * the activity is created, it stretches the dialog window to fill the screen and removes the dim.
 * It also makes the status and navigation bars translucent and, from API 28, lets content draw
 * into short-edge display cutouts. onCreateView only defers to the superclass.
 */
package com.ixlelix.change.ui.activity.base;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ixlelix.change.R;

public class BaseDialogFragment extends DialogFragment {


    /**
     * Changes the dialog's window: full size, no dim, translucent status
     * and navigation bars.
     */
    public void initWindow() {
        // getDialog() is null when the fragment does not show as a dialog; the window is then left
        // alone.
        if (getDialog() == null) {
            return;
        }
        Window win = getDialog().getWindow();
        if (win != null) {
            win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            win.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            int currentApiVersion = Build.VERSION.SDK_INT;
            win.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            win.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // layoutInDisplayCutoutMode exists only from API 28 (P), hence the version check.
            if (currentApiVersion >= android.os.Build.VERSION_CODES.P) {
                WindowManager.LayoutParams lp = win.getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                win.setAttributes(lp);
            }
        }
    }

    /**
     * Runs here so that getDialog() already holds the dialog.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initWindow();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which onCreate guarantees.
        setStyle(STYLE_NO_TITLE, R.style.AppBaseDialog);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

}
