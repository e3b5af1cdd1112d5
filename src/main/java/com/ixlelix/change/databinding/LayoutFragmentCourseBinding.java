/*
 * Gives typed access to 28 descendant views of the layout_fragment_course layout, whose root must
 * be a NestedScrollView, so callers need no lookups of their own. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up each id in a fixed order and stops at the
 * first one that is absent. It then either hands all the views to the private constructor or
 * throws NullPointerException naming that id. An instance holds only these final references, and
 * getRoot returns the root it was bound from.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;
import com.ixlelix.change.wigdet.AppWebView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class LayoutFragmentCourseBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot. bind casts the incoming view to
   * NestedScrollView only after every child lookup has succeeded.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field from here on is final and set exactly once by the constructor. bind throws
   * before constructing if any lookup returns null, so no field of an existing instance is null. A
   * view found under the right id but of another class fails in bind with ClassCastException, at
   * the assignment to the typed local.
   */
  @NonNull
  public final AppWebView appwebview;

  @NonNull
  public final RelativeLayout channelRl;

  @NonNull
  public final RelativeLayout idBoughtView;

  @NonNull
  public final RelativeLayout idChannel;

  @NonNull
  public final RoundedImageView idChannelAvatar;

  @NonNull
  public final TextView idChannelDesc;

  @NonNull
  public final TextView idChannelName;

  @NonNull
  public final ImageView idCouponArrow;

  @NonNull
  public final TagFlowLayout idCouponTag;

  @NonNull
  public final RelativeLayout idCoupons;

  @NonNull
  public final ImageView idCourseAdv;

  @NonNull
  public final TextView idCourseCoupon;

  @NonNull
  public final TextView idCourseDesc;

  @NonNull
  public final TextView idCourseTitle;

  @NonNull
  public final TextView idDivideLineCoupon;

  @NonNull
  public final ImageView idEventArrow;

  @NonNull
  public final RecyclerView idEventRecyclerView;

  @NonNull
  public final RelativeLayout idEventView;

  @NonNull
  public final TextView idLine;

  @NonNull
  public final RelativeLayout idMenuPro;

  @NonNull
  public final TextView idPrice;

  @NonNull
  public final TextView idProButton;

  @NonNull
  public final TextView idProInfo;

  @NonNull
  public final TextView idProPrice;

  @NonNull
  public final RelativeLayout idRlPrice;

  @NonNull
  public final TextView idStudyCount;

  @NonNull
  public final TextView idTvEvent;

  @NonNull
  public final TextView isFollowed;

  /**
   * Private, so bind is the only way to create an instance. It checks nothing itself and relies on
   * bind passing 29 non-null views in the order of the parameters.
   */
  private LayoutFragmentCourseBinding(@NonNull NestedScrollView rootView,
      @NonNull AppWebView appwebview, @NonNull RelativeLayout channelRl,
      @NonNull RelativeLayout idBoughtView, @NonNull RelativeLayout idChannel,
      @NonNull RoundedImageView idChannelAvatar, @NonNull TextView idChannelDesc,
      @NonNull TextView idChannelName, @NonNull ImageView idCouponArrow,
      @NonNull TagFlowLayout idCouponTag, @NonNull RelativeLayout idCoupons,
      @NonNull ImageView idCourseAdv, @NonNull TextView idCourseCoupon,
      @NonNull TextView idCourseDesc, @NonNull TextView idCourseTitle,
      @NonNull TextView idDivideLineCoupon, @NonNull ImageView idEventArrow,
      @NonNull RecyclerView idEventRecyclerView, @NonNull RelativeLayout idEventView,
      @NonNull TextView idLine, @NonNull RelativeLayout idMenuPro, @NonNull TextView idPrice,
      @NonNull TextView idProButton, @NonNull TextView idProInfo, @NonNull TextView idProPrice,
      @NonNull RelativeLayout idRlPrice, @NonNull TextView idStudyCount,
      @NonNull TextView idTvEvent, @NonNull TextView isFollowed) {
    this.rootView = rootView;
    this.appwebview = appwebview;
    this.channelRl = channelRl;
    this.idBoughtView = idBoughtView;
    this.idChannel = idChannel;
    this.idChannelAvatar = idChannelAvatar;
    this.idChannelDesc = idChannelDesc;
    this.idChannelName = idChannelName;
    this.idCouponArrow = idCouponArrow;
    this.idCouponTag = idCouponTag;
    this.idCoupons = idCoupons;
    this.idCourseAdv = idCourseAdv;
    this.idCourseCoupon = idCourseCoupon;
    this.idCourseDesc = idCourseDesc;
    this.idCourseTitle = idCourseTitle;
    this.idDivideLineCoupon = idDivideLineCoupon;
    this.idEventArrow = idEventArrow;
    this.idEventRecyclerView = idEventRecyclerView;
    this.idEventView = idEventView;
    this.idLine = idLine;
    this.idMenuPro = idMenuPro;
    this.idPrice = idPrice;
    this.idProButton = idProButton;
    this.idProInfo = idProInfo;
    this.idProPrice = idProPrice;
    this.idRlPrice = idRlPrice;
    this.idStudyCount = idStudyCount;
    this.idTvEvent = idTvEvent;
    this.isFollowed = isFollowed;
  }

  /**
   * Returns the same root on every call. The return type is narrowed from View, so callers can use
   * NestedScrollView methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * own layout_ attributes are not applied here. The returned tree is detached.
   */
  @NonNull
  public static LayoutFragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached, because inflating with attach set to true would
    // return the parent rather than the layout root that bind must cast. The parent, when given,
    // only supplies the layout params.
    View root = inflater.inflate(R.layout.layout_fragment_course, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only finds views in a tree that is already inflated; it neither inflates nor changes anything.
   * It fails with NullPointerException for the first absent id, or with ClassCastException for a
   * view of an unexpected class.
   */
  @NonNull
  public static LayoutFragmentCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Any failed lookup can break out of this labeled block to the single throw below it. Only the
    // final return leaves the method from inside the block.
    missingId: {
      // id is overwritten before each search, so when several views are absent only the earliest
      // in this order is reported. If channel_rl and id_coupons were both missing, the break at
      // the second lookup leaves id at channel_rl, and id_coupons is never searched.
      id = R.id.appwebview;
      // ViewBindings.findChildViewById searches the descendants of rootView. Its result is cast to
      // the local's declared type at this assignment.
      AppWebView appwebview = ViewBindings.findChildViewById(rootView, id);
      if (appwebview == null) {
        break missingId;
      }

      id = R.id.channel_rl;
      RelativeLayout channelRl = ViewBindings.findChildViewById(rootView, id);
      if (channelRl == null) {
        break missingId;
      }

      id = R.id.id_bought_view;
      RelativeLayout idBoughtView = ViewBindings.findChildViewById(rootView, id);
      if (idBoughtView == null) {
        break missingId;
      }

      id = R.id.id_channel;
      RelativeLayout idChannel = ViewBindings.findChildViewById(rootView, id);
      if (idChannel == null) {
        break missingId;
      }

      id = R.id.id_channel_avatar;
      RoundedImageView idChannelAvatar = ViewBindings.findChildViewById(rootView, id);
      if (idChannelAvatar == null) {
        break missingId;
      }

      id = R.id.id_channel_desc;
      TextView idChannelDesc = ViewBindings.findChildViewById(rootView, id);
      if (idChannelDesc == null) {
        break missingId;
      }

      id = R.id.id_channel_name;
      TextView idChannelName = ViewBindings.findChildViewById(rootView, id);
      if (idChannelName == null) {
        break missingId;
      }

      id = R.id.id_coupon_arrow;
      ImageView idCouponArrow = ViewBindings.findChildViewById(rootView, id);
      if (idCouponArrow == null) {
        break missingId;
      }

      id = R.id.id_coupon_tag;
      TagFlowLayout idCouponTag = ViewBindings.findChildViewById(rootView, id);
      if (idCouponTag == null) {
        break missingId;
      }

      id = R.id.id_coupons;
      RelativeLayout idCoupons = ViewBindings.findChildViewById(rootView, id);
      if (idCoupons == null) {
        break missingId;
      }

      id = R.id.id_course_adv;
      ImageView idCourseAdv = ViewBindings.findChildViewById(rootView, id);
      if (idCourseAdv == null) {
        break missingId;
      }

      id = R.id.id_course_coupon;
      TextView idCourseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (idCourseCoupon == null) {
        break missingId;
      }

      id = R.id.id_course_desc;
      TextView idCourseDesc = ViewBindings.findChildViewById(rootView, id);
      if (idCourseDesc == null) {
        break missingId;
      }

      id = R.id.id_course_title;
      TextView idCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (idCourseTitle == null) {
        break missingId;
      }

      id = R.id.id_divide_line_coupon;
      TextView idDivideLineCoupon = ViewBindings.findChildViewById(rootView, id);
      if (idDivideLineCoupon == null) {
        break missingId;
      }

      id = R.id.id_event_arrow;
      ImageView idEventArrow = ViewBindings.findChildViewById(rootView, id);
      if (idEventArrow == null) {
        break missingId;
      }

      id = R.id.id_event_recyclerView;
      RecyclerView idEventRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (idEventRecyclerView == null) {
        break missingId;
      }

      id = R.id.id_event_view;
      RelativeLayout idEventView = ViewBindings.findChildViewById(rootView, id);
      if (idEventView == null) {
        break missingId;
      }

      id = R.id.id_line;
      TextView idLine = ViewBindings.findChildViewById(rootView, id);
      if (idLine == null) {
        break missingId;
      }

      id = R.id.id_menu_pro;
      RelativeLayout idMenuPro = ViewBindings.findChildViewById(rootView, id);
      if (idMenuPro == null) {
        break missingId;
      }

      id = R.id.id_price;
      TextView idPrice = ViewBindings.findChildViewById(rootView, id);
      if (idPrice == null) {
        break missingId;
      }

      id = R.id.id_pro_button;
      TextView idProButton = ViewBindings.findChildViewById(rootView, id);
      if (idProButton == null) {
        break missingId;
      }

      id = R.id.id_pro_info;
      TextView idProInfo = ViewBindings.findChildViewById(rootView, id);
      if (idProInfo == null) {
        break missingId;
      }

      id = R.id.id_pro_price;
      TextView idProPrice = ViewBindings.findChildViewById(rootView, id);
      if (idProPrice == null) {
        break missingId;
      }

      id = R.id.id_rl_price;
      RelativeLayout idRlPrice = ViewBindings.findChildViewById(rootView, id);
      if (idRlPrice == null) {
        break missingId;
      }

      id = R.id.id_study_count;
      TextView idStudyCount = ViewBindings.findChildViewById(rootView, id);
      if (idStudyCount == null) {
        break missingId;
      }

      id = R.id.id_tv_event;
      TextView idTvEvent = ViewBindings.findChildViewById(rootView, id);
      if (idTvEvent == null) {
        break missingId;
      }

      id = R.id.is_followed;
      TextView isFollowed = ViewBindings.findChildViewById(rootView, id);
      if (isFollowed == null) {
        break missingId;
      }

      // Reached only when all 28 lookups found a view. The root cast comes last, so a
      // non-NestedScrollView root is reported only after every id has been found.
      return new LayoutFragmentCourseBinding((NestedScrollView) rootView, appwebview, channelRl,
          idBoughtView, idChannel, idChannelAvatar, idChannelDesc, idChannelName, idCouponArrow,
          idCouponTag, idCoupons, idCourseAdv, idCourseCoupon, idCourseDesc, idCourseTitle,
          idDivideLineCoupon, idEventArrow, idEventRecyclerView, idEventView, idLine, idMenuPro,
          idPrice, idProButton, idProInfo, idProPrice, idRlPrice, idStudyCount, idTvEvent,
          isFollowed);
    }
    // Reached only after a break, when id holds the lookup that returned null. The id is turned
    // into its full resource name, for example "com.ixlelix.change:id/appwebview".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the @NonNull promise of bind and of every
    // field. The message is a fixed prefix joined with the resource name computed above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
