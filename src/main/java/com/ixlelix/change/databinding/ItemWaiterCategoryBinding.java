/*
 * Wraps the category row layout, a ConstraintLayout root, in typed references to its three
 * required children. inflate inflates R.layout.item_waiter_category and hands the tree to bind.
 * bind searches the ids in a fixed order and returns the holder only when all are present,
 * otherwise throwing with the first missing id's name.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ItemWaiterCategoryBinding implements ViewBinding {

    @NonNull
    public final TextView categoryName;

    /**
     * Typed as plain View, so the layout may use any view class under choice_id without breaking
     * the assignment in bind.
     */
    @NonNull
    public final View choiceId;

    @NonNull
    public final TextView count;

    @NonNull
    private final ConstraintLayout rootView;

    private ItemWaiterCategoryBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView categoryName,
            @NonNull View choiceId,
            @NonNull TextView count
    ) {
        this.rootView = rootView;
        this.categoryName = categoryName;
        this.choiceId = choiceId;
        this.count = count;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWaiterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument form with a null parent and false, leaving the row detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWaiterCategoryBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.item_waiter_category, parent, false);
        // The row is added after inflation so that the value passed to bind is the row itself;
        // attachToParent true needs a non-null parent or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWaiterCategoryBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each search, so a break leaves it on the missing view. For example, if
        // count is absent but the others exist, the message names count.
        missingId: {
            id = R.id.category_name;
            TextView categoryName = ViewBindings.findChildViewById(rootView, id);
            if (categoryName == null) {
                break missingId;
            }

            id = R.id.choice_id;
            // Because the target type is View, no ClassCastException can arise from this lookup.
            View choiceId = ViewBindings.findChildViewById(rootView, id);
            if (choiceId == null) {
                break missingId;
            }

            id = R.id.count;
            TextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            // The root cast runs only after all three lookups succeed; a non-ConstraintLayout root
            // throws a ClassCastException here.
            return new ItemWaiterCategoryBinding((ConstraintLayout) rootView, categoryName,
                    choiceId, count);
        }
        // The id is expanded to its full name, for example one ending in "id/choice_id".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
