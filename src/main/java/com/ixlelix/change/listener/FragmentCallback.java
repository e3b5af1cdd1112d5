package com.ixlelix.change.listener;

import android.os.Bundle;

/**
 * 通知Fragment事件
 *
 */
public interface FragmentCallback {

    /**
     * Event id for onFragmentEvent; interface fields are implicitly public static final.
     */
    static final int ID_DIALOG_DISMISS = 10;

    /**
     * 由事件id来触发事件
     *
     * @param fragEventCase
     * @param bundle
     */
    void onFragmentEvent(int fragEventCase, Bundle bundle);

}
