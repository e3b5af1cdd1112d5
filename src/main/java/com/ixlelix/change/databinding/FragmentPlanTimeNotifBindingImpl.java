/*
 * Concrete binding for fragment_plan_time_notif. A static include table puts the title layout in
 * slot 1, and an id table puts four views in slots 2 to 5. mapBindings fills a six-slot array from
 * the root, and the private constructor casts each slot into the parent's fields. A single long of
 * dirty flags records pending work: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it and then runs the nested title bar's bindings. Setting the click
 * listener only stores it and touches no flag.
 */
package com.ixlelix.change.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlelix.change.R;

public class FragmentPlanTimeNotifBindingImpl extends FragmentPlanTimeNotifBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root ConstraintLayout, 1 is the included title, and 2 to 5 are the
        // id-mapped views below; this must match the 6 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 0 is the parent that holds the include, and the include named common_text_title is
        // bound into slot 1 from R.layout.common_text_title.
        sIncludes.setIncludes(0, 
            new String[] {"common_text_title"},
            new int[] {1},
            new int[] {R.layout.common_text_title});
        // Tells mapBindings where to store each view it finds by id; for example, R.id.timepicker
        // goes to slot 5, which the constructor casts to TimePicker.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switch_btn, 2);
        sViewsWithIds.put(R.id.title_2, 3);
        sViewsWithIds.put(R.id.title_3, 4);
        sViewsWithIds.put(R.id.timepicker, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPlanTimeNotifBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPlanTimeNotifBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the title bar, with local id 0, which is the
        // case onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (android.widget.TimePicker) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.ixlelix.change.databinding.CommonTextTitleBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title bar as a contained binding of this one.
        setContainedBinding(this.titlebar);
        setRootTag(root);
        // Sets the flags so the first scheduled pass performs the initial bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced; any nonzero value makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated as well, so both refresh in the same pass.
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags under the lock first and then asks the title bar, so pending
            // work in either one yields true.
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
        // Only variable id 5 is accepted, and it is routed to setViewClick; any other id returns
        // false to show the variable does not belong to this layout.
        if (5 == variableId) {
            // A value that is not an OnClickListener makes this cast throw ClassCastException.
            setViewClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewClick(@Nullable android.view.View.OnClickListener ViewClick) {
        // Only stores the listener; it sets no dirty bit and requests no rebind.
        this.mViewClick = ViewClick;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title binding shares the same lifecycle owner.
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field 0 is the title bar declared through the constructor's field count of 1; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((com.ixlelix.change.databinding.CommonTextTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.ixlelix.change.databinding.CommonTextTitleBinding Titlebar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the title bar sets bit 0x1; other field ids return false and
            // leave the flags alone.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags before the work means a change that arrives during execution sets
            // them again.
            mDirtyFlags = 0;
        }
        // The only bindings run here are the included title bar's.
        executeBindingsOn(titlebar);
    }
    /**
     * The initializer runs before the constructor body, so the all-ones value is at once
     * overwritten with 0x4L by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
