/*
 * Shows a centered, cancelable list of the debug environments in DebugEnv.ENVS and marks the one
 * whose host matches the saved host. When a row is tapped, it reports that environment to a
 * listener and then closes. builder() inflates the container, reads the saved host once and builds
 * every row in code. show() then widens the window to three quarters of the display width. The
 * listener is read only when a row is tapped, so setOnEnvSelectListener() may be called before or
 * after builder().
 */
package com.ixlelix.change.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlelix.change.R;
import com.ixlelix.change.util.DebugEnv;

import java.util.List;

public class EnvSwitchDialog {

    public interface OnEnvSelectListener {
        void onSelect(DebugEnv.Env env);
    }

    private final Context context;
    private Dialog dialog;
    private LinearLayout listContainer;
    /**
     * This is read once in builder(), and the rows are not rebuilt if the saved host changes while
     * the dialog exists.
     */
    private String currentHost;
    private OnEnvSelectListener listener;

    public EnvSwitchDialog(Context context) {
        this.context = context;
    }

    public EnvSwitchDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_env_switch, null);
        listContainer = view.findViewById(R.id.env_list);

        dialog = new Dialog(context);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        currentHost = DebugEnv.getSavedHost(context);
        buildRows();
        return this;
    }

    private void buildRows() {
        int padPx = dp(20);
        int vPad = dp(12);
        List<DebugEnv.Env> envs = DebugEnv.ENVS;
        for (int i = 0; i < envs.size(); i++) {
            DebugEnv.Env env = envs.get(i);
            // A null saved host matches no entry, so no row is highlighted. If several entries
            // share the saved host, all of them are highlighted.
            boolean selected = env.host.equals(currentHost);

            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            row.setPadding(padPx, vPad, padPx, vPad);
            row.setBackgroundResource(selectableItemBackground());
            row.setClickable(true);

            LinearLayout textCol = new LinearLayout(context);
            textCol.setOrientation(LinearLayout.VERTICAL);
            // A width of zero with weight 1 gives the text column all the space left over, which
            // pushes the check mark to the row's right edge.
            textCol.setLayoutParams(new LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

            TextView nameTv = new TextView(context);
            nameTv.setText(env.name);
            nameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            nameTv.setTextColor(selected ? 0xFF007DFF : 0xFF262626);

            TextView hostTv = new TextView(context);
            hostTv.setText(env.host);
            hostTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            hostTv.setTextColor(0xFF999999);
            LinearLayout.LayoutParams hostLp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            hostLp.topMargin = dp(3);
            hostTv.setLayoutParams(hostLp);

            textCol.addView(nameTv);
            textCol.addView(hostTv);
            row.addView(textCol);

            if (selected) {
                ImageView check = new ImageView(context);
                check.setImageResource(R.drawable.ic_env_checked);
                LinearLayout.LayoutParams checkLp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                checkLp.leftMargin = dp(8);
                check.setLayoutParams(checkLp);
                row.addView(check);
            }

            // env is a fresh variable on each iteration, so every row's listener reports its own
            // environment. The dialog closes whether or not a listener is set.
            row.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSelect(env);
                }
                dismiss();
            });

            listContainer.addView(row);

            // divider between rows, not after last
            if (i < envs.size() - 1) {
                // With three environments the container ends up as row, divider, row, divider,
                // row. Each divider is 1 pixel tall and inset by the row's horizontal padding.
                View divider = new View(context);
                LinearLayout.LayoutParams divLp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, 1);
                divLp.leftMargin = padPx;
                divLp.rightMargin = padPx;
                divider.setLayoutParams(divLp);
                divider.setBackgroundColor(context.getResources().getColor(R.color.alertdialog_line));
                listContainer.addView(divider);
            }
        }
    }

    private int dp(int dp) {
        // Converts dp to pixels, rounding to the nearest whole pixel. At density 1.5, dp(3) gives
        // 3 × 1.5 + 0.5 = 5.0, so 5 px, and dp(20) gives 30.5, so 30 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Resolves the theme's selectableItemBackground to a resource id, which gives the row its
     * touch feedback. If the theme does not resolve it, the id stays 0 and
     * setBackgroundResource(0) leaves the row with no background.
     */
    private int selectableItemBackground() {
        TypedValue tv = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, tv, true);
        return tv.resourceId;
    }

    public EnvSwitchDialog setOnEnvSelectListener(OnEnvSelectListener l) {
        this.listener = l;
        return this;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
            if (dialog.getWindow() != null) {
                WindowManager wm = (WindowManager) context
                        .getSystemService(Context.WINDOW_SERVICE);
                Display display = wm.getDefaultDisplay();
                android.view.WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                // The width is set on the attributes of the shown window. On a 1080-pixel-wide
                // display the dialog becomes 810 pixels wide, and the height stays as the window
                // already had it.
                lp.width = (int) (display.getWidth() * 0.75);
                dialog.getWindow().setAttributes(lp);
            }
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
