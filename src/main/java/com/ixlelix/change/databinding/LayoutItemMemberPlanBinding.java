/*
 * Binds the membership plan item. inflate creates the view tree from layout_item_member_plan, and
 * bind resolves the package container plus six plan labels (title, subtitle, description, price,
 * price tag, gift info) into public fields. Lookups run in a fixed order and stop at the first
 * absent view. A binding therefore either holds every view or is not made at all.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

/**
 * 会员功能
 */
public final class LayoutItemMemberPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a child RelativeLayout found by ID, unlike idPackageView, which is the root itself.
   */
  @NonNull
  public final RelativeLayout idPackage;

  /**
   * Same object as rootView, exposed under a public name; getRoot returns it too.
   */
  @NonNull
  public final RelativeLayout idPackageView;

  @NonNull
  public final TextView idPlanDes;

  @NonNull
  public final TextView idPlanGiftInfo;

  @NonNull
  public final TextView idPlanPrice;

  @NonNull
  public final TextView idPlanPriceTag;

  @NonNull
  public final TextView idPlanSubTitle;

  @NonNull
  public final TextView idPlanTitle;

  private LayoutItemMemberPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout idPackage, @NonNull RelativeLayout idPackageView,
      @NonNull TextView idPlanDes, @NonNull TextView idPlanGiftInfo, @NonNull TextView idPlanPrice,
      @NonNull TextView idPlanPriceTag, @NonNull TextView idPlanSubTitle,
      @NonNull TextView idPlanTitle) {
    this.rootView = rootView;
    this.idPackage = idPackage;
    this.idPackageView = idPackageView;
    this.idPlanDes = idPlanDes;
    this.idPlanGiftInfo = idPlanGiftInfo;
    this.idPlanPrice = idPlanPrice;
    this.idPlanPriceTag = idPlanPriceTag;
    this.idPlanSubTitle = idPlanSubTitle;
    this.idPlanTitle = idPlanTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMemberPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMemberPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens in the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_member_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMemberPlanBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so after a break it identifies the missing view. For
    // example, if id_plan_price is absent, the labels after it are skipped and the exception names
    // id_plan_price.
    missingId: {
      id = R.id.id_package;
      RelativeLayout idPackage = ViewBindings.findChildViewById(rootView, id);
      if (idPackage == null) {
        break missingId;
      }

      // Not looked up, because ViewBindings.findChildViewById searches only the root's children.
      // The root view is taken directly by cast and needs no null check.
      RelativeLayout idPackageView = (RelativeLayout) rootView;

      id = R.id.id_plan_des;
      TextView idPlanDes = ViewBindings.findChildViewById(rootView, id);
      if (idPlanDes == null) {
        break missingId;
      }

      id = R.id.id_plan_gift_info;
      TextView idPlanGiftInfo = ViewBindings.findChildViewById(rootView, id);
      if (idPlanGiftInfo == null) {
        break missingId;
      }

      id = R.id.id_plan_price;
      TextView idPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (idPlanPrice == null) {
        break missingId;
      }

      id = R.id.id_plan_price_tag;
      TextView idPlanPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (idPlanPriceTag == null) {
        break missingId;
      }

      id = R.id.id_plan_sub_title;
      TextView idPlanSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (idPlanSubTitle == null) {
        break missingId;
      }

      id = R.id.id_plan_title;
      TextView idPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (idPlanTitle == null) {
        break missingId;
      }

      return new LayoutItemMemberPlanBinding((RelativeLayout) rootView, idPackage, idPackageView,
          idPlanDes, idPlanGiftInfo, idPlanPrice, idPlanPriceTag, idPlanSubTitle, idPlanTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
