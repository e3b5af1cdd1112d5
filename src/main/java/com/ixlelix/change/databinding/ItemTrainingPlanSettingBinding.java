/*
 * Binds the item_training_plan_setting layout: a RelativeLayout root with a description and a name
 * TextView, a CheckBox and an inner LinearLayout. inflate builds the tree from that layout and
 * passes it to bind. bind finds the four children by id in a fixed order and returns the binding
 * only when all exist; otherwise it throws a NullPointerException naming the first missing id.
 * idRootView is set to the root by cast rather than found by id.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ItemTrainingPlanSettingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView idDes;

    @NonNull
    public final CheckBox idItemCheckbox;

    /**
     * A LinearLayout inside the root, found by id like the other children. A view of another type
     * at id_item_view fails the cast on assignment in bind.
     */
    @NonNull
    public final LinearLayout idItemView;

    @NonNull
    public final TextView idName;

    /**
     * Refers to the same RelativeLayout as rootView.
     */
    @NonNull
    public final RelativeLayout idRootView;

    private ItemTrainingPlanSettingBinding(@NonNull RelativeLayout rootView, @NonNull TextView idDes,
            @NonNull CheckBox idItemCheckbox, @NonNull LinearLayout idItemView, @NonNull TextView idName,
            @NonNull RelativeLayout idRootView) {
        this.rootView = rootView;
        this.idDes = idDes;
        this.idItemCheckbox = idItemCheckbox;
        this.idItemView = idItemView;
        this.idName = idName;
        this.idRootView = idRootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTrainingPlanSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTrainingPlanSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's root. Attaching is left to the
        // explicit addView, so the binding always wraps that root.
        View root = inflater.inflate(R.layout.item_training_plan_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTrainingPlanSettingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order is id_des, id_item_checkbox, id_item_view, id_name; when several are
            // absent, only the earliest is reported.
            id = R.id.id_des;
            TextView idDes = ViewBindings.findChildViewById(rootView, id);
            if (idDes == null) {
                break missingId;
            }

            id = R.id.id_item_checkbox;
            CheckBox idItemCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (idItemCheckbox == null) {
                break missingId;
            }

            id = R.id.id_item_view;
            LinearLayout idItemView = ViewBindings.findChildViewById(rootView, id);
            if (idItemView == null) {
                break missingId;
            }

            id = R.id.id_name;
            TextView idName = ViewBindings.findChildViewById(rootView, id);
            if (idName == null) {
                break missingId;
            }

            RelativeLayout idRootView = (RelativeLayout) rootView;

            return new ItemTrainingPlanSettingBinding((RelativeLayout) rootView, idDes, idItemCheckbox, idItemView,
                    idName, idRootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
