/*
 * Binds a list row whose only bound view is a rounded image, and forwards clicks on that image to
 * an item click listener. The three setters store the item data, the position and the listener in
 * inherited fields, OR a dirty bit into mDirtyFlags under the object's lock, and request a rebind.
 * executeBindings acts only on the full-invalidate bit, so it attaches the click listener after
 * invalidateAll and the setters never touch the view. The click handler reads the three fields
 * when the click happens, so values set after binding still reach the listener without another
 * pass.
 */
package com.ixlelix.change.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemNewsHotCategoryBindingImpl extends ItemNewsHotCategoryBinding implements com.ixlelix.change.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts non-zero, so hasPendingBindings is already true before the constructor's
     * invalidateAll. Bits 0x1, 0x2 and 0x4 belong to item data, position and listener, and 0x8
     * stands for a full rebind.
     */
    private long mDirtyFlags = -1L;
    /**
     * One listener object with source id 1, created once and reused; it routes each click on the
     * image into _internalCallbackOnClick on this binding.
     */
    @Nullable
    private final View.OnClickListener mCallback6;

    public ItemNewsHotCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests one slot from mapBindings, and slot 0 is cast to the rounded image view that
        // the superclass stores as newsHotCategoryIv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemNewsHotCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[0]
            );
        this.newsHotCategoryIv.setTag(null);
        setRootTag(root);
        mCallback6 = new com.ixlelix.change.generated.callback.OnClickListener(this, 1);
        // Sets the 0x8 bit and schedules a pass, so the first executeBindings attaches mCallback6
        // to the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because the full-rebind bit covers the three
                // variable bits.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ones passed to notifyPropertyChanged below: 2 is item data, 3 is
        // position and 1 is the click listener. A value of the wrong type for its id throws
        // ClassCastException. An unknown id returns false and leaves the flags unchanged.
        if (2 == variableId) {
            setItemData((java.lang.Object) variable);
        }
        else if (3 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setItemClick((com.ixlelix.change.ui.adapter.common.OnItemViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable java.lang.Object ItemData) {
        // Each setter follows the same steps: store, mark, notify, request a rebind. For example,
        // setPosition followed by setItemClick leaves mDirtyFlags at 0x2 | 0x4 = 0x6.
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setItemClick(@Nullable com.ixlelix.change.ui.adapter.common.OnItemViewClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a bit set by a setter that runs
            // during this pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With flags 0x6 from the setters, 0x6 & 0x8 is 0 and no view changes, even though every
        // bit was cleared above. Only a value that includes 0x8, such as the one set by
        // invalidateAll, attaches the listener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.newsHotCategoryIv.setOnClickListener(mCallback6);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is ignored because this binding has a single callback. If the listener is null,
        // the click does nothing. Otherwise the listener gets the clicked view, the position and
        // the item data in that order.
        java.lang.Object itemData = mItemData;
        java.lang.Integer position = mPosition;
        com.ixlelix.change.ui.adapter.common.OnItemViewClickListener itemClick = mItemClick;
        // itemClick != null
        boolean itemClickJavaLangObjectNull = false;



        itemClickJavaLangObjectNull = (itemClick) != (null);
        if (itemClickJavaLangObjectNull) {



            itemClick.onItemViewClick(callbackArg_0, position, itemData);
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): position
        flag 2 (0x4L): itemClick
        flag 3 (0x8L): null
    flag mapping end*/
}
