/*
 * Concrete binding for the scan order layout. It pulls the root LinearLayout and its two id-tagged
 * children out of the inflated tree and tracks pending work in a dirty-flag word guarded by the
 * object lock. The layout has no expressions, so executeBindings only clears the flags. Setting
 * the view model only stores the reference and asks for no rebind.
 */
package com.taldabex.property.sc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taldabex.property.sc.BR;
import com.taldabex.property.sc.R;
import com.taldabex.property.sc.viewmodel.ScScanOrderViewModel;

public class ScActivityScanOrderBindingImpl extends ScActivityScanOrderBinding {

    /**
     * sIncludes == null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Index 0 is reserved for the root, so the tab layout and view pager take slots 1 and 2.
        // This matches the casts in the private constructor and the size 3 passed to mapBindings.
        sViewsWithIds.put(R.id.tab_layout, 1);
        //noinspection SpellCheckingInspection
        sViewsWithIds.put(R.id.vp_order_list, 2);
    }

    /**
     * Starts at -1 so every bit reads dirty until invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ScActivityScanOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ScActivityScanOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0, (TabLayout) bindings[1], (ViewPager) bindings[2]);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root, so later bind calls on the same view find
        // it.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding sets. requestRebind then schedules
                // executeBindings, which resets the word to zero.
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
        // Returns false for any id other than the scan order view model, so a caller can tell the
        // variable does not belong to this layout.
        if (BR.scScanOrderVM == variableId) {
            setScScanOrderVM((ScScanOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScScanOrderVM(@Nullable ScScanOrderViewModel ScScanOrderVM) {
        // No dirty bit or notification is raised here, so replacing the view model does not cause
        // a rebind.
        this.mScScanOrderVM = ScScanOrderVM;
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
