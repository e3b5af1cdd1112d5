/*
 * Concrete binding for the view_login_question_2_goal layout that sends clicks on the three
 * buttons to one shared viewClick listener. The constructor maps six slots from the view tree,
 * clears the tags of the root and buttons and creates callbacks with source ids 1, 2 and 3. It
 * then calls invalidateAll, whose 0x2 bit makes the first executeBindings pass attach the
 * callbacks. Replacing viewClick later only sets bit 0x1, because each callback fetches the
 * listener at click time. mDirtyFlags is only touched inside synchronized(this).
 */
package com.ixlelix.change.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlelix.change.R;

public class ViewLoginQuestion2GoalBindingImpl extends ViewLoginQuestion2GoalBinding implements com.ixlelix.change.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two titles have ids but no bindings, so they take slots 4 and 5, after the root and
        // the three tagged buttons in slots 1 to 3.
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.title_1, 5);
    }

    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    /**
     * All bits start set, but invalidateAll in the constructor overwrites them with 0x2.
     */
    private long mDirtyFlags = -1L;
    public ViewLoginQuestion2GoalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, three buttons and two titles.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewLoginQuestion2GoalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: partGoalSharp is slot 1, partGoalWeight slot 2
        // and partGoalMuscle slot 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ixlelix.change.wigdet.RadiusButton) bindings[3]
            , (com.ixlelix.change.wigdet.RadiusButton) bindings[1]
            , (com.ixlelix.change.wigdet.RadiusButton) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.partGoal.setTag(null);
        this.partGoalMuscle.setTag(null);
        this.partGoalSharp.setTag(null);
        this.partGoalWeight.setTag(null);
        setRootTag(root);
        // Source id 1 goes to partGoalSharp, 2 to partGoalWeight and 3 to partGoalMuscle, as wired
        // in executeBindings.
        mCallback14 = new com.ixlelix.change.generated.callback.OnClickListener(this, 2);
        mCallback15 = new com.ixlelix.change.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.ixlelix.change.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 outright. Dropping a pending 0x1 loses nothing, since the full pass
                // rebinds all three buttons.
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
        // Only id 5, the id setViewClick notifies, is accepted. Other ids return false, and a
        // value of the wrong type under id 5 fails at the cast.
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
            // Bit 0x1 keeps hasPendingBindings true until the next pass, even though
            // executeBindings ignores it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, since the constructor passes 0 local fields.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Case 1 comes from partGoalSharp. Forwarding the clicked view lets the shared
                // listener identify the button.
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
                // Case 2, from partGoalWeight, is handled the same way.
                android.view.View.OnClickListener viewClick = this.viewClick;
                // viewClick != null
                boolean viewClickJavaLangObjectNull = false;

                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {

                    viewClick.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // Case 3, from partGoalMuscle, works likewise; any other source id matches no case
                // and is ignored.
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
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so a setter racing with this pass keeps
            // its bit for the next one.
            mDirtyFlags = 0;
        }
        // For example, right after construction dirtyFlags is 0x2, so all three listeners are
        // attached; a later 0x1 alone skips them.
        if ((dirtyFlags & 0x2L) != 0) {

            this.partGoalMuscle.setOnClickListener(mCallback15);
            this.partGoalSharp.setOnClickListener(mCallback13);
            this.partGoalWeight.setOnClickListener(mCallback14);
        }
    }
}
