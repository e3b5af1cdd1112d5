/*
 * Binds the dialog_sensitive_consent layout, a LinearLayout holding six TextViews: title, purpose,
 * items, note, and positive and negative actions. inflate creates the tree and defers to bind,
 * which looks up each TextView by id and builds the holder only when all six exist. The class sets
 * no text and no listeners, so content and click handling come from the caller.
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

public final class DialogSensitiveConsentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields are final and assigned once, so getting fresh references for a different view tree
   * means calling bind again for a new instance.
   */
  @NonNull
  public final TextView tvConsentItems;

  @NonNull
  public final TextView tvConsentNegative;

  @NonNull
  public final TextView tvConsentNote;

  @NonNull
  public final TextView tvConsentPositive;

  @NonNull
  public final TextView tvConsentPurpose;

  @NonNull
  public final TextView tvConsentTitle;

  private DialogSensitiveConsentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvConsentItems, @NonNull TextView tvConsentNegative,
      @NonNull TextView tvConsentNote, @NonNull TextView tvConsentPositive,
      @NonNull TextView tvConsentPurpose, @NonNull TextView tvConsentTitle) {
    this.rootView = rootView;
    this.tvConsentItems = tvConsentItems;
    this.tvConsentNegative = tvConsentNegative;
    this.tvConsentNote = tvConsentNote;
    this.tvConsentPositive = tvConsentPositive;
    this.tvConsentPurpose = tvConsentPurpose;
    this.tvConsentTitle = tvConsentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSensitiveConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSensitiveConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root LinearLayout, which bind
    // then casts. With true it would return parent instead.
    View root = inflater.inflate(R.layout.dialog_sensitive_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSensitiveConsentBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order items, negative, note, positive, purpose, title. The first absent view
    // stops the search and is the one reported.
    missingId: {
      id = R.id.tv_consent_items;
      TextView tvConsentItems = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentItems == null) {
        break missingId;
      }

      id = R.id.tv_consent_negative;
      TextView tvConsentNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentNegative == null) {
        break missingId;
      }

      id = R.id.tv_consent_note;
      TextView tvConsentNote = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentNote == null) {
        break missingId;
      }

      id = R.id.tv_consent_positive;
      TextView tvConsentPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentPositive == null) {
        break missingId;
      }

      id = R.id.tv_consent_purpose;
      TextView tvConsentPurpose = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentPurpose == null) {
        break missingId;
      }

      id = R.id.tv_consent_title;
      TextView tvConsentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentTitle == null) {
        break missingId;
      }

      // All six views are confirmed non-null here; the root must still be a LinearLayout for the
      // cast to succeed.
      return new DialogSensitiveConsentBinding((LinearLayout) rootView, tvConsentItems,
          tvConsentNegative, tvConsentNote, tvConsentPositive, tvConsentPurpose, tvConsentTitle);
    }
    // Example: in a layout lacking tv_consent_note, items and negative are found, then id still
    // holds R.id.tv_consent_note and that view's full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
