/*
 * Gives typed access to the views of the activity_youth_course_detail layout, including a
 * SimpleAndroidWebView, a StatusView and the text and image views around them. The inflate
 * overloads inflate the layout into a tree whose root is a ConstraintLayout and pass it to bind.
 * bind resolves twelve child ids in order and builds the binding only when all of them are found.
 * A missing id ends in a NullPointerException naming it, so a layout change that drops or renames
 * a view fails at bind time rather than at first use.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.simpleh5.SimpleAndroidWebView;
import com.ixlelix.change.ui.common.StatusView;

public final class ActivityYouthCourseDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; the child references were all looked up beneath this view, so it is the
   * view to show or attach.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final AppCompatImageView idTitleBack;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final TextView joinCount;

  @NonNull
  public final TextView next;

  @NonNull
  public final LinearLayout nextLayout;

  @NonNull
  public final TextView noMeony;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView time;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final SimpleAndroidWebView webView;

  /**
   * Private; bind is the only caller, and it supplies all twelve child views plus the root.
   */
  private ActivityYouthCourseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull TextView courseTitle,
      @NonNull AppCompatImageView idTitleBack, @NonNull AppCompatImageView image1,
      @NonNull TextView joinCount, @NonNull TextView next, @NonNull LinearLayout nextLayout,
      @NonNull TextView noMeony, @NonNull StatusView statusView, @NonNull TextView time,
      @NonNull RelativeLayout titleLayout, @NonNull SimpleAndroidWebView webView) {
    this.rootView = rootView;
    this.address = address;
    this.courseTitle = courseTitle;
    this.idTitleBack = idTitleBack;
    this.image1 = image1;
    this.joinCount = joinCount;
    this.next = next;
    this.nextLayout = nextLayout;
    this.noMeony = noMeony;
    this.statusView = statusView;
    this.time = time;
    this.titleLayout = titleLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYouthCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, leaving the root without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYouthCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than parent, which
    // is what bind needs to search from and cast.
    View root = inflater.inflate(R.layout.activity_youth_course_detail, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYouthCourseDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which goes into the error message.
    int id;
    // Each lookup stores its id before searching, so the code after this block can report exactly
    // which one failed.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.course_title;
      TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.id_title_back;
      // The back and image1 views are typed AppCompatImageView, so a view of another type under
      // these ids throws ClassCastException here rather than the missing-view error.
      AppCompatImageView idTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBack == null) {
        break missingId;
      }

      id = R.id.image1;
      AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.join_count;
      TextView joinCount = ViewBindings.findChildViewById(rootView, id);
      if (joinCount == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.next_layout;
      LinearLayout nextLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextLayout == null) {
        break missingId;
      }

      id = R.id.no_meony;
      TextView noMeony = ViewBindings.findChildViewById(rootView, id);
      if (noMeony == null) {
        break missingId;
      }

      id = R.id.status_view;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The web view is checked last, so it is named in the error only when every earlier view
      // exists.
      id = R.id.web_view;
      SimpleAndroidWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityYouthCourseDetailBinding((ConstraintLayout) rootView, address, courseTitle,
          idTitleBack, image1, joinCount, next, nextLayout, noMeony, statusView, time, titleLayout,
          webView);
    }
    // Turns the failing int id back into its resource name, for example package:id/web_view, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
