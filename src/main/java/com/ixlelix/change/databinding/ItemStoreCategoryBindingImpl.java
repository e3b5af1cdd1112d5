/*
 * Forwards clicks on a category item whose whole layout is the TextView item to an item click
 * listener, along with the item's position. setVariable routes variable id 3 to setPosition and id
 * 5 to setViewClick. Each setter marks its own dirty bit and requests a rebind. executeBindings
 * attaches the single click callback only on a full invalidation, and the click handler reads the
 * latest position and listener when the click happens.
 */
package com.ixlelix.change.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlelix.change.generated.callback.OnClickListener;

public class ItemStoreCategoryBindingImpl extends ItemStoreCategoryBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids need mapping, because the only bound view is the root, which mapBindings puts in
        // slot 0; that is why the constructor passes a count of 1.
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * The field starts with every bit set. invalidateAll in the constructor then narrows it to 0x4
     * so that the first pass attaches the listener.
     */
    private long mDirtyFlags = -1L;

    public ItemStoreCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemStoreCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the tag on the root TextView, and setRootTag then associates this binding with
        // that view.
        this.item.setTag(null);
        setRootTag(root);
        // Source id 1 identifies this callback to _internalCallbackOnClick. The same listener
        // object is reused on every rebind.
        mCallback5 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 discards any bits already set, and a full pass covers everything
                // they would have triggered.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Here the listener id is 5, not 4. A value passed under another id returns false and is
        // not stored.
        if (3 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setViewClick((com.ixlelix.change.ui.adapter.common.OnItemViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewClick(@Nullable com.ixlelix.change.ui.adapter.common.OnItemViewClickListener ViewClick) {
        this.viewClick = ViewClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The notification uses id 5, the same id setVariable accepts for this variable.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared atomically, so bits set by a concurrent setter
            // survive until the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation sets the listener. Position and listener changes just have
        // their bits cleared, because both are read at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.item.setOnClickListener(mCallback5);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        java.lang.Integer position = this.position;
        com.ixlelix.change.ui.adapter.common.OnItemViewClickListener viewClick = this.viewClick;
        // viewClick != null
        boolean viewClickJavaLangObjectNull = false;

        // If no listener is set, the click is ignored. Position may be null and is forwarded
        // unchanged, with null as the third argument.
        viewClickJavaLangObjectNull = (viewClick) != (null);
        if (viewClickJavaLangObjectNull) {
            viewClick.onItemViewClick(callbackArg_0, position, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): viewClick
        flag 2 (0x4L): null
    flag mapping end*/
}
