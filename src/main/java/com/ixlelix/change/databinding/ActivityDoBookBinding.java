/*
 * Gives typed, non-null handles to the views of the booking layout, whose root is a
 * ConstraintLayout. The two inflate overloads inflate that layout and pass the result to bind,
 * which can also be called on a tree that is already inflated. bind looks up nineteen child views
 * one after another and gives them, with the root, to the private constructor. If any lookup finds
 * nothing, bind throws instead of returning a binding, so callers never see a null field.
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

/**
 * Holds view references only; filling the lists, showing prices and handling taps on these views
 * is left to whatever code holds the binding.
 */
public final class ActivityDoBookBinding implements ViewBinding {

    /**
     * The top of the inflated tree and the value of getRoot(); unlike the named fields, it is not
     * found by a lookup but cast from the view passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView address;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final ConstraintLayout dateLayout;

    /**
     * Only the view is bound here; an adapter and layout manager must be set elsewhere before this
     * list shows anything, as with timesRv.
     */
    @NonNull
    public final RecyclerView dateRv;

    @NonNull
    public final LinearLayout four;

    @NonNull
    public final TextView fourTv;

    @NonNull
    public final TextView freeYy;

    @NonNull
    public final LinearLayout full;

    @NonNull
    public final TextView fullTv;

    @NonNull
    public final LinearLayout half;

    @NonNull
    public final TextView halfTv;

    @NonNull
    public final ImageView idTitleBack;

    @NonNull
    public final TextView idTitleTv;

    @NonNull
    public final LinearLayout six;

    @NonNull
    public final TextView sixTv;

    @NonNull
    public final RecyclerView timesRv;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final TextView totalPrice;

    @NonNull
    public final TextView xjYy;

    /**
     * Private, so bind is the only route to an instance, and every argument has already been
     * checked for null.
     */
    private ActivityDoBookBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
            @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout dateLayout,
            @NonNull RecyclerView dateRv, @NonNull LinearLayout four, @NonNull TextView fourTv,
            @NonNull TextView freeYy, @NonNull LinearLayout full, @NonNull TextView fullTv,
            @NonNull LinearLayout half, @NonNull TextView halfTv, @NonNull ImageView idTitleBack,
            @NonNull TextView idTitleTv, @NonNull LinearLayout six, @NonNull TextView sixTv,
            @NonNull RecyclerView timesRv, @NonNull RelativeLayout titleLayout,
            @NonNull TextView totalPrice, @NonNull TextView xjYy) {
        this.rootView = rootView;
        this.address = address;
        this.bottomLayout = bottomLayout;
        this.dateLayout = dateLayout;
        this.dateRv = dateRv;
        this.four = four;
        this.fourTv = fourTv;
        this.freeYy = freeYy;
        this.full = full;
        this.fullTv = fullTv;
        this.half = half;
        this.halfTv = halfTv;
        this.idTitleBack = idTitleBack;
        this.idTitleTv = idTitleTv;
        this.six = six;
        this.sixTv = sixTv;
        this.timesRv = timesRv;
        this.titleLayout = titleLayout;
        this.totalPrice = totalPrice;
        this.xjYy = xjYy;
    }

    /**
     * Returns the ConstraintLayout root, which must be attached to a window or parent before any
     * of the nineteen bound views can show.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is unattached and has no layout params from a parent
     * until the caller attaches getRoot().
     */
    @NonNull
    public static ActivityDoBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A parent lets the inflater build correct layout params for the root even when attachToParent
     * is false.
     */
    @NonNull
    public static ActivityDoBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false, so inflation never attaches; the step below does
        // that when asked, keeping the bind path the same in both cases.
        View root = inflater.inflate(R.layout.activity_do_book, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException despite the Nullable annotation.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only the first missing view is reported. For example, if both half_tv and total_price are
     * missing, the message names half_tv because its lookup runs first. If rootView is not a
     * ViewGroup, every child lookup returns null and address is the id reported.
     */
    @NonNull
    public static ActivityDoBookBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        // Each lookup stores its id before searching; a break leaves the failing id in place for
        // the code after the block, while success returns from inside it.
        missingId: {
            id = R.id.address;
            TextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            // Expects a ConstraintLayout nested inside the root ConstraintLayout; a view of
            // another type under this id fails here rather than later, when it is used.
            id = R.id.bottom_layout;
            ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.date_layout;
            ConstraintLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
            if (dateLayout == null) {
                break missingId;
            }

            id = R.id.date_rv;
            RecyclerView dateRv = ViewBindings.findChildViewById(rootView, id);
            if (dateRv == null) {
                break missingId;
            }

            id = R.id.four;
            LinearLayout four = ViewBindings.findChildViewById(rootView, id);
            if (four == null) {
                break missingId;
            }

            id = R.id.four_tv;
            TextView fourTv = ViewBindings.findChildViewById(rootView, id);
            if (fourTv == null) {
                break missingId;
            }

            id = R.id.free_yy;
            TextView freeYy = ViewBindings.findChildViewById(rootView, id);
            if (freeYy == null) {
                break missingId;
            }

            id = R.id.full;
            LinearLayout full = ViewBindings.findChildViewById(rootView, id);
            if (full == null) {
                break missingId;
            }

            id = R.id.full_tv;
            TextView fullTv = ViewBindings.findChildViewById(rootView, id);
            if (fullTv == null) {
                break missingId;
            }

            id = R.id.half;
            LinearLayout half = ViewBindings.findChildViewById(rootView, id);
            if (half == null) {
                break missingId;
            }

            id = R.id.half_tv;
            TextView halfTv = ViewBindings.findChildViewById(rootView, id);
            if (halfTv == null) {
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

            id = R.id.six;
            LinearLayout six = ViewBindings.findChildViewById(rootView, id);
            if (six == null) {
                break missingId;
            }

            id = R.id.six_tv;
            TextView sixTv = ViewBindings.findChildViewById(rootView, id);
            if (sixTv == null) {
                break missingId;
            }

            id = R.id.times_rv;
            RecyclerView timesRv = ViewBindings.findChildViewById(rootView, id);
            if (timesRv == null) {
                break missingId;
            }

            // The title bar holds the back button and title text bound above; all three are
            // separate lookups, so a missing one is reported by its own id.
            id = R.id.title_layout;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.total_price;
            TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
            if (totalPrice == null) {
                break missingId;
            }

            id = R.id.xj_yy;
            TextView xjYy = ViewBindings.findChildViewById(rootView, id);
            if (xjYy == null) {
                break missingId;
            }

            // The root is cast only here, after all nineteen lookups, so a root of the wrong type
            // throws ClassCastException only once every child view has been found.
            return new ActivityDoBookBinding((ConstraintLayout) rootView, address, bottomLayout,
                    dateLayout, dateRv, four, fourTv, freeYy, full, fullTv, half, halfTv, idTitleBack,
                    idTitleTv, six, sixTv, timesRv, titleLayout, totalPrice, xjYy);
        }
        // Converts the numeric id to its full resource name, in the form package:id/total_price,
        // so the message names the view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails at bind time, so a layout missing any required id can never produce a binding with
        // a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
