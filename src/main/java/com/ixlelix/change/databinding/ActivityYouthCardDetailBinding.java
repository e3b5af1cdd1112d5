/*
 * Gives typed access to the views of the activity_youth_card_detail layout, so callers need not
 * look each one up by ID. Either inflate method builds the view tree and hands its root to bind.
 * bind finds 36 required descendants by ID, one after another, and only then runs the private
 * constructor. If any one is absent, bind throws a NullPointerException naming that view's
 * resource, so a returned binding always has every public field filled. The root must be a
 * ConstraintLayout because bind casts it, and no field changes after construction.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.StatusView;

/**
 * The root is kept private and exposed through getRoot, as ViewBinding requires, while each child
 * view is a public final field that callers read directly.
 */
public final class ActivityYouthCardDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bannerView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView baseInfo;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final TextView birthdayHead;

  /**
   * Declared as plain View, so any view class under birthday_line satisfies the lookup; the same
   * holds for the other View-typed fields.
   */
  @NonNull
  public final View birthdayLine;

  @NonNull
  public final TextView channel;

  @NonNull
  public final TextView channelHead;

  @NonNull
  public final TextView contact;

  @NonNull
  public final TextView contactHead;

  @NonNull
  public final View contactLine;

  @NonNull
  public final TextView customRecord;

  @NonNull
  public final TextView date;

  @NonNull
  public final ConstraintLayout from2Layout;

  @NonNull
  public final ConstraintLayout fromLayout;

  @NonNull
  public final TextView id;

  @NonNull
  public final TextView idHead;

  @NonNull
  public final View idLine;

  @NonNull
  public final Button idSubmitBtn;

  @NonNull
  public final RelativeLayout idSubmitLayout;

  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final TextView idTitleTv;

  @NonNull
  public final TextView inInfo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameHead;

  @NonNull
  public final View nameLine;

  @NonNull
  public final TextView otherInfo;

  @NonNull
  public final TextView refund;

  @NonNull
  public final View s3;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView status2;

  /**
   * Typed as the app's own StatusView, so the layout must place that class, or a subclass, under
   * status_view.
   */
  @NonNull
  public final StatusView statusView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView v;

  @NonNull
  public final TextView vipNum;

  /**
   * Private so that bind is the only way in; it receives views that bind has already checked for
   * null, in the same order as the field declarations.
   */
  private ActivityYouthCardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bannerView, @NonNull Barrier barrier, @NonNull TextView baseInfo,
      @NonNull TextView birthday, @NonNull TextView birthdayHead, @NonNull View birthdayLine,
      @NonNull TextView channel, @NonNull TextView channelHead, @NonNull TextView contact,
      @NonNull TextView contactHead, @NonNull View contactLine, @NonNull TextView customRecord,
      @NonNull TextView date, @NonNull ConstraintLayout from2Layout,
      @NonNull ConstraintLayout fromLayout, @NonNull TextView id, @NonNull TextView idHead,
      @NonNull View idLine, @NonNull Button idSubmitBtn, @NonNull RelativeLayout idSubmitLayout,
      @NonNull ImageView idTitleBack, @NonNull TextView idTitleTv, @NonNull TextView inInfo,
      @NonNull TextView name, @NonNull TextView nameHead, @NonNull View nameLine,
      @NonNull TextView otherInfo, @NonNull TextView refund, @NonNull View s3,
      @NonNull NestedScrollView scrollView, @NonNull TextView status, @NonNull TextView status2,
      @NonNull StatusView statusView, @NonNull RelativeLayout titleLayout, @NonNull ImageView v,
      @NonNull TextView vipNum) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.barrier = barrier;
    this.baseInfo = baseInfo;
    this.birthday = birthday;
    this.birthdayHead = birthdayHead;
    this.birthdayLine = birthdayLine;
    this.channel = channel;
    this.channelHead = channelHead;
    this.contact = contact;
    this.contactHead = contactHead;
    this.contactLine = contactLine;
    this.customRecord = customRecord;
    this.date = date;
    this.from2Layout = from2Layout;
    this.fromLayout = fromLayout;
    this.id = id;
    this.idHead = idHead;
    this.idLine = idLine;
    this.idSubmitBtn = idSubmitBtn;
    this.idSubmitLayout = idSubmitLayout;
    this.idTitleBack = idTitleBack;
    this.idTitleTv = idTitleTv;
    this.inInfo = inInfo;
    this.name = name;
    this.nameHead = nameHead;
    this.nameLine = nameLine;
    this.otherInfo = otherInfo;
    this.refund = refund;
    this.s3 = s3;
    this.scrollView = scrollView;
    this.status = status;
    this.status2 = status2;
    this.statusView = statusView;
    this.titleLayout = titleLayout;
    this.v = v;
    this.vipNum = vipNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, which is the top of the inflated hierarchy and the ancestor
    // in which every child field was found.
    return rootView;
  }

  @NonNull
  public static ActivityYouthCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not turn the root's layout_ attributes into layout
    // params, and the view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYouthCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and inflate returns
    // the layout's own root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_youth_card_detail, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null whenever attachToParent
    // is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView and searches only beneath the layout's own root, so attaching
    // does not change which views are found.
    return bind(root);
  }

  @NonNull
  public static ActivityYouthCardDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, leaving its ID in id.
    int id;
    // The labeled block is left either by the return at its end or by a break; only the break path
    // reaches the exception below.
    missingId: {
      id = R.id.banner_view;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment;
      // a view of another class under the ID raises ClassCastException rather than reaching the
      // null check.
      ConstraintLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // A Barrier is a ConstraintLayout helper, but it is a View subclass with its own ID and is
      // found the same way.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.base_info;
      TextView baseInfo = ViewBindings.findChildViewById(rootView, id);
      if (baseInfo == null) {
        break missingId;
      }

      id = R.id.birthday;
      TextView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.birthday_head;
      TextView birthdayHead = ViewBindings.findChildViewById(rootView, id);
      if (birthdayHead == null) {
        break missingId;
      }

      id = R.id.birthday_line;
      View birthdayLine = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLine == null) {
        break missingId;
      }

      id = R.id.channel;
      TextView channel = ViewBindings.findChildViewById(rootView, id);
      if (channel == null) {
        break missingId;
      }

      id = R.id.channel_head;
      TextView channelHead = ViewBindings.findChildViewById(rootView, id);
      if (channelHead == null) {
        break missingId;
      }

      id = R.id.contact;
      TextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.contact_head;
      TextView contactHead = ViewBindings.findChildViewById(rootView, id);
      if (contactHead == null) {
        break missingId;
      }

      id = R.id.contact_line;
      View contactLine = ViewBindings.findChildViewById(rootView, id);
      if (contactLine == null) {
        break missingId;
      }

      id = R.id.custom_record;
      TextView customRecord = ViewBindings.findChildViewById(rootView, id);
      if (customRecord == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of ID name, so from2_layout comes before from_layout
      // because '2' sorts before '_'. The order only decides which name is reported when several
      // views are missing: with both absent, the message names from2_layout.
      id = R.id.from2_layout;
      ConstraintLayout from2Layout = ViewBindings.findChildViewById(rootView, id);
      if (from2Layout == null) {
        break missingId;
      }

      id = R.id.from_layout;
      ConstraintLayout fromLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromLayout == null) {
        break missingId;
      }

      id = R.id.id;
      // Named id_ because id already holds the int resource ID being checked; the field it fills
      // is still called id.
      TextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.id_head;
      TextView idHead = ViewBindings.findChildViewById(rootView, id);
      if (idHead == null) {
        break missingId;
      }

      id = R.id.id_line;
      View idLine = ViewBindings.findChildViewById(rootView, id);
      if (idLine == null) {
        break missingId;
      }

      id = R.id.id_submit_btn;
      Button idSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (idSubmitBtn == null) {
        break missingId;
      }

      id = R.id.id_submit_layout;
      RelativeLayout idSubmitLayout = ViewBindings.findChildViewById(rootView, id);
      if (idSubmitLayout == null) {
        break missingId;
      }

      id = R.id.id_title_back;
      ImageView idTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBack == null) {
        break missingId;
      }

      id = R.id.id_title_tv;
      TextView idTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (idTitleTv == null) {
        break missingId;
      }

      id = R.id.in_info;
      TextView inInfo = ViewBindings.findChildViewById(rootView, id);
      if (inInfo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_head;
      TextView nameHead = ViewBindings.findChildViewById(rootView, id);
      if (nameHead == null) {
        break missingId;
      }

      id = R.id.name_line;
      View nameLine = ViewBindings.findChildViewById(rootView, id);
      if (nameLine == null) {
        break missingId;
      }

      id = R.id.other_info;
      TextView otherInfo = ViewBindings.findChildViewById(rootView, id);
      if (otherInfo == null) {
        break missingId;
      }

      id = R.id.refund;
      TextView refund = ViewBindings.findChildViewById(rootView, id);
      if (refund == null) {
        break missingId;
      }

      id = R.id.s3;
      View s3 = ViewBindings.findChildViewById(rootView, id);
      if (s3 == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status2;
      TextView status2 = ViewBindings.findChildViewById(rootView, id);
      if (status2 == null) {
        break missingId;
      }

      id = R.id.status_view;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.v;
      ImageView v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Last of the 36 lookups; getting past this check means every required view exists.
      id = R.id.vip_num;
      TextView vipNum = ViewBindings.findChildViewById(rootView, id);
      if (vipNum == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityYouthCardDetailBinding((ConstraintLayout) rootView, bannerView, barrier,
          baseInfo, birthday, birthdayHead, birthdayLine, channel, channelHead, contact,
          contactHead, contactLine, customRecord, date, from2Layout, fromLayout, id_, idHead, idLine,
          idSubmitBtn, idSubmitLayout, idTitleBack, idTitleTv, inInfo, name, nameHead, nameLine,
          otherInfo, refund, s3, scrollView, status, status2, statusView, titleLayout, v, vipNum);
    }
    // id still holds the ID whose lookup failed. If only channel were absent, the six lookups
    // before it pass, id equals R.id.channel, and getResourceName gives its full
    // package:type/entry name. An ID unknown to these resources would make this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked NullPointerException rather than a checked exception, so callers of
    // inflate and bind are not forced to handle the missing-view case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
