/*
 * Binds the activity_venue_pay_result layout, whose root is a LinearLayout, to six typed child
 * views. inflate creates the tree and calls bind. bind finds each child by ID, throws naming the
 * first absent one, and otherwise constructs the binding once; the fields never change afterwards.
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

public final class ActivityVenuePayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final ImageView idResultIcon;

  @NonNull
  public final TextView idResultInfo;

  @NonNull
  public final TextView idResultMessage;

  @NonNull
  public final TextView idResultTitle;

  /**
   * Private, so only bind creates instances, and each argument has already been checked non-null.
   */
  private ActivityVenuePayResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull Button btnRefresh, @NonNull ImageView idResultIcon,
      @NonNull TextView idResultInfo, @NonNull TextView idResultMessage,
      @NonNull TextView idResultTitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnRefresh = btnRefresh;
    this.idResultIcon = idResultIcon;
    this.idResultInfo = idResultInfo;
    this.idResultMessage = idResultMessage;
    this.idResultTitle = idResultTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVenuePayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form yields a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVenuePayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_venue_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVenuePayResultBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    // id is updated before every lookup, so on a break it still holds the ID that failed. Checks
    // go alphabetically from back_btn to id_result_title, and only the first gap is reported.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.id_result_icon;
      ImageView idResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (idResultIcon == null) {
        break missingId;
      }

      id = R.id.id_result_info;
      TextView idResultInfo = ViewBindings.findChildViewById(rootView, id);
      if (idResultInfo == null) {
        break missingId;
      }

      id = R.id.id_result_message;
      TextView idResultMessage = ViewBindings.findChildViewById(rootView, id);
      if (idResultMessage == null) {
        break missingId;
      }

      id = R.id.id_result_title;
      TextView idResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (idResultTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class throws ClassCastException even when
      // all six children were found.
      return new ActivityVenuePayResultBinding((LinearLayout) rootView, backBtn, btnRefresh,
          idResultIcon, idResultInfo, idResultMessage, idResultTitle);
    }
    // A missing btn_refresh, for instance, yields a message ending in
    // com.ixlelix.change:id/btn_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
