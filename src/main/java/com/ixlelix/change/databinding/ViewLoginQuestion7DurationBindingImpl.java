/*
 * Concrete binding for the login question layout: it finds every view of the inflated tree, gives
 * each of the three option rows its own click callback, and forwards any click on them to the
 * single viewClick listener. Its state is one dirty-flag word guarded by synchronized(this).
 * Setters and invalidateAll set bits and request a rebind, and executeBindings later takes and
 * clears those bits and applies the matching work. Row listeners are attached only on a full
 * invalidation, while the forwarded listener is looked up at click time, so replacing it needs no
 * rebinding.
 */
package com.ixlelix.change.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlelix.change.R;
import com.ixlelix.change.generated.callback.OnClickListener;

public class ViewLoginQuestion7DurationBindingImpl extends ViewLoginQuestion7DurationBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array built by mapBindings; slots 0–3, the
        // container and the three rows, are not listed here and are the views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.textView5, 5);
        sViewsWithIds.put(R.id.title0, 6);
        sViewsWithIds.put(R.id.desc0, 7);
        sViewsWithIds.put(R.id.check0, 8);
        sViewsWithIds.put(R.id.title1, 9);
        sViewsWithIds.put(R.id.desc1, 10);
        sViewsWithIds.put(R.id.check1, 11);
        sViewsWithIds.put(R.id.title2, 12);
        sViewsWithIds.put(R.id.desc2, 13);
        sViewsWithIds.put(R.id.check2, 14);
    }
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Bit 0x1 marks a new viewClick and bit 0x2 a full rebind; starting at -1 keeps every bit set,
     * so hasPendingBindings is true until invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ViewLoginQuestion7DurationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one slot for each index 0 to 14 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewLoginQuestion7DurationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[8]
            , (CheckBox) bindings[11]
            , (CheckBox) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (ConstraintLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            );
        this.partPlanDifficult.setTag(null);
        this.planDifficult0.setTag(null);
        this.planDifficult1.setTag(null);
        this.planDifficult2.setTag(null);
        setRootTag(root);
        // Each callback carries the id that _internalCallbackOnClick switches on; executeBindings
        // gives id 1 to planDifficult0, 2 to planDifficult1 and 3 to planDifficult2.
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2; executeBindings has no work for 0x1 alone,
                // so nothing is lost.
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
        // 5 is the id this binding uses for viewClick, the same one it passes to
        // notifyPropertyChanged; any other id returns false and leaves state alone.
        if (5 == variableId) {
            setViewClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewClick(@Nullable View.OnClickListener ViewClick) {
        this.mViewClick = ViewClick;
        synchronized(this) {
            // Sets only bit 0x1, which executeBindings does not act on; the new listener still
            // takes effect because the row callbacks read mViewClick at the moment of each click.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter running during the view work
        // marks a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: flags 0x2 after invalidateAll attach the three callbacks, while flags 0x1 after
        // setViewClick alone skip this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.planDifficult0.setOnClickListener(mCallback1);
            this.planDifficult1.setOnClickListener(mCallback2);
            this.planDifficult2.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean viewClickJavaLangObjectNull = false;
                // Reading the field once into a local means a concurrent setViewClick(null) cannot
                // slip between the null check and the call; the tapped row view is passed on as
                // the argument.
                View.OnClickListener viewClick = mViewClick;

                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {
                    viewClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean viewClickJavaLangObjectNull = false;
                View.OnClickListener viewClick = mViewClick;

                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {
                    viewClick.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean viewClickJavaLangObjectNull = false;
                View.OnClickListener viewClick = mViewClick;

                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {
                    viewClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewClick
        flag 1 (0x2L): null
    flag mapping end*/
}
