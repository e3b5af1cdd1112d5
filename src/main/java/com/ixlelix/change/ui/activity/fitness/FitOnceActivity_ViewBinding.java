/*
 * Wires the views of a FitOnceActivity layout into the activity's fields and routes clicks from
 * six views to its single onViewClicked(View) handler. The constructor looks up each view by id in
 * a source view, by default the window's decor view, and assigns it to the target. It also keeps
 * every clickable view in a private field. unbind() reverses this once: it nulls the target
 * fields, detaches those listeners and drops the references. It must follow a successful
 * construction and cannot run twice.
 */
package com.ixlelix.change.ui.activity.fitness;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixlelix.change.R;

/**
 * Implements Unbinder so the owner can release the bound views and click listeners through
 * unbind().
 */
public class FitOnceActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind() sets it to null, which is how a second unbind() call is
     * detected.
     */
    private FitOnceActivity target;

    /**
     * These view fields each hold a view that received a click listener, kept only so that
     * unbind() can remove that listener again.
     */
    private View view7f090335;

    private View view7f0902f0;

    private View view7f0902f1;

    private View view7f0902f2;

    private View view7f0902ec;

    private View view7f090350;

    public FitOnceActivity_ViewBinding(FitOnceActivity target) {
        // Uses the decor view as the lookup root, so every id may sit anywhere in the activity's
        // window; the content view must already be set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public FitOnceActivity_ViewBinding(final FitOnceActivity target, View source) {
        this.target = target;

        // Each required lookup throws an IllegalStateException naming the quoted field if the id
        // is missing or the view has another type. A layout change that drops one of these ids
        // therefore fails here at bind time rather than later with a null field.
        target.topPoster = Utils.findRequiredViewAsType(source, R.id.id_tag_top_poster, "field 'topPoster'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title, "field 'titleTv'", TextView.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tb_collapse, "field 'toolBar'", Toolbar.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.fitTitleTv = Utils.findRequiredViewAsType(source, R.id.id_fit_title, "field 'fitTitleTv'", TextView.class);
        target.fitDescTv = Utils.findRequiredViewAsType(source, R.id.id_fit_describes, "field 'fitDescTv'", TextView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.id_appbarlayout, "field 'appBarLayout'", AppBarLayout.class);
        // Clickable views are fetched once into this local, cast for the activity field, stored
        // for unbind() and then given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.id_back, "field 'backIcon' and method 'onViewClicked'");
        target.backIcon = Utils.castView(view, R.id.id_back, "field 'backIcon'", ImageView.class);
        view7f090335 = view;
        // The debouncing listener passes the tap on through doClick. All six listeners call the
        // same onViewClicked, which must tell them apart by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_switch_left, "field 'switchLeft' and method 'onViewClicked'");
        target.switchLeft = Utils.castView(view, R.id.id_switch_left, "field 'switchLeft'", TextView.class);
        view7f0902f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_switch_middle, "field 'switchMiddle' and method 'onViewClicked'");
        target.switchMiddle = Utils.castView(view, R.id.id_switch_middle, "field 'switchMiddle'", TextView.class);
        view7f0902f1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_switch_right, "field 'switchRight' and method 'onViewClicked'");
        target.switchRight = Utils.castView(view, R.id.id_switch_right, "field 'switchRight'", TextView.class);
        view7f0902f2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tabSwitchView = Utils.findRequiredViewAsType(source, R.id.id_switch_tab_fit, "field 'tabSwitchView'", LinearLayout.class);
        target.imgTopView = Utils.findRequiredViewAsType(source, R.id.id_top_img, "field 'imgTopView'", RelativeLayout.class);
        target.unlockTrainView = Utils.findRequiredViewAsType(source, R.id.id_unlock_free_train, "field 'unlockTrainView'", RelativeLayout.class);
        target.planTitleTv = Utils.findRequiredViewAsType(source, R.id.id_plan_title, "field 'planTitleTv'", TextView.class);
        target.cbNumTv = Utils.findRequiredViewAsType(source, R.id.id_cb_num, "field 'cbNumTv'", TextView.class);
        target.vipTitleText = Utils.findRequiredViewAsType(source, R.id.vipTitleText, "field 'vipTitleText'", TextView.class);
        target.vipTitleTv = Utils.findRequiredViewAsType(source, R.id.id_vip_title, "field 'vipTitleTv'", TextView.class);
        target.vipNameTv = Utils.findRequiredViewAsType(source, R.id.id_vip_name, "field 'vipNameTv'", TextView.class);
        target.vipBtn = Utils.findRequiredViewAsType(source, R.id.id_vip_btn, "field 'vipBtn'", TextView.class);
        view = Utils.findRequiredView(source, R.id.id_tips_btn, "field 'tipsBtn' and method 'onViewClicked'");
        target.tipsBtn = Utils.castView(view, R.id.id_tips_btn, "field 'tipsBtn'", ImageView.class);
        view7f090350 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view has no field on the activity; it is looked up only to receive the click
        // listener, so view7f0902ec is the sole reference to it here.
        view = Utils.findRequiredView(source, R.id.id_member_view, "method 'onViewClicked'");
        view7f0902ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FitOnceActivity target = this.target;
        // unbind() is one-shot: a second call finds target already null and throws instead of
        // touching the cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so this binding stops referencing the activity and any further unbind()
        // call is rejected.
        this.target = null;

        // After this point the activity must not use any of these fields, since they are all null.
        target.topPoster = null;
        target.titleTv = null;
        target.toolBar = null;
        target.collapsingToolbarLayout = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.fitTitleTv = null;
        target.fitDescTv = null;
        target.appBarLayout = null;
        target.backIcon = null;
        target.switchLeft = null;
        target.switchMiddle = null;
        target.switchRight = null;
        target.tabSwitchView = null;
        target.imgTopView = null;
        target.unlockTrainView = null;
        target.planTitleTv = null;
        target.cbNumTv = null;
        target.vipTitleText = null;
        target.vipTitleTv = null;
        target.vipNameTv = null;
        target.vipBtn = null;
        target.tipsBtn = null;

        // Removing each listener ends its hold on the activity it captured; the stored view
        // reference is then dropped as well.
        view7f090335.setOnClickListener(null);
        view7f090335 = null;
        view7f0902f0.setOnClickListener(null);
        view7f0902f0 = null;
        view7f0902f1.setOnClickListener(null);
        view7f0902f1 = null;
        view7f0902f2.setOnClickListener(null);
        view7f0902f2 = null;
        view7f090350.setOnClickListener(null);
        view7f090350 = null;
        view7f0902ec.setOnClickListener(null);
        view7f0902ec = null;
    }
}
