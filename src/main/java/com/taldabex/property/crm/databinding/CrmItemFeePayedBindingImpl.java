/*
 * Implements the fee-item binding with a two-bit dirty mask: bit 0x1 marks a changed charge item
 * and bit 0x2 marks a full refresh. The constructor gathers the three bound views, clears their
 * tags and calls invalidateAll, so the first bind pass always runs. setChargeItem and
 * invalidateAll only set bits and request a rebind. executeBindings later reads the fee name and
 * amount from the item and writes them into the two TextViews. mDirtyFlags is shared between
 * setters and the bind pass and is read and written only under the instance lock.
 */
package com.taldabex.property.crm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.crm.BR;

public class CrmItemFeePayedBindingImpl extends CrmItemFeePayedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public CrmItemFeePayedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects three views into slots: slot 0 is the root RelativeLayout, slot 1 the fee-name
        // text and slot 2 tvAmount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CrmItemFeePayedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags after mapping keeps the binding markers from staying on the live
        // views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAmount.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones mask with 0x2 and schedules the first pass, so the texts
        // are filled even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, not an OR, so any pending 0x1 is dropped; 0x2 alone still
                // passes the 0x3 test in executeBindings.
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
        // Only BR.chargeItem is accepted; any other id returns false and changes nothing. A value
        // of the wrong type throws ClassCastException at the cast.
        if (BR.chargeItem == variableId) {
            setChargeItem((com.taldabex.commonlib.order.bean.WorkOrderChargeDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChargeItem(@Nullable com.taldabex.commonlib.order.bean.WorkOrderChargeDetail ChargeItem) {
        this.mChargeItem = ChargeItem;
        synchronized(this) {
            // OR keeps a pending 0x2, so setting an item never cancels a full refresh.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock means a setter that runs during this pass
            // sets its bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringAmount = null;
        com.taldabex.commonlib.order.bean.WorkOrderChargeDetail chargeItem = mChargeItem;
        java.lang.String chargeItemFeeName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, so both TextViews are given null text
                // rather than keeping their old values.
                if (chargeItem != null) {
                    // read chargeItem.amount
                    javaLangStringAmount = chargeItem.getAmount();
                    // read chargeItem.feeName
                    chargeItemFeeName = chargeItem.getFeeName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, chargeItemFeeName);
            // The fee name goes to the unnamed text view and the amount to tvAmount; both are
            // written whenever either dirty bit was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, javaLangStringAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chargeItem
        flag 1 (0x2L): null
    flag mapping end*/
}
