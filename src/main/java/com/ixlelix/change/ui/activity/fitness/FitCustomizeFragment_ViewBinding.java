/*
 * Binds the fragment's title, description and list views from an inflated layout into its fields,
 * and clears them again on unbind so it stops referencing those views.
 */
package com.ixlelix.change.ui.activity.fitness;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class FitCustomizeFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private FitCustomizeFragment target;

    public FitCustomizeFragment_ViewBinding(FitCustomizeFragment target, View source) {
        this.target = target;

        // Throws if the id is absent or its view is not of the given type; the quoted field name
        // goes into that error.
        target.titleNameTv = Utils.findRequiredViewAsType(source, R.id.id_title, "field 'titleNameTv'", TextView.class);
        target.descTv = Utils.findRequiredViewAsType(source, R.id.id_desc, "field 'descTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recycler, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FitCustomizeFragment target = this.target;
        // A second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleNameTv = null;
        target.descTv = null;
        target.recyclerView = null;
    }
}
