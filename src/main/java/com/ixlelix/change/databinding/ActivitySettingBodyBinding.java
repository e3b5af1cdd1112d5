/*
 * Binds the activity_setting_body layout, a ConstraintLayout root with a title section, a
 * RelativeLayout body and a RadiusButton. bind looks up the three children by ID in order and
 * fails on the first one absent. The title is not kept as a plain view: it is wrapped in its own
 * CommonTextTitleBinding, so callers reach its inner views through idTitleView.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.wigdet.RadiusButton;

public final class ActivitySettingBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built by CommonTextTitleBinding.bind from the child found under id_title_view.
   */
  @NonNull
  public final CommonTextTitleBinding idTitleView;

  @NonNull
  public final RelativeLayout partBody;

  @NonNull
  public final RadiusButton saveButton;

  private ActivitySettingBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTextTitleBinding idTitleView, @NonNull RelativeLayout partBody,
      @NonNull RadiusButton saveButton) {
    this.rootView = rootView;
    this.idTitleView = idTitleView;
    this.partBody = partBody;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params. A true attachToParent
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBodyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.id_title_view;
      View idTitleView = ViewBindings.findChildViewById(rootView, id);
      if (idTitleView == null) {
        break missingId;
      }
      // Wrapping waits until the null check has passed, so CommonTextTitleBinding.bind never
      // receives null. An exception thrown inside it propagates as is, instead of going through
      // the missing-ID message below.
      CommonTextTitleBinding binding_idTitleView = CommonTextTitleBinding.bind(idTitleView);

      id = R.id.partBody;
      RelativeLayout partBody = ViewBindings.findChildViewById(rootView, id);
      if (partBody == null) {
        break missingId;
      }

      id = R.id.saveButton;
      RadiusButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivitySettingBodyBinding((ConstraintLayout) rootView, binding_idTitleView,
          partBody, saveButton);
    }
    // Reached only by a break; id then names the missing view, for example partBody if the title
    // was found but the body was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
