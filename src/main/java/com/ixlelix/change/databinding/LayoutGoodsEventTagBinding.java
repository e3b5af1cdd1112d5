/*
 * Binds the layout_goods_event_tag layout, which consists of a single TextView root. bind casts
 * that root once and stores it as both rootView and idEventTags, so the two fields are the same
 * view. inflate inflates the layout unattached, optionally adds it to the parent, and then calls
 * bind.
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

public final class LayoutGoodsEventTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView idEventTags;

  private LayoutGoodsEventTagBinding(@NonNull TextView rootView, @NonNull TextView idEventTags) {
    this.rootView = rootView;
    this.idEventTags = idEventTags;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsEventTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsEventTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached first, so the explicit addView call below is the only step that attaches
    // the view.
    View root = inflater.inflate(R.layout.layout_goods_event_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static LayoutGoodsEventTagBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so this check is what stops a binding with null fields from
    // being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    TextView idEventTags = (TextView) rootView;

    return new LayoutGoodsEventTagBinding((TextView) rootView, idEventTags);
  }
}
