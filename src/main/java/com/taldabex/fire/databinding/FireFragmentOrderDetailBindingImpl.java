/*
 * Concrete binding for the order detail layout that copies ten observable properties of
 * FireOrderDetailViewModel into text views and the expand/collapse image, and drives an included
 * bottom-button binding. All pending work lives in one 13-bit dirty word: invalidateAll, the
 * view-model setter and the per-field change callbacks each mark their bits. executeBindings takes
 * and clears the word, re-reads and re-registers every property whose mask it hits, and then
 * writes only the matching views. Changes to observed objects arrive in onFieldChange by slot
 * number, from 0 to 10.
 */
package com.taldabex.fire.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.taldabex.fire.BR;
import app.binding.ViewBindingAdapters;

import com.taldabex.commonlib.R;
import com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding;
import com.taldabex.commonlib.widget.ExpandableTextView;
import com.taldabex.fire.viewmodel.FireOrderDetailViewModel;

public class FireFragmentOrderDetailBindingImpl extends FireFragmentOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are fifteen binding slots. Slot 11, the FrameLayout, hosts the included
        // common_order_operation_btn_layout, whose binding lands in slot 12. That layout id comes
        // from commonlib's R, which this file imports as R, while the view ids below are qualified
        // with the fire module's R.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(11, 
            new String[] {"common_order_operation_btn_layout"},
            new int[] {12},
            new int[] {R.layout.common_order_operation_btn_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 13 and 14 hold views found by id rather than by binding tag; they receive no data
        // here and are only handed to the base class.
        sViewsWithIds.put(com.taldabex.fire.R.id.expand_layout, 13);
        sViewsWithIds.put(com.taldabex.fire.R.id.expandable_text, 14);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * These tagged views have no public field. mboundView1, 5, 7 and 9 receive text in
     * executeBindings, while the root and the FrameLayout host are kept only so their tags can be
     * cleared.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final FrameLayout mboundView11;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView9;

    public FireFragmentOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 15 entries indexed by slot,
        // which the private constructor unpacks by casting each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FireFragmentOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eleven observed local fields: slots 0 to 9 for the view-model observables and slot 10
        // for the included binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 11
            , (ImageButton) bindings[4]
            , (ExpandableTextView) bindings[13]
            , (TextView) bindings[14]
            , (CommonOrderOperationBtnLayoutBinding) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        // Clearing each tag after mapping frees View.setTag for other uses; the tag served only to
        // let mapBindings locate the view.
        this.expandCollapse.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setContainedBinding(this.rlBottomBtn);
        this.address.setTag(null);
        this.architecture.setTag(null);
        this.equipmentId.setTag(null);
        this.equipmentName.setTag(null);
        this.planTime.setTag(null);
        // setRootTag links the root view to this binding so the binding can later be looked up
        // from the view.
        setRootTag(root);
        // This leaves only bit 12 set, and every view mask includes 0x1000, so the first pass
        // reads all properties and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 0x1000 already selects every block in
                // executeBindings and so covers any bits pending before it. The included binding
                // is invalidated as well, since its views are refreshed through executeBindingsOn
                // at the end of each pass.
                mDirtyFlags = 0x1000L;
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
        // Pending work in the included binding also counts as pending for this one.
        if (rlBottomBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.viewModel returns false and changes nothing; a value of the wrong
        // type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((FireOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FireOrderDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 11 is in every property mask. With 0x800 set, for example, 0x800 & 0x1801 is
            // non-zero, and the same holds for the other nine masks. A new view model, or null,
            // therefore makes the next pass re-read and re-register all ten properties.
            mDirtyFlags |= 0x800L;
        }
        // Lets observers of this binding's BR.viewModel property react to the swap.
        notifyPropertyChanged(BR.viewModel);
        // Requests a pass rather than binding immediately, so several setter calls before the pass
        // runs share one executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        rlBottomBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so case
        // n handles the observable registered in slot n, cast to that slot's type. A true result
        // marks the change as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelArchitectureDesc((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelArchitectureValue((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCategoryName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelCategoryType((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelEquipmentName((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelCode((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelTemplateName((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelPlanDateTime((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelImageRes((ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelSpaceDesc((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeRlBottomBtn((CommonOrderOperationBtnLayoutBinding) object, fieldId);
        }
        // Unknown slots return false, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelArchitectureDesc(ObservableField<String> ViewModelArchitectureDesc, int fieldId) {
        // Only a BR.all notification marks flag 0. Any other field id returns false and causes no
        // rebind. The nine methods below follow the same rule, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArchitectureValue(ObservableField<String> ViewModelArchitectureValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategoryName(ObservableField<String> ViewModelCategoryName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategoryType(ObservableField<String> ViewModelCategoryType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEquipmentName(ObservableField<String> ViewModelEquipmentName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(ObservableField<String> ViewModelCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTemplateName(ObservableField<String> ViewModelTemplateName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlanDateTime(ObservableField<String> ViewModelPlanDateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageRes(ObservableInt ViewModelImageRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpaceDesc(ObservableField<String> ViewModelSpaceDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 appears in no mask in executeBindings; it only keeps hasPendingBindings true until
     * the next pass clears the word.
     */
    private boolean onChangeRlBottomBtn(CommonOrderOperationBtnLayoutBinding RlBottomBtn, int fieldId) {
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
        // The word is copied and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null and 0. When viewModel is null they stay that way, so the views get
        // null text and image value 0, and every registration is replaced with null.
        ObservableField<String> viewModelArchitectureDesc = null;
        String viewModelArchitectureDescGet = null;
        ObservableField<String> viewModelArchitectureValue = null;
        String viewModelArchitectureValueGet = null;
        ObservableField<String> viewModelCategoryName = null;
        String viewModelCategoryNameGet = null;
        ObservableField<String> viewModelCategoryType = null;
        String viewModelCategoryTypeGet = null;
        ObservableField<String> viewModelEquipmentName = null;
        String viewModelEquipmentNameGet = null;
        ObservableInt viewModelImageRes = null;
        int viewModelImageResGet = 0;
        ObservableField<String> viewModelSpaceDesc = null;
        String viewModelSpaceDescGet = null;
        // The field is read once into a local, so every block in this pass works on the same
        // instance even if setViewModel runs in the meantime.
        FireOrderDetailViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelCode = null;
        String viewModelCodeGet = null;
        ObservableField<String> viewModelTemplateName = null;
        String viewModelTemplateNameGet = null;
        ObservableField<String> viewModelPlanDateTime = null;
        String viewModelPlanDateTimeGet = null;

        // 0x1bff is every bit except 0x400. If the only change came from the included binding, all
        // reads are skipped, and so are the view writes below, whose masks also leave out 0x400.
        if ((dirtyFlags & 0x1bffL) != 0) {


            // Each property block runs on its own bit, on the view-model bit 0x800, or on the
            // invalidate bit 0x1000. For example, an architectureDesc change sets 0x1, so only
            // this block runs; since 0x1 & 0x1802 is 0, floorDesc is not read again.
            if ((dirtyFlags & 0x1801L) != 0) {
                    // read viewModel != null
                if (viewModel != null) {
                    // read viewModel.architectureDesc
                    viewModelArchitectureDesc = viewModel.getArchitectureDesc();
                }
                // Registering on every pass moves the listener to the current observable, so after
                // the view model is replaced, changes to the old one's fields no longer reach this
                // binding.
                updateRegistration(0, viewModelArchitectureDesc);


                if (viewModelArchitectureDesc != null) {
                    // read viewModel.architectureDesc.get()
                    viewModelArchitectureDescGet = viewModelArchitectureDesc.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                    // read viewModel != null
                if (viewModel != null) {
                    // read viewModel.floorDesc
                    viewModelArchitectureValue = viewModel.getFloorDesc();
                }
                updateRegistration(1, viewModelArchitectureValue);


                if (viewModelArchitectureValue != null) {
                    // read viewModel.floorDesc.get()
                    viewModelArchitectureValueGet = viewModelArchitectureValue.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                    // read viewModel != null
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
                    // read viewModel != null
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
                    // read viewModel != null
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
                    // read viewModel != null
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
            if ((dirtyFlags & 0x1840L) != 0) {
                    // read viewModel != null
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
                    // read viewModel != null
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
            // imageRes is an int; with no view model or no observable it stays 0 and is still
            // passed to setImageResource below.
            if ((dirtyFlags & 0x1900L) != 0) {
                    // read viewModel != null
                if (viewModel != null) {
                    // read viewModel.imageRes
                    viewModelImageRes = viewModel.getImageRes();
                }
                updateRegistration(8, viewModelImageRes);


                if (viewModelImageRes != null) {
                    // read viewModel.imageRes.get()
                    viewModelImageResGet = viewModelImageRes.get();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                    // read viewModel != null
                if (viewModel != null) {
                    // read viewModel.spaceDesc
                    viewModelSpaceDesc = viewModel.getSpaceDesc();
                }
                updateRegistration(9, viewModelSpaceDesc);


                if (viewModelSpaceDesc != null) {
                    // read viewModel.spaceDesc.get()
                    viewModelSpaceDescGet = viewModelSpaceDesc.get();
                }
            }
        }
        // Each view write uses the same mask as the read that feeds it, so a view is set only in a
        // pass that has just read its value.
        if ((dirtyFlags & 0x1900L) != 0) {

            ViewBindingAdapters.setImageResource(this.expandCollapse, viewModelImageResGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelTemplateNameGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelCategoryTypeGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelCategoryNameGet);
        }
        // The architectureDesc value goes to the unnamed view mboundView9, while the floorDesc
        // value read for slot 1 goes to the architecture field.
        if ((dirtyFlags & 0x1801L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, viewModelArchitectureDescGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            TextViewBindingAdapter.setText(this.address, viewModelSpaceDescGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            TextViewBindingAdapter.setText(this.architecture, viewModelArchitectureValueGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            TextViewBindingAdapter.setText(this.equipmentId, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            TextViewBindingAdapter.setText(this.equipmentName, viewModelEquipmentNameGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            TextViewBindingAdapter.setText(this.planTime, viewModelPlanDateTimeGet);
        }
        // Runs the included layout's pending bindings on every pass, whichever bits were set.
        executeBindingsOn(rlBottomBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.architectureDesc
        flag 1 (0x2L): viewModel.floorDesc
        flag 2 (0x4L): viewModel.categoryName
        flag 3 (0x8L): viewModel.categoryType
        flag 4 (0x10L): viewModel.equipmentName
        flag 5 (0x20L): viewModel.code
        flag 6 (0x40L): viewModel.templateName
        flag 7 (0x80L): viewModel.planDateTime
        flag 8 (0x100L): viewModel.imageRes
        flag 9 (0x200L): viewModel.spaceDesc
        flag 10 (0x400L): rlBottomBtn
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
