/*
 * Callback for a click on a child view inside a list item, passing the clicked view, its position
 * and that item's data.
 */
package com.ixlelix.change.ui.adapter.common;

import android.view.View;

/**
 * 条目子控件点击事件
 */

public interface OnItemViewClickListener<T> {
	void onItemViewClick(View view, int position, T data);
}
