/*
 * Wraps one inflated item_collection_file_list tree and exposes its child views as typed, non-null
 * public fields. Callers get an instance either from inflate, which builds the views and passes
 * the root to bind, or from bind on a root inflated elsewhere. bind resolves every required child
 * before it calls the private constructor, so any instance it returns has all fields set.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

public final class ItemCollectionFileListBinding implements ViewBinding {
  /**
   * Same object as idFileView, because bind passes the root in for both; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idDefalutTag;

  @NonNull
  public final ImageView idDelete;

  @NonNull
  public final TextView idFileDes;

  @NonNull
  public final TextView idFileName;

  /**
   * Not found by a child lookup: bind assigns the root view itself here, so this field and
   * getRoot() are one object.
   */
  @NonNull
  public final RelativeLayout idFileView;

  @NonNull
  public final RelativeLayout idPosterView;

  @NonNull
  public final ImageView idSortBtn;

  @NonNull
  public final ImageView idStateTag;

  @NonNull
  public final RoundedImageView idThumb;

  /**
   * Private, so bind, after all its null checks, is the only way to create an instance.
   */
  private ItemCollectionFileListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView idDefalutTag, @NonNull ImageView idDelete, @NonNull TextView idFileDes,
      @NonNull TextView idFileName, @NonNull RelativeLayout idFileView,
      @NonNull RelativeLayout idPosterView, @NonNull ImageView idSortBtn,
      @NonNull ImageView idStateTag, @NonNull RoundedImageView idThumb) {
    this.rootView = rootView;
    this.idDefalutTag = idDefalutTag;
    this.idDelete = idDelete;
    this.idFileDes = idFileDes;
    this.idFileName = idFileName;
    this.idFileView = idFileView;
    this.idPosterView = idPosterView;
    this.idSortBtn = idSortBtn;
    this.idStateTag = idStateTag;
    this.idThumb = idThumb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionFileListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root has no parent, and the caller must
    // add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still lets the inflater build layout
    // params for the root, and attaching is done by hand below. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_collection_file_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so one lookup path serves both freshly inflated roots and roots
    // passed in directly.
    return bind(root);
  }

  @NonNull
  public static ItemCollectionFileListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in a fixed order and stop at the first miss: if id_delete and id_thumb are
      // both absent, the message names id_delete.
      id = R.id.id_defalut_tag;
      ImageView idDefalutTag = ViewBindings.findChildViewById(rootView, id);
      if (idDefalutTag == null) {
        break missingId;
      }

      id = R.id.id_delete;
      ImageView idDelete = ViewBindings.findChildViewById(rootView, id);
      if (idDelete == null) {
        break missingId;
      }

      id = R.id.id_file_des;
      TextView idFileDes = ViewBindings.findChildViewById(rootView, id);
      if (idFileDes == null) {
        break missingId;
      }

      id = R.id.id_file_name;
      TextView idFileName = ViewBindings.findChildViewById(rootView, id);
      if (idFileName == null) {
        break missingId;
      }

      // The root itself, cast without a lookup; a root that is not a RelativeLayout throws
      // ClassCastException here rather than the missing-view exception.
      RelativeLayout idFileView = (RelativeLayout) rootView;

      id = R.id.id_poster_view;
      RelativeLayout idPosterView = ViewBindings.findChildViewById(rootView, id);
      if (idPosterView == null) {
        break missingId;
      }

      id = R.id.id_sort_btn;
      ImageView idSortBtn = ViewBindings.findChildViewById(rootView, id);
      if (idSortBtn == null) {
        break missingId;
      }

      id = R.id.id_state_tag;
      ImageView idStateTag = ViewBindings.findChildViewById(rootView, id);
      if (idStateTag == null) {
        break missingId;
      }

      id = R.id.id_thumb;
      RoundedImageView idThumb = ViewBindings.findChildViewById(rootView, id);
      if (idThumb == null) {
        break missingId;
      }

      return new ItemCollectionFileListBinding((RelativeLayout) rootView, idDefalutTag, idDelete,
          idFileDes, idFileName, idFileView, idPosterView, idSortBtn, idStateTag, idThumb);
    }
    // Turns the numeric id left in id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
