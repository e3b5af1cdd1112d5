/*
 * Binds the fragment_action_rest layout: bind finds three TextViews and an included layout, and
 * the constructor stores them with the ConstraintLayout root. The included layout is exposed as a
 * nested ItemPlanActionBinding rather than a plain view, so its inner views are reached through
 * nextAction.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class FragmentActionRestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView next;

  @NonNull
  public final ItemPlanActionBinding nextAction;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView time;

  private FragmentActionRestBinding(@NonNull ConstraintLayout rootView, @NonNull TextView next,
      @NonNull ItemPlanActionBinding nextAction, @NonNull TextView skip, @NonNull TextView time) {
    this.rootView = rootView;
    this.next = next;
    this.nextAction = nextAction;
    this.skip = skip;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionRestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionRestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the addView below does the attaching, so bind
    // always gets the inflated root.
    View root = inflater.inflate(R.layout.fragment_action_rest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionRestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.next_action;
      // The include's root is first found as a plain View; a null here breaks out with id still
      // set to R.id.next_action.
      View nextAction = ViewBindings.findChildViewById(rootView, id);
      if (nextAction == null) {
        break missingId;
      }
      // Wraps the included view in its own binding before the skip and time texts are looked up.
      ItemPlanActionBinding binding_nextAction = ItemPlanActionBinding.bind(nextAction);

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new FragmentActionRestBinding((ConstraintLayout) rootView, next,
          binding_nextAction, skip, time);
    }
    // Reached only by a break; getResourceName gives the id's full name for the message, e.g.
    // com.ixlelix.change:id/skip when only the skip text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
