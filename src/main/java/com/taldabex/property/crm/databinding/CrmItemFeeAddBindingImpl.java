/*
 * Writes a charge item's fee name into tvFeeName, the only view fed by data. etAmount, tvPercent
 * and ivDelete are mapped by id and exposed without values. Setting the item or calling
 * invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears the bits under the lock and applies the name.
 */
package com.taldabex.property.crm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.crm.BR;
import com.taldabex.property.crm.R;

public class CrmItemFeeAddBindingImpl extends CrmItemFeeAddBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 2 to 4. Slots 0 and 1 are located by binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_amount, 2);
        sViewsWithIds.put(R.id.tv_percent, 3);
        sViewsWithIds.put(R.id.iv_delete, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CrmItemFeeAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length for slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CrmItemFeeAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that was used to locate tvFeeName at slot 1.
        this.tvFeeName.setTag(null);
        setRootTag(root);
        // Placed after all fields are set, so the scheduled pass has every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 1 alone still passes the 0x3 test in
                // executeBindings.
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
            // Other ids are rejected with false, and the current item is kept.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChargeItem(@Nullable com.taldabex.commonlib.order.bean.WorkOrderChargeDetail ChargeItem) {
        this.mChargeItem = ChargeItem;
        synchronized(this) {
            // Locked so that it cannot interleave with the read-and-clear step in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chargeItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The field mDirtyFlags is declared as all ones, but the constructor's invalidateAll
        // replaces that with 0x2 before the first pass reads it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A change arriving after this point sets a bit again and gets its own pass. Example:
            // flags of 0x1 here are cleared to 0, and a later setChargeItem raises them back to
            // 0x1.
            mDirtyFlags = 0;
        }
        com.taldabex.commonlib.order.bean.WorkOrderChargeDetail chargeItem = mChargeItem;
        java.lang.String chargeItemFeeName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the name null, and tvFeeName is given null text.
                if (chargeItem != null) {
                    // read chargeItem.feeName
                    chargeItemFeeName = chargeItem.getFeeName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeeName, chargeItemFeeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chargeItem
        flag 1 (0x2L): null
    flag mapping end*/
}
