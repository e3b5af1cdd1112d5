/*
 * Ties the fragment_action_detail layout to typed fields. inflate builds the view tree, bind looks
 * up each required child by id and passes them to the private constructor, and getRoot returns the
 * top ConstraintLayout. Each field is set once at construction and never reassigned, so a binding
 * stays tied to the one view tree it was bound from.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.wigdet.ActionVideoView1;

public final class FragmentActionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clickToast;

  @NonNull
  public final TextView countDuration;

  @NonNull
  public final TextView des;

  @NonNull
  public final ImageView nextAction;

  @NonNull
  public final ImageView preAction;

  @NonNull
  public final TextView readyCountdown;

  @NonNull
  public final TextView readyToast;

  /**
   * A ConstraintLayout Group, which changes the visibility of the views it references together
   * rather than holding them as children.
   */
  @NonNull
  public final Group readyViews;

  @NonNull
  public final TextView skip;

  @NonNull
  public final ImageView startPlayer;

  /**
   * Typed as the project's ActionVideoView1, so the view under R.id.videoview must be of that
   * class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ActionVideoView1 videoview;

  private FragmentActionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clickToast, @NonNull TextView countDuration, @NonNull TextView des,
      @NonNull ImageView nextAction, @NonNull ImageView preAction,
      @NonNull TextView readyCountdown, @NonNull TextView readyToast, @NonNull Group readyViews,
      @NonNull TextView skip, @NonNull ImageView startPlayer, @NonNull ActionVideoView1 videoview) {
    this.rootView = rootView;
    this.clickToast = clickToast;
    this.countDuration = countDuration;
    this.des = des;
    this.nextAction = nextAction;
    this.preAction = preAction;
    this.readyCountdown = readyCountdown;
    this.readyToast = readyToast;
    this.readyViews = readyViews;
    this.skip = skip;
    this.startPlayer = startPlayer;
    this.videoview = videoview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent only supplies layout params,
    // and the addView below does the attaching, so bind always gets the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_action_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so after an early exit from the labeled
    // block, id still names the first view that was not found.
    int id;
    // Any missing view breaks out of this block to the error path; only a full set of eleven views
    // reaches the constructor.
    missingId: {
      id = R.id.click_toast;
      TextView clickToast = ViewBindings.findChildViewById(rootView, id);
      if (clickToast == null) {
        break missingId;
      }

      id = R.id.count_duration;
      TextView countDuration = ViewBindings.findChildViewById(rootView, id);
      if (countDuration == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.next_action;
      ImageView nextAction = ViewBindings.findChildViewById(rootView, id);
      if (nextAction == null) {
        break missingId;
      }

      id = R.id.pre_action;
      ImageView preAction = ViewBindings.findChildViewById(rootView, id);
      if (preAction == null) {
        break missingId;
      }

      id = R.id.ready_countdown;
      TextView readyCountdown = ViewBindings.findChildViewById(rootView, id);
      if (readyCountdown == null) {
        break missingId;
      }

      id = R.id.ready_toast;
      TextView readyToast = ViewBindings.findChildViewById(rootView, id);
      if (readyToast == null) {
        break missingId;
      }

      id = R.id.ready_views;
      Group readyViews = ViewBindings.findChildViewById(rootView, id);
      if (readyViews == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.start_player;
      ImageView startPlayer = ViewBindings.findChildViewById(rootView, id);
      if (startPlayer == null) {
        break missingId;
      }

      id = R.id.videoview;
      ActionVideoView1 videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }

      return new FragmentActionDetailBinding((ConstraintLayout) rootView, clickToast, countDuration,
          des, nextAction, preAction, readyCountdown, readyToast, readyViews, skip, startPlayer,
          videoview);
    }
    // getResourceName turns the numeric id into its package:type/name form, for example
    // com.ixlelix.change:id/click_toast if the first lookup failed, so the message names the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
