/*
 * Callback fired with the clicked view, its position and item.
 */
package com.ixlelix.change.base;

import android.view.View;

public interface OnItemViewClickCallback<T> {
    void onItemViewClick(View v, int position, T t);
}
