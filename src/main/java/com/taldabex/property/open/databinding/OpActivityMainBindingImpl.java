/*
 * Concrete binding for op_activity_main whose only bound behaviour is wiring the view model's
 * click command to the back image. A dirty bit mask records pending work. setVM ORs in 0x1, and
 * invalidateAll sets 0x2. executeBindings reads and clears the mask under the object lock. Both
 * bits lead to the same single action here, because the only test in executeBindings uses the mask
 * 0x3. No observable fields are tracked, so the command is read again only on setVM or
 * invalidateAll.
 */
package com.taldabex.property.open.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.taldabex.property.open.BR;
import com.taldabex.property.open.R;
import com.taldabex.property.open.viewmodel.OpMainViewModel;

import app.binding.ViewBindingAdapters;
import app.command.Command;

public class OpActivityMainBindingImpl extends OpActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids for the views that have no binding expression, mapped to slots 2 to 5. Slot 0 (the root)
    // and slot 1 (the back image) are not listed; those are the views whose tags the constructor
    // clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.open_title, 2);
    sViewsWithIds.put(R.id.et_input, 3);
    sViewsWithIds.put(R.id.create_tab_layout, 4);
    sViewsWithIds.put(R.id.viewPager, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Every bit is set at first, until the constructor's invalidateAll replaces the mask with 0x2L.
   */
  private long mDirtyFlags = -1L;

  @Override
  public void setVM(@Nullable OpMainViewModel VM) {
    this.mVM = VM;
    synchronized(this) {
      // OR keeps an earlier 0x2, so a pending full rebind is not lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.VM);
    super.requestRebind();
  }

  public OpActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 bindings slots, indexes 0 to 5, cover the root, the back image and the four id-mapped
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private OpActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 matches onFieldChange never reacting to anything.
    super(bindingComponent, root, 0
      , (TabLayout) bindings[4]
      , (EditText) bindings[3]
      , (ImageView) bindings[1]
      , (RelativeLayout) bindings[2]
      , (ViewPager2) bindings[5]
      );
    this.ivBack.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment is enough, because 0x2 passes the 0x3 test in executeBindings.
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
      setVM((OpMainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock together means a concurrent setVM leaves its 0x1 bit
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OpMainViewModel vM = mVM;
    Command<View> commandOnClickVMGetCommandOnClick = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null view model leaves the command null, and null is still passed to
        // bindClickCommandView on ivBack.
        if (vM != null) {
          // read VM.getCommandOnClick()
          commandOnClickVMGetCommandOnClick = vM.getCommandOnClick();
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {
      // Fires for 0x1 or 0x2. A new model and a full rebind both re-wire the click command.
      ViewBindingAdapters.bindClickCommandView(this.ivBack, commandOnClickVMGetCommandOnClick, false);
    }
  }
}
