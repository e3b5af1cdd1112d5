/*
 * Binds the shop_service_pop layout, a LinearLayout root holding a close image, a RecyclerView and
 * a bottom title: inflate creates the tree and passes it to bind, which looks up the three
 * children in that order and constructs the binding only when all are found.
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

/**
 * A view binding class for the view layout shop_service_pop
 * 
 * @see ShopServicePopBinding#inflate(LayoutInflater, ViewGroup, boolean) to programmatically inflate
 * @see ShopServicePopBinding#bind(View) to bind an existing view
 */
public final class ShopServicePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeServiceDialog;

  /**
   * Exposed as found; the binding sets no adapter, so the list stays empty until the caller
   * attaches one.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvBottomTitle;

  private ShopServicePopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeServiceDialog, @NonNull RecyclerView recycler,
      @NonNull TextView tvBottomTitle) {
    this.rootView = rootView;
    this.closeServiceDialog = closeServiceDialog;
    this.recycler = recycler;
    this.tvBottomTitle = tvBottomTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopServicePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopServicePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout's own root as the result, so the later cast to
    // LinearLayout in bind applies to it and not to the parent.
    View root = inflater.inflate(R.layout.shop_service_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopServicePopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // The first null result breaks out with id still set to that lookup, for example recycler when
    // the close image was found, so later ids are skipped and the exception below names that view.
    missingId: {
      id = R.id.close_service_dialog;
      ImageView closeServiceDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeServiceDialog == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout throws ClassCastException
      // after all three children were found.
      return new ShopServicePopBinding((LinearLayout) rootView, closeServiceDialog, recycler,
          tvBottomTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
