/*
 * Turns the activity_file_edit layout into one object with a typed, final field for each of its
 * fourteen required child views, plus the RelativeLayout root. Callers either use inflate, which
 * builds the view tree and passes its root to bind, or call bind directly on a view that already
 * exists. bind looks up every ID in a fixed order. It calls the private constructor only when all
 * lookups succeed, and otherwise throws with the name of the first ID it could not find. Instances
 * hold nothing but these references, so reading a field never searches the tree again.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

/**
 * Only bind creates instances, so every field points at a view that was found under the root that
 * bind received.
 */
public final class ActivityFileEditBinding implements ViewBinding {
  /**
   * This field is private and is reached through getRoot. getRoot narrows the return type from the
   * View declared by ViewBinding to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idArrow;

  @NonNull
  public final ImageView idBack;

  @NonNull
  public final ImageView idEditRule;

  @NonNull
  public final TextView idFileDesc;

  @NonNull
  public final TextView idFileName;

  /**
   * This field is typed as the makeramen RoundedImageView. If the layout puts another view class
   * under id_filr_thumb, bind fails with ClassCastException at that lookup.
   */
  @NonNull
  public final RoundedImageView idFilrThumb;

  @NonNull
  public final TextView idInfoTxt;

  @NonNull
  public final TextView idLine;

  @NonNull
  public final TextView idLine1;

  @NonNull
  public final TextView idNameTxt;

  @NonNull
  public final TextView idPub;

  @NonNull
  public final Switch idSwitch;

  @NonNull
  public final RelativeLayout idThumbView;

  @NonNull
  public final RelativeLayout idTitleView;

  private ActivityFileEditBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idArrow,
      @NonNull ImageView idBack, @NonNull ImageView idEditRule, @NonNull TextView idFileDesc,
      @NonNull TextView idFileName, @NonNull RoundedImageView idFilrThumb,
      @NonNull TextView idInfoTxt, @NonNull TextView idLine, @NonNull TextView idLine1,
      @NonNull TextView idNameTxt, @NonNull TextView idPub, @NonNull Switch idSwitch,
      @NonNull RelativeLayout idThumbView, @NonNull RelativeLayout idTitleView) {
    this.rootView = rootView;
    this.idArrow = idArrow;
    this.idBack = idBack;
    this.idEditRule = idEditRule;
    this.idFileDesc = idFileDesc;
    this.idFileName = idFileName;
    this.idFilrThumb = idFilrThumb;
    this.idInfoTxt = idInfoTxt;
    this.idLine = idLine;
    this.idLine1 = idLine1;
    this.idNameTxt = idNameTxt;
    this.idPub = idPub;
    this.idSwitch = idSwitch;
    this.idThumbView = idThumbView;
    this.idTitleView = idTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the layout_ attributes on the root element are not turned into
    // LayoutParams until the caller adds the root to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call always inflates without attaching. When attaching, inflate would return the
    // parent, not the new root. Adding the root afterwards means bind still receives the layout's
    // own root, while the parent is still used to build LayoutParams.
    View root = inflater.inflate(R.layout.activity_file_edit, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // The lookups run in the order the fields are declared. If several views are missing, only the
    // earliest one is reported. For example, if both id_back and id_pub are absent, the message
    // names id_back.
    missingId: {
      id = R.id.id_arrow;
      ImageView idArrow = ViewBindings.findChildViewById(rootView, id);
      if (idArrow == null) {
        break missingId;
      }

      id = R.id.id_back;
      ImageView idBack = ViewBindings.findChildViewById(rootView, id);
      if (idBack == null) {
        break missingId;
      }

      id = R.id.id_edit_rule;
      ImageView idEditRule = ViewBindings.findChildViewById(rootView, id);
      if (idEditRule == null) {
        break missingId;
      }

      id = R.id.id_file_desc;
      TextView idFileDesc = ViewBindings.findChildViewById(rootView, id);
      if (idFileDesc == null) {
        break missingId;
      }

      id = R.id.id_file_name;
      TextView idFileName = ViewBindings.findChildViewById(rootView, id);
      if (idFileName == null) {
        break missingId;
      }

      id = R.id.id_filr_thumb;
      RoundedImageView idFilrThumb = ViewBindings.findChildViewById(rootView, id);
      if (idFilrThumb == null) {
        break missingId;
      }

      id = R.id.id_info_txt;
      TextView idInfoTxt = ViewBindings.findChildViewById(rootView, id);
      if (idInfoTxt == null) {
        break missingId;
      }

      id = R.id.id_line;
      TextView idLine = ViewBindings.findChildViewById(rootView, id);
      if (idLine == null) {
        break missingId;
      }

      id = R.id.id_line1;
      TextView idLine1 = ViewBindings.findChildViewById(rootView, id);
      if (idLine1 == null) {
        break missingId;
      }

      id = R.id.id_name_txt;
      TextView idNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (idNameTxt == null) {
        break missingId;
      }

      id = R.id.id_pub;
      TextView idPub = ViewBindings.findChildViewById(rootView, id);
      if (idPub == null) {
        break missingId;
      }

      id = R.id.id_switch;
      Switch idSwitch = ViewBindings.findChildViewById(rootView, id);
      if (idSwitch == null) {
        break missingId;
      }

      id = R.id.id_thumb_view;
      RelativeLayout idThumbView = ViewBindings.findChildViewById(rootView, id);
      if (idThumbView == null) {
        break missingId;
      }

      id = R.id.id_title_view;
      RelativeLayout idTitleView = ViewBindings.findChildViewById(rootView, id);
      if (idTitleView == null) {
        break missingId;
      }

      // All fourteen lookups succeeded at this point. The cast also requires the view passed to
      // bind to be a RelativeLayout, otherwise it throws ClassCastException.
      return new ActivityFileEditBinding((RelativeLayout) rootView, idArrow, idBack, idEditRule,
          idFileDesc, idFileName, idFilrThumb, idInfoTxt, idLine, idLine1, idNameTxt, idPub,
          idSwitch, idThumbView, idTitleView);
    }
    // This line is reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, which becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
