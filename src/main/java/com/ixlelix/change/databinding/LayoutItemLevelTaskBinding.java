/*
 * Binds the task row layout with its experience, description and title labels. inflate builds the
 * tree from layout_item_level_task and passes it to bind, which resolves the three TextViews as
 * children of the root. bind wraps them with the root in a new instance, and creates it only when
 * every view is found.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

/**
 * 任务-等级
 */
public final class LayoutItemLevelTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idExp;

  @NonNull
  public final TextView idTaskDesc;

  @NonNull
  public final TextView idTaskTitle;

  private LayoutItemLevelTaskBinding(@NonNull RelativeLayout rootView, @NonNull TextView idExp,
      @NonNull TextView idTaskDesc, @NonNull TextView idTaskTitle) {
    this.rootView = rootView;
    this.idExp = idExp;
    this.idTaskDesc = idTaskDesc;
    this.idTaskTitle = idTaskTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLevelTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLevelTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent,
    // while the addView below attaches it only when asked. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.layout_item_level_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLevelTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_exp;
      TextView idExp = ViewBindings.findChildViewById(rootView, id);
      if (idExp == null) {
        break missingId;
      }

      id = R.id.id_task_desc;
      TextView idTaskDesc = ViewBindings.findChildViewById(rootView, id);
      if (idTaskDesc == null) {
        break missingId;
      }

      id = R.id.id_task_title;
      TextView idTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTaskTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type fails here with
      // ClassCastException even when all three children were found.
      return new LayoutItemLevelTaskBinding((RelativeLayout) rootView, idExp, idTaskDesc,
          idTaskTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
