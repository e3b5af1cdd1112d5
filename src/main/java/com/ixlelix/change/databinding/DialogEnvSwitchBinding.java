/*
 * Binds the dialog_env_switch layout, a LinearLayout root holding a LinearLayout envList and a
 * TextView envTitle, to typed fields. inflate creates the tree and passes its root to bind. bind
 * returns the binding only when both children are found, and otherwise throws, naming the missing
 * id.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class DialogEnvSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout separate from the root; bind finds it by R.id.env_list below the root.
   */
  @NonNull
  public final LinearLayout envList;

  @NonNull
  public final TextView envTitle;

  private DialogEnvSwitchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout envList,
      @NonNull TextView envTitle) {
    this.rootView = rootView;
    this.envList = envList;
    this.envTitle = envTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnvSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnvSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's root, not the parent, is returned.
    View root = inflater.inflate(R.layout.dialog_env_switch, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnvSwitchBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // env_list is checked first, so if both ids are missing, env_list is the one reported.
    missingId: {
      id = R.id.env_list;
      LinearLayout envList = ViewBindings.findChildViewById(rootView, id);
      if (envList == null) {
        break missingId;
      }

      id = R.id.env_title;
      TextView envTitle = ViewBindings.findChildViewById(rootView, id);
      if (envTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; another class throws ClassCastException.
      return new DialogEnvSwitchBinding((LinearLayout) rootView, envList, envTitle);
    }
    // For example, a missing env_title leaves id = R.id.env_title, and the message ends with a
    // name of the form package:id/env_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
