/*
 * Keeps the order-finish screen's views in step with a FireEquipmentDetailViewModel held in
 * mViewModel. Ten observable fields of the view model are tracked under local field ids 0 to 9. A
 * change to one of them sets its bit in mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears those bits, rereads only the matching fields and pushes their values into
 * text views and the expand/collapse image. Bit 0x400 marks a new view model and bit 0x800 a full
 * invalidate, and either one refreshes every field, while a click on tvCreateOrder runs the view
 * model's create-order Command through _internalCallbackOnClick.
 */
package com.taldabex.fire.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.fire.R;

import app.binding.ViewBindingAdapters;
import app.command.Command;
import com.taldabex.fire.BR;
import lib.core.common.generated.callback.ClickHandler;

/**
 * Implements ClickHandler.ClickCallback so the binding itself can be passed as the first argument
 * of the ClickHandler it builds for tvCreateOrder.
 */
public class FireActivityOrderFinishBindingImpl extends FireActivityOrderFinishBinding implements ClickHandler.ClickCallback {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots 12 to 15 in the array
        // built by mapBindings; slots 0 to 11 hold the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.expand_layout, 12);
        sViewsWithIds.put(R.id.expandable_text, 13);
        sViewsWithIds.put(R.id.tab_layout, 14);
        sViewsWithIds.put(R.id.vp_content, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * mboundView1, mboundView3, mboundView5 and mboundView7 show templateName, categoryType,
     * categoryName and architectureDesc, and take array slots 1, 5, 7 and 9 as the constructor
     * shows.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FireActivityOrderFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 16 covers slots 0 to 15, one past the highest index in sViewsWithIds, so
        // it has to grow if a higher slot is added to the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FireActivityOrderFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed here is the number of local observable fields, matching ids 0 to 9 used by
        // updateRegistration and onFieldChange. Each view is cast from its slot and handed over in
        // the superclass's parameter order, and a cast throws ClassCastException if a view's type
        // in the layout changes.
        super(bindingComponent, root, 10
            , (android.widget.ImageButton) bindings[4]
            , (com.taldabex.commonlib.widget.ExpandableTextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            );
        // Each bound view's tag is reset to null once mapBindings has located the view.
        this.expandCollapse.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[5];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[7];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[9];
        this.mboundView7.setTag(null);
        this.tvCreateOrder.setTag(null);
        this.tvAddress.setTag(null);
        this.tvArchitecture.setTag(null);
        this.tvEquipmentId.setTag(null);
        this.tvEquipmentName.setTag(null);
        this.tvPlanTime.setTag(null);
        // Associates the root view with this binding so the binding can later be looked up from
        // the root.
        setRootTag(root);
        // listeners
        mCallback3 = new ClickHandler(this, 1);
        // Runs after mCallback3 exists. invalidateAll overwrites the all-ones initial flags with
        // just 0x800, and that bit is what makes executeBindings attach mCallback3 to
        // tvCreateOrder and read every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x800 alone already matches every mask in executeBindings,
        // because each mask includes 0x800.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // requestRebind asks the base class to run executeBindings later rather than binding
        // during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a field change, means some view is out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted. Any other id returns false so the caller can tell that the
        // variable does not belong to this layout.
        if (BR.vm == variableId) {
            // A non-null object of another type throws ClassCastException; null passes and clears
            // the view model.
            setViewModel((com.taldabex.fire.viewmodel.FireEquipmentDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.taldabex.fire.viewmodel.FireEquipmentDetailViewModel ViewModel) {
        // The field is written before the flag is raised, so the pass triggered below reads this
        // object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is part of every field mask, so a new view model, or null, makes
            // executeBindings reread all ten fields and re-register their listeners.
            mDirtyFlags |= 0x400L;
        }
        // Tells listeners of this binding that the vm property changed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, so case n handles
        // the observable registered as field n. Unknown ids return false, and no dirty bit is set.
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
                // Field 8 is an ObservableInt rather than an ObservableField, hence the different
                // cast.
                return onChangeViewModelImageRes((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelSpaceDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelArchitectureDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelArchitectureDesc, int fieldId) {
        // Only BR._all, which is the value set on the field, marks it dirty. Other property ids
        // are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each handler below follows the same rule with its own bit, doubling from 0x2 for
     * architectureValue up to 0x200 for spaceDesc in the order of the flag map.
     */
    private boolean onChangeViewModelArchitectureValue(androidx.databinding.ObservableField<java.lang.String> ViewModelArchitectureValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategoryName(androidx.databinding.ObservableField<java.lang.String> ViewModelCategoryName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategoryType(androidx.databinding.ObservableField<java.lang.String> ViewModelCategoryType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEquipmentName(androidx.databinding.ObservableField<java.lang.String> ViewModelEquipmentName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTemplateName(androidx.databinding.ObservableField<java.lang.String> ViewModelTemplateName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlanDateTime(androidx.databinding.ObservableField<java.lang.String> ViewModelPlanDateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * imageRes sets 0x100, which among the masks in executeBindings only 0xd00 matches, so only
     * the expand/collapse image is refreshed.
     */
    private boolean onChangeViewModelImageRes(androidx.databinding.ObservableInt ViewModelImageRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpaceDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelSpaceDesc, int fieldId) {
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
        // Snapshots and clears the flags under the lock. A change that arrives while the views are
        // being updated sets a fresh bit, which causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, or 0 for the image resource, so a null view model or a null
        // observable gives its view null text or resource 0.
        int viewModelImageResGet = 0;
        java.lang.String viewModelCategoryTypeGet = null;
        java.lang.String viewModelArchitectureDescGet = null;
        java.lang.String viewModelTemplateNameGet = null;
        java.lang.String viewModelSpaceDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCategoryType = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCategoryName = null;
        java.lang.String viewModelEquipmentNameGet = null;
        androidx.databinding.ObservableInt viewModelImageRes = null;
        java.lang.String viewModelArchitectureValueGet = null;
        java.lang.String viewModelCategoryNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTemplateName = null;
        java.lang.String viewModelCodeGet = null;
        // mViewModel is read once into a local, so the whole pass works on one view model.
        com.taldabex.fire.viewmodel.FireEquipmentDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        java.lang.String viewModelPlanDateTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEquipmentName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlanDateTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelArchitectureDesc = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSpaceDesc = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelArchitectureValue = null;

        // 0xfff covers all twelve bits; when none is set, none of the masks below match either and
        // no view is touched.
        if ((dirtyFlags & 0xfffL) != 0) {

            // Mask 0xc01 is this field's bit 0x1 plus 0x400 (new view model) and 0x800 (full
            // invalidate), and each later mask pairs its own bit with 0xc00 the same way. For
            // example, a change to code sets only 0x20, which matches only 0xc20, so only
            // tvEquipmentId is refreshed.
            if ((dirtyFlags & 0xc01L) != 0) {

                if (viewModel != null) {
                    // read viewModel.architectureDesc
                    viewModelArchitectureDesc = viewModel.getArchitectureDesc();
                }
                // Points local field 0's listener at the observable just read, so after a view
                // model swap the new object's field is the one followed.
                updateRegistration(0, viewModelArchitectureDesc);


                if (viewModelArchitectureDesc != null) {
                    // read viewModel.architectureDesc.get()
                    viewModelArchitectureDescGet = viewModelArchitectureDesc.get();
                }
            }
        }
        if ((dirtyFlags & 0xc02L) != 0) {


                if (viewModel != null) {
                    // read viewModel.architectureValue
                    viewModelArchitectureValue = viewModel.getFloorDesc();
                }
                updateRegistration(1, viewModelArchitectureValue);


                if (viewModelArchitectureValue != null) {
                    // read viewModel.architectureValue.get()
                    viewModelArchitectureValueGet = viewModelArchitectureValue.get();
                }
        }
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
        // 0xd00 is imageRes's bit 0x100 plus 0xc00. The value read here is applied to
        // expandCollapse through ViewBindingAdapters.setImageResource, and it is 0 when the view
        // model or the field is null.
        if ((dirtyFlags & 0xd00L) != 0) {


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
        // 0xe00 is spaceDesc's bit 0x200 plus 0xc00, and its value goes to tvAddress.
        if ((dirtyFlags & 0xe00L) != 0) {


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
        // batch finished
        if ((dirtyFlags & 0xd00L) != 0) {
            // api target 1

            ViewBindingAdapters.setImageResource(this.expandCollapse, viewModelImageResGet);
        }
        // The view writes run after all reads, each guarded by the same mask as its read, so a
        // view is written only when its value was read in this pass; here templateName goes to
        // mboundView1.
        if ((dirtyFlags & 0xc40L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTemplateNameGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCategoryTypeGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCategoryNameGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelArchitectureDescGet);
        }
        // The click listener is attached only on bit 0x800, i.e. after invalidateAll. setViewModel
        // alone does not reattach it, but the callback reads mViewModel at click time, so a later
        // view model is still used.
        if ((dirtyFlags & 0x800L) != 0) {
            // api target 1

            this.tvCreateOrder.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelSpaceDescGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArchitecture, viewModelArchitectureValueGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEquipmentId, viewModelCodeGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEquipmentName, viewModelEquipmentNameGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanTime, viewModelPlanDateTimeGet);
        }
    }
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.taldabex.fire.viewmodel.FireEquipmentDetailViewModel viewModel = mViewModel;
        // viewModel.getCreateOrderClick()
        Command viewModelCreateOrderClick = null;



        // Click callback of the ClickHandler built with source id 1; sourceId and the view
        // argument are not used. Nothing happens when the view model is null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // The Command is fetched on each click, so a Command replaced in the view model takes
            // effect without a rebind; a null Command is skipped.
            viewModelCreateOrderClick = viewModel.getCreateOrderClick();

            boolean viewModelCreateOrderClickJavaLangObjectNull = false;
            viewModelCreateOrderClickJavaLangObjectNull = (viewModelCreateOrderClick) != (null);
            if (viewModelCreateOrderClickJavaLangObjectNull) {




                viewModelCreateOrderClick.executeAction();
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
        flag 8 (0x100L): viewModel.imageRes
        flag 9 (0x200L): viewModel.spaceDesc
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
