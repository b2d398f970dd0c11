/*
 * Finds the template item's eight views in an inflated layout, hands them to the abstract binding,
 * and then tracks a pending-rebind flag. The layout has no bound variables, so executeBindings
 * only resets that flag.
 */
package com.taldabex.scanning.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldabex.qdui.roundwidget.QDRoundTextView;
import com.taldabex.scanning.R;

public class QdScanningItemTemplateBindingImpl extends QdScanningItemTemplateBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers run from 1 to 8, and slot 0 is kept for the root. That gives the nine slots
    // passed to mapBindings, so adding an id here needs a larger count.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.templateName, 1);
    sViewsWithIds.put(R.id.templateNameValue, 2);
    sViewsWithIds.put(R.id.number, 3);
    sViewsWithIds.put(R.id.numberValue, 4);
    sViewsWithIds.put(R.id.business, 5);
    sViewsWithIds.put(R.id.businessValue, 6);
    sViewsWithIds.put(R.id.tv_binding, 7);
    sViewsWithIds.put(R.id.tv_look, 8);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;

  public QdScanningItemTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private QdScanningItemTemplateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot is cast to the type the abstract constructor expects at that position: slot 5 is
    // passed first as business, and slot 7 is passed as tvBinding. A slot that holds another view
    // type fails with a ClassCastException.
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (QDRoundTextView) bindings[7]
        , (QDRoundTextView) bindings[8]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so hasPendingBindings is true from
    // construction until executeBindings clears dirtyFlags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
