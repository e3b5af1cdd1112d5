/*
 * Binds the views of the activity_refund layout, whose root is a ConstraintLayout, to typed final
 * fields. Both inflate methods delegate to bind. bind looks up each required id under the root in
 * a fixed order and either builds the binding or throws a NullPointerException naming the first
 * missing id. The fields are set once in the private constructor and never change.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.ClearEditText;

/**
 * Instances only come from bind, because the constructor is private and the inflate methods end in
 * bind.
 */
public final class ActivityRefundBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView commit;

    @NonNull
    public final TextView count;

    @NonNull
    public final EditText edit;

    @NonNull
    public final EditText expressNo;

    @NonNull
    public final LinearLayout expressNoLayout;

    @NonNull
    public final TextView goodsHead;

    @NonNull
    public final LinearLayout goodsLayout;

    /**
     * Typed AppCompatTextView, so the goods_name view must be an AppCompatTextView or a subclass,
     * or the lookup in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatTextView goodsName;

    @NonNull
    public final ImageView idTitleBack;

    @NonNull
    public final TextView idTitleTv;

    /**
     * Uses the app's ClearEditText while edit and expressNo are plain EditText. The layout must
     * declare that class or a subclass for the mobile id, or the typed lookup in bind fails with
     * ClassCastException.
     */
    @NonNull
    public final ClearEditText mobile;

    @NonNull
    public final TextView mobileHead;

    @NonNull
    public final TextView refundReson;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final TextView type1;

    @NonNull
    public final TextView type2;

    @NonNull
    public final TextView type3;

    @NonNull
    public final TextView v1;

    /**
     * The parameter order matches the call in bind, and every argument has already passed that
     * method's null check.
     */
    private ActivityRefundBinding(@NonNull ConstraintLayout rootView, @NonNull TextView commit,
            @NonNull TextView count, @NonNull EditText edit, @NonNull EditText expressNo,
            @NonNull LinearLayout expressNoLayout, @NonNull TextView goodsHead,
            @NonNull LinearLayout goodsLayout, @NonNull AppCompatTextView goodsName,
            @NonNull ImageView idTitleBack, @NonNull TextView idTitleTv,
            @NonNull ClearEditText mobile, @NonNull TextView mobileHead,
            @NonNull TextView refundReson, @NonNull RelativeLayout titleLayout,
            @NonNull TextView type1, @NonNull TextView type2, @NonNull TextView type3,
            @NonNull TextView v1) {
        this.rootView = rootView;
        this.commit = commit;
        this.count = count;
        this.edit = edit;
        this.expressNo = expressNo;
        this.expressNoLayout = expressNoLayout;
        this.goodsHead = goodsHead;
        this.goodsLayout = goodsLayout;
        this.goodsName = goodsName;
        this.idTitleBack = idTitleBack;
        this.idTitleTv = idTitleTv;
        this.mobile = mobile;
        this.mobileHead = mobileHead;
        this.refundReson = refundReson;
        this.titleLayout = titleLayout;
        this.type1 = type1;
        this.type2 = type2;
        this.type3 = type3;
        this.v1 = v1;
    }

    /**
     * Returns the root typed as ConstraintLayout, the type bind cast it to.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the layout_ attributes on the root element are not applied, and the
     * caller must attach the root itself.
     */
    @NonNull
    public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. LayoutInflater is always told not to
     * attach, so it returns the inflated root that bind needs.
     */
    @NonNull
    public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_refund, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If a view is missing, the exception comes after the root has already been added to
        // parent.
        return bind(root);
    }

    /**
     * rootView must be a ViewGroup whose descendants hold every id below. Otherwise the first
     * absent id, in the order listed, is named in the thrown NullPointerException, for example
     * "com.ixlelix.change:id/commit" when commit is missing.
     */
    @NonNull
    public static ActivityRefundBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each failed check breaks to the single throw after the block, with id holding the value
        // set just before the failed lookup.
        missingId: {
            id = R.id.commit;
            // The result is cast to the local's declared type. A view with this id but an
            // incompatible class throws ClassCastException here, not the NullPointerException
            // below.
            TextView commit = ViewBindings.findChildViewById(rootView, id);
            if (commit == null) {
                break missingId;
            }

            id = R.id.count;
            TextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            id = R.id.edit;
            EditText edit = ViewBindings.findChildViewById(rootView, id);
            if (edit == null) {
                break missingId;
            }

            id = R.id.express_no;
            EditText expressNo = ViewBindings.findChildViewById(rootView, id);
            if (expressNo == null) {
                break missingId;
            }

            id = R.id.express_no_layout;
            LinearLayout expressNoLayout = ViewBindings.findChildViewById(rootView, id);
            if (expressNoLayout == null) {
                break missingId;
            }

            id = R.id.goods_head;
            TextView goodsHead = ViewBindings.findChildViewById(rootView, id);
            if (goodsHead == null) {
                break missingId;
            }

            id = R.id.goods_layout;
            LinearLayout goodsLayout = ViewBindings.findChildViewById(rootView, id);
            if (goodsLayout == null) {
                break missingId;
            }

            id = R.id.goods_name;
            AppCompatTextView goodsName = ViewBindings.findChildViewById(rootView, id);
            if (goodsName == null) {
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

            id = R.id.mobile;
            ClearEditText mobile = ViewBindings.findChildViewById(rootView, id);
            if (mobile == null) {
                break missingId;
            }

            id = R.id.mobile_head;
            TextView mobileHead = ViewBindings.findChildViewById(rootView, id);
            if (mobileHead == null) {
                break missingId;
            }

            id = R.id.refund_reson;
            TextView refundReson = ViewBindings.findChildViewById(rootView, id);
            if (refundReson == null) {
                break missingId;
            }

            id = R.id.title_layout;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.type1;
            TextView type1 = ViewBindings.findChildViewById(rootView, id);
            if (type1 == null) {
                break missingId;
            }

            id = R.id.type2;
            TextView type2 = ViewBindings.findChildViewById(rootView, id);
            if (type2 == null) {
                break missingId;
            }

            id = R.id.type3;
            TextView type3 = ViewBindings.findChildViewById(rootView, id);
            if (type3 == null) {
                break missingId;
            }

            id = R.id.v1;
            TextView v1 = ViewBindings.findChildViewById(rootView, id);
            if (v1 == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The ConstraintLayout cast runs last, so a
            // root of another type passes all the id checks and then throws ClassCastException.
            return new ActivityRefundBinding((ConstraintLayout) rootView, commit, count, edit,
                    expressNo, expressNoLayout, goodsHead, goodsLayout, goodsName, idTitleBack,
                    idTitleTv, mobile, mobileHead, refundReson, titleLayout, type1, type2, type3,
                    v1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName supplies the full package:type/entry name, such as the one quoted in the
        // bind documentation, and the unchecked exception means callers need no try block.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
