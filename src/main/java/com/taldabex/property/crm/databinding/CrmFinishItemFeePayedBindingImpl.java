/*
 * Finds the views of crm_finish_item_fee_payed once and passes them to the parent; nothing is
 * bound beyond that lookup. The public constructor maps the tree into a 12-slot array, and the
 * private one casts the slots into fields, tags the root and requests one rebind. executeBindings
 * later just clears the dirty flag.
 */
package com.taldabex.property.crm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.crm.R;

public class CrmFinishItemFeePayedBindingImpl extends CrmFinishItemFeePayedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Eleven ids in slots 1 to 11, plus the root at slot 0, give the 12 entries that mapBindings
     * fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip_name, 1);
        sViewsWithIds.put(R.id.rb_charge, 2);
        sViewsWithIds.put(R.id.rv_payed_fee_list, 3);
        sViewsWithIds.put(R.id.tv_total_amount, 4);
        sViewsWithIds.put(R.id.rg_pay_type, 5);
        sViewsWithIds.put(R.id.rb_online, 6);
        sViewsWithIds.put(R.id.tv_amount_payable, 7);
        sViewsWithIds.put(R.id.tv_amount_actually_payed, 8);
        sViewsWithIds.put(R.id.iv_pay_code, 9);
        sViewsWithIds.put(R.id.btn_continue_pay, 10);
        sViewsWithIds.put(R.id.tv_pay_complete, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CrmFinishItemFeePayedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is an argument to this() because no statement may precede that call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CrmFinishItemFeePayedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow sViewsWithIds: btn_continue_pay is 10, so bindings[10] becomes
        // btnContinuePay. tv_amount_actually_payed at 8 and tv_amount_payable at 7 must not be
        // swapped, since both are TextViews and the mistake would not fail.
        super(bindingComponent, root, 0
            , (com.taldabex.qdui.roundwidget.QDRoundButton) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag was needed only by mapBindings to find it, and is cleared here.
        this.mboundView0.setTag(null);
        // Links the root back to this binding for later lookups on that view.
        setRootTag(root);
        // Starts dirty, so the scheduled rebind runs executeBindings at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit, replacing the all-ones initial value assigned before
                // the constructor body.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind; hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
