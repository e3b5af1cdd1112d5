/*
 * Holds typed references to the views of the heat-query layout, so callers reach them without
 * repeated id lookups. Both inflate overloads inflate the layout and hand its root to bind. bind
 * looks up each required child by id in a fixed order, and only when all twelve are found does it
 * pass them with the root to the private constructor. A missing child stops the lookup and raises
 * an exception naming that id; otherwise every public field is set once, final and non-null.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.ClearEditText;
import com.ixlelix.change.ui.common.StatusView;

public final class ActivityHeatQueryBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the view passed to bind, not one found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView historyDel;

  @NonNull
  public final RelativeLayout historyLayout;

  @NonNull
  public final RecyclerView historyRv;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final TextView idTitleTv;

  @NonNull
  public final ClearEditText inputEt;

  @NonNull
  public final RelativeLayout inputLayout;

  @NonNull
  public final ImageView inputSearchIcon;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Only bind calls this constructor, and only after it has checked every argument against null.
   */
  private ActivityHeatQueryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView historyDel, @NonNull RelativeLayout historyLayout,
      @NonNull RecyclerView historyRv, @NonNull TextView historyTitle,
      @NonNull ImageView idTitleBack, @NonNull TextView idTitleTv, @NonNull ClearEditText inputEt,
      @NonNull RelativeLayout inputLayout, @NonNull ImageView inputSearchIcon,
      @NonNull RecyclerView rvResult, @NonNull StatusView statusView,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.historyDel = historyDel;
    this.historyLayout = historyLayout;
    this.historyRv = historyRv;
    this.historyTitle = historyTitle;
    this.idTitleBack = idTitleBack;
    this.idTitleTv = idTitleTv;
    this.inputEt = inputEt;
    this.inputLayout = inputLayout;
    this.inputSearchIcon = inputSearchIcon;
    this.rvResult = rvResult;
    this.statusView = statusView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeatQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so the root gets no layout
    // params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeatQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // which is the view bind needs, while parent still supplies layout params. parent must be
    // non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_heat_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeatQueryBinding bind(@NonNull View rootView) {
    // Set before every lookup, so that after a break it still holds the id of the first view that
    // was not found.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the error path.
    // Lookups run in order, so once one view is missing the later ids are not checked.
    missingId: {
      id = R.id.history_del;
      AppCompatImageView historyDel = ViewBindings.findChildViewById(rootView, id);
      if (historyDel == null) {
        break missingId;
      }

      id = R.id.history_layout;
      RelativeLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.history_rv;
      RecyclerView historyRv = ViewBindings.findChildViewById(rootView, id);
      if (historyRv == null) {
        break missingId;
      }

      id = R.id.history_title;
      TextView historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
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

      id = R.id.input_et;
      ClearEditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.input_layout;
      RelativeLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.input_search_icon;
      ImageView inputSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (inputSearchIcon == null) {
        break missingId;
      }

      id = R.id.rv_result;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.status_view;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // This cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityHeatQueryBinding((ConstraintLayout) rootView, historyDel, historyLayout,
          historyRv, historyTitle, idTitleBack, idTitleTv, inputEt, inputLayout, inputSearchIcon,
          rvResult, statusView, titleLayout);
    }
    // getResourceName returns the full package:type/entry form. For example, if history_del and
    // history_layout are found but history_rv is not, id still equals R.id.history_rv and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
