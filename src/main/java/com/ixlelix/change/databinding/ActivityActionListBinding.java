/*
 * View binding for the activity_action_list layout, which holds three RecyclerViews, a gym switch
 * row, a title bar and a SwipeRefreshLayout. inflate() builds the tree and passes it to bind().
 * bind() resolves the fourteen required children one at a time and either returns a filled binding
 * or throws, naming the first id it could not find.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ActivityActionListBinding implements ViewBinding {
  /**
   * The root must be a RelativeLayout, since bind() casts the passed view to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button idConfirmBtn;

  @NonNull
  public final RelativeLayout idGymSwitch;

  @NonNull
  public final TextView idGymTv;

  @NonNull
  public final ImageView idMenu;

  @NonNull
  public final TextView idNoData;

  @NonNull
  public final RecyclerView idRecyclerLeft;

  @NonNull
  public final RecyclerView idRecyclerMiddle;

  @NonNull
  public final RecyclerView idRecyclerRight;

  @NonNull
  public final TextView idShow;

  @NonNull
  public final Switch idSwitchGym;

  @NonNull
  public final TextView idTitle;

  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final RelativeLayout idTitleView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private; only bind() creates instances, after every view has been found.
   */
  private ActivityActionListBinding(@NonNull RelativeLayout rootView, @NonNull Button idConfirmBtn,
      @NonNull RelativeLayout idGymSwitch, @NonNull TextView idGymTv, @NonNull ImageView idMenu,
      @NonNull TextView idNoData, @NonNull RecyclerView idRecyclerLeft,
      @NonNull RecyclerView idRecyclerMiddle, @NonNull RecyclerView idRecyclerRight,
      @NonNull TextView idShow, @NonNull Switch idSwitchGym, @NonNull TextView idTitle,
      @NonNull ImageView idTitleBack, @NonNull RelativeLayout idTitleView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.idConfirmBtn = idConfirmBtn;
    this.idGymSwitch = idGymSwitch;
    this.idGymTv = idGymTv;
    this.idMenu = idMenu;
    this.idNoData = idNoData;
    this.idRecyclerLeft = idRecyclerLeft;
    this.idRecyclerMiddle = idRecyclerMiddle;
    this.idRecyclerRight = idRecyclerRight;
    this.idShow = idShow;
    this.idSwitchGym = idSwitchGym;
    this.idTitle = idTitle;
    this.idTitleBack = idTitleBack;
    this.idTitleView = idTitleView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Returns the root that was handed to bind().
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the result is detached and has no parent layout params.
   */
  @NonNull
  public static ActivityActionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; attaching is done below by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_action_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActionListBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path knows which id failed.
    int id;
    // Lookups run in the order written. If both id_gym_tv and id_menu are missing, the break at
    // id_gym_tv fires first, so the error names id_gym_tv.
    missingId: {
      id = R.id.id_confirm_btn;
      Button idConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (idConfirmBtn == null) {
        break missingId;
      }

      id = R.id.id_gym_switch;
      RelativeLayout idGymSwitch = ViewBindings.findChildViewById(rootView, id);
      if (idGymSwitch == null) {
        break missingId;
      }

      id = R.id.id_gym_tv;
      TextView idGymTv = ViewBindings.findChildViewById(rootView, id);
      if (idGymTv == null) {
        break missingId;
      }

      id = R.id.id_menu;
      ImageView idMenu = ViewBindings.findChildViewById(rootView, id);
      if (idMenu == null) {
        break missingId;
      }

      id = R.id.id_no_data;
      TextView idNoData = ViewBindings.findChildViewById(rootView, id);
      if (idNoData == null) {
        break missingId;
      }

      id = R.id.id_recycler_left;
      RecyclerView idRecyclerLeft = ViewBindings.findChildViewById(rootView, id);
      if (idRecyclerLeft == null) {
        break missingId;
      }

      id = R.id.id_recycler_middle;
      RecyclerView idRecyclerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (idRecyclerMiddle == null) {
        break missingId;
      }

      id = R.id.id_recycler_right;
      RecyclerView idRecyclerRight = ViewBindings.findChildViewById(rootView, id);
      if (idRecyclerRight == null) {
        break missingId;
      }

      id = R.id.id_show;
      TextView idShow = ViewBindings.findChildViewById(rootView, id);
      if (idShow == null) {
        break missingId;
      }

      id = R.id.id_switch_gym;
      Switch idSwitchGym = ViewBindings.findChildViewById(rootView, id);
      if (idSwitchGym == null) {
        break missingId;
      }

      id = R.id.id_title;
      TextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      id = R.id.id_title_back;
      ImageView idTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBack == null) {
        break missingId;
      }

      id = R.id.id_title_view;
      RelativeLayout idTitleView = ViewBindings.findChildViewById(rootView, id);
      if (idTitleView == null) {
        break missingId;
      }

      // The SwipeRefreshLayout is found by id under the root like the other views; it is not the
      // root itself.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the cast fails if the root is
      // not a RelativeLayout.
      return new ActivityActionListBinding((RelativeLayout) rootView, idConfirmBtn, idGymSwitch,
          idGymTv, idMenu, idNoData, idRecyclerLeft, idRecyclerMiddle, idRecyclerRight, idShow,
          idSwitchGym, idTitle, idTitleBack, idTitleView, swipeRefreshLayout);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
