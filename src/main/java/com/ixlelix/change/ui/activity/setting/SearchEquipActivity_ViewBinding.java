/*
 * Wires SearchEquipActivity to its layout: three views go into the activity's fields. Through
 * debounced listeners, the title's right text view also forwards clicks to onClickFinish and the
 * back view forwards clicks to onClickBack. unbind can run once; it clears the fields and detaches
 * both listeners.
 */
package com.ixlelix.change.ui.activity.setting;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class SearchEquipActivity_ViewBinding implements Unbinder {
    private SearchEquipActivity target;

    private View view7f080200;

    private View view7f0804be;

    public SearchEquipActivity_ViewBinding(SearchEquipActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchEquipActivity_ViewBinding(final SearchEquipActivity target, View source) {
        this.target = target;

        View view;
        target.idTitleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'idTitleTv'", TextView.class);
        // One lookup serves both the field and the click handler, so the description names both.
        // castView then checks that the view is a TextView.
        view = Utils.findRequiredView(source, R.id.id_title_right_tv, "field 'idTitleRightTv' and method 'onClickFinish'");
        target.idTitleRightTv = Utils.castView(view, R.id.id_title_right_tv, "field 'idTitleRightTv'", TextView.class);
        view7f080200 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFinish(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onClickBack'");
        view7f0804be = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SearchEquipActivity target = this.target;
        // A null target means unbind has already run, and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.idTitleTv = null;
        target.idTitleRightTv = null;
        target.recyclerView = null;

        // Detaching the listeners stops the views from calling onClickFinish or onClickBack after
        // unbind.
        view7f080200.setOnClickListener(null);
        view7f080200 = null;
        view7f0804be.setOnClickListener(null);
        view7f0804be = null;
    }
}
