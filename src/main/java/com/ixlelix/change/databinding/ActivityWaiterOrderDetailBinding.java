/*
 * Binds the activity_waiter_order_detail layout to seventeen typed view fields. inflate creates
 * the view tree and passes its root to bind. bind looks up every required ID among the root's
 * descendants in a fixed order. It then builds the binding through the private constructor or
 * throws an error naming the first ID it could not find. The binding holds only final references;
 * putting text into the TextViews or items into goodRv is the caller's job.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.StatusView;

/**
 * 订单详情
 */
public final class ActivityWaiterOrderDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * couponFinal and couponLayout are separate required IDs. bind looks each one up on its own
     * from the root, so binding succeeds wherever they sit in the tree. The same holds for
     * pointFinal and pointLayout.
     */
    @NonNull
    public final TextView couponFinal;

    @NonNull
    public final LinearLayout couponLayout;

    @NonNull
    public final TextView finalPrice;

    @NonNull
    public final RecyclerView goodRv;

    @NonNull
    public final ImageView idTitleBack;

    @NonNull
    public final TextView idTitleTv;

    @NonNull
    public final TextView num;

    @NonNull
    public final TextView numHead;

    @NonNull
    public final TextView orderInfo;

    @NonNull
    public final TextView pointFinal;

    @NonNull
    public final LinearLayout pointLayout;

    @NonNull
    public final TextView sn;

    @NonNull
    public final StatusView statusView;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView timeHead;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final TextView venueName;

    /**
     * Reachable only from bind, after each argument has been checked for null. Its parameter order
     * must stay in step with the argument order of the call at the end of bind.
     */
    private ActivityWaiterOrderDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView couponFinal, @NonNull LinearLayout couponLayout,
            @NonNull TextView finalPrice, @NonNull RecyclerView goodRv,
            @NonNull ImageView idTitleBack, @NonNull TextView idTitleTv, @NonNull TextView num,
            @NonNull TextView numHead, @NonNull TextView orderInfo, @NonNull TextView pointFinal,
            @NonNull LinearLayout pointLayout, @NonNull TextView sn,
            @NonNull StatusView statusView, @NonNull TextView time, @NonNull TextView timeHead,
            @NonNull RelativeLayout titleLayout, @NonNull TextView venueName) {
        this.rootView = rootView;
        this.couponFinal = couponFinal;
        this.couponLayout = couponLayout;
        this.finalPrice = finalPrice;
        this.goodRv = goodRv;
        this.idTitleBack = idTitleBack;
        this.idTitleTv = idTitleTv;
        this.num = num;
        this.numHead = numHead;
        this.orderInfo = orderInfo;
        this.pointFinal = pointFinal;
        this.pointLayout = pointLayout;
        this.sn = sn;
        this.statusView = statusView;
        this.time = time;
        this.timeHead = timeHead;
        this.titleLayout = titleLayout;
        this.venueName = venueName;
    }

    /**
     * Returns the ConstraintLayout passed to bind, typed as the layout's root class.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent and no attaching, the root is returned detached and its XML layout_
     * attributes are not resolved until the caller attaches it.
     */
    @NonNull
    public static ActivityWaiterOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because attaching goes through
     * parent.addView.
     */
    @NonNull
    public static ActivityWaiterOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets parent create layout params from the
        // XML. The returned view stays the layout root, which bind needs.
        View root = inflater.inflate(R.layout.activity_waiter_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout, and each of the seventeen IDs must belong to a
     * descendant whose class fits its field. A wrong root class fails at the final cast, and a
     * wrong child class fails at its typed assignment, both with ClassCastException.
     */
    @NonNull
    public static ActivityWaiterOrderDetailBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below, reporting its ID.
        int id;
        missingId: {
            // Lookups follow this order, and a miss stops the search at once. For example, if
            // coupon_final is present but coupon_layout and good_rv are both missing, id is left
            // as R.id.coupon_layout and only that ID is named in the error.
            id = R.id.coupon_final;
            TextView couponFinal = ViewBindings.findChildViewById(rootView, id);
            if (couponFinal == null) {
                break missingId;
            }

            id = R.id.coupon_layout;
            LinearLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
            if (couponLayout == null) {
                break missingId;
            }

            id = R.id.final_price;
            TextView finalPrice = ViewBindings.findChildViewById(rootView, id);
            if (finalPrice == null) {
                break missingId;
            }

            id = R.id.good_rv;
            RecyclerView goodRv = ViewBindings.findChildViewById(rootView, id);
            if (goodRv == null) {
                break missingId;
            }

            id = R.id.id_title_back;
            ImageView idTitleBack = ViewBindings.findChildViewById(rootView, id);
            if (idTitleBack == null) {
                break missingId;
            }

            id = R.id.id_title_tv;
            TextView idTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (idTitleTv == null) {
                break missingId;
            }

            // Short IDs such as num, sn and time are looked up the same way as the others; a
            // missing one stops bind just like any longer name.
            id = R.id.num;
            TextView num = ViewBindings.findChildViewById(rootView, id);
            if (num == null) {
                break missingId;
            }

            id = R.id.num_head;
            TextView numHead = ViewBindings.findChildViewById(rootView, id);
            if (numHead == null) {
                break missingId;
            }

            id = R.id.order_info;
            TextView orderInfo = ViewBindings.findChildViewById(rootView, id);
            if (orderInfo == null) {
                break missingId;
            }

            id = R.id.point_final;
            TextView pointFinal = ViewBindings.findChildViewById(rootView, id);
            if (pointFinal == null) {
                break missingId;
            }

            id = R.id.point_layout;
            LinearLayout pointLayout = ViewBindings.findChildViewById(rootView, id);
            if (pointLayout == null) {
                break missingId;
            }

            id = R.id.sn;
            TextView sn = ViewBindings.findChildViewById(rootView, id);
            if (sn == null) {
                break missingId;
            }

            id = R.id.status_view;
            StatusView statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.time_head;
            TextView timeHead = ViewBindings.findChildViewById(rootView, id);
            if (timeHead == null) {
                break missingId;
            }

            id = R.id.title_layout;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            // venue_name is the last lookup, so its absence is reported only when every earlier ID
            // was found.
            id = R.id.venue_name;
            TextView venueName = ViewBindings.findChildViewById(rootView, id);
            if (venueName == null) {
                break missingId;
            }

            // Runs only when no lookup broke out of the block. The cast of rootView here is where
            // a root of the wrong class would be rejected.
            return new ActivityWaiterOrderDetailBinding((ConstraintLayout) rootView, couponFinal,
                    couponLayout, finalPrice, goodRv, idTitleBack, idTitleTv, num, numHead,
                    orderInfo, pointFinal, pointLayout, sn, statusView, time, timeHead,
                    titleLayout, venueName);
        }
        // getResourceName maps the numeric ID left in id to a package:id/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views are reported as NullPointerException, matching the non-null annotations on
        // the fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
