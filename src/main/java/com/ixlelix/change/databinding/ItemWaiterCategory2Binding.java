/*
 * Binds the single-category row layout, a LinearLayout root with one required TextView child.
 * inflate inflates R.layout.item_waiter_category2 and calls bind, which returns the holder when
 * the child is found and otherwise throws naming its id.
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

public final class ItemWaiterCategory2Binding implements ViewBinding {

    @NonNull
    public final TextView category;

    @NonNull
    private final LinearLayout rootView;

    private ItemWaiterCategory2Binding(
            @NonNull LinearLayout rootView,
            @NonNull TextView category
    ) {
        this.rootView = rootView;
        this.category = category;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWaiterCategory2Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the row is inflated detached and without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWaiterCategory2Binding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.item_waiter_category2, parent, false);
        // The view is added here rather than through inflate's attach flag, so bind receives the
        // row root; a null parent throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWaiterCategory2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // With only one lookup, a break always means category was missing, and id still holds
        // R.id.category.
        missingId: {
            id = R.id.category;
            TextView category = ViewBindings.findChildViewById(rootView, id);
            if (category == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws a ClassCastException.
            return new ItemWaiterCategory2Binding((LinearLayout) rootView, category);
        }
        // The resulting message ends in "id/category".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
