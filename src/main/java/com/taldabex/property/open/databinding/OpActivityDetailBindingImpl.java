/*
 * Concrete binding for op_activity_detail that pushes the detail view model's adapter into the
 * RecyclerView. All pending work is kept in a bit mask. Bit 0x1 means the view model changed, and
 * bit 0x2 means a full rebind. setVM and invalidateAll set bits and request a rebind.
 * executeBindings later reads and clears the mask under the object lock and applies only what
 * those bits call for. The adapter is refreshed when either bit is set, but the layout manager is
 * set only on a full rebind.
 */
package com.taldabex.property.open.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.commonlib.widget.CustomLinearLayout;
import com.taldabex.property.open.BR;
import com.taldabex.property.open.R;
import com.taldabex.property.open.viewmodel.OpDetailActivityVM;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

import app.binding2.BindingAdapters;

public class OpActivityDetailBindingImpl extends OpActivityDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the array that mapBindings fills. Slots 0 and 1 are not listed
    // here; those are the two views whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_root_view, 2);
    sViewsWithIds.put(R.id.ll_bt, 3);
    sViewsWithIds.put(R.id.item_execute_btn, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x2L.
   */
  private long mDirtyFlags = -1L;

  @Override
  public void setVM(@Nullable OpDetailActivityVM VM) {
    this.mVM = VM;
    synchronized(this) {
      // OR keeps any pending full rebind. For example, a mask of 0x2 becomes 0x3, so the next pass
      // still sets the layout manager as well as the adapter.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.VM);
    super.requestRebind();
  }

  public OpActivityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the size of the bindings array, slots 0 to 4, and matches the highest slot index used
    // below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private OpActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, which fits onFieldChange
    // always returning false.
    super(bindingComponent, root, 0
      , (QDRoundTextView) bindings[4]
      , (LinearLayout) bindings[3]
      , (RecyclerView) bindings[1]
      , (CustomLinearLayout) bindings[2]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment rather than OR. 0x2 already satisfies both the adapter test (mask 0x3)
      // and the layout manager test.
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
      setVM((OpDetailActivityVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never marks anything dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing in one locked step means a setVM that arrives during this pass sets
      // fresh bits and gets its own rebind instead of being wiped out.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OpDetailActivityVM vM = mVM;
    OpDetailActivityVM.RvBackVisitAdapter androidxRecyclerviewWidgetRecyclerViewGetAdapterOpDetailActivityVMGetMAdapter = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null view model the adapter local stays null, and that null is still handed to
        // bindAdapter.
        if (vM != null) {
          // read VM.getMAdapter()
          androidxRecyclerviewWidgetRecyclerViewGetAdapterOpDetailActivityVMGetMAdapter = vM.getMAdapter();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.bindAdapter(this.recyclerView, androidxRecyclerviewWidgetRecyclerViewGetAdapterOpDetailActivityVMGetMAdapter);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // Runs only when bit 0x2 is set, from construction or invalidateAll. A setVM alone (0x1)
      // leaves the layout manager as it is.
      BindingAdapters.bindLayoutManager(this.recyclerView, 0);
    }
  }
}
