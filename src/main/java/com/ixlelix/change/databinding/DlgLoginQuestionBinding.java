/*
 * Binds the dlg_login_question layout, whose root is a RelativeLayout, to a cancel image and an ok
 * RadiusButton. inflate builds the tree and bind looks up both children, cancel first. bind throws
 * if either child is absent.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.wigdet.RadiusButton;

public final class DlgLoginQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonCancel;

  /**
   * Declared as the app's RadiusButton type, so the view with id buttonOk must be that class.
   */
  @NonNull
  public final RadiusButton buttonOk;

  private DlgLoginQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonCancel, @NonNull RadiusButton buttonOk) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgLoginQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent, leaving the returned root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgLoginQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind gets this layout's root. A true attachToParent with
    // a null parent fails at the next call.
    View root = inflater.inflate(R.layout.dlg_login_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgLoginQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If both ids are missing, the message names buttonCancel because it is tried first.
      id = R.id.buttonCancel;
      ImageView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      RadiusButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // RelativeLayout.
      return new DlgLoginQuestionBinding((RelativeLayout) rootView, buttonCancel, buttonOk);
    }
    // Reached only after a null lookup; id holds that view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
