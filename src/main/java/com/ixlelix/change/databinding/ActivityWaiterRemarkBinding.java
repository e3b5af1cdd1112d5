/*
 * Binds the views of the activity_waiter_remark layout to final typed fields: a title bar with
 * back image, title and right-hand text, plus an EditText and a counter TextView inside a
 * container. Both inflate methods end in bind. bind looks up all seven children in field order and
 * stops at the first missing id with an exception naming it, so every field of a returned instance
 * is a found view. The root must be a ConstraintLayout.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ActivityWaiterRemarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final TextView idTitleRightTv;

  @NonNull
  public final TextView idTitleTv;

  @NonNull
  public final RelativeLayout remarkContainer;

  @NonNull
  public final TextView remarkCountTv;

  /**
   * The binding sets no text, length limit or listener on this field, so nothing here keeps
   * remarkCountTv in step with what is typed.
   */
  @NonNull
  public final EditText remarkEt;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Private, so the only way to get an instance is through bind after all seven lookups succeed.
   */
  private ActivityWaiterRemarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView idTitleBack, @NonNull TextView idTitleRightTv,
      @NonNull TextView idTitleTv, @NonNull RelativeLayout remarkContainer,
      @NonNull TextView remarkCountTv, @NonNull EditText remarkEt,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.idTitleBack = idTitleBack;
    this.idTitleRightTv = idTitleRightTv;
    this.idTitleTv = idTitleTv;
    this.remarkContainer = remarkContainer;
    this.remarkCountTv = remarkCountTv;
    this.remarkEt = remarkEt;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaiterRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaiterRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand, so bind receives the inflated root
    // rather than the parent; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_waiter_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaiterRemarkBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // Lookups run in field order, so when several ids are missing the error names the earliest
    // one; for example, if both remark_et and title_layout are absent, the message names
    // remark_et.
    missingId: {
      id = R.id.id_title_back;
      ImageView idTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBack == null) {
        break missingId;
      }

      id = R.id.id_title_right_tv;
      TextView idTitleRightTv = ViewBindings.findChildViewById(rootView, id);
      if (idTitleRightTv == null) {
        break missingId;
      }

      id = R.id.id_title_tv;
      TextView idTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (idTitleTv == null) {
        break missingId;
      }

      id = R.id.remark_container;
      RelativeLayout remarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (remarkContainer == null) {
        break missingId;
      }

      id = R.id.remark_count_tv;
      TextView remarkCountTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkCountTv == null) {
        break missingId;
      }

      id = R.id.remark_et;
      EditText remarkEt = ViewBindings.findChildViewById(rootView, id);
      if (remarkEt == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // when every child was found.
      return new ActivityWaiterRemarkBinding((ConstraintLayout) rootView, idTitleBack,
          idTitleRightTv, idTitleTv, remarkContainer, remarkCountTv, remarkEt, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
