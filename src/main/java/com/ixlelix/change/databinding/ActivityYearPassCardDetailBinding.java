/*
 * Binds the activity_year_pass_card_detail layout. inflate builds the view tree and hands its root
 * to bind, which resolves every required child view by resource ID and stores them, together with
 * the ConstraintLayout root, in public final fields. bind probes the IDs in a fixed order and
 * stops at the first one that is missing. An instance therefore exists only when all lookups
 * succeeded, and none of its fields is null. Callers read the view fields directly and reach the
 * root through getRoot.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.ClearEditText;
import com.ixlelix.change.ui.common.RoundImageView;
import com.ixlelix.change.ui.common.StatusView;

public final class ActivityYearPassCardDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ClearEditText addressEt;

  @NonNull
  public final TextView addressHead;

  @NonNull
  public final View addressLine;

  @NonNull
  public final ConstraintLayout bannerView;

  /**
   * A ConstraintLayout Barrier is a helper view but still sits in the view hierarchy, so bind
   * finds it and requires it like any other child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final TextView birthdayHead;

  @NonNull
  public final View birthdayLine;

  @NonNull
  public final TextView cancelEdit;

  @NonNull
  public final TextView contact;

  @NonNull
  public final ClearEditText contactEt;

  @NonNull
  public final TextView contactHead;

  @NonNull
  public final View contactLine;

  @NonNull
  public final TextView customRecord;

  @NonNull
  public final TextView date;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view under this ID must be that
   * class or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView edit;

  @NonNull
  public final TextView email;

  @NonNull
  public final ClearEditText emailEt;

  @NonNull
  public final TextView emailHead;

  @NonNull
  public final View emailLine;

  @NonNull
  public final TextView faceHead;

  @NonNull
  public final RoundImageView faceIcon;

  @NonNull
  public final ConstraintLayout faceLayout;

  @NonNull
  public final TextView faceMore;

  @NonNull
  public final ConstraintLayout from2Layout;

  @NonNull
  public final ConstraintLayout fromLayout;

  /**
   * Shares its name with the int that bind uses for resource IDs. For that reason bind holds this
   * view in a local named id_ before passing it to the constructor.
   */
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
  public final View lastLine;

  @NonNull
  public final ConstraintLayout menuLayout;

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
  public final View s1;

  @NonNull
  public final View s2;

  @NonNull
  public final View s3;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView status2;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView v;

  @NonNull
  public final TextView vipNum;

  @NonNull
  public final LinearLayout zhuanLayout;

  /**
   * Private, so instances come only from bind, which passes each argument after confirming it is
   * non-null. The parameters follow the same alphabetical order of ID names as the fields and the
   * lookups.
   */
  private ActivityYearPassCardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull ClearEditText addressEt, @NonNull TextView addressHead,
      @NonNull View addressLine, @NonNull ConstraintLayout bannerView,
      @NonNull Barrier barrier, @NonNull TextView birthday, @NonNull TextView birthdayHead,
      @NonNull View birthdayLine, @NonNull TextView cancelEdit, @NonNull TextView contact,
      @NonNull ClearEditText contactEt, @NonNull TextView contactHead, @NonNull View contactLine,
      @NonNull TextView customRecord, @NonNull TextView date, @NonNull AppCompatTextView edit,
      @NonNull TextView email, @NonNull ClearEditText emailEt, @NonNull TextView emailHead,
      @NonNull View emailLine, @NonNull TextView faceHead, @NonNull RoundImageView faceIcon,
      @NonNull ConstraintLayout faceLayout, @NonNull TextView faceMore,
      @NonNull ConstraintLayout from2Layout, @NonNull ConstraintLayout fromLayout,
      @NonNull TextView id, @NonNull TextView idHead, @NonNull View idLine,
      @NonNull Button idSubmitBtn, @NonNull RelativeLayout idSubmitLayout,
      @NonNull ImageView idTitleBack, @NonNull TextView idTitleTv, @NonNull TextView inInfo,
      @NonNull View lastLine, @NonNull ConstraintLayout menuLayout, @NonNull TextView name,
      @NonNull TextView nameHead, @NonNull View nameLine, @NonNull TextView otherInfo,
      @NonNull TextView refund, @NonNull View s1, @NonNull View s2, @NonNull View s3,
      @NonNull NestedScrollView scrollView, @NonNull TextView status, @NonNull TextView status2,
      @NonNull StatusView statusView, @NonNull RelativeLayout titleLayout, @NonNull ImageView v,
      @NonNull TextView vipNum, @NonNull LinearLayout zhuanLayout) {
    // Only stores references; nothing is checked, copied or inflated here.
    this.rootView = rootView;
    this.address = address;
    this.addressEt = addressEt;
    this.addressHead = addressHead;
    this.addressLine = addressLine;
    this.bannerView = bannerView;
    this.barrier = barrier;
    this.birthday = birthday;
    this.birthdayHead = birthdayHead;
    this.birthdayLine = birthdayLine;
    this.cancelEdit = cancelEdit;
    this.contact = contact;
    this.contactEt = contactEt;
    this.contactHead = contactHead;
    this.contactLine = contactLine;
    this.customRecord = customRecord;
    this.date = date;
    this.edit = edit;
    this.email = email;
    this.emailEt = emailEt;
    this.emailHead = emailHead;
    this.emailLine = emailLine;
    this.faceHead = faceHead;
    this.faceIcon = faceIcon;
    this.faceLayout = faceLayout;
    this.faceMore = faceMore;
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
    this.lastLine = lastLine;
    this.menuLayout = menuLayout;
    this.name = name;
    this.nameHead = nameHead;
    this.nameLine = nameLine;
    this.otherInfo = otherInfo;
    this.refund = refund;
    this.s1 = s1;
    this.s2 = s2;
    this.s3 = s3;
    this.scrollView = scrollView;
    this.status = status;
    this.status2 = status2;
    this.statusView = statusView;
    this.titleLayout = titleLayout;
    this.v = v;
    this.vipNum = vipNum;
    this.zhuanLayout = zhuanLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYearPassCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYearPassCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the root
    // detached. With true, inflate would return parent instead of the layout root, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.activity_year_pass_card_detail, parent, false);
    // parent must be non-null when attachToParent is true; with a null parent, the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching. If a view is missing, the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityYearPassCardDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is reported below.
    int id;
    // Each step stores the ID in id before searching, so on a break id still names the view that
    // was not found. Lookups run in alphabetical order of ID name and only the first failure is
    // reported, so restoring one view can expose the next missing one.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_et;
      // The lookup result is assigned to ClearEditText. If the view under this ID exists but is of
      // an unrelated class, the assignment throws ClassCastException instead of reaching the
      // missing-view report.
      ClearEditText addressEt = ViewBindings.findChildViewById(rootView, id);
      if (addressEt == null) {
        break missingId;
      }

      id = R.id.address_head;
      TextView addressHead = ViewBindings.findChildViewById(rootView, id);
      if (addressHead == null) {
        break missingId;
      }

      id = R.id.address_line;
      View addressLine = ViewBindings.findChildViewById(rootView, id);
      if (addressLine == null) {
        break missingId;
      }

      id = R.id.banner_view;
      // This and the other ConstraintLayout children are themselves view groups. findViewById
      // descends into them, so views nested inside them are found by the same search from
      // rootView.
      ConstraintLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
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

      id = R.id.cancel_edit;
      TextView cancelEdit = ViewBindings.findChildViewById(rootView, id);
      if (cancelEdit == null) {
        break missingId;
      }

      id = R.id.contact;
      TextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.contact_et;
      ClearEditText contactEt = ViewBindings.findChildViewById(rootView, id);
      if (contactEt == null) {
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

      id = R.id.edit;
      AppCompatTextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_et;
      ClearEditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.email_head;
      TextView emailHead = ViewBindings.findChildViewById(rootView, id);
      if (emailHead == null) {
        break missingId;
      }

      id = R.id.email_line;
      View emailLine = ViewBindings.findChildViewById(rootView, id);
      if (emailLine == null) {
        break missingId;
      }

      id = R.id.face_head;
      TextView faceHead = ViewBindings.findChildViewById(rootView, id);
      if (faceHead == null) {
        break missingId;
      }

      id = R.id.face_icon;
      RoundImageView faceIcon = ViewBindings.findChildViewById(rootView, id);
      if (faceIcon == null) {
        break missingId;
      }

      id = R.id.face_layout;
      ConstraintLayout faceLayout = ViewBindings.findChildViewById(rootView, id);
      if (faceLayout == null) {
        break missingId;
      }

      id = R.id.face_more;
      TextView faceMore = ViewBindings.findChildViewById(rootView, id);
      if (faceMore == null) {
        break missingId;
      }

      id = R.id.from2_layout;
      // from2_layout is probed before from_layout because '2' sorts before '_'. status2 comes
      // before status_view for the same reason.
      ConstraintLayout from2Layout = ViewBindings.findChildViewById(rootView, id);
      if (from2Layout == null) {
        break missingId;
      }

      id = R.id.from_layout;
      ConstraintLayout fromLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromLayout == null) {
        break missingId;
      }

      // Here the resource is R.id.id, so the int variable and the ID name coincide. The view goes
      // into id_ because the name id is already taken by the int.
      id = R.id.id;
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
      // Like every lookup, this only checks for presence. A view of another class under
      // id_submit_btn fails at the Button assignment rather than being reported as missing.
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

      id = R.id.last_line;
      View lastLine = ViewBindings.findChildViewById(rootView, id);
      if (lastLine == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      ConstraintLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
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

      id = R.id.s1;
      View s1 = ViewBindings.findChildViewById(rootView, id);
      if (s1 == null) {
        break missingId;
      }

      id = R.id.s2;
      View s2 = ViewBindings.findChildViewById(rootView, id);
      if (s2 == null) {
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

      id = R.id.vip_num;
      TextView vipNum = ViewBindings.findChildViewById(rootView, id);
      if (vipNum == null) {
        break missingId;
      }

      // The last lookup. Passing it means every view was found, and control reaches the return
      // below instead of leaving the block.
      id = R.id.zhuan_layout;
      LinearLayout zhuanLayout = ViewBindings.findChildViewById(rootView, id);
      if (zhuanLayout == null) {
        break missingId;
      }

      // The return exits the method, so the code after the block runs only after a break. The cast
      // happens only after all lookups succeed, so a root of the wrong type surfaces as
      // ClassCastException even when every ID is present.
      return new ActivityYearPassCardDetailBinding((ConstraintLayout) rootView, address, addressEt,
          addressHead, addressLine, bannerView, barrier, birthday, birthdayHead, birthdayLine,
          cancelEdit, contact, contactEt, contactHead, contactLine, customRecord, date, edit,
          email, emailEt, emailHead, emailLine, faceHead, faceIcon, faceLayout, faceMore,
          from2Layout, fromLayout, id_, idHead, idLine, idSubmitBtn, idSubmitLayout, idTitleBack,
          idTitleTv, inInfo, lastLine, menuLayout, name, nameHead, nameLine, otherInfo, refund, s1,
          s2, s3, scrollView, status, status2, statusView, titleLayout, v, vipNum, zhuanLayout);
    }
    // getResourceName turns the int into package:type/entry form. For example, a missing email_et
    // gives a message ending in id/email_et.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding. The
    // message names only the first missing ID in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
