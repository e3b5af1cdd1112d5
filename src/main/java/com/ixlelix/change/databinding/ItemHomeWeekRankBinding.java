/*
 * Binds the views of the item_home_week_rank layout to typed, final fields, so callers reach each
 * child without their own findViewById calls. Either inflate overload creates the layout and hands
 * its root to bind, or a caller passes an already inflated view straight to bind. bind looks up
 * all forty-one children by resource ID and stops at the first one that is absent, throwing with
 * that ID's name. Only when every lookup succeeds does it build the binding through the private
 * constructor. The root LinearLayout is held privately and returned by getRoot.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

/**
 * Implements ViewBinding, so code that holds any binding can ask for its root view. Instances come
 * only from bind, because the constructor is private and both inflate overloads end in bind.
 */
public final class ItemHomeWeekRankBinding implements ViewBinding {
  /**
   * The item's top-level view, cast from the View given to bind. It is kept private and exposed
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and set once by the constructor. Each holds a descendant of
   * rootView found by its resource ID. None can be null, because bind throws before construction
   * if any lookup fails.
   */
  @NonNull
  public final RoundedImageView idCommonArticleChannelAvatar;

  @NonNull
  public final RelativeLayout idCommonArticleChannelView;

  @NonNull
  public final RoundedImageView idCourseThumb;

  @NonNull
  public final TextView idHomeCommonArticleDesc;

  @NonNull
  public final TextView idHomeCommonArticleInfo;

  @NonNull
  public final RoundedImageView idHomeCommonArticlePoster;

  @NonNull
  public final TextView idHomeCommonArticleTag;

  @NonNull
  public final TextView idHomeCommonArticleTitle;

  @NonNull
  public final TextView idHomeRankChannelName1;

  @NonNull
  public final TextView idHomeRankChannelName2;

  /**
   * The three tag fields are declared as plain ImageView. The layout may use ImageView or any
   * subclass under these IDs, since bind only checks that the found view fits the declared type.
   */
  @NonNull
  public final ImageView idHomeVideoProTag1;

  @NonNull
  public final ImageView idHomeVideoProTag2;

  @NonNull
  public final ImageView idHomeVideoProTag3;

  @NonNull
  public final RelativeLayout idHomeWeekChannel;

  @NonNull
  public final RelativeLayout idHomeWeekContentView;

  /**
   * The only LinearLayout among the children. It is a separate descendant found by its own lookup,
   * never the root itself.
   */
  @NonNull
  public final LinearLayout idHomeWeekRankArticleView;

  @NonNull
  public final RelativeLayout idHomeWeekRankVideoView;

  @NonNull
  public final RelativeLayout idHomeWeekTopTitle;

  @NonNull
  public final TextView idLine;

  @NonNull
  public final TextView idLine1;

  @NonNull
  public final TextView idLine3;

  @NonNull
  public final TextView idMoreContent;

  @NonNull
  public final RoundedImageView idPoster1;

  @NonNull
  public final RoundedImageView idPoster2;

  /**
   * The only ImageButton here. This class just looks it up; any click handling has to be attached
   * by the caller.
   */
  @NonNull
  public final ImageButton idRefreshGuess;

  /**
   * The numbered 1 and 2 fields are independent TextViews, each with its own ID and lookup.
   * Nothing in this class links a "1" field to its "2" counterpart.
   */
  @NonNull
  public final TextView idRelatedDesc1;

  @NonNull
  public final TextView idRelatedDesc2;

  @NonNull
  public final TextView idRelatedTitle1;

  @NonNull
  public final TextView idRelatedTitle2;

  @NonNull
  public final TextView idRelatedVideoDuration1;

  @NonNull
  public final TextView idRelatedVideoDuration2;

  /**
   * Containers for the numbered entries, stored as RelativeLayout. They are found by ID like the
   * others, and the text views are not located through them.
   */
  @NonNull
  public final RelativeLayout idRelatedView1;

  @NonNull
  public final RelativeLayout idRelatedView2;

  @NonNull
  public final RelativeLayout idVideoThumb;

