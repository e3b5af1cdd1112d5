/*
 * Binds the topic_share_alertdialog layout: a LinearLayout root holding six share ImageViews, a
 * title and a second TextView. inflate creates the view tree and forwards it to bind. bind
 * resolves each id in declaration order and builds the binding only when all are found. The first
 * missing id ends the search and is reported in a NullPointerException. The root element is also
 * exposed as lLayoutBg, so that field and getRoot return the same view.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class TopicShareAlertdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the root by a cast in bind rather than looked up, and identical to rootView.
   */
  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final ImageView shareDownload;

  @NonNull
  public final ImageView shareQq;

  @NonNull
  public final ImageView shareQqZone;

  @NonNull
  public final ImageView shareSina;

  @NonNull
  public final ImageView shareWechat;

  @NonNull
  public final ImageView shareWechatCircle;

  @NonNull
  public final TextView tvCacle;

  @NonNull
  public final TextView txtTitle;

  private TopicShareAlertdialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lLayoutBg, @NonNull ImageView shareDownload,
      @NonNull ImageView shareQq, @NonNull ImageView shareQqZone, @NonNull ImageView shareSina,
      @NonNull ImageView shareWechat, @NonNull ImageView shareWechatCircle,
      @NonNull TextView tvCacle, @NonNull TextView txtTitle) {
    // All fields are final and set only here, and the constructor is private, so a binding exists
    // only after bind has found every view.
    this.rootView = rootView;
    this.lLayoutBg = lLayoutBg;
    this.shareDownload = shareDownload;
    this.shareQq = shareQq;
    this.shareQqZone = shareQqZone;
    this.shareSina = shareSina;
    this.shareWechat = shareWechat;
    this.shareWechatCircle = shareWechatCircle;
    this.tvCacle = tvCacle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicShareAlertdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicShareAlertdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params during inflation. Attaching happens through
    // addView below, so a true attachToParent with a null parent fails on that call.
    View root = inflater.inflate(R.layout.topic_share_alertdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicShareAlertdialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // instead of the missing-view error. The root is not searched by id because the child lookup
      // covers only views beneath it.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      id = R.id.share_download;
      ImageView shareDownload = ViewBindings.findChildViewById(rootView, id);
      if (shareDownload == null) {
        break missingId;
      }

      id = R.id.share_qq;
      ImageView shareQq = ViewBindings.findChildViewById(rootView, id);
      if (shareQq == null) {
        break missingId;
      }

      id = R.id.share_qq_zone;
      ImageView shareQqZone = ViewBindings.findChildViewById(rootView, id);
      if (shareQqZone == null) {
        break missingId;
      }

      id = R.id.share_sina;
      ImageView shareSina = ViewBindings.findChildViewById(rootView, id);
      if (shareSina == null) {
        break missingId;
      }

      id = R.id.share_wechat;
      ImageView shareWechat = ViewBindings.findChildViewById(rootView, id);
      if (shareWechat == null) {
        break missingId;
      }

      id = R.id.share_wechat_circle;
      ImageView shareWechatCircle = ViewBindings.findChildViewById(rootView, id);
      if (shareWechatCircle == null) {
        break missingId;
      }

      id = R.id.tv_cacle;
      TextView tvCacle = ViewBindings.findChildViewById(rootView, id);
      if (tvCacle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new TopicShareAlertdialogBinding((LinearLayout) rootView, lLayoutBg, shareDownload,
          shareQq, shareQqZone, shareSina, shareWechat, shareWechatCircle, tvCacle, txtTitle);
    }
    // Reached only through a break, with id still holding the last value assigned, which is the
    // view that was not found. The numeric id is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
