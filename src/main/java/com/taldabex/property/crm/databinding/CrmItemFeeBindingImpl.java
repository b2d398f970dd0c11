/*
 * Puts a charge item's fee name into an unnamed TextView held as mboundView1. The checkbox and the
 * item container are mapped by id and get no data. setChargeItem and invalidateAll mark bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears the bits under the lock
 * and writes the name.
 */
package com.taldabex.property.crm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.crm.BR;
import com.taldabex.property.crm.R;

public class CrmItemFeeBindingImpl extends CrmItemFeeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 2 and 3. Slots 0 and 1 are located by binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_item, 2);
        sViewsWithIds.put(R.id.cb_item, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public CrmItemFeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array length for slots 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CrmItemFeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // This view is not exposed through the base class, so only this class holds a reference to
        // it.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with bit 1, which executeBindings accepts through its 0x3
                // mask.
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
        if (BR.chargeItem == variableId) {
            setChargeItem((com.taldabex.commonlib.order.bean.WorkOrderChargeDetail) variable);
        }
        else {
            // Any other id returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChargeItem(@Nullable com.taldabex.commonlib.order.bean.WorkOrderChargeDetail ChargeItem) {
        this.mChargeItem = ChargeItem;
        synchronized(this) {
            // Shares the lock with executeBindings, so the bit is either taken by the current read
            // or left for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chargeItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field change events do not cause a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Example: construction followed by setChargeItem leaves 0x3. This copies 0x3, zeroes
            // the field, and the name is written once.
            mDirtyFlags = 0;
        }
        com.taldabex.commonlib.order.bean.WorkOrderChargeDetail chargeItem = mChargeItem;
        java.lang.String chargeItemFeeName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item means the view receives null text.
                if (chargeItem != null) {
                    // read chargeItem.feeName
                    chargeItemFeeName = chargeItem.getFeeName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, chargeItemFeeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chargeItem
        flag 1 (0x2L): null
    flag mapping end*/
}
