/*
 * Concrete binding that copies the order detail view model's observable strings into text views
 * and its observable image resource into the expand/collapse button. Construction maps 13 slots
 * from the view tree, including one included layout, and then calls invalidateAll. Setting the
 * model or changing a watched field ORs one bit into mDirtyFlags and leads to a rebind.
 * executeBindings takes a snapshot of the flags and clears them under the lock on this,
 * re-registers listeners on the fields whose bits are set, reads their values and writes them to
 * the views, then runs the included layout's pending bindings.
 */
package com.taldabex.property.fm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.fm.BR;

import app.binding.ViewBindingAdapters;

@SuppressWarnings("unchecked")
public class FmFragmentOrderDetailBindingImpl extends FmFragmentOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 13 slots are indexes 0 to 12: indexes 0 to 9 are the root and the views with
        // bindings, 10 is the included binding, and 11 and 12 are views that have only ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The included layout is placed inside the view at index 9, a FrameLayout, and its binding
        // is stored at index 10.
        sIncludes.setIncludes(9, 
            new String[] {"common_order_operation_btn_layout"},
            new int[] {10},
            new int[] {com.taldabex.commonlib.R.layout.common_order_operation_btn_layout});
        // These two views have ids but no expressions, so this table tells mapBindings to put them
        // in slots 11 and 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taldabex.property.fm.R.id.expand_layout, 11);
        sViewsWithIds.put(com.taldabex.property.fm.R.id.expandable_text, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView9;

    public FmFragmentOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills a 13-element array by the indexes in the two
        // static tables; the private constructor then reads that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FmFragmentOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 local field slots match cases 0 to 8 in onFieldChange; the casts read the array by
        // index, so bindings[4] is the button, bindings[10] the included binding, and bindings[2],
        // [3], [6] and [8] the equipment id, plan time, equipment name and address text views.
        super(bindingComponent, root, 9
            , (android.widget.ImageButton) bindings[4]
            , (com.taldabex.commonlib.widget.ExpandableTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Once the views have been found, their layout tags are cleared so the tag of each view is
        // free for other use.
        this.expandCollapse.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches the included binding to this one so that its rebinds go through this binding's
        // pass.
        setContainedBinding(this.rlBottomBtn);
        this.tvAddress.setTag(null);
        this.tvEquipmentId.setTag(null);
        this.tvEquipmentName.setTag(null);
        this.tvPlanTime.setTag(null);
        setRootTag(root);
        // Starts the first full bind, so the views are filled even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is set only here, and every mask in executeBindings contains it, so the
                // next pass refreshes all views; the assignment also drops any bits set earlier.
                mDirtyFlags = 0x400L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        rlBottomBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding or the included binding has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlBottomBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // operationDetailVM is the only variable this binding knows; any other id returns false
        // and changes nothing.
        if (BR.operationDetailVM == variableId) {
            setOperationDetailVM((com.taldabex.property.fm.viewmodel.FmOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOperationDetailVM(@Nullable com.taldabex.property.fm.viewmodel.FmOrderDetailViewModel OperationDetailVM) {
        // The field is written before the bit is set, so the pass that the bit triggers reads the
        // new model.
        this.mOperationDetailVM = OperationDetailVM;
        synchronized(this) {
            // Bit 0x200 is part of every field mask (0x601 to 0x700), so a new model, or null,
            // causes each field to be re-read and its listener moved to the new model's field.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.operationDetailVM);
        // notifyPropertyChanged tells this binding's own observers; requestRebind schedules
        // executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same lifecycle owner so that both follow one
        // lifecycle.
        rlBottomBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 to 6 and 8 are the model's
        // fields and 7 is the included binding; a true result means a bit was set and a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeOperationDetailVMSpaceDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeOperationDetailVMCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeOperationDetailVMPlanDateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeOperationDetailVMEquipmentName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeOperationDetailVMTemplateName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeOperationDetailVMCategoryName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeOperationDetailVMCategoryType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeRlBottomBtn((com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding) object, fieldId);
            case 8 :
                return onChangeOperationDetailVMImageRes((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOperationDetailVMSpaceDesc(androidx.databinding.ObservableField<java.lang.String> OperationDetailVMSpaceDesc, int fieldId) {
        // Only BR._all counts as a change, and any other property id returns false; each handler
        // sets the bit 1 << slot, so slot 0 sets 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeOperationDetailVMCode(androidx.databinding.ObservableField<java.lang.String> OperationDetailVMCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeOperationDetailVMPlanDateTime(androidx.databinding.ObservableField<java.lang.String> OperationDetailVMPlanDateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeOperationDetailVMEquipmentName(androidx.databinding.ObservableField<java.lang.String> OperationDetailVMEquipmentName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeOperationDetailVMTemplateName(androidx.databinding.ObservableField<java.lang.String> OperationDetailVMTemplateName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeOperationDetailVMCategoryName(androidx.databinding.ObservableField<java.lang.String> OperationDetailVMCategoryName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeOperationDetailVMCategoryType(androidx.databinding.ObservableField<java.lang.String> OperationDetailVMCategoryType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80 is outside every mask in executeBindings, and the included layout's views are
     * refreshed by executeBindingsOn at the end of each pass.
     */
    private boolean onChangeRlBottomBtn(com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding RlBottomBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }
    /**
     * The one integer field uses slot 8 and bit 0x100, and this bit together with 0x200 and 0x400
     * makes the 0x700 mask.
     */
    private boolean onChangeOperationDetailVMImageRes(androidx.databinding.ObservableInt OperationDetailVMImageRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags under the lock means that a change arriving during the
        // pass sets new bits for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the model or one of its fields is null, these defaults are what reach the views:
        // null text, or image resource 0.
        int operationDetailVMImageResGet0 = 0;
        androidx.databinding.ObservableField<java.lang.String> operationDetailVMSpaceDesc = null;
        java.lang.String operationDetailVMCodeGet = null;
        java.lang.String operationDetailVMTemplateNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> operationDetailVMCategoryType = null;
        java.lang.String operationDetailVMSpaceDescGet1 = null;
        androidx.databinding.ObservableInt operationDetailVMImageRes = null;
        androidx.databinding.ObservableField<java.lang.String> operationDetailVMPlanDateTime = null;
        androidx.databinding.ObservableField<java.lang.String> operationDetailVMCode = null;
        androidx.databinding.ObservableField<java.lang.String> operationDetailVMTemplateName = null;
        androidx.databinding.ObservableField<java.lang.String> operationDetailVMEquipmentName = null;
        androidx.databinding.ObservableField<java.lang.String> operationDetailVMCategoryName = null;
        java.lang.String operationDetailVMPlanDateTimeGet1 = null;
        java.lang.String operationDetailVMCategoryTypeGet1 = null;
        java.lang.String operationDetailVMCategoryNameGet = null;
        com.taldabex.property.fm.viewmodel.FmOrderDetailViewModel operationDetailVM = mOperationDetailVM;
        java.lang.String operationDetailVMEquipmentNameGet1 = null;

        // 0x77f has every bit from 0 to 10 except 0x80, so only a change in the included binding
        // alone skips the reading phase.
        if ((dirtyFlags & 0x77fL) != 0) {


            // 0x601 is the spaceDesc bit 0x1 plus the model bit 0x200 and the invalidate bit
            // 0x400; for example, after setOperationDetailVM dirtyFlags is 0x200, and 0x200 &
            // 0x601 is not 0, so spaceDesc is read again.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (operationDetailVM != null) {
                        // read operationDetailVM.spaceDesc
                        operationDetailVMSpaceDesc = operationDetailVM.getSpaceDesc();
                    }
                    // This runs even when the field is null, so slot 0 always follows the current
                    // field object; a later set() on that field reaches onFieldChange case 0.
                    updateRegistration(0, operationDetailVMSpaceDesc);


                    if (operationDetailVMSpaceDesc != null) {
                        // read operationDetailVM.spaceDesc.get()
                        operationDetailVMSpaceDescGet1 = operationDetailVMSpaceDesc.get();
                    }
            }
            // Same steps for code in slot 1: the mask 0x602 joins bit 0x2 with the model and
            // invalidate bits.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (operationDetailVM != null) {
                        // read operationDetailVM.code
                        operationDetailVMCode = operationDetailVM.getCode();
                    }
                    updateRegistration(1, operationDetailVMCode);


                    if (operationDetailVMCode != null) {
                        // read operationDetailVM.code.get()
                        operationDetailVMCodeGet = operationDetailVMCode.get();
                    }
            }
            // planDateTime uses slot 2 and bit 0x4, and its value goes to tvPlanTime.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (operationDetailVM != null) {
                        // read operationDetailVM.planDateTime
                        operationDetailVMPlanDateTime = operationDetailVM.getPlanDateTime();
                    }
                    updateRegistration(2, operationDetailVMPlanDateTime);


                    if (operationDetailVMPlanDateTime != null) {
                        // read operationDetailVM.planDateTime.get()
                        operationDetailVMPlanDateTimeGet1 = operationDetailVMPlanDateTime.get();
                    }
            }
            // equipmentName uses slot 3 and bit 0x8, and its value goes to tvEquipmentName.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (operationDetailVM != null) {
                        // read operationDetailVM.equipmentName
                        operationDetailVMEquipmentName = operationDetailVM.getEquipmentName();
                    }
                    updateRegistration(3, operationDetailVMEquipmentName);


                    if (operationDetailVMEquipmentName != null) {
                        // read operationDetailVM.equipmentName.get()
                        operationDetailVMEquipmentNameGet1 = operationDetailVMEquipmentName.get();
                    }
            }
            // templateName uses slot 4 and bit 0x10, and its value goes to mboundView1.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (operationDetailVM != null) {
                        // read operationDetailVM.templateName
                        operationDetailVMTemplateName = operationDetailVM.getTemplateName();
                    }
                    updateRegistration(4, operationDetailVMTemplateName);


                    if (operationDetailVMTemplateName != null) {
                        // read operationDetailVM.templateName.get()
                        operationDetailVMTemplateNameGet = operationDetailVMTemplateName.get();
                    }
            }
            // categoryName uses slot 5 and bit 0x20; categoryType below uses slot 6 and bit 0x40.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (operationDetailVM != null) {
                        // read operationDetailVM.categoryName
                        operationDetailVMCategoryName = operationDetailVM.getCategoryName();
                    }
                    updateRegistration(5, operationDetailVMCategoryName);


                    if (operationDetailVMCategoryName != null) {
                        // read operationDetailVM.categoryName.get()
                        operationDetailVMCategoryNameGet = operationDetailVMCategoryName.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (operationDetailVM != null) {
                        // read operationDetailVM.categoryType
                        operationDetailVMCategoryType = operationDetailVM.getCategoryType();
                    }
                    updateRegistration(6, operationDetailVMCategoryType);


                    if (operationDetailVMCategoryType != null) {
                        // read operationDetailVM.categoryType.get()
                        operationDetailVMCategoryTypeGet1 = operationDetailVMCategoryType.get();
                    }
            }
            // imageRes uses slot 8, so its mask is 0x100 plus 0x600, written as 0x700.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (operationDetailVM != null) {
                        // read operationDetailVM.imageRes
                        operationDetailVMImageRes = operationDetailVM.getImageRes();
                    }
                    updateRegistration(8, operationDetailVMImageRes);


                    if (operationDetailVMImageRes != null) {
                        // read operationDetailVM.imageRes.get()
                        operationDetailVMImageResGet0 = operationDetailVMImageRes.get();
                    }
            }
        }
        // The writes use the same masks as the reads, so a view changes only when its field, the
        // model or invalidateAll is dirty; for example, 0x10 from templateName updates mboundView1
        // alone.
        if ((dirtyFlags & 0x700L) != 0) {

            // If the model or imageRes is null, the value passed here is 0.
            ViewBindingAdapters.setImageResource(this.expandCollapse, operationDetailVMImageResGet0);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, operationDetailVMTemplateNameGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, operationDetailVMCategoryTypeGet1);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, operationDetailVMCategoryNameGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, operationDetailVMSpaceDescGet1);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEquipmentId, operationDetailVMCodeGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEquipmentName, operationDetailVMEquipmentNameGet1);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanTime, operationDetailVMPlanDateTimeGet1);
        }
        // The included layout is bound after this binding's own views, in the same pass.
        executeBindingsOn(rlBottomBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): operationDetailVM.spaceDesc
        flag 1 (0x2L): operationDetailVM.code
        flag 2 (0x4L): operationDetailVM.planDateTime
        flag 3 (0x8L): operationDetailVM.equipmentName
        flag 4 (0x10L): operationDetailVM.templateName
        flag 5 (0x20L): operationDetailVM.categoryName
        flag 6 (0x40L): operationDetailVM.categoryType
        flag 7 (0x80L): rlBottomBtn
        flag 8 (0x100L): operationDetailVM.imageRes
        flag 9 (0x200L): operationDetailVM
        flag 10 (0x400L): null
    flag mapping end*/
}
