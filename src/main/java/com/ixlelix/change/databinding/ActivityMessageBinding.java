/*
 * Binds the activity_message layout: a LinearLayout root with a back ImageView, four
 * RelativeLayout rows and four TextViews. inflate overloads inflate the layout detached,
 * optionally add it to a parent, and pass the root to bind. bind checks the nine children one by
 * one in a fixed order. It constructs the binding only if all are present, and otherwise throws a
 * NullPointerException naming the first absent id.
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

import com.ixlelix.change.R;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idBack;

  @NonNull
  public final RelativeLayout idChangeCustomer;

  @NonNull
  public final RelativeLayout idComment;

  @NonNull
  public final TextView idCommentNum;

  @NonNull
  public final TextView idCustomerNum;

  @NonNull
  public final TextView idLikeNum;

  @NonNull
  public final RelativeLayout idReceivedLike;

  @NonNull
  public final TextView idSystemMessNum;

  @NonNull
  public final RelativeLayout idSystemNotify;

  /**
   * Called only from bind after all nine lookups succeed, so no argument is null.
   */
  private ActivityMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView idBack,
      @NonNull RelativeLayout idChangeCustomer, @NonNull RelativeLayout idComment,
      @NonNull TextView idCommentNum, @NonNull TextView idCustomerNum, @NonNull TextView idLikeNum,
      @NonNull RelativeLayout idReceivedLike, @NonNull TextView idSystemMessNum,
      @NonNull RelativeLayout idSystemNotify) {
    this.rootView = rootView;
    this.idBack = idBack;
    this.idChangeCustomer = idChangeCustomer;
    this.idComment = idComment;
    this.idCommentNum = idCommentNum;
    this.idCustomerNum = idCustomerNum;
    this.idLikeNum = idLikeNum;
    this.idReceivedLike = idReceivedLike;
    this.idSystemMessNum = idSystemMessNum;
    this.idSystemNotify = idSystemNotify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes this call return the new root rather than parent.
    // Attaching happens separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the view that was missing. For
    // example, a layout without id_like_num exits with id equal to R.id.id_like_num after the
    // first five succeed.
    missingId: {
      id = R.id.id_back;
      // The generic result is cast to the local type, so a view with id_back that is not an
      // ImageView throws ClassCastException instead of producing null.
      ImageView idBack = ViewBindings.findChildViewById(rootView, id);
      if (idBack == null) {
        break missingId;
      }

      id = R.id.id_change_customer;
      RelativeLayout idChangeCustomer = ViewBindings.findChildViewById(rootView, id);
      if (idChangeCustomer == null) {
        break missingId;
      }

      id = R.id.id_comment;
      RelativeLayout idComment = ViewBindings.findChildViewById(rootView, id);
      if (idComment == null) {
        break missingId;
      }

      id = R.id.id_comment_num;
      TextView idCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (idCommentNum == null) {
        break missingId;
      }

      id = R.id.id_customer_num;
      TextView idCustomerNum = ViewBindings.findChildViewById(rootView, id);
      if (idCustomerNum == null) {
        break missingId;
      }

      id = R.id.id_like_num;
      TextView idLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (idLikeNum == null) {
        break missingId;
      }

      id = R.id.id_received_like;
      RelativeLayout idReceivedLike = ViewBindings.findChildViewById(rootView, id);
      if (idReceivedLike == null) {
        break missingId;
      }

      id = R.id.id_system_mess_num;
      TextView idSystemMessNum = ViewBindings.findChildViewById(rootView, id);
      if (idSystemMessNum == null) {
        break missingId;
      }

      id = R.id.id_system_notify;
      RelativeLayout idSystemNotify = ViewBindings.findChildViewById(rootView, id);
      if (idSystemNotify == null) {
        break missingId;
      }

      // Runs only after every lookup returned non-null. The unchecked cast requires the root
      // passed to bind to be a LinearLayout.
      return new ActivityMessageBinding((LinearLayout) rootView, idBack, idChangeCustomer,
          idComment, idCommentNum, idCustomerNum, idLikeNum, idReceivedLike, idSystemMessNum,
          idSystemNotify);
    }
    // Converts the int id into its package:type/entry resource name. The exception then names the
    // view the layout lacks rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
