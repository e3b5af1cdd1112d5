/*
 * Provides a full-height, fullscreen panel on the right side, holding a title and a RecyclerView
 * for picking a course item. builder() inflates the layout and creates the Dialog. The caller then
 * sets the title text and attaches an adapter through getDialogTitle() and getRecyclerView()
 * before calling show(). The getters and dismiss() need builder() to have run first.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlelix.change.R;

public class SelectCourseItemDialog {

    private final Context context;
    private Dialog dialog;
    private final Display display;

    private TextView dialogTitle;

    public SelectCourseItemDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    private View view;

    private RecyclerView recyclerView;

    public SelectCourseItemDialog builder() {
        // 获取Dialog布局
        view = LayoutInflater.from(context).inflate(
                R.layout.layout_select_course_item, null);
        recyclerView = view.findViewById(R.id.recycler_view);
        dialogTitle = view.findViewById(R.id.id_item_title);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.screenDialog);
        dialog.setContentView(view);

        dialog.getWindow().setWindowAnimations(R.style.popupAnimation_land);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.RIGHT);
        // The width follows the content while the height fills the screen, and right gravity docks
        // the panel to that edge.
        dialogWindow.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return this;
    }


    public SelectCourseItemDialog dismiss() {
        dialog.dismiss();
        return this;
    }

    public TextView getDialogTitle() {
        return dialogTitle;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Looks up any other view in the inflated layout. The generic cast is unchecked, so a wrong
     * target type throws ClassCastException at the caller's assignment, and an unknown id returns
     * null.
     */
    public <T extends View> T getView(int id) {
        return (T) view.findViewById(id);
    }

    public SelectCourseItemDialog setCancelable(boolean isCancel) {
        dialog.setCancelable(isCancel);
        return this;
    }

    public SelectCourseItemDialog setNegativeButton() {
        dialog.dismiss();
        return this;
    }


    public void show() {
        // The dialog is shown only when it has been built and is not already visible.
        if (dialog != null && !dialog.isShowing())
            dialog.show();
    }
}
