/*
 * Connects a MyCollectActivity to its layout by looking up ten views into activity fields and
 * attaching click listeners to nine views, all of which forward to the activity's
 * onViewClicked(View). The constructor that takes only the activity searches its window's decor
 * view, so the content view must already be set. Views that exist only to receive clicks, such as
 * the menu, add-file and back controls, are never stored on the activity; the private fields here
 * are their only reference. unbind nulls the activity fields, then detaches and forgets each click
 * view.
 */
package com.ixlelix.change.ui.activity.user.collection;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MyCollectActivity_ViewBinding implements Unbinder {
    private MyCollectActivity target;

    /**
     * There is one field per clickable view, nine in all, and only unbind reads them back.
     */
    private View viewConfirmBtn;
    private View viewCollectTips;
    private View viewCollectSearch;
    private View viewCollectionMenu;
    private View viewAddFile;
    private View viewMenuView;
    private View viewCollectionFollowMenu;
    private View viewMenuFollowView;
    private View viewBack;

    @UiThread
    public MyCollectActivity_ViewBinding(MyCollectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCollectActivity_ViewBinding(final MyCollectActivity target, View source) {
        this.target = target;

        View view;
        // A view that is both a field and a click target is looked up once and then cast, so the
        // description names both uses, and a missing id or wrong type throws an
        // IllegalStateException at bind time.
        view = Utils.findRequiredView(source, R.id.id_confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
        target.confirmBtn = Utils.castView(view, R.id.id_confirm_btn, "field 'confirmBtn'", TextView.class);
        viewConfirmBtn = view;
        // All nine listeners call the same handler with the clicked view, so the activity must
        // switch on the view id; the debouncing listener ignores a repeat click delivered before
        // the main thread has handled the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The two lists have the same type and differ only by id, so swapping id_recycler and
        // id_recycler_follow in the layout would quietly swap which list each field drives.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recycler, "field 'recyclerView'", SwipeRecyclerView.class);
        target.followRecycleView = Utils.findRequiredViewAsType(source, R.id.id_recycler_follow, "field 'followRecycleView'", SwipeRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.id_collect_tips, "field 'collectTipsView' and method 'onViewClicked'");
        target.collectTipsView = Utils.castView(view, R.id.id_collect_tips, "field 'collectTipsView'", RelativeLayout.class);
        viewCollectTips = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.id_collect_search, "field 'searchBtn' and method 'onViewClicked'");
        target.searchBtn = Utils.castView(view, R.id.id_collect_search, "field 'searchBtn'", ImageButton.class);
        viewCollectSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // These four views are display-only: they get fields but no listeners, so the activity can
        // update them but gets no clicks from them.
        target.createFold = Utils.findRequiredViewAsType(source, R.id.id_fold, "field 'createFold'", ImageView.class);
        target.createFileNumTv = Utils.findRequiredViewAsType(source, R.id.id_num, "field 'createFileNumTv'", TextView.class);
        target.foldFollowImg = Utils.findRequiredViewAsType(source, R.id.id_fold_follow, "field 'foldFollowImg'", ImageView.class);
        target.followNumTv = Utils.findRequiredViewAsType(source, R.id.id_follow_num, "field 'followNumTv'", TextView.class);
        // From here on, views are bound only for their clicks, so the description names the method
        // alone and nothing is written to the activity.
        view = Utils.findRequiredView(source, R.id.id_collection_menu, "method 'onViewClicked'");
        viewCollectionMenu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.id_add_file, "method 'onViewClicked'");
        viewAddFile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.id_menu_view, "method 'onViewClicked'");
        viewMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.id_collection_follow_menu, "method 'onViewClicked'");
        viewCollectionFollowMenu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.id_menu_follow_view, "method 'onViewClicked'");
        viewMenuFollowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.id_back, "method 'onViewClicked'");
        viewBack = view;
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
        MyCollectActivity target = this.target;
        // Calling unbind twice throws here rather than reaching the nulled click views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields lets the views be collected even if the activity
        // object outlives its window.
        target.confirmBtn = null;
        target.recyclerView = null;
        target.followRecycleView = null;
        target.refreshLayout = null;
        target.collectTipsView = null;
        target.searchBtn = null;
        target.createFold = null;
        target.createFileNumTv = null;
        target.foldFollowImg = null;
        target.followNumTv = null;

        // Each listener holds the activity, so removing it breaks the reference from the view tree
        // back to the activity.
        viewConfirmBtn.setOnClickListener(null);
        viewConfirmBtn = null;
        viewCollectTips.setOnClickListener(null);
        viewCollectTips = null;
        viewCollectSearch.setOnClickListener(null);
        viewCollectSearch = null;
        viewCollectionMenu.setOnClickListener(null);
        viewCollectionMenu = null;
        viewAddFile.setOnClickListener(null);
        viewAddFile = null;
        viewMenuView.setOnClickListener(null);
        viewMenuView = null;
        viewCollectionFollowMenu.setOnClickListener(null);
        viewCollectionFollowMenu = null;
        viewMenuFollowView.setOnClickListener(null);
        viewMenuFollowView = null;
        viewBack.setOnClickListener(null);
        viewBack = null;

    }
}
