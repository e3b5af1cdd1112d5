/*
 * Binds the weight-recommendation layout, layout_recommend_weight, whose RelativeLayout root holds
 * buttons, text fields, a divider view and nested containers. inflate builds the tree and passes
 * the root to bind. bind resolves thirteen children by id in a fixed order and takes
 * recommendWeightView from the root itself. It either returns an instance with all fifteen public
 * fields set or throws naming the first id that was not found.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class LayoutRecommendWeightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button idAchieveBtn;

  @NonNull
  public final TextView idActionRepsUnit;

  @NonNull
  public final ImageButton idCloseBtn;

  /**
   * Typed as TextView, while the weight entry below is an EditText; code that needs to edit the
   * reps value must go by this declared type.
   */
  @NonNull
  public final TextView idDialogRepsEtv;

  @NonNull
  public final EditText idDialogWeightEtv;

  @NonNull
  public final TextView idDialogWeightUnit;

  @NonNull
  public final RelativeLayout idDialogWeightView;

  /**
   * Declared as plain View, so only View members are available; any view type under id_line
   * satisfies the lookup.
   */
  @NonNull
  public final View idLine;

  @NonNull
  public final TextView idTestWeightTitle;

  @NonNull
  public final TextView idWeightStep;

  @NonNull
  public final TextView idWeightStep2;

  @NonNull
  public final RelativeLayout recommendWeightHolder;

  /**
   * The same object as rootView; bind casts the root for it instead of searching.
   */
  @NonNull
  public final RelativeLayout recommendWeightView;

  @NonNull
  public final TextView weightModuleText;

  @NonNull
  public final LinearLayout weightRecommendStep2;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private LayoutRecommendWeightBinding(@NonNull RelativeLayout rootView,
      @NonNull Button idAchieveBtn, @NonNull TextView idActionRepsUnit,
      @NonNull ImageButton idCloseBtn, @NonNull TextView idDialogRepsEtv,
      @NonNull EditText idDialogWeightEtv, @NonNull TextView idDialogWeightUnit,
      @NonNull RelativeLayout idDialogWeightView, @NonNull View idLine,
      @NonNull TextView idTestWeightTitle, @NonNull TextView idWeightStep,
      @NonNull TextView idWeightStep2, @NonNull RelativeLayout recommendWeightHolder,
      @NonNull RelativeLayout recommendWeightView, @NonNull TextView weightModuleText,
      @NonNull LinearLayout weightRecommendStep2) {
    this.rootView = rootView;
    this.idAchieveBtn = idAchieveBtn;
    this.idActionRepsUnit = idActionRepsUnit;
    this.idCloseBtn = idCloseBtn;
    this.idDialogRepsEtv = idDialogRepsEtv;
    this.idDialogWeightEtv = idDialogWeightEtv;
    this.idDialogWeightUnit = idDialogWeightUnit;
    this.idDialogWeightView = idDialogWeightView;
    this.idLine = idLine;
    this.idTestWeightTitle = idTestWeightTitle;
    this.idWeightStep = idWeightStep;
    this.idWeightStep2 = idWeightStep2;
    this.recommendWeightHolder = recommendWeightHolder;
    this.recommendWeightView = recommendWeightView;
    this.weightModuleText = weightModuleText;
    this.weightRecommendStep2 = weightRecommendStep2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without container layout params; the caller
    // adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root rather than parent; the parent
    // is used only for layout params.
    View root = inflater.inflate(R.layout.layout_recommend_weight, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendWeightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id and then searches, so a break exits with id naming the first view not
    // found. If id_achieve_btn through id_dialog_weight_etv are present but id_dialog_weight_unit
    // is not, the exception names id_dialog_weight_unit, and the remaining ids go unchecked.
    missingId: {
      id = R.id.id_achieve_btn;
      // findChildViewById is generic and the result is cast to Button here; a view of another type
      // under this id throws ClassCastException before the null check.
      Button idAchieveBtn = ViewBindings.findChildViewById(rootView, id);
      if (idAchieveBtn == null) {
        break missingId;
      }

      id = R.id.id_action_reps_unit;
      TextView idActionRepsUnit = ViewBindings.findChildViewById(rootView, id);
      if (idActionRepsUnit == null) {
        break missingId;
      }

      id = R.id.id_close_btn;
      ImageButton idCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (idCloseBtn == null) {
        break missingId;
      }

      id = R.id.id_dialog_reps_etv;
      TextView idDialogRepsEtv = ViewBindings.findChildViewById(rootView, id);
      if (idDialogRepsEtv == null) {
        break missingId;
      }

      id = R.id.id_dialog_weight_etv;
      EditText idDialogWeightEtv = ViewBindings.findChildViewById(rootView, id);
      if (idDialogWeightEtv == null) {
        break missingId;
      }

      id = R.id.id_dialog_weight_unit;
      TextView idDialogWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (idDialogWeightUnit == null) {
        break missingId;
      }

      id = R.id.id_dialog_weight_view;
      RelativeLayout idDialogWeightView = ViewBindings.findChildViewById(rootView, id);
      if (idDialogWeightView == null) {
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

      id = R.id.id_weight_step2;
      TextView idWeightStep2 = ViewBindings.findChildViewById(rootView, id);
      if (idWeightStep2 == null) {
        break missingId;
      }

      id = R.id.recommendWeightHolder;
      RelativeLayout recommendWeightHolder = ViewBindings.findChildViewById(rootView, id);
      if (recommendWeightHolder == null) {
        break missingId;
      }

      // The recommendWeightView id is on the root, so this step is a cast with no null check. It
      // sits between two lookups, and a failure after it still reports the later id.
      RelativeLayout recommendWeightView = (RelativeLayout) rootView;

      id = R.id.weightModuleText;
      TextView weightModuleText = ViewBindings.findChildViewById(rootView, id);
      if (weightModuleText == null) {
        break missingId;
      }

      id = R.id.weightRecommendStep2;
      LinearLayout weightRecommendStep2 = ViewBindings.findChildViewById(rootView, id);
      if (weightRecommendStep2 == null) {
        break missingId;
      }

      // The root element must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutRecommendWeightBinding((RelativeLayout) rootView, idAchieveBtn,
          idActionRepsUnit, idCloseBtn, idDialogRepsEtv, idDialogWeightEtv, idDialogWeightUnit,
          idDialogWeightView, idLine, idTestWeightTitle, idWeightStep, idWeightStep2,
          recommendWeightHolder, recommendWeightView, weightModuleText, weightRecommendStep2);
    }
    // Reached only through a break; getResourceName gives the package:id/name form of the missing
    // view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
