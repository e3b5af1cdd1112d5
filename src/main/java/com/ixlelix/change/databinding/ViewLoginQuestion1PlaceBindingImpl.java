/*
 * Concrete binding for the view_login_question_1_place layout that forwards clicks on partGymAt
 * and partGymHome to the single viewClick listener. The constructor maps five slots from the view
 * tree, clears the views' tags and builds callbacks with source ids 1 and 2. It then calls
 * invalidateAll, whose 0x2 bit makes the first executeBindings pass attach those callbacks.
 * Setting viewClick later only sets bit 0x1, since the callbacks look the listener up at click
 * time. mDirtyFlags is read and written only inside synchronized(this).
 */
package com.ixlelix.change.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlelix.change.R;

public class ViewLoginQuestion1PlaceBindingImpl extends ViewLoginQuestion1PlaceBinding implements com.ixlelix.change.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // title and textView3 carry ids but no bindings, so they take slots 3 and 4, after the
        // root and the two tagged buttons in slots 1 and 2.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.textView3, 4);
    }

    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    /**
     * All bits start set, but invalidateAll in the constructor replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;
    public ViewLoginQuestion1PlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, two buttons and two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewLoginQuestion1PlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: textView3 comes from
        // slot 4 and title from slot 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ixlelix.change.wigdet.RadiusButton) bindings[1]
            , (com.ixlelix.change.wigdet.RadiusButton) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.partGym.setTag(null);
        this.partGymAt.setTag(null);
        this.partGymHome.setTag(null);
        setRootTag(root);
        // Id 1 is attached to partGymAt and id 2 to partGymHome in executeBindings.
        mCallback21 = new com.ixlelix.change.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.ixlelix.change.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright. Losing a pending 0x1 bit does no harm, because the full
                // pass reattaches both callbacks.
                mDirtyFlags = 0x2L;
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
        // Id 5 is the only one handled and matches the id setViewClick notifies. Other ids return
        // false and leave the state unchanged.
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
        this.viewClick = ViewClick;
        synchronized(this) {
            // Bit 0x1 keeps hasPendingBindings true until executeBindings runs, though that method
            // acts only on 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Case 1 comes from partGymAt. The clicked view is handed over so the listener can
                // tell which button fired.
                android.view.View.OnClickListener viewClick = this.viewClick;
                // viewClick != null
                boolean viewClickJavaLangObjectNull = false;

                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {

                    viewClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // Case 2 comes from partGymHome and is handled identically.
                android.view.View.OnClickListener viewClick = this.viewClick;
                // viewClick != null
                boolean viewClickJavaLangObjectNull = false;

                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {

                    viewClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a concurrent setViewClick keep its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, right after construction dirtyFlags is 0x2, so both buttons get listeners;
        // a later 0x1 alone skips this.
        if ((dirtyFlags & 0x2L) != 0) {

            this.partGymAt.setOnClickListener(mCallback20);
            this.partGymHome.setOnClickListener(mCallback21);
        }
    }
}
