/*
 * Concrete row binding for the fold list. It finds the container and three labelled views and
 * keeps a dirty-flag word, but binds no expressions: setRecordBean only stores the record, and
 * executeBindings only clears the flags. The constructor maps the views into four slots, with the
 * root at slot 0, then marks a full rebind.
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

public class MeterItemFoldListBindingImpl extends MeterItemFoldListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_tag, 1);
    sViewsWithIds.put(R.id.tv_order_count, 2);
    // Slots 1 to 3 are filled by id. For example, tv_status lands in slot 3, which the constructor
    // passes as tvStatus.
    sViewsWithIds.put(R.id.tv_status, 3);
  }

  public MeterItemFoldListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MeterItemFoldListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order follows the parent's fields, not slot order: bindings[2] is tvOrderCode,
    // bindings[3] is tvStatus, and bindings[1] is tvTag.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[3]
        , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[1]
        );
    // Clears the root's layout tag once mapped, before setRootTag attaches this binding to the
    // root.
    this.rlItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks only the full-rebind bit; a nonzero value keeps hasPendingBindings true until
        // executeBindings.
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
    if (BR.recordBean == variableId) {
      setRecordBean((com.taldabex.commonlib.order.bean.MeterRoomReadBean.RecordsBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRecordBean(@Nullable com.taldabex.commonlib.order.bean.MeterRoomReadBean.RecordsBean RecordBean) {
    // No dirty bit is set and no rebind is requested, so the row's views stay as the layout left
    // them.
    this.mRecordBean = RecordBean;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields (count 0), so nothing marks the binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole of binding here, and it makes hasPendingBindings false
      // again.
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits start set, and the constructor's invalidateAll then replaces them with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
