/*
 * Attaches an FmStepInfoVm to the fm_fr_step_info layout, whose root is the RecyclerView. setVm
 * only stores the model, without marking a dirty bit or requesting a rebind. executeBindings does
 * nothing except zero the mask. No view property is derived from the model here, so the list must
 * be set up through rlvContent directly.
 */
package com.taldabex.property.fm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.fm.BR;
import com.taldabex.property.fm.viewmodel.FmStepInfoVm;

public class FmFrStepInfoBindingImpl extends FmFrStepInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public FmFrStepInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot, holding the root RecyclerView at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private FmFrStepInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of zero means onFieldChange always returns false.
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
        // Marks 0x2 so hasPendingBindings stays true until the next pass clears it.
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
      // Returns false for other ids so the variable is reported as not consumed.
      if (BR.vm == variableId) {
          setVm((FmStepInfoVm) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setVm(@Nullable FmStepInfoVm Vm) {
    // Stored only for getVm, with no property notification.
    this.mVm = Vm;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Zeroing the mask is the whole pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
    flag mapping end*/
}
