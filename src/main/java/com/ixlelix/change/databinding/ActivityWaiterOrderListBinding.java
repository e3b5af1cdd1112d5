/*
 * Binds the activity_waiter_order_list layout to five typed view fields: the title controls, a
 * RecyclerView, a StatusView and the title container. inflate builds the view tree and passes its
 * root to bind. bind looks up each ID below the root and either creates the binding or throws an
 * error naming the first missing ID.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * 订单列表
 */
public final class ActivityWaiterOrderListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView idTitleBack;

    @NonNull
    public final TextView idTitleTv;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final StatusView statusView;

    @NonNull
    public final RelativeLayout titleLayout;

    /**
     * Called only from bind, once all five views have been found. The parameter order must match
     * the argument order of that call.
     */
    private ActivityWaiterOrderListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView idTitleBack, @NonNull TextView idTitleTv,
            @NonNull RecyclerView recycler, @NonNull StatusView statusView,
            @NonNull RelativeLayout titleLayout) {
        this.rootView = rootView;
        this.idTitleBack = idTitleBack;
        this.idTitleTv = idTitleTv;
        this.recycler = recycler;
        this.statusView = statusView;
        this.titleLayout = titleLayout;
    }

    /**
     * Returns the ConstraintLayout that bind received.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the caller attaches the returned root itself.
     */
    @NonNull
    public static ActivityWaiterOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because the root is added with
     * parent.addView.
     */
    @NonNull
    public static ActivityWaiterOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching lets parent generate layout params from the XML, and
        // the returned view stays the layout root for bind.
        View root = inflater.inflate(R.layout.activity_waiter_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout whose descendants hold all five IDs with compatible view
     * classes. Otherwise the root cast or a typed assignment throws ClassCastException.
     */
    @NonNull
    public static ActivityWaiterOrderListBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below, reporting its ID.
        int id;
        missingId: {
            // The lookup order decides what is reported. If both recycler and title_layout are
            // missing, id is R.id.recycler at the break, so recycler is the ID named.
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

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.status_view;
            StatusView statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            id = R.id.title_layout;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. The root cast here requires the
            // layout's top element to be a ConstraintLayout.
            return new ActivityWaiterOrderListBinding((ConstraintLayout) rootView, idTitleBack,
                    idTitleTv, recycler, statusView, titleLayout);
        }
        // Converts the ID left in id into a package:id/entry name, so the error message names the
        // layout ID rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
