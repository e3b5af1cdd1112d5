/*
 * Binds a store category list item so that a click on its root ConstraintLayout is passed to an
 * item click listener together with the item's position. The setters for position and ViewCLick
 * store the value, mark a dirty bit, notify observers and request a rebind. executeBindings does
 * real work only when the full-invalidation bit 0x4 is set, and then attaches one shared click
 * callback. The callback reads the current position and listener when the click happens, so a
 * later setter call affects the next click without any view being updated.
 */
package com.ixlelix.change.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlelix.change.R;
import com.ixlelix.change.generated.callback.OnClickListener;

public class ItemStoreCategory2BindingImpl extends ItemStoreCategory2Binding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The logo and name views go into slots 1 and 2 of the array that mapBindings fills, and
        // the root takes slot 0, which is why the constructor asks for 3 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goods_logo, 1);
        sViewsWithIds.put(R.id.name, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * The field starts with every bit set, but the constructor's invalidateAll replaces that with
     * 0x4 before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemStoreCategory2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemStoreCategory2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, and setRootTag then associates this binding with the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // A single listener with source id 1 is created here and reused by every rebind, so every
        // click on the root ends in _internalCallbackOnClick.
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending position or listener bits are
                // dropped in favour of a full rebind, which still covers the listener setup.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the position and listener bits that
            // executeBindings otherwise ignores.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 selects position and id 4 selects ViewCLick. Any other id returns false, meaning
        // this layout has no such variable. A value of the wrong type fails the cast with a
        // ClassCastException.
        if (3 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setViewCLick((com.ixlelix.change.ui.adapter.common.OnItemViewClickListener) variable);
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
    public void setViewCLick(@Nullable com.ixlelix.change.ui.adapter.common.OnItemViewClickListener ViewCLick) {
        this.viewClick = ViewCLick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field change notifications never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setter running at the same
            // moment either lands before the snapshot or sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x4 leads to work. For example, after setPosition alone the flags are 0x1, so
        // this pass only clears them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback4);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        java.lang.Integer position = this.position;
        com.ixlelix.change.ui.adapter.common.OnItemViewClickListener viewClick = this.viewClick;
        // viewClick != null
        boolean viewClickJavaLangObjectNull = false;

        // If no listener is set, clicks are dropped. Position is passed on even if it is still
        // null, and the third argument is always null.
        viewClickJavaLangObjectNull = (viewClick) != (null);
        if (viewClickJavaLangObjectNull) {
            viewClick.onItemViewClick(callbackArg_0, position, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): viewCLick
        flag 2 (0x4L): null
    flag mapping end*/
}
