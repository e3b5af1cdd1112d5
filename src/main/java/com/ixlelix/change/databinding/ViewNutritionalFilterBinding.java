/*
 * View binding for view_nutritional_filter: a LinearLayout root with three TextViews, for month,
 * week and year. inflate creates the tree and then calls bind, which finds each TextView by id and
 * stores them in a new instance. The first id that cannot be found ends the lookup with a
 * NullPointerException naming that id.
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

public final class ViewNutritionalFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterMonth;

  @NonNull
  public final TextView filterWeek;

  @NonNull
  public final TextView filterYear;

  private ViewNutritionalFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView filterMonth, @NonNull TextView filterWeek, @NonNull TextView filterYear) {
    this.rootView = rootView;
    this.filterMonth = filterMonth;
    this.filterWeek = filterWeek;
    this.filterYear = filterYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNutritionalFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNutritionalFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params still apply; the manual addView
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_nutritional_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNutritionalFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run month, week, year; if both week and year are missing, the error names only
      // filter_week because the search stops at the first gap.
      id = R.id.filter_month;
      TextView filterMonth = ViewBindings.findChildViewById(rootView, id);
      if (filterMonth == null) {
        break missingId;
      }

      id = R.id.filter_week;
      TextView filterWeek = ViewBindings.findChildViewById(rootView, id);
      if (filterWeek == null) {
        break missingId;
      }

      id = R.id.filter_year;
      TextView filterYear = ViewBindings.findChildViewById(rootView, id);
      if (filterYear == null) {
        break missingId;
      }

      return new ViewNutritionalFilterBinding((LinearLayout) rootView, filterMonth, filterWeek,
          filterYear);
    }
    // id still holds the last id tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
