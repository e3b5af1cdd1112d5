/*
 * Builds a panel that is anchored to the right edge of the screen, fills the full height, and
 * keeps the fullscreen window flag while it is open. The class fills no list data itself. Callers
 * use getRecyclerView, getRuleView, getRuleBtnView or the generic getView to populate and wire the
 * content after builder() has inflated it. builder() must run before any other method, because
 * each of them uses the view or dialog it creates.
 */
package com.ixlelix.change.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlelix.change.R;

public class SpeedDialog {

    private View view;
    private Dialog dialog;
    private final Display display;
    private Context context;
    private RecyclerView recyclerView;
    private RelativeLayout ruleView;
    private Button ruleBtn;
    private TextView dialogTitle;

    public SpeedDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * This inflates the layout and creates the Dialog. Every getter returns null, and dismiss or
     * show fail, until this method has run.
     */
    public SpeedDialog builder() {
        // 获取Dialog布局
        view = LayoutInflater.from(context).inflate(R.layout.layout_player_speed, null);
        recyclerView = view.findViewById(R.id.recycler_view);
        dialogTitle = view.findViewById(R.id.id_item_title);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.screenDialog);
        dialog.setContentView(view);
        ruleView = view.findViewById(R.id.id_rule_view);
        ruleBtn = view.findViewById(R.id.id_level_rule);

        dialog.getWindow().setWindowAnimations(R.style.popupAnimation_land);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.RIGHT);
        // 宽度自适应，高度铺满
        dialogWindow.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT);
        //让dialog全屏
        dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return this;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public RelativeLayout getRuleView() {
        return ruleView;
    }

    public Button getRuleBtnView() {
        return ruleBtn;
    }

    public SpeedDialog dismiss() {
        dialog.dismiss();
        return this;
    }

    /**
     * The cast is unchecked, so asking for the wrong view type throws a ClassCastException where
     * the caller assigns the result. The lookup searches only the inflated panel layout.
     */
    public <T extends View> T getView(int id) {
        return (T) view.findViewById(id);
    }

    public SpeedDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * 隐藏dialog方法
     **/
    public SpeedDialog setNegativeButton() {
        // This behaves the same as dismiss(), which makes it safe to call while the panel is
        // already hidden.
        dialog.dismiss();
        return this;
    }

    public void show() {
        // The isShowing check makes repeated show() calls no-ops instead of showing the panel
        // again.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }

    }
}
