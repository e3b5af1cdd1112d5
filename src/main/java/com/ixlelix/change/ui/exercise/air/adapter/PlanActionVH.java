/*
 * Common base for plan action row holders; it adds nothing to BaseVH beyond its constructor.
 */
package com.ixlelix.change.ui.exercise.air.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.ixlelix.change.base.BaseVH;

public class PlanActionVH extends BaseVH {
    public PlanActionVH(@NonNull View itemView) {
        super(itemView);
    }
}
