/*
 * Binds the report-creation layout, which observes no data. The view model is stored but never
 * read in a pass, so executeBindings only clears the dirty flags. The tab layout and view pager
 * are located by id through sViewsWithIds, and the root LinearLayout at index 0 is the only view
 * whose tag is reset.
 */
package com.taldabex.property.crm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.crm.BR;
import com.taldabex.property.crm.R;

public class CrmActivityReportCreateBindingImpl extends CrmActivityReportCreateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the three-entry bindings array; index 0 holds the root
        // LinearLayout.
        sViewsWithIds.put(R.id.create_tab_layout, 1);
        sViewsWithIds.put(R.id.create_vp_container, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CrmActivityReportCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CrmActivityReportCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false: nothing is
        // observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only bit 1, which no code reads. It still makes hasPendingBindings
                // return true until the next pass.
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
        // Only the VM variable id is accepted; any other id returns false.
        if (BR.VM == variableId) {
            setVM((com.taldabex.property.crm.viewmodel.CrmReportOrderCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVM(@Nullable com.taldabex.property.crm.viewmodel.CrmReportOrderCreateViewModel VM) {
        // This only stores the view model. No flag is set, no notification is sent and no rebind
        // is requested, so the views do not change.
        this.mVM = VM;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, ending the pending state left by the all-ones
        // start value or invalidateAll.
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
