/*
 * Binds the item_lianmeng layout, a LinearLayout root holding four TextViews for date, intro, name
 * and status. inflate creates the tree and passes it to bind. bind looks up each TextView by id
 * and builds the instance only when all four are found; otherwise it throws with the resource name
 * of the first one missing.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ItemLianmengBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final TextView itemIntro;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemStatus;

  /**
   * Private; bind is the sole caller, after null checks on all four views.
   */
  private ItemLianmengBinding(@NonNull LinearLayout rootView, @NonNull TextView itemDate,
      @NonNull TextView itemIntro, @NonNull TextView itemName, @NonNull TextView itemStatus) {
    this.rootView = rootView;
    this.itemDate = itemDate;
    this.itemIntro = itemIntro;
    this.itemName = itemName;
    this.itemStatus = itemStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLianmengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLianmengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and when attachToParent is true it must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.item_lianmeng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLianmengBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If item_date is found but item_intro is not, id holds item_intro at the break and the
      // message names it.
      id = R.id.item_date;
      TextView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_intro;
      TextView itemIntro = ViewBindings.findChildViewById(rootView, id);
      if (itemIntro == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_status;
      TextView itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new ItemLianmengBinding((LinearLayout) rootView, itemDate, itemIntro, itemName,
          itemStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
