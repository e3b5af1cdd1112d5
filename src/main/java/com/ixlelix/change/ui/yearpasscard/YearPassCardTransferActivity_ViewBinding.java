/*
 * Binds the activity's views by id from a root view. Clicks on the invite button, back button and
 * search area are routed to the activity's onClick through debouncing listeners. unbind reverses
 * this by nulling the activity's fields and removing the listeners; a second call finds no target
 * and throws.
 */
package com.ixlelix.change.ui.yearpasscard;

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

public class YearPassCardTransferActivity_ViewBinding implements Unbinder {
    private YearPassCardTransferActivity target;

    private View inviteBtnView;
    private View titleBackView;
    private View searchLayoutView;

    @UiThread
    public YearPassCardTransferActivity_ViewBinding(YearPassCardTransferActivity target) {
        // Uses the window's decor view as the root, so ids are looked up in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YearPassCardTransferActivity_ViewBinding(final YearPassCardTransferActivity target, View source) {
        this.target = target;

        // Each required lookup fails with the quoted description if the id is missing or has the
        // wrong type, so the layout and the field types must stay in step.
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.input_et, "field 'mEditText'", ClearEditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.invite_btn, "field 'mInviteBtn' and method 'onClick'");
        target.mInviteBtn = Utils.castView(view, R.id.invite_btn, "field 'mInviteBtn'", TextView.class);
        // Click views are kept in fields so unbind can detach their listeners.
        inviteBtnView = view;
        // DebouncingOnClickListener ignores clicks that follow too closely on one just handled, so
        // a quick double tap on invite calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", StatusView.class);
        target.mSearchResultRv = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'mSearchResultRv'", RecyclerView.class);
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

    @CallSuper
    @Override
    public void unbind() {
        YearPassCardTransferActivity target = this.target;
        // Clearing target first makes a second unbind call throw instead of touching views that
        // are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditText = null;
        target.mInviteBtn = null;
        target.mStatusView = null;
        target.mSearchResultRv = null;

        // Removing the listeners stops the views from holding the activity through the anonymous
        // listener classes.
        inviteBtnView.setOnClickListener(null);
        inviteBtnView = null;
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        searchLayoutView.setOnClickListener(null);
        searchLayoutView = null;
    }
}
