/*
 * Drives the facility list screen from its view model. The showEmpty LiveData chooses between the
 * empty view and a content LinearLayout, and the RecyclerView gets the view model's adapter plus a
 * layout manager on the first pass. Updates are tracked as bits in mDirtyFlags: setVM,
 * invalidateAll and LiveData changes set bits and request a rebind, and executeBindings clears
 * them and applies only the matching updates. The title, search and filter views are handed to the
 * base class but never updated here.
 */
package com.taldabex.property.fm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.fm.BR;
import com.taldabex.property.fm.R;

import app.binding2.BindingAdapters;

public class FmActivityFacilityListBindingImpl extends FmActivityFacilityListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Seven views are found by id and stored in slots 4 to 10; slots 0 to 3 hold the root, the
        // FrameLayout, the content LinearLayout and the RecyclerView.
        sViewsWithIds.put(R.id.empty, 4);
        sViewsWithIds.put(R.id.rl_title, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.ll_search, 7);
        sViewsWithIds.put(R.id.et_input, 8);
        sViewsWithIds.put(R.id.iv_filter, 9);
        sViewsWithIds.put(R.id.facility_pager, 10);
    }
    // bit 0: VM.showEmpty, bit 1: VM, bit 2: initial binding
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FmActivityFacilityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 must exceed the highest slot used, 10, which holds the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FmActivityFacilityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must follow the base constructor's parameters: empty, etInput,
        // facilityList, facilityPager, ivBack, ivFilter, llSearch, rlTitle.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.taldabex.commonlib.widget.VerticalViewPager) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (com.taldabex.qdui.roundwidget.QDRoundLinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.facilityList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Bit 2 alone gives a full first pass, because it matches the 0x7, 0x6 and 0x4 masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only the VM variable belongs to this layout; other ids return false.
        if (BR.VM == variableId) {
            setVM((com.taldabex.property.fm.viewmodel.FmFacilityListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVM(@Nullable com.taldabex.property.fm.viewmodel.FmFacilityListViewModel VM) {
        this.mVM = VM;
        synchronized(this) {
            // Bit 1 makes the next pass re-read the adapter and showEmpty, but not reinstall the
            // layout manager.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVMShowEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVMShowEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VMShowEmpty, int fieldId) {
        // A showEmpty change sets bit 0 only and returns true so a rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so bits set during the pass survive for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldabex.property.fm.adapter.FmFacilityClsAdapter vMAdapter = null;
        com.taldabex.property.fm.viewmodel.FmFacilityListViewModel vM = mVM;
        java.lang.Boolean vMShowEmptyGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVMShowEmptyGetValue = false;
        boolean vMShowEmptyBooleanValueNot = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vMShowEmpty = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after setVM dirtyFlags is 0x2; 0x2 & 0x6 re-reads and re-binds the adapter,
            // 0x2 & 0x7 re-reads showEmpty, and 0x2 & 0x4 is zero, so bindLayoutManager is
            // skipped.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (vM != null) {
                        // read VM.getAdapter()
                        vMAdapter = vM.getAdapter();
                    }
            }

                if (vM != null) {
                    // read VM.showEmpty
                    vMShowEmpty = vM.getShowEmpty();
                }
                // Registering null drops any earlier LiveData observation; a non-null LiveData
                // reports its changes through onFieldChange with slot 0.
                updateLiveDataRegistration(0, vMShowEmpty);


                // A null LiveData or value unboxes to false: the empty view is hidden and the
                // content LinearLayout is shown.
                if (vMShowEmpty != null) {
                    // read VM.showEmpty.getValue()
                    vMShowEmptyGetValue = vMShowEmpty.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(VM.showEmpty.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVMShowEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vMShowEmptyGetValue);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(VM.showEmpty.getValue())
                vMShowEmptyBooleanValueNot = !androidxDatabindingViewDataBindingSafeUnboxVMShowEmptyGetValue;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The empty view and mboundView2 always receive opposite visibility values.
            BindingAdapters.bindVisible(this.empty, androidxDatabindingViewDataBindingSafeUnboxVMShowEmptyGetValue);
            BindingAdapters.bindVisible(this.mboundView2, vMShowEmptyBooleanValueNot);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.bindAdapter(this.facilityList, vMAdapter);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when bit 2 is set, that is, on the pass after invalidateAll.
            BindingAdapters.bindLayoutManager(this.facilityList, 0);
        }
    }
}
