/*
 * Binds the item_training_history layout: a RelativeLayout root with a RadiusImageView background
 * and three TextViews for a plan's name, step and time. inflate builds the tree and calls bind,
 * which resolves each child by id in field order and throws on the first miss. idFitHisView is not
 * looked up but set to the root, so it and rootView are one object.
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
import com.ixlelix.change.wigdet.RadiusImageView;

public final class ItemTrainingHistoryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The view with the bgImage id must be a RadiusImageView or subclass, or the assignment in
     * bind fails with ClassCastException.
     */
    @NonNull
    public final RadiusImageView bgImage;

    @NonNull
    public final RelativeLayout idFitHisView;

    @NonNull
    public final TextView idPlanName;

    @NonNull
    public final TextView idPlanStep;

    @NonNull
    public final TextView idPlanTime;

    private ItemTrainingHistoryBinding(@NonNull RelativeLayout rootView, @NonNull RadiusImageView bgImage,
            @NonNull RelativeLayout idFitHisView, @NonNull TextView idPlanName, @NonNull TextView idPlanStep,
            @NonNull TextView idPlanTime) {
        this.rootView = rootView;
        this.bgImage = bgImage;
        this.idFitHisView = idFitHisView;
        this.idPlanName = idPlanName;
        this.idPlanStep = idPlanStep;
        this.idPlanTime = idPlanTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTrainingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTrainingHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the root keeps parent-derived layout params yet is returned
        // unattached; the addView below attaches it on request.
        View root = inflater.inflate(R.layout.item_training_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTrainingHistoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // bgImage is checked before the root cast, so a missing background view is reported
            // even when the root is also of the wrong type.
            id = R.id.bgImage;
            RadiusImageView bgImage = ViewBindings.findChildViewById(rootView, id);
            if (bgImage == null) {
                break missingId;
            }

            // This is a cast of the root itself, not a lookup. id is left at bgImage here, which
            // does not matter because this step cannot break out of the block.
            RelativeLayout idFitHisView = (RelativeLayout) rootView;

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

            id = R.id.id_plan_time;
            TextView idPlanTime = ViewBindings.findChildViewById(rootView, id);
            if (idPlanTime == null) {
                break missingId;
            }

            return new ItemTrainingHistoryBinding((RelativeLayout) rootView, bgImage, idFitHisView, idPlanName,
                    idPlanStep, idPlanTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
