/*
 * Keeps the equipment list screen in step with its view model. It shows either the empty view or
 * the list container, depending on the view model's showEmpty LiveData, and it installs the view
 * model's adapter and a layout manager on the RecyclerView. setVM, invalidateAll and LiveData
 * changes set bits in mDirtyFlags and request a rebind; executeBindings then clears the bits and
 * redoes only the updates they select. showEmpty is observed through local field slot 0, and its
 * changes come back through onFieldChange.
 */
package com.taldabex.property.fm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.fm.BR;
import com.taldabex.property.fm.R;

import app.binding2.BindingAdapters;

public class FmActivityEquipmentListBindingImpl extends FmActivityEquipmentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 hold the empty view and the pager, found by id; slots 0 to 2 hold the root
        // FrameLayout, the list container and the RecyclerView.
        sViewsWithIds.put(R.id.empty, 3);
        sViewsWithIds.put(R.id.equipment_pager, 4);
    }
    // bit 0: VM.showEmpty, bit 1: VM, bit 2: initial binding
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FmActivityEquipmentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FmActivityEquipmentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable is tracked: the showEmpty LiveData, in slot 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.taldabex.commonlib.widget.VerticalViewPager) bindings[4]
            );
        this.equipmentList.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves only bit 2 set, so the first pass reads everything and also installs the layout
        // manager.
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
            setVM((com.taldabex.property.fm.viewmodel.FmEquipmentListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVM(@Nullable com.taldabex.property.fm.viewmodel.FmEquipmentListViewModel VM) {
        this.mVM = VM;
        synchronized(this) {
            // Bit 1 makes the next pass re-read both the adapter and showEmpty from the new view
            // model.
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
        // A showEmpty change sets bit 0 only, so the next pass updates visibility and leaves the
        // adapter alone.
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
        // Taking and clearing the flags under the lock keeps changes made during the pass for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldabex.property.fm.adapter.FmEquipmentClsAdapter vMAdapter = null;
        java.lang.Boolean vMShowEmptyGetValue = null;
        boolean vMShowEmptyBooleanValueNot = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVMShowEmptyGetValue = false;
        com.taldabex.property.fm.viewmodel.FmEquipmentListViewModel vM = mVM;
        androidx.lifecycle.LiveData<java.lang.Boolean> vMShowEmpty = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a showEmpty change alone gives dirtyFlags 0x1; 0x1 & 0x6 is zero, so the
            // adapter is neither re-read nor re-bound, while 0x1 & 0x7 refreshes visibility.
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
                // Passing null when there is no view model drops any earlier observation;
                // otherwise value changes come back through onFieldChange with slot 0.
                updateLiveDataRegistration(0, vMShowEmpty);


                // A null LiveData or a null value unboxes to false, which hides the empty view and
                // shows the list container.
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

            // The empty view and the list container always get opposite visibility values.
            BindingAdapters.bindVisible(this.empty, androidxDatabindingViewDataBindingSafeUnboxVMShowEmptyGetValue);
            BindingAdapters.bindVisible(this.mboundView1, vMShowEmptyBooleanValueNot);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.bindAdapter(this.equipmentList, vMAdapter);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The layout manager is set only on the initial pass; a later setVM does not reinstall
            // it.
            BindingAdapters.bindLayoutManager(this.equipmentList, 0);
        }
    }
}
