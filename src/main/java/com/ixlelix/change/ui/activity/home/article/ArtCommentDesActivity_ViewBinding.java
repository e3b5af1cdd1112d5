/*
 * Looks up the comment screen's views in the activity's layout, stores them in the activity's
 * fields, and routes taps on three views to the activity's single onViewClicked method. The
 * constructor does all lookups in one pass and fails immediately if any view is missing or has the
 * wrong type. unbind undoes the work: it clears the activity's fields and detaches the listeners.
 * It may be called only once per binding.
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

public class ArtCommentDesActivity_ViewBinding implements Unbinder {
    /**
     * Cleared at the start of unbind, so a second unbind call finds null and throws.
     */
    private ArtCommentDesActivity target;

    /**
     * Holds the clickable views so unbind can remove their listeners even after the activity's own
     * fields have been cleared.
     */
    private View viewIntoArticle;
    private View viewSendComment;
    private View viewBack;

    @UiThread
    public ArtCommentDesActivity_ViewBinding(ArtCommentDesActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set before this runs. Otherwise every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ArtCommentDesActivity_ViewBinding(final ArtCommentDesActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException if the id is absent from the layout or
        // the view is not of the requested class. The quoted description names the field in that
        // error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.contentEtv = Utils.findRequiredViewAsType(source, R.id.comment_repay, "field 'contentEtv'", EditText.class);
        // This view is both stored in a field and made clickable. It is therefore fetched once as
        // a plain View, then cast for the field and kept for listener removal.
        view = Utils.findRequiredView(source, R.id.id_into_article, "field 'intoArticleView' and method 'onViewClicked'");
        target.intoArticleView = Utils.castView(view, R.id.id_into_article, "field 'intoArticleView'", TextView.class);
        viewIntoArticle = view;
        // The debouncing listener drops repeat taps that arrive before it re-enables itself, so a
        // quick double tap calls onViewClicked once. The activity tells the sources apart by the
        // view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The send and back views get only a listener, not a field, so the activity can react to
        // them but not reach them directly.
        view = Utils.findRequiredView(source, R.id.send_comment, "method 'onViewClicked'");
        viewSendComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_back, "method 'onViewClicked'");
        viewBack = view;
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
        ArtCommentDesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from keeping references to views after its layout
        // is gone.
        target.recyclerView = null;
        target.refreshLayout = null;
        target.contentEtv = null;
        target.intoArticleView = null;

        // The anonymous listeners capture the activity, so removing them breaks the path from the
        // views back to it.
        viewIntoArticle.setOnClickListener(null);
        viewIntoArticle = null;
        viewSendComment.setOnClickListener(null);
        viewSendComment = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
