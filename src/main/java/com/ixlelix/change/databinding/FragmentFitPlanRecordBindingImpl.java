/*
 * Concrete binding for fragment_fit_plan_record. The static tables tell mapBindings where each
 * view sits in a seven-slot array, and the constructor passes those slots to the parent's fields
 * and keeps the included title binding. The remaining methods run a dirty-flag cycle. With no
 * observable fields (local field count 0), a rebind only clears its own flag and forwards the work
 * to the included binding.
 */
package com.ixlelix.change.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlelix.change.R;

public class FragmentFitPlanRecordBindingImpl extends FragmentFitPlanRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 is the included common_text_title binding, and 2 to 6 are
        // the views with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Records that view slot 0 contains one include, common_text_title, whose binding goes
        // into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_text_title"},
            new int[] {1},
            new int[] {R.layout.common_text_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.button_views, 4);
        sViewsWithIds.put(R.id.left_button, 5);
        sViewsWithIds.put(R.id.right_button, 6);
    }
    private final CommonTextTitleBinding mboundView0;

    public FragmentFitPlanRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills the Object array from sIncludes and
        // sViewsWithIds; for example, the view with R.id.button_views lands in slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFitPlanRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Each cast must match the slot numbers in
        // sViewsWithIds, e.g. slot 5 is left_button.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (com.ixlelix.change.databinding.CommonTextTitleBinding) bindings[1];
        // Makes this binding the container of the include, so the include's rebinds are run from
        // here.
        setContainedBinding(this.mboundView0);
        // Clears the tag that mapBindings read on the root, then setRootTag links the root view
        // back to this binding.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, because executeBindings runs it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that invalidateAll uses, before the include's bindings
            // run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
