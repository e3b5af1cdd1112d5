/*
 * Binds the activity_modify_nike_name layout. inflate builds the tree and hands it to bind, which
 * finds three child views by ID and passes them, with the LinearLayout root, to the private
 * constructor. Each instance therefore holds only views that were found, and a layout lacking any
 * of the three IDs ends in an exception.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ActivityModifyNikeNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cacleText;

  @NonNull
  public final TextView idNikenameTips;

  @NonNull
  public final EditText userNikeNameEtv;

  /**
   * Reachable only from bind, after all three lookups returned a view.
   */
  private ActivityModifyNikeNameBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cacleText, @NonNull TextView idNikenameTips,
      @NonNull EditText userNikeNameEtv) {
    this.rootView = rootView;
    this.cacleText = cacleText;
    this.idNikenameTips = idNikenameTips;
    this.userNikeNameEtv = userNikeNameEtv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyNikeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyNikeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so passing true with a
    // null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_modify_nike_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyNikeNameBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run cacle_text, id_nikename_tips, user_nike_name_etv. If only the last is absent, id
    // stays R.id.user_nike_name_etv, and that resource name is what the exception reports.
    missingId: {
      id = R.id.cacle_text;
      ImageView cacleText = ViewBindings.findChildViewById(rootView, id);
      if (cacleText == null) {
        break missingId;
      }

      id = R.id.id_nikename_tips;
      TextView idNikenameTips = ViewBindings.findChildViewById(rootView, id);
      if (idNikenameTips == null) {
        break missingId;
      }

      id = R.id.user_nike_name_etv;
      EditText userNikeNameEtv = ViewBindings.findChildViewById(rootView, id);
      if (userNikeNameEtv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityModifyNikeNameBinding((LinearLayout) rootView, cacleText, idNikenameTips,
          userNikeNameEtv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
