/*
 * Gives typed references to the three views of the item_calendar_view layout. The inflate
 * overloads build the layout and call bind, which looks up the two child views, takes the
 * LinearLayout root itself as idFitCalendar, and throws if either child is missing.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ItemCalendarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idCalendarStatus;

  @NonNull
  public final LinearLayout idFitCalendar;

  @NonNull
  public final TextView idWeekDay;

  private ItemCalendarViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idCalendarStatus, @NonNull LinearLayout idFitCalendar,
      @NonNull TextView idWeekDay) {
    this.rootView = rootView;
    this.idCalendarStatus = idCalendarStatus;
    this.idFitCalendar = idFitCalendar;
    this.idWeekDay = idWeekDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the root's LayoutParams; attaching happens only through the
    // addView call below.
    View root = inflater.inflate(R.layout.item_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.id_calendar_status;
      ImageView idCalendarStatus = ViewBindings.findChildViewById(rootView, id);
      if (idCalendarStatus == null) {
        break missingId;
      }

      // The root fills this field by cast, because the child lookup skips the root's own id. It
      // therefore matches getRoot, and this step leaves id unchanged.
      LinearLayout idFitCalendar = (LinearLayout) rootView;

      id = R.id.id_week_day;
      TextView idWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (idWeekDay == null) {
        break missingId;
      }

      // Both lookups succeeded, so rootView and idFitCalendar receive the same LinearLayout.
      return new ItemCalendarViewBinding((LinearLayout) rootView, idCalendarStatus, idFitCalendar,
          idWeekDay);
    }
    // e.g. "com.ixlelix.change:id/id_week_day" when the second lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
