/*
 * Connects EmOrderDetailViewModel's observable fields to the order-detail views and the included
 * bottom-button layout. The model setter and each observed field set their own bit in mDirtyFlags.
 * executeBindings takes and clears those bits. It then re-reads and re-registers only the fields
 * whose bits, or the model or full-invalidate bits, are set, and writes the matching views. It
 * ends by running the included binding. invalidateAll, hasPendingBindings and setLifecycleOwner
 * are also forwarded to rlBottomBtn, so the pair behaves as one binding.
 */
package com.taldabex.property.em.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.em.BR;

import app.binding.ViewBindingAdapters;

public class EmFragmentOrderDetailBindingImpl extends EmFragmentOrderDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in all; the FrameLayout in slot 7 holds the include, whose binding is
        // created from common_order_operation_btn_layout and stored in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(7, 
            new String[] {"common_order_operation_btn_layout"},
            new int[] {8},
            new int[] {com.taldabex.commonlib.R.layout.common_order_operation_btn_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // expand_layout and expandable_text have ids but no expressions, so they are found by id
        // into slots 9 and 10.
        sViewsWithIds.put(com.taldabex.property.em.R.id.expand_layout, 9);
        sViewsWithIds.put(com.taldabex.property.em.R.id.expandable_text, 10);
    }
    /**
     * Views with expressions but no id get private fields: slot 0 is the root, slot 1 shows the
     * template name, slot 7 wraps the include.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView7;

    /**
     * Dirty bits: 0x1 planDateTime, 0x2 equipmentName, 0x4 templateName, 0x8 rlBottomBtn, 0x10
     * imageRes, 0x20 spaceDesc, 0x40 code, 0x80 model replaced, 0x100 full invalidate; -1 sets
     * them all before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public EmFragmentOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EmFragmentOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields match onFieldChange cases 0 to 6; the slot indices cast here must
        // agree with the layout's tag numbering and with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 7
            , (android.widget.ImageButton) bindings[4]
            , (com.taldabex.commonlib.widget.ExpandableTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.expandCollapse.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Links the included binding to this one so its rebind requests go through this binding.
        setContainedBinding(this.rlBottomBtn);
        this.tvAddress.setTag(null);
        this.tvEquipmentId.setTag(null);
        this.tvEquipmentName.setTag(null);
        this.tvPlanTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every mask used by executeBindings, so a full invalidation refreshes
                // all six values; the include is invalidated separately.
                mDirtyFlags = 0x100L;
        }
        rlBottomBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        if (rlBottomBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.operationDetailVM == variableId) {
            setOperationDetailVM((com.taldabex.property.em.viewmodel.EmOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOperationDetailVM(@Nullable com.taldabex.property.em.viewmodel.EmOrderDetailViewModel operationDetailVM) {
        this.mOperationDetailVM = operationDetailVM;
        synchronized(this) {
            // 0x80 is in every field mask, so a new model (or null) makes all six values and their
            // registrations be redone on the next pass.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.operationDetailVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same lifecycle owner, so its lifecycle-aware observations
        // follow this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        rlBottomBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration, which is why each case can cast
        // object to that field's type.
        switch (localFieldId) {
            case 0 :
                return onChangeOperationDetailVMPlanDateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeOperationDetailVMEquipmentName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeOperationDetailVMTemplateName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRlBottomBtn((com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding) object, fieldId);
            case 4 :
                return onChangeOperationDetailVMImageRes((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeOperationDetailVMSpaceDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeOperationDetailVMCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOperationDetailVMPlanDateTime(androidx.databinding.ObservableField<java.lang.String> OperationDetailVMPlanDateTime, int fieldId) {
        // Only a whole-object change (BR._all) marks the value dirty and returns true to ask for a
        // rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOperationDetailVMEquipmentName(androidx.databinding.ObservableField<java.lang.String> OperationDetailVMEquipmentName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOperationDetailVMTemplateName(androidx.databinding.ObservableField<java.lang.String> OperationDetailVMTemplateName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8, which is outside the 0x1f7 read mask; it only makes the binding pending, and the
     * include itself is refreshed by executeBindingsOn each pass.
     */
    private boolean onChangeRlBottomBtn(com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding RlBottomBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOperationDetailVMImageRes(androidx.databinding.ObservableInt OperationDetailVMImageRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOperationDetailVMSpaceDesc(androidx.databinding.ObservableField<java.lang.String> OperationDetailVMSpaceDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOperationDetailVMCode(androidx.databinding.ObservableField<java.lang.String> OperationDetailVMCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change arriving during this pass sets a
        // fresh bit for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String operationDetailVMPlanDateTimeGet = null;
        java.lang.String operationDetailVMEquipmentNameGet = null;
        androidx.databinding.ObservableInt operationDetailVMImageRes = null;
        java.lang.String operationDetailVMTemplateNameGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxOperationDetailVMImageResInt0 = 0;
        java.lang.String operationDetailVMSpaceDescGet = null;
        java.lang.String operationDetailVMCodeGet = null;
        com.taldabex.property.em.viewmodel.EmOrderDetailViewModel operationDetailVM = mOperationDetailVM;
        androidx.databinding.ObservableField<java.lang.String> operationDetailVMPlanDateTime = null;
        androidx.databinding.ObservableField<java.lang.String> operationDetailVMEquipmentName = null;
        androidx.databinding.ObservableField<java.lang.String> operationDetailVMTemplateName = null;
        androidx.databinding.ObservableField<java.lang.String> operationDetailVMSpaceDesc = null;
        androidx.databinding.ObservableField<java.lang.String> operationDetailVMCode = null;

        // Example: if only code changed, dirtyFlags is 0x40; 0x40 & 0x1f7 is nonzero but only the
        // 0x1c0 block matches, so only code is re-read and only tvEquipmentId is written below.
        if ((dirtyFlags & 0x1f7L) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (operationDetailVM != null) {
                        // read operationDetailVM.planDateTime
                        operationDetailVMPlanDateTime = operationDetailVM.getPlanDateTime();
                    }
                    // Re-registers slot 0 on the current field object, moving the listener to a
                    // new field or dropping it when the model or field is null.
                    updateRegistration(0, operationDetailVMPlanDateTime);


                    // A null model or field leaves the text null rather than throwing.
                    if (operationDetailVMPlanDateTime != null) {
                        // read operationDetailVM.planDateTime.get()
                        operationDetailVMPlanDateTimeGet = operationDetailVMPlanDateTime.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (operationDetailVM != null) {
                        // read operationDetailVM.equipmentName
                        operationDetailVMEquipmentName = operationDetailVM.getEquipmentName();
                    }
                    updateRegistration(1, operationDetailVMEquipmentName);


                    if (operationDetailVMEquipmentName != null) {
                        // read operationDetailVM.equipmentName.get()
                        operationDetailVMEquipmentNameGet = operationDetailVMEquipmentName.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (operationDetailVM != null) {
                        // read operationDetailVM.templateName
                        operationDetailVMTemplateName = operationDetailVM.getTemplateName();
                    }
                    updateRegistration(2, operationDetailVMTemplateName);


                    if (operationDetailVMTemplateName != null) {
                        // read operationDetailVM.templateName.get()
                        operationDetailVMTemplateNameGet = operationDetailVMTemplateName.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (operationDetailVM != null) {
                        // read operationDetailVM.imageRes
                        operationDetailVMImageRes = operationDetailVM.getImageRes();
                    }
                    updateRegistration(4, operationDetailVMImageRes);


                    // With no model or field the resource value stays 0 and is still passed to the
                    // adapter below.
                    if (operationDetailVMImageRes != null) {
                        // read operationDetailVM.imageRes.get()
                        androidxDatabindingViewDataBindingSafeUnboxOperationDetailVMImageResInt0 = operationDetailVMImageRes.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (operationDetailVM != null) {
                        // read operationDetailVM.spaceDesc
                        operationDetailVMSpaceDesc = operationDetailVM.getSpaceDesc();
                    }
                    updateRegistration(5, operationDetailVMSpaceDesc);


                    if (operationDetailVMSpaceDesc != null) {
                        // read operationDetailVM.spaceDesc.get()
                        operationDetailVMSpaceDescGet = operationDetailVMSpaceDesc.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (operationDetailVM != null) {
                        // read operationDetailVM.code
                        operationDetailVMCode = operationDetailVM.getCode();
                    }
                    updateRegistration(6, operationDetailVMCode);


                    if (operationDetailVMCode != null) {
                        // read operationDetailVM.code.get()
                        operationDetailVMCodeGet = operationDetailVMCode.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x190L) != 0) {

            // All views are written after every read, each under the same mask as its read, so an
            // untouched field's view keeps its text.
            ViewBindingAdapters.setImageResource(this.expandCollapse, androidxDatabindingViewDataBindingSafeUnboxOperationDetailVMImageResInt0);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, operationDetailVMTemplateNameGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, operationDetailVMSpaceDescGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEquipmentId, operationDetailVMCodeGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEquipmentName, operationDetailVMEquipmentNameGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanTime, operationDetailVMPlanDateTimeGet);
        }
        // Runs the included binding's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(rlBottomBtn);
    }
}
