/*
 * Wires three rows of the 3D settings screen to one shared click listener through numbered
 * callback wrappers. The constructor maps the inflated tree into five slots, stores the views and
 * registers the title bar as a contained binding. It then creates wrappers with source ids 1 to 3
 * and calls invalidateAll. That sets the 0x4 dirty bit, so the next executeBindings attaches the
 * wrappers. From then on a click reaches _internalCallbackOnClick, which forwards it to whatever
 * mViewClick holds at that moment. Dirty bits live in mDirtyFlags and are read and cleared under
 * the instance lock.
 */
package com.ixlelix.change.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFitSetting3dBindingImpl extends FragmentFitSetting3dBinding implements com.ixlelix.change.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 to 3 are the rows and 4 is the included title bar. Slot 0's
        // include entry places common_text_title in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_text_title"},
            new int[] {4},
            new int[] {com.ixlelix.change.R.layout.common_text_title});
        // No view is found by id alone; every mapped view comes from a tagged slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public FragmentFitSetting3dBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 5 entries indexed by the slot numbers above, which the
        // private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFitSetting3dBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the title bar is the only observed field, with local
        // id 0. Arguments follow the superclass parameter order: checkForUpdates3d is slot 2,
        // clearCache slot 3 and modelScene slot 1.
        super(bindingComponent, root, 1
            , (com.ixlelix.change.wigdet.ChangeTextView) bindings[2]
            , (com.ixlelix.change.wigdet.ChangeTextView) bindings[3]
            , (com.ixlelix.change.wigdet.ChangeTextView) bindings[1]
            , (com.ixlelix.change.databinding.CommonTextTitleBinding) bindings[4]
            );
        // Clearing the binding tags once mapping is done leaves the views' tags free for other
        // use.
        this.checkForUpdates3d.setTag(null);
        this.clearCache.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.modelScene.setTag(null);
        // Registers the included binding so its changes reach onFieldChange with local id 0.
        setContainedBinding(this.titlebar);
        setRootTag(root);
        // listeners
        mCallback17 = new com.ixlelix.change.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.ixlelix.change.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.ixlelix.change.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This replaces the all-ones starting value of
                // mDirtyFlags with only the bit that attaches listeners.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the title bar too makes the next pass rebind the included layout as well.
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
        // A pending change in the included title bar counts as pending here.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the view-click variable, the same id notified in setViewClick. Any
        // other id returns false, so the caller knows nothing was applied.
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
            // executeBindings does not test this bit. The wrappers read mViewClick on every click,
            // so a new listener takes effect without reattaching anything.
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
        // Only a whole-object change of the title bar sets flag 0x1; any other field id returns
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
            // Copying and clearing under the lock means a setter running during this pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewClick = mViewClick;

        // True only after invalidateAll, so listeners are attached once per full invalidation, not
        // on each listener change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.checkForUpdates3d.setOnClickListener(mCallback18);
            this.clearCache.setOnClickListener(mCallback19);
            this.modelScene.setOnClickListener(mCallback17);
        }
        // The title bar's pending bindings run on every pass, whichever bits were set.
        executeBindingsOn(titlebar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewClick into a local before the null check, so a concurrent
        // setViewClick(null) cannot fail between check and call. With no listener the click is
        // dropped. All three cases forward the clicked view unchanged, so the listener must tell
        // rows apart by that View.
        switch(sourceId) {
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
