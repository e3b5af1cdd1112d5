/*
 * Binds the item_shop_topview layout, a RelativeLayout holding six TextViews and two image views
 * for a goods entry. inflate builds the tree from the layout resource and passes it to bind. bind
 * resolves the eight children one by one in a fixed order and constructs the binding only when
 * every one is found; otherwise it throws with the resource name of the first absent id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ItemShopTopviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView idGoodsDesc;

    @NonNull
    public final TextView idGoodsName;

    @NonNull
    public final ImageView idGoodsPoster;

    @NonNull
    public final TextView idGoodsPrice;

    @NonNull
    public final TextView idPosition;

    @NonNull
    public final TextView idProPrice;

    /**
     * Declared as AppCompatImageView rather than ImageView, so the view with this id must be that
     * class or a subclass. The generic result of findChildViewById is cast on assignment, and a
     * view of a different type fails with ClassCastException inside bind.
     */
    @NonNull
    public final AppCompatImageView idProPriceTag;

    @NonNull
    public final TextView idRank;

    private ItemShopTopviewBinding(@NonNull RelativeLayout rootView, @NonNull TextView idGoodsDesc,
            @NonNull TextView idGoodsName, @NonNull ImageView idGoodsPoster, @NonNull TextView idGoodsPrice,
            @NonNull TextView idPosition, @NonNull TextView idProPrice, @NonNull AppCompatImageView idProPriceTag,
            @NonNull TextView idRank) {
        this.rootView = rootView;
        this.idGoodsDesc = idGoodsDesc;
        this.idGoodsName = idGoodsName;
        this.idGoodsPoster = idGoodsPoster;
        this.idGoodsPrice = idGoodsPrice;
        this.idPosition = idPosition;
        this.idProPrice = idProPrice;
        this.idProPriceTag = idProPriceTag;
        this.idRank = idRank;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShopTopviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShopTopviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent without attaching gives the root its parent-derived layout
        // params. When attachToParent is true the root is added afterwards, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_shop_topview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShopTopviewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break from any of the eight checks
        // leaves id pointing at the failing view. With id_goods_poster missing, the first two
        // lookups succeed and the exception names id_goods_poster.
        missingId: {
            id = R.id.id_goods_desc;
            TextView idGoodsDesc = ViewBindings.findChildViewById(rootView, id);
            if (idGoodsDesc == null) {
                break missingId;
            }

            id = R.id.id_goods_name;
            TextView idGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (idGoodsName == null) {
                break missingId;
            }

            id = R.id.id_goods_poster;
            ImageView idGoodsPoster = ViewBindings.findChildViewById(rootView, id);
            if (idGoodsPoster == null) {
                break missingId;
            }

            id = R.id.id_goods_price;
            TextView idGoodsPrice = ViewBindings.findChildViewById(rootView, id);
            if (idGoodsPrice == null) {
                break missingId;
            }

            id = R.id.id_position;
            TextView idPosition = ViewBindings.findChildViewById(rootView, id);
            if (idPosition == null) {
                break missingId;
            }

            id = R.id.id_pro_price;
            TextView idProPrice = ViewBindings.findChildViewById(rootView, id);
            if (idProPrice == null) {
                break missingId;
            }

            id = R.id.id_pro_price_tag;
            AppCompatImageView idProPriceTag = ViewBindings.findChildViewById(rootView, id);
            if (idProPriceTag == null) {
                break missingId;
            }

            id = R.id.id_rank;
            TextView idRank = ViewBindings.findChildViewById(rootView, id);
            if (idRank == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a RelativeLayout. Any other root type
            // fails here with ClassCastException, after all children were found.
            return new ItemShopTopviewBinding((RelativeLayout) rootView, idGoodsDesc, idGoodsName, idGoodsPoster,
                    idGoodsPrice, idPosition, idProPrice, idProPriceTag, idRank);
        }
        // getResourceName turns the numeric id into its package:type/entry form for the message.
        // It throws Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
