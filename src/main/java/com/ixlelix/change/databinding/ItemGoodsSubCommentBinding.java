/*
 * Binds the content, nickname and time text views of the item_goods_sub_comment layout, and
 * exposes the root as subComment. inflate creates the layout and passes the root to bind. bind
 * looks up the three text views by id and throws with the resource name of the first missing one.
 * Otherwise it casts the root to RelativeLayout and builds the binding.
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

public final class ItemGoodsSubCommentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView idSubCommentContent;

    @NonNull
    public final TextView idSubNikename;

    @NonNull
    public final TextView idSubTime;

    /**
     * The root itself, not a child: bind assigns the cast root view, so this is the same object
     * getRoot returns.
     */
    @NonNull
    public final RelativeLayout subComment;

    /**
     * Private so that instances exist only after bind has found every text view.
     */
    private ItemGoodsSubCommentBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView idSubCommentContent, @NonNull TextView idSubNikename,
            @NonNull TextView idSubTime, @NonNull RelativeLayout subComment) {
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
    public static ItemGoodsSubCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsSubCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot limits the parent to supplying layout params. The
        // explicit addView needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_goods_sub_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsSubCommentBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the failed lookup. For example, if id_sub_nikename is absent, the
        // content view was found, id holds R.id.id_sub_nikename, and the time view is never
        // searched.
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

            // The cast runs only after all children are found, so a non-RelativeLayout root fails
            // here with ClassCastException instead of a missing-id error.
            RelativeLayout subComment = (RelativeLayout) rootView;

            return new ItemGoodsSubCommentBinding((RelativeLayout) rootView, idSubCommentContent,
                    idSubNikename, idSubTime, subComment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
