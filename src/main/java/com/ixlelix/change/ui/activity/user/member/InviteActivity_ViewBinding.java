/*
 * Connects InviteActivity's four view fields to the views in its layout and routes taps on the
 * invite button, the title back button and the search area to its onClick(View), which tells them
 * apart by id. The constructor fills the fields and attaches the listeners, and unbind clears them
 * again. A binding can be unbound only once.
 */
package com.ixlelix.change.ui.activity.user.member;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.ClearEditText;
import com.ixlelix.change.ui.common.StatusView;

public class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  private View inviteBtnView;

  private View titleBackView;

  private View searchLayoutView;

  @UiThread
  public InviteActivity_ViewBinding(InviteActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteActivity_ViewBinding(final InviteActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required; the quoted text names the field or method that needed the view if
    // it is missing.
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.input_et, "field 'mEditText'", ClearEditText.class);
    // The invite button both fills mInviteBtn and takes the click handler, so one lookup serves
    // both.
    view = Utils.findRequiredView(source, R.id.invite_btn, "field 'mInviteBtn' and method 'onClick'");
    target.mInviteBtn = Utils.castView(view, R.id.invite_btn, "field 'mInviteBtn'", TextView.class);
    inviteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", StatusView.class);
    target.mSearchResultRv = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'mSearchResultRv'", RecyclerView.class);
    // Title back and the search area are looked up only for clicks; keeping them in fields lets
    // unbind detach their listeners.
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onClick'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_layout, "method 'onClick'");
    searchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.mInviteBtn = null;
    target.mStatusView = null;
    target.mSearchResultRv = null;

    inviteBtnView.setOnClickListener(null);
    inviteBtnView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
  }
}
