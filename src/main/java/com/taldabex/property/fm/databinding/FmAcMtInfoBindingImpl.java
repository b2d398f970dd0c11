/*
 * Binds the maintenance-info layout to its view model. It wires the cancel and save buttons to the
 * view model's click commands and keeps the save button enabled only while the view model's
 * saveEnable field holds true. setVm, invalidateAll and changes to the saveEnable field set bits
 * in mDirtyFlags and then request a rebind. executeBindings later takes and clears those bits and
 * redoes only the updates they select. Clicks go through _internalCallbackOnClick, which looks up
 * the view model at click time rather than at bind time.
 */
package com.taldabex.property.fm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.fm.BR;
import com.taldabex.property.fm.R;
import com.taldabex.property.fm.generated.callback.OnClickListener;

public class FmAcMtInfoBindingImpl extends FmAcMtInfoBinding implements com.taldabex.property.fm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of two views this binding exposes but never updates to their slots in the
        // bindings array: the RecyclerView goes to slot 3 and the container to slot 4, matching
        // the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlv_content, 3);
        sViewsWithIds.put(R.id.btn_contain, 4);
    }
    // bit 0: vm.saveEnable, bit 1: vm, bit 2: initial binding
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Both listeners are created once in the constructor and attached only on the initial pass, so
     * swapping the view model never needs new listeners.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FmAcMtInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array: slot 0 is the root ConstraintLayout, slots 1 and 2 are
        // the two round buttons, and slots 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FmAcMtInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding tracks; its only slot, 0, is the
        // saveEnable field registered in executeBindings.
        super(bindingComponent, root, 1
            , (com.taldabex.qdui.roundwidget.QDRoundButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.taldabex.qdui.roundwidget.QDRoundButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.btnCancel.setTag(null);
        this.btnSave.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 1);
        // Overwrites the -1 start value with bit 2 alone, so the first pass reads the view model
        // and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x4 matches both the 0x7 and 0x4
                // masks in executeBindings.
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
        // Only the vm variable belongs to this layout; any other id returns false and changes
        // nothing, and a value of the wrong type fails the cast with ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.taldabex.property.fm.viewmodel.FmMaintenanceInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.taldabex.property.fm.viewmodel.FmMaintenanceInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 1 makes the next pass re-read saveEnable from the new view model, but it leaves
            // the listeners alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSaveEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSaveEnable(androidx.databinding.ObservableField<java.lang.Boolean> VmSaveEnable, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0; returning true reports that the change
        // affects this binding, so a rebind follows.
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
        // The flags are read and cleared under the lock, so a change that arrives during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmSaveEnableGet = null;
        com.taldabex.property.fm.viewmodel.FmMaintenanceInfoViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.Boolean> vmSaveEnable = null;
        boolean safeUnboxVmSaveEnableGet = false;

        // Example: after setVm alone dirtyFlags is 0x2; 0x2 & 0x7 is nonzero, so saveEnable is
        // re-read, but 0x2 & 0x4 is zero, so the listeners stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.saveEnable
                    vmSaveEnable = vm.getSaveEnable();
                }
                // Registering null when there is no view model drops any earlier observation, so
                // an old field stops triggering rebinds.
                updateRegistration(0, vmSaveEnable);

                // A missing field or a null value unboxes to false, which leaves the save button
                // disabled.
                if (vmSaveEnable != null) {
                    // read vm.saveEnable.get()
                    vmSaveEnableGet = vmSaveEnable.get();
                }

                // read safeUnbox(vm.saveEnable.get())
                safeUnboxVmSaveEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(vmSaveEnableGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnCancel.setOnClickListener(mCallback6);
            this.btnSave.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnSave.setEnabled(safeUnboxVmSaveEnableGet);
        }
    }

    // sourceId 1: cancel button, 2: save button
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            // If the view model or its command is null the click is ignored; otherwise the clicked
            // view is handed to the command.
            case 2: {
                // localize variables for thread safety
                com.taldabex.property.fm.viewmodel.FmMaintenanceInfoViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    boolean vmGetOnSaveClickJavaLangObjectNull = false;
                    // vm.getOnSaveClick()
                    app.command.Command vmGetOnSaveClick = null;
                    vmGetOnSaveClick = vm.getOnSaveClick();

                    vmGetOnSaveClickJavaLangObjectNull = (vmGetOnSaveClick) != (null);
                    if (vmGetOnSaveClickJavaLangObjectNull) {

                        vmGetOnSaveClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            // Same steps as the save case, using the cancel command.
            case 1: {
                // localize variables for thread safety
                com.taldabex.property.fm.viewmodel.FmMaintenanceInfoViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    boolean vmGetOnCancelClickJavaLangObjectNull = false;
                    // vm.getOnCancelClick()
                    app.command.Command vmGetOnCancelClick = null;
                    vmGetOnCancelClick = vm.getOnCancelClick();

                    vmGetOnCancelClickJavaLangObjectNull = (vmGetOnCancelClick) != (null);
                    if (vmGetOnCancelClickJavaLangObjectNull) {

                        vmGetOnCancelClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
}
