/*
 * Links ChangeVipTransferActivity's annotated fields and click handler to its layout views, and
 * undoes that in unbind. The constructor looks up each required view by id and stores it in the
 * activity. It gives invite_btn, id_title_back and search_layout a DebouncingOnClickListener that
 * forwards to the activity's onClick. Those three views are also kept here so unbind can detach
 * their listeners. unbind may run only once, after which the target and every stored view
 * reference are null.
 */
package com.ixlelix.change.ui.activity.user.tools;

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

public class ChangeVipTransferActivity_ViewBinding implements Unbinder {
  private ChangeVipTransferActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View view2131232358;

  private View view2131232217;

  private View view2131232982;

  @UiThread
  public ChangeVipTransferActivity_ViewBinding(ChangeVipTransferActivity target) {
    // Binding against the window's decor view searches the whole activity layout for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeVipTransferActivity_ViewBinding(final ChangeVipTransferActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws at bind time, naming the field in the
    // message.
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.input_et, "field 'mEditText'", ClearEditText.class);
    // invite_btn is both a field and a click target, so it is found once, cast for the field and
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.invite_btn, "field 'mInviteBtn' and method 'onClick'");
    target.mInviteBtn = Utils.castView(view, R.id.invite_btn, "field 'mInviteBtn'", TextView.class);
    view2131232358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", StatusView.class);
    target.mSearchResultRv = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'mSearchResultRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onClick'");
    view2131232217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_layout, "method 'onClick'");
    view2131232982 = view;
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
    ChangeVipTransferActivity target = this.target;
    // A second unbind fails here instead of clearing references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.mInviteBtn = null;
    target.mStatusView = null;
    target.mSearchResultRv = null;

    view2131232358.setOnClickListener(null);
    view2131232358 = null;
    view2131232217.setOnClickListener(null);
    view2131232217 = null;
    view2131232982.setOnClickListener(null);
    view2131232982 = null;
  }
}
