/*
 * Binds the item_fragment_topic layout, whose root is a CardView holding one required
 * RoundedImageView. inflate creates the layout and calls bind, which finds the image by id and
 * throws with its resource name when it is absent.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

public final class ItemFragmentTopicBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RoundedImageView videoImg;

    /**
     * Private; bind is the only caller, and only after confirming the image view exists.
     */
    private ItemFragmentTopicBinding(@NonNull CardView rootView,
            @NonNull RoundedImageView videoImg) {
        this.rootView = rootView;
        this.videoImg = videoImg;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFragmentTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so parent only supplies layout params. addView below needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_fragment_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFragmentTopicBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the throw below is reached only when R.id.video_img is not found.
        missingId: {
            id = R.id.video_img;
            RoundedImageView videoImg = ViewBindings.findChildViewById(rootView, id);
            if (videoImg == null) {
                break missingId;
            }

            // The cast happens after the lookup, so a root that is not a CardView throws
            // ClassCastException here.
            return new ItemFragmentTopicBinding((CardView) rootView, videoImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
