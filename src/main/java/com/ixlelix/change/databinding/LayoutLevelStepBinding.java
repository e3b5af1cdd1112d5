/*
 * Holds typed references into the level-step layout. Its RelativeLayout root contains four
 * TextViews, an ImageView, a LinearLayout and a nested RelativeLayout, and the root itself is also
 * exposed as idStep. bind checks the seven children in a fixed order and stops at the first absent
 * one, throwing with its resource name. Both inflate overloads end in bind, so every instance
 * handed out has all eight public view fields non-null.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class LayoutLevelStepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idCurrExp;

  @NonNull
  public final TextView idCurrLevel;

  @NonNull
  public final ImageView idCurrStep;

  @NonNull
  public final RelativeLayout idStep;

  @NonNull
  public final LinearLayout idStepLine;

  @NonNull
  public final TextView idStepNext;

  @NonNull
  public final TextView idStepPre;

  @NonNull
  public final RelativeLayout idStepView;

  /**
   * bind passes the same object as both rootView and idStep, so the two are interchangeable.
   */
  private LayoutLevelStepBinding(@NonNull RelativeLayout rootView, @NonNull TextView idCurrExp,
      @NonNull TextView idCurrLevel, @NonNull ImageView idCurrStep,
      @NonNull RelativeLayout idStep, @NonNull LinearLayout idStepLine,
      @NonNull TextView idStepNext, @NonNull TextView idStepPre, @NonNull RelativeLayout idStepView) {
    this.rootView = rootView;
    this.idCurrExp = idCurrExp;
    this.idCurrLevel = idCurrLevel;
    this.idCurrStep = idCurrStep;
    this.idStep = idStep;
    this.idStepLine = idStepLine;
    this.idStepNext = idStepNext;
    this.idStepPre = idStepPre;
    this.idStepView = idStepView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLevelStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLevelStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params. Attaching happens just below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_level_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLevelStepBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order id_curr_exp, id_curr_level, id_curr_step, id_step_line,
    // id_step_next, id_step_pre, id_step_view. For example, if the first two exist but
    // id_curr_step does not, id still holds id_curr_step at the break, so that name is the one
    // thrown.
    missingId: {
      id = R.id.id_curr_exp;
      TextView idCurrExp = ViewBindings.findChildViewById(rootView, id);
      if (idCurrExp == null) {
        break missingId;
      }

      id = R.id.id_curr_level;
      TextView idCurrLevel = ViewBindings.findChildViewById(rootView, id);
      if (idCurrLevel == null) {
        break missingId;
      }

      id = R.id.id_curr_step;
      ImageView idCurrStep = ViewBindings.findChildViewById(rootView, id);
      if (idCurrStep == null) {
        break missingId;
      }

      // idStep cannot fail because it is the root cast directly, not searched for. It sits between
      // lookups without changing id, so later failures still report their own IDs.
      RelativeLayout idStep = (RelativeLayout) rootView;

      id = R.id.id_step_line;
      LinearLayout idStepLine = ViewBindings.findChildViewById(rootView, id);
      if (idStepLine == null) {
        break missingId;
      }

      id = R.id.id_step_next;
      TextView idStepNext = ViewBindings.findChildViewById(rootView, id);
      if (idStepNext == null) {
        break missingId;
      }

      id = R.id.id_step_pre;
      TextView idStepPre = ViewBindings.findChildViewById(rootView, id);
      if (idStepPre == null) {
        break missingId;
      }

      id = R.id.id_step_view;
      // This is a RelativeLayout found among the root's descendants, a different view from idStep,
      // which is the root.
      RelativeLayout idStepView = ViewBindings.findChildViewById(rootView, id);
      if (idStepView == null) {
        break missingId;
      }

      // The root is cast a second time here and yields the same reference already stored in
      // idStep.
      return new LayoutLevelStepBinding((RelativeLayout) rootView, idCurrExp, idCurrLevel,
          idCurrStep, idStep, idStepLine, idStepNext, idStepPre, idStepView);
    }
    // id is always definitely assigned here, because every break follows an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
