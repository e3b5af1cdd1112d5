/*
 * Builds and shows a bottom action sheet. builder() inflates the layout, hides the title and
 * divider, and creates a full-width dialog pinned to the bottom edge. The setters then change that
 * dialog or queue choices in a list. show() turns the queued choices into rows and opens the
 * dialog. Rows are rebuilt from the list on each show(), so choices added between two shows appear
 * the next time.
 */
package com.ixlelix.change.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlelix.change.R;
import com.ixlelix.change.databinding.ViewActionsheetBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom sheet of choices with an optional title and a cancel row. Call builder() first, because
 * every setter uses the dialog and views it creates. Tapping a choice closes the sheet and tells
 * its listener the choice's number, counted from 1.
 */
public class ActionSheetDialog {
    /**
     * Used for inflating, for reading the screen density and for creating the row views.
     */
    private Context context;
    /**
     * Null until builder() runs; the cancel row and every choice row dismiss it.
     */
    private Dialog dialog;
    private TextView txt_title;
    private TextView txt_cancel;
    private TextView divide_line;
    private LinearLayout lLayout_content;
    /**
     * Created on the first addSheetItem(); it stays null when no choice is added, and
     * setSheetItems() treats that like an empty list.
     */
    private List<SheetItem> sheetItemList;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        // 获取Dialog布局
        ViewActionsheetBinding binding = ViewActionsheetBinding.inflate(LayoutInflater.from(context));

        // 获取自定义Dialog布局中的控件
        lLayout_content = binding.lLayoutContent;
        txt_title = binding.txtTitle;
        // The title and divider stay hidden unless setTitle() is called, so an untitled sheet
        // shows no empty header.
        txt_title.setVisibility(View.GONE);
        divide_line = binding.idDivideLine;
        divide_line.setVisibility(View.GONE);
        txt_cancel = binding.txtCancel;
        // The cancel row only dismisses the sheet; no listener is told.
        txt_cancel.setOnClickListener(v -> dialog.dismiss());

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.BottomDialog);
        dialog.setContentView(binding.getRoot());
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.popupAnimation);
        // 宽度铺满，高度自适应，贴底
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public ActionSheetDialog setTitle(String title) {
        txt_title.setVisibility(View.VISIBLE);
        divide_line.setVisibility(View.VISIBLE);
        txt_title.setText(title);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * @param strItem  text of the choice
     * @param color    its text colour
     * @param listener told the choice's number (from 1) when tapped
     */
    public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color,
                                          OnSheetItemClickListener listener) {
        if (sheetItemList == null) {
            sheetItemList = new ArrayList<>();
        }
        sheetItemList.add(new SheetItem(strItem, color, listener));
        return this;
    }

    /**
     * Builds one row per choice, in the order added.
     */
    private void setSheetItems() {
        // Clearing first means a second show() rebuilds the rows instead of adding them twice.
        lLayout_content.removeAllViews();
        if (sheetItemList == null || sheetItemList.size() <= 0) {
            return;
        }
        float density = context.getResources().getDisplayMetrics().density;
        // Counting from 1 makes the number passed to the listener the row's position as seen, so
        // the first choice added reports 1.
        for (int i = 1; i <= sheetItemList.size(); i++) {
            // A final copy, so the click lambda captures this row's number rather than the loop
            // variable.
            final int index = i;
            SheetItem sheetItem = sheetItemList.get(i - 1);

            TextView textView = new TextView(context);
            textView.setText(sheetItem.name);
            textView.setTextSize(18);
            textView.setGravity(Gravity.CENTER);
            // The colour comes from the enum's hex string, parsed once per row.
            textView.setTextColor(Color.parseColor(sheetItem.color.getName()));
            // Row height is 45 dp converted to pixels and rounded: at density 2.75 that is 45 ×
            // 2.75 + 0.5 = 124.25, so 124 px.
            textView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, (int) (45 * density + 0.5f)));
            // The listener may be null; the row still closes the sheet afterwards.
            textView.setOnClickListener(v -> {
                if (sheetItem.itemClickListener != null) {
                    sheetItem.itemClickListener.onClick(index);
                }
                dialog.dismiss();
            });
            lLayout_content.addView(textView);
        }
    }

    public void show() {
        // Rows are built here rather than in addSheetItem(), so choices may be added before or
        // after the other setters.
        setSheetItems();
        dialog.show();
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private static class SheetItem {
        final String name;
        final OnSheetItemClickListener itemClickListener;
        final SheetItemColor color;

        SheetItem(String name, SheetItemColor color, OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.color = color;
            this.itemClickListener = itemClickListener;
        }
    }

    public enum SheetItemColor {
        /**
         * The only colour offered; getName() returns the hex string that setSheetItems() parses.
         */
        Blue("#037BFF");

        private final String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
