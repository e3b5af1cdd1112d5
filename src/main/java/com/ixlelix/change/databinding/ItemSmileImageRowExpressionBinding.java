/*
 * Exposes the ImageView of the item_smile_image_row_expression layout, whose root is a
 * RelativeLayout, through a typed binding. The inflate overloads produce the view tree and pass it
 * to bind. bind looks up iv_expression and throws a NullPointerException naming it if the lookup
 * returns null.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ItemSmileImageRowExpressionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivExpression;

    private ItemSmileImageRowExpressionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivExpression) {
        this.rootView = rootView;
        this.ivExpression = ivExpression;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSmileImageRowExpressionBinding inflate(@NonNull LayoutInflater inflater) {
        // Single-argument form with no parent, so the root gets no layout params from a container
        // and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSmileImageRowExpressionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_smile_image_row_expression, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSmileImageRowExpressionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_expression;
            ImageView ivExpression = ViewBindings.findChildViewById(rootView, id);
            if (ivExpression == null) {
                break missingId;
            }

            return new ItemSmileImageRowExpressionBinding((RelativeLayout) rootView, ivExpression);
        }
        // Reached only by breaking out of the labelled block, so id here is the one lookup that
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
