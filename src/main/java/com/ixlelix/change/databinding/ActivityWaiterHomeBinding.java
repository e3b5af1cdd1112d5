/*
 * Binds the activity_waiter_home layout to nine typed view fields. inflate builds the tree and
 * delegates to bind. bind looks up each required ID in turn below the root and either builds the
 * binding or throws an error naming the first ID it could not find. The references are final and
 * fixed at construction. Filling lists or reacting to clicks is left to whoever holds the binding.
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
import com.ixlelix.change.dialog.WaiterHomeBottomView;
import com.ixlelix.change.ui.common.StatusView;

/**
 * 首页
 */
public final class ActivityWaiterHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * WaiterHomeBottomView is a project view class bound by the bottom_layout ID. Like every other
     * field here, it must be present in the layout or bind throws.
     */
    @NonNull
    public final WaiterHomeBottomView bottomLayout;

    /**
     * categoryList and goodsList are two separate RecyclerViews found by distinct IDs. The binding
     * only hands them out; any adapters or links between them are set up by the caller.
     */
    @NonNull
    public final RecyclerView categoryList;

    @NonNull
    public final RecyclerView goodsList;

    @NonNull
    public final ImageView idTitleBack;

    @NonNull
    public final TextView idTitleTv;

    @NonNull
    public final TextView orders;

    @NonNull
    public final StatusView statusView;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final View titleLine;

    /**
     * Private so that an instance can only come from bind, which has already checked every
     * argument for null. The argument order must match the call at the end of bind.
     */
    private ActivityWaiterHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull WaiterHomeBottomView bottomLayout, @NonNull RecyclerView categoryList,
            @NonNull RecyclerView goodsList, @NonNull ImageView idTitleBack,
            @NonNull TextView idTitleTv, @NonNull TextView orders, @NonNull StatusView statusView,
            @NonNull RelativeLayout titleLayout, @NonNull View titleLine) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.categoryList = categoryList;
        this.goodsList = goodsList;
        this.idTitleBack = idTitleBack;
        this.idTitleTv = idTitleTv;
        this.orders = orders;
        this.statusView = statusView;
        this.titleLayout = titleLayout;
        this.titleLine = titleLine;
    }

    /**
     * Returns the same ConstraintLayout that bind was given.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the caller attaches the returned root itself.
     */
    @NonNull
    public static ActivityWaiterHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is needed when attachToParent is true, because the root is added with
     * parent.addView. Inflating with attach set to false keeps the returned view as the layout
     * root rather than parent.
     */
    @NonNull
    public static ActivityWaiterHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_waiter_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout, and the nine IDs must exist among its descendants with
     * compatible classes. Otherwise the cast or an assignment throws ClassCastException.
     */
    @NonNull
    public static ActivityWaiterHomeBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below, reporting its ID.
        int id;
        missingId: {
            // The order of these lookups decides which ID is reported. If both category_list and
            // goods_list are missing, id holds R.id.category_list at the break, so only that one
            // is named.
            id = R.id.bottom_layout;
            WaiterHomeBottomView bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.category_list;
            RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
            if (categoryList == null) {
                break missingId;
            }

            id = R.id.goods_list;
            RecyclerView goodsList = ViewBindings.findChildViewById(rootView, id);
            if (goodsList == null) {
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

            id = R.id.orders;
            TextView orders = ViewBindings.findChildViewById(rootView, id);
            if (orders == null) {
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

            // title_line is bound as a plain View, so any view class with that ID passes.
            id = R.id.title_line;
            View titleLine = ViewBindings.findChildViewById(rootView, id);
            if (titleLine == null) {
                break missingId;
            }

            // Reached only after all nine lookups returned views. The root cast here is what
            // requires the layout's top element to be a ConstraintLayout.
            return new ActivityWaiterHomeBinding((ConstraintLayout) rootView, bottomLayout,
                    categoryList, goodsList, idTitleBack, idTitleTv, orders, statusView, titleLayout,
                    titleLine);
        }
        // Turns the ID left in id into a package:id/entry name so the message reads as a layout ID
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
