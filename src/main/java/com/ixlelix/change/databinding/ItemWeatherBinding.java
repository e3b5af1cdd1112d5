/*
 * Wraps the item_weather layout, a ConstraintLayout root holding fourteen bound children: a
 * divider, two images, three LinearLayout groups and eight text views. inflate creates that layout
 * and delegates to bind. bind resolves the children one at a time in declaration order and stops
 * at the first absent one, reporting it by resource name; otherwise it passes all fourteen to the
 * private constructor. Because the constructor is private, bind is the only way to get an
 * instance, so no instance holds a null view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ItemWeatherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivDayWeather;

  @NonNull
  public final ImageView ivNightWeather;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutDay;

  @NonNull
  public final LinearLayout layoutNight;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayTemp;

  @NonNull
  public final TextView tvDayWeather;

  @NonNull
  public final TextView tvDayWind;

  @NonNull
  public final TextView tvNightTemp;

  @NonNull
  public final TextView tvNightWeather;

  @NonNull
  public final TextView tvNightWind;

  @NonNull
  public final TextView tvWeek;

  /**
   * Parameters come in the same alphabetical order as the fields and as the lookups in bind.
   * Keeping these three lists aligned matters, because most parameters share the TextView type and
   * a swap would still compile.
   */
  private ItemWeatherBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivDayWeather, @NonNull ImageView ivNightWeather,
      @NonNull LinearLayout layoutDate, @NonNull LinearLayout layoutDay,
      @NonNull LinearLayout layoutNight, @NonNull TextView tvDate, @NonNull TextView tvDayTemp,
      @NonNull TextView tvDayWeather, @NonNull TextView tvDayWind, @NonNull TextView tvNightTemp,
      @NonNull TextView tvNightWeather, @NonNull TextView tvNightWind, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivDayWeather = ivDayWeather;
    this.ivNightWeather = ivNightWeather;
    this.layoutDate = layoutDate;
    this.layoutDay = layoutDay;
    this.layoutNight = layoutNight;
    this.tvDate = tvDate;
    this.tvDayTemp = tvDayTemp;
    this.tvDayWeather = tvDayWeather;
    this.tvDayWind = tvDayWind;
    this.tvNightTemp = tvNightTemp;
    this.tvNightWeather = tvNightWeather;
    this.tvNightWind = tvNightWind;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching, so the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root even when a parent is
    // given, since bind must search from the root. addView below then attaches it when asked, and
    // it needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.item_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeatherBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.divider;
      // With a plain View target, any view carrying the divider id passes; the typed lookups below
      // would instead fail with a ClassCastException on a wrong view class.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_day_weather;
      ImageView ivDayWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivDayWeather == null) {
        break missingId;
      }

      id = R.id.iv_night_weather;
      ImageView ivNightWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivNightWeather == null) {
        break missingId;
      }

      id = R.id.layout_date;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layout_day;
      LinearLayout layoutDay = ViewBindings.findChildViewById(rootView, id);
      if (layoutDay == null) {
        break missingId;
      }

      id = R.id.layout_night;
      LinearLayout layoutNight = ViewBindings.findChildViewById(rootView, id);
      if (layoutNight == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day_temp;
      TextView tvDayTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTemp == null) {
        break missingId;
      }

      id = R.id.tv_day_weather;
      TextView tvDayWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvDayWeather == null) {
        break missingId;
      }

      id = R.id.tv_day_wind;
      TextView tvDayWind = ViewBindings.findChildViewById(rootView, id);
      if (tvDayWind == null) {
        break missingId;
      }

      id = R.id.tv_night_temp;
      TextView tvNightTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvNightTemp == null) {
        break missingId;
      }

      id = R.id.tv_night_weather;
      TextView tvNightWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvNightWeather == null) {
        break missingId;
      }

      id = R.id.tv_night_wind;
      TextView tvNightWind = ViewBindings.findChildViewById(rootView, id);
      if (tvNightWind == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly; all fourteen lookups have succeeded
      // by this point, so every argument is non-null.
      return new ItemWeatherBinding((ConstraintLayout) rootView, divider, ivDayWeather,
          ivNightWeather, layoutDate, layoutDay, layoutNight, tvDate, tvDayTemp, tvDayWeather,
          tvDayWind, tvNightTemp, tvNightWeather, tvNightWind, tvWeek);
    }
    // Reached only through a break, with id left at the failed lookup; for example, if tv_day_wind
    // is absent, the message ends in id/tv_day_wind and the four views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
