/*
 * Gives typed access to the five required children of the goods row layout, rooted at a
 * ConstraintLayout. inflate inflates R.layout.item_waiter_good and passes the result to bind. bind
 * looks each id up in turn and constructs the holder once all are found; the first miss ends the
 * search and is reported by resource name in a NullPointerException.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.RoundImageView;

public final class ItemWaiterGoodBinding implements ViewBinding {

    @NonNull
    public final ImageView goodAdd;

    @NonNull
    public final TextView goodDesc;

    @NonNull
    public final TextView goodName;

    /**
     * Declared as the app's own RoundImageView, so the layout must use that class under good_pic
     * for bind to succeed.
     */
    @NonNull
    public final RoundImageView goodPic;

    @NonNull
    public final TextView goodPrice;

    @NonNull
    private final ConstraintLayout rootView;

    private ItemWaiterGoodBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView goodAdd,
            @NonNull TextView goodDesc,
            @NonNull TextView goodName,
            @NonNull RoundImageView goodPic,
            @NonNull TextView goodPrice
    ) {
        this.rootView = rootView;
        this.goodAdd = goodAdd;
        this.goodDesc = goodDesc;
        this.goodName = goodName;
        this.goodPic = goodPic;
        this.goodPrice = goodPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWaiterGoodBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the row has no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWaiterGoodBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.item_waiter_good, parent, false);
        // Inflating unattached and then adding keeps bind's argument as the row root;
        // attachToParent true with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWaiterGoodBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run add button, description, name, picture, price. When several views are
        // missing, the earliest in that order is the one reported.
        missingId: {
            id = R.id.good_add;
            ImageView goodAdd = ViewBindings.findChildViewById(rootView, id);
            if (goodAdd == null) {
                break missingId;
            }

            id = R.id.good_desc;
            TextView goodDesc = ViewBindings.findChildViewById(rootView, id);
            if (goodDesc == null) {
                break missingId;
            }

            id = R.id.good_name;
            TextView goodName = ViewBindings.findChildViewById(rootView, id);
            if (goodName == null) {
                break missingId;
            }

            id = R.id.good_pic;
            // findChildViewById's result is cast on assignment, so a different view class under
            // good_pic raises a ClassCastException instead of the missing-id error.
            RoundImageView goodPic = ViewBindings.findChildViewById(rootView, id);
            if (goodPic == null) {
                break missingId;
            }

            id = R.id.good_price;
            TextView goodPrice = ViewBindings.findChildViewById(rootView, id);
            if (goodPrice == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all five children are found.
            return new ItemWaiterGoodBinding((ConstraintLayout) rootView, goodAdd, goodDesc,
                    goodName, goodPic, goodPrice);
        }
        // For example, a missing good_price produces a message ending in "id/good_price".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
