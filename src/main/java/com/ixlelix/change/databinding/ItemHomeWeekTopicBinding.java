/*
 * Holds typed references to the children of the item_home_week_topic layout, whose root is a
 * RelativeLayout, so callers read the twenty-three public view fields instead of searching the
 * tree themselves. Both inflate overloads inflate the layout without attaching it, add the root to
 * the parent only when asked, and then pass it to bind. bind resolves every child id in a fixed
 * order and calls the private constructor only after all lookups succeed, so each returned
 * instance has every field set. A layout lacking any of the ids makes bind throw instead.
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

public final class ItemHomeWeekTopicBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view handed to bind, cast to
   * RelativeLayout there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idHomeTopic;

  /**
   * Fields with the suffixes 1 and 2 are separate views under distinct ids, such as
   * id_home_topic_channel1 and id_home_topic_channel2, so setting one never changes its
   * counterpart.
   */
  @NonNull
  public final TextView idHomeTopicChannel1;

  @NonNull
  public final TextView idHomeTopicChannel2;

  @NonNull
  public final TextView idHomeTopicDesc1;

  @NonNull
  public final TextView idHomeTopicDesc2;

  @NonNull
  public final RoundedImageView idHomeTopicPoster1;

  @NonNull
  public final RoundedImageView idHomeTopicPoster2;

  @NonNull
  public final ImageView idHomeTopicProTag1;

  @NonNull
  public final ImageView idHomeTopicProTag2;

  @NonNull
  public final TextView idHomeTopicVideoName1;

  @NonNull
  public final TextView idHomeTopicVideoName2;

  @NonNull
  public final RelativeLayout idHomeTopicView1;

  @NonNull
  public final RelativeLayout idHomeTopicView2;

  @NonNull
  public final RelativeLayout idHomeWeekTopicTopTitle;

  @NonNull
  public final TextView idLine;

  @NonNull
  public final TextView idLine1;

  @NonNull
  public final TextView idLine3;

  @NonNull
  public final RelativeLayout idRelatedView1;

  @NonNull
  public final RelativeLayout idRelatedView2;

  @NonNull
  public final TextView idTopicVideoDuration1;

  @NonNull
  public final TextView idTopicVideoDuration2;

  /**
   * Poster and thumbnail fields are RoundedImageView from the makeramen library, so the layout
   * must declare that class at those ids for the typed lookup in bind to succeed.
   */
  @NonNull
  public final RoundedImageView idWeekTopicThumb;

  @NonNull
  public final TextView idWeekTopicTitle;

  /**
   * Called only from bind after every lookup returned a view, so no argument is null. Many
   * parameters share the type TextView or RelativeLayout, so swapping two in the call would still
   * compile and wire the wrong view to a field; the argument order in bind must follow this list.
   */
  private ItemHomeWeekTopicBinding(@NonNull RelativeLayout rootView, @NonNull TextView idHomeTopic,
      @NonNull TextView idHomeTopicChannel1, @NonNull TextView idHomeTopicChannel2,
      @NonNull TextView idHomeTopicDesc1, @NonNull TextView idHomeTopicDesc2,
      @NonNull RoundedImageView idHomeTopicPoster1, @NonNull RoundedImageView idHomeTopicPoster2,
      @NonNull ImageView idHomeTopicProTag1, @NonNull ImageView idHomeTopicProTag2,
      @NonNull TextView idHomeTopicVideoName1, @NonNull TextView idHomeTopicVideoName2,
      @NonNull RelativeLayout idHomeTopicView1, @NonNull RelativeLayout idHomeTopicView2,
      @NonNull RelativeLayout idHomeWeekTopicTopTitle, @NonNull TextView idLine,
      @NonNull TextView idLine1, @NonNull TextView idLine3, @NonNull RelativeLayout idRelatedView1,
      @NonNull RelativeLayout idRelatedView2, @NonNull TextView idTopicVideoDuration1,
      @NonNull TextView idTopicVideoDuration2, @NonNull RoundedImageView idWeekTopicThumb,
      @NonNull TextView idWeekTopicTitle) {
    this.rootView = rootView;
    this.idHomeTopic = idHomeTopic;
    this.idHomeTopicChannel1 = idHomeTopicChannel1;
    this.idHomeTopicChannel2 = idHomeTopicChannel2;
    this.idHomeTopicDesc1 = idHomeTopicDesc1;
    this.idHomeTopicDesc2 = idHomeTopicDesc2;
    this.idHomeTopicPoster1 = idHomeTopicPoster1;
    this.idHomeTopicPoster2 = idHomeTopicPoster2;
    this.idHomeTopicProTag1 = idHomeTopicProTag1;
    this.idHomeTopicProTag2 = idHomeTopicProTag2;
    this.idHomeTopicVideoName1 = idHomeTopicVideoName1;
    this.idHomeTopicVideoName2 = idHomeTopicVideoName2;
    this.idHomeTopicView1 = idHomeTopicView1;
    this.idHomeTopicView2 = idHomeTopicView2;
    this.idHomeWeekTopicTopTitle = idHomeWeekTopicTopTitle;
    this.idLine = idLine;
    this.idLine1 = idLine1;
    this.idLine3 = idLine3;
    this.idRelatedView1 = idRelatedView1;
    this.idRelatedView2 = idRelatedView2;
    this.idTopicVideoDuration1 = idTopicVideoDuration1;
    this.idTopicVideoDuration2 = idTopicVideoDuration2;
    this.idWeekTopicThumb = idWeekTopicThumb;
    this.idWeekTopicTitle = idWeekTopicTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to bind rather than any child, which is the view a caller attaches
    // or displays.
    return rootView;
  }

  @NonNull
  public static ItemHomeWeekTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no LayoutParams from a parent and the
    // caller is responsible for adding it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeWeekTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when attachToParent is true; parent only supplies the
    // root's LayoutParams, and the addView below does the attaching, which keeps the inflated root
    // rather than the parent as the view passed to bind.
    View root = inflater.inflate(R.layout.item_home_week_topic, parent, false);
    // A true attachToParent requires a non-null parent, since parent is dereferenced on the next
    // line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeWeekTopicBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return, with id still holding
    // the resource id that failed; the code after the block runs only through such a break.
    missingId: {
      // Lookups run in the order listed, which decides what is reported when several ids are
      // absent: with both id_home_topic_desc1 and id_week_topic_title missing, the block stops at
      // desc1, the fourth check, and never reaches the title.
      id = R.id.id_home_topic;
      // findChildViewById returns its generic result cast to the local's type, so a view found
      // under this id but of an unrelated class fails here with ClassCastException rather than
      // being reported as missing.
      TextView idHomeTopic = ViewBindings.findChildViewById(rootView, id);
      if (idHomeTopic == null) {
        break missingId;
      }

      id = R.id.id_home_topic_channel1;
      TextView idHomeTopicChannel1 = ViewBindings.findChildViewById(rootView, id);
      if (idHomeTopicChannel1 == null) {
        break missingId;
      }

      id = R.id.id_home_topic_channel2;
      TextView idHomeTopicChannel2 = ViewBindings.findChildViewById(rootView, id);
      if (idHomeTopicChannel2 == null) {
        break missingId;
      }

      id = R.id.id_home_topic_desc1;
      TextView idHomeTopicDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (idHomeTopicDesc1 == null) {
        break missingId;
      }

      id = R.id.id_home_topic_desc2;
      TextView idHomeTopicDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (idHomeTopicDesc2 == null) {
        break missingId;
      }

      id = R.id.id_home_topic_poster1;
      RoundedImageView idHomeTopicPoster1 = ViewBindings.findChildViewById(rootView, id);
      if (idHomeTopicPoster1 == null) {
        break missingId;
      }

      id = R.id.id_home_topic_poster2;
      RoundedImageView idHomeTopicPoster2 = ViewBindings.findChildViewById(rootView, id);
      if (idHomeTopicPoster2 == null) {
        break missingId;
      }

      id = R.id.id_home_topic_pro_tag1;
      ImageView idHomeTopicProTag1 = ViewBindings.findChildViewById(rootView, id);
      if (idHomeTopicProTag1 == null) {
        break missingId;
      }

      id = R.id.id_home_topic_pro_tag2;
      ImageView idHomeTopicProTag2 = ViewBindings.findChildViewById(rootView, id);
      if (idHomeTopicProTag2 == null) {
        break missingId;
      }

      id = R.id.id_home_topic_video_name1;
      TextView idHomeTopicVideoName1 = ViewBindings.findChildViewById(rootView, id);
      if (idHomeTopicVideoName1 == null) {
        break missingId;
      }

      id = R.id.id_home_topic_video_name2;
      TextView idHomeTopicVideoName2 = ViewBindings.findChildViewById(rootView, id);
      if (idHomeTopicVideoName2 == null) {
        break missingId;
      }

      id = R.id.id_home_topic_view1;
      RelativeLayout idHomeTopicView1 = ViewBindings.findChildViewById(rootView, id);
      if (idHomeTopicView1 == null) {
        break missingId;
      }

      id = R.id.id_home_topic_view2;
      RelativeLayout idHomeTopicView2 = ViewBindings.findChildViewById(rootView, id);
      if (idHomeTopicView2 == null) {
        break missingId;
      }

      id = R.id.id_home_week_topic_top_title;
      RelativeLayout idHomeWeekTopicTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (idHomeWeekTopicTopTitle == null) {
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

      id = R.id.id_topic_video_duration1;
      TextView idTopicVideoDuration1 = ViewBindings.findChildViewById(rootView, id);
      if (idTopicVideoDuration1 == null) {
        break missingId;
      }

      id = R.id.id_topic_video_duration2;
      TextView idTopicVideoDuration2 = ViewBindings.findChildViewById(rootView, id);
      if (idTopicVideoDuration2 == null) {
        break missingId;
      }

      id = R.id.id_week_topic_thumb;
      RoundedImageView idWeekTopicThumb = ViewBindings.findChildViewById(rootView, id);
      if (idWeekTopicThumb == null) {
        break missingId;
      }

      id = R.id.id_week_topic_title;
      TextView idWeekTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (idWeekTopicTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all twenty-three lookups succeed, so a tree
      // with the right children but a different root class passes every check and then fails here
      // with ClassCastException.
      return new ItemHomeWeekTopicBinding((RelativeLayout) rootView, idHomeTopic,
          idHomeTopicChannel1, idHomeTopicChannel2, idHomeTopicDesc1, idHomeTopicDesc2,
          idHomeTopicPoster1, idHomeTopicPoster2, idHomeTopicProTag1, idHomeTopicProTag2,
          idHomeTopicVideoName1, idHomeTopicVideoName2, idHomeTopicView1, idHomeTopicView2,
          idHomeWeekTopicTopTitle, idLine, idLine1, idLine3, idRelatedView1, idRelatedView2,
          idTopicVideoDuration1, idTopicVideoDuration2, idWeekTopicThumb, idWeekTopicTitle);
    }
    // getResourceName converts the numeric id into its package:type/entry name, for example ending
    // in id/id_line3 when that lookup failed, so the message points at the layout id rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled binding; the
    // exception propagates out of inflate as well, since inflate returns bind's result directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
