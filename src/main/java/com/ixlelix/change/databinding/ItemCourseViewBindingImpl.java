/*
 * Implements the item_course_view binding. The constructor gathers the root and six views into an
 * array, using slot numbers from sViewsWithIds, and passes them to the base constructor. It then
 * marks the binding dirty and requests a rebind. The three setters only store their values, and
 * executeBindings only clears mDirtyFlags. So setting a variable changes no view, and
 * hasPendingBindings goes from true back to false after the next execution. Access to mDirtyFlags
 * is synchronized on this.
 */
package com.ixlelix.change.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;
import com.ixlelix.change.ui.adapter.common.OnItemViewClickListener;

public class ItemCourseViewBindingImpl extends ItemCourseViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to an array slot from 1 to 6. Slot 0 is the root, which is not listed
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.course_poster, 1);
        sViewsWithIds.put(R.id.course_title, 2);
        sViewsWithIds.put(R.id.price_layout, 3);
        sViewsWithIds.put(R.id.course_pro_price, 4);
        sViewsWithIds.put(R.id.course_price, 5);
        sViewsWithIds.put(R.id.id_start_study, 6);
    }

    public ItemCourseViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 covers the root in slot 0 plus the six views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCourseViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not the slot order. For
        // example, slot 5 becomes coursePrice and slot 4 becomes courseProPrice. The root in slot
        // 0 becomes itemRoot.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // The root's tag is cleared before setRootTag associates this binding with the root view.
        this.itemRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets the flags to zero.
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
        // Each known variable id goes to its setter. Any other id returns false, telling the
        // caller that this layout has no such variable.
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
        this.mItemData = ItemData;
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    @Override
    public void setItemClick(@Nullable com.ixlelix.change.ui.adapter.common.OnItemViewClickListener ItemClick) {
        this.mItemClick = ItemClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is zero, so there is
        // never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones. Field initializers run right after the base constructor returns, so
     * invalidateAll in the constructor body then overwrites the value with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
