/*
 * Binds the item_hot_rank layout, a LinearLayout root with one required RoundedImageView poster.
 * inflate creates the layout and calls bind, which finds the poster by id and throws with its
 * resource name when it is absent.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

public final class ItemHotRankBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView idVideoPoster;

    /**
     * Private, reached only from bind after the poster lookup succeeds.
     */
    private ItemHotRankBinding(@NonNull LinearLayout rootView,
            @NonNull RoundedImageView idVideoPoster) {
        this.rootView = rootView;
        this.idVideoPoster = idVideoPoster;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHotRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHotRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attachment happens through the addView
        // below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_hot_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHotRankBinding bind(@NonNull View rootView) {
        int id;
        // This is the only lookup, so reaching the throw means R.id.id_video_poster was not found.
        missingId: {
            id = R.id.id_video_poster;
            RoundedImageView idVideoPoster = ViewBindings.findChildViewById(rootView, id);
            if (idVideoPoster == null) {
                break missingId;
            }

            // The root is cast after the lookup, so a root other than LinearLayout throws
            // ClassCastException here.
            return new ItemHotRankBinding((LinearLayout) rootView, idVideoPoster);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
