/*
 * Connects EvaluateSuccActivity's annotated fields and its back-click handler to views in its
 * layout, and undoes that on unbind. ButterKnife.bind(this) in the activity creates this object,
 * which looks views up by id, stores them in the activity's fields, and keeps the clickable view
 * so its listener can be removed later.
 */
package com.ixlelix.change.ui.activity.shop.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class EvaluateSuccActivity_ViewBinding implements Unbinder {
    private EvaluateSuccActivity target;

    private View viewBack;

    @UiThread
    public EvaluateSuccActivity_ViewBinding(EvaluateSuccActivity target) {
        // Searches from the window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EvaluateSuccActivity_ViewBinding(final EvaluateSuccActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has a different type.
        target.ruleTv = Utils.findRequiredViewAsType(source, R.id.id_rule_tv, "field 'ruleTv'", TextView.class);
        target.evaluationDescTv = Utils.findRequiredViewAsType(source, R.id.id_success_logo, "field 'evaluationDescTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.id_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EvaluateSuccActivity target = this.target;
        // A second unbind fails fast because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ruleTv = null;
        target.evaluationDescTv = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
