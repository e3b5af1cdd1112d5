/*
 * Binds the guide hint overlay layout, whose ConstraintLayout root holds a BlurLayout, a
 * RadiusButton, an inner hint container, a close view, a logo, a message and a background image.
 * The inflate overloads inflate the layout detached, attach it themselves if asked, then call
 * bind. bind looks up each child in a fixed order and throws on the first one it cannot find. The
 * fields are final, so a binding always mirrors one inflated tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.wigdet.RadiusButton;

import io.alterac.blurkit.BlurLayout;

/**
 * View binding for view_fit_toolshome_guide_hint.xml.
 */
public final class ViewFitToolshomeGuideHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurLayout blurLayout;

  @NonNull
  public final RadiusButton buttonOk;

  /**
   * Holds the same object as rootView, since bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout fitToolhomeGuideHintRoot;

  @NonNull
  public final ConstraintLayout fithomeHint1;

  /**
   * Typed as a plain View, so only View methods such as click listeners and visibility can be used
   * without a cast.
   */
  @NonNull
  public final View fithomeHintClose;

  @NonNull
  public final ImageView fithomeHintLogo;

  @NonNull
  public final TextView fithomeHintMsg;

  @NonNull
  public final ImageView hint0Bg;

  private ViewFitToolshomeGuideHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurLayout blurLayout, @NonNull RadiusButton buttonOk,
      @NonNull ConstraintLayout fitToolhomeGuideHintRoot,
      @NonNull ConstraintLayout fithomeHint1, @NonNull View fithomeHintClose,
      @NonNull ImageView fithomeHintLogo, @NonNull TextView fithomeHintMsg,
      @NonNull ImageView hint0Bg) {
    this.rootView = rootView;
    this.blurLayout = blurLayout;
    this.buttonOk = buttonOk;
    this.fitToolhomeGuideHintRoot = fitToolhomeGuideHintRoot;
    this.fithomeHint1 = fithomeHint1;
    this.fithomeHintClose = fithomeHintClose;
    this.fithomeHintLogo = fithomeHintLogo;
    this.fithomeHintMsg = fithomeHintMsg;
    this.hint0Bg = hint0Bg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFitToolshomeGuideHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFitToolshomeGuideHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means inflate always returns the layout's own
    // root, which bind then inspects.
    View root = inflater.inflate(R.layout.view_fit_toolshome_guide_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a ConstraintLayout root; any other root type fails at the cast with ClassCastException
   * before all children are checked.
   */
  @NonNull
  public static ViewFitToolshomeGuideHintBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups run in this order, and id is updated before each one so the error path can name
      // the view that was missing.
      id = R.id.blurLayout;
      BlurLayout blurLayout = ViewBindings.findChildViewById(rootView, id);
      if (blurLayout == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      RadiusButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      ConstraintLayout fitToolhomeGuideHintRoot = (ConstraintLayout) rootView;

      id = R.id.fithome_hint_1;
      ConstraintLayout fithomeHint1 = ViewBindings.findChildViewById(rootView, id);
      if (fithomeHint1 == null) {
        break missingId;
      }

      id = R.id.fithome_hint_close;
      View fithomeHintClose = ViewBindings.findChildViewById(rootView, id);
      if (fithomeHintClose == null) {
        break missingId;
      }

      id = R.id.fithome_hint_logo;
      ImageView fithomeHintLogo = ViewBindings.findChildViewById(rootView, id);
      if (fithomeHintLogo == null) {
        break missingId;
      }

      id = R.id.fithome_hint_msg;
      TextView fithomeHintMsg = ViewBindings.findChildViewById(rootView, id);
      if (fithomeHintMsg == null) {
        break missingId;
      }

      id = R.id.hint_0_bg;
      ImageView hint0Bg = ViewBindings.findChildViewById(rootView, id);
      if (hint0Bg == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root appears both as rootView and as
      // fitToolhomeGuideHintRoot.
      return new ViewFitToolshomeGuideHintBinding((ConstraintLayout) rootView, blurLayout,
          buttonOk, fitToolhomeGuideHintRoot, fithomeHint1, fithomeHintClose, fithomeHintLogo,
          fithomeHintMsg, hint0Bg);
    }
    // If, for example, fithome_hint_logo is absent, the block exits with id equal to
    // R.id.fithome_hint_logo and this message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
