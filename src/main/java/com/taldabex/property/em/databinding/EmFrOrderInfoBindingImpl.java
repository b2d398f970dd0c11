/*
 * Backs the order info layout, which has a single RecyclerView and no binding expressions. The
 * constructor maps one view, clears its tag and requests a first rebind. After that,
 * executeBindings only clears the dirty flags, and setOrderInfoVM just stores the model without
 * marking anything or asking for a rebind. With zero observable fields, onFieldChange has nothing
 * to react to and always returns false.
 */
package com.taldabex.property.em.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.em.BR;

public class EmFrOrderInfoBindingImpl extends EmFrOrderInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: nothing is included and no view is looked up by id alone.
        sViewsWithIds = null;
    }

    public EmFrOrderInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EmFrOrderInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked. Slot 0 of the one-slot array is the RecyclerView.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.rlvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value only makes hasPendingBindings report true until the next
                // executeBindings clears it.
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
        // Accepts only BR.orderInfoVM. Any other id returns false, and the cast throws for an
        // object of another type.
        if (BR.orderInfoVM == variableId) {
            setOrderInfoVM((com.taldabex.property.em.viewmodel.EmFrOrderInfoVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderInfoVM(@Nullable com.taldabex.property.em.viewmodel.EmFrOrderInfoVm OrderInfoVM) {
        // Only the field is updated: no flag is set and no rebind is requested, so the layout does
        // not change in response.
        this.mOrderInfoVM = OrderInfoVM;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so no change can need handling.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
