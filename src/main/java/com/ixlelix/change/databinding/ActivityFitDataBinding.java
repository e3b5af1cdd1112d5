/*
 * Binds the activity_fit_data layout, whose root is a LinearLayout, to twenty-two typed view
 * fields, including two bar charts, a pie chart and a rounded image view. inflate turns the layout
 * into a view tree and passes its root to bind. bind resolves each required id in a fixed order
 * and builds an immutable instance through the private constructor. If any id cannot be found,
 * bind throws a NullPointerException naming the first one missing in that order, so no half-filled
 * instance is ever returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

/**
 * Each public field stays non-null for the life of the instance: all are final and set once by the
 * constructor, which only bind calls, after every lookup succeeded.
 */
public final class ActivityFitDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow their ids: R.id.id_cal_chart becomes idCalChart, while R.id.UserInfoView
   * keeps its leading capital as it stands.
   */
  @NonNull
  public final RelativeLayout UserInfoView;

  @NonNull
  public final TextView aerobicPerText;

  @NonNull
  public final ImageView barcode;

  @NonNull
  public final TextView changePro;

  @NonNull
  public final TextView describes;

  @NonNull
  public final TextView flexibilityPerText;

  /**
   * The chart fields are typed as the library's chart classes, so callers can feed data to them
   * directly without casting.
   */
  @NonNull
  public final BarChart idCalChart;

  @NonNull
  public final LinearLayout idCalView;

  @NonNull
  public final PieChart idPieChart;

  @NonNull
  public final LinearLayout idPieView;

  @NonNull
  public final ImageView idUserAvatar;

  @NonNull
  public final BarChart idVolumeChart;

  @NonNull
  public final TextView idVolumeTitle;

  @NonNull
  public final LinearLayout idVolumeView;

  @NonNull
  public final LinearLayout pieItemName;

  @NonNull
  public final LinearLayout shareContent;

  @NonNull
  public final RelativeLayout shareContentFooter;

  @NonNull
  public final LinearLayout shareContentHeader;

  @NonNull
  public final TextView strengthPerText;

  @NonNull
  public final TextView timeRangeText;

  @NonNull
  public final RoundedImageView userAvatar;

  @NonNull
  public final TextView userNickName;

  /**
   * The parameter order matches the argument order in bind, which passes them in the same sequence
   * as its lookups; reordering one side without the other would silently swap views of the same
   * type.
   */
  private ActivityFitDataBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout UserInfoView, @NonNull TextView aerobicPerText,
      @NonNull ImageView barcode, @NonNull TextView changePro, @NonNull TextView describes,
      @NonNull TextView flexibilityPerText, @NonNull BarChart idCalChart,
      @NonNull LinearLayout idCalView, @NonNull PieChart idPieChart,
      @NonNull LinearLayout idPieView, @NonNull ImageView idUserAvatar,
      @NonNull BarChart idVolumeChart, @NonNull TextView idVolumeTitle,
      @NonNull LinearLayout idVolumeView, @NonNull LinearLayout pieItemName,
      @NonNull LinearLayout shareContent, @NonNull RelativeLayout shareContentFooter,
      @NonNull LinearLayout shareContentHeader, @NonNull TextView strengthPerText,
      @NonNull TextView timeRangeText, @NonNull RoundedImageView userAvatar,
      @NonNull TextView userNickName) {
    this.rootView = rootView;
    this.UserInfoView = UserInfoView;
    this.aerobicPerText = aerobicPerText;
    this.barcode = barcode;
    this.changePro = changePro;
    this.describes = describes;
    this.flexibilityPerText = flexibilityPerText;
    this.idCalChart = idCalChart;
    this.idCalView = idCalView;
    this.idPieChart = idPieChart;
    this.idPieView = idPieView;
    this.idUserAvatar = idUserAvatar;
    this.idVolumeChart = idVolumeChart;
    this.idVolumeTitle = idVolumeTitle;
    this.idVolumeView = idVolumeView;
    this.pieItemName = pieItemName;
    this.shareContent = shareContent;
    this.shareContentFooter = shareContentFooter;
    this.shareContentHeader = shareContentHeader;
    this.strengthPerText = strengthPerText;
    this.timeRangeText = timeRangeText;
    this.userAvatar = userAvatar;
    this.userNickName = userNickName;
  }

  /**
   * Returns the same LinearLayout that bind received, narrowed from View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFitDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the tree is built detached, and its root layout params are not
    // based on any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFitDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false here even when the caller asks to attach. That way it returns the
    // layout's root rather than the parent, and bind is given the correct view.
    View root = inflater.inflate(R.layout.activity_fit_data, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, and it needs parent to be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFitDataBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookups run in this fixed order, so the error names the first missing view in that order.
    // For example, if both barcode and userNickName are absent, the break at barcode ends the
    // block and the message names barcode. A root with no children finds nothing, so the first id,
    // UserInfoView, is reported.
    missingId: {
      id = R.id.UserInfoView;
      // findChildViewById is generic, and its type comes from this assignment. A view that carries
      // the id but is of a different class fails with ClassCastException here, not with the
      // missing-view error.
      RelativeLayout UserInfoView = ViewBindings.findChildViewById(rootView, id);
      if (UserInfoView == null) {
        break missingId;
      }

      id = R.id.aerobicPerText;
      TextView aerobicPerText = ViewBindings.findChildViewById(rootView, id);
      if (aerobicPerText == null) {
        break missingId;
      }

      id = R.id.barcode;
      ImageView barcode = ViewBindings.findChildViewById(rootView, id);
      if (barcode == null) {
        break missingId;
      }

      id = R.id.changePro;
      TextView changePro = ViewBindings.findChildViewById(rootView, id);
      if (changePro == null) {
        break missingId;
      }

      id = R.id.describes;
      TextView describes = ViewBindings.findChildViewById(rootView, id);
      if (describes == null) {
        break missingId;
      }

      id = R.id.flexibilityPerText;
      TextView flexibilityPerText = ViewBindings.findChildViewById(rootView, id);
      if (flexibilityPerText == null) {
        break missingId;
      }

      id = R.id.id_cal_chart;
      // A BarChart is required here. A PieChart or any other view that carries this id would fail
      // the assignment's cast.
      BarChart idCalChart = ViewBindings.findChildViewById(rootView, id);
      if (idCalChart == null) {
        break missingId;
      }

      id = R.id.id_cal_view;
      LinearLayout idCalView = ViewBindings.findChildViewById(rootView, id);
      if (idCalView == null) {
        break missingId;
      }

      id = R.id.id_pie_chart;
      PieChart idPieChart = ViewBindings.findChildViewById(rootView, id);
      if (idPieChart == null) {
        break missingId;
      }

      id = R.id.id_pie_view;
      LinearLayout idPieView = ViewBindings.findChildViewById(rootView, id);
      if (idPieView == null) {
        break missingId;
      }

      id = R.id.id_user_avatar;
      ImageView idUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (idUserAvatar == null) {
        break missingId;
      }

      id = R.id.id_volume_chart;
      BarChart idVolumeChart = ViewBindings.findChildViewById(rootView, id);
      if (idVolumeChart == null) {
        break missingId;
      }

      id = R.id.id_volume_title;
      TextView idVolumeTitle = ViewBindings.findChildViewById(rootView, id);
      if (idVolumeTitle == null) {
        break missingId;
      }

      id = R.id.id_volume_view;
      LinearLayout idVolumeView = ViewBindings.findChildViewById(rootView, id);
      if (idVolumeView == null) {
        break missingId;
      }

      id = R.id.pieItemName;
      LinearLayout pieItemName = ViewBindings.findChildViewById(rootView, id);
      if (pieItemName == null) {
        break missingId;
      }

      id = R.id.shareContent;
      LinearLayout shareContent = ViewBindings.findChildViewById(rootView, id);
      if (shareContent == null) {
        break missingId;
      }

      id = R.id.shareContentFooter;
      RelativeLayout shareContentFooter = ViewBindings.findChildViewById(rootView, id);
      if (shareContentFooter == null) {
        break missingId;
      }

      id = R.id.shareContentHeader;
      LinearLayout shareContentHeader = ViewBindings.findChildViewById(rootView, id);
      if (shareContentHeader == null) {
        break missingId;
      }

      id = R.id.strengthPerText;
      TextView strengthPerText = ViewBindings.findChildViewById(rootView, id);
      if (strengthPerText == null) {
        break missingId;
      }

      id = R.id.timeRangeText;
      TextView timeRangeText = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeText == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      RoundedImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userNickName;
      TextView userNickName = ViewBindings.findChildViewById(rootView, id);
      if (userNickName == null) {
        break missingId;
      }

      // The cast on rootView assumes the layout's root is a LinearLayout; it is checked only now,
      // after every child lookup has passed.
      return new ActivityFitDataBinding((LinearLayout) rootView, UserInfoView, aerobicPerText,
          barcode, changePro, describes, flexibilityPerText, idCalChart, idCalView, idPieChart,
          idPieView, idUserAvatar, idVolumeChart, idVolumeTitle, idVolumeView, pieItemName,
          shareContent, shareContentFooter, shareContentHeader, strengthPerText, timeRangeText,
          userAvatar, userNickName);
    }
    // id still holds the value set just before the failed lookup, so getResourceName turns it into
    // a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
