/*
 * Binds each picker item's string form to the text view of a picker cell.
 */
package com.ixlelix.change.wigdet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlelix.change.R;

import java.util.List;

public class UIPickViewAdapter<T> extends BaseQuickAdapter<T, ChangeBaseViewHolder> {

  public UIPickViewAdapter(@Nullable List<T> data) {
    super(R.layout.item_picker_view_cell, data);
  }

  @Override
  protected void convert(@NonNull ChangeBaseViewHolder helper, T item) {
    if (item != null) {
      // Concatenation uses the item's toString; null items get empty text instead of the word
      // null.
      helper.setText(R.id.text, item + "");
    } else {
      helper.setText(R.id.text, "");
    }
  }
}