  @NonNull
  public final RelativeLayout idView1;

  @NonNull
  public final RelativeLayout idView2;

  @NonNull
  public final RoundedImageView idWeekChannelPoster;

  @NonNull
  public final TextView idWeekTitle;

  @NonNull
  public final TextView idWeekVideoDes;

  @NonNull
  public final TextView idWeekVideoDuration;

  @NonNull
  public final TextView idWeekVideoTitle;

  /**
   * Takes the root and all forty-one children in the same order the fields are declared, and
   * stores them without checks. It is called only from bind after every lookup has returned
   * non-null. Adding a view to the layout means adding a field, a parameter, an assignment and a
   * lookup, all in matching positions.
   */
  private ItemHomeWeekRankBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView idCommonArticleChannelAvatar,
      @NonNull RelativeLayout idCommonArticleChannelView,
      @NonNull RoundedImageView idCourseThumb, @NonNull TextView idHomeCommonArticleDesc,
      @NonNull TextView idHomeCommonArticleInfo,
      @NonNull RoundedImageView idHomeCommonArticlePoster, @NonNull TextView idHomeCommonArticleTag,
      @NonNull TextView idHomeCommonArticleTitle, @NonNull TextView idHomeRankChannelName1,
      @NonNull TextView idHomeRankChannelName2, @NonNull ImageView idHomeVideoProTag1,
      @NonNull ImageView idHomeVideoProTag2, @NonNull ImageView idHomeVideoProTag3,
      @NonNull RelativeLayout idHomeWeekChannel,
      @NonNull RelativeLayout idHomeWeekContentView,
      @NonNull LinearLayout idHomeWeekRankArticleView,
      @NonNull RelativeLayout idHomeWeekRankVideoView,
      @NonNull RelativeLayout idHomeWeekTopTitle, @NonNull TextView idLine,
      @NonNull TextView idLine1, @NonNull TextView idLine3, @NonNull TextView idMoreContent,
      @NonNull RoundedImageView idPoster1, @NonNull RoundedImageView idPoster2,
      @NonNull ImageButton idRefreshGuess, @NonNull TextView idRelatedDesc1,
      @NonNull TextView idRelatedDesc2, @NonNull TextView idRelatedTitle1,
      @NonNull TextView idRelatedTitle2, @NonNull TextView idRelatedVideoDuration1,
      @NonNull TextView idRelatedVideoDuration2, @NonNull RelativeLayout idRelatedView1,
      @NonNull RelativeLayout idRelatedView2, @NonNull RelativeLayout idVideoThumb,
      @NonNull RelativeLayout idView1, @NonNull RelativeLayout idView2,
      @NonNull RoundedImageView idWeekChannelPoster, @NonNull TextView idWeekTitle,
      @NonNull TextView idWeekVideoDes, @NonNull TextView idWeekVideoDuration,
      @NonNull TextView idWeekVideoTitle) {
    this.rootView = rootView;
    this.idCommonArticleChannelAvatar = idCommonArticleChannelAvatar;
    this.idCommonArticleChannelView = idCommonArticleChannelView;
    this.idCourseThumb = idCourseThumb;
    this.idHomeCommonArticleDesc = idHomeCommonArticleDesc;
    this.idHomeCommonArticleInfo = idHomeCommonArticleInfo;
    this.idHomeCommonArticlePoster = idHomeCommonArticlePoster;
    this.idHomeCommonArticleTag = idHomeCommonArticleTag;
    this.idHomeCommonArticleTitle = idHomeCommonArticleTitle;
    this.idHomeRankChannelName1 = idHomeRankChannelName1;
    this.idHomeRankChannelName2 = idHomeRankChannelName2;
    this.idHomeVideoProTag1 = idHomeVideoProTag1;
    this.idHomeVideoProTag2 = idHomeVideoProTag2;
    this.idHomeVideoProTag3 = idHomeVideoProTag3;
    this.idHomeWeekChannel = idHomeWeekChannel;
    this.idHomeWeekContentView = idHomeWeekContentView;
    this.idHomeWeekRankArticleView = idHomeWeekRankArticleView;
    this.idHomeWeekRankVideoView = idHomeWeekRankVideoView;
    this.idHomeWeekTopTitle = idHomeWeekTopTitle;
    this.idLine = idLine;
    this.idLine1 = idLine1;
    this.idLine3 = idLine3;
    this.idMoreContent = idMoreContent;
    this.idPoster1 = idPoster1;
    this.idPoster2 = idPoster2;
    this.idRefreshGuess = idRefreshGuess;
    this.idRelatedDesc1 = idRelatedDesc1;
    this.idRelatedDesc2 = idRelatedDesc2;
    this.idRelatedTitle1 = idRelatedTitle1;
    this.idRelatedTitle2 = idRelatedTitle2;
    this.idRelatedVideoDuration1 = idRelatedVideoDuration1;
    this.idRelatedVideoDuration2 = idRelatedVideoDuration2;
    this.idRelatedView1 = idRelatedView1;
    this.idRelatedView2 = idRelatedView2;
    this.idVideoThumb = idVideoThumb;
    this.idView1 = idView1;
    this.idView2 = idView2;
    this.idWeekChannelPoster = idWeekChannelPoster;
    this.idWeekTitle = idWeekTitle;
    this.idWeekVideoDes = idWeekVideoDes;
    this.idWeekVideoDuration = idWeekVideoDuration;
    this.idWeekVideoTitle = idWeekVideoTitle;
  }

  /**
   * Returns the narrowed LinearLayout type instead of View, which a covariant override of
   * ViewBinding.getRoot allows, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root therefore gets no layout params from a
   * container and stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ItemHomeWeekRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates item_home_week_rank and binds the result. When attachToParent is true, parent is
   * dereferenced, so a non-null parent is needed in that case; with false, parent may be null.
   */
  @NonNull
  public static ItemHomeWeekRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent's type. It also makes the call return the inflated root rather than parent.
    // Attaching is then done by hand below, so bind always receives the item's own root.
    View root = inflater.inflate(R.layout.item_home_week_rank, parent, false);
    if (attachToParent) {
      // Appends the root as parent's last child, which is the same view that is bound and later
      // returned by getRoot.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeWeekRankBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its ID kept in "id" for the error message.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw after it with a single
    // break, without nesting forty-one ifs. Control can never fall off the end of the block,
    // because its last statement returns.
    missingId: {
      // Lookups run in the same order as the fields, and that order decides which ID is reported.
      // For example, if both id_line and id_poster1 were absent, the break after id_line fires
      // first and the message names only id_line.
      id = R.id.id_common_article_channel_avatar;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when rootView is not a ViewGroup. In that case this first lookup fails and its ID is the
      // one reported. The result is cast to the local's type, so a view of the wrong class under
      // this ID throws ClassCastException here instead of the missing-view error.
      RoundedImageView idCommonArticleChannelAvatar = ViewBindings.findChildViewById(rootView, id);
      if (idCommonArticleChannelAvatar == null) {
        break missingId;
      }

      id = R.id.id_common_article_channel_view;
      RelativeLayout idCommonArticleChannelView = ViewBindings.findChildViewById(rootView, id);
      if (idCommonArticleChannelView == null) {
        break missingId;
      }

      id = R.id.id_course_thumb;
      RoundedImageView idCourseThumb = ViewBindings.findChildViewById(rootView, id);
      if (idCourseThumb == null) {
        break missingId;
      }

      id = R.id.id_home_common_article_desc;
      TextView idHomeCommonArticleDesc = ViewBindings.findChildViewById(rootView, id);
      if (idHomeCommonArticleDesc == null) {
        break missingId;
      }

      id = R.id.id_home_common_article_info;
      TextView idHomeCommonArticleInfo = ViewBindings.findChildViewById(rootView, id);
      if (idHomeCommonArticleInfo == null) {
        break missingId;
      }

      id = R.id.id_home_common_article_poster;
      RoundedImageView idHomeCommonArticlePoster = ViewBindings.findChildViewById(rootView, id);
      if (idHomeCommonArticlePoster == null) {
        break missingId;
      }

      id = R.id.id_home_common_article_tag;
      TextView idHomeCommonArticleTag = ViewBindings.findChildViewById(rootView, id);
      if (idHomeCommonArticleTag == null) {
        break missingId;
      }

      id = R.id.id_home_common_article_title;
      TextView idHomeCommonArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (idHomeCommonArticleTitle == null) {
        break missingId;
      }

      id = R.id.id_home_rank_channel_name1;
      TextView idHomeRankChannelName1 = ViewBindings.findChildViewById(rootView, id);
      if (idHomeRankChannelName1 == null) {
        break missingId;
      }

      id = R.id.id_home_rank_channel_name2;
      TextView idHomeRankChannelName2 = ViewBindings.findChildViewById(rootView, id);
      if (idHomeRankChannelName2 == null) {
        break missingId;
      }

      id = R.id.id_home_video_pro_tag1;
      ImageView idHomeVideoProTag1 = ViewBindings.findChildViewById(rootView, id);
      if (idHomeVideoProTag1 == null) {
        break missingId;
      }

      id = R.id.id_home_video_pro_tag2;
      ImageView idHomeVideoProTag2 = ViewBindings.findChildViewById(rootView, id);
      if (idHomeVideoProTag2 == null) {
        break missingId;
      }

      id = R.id.id_home_video_pro_tag3;
      ImageView idHomeVideoProTag3 = ViewBindings.findChildViewById(rootView, id);
      if (idHomeVideoProTag3 == null) {
        break missingId;
      }

      id = R.id.id_home_week_channel;
      RelativeLayout idHomeWeekChannel = ViewBindings.findChildViewById(rootView, id);
      if (idHomeWeekChannel == null) {
        break missingId;
      }

      id = R.id.id_home_week_content_view;
      RelativeLayout idHomeWeekContentView = ViewBindings.findChildViewById(rootView, id);
      if (idHomeWeekContentView == null) {
        break missingId;
      }

      // Found below the root like every other child; a match on the root itself is never returned
      // by this lookup.
      id = R.id.id_home_week_rank_article_view;
      LinearLayout idHomeWeekRankArticleView = ViewBindings.findChildViewById(rootView, id);
      if (idHomeWeekRankArticleView == null) {
        break missingId;
      }

      id = R.id.id_home_week_rank_video_view;
      RelativeLayout idHomeWeekRankVideoView = ViewBindings.findChildViewById(rootView, id);
      if (idHomeWeekRankVideoView == null) {
        break missingId;
      }

      id = R.id.id_home_week_top_title;
      RelativeLayout idHomeWeekTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (idHomeWeekTopTitle == null) {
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

      id = R.id.id_line3;
      TextView idLine3 = ViewBindings.findChildViewById(rootView, id);
      if (idLine3 == null) {
        break missingId;
      }

      id = R.id.id_more_content;
      TextView idMoreContent = ViewBindings.findChildViewById(rootView, id);
      if (idMoreContent == null) {
        break missingId;
      }

      id = R.id.id_poster1;
      RoundedImageView idPoster1 = ViewBindings.findChildViewById(rootView, id);
      if (idPoster1 == null) {
        break missingId;
      }

      id = R.id.id_poster2;
      RoundedImageView idPoster2 = ViewBindings.findChildViewById(rootView, id);
      if (idPoster2 == null) {
        break missingId;
      }

      // The assignment casts to ImageButton, so the layout must declare an ImageButton or a
      // subclass under id_refresh_guess.
      id = R.id.id_refresh_guess;
      ImageButton idRefreshGuess = ViewBindings.findChildViewById(rootView, id);
      if (idRefreshGuess == null) {
        break missingId;
      }

      id = R.id.id_related_desc1;
      TextView idRelatedDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (idRelatedDesc1 == null) {
        break missingId;
      }

      id = R.id.id_related_desc2;
      TextView idRelatedDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (idRelatedDesc2 == null) {
        break missingId;
      }

      id = R.id.id_related_title1;
      TextView idRelatedTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (idRelatedTitle1 == null) {
        break missingId;
      }

      id = R.id.id_related_title2;
      TextView idRelatedTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (idRelatedTitle2 == null) {
        break missingId;
      }

      id = R.id.id_related_video_duration1;
      TextView idRelatedVideoDuration1 = ViewBindings.findChildViewById(rootView, id);
      if (idRelatedVideoDuration1 == null) {
        break missingId;
      }

      id = R.id.id_related_video_duration2;
      TextView idRelatedVideoDuration2 = ViewBindings.findChildViewById(rootView, id);
      if (idRelatedVideoDuration2 == null) {
        break missingId;
      }

      id = R.id.id_related_view1;
      RelativeLayout idRelatedView1 = ViewBindings.findChildViewById(rootView, id);
      if (idRelatedView1 == null) {
        break missingId;
      }

      id = R.id.id_related_view2;
      RelativeLayout idRelatedView2 = ViewBindings.findChildViewById(rootView, id);
      if (idRelatedView2 == null) {
        break missingId;
      }

      id = R.id.id_video_thumb;
      RelativeLayout idVideoThumb = ViewBindings.findChildViewById(rootView, id);
      if (idVideoThumb == null) {
        break missingId;
      }

      id = R.id.id_view1;
      RelativeLayout idView1 = ViewBindings.findChildViewById(rootView, id);
      if (idView1 == null) {
        break missingId;
      }

      id = R.id.id_view2;
      RelativeLayout idView2 = ViewBindings.findChildViewById(rootView, id);
      if (idView2 == null) {
        break missingId;
      }

      id = R.id.id_week_channel_poster;
      RoundedImageView idWeekChannelPoster = ViewBindings.findChildViewById(rootView, id);
      if (idWeekChannelPoster == null) {
        break missingId;
      }

      id = R.id.id_week_title;
      TextView idWeekTitle = ViewBindings.findChildViewById(rootView, id);
      if (idWeekTitle == null) {
        break missingId;
      }

      id = R.id.id_week_video_des;
      TextView idWeekVideoDes = ViewBindings.findChildViewById(rootView, id);
      if (idWeekVideoDes == null) {
        break missingId;
      }

      id = R.id.id_week_video_duration;
      TextView idWeekVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (idWeekVideoDuration == null) {
        break missingId;
      }

      id = R.id.id_week_video_title;
      TextView idWeekVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (idWeekVideoTitle == null) {
        break missingId;
      }

      // Reached only after all forty-one lookups succeed. The cast assumes the layout's top-level
      // element is a LinearLayout; a root of another type throws ClassCastException here even
      // though every child was found.
      return new ItemHomeWeekRankBinding((LinearLayout) rootView, idCommonArticleChannelAvatar,
          idCommonArticleChannelView, idCourseThumb, idHomeCommonArticleDesc,
          idHomeCommonArticleInfo, idHomeCommonArticlePoster, idHomeCommonArticleTag,
          idHomeCommonArticleTitle, idHomeRankChannelName1, idHomeRankChannelName2,
          idHomeVideoProTag1, idHomeVideoProTag2, idHomeVideoProTag3, idHomeWeekChannel,
          idHomeWeekContentView, idHomeWeekRankArticleView, idHomeWeekRankVideoView,
          idHomeWeekTopTitle, idLine, idLine1, idLine3, idMoreContent, idPoster1, idPoster2,
          idRefreshGuess, idRelatedDesc1, idRelatedDesc2, idRelatedTitle1, idRelatedTitle2,
          idRelatedVideoDuration1, idRelatedVideoDuration2, idRelatedView1, idRelatedView2,
          idVideoThumb, idView1, idView2, idWeekChannelPoster, idWeekTitle, idWeekVideoDes,
          idWeekVideoDuration, idWeekVideoTitle);
    }
    // Runs only after a break. id still holds the last value assigned to it, which belongs to the
    // lookup that just returned null. getResourceName turns that ID into its full
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned when any child is missing, so callers never see a partly filled
    // instance. The failure surfaces as a NullPointerException whose message carries the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
