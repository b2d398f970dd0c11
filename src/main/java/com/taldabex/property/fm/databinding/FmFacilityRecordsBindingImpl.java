/*
 * Ties the fm_facility_records views to an FmFacilityRecordViewModel through a bit mask of pending
 * changes. setVm and invalidateAll set bits and request a rebind. executeBindings later snapshots
 * and clears the mask, reads the model's adapter, and hands it, along with a fixed layout-manager
 * setting, to BindingAdapters. Bit 0x1 marks a replaced view model, and bit 0x2 marks the constant
 * bindings applied on a full refresh.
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
import com.taldabex.property.fm.viewmodel.FmFacilityRecordViewModel;
import com.taldabex.qdui.refresh.QDRefreshLayout;

import app.binding2.BindingAdapters;

public class FmFacilityRecordsBindingImpl extends FmFacilityRecordsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public FmFacilityRecordsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a two-slot array with the root QDRefreshLayout at index 0 and the
    // RecyclerView at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FmFacilityRecordsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means no observable inside the view model is watched, so only setVm
    // triggers updates.
    super(bindingComponent, root, 0
        , (QDRefreshLayout) bindings[0]
        , (RecyclerView) bindings[1]
        );
    // Clears the tags the layout used for view lookup once the views are mapped.
    this.refreshLayout.setTag(null);
    this.rlvContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs the mask. Because this runs after the all-ones field
        // initializer, the first pass starts from 0x2 alone and still reads the model, since the
        // adapter test is 0x3.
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
          setVm((FmFacilityRecordViewModel) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setVm(@Nullable FmFacilityRecordViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
        // Example: starting from mask 0, setVm leaves 0x1, so the next pass rebinds the adapter
        // but skips the layout manager, whose test is 0x2.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock keeps bits set by a concurrent setVm for the following
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FmFacilityRecordViewModel.MaintenanceAdapter vmMAdapter = null;
    FmFacilityRecordViewModel vm = mVm;

    if ((dirtyFlags & 0x3L) != 0) {

      if (vm != null) {
        // read vm.mAdapter
        vmMAdapter = vm.getMAdapter();
      }
    }
    if ((dirtyFlags & 0x2L) != 0) {

      BindingAdapters.bindLayoutManager(this.rlvContent, 0);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // A null view model leaves vmMAdapter null, and that null is passed to bindAdapter.
      BindingAdapters.bindAdapter(this.rlvContent, vmMAdapter);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
    flag mapping end*/
}
