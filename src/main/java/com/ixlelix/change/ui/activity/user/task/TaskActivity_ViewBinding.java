/*
 * Connects TaskActivity's annotated fields to views found under a root view, and routes six
 * clickable views to onViewClicked through debouncing listeners. The one-argument constructor uses
 * the activity window's decor view as that root. unbind reverses these steps by nulling the
 * activity's view fields and detaching every listener. A second unbind call throws, because target
 * is already null by then.
 */
package com.ixlelix.change.ui.activity.user.task;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class TaskActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the bindings as cleared.
   */
  private TaskActivity target;

  /**
   * Kept so that unbind can remove each listener; the back and help views have no field in the
   * activity, so these are the only references to them.
   */
  private View signinClickView;
  private View expandItemsClickView;
  private View newTaskClickView;
  private View dailyTaskClickView;
  private View titleBackClickView;
  private View taskQuestionClickView;

  @UiThread
  public TaskActivity_ViewBinding(TaskActivity target) {
    // Binding against the decor view lets views anywhere in the activity's layout be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskActivity_ViewBinding(final TaskActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the view is missing or has the
    // wrong type.
    target.signInRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_recycler, "field 'signInRecyclerView'", RecyclerView.class);
    target.signInfoTv = Utils.findRequiredViewAsType(source, R.id.id_sign_info, "field 'signInfoTv'", TextView.class);
    // A view that is both a field and a click target is found once, then cast and given a
    // listener, so the field and the listener share that one view.
    view = Utils.findRequiredView(source, R.id.id_signin, "field 'signinBtn' and method 'onViewClicked'");
    target.signinBtn = Utils.castView(view, R.id.id_signin, "field 'signinBtn'", Button.class);
    signinClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_expand_items, "field 'idExpandItems' and method 'onViewClicked'");
    target.idExpandItems = Utils.castView(view, R.id.id_expand_items, "field 'idExpandItems'", ImageView.class);
    expandItemsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userAvatarIV = Utils.findRequiredViewAsType(source, R.id.id_user_avatar, "field 'userAvatarIV'", ImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name, "field 'userNameTv'", TextView.class);
    target.cbTv = Utils.findRequiredViewAsType(source, R.id.id_c_coin, "field 'cbTv'", TextView.class);
    target.cValueTv = Utils.findRequiredViewAsType(source, R.id.id_c_value, "field 'cValueTv'", TextView.class);
    target.userExpTv = Utils.findRequiredViewAsType(source, R.id.id_user_exp, "field 'userExpTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_new_task, "field 'newTaskBtn' and method 'onViewClicked'");
    target.newTaskBtn = Utils.castView(view, R.id.id_new_task, "field 'newTaskBtn'", TextView.class);
    newTaskClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_daily_task, "field 'dailyTaskBtn' and method 'onViewClicked'");
    target.dailyTaskBtn = Utils.castView(view, R.id.id_daily_task, "field 'dailyTaskBtn'", TextView.class);
    dailyTaskClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.taskRecycleView = Utils.findRequiredViewAsType(source, R.id.id_task_recycle, "field 'taskRecycleView'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.id_null, "field 'noDataTv'", TextView.class);
    // Back and help are bound for clicks only; the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onViewClicked'");
    titleBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_task_question, "method 'onViewClicked'");
    taskQuestionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskActivity target = this.target;
    // A second unbind fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind.
    target.signInRecyclerView = null;
    target.signInfoTv = null;
    target.signinBtn = null;
    target.idExpandItems = null;
    target.userAvatarIV = null;
    target.userNameTv = null;
    target.cbTv = null;
    target.cValueTv = null;
    target.userExpTv = null;
    target.newTaskBtn = null;
    target.dailyTaskBtn = null;
    target.taskRecycleView = null;
    target.noDataTv = null;

    // Removing the listeners stops the views from calling into the activity once it is gone.
    signinClickView.setOnClickListener(null);
    signinClickView = null;
    expandItemsClickView.setOnClickListener(null);
    expandItemsClickView = null;
    newTaskClickView.setOnClickListener(null);
    newTaskClickView = null;
    dailyTaskClickView.setOnClickListener(null);
    dailyTaskClickView = null;
    titleBackClickView.setOnClickListener(null);
    titleBackClickView = null;
    taskQuestionClickView.setOnClickListener(null);
    taskQuestionClickView = null;
  }
}
