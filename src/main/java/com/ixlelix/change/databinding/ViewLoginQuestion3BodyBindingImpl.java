/*
 * Connects the question-3 body layout to its included setting-body binding. The constructor maps
 * the inflated views into a three-slot array, registers the included binding as a watched child
 * and calls invalidateAll. Change events from the child set a dirty bit. executeBindings clears
 * the bits and then runs the child's pending bindings. The click listener is only stored, so
 * setting it never schedules a rebind.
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
import androidx.lifecycle.LifecycleOwner;

import com.ixlelix.change.R;

public class ViewLoginQuestion3BodyBindingImpl extends ViewLoginQuestion3BodyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are three binding slots. Slot 0 is the root, and its include is bound into slot 1 as a
    // LayoutSettingBodyBinding.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"layout_setting_body"},
        new int[] {1},
        new int[] {R.layout.layout_setting_body});
    // Views known only by id; the text view goes into slot 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.id_reg_body_txt, 2);
  }

  public ViewLoginQuestion3BodyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewLoginQuestion3BodyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is watched: the included binding, as local field 0 (see onFieldChange).
    super(bindingComponent, root, 1
      , (com.ixlelix.change.databinding.LayoutSettingBodyBinding) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      );
    // Registering the child lets this binding pass its lifecycle owner to it and run its rebinds.
    setContainedBinding(this.bodyView);
    this.partBody.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 marks a full rebind. The child is invalidated separately because this flag does not
        // cover its own bindings.
        mDirtyFlags = 0x4L;
    }
    bodyView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here, because executeBindings runs
    // it.
    if (bodyView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 5 is the viewClick variable. Any other id returns false so the caller knows the variable
    // was not taken.
    if (5 == variableId) {
      setViewClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewClick(@Nullable View.OnClickListener ViewClick) {
    // Only stores the listener. There is no dirty bit or notifyPropertyChanged, so nothing is
    // rebound when it changes.
    this.mViewClick = ViewClick;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    bodyView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBodyView((com.ixlelix.change.databinding.LayoutSettingBodyBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBodyView(LayoutSettingBodyBinding BodyView, int fieldId) {
    switch (fieldId) {
      // Field id 0 stands for any change in the child. It sets bit 0x1 and returns true, which
      // makes the base class schedule a rebind.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // This layout has no expressions of its own, so after the flags are cleared the child binding
    // executes its pending bindings.
    executeBindingsOn(bodyView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
