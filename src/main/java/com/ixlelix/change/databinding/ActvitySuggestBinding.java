/*
 * Inflates or wraps the actvity_suggest layout, whose root is a LinearLayout, and exposes two
 * EditText and two TextView children as final fields. Both inflate overloads hand the inflated
 * view to bind. bind returns a binding only when all four children are found and throws otherwise,
 * so callers can use every field without null checks.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ActvitySuggestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText suggestEmailEtv;

  @NonNull
  public final EditText suggestEtv;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSubmitFeedback;

  private ActvitySuggestBinding(@NonNull LinearLayout rootView,
      @NonNull EditText suggestEmailEtv, @NonNull EditText suggestEtv, @NonNull TextView tvSelect,
      @NonNull TextView tvSubmitFeedback) {
    this.rootView = rootView;
    this.suggestEmailEtv = suggestEmailEtv;
    this.suggestEtv = suggestEtv;
    this.tvSelect = tvSelect;
    this.tvSubmitFeedback = tvSubmitFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActvitySuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent supplies layout params, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActvitySuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.actvity_suggest, parent, false);
    // Inflation never attaches, so this addView is the only place root joins parent; a true flag
    // with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActvitySuggestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in field order, and the first miss ends the block. For example, if both
    // suggest_etv and tv_select are absent, the break at suggest_etv leaves id = R.id.suggest_etv,
    // and only that name is reported.
    missingId: {
      id = R.id.suggest_email_etv;
      EditText suggestEmailEtv = ViewBindings.findChildViewById(rootView, id);
      if (suggestEmailEtv == null) {
        break missingId;
      }

      id = R.id.suggest_etv;
      EditText suggestEtv = ViewBindings.findChildViewById(rootView, id);
      if (suggestEtv == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_submit_feedback;
      TextView tvSubmitFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitFeedback == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActvitySuggestBinding((LinearLayout) rootView, suggestEmailEtv, suggestEtv,
          tvSelect, tvSubmitFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
