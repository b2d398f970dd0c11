/*
 * Binds the crm_fragment_step_info layout, whose root view is the RecyclerView itself. The model
 * passed to setVm is only stored: no observable field is registered, no dirty bit is set for it,
 * and executeBindings just clears the flags, so no view changes when the model changes.
 */
package com.taldabex.property.crm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.crm.BR;
import com.taldabex.property.crm.viewmodel.CrmStepInfoViewModel;

public class CrmFragmentStepInfoBindingImpl extends CrmFragmentStepInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Both are null: the layout has no included layouts and no views known by id alone, and the
    // one mapped view is the root.
    sViewsWithIds = null;
  }

  public CrmFragmentStepInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 1 is the count of mapped views: the root, which is also rlvContent.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private CrmFragmentStepInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable fields, which matches onFieldChange below always returning false.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[0]
        );
    this.rlvContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 only keeps hasPendingBindings true until the next executeBindings; nothing else
      // reads the bit.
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
    if (BR.vm == variableId) {
      setVm((CrmStepInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable CrmStepInfoViewModel Vm) {
    // getVm returns this value afterwards, but no rebind is requested.
    this.mVm = Vm;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
