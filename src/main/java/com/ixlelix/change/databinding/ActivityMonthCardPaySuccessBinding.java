/*
 * Binds the views of the activity_month_card_pay_success layout. inflate turns the layout resource
 * into a view tree, and bind looks up six required child views by ID and stores them in final
 * fields alongside the LinearLayout root. Both inflate overloads end in bind, so callers can
 * either inflate a fresh tree or bind one that already exists. Instances are created only by bind,
 * through the private constructor, so every field is non-null once an object exists. A layout
 * missing any of the six IDs makes bind throw.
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

public final class ActivityMonthCardPaySuccessBinding implements ViewBinding {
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

  private ActivityMonthCardPaySuccessBinding(@NonNull LinearLayout rootView,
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
    // Returns the root typed as LinearLayout, so callers can hand it to setContentView or addView
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityMonthCardPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML get no LayoutParams from a
    // container. Use the three-argument form when the view is going into a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthCardPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater returns the parent, not the
    // new view, when it attaches the view itself. The parent still supplies LayoutParams. If
    // attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_month_card_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthCardPaySuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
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

      return new ActivityMonthCardPaySuccessBinding((LinearLayout) rootView, backBtn, btnRefresh,
          idResultIcon, idResultInfo, idResultMessage, idResultTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
