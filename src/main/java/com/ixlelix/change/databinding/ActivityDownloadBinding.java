/*
 * Holds typed references to the views of the activity_download layout so that callers do not
 * repeat id lookups. Both inflate overloads inflate the layout and pass its root to bind. bind
 * finds each required child by id, wraps the top_title child in a nested CommonTextTitleBinding,
 * and builds the instance through the private constructor. Every field is assigned once there and
 * never reassigned, so the binding stays tied to the one view tree it was bound to.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ActivityDownloadBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it must be a RelativeLayout, because bind casts it to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout idBottomView;

  @NonNull
  public final Button idDelete;

  @NonNull
  public final TextView idNoData;

  @NonNull
  public final CheckBox idSelectAll;

  @NonNull
  public final View idTopLine;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Nested binding over the included title view rather than a plain View, so callers reach that
   * title's children through it.
   */
  @NonNull
  public final CommonTextTitleBinding topTitle;

  private ActivityDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout idBottomView, @NonNull Button idDelete, @NonNull TextView idNoData,
      @NonNull CheckBox idSelectAll, @NonNull View idTopLine, @NonNull RecyclerView recycler,
      @NonNull CommonTextTitleBinding topTitle) {
    this.rootView = rootView;
    this.idBottomView = idBottomView;
    this.idDelete = idDelete;
    this.idNoData = idNoData;
    this.idSelectAll = idSelectAll;
    this.idTopLine = idTopLine;
    this.recycler = recycler;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's own root, since attaching there would
    // return parent instead. Parent still supplies layout params, and attaching is done by hand
    // below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Each lookup writes its id before searching, so breaking out leaves id pointing at the first
    // missing view. For example, if id_delete is found but id_no_data is not, the message names
    // id_no_data and the later ids are never checked.
    missingId: {
      id = R.id.id_bottom_view;
      RelativeLayout idBottomView = ViewBindings.findChildViewById(rootView, id);
      if (idBottomView == null) {
        break missingId;
      }

      id = R.id.id_delete;
      Button idDelete = ViewBindings.findChildViewById(rootView, id);
      if (idDelete == null) {
        break missingId;
      }

      id = R.id.id_no_data;
      TextView idNoData = ViewBindings.findChildViewById(rootView, id);
      if (idNoData == null) {
        break missingId;
      }

      id = R.id.id_select_all;
      CheckBox idSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (idSelectAll == null) {
        break missingId;
      }

      id = R.id.id_top_line;
      View idTopLine = ViewBindings.findChildViewById(rootView, id);
      if (idTopLine == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.top_title;
      View topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }
      CommonTextTitleBinding binding_topTitle = CommonTextTitleBinding.bind(topTitle);

      return new ActivityDownloadBinding((RelativeLayout) rootView, idBottomView, idDelete,
          idNoData, idSelectAll, idTopLine, recycler, binding_topTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
