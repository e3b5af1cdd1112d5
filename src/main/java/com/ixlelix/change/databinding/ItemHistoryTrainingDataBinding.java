/*
 * Binds the item_history_training_data layout, a CardView root holding four required text views
 * for a plan's date, day, name and step. inflate creates the layout and hands its root to bind.
 * bind casts the root first, then looks up each text view by id and throws naming the first one
 * that is missing. idHistoryData is the root itself, so it and getRoot return the same CardView.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ItemHistoryTrainingDataBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Same object as rootView: bind assigns the cast root here rather than searching for a child.
     */
    @NonNull
    public final CardView idHistoryData;

    @NonNull
    public final TextView idPlanDate;

    @NonNull
    public final TextView idPlanDay;

    @NonNull
    public final TextView idPlanName;

    @NonNull
    public final TextView idPlanStep;

    /**
     * Private; bind calls it only once all four text views are non-null.
     */
    private ItemHistoryTrainingDataBinding(@NonNull CardView rootView,
            @NonNull CardView idHistoryData, @NonNull TextView idPlanDate,
            @NonNull TextView idPlanDay, @NonNull TextView idPlanName,
            @NonNull TextView idPlanStep) {
        this.rootView = rootView;
        this.idHistoryData = idHistoryData;
        this.idPlanDate = idPlanDate;
        this.idPlanDay = idPlanDay;
        this.idPlanName = idPlanName;
        this.idPlanStep = idPlanStep;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHistoryTrainingDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHistoryTrainingDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false means parent gives only layout params. The addView below requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_history_training_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHistoryTrainingDataBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id at the failed lookup. For example, if id_plan_name is missing, date
        // and day were found, id is R.id.id_plan_name, and the step view is never searched.
        missingId: {
            // Unlike the other bindings' root casts, this one runs before any lookup, so a root
            // that is not a CardView throws ClassCastException before any child is searched.
            CardView idHistoryData = (CardView) rootView;

            id = R.id.id_plan_date;
            TextView idPlanDate = ViewBindings.findChildViewById(rootView, id);
            if (idPlanDate == null) {
                break missingId;
            }

            id = R.id.id_plan_day;
            TextView idPlanDay = ViewBindings.findChildViewById(rootView, id);
            if (idPlanDay == null) {
                break missingId;
            }

            id = R.id.id_plan_name;
            TextView idPlanName = ViewBindings.findChildViewById(rootView, id);
            if (idPlanName == null) {
                break missingId;
            }

            id = R.id.id_plan_step;
            TextView idPlanStep = ViewBindings.findChildViewById(rootView, id);
            if (idPlanStep == null) {
                break missingId;
            }

            return new ItemHistoryTrainingDataBinding((CardView) rootView, idHistoryData, idPlanDate,
                    idPlanDay, idPlanName, idPlanStep);
        }
        // Converts the failing id to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
