/*
 * Binds the RecyclerView that forms the whole layout to a RelationSiteFmViewModel, setting its
 * adapter and its layout manager through BindingAdapters. Two dirty bits drive executeBindings:
 * setViewModel sets 0x1 and invalidateAll sets 0x2, and requestRebind schedules the pass that
 * reads and clears them. A new model refreshes only the adapter, while a full invalidation also
 * reapplies the layout manager.
 */
package com.taldabex.scanning.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.scanning.adapter.RelationSiteAdapter;
import com.taldabex.scanning.viewmodel.RelationSiteFmViewModel;

import app.binding2.BindingAdapters;
import com.taldabex.scanning.BR;

public class QdScanningRelationSiteFmBindingImpl extends QdScanningRelationSiteFmBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No ids are mapped because the only bound view is the root itself, which is why mapBindings
    // is asked for a single slot.
    sViewsWithIds = null;
  }

  // bit 0x1: view model changed, bit 0x2: full rebind requested
  private long dirtyFlags = -1;

  public QdScanningRelationSiteFmBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private QdScanningRelationSiteFmBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[0]
        );
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Assigns rather than ORs, which drops the initial -1, so after construction only 0x2 is
        // pending.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.RelationSiteFmVM == variableId) {
      setViewModel((RelationSiteFmViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RelationSiteFmViewModel RelationSiteFmVM) {
    this.mViewModel = RelationSiteFmVM;
    synchronized (this) {
      // ORed in so that a pending full rebind (0x2) survives when a model arrives before
      // executeBindings runs.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.RelationSiteFmVM);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Flags are copied and cleared under the lock, so a setViewModel call during this pass sets
      // a fresh bit for the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    RelationSiteFmViewModel viewModel = mViewModel;
    RelationSiteAdapter adapter = null;

    // Example: flags of 0x1 after setViewModel rebind only the adapter, while 0x2 from
    // invalidateAll also reaches the layout manager call. A null model binds a null adapter.
    if ((dirtyFlags & 0x3L) != 0) {
        if (viewModel != null) {
          // read viewModel.adapter
          adapter = viewModel.getAdapter();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.bindAdapter(this.recyclerView, adapter);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      BindingAdapters.bindLayoutManager(this.recyclerView, 0);
    }
  }
}
