/*
 * Connects the order top view layout to a PointOrderFinishViewModel by tracking seven observable
 * fields of the model and copying their values into views. Each observable owns one bit of
 * mDirtyFlags, from 0x1 to 0x40. The model reference owns 0x80, and invalidateAll uses 0x100.
 * Setters and change callbacks set bits. executeBindings takes the flags under the lock, re-reads
 * only the fields whose bits are set, moves listeners with updateRegistration, and then writes
 * text or the image resource. The constructor maps 17 views and calls invalidateAll, so the first
 * pass updates everything.
 */
package com.taldabex.property.point.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.point.BR;
import com.taldabex.property.point.R;

public class PointIncludeOrderTopViewBindingImpl extends PointIncludeOrderTopViewBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views that have ids but no data expression are listed here, at slots 8 to 16. Slots
        // 0 to 7 hold the root and the seven data-bound views, whose tags the constructor clears.
        sViewsWithIds.put(R.id.order_analysis_ly, 8);
        sViewsWithIds.put(R.id.order_done_des, 9);
        sViewsWithIds.put(R.id.order_standard_des, 10);
        sViewsWithIds.put(R.id.order_total_des, 11);
        sViewsWithIds.put(R.id.order_code_des, 12);
        sViewsWithIds.put(R.id.order_plan_date_des, 13);
        sViewsWithIds.put(R.id.work_dsc, 14);
        sViewsWithIds.put(R.id.expand_layout, 15);
        sViewsWithIds.put(R.id.expandable_text, 16);
    }
    /**
     * The root ConstraintLayout in slot 0. It is kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1 sets every bit, so the binding reports pending work even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public PointIncludeOrderTopViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots hold the root, the seven data-bound views in slots 1 to 7 and the nine id-only
        // views in slots 8 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PointIncludeOrderTopViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 equals the seven observable cases in onFieldChange. Slot numbers do not follow the
        // field order: expandCollapse comes from slot 7 and orderName from slot 1. A slot change
        // must therefore update this list and sViewsWithIds together.
        super(bindingComponent, root, 7
            , (android.widget.ImageButton) bindings[7]
            , (com.taldabex.commonlib.widget.ExpandableTextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            );
        this.expandCollapse.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderCode.setTag(null);
        this.orderDoneNum.setTag(null);
        this.orderName.setTag(null);
        this.orderPlanDate.setTag(null);
        this.orderStandardNum.setTag(null);
        this.orderTotalNum.setTag(null);
        // Records this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // Queues the first pass with flag 0x100, which every mask in executeBindings includes, so
        // all seven fields are read.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x100 alone already matches every read and
                // write mask.
                mDirtyFlags = 0x100L;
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
        if (BR.pointVM == variableId) {
            setPointVM((com.taldabex.property.point.viewmodel.PointOrderFinishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPointVM(@Nullable com.taldabex.property.point.viewmodel.PointOrderFinishViewModel PointVM) {
        this.mPointVM = PointVM;
        synchronized(this) {
            // 0x80 is part of every mask. A new model, or null, makes the next pass re-read all
            // seven fields and move each listener to the new model's observables.
            mDirtyFlags |= 0x80L;
        }
        // Listeners of the pointVM property are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.pointVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passes to updateRegistration: 0
        // qualifiedNum, 1 doneNum, 2 imageRes, 3 templateName, 4 totalNum, 5 planDateTime, 6 code.
        // A true result means a dirty bit was set, and the base class then schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePointVMQualifiedNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePointVMDoneNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePointVMImageRes((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangePointVMTemplateName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePointVMTotalNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePointVMPlanDateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangePointVMCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePointVMQualifiedNum(androidx.databinding.ObservableField<java.lang.String> PointVMQualifiedNum, int fieldId) {
        // ObservableField and ObservableInt report a change of their value with BR._all, so only
        // that id marks the field dirty. Any other id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointVMDoneNum(androidx.databinding.ObservableField<java.lang.String> PointVMDoneNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the other callbacks. Bit 0x4 drives only the expandCollapse image.
     */
    private boolean onChangePointVMImageRes(androidx.databinding.ObservableInt PointVMImageRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointVMTemplateName(androidx.databinding.ObservableField<java.lang.String> PointVMTemplateName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointVMTotalNum(androidx.databinding.ObservableField<java.lang.String> PointVMTotalNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointVMPlanDateTime(androidx.databinding.ObservableField<java.lang.String> PointVMPlanDateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointVMCode(androidx.databinding.ObservableField<java.lang.String> PointVMCode, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets new bits and queues another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass uses one model even if setPointVM runs at the
        // same time.
        com.taldabex.property.point.viewmodel.PointOrderFinishViewModel pointVM = mPointVM;
        java.lang.String pointVMQualifiedNumGet = null;
        java.lang.String pointVMDoneNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> pointVMQualifiedNum = null;
        androidx.databinding.ObservableField<java.lang.String> pointVMDoneNum = null;
        java.lang.String pointVMCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> pointVMTemplateName = null;
        androidx.databinding.ObservableField<java.lang.String> pointVMTotalNum = null;
        // These defaults stay in place when the model or a field is null. Text views then receive
        // null text, and the image receives resource 0.
        int pointVMImageResGet = 0;
        androidx.databinding.ObservableInt pointVMImageRes = null;
        java.lang.String pointVMTemplateNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> pointVMPlanDateTime = null;
        androidx.databinding.ObservableField<java.lang.String> pointVMCode = null;
        java.lang.String pointVMPlanDateTimeGet = null;
        java.lang.String pointVMTotalNumGet = null;

        // 0x1ff covers all nine flags. Each inner block tests its own bit plus 0x180, which is set
        // when the model changed or everything was invalidated. For example, if only doneNum
        // changed, the flags are 0x2: the 0x182 test matches and 0x181 does not, so only doneNum
        // is re-read and only orderDoneNum is rewritten.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (pointVM != null) {
                        // read pointVM.qualifiedNum
                        pointVMQualifiedNum = pointVM.getQualifiedNum();
                    }
                    // Runs even when the observable is null, so a missing or replaced model drops
                    // the listener that slot 0 held on the old observable.
                    updateRegistration(0, pointVMQualifiedNum);


                    if (pointVMQualifiedNum != null) {
                        // read pointVM.qualifiedNum.get()
                        pointVMQualifiedNumGet = pointVMQualifiedNum.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (pointVM != null) {
                        // read pointVM.doneNum
                        pointVMDoneNum = pointVM.getDoneNum();
                    }
                    updateRegistration(1, pointVMDoneNum);


                    if (pointVMDoneNum != null) {
                        // read pointVM.doneNum.get()
                        pointVMDoneNumGet = pointVMDoneNum.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (pointVM != null) {
                        // read pointVM.imageRes
                        pointVMImageRes = pointVM.getImageRes();
                    }
                    updateRegistration(2, pointVMImageRes);


                    if (pointVMImageRes != null) {
                        // read pointVM.imageRes.get()
                        pointVMImageResGet = pointVMImageRes.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (pointVM != null) {
                        // read pointVM.templateName
                        pointVMTemplateName = pointVM.getTemplateName();
                    }
                    updateRegistration(3, pointVMTemplateName);


                    if (pointVMTemplateName != null) {
                        // read pointVM.templateName.get()
                        pointVMTemplateNameGet = pointVMTemplateName.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (pointVM != null) {
                        // read pointVM.totalNum
                        pointVMTotalNum = pointVM.getTotalNum();
                    }
                    updateRegistration(4, pointVMTotalNum);


                    if (pointVMTotalNum != null) {
                        // read pointVM.totalNum.get()
                        pointVMTotalNumGet = pointVMTotalNum.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (pointVM != null) {
                        // read pointVM.planDateTime
                        pointVMPlanDateTime = pointVM.getPlanDateTime();
                    }
                    updateRegistration(5, pointVMPlanDateTime);


                    if (pointVMPlanDateTime != null) {
                        // read pointVM.planDateTime.get()
                        pointVMPlanDateTimeGet = pointVMPlanDateTime.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (pointVM != null) {
                        // read pointVM.code
                        pointVMCode = pointVM.getCode();
                    }
                    updateRegistration(6, pointVMCode);


                    if (pointVMCode != null) {
                        // read pointVM.code.get()
                        pointVMCodeGet = pointVMCode.get();
                    }
            }
        }
        // Each write mask repeats its read mask, so a view is written only when its value was just
        // read. Without this, a local still holding its default would blank a view whose field
        // never changed.
        if ((dirtyFlags & 0x184L) != 0) {

            // expandCollapse receives resource 0 when the model or its imageRes is null.
            app.binding.ViewBindingAdapters.setImageResource(this.expandCollapse, pointVMImageResGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // orderCode shows the code field's current string, or null text when the model or the
            // field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderCode, pointVMCodeGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDoneNum, pointVMDoneNumGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderName, pointVMTemplateNameGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderPlanDate, pointVMPlanDateTimeGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStandardNum, pointVMQualifiedNumGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // orderTotalNum is written last. The order of these writes does not matter, because
            // each view depends on a single flag.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTotalNum, pointVMTotalNumGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): pointVM.qualifiedNum
        flag 1 (0x2L): pointVM.doneNum
        flag 2 (0x4L): pointVM.imageRes
        flag 3 (0x8L): pointVM.templateName
        flag 4 (0x10L): pointVM.totalNum
        flag 5 (0x20L): pointVM.planDateTime
        flag 6 (0x40L): pointVM.code
        flag 7 (0x80L): pointVM
        flag 8 (0x100L): null
    flag mapping end*/
}
