/*
 * Supplies the concrete binding for crm_finish_item_fee: it locates the layout's views once and
 * hands them to the abstract parent, with no variables or expressions to apply. Construction runs
 * mapBindings over the view tree into an 18-slot array, casts each slot into the parent's
 * constructor, tags the root and marks the binding dirty. A later rebind reaches executeBindings,
 * which only clears the dirty flag, so after construction this class makes no further changes to
 * the views.
 */
package com.taldabex.property.crm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.crm.R;

public class CrmFinishItemFeeBindingImpl extends CrmFinishItemFeeBinding {

    /**
     * Null, so mapBindings treats no child as an included layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
     * seventeen ids take slots 1 to 17 and the array needs 18 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip_name, 1);
        sViewsWithIds.put(R.id.tv_mark_require, 2);
        sViewsWithIds.put(R.id.rg_fee_group, 3);
        sViewsWithIds.put(R.id.rb_charge, 4);
        sViewsWithIds.put(R.id.rb_no_charge, 5);
        sViewsWithIds.put(R.id.ll_pay_layout, 6);
        sViewsWithIds.put(R.id.rv_fee_list, 7);
        sViewsWithIds.put(R.id.btn_add_fee, 8);
        sViewsWithIds.put(R.id.ll_materials, 9);
        sViewsWithIds.put(R.id.et_total_amount, 10);
        sViewsWithIds.put(R.id.tv_unit, 11);
        sViewsWithIds.put(R.id.rg_pay_type, 12);
        sViewsWithIds.put(R.id.rb_online, 13);
        sViewsWithIds.put(R.id.rb_offline, 14);
        sViewsWithIds.put(R.id.btn_generate_pay_code, 15);
        sViewsWithIds.put(R.id.iv_pay_code, 16);
        sViewsWithIds.put(R.id.tv_refresh_pay_code, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CrmFinishItemFeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is evaluated as an argument of this() because no statement may run before
        // that call, and the private constructor needs the array before it calls super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CrmFinishItemFeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index comes from sViewsWithIds. For example, R.id.btn_add_fee was put at 8, so
        // bindings[8] becomes btnAddFee. A wrong index throws ClassCastException when the types
        // differ, and silently binds the wrong view when they agree.
        super(bindingComponent, root, 0
            , (com.taldabex.qdui.roundwidget.QDRoundButton) bindings[8]
            , (com.taldabex.qdui.roundwidget.QDRoundButton) bindings[15]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioGroup) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found the root by its tag; the tag is cleared once the view is stored.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that later lookups on that view return this instance
        // rather than creating another.
        setRootTag(root);
        // Leaves one pending rebind, so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. Setting it overwrites the all-ones field
                // initializer, which runs before the constructor body calls this method.
                mDirtyFlags = 0x1L;
        }
        // Schedules the rebind rather than running it now; the base class decides the timing.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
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
        // Only resets the flag; with no expressions there is nothing to copy into the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
