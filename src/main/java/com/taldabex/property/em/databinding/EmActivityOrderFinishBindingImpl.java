/*
 * Keeps the order-finish views in step with an EmEquipmentDetailViewModel through one long of
 * dirty bits. The six observables on the model each own one bit (0x1 to 0x20), a new model sets
 * 0x40, and a full invalidate sets 0x80. Change callbacks and setDetailVM only set bits and ask
 * for a rebind. executeBindings then takes the bits and, for each observable whose mask matches,
 * reads the value, re-registers the observable and pushes the value into its view. Clicks on the
 * create-order button reach _internalCallbackOnClick, which runs the model's createOrderClick
 * command.
 */
package com.taldabex.property.em.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.em.BR;
import com.taldabex.property.em.R;

import app.binding.ViewBindingAdapters;
import app.command.Command;

public class EmActivityOrderFinishBindingImpl extends EmActivityOrderFinishBinding implements com.taldabex.property.em.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views have an id but no binding expression, and they fill slots 8 to 11 of the
     * bindings array. Slots 0 to 7 hold the views the layout tags for expressions, so the array
     * needs 12 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.expand_layout, 8);
        sViewsWithIds.put(R.id.expandable_text, 9);
        sViewsWithIds.put(R.id.tab_layout, 10);
        sViewsWithIds.put(R.id.vp_content, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The template-name text view has no id, so it is kept here rather than among the parent's
     * public fields.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public EmActivityOrderFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 12-slot array. Tagged views go in
        // by their tag index and id-only views by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EmActivityOrderFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 6 matches the six observables registered in executeBindings
        // through updateRegistration slots 0 to 5.
        super(bindingComponent, root, 6
            , (android.widget.ImageButton) bindings[4]
            , (com.taldabex.commonlib.widget.ExpandableTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        // Clears the lookup tags that mapBindings read, so these views hold no layout tag once
        // binding is done.
        this.expandCollapse.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.qdTvCreateOrder.setTag(null);
        this.tvAddress.setTag(null);
        this.tvEquipmentId.setTag(null);
        this.tvEquipmentName.setTag(null);
        this.tvPlanTime.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for the same view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback6 = new com.taldabex.property.em.generated.callback.OnClickListener(this, 1);
        // Starts with only bit 0x80 set. That bit is in every mask, so the first executeBindings
        // fills every view and installs mCallback6, which forwards clicks with source id 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x80 on its own already forces every read, every
                // view update and the listener set-up.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.detailVM; any other id returns false and changes nothing. A value of
        // another type fails the cast with ClassCastException.
        if (BR.detailVM == variableId) {
            setDetailVM((com.taldabex.property.em.viewmodel.EmEquipmentDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailVM(@Nullable com.taldabex.property.em.viewmodel.EmEquipmentDetailViewModel DetailVM) {
        this.mDetailVM = DetailVM;
        synchronized(this) {
            // Bit 0x40 is in every mask except the listener-only 0x80 check. A new model therefore
            // re-reads and re-registers all six observables, but the click listener is not
            // reinstalled because it reads mDetailVM when clicked.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.detailVM);
        // requestRebind only schedules executeBindings; it does not run it straight away.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that updateRegistration used for the observable. Each case sets
        // the matching bit from 0x1 to 0x20, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailVMEquipmentName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDetailVMSpaceDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDetailVMTemplateName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDetailVMPlanDateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDetailVMImageRes((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeDetailVMCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailVMEquipmentName(androidx.databinding.ObservableField<java.lang.String> DetailVMEquipmentName, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1; any other fieldId returns false, so no
        // rebind is asked for. The five handlers below follow the same pattern, each with its own
        // bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailVMSpaceDesc(androidx.databinding.ObservableField<java.lang.String> DetailVMSpaceDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailVMTemplateName(androidx.databinding.ObservableField<java.lang.String> DetailVMTemplateName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailVMPlanDateTime(androidx.databinding.ObservableField<java.lang.String> DetailVMPlanDateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailVMImageRes(androidx.databinding.ObservableInt DetailVMImageRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailVMCode(androidx.databinding.ObservableField<java.lang.String> DetailVMCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives during this pass then
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at null or 0. With no model, every text view is set to null and
        // onSetImageRes receives 0.
        java.lang.String detailVMEquipmentName = null;
        int detailVMImageRes = 0;
        java.lang.String detailVMTemplateName = null;
        java.lang.String detailVMCode = null;
        java.lang.String detailVMSpaceDesc = null;
        androidx.databinding.ObservableInt detailVMImageRes1 = null;
        java.lang.String detailVMPlanDateTime = null;
        androidx.databinding.ObservableField<java.lang.String> detailVMEquipmentName1 = null;
        androidx.databinding.ObservableField<java.lang.String> detailVMCode1 = null;
        androidx.databinding.ObservableField<java.lang.String> detailVMSpaceDesc1 = null;
        com.taldabex.property.em.viewmodel.EmEquipmentDetailViewModel detailVM = mDetailVM;
        androidx.databinding.ObservableField<java.lang.String> detailVMTemplateName1 = null;
        androidx.databinding.ObservableField<java.lang.String> detailVMPlanDateTime1 = null;

        // 0xff covers all eight flag bits, so all reading is skipped when no bit is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 is 0x1 (equipmentName) | 0x40 (new model) | 0x80 (full invalidate).
            // Example: if only equipmentName changed, dirtyFlags is 0x1. Then 0x1 & 0xc1 is
            // non-zero and this block runs, while 0x1 & 0xc2 is 0, so spaceDesc is not read again.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (detailVM != null) {
                        // read detailVM.equipmentName
                        detailVMEquipmentName1 = detailVM.getEquipmentName();
                    }
                    // Re-registering moves listening from the old observable to the current one.
                    // When the model is null the value passed is null, so slot 0 stops listening.
                    updateRegistration(0, detailVMEquipmentName1);


                    if (detailVMEquipmentName1 != null) {
                        // read detailVM.equipmentName.get()
                        detailVMEquipmentName = detailVMEquipmentName1.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (detailVM != null) {
                        // read detailVM.spaceDesc
                        detailVMSpaceDesc1 = detailVM.getSpaceDesc();
                    }
                    updateRegistration(1, detailVMSpaceDesc1);


                    if (detailVMSpaceDesc1 != null) {
                        // read detailVM.spaceDesc.get()
                        detailVMSpaceDesc = detailVMSpaceDesc1.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (detailVM != null) {
                        // read detailVM.templateName
                        detailVMTemplateName1 = detailVM.getTemplateName();
                    }
                    updateRegistration(2, detailVMTemplateName1);


                    if (detailVMTemplateName1 != null) {
                        // read detailVM.templateName.get()
                        detailVMTemplateName = detailVMTemplateName1.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (detailVM != null) {
                        // read detailVM.planDateTime
                        detailVMPlanDateTime1 = detailVM.getPlanDateTime();
                    }
                    updateRegistration(3, detailVMPlanDateTime1);


                    if (detailVMPlanDateTime1 != null) {
                        // read detailVM.planDateTime.get()
                        detailVMPlanDateTime = detailVMPlanDateTime1.get();
                    }
            }
            // Mask 0xd0 is 0x10 (imageRes) | 0x40 | 0x80, and the value read here is a primitive
            // int from an ObservableInt.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (detailVM != null) {
                        // read detailVM.imageRes
                        detailVMImageRes1 = detailVM.getImageRes();
                    }
                    updateRegistration(4, detailVMImageRes1);


                    if (detailVMImageRes1 != null) {
                        // read detailVM.imageRes.get()
                        detailVMImageRes = detailVMImageRes1.get();
                    }
            }
            // Mask 0xe0 is 0x20 (code) | 0x40 | 0x80.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (detailVM != null) {
                        // read detailVM.code
                        detailVMCode1 = detailVM.getCode();
                    }
                    updateRegistration(5, detailVMCode1);


                    if (detailVMCode1 != null) {
                        // read detailVM.code.get()
                        detailVMCode = detailVMCode1.get();
                    }
            }
        }
        // The view updates reuse the same masks as the reads, so a view is touched only when its
        // value was read in this pass.
        if ((dirtyFlags & 0xd0L) != 0) {

            ViewBindingAdapters.onSetImageRes(this.expandCollapse, detailVMImageRes);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, detailVMTemplateName);
        }
        // Only a full invalidate sets the listener. It is installed once, because the callback
        // looks up the model at click time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.qdTvCreateOrder.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, detailVMSpaceDesc);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEquipmentId, detailVMCode);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEquipmentName, detailVMEquipmentName);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanTime, detailVMPlanDateTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // detailVM != null
        boolean detailVMJavaLangObjectNull = false;
        // detailVM.createOrderClick != null
        boolean detailVMCreateOrderClickJavaLangObjectNull = false;
        // detailVM.createOrderClick
        Command detailVMCreateOrderClick = null;
        // detailVM
        com.taldabex.property.em.viewmodel.EmEquipmentDetailViewModel detailVM = mDetailVM;



        // sourceId is not checked because mCallback6 is the only callback. The click does nothing
        // when there is no model or when its createOrderClick is null; otherwise it runs that
        // command's action.
        detailVMJavaLangObjectNull = (detailVM) != (null);
        if (detailVMJavaLangObjectNull) {



            detailVMCreateOrderClick = detailVM.getCreateOrderClick();

            detailVMCreateOrderClickJavaLangObjectNull = (detailVMCreateOrderClick) != (null);
            if (detailVMCreateOrderClickJavaLangObjectNull) {




                detailVMCreateOrderClick.executeAction();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailVM.equipmentName
        flag 1 (0x2L): detailVM.spaceDesc
        flag 2 (0x4L): detailVM.templateName
        flag 3 (0x8L): detailVM.planDateTime
        flag 4 (0x10L): detailVM.imageRes
        flag 5 (0x20L): detailVM.code
        flag 6 (0x40L): detailVM
        flag 7 (0x80L): null
    flag mapping end*/
}
