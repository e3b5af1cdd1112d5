/*
 * Holds typed references to the item_address_manager layout under a RelativeLayout root. These are
 * two default-address tag texts, an edit image, the name, phone and detail texts, and the root
 * itself exposed as rlSelectAddress. Callers inflate or pass an existing root to bind. bind
 * searches for six child ids in order and fails on the first one missing, and it never looks up
 * rlSelectAddress because that field is the root.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ItemAddressManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idDefaultAddressTag;

  @NonNull
  public final TextView idDefaultTag;

  @NonNull
  public final ImageView imgModifyAddress;

  /**
   * This is the same object as rootView and getRoot(), because bind fills it by casting the root
   * rather than searching for it.
   */
  @NonNull
  public final RelativeLayout rlSelectAddress;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressUserName;

  @NonNull
  public final TextView tvPhone;

  private ItemAddressManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idDefaultAddressTag, @NonNull TextView idDefaultTag,
      @NonNull ImageView imgModifyAddress, @NonNull RelativeLayout rlSelectAddress,
      @NonNull TextView tvAddressDetail, @NonNull TextView tvAddressUserName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.idDefaultAddressTag = idDefaultAddressTag;
    this.idDefaultTag = idDefaultTag;
    this.imgModifyAddress = imgModifyAddress;
    this.rlSelectAddress = rlSelectAddress;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressUserName = tvAddressUserName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but attached only by the explicit addView. A null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_address_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.id_default_address_tag;
      TextView idDefaultAddressTag = ViewBindings.findChildViewById(rootView, id);
      if (idDefaultAddressTag == null) {
        break missingId;
      }

      id = R.id.id_default_tag;
      TextView idDefaultTag = ViewBindings.findChildViewById(rootView, id);
      if (idDefaultTag == null) {
        break missingId;
      }

      id = R.id.img_modify_address;
      ImageView imgModifyAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgModifyAddress == null) {
        break missingId;
      }

      // No id check is needed here, and id still holds img_modify_address. If the root is not a
      // RelativeLayout this cast throws ClassCastException, not the missing-view error.
      RelativeLayout rlSelectAddress = (RelativeLayout) rootView;

      // The lookups resume after the root cast, so a missing tv_address_detail is reported only
      // when the first three children exist.
      id = R.id.tv_address_detail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_address_user_name;
      TextView tvAddressUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressUserName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // rootView and rlSelectAddress receive the same reference, so a listener set on either one
      // applies to the whole item.
      return new ItemAddressManagerBinding((RelativeLayout) rootView, idDefaultAddressTag,
          idDefaultTag, imgModifyAddress, rlSelectAddress, tvAddressDetail, tvAddressUserName,
          tvPhone);
    }
    // This names the first missing id in checking order. For example, with tv_phone as the only
    // absent view, all five earlier lookups succeed and the message names tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
