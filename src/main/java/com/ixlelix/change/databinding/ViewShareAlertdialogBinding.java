/*
 * View binding for view_share_alertdialog, a LinearLayout root holding title and message text,
 * positive and negative buttons, a divider image and five share text views. inflate creates the
 * tree then delegates to bind, which looks each child up by id in a fixed order and constructs the
 * binding only when all nine are present. The root is exposed twice, once as getRoot and once as
 * lLayoutBg. A missing child ends the lookup with a NullPointerException naming its id.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ViewShareAlertdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNeg;

  @NonNull
  public final Button btnPos;

  @NonNull
  public final ImageView imgLine;

  /**
   * Not a looked-up child: bind sets it to the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final TextView shareQqTv;

  @NonNull
  public final TextView shareQqZoneTv;

  @NonNull
  public final TextView shareSinaTv;

  @NonNull
  public final TextView shareWechatCircleTv;

  @NonNull
  public final TextView shareWechatTv;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTitle;

  private ViewShareAlertdialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnNeg,
      @NonNull Button btnPos, @NonNull ImageView imgLine, @NonNull LinearLayout lLayoutBg,
      @NonNull TextView shareQqTv, @NonNull TextView shareQqZoneTv, @NonNull TextView shareSinaTv,
      @NonNull TextView shareWechatCircleTv, @NonNull TextView shareWechatTv,
      @NonNull TextView txtMsg, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.imgLine = imgLine;
    this.lLayoutBg = lLayoutBg;
    this.shareQqTv = shareQqTv;
    this.shareQqZoneTv = shareQqZoneTv;
    this.shareSinaTv = shareSinaTv;
    this.shareWechatCircleTv = shareWechatCircleTv;
    this.shareWechatTv = shareWechatTv;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareAlertdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareAlertdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the root's layout params resolve against
    // it without adding it; addView attaches afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_share_alertdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareAlertdialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view, so the thrown message names
    // the first missing child in this order.
    missingId: {
      id = R.id.btn_neg;
      Button btnNeg = ViewBindings.findChildViewById(rootView, id);
      if (btnNeg == null) {
        break missingId;
      }

      id = R.id.btn_pos;
      Button btnPos = ViewBindings.findChildViewById(rootView, id);
      if (btnPos == null) {
        break missingId;
      }

      id = R.id.img_line;
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, so it cannot trigger the missing-view error;
      // the cast requires a LinearLayout root.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      id = R.id.share_qq_tv;
      TextView shareQqTv = ViewBindings.findChildViewById(rootView, id);
      if (shareQqTv == null) {
        break missingId;
      }

      id = R.id.share_qq_zone_tv;
      TextView shareQqZoneTv = ViewBindings.findChildViewById(rootView, id);
      if (shareQqZoneTv == null) {
        break missingId;
      }

      id = R.id.share_sina_tv;
      TextView shareSinaTv = ViewBindings.findChildViewById(rootView, id);
      if (shareSinaTv == null) {
        break missingId;
      }

      id = R.id.share_wechat_circle_tv;
      TextView shareWechatCircleTv = ViewBindings.findChildViewById(rootView, id);
      if (shareWechatCircleTv == null) {
        break missingId;
      }

      id = R.id.share_wechat_tv;
      TextView shareWechatTv = ViewBindings.findChildViewById(rootView, id);
      if (shareWechatTv == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; for example a layout lacking share_sina_tv
      // stops at that check, after btn_neg through share_qq_zone_tv were found.
      return new ViewShareAlertdialogBinding((LinearLayout) rootView, btnNeg, btnPos, imgLine,
          lLayoutBg, shareQqTv, shareQqZoneTv, shareSinaTv, shareWechatCircleTv, shareWechatTv,
          txtMsg, txtTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
