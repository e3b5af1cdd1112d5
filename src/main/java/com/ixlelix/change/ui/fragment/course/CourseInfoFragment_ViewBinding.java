/*
 * Wires CourseInfoFragment's twenty-one view fields to the views in a given layout and routes
 * clicks from five views into its onViewClicked. The constructor looks up each required view by
 * id, checks its type and assigns it. Three of the click sources are also fields, while the
 * id_menu_pro and id_channel views only receive a listener. Each clickable view is kept in a
 * private field so unbind can detach its listener after nulling the fragment's fields.
 */
package com.ixlelix.change.ui.fragment.course;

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
import com.ixlelix.change.wigdet.AppWebView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CourseInfoFragment_ViewBinding implements Unbinder {
    private CourseInfoFragment target;

    /**
     * Each holds one of the five clickable views so unbind can remove its listener; the
     * constructor sets all five.
     */
    private View view7f08032e;
    private View view7f08039a;
    private View view7f08066a;
    private View view7f0804b7;
    private View view7f08039c;

    @UiThread
    public CourseInfoFragment_ViewBinding(final CourseInfoFragment target, View source) {
        this.target = target;

        // Reused for each view that needs a listener, whether or not it is also assigned to a
        // field.
        View view;
        // Each lookup fails with an exception naming the field when the view is absent from source
        // or is of another type, so the layout must contain every one of these ids.
        target.courseTitleTv = Utils.findRequiredViewAsType(source, R.id.id_course_title, "field 'courseTitleTv'", TextView.class);
        target.studyCountTv = Utils.findRequiredViewAsType(source, R.id.id_study_count, "field 'studyCountTv'", TextView.class);
        target.courseDescTv = Utils.findRequiredViewAsType(source, R.id.id_course_desc, "field 'courseDescTv'", TextView.class);
        target.proPriceTv = Utils.findRequiredViewAsType(source, R.id.id_pro_price, "field 'proPriceTv'", TextView.class);
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.id_price, "field 'priceTv'", TextView.class);
        target.proInfoTv = Utils.findRequiredViewAsType(source, R.id.id_pro_info, "field 'proInfoTv'", TextView.class);
        target.proStatusTv = Utils.findRequiredViewAsType(source, R.id.id_pro_button, "field 'proStatusTv'", TextView.class);
        target.couponFlowLayout = Utils.findRequiredViewAsType(source, R.id.id_coupon_tag, "field 'couponFlowLayout'", TagFlowLayout.class);
        // The coupon row is both a field and a click source: findRequiredView fetches it, castView
        // checks its type, and the listener passes the clicked view itself to onViewClicked.
        view = Utils.findRequiredView(source, R.id.id_coupons, "field 'couponView' and method 'onViewClicked'");
        target.couponView = Utils.castView(view, R.id.id_coupons, "field 'couponView'", RelativeLayout.class);
        view7f08039a = view;
        // DebouncingOnClickListener drops a tap that comes too soon after another, so a quick
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.eventRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_event_recyclerView, "field 'eventRecyclerView'", RecyclerView.class);
        target.eventView = Utils.findRequiredViewAsType(source, R.id.id_event_view, "field 'eventView'", RelativeLayout.class);
        target.appWebView = Utils.findRequiredViewAsType(source, R.id.appwebview, "field 'appWebView'", AppWebView.class);
        target.idCouponArrow = Utils.findRequiredViewAsType(source, R.id.id_coupon_arrow, "field 'idCouponArrow'", ImageView.class);
        target.idTvEvent = Utils.findRequiredViewAsType(source, R.id.id_tv_event, "field 'idTvEvent'", TextView.class);
        target.channelAvatar = Utils.findRequiredViewAsType(source, R.id.id_channel_avatar, "field 'channelAvatar'", ImageView.class);
        target.channelNameTv = Utils.findRequiredViewAsType(source, R.id.id_channel_name, "field 'channelNameTv'", TextView.class);
        target.channelDescTv = Utils.findRequiredViewAsType(source, R.id.id_channel_desc, "field 'channelDescTv'", TextView.class);
        // The follow view is handled like the coupon row, as a field that is also a click source.
        view = Utils.findRequiredView(source, R.id.is_followed, "field 'followTv' and method 'onViewClicked'");
        target.followTv = Utils.castView(view, R.id.is_followed, "field 'followTv'", TextView.class);
        view7f08066a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.boughtView = Utils.findRequiredViewAsType(source, R.id.id_bought_view, "field 'boughtView'", RelativeLayout.class);
        target.couponLineView = Utils.findRequiredViewAsType(source, R.id.id_divide_line_coupon, "field 'couponLineView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.id_course_adv, "field 'courseAdvView' and method 'onViewClicked'");
        target.courseAdvView = Utils.castView(view, R.id.id_course_adv, "field 'courseAdvView'", ImageView.class);
        view7f08039c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // No field is assigned for id_menu_pro; the view only gets a listener.
        view = Utils.findRequiredView(source, R.id.id_menu_pro, "method 'onViewClicked'");
        view7f0804b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The id_channel view is likewise click-only and is held just in view7f08032e.
        view = Utils.findRequiredView(source, R.id.id_channel, "method 'onViewClicked'");
        view7f08032e = view;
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
        CourseInfoFragment target = this.target;
        // Clearing twice throws, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All twenty-one fields are nulled, so the fragment keeps no reference to the bound views.
        target.courseTitleTv = null;
        target.studyCountTv = null;
        target.courseDescTv = null;
        target.proPriceTv = null;
        target.priceTv = null;
        target.proInfoTv = null;
        target.proStatusTv = null;
        target.couponFlowLayout = null;
        target.couponView = null;
        target.eventRecyclerView = null;
        target.eventView = null;
        target.appWebView = null;
        target.idCouponArrow = null;
        target.idTvEvent = null;
        target.channelAvatar = null;
        target.channelNameTv = null;
        target.channelDescTv = null;
        target.followTv = null;
        target.boughtView = null;
        target.couponLineView = null;
        target.courseAdvView = null;

        // Each listener is an anonymous class that captures target, so removing it drops the
        // views' path back to the fragment.
        view7f08039a.setOnClickListener(null);
        view7f08039a = null;
        view7f08066a.setOnClickListener(null);
        view7f08066a = null;
        view7f08039c.setOnClickListener(null);
        view7f08039c = null;
        view7f0804b7.setOnClickListener(null);
        view7f0804b7 = null;
        view7f08032e.setOnClickListener(null);
        view7f08032e = null;
    }
}
