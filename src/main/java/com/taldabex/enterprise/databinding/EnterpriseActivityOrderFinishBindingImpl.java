/*
 * Keeps the order-finish views in step with ten observable values on
 * EnterpriseEquipmentDetailViewModel, and routes two clicks to Command objects on that view model.
 * A bit mask, mDirtyFlags, records what is stale. Field-change callbacks set bits 0–9,
 * setViewModel sets bit 10 and invalidateAll sets bit 11. executeBindings takes and clears the
 * mask under the lock, then re-reads and re-registers only the observables whose mask matches and
 * writes them to their views. Each ClickHandler carries a source id, which tells
 * _internalCallbackOnClick whether the edit icon or the create-order button was pressed.
 */
package com.taldabex.enterprise.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.enterprise.R;

import app.binding.ViewBindingAdapters;
import app.command.Command;
import com.taldabex.enterprise.BR;
import lib.core.common.generated.callback.ClickHandler;

public class EnterpriseActivityOrderFinishBindingImpl extends EnterpriseActivityOrderFinishBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The four views below are found only by id and get fixed
        // slots 13–16 in the bindings array. Slots 0–12 go to the views whose tags the constructor
        // clears.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.expand_layout, 13);
        sViewsWithIds.put(R.id.expandable_text, 14);
        sViewsWithIds.put(R.id.tab_layout, 15);
        sViewsWithIds.put(R.id.vp_content, 16);
    }
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mboundView12;
    /**
     * Listener for ivEditIcon; it reports source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mboundView2;
    // views
    @NonNull
    private final android.widget.ScrollView scrollRoot;
    /**
     * These four views receive bound text but have no public field in the base class, so only this
     * class keeps them.
     */
    @NonNull
    private final android.widget.TextView tvTemplateName;
    @NonNull
    private final android.widget.TextView tvArchitectureDesc;
    @NonNull
    private final android.widget.TextView tvCategoryType;
    @NonNull
    private final android.widget.TextView tvCategoryName;

    public EnterpriseActivityOrderFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 17-slot array (0–16) with the
        // views placed there by tag or by the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private EnterpriseActivityOrderFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots, 0–9, that updateRegistration and onFieldChange
        // use. Each bindings index must land on the matching base-constructor parameter. For
        // example, slot 12 is qdTvCreateOrder and slot 4 is expandCollapseButton.
        super(bindingComponent, root, 10
            , (android.widget.ImageButton) bindings[4]
            , (com.taldabex.commonlib.widget.ExpandableTextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, which
        // frees each view's tag for other use. This runs after super has stored the fields.
        this.expandCollapseButton.setTag(null);
        this.ivEditIcon.setTag(null);
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.tvTemplateName = (android.widget.TextView) bindings[1];
        this.tvTemplateName.setTag(null);
        this.tvArchitectureDesc = (android.widget.TextView) bindings[10];
        this.tvArchitectureDesc.setTag(null);
        this.tvCategoryType = (android.widget.TextView) bindings[5];
        this.tvCategoryType.setTag(null);
        this.tvCategoryName = (android.widget.TextView) bindings[8];
        this.tvCategoryName.setTag(null);
        this.qdTvCreateOrder.setTag(null);
        this.tvAddress.setTag(null);
        this.tvArchitecture.setTag(null);
        this.tvEquipmentId.setTag(null);
        this.tvEquipmentName.setTag(null);
        this.tvPlanTime.setTag(null);
        // Ties this binding to the root view, so a later bind() on the same root returns this
        // instance.
        setRootTag(root);
        // listeners
        mboundView12 = new ClickHandler(this, 2);
        mboundView2 = new ClickHandler(this, 1);
        // Marks bit 11 and requests a rebind. Every test in executeBindings includes bit 11, so
        // the first pass reads all values and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the mask rather than OR-ing into it, which replaces any pending
                // bits and the all-ones start value. Bit 11 alone is enough because every test
                // mask in executeBindings contains 0x800.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. This includes the all-ones starting value
            // before the constructor has run invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable in this layout. Any other id returns false, so the caller
        // can tell the variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.taldabex.enterprise.viewmodel.EnterpriseEquipmentDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.taldabex.enterprise.viewmodel.EnterpriseEquipmentDetailViewModel ViewModel) {
        // The field is written before the flag. Bit 10 (0x400) is in every read mask, so the next
        // pass re-reads all ten observables from the new view model, or clears them if it is null,
        // and moves each registration to the new objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells anyone observing this binding's viewModel property that it changed. The rebind
        // request that follows then schedules the actual view update.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration. For example,
        // categoryType is registered at slot 3, so its change reaches
        // onChangeViewModelCategoryType and sets 0x8. A true return requests a rebind; an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelArchitectureDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelArchitectureValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCategoryName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCategoryType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEquipmentName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTemplateName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPlanDateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelImageRes((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelSpaceDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelArchitectureDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelArchitectureDesc, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0 (0x1), which feeds tvArchitectureDesc.
        // Any other field id returns false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArchitectureValue(androidx.databinding.ObservableField<java.lang.String> ViewModelArchitectureValue, int fieldId) {
        // Bit 1 (0x2) feeds tvArchitecture.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategoryName(androidx.databinding.ObservableField<java.lang.String> ViewModelCategoryName, int fieldId) {
        // Bit 2 (0x4) feeds tvCategoryName.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategoryType(androidx.databinding.ObservableField<java.lang.String> ViewModelCategoryType, int fieldId) {
        // Bit 3 (0x8) feeds tvCategoryType.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEquipmentName(androidx.databinding.ObservableField<java.lang.String> ViewModelEquipmentName, int fieldId) {
        // Bit 4 (0x10) feeds tvEquipmentName.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        // Bit 5 (0x20) feeds tvEquipmentId.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTemplateName(androidx.databinding.ObservableField<java.lang.String> ViewModelTemplateName, int fieldId) {
        // Bit 6 (0x40) feeds tvTemplateName.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlanDateTime(androidx.databinding.ObservableField<java.lang.String> ViewModelPlanDateTime, int fieldId) {
        // Bit 7 (0x80) feeds tvPlanTime.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageRes(androidx.databinding.ObservableInt ViewModelImageRes, int fieldId) {
        // Bit 8 (0x100) feeds the image on expandCollapseButton. The source is an ObservableInt
        // rather than a string field.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpaceDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelSpaceDesc, int fieldId) {
        // Bit 9 (0x200) feeds tvAddress.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock. A change that arrives mid-pass
        // therefore sets fresh bits and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every block in this pass uses the same
        // object even if setViewModel runs meanwhile.
        com.taldabex.enterprise.viewmodel.EnterpriseEquipmentDetailViewModel viewModel = mViewModel;
        // These defaults are what a view receives when the view model or one of its observables is
        // null: null text, and 0 for the image.
        java.lang.String viewModelArchitectureDescGet = null;
        java.lang.String spaceDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCategoryName = null;
        java.lang.String viewModelPlanDateTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSpaceDesc = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTemplateName = null;
        java.lang.String viewModelCategoryNameGet = null;
        java.lang.String viewModelEquipmentNameGet = null;
        java.lang.String viewModelTemplateNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCategoryType = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        java.lang.String viewModelCategoryTypeGet = null;
        java.lang.String viewModelArchitectureValueGet = null;
        int viewModelImageResGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelEquipmentName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelArchitectureValue = null;
        java.lang.String viewModelCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelArchitectureDesc = null;
        androidx.databinding.ObservableInt viewModelImageRes = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlanDateTime = null;

        // 0xe00 is bit 9 (spaceDesc) plus bits 10 and 11. For example, if only spaceDesc changed,
        // dirtyFlags is 0x200; 0x200 & 0xe00 is nonzero, so this block and the tvAddress write run
        // while blocks for untouched fields are skipped.
        if ((dirtyFlags & 0xe00L) != 0) {



                if (viewModel != null) {
                    // read viewModel.spaceDesc
                    viewModelSpaceDesc = viewModel.getSpaceDesc();
                }
                // Moves the slot 9 listener onto the current observable, or drops it when that is
                // null. Later set() calls on it then arrive as onFieldChange case 9.
                updateRegistration(9, viewModelSpaceDesc);


                if (viewModelSpaceDesc != null) {
                    // read viewModel.spaceDesc.get()
                    spaceDescGet = viewModelSpaceDesc.get();
                }
        }
        // 0xc08 is bit 3 (categoryType) plus bits 10 and 11.
        if ((dirtyFlags & 0xc08L) != 0) {



                if (viewModel != null) {
                    // read viewModel.categoryType
                    viewModelCategoryType = viewModel.getCategoryType();
                }
                updateRegistration(3, viewModelCategoryType);


                if (viewModelCategoryType != null) {
                    // read viewModel.categoryType.get()
                    viewModelCategoryTypeGet = viewModelCategoryType.get();
                }
        }
        // 0xc20 is bit 5 (code) plus bits 10 and 11. The value goes to tvEquipmentId.
        if ((dirtyFlags & 0xc20L) != 0) {



                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                }
                updateRegistration(5, viewModelCode);


                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }
        }
        // 0xd00 is bit 8 (imageRes) plus bits 10 and 11.
        if ((dirtyFlags & 0xd00L) != 0) {

                if (viewModel != null) {
                    // read viewModel::imageRes
                    viewModelImageRes = viewModel.getImageRes();
                }
                updateRegistration(8, viewModelImageRes);


                // With no observable, viewModelImageResGet stays 0, and 0 is what setImageRes
                // receives.
                if (viewModelImageRes != null) {
                    // read viewModel::imageRes.get()
                    viewModelImageResGet = viewModelImageRes.get();
                }
        }
        // 0xc80 is bit 7 (planDateTime) plus bits 10 and 11.
        if ((dirtyFlags & 0xc80L) != 0) {



                if (viewModel != null) {
                    // read viewModel.planDateTime
                    viewModelPlanDateTime = viewModel.getPlanDateTime();
                }
                updateRegistration(7, viewModelPlanDateTime);


                if (viewModelPlanDateTime != null) {
                    // read viewModel.planDateTime.get()
                    viewModelPlanDateTimeGet = viewModelPlanDateTime.get();
                }
        }
        // 0xc04 is bit 2 (categoryName) plus bits 10 and 11.
        if ((dirtyFlags & 0xc04L) != 0) {



                if (viewModel != null) {
                    // read viewModel.categoryName
                    viewModelCategoryName = viewModel.getCategoryName();
                }
                updateRegistration(2, viewModelCategoryName);


                if (viewModelCategoryName != null) {
                    // read viewModel.categoryName.get()
                    viewModelCategoryNameGet = viewModelCategoryName.get();
                }
        }
        // 0xc10 is bit 4 (equipmentName) plus bits 10 and 11.
        if ((dirtyFlags & 0xc10L) != 0) {



                if (viewModel != null) {
                    // read viewModel.equipmentName
                    viewModelEquipmentName = viewModel.getEquipmentName();
                }
                updateRegistration(4, viewModelEquipmentName);


                if (viewModelEquipmentName != null) {
                    // read viewModel.equipmentName.get()
                    viewModelEquipmentNameGet = viewModelEquipmentName.get();
                }
        }
        // 0xc40 is bit 6 (templateName) plus bits 10 and 11.
        if ((dirtyFlags & 0xc40L) != 0) {



                if (viewModel != null) {
                    // read viewModel.templateName
                    viewModelTemplateName = viewModel.getTemplateName();
                }
                updateRegistration(6, viewModelTemplateName);


                if (viewModelTemplateName != null) {
                    // read viewModel.templateName.get()
                    viewModelTemplateNameGet = viewModelTemplateName.get();
                }
        }
        // 0xc01 is bit 0 (architectureDesc) plus bits 10 and 11.
        if ((dirtyFlags & 0xc01L) != 0) {



                if (viewModel != null) {
                    // read viewModel.architectureDesc
                    viewModelArchitectureDesc = viewModel.getArchitectureDesc();
                }
                updateRegistration(0, viewModelArchitectureDesc);


                if (viewModelArchitectureDesc != null) {
                    // read viewModel.architectureDesc.get()
                    viewModelArchitectureDescGet = viewModelArchitectureDesc.get();
                }
        }
        // 0xc02 is bit 1 plus bits 10 and 11. Slot 1 holds the observable returned by
        // getEnterpriseAddress, and its value is written to tvArchitecture.
        if ((dirtyFlags & 0xc02L) != 0) {



                if (viewModel != null) {
                    // read viewModel.architectureValue
                    viewModelArchitectureValue = viewModel.getEnterpriseAddress();
                }
                updateRegistration(1, viewModelArchitectureValue);


                if (viewModelArchitectureValue != null) {
                    // read viewModel.architectureValue.get()
                    viewModelArchitectureValueGet = viewModelArchitectureValue.get();
                }
        }
        // Each write below uses the same mask as its read block above. The view therefore receives
        // exactly the value just read, and nothing is written for fields that were not refreshed.
        if ((dirtyFlags & 0xd00L) != 0) {

            ViewBindingAdapters.setImageRes(this.expandCollapseButton, viewModelImageResGet);
        }
        // Listeners are attached only on a full invalidation (bit 11). They look up mViewModel
        // when clicked, so swapping the view model needs no reattachment.
        if ((dirtyFlags & 0x800L) != 0) {

            this.ivEditIcon.setOnClickListener(mboundView2);
            this.qdTvCreateOrder.setOnClickListener(mboundView12);
        }
        // The writes run in view order, each guarded by its field's mask. A null value leaves the
        // TextView showing no text.
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemplateName, viewModelTemplateNameGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArchitectureDesc, viewModelArchitectureDescGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryType, viewModelCategoryTypeGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryName, viewModelCategoryNameGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, spaceDescGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArchitecture, viewModelArchitectureValueGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEquipmentId, viewModelCodeGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEquipmentName, viewModelEquipmentNameGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanTime, viewModelPlanDateTimeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from mboundView2 on ivEditIcon and runs viewLedgerClick. Source id 2
        // comes from mboundView12 on qdTvCreateOrder and runs createOrderClick. Any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.taldabex.enterprise.viewmodel.EnterpriseEquipmentDetailViewModel viewModel = mViewModel;
                // viewModel.viewLedgerClick
                Command viewModelViewLedgerClick = null;
                // viewModel.viewLedgerClick != null
                boolean viewModelViewLedgerClickJavaLangObjectNull = false;



                // If either the view model or its command is null, the click is silently ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelViewLedgerClick = viewModel.getViewLedgerClick();

                    viewModelViewLedgerClickJavaLangObjectNull = (viewModelViewLedgerClick) != (null);
                    if (viewModelViewLedgerClickJavaLangObjectNull) {

                        viewModelViewLedgerClick.executeAction();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.taldabex.enterprise.viewmodel.EnterpriseEquipmentDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.createOrderClick
                Command viewModelCreateOrderClick = null;
                // viewModel.createOrderClick != null
                boolean viewModelCreateOrderClickJavaLangObjectNull = false;



                // Same guard as case 1: nothing happens without both a view model and a
                // createOrderClick command.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelCreateOrderClick = viewModel.getCreateOrderClick();

                    viewModelCreateOrderClickJavaLangObjectNull = (viewModelCreateOrderClick) != (null);
                    if (viewModelCreateOrderClickJavaLangObjectNull) {

                        viewModelCreateOrderClick.executeAction();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.architectureDesc
        flag 1 (0x2L): viewModel.architectureValue
        flag 2 (0x4L): viewModel.categoryName
        flag 3 (0x8L): viewModel.categoryType
        flag 4 (0x10L): viewModel.equipmentName
        flag 5 (0x20L): viewModel.code
        flag 6 (0x40L): viewModel.templateName
        flag 7 (0x80L): viewModel.planDateTime
        flag 8 (0x100L): viewModel::imageRes
        flag 9 (0x200L): viewModel.spaceDesc
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
