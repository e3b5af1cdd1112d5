/*
 * Gives typed access to the views of the activity_task layout: inflate builds the view tree from
 * that layout and hands the root to bind. bind finds each required child by id in a fixed order
 * and stops at the first one that is absent. The found views are passed to the private
 * constructor, which stores them in final fields, so an instance either has all 22 views or is
 * never created. Callers reach the tree through getRoot and the public fields, and bind can also
 * wrap a tree that was inflated elsewhere.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * An instance holds one reference per required view plus the root, all set once in the constructor
 * and never reassigned, so the same view objects stay in these fields for the life of the binding.
 */
public final class ActivityTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idCCoin;

  @NonNull
  public final TextView idCValue;

  @NonNull
  public final TextView idCbTxt;

  @NonNull
  public final TextView idDailyTask;

  @NonNull
  public final TextView idExpTxt;

  @NonNull
  public final ImageView idExpandItems;

  @NonNull
  public final View idLine;

  @NonNull
  public final TextView idNewTask;

  @NonNull
  public final TextView idNull;

  @NonNull
  public final RecyclerView idRecycler;

  @NonNull
  public final TextView idSignInfo;

  @NonNull
  public final Button idSignin;

  @NonNull
  public final RelativeLayout idSigninView;

  @NonNull
  public final ImageView idTaskQuestion;

  @NonNull
  public final RecyclerView idTaskRecycle;

  @NonNull
  public final RelativeLayout idTaskTitleView;

  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final TextView idTitleTv;

  @NonNull
  public final RoundedImageView idUserAvatar;

  @NonNull
  public final CardView idUserData;

  @NonNull
  public final TextView idUserExp;

  @NonNull
  public final TextView idUserName;

  private ActivityTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView idCCoin,
      @NonNull TextView idCValue, @NonNull TextView idCbTxt, @NonNull TextView idDailyTask,
      @NonNull TextView idExpTxt, @NonNull ImageView idExpandItems, @NonNull View idLine,
      @NonNull TextView idNewTask, @NonNull TextView idNull, @NonNull RecyclerView idRecycler,
      @NonNull TextView idSignInfo, @NonNull Button idSignin,
      @NonNull RelativeLayout idSigninView, @NonNull ImageView idTaskQuestion,
      @NonNull RecyclerView idTaskRecycle, @NonNull RelativeLayout idTaskTitleView,
      @NonNull ImageView idTitleBack, @NonNull TextView idTitleTv,
      @NonNull RoundedImageView idUserAvatar, @NonNull CardView idUserData,
      @NonNull TextView idUserExp, @NonNull TextView idUserName) {
    this.rootView = rootView;
    this.idCCoin = idCCoin;
    this.idCValue = idCValue;
    this.idCbTxt = idCbTxt;
    this.idDailyTask = idDailyTask;
    this.idExpTxt = idExpTxt;
    this.idExpandItems = idExpandItems;
    this.idLine = idLine;
    this.idNewTask = idNewTask;
    this.idNull = idNull;
    this.idRecycler = idRecycler;
    this.idSignInfo = idSignInfo;
    this.idSignin = idSignin;
    this.idSigninView = idSigninView;
    this.idTaskQuestion = idTaskQuestion;
    this.idTaskRecycle = idTaskRecycle;
    this.idTaskTitleView = idTaskTitleView;
    this.idTitleBack = idTitleBack;
    this.idTitleTv = idTitleTv;
    this.idUserAvatar = idUserAvatar;
    this.idUserData = idUserData;
    this.idUserExp = idUserExp;
    this.idUserName = idUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; the parent is
    // passed only so the root gets matching layout parameters, and the attach is done as a
    // separate step below.
    View root = inflater.inflate(R.layout.activity_task, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    // The lookups in bind happen after the attach, so a missing view still throws even though the
    // root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this labelled block by break is the only way to reach the throw; when every view is
    // found, the method returns from inside the block.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if id_c_coin and
      // id_c_value are found but id_cb_txt is not, id still holds R.id.id_cb_txt at the break, so
      // only that name is reported and later ids are never searched.
      id = R.id.id_c_coin;
      TextView idCCoin = ViewBindings.findChildViewById(rootView, id);
      if (idCCoin == null) {
        break missingId;
      }

      id = R.id.id_c_value;
      TextView idCValue = ViewBindings.findChildViewById(rootView, id);
      if (idCValue == null) {
        break missingId;
      }

      id = R.id.id_cb_txt;
      TextView idCbTxt = ViewBindings.findChildViewById(rootView, id);
      if (idCbTxt == null) {
        break missingId;
      }

      id = R.id.id_daily_task;
      TextView idDailyTask = ViewBindings.findChildViewById(rootView, id);
      if (idDailyTask == null) {
        break missingId;
      }

      id = R.id.id_exp_txt;
      TextView idExpTxt = ViewBindings.findChildViewById(rootView, id);
      if (idExpTxt == null) {
        break missingId;
      }

      id = R.id.id_expand_items;
      ImageView idExpandItems = ViewBindings.findChildViewById(rootView, id);
      if (idExpandItems == null) {
        break missingId;
      }

      id = R.id.id_line;
      View idLine = ViewBindings.findChildViewById(rootView, id);
      if (idLine == null) {
        break missingId;
      }

      id = R.id.id_new_task;
      TextView idNewTask = ViewBindings.findChildViewById(rootView, id);
      if (idNewTask == null) {
        break missingId;
      }

      id = R.id.id_null;
      TextView idNull = ViewBindings.findChildViewById(rootView, id);
      if (idNull == null) {
        break missingId;
      }

      id = R.id.id_recycler;
      RecyclerView idRecycler = ViewBindings.findChildViewById(rootView, id);
      if (idRecycler == null) {
        break missingId;
      }

      id = R.id.id_sign_info;
      TextView idSignInfo = ViewBindings.findChildViewById(rootView, id);
      if (idSignInfo == null) {
        break missingId;
      }

      id = R.id.id_signin;
      Button idSignin = ViewBindings.findChildViewById(rootView, id);
      if (idSignin == null) {
        break missingId;
      }

      id = R.id.id_signin_view;
      RelativeLayout idSigninView = ViewBindings.findChildViewById(rootView, id);
      if (idSigninView == null) {
        break missingId;
      }

      id = R.id.id_task_question;
      ImageView idTaskQuestion = ViewBindings.findChildViewById(rootView, id);
      if (idTaskQuestion == null) {
        break missingId;
      }

      id = R.id.id_task_recycle;
      RecyclerView idTaskRecycle = ViewBindings.findChildViewById(rootView, id);
      if (idTaskRecycle == null) {
        break missingId;
      }

      id = R.id.id_task_title_view;
      RelativeLayout idTaskTitleView = ViewBindings.findChildViewById(rootView, id);
      if (idTaskTitleView == null) {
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

      id = R.id.id_user_data;
      CardView idUserData = ViewBindings.findChildViewById(rootView, id);
      if (idUserData == null) {
        break missingId;
      }

      id = R.id.id_user_exp;
      TextView idUserExp = ViewBindings.findChildViewById(rootView, id);
      if (idUserExp == null) {
        break missingId;
      }

      id = R.id.id_user_name;
      TextView idUserName = ViewBindings.findChildViewById(rootView, id);
      if (idUserName == null) {
        break missingId;
      }

      // The argument order here must match the constructor's parameter order exactly; the two
      // RecyclerView and three ImageView arguments could be swapped without a compile error.
      return new ActivityTaskBinding((LinearLayout) rootView, idCCoin, idCValue, idCbTxt,
          idDailyTask, idExpTxt, idExpandItems, idLine, idNewTask, idNull, idRecycler, idSignInfo,
          idSignin, idSigninView, idTaskQuestion, idTaskRecycle, idTaskTitleView, idTitleBack,
          idTitleTv, idUserAvatar, idUserData, idUserExp, idUserName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; if
    // the id is not in the resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so callers that catch a different exception
    // type will not catch a layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
