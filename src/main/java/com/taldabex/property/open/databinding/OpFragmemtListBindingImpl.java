/*
 * Concrete binding for op_fragmemt_list that hands the list view model's adapter to an inner
 * RecyclerView and sets that list's layout manager. Pending work sits in a dirty bit mask. 0x1
 * comes from setVM and 0x2 from invalidateAll. executeBindings takes and clears the mask under the
 * object lock. Either bit refreshes the adapter, while only 0x2 sets the layout manager. The
 * RecyclerView is held privately in mboundView1, because the base class exposes only the refresh
 * layout.
 */
package com.taldabex.property.open.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.open.BR;
import com.taldabex.property.open.adapter.OpenListAdapter;
import com.taldabex.property.open.viewmodel.OpenListViewModel;
import com.taldabex.qdui.refresh.QDRefreshLayout;

import app.binding2.BindingAdapters;

public class OpFragmemtListBindingImpl extends OpFragmemtListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Null because no view here is found by id. Both views sit in tag-based slots 0 and 1, and the
    // constructor clears the tags of both.
    sViewsWithIds = null;
  }

  @NonNull
  private final RecyclerView mboundView1;
  /**
   * All bits are set at first, until invalidateAll in the constructor sets the mask to 0x2L.
   */
  private long mDirtyFlags = -1L;

  @Override
  public void setVM(@Nullable OpenListViewModel VM) {
    this.mVM = VM;
    synchronized(this) {
      // OR keeps a pending 0x2. For example, 0x2 becomes 0x3, and the next pass sets both the
      // adapter and the layout manager.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.VM);
    super.requestRebind();
  }

  public OpFragmemtListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 slots: index 0 is the root refresh layout, and index 1 is the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private OpFragmemtListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is also the root view, so rvOrderRefresh and the root are the same object.
    super(bindingComponent, root, 0
      , (QDRefreshLayout) bindings[0]
      );
    this.mboundView1 = (RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    this.rvOrderRefresh.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment suffices, because 0x2 passes both the 0x3 test and the 0x2 test.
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
    if (BR.VM == variableId) {
      setVM((OpenListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so nothing here triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the mask together lets a setVM made during this pass schedule its own
      // rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OpenListViewModel vM = mVM;
    OpenListAdapter androidxRecyclerviewWidgetRecyclerViewGetAdapterOpenListViewModelGetMAdapter = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null model the adapter stays null, and null is still passed to bindAdapter.
        if (vM != null) {
          // read VM.getMAdapter()
          androidxRecyclerviewWidgetRecyclerViewGetAdapterOpenListViewModelGetMAdapter = vM.getMAdapter();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.bindAdapter(this.mboundView1, androidxRecyclerviewWidgetRecyclerViewGetAdapterOpenListViewModelGetMAdapter);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // Only a full rebind sets the layout manager. A model change (0x1) alone keeps the current
      // one.
      BindingAdapters.bindLayoutManager(this.mboundView1, 0);
    }
  }
}
