/*
 * Binds the coupon-selection layout, a RelativeLayout root with eleven child views found by id.
 * Among them are a back ImageView, several TextViews, a NestedScrollView, two RecyclerViews and a
 * SwipeRefreshLayout. Either inflate overload builds the tree from R.layout.activity_select_coupon
 * and passes it to bind. bind resolves each id once and returns a binding only when none is
 * missing. Here id_top_title is bound as a plain RelativeLayout, so its own children have no
 * fields in this class.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ActivitySelectCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idBack;

  @NonNull
  public final RelativeLayout idInvalidView;

  @NonNull
  public final TextView idLeft;

  @NonNull
  public final TextView idNoDataView;

  @NonNull
  public final TextView idRight;

  @NonNull
  public final NestedScrollView idScollview;

  @NonNull
  public final RelativeLayout idTopTitle;

  @NonNull
  public final TextView idTxt;

  /**
   * recycler and recyclerInvalid are separate RecyclerViews with the ids recycler and
   * recycler_invalid, and bind fails if either is absent.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerInvalid;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Takes the root plus eleven views, passed by position from bind. idLeft, idNoDataView, idRight
   * and idTxt are all TextViews, and idInvalidView and idTopTitle are both RelativeLayouts.
   * Reordering same-typed arguments in the call would compile yet bind wrong views.
   */
  private ActivitySelectCouponBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idBack,
      @NonNull RelativeLayout idInvalidView, @NonNull TextView idLeft,
      @NonNull TextView idNoDataView, @NonNull TextView idRight,
      @NonNull NestedScrollView idScollview, @NonNull RelativeLayout idTopTitle,
      @NonNull TextView idTxt, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerInvalid, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.idBack = idBack;
    this.idInvalidView = idInvalidView;
    this.idLeft = idLeft;
    this.idNoDataView = idNoDataView;
    this.idRight = idRight;
    this.idScollview = idScollview;
    this.idTopTitle = idTopTitle;
    this.idTxt = idTxt;
    this.recycler = recycler;
    this.recyclerInvalid = recyclerInvalid;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens only through addView after inflation. attachToParent true with a null parent
   * throws NullPointerException there.
   */
  @NonNull
  public static ActivitySelectCouponBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Ids are checked in alphabetical order and the first null one breaks out. With id_left and
    // recycler both missing, the exception names id_left.
    missingId: {
      id = R.id.id_back;
      ImageView idBack = ViewBindings.findChildViewById(rootView, id);
      if (idBack == null) {
        break missingId;
      }

      id = R.id.id_invalid_view;
      RelativeLayout idInvalidView = ViewBindings.findChildViewById(rootView, id);
      if (idInvalidView == null) {
        break missingId;
      }

      id = R.id.id_left;
      TextView idLeft = ViewBindings.findChildViewById(rootView, id);
      if (idLeft == null) {
        break missingId;
      }

      id = R.id.id_no_data_view;
      TextView idNoDataView = ViewBindings.findChildViewById(rootView, id);
      if (idNoDataView == null) {
        break missingId;
      }

      id = R.id.id_right;
      TextView idRight = ViewBindings.findChildViewById(rootView, id);
      if (idRight == null) {
        break missingId;
      }

      id = R.id.id_scollview;
      NestedScrollView idScollview = ViewBindings.findChildViewById(rootView, id);
      if (idScollview == null) {
        break missingId;
      }

      id = R.id.id_top_title;
      RelativeLayout idTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTopTitle == null) {
        break missingId;
      }

      id = R.id.id_txt;
      TextView idTxt = ViewBindings.findChildViewById(rootView, id);
      if (idTxt == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_invalid;
      RecyclerView recyclerInvalid = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInvalid == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise bind throws
      // ClassCastException.
      return new ActivitySelectCouponBinding((RelativeLayout) rootView, idBack, idInvalidView,
          idLeft, idNoDataView, idRight, idScollview, idTopTitle, idTxt, recycler, recyclerInvalid,
          refreshLayout);
    }
    // Example message: "Missing required view with ID: com.ixlelix.change:id/recycler_invalid" when
    // only that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
