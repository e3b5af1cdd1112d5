/*
 * Binds the venue repair screen's layout views to fields of a VenueRepairActivity. Clicks on four
 * of them (back, venue row, area row, submit) go to the activity's single onClick method. The
 * constructor looks each view up by resource id under a root view, casts it, stores it on the
 * activity and attaches a debounced click listener. unbind reverses this by nulling the activity's
 * fields and detaching the listeners, and it may run only once.
 */
package com.ixlelix.change.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.ClearEditText;

public class VenueRepairActivity_ViewBinding implements Unbinder {

    /**
     * The activity whose fields are filled in; unbind sets it to null, which is how a second
     * unbind call is detected.
     */
    private VenueRepairActivity target;

    /**
     * The clickable views are held here as well as in the activity's fields, so unbind can still
     * reach them to remove listeners after those fields are nulled.
     */
    private View viewTitleBack;

    private View viewVenueLayout;

    private View viewAreaLayout;

    private View viewSubmitBtn;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or the required lookups below throw.
     */
    @UiThread
    public VenueRepairActivity_ViewBinding(VenueRepairActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VenueRepairActivity_ViewBinding(final VenueRepairActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with the quoted description when the id is
        // absent; castView throws the same when the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.id_title_back, "field 'titleBack' and method 'onClick'");
        target.titleBack = Utils.castView(view, R.id.id_title_back, "field 'titleBack'", ImageView.class);
        viewTitleBack = view;
        // The anonymous listener captures target, so the view keeps the activity reachable until
        // unbind detaches it; ButterKnife's debouncing ignores rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.venue_layout, "field 'venueLayout' and method 'onClick'");
        target.venueLayout = Utils.castView(view, R.id.venue_layout, "field 'venueLayout'", RelativeLayout.class);
        viewVenueLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.venueTv = Utils.findRequiredViewAsType(source, R.id.venue_tv, "field 'venueTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.area_layout, "field 'areaLayout' and method 'onClick'");
        target.areaLayout = Utils.castView(view, R.id.area_layout, "field 'areaLayout'", RelativeLayout.class);
        viewAreaLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'areaTv'", TextView.class);
        target.contentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", ClearEditText.class);
        target.imageRecycler = Utils.findRequiredViewAsType(source, R.id.image_recycler, "field 'imageRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onClick'");
        target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
        viewSubmitBtn = view;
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
        VenueRepairActivity target = this.target;
        // A second call would find target already null; failing fast here avoids dereferencing the
        // view fields that the first call cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBack = null;
        target.titleTv = null;
        target.venueLayout = null;
        target.venueTv = null;
        target.areaLayout = null;
        target.areaTv = null;
        target.contentEt = null;
        target.imageRecycler = null;
        target.submitBtn = null;

        // Removing each listener breaks the view-to-activity link held through the captured
        // target, in case the views outlive this binding.
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
        viewVenueLayout.setOnClickListener(null);
        viewVenueLayout = null;
        viewAreaLayout.setOnClickListener(null);
        viewAreaLayout = null;
        viewSubmitBtn.setOnClickListener(null);
        viewSubmitBtn = null;
    }
}
