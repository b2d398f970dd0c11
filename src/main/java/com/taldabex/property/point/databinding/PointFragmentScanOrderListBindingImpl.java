/*
 * Binds the scan order list fragment layout, whose root view is a QDRefreshLayout. The only other
 * tracked view is a RecyclerView, found through its id and passed to the superclass. The view
 * model can be set, but no view reads it, so executeBindings only clears the pending flag. The
 * constructor maps the views, tags the root and then calls invalidateAll so that one binding pass
 * is queued.
 */
package com.taldabex.property.point.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.point.BR;
import com.taldabex.property.point.R;

public class PointFragmentScanOrderListBindingImpl extends PointFragmentScanOrderListBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh_list id maps to slot 1 of the bindings array. Slot 0 is the root, which
        // needs no id entry here.
        sViewsWithIds.put(R.id.refresh_list, 1);
    }

    /**
     * All bits start set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to one bit.
     */
    private long mDirtyFlags = -1L;

    public PointFragmentScanOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array, with the root at index 0 and the refresh_list view
        // at index 1, and the casts in the private constructor rely on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PointFragmentScanOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (com.taldabex.qdui.refresh.QDRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding uses. Any nonzero value keeps
                // hasPendingBindings true until executeBindings resets it.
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
        // Only the scanOrderList id is accepted. Any other id returns false and stores nothing.
        if (BR.scanOrderList == variableId) {
            setScanOrderList((com.taldabex.property.point.viewmodel.PointScanOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScanOrderList(@Nullable com.taldabex.property.point.viewmodel.PointScanOrderListViewModel ScanOrderList) {
        // The model is stored without setting a dirty bit or requesting a rebind, because no
        // binding expression reads it.
        this.mScanOrderList = ScanOrderList;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole binding pass, since there are no view values to
            // write.
            mDirtyFlags = 0;
        }
    }
}
