/*
 * Holds typed references to the views of the activity_splash layout, made through inflate or bind
 * in the same way as the other bindings here. bind looks up five child views by id and stops at
 * the first missing one with a NullPointerException that names it. This binding also exposes the
 * root itself as rlSplash, next to getRoot().
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idChangeLogo;

  @NonNull
  public final ImageView idChangeSlogan;

  @NonNull
  public final ImageView imgBg;

  /**
   * The same object that getRoot() returns, not a separate child view.
   */
  @NonNull
  public final RelativeLayout rlSplash;

  @NonNull
  public final RelativeLayout splashAdvBg;

  @NonNull
  public final TextView tvSplashTimer;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idChangeLogo,
      @NonNull ImageView idChangeSlogan, @NonNull ImageView imgBg,
      @NonNull RelativeLayout rlSplash, @NonNull RelativeLayout splashAdvBg,
      @NonNull TextView tvSplashTimer) {
    this.rootView = rootView;
    this.idChangeLogo = idChangeLogo;
    this.idChangeSlogan = idChangeSlogan;
    this.imgBg = imgBg;
    this.rlSplash = rlSplash;
    this.splashAdvBg = splashAdvBg;
    this.tvSplashTimer = tvSplashTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so root is the splash layout's own root; attaching to parent, if
    // asked for, happens on the next line.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, because it is cast twice below; the lookups cover only
   * views inside it.
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.id_change_logo;
      ImageView idChangeLogo = ViewBindings.findChildViewById(rootView, id);
      if (idChangeLogo == null) {
        break missingId;
      }

      id = R.id.id_change_slogan;
      ImageView idChangeSlogan = ViewBindings.findChildViewById(rootView, id);
      if (idChangeSlogan == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup, so it needs no null check; a root of
      // any other type throws ClassCastException here, before the last two lookups run.
      RelativeLayout rlSplash = (RelativeLayout) rootView;

      id = R.id.splash_adv_bg;
      RelativeLayout splashAdvBg = ViewBindings.findChildViewById(rootView, id);
      if (splashAdvBg == null) {
        break missingId;
      }

      id = R.id.tv_splash_timer;
      TextView tvSplashTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvSplashTimer == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, idChangeLogo, idChangeSlogan,
          imgBg, rlSplash, splashAdvBg, tvSplashTimer);
    }
    // id names the lookup that failed, for example the form package:id/tv_splash_timer when the
    // timer view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
