/*
 * Concrete binding for the order-detail layout. One mapBindings pass collects the root
 * LinearLayout, the tab strip and the pager, and the constructor passes the latter two to the
 * parent. A single lock-guarded dirty-flag word records pending work. Nothing reads the view
 * model, so executeBindings only clears that word.
 */
package com.taldabex.property.special.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.special.BR;
import com.taldabex.property.special.R;
import com.taldabex.property.special.viewmodel.SpecialAcOrderDetailViewModel;

public class SpecialActivityOrderDetailBindingImpl extends SpecialActivityOrderDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 holds the root, so the two ids take slots 1 and 2 and the array needs three entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 1);
    sViewsWithIds.put(R.id.vp_order_list, 2);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public SpecialActivityOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Produces an Object[3]: root, tab strip, pager, in that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SpecialActivityOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag so setRootTag can attach this binding to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Flags the binding dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones initial value with 2; hasPendingBindings treats any nonzero
        // value as pending.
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
    // Any id other than specialOrderDetailVM is ignored and reported as not set by returning
    // false.
    if (BR.specialOrderDetailVM == variableId) {
      setSpecialOrderDetailVM((com.taldabex.property.special.viewmodel.SpecialAcOrderDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSpecialOrderDetailVM(@Nullable SpecialAcOrderDetailViewModel SpecialOrderDetailVM) {
    // Only records the reference; no flag is set and no rebind requested, because no expression
    // reads it.
    this.mSpecialOrderDetailVM = SpecialOrderDetailVM;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so this always reports no change.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view depends on a variable, so resetting the flags is all a rebind does.
      mDirtyFlags = 0;
    }
  }
  /**
   * All bits set, so work is pending from construction until invalidateAll sets 2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
