/*
 * Presents a full-width sheet anchored to the bottom for choosing a screen device, and shows the
 * name of the connected Wi-Fi network. builder() inflates the layout, keeps references to its
 * views and creates the Dialog. The caller then fills the device ListView, toggles the no-device
 * text and search view through the getters, and wires the cancel and info views with
 * setNegativeButton() and setScreenInfo(). Everything except show() uses views or the dialog
 * created in builder(), so builder() must be called first.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlelix.change.R;
import com.ixlelix.change.util.ResUtil;
import com.ixlelix.change.util.http.NetWorkHelper;

public class ScreenDeviceDialog {
    private Context context;
    private Dialog dialog;
    private RelativeLayout searchDeviceView;
    private LinearLayout rootView;
    private View view;
    private Display display;
    private TextView screenInfoTv,noDevicesTv,currNetNameTv;
    private boolean showNegBtn = false;
    private TextView cacle;
    private boolean isLand = false;

    public TextView getNoDevicesTv() {
        return noDevicesTv;
    }

    private ListView recyclerView;

    public ScreenDeviceDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public ScreenDeviceDialog builder() {
        // 获取Dialog布局
        view = LayoutInflater.from(context).inflate(
                R.layout.layout_project_screen, null);
        currNetNameTv = view.findViewById(R.id.id_net_name);
        screenInfoTv = view.findViewById(R.id.id_screen_info);
        recyclerView = view.findViewById(R.id.id_devices);
        cacle = view.findViewById(R.id.id_cacle);
        rootView = view.findViewById(R.id.id_root_view);
        noDevicesTv = view.findViewById(R.id.id_no_device);
        searchDeviceView = view.findViewById(R.id.id_search_devices);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.BottomDialog);
        dialog.setContentView(view);
        dialog.getWindow().setWindowAnimations(R.style.popupAnimation);
        rootView.setBackgroundColor(ResUtil.getColor(R.color.white));

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        String wifiName = NetWorkHelper.getConnectWifiName(context);
        // Drops the first and last characters of the name, so a value such as "Home" with
        // surrounding quotes shows as Home. The length check keeps substring(1, length - 1) from
        // getting an end index before its start. A two-character name becomes empty.
        if (wifiName != null && wifiName.length() >= 2) {
            wifiName = wifiName.substring(1, wifiName.length() - 1);
        }
        // A null name shows the label with nothing after it.
        currNetNameTv.setText("当前WI-FI：" + (wifiName == null ? "" : wifiName));
        return this;
    }

    public ScreenDeviceDialog dismiss(){
        dialog.dismiss();
        return this;
    }
    public ListView getListView(){
        return recyclerView;
    }

    public RelativeLayout getSearchDeviceView() {
        return searchDeviceView;
    }

    /**
     * The cast is unchecked, so asking for the wrong view type fails with ClassCastException where
     * the caller uses the result. An unknown id yields null.
     */
    public <T extends View> T getView(int id) {
        return (T) view.findViewById(id);
    }

    public ScreenDeviceDialog setCancelable(boolean isCancel) {
        dialog.setCancelable(isCancel);
        return this;
    }

    public ScreenDeviceDialog setNegativeButton() {
        cacle.setOnClickListener(v -> {
            dialog.dismiss();
        });
        return this;
    }

    /**
     * On click the caller's listener runs first, then the dialog closes. Each call replaces the
     * previous text and click handler.
     */
    public ScreenDeviceDialog setScreenInfo(String info, final View.OnClickListener listener) {
        screenInfoTv.setText(info);
        screenInfoTv.setOnClickListener(v -> {
            listener.onClick(v);
            dialog.dismiss();
        });
        return this;
    }


    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }
}
