/*
 * Binds the user sign layout, a LinearLayout root with one TextView and one EditText, to typed
 * references. inflate builds the tree and passes it to bind, which looks up the two ids in order
 * and throws a NullPointerException naming the first one that is missing.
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

public final class ActivityUserSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentNum;

  @NonNull
  public final EditText contentSignEtv;

  /**
   * Private, so bind is the only way to get an instance, and both fields are non-null once it
   * exists.
   */
  private ActivityUserSignBinding(@NonNull LinearLayout rootView, @NonNull TextView contentNum,
      @NonNull EditText contentSignEtv) {
    this.rootView = rootView;
    this.contentNum = contentNum;
    this.contentSignEtv = contentSignEtv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the method gets the new root back rather than the parent;
    // attaching, if requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSignBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the block and is reported.
    int id;
    // A break from this block skips the return and leads to the throw, with id left at the lookup
    // that failed.
    missingId: {
      id = R.id.content_num;
      TextView contentNum = ViewBindings.findChildViewById(rootView, id);
      if (contentNum == null) {
        break missingId;
      }

      id = R.id.content_sign_etv;
      EditText contentSignEtv = ViewBindings.findChildViewById(rootView, id);
      if (contentSignEtv == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityUserSignBinding((LinearLayout) rootView, contentNum, contentSignEtv);
    }
    // Only reached on a failed lookup; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
