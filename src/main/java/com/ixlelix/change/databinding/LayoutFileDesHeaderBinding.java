/*
 * Inflates or wraps the layout_file_des_header view tree and holds typed, final references to its
 * descendants so callers can reach them without their own lookups. Both inflate overloads end in
 * bind. bind resolves each id in a fixed order and hands the results to the private constructor,
 * so bind is the only way an instance is made. A lookup that comes back null stops binding and
 * throws with the resource name of that id. The root must be a LinearLayout, because bind casts it
 * to one and also exposes it as idHeadView.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

public final class LayoutFileDesHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idAddCollect;

  @NonNull
  public final TextView idContentNum;

  @NonNull
  public final LinearLayout idDataView;

  @NonNull
  public final ImageView idDefalutTag;

  @NonNull
  public final RelativeLayout idDelete;

  @NonNull
  public final RelativeLayout idEdit;

  @NonNull
  public final TextView idFileInfo;

  @NonNull
  public final TextView idFileName;

  @NonNull
  public final TextView idFileSort;

  @NonNull
  public final RelativeLayout idFollow;

  @NonNull
  public final TextView idFollowNum;

  /**
   * Not a separate child: bind assigns the root view itself here, so this field and getRoot()
   * return one LinearLayout.
   */
  @NonNull
  public final LinearLayout idHeadView;

  @NonNull
  public final TextView idImg;

  @NonNull
  public final RelativeLayout idManage;

  @NonNull
  public final TextView idManageBg;

  @NonNull
  public final TextView idNikename;

  @NonNull
  public final RelativeLayout idNoData;

  @NonNull
  public final TextView idPlayAll;

  @NonNull
  public final RelativeLayout idPosterView;

  @NonNull
  public final TextView idProButton;

  @NonNull
  public final RelativeLayout idProData;

  @NonNull
  public final TextView idProInfo;

  @NonNull
  public final RelativeLayout idShare;

  /**
   * RoundedImageView comes from the makeramen library, so the layout must declare this id with
   * that class or the typed assignment in bind fails.
   */
  @NonNull
  public final RoundedImageView idThumb;

  @NonNull
  public final RoundedImageView idUserAvatar;

  /**
   * Private, so instances exist only after bind has found every view; each field is set once here
   * and never reassigned.
   */
  private LayoutFileDesHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idAddCollect, @NonNull TextView idContentNum,
      @NonNull LinearLayout idDataView, @NonNull ImageView idDefalutTag,
      @NonNull RelativeLayout idDelete, @NonNull RelativeLayout idEdit,
      @NonNull TextView idFileInfo, @NonNull TextView idFileName, @NonNull TextView idFileSort,
      @NonNull RelativeLayout idFollow, @NonNull TextView idFollowNum,
      @NonNull LinearLayout idHeadView, @NonNull TextView idImg, @NonNull RelativeLayout idManage,
      @NonNull TextView idManageBg, @NonNull TextView idNikename, @NonNull RelativeLayout idNoData,
      @NonNull TextView idPlayAll, @NonNull RelativeLayout idPosterView,
      @NonNull TextView idProButton, @NonNull RelativeLayout idProData,
      @NonNull TextView idProInfo, @NonNull RelativeLayout idShare,
      @NonNull RoundedImageView idThumb, @NonNull RoundedImageView idUserAvatar) {
    this.rootView = rootView;
    this.idAddCollect = idAddCollect;
    this.idContentNum = idContentNum;
    this.idDataView = idDataView;
    this.idDefalutTag = idDefalutTag;
    this.idDelete = idDelete;
    this.idEdit = idEdit;
    this.idFileInfo = idFileInfo;
    this.idFileName = idFileName;
    this.idFileSort = idFileSort;
    this.idFollow = idFollow;
    this.idFollowNum = idFollowNum;
    this.idHeadView = idHeadView;
    this.idImg = idImg;
    this.idManage = idManage;
    this.idManageBg = idManageBg;
    this.idNikename = idNikename;
    this.idNoData = idNoData;
    this.idPlayAll = idPlayAll;
    this.idPosterView = idPosterView;
    this.idProButton = idProButton;
    this.idProData = idProData;
    this.idProInfo = idProInfo;
    this.idShare = idShare;
    this.idThumb = idThumb;
    this.idUserAvatar = idUserAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFileDesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means nothing is attached, and the root's XML layout params have no
    // parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFileDesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and attaches by hand below, so the value passed to bind is
    // the inflated layout itself, not the parent that LayoutInflater returns when it attaches;
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_file_des_header, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so callers
    // must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFileDesHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is stored before each lookup, so on a break it names exactly the view that failed. For
      // example, if id_add_collect is found but id_content_num is not, the throw below reports
      // id_content_num.
      id = R.id.id_add_collect;
      // The lookup's generic result is cast to the declared type at this assignment. A view with
      // this id but another class throws ClassCastException here rather than breaking out as
      // missing.
      TextView idAddCollect = ViewBindings.findChildViewById(rootView, id);
      if (idAddCollect == null) {
        break missingId;
      }

      id = R.id.id_content_num;
      TextView idContentNum = ViewBindings.findChildViewById(rootView, id);
      if (idContentNum == null) {
        break missingId;
      }

      id = R.id.id_data_view;
      LinearLayout idDataView = ViewBindings.findChildViewById(rootView, id);
      if (idDataView == null) {
        break missingId;
      }

      id = R.id.id_defalut_tag;
      ImageView idDefalutTag = ViewBindings.findChildViewById(rootView, id);
      if (idDefalutTag == null) {
        break missingId;
      }

      id = R.id.id_delete;
      RelativeLayout idDelete = ViewBindings.findChildViewById(rootView, id);
      if (idDelete == null) {
        break missingId;
      }

      id = R.id.id_edit;
      RelativeLayout idEdit = ViewBindings.findChildViewById(rootView, id);
      if (idEdit == null) {
        break missingId;
      }

      id = R.id.id_file_info;
      TextView idFileInfo = ViewBindings.findChildViewById(rootView, id);
      if (idFileInfo == null) {
        break missingId;
      }

      id = R.id.id_file_name;
      TextView idFileName = ViewBindings.findChildViewById(rootView, id);
      if (idFileName == null) {
        break missingId;
      }

      id = R.id.id_file_sort;
      TextView idFileSort = ViewBindings.findChildViewById(rootView, id);
      if (idFileSort == null) {
        break missingId;
      }

      id = R.id.id_follow;
      RelativeLayout idFollow = ViewBindings.findChildViewById(rootView, id);
      if (idFollow == null) {
        break missingId;
      }

      id = R.id.id_follow_num;
      TextView idFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (idFollowNum == null) {
        break missingId;
      }

      // Not looked up: the lookups search only below the root, so the root is cast directly. A
      // root that is not a LinearLayout throws ClassCastException at this point.
      LinearLayout idHeadView = (LinearLayout) rootView;

      id = R.id.id_img;
      TextView idImg = ViewBindings.findChildViewById(rootView, id);
      if (idImg == null) {
        break missingId;
      }

      id = R.id.id_manage;
      RelativeLayout idManage = ViewBindings.findChildViewById(rootView, id);
      if (idManage == null) {
        break missingId;
      }

      id = R.id.id_manage_bg;
      TextView idManageBg = ViewBindings.findChildViewById(rootView, id);
      if (idManageBg == null) {
        break missingId;
      }

      id = R.id.id_nikename;
      TextView idNikename = ViewBindings.findChildViewById(rootView, id);
      if (idNikename == null) {
        break missingId;
      }

      id = R.id.id_no_data;
      RelativeLayout idNoData = ViewBindings.findChildViewById(rootView, id);
      if (idNoData == null) {
        break missingId;
      }

      id = R.id.id_play_all;
      TextView idPlayAll = ViewBindings.findChildViewById(rootView, id);
      if (idPlayAll == null) {
        break missingId;
      }

      id = R.id.id_poster_view;
      RelativeLayout idPosterView = ViewBindings.findChildViewById(rootView, id);
      if (idPosterView == null) {
        break missingId;
      }

      id = R.id.id_pro_button;
      TextView idProButton = ViewBindings.findChildViewById(rootView, id);
      if (idProButton == null) {
        break missingId;
      }

      id = R.id.id_pro_data;
      RelativeLayout idProData = ViewBindings.findChildViewById(rootView, id);
      if (idProData == null) {
        break missingId;
      }

      id = R.id.id_pro_info;
      TextView idProInfo = ViewBindings.findChildViewById(rootView, id);
      if (idProInfo == null) {
        break missingId;
      }

      id = R.id.id_share;
      RelativeLayout idShare = ViewBindings.findChildViewById(rootView, id);
      if (idShare == null) {
        break missingId;
      }

      id = R.id.id_thumb;
      RoundedImageView idThumb = ViewBindings.findChildViewById(rootView, id);
      if (idThumb == null) {
        break missingId;
      }

      id = R.id.id_user_avatar;
      RoundedImageView idUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (idUserAvatar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the root field,
      // giving the same object as idHeadView.
      return new LayoutFileDesHeaderBinding((LinearLayout) rootView, idAddCollect, idContentNum,
          idDataView, idDefalutTag, idDelete, idEdit, idFileInfo, idFileName, idFileSort, idFollow,
          idFollowNum, idHeadView, idImg, idManage, idManageBg, idNikename, idNoData, idPlayAll,
          idPosterView, idProButton, idProData, idProInfo, idShare, idThumb, idUserAvatar);
    }
    // getResourceName turns the failing id into a package:type/entry string, such as one ending in
    // id/id_user_avatar when the last lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that drops or renames a required view therefore fails at bind time with the culprit
    // named, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
