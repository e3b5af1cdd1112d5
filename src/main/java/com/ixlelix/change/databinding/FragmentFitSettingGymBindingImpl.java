/*
 * Binds the gym settings screen: eight clickable views are wired to one shared listener through
 * wrappers numbered 1 to 8. The constructor maps the inflated tree into eighteen slots, casts them
 * into the superclass fields, registers the title bar and creates the wrappers. It then calls
 * invalidateAll, whose 0x4 bit makes the next executeBindings attach every wrapper. A later click
 * runs _internalCallbackOnClick, which reads the current mViewClick and forwards the clicked view.
 * mDirtyFlags is shared by the setters and the binding pass and is guarded by the instance lock.
 */
package com.ixlelix.change.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFitSettingGymBindingImpl extends FragmentFitSettingGymBinding implements com.ixlelix.change.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 slots: 0 is the root, 1 to 8 the clickable views, 9 the included title bar and 10 to
        // 17 views located by id. The include entry on slot 0 puts common_text_title in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"common_text_title"},
            new int[] {9},
            new int[] {com.ixlelix.change.R.layout.common_text_title});
        // These eight views have ids but no binding tag, so mapBindings stores each at the slot
        // given here. For example, gym_equipment_value lands in slot 10 and becomes
        // gymEquipmentValue.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixlelix.change.R.id.gym_equipment_value, 10);
        sViewsWithIds.put(com.ixlelix.change.R.id.isolated_action_rate_value, 11);
        sViewsWithIds.put(com.ixlelix.change.R.id.compound_action_rate_value, 12);
        sViewsWithIds.put(com.ixlelix.change.R.id.action_des, 13);
        sViewsWithIds.put(com.ixlelix.change.R.id.warm_up_value, 14);
        sViewsWithIds.put(com.ixlelix.change.R.id.aerobic_value, 15);
        sViewsWithIds.put(com.ixlelix.change.R.id.relax_value, 16);
        sViewsWithIds.put(com.ixlelix.change.R.id.des_2, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Eight wrappers, one per clickable view; each forwards its click with a fixed source id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public FragmentFitSettingGymBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-entry array indexed by the slot numbers in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentFitSettingGymBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the title bar is observed, as local id 0.
        // Arguments follow the superclass's alphabetical parameter order, not slot order. For
        // example, actionDes comes from slot 13, gymEquipment from slot 1 and weightUnit from slot
        // 2.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (com.ixlelix.change.wigdet.ChangeTextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (com.ixlelix.change.wigdet.ChangeTextView) bindings[5]
            , (com.ixlelix.change.wigdet.ChangeTextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (com.ixlelix.change.wigdet.ChangeTextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (com.ixlelix.change.wigdet.ChangeTextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (com.ixlelix.change.wigdet.ChangeTextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (com.ixlelix.change.databinding.CommonTextTitleBinding) bindings[9]
            , (com.ixlelix.change.wigdet.ChangeTextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            );
        // Only tagged views in slots 0 to 8 have their tags cleared; the id-mapped views in slots
        // 10 to 17 hold no binding tag.
        this.aerobic.setTag(null);
        this.breaksGroups.setTag(null);
        this.compoundActionRate.setTag(null);
        this.gymEquipment.setTag(null);
        this.isolatedActionRate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.relax.setTag(null);
        // Registers the included binding so its changes arrive in onFieldChange as local id 0.
        setContainedBinding(this.titlebar);
        this.warmUp.setTag(null);
        this.weightUnit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.ixlelix.change.generated.callback.OnClickListener(this, 7);
        mCallback35 = new com.ixlelix.change.generated.callback.OnClickListener(this, 5);
        mCallback33 = new com.ixlelix.change.generated.callback.OnClickListener(this, 3);
        mCallback38 = new com.ixlelix.change.generated.callback.OnClickListener(this, 8);
        mCallback36 = new com.ixlelix.change.generated.callback.OnClickListener(this, 6);
        mCallback34 = new com.ixlelix.change.generated.callback.OnClickListener(this, 4);
        mCallback32 = new com.ixlelix.change.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.ixlelix.change.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the whole field. The all-ones starting value becomes just 0x4, the
                // bit that attaches listeners.
                mDirtyFlags = 0x4L;
        }
        // The title bar is invalidated too, so one call refreshes the included layout as well.
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts as pending for this binding.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the view-click variable, matching notifyPropertyChanged(5) below. Other ids
        // report false and change nothing.
        if (5 == variableId) {
            setViewClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewClick(@Nullable android.view.View.OnClickListener ViewClick) {
        this.mViewClick = ViewClick;
        synchronized(this) {
            // The binding pass ignores this bit, because the wrappers look up mViewClick at click
            // time rather than at bind time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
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
                return onChangeTitlebar((com.ixlelix.change.databinding.CommonTextTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.ixlelix.change.databinding.CommonTextTitleBinding Titlebar, int fieldId) {
        // Flag 0x1 is set only for a whole-object change of the title bar; other field ids return
        // false.
        if (fieldId == com.ixlelix.change.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means bits set by a concurrent setter
            // wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewClick = mViewClick;

        // Only set after invalidateAll, so the eight listeners are attached once per full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            // weightUnit is a plain TextView, yet it gets a wrapper like the ChangeTextView rows.
            // The id-mapped value views in slots 10 to 17 get none.
            this.aerobic.setOnClickListener(mCallback37);
            this.breaksGroups.setOnClickListener(mCallback35);
            this.compoundActionRate.setOnClickListener(mCallback34);
            this.gymEquipment.setOnClickListener(mCallback31);
            this.isolatedActionRate.setOnClickListener(mCallback33);
            this.relax.setOnClickListener(mCallback38);
            this.warmUp.setOnClickListener(mCallback36);
            this.weightUnit.setOnClickListener(mCallback32);
        }
        // The title bar's bindings run on every pass, whatever flags were set.
        executeBindingsOn(titlebar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads mViewClick once into a local, so a concurrent change to null cannot
        // land between the check and the call. A click with no listener is ignored. All eight
        // cases pass the same clicked view on unchanged, so the listener tells rows apart by that
        // View, for instance by its id.
        switch(sourceId) {
            case 7: {
                // localize variables for thread safety
                // viewClick != null
                boolean viewClickJavaLangObjectNull = false;
                // viewClick
                android.view.View.OnClickListener viewClick = mViewClick;



                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {




                    viewClick.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewClick != null
                boolean viewClickJavaLangObjectNull = false;
                // viewClick
                android.view.View.OnClickListener viewClick = mViewClick;



                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {




                    viewClick.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewClick != null
                boolean viewClickJavaLangObjectNull = false;
                // viewClick
                android.view.View.OnClickListener viewClick = mViewClick;



                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {




                    viewClick.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewClick != null
                boolean viewClickJavaLangObjectNull = false;
                // viewClick
                android.view.View.OnClickListener viewClick = mViewClick;



                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {




                    viewClick.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewClick != null
                boolean viewClickJavaLangObjectNull = false;
                // viewClick
                android.view.View.OnClickListener viewClick = mViewClick;



                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {




                    viewClick.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewClick != null
                boolean viewClickJavaLangObjectNull = false;
                // viewClick
                android.view.View.OnClickListener viewClick = mViewClick;



                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {




                    viewClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewClick != null
                boolean viewClickJavaLangObjectNull = false;
                // viewClick
                android.view.View.OnClickListener viewClick = mViewClick;



                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {




                    viewClick.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewClick != null
                boolean viewClickJavaLangObjectNull = false;
                // viewClick
                android.view.View.OnClickListener viewClick = mViewClick;



                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {




                    viewClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titlebar
        flag 1 (0x2L): viewClick
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
