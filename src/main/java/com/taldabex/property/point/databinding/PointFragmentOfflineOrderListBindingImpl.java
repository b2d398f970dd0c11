/*
 * Concrete binding for the offline order-list fragment layout. It captures the refresh container
 * at slot 0 and the list at slot 1, stores the VM variable, and tracks one dirty bit. It binds no
 * expressions: executeBindings only clears the flags, and no observable slots exist, so no field
 * changes reach it.
 */
package com.taldabex.property.point.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.point.BR;
import com.taldabex.property.point.R;

public class PointFragmentOfflineOrderListBindingImpl extends PointFragmentOfflineOrderListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // refresh_list has an id but no expression, so it is found by id at slot 1. The root
        // QDRefreshLayout takes slot 0 through its tag.
        sViewsWithIds.put(R.id.refresh_list, 1);
    }

    public PointFragmentOfflineOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PointFragmentOfflineOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so onFieldChange is never needed.
        super(bindingComponent, root, 0
            , (com.taldabex.qdui.refresh.QDRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Only the root was located by tag, so only its tag is reset. The list was located through
        // sViewsWithIds.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag. Setting it makes hasPendingBindings true until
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
        if (BR.VM == variableId) {
            // Only the VM variable id is accepted; any other id returns false.
            setVM((com.taldabex.commonlib.order.viewmodel.OrderOfflineTodoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVM(@Nullable com.taldabex.commonlib.order.viewmodel.OrderOfflineTodoViewModel VM) {
        // Only the reference is stored. No view reads it here, so no dirty bit or rebind follows.
        this.mVM = VM;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to copy into views, the pass just clears the flags so
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
	// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
