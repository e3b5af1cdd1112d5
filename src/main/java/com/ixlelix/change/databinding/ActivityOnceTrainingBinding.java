/*
 * Binds the activity_once_training layout, whose root is a RelativeLayout, to a binding holding a
 * button row, two buttons, a RecyclerView and a SwipeRefreshLayout, plus the root itself under a
 * second name. inflate creates the tree and passes it to bind. bind looks the children up in a
 * fixed order and throws a NullPointerException naming the first id it cannot find.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ActivityOnceTrainingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout idButtonView;

  @NonNull
  public final Button idLeftButton;

  @NonNull
  public final Button idRightButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same object as rootView, made public under the name root; bind takes it from its argument
   * rather than searching for it.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private ActivityOnceTrainingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout idButtonView, @NonNull Button idLeftButton, @NonNull Button idRightButton,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout root,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.idButtonView = idButtonView;
    this.idLeftButton = idLeftButton;
    this.idRightButton = idRightButton;
    this.recyclerView = recyclerView;
    this.root = root;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnceTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnceTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root. parent is added to afterwards, so it must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_once_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnceTrainingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_button_view;
      LinearLayout idButtonView = ViewBindings.findChildViewById(rootView, id);
      if (idButtonView == null) {
        break missingId;
      }

      id = R.id.id_left_button;
      Button idLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (idLeftButton == null) {
        break missingId;
      }

      id = R.id.id_right_button;
      Button idRightButton = ViewBindings.findChildViewById(rootView, id);
      if (idRightButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // There is no lookup or null check because this is the root itself. The cast runs before
      // swipeLayout is checked, so a root that is not a RelativeLayout throws ClassCastException
      // even when swipeLayout is also missing.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      return new ActivityOnceTrainingBinding((RelativeLayout) rootView, idButtonView, idLeftButton,
          idRightButton, recyclerView, root, swipeLayout);
    }
    // id holds whichever searched id failed first; for example, it holds R.id.recyclerView if the
    // button row and both buttons were found but the RecyclerView was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
