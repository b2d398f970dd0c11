/*
 * Concrete binding for the mine-order-list layout. The constructor maps the inflated hierarchy
 * into a two-slot array: the root goes in slot 0 and the list, found by id, in slot 1. It hands
 * both to the parent, tags the root and marks the bindings dirty. invalidateAll sets the
 * dirty-flag field and hasPendingBindings reports it. executeBindings clears it without updating
 * any view, since nothing is read from the view model here.
 */
package com.taldabex.property.crm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.crm.BR;
import com.taldabex.property.crm.R;

public class CrmFragmentMineOrderListBindingImpl extends CrmFragmentMineOrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only refresh_list is looked up by id; the value 1 is the slot it fills in the array
        // built by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_list, 1);
    }

    public CrmFragmentMineOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CrmFragmentMineOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.taldabex.qdui.refresh.QDRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the root's tag so that setRootTag can store this binding on the root view.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flags and requests a first rebind, so the binding starts out with pending
        // work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false, so the caller can tell the variable is not part of this
        // layout; a value of the wrong type fails the cast with a ClassCastException.
        if (BR.orderList == variableId) {
            setOrderList((com.taldabex.property.crm.viewmodel.CrmMineOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderList(@Nullable com.taldabex.property.crm.viewmodel.CrmMineOrderListViewModel OrderList) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mOrderList = OrderList;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces that with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
