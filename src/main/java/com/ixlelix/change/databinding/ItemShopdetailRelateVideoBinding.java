/*
 * Provides typed access to the item_shopdetail_relate_video layout, a LinearLayout containing an
 * ImageView and a title TextView. Callers either inflate a fresh tree, optionally adding it to a
 * parent, or bind an existing one. Both routes end in bind, which checks that both children exist
 * before building the instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ItemShopdetailRelateVideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView relateVideoImg;

    @NonNull
    public final TextView tvVideoTitle;

    private ItemShopdetailRelateVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView relateVideoImg,
            @NonNull TextView tvVideoTitle) {
        this.rootView = rootView;
        this.relateVideoImg = relateVideoImg;
        this.tvVideoTitle = tvVideoTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShopdetailRelateVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShopdetailRelateVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while leaving attachToRoot false lets the root pick up the parent's
        // layout params without being added yet; the optional addView follows.
        View root = inflater.inflate(R.layout.item_shopdetail_relate_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShopdetailRelateVideoBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in declaration order, image first, so if both views are missing the
        // exception reports relate_video_img.
        missingId: {
            id = R.id.relate_video_img;
            ImageView relateVideoImg = ViewBindings.findChildViewById(rootView, id);
            if (relateVideoImg == null) {
                break missingId;
            }

            id = R.id.tv_video_title;
            TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoTitle == null) {
                break missingId;
            }

            // The root itself is cast to LinearLayout, so a layout whose root is another ViewGroup
            // type fails here.
            return new ItemShopdetailRelateVideoBinding((LinearLayout) rootView, relateVideoImg, tvVideoTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
