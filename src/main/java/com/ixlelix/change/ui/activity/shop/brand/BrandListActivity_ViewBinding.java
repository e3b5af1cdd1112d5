/*
 * Binds a BrandListActivity's views by id. The constructor looks up the back image, title text,
 * recycler view and refresh layout under a root view, stores them in the activity's fields, and
 * routes clicks on the back view to the activity's onViewClicked. unbind reverses this by nulling
 * those fields and detaching the click listener, and it may run only once per binding.
 */
package com.ixlelix.change.ui.activity.shop.brand;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class BrandListActivity_ViewBinding implements Unbinder {
    private BrandListActivity target;

    private View titleBackView;

    @UiThread
    public BrandListActivity_ViewBinding(BrandListActivity target) {
        // With only the activity given, the window's decor view becomes the root, so every id
        // lookup searches the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BrandListActivity_ViewBinding(final BrandListActivity target, View source) {
        this.target = target;

        View view;
        // One view serves as both the back field and the click source, and titleBackView keeps it
        // so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.id_title_back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.id_title_back, "field 'back'", ImageView.class);
        titleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BrandListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Because target is nulled on the first call, any later unbind hits the check above and
        // throws.
        this.target = null;

        target.back = null;
        target.titleTv = null;
        target.recyclerView = null;
        target.refreshLayout = null;

        titleBackView.setOnClickListener(null);
        titleBackView = null;
    }
}
