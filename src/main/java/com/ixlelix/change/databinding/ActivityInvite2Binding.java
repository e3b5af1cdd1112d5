/*
 * Binds the invite2 layout, giving final, non-null references to its fourteen required child
 * views, including two ClearEditText inputs, a result RecyclerView and a StatusView, beside the
 * ConstraintLayout root. Both inflate overloads end in bind, which looks the children up by id in
 * a fixed order. The binding is built only if every lookup succeeds. The first failure throws a
 * NullPointerException carrying that view's resource name, so callers never get a partly filled
 * binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.ClearEditText;
import com.ixlelix.change.ui.common.StatusView;

public final class ActivityInvite2Binding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the view passed to bind, not one found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText addressEt;

  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final TextView idTitleTv;

  @NonNull
  public final ClearEditText inputEt;

  @NonNull
  public final TextView inputHead;

  @NonNull
  public final RelativeLayout inputLayout;

  @NonNull
  public final TextView inviteBtn;

  @NonNull
  public final LinearLayout inviteBtnLayout;

  /**
   * Found by id below the root, so it is a separate view from rootView although both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout pointInput;

  @NonNull
  public final RecyclerView rvResult;

  /**
   * Typed as a TextView, so the view with id search_layout must be a TextView or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView searchLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * bind is the only caller, and it passes the views in the same order as the fields are declared.
   */
  private ActivityInvite2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText addressEt, @NonNull ImageView idTitleBack,
      @NonNull TextView idTitleTv, @NonNull ClearEditText inputEt, @NonNull TextView inputHead,
      @NonNull RelativeLayout inputLayout, @NonNull TextView inviteBtn,
      @NonNull LinearLayout inviteBtnLayout, @NonNull ConstraintLayout pointInput,
      @NonNull RecyclerView rvResult, @NonNull TextView searchLayout, @NonNull StatusView statusView,
      @NonNull TextView subTitle, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.addressEt = addressEt;
    this.idTitleBack = idTitleBack;
    this.idTitleTv = idTitleTv;
    this.inputEt = inputEt;
    this.inputHead = inputHead;
    this.inputLayout = inputLayout;
    this.inviteBtn = inviteBtn;
    this.inviteBtnLayout = inviteBtnLayout;
    this.pointInput = pointInput;
    this.rvResult = rvResult;
    this.searchLayout = searchLayout;
    this.statusView = statusView;
    this.subTitle = subTitle;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvite2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so the root gets no layout
    // params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvite2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind needs, while
    // parent still supplies layout params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invite2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvite2Binding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it holds the id of the view that was not
    // found.
    int id;
    // A break leaves this block at once, skipping the rest of the lookups and the constructor.
    missingId: {
      id = R.id.address_et;
      ClearEditText addressEt = ViewBindings.findChildViewById(rootView, id);
      if (addressEt == null) {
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

      id = R.id.input_et;
      ClearEditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.input_head;
      TextView inputHead = ViewBindings.findChildViewById(rootView, id);
      if (inputHead == null) {
        break missingId;
      }

      id = R.id.input_layout;
      RelativeLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.invite_btn;
      TextView inviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (inviteBtn == null) {
        break missingId;
      }

      id = R.id.invite_btn_layout;
      LinearLayout inviteBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteBtnLayout == null) {
        break missingId;
      }

      id = R.id.point_input;
      ConstraintLayout pointInput = ViewBindings.findChildViewById(rootView, id);
      if (pointInput == null) {
        break missingId;
      }

      id = R.id.rv_result;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.search_layout;
      TextView searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.status_view;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the inflated root is a ConstraintLayout.
      return new ActivityInvite2Binding((ConstraintLayout) rootView, addressEt, idTitleBack,
          idTitleTv, inputEt, inputHead, inputLayout, inviteBtn, inviteBtnLayout, pointInput,
          rvResult, searchLayout, statusView, subTitle, titleLayout);
    }
    // For example, when address_et through invite_btn are absent only at invite_btn, id remains
    // R.id.invite_btn, and getResourceName yields a full name ending in id/invite_btn for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
