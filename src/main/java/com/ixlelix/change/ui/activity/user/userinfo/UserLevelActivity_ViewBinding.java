/*
 * Connects UserLevelActivity's annotated fields and click handler to views in its layout. The
 * constructor finds each required view by id, casts it to the field's type and assigns it to the
 * activity. The avatar, submit button and back button get debounced listeners that forward to
 * onViewClicked, and those three views are kept in fields so unbind can detach them. unbind clears
 * every field and listener and may run only once.
 */
package com.ixlelix.change.ui.activity.user.userinfo;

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

public class UserLevelActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private UserLevelActivity target;

  private View view7f08060c;

  private View view7f0805bb;

  private View view7f0805d9;

  @UiThread
  public UserLevelActivity_ViewBinding(UserLevelActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserLevelActivity_ViewBinding(final UserLevelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error that names this field and method when the layout has no
    // view with the id.
    view = Utils.findRequiredView(source, R.id.id_user_avatar, "field 'userAvatar' and method 'onViewClicked'");
    target.userAvatar = Utils.castView(view, R.id.id_user_avatar, "field 'userAvatar'", ImageView.class);
    view7f08060c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name, "field 'userNameTv'", TextView.class);
    target.userLevel = Utils.findRequiredViewAsType(source, R.id.id_user_level, "field 'userLevel'", ImageView.class);
    target.userInfoTv = Utils.findRequiredViewAsType(source, R.id.id_user_info, "field 'userInfoTv'", TextView.class);
    target.rightsRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_recycler, "field 'rightsRecyclerView'", RecyclerView.class);
    target.stepRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_step_recycler, "field 'stepRecyclerView'", RecyclerView.class);
    target.taskRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_level_recycler, "field 'taskRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.id_submit_pro, "field 'idSubmitPro' and method 'onViewClicked'");
    target.idSubmitPro = Utils.castView(view, R.id.id_submit_pro, "field 'idSubmitPro'", Button.class);
    view7f0805bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.levelExtraTv = Utils.findRequiredViewAsType(source, R.id.id_level_extras, "field 'levelExtraTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onViewClicked'");
    // The back button has no field on the activity; it is kept here only so its listener can be
    // removed.
    view7f0805d9 = view;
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
    UserLevelActivity target = this.target;
    // A second call throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAvatar = null;
    target.userNameTv = null;
    target.userLevel = null;
    target.userInfoTv = null;
    target.rightsRecyclerView = null;
    target.stepRecyclerView = null;
    target.taskRecyclerView = null;
    target.idSubmitPro = null;
    target.levelExtraTv = null;

    // Each listener holds the activity, so removing them drops those references along with the
    // view fields.
    view7f08060c.setOnClickListener(null);
    view7f08060c = null;
    view7f0805bb.setOnClickListener(null);
    view7f0805bb = null;
    view7f0805d9.setOnClickListener(null);
    view7f0805d9 = null;
  }
}
