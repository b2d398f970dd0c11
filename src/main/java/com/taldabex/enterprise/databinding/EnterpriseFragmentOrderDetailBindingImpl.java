/*
 * Implements the order detail binding: it maps fifteen views, including an included
 * operation-button layout, and copies ten observable view-model values into them. Each observable
 * gets a local field id from 0 to 9 and the included binding gets id 10; a change reported on one
 * of them sets its bit in mDirtyFlags, setting the view model sets 0x800 and invalidateAll sets
 * 0x1000. executeBindings takes and clears the flags under the lock, re-reads and re-registers
 * only the observables whose bits are dirty, writes the matching views, and then runs the included
 * binding's pass. The included binding shares this binding's lifecycle owner, invalidation and
 * pending state.
 */
package com.taldabex.enterprise.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.taldabex.commonlib.R;
import com.taldabex.enterprise.viewmodel.EnterpriseOrderDetailViewModel;

import com.taldabex.enterprise.BR;
import app.binding.ViewBindingAdapters;

public class EnterpriseFragmentOrderDetailBindingImpl extends EnterpriseFragmentOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are fifteen slots in total; slot 11, the container frame, holds a single include
        // whose root goes into slot 12 and is inflated from the common operation-button layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(11
            , new String[] {"common_order_operation_btn_layout"}
            , new int[] {12}
            , new int[] {R.layout.common_order_operation_btn_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 13 and 14 are located by view id; neither receives a bound value in
        // executeBindings.
        sViewsWithIds.put(com.taldabex.enterprise.R.id.expand_layout, 13);
        sViewsWithIds.put(com.taldabex.enterprise.R.id.expandable_text, 14);
    }
    /**
     * These views have no public handle: the root, the frame that holds the include, and four text
     * views that receive bound values.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvTemplateName;
    @NonNull
    private final android.widget.FrameLayout containerFrame;
    @NonNull
    private final android.widget.TextView tvCategoryType;
    @NonNull
    private final android.widget.TextView tvCategoryName;
    @NonNull
    private final android.widget.TextView tvArchitectureDesc;

    /**
     * Bit layout: 0x1 through 0x200 follow local field ids 0 to 9 in order, 0x400 is the included
     * binding, 0x800 a new view model and 0x1000 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public EnterpriseFragmentOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 matches the slot count the includes table was created with, so every index from 0 to
        // 14 below is filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private EnterpriseFragmentOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 local fields are the ten view-model observables (ids 0 to 9) plus the included
        // binding (id 10). The slots passed here are 4 for the button, 13 and 14 for the
        // expandable views, 12 for the include, then 8, 10, 2, 6 and 3 for the address,
        // architecture, equipment id, equipment name and plan time views.
        super(bindingComponent, root, 11
            , (android.widget.ImageButton) bindings[4]
            , (com.taldabex.commonlib.widget.ExpandableTextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.expandCollapse.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTemplateName = (android.widget.TextView) bindings[1];
        this.tvTemplateName.setTag(null);
        this.containerFrame = (android.widget.FrameLayout) bindings[11];
        this.containerFrame.setTag(null);
        this.tvCategoryType = (android.widget.TextView) bindings[5];
        this.tvCategoryType.setTag(null);
        this.tvCategoryName = (android.widget.TextView) bindings[7];
        this.tvCategoryName.setTag(null);
        this.tvArchitectureDesc = (android.widget.TextView) bindings[9];
        this.tvArchitectureDesc.setTag(null);
        // Registers the include as a child binding, so its changes and rebinds are tied to this
        // binding.
        setContainedBinding(this.rlBottomBtn);
        this.tvAddress.setTag(null);
        this.tvArchitecture.setTag(null);
        this.tvEquipmentId.setTag(null);
        this.tvEquipmentName.setTag(null);
        this.tvPlanTime.setTag(null);
        setRootTag(root);
        // Schedules the first pass; because 0x1000 is part of every field mask, that pass reads
        // and registers all ten observables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so bits set earlier are dropped; nothing
                // is lost because 0x1000 alone makes executeBindings read every field.
                mDirtyFlags = 0x1000L;
        }
        // The include keeps its own flags, so it has to be invalidated separately or it would keep
        // stale values.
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
        // Pending work in the include counts as pending here as well, even when this binding's own
        // flags are 0.
        if (rlBottomBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is handled; any other id leaves the model untouched and returns false.
        if (BR.vm == variableId) {
            setViewModel((EnterpriseOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EnterpriseOrderDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x800 is part of every field mask, so the next pass re-reads all ten observables
            // from the new model and moves each registration onto it.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.vm);
        // Requests a rebind on every call, even when the same model object is set again, because
        // there is no equality check.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so that both bindings follow one lifecycle.
        rlBottomBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, and each case
        // casts back to the type registered under that id. For example, id 8 is the ObservableInt
        // for the button image and id 10 is the included binding.
        switch (localFieldId) {
            case 0 :
                return onChangeArchitectureDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeArchitectureValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCategoryName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCategoryType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeEquipmentName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeTemplateName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangePlanDateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeImageRes((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeSpaceDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeRlBottomBtn((com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArchitectureDesc(androidx.databinding.ObservableField<java.lang.String> ArchitectureDesc, int fieldId) {
        // ObservableField and ObservableInt report a new value with BR._all, so only that id sets
        // bit 0x1; any other property id returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArchitectureValue(androidx.databinding.ObservableField<java.lang.String> ArchitectureValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoryName(androidx.databinding.ObservableField<java.lang.String> CategoryName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoryType(androidx.databinding.ObservableField<java.lang.String> CategoryType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentName(androidx.databinding.ObservableField<java.lang.String> EquipmentName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCode(androidx.databinding.ObservableField<java.lang.String> Code, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTemplateName(androidx.databinding.ObservableField<java.lang.String> TemplateName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlanDateTime(androidx.databinding.ObservableField<java.lang.String> PlanDateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageRes(androidx.databinding.ObservableInt ImageRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpaceDesc(androidx.databinding.ObservableField<java.lang.String> SpaceDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlBottomBtn(com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding RlBottomBtn, int fieldId) {
        // 0x400 is in none of the field masks in executeBindings, so a change in the include
        // re-reads nothing here and is only handled by the executeBindingsOn call at the end.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a change that arrives
        // during this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelArchitectureDescGet = null;
        int viewModelImageResGet = 0;
        com.taldabex.enterprise.viewmodel.EnterpriseOrderDetailViewModel viewModel = this.viewModel;
        java.lang.String viewModelArchitectureValueGet = null;
        androidx.databinding.ObservableInt viewModelImageRes = null;
        java.lang.String viewModelCategoryTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelArchitectureDesc = null;
        java.lang.String viewModelCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCategoryName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCategoryType = null;
        java.lang.String viewModelSpaceDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSpaceDesc = null;
        java.lang.String viewModelEquipmentNameGet = null;
        java.lang.String viewModelCategoryNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEquipmentName = null;
        java.lang.String viewModelPlanDateTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlanDateTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTemplateName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelArchitectureValue = null;
        java.lang.String viewModelTemplateNameGet = null;

        // 0x1bff is every bit except 0x400; when only the include changed, all reads below are
        // skipped.
        if ((dirtyFlags & 0x1bffL) != 0) {

            // 0x1801 is invalidate-all (0x1000), a new model (0x800) and architectureDesc (0x1).
            // For example, if only categoryName changed (0x4), then 0x4 & 0x1801 is 0, this block
            // is skipped, and tvArchitectureDesc keeps its current text.
            if ((dirtyFlags & 0x1801L) != 0) {

                if (viewModel != null) {
                    // read viewModel.architectureDesc
                    viewModelArchitectureDesc = viewModel.getArchitectureDesc();
                }
                // Points local field 0 at the current observable; with a null model the observable
                // stays null and so does the value read from it.
                updateRegistration(0, viewModelArchitectureDesc);


                if (viewModelArchitectureDesc != null) {
                    // read viewModel.architectureDesc.get()
                    viewModelArchitectureDescGet = viewModelArchitectureDesc.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                if (viewModel != null) {
                    // read viewModel.architectureValue
                    viewModelArchitectureValue = viewModel.getEnterpriseAddress();
                }
                // The value registered under field id 1 is written to tvArchitecture further down.
                updateRegistration(1, viewModelArchitectureValue);


                if (viewModelArchitectureValue != null) {
                    // read viewModel.architectureValue.get()
                    viewModelArchitectureValueGet = viewModelArchitectureValue.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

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
            if ((dirtyFlags & 0x1808L) != 0) {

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
            if ((dirtyFlags & 0x1810L) != 0) {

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
            if ((dirtyFlags & 0x1820L) != 0) {

                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                }
                // The value read for field 5 ends up in tvEquipmentId.
                updateRegistration(5, viewModelCode);


                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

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
            if ((dirtyFlags & 0x1880L) != 0) {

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
            if ((dirtyFlags & 0x1900L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageRes
                    viewModelImageRes = viewModel.getImageRes();
                }
                updateRegistration(8, viewModelImageRes);


                // With no model or no observable, the image value stays 0, and that 0 is still
                // passed to the image adapter below.
                if (viewModelImageRes != null) {
                    // read viewModel.imageRes.get()
                    viewModelImageResGet = viewModelImageRes.get();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.spaceDesc
                    viewModelSpaceDesc = viewModel.getSpaceDesc();
                }
                // The value read for field 9 is shown in tvAddress.
                updateRegistration(9, viewModelSpaceDesc);


                if (viewModelSpaceDesc != null) {
                    // read viewModel.spaceDesc.get()
                    viewModelSpaceDescGet = viewModelSpaceDesc.get();
                }
            }
        }
        // Each write uses the same mask as its read above, so a view only ever receives a value
        // read in this pass and never a leftover default from a skipped read.
        if ((dirtyFlags & 0x1900L) != 0) {

            ViewBindingAdapters.setImageResource(this.expandCollapse, viewModelImageResGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, so re-running a pass does not churn unchanged views.
            TextViewBindingAdapter.setText(this.tvTemplateName, viewModelTemplateNameGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            TextViewBindingAdapter.setText(this.tvCategoryType, viewModelCategoryTypeGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            TextViewBindingAdapter.setText(this.tvCategoryName, viewModelCategoryNameGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            TextViewBindingAdapter.setText(this.tvArchitectureDesc, viewModelArchitectureDescGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            TextViewBindingAdapter.setText(this.tvAddress, viewModelSpaceDescGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            TextViewBindingAdapter.setText(this.tvArchitecture, viewModelArchitectureValueGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            TextViewBindingAdapter.setText(this.tvEquipmentId, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            TextViewBindingAdapter.setText(this.tvEquipmentName, viewModelEquipmentNameGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            TextViewBindingAdapter.setText(this.tvPlanTime, viewModelPlanDateTimeGet);
        }
        // Runs after this binding's own writes and executes the include's pending bindings on
        // every pass, whatever bits were set here.
        executeBindingsOn(rlBottomBtn);
    }
}
