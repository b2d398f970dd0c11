/*
 * Binds the fm_fr_equipment_class views to an EquipmentClassViewModel. It drives the empty view's
 * visibility from the observable showDataEmpty and the list's adapter from the model. Three mask
 * bits record what changed: 0x1 for the showDataEmpty value, 0x2 for a replaced model, and 0x4 for
 * a full refresh. setVM, the observable callback and invalidateAll set bits. executeBindings reads
 * the mask once and runs only the view updates whose bits overlap it.
 */
package com.taldabex.property.fm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.taldabex.property.fm.BR;
import com.taldabex.property.fm.R;
import com.taldabex.property.fm.adapter.EquipmentClassAdapter;
import com.taldabex.property.fm.viewmodel.EquipmentClassViewModel;

import app.binding2.BindingAdapters;

public class FmFrEquipmentClassBindingImpl extends FmFrEquipmentClassBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views that have ids but no expressions get slots after the bound views: empty_view at index
    // 3 and title_table at index 4.
    sViewsWithIds.put(R.id.empty_view, 3);
    sViewsWithIds.put(R.id.title_table, 4);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final FrameLayout mboundView1;

  public FmFrEquipmentClassBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: index 0 is the root LinearLayout, 1 a FrameLayout, 2 the RecyclerView, then 3
    // and 4 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FmFrEquipmentClassBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 1 reserves observable slot 0 for showDataEmpty.
    super(bindingComponent, root, 1
        , (View) bindings[3]
        , (RecyclerView) bindings[2]
        , (TabLayout) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.rlvContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
      if (BR.VM == variableId) {
          setVM((EquipmentClassViewModel) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setVM(@Nullable EquipmentClassViewModel VM) {
    this.mVM = VM;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.VM);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the showDataEmpty observable registered in executeBindings.
        return onChangeVMShowDataEmpty((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVMShowDataEmpty(ObservableField<Boolean> VMShowDataEmpty, int fieldId) {
    // ObservableField.set reports changes with BR._all, so any new value marks 0x1, and other
    // field ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean vMShowDataEmpty = null;
    EquipmentClassAdapter vMMAdapter = null;
    ObservableField<Boolean> VMShowDataEmpty = null;
    EquipmentClassViewModel vM = mVM;

    if ((dirtyFlags & 0x7L) != 0) {

        if (vM != null) {
          // read VM.showDataEmpty
          VMShowDataEmpty = vM.getShowDataEmpty();
        }
        // Re-registers slot 0 on the current observable each pass. A replaced model moves the
        // listener to its field, and a null model unregisters it.
        updateRegistration(0, VMShowDataEmpty);

        if (VMShowDataEmpty != null) {
          // read VM.showDataEmpty.get()
          vMShowDataEmpty = VMShowDataEmpty.get();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        if (vM != null) {
          // read VM.mAdapter
          vMMAdapter = vM.getMAdapter();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // safeUnbox turns a null value, whether from no model or an unset field, into false.
      BindingAdapters.bindVisible(this.emptyView, ViewDataBinding.safeUnbox(vMShowDataEmpty));
    }
    // Example: a showDataEmpty change sets only 0x1. 0x1 & 0x7 updates visibility, but 0x1 & 0x6
    // is zero, so the adapter is not rebound.
    if ((dirtyFlags & 0x6L) != 0) {

      BindingAdapters.bindAdapter(this.rlvContent, vMMAdapter);
    }
    // Only invalidateAll's 0x4 reaches this, so the layout manager is set on the first pass and on
    // later full refreshes.
    if ((dirtyFlags & 0x4L) != 0) {

      BindingAdapters.bindLayoutManager(this.rlvContent, 0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): VM.showDataEmpty
      flag 1 (0x2L): VM
      flag 2 (0x4L): null
    flag mapping end*/
}
