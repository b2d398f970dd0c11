/*
 * Concrete fold-list fragment binding that locates its two views and keeps a dirty-flag word, but
 * binds no expressions. setFoldList only stores the model, and executeBindings only clears the
 * flags. Construction maps the views into a two-slot array, hands them to the parent, and marks a
 * full rebind.
 */
package com.taldabex.property.meter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.meter.BR;
import com.taldabex.property.meter.R;

public class MeterFragmentFoldListBindingImpl extends MeterFragmentFoldListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 holds the root refresh layout, and refresh_list is found by id into slot 1, which is
    // why bindings[1] below is cast to RecyclerView.
    sViewsWithIds.put(R.id.refresh_list, 1);
  }

  public MeterFragmentFoldListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private MeterFragmentFoldListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.taldabex.qdui.refresh.QDRefreshLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    // The root's layout tag is cleared once it has been mapped, and setRootTag then links the root
    // view back to this binding.
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit, and any nonzero value makes hasPendingBindings true until
        // executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.foldList == variableId) {
      setFoldList((com.taldabex.property.meter.viewmodel.MeterFoldListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFoldList(@Nullable com.taldabex.property.meter.viewmodel.MeterFoldListViewModel FoldList) {
    // Stores the model only; no dirty bit is set and no rebind is requested, because no view in
    // this layout reads it.
    this.mFoldList = FoldList;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 no observable is registered, so this never reports a change.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to write to views; resetting the flags is what lets hasPendingBindings
      // return false afterward.
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits start set, but the initializer runs before the constructor body, so invalidateAll
   * narrows the value to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
