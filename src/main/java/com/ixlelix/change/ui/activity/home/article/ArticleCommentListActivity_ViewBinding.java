/*
 * Binds the article comment list screen. It finds the list, refresh layout, input box and title in
 * the activity's layout and assigns them to the activity's fields. It also sends back and send
 * taps to the activity's onViewClicked. A missing or mistyped view makes the constructor throw.
 * unbind clears the fields and listeners and throws if repeated.
 */
package com.ixlelix.change.ui.activity.home.article;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class ArticleCommentListActivity_ViewBinding implements Unbinder {
    private ArticleCommentListActivity target;

    /**
     * Only the two tap targets are kept, because they have no activity field through which unbind
     * could reach them.
     */
    private View viewBack;
    private View viewSendComment;

    @UiThread
    public ArticleCommentListActivity_ViewBinding(ArticleCommentListActivity target) {
        // The decor view is searched, so this constructor works only after the activity has set
        // its content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ArticleCommentListActivity_ViewBinding(final ArticleCommentListActivity target, View source) {
        this.target = target;

        View view;
        // These four views are fetched and type-checked in one step. A view with the right id but
        // another class throws rather than being assigned.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.contentEtv = Utils.findRequiredViewAsType(source, R.id.comment_repay, "field 'contentEtv'", EditText.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title, "field 'titleTv'", TextView.class);
        // Both listeners call the same activity method, which must branch on the clicked view's
        // id. Debouncing suppresses rapid repeat taps.
        view = Utils.findRequiredView(source, R.id.id_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.send_comment, "method 'onViewClicked'");
        viewSendComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ArticleCommentListActivity target = this.target;
        // Clearing the target first makes a second unbind fail fast instead of touching views that
        // were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.contentEtv = null;
        target.titleTv = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so the views
        // can no longer reach it.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSendComment.setOnClickListener(null);
        viewSendComment = null;
    }
}
