/*
 * Concrete binding for the main layout. It collects the root LinearLayout and the four id-tagged
 * views in one pass and hands them to the abstract parent. Pending work is tracked in one
 * dirty-flag word guarded by this object's lock. No view here depends on the view model, so
 * executeBindings only clears the flags and the setter only stores the reference.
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
import com.taldabex.property.special.viewmodel.SpecialMainViewModel;

public class SpecialActivityMainBindingImpl extends SpecialActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array; slot 0 is the root, so four ids need
    // five slots, the count given to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_layout, 1);
    sViewsWithIds.put(R.id.week_view, 2);
    sViewsWithIds.put(R.id.tab_layout, 3);
    sViewsWithIds.put(R.id.vp_order_list, 4);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public SpecialActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and fills an Object[5]: bindings[0] is the root LinearLayout and
    // bindings[1..4] are the views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private SpecialActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[4]
        , (com.taldabex.commonlib.widget.WeekDayView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the root's tag before setRootTag lets the root view carry this binding instead.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind, so hasPendingBindings reports true
    // until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start value with 2; any nonzero value counts as pending.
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
    // Only the qmMainVM id is accepted; any other id leaves the binding untouched and returns
    // false.
    if (BR.qmMainVM == variableId) {
      setQmMainVM((com.taldabex.property.special.viewmodel.SpecialMainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setQmMainVM(@Nullable SpecialMainViewModel QmMainVM) {
    // Stores without touching mDirtyFlags or requesting a rebind, since no binding expression
    // reads the model.
    this.mQmMainVM = QmMainVM;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field count is 0, so no observable is registered and no change is handled.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view needs updating, so clearing the flags under the lock is the whole rebind.
      mDirtyFlags = 0;
    }
  }
  /**
   * Every bit is set so a binding is pending from construction until invalidateAll narrows it.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
