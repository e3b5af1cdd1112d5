/*
 * Binds the six required child views of the item_fit_u3d_cell layout to typed public fields.
 * inflate creates the layout, optionally adds it to a parent, and passes the root to bind. bind
 * looks up each child by id in a fixed order, stops at the first one not found and throws naming
 * it, and otherwise builds the binding through the private constructor. The root itself must be a
 * RelativeLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.wigdet.RadiusImageView;
import com.ixlelix.change.wigdet.RadiusView;

public final class ItemFitU3dCellBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RadiusView buyButton;

    @NonNull
    public final ImageView iconCB;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView itemPrice;

    @NonNull
    public final RadiusImageView itemThumb;

    @NonNull
    public final ImageView stateIcon;

    /**
     * Private, so the only path to an instance is bind, which has already checked every child for
     * null.
     */
    private ItemFitU3dCellBinding(@NonNull RelativeLayout rootView, @NonNull RadiusView buyButton,
            @NonNull ImageView iconCB, @NonNull TextView itemName, @NonNull TextView itemPrice,
            @NonNull RadiusImageView itemThumb, @NonNull ImageView stateIcon) {
        this.rootView = rootView;
        this.buyButton = buyButton;
        this.iconCB = iconCB;
        this.itemName = itemName;
        this.itemPrice = itemPrice;
        this.itemThumb = itemThumb;
        this.stateIcon = stateIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the layout's root params are not resolved against any container.
     */
    @NonNull
    public static ItemFitU3dCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFitU3dCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view separately means parent supplies
        // layout params in both cases. parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_fit_u3d_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFitU3dCellBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id before searching, so a break leaves id naming the missing view.
        // For example, if itemPrice is absent, buyButton, iconCB and itemName were found, id holds
        // R.id.itemPrice, and itemThumb and stateIcon are never searched.
        missingId: {
            id = R.id.buyButton;
            RadiusView buyButton = ViewBindings.findChildViewById(rootView, id);
            if (buyButton == null) {
                break missingId;
            }

            id = R.id.iconCB;
            ImageView iconCB = ViewBindings.findChildViewById(rootView, id);
            if (iconCB == null) {
                break missingId;
            }

            id = R.id.itemName;
            TextView itemName = ViewBindings.findChildViewById(rootView, id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.itemPrice;
            TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
            if (itemPrice == null) {
                break missingId;
            }

            id = R.id.itemThumb;
            RadiusImageView itemThumb = ViewBindings.findChildViewById(rootView, id);
            if (itemThumb == null) {
                break missingId;
            }

            id = R.id.stateIcon;
            ImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
            if (stateIcon == null) {
                break missingId;
            }

            // The root cast happens only after all children are found, so a wrong root type
            // surfaces here as ClassCastException.
            return new ItemFitU3dCellBinding((RelativeLayout) rootView, buyButton, iconCB, itemName,
                    itemPrice, itemThumb, stateIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException carrying the resource name, so every @NonNull field is
        // set whenever bind returns.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
