/*
 * Gives typed access to the children of the VIP-detail header layout, rooted at a
 * ConstraintLayout. inflate inflates R.layout.item_vip_detail_head and passes the tree to bind.
 * bind checks eight ids in a fixed order and only then builds the holder; the first id that is not
 * found is reported by name in a NullPointerException. The Barrier is resolved by id like the
 * views, so it is just as required.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ItemVipDetailHeadBinding implements ViewBinding {

    /**
     * A ConstraintLayout helper that places itself from the views it references; here it is only
     * located and stored, and its absence aborts bind like any other missing id.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView menDianName;

    @NonNull
    public final TextView refund;

    @NonNull
    public final TextView status;

    /**
     * A separate TextView from status, found under its own id status2.
     */
    @NonNull
    public final TextView status2;

    @NonNull
    public final ImageView v;

    @NonNull
    public final TextView vipNum;

    @NonNull
    private final ConstraintLayout rootView;

    private ItemVipDetailHeadBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier,
            @NonNull TextView date,
            @NonNull TextView menDianName,
            @NonNull TextView refund,
            @NonNull TextView status,
            @NonNull TextView status2,
            @NonNull ImageView v,
            @NonNull TextView vipNum
    ) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.date = date;
        this.menDianName = menDianName;
        this.refund = refund;
        this.status = status;
        this.status2 = status2;
        this.v = v;
        this.vipNum = vipNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVipDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, so the header is created detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVipDetailHeadBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.item_vip_detail_head, parent, false);
        // Attachment happens through addView after inflation, so bind always receives the header
        // root; a null parent with attachToParent true throws a NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVipDetailHeadBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // With eight ordered lookups, the reported id is the earliest missing one. For example, if
        // both refund and vip_num are absent, only refund is named.
        missingId: {
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.men_dian_name;
            TextView menDianName = ViewBindings.findChildViewById(rootView, id);
            if (menDianName == null) {
                break missingId;
            }

            id = R.id.refund;
            TextView refund = ViewBindings.findChildViewById(rootView, id);
            if (refund == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            // status2 is checked after status, so it is reported only when status was found.
            id = R.id.status2;
            TextView status2 = ViewBindings.findChildViewById(rootView, id);
            if (status2 == null) {
                break missingId;
            }

            id = R.id.v;
            ImageView v = ViewBindings.findChildViewById(rootView, id);
            if (v == null) {
                break missingId;
            }

            id = R.id.vip_num;
            TextView vipNum = ViewBindings.findChildViewById(rootView, id);
            if (vipNum == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after every lookup succeeds; a root of
            // another type raises a ClassCastException at this point.
            return new ItemVipDetailHeadBinding((ConstraintLayout) rootView, barrier, date,
                    menDianName, refund, status, status2, v, vipNum);
        }
        // getResourceName expands the id to its full qualified name, giving for instance a message
        // ending in "id/men_dian_name".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
