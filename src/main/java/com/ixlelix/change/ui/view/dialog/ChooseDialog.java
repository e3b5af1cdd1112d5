/*
 * Builds a two-button dialog with an optional extra choice. builder() inflates the layout, hides
 * the title, buttons, divider and the extra-options group, and sizes the card. Each setter then
 * reveals the part it fills. show() uses the paired backgrounds only when both main buttons are
 * visible. There are no default texts or buttons, so a dialog with no button set shows none.
 */
package com.ixlelix.change.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlelix.change.R;
import com.ixlelix.change.databinding.ViewChooseAlertdialogBinding;

/**
 * A builder-style choice between two buttons, plus an optional third "local" choice whose address
 * is shown in an editable field. Call builder() first. A button closes the dialog after its
 * listener ran.
 */
public class ChooseDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private LinearLayout moreOptions;
    private TextView txt_title;
    /**
     * An editable field, so the user can change the address shown by setLocalButton() before
     * tapping the local button.
     */
    private EditText txt_msg;
    private Button btn_neg;
    private Button btn_pos;
    /**
     * Its own visibility is never changed here; setLocalButton() reveals only the moreOptions
     * group.
     */
    private Button btn_local;
    private ImageView img_line;
    private Display display;

    public ChooseDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public ChooseDialog builder() {
        ViewChooseAlertdialogBinding binding = ViewChooseAlertdialogBinding.inflate(LayoutInflater.from(context));
        lLayout_bg = binding.lLayoutBg;
        txt_title = binding.txtTitle;
        txt_title.setVisibility(View.GONE);
        txt_msg = binding.txtMsg;
        moreOptions = binding.moreOptions;
        moreOptions.setVisibility(View.GONE);
        btn_neg = binding.btnNeg;
        btn_neg.setVisibility(View.GONE);
        btn_pos = binding.btnPos;
        btn_pos.setVisibility(View.GONE);
        btn_local = binding.btnLocal;
        img_line = binding.imgLine;
        img_line.setVisibility(View.GONE);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(binding.getRoot());
        // The card width is 85% of the display width, truncated: a 720 px wide display gives 612
        // px.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public ChooseDialog setTitle(String title) {
        txt_title.setVisibility(View.VISIBLE);
        txt_title.setText(title);
        return this;
    }

    public ChooseDialog setPositiveButton(String text, final View.OnClickListener listener) {
        // Unlike AlertDialog, the text is used as given, with no default for an empty string.
        btn_pos.setText(text);
        btn_pos.setVisibility(View.VISIBLE);
        btn_pos.setOnClickListener(v -> {
            listener.onClick(v);
            dialog.dismiss();
        });
        return this;
    }

    public ChooseDialog setNegativeButton(String text, final View.OnClickListener listener) {
        btn_neg.setText(text);
        btn_neg.setVisibility(View.VISIBLE);
        btn_neg.setOnClickListener(v -> {
            listener.onClick(v);
            dialog.dismiss();
        });
        return this;
    }

    /**
     * @param text the button's text
     * @param url  the address shown, editable, above the button
     */
    public ChooseDialog setLocalButton(String text, String url, final View.OnClickListener listener) {
        // Calling this again replaces the address and the listener; the group is simply shown
        // again.
        moreOptions.setVisibility(View.VISIBLE);
        txt_msg.setText(url);
        btn_local.setText(text);
        btn_local.setOnClickListener(v -> {
            listener.onClick(v);
            dialog.dismiss();
        });
        return this;
    }

    public void show() {
        // Visibility is read at show time, so setter order doesn't matter. With only one main
        // button, that button keeps the background the layout gives it and no divider is shown.
        if (btn_pos.getVisibility() == View.VISIBLE && btn_neg.getVisibility() == View.VISIBLE) {
            btn_pos.setBackgroundResource(R.drawable.alertdialog_right_selector);
            btn_neg.setBackgroundResource(R.drawable.alertdialog_left_selector);
            img_line.setVisibility(View.VISIBLE);
        }
        dialog.show();
    }
}
