/*
 * Exposes the twelve required child views of the activity_venue_repair layout, under a
 * LinearLayout root, as final fields. Either inflate overload builds the tree, then bind locates
 * each child by ID. It fails on the first one absent and otherwise creates the single instance
 * through the private constructor. The binding only stores references; filling text, wiring clicks
 * or giving imageRecycler an adapter and layout manager is left to its user.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.ClearEditText;

public final class ActivityVenueRepairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView areaArrow;

  @NonNull
  public final RelativeLayout areaLayout;

  @NonNull
  public final TextView areaTv;

  /**
   * Typed as the app's own ClearEditText, so the layout element with the content_et ID must be
   * that class or a subclass, or bind throws ClassCastException at its lookup.
   */
  @NonNull
  public final ClearEditText contentEt;

  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final TextView idTitleTv;

  /**
   * Only the reference is held; this class never sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView imageRecycler;

  /**
   * Declared as a TextView, so the layout may use a TextView or any subclass for submit_btn.
   */
  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView venueArrow;

  @NonNull
  public final RelativeLayout venueLayout;

  @NonNull
  public final TextView venueTv;

  /**
   * Private so that bind, after confirming all twelve children exist, is the only caller.
   */
  private ActivityVenueRepairBinding(@NonNull LinearLayout rootView, @NonNull ImageView areaArrow,
      @NonNull RelativeLayout areaLayout, @NonNull TextView areaTv,
      @NonNull ClearEditText contentEt, @NonNull ImageView idTitleBack,
      @NonNull TextView idTitleTv, @NonNull RecyclerView imageRecycler,
      @NonNull TextView submitBtn, @NonNull RelativeLayout titleLayout,
      @NonNull ImageView venueArrow, @NonNull RelativeLayout venueLayout,
      @NonNull TextView venueTv) {
    this.rootView = rootView;
    this.areaArrow = areaArrow;
    this.areaLayout = areaLayout;
    this.areaTv = areaTv;
    this.contentEt = contentEt;
    this.idTitleBack = idTitleBack;
    this.idTitleTv = idTitleTv;
    this.imageRecycler = imageRecycler;
    this.submitBtn = submitBtn;
    this.titleLayout = titleLayout;
    this.venueArrow = venueArrow;
    this.venueLayout = venueLayout;
    this.venueTv = venueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVenueRepairBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVenueRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so it only supplies layout params; the explicit
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_venue_repair, parent, false);
    // Reached only when attachToParent is true, which then requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVenueRepairBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Setting id before each search means that after a break it still names the failed view.
    // Lookups follow alphabetical ID order from area_arrow to venue_tv, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.area_arrow;
      ImageView areaArrow = ViewBindings.findChildViewById(rootView, id);
      if (areaArrow == null) {
        break missingId;
      }

      id = R.id.area_layout;
      RelativeLayout areaLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaLayout == null) {
        break missingId;
      }

      id = R.id.area_tv;
      TextView areaTv = ViewBindings.findChildViewById(rootView, id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.content_et;
      ClearEditText contentEt = ViewBindings.findChildViewById(rootView, id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.id_title_back;
      ImageView idTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBack == null) {
        break missingId;
      }

      id = R.id.id_title_tv;
      TextView idTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (idTitleTv == null) {
        break missingId;
      }

      id = R.id.image_recycler;
      RecyclerView imageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageRecycler == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.venue_arrow;
      ImageView venueArrow = ViewBindings.findChildViewById(rootView, id);
      if (venueArrow == null) {
        break missingId;
      }

      id = R.id.venue_layout;
      RelativeLayout venueLayout = ViewBindings.findChildViewById(rootView, id);
      if (venueLayout == null) {
        break missingId;
      }

      id = R.id.venue_tv;
      TextView venueTv = ViewBindings.findChildViewById(rootView, id);
      if (venueTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class throws ClassCastException after all
      // twelve lookups have passed.
      return new ActivityVenueRepairBinding((LinearLayout) rootView, areaArrow, areaLayout, areaTv,
          contentEt, idTitleBack, idTitleTv, imageRecycler, submitBtn, titleLayout, venueArrow,
          venueLayout, venueTv);
    }
    // A missing venue_tv, for example, gives a message ending in com.ixlelix.change:id/venue_tv,
    // built from getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
