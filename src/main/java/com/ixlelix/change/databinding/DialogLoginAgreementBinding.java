/*
 * Binds the dialog_login_agreement layout to four text views for content, negative action,
 * positive action and title, under a LinearLayout root. Callers either inflate the layout through
 * one of the two inflate overloads or bind an existing view directly. Both routes meet in bind,
 * which checks the four ids in declaration order: content, negative, positive, then title. It
 * throws at the first one absent, so a constructed binding never carries a null view.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class DialogLoginAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLoginAgreementContent;

  @NonNull
  public final TextView tvLoginAgreementNegative;

  @NonNull
  public final TextView tvLoginAgreementPositive;

  @NonNull
  public final TextView tvLoginAgreementTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private DialogLoginAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLoginAgreementContent, @NonNull TextView tvLoginAgreementNegative,
      @NonNull TextView tvLoginAgreementPositive, @NonNull TextView tvLoginAgreementTitle) {
    this.rootView = rootView;
    this.tvLoginAgreementContent = tvLoginAgreementContent;
    this.tvLoginAgreementNegative = tvLoginAgreementNegative;
    this.tvLoginAgreementPositive = tvLoginAgreementPositive;
    this.tvLoginAgreementTitle = tvLoginAgreementTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; the inflater does not attach, so root is
    // always the inflated layout.
    View root = inflater.inflate(R.layout.dialog_login_agreement, parent, false);
    // With attachToParent true a null parent throws in addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the end of this block is only possible through a break, so the code after it runs
    // only when a view is missing.
    missingId: {
      id = R.id.tv_login_agreement_content;
      TextView tvLoginAgreementContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAgreementContent == null) {
        break missingId;
      }

      id = R.id.tv_login_agreement_negative;
      TextView tvLoginAgreementNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAgreementNegative == null) {
        break missingId;
      }

      id = R.id.tv_login_agreement_positive;
      TextView tvLoginAgreementPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAgreementPositive == null) {
        break missingId;
      }

      id = R.id.tv_login_agreement_title;
      TextView tvLoginAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAgreementTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new DialogLoginAgreementBinding((LinearLayout) rootView, tvLoginAgreementContent,
          tvLoginAgreementNegative, tvLoginAgreementPositive, tvLoginAgreementTitle);
    }
    // If content and negative are found but positive is absent, id is
    // R.id.tv_login_agreement_positive and title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
