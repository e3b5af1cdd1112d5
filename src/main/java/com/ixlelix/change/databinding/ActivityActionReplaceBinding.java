/*
 * View binding for the activity_action_replace layout, which has a replace button, a RecyclerView
 * and a SwipeRefreshLayout. inflate() builds the tree and passes it to bind(). bind() resolves the
 * three children by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ActivityActionReplaceBinding implements ViewBinding {
  /**
   * The root must be a RelativeLayout, as bind() casts it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button idReplaceBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private; bind() is the only caller.
   */
  private ActivityActionReplaceBinding(@NonNull RelativeLayout rootView,
      @NonNull Button idReplaceBtn, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.idReplaceBtn = idReplaceBtn;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view detached.
   */
  @NonNull
  public static ActivityActionReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActionReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_action_replace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActionReplaceBinding bind(@NonNull View rootView) {
    // Holds the id in progress for the error message.
    int id;
    // A missing view breaks out of this block; for example, if recyclerView is absent, the
    // swipeRefreshLayout lookup never runs.
    missingId: {
      id = R.id.id_replace_btn;
      Button idReplaceBtn = ViewBindings.findChildViewById(rootView, id);
      if (idReplaceBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all three views were found.
      return new ActivityActionReplaceBinding((RelativeLayout) rootView, idReplaceBtn, recyclerView,
          swipeRefreshLayout);
    }
    // Maps the failing numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
