/*
 * Connects a SearchTabActivity's keyword box, clear icon, tab layout and pager to views under a
 * root view. It routes clicks on both the clear icon and the cancel button to the single
 * onViewClicked method, which tells them apart by view id. The one-argument constructor searches
 * the window's decor view, so the content view must be set first. Every lookup is a required one,
 * so a missing id or a view of the wrong type fails. unbind clears the fields and both listeners,
 * and it may run only once.
 */
package com.ixlelix.change.ui.activity.base;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixlelix.change.R;

public class SearchTabActivity_ViewBinding implements Unbinder {
    private SearchTabActivity target;

    /**
     * One of these fields holds the clear icon and the other the cancel button, so that unbind can
     * remove both click listeners.
     */
    private View view7f080342;
    private View view7f08010e;

    @UiThread
    public SearchTabActivity_ViewBinding(SearchTabActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchTabActivity_ViewBinding(final SearchTabActivity target, View source) {
        this.target = target;

        View view;
        target.keyWord = Utils.findRequiredViewAsType(source, R.id.keyWord, "field 'keyWord'", EditText.class);
        view = Utils.findRequiredView(source, R.id.id_clear_keyword, "field 'clearKeyword' and method 'onViewClicked'");
        target.clearKeyword = Utils.castView(view, R.id.id_clear_keyword, "field 'clearKeyword'", ImageView.class);
        view7f080342 = view;
        // The debouncing listener drops a click that comes right after one it has just handled, so
        // a quick double tap acts only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on, because onViewClicked chooses between clearing
                // the keyword and finishing by the view's id.
                target.onViewClicked(p0);
            }
        });
        target.toolbarTab = Utils.findRequiredViewAsType(source, R.id.toolbar_tab, "field 'toolbarTab'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        // The cancel button has no field in the activity. It is looked up only to attach the click
        // handler.
        view = Utils.findRequiredView(source, R.id.cacle_btn, "method 'onViewClicked'");
        view7f08010e = view;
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
        SearchTabActivity target = this.target;
        // A second unbind throws here, because target was already cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.keyWord = null;
        target.clearKeyword = null;
        target.toolbarTab = null;
        target.viewPager = null;

        view7f080342.setOnClickListener(null);
        view7f080342 = null;
        view7f08010e.setOnClickListener(null);
        view7f08010e = null;
    }
}
