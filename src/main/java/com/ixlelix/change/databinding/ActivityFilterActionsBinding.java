/*
 * Binds the activity_filter_actions layout to typed fields. inflate builds the view tree from that
 * layout and hands its root to bind. bind looks up nine required views by id and either returns an
 * instance holding them with the LinearLayout root, or throws naming the first id it could not
 * find. The constructor is private and every field is final, so instances come only from inflate
 * or bind and never change afterwards.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

/**
 * Every public view field is non-null once bind has returned, because bind refuses to build an
 * instance while any lookup is missing.
 */
public final class ActivityFilterActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idActionCategory;

  @NonNull
  public final TextView idActionNums;

  @NonNull
  public final RecyclerView idRecyclerCategory;

  @NonNull
  public final RecyclerView idRecyclerTools;

  @NonNull
  public final NestedScrollView idScrollview;

  @NonNull
  public final TextView idSubmit;

  @NonNull
  public final TextView idTitle;

  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final TextView idToolType;

  private ActivityFilterActionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idActionCategory, @NonNull TextView idActionNums,
      @NonNull RecyclerView idRecyclerCategory, @NonNull RecyclerView idRecyclerTools,
      @NonNull NestedScrollView idScrollview, @NonNull TextView idSubmit, @NonNull TextView idTitle,
      @NonNull ImageView idTitleBack, @NonNull TextView idToolType) {
    this.rootView = rootView;
    this.idActionCategory = idActionCategory;
    this.idActionNums = idActionNums;
    this.idRecyclerCategory = idRecyclerCategory;
    this.idRecyclerTools = idRecyclerTools;
    this.idScrollview = idScrollview;
    this.idSubmit = idSubmit;
    this.idTitle = idTitle;
    this.idTitleBack = idTitleBack;
    this.idToolType = idToolType;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use the root's layout
   * API without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false so it returns the layout's own root rather than parent;
    // attaching is left to addView below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_filter_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterActionsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Because id is set before each lookup, a break leaves it holding the id that failed. For
    // example, if id_action_category is found but id_action_nums is not, the second break exits
    // with id equal to R.id.id_action_nums.
    missingId: {
      id = R.id.id_action_category;
      TextView idActionCategory = ViewBindings.findChildViewById(rootView, id);
      if (idActionCategory == null) {
        break missingId;
      }

      id = R.id.id_action_nums;
      TextView idActionNums = ViewBindings.findChildViewById(rootView, id);
      if (idActionNums == null) {
        break missingId;
      }

      id = R.id.id_recycler_category;
      RecyclerView idRecyclerCategory = ViewBindings.findChildViewById(rootView, id);
      if (idRecyclerCategory == null) {
        break missingId;
      }

      id = R.id.id_recycler_tools;
      RecyclerView idRecyclerTools = ViewBindings.findChildViewById(rootView, id);
      if (idRecyclerTools == null) {
        break missingId;
      }

      id = R.id.id_scrollview;
      NestedScrollView idScrollview = ViewBindings.findChildViewById(rootView, id);
      if (idScrollview == null) {
        break missingId;
      }

      id = R.id.id_submit;
      TextView idSubmit = ViewBindings.findChildViewById(rootView, id);
      if (idSubmit == null) {
        break missingId;
      }

      id = R.id.id_title;
      TextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      id = R.id.id_title_back;
      ImageView idTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBack == null) {
        break missingId;
      }

      id = R.id.id_tool_type;
      TextView idToolType = ViewBindings.findChildViewById(rootView, id);
      if (idToolType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityFilterActionsBinding((LinearLayout) rootView, idActionCategory,
          idActionNums, idRecyclerCategory, idRecyclerTools, idScrollview, idSubmit, idTitle,
          idTitleBack, idToolType);
    }
    // This point is reached only through a break. getResourceName gives the full package:id/entry
    // form, so the message names the exact view, e.g. ending in id/id_action_nums.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
