// Stands in for the data-binding compiler's CommonTextTitleBindingImpl (layout common_text_title), written by hand in the shape of its siblings.
package com.ixlelix.change.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlelix.change.R;

/**
 * Binding for a layout with no variables: the constructor places the root and four id'd views into
 * the superclass fields, and executeBindings has nothing to write, so the dirty flag only records
 * whether a rebind is pending.
 */
public class CommonTextTitleBindingImpl extends CommonTextTitleBinding  {

    /**
     * No included layouts, so only the id table below guides the mapping.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the array mapBindings fills; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_title_back, 1);
        sViewsWithIds.put(R.id.id_title_tv, 2);
        sViewsWithIds.put(R.id.id_title_right_btn, 3);
        sViewsWithIds.put(R.id.id_title_right_tv, 4);
    }
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CommonTextTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four id'd views, one more than the largest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonTextTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields. Arguments follow the superclass order, not slot order: back 1,
        // right button 3, right text 4, title 2.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag the binding used to find the root during mapping, leaving it free for
        // other use.
        this.commonTitle.setTag(null);
        // Stores this binding on the root so it can later be fetched from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; setting it marks a pending pass that requestRebind
                // schedules.
                mDirtyFlags = 0x1L;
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
            // There are no variables, so nothing is stored and every id is reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared under the same lock invalidateAll takes, so a later
        // invalidation schedules a new pass; no views are written either way.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
