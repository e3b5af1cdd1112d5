/*
 * Binds the views of the item_fit_term_plan layout to typed fields so callers reach them without
 * repeated lookups. Either inflate overload creates the layout and hands the new root to bind.
 * bind looks up each required child by id, stops at the first one that is absent and throws with
 * that id's resource name, and otherwise builds the binding through the private constructor. The
 * root must be a RelativeLayout, and idFitHomeRoot is that same root view rather than a child.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.wigdet.RadiusButton;
import com.ixlelix.change.wigdet.RadiusImageView;

public final class ItemFitTermPlanBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; it is the same object as idFitHomeRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView fitLevel;

    /**
     * Not looked up by id: bind fills it with the root view itself, so it is the same object
     * getRoot returns.
     */
    @NonNull
    public final RelativeLayout idFitHomeRoot;

    @NonNull
    public final RadiusButton idFitItemButton;

    @NonNull
    public final TextView idFitItemExtras;

    @NonNull
    public final RadiusImageView idFitItemPoster;

    @NonNull
    public final TextView idFitItemTitle;

    @NonNull
    public final RelativeLayout posterView;

    /**
     * Private so that instances come only from bind, after every required child has been found
     * non-null.
     */
    private ItemFitTermPlanBinding(@NonNull RelativeLayout rootView, @NonNull TextView fitLevel,
            @NonNull RelativeLayout idFitHomeRoot, @NonNull RadiusButton idFitItemButton,
            @NonNull TextView idFitItemExtras, @NonNull RadiusImageView idFitItemPoster,
            @NonNull TextView idFitItemTitle, @NonNull RelativeLayout posterView) {
        this.rootView = rootView;
        this.fitLevel = fitLevel;
        this.idFitHomeRoot = idFitHomeRoot;
        this.idFitItemButton = idFitItemButton;
        this.idFitItemExtras = idFitItemExtras;
        this.idFitItemPoster = idFitItemPoster;
        this.idFitItemTitle = idFitItemTitle;
        this.posterView = posterView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout params are not resolved against any
     * container and the root is not attached anywhere.
     */
    @NonNull
    public static ItemFitTermPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFitTermPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the parent only supplies layout params, and
        // attachment is done explicitly below. parent must be non-null when attachToParent is
        // true, since addView is called on it.
        View root = inflater.inflate(R.layout.item_fit_term_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFitTermPlanBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out with id still holding the id just searched,
        // so the code after the block reports exactly the first missing view. For example, if
        // fitLevel is absent, id stays R.id.fitLevel and the remaining lookups are skipped.
        missingId: {
            id = R.id.fitLevel;
            TextView fitLevel = ViewBindings.findChildViewById(rootView, id);
            if (fitLevel == null) {
                break missingId;
            }

            // The root is cast rather than searched for, so a root that is not a RelativeLayout
            // fails here with ClassCastException instead of a missing-id error.
            RelativeLayout idFitHomeRoot = (RelativeLayout) rootView;

            id = R.id.id_fit_item_button;
            RadiusButton idFitItemButton = ViewBindings.findChildViewById(rootView, id);
            if (idFitItemButton == null) {
                break missingId;
            }

            id = R.id.id_fit_item_extras;
            TextView idFitItemExtras = ViewBindings.findChildViewById(rootView, id);
            if (idFitItemExtras == null) {
                break missingId;
            }

            id = R.id.id_fit_item_poster;
            RadiusImageView idFitItemPoster = ViewBindings.findChildViewById(rootView, id);
            if (idFitItemPoster == null) {
                break missingId;
            }

            id = R.id.id_fit_item_title;
            TextView idFitItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (idFitItemTitle == null) {
                break missingId;
            }

            id = R.id.posterView;
            RelativeLayout posterView = ViewBindings.findChildViewById(rootView, id);
            if (posterView == null) {
                break missingId;
            }

            return new ItemFitTermPlanBinding((RelativeLayout) rootView, fitLevel, idFitHomeRoot,
                    idFitItemButton, idFitItemExtras, idFitItemPoster, idFitItemTitle, posterView);
        }
        // getResourceName turns the numeric id into its full "package:type/entry" name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
