/*
 * Concrete binding for the maintenance item layout. Its constructor maps the inflated tree into an
 * eleven-slot array, passes slots 1 to 10 to the base class's view fields and keeps slot 0 as the
 * root. There are no variables or observed fields, yet the dirty-flag cycle still runs.
 * invalidateAll sets a bit and requests a rebind, and executeBindings clears that bit without
 * touching any view.
 */
package com.taldabex.property.em.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.em.R;

public class EmActivityMaintenanceItemBindingImpl extends EmActivityMaintenanceItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These numbers index the bindings array. Slot 0 is the root, so the ids take slots 1 to
        // 10.
        sViewsWithIds.put(R.id.tv_equipment_id, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.tv_dsc, 3);
        sViewsWithIds.put(R.id.tv_order_cause, 4);
        sViewsWithIds.put(R.id.tv_person, 5);
        sViewsWithIds.put(R.id.tv_duty_person, 6);
        sViewsWithIds.put(R.id.ll_start, 7);
        sViewsWithIds.put(R.id.tv_start_time, 8);
        sViewsWithIds.put(R.id.ll_end, 9);
        sViewsWithIds.put(R.id.tv_end_time, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public EmActivityMaintenanceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, and it must exceed the highest slot, which is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EmActivityMaintenanceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed, so onFieldChange has no case to handle.
        // The casts follow the base constructor's parameter order, not slot order. For example,
        // llEnd is slot 9 and comes first.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root LinearLayout. setRootTag then ties this binding to
        // root so that DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts at all ones. This replaces it with the single full-rebind bit,
                // which hasPendingBindings reports until executeBindings clears it.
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
