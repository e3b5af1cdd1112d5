/*
 * Connects a ConstraintLayout screen that has three clickable rows and an included title bar to a
 * single click-listener variable. Construction maps seven view slots, creates three per-view
 * callbacks and calls invalidateAll, so the first executeBindings attaches those callbacks to
 * cycle, interval and sound. Each callback reports its source id back through
 * _internalCallbackOnClick, which passes the click to whatever listener setViewClick last stored.
 * The title bar binding is kept in step: invalidation, pending checks, lifecycle owner and
 * execution are each passed on to it. mDirtyFlags is the shared state, read and written under the
 * object's lock.
 */
package com.ixlelix.change.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFitSettingHomeBindingImpl extends FragmentFitSettingHomeBinding implements com.ixlelix.change.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the count given to mapBindings: 0 is the root, 1 to 3 are the
        // clickable rows, 4 is the included title bar, and 5 and 6 are the views registered by id
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include sits under slot 0 (the root), and its binding goes into slot 4, which the
        // constructor casts to CommonTextTitleBinding.
        sIncludes.setIncludes(0, 
            new String[] {"common_text_title"},
            new int[] {4},
            new int[] {com.ixlelix.change.R.layout.common_text_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // home_des lands in slot 5 and cycle_value in slot 6, the indexes the constructor reads
        // them from.
        sViewsWithIds.put(com.ixlelix.change.R.id.home_des, 5);
        sViewsWithIds.put(com.ixlelix.change.R.id.cycle_value, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;

    public FragmentFitSettingHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFitSettingHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; titlebar is the only one, handled as local
        // field 0 in onFieldChange. The slot indexes cast here follow the static tables above.
        super(bindingComponent, root, 1
            , (com.ixlelix.change.wigdet.ChangeTextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.ixlelix.change.wigdet.ChangeTextView) bindings[2]
            , (com.ixlelix.change.wigdet.ChangeTextView) bindings[3]
            , (com.ixlelix.change.databinding.CommonTextTitleBinding) bindings[4]
            );
        // Once the bound views are held in fields, their tags are reset to null.
        this.cycle.setTag(null);
        this.interval.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sound.setTag(null);
        // Registers titlebar as a child binding of this one, so the two are rebound together.
        setContainedBinding(this.titlebar);
        setRootTag(root);
        // listeners
        mCallback8 = new com.ixlelix.change.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.ixlelix.change.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.ixlelix.change.generated.callback.OnClickListener(this, 2);
        // Leaves mDirtyFlags at 0x4 and schedules the first binding pass, which is the pass that
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending 0x1 or 0x2 bits are replaced by
                // 0x4, which executeBindings treats as a full pass that includes listener
                // attachment.
                mDirtyFlags = 0x4L;
        }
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
        // A pending change in the included title bar counts as pending for this binding too.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the ViewClick variable, the same id setViewClick notifies; any other id returns
        // false, telling the caller this layout does not hold it.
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
            // Bit 0x2 only records the change; executeBindings does not test it, since the
            // callbacks read mViewClick at click time and need no reattaching.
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
        // Field id 0 marks a change to the whole title bar binding; it sets bit 0x1, and returning
        // true lets a rebind be scheduled whose pass reaches titlebar through executeBindingsOn.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a flag set by another thread after this
            // point survives for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener mViewClick = this.mViewClick;
        // Listeners are attached only on a full pass (bit 0x4), that is, after construction or
        // invalidateAll; later setViewClick calls leave them in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cycle.setOnClickListener(mCallback8);
            this.interval.setOnClickListener(mCallback9);
            this.sound.setOnClickListener(mCallback10);
        }
        // The child binding runs after this binding's own work, on every pass.
        executeBindingsOn(titlebar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewClick != null
        boolean ViewClickJavaLangObjectNull = false;
        // ViewClick
        android.view.View.OnClickListener ViewClick = mViewClick;



        // mViewClick is read once into ViewClick above, so a change between the null check and the
        // call cannot swap or clear it. All three sources behave the same: a null listener drops
        // the click, otherwise the clicked view is passed on. For example, tapping interval
        // arrives as sourceId 2.
        switch(sourceId) {
            case 1: {
                // ViewClick != null
                ViewClickJavaLangObjectNull = (ViewClick) != (null);
                if (ViewClickJavaLangObjectNull) {

                    ViewClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // ViewClick != null
                ViewClickJavaLangObjectNull = (ViewClick) != (null);
                if (ViewClickJavaLangObjectNull) {

                    ViewClick.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // ViewClick != null
                ViewClickJavaLangObjectNull = (ViewClick) != (null);
                if (ViewClickJavaLangObjectNull) {

                    ViewClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titlebar
        flag 1 (0x2L): ViewClick
        flag 2 (0x4L): null
    flag mapping end*/
}
