/*
 * Binds the item_string_choice layout, a LinearLayout row with an ImageView named choice and a
 * TextView named text. inflate builds the row and forwards it to bind. bind looks up choice, then
 * text, and returns the binding only if both exist; otherwise it throws naming the first missing
 * id.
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

public final class ItemStringChoiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView choice;

    @NonNull
    public final TextView text;

    private ItemStringChoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView choice,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.choice = choice;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload equal to inflate(inflater, null, false): the row is neither given
     * parent layout params nor attached.
     */
    @NonNull
    public static ItemStringChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStringChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_string_choice, parent, false);
        // Adding after inflation keeps the returned view as the row itself; with attachToParent
        // true the parent argument must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStringChoiceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.choice;
            ImageView choice = ViewBindings.findChildViewById(rootView, id);
            if (choice == null) {
                break missingId;
            }

            // Reached only when choice was found. id is overwritten first so that a missing text
            // view is the one reported.
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new ItemStringChoiceBinding((LinearLayout) rootView, choice, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
