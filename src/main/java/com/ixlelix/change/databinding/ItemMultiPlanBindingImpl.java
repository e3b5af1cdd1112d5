/*
 * Implements the plan-item binding with a bit set of dirty flags. Each setter stores its variable,
 * sets one bit, notifies observers and requests a rebind. executeBindings then takes the bits
 * under a lock and updates only the views affected. Text views are filled from itemData when its
 * bit or the invalidate-all bit is set, and the two click listeners are installed only on
 * invalidate-all. Clicks on the root and on more both go through _internalCallbackOnClick, which
 * reads the current listener, position and item at click time and passes them on.
 */
package com.ixlelix.change.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlelix.change.R;
import com.ixlelix.change.generated.callback.OnClickListener;

public class ItemMultiPlanBindingImpl extends ItemMultiPlanBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // bg_iv and status_tag_iv carry no binding expressions, so they are found by id and placed
        // in slots 5 and 6 of the 7-slot bindings array. The other views fill slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_iv, 5);
        sViewsWithIds.put(R.id.status_tag_iv, 6);
    }
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;

    public ItemMultiPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMultiPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixlelix.change.wigdet.RadiusImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared on the views that were mapped by tag. bgIv and statusTagIv are left
        // alone because they were found by id.
        this.extras.setTag(null);
        this.itemPlanRoot.setTag(null);
        this.more.setTag(null);
        this.name.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 1);
        // Sets the 0x8 bit, so the first binding pass writes both the texts and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plain assignment is enough, because 0x8 passes both masks checked in
                // executeBindings. Bits 0x1 and 0x2 are never checked there, since position and
                // itemClick are read only when a click happens.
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
        // Variable ids map as 3 to position, 1 to itemClick and 2 to itemData. An unknown id
        // returns false. A value of the wrong type makes the cast throw a ClassCastException.
        if (3 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setItemClick((com.ixlelix.change.ui.adapter.common.OnItemViewClickListener) variable);
        }
        else if (2 == variableId) {
            setItemData((com.ixlelix.change.model.response.fitTools.fithome.FitPlanItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // The lock guards mDirtyFlags, which executeBindings reads and resets under the same
            // monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setItemClick(@Nullable com.ixlelix.change.ui.adapter.common.OnItemViewClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setItemData(@Nullable com.ixlelix.change.model.response.fitTools.fithome.FitPlanItemEntity ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable local fields there is nothing to react to, so no rebind is ever
        // triggered from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means bits set by a setter while
            // binding runs survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.ixlelix.change.ui.adapter.common.OnItemViewClickListener itemClick = mItemClick;
        com.ixlelix.change.model.response.fitTools.fithome.FitPlanItemEntity itemData = mItemData;
        java.lang.String itemDataExtras = null;
        java.lang.String itemDataPlanInfo = null;
        java.lang.String itemDataTitle = null;

        // 0xc combines itemData (0x4) with invalidate-all (0x8). After setItemData the flags are
        // 0x4, and 0x4 & 0xc is nonzero, so the texts update. After only setPosition the flags are
        // 0x1, and 0x1 & 0xc is 0, so this is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            // read itemData
            itemData = mItemData;



            if ((dirtyFlags & 0xcL) != 0) {
                // A null itemData leaves all three strings null, so the text views are set to
                // null.
                if (itemData != null) {
                    // read itemData.extras
                    itemDataExtras = itemData.getExtras();
                    // read itemData.planInfo
                    itemDataPlanInfo = itemData.getPlanInfo();
                    // read itemData.title
                    itemDataTitle = itemData.getTitle();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extras, itemDataExtras);
            // name shows the item's title, while title shows its planInfo.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemDataPlanInfo);
        }
        // The listener objects are final and never change, so installing them once on full
        // invalidation is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.itemPlanRoot.setOnClickListener(mCallback6);
            this.more.setOnClickListener(mCallback7);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        com.ixlelix.change.ui.adapter.common.OnItemViewClickListener itemClick = mItemClick;
        com.ixlelix.change.model.response.fitTools.fithome.FitPlanItemEntity itemData = mItemData;
        java.lang.Integer position = mPosition;
        // itemClick != null
        boolean itemClickJavaLangObjectNull = false;
        // itemClick
        com.ixlelix.change.ui.adapter.common.OnItemViewClickListener itemClick1 = null;



        // Both cases make the same call. The clicked view tells the receiver whether the root or
        // more was tapped. With no listener set, the click is dropped, and position may be passed
        // as null.
        switch(sourceId) {
            case 2: {
                itemClickJavaLangObjectNull = (itemClick) != (null);
                if (itemClickJavaLangObjectNull) {



                    itemClick1 = itemClick;

                    itemClick1.onItemViewClick(callbackArg_0, position, itemData);
                }
                break;
            }
            case 1: {
                itemClickJavaLangObjectNull = (itemClick) != (null);
                if (itemClickJavaLangObjectNull) {



                    itemClick1 = itemClick;

                    itemClick1.onItemViewClick(callbackArg_0, position, itemData);
                }
                break;
            }
        }
    }
    /**
     * The all-ones start value is replaced in the constructor by invalidateAll, because field
     * initializers run before the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
