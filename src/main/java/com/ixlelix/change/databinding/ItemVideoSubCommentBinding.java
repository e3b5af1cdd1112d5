/*
 * Binds the sub-comment row layout to typed fields for its three required text children. inflate
 * inflates R.layout.item_video_sub_comment and calls bind, which checks each child in order and
 * throws on the first one absent. subComment is not looked up: it is the root itself, cast to
 * RelativeLayout.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ItemVideoSubCommentBinding implements ViewBinding {

    @NonNull
    public final TextView idSubCommentContent;

    @NonNull
    public final TextView idSubNikename;

    @NonNull
    public final TextView idSubTime;

    /**
     * Refers to the same view as rootView, so setting properties through either field affects one
     * object.
     */
    @NonNull
    public final RelativeLayout subComment;

    @NonNull
    private final RelativeLayout rootView;

    private ItemVideoSubCommentBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView idSubCommentContent,
            @NonNull TextView idSubNikename,
            @NonNull TextView idSubTime,
            @NonNull RelativeLayout subComment
    ) {
        this.rootView = rootView;
        this.idSubCommentContent = idSubCommentContent;
        this.idSubNikename = idSubNikename;
        this.idSubTime = idSubTime;
        this.subComment = subComment;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoSubCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the row gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoSubCommentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.item_video_sub_comment, parent, false);
        // The view is inflated unattached and then added, so the value passed to bind is the row
        // root; attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoSubCommentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is reassigned before every lookup, so after a break it names the text view that could
        // not be found.
        missingId: {
            id = R.id.id_sub_comment_content;
            TextView idSubCommentContent = ViewBindings.findChildViewById(rootView, id);
            if (idSubCommentContent == null) {
                break missingId;
            }

            id = R.id.id_sub_nikename;
            TextView idSubNikename = ViewBindings.findChildViewById(rootView, id);
            if (idSubNikename == null) {
                break missingId;
            }

            id = R.id.id_sub_time;
            TextView idSubTime = ViewBindings.findChildViewById(rootView, id);
            if (idSubTime == null) {
                break missingId;
            }

            // No lookup is needed here; a root of another type fails this cast with a
            // ClassCastException.
            RelativeLayout subComment = (RelativeLayout) rootView;

            return new ItemVideoSubCommentBinding((RelativeLayout) rootView, idSubCommentContent,
                    idSubNikename, idSubTime, subComment);
        }
        // For example, a missing id_sub_time produces "Missing required view with ID: " followed
        // by a name ending in "id/id_sub_time".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
