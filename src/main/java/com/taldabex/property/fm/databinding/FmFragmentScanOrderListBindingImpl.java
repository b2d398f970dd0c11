/*
 * Binds the scan-order-list layout without running any expression: no view reads the view model,
 * so executeBindings only clears the dirty flag. The constructor has mapBindings find 2 views, the
 * root in slot 0 and refresh_list in slot 1 through the sViewsWithIds table. It then marks
 * everything dirty and schedules a rebind. setVariable accepts only BR.scanOrderList, and
 * setScanOrderList stores the model without touching the flags.
 */
package com.taldabex.property.fm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.fm.BR;
import com.taldabex.property.fm.R;

public class FmFragmentScanOrderListBindingImpl extends FmFragmentScanOrderListBinding  {

    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * -1L sets every bit, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // Sends the view with id refresh_list to slot 1 of the bindings array; the root always
        // takes slot 0.
        sViewsWithIds.put(R.id.refresh_list, 1);
    }

    public FmFragmentScanOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FmFragmentScanOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is registered for change callbacks, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.taldabex.qdui.refresh.QDRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the marker tag mapBindings used to find this view, so the tag is free for other
        // uses.
        this.refreshLayout.setTag(null);
        // Stores this binding on the root so a later lookup on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; any nonzero value keeps hasPendingBindings true
                // until executeBindings clears it.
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
        if (BR.scanOrderList == variableId) {
            setScanOrderList((com.taldabex.property.fm.viewmodel.FmScanOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that the id does not belong to this layout, so it can try
            // another binding.
            return variableSet;
    }

    @Override
    public void setScanOrderList(@Nullable com.taldabex.property.fm.viewmodel.FmScanOrderListViewModel ScanOrderList) {
        // No dirty bit is set and no rebind is requested, because no view here depends on the
        // model.
        this.mScanOrderList = ScanOrderList;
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
}
