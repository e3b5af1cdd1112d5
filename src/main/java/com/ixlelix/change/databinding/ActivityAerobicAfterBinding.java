/*
 * Turns the activity_aerobic_after layout into typed fields. inflate builds the view tree and
 * hands its root to bind, which finds each required child by ID and passes the results to a
 * private constructor. A failed lookup throws before any instance exists, so every public field of
 * a returned binding is non-null. The root must be a LinearLayout, because bind casts it to one.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ActivityAerobicAfterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idAerobicRenewFrequency;

  @NonNull
  public final RelativeLayout idMenuAerobicAfter;

  @NonNull
  public final RelativeLayout idMenuFrequency;

  @NonNull
  public final Switch idSwitchAerobicAfter;

  /**
   * Private, so bind is the only caller, and it calls only after all four lookups succeed.
   */
  private ActivityAerobicAfterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idAerobicRenewFrequency, @NonNull RelativeLayout idMenuAerobicAfter,
      @NonNull RelativeLayout idMenuFrequency, @NonNull Switch idSwitchAerobicAfter) {
    this.rootView = rootView;
    this.idAerobicRenewFrequency = idAerobicRenewFrequency;
    this.idMenuAerobicAfter = idMenuAerobicAfter;
    this.idMenuFrequency = idMenuFrequency;
    this.idSwitchAerobicAfter = idSwitchAerobicAfter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAerobicAfterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to resolve against, and the
    // root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAerobicAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters while attaching is done separately
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_aerobic_after, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAerobicAfterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.id_aerobic_renew_frequency;
      TextView idAerobicRenewFrequency = ViewBindings.findChildViewById(rootView, id);
      if (idAerobicRenewFrequency == null) {
        break missingId;
      }

      id = R.id.id_menu_aerobic_after;
      RelativeLayout idMenuAerobicAfter = ViewBindings.findChildViewById(rootView, id);
      if (idMenuAerobicAfter == null) {
        break missingId;
      }

      id = R.id.id_menu_frequency;
      RelativeLayout idMenuFrequency = ViewBindings.findChildViewById(rootView, id);
      if (idMenuFrequency == null) {
        break missingId;
      }

      id = R.id.id_switch_aerobic_after;
      Switch idSwitchAerobicAfter = ViewBindings.findChildViewById(rootView, id);
      if (idSwitchAerobicAfter == null) {
        break missingId;
      }

      return new ActivityAerobicAfterBinding((LinearLayout) rootView, idAerobicRenewFrequency,
          idMenuAerobicAfter, idMenuFrequency, idSwitchAerobicAfter);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
