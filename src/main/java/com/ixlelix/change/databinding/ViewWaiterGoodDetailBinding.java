/*
 * Holds typed references to the four views of the view_waiter_good_detail layout under its
 * LinearLayout root: the ImageView choiceAll, the TextViews choiceCount and clearAll, and the
 * RecyclerView recyclerGoods. Every instance is created in bind, whether the view tree comes from
 * an inflate overload or was inflated elsewhere. bind returns a binding only when every view is
 * present.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ViewWaiterGoodDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView choiceAll;

  @NonNull
  public final TextView choiceCount;

  @NonNull
  public final TextView clearAll;

  @NonNull
  public final RecyclerView recyclerGoods;

  private ViewWaiterGoodDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView choiceAll,
      @NonNull TextView choiceCount, @NonNull TextView clearAll,
      @NonNull RecyclerView recyclerGoods) {
    this.rootView = rootView;
    this.choiceAll = choiceAll;
    this.choiceCount = choiceCount;
    this.clearAll = clearAll;
    this.recyclerGoods = recyclerGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWaiterGoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWaiterGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true it is added with
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_waiter_good_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWaiterGoodDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null result jumps past the return. The resource
    // name of that id then goes into the NullPointerException message; for example it ends in
    // id/choice_count when that view is absent.
    missingId: {
      id = R.id.choice_all;
      ImageView choiceAll = ViewBindings.findChildViewById(rootView, id);
      if (choiceAll == null) {
        break missingId;
      }

      id = R.id.choice_count;
      TextView choiceCount = ViewBindings.findChildViewById(rootView, id);
      if (choiceCount == null) {
        break missingId;
      }

      id = R.id.clear_all;
      TextView clearAll = ViewBindings.findChildViewById(rootView, id);
      if (clearAll == null) {
        break missingId;
      }

      id = R.id.recycler_goods;
      RecyclerView recyclerGoods = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGoods == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ViewWaiterGoodDetailBinding((LinearLayout) rootView, choiceAll, choiceCount,
          clearAll, recyclerGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
