/*
 * Binds the empty-state layout, a RelativeLayout holding an icon and a text view. Callers get a
 * binding through inflate, which inflates detached and optionally attaches, or through bind on an
 * existing tree. bind requires both children and throws naming the first one it does not find.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

/**
 * View binding for view_no_data.xml.
 */
public final class ViewNoDataBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as RelativeLayout because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconNone;

  @NonNull
  public final TextView idLoadingTxt;

  private ViewNoDataBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconNone,
      @NonNull TextView idLoadingTxt) {
    this.rootView = rootView;
    this.iconNone = iconNone;
    this.idLoadingTxt = idLoadingTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, so the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off so the returned view is this layout's root; a true
    // attachToParent with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.view_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks iconNone before idLoadingTxt, so when both are missing the error names iconNone.
   */
  @NonNull
  public static ViewNoDataBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.iconNone;
      ImageView iconNone = ViewBindings.findChildViewById(rootView, id);
      if (iconNone == null) {
        break missingId;
      }

      id = R.id.id_loading_txt;
      TextView idLoadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (idLoadingTxt == null) {
        break missingId;
      }

      // The root cast runs only after both children are found, so a non-RelativeLayout root with
      // missing children reports the missing ID instead of a ClassCastException.
      return new ViewNoDataBinding((RelativeLayout) rootView, iconNone, idLoadingTxt);
    }
    // Maps the ID left in id to its resource name, so the exception text shows a readable name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
