/*
 * Binds the item_channel_desc_home layout, a RelativeLayout root holding four included layouts,
 * each turned into its own binding class rather than kept as a view. bind finds each include by
 * ID, binds it at once, and builds this object only after all four succeed. One call therefore
 * resolves the whole nested tree, including the layout that ItemChannelBinding nests in turn.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ItemChannelDescHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemCollectionBinding idHotPup;

  @NonNull
  public final ItemHomeCourseRootBinding idTypeCourse;

  @NonNull
  public final ItemHomeHotChannelBinding idTypeRecent;

  @NonNull
  public final ItemChannelBinding idTypeRelated;

  private ItemChannelDescHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemCollectionBinding idHotPup, @NonNull ItemHomeCourseRootBinding idTypeCourse,
      @NonNull ItemHomeHotChannelBinding idTypeRecent, @NonNull ItemChannelBinding idTypeRelated) {
    this.rootView = rootView;
    this.idHotPup = idHotPup;
    this.idTypeCourse = idTypeCourse;
    this.idTypeRecent = idTypeRecent;
    this.idTypeRelated = idTypeRelated;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelDescHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelDescHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_channel_desc_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelDescHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // Includes are checked in the order hot_pup, type_course, type_recent, type_related, and a
    // missing include breaks out with id naming it.
    missingId: {
      id = R.id.id_hot_pup;
      View idHotPup = ViewBindings.findChildViewById(rootView, id);
      if (idHotPup == null) {
        break missingId;
      }
      // Each nested bind runs before the next include is looked up. An exception thrown inside it,
      // such as a missing child of the course layout, escapes directly, and the later includes are
      // never checked.
      ItemCollectionBinding binding_idHotPup = ItemCollectionBinding.bind(idHotPup);

      id = R.id.id_type_course;
      View idTypeCourse = ViewBindings.findChildViewById(rootView, id);
      if (idTypeCourse == null) {
        break missingId;
      }
      ItemHomeCourseRootBinding binding_idTypeCourse = ItemHomeCourseRootBinding.bind(idTypeCourse);

      id = R.id.id_type_recent;
      View idTypeRecent = ViewBindings.findChildViewById(rootView, id);
      if (idTypeRecent == null) {
        break missingId;
      }
      ItemHomeHotChannelBinding binding_idTypeRecent = ItemHomeHotChannelBinding.bind(idTypeRecent);

      id = R.id.id_type_related;
      View idTypeRelated = ViewBindings.findChildViewById(rootView, id);
      if (idTypeRelated == null) {
        break missingId;
      }
      ItemChannelBinding binding_idTypeRelated = ItemChannelBinding.bind(idTypeRelated);

      // Casting to RelativeLayout assumes the layout root; each field holds the nested binding,
      // not the raw include view.
      return new ItemChannelDescHomeBinding((RelativeLayout) rootView, binding_idHotPup,
          binding_idTypeCourse, binding_idTypeRecent, binding_idTypeRelated);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
