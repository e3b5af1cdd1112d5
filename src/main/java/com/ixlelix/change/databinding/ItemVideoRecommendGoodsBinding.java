/*
 * Holds typed references to the six required children of the recommended-goods row layout. Either
 * inflate overload inflates R.layout.item_video_recommend_goods and delegates to bind. bind
 * resolves every child id against the given root and returns a holder only when all six are found;
 * otherwise it throws with the name of the absent id. No field aliases the root: all six are
 * children, and getRoot alone exposes the root LinearLayout.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ItemVideoRecommendGoodsBinding implements ViewBinding {

    @NonNull
    public final TextView idGoodsTitle;

    /**
     * A nested LinearLayout child, separate from the root LinearLayout returned by getRoot.
     */
    @NonNull
    public final LinearLayout idLlProView;

    @NonNull
    public final TextView idPrice;

    @NonNull
    public final TextView idProPrice;

    @NonNull
    public final AppCompatImageView idProPriceTag;

    @NonNull
    public final ImageView image;

    @NonNull
    private final LinearLayout rootView;

    private ItemVideoRecommendGoodsBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView idGoodsTitle,
            @NonNull LinearLayout idLlProView,
            @NonNull TextView idPrice,
            @NonNull TextView idProPrice,
            @NonNull AppCompatImageView idProPriceTag,
            @NonNull ImageView image
    ) {
        this.rootView = rootView;
        this.idGoodsTitle = idGoodsTitle;
        this.idLlProView = idLlProView;
        this.idPrice = idPrice;
        this.idProPrice = idProPrice;
        this.idProPriceTag = idProPriceTag;
        this.image = image;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent layout params, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoRecommendGoodsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.item_video_recommend_goods, parent, false);
        // Adding the view after inflation, rather than through inflate's attach flag, keeps the
        // value handed to bind as the row root. A null parent here throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoRecommendGoodsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each failed lookup breaks out with id still set to the id just searched, so the code
        // after the block reports exactly that view.
        missingId: {
            id = R.id.id_goods_title;
            TextView idGoodsTitle = ViewBindings.findChildViewById(rootView, id);
            if (idGoodsTitle == null) {
                break missingId;
            }

            id = R.id.id_ll_pro_view;
            LinearLayout idLlProView = ViewBindings.findChildViewById(rootView, id);
            if (idLlProView == null) {
                break missingId;
            }

            id = R.id.id_price;
            TextView idPrice = ViewBindings.findChildViewById(rootView, id);
            if (idPrice == null) {
                break missingId;
            }

            id = R.id.id_pro_price;
            TextView idProPrice = ViewBindings.findChildViewById(rootView, id);
            if (idProPrice == null) {
                break missingId;
            }

            id = R.id.id_pro_price_tag;
            // findChildViewById's result is cast on assignment, so a layout that uses a different
            // view class under this id fails with a ClassCastException rather than the missing-id
            // message.
            AppCompatImageView idProPriceTag = ViewBindings.findChildViewById(rootView, id);
            if (idProPriceTag == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type raises a
            // ClassCastException only after all six lookups succeed.
            return new ItemVideoRecommendGoodsBinding((LinearLayout) rootView, idGoodsTitle,
                    idLlProView, idPrice, idProPrice, idProPriceTag, image);
        }
        // Turns the numeric id into its full resource name. For example, a missing
        // id_pro_price_tag yields a message ending in "id/id_pro_price_tag".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
