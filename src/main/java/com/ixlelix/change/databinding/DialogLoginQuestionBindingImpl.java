/*
 * Holds the concrete binding for dialog_login_question. The constructor maps the layout's views
 * into four slots and clears their binding tags. It creates one click callback and marks the
 * binding fully dirty. executeBindings attaches that callback to buttonOk only on the
 * full-invalidate flag. Later setViewClick calls only store the listener, which the callback reads
 * at click time, so a new listener works without reattaching. The mDirtyFlags bit set is guarded
 * by synchronizing on this.
 */
package com.ixlelix.change.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlelix.change.R;
import com.ixlelix.change.generated.callback.OnClickListener;

public class DialogLoginQuestionBindingImpl extends DialogLoginQuestionBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.content, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback10;

  public DialogLoginQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 root, 1 buttonOk, 2 title, 3 content, which the private constructor casts in
    // that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogLoginQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.ixlelix.change.wigdet.RadiusButton) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Clearing the tags set for mapping leaves the views' tag property free after binding.
    this.buttonOk.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback10 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only flag 0x2 is set, so the next executeBindings installs the click callback; earlier
        // flag values are replaced, not combined.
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
    // Id 5 is the same id setViewClick reports through notifyPropertyChanged; any other id leaves
    // the binding unchanged and returns false.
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
      // Sets only flag 0x1, which executeBindings does not act on, because the stored field is
      // read at click time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count is 0), so no field change ever
    // forces a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock means a change made during binding is kept
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.buttonOk.setOnClickListener(mCallback10);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // viewClick != null
    boolean viewClickJavaLangObjectNull = false;
    // viewClick
    android.view.View.OnClickListener viewClick = this.viewClick;

    viewClickJavaLangObjectNull = (viewClick) != (null);
    // A click arriving before any listener is set, or after it is set to null, is ignored.
    if (viewClickJavaLangObjectNull) {
      viewClick.onClick(callbackArg_0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewClick
      flag 1 (0x2L): null
    flag mapping end*/
}
