/*
 * A bottom-anchored, full-width action sheet that lists tappable menu rows in a RecyclerView above
 * a cancel button, with an optional title and message. Callers add rows through either addMenuItem
 * overload, which appends a MenuItem to MenusAdapter, and register one or both listener types. A
 * tap on a row routes through onItemClick, which closes the dialog and reports the row to
 * whichever listeners are set. The cancel button only closes the dialog.
 */
package com.ixlelix.change.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.RvHorDivider;
import com.ixlelix.change.util.Helper;

import java.util.ArrayList;
import java.util.List;

public class AlertMenuDialog extends Dialog {

    private final Button mCancelButton;
    private final TextView mMessageView;
    private final TextView mTitleView;
    private final MenusAdapter mAdapter;
    /**
     * Both listeners may be set at once; a single tap then notifies the id-based one first and the
     * object-based one second.
     */
    private MenuItemClickListener mListener;
    private MenuItemClickListener2 mListener2;
    private View mDividerView;

    public AlertMenuDialog(Context context) {
        super(context, R.style.BaseDialogTheme_AlertMenuDialog);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_alert_menu);
        // Gravity and a width equal to the screen width together make the window span the bottom
        // edge; the layout params must be written back with setAttributes for the width to apply.
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = Helper.getScreenWidth(getContext());
        getWindow().setAttributes(lp);
        mTitleView = findViewById(R.id.dialog_title);
        mMessageView = findViewById(R.id.dialog_msg);
        mDividerView = findViewById(R.id.dialog_divider);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        List<MenuItem> list = new ArrayList<>();
        mAdapter = new MenusAdapter(list);
        mAdapter.setOnItemClickListener(this::onItemClick);
        recyclerView.setAdapter(mAdapter);
        // Draws a light grey separator between menu rows.
        recyclerView.addItemDecoration(new RvHorDivider(getContext(), 0xffeeeeee, 0, 0));
        mCancelButton = findViewById(R.id.dialog_cancel);
        mCancelButton.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * Rows added this way keep a null obj, so MenuItemClickListener2 receives null for them.
     */
    public void addMenuItem(int id, String text, int color) {
        mAdapter.addData(new MenuItem(id, text, color));
    }

    public TextView getMessageView() {
        return mMessageView;
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    /**
     * The item is read back from the adapter by position, and the dialog is dismissed before any
     * listener runs, so a listener that opens another dialog is not covered by this one. A null
     * adapter or a position with no item does nothing.
     */
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter != null && adapter.getItem(position) != null) {
            MenuItem item = (MenuItem) adapter.getItem(position);
            if (item != null) {
                dismiss();
                if (mListener != null) {
                    mListener.onMenuItemClick(item.getId(), item);
                }
                if (mListener2 != null) {
                    mListener2.onMenuItemClick(item.getObj(), item);
                }
            }
        }
    }

    public void setCancelBtnColor(int color) {
        mCancelButton.setTextColor(color);
    }

    public void setMenuItemClickListener(MenuItemClickListener listener) {
        this.mListener = listener;
    }

    public void setMenuItemClickListener2(MenuItemClickListener2 listener) {
        this.mListener2 = listener;
    }

    public void setMessage(CharSequence msg) {
        mMessageView.setText(msg);
    }

    /**
     * The divider under the message is shown and hidden together with it, so hiding the message
     * leaves no stray separator.
     */
    public void setMessageVisible(boolean isVisible) {
        if (isVisible) {
            mMessageView.setVisibility(View.VISIBLE);
            mDividerView.setVisibility(View.VISIBLE);
        } else {
            mMessageView.setVisibility(View.GONE);
            mDividerView.setVisibility(View.GONE);
        }
    }

    public void setTitle(String title) {
        mTitleView.setText(title);
    }

    public void setTitleVisible(boolean isVisible) {
        mTitleView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Rows added this way keep the default id of 0, so MenuItemClickListener receives 0 for them.
     */
    public void addMenuItem(String text, int color, Object obj) {
        mAdapter.addData(new MenuItem(text, color, obj));
    }

    private static class MenusAdapter extends BaseQuickAdapter<MenuItem, BaseViewHolder> {
        MenusAdapter(@Nullable List<MenuItem> data) {
            super(R.layout.item_alert_menu, data);
        }

        /**
         * Binds only the text and its colour; id and obj are never shown and serve only to
         * identify the row in callbacks.
         */
        @Override
        protected void convert(BaseViewHolder helper, MenuItem item) { // 参数helper用于获取View中的控件，参数T item用于获取Bean中的参数值
            helper.setText(R.id.item_text, item.getText());
            helper.setTextColor(R.id.item_text, item.getColor());
        }
    }

    /**
     * One menu row: display text and colour, plus either an int id or an arbitrary object that is
     * handed back to the listener on click.
     */
    public static class MenuItem {
        private int color;
        private int id;
        private String text;
        private Object obj;

        public MenuItem() {
        }

        public MenuItem(int id, String text, int color) {
            this.id = id;
            this.text = text;
            this.color = color;
        }

        public MenuItem(String text, int color, Object obj) {
            this.text = text;
            this.color = color;
            this.obj = obj;
        }

        public int getColor() {
            return color;
        }

        public int getId() {
            return id;
        }

        public Object getObj() {
            return obj;
        }

        public String getText() {
            return text;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setObj(Object obj) {
            this.obj = obj;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    public interface MenuItemClickListener {
        void onMenuItemClick(int id, MenuItem item);
    }

    public interface MenuItemClickListener2 {
        void onMenuItemClick(Object obj, MenuItem item);
    }

}
