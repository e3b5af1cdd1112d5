/*
 * Binds the views of the dialog_change_vip_transfer layout, a LinearLayout root holding twelve
 * TextViews, to typed fields so callers can reach them without repeated lookups. Callers use one
 * of the inflate overloads, which inflate the layout and pass its root to bind, or they call bind
 * directly on a tree already inflated from that layout. bind resolves every child id in a fixed
 * order and builds the binding only when all twelve are found, so each public field is non-null.
 * All fields are final and set once by the private constructor.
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

public final class DialogChangeVipTransferBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot(), which returns it
   * typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView cardType;

  @NonNull
  public final TextView cardValue;

  @NonNull
  public final TextView dateOut;

  @NonNull
  public final TextView dateOutValue;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView remainDaysType;

  @NonNull
  public final TextView remainDaysValue;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView venueName;

  @NonNull
  public final TextView venueNameValue;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private DialogChangeVipTransferBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView cardType, @NonNull TextView cardValue, @NonNull TextView dateOut,
      @NonNull TextView dateOutValue, @NonNull TextView dialogTitle, @NonNull TextView ok,
      @NonNull TextView remainDaysType, @NonNull TextView remainDaysValue, @NonNull TextView tips,
      @NonNull TextView venueName, @NonNull TextView venueNameValue) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cardType = cardType;
    this.cardValue = cardValue;
    this.dateOut = dateOut;
    this.dateOutValue = dateOutValue;
    this.dialogTitle = dialogTitle;
    this.ok = ok;
    this.remainDaysType = remainDaysType;
    this.remainDaysValue = remainDaysValue;
    this.tips = tips;
    this.venueName = venueName;
    this.venueNameValue = venueNameValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object that bind received.
    return rootView;
  }

  @NonNull
  public static DialogChangeVipTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the view
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeVipTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because inflate returns the parent when it
    // attaches; attaching separately below means bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.dialog_change_vip_transfer, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeVipTransferBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // The lookups run top to bottom, so when several ids are missing, the first one in this order
    // is the one reported. Reaching the end without a break returns the binding and skips the
    // throw.
    missingId: {
      id = R.id.cancel;
      // findChildViewById searches the views below rootView and returns null when the id is not
      // there. A view with this id but of another class fails with ClassCastException at this
      // assignment.
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.card_type;
      TextView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.card_value;
      TextView cardValue = ViewBindings.findChildViewById(rootView, id);
      if (cardValue == null) {
        break missingId;
      }

      id = R.id.date_out;
      TextView dateOut = ViewBindings.findChildViewById(rootView, id);
      if (dateOut == null) {
        break missingId;
      }

      id = R.id.date_out_value;
      TextView dateOutValue = ViewBindings.findChildViewById(rootView, id);
      if (dateOutValue == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.remain_days_type;
      TextView remainDaysType = ViewBindings.findChildViewById(rootView, id);
      if (remainDaysType == null) {
        break missingId;
      }

      id = R.id.remain_days_value;
      TextView remainDaysValue = ViewBindings.findChildViewById(rootView, id);
      if (remainDaysValue == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.venue_name;
      TextView venueName = ViewBindings.findChildViewById(rootView, id);
      if (venueName == null) {
        break missingId;
      }

      id = R.id.venue_name_value;
      TextView venueNameValue = ViewBindings.findChildViewById(rootView, id);
      if (venueNameValue == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogChangeVipTransferBinding((LinearLayout) rootView, cancel, cardType,
          cardValue, dateOut, dateOutValue, dialogTitle, ok, remainDaysType, remainDaysValue, tips,
          venueName, venueNameValue);
    }
    // id still holds the value set just before the failed lookup. For example, if card_type is
    // absent, the break leaves id = R.id.card_type, and the message ends with a name of the form
    // package:id/card_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
