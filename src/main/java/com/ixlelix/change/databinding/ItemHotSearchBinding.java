/*
 * Gives typed access to the item_hot_search layout, whose root is a RelativeLayout, through fields
 * for its hot-word text, its tag-position text and the root itself. inflate inflates without
 * attaching, adds the root to the parent when asked, then calls bind, which looks up the two
 * TextViews by id and builds the instance only when both are found.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ItemHotSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idHotWord;

  @NonNull
  public final RelativeLayout idHotkeyView;

  @NonNull
  public final TextView idTagPosition;

  private ItemHotSearchBinding(@NonNull RelativeLayout rootView, @NonNull TextView idHotWord,
      @NonNull RelativeLayout idHotkeyView, @NonNull TextView idTagPosition) {
    this.rootView = rootView;
    this.idHotWord = idHotWord;
    this.idHotkeyView = idHotkeyView;
    this.idTagPosition = idTagPosition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams here; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.item_hot_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.id_hot_word;
      TextView idHotWord = ViewBindings.findChildViewById(rootView, id);
      if (idHotWord == null) {
        break missingId;
      }

      // The hotkey-view field is the root itself, taken by cast instead of a lookup because
      // findChildViewById searches only descendants; idHotkeyView and getRoot() therefore return
      // the same object.
      RelativeLayout idHotkeyView = (RelativeLayout) rootView;

      id = R.id.id_tag_position;
      TextView idTagPosition = ViewBindings.findChildViewById(rootView, id);
      if (idTagPosition == null) {
        break missingId;
      }

      return new ItemHotSearchBinding((RelativeLayout) rootView, idHotWord, idHotkeyView,
          idTagPosition);
    }
    // With id_hot_word absent the message names that id even if id_tag_position is also missing,
    // since the hot-word lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
