/*
 * Fills the order-list binding. The root QDRefreshLayout and the RecyclerView found by id are
 * stored as fields. The list view model is only kept for getOrderList. No expressions are bound,
 * so no observable is registered, onFieldChange never asks for a rebind, and executeBindings only
 * clears the dirty flags.
 */
package com.taldabex.property.point.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.point.BR;
import com.taldabex.property.point.R;

public class PointFragmentOrderListBindingImpl extends PointFragmentOrderListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The RecyclerView's id maps to slot 1. Slot 0 is the root, which gives the count of 2 passed
    // to mapBindings.
    sViewsWithIds.put(R.id.refresh_list, 1);
  }

  public PointFragmentOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private PointFragmentOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero listener slots, because nothing in the layout is observed.
    super(bindingComponent, root, 0
      , (com.taldabex.qdui.refresh.QDRefreshLayout) bindings[0]
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      );
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the single invalidate-all flag. Any nonzero value keeps hasPendingBindings true
        // until executeBindings runs.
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
    if (BR.orderList == variableId) {
      setOrderList((com.taldabex.property.point.viewmodel.PointOrderListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOrderList(@Nullable com.taldabex.property.point.viewmodel.PointOrderListViewModel OrderList) {
    // Only stores the model. No flag is set, so no rebind is scheduled.
    this.mOrderList = OrderList;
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
