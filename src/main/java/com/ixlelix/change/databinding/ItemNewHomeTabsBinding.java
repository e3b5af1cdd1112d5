/*
 * Binds the item_new_home_tabs layout, whose root is itself a TextView, so no child lookup is
 * needed. Both inflate overloads end in bind, which casts the root once.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlelix.change.R;

public final class ItemNewHomeTabsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, because the layout consists of that single TextView.
   */
  @NonNull
  public final TextView tabName;

  private ItemNewHomeTabsBinding(@NonNull TextView rootView, @NonNull TextView tabName) {
    this.rootView = rootView;
    this.tabName = tabName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewHomeTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHomeTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_new_home_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHomeTabsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView; the cast result serves as both root
    // and tabName.
    TextView tabName = (TextView) rootView;

    return new ItemNewHomeTabsBinding((TextView) rootView, tabName);
  }
}
