/*
 * Gives typed access to the six child views of the activity_confirm_pay layout plus its
 * LinearLayout root. inflate builds the layout and passes the root to bind. bind checks the ids in
 * order and builds the binding only when all six are present, otherwise it throws. The fields are
 * final and set once, so they can be read at any time after creation without null checks.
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

public final class ActivityConfirmPayBinding implements ViewBinding {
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
   * Private, so every instance passes through bind's checks first.
   */
  private ActivityConfirmPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull Button btnRefresh, @NonNull ImageView idResultIcon, @NonNull TextView idResultInfo,
      @NonNull TextView idResultMessage, @NonNull TextView idResultTitle) {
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
  public static ActivityConfirmPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout's root rather than the parent. A non-null
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_confirm_pay, parent, false);
    // A true flag needs a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmPayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The id is set before each lookup, so after a break it names the first missing view. For
    // example, if back_btn is found but btn_refresh is not, the message names btn_refresh and the
    // later ids are never checked.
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

      // Reached only when all six views exist. The cast fails with ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityConfirmPayBinding((LinearLayout) rootView, backBtn, btnRefresh,
          idResultIcon, idResultInfo, idResultMessage, idResultTitle);
    }
    // Turns the numeric id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
