/*
 * Presents the device chooser for landscape use as a full-height panel that slides in on the right
 * and is flagged fullscreen, and shows the connected Wi-Fi name. builder() inflates the landscape
 * layout and creates the Dialog. Callers then fill the device ListView and toggle the no-device
 * and search views through the getters before calling show(). Methods other than show() rely on
 * objects made in builder().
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlelix.change.R;
import com.ixlelix.change.util.http.NetWorkHelper;

public class ScreenDeviceLandDialog {
    private Context context;
    private Dialog dialog;
    private Display display;
    private RelativeLayout searchDeviceView;
    private View view;
    private TextView screenInfoTv,noDevicesTv,currNetNameTv;
    private ListView recyclerView;

    public TextView getNoDevicesTv() {
        return noDevicesTv;
    }

    public ScreenDeviceLandDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public ScreenDeviceLandDialog builder() {
        // 获取Dialog布局
        view = LayoutInflater.from(context).inflate(
                R.layout.layout_project_screen_land, null);
        currNetNameTv = view.findViewById(R.id.id_net_name);
        screenInfoTv = view.findViewById(R.id.id_screen_info);
        recyclerView = view.findViewById(R.id.id_devices);
        noDevicesTv = view.findViewById(R.id.id_no_device);
        searchDeviceView = view.findViewById(R.id.id_search_devices);
        dialog = new Dialog(context, R.style.screenDialog);
        dialog.setContentView(view);

        dialog.getWindow().setWindowAnimations(R.style.popupAnimation_land);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.RIGHT);
        // Content-sized width, full height and right gravity make the window a side panel as tall
        // as the screen. The fullscreen flag hides the status bar while the panel is shown.
        dialogWindow.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        String wifiName = NetWorkHelper.getConnectWifiName(context);
        // Removes the first and last characters, so a quoted "Office" becomes Office. Names
        // shorter than two characters are kept whole, so substring never gets an end index below
        // its start.
        if (wifiName != null && wifiName.length() >= 2) {
            wifiName = wifiName.substring(1, wifiName.length() - 1);
        }
        currNetNameTv.setText("当前WI-FI：" + (wifiName == null ? "" : wifiName));
        return this;
    }

    public ScreenDeviceLandDialog dismiss(){
        dialog.dismiss();
        return this;
    }
    public ListView getListView(){
        return recyclerView;
    }

    public RelativeLayout getSearchDeviceView() {
        return searchDeviceView;
    }

    public <T extends View> T getView(int id) {
        return (T) view.findViewById(id);
    }

    public ScreenDeviceLandDialog setCancelable(boolean isCancel) {
        dialog.setCancelable(isCancel);
        return this;
    }

    public ScreenDeviceLandDialog setNegativeButton() {
        dialog.dismiss();
        return this;
    }

    /**
     * On click the caller's listener runs before the dialog is dismissed, and each call replaces
     * the previous handler.
     */
    public ScreenDeviceLandDialog setScreenInfo(String info, final View.OnClickListener listener) {
        screenInfoTv.setText(info);
        screenInfoTv.setOnClickListener(v -> {
            listener.onClick(v);
            dialog.dismiss();
        });
        return this;
    }


    public void show() {
        // Showing is skipped while the dialog is already visible, so repeated calls have no
        // effect.
        if (dialog != null && !dialog.isShowing()){
            dialog.show();
        }
    }
}
