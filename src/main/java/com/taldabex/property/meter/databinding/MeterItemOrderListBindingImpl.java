/*
 * Concrete order-list row binding that fills four text views from a MeterRoomPageBean record.
 * Constructing it maps seventeen slots, passes fifteen of them to the parent, keeps the root and a
 * community-name text privately, and marks a full rebind. setRecordBean sets dirty bit 0x1 and
 * requests a rebind. executeBindings then takes and clears the flags under the lock, and writes
 * personName, communityName, meterCode and errorMsg into their views whenever bit 0x1 or 0x2 was
 * set.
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

public class MeterItemOrderListBindingImpl extends MeterItemOrderListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 0 to 4 hold the views that carry binding expressions, which are found by tag, while
    // the views listed here have ids only and take slots 5 to 16, 17 slots in all.
    sViewsWithIds.put(R.id.ll_item, 5);
    sViewsWithIds.put(R.id.view_space_divider, 6);
    sViewsWithIds.put(R.id.iv_tag, 7);
    sViewsWithIds.put(R.id.tv_meter_name, 8);
    sViewsWithIds.put(R.id.tv_temp_save, 9);
    sViewsWithIds.put(R.id.ll_customer_name, 10);
    sViewsWithIds.put(R.id.tv_last_tip, 11);
    sViewsWithIds.put(R.id.tv_last_meter_number, 12);
    sViewsWithIds.put(R.id.ll_meter_number, 13);
    sViewsWithIds.put(R.id.tv_meter_number, 14);
    sViewsWithIds.put(R.id.rl_catch, 15);
    sViewsWithIds.put(R.id.iv_warn, 16);
  }
  /**
   * Root of the row in slot 0; it has a binding tag but no public field.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Slot-1 text that executeBindings fills with the record's communityName.
   */
  @NonNull
  private final android.widget.TextView mboundView1;

  public MeterItemOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 is one more than the highest slot used (16), so every mapped view has a place.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private MeterItemOrderListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the parent's parameters. For example, bindings[2] becomes tvCustomerName,
    // and bindings[4] becomes tvErrorMsg.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the binding tags on the five tagged views leaves view tags free once mapping is
    // done.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.tvCustomerName.setTag(null);
    this.tvErrorMsg.setTag(null);
    this.tvOrderCode.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs, so the first pass after this sees 0x2 and rebinds all four
        // texts.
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
    // Any other variable id returns false, so a caller can tell the row does not take that
    // variable.
    if (BR.recordBean == variableId) {
      setRecordBean((com.taldabex.commonlib.order.bean.MeterRoomPageBean.RecordsBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRecordBean(@Nullable com.taldabex.commonlib.order.bean.MeterRoomPageBean.RecordsBean RecordBean) {
    // The field is written before the flag is set, so a bind pass triggered by this request reads
    // the new record.
    this.mRecordBean = RecordBean;
    synchronized(this) {
      // Bit 0x1 is the record-changed flag; OR keeps a pending full-rebind bit.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of recordBean, then schedules executeBindings instead of writing views
    // here.
    notifyPropertyChanged(BR.recordBean);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are copied and cleared in one locked step, so a change that arrives during this pass
      // sets a new bit and is bound next time.
      mDirtyFlags = 0;
    }
    // The field is read once, so all four texts come from the same record even if it is replaced
    // during this pass.
    com.taldabex.commonlib.order.bean.MeterRoomPageBean.RecordsBean recordBean = mRecordBean;
    java.lang.String recordBeanPersonName = null;
    java.lang.String recordBeanCommunityName = null;
    java.lang.String recordBeanMeterCode = null;
    java.lang.String recordBeanErrorMsg = null;

    // Mask 0x3 covers both the record bit and the full-rebind bit. For example, flags 0x2 give 0x2
    // & 0x3 = 2, which is nonzero, so the record is read.
    if ((dirtyFlags & 0x3L) != 0) {
        // A null record leaves all four strings null, so the four views are set with null text.
        if (recordBean != null) {
          // read recordBean.personName
          recordBeanPersonName = recordBean.getPersonName();
          // read recordBean.communityName
          recordBeanCommunityName = recordBean.getCommunityName();
          // read recordBean.meterCode
          recordBeanMeterCode = recordBean.getMeterCode();
          // read recordBean.errorMsg
          recordBeanErrorMsg = recordBean.getErrorMsg();
        }
    }
    // Both bits map to the same four writes, so a record change and a full rebind update the views
    // identically.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, recordBeanCommunityName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerName, recordBeanPersonName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorMsg, recordBeanErrorMsg);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderCode, recordBeanMeterCode);
    }
  }
  // flag 0 (0x1L): recordBean, flag 1 (0x2L): full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
