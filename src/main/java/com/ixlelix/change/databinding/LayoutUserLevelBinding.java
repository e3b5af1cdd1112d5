/*
 * Binds a layout with a RelativeLayout root and sixteen child views, among them three
 * RecyclerViews, a CardView, a Button, a RoundedImageView and several TextViews and ImageViews.
 * The inflate overloads inflate the layout resource and call bind, and bind can also wrap a root
 * inflated elsewhere. bind searches for the children one ID at a time in a fixed order and returns
 * a binding only when all sixteen are found, so every public field of a constructed instance is
 * non-null. All fields are final and are set only in the private constructor.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

/**
 * A view binding class for the layout {@code layout_user_level.xml}.
 */
public final class LayoutUserLevelBinding implements ViewBinding {
  /**
   * The inflated root. getRoot returns it, and every lookup in bind searches under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idLevelDesc;

  @NonNull
  public final RelativeLayout idLevelDescView;

  @NonNull
  public final TextView idLevelExtras;

  /**
   * The binding holds three separate RecyclerViews and configures none of them. Each one needs its
   * own layout manager and adapter from the caller before it can show items.
   */
  @NonNull
  public final RecyclerView idLevelRecycler;

  @NonNull
  public final RelativeLayout idLevelTitleView;

  @NonNull
  public final CardView idLevelView;

  @NonNull
  public final TextView idLine;

  @NonNull
  public final RecyclerView idRecycler;

  @NonNull
  public final RecyclerView idStepRecycler;

  @NonNull
  public final Button idSubmitPro;

  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final TextView idTitleTv;

  /**
   * Typed as RoundedImageView, so if the view found under this ID is of another class, bind fails
   * with ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final RoundedImageView idUserAvatar;

  @NonNull
  public final TextView idUserInfo;

  @NonNull
  public final ImageView idUserLevel;

  @NonNull
  public final TextView idUserName;

  /**
   * Private, so instances come only from bind, after each of the sixteen views has passed its null
   * check.
   */
  private LayoutUserLevelBinding(@NonNull RelativeLayout rootView, @NonNull TextView idLevelDesc,
      @NonNull RelativeLayout idLevelDescView, @NonNull TextView idLevelExtras,
      @NonNull RecyclerView idLevelRecycler, @NonNull RelativeLayout idLevelTitleView,
      @NonNull CardView idLevelView, @NonNull TextView idLine, @NonNull RecyclerView idRecycler,
      @NonNull RecyclerView idStepRecycler, @NonNull Button idSubmitPro,
      @NonNull ImageView idTitleBack, @NonNull TextView idTitleTv,
      @NonNull RoundedImageView idUserAvatar, @NonNull TextView idUserInfo,
      @NonNull ImageView idUserLevel, @NonNull TextView idUserName) {
    this.rootView = rootView;
    this.idLevelDesc = idLevelDesc;
    this.idLevelDescView = idLevelDescView;
    this.idLevelExtras = idLevelExtras;
    this.idLevelRecycler = idLevelRecycler;
    this.idLevelTitleView = idLevelTitleView;
    this.idLevelView = idLevelView;
    this.idLine = idLine;
    this.idRecycler = idRecycler;
    this.idStepRecycler = idStepRecycler;
    this.idSubmitPro = idSubmitPro;
    this.idTitleBack = idTitleBack;
    this.idTitleTv = idTitleTv;
    this.idUserAvatar = idUserAvatar;
    this.idUserInfo = idUserInfo;
    this.idUserLevel = idUserLevel;
    this.idUserName = idUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout parameters. Attaching is
    // done separately below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_user_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserLevelBinding bind(@NonNull View rootView) {
    // The ID of each view is kept before its lookup so a missing one can be named in the error.
    int id;
    // The sixteen lookups run in field order, and each failed one breaks out with id set to its
    // own ID, so only the first absent view is reported. Example: if idLine and idSubmitPro are
    // both missing, the lookups from idLevelDesc through idLevelView succeed, idLine fails, the
    // message names id_line, and idSubmitPro is never searched.
    missingId: {
      id = R.id.id_level_desc;
      TextView idLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (idLevelDesc == null) {
        break missingId;
      }

      id = R.id.id_level_desc_view;
      RelativeLayout idLevelDescView = ViewBindings.findChildViewById(rootView, id);
      if (idLevelDescView == null) {
        break missingId;
      }

      id = R.id.id_level_extras;
      TextView idLevelExtras = ViewBindings.findChildViewById(rootView, id);
      if (idLevelExtras == null) {
        break missingId;
      }

      id = R.id.id_level_recycler;
      RecyclerView idLevelRecycler = ViewBindings.findChildViewById(rootView, id);
      if (idLevelRecycler == null) {
        break missingId;
      }

      id = R.id.id_level_title_view;
      RelativeLayout idLevelTitleView = ViewBindings.findChildViewById(rootView, id);
      if (idLevelTitleView == null) {
        break missingId;
      }

      id = R.id.id_level_view;
      CardView idLevelView = ViewBindings.findChildViewById(rootView, id);
      if (idLevelView == null) {
        break missingId;
      }

      id = R.id.id_line;
      TextView idLine = ViewBindings.findChildViewById(rootView, id);
      if (idLine == null) {
        break missingId;
      }

      id = R.id.id_recycler;
      RecyclerView idRecycler = ViewBindings.findChildViewById(rootView, id);
      if (idRecycler == null) {
        break missingId;
      }

      id = R.id.id_step_recycler;
      RecyclerView idStepRecycler = ViewBindings.findChildViewById(rootView, id);
      if (idStepRecycler == null) {
        break missingId;
      }

      id = R.id.id_submit_pro;
      // The generic lookup takes its type from the assignment. A view with this ID that is not a
      // Button therefore throws ClassCastException instead of breaking out.
      Button idSubmitPro = ViewBindings.findChildViewById(rootView, id);
      if (idSubmitPro == null) {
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

      id = R.id.id_user_avatar;
      RoundedImageView idUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (idUserAvatar == null) {
        break missingId;
      }

      id = R.id.id_user_info;
      TextView idUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (idUserInfo == null) {
        break missingId;
      }

      id = R.id.id_user_level;
      ImageView idUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (idUserLevel == null) {
        break missingId;
      }

      id = R.id.id_user_name;
      TextView idUserName = ViewBindings.findChildViewById(rootView, id);
      if (idUserName == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The root's cast to RelativeLayout is
      // unchecked.
      return new LayoutUserLevelBinding((RelativeLayout) rootView, idLevelDesc, idLevelDescView,
          idLevelExtras, idLevelRecycler, idLevelTitleView, idLevelView, idLine, idRecycler,
          idStepRecycler, idSubmitPro, idTitleBack, idTitleTv, idUserAvatar, idUserInfo, idUserLevel,
          idUserName);
    }
    // Runs only after a break, with id still holding the ID of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
