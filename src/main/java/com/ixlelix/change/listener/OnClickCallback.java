/*
 * Generic click callback that hands back the clicked View together with a value of type T.
 */
package com.ixlelix.change.listener;

import android.view.View;

public interface OnClickCallback<T> {
    void onClikc(View view,T t);
}
