/*
 * Wraps the task-item layout, a RelativeLayout root holding one Button and six TextViews, and
 * exposes each of them as a final field so callers need no findViewById calls. Both inflate
 * overloads lead into bind. bind looks up every child by ID and builds the object only when all
 * seven are found; otherwise it throws, naming the first ID that is absent. The fields are set
 * once in the private constructor and never reassigned, so one instance stays tied to one view
 * tree.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class LayoutItemTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button idAchieveTask;

  @NonNull
  public final TextView idCurrentTask;

  @NonNull
  public final TextView idExp;

  @NonNull
  public final TextView idTaskCb;

  @NonNull
  public final TextView idTaskDesc;

  @NonNull
  public final TextView idTaskTitle;

  @NonNull
  public final TextView idTotalTask;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private LayoutItemTaskBinding(@NonNull RelativeLayout rootView, @NonNull Button idAchieveTask,
      @NonNull TextView idCurrentTask, @NonNull TextView idExp, @NonNull TextView idTaskCb,
      @NonNull TextView idTaskDesc, @NonNull TextView idTaskTitle, @NonNull TextView idTotalTask) {
    this.rootView = rootView;
    this.idAchieveTask = idAchieveTask;
    this.idCurrentTask = idCurrentTask;
    this.idExp = idExp;
    this.idTaskCb = idTaskCb;
    this.idTaskDesc = idTaskDesc;
    this.idTaskTitle = idTaskTitle;
    this.idTotalTask = idTotalTask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so addView is never reached on a null
    // parent. The root therefore gets no layout params from a container until someone adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it only borrows parent for layout params and
    // returns the inflated root rather than parent. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.layout_item_task, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutItemTaskBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Whenever the block is left by break, id holds the ID of the lookup that just failed, and the
    // code after the block reports that ID. The label and the later String can share a name
    // because Java keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.id_achieve_task;
      Button idAchieveTask = ViewBindings.findChildViewById(rootView, id);
      if (idAchieveTask == null) {
        break missingId;
      }

      id = R.id.id_current_task;
      TextView idCurrentTask = ViewBindings.findChildViewById(rootView, id);
      if (idCurrentTask == null) {
        break missingId;
      }

      id = R.id.id_exp;
      TextView idExp = ViewBindings.findChildViewById(rootView, id);
      if (idExp == null) {
        break missingId;
      }

      id = R.id.id_task_cb;
      TextView idTaskCb = ViewBindings.findChildViewById(rootView, id);
      if (idTaskCb == null) {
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

      id = R.id.id_total_task;
      TextView idTotalTask = ViewBindings.findChildViewById(rootView, id);
      if (idTotalTask == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast assumes the root is a
      // RelativeLayout and throws ClassCastException if it is not.
      return new LayoutItemTaskBinding((RelativeLayout) rootView, idAchieveTask, idCurrentTask,
          idExp, idTaskCb, idTaskDesc, idTaskTitle, idTotalTask);
    }
    // getResourceName turns the integer ID into its package:type/entry form. For example, if
    // id_exp were missing, the message would end in ":id/id_exp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
