/*
 * Binds the views of the activity_unarm_detail layout to typed final fields so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up each required child by id in a fixed order, casts the root to
 * CoordinatorLayout and passes everything to the private constructor. The first child that cannot
 * be found ends the lookups and is named in a NullPointerException, so an instance exists only
 * when every view was found.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.wigdet.UIProgressBar;

public final class ActivityUnarmDetailBinding implements ViewBinding {
  /**
   * Holds the same object as coordinatorLayout, because bind casts the one root view and passes it
   * for both parameters; getRoot and coordinatorLayout therefore return one instance.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout controlPanel;

  /**
   * Not searched for among the children, since it is the root itself; it has no lookup of its own
   * in bind.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView idActionName;

  @NonNull
  public final RelativeLayout idBottomView;

  @NonNull
  public final TextView idButton;

  @NonNull
  public final TextView idCalorie;

  @NonNull
  public final TextView idCountDownTime;

  @NonNull
  public final ImageView idExit;

  @NonNull
  public final ImageButton idLeftBtn;

  @NonNull
  public final ImageButton idMiddleBtn;

  @NonNull
  public final UIProgressBar idProgress;

  @NonNull
  public final RelativeLayout idProgressView;

  @NonNull
  public final RecyclerView idRecycler;

  @NonNull
  public final ImageButton idRightBtn;

  @NonNull
  public final TextView idStartCount;

  @NonNull
  public final TextView idStartCountDown;

  @NonNull
  public final TextView idSteps;

  @NonNull
  public final RelativeLayout idTopView;

  @NonNull
  public final FrameLayout idUnityView;

  /**
   * Private, so bind is the only way to get an instance; it only stores its arguments, with no
   * checks of its own, and relies on bind to pass views that were all found.
   */
  private ActivityUnarmDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout controlPanel, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView idActionName, @NonNull RelativeLayout idBottomView,
      @NonNull TextView idButton, @NonNull TextView idCalorie, @NonNull TextView idCountDownTime,
      @NonNull ImageView idExit, @NonNull ImageButton idLeftBtn, @NonNull ImageButton idMiddleBtn,
      @NonNull UIProgressBar idProgress, @NonNull RelativeLayout idProgressView,
      @NonNull RecyclerView idRecycler, @NonNull ImageButton idRightBtn,
      @NonNull TextView idStartCount, @NonNull TextView idStartCountDown, @NonNull TextView idSteps,
      @NonNull RelativeLayout idTopView, @NonNull FrameLayout idUnityView) {
    this.rootView = rootView;
    this.controlPanel = controlPanel;
    this.coordinatorLayout = coordinatorLayout;
    this.idActionName = idActionName;
    this.idBottomView = idBottomView;
    this.idButton = idButton;
    this.idCalorie = idCalorie;
    this.idCountDownTime = idCountDownTime;
    this.idExit = idExit;
    this.idLeftBtn = idLeftBtn;
    this.idMiddleBtn = idMiddleBtn;
    this.idProgress = idProgress;
    this.idProgressView = idProgressView;
    this.idRecycler = idRecycler;
    this.idRightBtn = idRightBtn;
    this.idStartCount = idStartCount;
    this.idStartCountDown = idStartCountDown;
    this.idSteps = idSteps;
    this.idTopView = idTopView;
    this.idUnityView = idUnityView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from a
   * container and is not attached to anything.
   */
  @NonNull
  public static ActivityUnarmDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnarmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the root itself; parent, when given, still lets
    // LayoutInflater build layout params for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_unarm_detail, parent, false);
    // Precondition: attachToParent true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing child throws while the root is already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUnarmDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out to the code after it, where id still holds the
    // id that failed; reaching the return inside means every lookup succeeded.
    missingId: {
      id = R.id.controlPanel;
      // Lookups run in this fixed order, so when several views are missing only the first in that
      // order is named, controlPanel if it is absent.
      LinearLayout controlPanel = ViewBindings.findChildViewById(rootView, id);
      if (controlPanel == null) {
        break missingId;
      }

      // The root is cast rather than found; a root that is not a CoordinatorLayout throws
      // ClassCastException here, after controlPanel was found but before the remaining lookups.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.id_action_name;
      TextView idActionName = ViewBindings.findChildViewById(rootView, id);
      if (idActionName == null) {
        break missingId;
      }

      id = R.id.id_bottom_view;
      RelativeLayout idBottomView = ViewBindings.findChildViewById(rootView, id);
      if (idBottomView == null) {
        break missingId;
      }

      id = R.id.id_button;
      TextView idButton = ViewBindings.findChildViewById(rootView, id);
      if (idButton == null) {
        break missingId;
      }

      id = R.id.id_calorie;
      TextView idCalorie = ViewBindings.findChildViewById(rootView, id);
      if (idCalorie == null) {
        break missingId;
      }

      id = R.id.id_count_down_time;
      TextView idCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (idCountDownTime == null) {
        break missingId;
      }

      id = R.id.id_exit;
      ImageView idExit = ViewBindings.findChildViewById(rootView, id);
      if (idExit == null) {
        break missingId;
      }

      id = R.id.id_left_btn;
      ImageButton idLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (idLeftBtn == null) {
        break missingId;
      }

      id = R.id.id_middle_btn;
      ImageButton idMiddleBtn = ViewBindings.findChildViewById(rootView, id);
      if (idMiddleBtn == null) {
        break missingId;
      }

      id = R.id.id_progress;
      // findChildViewById is generic, so the result is assigned to UIProgressBar without a written
      // cast; a view with this id of another type fails with ClassCastException at this
      // assignment.
      UIProgressBar idProgress = ViewBindings.findChildViewById(rootView, id);
      if (idProgress == null) {
        break missingId;
      }

      id = R.id.id_progress_view;
      RelativeLayout idProgressView = ViewBindings.findChildViewById(rootView, id);
      if (idProgressView == null) {
        break missingId;
      }

      id = R.id.id_recycler;
      RecyclerView idRecycler = ViewBindings.findChildViewById(rootView, id);
      if (idRecycler == null) {
        break missingId;
      }

      id = R.id.id_right_btn;
      ImageButton idRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (idRightBtn == null) {
        break missingId;
      }

      id = R.id.id_start_count;
      TextView idStartCount = ViewBindings.findChildViewById(rootView, id);
      if (idStartCount == null) {
        break missingId;
      }

      id = R.id.id_start_count_down;
      TextView idStartCountDown = ViewBindings.findChildViewById(rootView, id);
      if (idStartCountDown == null) {
        break missingId;
      }

      id = R.id.id_steps;
      TextView idSteps = ViewBindings.findChildViewById(rootView, id);
      if (idSteps == null) {
        break missingId;
      }

      id = R.id.id_top_view;
      RelativeLayout idTopView = ViewBindings.findChildViewById(rootView, id);
      if (idTopView == null) {
        break missingId;
      }

      id = R.id.id_unity_view;
      FrameLayout idUnityView = ViewBindings.findChildViewById(rootView, id);
      if (idUnityView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; several arguments share a
      // type, such as the TextViews and ImageButtons, so a swap would still compile and bind the
      // wrong view to a field.
      return new ActivityUnarmDetailBinding((CoordinatorLayout) rootView, controlPanel,
          coordinatorLayout, idActionName, idBottomView, idButton, idCalorie, idCountDownTime,
          idExit, idLeftBtn, idMiddleBtn, idProgress, idProgressView, idRecycler, idRightBtn,
          idStartCount, idStartCountDown, idSteps, idTopView, idUnityView);
    }
    // Reached only through a break; getResourceName turns the recorded id back into its resource
    // name, such as the entry id_exit, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked exception, so callers need no throws clause, and no partly filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
