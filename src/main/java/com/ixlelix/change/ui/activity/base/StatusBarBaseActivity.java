package com.ixlelix.change.ui.activity.base;

import com.ixlelix.change.util.StatusBarUtil;

/**
 * Activity base for screens that paint their own status bar: a colour, and light or dark icons.
 */
public class StatusBarBaseActivity extends BaseActivity {

    /**
     * @param isDarkType dark status bar, so the icons turn light
     * @param color      status bar colour
     * @param alpha      darkening of the colour, 0 keeps it as it is
     */
    public void setStatusBar(boolean isDarkType, int color, int alpha) {
        StatusBarUtil.setColor(this, color, alpha);
        if (isDarkType) {
            StatusBarUtil.setDarkMode(this);
        } else {
            StatusBarUtil.setLightMode(this);
        }
    }
}
