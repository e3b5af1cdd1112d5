/*
 * Binds the views of the activity_modify_address layout to typed fields. Either inflate builds the
 * view tree from R.layout.activity_modify_address and passes it to bind. bind can also be called
 * on its own for a tree inflated elsewhere. It looks up eleven child views by ID and passes them,
 * with the root, to the private constructor. Because instances only come from bind, every field of
 * an existing object holds a view that was found; a missing view ends in an exception rather than
 * a partial binding.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ActivityModifyAddressBinding implements ViewBinding {
  /**
   * Top view of the layout. It stays private so that callers reach it only through getRoot, typed
   * as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etvDetailAddress;

  @NonNull
  public final TextView idCancelBtn;

  @NonNull
  public final ImageView idClearName;

  @NonNull
  public final ImageView idClearPhone;

  @NonNull
  public final TextView idCountryCode;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final RelativeLayout rlSwitchSet;

  /**
   * tvReceiver and tvReceiverPhone are EditText despite their prefix, so both take typed input,
   * while tvReceiverCity is a plain TextView.
   */
  @NonNull
  public final EditText tvReceiver;

  @NonNull
  public final TextView tvReceiverCity;

  @NonNull
  public final EditText tvReceiverPhone;

  @NonNull
  public final TextView tvSet;

  /**
   * Private, so bind is the only way to create an instance, and only after every lookup has
   * succeeded.
   */
  private ActivityModifyAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etvDetailAddress, @NonNull TextView idCancelBtn,
      @NonNull ImageView idClearName, @NonNull ImageView idClearPhone,
      @NonNull TextView idCountryCode, @NonNull ImageView imgBg,
      @NonNull RelativeLayout rlSwitchSet, @NonNull EditText tvReceiver,
      @NonNull TextView tvReceiverCity, @NonNull EditText tvReceiverPhone, @NonNull TextView tvSet) {
    this.rootView = rootView;
    this.etvDetailAddress = etvDetailAddress;
    this.idCancelBtn = idCancelBtn;
    this.idClearName = idClearName;
    this.idClearPhone = idClearPhone;
    this.idCountryCode = idCountryCode;
    this.imgBg = imgBg;
    this.rlSwitchSet = rlSwitchSet;
    this.tvReceiver = tvReceiver;
    this.tvReceiverCity = tvReceiverCity;
    this.tvReceiverPhone = tvReceiverPhone;
    this.tvSet = tvSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and its XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout
    // parameters. Attaching is done by addView below, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_modify_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that failed. Lookups run in a fixed order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.etv_detail_address;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when nothing matches. The result type is inferred from the assignment, so a view of
      // another class under this ID would raise ClassCastException here.
      EditText etvDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etvDetailAddress == null) {
        break missingId;
      }

      id = R.id.id_cancel_btn;
      TextView idCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (idCancelBtn == null) {
        break missingId;
      }

      id = R.id.id_clear_name;
      ImageView idClearName = ViewBindings.findChildViewById(rootView, id);
      if (idClearName == null) {
        break missingId;
      }

      id = R.id.id_clear_phone;
      ImageView idClearPhone = ViewBindings.findChildViewById(rootView, id);
      if (idClearPhone == null) {
        break missingId;
      }

      id = R.id.id_country_code;
      TextView idCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (idCountryCode == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.rl_switch_set;
      RelativeLayout rlSwitchSet = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitchSet == null) {
        break missingId;
      }

      id = R.id.tv_receiver;
      EditText tvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.tv_receiver_city;
      TextView tvReceiverCity = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverCity == null) {
        break missingId;
      }

      id = R.id.tv_receiver_phone;
      EditText tvReceiverPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverPhone == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type fails
      // here even after all lookups passed.
      return new ActivityModifyAddressBinding((LinearLayout) rootView, etvDetailAddress,
          idCancelBtn, idClearName, idClearPhone, idCountryCode, imgBg, rlSwitchSet, tvReceiver,
          tvReceiverCity, tvReceiverPhone, tvSet);
    }
    // Example: if tv_receiver is absent, the seven lookups before it succeed and id is
    // R.id.tv_receiver. The message is then the fixed prefix followed by the full resource name,
    // of the form package:id/tv_receiver.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
