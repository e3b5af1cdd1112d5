/*
 * Lets the data binding runtime turn a layout into a binding object and back again. A request for
 * a layout id goes through INTERNAL_LAYOUT_ID_LOOKUP to a small local id. The switch in
 * getDataBinder picks the case for that id, and the root view's tag must equal one exact string
 * before the matching binding class is built from the component and view. getLayoutId works in the
 * other direction, from a tag string to an R.layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString names a variable id through InnerBrLookup. All tables are static, are filled
 * once when their class is initialised, and are only read after that.
 */
package com.ixlelix.change;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlelix.change.databinding.CommonTextTitleBindingImpl;
import com.ixlelix.change.databinding.DialogAppPrivacyBindingImpl;
import com.ixlelix.change.databinding.DialogAppUpgradeBindingImpl;
import com.ixlelix.change.databinding.DialogGiftInfoBindingImpl;
import com.ixlelix.change.databinding.DialogLoginQuestionBindingImpl;
import com.ixlelix.change.databinding.FragmentGoodsAllCategoryBindingImpl;
import com.ixlelix.change.databinding.FragmentLoginQuestionBindingImpl;
import com.ixlelix.change.databinding.FragmentNewsMultiBindingImpl;
import com.ixlelix.change.databinding.ItemArticleCardBindingImpl;
import com.ixlelix.change.databinding.ItemArticleViewBindingImpl;
import com.ixlelix.change.databinding.ItemBannerItemviewBindingImpl;
import com.ixlelix.change.databinding.ItemBannerViewBindingImpl;
import com.ixlelix.change.databinding.ItemChannelArticleBindingImpl;
import com.ixlelix.change.databinding.ItemChannelVideoViewBindingImpl;
import com.ixlelix.change.databinding.ItemCourseViewBindingImpl;
import com.ixlelix.change.databinding.ItemFeaturedTopicViewBindingImpl;
import com.ixlelix.change.databinding.ItemHotChannelViewBindingImpl;
import com.ixlelix.change.databinding.ItemNewsHotCategoryBindingImpl;
import com.ixlelix.change.databinding.ItemRatioRoundedIvBindingImpl;
import com.ixlelix.change.databinding.ItemSectionHorizonalListBindingImpl;
import com.ixlelix.change.databinding.ItemSectionTitleBindingImpl;
import com.ixlelix.change.databinding.ItemStoreCategory2BindingImpl;
import com.ixlelix.change.databinding.ItemStoreCategoryBindingImpl;
import com.ixlelix.change.databinding.ItemVideoCardBindingImpl;
import com.ixlelix.change.databinding.LayoutSettingBodyBindingImpl;
import com.ixlelix.change.databinding.ViewLoginQuestion0SexBindingImpl;
import com.ixlelix.change.databinding.ViewLoginQuestion1PlaceBindingImpl;
import com.ixlelix.change.databinding.ViewLoginQuestion2GoalBindingImpl;
import com.ixlelix.change.databinding.ViewLoginQuestion3BodyBindingImpl;
import com.ixlelix.change.databinding.ViewLoginQuestion4AgeBindingImpl;
import com.ixlelix.change.databinding.ViewLoginQuestion5WeightBindingImpl;
import com.ixlelix.change.databinding.ViewLoginQuestion6PushUpsBindingImpl;
import com.ixlelix.change.databinding.ViewLoginQuestion7DurationBindingImpl;
import com.ixlelix.change.databinding.ViewPickerViewBindingImpl;
import com.ixlelix.change.databinding.DialogAppAlertBindingImpl;
import com.ixlelix.change.databinding.FragmentFitPlanRecordBindingImpl;
import com.ixlelix.change.databinding.FragmentFitSetting3dBindingImpl;
import com.ixlelix.change.databinding.FragmentFitSettingGymBindingImpl;
import com.ixlelix.change.databinding.FragmentFitSettingHomeBindingImpl;
import com.ixlelix.change.databinding.FragmentPlanTimeNotifBindingImpl;
import com.ixlelix.change.databinding.ItemMultiPlanBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * An unknown layout id gives null from getDataBinder, and an unknown tag gives 0 from getLayoutId,
 * so a layout outside these tables gets a "not found" value rather than an exception. Exceptions
 * are thrown for a known layout whose view has no tag or the wrong tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 41 with no gaps or repeats. They start at 1 because SparseIntArray.get
   * returns 0 for an absent key, so 0 must stay free to mean "not a layout of this module". Each
   * value must also be unique, because it is a case label in getDataBinder.
   */
  private static final int LAYOUT_COMMONTEXTTITLE = 1;

  private static final int LAYOUT_DIALOGAPPPRIVACY = 2;

  private static final int LAYOUT_DIALOGAPPUPGRADE = 3;

  private static final int LAYOUT_DIALOGGIFTINFO = 4;

  private static final int LAYOUT_DIALOGLOGINQUESTION = 5;

  private static final int LAYOUT_FRAGMENTGOODSALLCATEGORY = 6;

  private static final int LAYOUT_FRAGMENTLOGINQUESTION = 7;

  private static final int LAYOUT_FRAGMENTNEWSMULTI = 8;

  private static final int LAYOUT_ITEMARTICLECARD = 9;

  private static final int LAYOUT_ITEMARTICLEVIEW = 10;

  private static final int LAYOUT_ITEMBANNERITEMVIEW = 11;

  private static final int LAYOUT_ITEMBANNERVIEW = 12;

  private static final int LAYOUT_ITEMCHANNELARTICLE = 13;

  private static final int LAYOUT_ITEMCHANNELVIDEOVIEW = 14;

  private static final int LAYOUT_ITEMCOURSEVIEW = 15;

  private static final int LAYOUT_ITEMFEATUREDTOPICVIEW = 16;

  private static final int LAYOUT_ITEMHOTCHANNELVIEW = 17;

  private static final int LAYOUT_ITEMNEWSHOTCATEGORY = 18;

  private static final int LAYOUT_ITEMRATIOROUNDEDIV = 19;

  private static final int LAYOUT_ITEMSECTIONHORIZONALLIST = 20;

  private static final int LAYOUT_ITEMSECTIONTITLE = 21;

  /**
   * 22 and 23 belong to two separate layouts whose names differ only by the trailing 2. They are
   * told apart by their id here and by their exact tag string in getDataBinder.
   */
  private static final int LAYOUT_ITEMSTORECATEGORY = 22;

  private static final int LAYOUT_ITEMSTORECATEGORY2 = 23;

  private static final int LAYOUT_ITEMVIDEOCARD = 24;

  private static final int LAYOUT_LAYOUTSETTINGBODY = 25;

  /**
   * Ids 26 to 33 are the eight question layouts, in the same order as the digits 0 to 7 in their
   * names.
   */
  private static final int LAYOUT_VIEWLOGINQUESTION0SEX = 26;

  private static final int LAYOUT_VIEWLOGINQUESTION1PLACE = 27;

  private static final int LAYOUT_VIEWLOGINQUESTION2GOAL = 28;

  private static final int LAYOUT_VIEWLOGINQUESTION3BODY = 29;

  private static final int LAYOUT_VIEWLOGINQUESTION4AGE = 30;

  private static final int LAYOUT_VIEWLOGINQUESTION5WEIGHT = 31;

  private static final int LAYOUT_VIEWLOGINQUESTION6PUSHUPS = 32;

  private static final int LAYOUT_VIEWLOGINQUESTION7DURATION = 33;

  private static final int LAYOUT_VIEWPICKERVIEW = 34;

  /**
   * A second alphabetical run starts at 35. The ids only need to be unique and lie in 1 to 41;
   * they do not have to follow name order.
   */
  private static final int LAYOUT_DIALOGAPPALERT = 35;

  private static final int LAYOUT_FRAGMENTFITPLANRECORD = 36;

  private static final int LAYOUT_FRAGMENTFITSETTING3D = 37;

  private static final int LAYOUT_FRAGMENTFITSETTINGGYM = 38;

  private static final int LAYOUT_FRAGMENTFITSETTINGHOME = 39;

  private static final int LAYOUT_FRAGMENTPLANTIMENOTIF = 40;

  /**
   * 41 is the highest local id and equals the capacity given to both layout lookup tables below.
   */
  private static final int LAYOUT_ITEMMULTIPLAN = 41;

  /**
   * Translates R.layout ids, which are large resource numbers, into the small local ids above so
   * getDataBinder can switch on them. It is sized for the 41 entries, so the static block fills it
   * without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Runs once, when the class is initialised, so the table is full before any method reads it.
    // Each R.layout id is a key, and a second put under the same key would replace the first, so
    // each layout appears once. If a layout is missing here, getDataBinder returns null for it
    // even when it has a case in the switch, because its id maps to 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlelix.change.R.layout.common_text_title, LAYOUT_COMMONTEXTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlelix.change.R.layout.dialog_app_privacy, LAYOUT_DIALOGAPPPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlelix.change.R.layout.dialog_app_upgrade, LAYOUT_DIALOGAPPUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlelix.change.R.layout.dialog_gift_info, LAYOUT_DIALOGGIFTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlelix.change.R.layout.dialog_login_question, LAYOUT_DIALOGLOGINQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlelix.change.R.layout.fragment_goods_all_category, LAYOUT_FRAGMENTGOODSALLCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlelix.change.R.layout.fragment_login_question, LAYOUT_FRAGMENTLOGINQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlelix.change.R.layout.fragment_news_multi, LAYOUT_FRAGMENTNEWSMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlelix.change.R.layout.item_article_card, LAYOUT_ITEMARTICLECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlelix.change.R.layout.item_article_view, LAYOUT_ITEMARTICLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlelix.change.R.layout.item_banner_itemview, LAYOUT_ITEMBANNERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlelix.change.R.layout.item_banner_view, LAYOUT_ITEMBANNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlelix.change.R.layout.item_channel_article, LAYOUT_ITEMCHANNELARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlelix.change.R.layout.item_channel_video_view, LAYOUT_ITEMCHANNELVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlelix.change.R.layout.item_course_view, LAYOUT_ITEMCOURSEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlelix.change.R.layout.item_featured_topic_view, LAYOUT_ITEMFEATUREDTOPICVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlelix.change.R.layout.item_hot_channel_view, LAYOUT_ITEMHOTCHANNELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlelix.change.R.layout.item_news_hot_category, LAYOUT_ITEMNEWSHOTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlelix.change.R.layout.item_ratio_rounded_iv, LAYOUT_ITEMRATIOROUNDEDIV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlelix.change.R.layout.item_section_horizonal_list, LAYOUT_ITEMSECTIONHORIZONALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlelix.change.R.layout.item_section_title, LAYOUT_ITEMSECTIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlelix.change.R.layout.item_store_category, LAYOUT_ITEMSTORECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlelix.change.R.layout.item_store_category2, LAYOUT_ITEMSTORECATEGORY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlelix.change.R.layout.item_video_card, LAYOUT_ITEMVIDEOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlelix.change.R.layout.layout_setting_body, LAYOUT_LAYOUTSETTINGBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlelix.change.R.layout.view_login_question_0_sex, LAYOUT_VIEWLOGINQUESTION0SEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlelix.change.R.layout.view_login_question_1_place, LAYOUT_VIEWLOGINQUESTION1PLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlelix.change.R.layout.view_login_question_2_goal, LAYOUT_VIEWLOGINQUESTION2GOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlelix.change.R.layout.view_login_question_3_body, LAYOUT_VIEWLOGINQUESTION3BODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlelix.change.R.layout.view_login_question_4_age, LAYOUT_VIEWLOGINQUESTION4AGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlelix.change.R.layout.view_login_question_5_weight, LAYOUT_VIEWLOGINQUESTION5WEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlelix.change.R.layout.view_login_question_6_push_ups, LAYOUT_VIEWLOGINQUESTION6PUSHUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlelix.change.R.layout.view_login_question_7_duration, LAYOUT_VIEWLOGINQUESTION7DURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlelix.change.R.layout.view_picker_view, LAYOUT_VIEWPICKERVIEW);
    // This entry and the six after it use the same pattern as the rest. Adding a layout takes four
    // matching pieces: a LAYOUT_ constant, a put here, a case in getDataBinder, and a tag entry in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlelix.change.R.layout.dialog_app_alert, LAYOUT_DIALOGAPPALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlelix.change.R.layout.fragment_fit_plan_record, LAYOUT_FRAGMENTFITPLANRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlelix.change.R.layout.fragment_fit_setting_3d, LAYOUT_FRAGMENTFITSETTING3D);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlelix.change.R.layout.fragment_fit_setting_gym, LAYOUT_FRAGMENTFITSETTINGGYM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlelix.change.R.layout.fragment_fit_setting_home, LAYOUT_FRAGMENTFITSETTINGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlelix.change.R.layout.fragment_plan_time_notif, LAYOUT_FRAGMENTPLANTIMENOTIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlelix.change.R.layout.item_multi_plan, LAYOUT_ITEMMULTIPLAN);
  }

  /**
   * Builds a new one-element list on every call, holding a new mapper from the androidx data
   * binding base adapters library. That one mapper is this mapper's whole dependency list. The
   * list capacity of 1 matches the single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a root view inflated from layoutId. Trace: R.layout.item_video_card
   * maps to 24 in INTERNAL_LAYOUT_ID_LOOKUP, case LAYOUT_ITEMVIDEOCARD checks that the tag equals
   * "layout/item_video_card_0", and a new ItemVideoCardBindingImpl is returned. An id that is not
   * in the table maps to 0, skips the whole block and yields null. A caller can therefore tell
   * "not this mapper's layout" (null) apart from "right layout, wrong view" (an exception).
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only this module's layouts pass this test. For any other id the view is never touched, so
    // even a view without a tag returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag is rejected with a RuntimeException before the switch. Because of this check,
      // the cases never see null and can call equals on their string constants directly.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. It compares the tag with one string of the form
      // layout/<name>_0, builds the matching binding when they are equal, and otherwise throws
      // IllegalArgumentException naming the layout and the tag received. No case falls through,
      // since each one ends in a return or a throw.
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONTEXTTITLE: {
          // Only this full string is accepted, so a tag with the same name but another suffix
          // fails, and so does one without the _0 suffix.
          if ("layout/common_text_title_0".equals(tag)) {
            return new CommonTextTitleBindingImpl(component, view);
          }
          // Reached when the layout id is known but the tag differs, for instance when a view
          // inflated from another layout is passed with this id. The message includes the received
          // tag so the mismatch can be traced.
          throw new IllegalArgumentException("The tag for common_text_title is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPPRIVACY: {
          if ("layout/dialog_app_privacy_0".equals(tag)) {
            return new DialogAppPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPUPGRADE: {
          if ("layout/dialog_app_upgrade_0".equals(tag)) {
            return new DialogAppUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGIFTINFO: {
          if ("layout/dialog_gift_info_0".equals(tag)) {
            return new DialogGiftInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gift_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGINQUESTION: {
          if ("layout/dialog_login_question_0".equals(tag)) {
            return new DialogLoginQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOODSALLCATEGORY: {
          if ("layout/fragment_goods_all_category_0".equals(tag)) {
            return new FragmentGoodsAllCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods_all_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINQUESTION: {
          if ("layout/fragment_login_question_0".equals(tag)) {
            return new FragmentLoginQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSMULTI: {
          if ("layout/fragment_news_multi_0".equals(tag)) {
            return new FragmentNewsMultiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_multi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLECARD: {
          if ("layout/item_article_card_0".equals(tag)) {
            return new ItemArticleCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_card is invalid. Received: " + tag);
        }
        // item_article_card and item_article_view share a prefix. Because equals compares the
        // whole tag, a view from one layout cannot be bound as the other.
        case  LAYOUT_ITEMARTICLEVIEW: {
          if ("layout/item_article_view_0".equals(tag)) {
            return new ItemArticleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNERITEMVIEW: {
          if ("layout/item_banner_itemview_0".equals(tag)) {
            return new ItemBannerItemviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_itemview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNERVIEW: {
          if ("layout/item_banner_view_0".equals(tag)) {
            return new ItemBannerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANNELARTICLE: {
          if ("layout/item_channel_article_0".equals(tag)) {
            return new ItemChannelArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channel_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANNELVIDEOVIEW: {
          if ("layout/item_channel_video_view_0".equals(tag)) {
            return new ItemChannelVideoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channel_video_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSEVIEW: {
          if ("layout/item_course_view_0".equals(tag)) {
            return new ItemCourseViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEATUREDTOPICVIEW: {
          if ("layout/item_featured_topic_view_0".equals(tag)) {
            return new ItemFeaturedTopicViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_featured_topic_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTCHANNELVIEW: {
          if ("layout/item_hot_channel_view_0".equals(tag)) {
            return new ItemHotChannelViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_channel_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSHOTCATEGORY: {
          if ("layout/item_news_hot_category_0".equals(tag)) {
            return new ItemNewsHotCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_hot_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRATIOROUNDEDIV: {
          if ("layout/item_ratio_rounded_iv_0".equals(tag)) {
            return new ItemRatioRoundedIvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ratio_rounded_iv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTIONHORIZONALLIST: {
          if ("layout/item_section_horizonal_list_0".equals(tag)) {
            return new ItemSectionHorizonalListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_horizonal_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTIONTITLE: {
          if ("layout/item_section_title_0".equals(tag)) {
            return new ItemSectionTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORECATEGORY: {
          if ("layout/item_store_category_0".equals(tag)) {
            return new ItemStoreCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_category is invalid. Received: " + tag);
        }
        // A view from item_store_category passed with this id fails here, because
        // "layout/item_store_category_0" is not equal to "layout/item_store_category2_0". The
        // mismatch throws instead of building the wrong binding.
        case  LAYOUT_ITEMSTORECATEGORY2: {
          if ("layout/item_store_category2_0".equals(tag)) {
            return new ItemStoreCategory2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_category2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOCARD: {
          if ("layout/item_video_card_0".equals(tag)) {
            return new ItemVideoCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTINGBODY: {
          if ("layout/layout_setting_body_0".equals(tag)) {
            return new LayoutSettingBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_setting_body is invalid. Received: " + tag);
        }
        // The tag here contains two numbers, the question digit 0 from the layout name and the _0
        // suffix. Both are part of the exact string that must match.
        case  LAYOUT_VIEWLOGINQUESTION0SEX: {
          if ("layout/view_login_question_0_sex_0".equals(tag)) {
            return new ViewLoginQuestion0SexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_login_question_0_sex is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOGINQUESTION1PLACE: {
          if ("layout/view_login_question_1_place_0".equals(tag)) {
            return new ViewLoginQuestion1PlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_login_question_1_place is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOGINQUESTION2GOAL: {
          if ("layout/view_login_question_2_goal_0".equals(tag)) {
            return new ViewLoginQuestion2GoalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_login_question_2_goal is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOGINQUESTION3BODY: {
          if ("layout/view_login_question_3_body_0".equals(tag)) {
            return new ViewLoginQuestion3BodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_login_question_3_body is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOGINQUESTION4AGE: {
          if ("layout/view_login_question_4_age_0".equals(tag)) {
            return new ViewLoginQuestion4AgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_login_question_4_age is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOGINQUESTION5WEIGHT: {
          if ("layout/view_login_question_5_weight_0".equals(tag)) {
            return new ViewLoginQuestion5WeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_login_question_5_weight is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOGINQUESTION6PUSHUPS: {
          if ("layout/view_login_question_6_push_ups_0".equals(tag)) {
            return new ViewLoginQuestion6PushUpsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_login_question_6_push_ups is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOGINQUESTION7DURATION: {
          if ("layout/view_login_question_7_duration_0".equals(tag)) {
            return new ViewLoginQuestion7DurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_login_question_7_duration is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPICKERVIEW: {
          if ("layout/view_picker_view_0".equals(tag)) {
            return new ViewPickerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_picker_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPALERT: {
          if ("layout/dialog_app_alert_0".equals(tag)) {
            return new DialogAppAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFITPLANRECORD: {
          if ("layout/fragment_fit_plan_record_0".equals(tag)) {
            return new FragmentFitPlanRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fit_plan_record is invalid. Received: " + tag);
        }
        // The constant name drops the underscore before 3d, but the tag keeps the layout name as
        // written, fragment_fit_setting_3d.
        case  LAYOUT_FRAGMENTFITSETTING3D: {
          if ("layout/fragment_fit_setting_3d_0".equals(tag)) {
            return new FragmentFitSetting3dBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fit_setting_3d is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFITSETTINGGYM: {
          if ("layout/fragment_fit_setting_gym_0".equals(tag)) {
            return new FragmentFitSettingGymBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fit_setting_gym is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFITSETTINGHOME: {
          if ("layout/fragment_fit_setting_home_0".equals(tag)) {
            return new FragmentFitSettingHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fit_setting_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLANTIMENOTIF: {
          if ("layout/fragment_plan_time_notif_0".equals(tag)) {
            return new FragmentPlanTimeNotifBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plan_time_notif is invalid. Received: " + tag);
        }
        // Last case, for the highest local id, 41. A positive local id that had no case would
        // leave the switch and reach the null return below.
        case  LAYOUT_ITEMMULTIPLAN: {
          if ("layout/item_multi_plan_0".equals(tag)) {
            return new ItemMultiPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_plan is invalid. Received: " + tag);
        }
      }
    }
    // Reached by every layout id outside INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. For example, "layout/dialog_app_alert_0"
   * gives R.layout.dialog_app_alert. A null tag, or a tag that is not in the table, gives 0. The
   * match is exact, so "layout/dialog_app_alert" without the _0 suffix also gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return means a null tag never touches InnerLayoutIdLookup. Its table is not read,
    // and that nested class is not initialised just to answer 0.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys loads that nested class and runs its static
    // block. The tag table is therefore built on first use, not together with
    // DataBinderMapperImpl.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss returns a null Integer, and unboxing it to int would throw NullPointerException. The
    // conditional turns a miss into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a layout whose root is given as an array of views. The layout id is checked the
   * same way as in the single-view method, and the tag is taken from the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is only read when at
    // least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not checked.
      final Object tag = views[0].getTag();
      // As in the single-view method, a missing tag on a known layout throws rather than returning
      // null. An unknown layout id never reaches this check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Names a variable id through InnerBrLookup; for example, 2 gives "itemData". SparseArray.get
   * returns null for an id it does not hold, and that null is returned as is, so an unknown id
   * yields null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A separate nested class, so its table is built on the first call to convertBrIdToString rather
   * than when the outer class loads. The keys 0 to 5 are dense, and the capacity of 6 matches the
   * six puts.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 maps to _all, and ids 1 to 5 follow the remaining names in character-code order.
      // Names are matched with their case intact.
      sKeys.put(0, "_all");
      sKeys.put(1, "itemClick");
      sKeys.put(2, "itemData");
      sKeys.put(3, "position");
      sKeys.put(4, "viewCLick");
      sKeys.put(5, "viewClick");
    }
  }

  /**
   * Holds the tag-to-layout direction. Each tag string equals the one its layout's case in
   * getDataBinder compares against, and each maps to the R.layout id that
   * INTERNAL_LAYOUT_ID_LOOKUP uses as a key. While the three lists stay in step, getLayoutId(tag)
   * followed by getDataBinder with that id and a view carrying that tag returns a binding instead
   * of null or an exception.
   */
  private static class InnerLayoutIdLookup {
    /**
     * When asked for 41, HashMap rounds its table up to 64 buckets, which gives a resize threshold
     * of 48 at the default 0.75 load factor. The 41 puts therefore never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // Keys are whole strings, and a duplicate key would replace the earlier value, so each tag
      // appears once. The values are raw R.layout ids, not the local ids 1 to 41.
      sKeys.put("layout/common_text_title_0", com.ixlelix.change.R.layout.common_text_title);
      sKeys.put("layout/dialog_app_privacy_0", com.ixlelix.change.R.layout.dialog_app_privacy);
      sKeys.put("layout/dialog_app_upgrade_0", com.ixlelix.change.R.layout.dialog_app_upgrade);
      sKeys.put("layout/dialog_gift_info_0", com.ixlelix.change.R.layout.dialog_gift_info);
      sKeys.put("layout/dialog_login_question_0", com.ixlelix.change.R.layout.dialog_login_question);
      sKeys.put("layout/fragment_goods_all_category_0", com.ixlelix.change.R.layout.fragment_goods_all_category);
      sKeys.put("layout/fragment_login_question_0", com.ixlelix.change.R.layout.fragment_login_question);
      sKeys.put("layout/fragment_news_multi_0", com.ixlelix.change.R.layout.fragment_news_multi);
      sKeys.put("layout/item_article_card_0", com.ixlelix.change.R.layout.item_article_card);
      sKeys.put("layout/item_article_view_0", com.ixlelix.change.R.layout.item_article_view);
      sKeys.put("layout/item_banner_itemview_0", com.ixlelix.change.R.layout.item_banner_itemview);
      sKeys.put("layout/item_banner_view_0", com.ixlelix.change.R.layout.item_banner_view);
      sKeys.put("layout/item_channel_article_0", com.ixlelix.change.R.layout.item_channel_article);
      sKeys.put("layout/item_channel_video_view_0", com.ixlelix.change.R.layout.item_channel_video_view);
      sKeys.put("layout/item_course_view_0", com.ixlelix.change.R.layout.item_course_view);
      sKeys.put("layout/item_featured_topic_view_0", com.ixlelix.change.R.layout.item_featured_topic_view);
      sKeys.put("layout/item_hot_channel_view_0", com.ixlelix.change.R.layout.item_hot_channel_view);
      sKeys.put("layout/item_news_hot_category_0", com.ixlelix.change.R.layout.item_news_hot_category);
      sKeys.put("layout/item_ratio_rounded_iv_0", com.ixlelix.change.R.layout.item_ratio_rounded_iv);
      sKeys.put("layout/item_section_horizonal_list_0", com.ixlelix.change.R.layout.item_section_horizonal_list);
      sKeys.put("layout/item_section_title_0", com.ixlelix.change.R.layout.item_section_title);
      sKeys.put("layout/item_store_category_0", com.ixlelix.change.R.layout.item_store_category);
      sKeys.put("layout/item_store_category2_0", com.ixlelix.change.R.layout.item_store_category2);
      sKeys.put("layout/item_video_card_0", com.ixlelix.change.R.layout.item_video_card);
      sKeys.put("layout/layout_setting_body_0", com.ixlelix.change.R.layout.layout_setting_body);
      sKeys.put("layout/view_login_question_0_sex_0", com.ixlelix.change.R.layout.view_login_question_0_sex);
      sKeys.put("layout/view_login_question_1_place_0", com.ixlelix.change.R.layout.view_login_question_1_place);
      sKeys.put("layout/view_login_question_2_goal_0", com.ixlelix.change.R.layout.view_login_question_2_goal);
      sKeys.put("layout/view_login_question_3_body_0", com.ixlelix.change.R.layout.view_login_question_3_body);
      sKeys.put("layout/view_login_question_4_age_0", com.ixlelix.change.R.layout.view_login_question_4_age);
      sKeys.put("layout/view_login_question_5_weight_0", com.ixlelix.change.R.layout.view_login_question_5_weight);
      sKeys.put("layout/view_login_question_6_push_ups_0", com.ixlelix.change.R.layout.view_login_question_6_push_ups);
      sKeys.put("layout/view_login_question_7_duration_0", com.ixlelix.change.R.layout.view_login_question_7_duration);
      sKeys.put("layout/view_picker_view_0", com.ixlelix.change.R.layout.view_picker_view);
      sKeys.put("layout/dialog_app_alert_0", com.ixlelix.change.R.layout.dialog_app_alert);
      sKeys.put("layout/fragment_fit_plan_record_0", com.ixlelix.change.R.layout.fragment_fit_plan_record);
      sKeys.put("layout/fragment_fit_setting_3d_0", com.ixlelix.change.R.layout.fragment_fit_setting_3d);
      sKeys.put("layout/fragment_fit_setting_gym_0", com.ixlelix.change.R.layout.fragment_fit_setting_gym);
      sKeys.put("layout/fragment_fit_setting_home_0", com.ixlelix.change.R.layout.fragment_fit_setting_home);
      sKeys.put("layout/fragment_plan_time_notif_0", com.ixlelix.change.R.layout.fragment_plan_time_notif);
      // Last of the 41 tag entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/item_multi_plan_0", com.ixlelix.change.R.layout.item_multi_plan);
    }
  }
}
