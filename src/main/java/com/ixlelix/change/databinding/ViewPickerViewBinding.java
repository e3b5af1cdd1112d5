/*
 * Data-binding class for the layout view_picker_view, exposing its layer, content row and three
 * RecyclerViews as final fields and declaring no bindable variables. Each static factory passes
 * the layout id to ViewDataBinding, which builds the concrete subclass for that layout. The
 * overloads without a component fill in DataBindingUtil's default one.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlelix.change.R;

public abstract class ViewPickerViewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout pickerContent;

    @NonNull
    public final RelativeLayout pickerLayer;

    @NonNull
    public final RecyclerView recyclerView0;

    @NonNull
    public final RecyclerView recyclerView1;

    @NonNull
    public final RecyclerView recyclerView2;

    /**
     * The subclass locates the five views and passes them in; this constructor only stores them
     * after handing the count of observed fields to ViewDataBinding.
     */
    protected ViewPickerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout pickerContent, RelativeLayout pickerLayer, RecyclerView recyclerView0,
        RecyclerView recyclerView1, RecyclerView recyclerView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pickerContent = pickerContent;
        this.pickerLayer = pickerLayer;
        this.recyclerView0 = recyclerView0;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
    }

    @Deprecated
    @NonNull
    public static ViewPickerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated layout is added under root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_picker_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewPickerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_picker_view, null, false, component);
    }

    @Deprecated
    public static ViewPickerViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding is registered for view_picker_view, so the view should come from
        // that layout.
        return (ViewPickerViewBinding) bind(component, view, R.layout.view_picker_view);
    }

    @NonNull
    public static ViewPickerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPickerViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
