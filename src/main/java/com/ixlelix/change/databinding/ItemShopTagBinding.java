/*
 * Holds typed references to the views of the item_shop_tag layout: a LinearLayout root, a
 * SpecsContainerLayout and a TextView. The inflate overloads build the view tree and hand it to
 * bind. bind looks up each child by id, then either returns a filled binding or throws naming the
 * first id it could not find.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.view.goodsSpecs.SpecsContainerLayout;

public final class ItemShopTagBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SpecsContainerLayout tagContainer;

    @NonNull
    public final TextView tvSpecName;

    private ItemShopTagBinding(@NonNull LinearLayout rootView, @NonNull SpecsContainerLayout tagContainer,
            @NonNull TextView tvSpecName) {
        this.rootView = rootView;
        this.tagContainer = tagContainer;
        this.tvSpecName = tvSpecName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShopTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShopTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so its layout params apply to the inflated root. attachToRoot
        // stays false and attaching happens explicitly below, so root is always the layout's own
        // root rather than the parent.
        View root = inflater.inflate(R.layout.item_shop_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShopTagBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id being looked up, so after a break it names the view that was
        // missing. For example, if tag_container is present but tv_spec_name is not, the message
        // reports tv_spec_name.
        missingId: {
            id = R.id.tag_container;
            SpecsContainerLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
            if (tagContainer == null) {
                break missingId;
            }

            id = R.id.tv_spec_name;
            TextView tvSpecName = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecName == null) {
                break missingId;
            }

            return new ItemShopTagBinding((LinearLayout) rootView, tagContainer, tvSpecName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
