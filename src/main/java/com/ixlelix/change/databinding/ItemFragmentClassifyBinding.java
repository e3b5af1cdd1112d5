/*
 * Binds the image and name text views of the item_fragment_classify layout to typed fields.
 * inflate creates the layout and defers to bind, which requires both children by id and a
 * RelativeLayout root. When a child is absent, bind throws with the missing view's resource name.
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

public final class ItemFragmentClassifyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView videoImg;

    @NonNull
    public final TextView videoNameTv;

    /**
     * Private so that only bind, after its null checks, creates instances.
     */
    private ItemFragmentClassifyBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView videoImg, @NonNull TextView videoNameTv) {
        this.rootView = rootView;
        this.videoImg = videoImg;
        this.videoNameTv = videoNameTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFragmentClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFragmentClassifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachToRoot so parent only provides layout params. The explicit
        // addView below requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_fragment_classify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFragmentClassifyBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a break leaves id set to the lookup that failed. For example, if the
        // image is missing, id is R.id.video_img and the name view is never searched.
        missingId: {
            id = R.id.video_img;
            ImageView videoImg = ViewBindings.findChildViewById(rootView, id);
            if (videoImg == null) {
                break missingId;
            }

            id = R.id.video_name_tv;
            TextView videoNameTv = ViewBindings.findChildViewById(rootView, id);
            if (videoNameTv == null) {
                break missingId;
            }

            return new ItemFragmentClassifyBinding((RelativeLayout) rootView, videoImg, videoNameTv);
        }
        // Converts the failing id to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
