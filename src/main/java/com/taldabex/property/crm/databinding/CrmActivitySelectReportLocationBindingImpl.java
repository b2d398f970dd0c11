/*
 * Finds the tab layout, tab line and ViewPager of the report-location screen and keeps its model,
 * but binds no value to any view. setVM only stores the model, no observable fields are
 * registered, and executeBindings only clears the dirty flags, so a rebind never changes a view.
 */
package com.taldabex.property.crm.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.crm.BR;
import com.taldabex.property.crm.R;
import com.taldabex.property.crm.viewmodel.CrmSelectReportLocationViewModel;

public class CrmActivitySelectReportLocationBindingImpl extends CrmActivitySelectReportLocationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The three views are found by ID into slots 1 to 3; slot 0 is the root LinearLayout,
        // which gives the 4-slot array requested below.
        sViewsWithIds.put(R.id.select_position_tab_layout, 1);
        sViewsWithIds.put(R.id.select_position_tab_line, 2);
        sViewsWithIds.put(R.id.select_position_vp_container, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;

    public CrmActivitySelectReportLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CrmActivitySelectReportLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observable fields are watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Leaves only flag 0x2 set, so hasPendingBindings reports true until the first
        // executeBindings.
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
        // Only BR.VM is accepted; any other ID returns false.
        if (BR.VM == variableId) {
            setVM((CrmSelectReportLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVM(@Nullable CrmSelectReportLocationViewModel VM) {
        // No dirty flag is set and no rebind is requested; the value is only kept for getVM.
        this.mVM = VM;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): VM
        flag 1 (0x2L): null
    flag mapping end*/
}
