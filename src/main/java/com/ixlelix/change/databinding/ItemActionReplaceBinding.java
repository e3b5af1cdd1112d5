/*
 * Binds the replace-action item: a RelativeLayout root with a name TextView, a state ImageView and
 * a RadiusImageView thumbnail, plus idActionView, which is the root itself. inflate builds
 * R.layout.item_action_replace, and bind finds the three children in order. The root is cast only
 * after every lookup succeeds, and the first missing id is named in the exception.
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
import com.ixlelix.change.wigdet.RadiusImageView;

public final class ItemActionReplaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idActionName;

  /**
   * An ImageView here, while ItemActionListBinding binds the same id name as a CheckBox; each
   * binding inflates its own layout.
   */
  @NonNull
  public final ImageView idActionState;

  @NonNull
  public final RadiusImageView idActionThumb;

  @NonNull
  public final RelativeLayout idActionView;

  private ItemActionReplaceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idActionName, @NonNull ImageView idActionState,
      @NonNull RadiusImageView idActionThumb, @NonNull RelativeLayout idActionView) {
    this.rootView = rootView;
    this.idActionName = idActionName;
    this.idActionState = idActionState;
    this.idActionThumb = idActionThumb;
    this.idActionView = idActionView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the item as the returned root; attaching is left to addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_action_replace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionReplaceBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out and reports its id.
    int id;
    missingId: {
      // id is set before each lookup, so if only id_action_thumb is missing, the throw below names
      // that id.
      id = R.id.id_action_name;
      TextView idActionName = ViewBindings.findChildViewById(rootView, id);
      if (idActionName == null) {
        break missingId;
      }

      id = R.id.id_action_state;
      ImageView idActionState = ViewBindings.findChildViewById(rootView, id);
      if (idActionState == null) {
        break missingId;
      }

      id = R.id.id_action_thumb;
      RadiusImageView idActionThumb = ViewBindings.findChildViewById(rootView, id);
      if (idActionThumb == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a missing child is reported before a wrong root type;
      // a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout idActionView = (RelativeLayout) rootView;

      // idActionView and the first argument are the same RelativeLayout.
      return new ItemActionReplaceBinding((RelativeLayout) rootView, idActionName, idActionState,
          idActionThumb, idActionView);
    }
    // Resolves the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
