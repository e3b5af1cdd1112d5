/*
 * Declares the data-binding class for the layout view_login_question_7_duration. It holds final
 * references to the container, the heading text views and three option rows, each row a
 * RelativeLayout with a check box, a title and a description, plus one bindable click-listener
 * property. The static inflate and bind factories hand the layout id to
 * ViewDataBinding.inflateInternal or bind, which build the concrete subclass for that layout.
 * Writing the listener goes through the abstract setter so the subclass can record the change and
 * schedule a rebind, while reading it goes straight to the shared protected field.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlelix.change.R;

public abstract class ViewLoginQuestion7DurationBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox check0;

    @NonNull
    public final CheckBox check1;

    @NonNull
    public final CheckBox check2;

    @NonNull
    public final TextView desc0;

    @NonNull
    public final TextView desc1;

    @NonNull
    public final TextView desc2;

    @NonNull
    public final ConstraintLayout partPlanDifficult;

    @NonNull
    public final RelativeLayout planDifficult0;

    @NonNull
    public final RelativeLayout planDifficult1;

    @NonNull
    public final RelativeLayout planDifficult2;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView title0;

    @NonNull
    public final TextView title1;

    @NonNull
    public final TextView title2;

    /**
     * Shared with the subclass, which writes it in setViewClick and reads it on each row click;
     * while it is null, row clicks are dropped.
     */
    @Bindable
    protected View.OnClickListener mViewClick;

    /**
     * Receives views already located by the subclass; _localFieldCount is passed through to
     * ViewDataBinding as the number of observed fields.
     */
    protected ViewLoginQuestion7DurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox check0, CheckBox check1, CheckBox check2, TextView desc0, TextView desc1, TextView desc2,
        ConstraintLayout partPlanDifficult, RelativeLayout planDifficult0, RelativeLayout planDifficult1,
        RelativeLayout planDifficult2, TextView textView5, TextView title, TextView title0, TextView title1,
        TextView title2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.check0 = check0;
        this.check1 = check1;
        this.check2 = check2;
        this.desc0 = desc0;
        this.desc1 = desc1;
        this.desc2 = desc2;
        this.partPlanDifficult = partPlanDifficult;
        this.planDifficult0 = planDifficult0;
        this.planDifficult1 = planDifficult1;
        this.planDifficult2 = planDifficult2;
        this.textView5 = textView5;
        this.title = title;
        this.title0 = title0;
        this.title1 = title1;
        this.title2 = title2;
    }

    /**
     * Left abstract so the implementation can set its dirty bit and request a rebind as well as
     * storing the value.
     */
    public abstract void setViewClick(@Nullable View.OnClickListener viewClick);

    @Nullable
    public View.OnClickListener getViewClick() {
        return mViewClick;
    }

    @Deprecated
    @NonNull
    public static ViewLoginQuestion7DurationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true the inflated tree is added to root; the
        // component is passed through to the binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_login_question_7_duration, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewLoginQuestion7DurationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_login_question_7_duration, null, false, component);
    }

    @Deprecated
    public static ViewLoginQuestion7DurationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding built for this layout id being this class or a subclass
        // of it.
        return (ViewLoginQuestion7DurationBinding) bind(component, view, R.layout.view_login_question_7_duration);
    }

    /**
     * This overload and the two below supply DataBindingUtil's default component, so callers need
     * not pass one.
     */
    @NonNull
    public static ViewLoginQuestion7DurationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLoginQuestion7DurationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewLoginQuestion7DurationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
