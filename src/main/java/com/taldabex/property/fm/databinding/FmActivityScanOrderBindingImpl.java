/*
 * Concrete binding for fm_activity_scan_order. It resolves the root LinearLayout and the two
 * id-tagged views from the inflated tree, keeps one long of dirty bits, and stores the view model
 * handed to setVariable or setFmScanOrderVM. No view property reads the view model, so
 * executeBindings only clears the dirty bits that invalidateAll sets during construction.
 */
package com.taldabex.property.fm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.fm.BR;
import com.taldabex.property.fm.R;

public class FmActivityScanOrderBindingImpl extends FmActivityScanOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so tab_layout
        // lands in bindings[1] and vp_order_list in bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.vp_order_list, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FmActivityScanOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the array mapBindings returns: the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FmActivityScanOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag so DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(root);
        // Java assigns the all-ones initializer of mDirtyFlags after super() returns, so this call
        // replaces it with 0x2 before the rebind is requested.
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
        // Returns true only for BR.fmScanOrderVM; any other id changes nothing and returns false,
        // and a non-null value of another type throws ClassCastException at the cast.
        if (BR.fmScanOrderVM == variableId) {
            setFmScanOrderVM((com.taldabex.property.fm.viewmodel.FmScanOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFmScanOrderVM(@Nullable com.taldabex.property.fm.viewmodel.FmScanOrderViewModel FmScanOrderVM) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mFmScanOrderVM = FmScanOrderVM;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Once zero, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
