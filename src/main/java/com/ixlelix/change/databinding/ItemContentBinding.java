/*
 * Binds the item_content layout, whose root holds a banner, a RecyclerView, two TextViews and nine
 * included sub-layouts, each included one exposed through its own binding class. bind resolves the
 * plain views directly. For each included layout, it finds the include's root by id and hands it
 * to that layout's bind, so building this binding also builds the whole nested set of bindings.
 * The first missing id aborts with a NullPointerException naming it, and the root must be a
 * RelativeLayout.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.ixlelix.change.R;

public final class ItemContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of searching
   * for it, so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final RelativeLayout idContentItem;

  @NonNull
  public final TextView idDivider;

  /**
   * Fields declared with a binding type hold an already bound sub-layout. Views inside the include
   * are reached through these nested bindings rather than through fields of this class.
   */
  @NonNull
  public final ItemHomeArticleBinding idHomeArticle;

  @NonNull
  public final ConvenientBanner idHomeBanner;

  @NonNull
  public final ItemHomeHotCategoryBinding idHomeCategory;

  @NonNull
  public final ItemHomeHotChannelBinding idHomeChannel;

  @NonNull
  public final ItemHomeCourseRootBinding idHomeCourse;

  @NonNull
  public final ItemHomeHotTopicBinding idHomeItemTopic;

  @NonNull
  public final RecyclerView idHomeRecycler;

  @NonNull
  public final TextView idRankLine;

  @NonNull
  public final ItemLayoutArticleBinding idTypeCommonArticle;

  @NonNull
  public final ItemVideoBinding idTypeVideo;

  @NonNull
  public final ItemHomeWeekRankBinding idWeekFind;

  @NonNull
  public final ItemHomeWeekTopicBinding idWeekTopic;

  /**
   * Private, and takes both the raw root and idContentItem, which bind supplies as the same view,
   * plus the nine child bindings it has already built.
   */
  private ItemContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout idContentItem, @NonNull TextView idDivider,
      @NonNull ItemHomeArticleBinding idHomeArticle, @NonNull ConvenientBanner idHomeBanner,
      @NonNull ItemHomeHotCategoryBinding idHomeCategory,
      @NonNull ItemHomeHotChannelBinding idHomeChannel,
      @NonNull ItemHomeCourseRootBinding idHomeCourse,
      @NonNull ItemHomeHotTopicBinding idHomeItemTopic, @NonNull RecyclerView idHomeRecycler,
      @NonNull TextView idRankLine, @NonNull ItemLayoutArticleBinding idTypeCommonArticle,
      @NonNull ItemVideoBinding idTypeVideo, @NonNull ItemHomeWeekRankBinding idWeekFind,
      @NonNull ItemHomeWeekTopicBinding idWeekTopic) {
    this.rootView = rootView;
    this.idContentItem = idContentItem;
    this.idDivider = idDivider;
    this.idHomeArticle = idHomeArticle;
    this.idHomeBanner = idHomeBanner;
    this.idHomeCategory = idHomeCategory;
    this.idHomeChannel = idHomeChannel;
    this.idHomeCourse = idHomeCourse;
    this.idHomeItemTopic = idHomeItemTopic;
    this.idHomeRecycler = idHomeRecycler;
    this.idRankLine = idRankLine;
    this.idTypeCommonArticle = idTypeCommonArticle;
    this.idTypeVideo = idTypeVideo;
    this.idWeekFind = idWeekFind;
    this.idWeekTopic = idWeekTopic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and then calls addView itself, so parent must be non-null
   * when attachToParent is true. The child bindings are created inside bind, after the root has
   * been attached.
   */
  @NonNull
  public static ItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails first with
      // ClassCastException, before any id is checked.
      RelativeLayout idContentItem = (RelativeLayout) rootView;

      id = R.id.id_divider;
      TextView idDivider = ViewBindings.findChildViewById(rootView, id);
      if (idDivider == null) {
        break missingId;
      }

      // An include is found as a plain View by its include id, because only its root is needed to
      // hand to the nested bind.
      id = R.id.id_home_article;
      View idHomeArticle = ViewBindings.findChildViewById(rootView, id);
      if (idHomeArticle == null) {
        break missingId;
      }
      // The nested bind runs at once, before later ids here are checked, so any failure inside the
      // included layout surfaces at this point ahead of a later missing id in this layout.
      ItemHomeArticleBinding binding_idHomeArticle = ItemHomeArticleBinding.bind(idHomeArticle);

      id = R.id.id_home_banner;
      // ConvenientBanner comes from a banner library, so the view under id_home_banner must be
      // that type, or the generic lookup's assignment throws ClassCastException.
      ConvenientBanner idHomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (idHomeBanner == null) {
        break missingId;
      }

      id = R.id.id_home_category;
      View idHomeCategory = ViewBindings.findChildViewById(rootView, id);
      if (idHomeCategory == null) {
        break missingId;
      }
      ItemHomeHotCategoryBinding binding_idHomeCategory = ItemHomeHotCategoryBinding.bind(idHomeCategory);

      id = R.id.id_home_channel;
      View idHomeChannel = ViewBindings.findChildViewById(rootView, id);
      if (idHomeChannel == null) {
        break missingId;
      }
      ItemHomeHotChannelBinding binding_idHomeChannel = ItemHomeHotChannelBinding.bind(idHomeChannel);

      id = R.id.id_home_course;
      View idHomeCourse = ViewBindings.findChildViewById(rootView, id);
      if (idHomeCourse == null) {
        break missingId;
      }
      ItemHomeCourseRootBinding binding_idHomeCourse = ItemHomeCourseRootBinding.bind(idHomeCourse);

      id = R.id.id_home_item_topic;
      View idHomeItemTopic = ViewBindings.findChildViewById(rootView, id);
      if (idHomeItemTopic == null) {
        break missingId;
      }
      ItemHomeHotTopicBinding binding_idHomeItemTopic = ItemHomeHotTopicBinding.bind(idHomeItemTopic);

      id = R.id.id_home_recycler;
      RecyclerView idHomeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (idHomeRecycler == null) {
        break missingId;
      }

      id = R.id.id_rank_line;
      TextView idRankLine = ViewBindings.findChildViewById(rootView, id);
      if (idRankLine == null) {
        break missingId;
      }

      id = R.id.id_type_common_article;
      View idTypeCommonArticle = ViewBindings.findChildViewById(rootView, id);
      if (idTypeCommonArticle == null) {
        break missingId;
      }
      ItemLayoutArticleBinding binding_idTypeCommonArticle = ItemLayoutArticleBinding.bind(idTypeCommonArticle);

      id = R.id.id_type_video;
      View idTypeVideo = ViewBindings.findChildViewById(rootView, id);
      if (idTypeVideo == null) {
        break missingId;
      }
      ItemVideoBinding binding_idTypeVideo = ItemVideoBinding.bind(idTypeVideo);

      id = R.id.id_week_find;
      View idWeekFind = ViewBindings.findChildViewById(rootView, id);
      if (idWeekFind == null) {
        break missingId;
      }
      ItemHomeWeekRankBinding binding_idWeekFind = ItemHomeWeekRankBinding.bind(idWeekFind);

      id = R.id.id_week_topic;
      View idWeekTopic = ViewBindings.findChildViewById(rootView, id);
      if (idWeekTopic == null) {
        break missingId;
      }
      ItemHomeWeekTopicBinding binding_idWeekTopic = ItemHomeWeekTopicBinding.bind(idWeekTopic);

      // Reached only after every lookup and nested bind has succeeded. The nested binding objects
      // are stored, not the raw include views, and rootView and idContentItem both point at the
      // root.
      return new ItemContentBinding((RelativeLayout) rootView, idContentItem, idDivider,
          binding_idHomeArticle, idHomeBanner, binding_idHomeCategory, binding_idHomeChannel,
          binding_idHomeCourse, binding_idHomeItemTopic, idHomeRecycler, idRankLine,
          binding_idTypeCommonArticle, binding_idTypeVideo, binding_idWeekFind, binding_idWeekTopic);
    }
    // Reports the last id attempted in full package:type/entry form. A failure inside a nested
    // bind does not reach this line, because that error comes from the nested call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
