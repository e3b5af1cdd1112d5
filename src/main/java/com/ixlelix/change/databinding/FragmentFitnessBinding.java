/*
 * Inflates the fragment_fitness layout, which has a RelativeLayout root, and holds direct
 * references to six child views found by id: a hint ViewStub, a button row with left and right
 * buttons, a RecyclerView and a SwipeRefreshLayout. Both inflate overloads end in bind, which can
 * also be used on a view already inflated elsewhere. bind checks each id in turn and throws as
 * soon as one view is absent, so a returned binding always has every field non-null.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class FragmentFitnessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewStub fitHomeHintViewstub;

  @NonNull
  public final LinearLayout idButtonView;

  @NonNull
  public final AppCompatButton idLeftButton;

  @NonNull
  public final AppCompatButton idRightButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentFitnessBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewStub fitHomeHintViewstub, @NonNull LinearLayout idButtonView,
      @NonNull AppCompatButton idLeftButton, @NonNull AppCompatButton idRightButton,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.fitHomeHintViewstub = fitHomeHintViewstub;
    this.idButtonView = idButtonView;
    this.idLeftButton = idLeftButton;
    this.idRightButton = idRightButton;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFitnessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFitnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fitness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFitnessBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the missing id; the first absent view in this order is the one reported.
    missingId: {
      // A ViewStub leaves the hierarchy once it has been inflated, so this lookup succeeds only
      // while the stub is still uninflated.
      id = R.id.fit_home_hint_viewstub;
      ViewStub fitHomeHintViewstub = ViewBindings.findChildViewById(rootView, id);
      if (fitHomeHintViewstub == null) {
        break missingId;
      }

      id = R.id.id_button_view;
      LinearLayout idButtonView = ViewBindings.findChildViewById(rootView, id);
      if (idButtonView == null) {
        break missingId;
      }

      id = R.id.id_left_button;
      AppCompatButton idLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (idLeftButton == null) {
        break missingId;
      }

      id = R.id.id_right_button;
      AppCompatButton idRightButton = ViewBindings.findChildViewById(rootView, id);
      if (idRightButton == null) {
        break missingId;
      }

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

      // The root is cast without a check; a layout whose root is not a RelativeLayout fails here
      // with ClassCastException.
      return new FragmentFitnessBinding((RelativeLayout) rootView, fitHomeHintViewstub,
          idButtonView, idLeftButton, idRightButton, recyclerView, swipeLayout);
    }
    // This is reached only through break; getResourceName turns the numeric id into its resource
    // name for the message, so a missing swipe layout is reported under the swipeLayout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
