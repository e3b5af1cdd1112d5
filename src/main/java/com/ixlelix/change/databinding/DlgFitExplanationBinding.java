/*
 * Binds the dlg_fit_explanation layout to a close button, a divider view, two text views and a
 * recommend-weight holder. inflate creates the tree and bind performs the lookups. Unlike the
 * other fields, recommendWeightView is not searched for: bind takes it to be the RelativeLayout
 * root itself. That field and getRoot therefore return the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class DlgFitExplanationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton idCloseBtn;

  @NonNull
  public final View idLine;

  @NonNull
  public final TextView idTestWeightTitle;

  @NonNull
  public final TextView idWeightStep;

  @NonNull
  public final RelativeLayout recommendWeightHolder;

  /**
   * Same object as rootView; assigned from the root without any id lookup.
   */
  @NonNull
  public final RelativeLayout recommendWeightView;

  private DlgFitExplanationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton idCloseBtn, @NonNull View idLine, @NonNull TextView idTestWeightTitle,
      @NonNull TextView idWeightStep, @NonNull RelativeLayout recommendWeightHolder,
      @NonNull RelativeLayout recommendWeightView) {
    this.rootView = rootView;
    this.idCloseBtn = idCloseBtn;
    this.idLine = idLine;
    this.idTestWeightTitle = idTestWeightTitle;
    this.idWeightStep = idWeightStep;
    this.recommendWeightHolder = recommendWeightHolder;
    this.recommendWeightView = recommendWeightView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgFitExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgFitExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflater can still use parent's layout parameters. Adding
    // to parent is done only if requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dlg_fit_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgFitExplanationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is recorded before its lookup so the exception below names whichever view was
      // first found missing.
      id = R.id.id_close_btn;
      ImageButton idCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (idCloseBtn == null) {
        break missingId;
      }

      id = R.id.id_line;
      View idLine = ViewBindings.findChildViewById(rootView, id);
      if (idLine == null) {
        break missingId;
      }

      id = R.id.id_test_weight_title;
      TextView idTestWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTestWeightTitle == null) {
        break missingId;
      }

      id = R.id.id_weight_step;
      TextView idWeightStep = ViewBindings.findChildViewById(rootView, id);
      if (idWeightStep == null) {
        break missingId;
      }

      id = R.id.recommendWeightHolder;
      RelativeLayout recommendWeightHolder = ViewBindings.findChildViewById(rootView, id);
      if (recommendWeightHolder == null) {
        break missingId;
      }

      // No findChildViewById call for this view, so id is not updated and it can never be the view
      // named as missing. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout recommendWeightView = (RelativeLayout) rootView;

      return new DlgFitExplanationBinding((RelativeLayout) rootView, idCloseBtn, idLine,
          idTestWeightTitle, idWeightStep, recommendWeightHolder, recommendWeightView);
    }
    // Only reachable through a break; the message includes the resource name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
