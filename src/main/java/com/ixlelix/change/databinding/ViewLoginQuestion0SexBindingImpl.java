/*
 * Concrete binding for the view_login_question_0_sex layout that routes clicks on both image views
 * to the single viewClick listener. The constructor maps the view tree into four slots, clears the
 * binding tags and builds two callbacks with source ids 1 and 2. It then calls invalidateAll,
 * whose 0x2 bit makes the first executeBindings pass attach those callbacks. Later setViewClick
 * calls only set bit 0x1 and need no reattach, because each callback reads viewClick when the
 * click happens. Setters and executeBindings touch mDirtyFlags only inside synchronized(this).
 */
package com.ixlelix.change.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlelix.change.R;

public class ViewLoginQuestion0SexBindingImpl extends ViewLoginQuestion0SexBinding implements com.ixlelix.change.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only ques_title has an id but no binding. It takes slot 3, after the root in slot 0 and
        // the two tagged image views in slots 1 and 2.
        sViewsWithIds.put(R.id.ques_title, 3);
    }

    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;
    public ViewLoginQuestion0SexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root, two image views and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewLoginQuestion0SexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.loginQuestionPartSex.setTag(null);
        this.partSexFemale.setTag(null);
        this.partSexMale.setTag(null);
        setRootTag(root);
        // Source id 2 marks the female view and id 1 the male view; _internalCallbackOnClick
        // switches on these ids.
        mCallback23 = new com.ixlelix.change.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.ixlelix.change.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. Nothing is lost,
                // because 0x2 alone makes executeBindings reattach both listeners.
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
        // 5 is the only variable id handled, the same id setViewClick passes to
        // notifyPropertyChanged. Any other id returns false, and a value under id 5 that is not an
        // OnClickListener throws ClassCastException at the cast.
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
            // executeBindings never tests bit 0x1; it only keeps hasPendingBindings true until the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so there is never an observable change to
        // handle.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Case 1 comes from the male view. The clicked view is passed on so the one
                // listener can tell the two views apart. A null listener turns the click into a
                // no-op.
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
                // Case 2, from the female view, behaves the same way.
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
            // Copies and clears the flags under the lock, so a setter running during this pass
            // leaves its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches the callbacks. For example, flags of 0x1 from
        // setViewClick alone skip this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.partSexFemale.setOnClickListener(mCallback23);
            this.partSexMale.setOnClickListener(mCallback22);
        }
    }
}
