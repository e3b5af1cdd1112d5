/*
 * Binds the item_home_search layout to typed view references. inflate builds the view tree from
 * R.layout.item_home_search and hands its root to bind, which looks up ten child views by id and
 * passes them, with the root, to the private constructor. Callers can also call bind on a tree
 * they already hold, as long as its root is a RelativeLayout and every required id is present. Any
 * missing id makes bind throw a NullPointerException that names the resource, so bind either
 * returns a complete binding or throws.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ItemHomeSearchBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot; bind fills it with the same object as the
   * public rootView field.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView idBottomView;

  @NonNull
  public final TextView idDivideLine1;

  @NonNull
  public final TextView idListDivider;

  @NonNull
  public final TextView idMoreContent;

  @NonNull
  public final TextView idNoData;

  @NonNull
  public final RecyclerView idRecycler;

  @NonNull
  public final LinearLayout idSearchData;

  @NonNull
  public final TextView idTips;

  @NonNull
  public final TextView idTypeName;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Holds the same RelativeLayout as rootView_, so callers can reach the root under this public
   * name as well as through getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  private ItemHomeSearchBinding(@NonNull RelativeLayout rootView_, @NonNull TextView idBottomView,
      @NonNull TextView idDivideLine1, @NonNull TextView idListDivider,
      @NonNull TextView idMoreContent, @NonNull TextView idNoData, @NonNull RecyclerView idRecycler,
      @NonNull LinearLayout idSearchData, @NonNull TextView idTips, @NonNull TextView idTypeName,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.idBottomView = idBottomView;
    this.idDivideLine1 = idDivideLine1;
    this.idListDivider = idListDivider;
    this.idMoreContent = idMoreContent;
    this.idNoData = idNoData;
    this.idRecycler = idRecycler;
    this.idSearchData = idSearchData;
    this.idTips = idTips;
    this.idTypeName = idTypeName;
    this.rlTitle = rlTitle;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no parent-derived layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params that fit the parent
    // without attaching the view. addView then attaches it only when asked, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the constructor and goes to the error path below, with
    // id still set to the lookup that failed. For example, if id_recycler is absent, the first
    // five lookups succeed and id is R.id.id_recycler when the message is built.
    missingId: {
      id = R.id.id_bottom_view;
      TextView idBottomView = ViewBindings.findChildViewById(rootView, id);
      if (idBottomView == null) {
        break missingId;
      }

      id = R.id.id_divide_line1;
      TextView idDivideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (idDivideLine1 == null) {
        break missingId;
      }

      id = R.id.id_list_divider;
      TextView idListDivider = ViewBindings.findChildViewById(rootView, id);
      if (idListDivider == null) {
        break missingId;
      }

      id = R.id.id_more_content;
      TextView idMoreContent = ViewBindings.findChildViewById(rootView, id);
      if (idMoreContent == null) {
        break missingId;
      }

      id = R.id.id_no_data;
      TextView idNoData = ViewBindings.findChildViewById(rootView, id);
      if (idNoData == null) {
        break missingId;
      }

      id = R.id.id_recycler;
      RecyclerView idRecycler = ViewBindings.findChildViewById(rootView, id);
      if (idRecycler == null) {
        break missingId;
      }

      id = R.id.id_search_data;
      LinearLayout idSearchData = ViewBindings.findChildViewById(rootView, id);
      if (idSearchData == null) {
        break missingId;
      }

      id = R.id.id_tips;
      TextView idTips = ViewBindings.findChildViewById(rootView, id);
      if (idTips == null) {
        break missingId;
      }

      id = R.id.id_type_name;
      TextView idTypeName = ViewBindings.findChildViewById(rootView, id);
      if (idTypeName == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout fails here
      // with ClassCastException, not with the missing-view error.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      return new ItemHomeSearchBinding((RelativeLayout) rootView, idBottomView, idDivideLine1,
          idListDivider, idMoreContent, idNoData, idRecycler, idSearchData, idTips, idTypeName,
          rlTitle, rootView1);
    }
    // This is reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
