/*
 * Maps the activity_address_manager layout to typed fields: a RecyclerView, a SwipeRefreshLayout
 * and two TextViews. The inflate methods build the view tree and pass its root to bind, which
 * requires all four ids. The result exposes those views as final fields and the LinearLayout root
 * through getRoot.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

/**
 * All four public fields are final and non-null once the object is built. A layout change that
 * removes one of these ids makes bind throw rather than leave the field null.
 */
public final class ActivityAddressManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind requires this view to exist like every other, so it is never null in a built binding.
   */
  @NonNull
  public final TextView idNull;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The refresh container and the recycler are each looked up anywhere below the root, so their
   * nesting in the layout does not matter to bind as long as each id is present.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDivideLine;

  private ActivityAddressManagerBinding(@NonNull LinearLayout rootView, @NonNull TextView idNull,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView tvDivideLine) {
    this.rootView = rootView;
    this.idNull = idNull;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tvDivideLine = tvDivideLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the inflated LinearLayout. A true value
    // would return the parent instead, and bind would then cast the parent.
    View root = inflater.inflate(R.layout.activity_address_manager, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // bind stops at the first missing id in the order id_null, recycler, refresh_layout,
    // tv_divide_line. For example, a layout lacking both recycler and tv_divide_line reports only
    // recycler.
    missingId: {
      id = R.id.id_null;
      TextView idNull = ViewBindings.findChildViewById(rootView, id);
      if (idNull == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_divide_line;
      TextView tvDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (tvDivideLine == null) {
        break missingId;
      }

      // The argument order mirrors the constructor. idNull and tvDivideLine are both TextView, so
      // swapping them would compile but would bind each field to the other view.
      return new ActivityAddressManagerBinding((LinearLayout) rootView, idNull, recycler,
          refreshLayout, tvDivideLine);
    }
    // This is reached only through a break, so id holds the failed lookup's id when it is turned
    // into a name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
