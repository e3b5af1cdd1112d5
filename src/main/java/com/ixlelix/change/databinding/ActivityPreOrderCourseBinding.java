/*
 * Binds the views of the activity_pre_order_course layout to typed final fields, so callers can
 * read them without their own lookups. A caller either uses one of the inflate methods, which both
 * end in bind, or passes an already inflated root to bind directly. bind looks up each required id
 * under the root in a fixed order. It then either builds the binding through the private
 * constructor or throws a NullPointerException naming the first id it could not find. An instance
 * holds nothing but these view references, each assigned once at construction.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances only come
 * from bind, because the constructor is private and both inflate methods delegate to bind.
 */
public final class ActivityPreOrderCourseBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. bind casts the root to RelativeLayout only after
     * every child lookup has succeeded, so a root of another type passes all the id checks and
     * then fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox cbSelectAlipay;

    /**
     * Typed ImageView while the neighbouring cbSelectAlipay and cbSelectWechat are CheckBox. The
     * layout's cb_select_cb view must therefore be an ImageView or a subclass; a CheckBox there is
     * not assignable, and bind would throw ClassCastException at its lookup.
     */
    @NonNull
    public final ImageView cbSelectCb;

    @NonNull
    public final CheckBox cbSelectWechat;

    @NonNull
    public final TextView idAlipay;

    @NonNull
    public final ImageView idArrow;

    @NonNull
    public final ImageView idBack;

    @NonNull
    public final TextView idBalance;

    @NonNull
    public final RelativeLayout idCbView;

    @NonNull
    public final TextView idCoupon2;

    @NonNull
    public final TextView idCouponInfo2;

    @NonNull
    public final TextView idCouponPrice;

    @NonNull
    public final RelativeLayout idCouponView;

    @NonNull
    public final TextView idCourseDesc;

    @NonNull
    public final RelativeLayout idCourseInfo;

    @NonNull
    public final TextView idCoursePrice;

    @NonNull
    public final TextView idCourseTitle;

    @NonNull
    public final TextView idEventPrice;

    @NonNull
    public final RelativeLayout idEventView;

    @NonNull
    public final ImageView idIcAlipay;

    @NonNull
    public final ImageView idIcWechat;

    @NonNull
    public final TextView idPoint;

    @NonNull
    public final TextView idPointInfo;

    /**
     * Typed as the makeramen RoundedImageView, so the id_poster view must be declared as that
     * class or a subclass. A plain ImageView with this id makes the typed lookup in bind throw
     * ClassCastException.
     */
    @NonNull
    public final RoundedImageView idPoster;

    @NonNull
    public final TextView idProInfo;

    @NonNull
    public final TextView idProPrice;

    @NonNull
    public final TextView idProStatus;

    @NonNull
    public final RelativeLayout idProView;

    @NonNull
    public final RelativeLayout idRlAlipay;

    @NonNull
    public final RelativeLayout idRlWechat;

    @NonNull
    public final TextView idTitle;

    @NonNull
    public final RelativeLayout idTopTitle;

    @NonNull
    public final TextView idTotalPrice;

    @NonNull
    public final TextView idWechat;

    @NonNull
    public final RelativeLayout rlCoupon2;

    @NonNull
    public final RelativeLayout rlPoint;

    @NonNull
    public final TextView tvCb;

    @NonNull
    public final TextView tvSelectPay;

    private ActivityPreOrderCourseBinding(@NonNull RelativeLayout rootView,
            @NonNull CheckBox cbSelectAlipay, @NonNull ImageView cbSelectCb,
            @NonNull CheckBox cbSelectWechat, @NonNull TextView idAlipay,
            @NonNull ImageView idArrow, @NonNull ImageView idBack, @NonNull TextView idBalance,
            @NonNull RelativeLayout idCbView, @NonNull TextView idCoupon2,
            @NonNull TextView idCouponInfo2, @NonNull TextView idCouponPrice,
            @NonNull RelativeLayout idCouponView, @NonNull TextView idCourseDesc,
            @NonNull RelativeLayout idCourseInfo, @NonNull TextView idCoursePrice,
            @NonNull TextView idCourseTitle, @NonNull TextView idEventPrice,
            @NonNull RelativeLayout idEventView, @NonNull ImageView idIcAlipay,
            @NonNull ImageView idIcWechat, @NonNull TextView idPoint,
            @NonNull TextView idPointInfo, @NonNull RoundedImageView idPoster,
            @NonNull TextView idProInfo, @NonNull TextView idProPrice,
            @NonNull TextView idProStatus, @NonNull RelativeLayout idProView,
            @NonNull RelativeLayout idRlAlipay, @NonNull RelativeLayout idRlWechat,
            @NonNull TextView idTitle, @NonNull RelativeLayout idTopTitle,
            @NonNull TextView idTotalPrice, @NonNull TextView idWechat,
            @NonNull RelativeLayout rlCoupon2, @NonNull RelativeLayout rlPoint,
            @NonNull TextView tvCb, @NonNull TextView tvSelectPay) {
        this.rootView = rootView;
        this.cbSelectAlipay = cbSelectAlipay;
        this.cbSelectCb = cbSelectCb;
        this.cbSelectWechat = cbSelectWechat;
        this.idAlipay = idAlipay;
        this.idArrow = idArrow;
        this.idBack = idBack;
        this.idBalance = idBalance;
        this.idCbView = idCbView;
        this.idCoupon2 = idCoupon2;
        this.idCouponInfo2 = idCouponInfo2;
        this.idCouponPrice = idCouponPrice;
        this.idCouponView = idCouponView;
        this.idCourseDesc = idCourseDesc;
        this.idCourseInfo = idCourseInfo;
        this.idCoursePrice = idCoursePrice;
        this.idCourseTitle = idCourseTitle;
        this.idEventPrice = idEventPrice;
        this.idEventView = idEventView;
        this.idIcAlipay = idIcAlipay;
        this.idIcWechat = idIcWechat;
        this.idPoint = idPoint;
        this.idPointInfo = idPointInfo;
        this.idPoster = idPoster;
        this.idProInfo = idProInfo;
        this.idProPrice = idProPrice;
        this.idProStatus = idProStatus;
        this.idProView = idProView;
        this.idRlAlipay = idRlAlipay;
        this.idRlWechat = idRlWechat;
        this.idTitle = idTitle;
        this.idTopTitle = idTopTitle;
        this.idTotalPrice = idTotalPrice;
        this.idWechat = idWechat;
        this.rlCoupon2 = rlCoupon2;
        this.rlPoint = rlPoint;
        this.tvCb = tvCb;
        this.tvSelectPay = tvSelectPay;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers can use
     * RelativeLayout methods on the root without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so LayoutInflater has no parent to build LayoutParams from, and the
     * layout_ attributes on the layout's root element are not applied. The caller attaches the
     * returned root itself.
     */
    @NonNull
    public static ActivityPreOrderCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always passes false to LayoutInflater.inflate so that it returns the inflated root rather
     * than the parent, which is what bind needs; parent is still used to build the root's
     * LayoutParams. When attachToParent is true, parent must be non-null, because it is
     * dereferenced for addView.
     */
    @NonNull
    public static ActivityPreOrderCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pre_order_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so when a required view is missing the exception is thrown with
        // the root already attached to parent.
        return bind(root);
    }

    /**
     * Accepts any inflated root, not only one produced by inflate. ViewBindings.findChildViewById
     * searches the root's descendants, not the root itself, and returns null when the root is not
     * a ViewGroup, so a non-ViewGroup root fails on the first id, cb_select_alipay.
     */
    @NonNull
    public static ActivityPreOrderCourseBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // A labelled block is used instead of returning early: every failed check breaks out to
        // the single throw after the block, and id still holds the value assigned just before the
        // lookup that failed.
        missingId: {
            // Each id is written to id before its lookup, which lets the code after the block
            // report the right view. Dropping one of these assignments would make a failure name
            // the previous view instead.
            id = R.id.cb_select_alipay;
            // The generic return type is inferred from the local's declared type. A view with the
            // right id but an incompatible class therefore throws ClassCastException here, before
            // the null check is reached.
            CheckBox cbSelectAlipay = ViewBindings.findChildViewById(rootView, id);
            if (cbSelectAlipay == null) {
                break missingId;
            }

            id = R.id.cb_select_cb;
            ImageView cbSelectCb = ViewBindings.findChildViewById(rootView, id);
            if (cbSelectCb == null) {
                break missingId;
            }

            id = R.id.cb_select_wechat;
            CheckBox cbSelectWechat = ViewBindings.findChildViewById(rootView, id);
            if (cbSelectWechat == null) {
                break missingId;
            }

            id = R.id.id_alipay;
            TextView idAlipay = ViewBindings.findChildViewById(rootView, id);
            if (idAlipay == null) {
                break missingId;
            }

            id = R.id.id_arrow;
            ImageView idArrow = ViewBindings.findChildViewById(rootView, id);
            if (idArrow == null) {
                break missingId;
            }

            id = R.id.id_back;
            ImageView idBack = ViewBindings.findChildViewById(rootView, id);
            if (idBack == null) {
                break missingId;
            }

            id = R.id.id_balance;
            TextView idBalance = ViewBindings.findChildViewById(rootView, id);
            if (idBalance == null) {
                break missingId;
            }

            id = R.id.id_cb_view;
            RelativeLayout idCbView = ViewBindings.findChildViewById(rootView, id);
            if (idCbView == null) {
                break missingId;
            }

            id = R.id.id_coupon2;
            TextView idCoupon2 = ViewBindings.findChildViewById(rootView, id);
            if (idCoupon2 == null) {
                break missingId;
            }

            id = R.id.id_coupon_info2;
            TextView idCouponInfo2 = ViewBindings.findChildViewById(rootView, id);
            if (idCouponInfo2 == null) {
                break missingId;
            }

            id = R.id.id_coupon_price;
            TextView idCouponPrice = ViewBindings.findChildViewById(rootView, id);
            if (idCouponPrice == null) {
                break missingId;
            }

            id = R.id.id_coupon_view;
            RelativeLayout idCouponView = ViewBindings.findChildViewById(rootView, id);
            if (idCouponView == null) {
                break missingId;
            }

            id = R.id.id_course_desc;
            TextView idCourseDesc = ViewBindings.findChildViewById(rootView, id);
            if (idCourseDesc == null) {
                break missingId;
            }

            id = R.id.id_course_info;
            RelativeLayout idCourseInfo = ViewBindings.findChildViewById(rootView, id);
            if (idCourseInfo == null) {
                break missingId;
            }

            id = R.id.id_course_price;
            TextView idCoursePrice = ViewBindings.findChildViewById(rootView, id);
            if (idCoursePrice == null) {
                break missingId;
            }

            id = R.id.id_course_title;
            TextView idCourseTitle = ViewBindings.findChildViewById(rootView, id);
            if (idCourseTitle == null) {
                break missingId;
            }

            id = R.id.id_event_price;
            TextView idEventPrice = ViewBindings.findChildViewById(rootView, id);
            if (idEventPrice == null) {
                break missingId;
            }

            id = R.id.id_event_view;
            RelativeLayout idEventView = ViewBindings.findChildViewById(rootView, id);
            if (idEventView == null) {
                break missingId;
            }

            id = R.id.id_ic_alipay;
            ImageView idIcAlipay = ViewBindings.findChildViewById(rootView, id);
            if (idIcAlipay == null) {
                break missingId;
            }

            id = R.id.id_ic_wechat;
            ImageView idIcWechat = ViewBindings.findChildViewById(rootView, id);
            if (idIcWechat == null) {
                break missingId;
            }

            id = R.id.id_point;
            TextView idPoint = ViewBindings.findChildViewById(rootView, id);
            if (idPoint == null) {
                break missingId;
            }

            id = R.id.id_point_info;
            TextView idPointInfo = ViewBindings.findChildViewById(rootView, id);
            if (idPointInfo == null) {
                break missingId;
            }

            id = R.id.id_poster;
            RoundedImageView idPoster = ViewBindings.findChildViewById(rootView, id);
            if (idPoster == null) {
                break missingId;
            }

            id = R.id.id_pro_info;
            TextView idProInfo = ViewBindings.findChildViewById(rootView, id);
            if (idProInfo == null) {
                break missingId;
            }

            id = R.id.id_pro_price;
            TextView idProPrice = ViewBindings.findChildViewById(rootView, id);
            if (idProPrice == null) {
                break missingId;
            }

            id = R.id.id_pro_status;
            TextView idProStatus = ViewBindings.findChildViewById(rootView, id);
            if (idProStatus == null) {
                break missingId;
            }

            id = R.id.id_pro_view;
            RelativeLayout idProView = ViewBindings.findChildViewById(rootView, id);
            if (idProView == null) {
                break missingId;
            }

            id = R.id.id_rl_alipay;
            RelativeLayout idRlAlipay = ViewBindings.findChildViewById(rootView, id);
            if (idRlAlipay == null) {
                break missingId;
            }

            id = R.id.id_rl_wechat;
            RelativeLayout idRlWechat = ViewBindings.findChildViewById(rootView, id);
            if (idRlWechat == null) {
                break missingId;
            }

            id = R.id.id_title;
            TextView idTitle = ViewBindings.findChildViewById(rootView, id);
            if (idTitle == null) {
                break missingId;
            }

            id = R.id.id_top_title;
            RelativeLayout idTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (idTopTitle == null) {
                break missingId;
            }

            id = R.id.id_total_price;
            TextView idTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (idTotalPrice == null) {
                break missingId;
            }

            id = R.id.id_wechat;
            TextView idWechat = ViewBindings.findChildViewById(rootView, id);
            if (idWechat == null) {
                break missingId;
            }

            id = R.id.rl_coupon2;
            RelativeLayout rlCoupon2 = ViewBindings.findChildViewById(rootView, id);
            if (rlCoupon2 == null) {
                break missingId;
            }

            id = R.id.rl_point;
            RelativeLayout rlPoint = ViewBindings.findChildViewById(rootView, id);
            if (rlPoint == null) {
                break missingId;
            }

            id = R.id.tv_cb;
            TextView tvCb = ViewBindings.findChildViewById(rootView, id);
            if (tvCb == null) {
                break missingId;
            }

            id = R.id.tv_select_pay;
            TextView tvSelectPay = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectPay == null) {
                break missingId;
            }

            // Reached only when no check broke out, so every argument is non-null. The
            // RelativeLayout cast is the last check made, so a root of another type fails here.
            return new ActivityPreOrderCourseBinding((RelativeLayout) rootView, cbSelectAlipay,
                    cbSelectCb, cbSelectWechat, idAlipay, idArrow, idBack, idBalance, idCbView,
                    idCoupon2, idCouponInfo2, idCouponPrice, idCouponView, idCourseDesc,
                    idCourseInfo, idCoursePrice, idCourseTitle, idEventPrice, idEventView,
                    idIcAlipay, idIcWechat, idPoint, idPointInfo, idPoster, idProInfo, idProPrice,
                    idProStatus, idProView, idRlAlipay, idRlWechat, idTitle, idTopTitle,
                    idTotalPrice, idWechat, rlCoupon2, rlPoint, tvCb, tvSelectPay);
        }
        // getResourceName gives the full package:type/entry form, so the message reads "Missing
        // required view with ID: com.ixlelix.change:id/cb_select_alipay".
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException, so callers need no try block. A layout that lacks one
        // of these ids surfaces as a crash at bind time, not later when a field is read.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
