/*
 * Declares the data-binding class for the item_goods layout, which holds a ConstraintLayout, an
 * image view and a title text view. Each inflate and bind overload that takes no component passes
 * DataBindingUtil's default component to its deprecated counterpart. That counterpart calls into
 * ViewDataBinding with R.layout.item_goods to produce the instance. The class is abstract, so
 * instances come only from those library calls.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlelix.change.R;

public abstract class ItemGoodsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView thumnail;

    @NonNull
    public final TextView title;

    protected ItemGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout root, AppCompatImageView thumnail, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.thumnail = thumnail;
        this.title = title;
    }

    @NonNull
    public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_goods with the given parent and attach flag, and
        // the cast narrows the result to this type.
        return (ItemGoodsBinding)ViewDataBinding.<ItemGoodsBinding>inflateInternal(inflater, R.layout.item_goods, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same path with no parent and no attachment, so the root is not added to any view group.
        return (ItemGoodsBinding)ViewDataBinding.<ItemGoodsBinding>inflateInternal(inflater, R.layout.item_goods, null, false, component);
    }

    public static ItemGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves through ViewDataBinding using R.layout.item_goods, so the returned binding
        // belongs to that layout.
        return (ItemGoodsBinding)bind(component, view, R.layout.item_goods);
    }
}
