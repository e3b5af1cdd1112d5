/*
 * Connects the push-up question layout to one click listener shared by its three difficulty
 * buttons. The constructor maps six views, clears their binding tags, builds three callbacks with
 * source ids 1 to 3 and calls invalidateAll. executeBindings then attaches those callbacks to the
 * buttons. A click comes back through _internalCallbackOnClick, which forwards the clicked view to
 * the current viewClick. Replacing viewClick sets a dirty bit and requests a rebind, but the
 * buttons keep the same callbacks, because each callback reads the listener at click time.
 */
package com.ixlelix.change.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlelix.change.R;
import com.ixlelix.change.generated.callback.OnClickListener;
import com.ixlelix.change.wigdet.RadiusButton;

public class ViewLoginQuestion6PushUpsBindingImpl extends ViewLoginQuestion6PushUpsBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nothing is included, so only the id map is passed to mapBindings.
    sIncludes = null;
    // title and textView4 are found by id into slots 4 and 5. Slots 0 to 3 hold the root and the
    // three buttons, which are found by their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.textView4, 5);
  }
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback7;
  @Nullable
  private final android.view.View.OnClickListener mCallback8;
  @Nullable
  private final android.view.View.OnClickListener mCallback9;

  public ViewLoginQuestion6PushUpsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ViewLoginQuestion6PushUpsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing observable is watched, so onFieldChange always returns
    // false. Slots 5 and 4 are passed in the superclass order textView4, then title.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (com.ixlelix.change.wigdet.RadiusButton) bindings[1]
      , (com.ixlelix.change.wigdet.RadiusButton) bindings[2]
      , (com.ixlelix.change.wigdet.RadiusButton) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[4]
      );
    // Clears the binding tags that mapBindings read from these views.
    this.partActionDifficult.setTag(null);
    this.partActionDifficult0.setTag(null);
    this.partActionDifficult1.setTag(null);
    this.partActionDifficult2.setTag(null);
    setRootTag(root);
    // Each callback carries its source id back to _internalCallbackOnClick: 1 for
    // partActionDifficult0, 2 for partActionDifficult1 and 3 for partActionDifficult2.
    mCallback7 = new OnClickListener(this, 1);
    mCallback8 = new OnClickListener(this, 2);
    mCallback9 = new OnClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit that makes executeBindings attach the click callbacks; it also
        // replaces the all-ones start value.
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
    // Id 5 is viewClick, the same id passed to notifyPropertyChanged. Other ids return false.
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
      // Bit 0x1 marks viewClick as changed. notifyPropertyChanged(5) informs observers of this
      // binding, and requestRebind schedules executeBindings.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after only setViewClick the flags are 0x1, and 0x1 & 0x2 is 0, so nothing is
    // reattached. After invalidateAll the flags are 0x2, and all three buttons get their
    // callbacks.
    if ((dirtyFlags & 0x2L) != 0) {
        this.partActionDifficult0.setOnClickListener(mCallback7);
        this.partActionDifficult1.setOnClickListener(mCallback8);
        this.partActionDifficult2.setOnClickListener(mCallback9);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the id given to the callback in the constructor. Every case acts the same way,
    // and passing on the clicked view lets the listener tell the buttons apart. An unknown id does
    // nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewClick != null
        boolean viewClickJavaLangObjectNull = false;
        // viewClick
        android.view.View.OnClickListener viewClick = mViewClick;

        // With no listener set, the click is ignored.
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
      flag 0 (0x1L): viewClick
      flag 1 (0x2L): null
    flag mapping end*/
}
