/*
 * Binds the activity_goods_category layout, a LinearLayout root holding a search text, a back
 * image and a SwipeRefreshLayout with a RecyclerView. inflate builds the tree and calls bind. bind
 * fetches the four children by id in order and either returns a binding with all of them set or
 * throws, naming the first that is missing.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ActivityGoodsCategoryBinding implements ViewBinding {
  /**
   * The LinearLayout root, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnShopSearch;

  @NonNull
  public final RecyclerView idRecycler;

  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Private, so every instance comes from bind with all four views present.
   */
  private ActivityGoodsCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnShopSearch, @NonNull RecyclerView idRecycler,
      @NonNull ImageView idTitleBack, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btnShopSearch = btnShopSearch;
    this.idRecycler = idRecycler;
    this.idTitleBack = idTitleBack;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is this layout's root whatever
    // attachToParent says; attaching happens below.
    View root = inflater.inflate(R.layout.activity_goods_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every null lookup breaks here, leaving id set to the failed id so the code after the block
    // can report it.
    missingId: {
      id = R.id.btn_shop_search;
      TextView btnShopSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnShopSearch == null) {
        break missingId;
      }

      id = R.id.id_recycler;
      RecyclerView idRecycler = ViewBindings.findChildViewById(rootView, id);
      if (idRecycler == null) {
        break missingId;
      }

      id = R.id.id_title_back;
      ImageView idTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBack == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Searched among rootView's descendants like the others, so the refresh layout and the
      // RecyclerView inside it are resolved independently by their own ids.
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ActivityGoodsCategoryBinding((LinearLayout) rootView, btnShopSearch, idRecycler,
          idTitleBack, refreshLayout);
    }
    // If, say, id_recycler is absent, id holds R.id.id_recycler, and its resource name is put into
    // the message; id_title_back and refresh_layout are then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
