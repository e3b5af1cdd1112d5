/*
 * Holds typed references to the twelve LinearLayout children of the layout_fragment_user_tool
 * layout, together with its LinearLayout root. A caller either uses an inflate overload, which
 * inflates the layout and passes the root to bind, or calls bind on a view inflated elsewhere.
 * bind looks each child up by id once and hands all of them to the private constructor, so a
 * finished binding never has a null field; if any id is absent, bind throws instead.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class LayoutFragmentUserToolBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; its type is LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idIpeople;

  @NonNull
  public final LinearLayout idMenuBuyCardRecord;

  @NonNull
  public final LinearLayout idMenuCoupon22;

  @NonNull
  public final LinearLayout idMenuHeatQuery;

  @NonNull
  public final LinearLayout idMenuJifen;

  @NonNull
  public final LinearLayout idMenuNutritionalData;

  @NonNull
  public final LinearLayout idMenuPics;

  @NonNull
  public final LinearLayout idMenuTeacher;

  @NonNull
  public final LinearLayout idWaiter;

  @NonNull
  public final LinearLayout personIv;

  @NonNull
  public final LinearLayout venueRepair;

  @NonNull
  public final LinearLayout youthCourse;

  private LayoutFragmentUserToolBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout idIpeople, @NonNull LinearLayout idMenuBuyCardRecord,
      @NonNull LinearLayout idMenuCoupon22, @NonNull LinearLayout idMenuHeatQuery,
      @NonNull LinearLayout idMenuJifen, @NonNull LinearLayout idMenuNutritionalData,
      @NonNull LinearLayout idMenuPics, @NonNull LinearLayout idMenuTeacher,
      @NonNull LinearLayout idWaiter, @NonNull LinearLayout personIv,
      @NonNull LinearLayout venueRepair, @NonNull LinearLayout youthCourse) {
    this.rootView = rootView;
    this.idIpeople = idIpeople;
    this.idMenuBuyCardRecord = idMenuBuyCardRecord;
    this.idMenuCoupon22 = idMenuCoupon22;
    this.idMenuHeatQuery = idMenuHeatQuery;
    this.idMenuJifen = idMenuJifen;
    this.idMenuNutritionalData = idMenuNutritionalData;
    this.idMenuPics = idMenuPics;
    this.idMenuTeacher = idMenuTeacher;
    this.idWaiter = idWaiter;
    this.personIv = personIv;
    this.venueRepair = venueRepair;
    this.youthCourse = youthCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentUserToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root get no parent LayoutParams, and
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentUserToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for the root, but attachment is
    // false so the inflater returns the layout's own root rather than the parent; attaching
    // happens below.
    View root = inflater.inflate(R.layout.layout_fragment_user_tool, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the view is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentUserToolBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup jumps out of this labeled block to the single error path after it. id is
    // set before each lookup, so after a break it holds the first missing id in the order below.
    // For example, if id_menu_coupon22 is absent, its id is reported and the later views are not
    // searched.
    missingId: {
      id = R.id.id_ipeople;
      LinearLayout idIpeople = ViewBindings.findChildViewById(rootView, id);
      if (idIpeople == null) {
        break missingId;
      }

      id = R.id.id_menu_buy_card_record;
      LinearLayout idMenuBuyCardRecord = ViewBindings.findChildViewById(rootView, id);
      if (idMenuBuyCardRecord == null) {
        break missingId;
      }

      id = R.id.id_menu_coupon22;
      LinearLayout idMenuCoupon22 = ViewBindings.findChildViewById(rootView, id);
      if (idMenuCoupon22 == null) {
        break missingId;
      }

      id = R.id.id_menu_heat_query;
      LinearLayout idMenuHeatQuery = ViewBindings.findChildViewById(rootView, id);
      if (idMenuHeatQuery == null) {
        break missingId;
      }

      id = R.id.id_menu_jifen;
      LinearLayout idMenuJifen = ViewBindings.findChildViewById(rootView, id);
      if (idMenuJifen == null) {
        break missingId;
      }

      id = R.id.id_menu_nutritional_data;
      LinearLayout idMenuNutritionalData = ViewBindings.findChildViewById(rootView, id);
      if (idMenuNutritionalData == null) {
        break missingId;
      }

      id = R.id.id_menu_pics;
      LinearLayout idMenuPics = ViewBindings.findChildViewById(rootView, id);
      if (idMenuPics == null) {
        break missingId;
      }

      id = R.id.id_menu_teacher;
      LinearLayout idMenuTeacher = ViewBindings.findChildViewById(rootView, id);
      if (idMenuTeacher == null) {
        break missingId;
      }

      id = R.id.id_waiter;
      LinearLayout idWaiter = ViewBindings.findChildViewById(rootView, id);
      if (idWaiter == null) {
        break missingId;
      }

      id = R.id.person_iv;
      LinearLayout personIv = ViewBindings.findChildViewById(rootView, id);
      if (personIv == null) {
        break missingId;
      }

      id = R.id.venue_repair;
      LinearLayout venueRepair = ViewBindings.findChildViewById(rootView, id);
      if (venueRepair == null) {
        break missingId;
      }

      id = R.id.youth_course;
      LinearLayout youthCourse = ViewBindings.findChildViewById(rootView, id);
      if (youthCourse == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The cast requires the root to be a
      // LinearLayout; any other root type fails with ClassCastException, not the missing-view
      // error.
      return new LayoutFragmentUserToolBinding((LinearLayout) rootView, idIpeople,
          idMenuBuyCardRecord, idMenuCoupon22, idMenuHeatQuery, idMenuJifen, idMenuNutritionalData,
          idMenuPics, idMenuTeacher, idWaiter, personIv, venueRepair, youthCourse);
    }
    // getResourceName turns the numeric id into a package:type/name string, such as
    // com.ixlelix.change:id/youth_course, so the message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
