/*
 * Wraps the item_shop_triple layout, a RelativeLayout with a single ImageView child, in a typed
 * binding. inflate creates the views and delegates to bind, which finds the image by id and throws
 * when it is absent.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ItemShopTripleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView idTripleImg;

    private ItemShopTripleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idTripleImg) {
        this.rootView = rootView;
        this.idTripleImg = idTripleImg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShopTripleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShopTripleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout's own RelativeLayout.
        // Attaching, when asked, is done separately by addView.
        View root = inflater.inflate(R.layout.item_shop_triple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShopTripleBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup the labelled block has a single exit: a missing id_triple_img jumps past
        // the return to the exception below, which names that id.
        missingId: {
            id = R.id.id_triple_img;
            ImageView idTripleImg = ViewBindings.findChildViewById(rootView, id);
            if (idTripleImg == null) {
                break missingId;
            }

            return new ItemShopTripleBinding((RelativeLayout) rootView, idTripleImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
