/*
 * Connects GiftUserSelectedActivity to its layout. The constructor looks up each required view by
 * ID under the given root and stores it in the activity's fields. It also attaches click listeners
 * to the invite button, back button and search area, all routed to target.onClick. The
 * one-argument constructor uses the window's decor view as root, so setContentView must already
 * have run. unbind clears the fields and detaches the listeners, and may run only once.
 */
package com.ixlelix.change.mypoints;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.ClearEditText;
import com.ixlelix.change.ui.common.StatusView;

public class GiftUserSelectedActivity_ViewBinding implements Unbinder {
  private GiftUserSelectedActivity target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View inviteButtonView;

  private View backView;

  private View searchLayoutView;

  @UiThread
  public GiftUserSelectedActivity_ViewBinding(GiftUserSelectedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftUserSelectedActivity_ViewBinding(final GiftUserSelectedActivity target,
      View source) {
    this.target = target;

    View view;
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.input_et, "field 'mEditText'", ClearEditText.class);
    // findRequiredView throws an exception naming the field when the ID is missing from the
    // layout; the invite button is looked up once and serves as both field and click target.
    view = Utils.findRequiredView(source, R.id.invite_btn, "field 'mInviteBtn' and method 'onClick'");
    target.mInviteBtn = Utils.castView(view, R.id.invite_btn, "field 'mInviteBtn'", TextView.class);
    inviteButtonView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, which limits double taps on the invite button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", StatusView.class);
    target.mPointInputLayout = Utils.findRequiredViewAsType(source, R.id.point_input, "field 'mPointInputLayout'", ConstraintLayout.class);
    target.mPointEt = Utils.findRequiredViewAsType(source, R.id.address_et, "field 'mPointEt'", ClearEditText.class);
    target.mSearchResultRv = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'mSearchResultRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onClick'");
    backView = view;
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
    GiftUserSelectedActivity target = this.target;
    // A second unbind throws instead of touching already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.mInviteBtn = null;
    target.mStatusView = null;
    target.mPointInputLayout = null;
    target.mPointEt = null;
    target.mSearchResultRv = null;

    inviteButtonView.setOnClickListener(null);
    inviteButtonView = null;
    backView.setOnClickListener(null);
    backView = null;
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
  }
}
