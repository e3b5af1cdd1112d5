/*
 * Gives typed access to the item_file_content row: a checkbox, poster, channel, description, tag
 * and title texts, a pro tag image, a progress bar, a sort button and a thumbnail container.
 * inflate builds the item_file_content layout and always passes its root to bind. bind resolves
 * each child by ID, in the order the constructor takes them, and throws on the first one missing.
 * Because of this, a returned binding has every field filled, and idItemFile is the root view
 * itself.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

public final class ItemFileContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox idCheckbox;

  @NonNull
  public final TextView idContentChannel;

  @NonNull
  public final TextView idContentDesc;

  @NonNull
  public final RoundedImageView idContentPoster;

  @NonNull
  public final TextView idContentTag;

  @NonNull
  public final TextView idContentTitle;

  /**
   * Holds the same object as rootView, because bind assigns the root here instead of looking up a
   * child.
   */
  @NonNull
  public final RelativeLayout idItemFile;

  @NonNull
  public final AppCompatImageView idProTag;

  @NonNull
  public final ProgressBar idProgress;

  @NonNull
  public final ImageView idSortBtn;

  @NonNull
  public final RelativeLayout idThumbView;

  /**
   * Private, so instances come only from bind, which has checked every argument for null.
   */
  private ItemFileContentBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox idCheckbox,
      @NonNull TextView idContentChannel, @NonNull TextView idContentDesc,
      @NonNull RoundedImageView idContentPoster, @NonNull TextView idContentTag,
      @NonNull TextView idContentTitle, @NonNull RelativeLayout idItemFile,
      @NonNull AppCompatImageView idProTag, @NonNull ProgressBar idProgress,
      @NonNull ImageView idSortBtn, @NonNull RelativeLayout idThumbView) {
    this.rootView = rootView;
    this.idCheckbox = idCheckbox;
    this.idContentChannel = idContentChannel;
    this.idContentDesc = idContentDesc;
    this.idContentPoster = idContentPoster;
    this.idContentTag = idContentTag;
    this.idContentTitle = idContentTitle;
    this.idItemFile = idItemFile;
    this.idProTag = idProTag;
    this.idProgress = idProgress;
    this.idSortBtn = idSortBtn;
    this.idThumbView = idThumbView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params while attach stays false. The explicit
    // addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_file_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileContentBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing ID is reported.
    int id;
    // Each step records the ID before looking it up, so a break leaves id naming the first child
    // not found, and the later lookups never run.
    missingId: {
      id = R.id.id_checkbox;
      CheckBox idCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (idCheckbox == null) {
        break missingId;
      }

      id = R.id.id_content_channel;
      TextView idContentChannel = ViewBindings.findChildViewById(rootView, id);
      if (idContentChannel == null) {
        break missingId;
      }

      id = R.id.id_content_desc;
      TextView idContentDesc = ViewBindings.findChildViewById(rootView, id);
      if (idContentDesc == null) {
        break missingId;
      }

      id = R.id.id_content_poster;
      // The generic lookup result is cast to RoundedImageView on assignment. A child with this ID
      // of another class throws ClassCastException rather than reaching the missing-ID message.
      RoundedImageView idContentPoster = ViewBindings.findChildViewById(rootView, id);
      if (idContentPoster == null) {
        break missingId;
      }

      id = R.id.id_content_tag;
      TextView idContentTag = ViewBindings.findChildViewById(rootView, id);
      if (idContentTag == null) {
        break missingId;
      }

      id = R.id.id_content_title;
      TextView idContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (idContentTitle == null) {
        break missingId;
      }

      // The root itself is the idItemFile view, so nothing is looked up and id is left unchanged.
      // A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout idItemFile = (RelativeLayout) rootView;

      id = R.id.id_pro_tag;
      AppCompatImageView idProTag = ViewBindings.findChildViewById(rootView, id);
      if (idProTag == null) {
        break missingId;
      }

      id = R.id.id_progress;
      ProgressBar idProgress = ViewBindings.findChildViewById(rootView, id);
      if (idProgress == null) {
        break missingId;
      }

      id = R.id.id_sort_btn;
      ImageView idSortBtn = ViewBindings.findChildViewById(rootView, id);
      if (idSortBtn == null) {
        break missingId;
      }

      id = R.id.id_thumb_view;
      RelativeLayout idThumbView = ViewBindings.findChildViewById(rootView, id);
      if (idThumbView == null) {
        break missingId;
      }

      // The root is cast a second time for the private field, so getRoot and idItemFile return one
      // object.
      return new ItemFileContentBinding((RelativeLayout) rootView, idCheckbox, idContentChannel,
          idContentDesc, idContentPoster, idContentTag, idContentTitle, idItemFile, idProTag,
          idProgress, idSortBtn, idThumbView);
    }
    // Turns the failed numeric ID into its resource name for the message. For example, a missing
    // id_progress gives a message naming id_progress rather than its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
