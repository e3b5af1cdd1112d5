/*
 * View binding for the activity_action_data layout. inflate() builds the view tree and hands it to
 * bind(). bind() looks up each required child by id in a fixed order, stops at the first one that
 * is missing, and throws a NullPointerException that names that resource. When every view is
 * found, they are kept in final fields next to the root.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.ixlelix.change.R;

public final class ActivityActionDataBinding implements ViewBinding {
  /**
   * The inflated root; bind() casts the passed view to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RecyclerView idRecycler;

  @NonNull
  public final NestedScrollView idScrollview;

  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final TextView idTitleTv;

  @NonNull
  public final LineChart omeRmChart;

  @NonNull
  public final LinearLayout omeRmView;

  @NonNull
  public final TextView oneRmTitleText;

  @NonNull
  public final BarChart volumeChart;

  @NonNull
  public final TextView volumeTitleText;

  @NonNull
  public final LinearLayout volumeView;

  /**
   * Private so that instances come only from bind(), which has already checked every argument.
   */
  private ActivityActionDataBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout content,
      @NonNull RecyclerView idRecycler, @NonNull NestedScrollView idScrollview,
      @NonNull ImageView idTitleBack, @NonNull TextView idTitleTv, @NonNull LineChart omeRmChart,
      @NonNull LinearLayout omeRmView, @NonNull TextView oneRmTitleText, @NonNull BarChart volumeChart,
      @NonNull TextView volumeTitleText, @NonNull LinearLayout volumeView) {
    this.rootView = rootView;
    this.content = content;
    this.idRecycler = idRecycler;
    this.idScrollview = idScrollview;
    this.idTitleBack = idTitleBack;
    this.idTitleTv = idTitleTv;
    this.omeRmChart = omeRmChart;
    this.omeRmView = omeRmView;
    this.oneRmTitleText = oneRmTitleText;
    this.volumeChart = volumeChart;
    this.volumeTitleText = volumeTitleText;
    this.volumeView = volumeView;
  }

  /**
   * Returns the same view that bind() received, not a copy or a wrapper.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout params and is not attached anywhere.
   */
  @NonNull
  public static ActivityActionDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActionDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then adds the view by hand, so one path covers both
    // cases; the parent is still passed so the root's layout params come from it. Callers must
    // pass a non-null parent when attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.activity_action_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActionDataBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the return and falls
    // through to the error below.
    missingId: {
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.id_recycler;
      RecyclerView idRecycler = ViewBindings.findChildViewById(rootView, id);
      if (idRecycler == null) {
        break missingId;
      }

      id = R.id.id_scrollview;
      NestedScrollView idScrollview = ViewBindings.findChildViewById(rootView, id);
      if (idScrollview == null) {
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

      id = R.id.omeRmChart;
      LineChart omeRmChart = ViewBindings.findChildViewById(rootView, id);
      if (omeRmChart == null) {
        break missingId;
      }

      id = R.id.omeRmView;
      LinearLayout omeRmView = ViewBindings.findChildViewById(rootView, id);
      if (omeRmView == null) {
        break missingId;
      }

      id = R.id.oneRmTitleText;
      TextView oneRmTitleText = ViewBindings.findChildViewById(rootView, id);
      if (oneRmTitleText == null) {
        break missingId;
      }

      id = R.id.volumeChart;
      BarChart volumeChart = ViewBindings.findChildViewById(rootView, id);
      if (volumeChart == null) {
        break missingId;
      }

      id = R.id.volumeTitleText;
      TextView volumeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (volumeTitleText == null) {
        break missingId;
      }

      id = R.id.volumeView;
      LinearLayout volumeView = ViewBindings.findChildViewById(rootView, id);
      if (volumeView == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityActionDataBinding((LinearLayout) rootView, content, idRecycler,
          idScrollview, idTitleBack, idTitleTv, omeRmChart, omeRmView, oneRmTitleText, volumeChart,
          volumeTitleText, volumeView);
    }
    // Turns the numeric id into its resource name, such as the name of id_scrollview, so the
    // message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
