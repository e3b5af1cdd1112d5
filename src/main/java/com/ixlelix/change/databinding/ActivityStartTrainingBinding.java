/*
 * Binds the views of the activity_start_training layout to typed fields, so callers reach the exit
 * button, title, list and swipe container without repeated lookups. Both inflate overloads end in
 * bind, and callers holding an already inflated view can call bind directly. bind looks each child
 * up by id and builds the holder only when every lookup succeeds; otherwise it throws, naming the
 * first id it could not find. All fields are final and set once.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

/**
 * Defined at {@link R.layout#activity_start_training}
 */
public final class ActivityStartTrainingBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageButton idExitAction;

  public final TextView idTitle;

  public final RelativeLayout mainContent;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeLayout;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field of a constructed binding
   * is null.
   */
  private ActivityStartTrainingBinding(RelativeLayout rootView, ImageButton idExitAction,
      TextView idTitle, RelativeLayout mainContent, RecyclerView recyclerView,
      SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.idExitAction = idExitAction;
    this.idTitle = idTitle;
    this.mainContent = mainContent;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can get layout parameters; attaching is done by hand
    // below. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_start_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartTrainingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.id_exit_action;
      ImageButton idExitAction = ViewBindings.findChildViewById(rootView, id);
      if (idExitAction == null) {
        break missingId;
      }

      id = R.id.id_title;
      TextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      // The root itself serves as mainContent, so this field and getRoot return the same object.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new ActivityStartTrainingBinding((RelativeLayout) rootView, idExitAction, idTitle,
          mainContent, recyclerView, swipeLayout);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
