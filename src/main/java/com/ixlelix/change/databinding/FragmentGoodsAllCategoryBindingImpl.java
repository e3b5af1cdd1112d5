/*
 * Binds a ConstraintLayout root holding two RecyclerViews and an included common_text_title layout
 * to the data binding framework. The public constructor maps the view tree into a four-slot array,
 * and the private constructor hands those slots to the superclass and links the included title
 * bar. invalidateAll, onFieldChange and executeBindings share the mDirtyFlags bitmask under the
 * instance lock, and each one also forwards to titlebar, so the title bar is invalidated and
 * rebound together with this binding. No variables are bindable here.
 */
package com.ixlelix.change.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentGoodsAllCategoryBindingImpl extends FragmentGoodsAllCategoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots are mapped: 0 is the root, 1 the included title bar, and 2 and 3 the two
        // lists; slot 0 declares that it includes common_text_title into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_text_title"},
            new int[] {1},
            new int[] {com.ixlelix.change.R.layout.common_text_title});
        // Views that are found by id rather than by include: category_list goes to slot 2 and
        // goods_list to slot 3, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixlelix.change.R.id.category_list, 2);
        sViewsWithIds.put(com.ixlelix.change.R.id.goods_list, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGoodsAllCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of length 4 using the include and id
        // tables built above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGoodsAllCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one is the title bar, which
        // onFieldChange handles as local field id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.ixlelix.change.databinding.CommonTextTitleBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titlebar);
        setRootTag(root);
        // The dirty-flag field starts as all ones, and invalidateAll replaces that with 0x2 before
        // the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and bit 0x1 a title bar change; for example, 0x2
                // here followed by a title bar change gives 0x3, and executeBindings clears it
                // back to 0.
                mDirtyFlags = 0x2L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are still pending if this object has any dirty bit set or if the included
            // title bar has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable ids are declared for this layout, so every id is accepted and reported
            // as set without storing anything.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar binding registered through the superclass
                // constructor.
                return onChangeTitlebar((com.ixlelix.change.databinding.CommonTextTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.ixlelix.change.databinding.CommonTextTitleBinding Titlebar, int fieldId) {
        // Field id 0 is the data binding "all properties" id, so only a whole-object change on the
        // title bar marks it dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the title bar is rebound, so any change raised during the
            // rebind sets a fresh bit instead of being erased.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work as part of this binding's pass.
        executeBindingsOn(titlebar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
