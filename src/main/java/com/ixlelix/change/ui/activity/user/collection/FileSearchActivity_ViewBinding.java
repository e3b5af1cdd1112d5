/*
 * Connects a FileSearchActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields, and sends clicks on four views to the activity's single
 * onViewClicked(View) handler; unbind reverses all of that. The constructor that takes only the
 * activity searches the window's decor view, so the content view must already be set. Each click
 * view is also kept in a private field here, because unbind needs it to detach the listener after
 * the activity's own references are nulled.
 */
package com.ixlelix.change.ui.activity.user.collection;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FileSearchActivity_ViewBinding implements Unbinder {
    private FileSearchActivity target;

    /**
     * These are kept only so unbind can remove their listeners; the view at id_clear has no
     * activity field, so viewClear is its only reference.
     */
    private View viewCacleBtn;
    private View viewLookBtn;
    private View viewClearKeyword;
    private View viewClear;

    @UiThread
    public FileSearchActivity_ViewBinding(FileSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FileSearchActivity_ViewBinding(final FileSearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an IllegalStateException carrying the quoted description
        // when the id is missing or has the wrong type, so a layout change without a matching id
        // fails at bind time instead of leaving a null field.
        target.inputEtv = Utils.findRequiredViewAsType(source, R.id.keyWord, "field 'inputEtv'", EditText.class);
        view = Utils.findRequiredView(source, R.id.cacle_btn, "field 'cacleBtn' and method 'onViewClicked'");
        target.cacleBtn = Utils.castView(view, R.id.cacle_btn, "field 'cacleBtn'", TextView.class);
        viewCacleBtn = view;
        // Every click handler passes the clicked view through, so onViewClicked must tell the four
        // views apart by id; the debouncing listener drops a repeat click that arrives before the
        // main thread has handled the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.historyRl = Utils.findRequiredViewAsType(source, R.id.id_search_history, "field 'historyRl'", RelativeLayout.class);
        target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tags_layout, "field 'mTagFlowLayout'", TagFlowLayout.class);
        target.searchHisView = Utils.findRequiredViewAsType(source, R.id.id_search_history_view, "field 'searchHisView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.id_clear_keyword, "field 'clearKeyword' and method 'onViewClicked'");
        target.clearKeyword = Utils.castView(view, R.id.id_clear_keyword, "field 'clearKeyword'", ImageView.class);
        viewClearKeyword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.id_look_btn, "field 'diaplayBtn' and method 'onViewClicked'");
        target.diaplayBtn = Utils.castView(view, R.id.id_look_btn, "field 'diaplayBtn'", Button.class);
        viewLookBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.noData = Utils.findRequiredViewAsType(source, R.id.id_message, "field 'noData'", TextView.class);
        // This view is bound for its click only, so the description names the method alone and no
        // activity field is set.
        view = Utils.findRequiredView(source, R.id.id_clear, "method 'onViewClicked'");
        viewClear = view;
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
        FileSearchActivity target = this.target;
        // A second unbind fails here instead of dereferencing the listener views that were nulled
        // the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inputEtv = null;
        target.cacleBtn = null;
        target.historyRl = null;
        target.mTagFlowLayout = null;
        target.searchHisView = null;
        target.clearKeyword = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.llNoData = null;
        target.diaplayBtn = null;
        target.noData = null;

        // Each anonymous listener holds the activity, so removing it stops the view tree from
        // keeping the activity reachable.
        viewCacleBtn.setOnClickListener(null);
        viewCacleBtn = null;
        viewClearKeyword.setOnClickListener(null);
        viewClearKeyword = null;
        viewLookBtn.setOnClickListener(null);
        viewLookBtn = null;
        viewClear.setOnClickListener(null);
        viewClear = null;

    }
}
