/*
 * Wraps one inflated activity_user_space_info layout, whose root must be a LinearLayout, and keeps
 * typed references to six of its child views so callers do not have to look them up again. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds every child once and
 * hands them all to the private constructor, and it can also be called directly on a tree inflated
 * elsewhere. The fields are final and set only in that constructor, so a binding that bind returns
 * holds no null view.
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

public final class ActivityUserSpaceInfoBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts the view it receives to LinearLayout, so a
   * root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout idBodyDataView;

  @NonNull
  public final RelativeLayout idFavView;

  @NonNull
  public final TextView myBodyDataTv;

  @NonNull
  public final TextView myCollectionTv;

  @NonNull
  public final ImageView switchBodyData;

  @NonNull
  public final ImageView switchCollection;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   * The argument order must stay in step with the call at the end of bind.
   */
  private ActivityUserSpaceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout idBodyDataView, @NonNull RelativeLayout idFavView,
      @NonNull TextView myBodyDataTv, @NonNull TextView myCollectionTv,
      @NonNull ImageView switchBodyData, @NonNull ImageView switchCollection) {
    this.rootView = rootView;
    this.idBodyDataView = idBodyDataView;
    this.idFavView = idFavView;
    this.myBodyDataTv = myBodyDataTv;
    this.myCollectionTv = myCollectionTv;
    this.switchBodyData = switchBodyData;
    this.switchCollection = switchCollection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSpaceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and detached, so the root's layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSpaceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view. Adding happens on the next line, which fails if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_user_space_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSpaceInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing ends the block with its id.
    int id;
    missingId: {
      id = R.id.id_body_data_view;
      RelativeLayout idBodyDataView = ViewBindings.findChildViewById(rootView, id);
      if (idBodyDataView == null) {
        break missingId;
      }

      id = R.id.id_fav_view;
      RelativeLayout idFavView = ViewBindings.findChildViewById(rootView, id);
      if (idFavView == null) {
        break missingId;
      }

      id = R.id.my_body_data_tv;
      TextView myBodyDataTv = ViewBindings.findChildViewById(rootView, id);
      if (myBodyDataTv == null) {
        break missingId;
      }

      id = R.id.my_collection_tv;
      TextView myCollectionTv = ViewBindings.findChildViewById(rootView, id);
      if (myCollectionTv == null) {
        break missingId;
      }

      id = R.id.switch_body_data;
      ImageView switchBodyData = ViewBindings.findChildViewById(rootView, id);
      if (switchBodyData == null) {
        break missingId;
      }

      id = R.id.switch_collection;
      ImageView switchCollection = ViewBindings.findChildViewById(rootView, id);
      if (switchCollection == null) {
        break missingId;
      }

      return new ActivityUserSpaceInfoBinding((LinearLayout) rootView, idBodyDataView, idFavView,
          myBodyDataTv, myCollectionTv, switchBodyData, switchCollection);
    }
    // Reached only through a break, and id still holds the id whose lookup failed. For example, if
    // the two RelativeLayouts are found but my_body_data_tv is not, the message ends with that
    // id's resource name, in the form package:id/my_body_data_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
