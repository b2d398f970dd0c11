/*
 * Binds the standard-report-create layout, whose root is the fragmentContainer LinearLayout, to a
 * CrmStandardReportCreate model that no view reads. setVM only stores the model and
 * executeBindings only clears the dirty flags, so a rebind leaves the views unchanged.
 */
package com.taldabex.property.crm.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.crm.BR;
import com.taldabex.property.crm.viewmodel.CrmStandardReportCreate;

public class CrmActivityStandardReportCreateBindingImpl extends CrmActivityStandardReportCreateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by ID, so the bindings array holds only the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public CrmActivityStandardReportCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // One slot is enough, because slot 0 is the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CrmActivityStandardReportCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // The root and fragmentContainer are the same view, so its tag is cleared before
        // setRootTag records this binding on it.
        this.fragmentContainer.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 set, so a binding is reported as pending until executeBindings runs.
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
        if (BR.VM == variableId) {
            setVM((CrmStandardReportCreate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVM(@Nullable CrmStandardReportCreate VM) {
        this.mVM = VM;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change ever triggers a rebind.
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
    /* flag mapping
        flag 0 (0x1L): VM
        flag 1 (0x2L): null
    flag mapping end*/
}
