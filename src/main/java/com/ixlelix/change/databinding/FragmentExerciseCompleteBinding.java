/*
 * Binds the fragment_exercise_complete layout, whose ConstraintLayout root holds image and text
 * views, a NestedScrollView, a Button, a Group and three inner ConstraintLayouts. inflate creates
 * the tree, bind resolves twenty-five child views by id in a fixed order, and the private
 * constructor stores them. The root is kept twice, as rootView for getRoot and as the public field
 * root, and both refer to the same object.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class FragmentExerciseCompleteBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public root field, because bind casts
   * rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appDes;

  @NonNull
  public final ImageView appErweima;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView bg;

  /**
   * A ConstraintLayout Group, so this handle changes the visibility of every view it references at
   * once.
   */
  @NonNull
  public final Group bottomApp;

  @NonNull
  public final ImageView close;

  /**
   * The view under R.id.content must be a NestedScrollView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final TextView des;

  @NonNull
  public final TextView itemActive;

  @NonNull
  public final TextView itemAerobic;

  @NonNull
  public final TextView itemCal;

  @NonNull
  public final TextView itemDays;

  @NonNull
  public final TextView itemDuration;

  @NonNull
  public final TextView itemEquipment;

  @NonNull
  public final TextView itemOverstep;

  @NonNull
  public final TextView itemStrength;

  /**
   * Typed only as View, so any view class is accepted under R.id.line and callers get no
   * widget-specific methods.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView nickname;

  /**
   * Not a child lookup: bind sets it to the root view itself, giving public access to the same
   * root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button share;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final TextView title;

  /**
   * useinfo0 to useinfo2 are three separate ConstraintLayouts, each looked up by its own id in
   * bind.
   */
  @NonNull
  public final ConstraintLayout useinfo0;

  @NonNull
  public final ConstraintLayout useinfo1;

  @NonNull
  public final ConstraintLayout useinfo2;

  /**
   * Takes the views in the order bind resolves them. The parameter list must stay aligned with the
   * call at the end of bind, because many parameters share a type and swapped arguments would
   * still compile.
   */
  private FragmentExerciseCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appDes, @NonNull ImageView appErweima, @NonNull ImageView appLogo,
      @NonNull ImageView avatar, @NonNull ImageView bg, @NonNull Group bottomApp,
      @NonNull ImageView close, @NonNull NestedScrollView content, @NonNull TextView des,
      @NonNull TextView itemActive, @NonNull TextView itemAerobic, @NonNull TextView itemCal,
      @NonNull TextView itemDays, @NonNull TextView itemDuration, @NonNull TextView itemEquipment,
      @NonNull TextView itemOverstep, @NonNull TextView itemStrength, @NonNull View line,
      @NonNull TextView nickname, @NonNull ConstraintLayout root, @NonNull Button share,
      @NonNull ImageView shareImg, @NonNull TextView title, @NonNull ConstraintLayout useinfo0,
      @NonNull ConstraintLayout useinfo1, @NonNull ConstraintLayout useinfo2) {
    this.rootView = rootView;
    this.appDes = appDes;
    this.appErweima = appErweima;
    this.appLogo = appLogo;
    this.avatar = avatar;
    this.bg = bg;
    this.bottomApp = bottomApp;
    this.close = close;
    this.content = content;
    this.des = des;
    this.itemActive = itemActive;
    this.itemAerobic = itemAerobic;
    this.itemCal = itemCal;
    this.itemDays = itemDays;
    this.itemDuration = itemDuration;
    this.itemEquipment = itemEquipment;
    this.itemOverstep = itemOverstep;
    this.itemStrength = itemStrength;
    this.line = line;
    this.nickname = nickname;
    this.root = root;
    this.share = share;
    this.shareImg = shareImg;
    this.title = title;
    this.useinfo0 = useinfo0;
    this.useinfo1 = useinfo1;
    this.useinfo2 = useinfo2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExerciseCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExerciseCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so inflate returns the layout's own
    // root for bind; the parent only supplies layout params before the addView below.
    View root = inflater.inflate(R.layout.fragment_exercise_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExerciseCompleteBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // missing.
    int id;
    // Each lookup sits in this labeled block; the first null result breaks out and skips the rest,
    // and control reaches the return only when all twenty-five views are found.
    missingId: {
      id = R.id.app_des;
      // findChildViewById searches the descendants of rootView for the id and yields null if none
      // has it; the result is cast to the local's declared type.
      TextView appDes = ViewBindings.findChildViewById(rootView, id);
      if (appDes == null) {
        break missingId;
      }

      id = R.id.app_erweima;
      ImageView appErweima = ViewBindings.findChildViewById(rootView, id);
      if (appErweima == null) {
        break missingId;
      }

      id = R.id.app_logo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bottom_app;
      Group bottomApp = ViewBindings.findChildViewById(rootView, id);
      if (bottomApp == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.item_active;
      TextView itemActive = ViewBindings.findChildViewById(rootView, id);
      if (itemActive == null) {
        break missingId;
      }

      id = R.id.item_aerobic;
      TextView itemAerobic = ViewBindings.findChildViewById(rootView, id);
      if (itemAerobic == null) {
        break missingId;
      }

      id = R.id.item_cal;
      TextView itemCal = ViewBindings.findChildViewById(rootView, id);
      if (itemCal == null) {
        break missingId;
      }

      id = R.id.item_days;
      TextView itemDays = ViewBindings.findChildViewById(rootView, id);
      if (itemDays == null) {
        break missingId;
      }

      id = R.id.item_duration;
      TextView itemDuration = ViewBindings.findChildViewById(rootView, id);
      if (itemDuration == null) {
        break missingId;
      }

      id = R.id.item_equipment;
      TextView itemEquipment = ViewBindings.findChildViewById(rootView, id);
      if (itemEquipment == null) {
        break missingId;
      }

      id = R.id.item_overstep;
      TextView itemOverstep = ViewBindings.findChildViewById(rootView, id);
      if (itemOverstep == null) {
        break missingId;
      }

      id = R.id.item_strength;
      TextView itemStrength = ViewBindings.findChildViewById(rootView, id);
      if (itemStrength == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      // The root needs no search: it is rootView itself, cast to ConstraintLayout. Because id is
      // not changed here, a later failure still reports a child id.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.share;
      Button share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_img;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.useinfo_0;
      ConstraintLayout useinfo0 = ViewBindings.findChildViewById(rootView, id);
      if (useinfo0 == null) {
        break missingId;
      }

      id = R.id.useinfo_1;
      ConstraintLayout useinfo1 = ViewBindings.findChildViewById(rootView, id);
      if (useinfo1 == null) {
        break missingId;
      }

      id = R.id.useinfo_2;
      ConstraintLayout useinfo2 = ViewBindings.findChildViewById(rootView, id);
      if (useinfo2 == null) {
        break missingId;
      }

      // rootView is cast again for the private field; both casts and root refer to the same
      // object.
      return new FragmentExerciseCompleteBinding((ConstraintLayout) rootView, appDes, appErweima,
          appLogo, avatar, bg, bottomApp, close, content, des, itemActive, itemAerobic, itemCal,
          itemDays, itemDuration, itemEquipment, itemOverstep, itemStrength, line, nickname, root,
          share, shareImg, title, useinfo0, useinfo1, useinfo2);
    }
    // Converts the remembered id to a full name such as com.ixlelix.change:id/share, so the
    // exception tells which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
