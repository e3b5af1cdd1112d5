/*
 * Gives typed access to the item_find_topic row: channel avatar, name and follow texts, a
 * hot-channel description and video name, a learner count, a poster with duration and pro badge,
 * and the containers that hold them. It also holds a nested binding for an included article
 * layout. inflate builds the layout and hands the root to bind. bind resolves each child by ID and
 * throws on the first one missing. The article child is passed on to
 * LayoutItemChannelArticleBinding.bind, and this binding keeps the result.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

public final class ItemFindTopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView idChannelAvatar;

  @NonNull
  public final TextView idChannelName;

  @NonNull
  public final RelativeLayout idChannelView;

  @NonNull
  public final TextView idHotChannelDesc;

  @NonNull
  public final TextView idHotChannelVideoName;

  /**
   * A nested binding rather than a view: bind builds it from the child with ID
   * id_item_type_article.
   */
  @NonNull
  public final LayoutItemChannelArticleBinding idItemTypeArticle;

  @NonNull
  public final RelativeLayout idItemTypeVideo;

  @NonNull
  public final TextView idLearnNum;

  @NonNull
  public final RelativeLayout idPicView;

  @NonNull
  public final RoundedImageView idPoster;

  /**
   * Set to the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout idRootView;

  @NonNull
  public final TextView idVideoDuration;

  @NonNull
  public final TextView isFollowed;

  @NonNull
  public final AppCompatImageView proIcon;

  /**
   * Only bind calls this, after every lookup has returned non-null and the nested binding has been
   * built.
   */
  private ItemFindTopicBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView idChannelAvatar, @NonNull TextView idChannelName,
      @NonNull RelativeLayout idChannelView, @NonNull TextView idHotChannelDesc,
      @NonNull TextView idHotChannelVideoName,
      @NonNull LayoutItemChannelArticleBinding idItemTypeArticle,
      @NonNull RelativeLayout idItemTypeVideo, @NonNull TextView idLearnNum,
      @NonNull RelativeLayout idPicView, @NonNull RoundedImageView idPoster,
      @NonNull RelativeLayout idRootView, @NonNull TextView idVideoDuration,
      @NonNull TextView isFollowed, @NonNull AppCompatImageView proIcon) {
    this.rootView = rootView;
    this.idChannelAvatar = idChannelAvatar;
    this.idChannelName = idChannelName;
    this.idChannelView = idChannelView;
    this.idHotChannelDesc = idHotChannelDesc;
    this.idHotChannelVideoName = idHotChannelVideoName;
    this.idItemTypeArticle = idItemTypeArticle;
    this.idItemTypeVideo = idItemTypeVideo;
    this.idLearnNum = idLearnNum;
    this.idPicView = idPicView;
    this.idPoster = idPoster;
    this.idRootView = idRootView;
    this.idVideoDuration = idVideoDuration;
    this.isFollowed = isFollowed;
    this.proIcon = proIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false and the parent only supplies layout params. The explicit addView
    // below attaches the row, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_find_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindTopicBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing ID is reported.
    int id;
    // The first null lookup breaks out of this labeled block with id holding that child's ID.
    // Lookups after it are skipped, and so is the constructor.
    missingId: {
      id = R.id.id_channel_avatar;
      RoundedImageView idChannelAvatar = ViewBindings.findChildViewById(rootView, id);
      if (idChannelAvatar == null) {
        break missingId;
      }

      id = R.id.id_channel_name;
      TextView idChannelName = ViewBindings.findChildViewById(rootView, id);
      if (idChannelName == null) {
        break missingId;
      }

      id = R.id.id_channel_view;
      RelativeLayout idChannelView = ViewBindings.findChildViewById(rootView, id);
      if (idChannelView == null) {
        break missingId;
      }

      id = R.id.id_hot_channel_desc;
      TextView idHotChannelDesc = ViewBindings.findChildViewById(rootView, id);
      if (idHotChannelDesc == null) {
        break missingId;
      }

      id = R.id.id_hot_channel_video_name;
      TextView idHotChannelVideoName = ViewBindings.findChildViewById(rootView, id);
      if (idHotChannelVideoName == null) {
        break missingId;
      }

      id = R.id.id_item_type_article;
      // This child is taken as a plain View because it is bound in the next step, not stored
      // directly.
      View idItemTypeArticle = ViewBindings.findChildViewById(rootView, id);
      if (idItemTypeArticle == null) {
        break missingId;
      }
      // The included view is bound by LayoutItemChannelArticleBinding, and this class keeps that
      // binding rather than the view. The id variable is not changed by this step.
      LayoutItemChannelArticleBinding binding_idItemTypeArticle = LayoutItemChannelArticleBinding.bind(idItemTypeArticle);

      id = R.id.id_item_type_video;
      RelativeLayout idItemTypeVideo = ViewBindings.findChildViewById(rootView, id);
      if (idItemTypeVideo == null) {
        break missingId;
      }

      id = R.id.id_learn_num;
      TextView idLearnNum = ViewBindings.findChildViewById(rootView, id);
      if (idLearnNum == null) {
        break missingId;
      }

      id = R.id.id_pic_view;
      RelativeLayout idPicView = ViewBindings.findChildViewById(rootView, id);
      if (idPicView == null) {
        break missingId;
      }

      id = R.id.id_poster;
      // The generic result is cast to RoundedImageView on assignment. A child with this ID of
      // another class throws ClassCastException here.
      RoundedImageView idPoster = ViewBindings.findChildViewById(rootView, id);
      if (idPoster == null) {
        break missingId;
      }

      // The root is used as idRootView without a lookup, so id is left unchanged. A root that is
      // not a RelativeLayout throws ClassCastException here.
      RelativeLayout idRootView = (RelativeLayout) rootView;

      id = R.id.id_video_duration;
      TextView idVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (idVideoDuration == null) {
        break missingId;
      }

      id = R.id.is_followed;
      TextView isFollowed = ViewBindings.findChildViewById(rootView, id);
      if (isFollowed == null) {
        break missingId;
      }

      id = R.id.pro_icon;
      AppCompatImageView proIcon = ViewBindings.findChildViewById(rootView, id);
      if (proIcon == null) {
        break missingId;
      }

      // The root is cast again for the private field, so rootView and idRootView refer to the same
      // view.
      return new ItemFindTopicBinding((RelativeLayout) rootView, idChannelAvatar, idChannelName,
          idChannelView, idHotChannelDesc, idHotChannelVideoName, binding_idItemTypeArticle,
          idItemTypeVideo, idLearnNum, idPicView, idPoster, idRootView, idVideoDuration, isFollowed,
          proIcon);
    }
    // id names the last child looked up, which is the one found missing. For example, a missing
    // is_followed gives a message naming is_followed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
