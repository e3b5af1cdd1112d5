/*
 * Binds the activity_select_model_sex layout, whose root must be a LinearLayout, to typed fields.
 * inflate creates the tree and calls bind. bind looks up six child views by id, takes the root
 * itself as contentView, and calls the private constructor. Because contentView and rootView are
 * the same object, code that changes contentView is changing the view getRoot returns. A missing
 * looked-up id ends binding with a NullPointerException naming it.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.wigdet.RadiusView;

public final class ActivitySelectModelSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View centerSeparator;

  /**
   * Refers to the same LinearLayout as rootView; bind assigns it from the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView idButtonModel;

  @NonNull
  public final TextView idButtonScene;

  /**
   * Typed as the project's RadiusView, so a widget of another class under id_tab_view makes bind's
   * assignment throw ClassCastException.
   */
  @NonNull
  public final RadiusView idTabView;

  @NonNull
  public final FrameLayout idUnityView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Reached only from bind, once all six lookups have returned non-null views.
   */
  private ActivitySelectModelSexBinding(@NonNull LinearLayout rootView,
      @NonNull View centerSeparator, @NonNull LinearLayout contentView,
      @NonNull TextView idButtonModel, @NonNull TextView idButtonScene,
      @NonNull RadiusView idTabView, @NonNull FrameLayout idUnityView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.centerSeparator = centerSeparator;
    this.contentView = contentView;
    this.idButtonModel = idButtonModel;
    this.idButtonScene = idButtonScene;
    this.idTabView = idTabView;
    this.idUnityView = idUnityView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectModelSexBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller is responsible for placing getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectModelSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's own root view, which contentView will
    // also reference.
    View root = inflater.inflate(R.layout.activity_select_model_sex, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectModelSexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search id is updated, so a break carries the id of the first missing view,
    // checked in order from centerSeparator to recyclerView.
    missingId: {
      id = R.id.centerSeparator;
      View centerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (centerSeparator == null) {
        break missingId;
      }

      // Takes the root itself, with no id lookup and no null check; it cannot break out of the
      // block, but a root that is not a LinearLayout throws ClassCastException here, before the
      // remaining lookups run.
      LinearLayout contentView = (LinearLayout) rootView;

      id = R.id.id_button_model;
      TextView idButtonModel = ViewBindings.findChildViewById(rootView, id);
      if (idButtonModel == null) {
        break missingId;
      }

      id = R.id.id_button_scene;
      TextView idButtonScene = ViewBindings.findChildViewById(rootView, id);
      if (idButtonScene == null) {
        break missingId;
      }

      id = R.id.id_tab_view;
      RadiusView idTabView = ViewBindings.findChildViewById(rootView, id);
      if (idTabView == null) {
        break missingId;
      }

      id = R.id.id_unity_view;
      FrameLayout idUnityView = ViewBindings.findChildViewById(rootView, id);
      if (idUnityView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The same cast as for contentView, so both arguments end up referencing one object.
      return new ActivitySelectModelSexBinding((LinearLayout) rootView, centerSeparator,
          contentView, idButtonModel, idButtonScene, idTabView, idUnityView, recyclerView);
    }
    // For example, if only recyclerView is absent, id equals R.id.recyclerView, and the message
    // ends in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
