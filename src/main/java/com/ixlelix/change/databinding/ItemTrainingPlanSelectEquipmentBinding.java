/*
 * Gives typed access to the item_training_plan_select_equipment layout, a RelativeLayout row with
 * a poster ImageView, a CheckBox and a name TextView. inflate creates the row and hands it to
 * bind. bind finds the three children by id and, if any is missing, throws naming the first absent
 * id. idRootView is the root itself, taken by cast, so it and rootView refer to the same view.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ItemTrainingPlanSelectEquipmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView idEquipmentPoster;

    /**
     * Typed as CheckBox, so bind requires the id_item_checkbox view to be a CheckBox or a
     * subclass.
     */
    @NonNull
    public final CheckBox idItemCheckbox;

    @NonNull
    public final TextView idName;

    @NonNull
    public final RelativeLayout idRootView;

    private ItemTrainingPlanSelectEquipmentBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView idEquipmentPoster, @NonNull CheckBox idItemCheckbox, @NonNull TextView idName,
            @NonNull RelativeLayout idRootView) {
        this.rootView = rootView;
        this.idEquipmentPoster = idEquipmentPoster;
        this.idItemCheckbox = idItemCheckbox;
        this.idName = idName;
        this.idRootView = idRootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTrainingPlanSelectEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTrainingPlanSelectEquipmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here. The returned view is always the row
        // root, attached afterwards only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_training_plan_select_equipment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTrainingPlanSelectEquipmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.id_equipment_poster;
            ImageView idEquipmentPoster = ViewBindings.findChildViewById(rootView, id);
            if (idEquipmentPoster == null) {
                break missingId;
            }

            id = R.id.id_item_checkbox;
            CheckBox idItemCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (idItemCheckbox == null) {
                break missingId;
            }

            id = R.id.id_name;
            TextView idName = ViewBindings.findChildViewById(rootView, id);
            if (idName == null) {
                break missingId;
            }

            // Taken only after all three lookups succeed. findChildViewById does not test the root
            // itself, so the root's own reference comes from this cast.
            RelativeLayout idRootView = (RelativeLayout) rootView;

            return new ItemTrainingPlanSelectEquipmentBinding((RelativeLayout) rootView, idEquipmentPoster,
                    idItemCheckbox, idName, idRootView);
        }
        // id holds the id of the lookup that broke out; for example, a row with poster and
        // checkbox but lacking id_name reports id_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
