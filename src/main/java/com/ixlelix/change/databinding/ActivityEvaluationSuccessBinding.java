/*
 * Gives typed access to six views of the activity_evaluation_success layout under a RelativeLayout
 * root. Callers either inflate the layout, which forwards the new root to bind, or call bind on a
 * view tree they already hold. bind resolves each id in turn and constructs the binding only when
 * all six are present; otherwise it throws a NullPointerException that names the first absent id.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ActivityEvaluationSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idBack;

  @NonNull
  public final TextView idRuleBg;

  @NonNull
  public final TextView idRuleTv;

  @NonNull
  public final RelativeLayout idRuleView;

  @NonNull
  public final TextView idSuccessLogo;

  @NonNull
  public final RelativeLayout idTopTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityEvaluationSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView idBack, @NonNull TextView idRuleBg, @NonNull TextView idRuleTv,
      @NonNull RelativeLayout idRuleView, @NonNull TextView idSuccessLogo,
      @NonNull RelativeLayout idTopTitle) {
    this.rootView = rootView;
    this.idBack = idBack;
    this.idRuleBg = idRuleBg;
    this.idRuleTv = idRuleTv;
    this.idRuleView = idRuleView;
    this.idSuccessLogo = idSuccessLogo;
    this.idTopTitle = idTopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root that bind needs. When attachToParent is
    // true, the root is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_evaluation_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationSuccessBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by its resource name.
    int id;
    // The first null breaks out before any later id is tried. With id_rule_tv and id_top_title
    // both absent, only id_rule_tv is reported.
    missingId: {
      id = R.id.id_back;
      ImageView idBack = ViewBindings.findChildViewById(rootView, id);
      if (idBack == null) {
        break missingId;
      }

      id = R.id.id_rule_bg;
      TextView idRuleBg = ViewBindings.findChildViewById(rootView, id);
      if (idRuleBg == null) {
        break missingId;
      }

      id = R.id.id_rule_tv;
      TextView idRuleTv = ViewBindings.findChildViewById(rootView, id);
      if (idRuleTv == null) {
        break missingId;
      }

      id = R.id.id_rule_view;
      RelativeLayout idRuleView = ViewBindings.findChildViewById(rootView, id);
      if (idRuleView == null) {
        break missingId;
      }

      id = R.id.id_success_logo;
      TextView idSuccessLogo = ViewBindings.findChildViewById(rootView, id);
      if (idSuccessLogo == null) {
        break missingId;
      }

      id = R.id.id_top_title;
      RelativeLayout idTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTopTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, after all children are found. A root of another
      // type therefore fails with ClassCastException only once every lookup has succeeded.
      return new ActivityEvaluationSuccessBinding((RelativeLayout) rootView, idBack, idRuleBg,
          idRuleTv, idRuleView, idSuccessLogo, idTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
