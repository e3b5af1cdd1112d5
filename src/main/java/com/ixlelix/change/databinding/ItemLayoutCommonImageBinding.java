/*
 * Binds the item_layout_common_image layout: a RelativeLayout root holding a button, three text
 * views and a RoundedImageView thumbnail, with the root also exposed as idItemview. inflate
 * creates the layout and passes its root to bind. bind looks up the five children by id in a fixed
 * order and throws naming the first missing one. Otherwise it casts the root and builds the
 * binding through the private constructor.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

public final class ItemLayoutCommonImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button idFitItemButton;

    @NonNull
    public final TextView idFitItemDesc;

    @NonNull
    public final TextView idFitItemExtras;

    @NonNull
    public final TextView idFitItemTitle;

    @NonNull
    public final RoundedImageView idFitShortThumb;

    /**
     * The root view itself: bind assigns the cast root, so this is the same object getRoot
     * returns.
     */
    @NonNull
    public final RelativeLayout idItemview;

    /**
     * Private so that instances come only from bind, after every child lookup has succeeded.
     */
    private ItemLayoutCommonImageBinding(@NonNull RelativeLayout rootView,
            @NonNull Button idFitItemButton, @NonNull TextView idFitItemDesc,
            @NonNull TextView idFitItemExtras, @NonNull TextView idFitItemTitle,
            @NonNull RoundedImageView idFitShortThumb, @NonNull RelativeLayout idItemview) {
        this.rootView = rootView;
        this.idFitItemButton = idFitItemButton;
        this.idFitItemDesc = idFitItemDesc;
        this.idFitItemExtras = idFitItemExtras;
        this.idFitItemTitle = idFitItemTitle;
        this.idFitShortThumb = idFitShortThumb;
        this.idItemview = idItemview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root's layout params are not resolved against a container and it is
     * not attached.
     */
    @NonNull
    public static ItemLayoutCommonImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutCommonImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params. addView below needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_layout_common_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutCommonImageBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id set to the lookup that failed. For example, if id_fit_item_title is
        // missing, the button, desc and extras were found, id holds R.id.id_fit_item_title, and
        // the thumbnail is never searched.
        missingId: {
            id = R.id.id_fit_item_button;
            Button idFitItemButton = ViewBindings.findChildViewById(rootView, id);
            if (idFitItemButton == null) {
                break missingId;
            }

            id = R.id.id_fit_item_desc;
            TextView idFitItemDesc = ViewBindings.findChildViewById(rootView, id);
            if (idFitItemDesc == null) {
                break missingId;
            }

            id = R.id.id_fit_item_extras;
            TextView idFitItemExtras = ViewBindings.findChildViewById(rootView, id);
            if (idFitItemExtras == null) {
                break missingId;
            }

            id = R.id.id_fit_item_title;
            TextView idFitItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (idFitItemTitle == null) {
                break missingId;
            }

            id = R.id.id_fit_short_thumb;
            RoundedImageView idFitShortThumb = ViewBindings.findChildViewById(rootView, id);
            if (idFitShortThumb == null) {
                break missingId;
            }

            // The cast runs only after all five children are found, so a root that is not a
            // RelativeLayout fails here with ClassCastException instead of a missing-id error.
            RelativeLayout idItemview = (RelativeLayout) rootView;

            return new ItemLayoutCommonImageBinding((RelativeLayout) rootView, idFitItemButton,
                    idFitItemDesc, idFitItemExtras, idFitItemTitle, idFitShortThumb, idItemview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException carrying the resource name, so every @NonNull field is
        // set whenever bind returns.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
