/*
 * Keeps the views of the standard-detail layout in step with a QmStandardDetailViewModel. It does
 * this by tracking changes as bits in one long dirty mask. setDetailVM sets the view-model bit,
 * and each ObservableField change reaches onFieldChange and sets that field's own bit. Either path
 * schedules a rebind. executeBindings takes and clears the mask under the lock, re-reads only the
 * observables whose bit (or the view-model or full-invalidate bit) is set, re-registers listeners
 * on them, and then pushes the values into the matching views. All access to the mask is
 * synchronized on this binding, and the constructor ends with invalidateAll so the first pass
 * binds everything.
 */
package com.taldabex.property.qm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.qm.BR;
import com.taldabex.property.qm.R;

import lib.base.binding.adapter.QmDetailBind;

/**
 * Concrete binding for the detail layout. The base class holds the views that have ids, and this
 * class adds the views that only carry binding expressions.
 */
public class QmActivityStandardDetailBindingImpl extends QmActivityStandardDetailBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that have an id but no binding expression fixed slots 11 to 13 in the
        // bindings array, after the slots of the bound views. The delegating constructor reads
        // them back from those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_detail_top, 11);
        sViewsWithIds.put(R.id.ll_detail_photo, 12);
        sViewsWithIds.put(R.id.rv_problem_list, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The mboundView fields are views that have binding expressions but no id, so they are reached
     * only through their slot in the bindings array: 3, 5, 6, 7, 8 and 9.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the inflated tree and fills a 14-slot array, indices 0 to 13, before the
     * real constructor casts each slot to its view type.
     */
    public QmActivityStandardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private QmActivityStandardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of local observable slots, matching the ids 0 to 7 used by
        // updateRegistration and onFieldChange. The array entries are handed to the base class in
        // its parameter order, not in slot order.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag the layout placed on each bound view, so the view's tag is free
        // for the app once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvPhotoList.setTag(null);
        this.topDividerLine.setTag(null);
        this.tvOrderDesc.setTag(null);
        this.tvOrderTitle.setTag(null);
        // Stores this binding on the root view so it can be found again from that view later.
        setRootTag(root);
        // Must run last, after every view field is assigned, because it schedules the first
        // executeBindings, which touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 9 (0x200). Every mask tested in executeBindings includes 0x200
                // (for example 0x200 & 0x301 = 0x200), so this one bit forces every read and every
                // view update.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any flag, field, view model or full invalidate is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the detailVM variable belongs to this layout. Any other id returns false so the
        // caller knows the variable was not consumed.
        if (BR.detailVM == variableId) {
            setDetailVM((com.taldabex.property.qm.viewmodel.QmStandardDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailVM(@Nullable com.taldabex.property.qm.viewmodel.QmStandardDetailViewModel DetailVM) {
        // The field is assigned before the bit is set. Flag 8 (0x100) is in every group mask, so a
        // new or null view model makes all eight observables be read again and re-registered.
        this.mDetailVM = DetailVM;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells listeners of the binding itself that its detailVM property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.detailVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and slot n maps
        // to dirty bit 1 << n. Returning true means a rebind is needed, and an unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailVMOrderDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDetailVMDividerLineVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDetailVMRemarkLayoutVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDetailVMMiddleDividerVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDetailVMOrderTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDetailVMRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDetailVMPhotoLayoutVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeDetailVMOrderImageTagRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailVMOrderDesc(androidx.databinding.ObservableField<java.lang.String> DetailVMOrderDesc, int fieldId) {
        // Only BR._all, the id an ObservableField reports on set, marks the field dirty. Any other
        // property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1, bit 0x2. Each handler below uses the bit equal to 1 shifted by its
     * slot.
     */
    private boolean onChangeDetailVMDividerLineVisible(androidx.databinding.ObservableField<java.lang.Boolean> DetailVMDividerLineVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailVMRemarkLayoutVisible(androidx.databinding.ObservableField<java.lang.Boolean> DetailVMRemarkLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailVMMiddleDividerVisible(androidx.databinding.ObservableField<java.lang.Boolean> DetailVMMiddleDividerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailVMOrderTitle(androidx.databinding.ObservableField<java.lang.String> DetailVMOrderTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailVMRemark(androidx.databinding.ObservableField<java.lang.String> DetailVMRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailVMPhotoLayoutVisible(androidx.databinding.ObservableField<java.lang.Boolean> DetailVMPhotoLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 uses bit 0x80, the last per-field bit. Bit 0x100 is reserved for the view model
     * itself and 0x200 for invalidateAll.
     */
    private boolean onChangeDetailVMOrderImageTagRes(androidx.databinding.ObservableField<java.lang.Integer> DetailVMOrderImageTagRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset inside the lock. A change that lands while views are
        // being updated then sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reaches the views when the view model or a field is null: null
        // text, false for the visibility flags and 0 for the image resource.
        java.lang.String detailVMOrderDescGet = null;
        boolean detailVMDividerLineVisibleUnboxed = false;
        boolean detailVMRemarkLayoutVisibleUnboxed = false;
        boolean detailVMMiddleDividerVisibleUnboxed = false;
        com.taldabex.property.qm.viewmodel.QmStandardDetailViewModel detailVM = mDetailVM;
        java.lang.String detailVMOrderTitleGet = null;
        java.lang.String detailVMRemarkGet = null;
        java.lang.Integer detailVMOrderImageTagResGet = null;
        int detailVMOrderImageTagResUnboxed = 0;
        boolean detailVMPhotoLayoutVisibleUnboxed = false;
        androidx.databinding.ObservableField<java.lang.String> detailVMOrderDesc = null;
        java.lang.Boolean detailVMDividerLineVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> detailVMRemarkLayoutVisible = null;
        java.lang.Boolean detailVMRemarkLayoutVisibleGet = null;
        java.lang.Boolean detailVMMiddleDividerVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> detailVMDividerLineVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> detailVMMiddleDividerVisible = null;
        androidx.databinding.ObservableField<java.lang.String> detailVMOrderTitle = null;
        androidx.databinding.ObservableField<java.lang.String> detailVMRemark = null;
        java.lang.Boolean detailVMPhotoLayoutVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> detailVMPhotoLayoutVisible = null;
        androidx.databinding.ObservableField<java.lang.Integer> detailVMOrderImageTagRes = null;

        // 0x3ff covers all ten flags, so nothing is read when the mask is empty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is orderDesc (0x1), the view model (0x100) and invalidate (0x200). If only
            // remark changed, the mask is 0x20, and 0x20 & 0x301 = 0, so orderDesc is not re-read.
            if ((dirtyFlags & 0x301L) != 0) {

                    // read DetailVM.orderDesc
                    detailVMOrderDesc = (detailVM != null) ? detailVM.getOrderDesc() : null;
                    // Ties slot 0 to the current observable and drops the listener on any previous
                    // one. A null observable only unregisters, so later set() calls on it come
                    // back through onFieldChange case 0.
                    updateRegistration(0, detailVMOrderDesc);


                    if (detailVMOrderDesc != null) {
                        // read DetailVM.orderDesc.get()
                        detailVMOrderDescGet = detailVMOrderDesc.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    // read DetailVM.dividerLineVisible
                    detailVMDividerLineVisible = (detailVM != null) ? detailVM.getDividerLineVisible() : null;
                    updateRegistration(1, detailVMDividerLineVisible);


                    if (detailVMDividerLineVisible != null) {
                        // read DetailVM.dividerLineVisible.get()
                        detailVMDividerLineVisibleGet = detailVMDividerLineVisible.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(DetailVM.dividerLineVisible.get())
                    detailVMDividerLineVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(detailVMDividerLineVisibleGet);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    // read DetailVM.remarkLayoutVisible
                    detailVMRemarkLayoutVisible = (detailVM != null) ? detailVM.getRemarkLayoutVisible() : null;
                    updateRegistration(2, detailVMRemarkLayoutVisible);


                    if (detailVMRemarkLayoutVisible != null) {
                        // read DetailVM.remarkLayoutVisible.get()
                        detailVMRemarkLayoutVisibleGet = detailVMRemarkLayoutVisible.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(DetailVM.remarkLayoutVisible.get())
                    detailVMRemarkLayoutVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(detailVMRemarkLayoutVisibleGet);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    // read DetailVM.middleDividerVisible
                    detailVMMiddleDividerVisible = (detailVM != null) ? detailVM.getMiddleDividerVisible() : null;
                    updateRegistration(3, detailVMMiddleDividerVisible);


                    if (detailVMMiddleDividerVisible != null) {
                        // read DetailVM.middleDividerVisible.get()
                        detailVMMiddleDividerVisibleGet = detailVMMiddleDividerVisible.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(DetailVM.middleDividerVisible.get())
                    detailVMMiddleDividerVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(detailVMMiddleDividerVisibleGet);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    // read DetailVM.orderTitle
                    detailVMOrderTitle = (detailVM != null) ? detailVM.getOrderTitle() : null;
                    updateRegistration(4, detailVMOrderTitle);


                    if (detailVMOrderTitle != null) {
                        // read DetailVM.orderTitle.get()
                        detailVMOrderTitleGet = detailVMOrderTitle.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    // read DetailVM.remark
                    detailVMRemark = (detailVM != null) ? detailVM.getRemark() : null;
                    updateRegistration(5, detailVMRemark);


                    if (detailVMRemark != null) {
                        // read DetailVM.remark.get()
                        detailVMRemarkGet = detailVMRemark.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    // read DetailVM.photoLayoutVisible
                    detailVMPhotoLayoutVisible = (detailVM != null) ? detailVM.getPhotoLayoutVisible() : null;
                    updateRegistration(6, detailVMPhotoLayoutVisible);


                    if (detailVMPhotoLayoutVisible != null) {
                        // read DetailVM.photoLayoutVisible.get()
                        detailVMPhotoLayoutVisibleGet = detailVMPhotoLayoutVisible.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(DetailVM.photoLayoutVisible.get())
                    detailVMPhotoLayoutVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(detailVMPhotoLayoutVisibleGet);
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    // read DetailVM.orderImageTagRes
                    detailVMOrderImageTagRes = (detailVM != null) ? detailVM.getOrderImageTagRes() : null;
                    updateRegistration(7, detailVMOrderImageTagRes);


                    if (detailVMOrderImageTagRes != null) {
                        // read DetailVM.orderImageTagRes.get()
                        detailVMOrderImageTagResGet = detailVMOrderImageTagRes.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(DetailVM.orderImageTagRes.get())
                    detailVMOrderImageTagResUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(detailVMOrderImageTagResGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x380L) != 0) {

            QmDetailBind.setImageRes(this.mboundView3, detailVMOrderImageTagResUnboxed);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            QmDetailBind.setVisible(this.mboundView5, detailVMRemarkLayoutVisibleUnboxed);
            // One remarkLayoutVisible value drives both mboundView5 and mboundView6.
            QmDetailBind.setVisible(this.mboundView6, detailVMRemarkLayoutVisibleUnboxed);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text matches the current
            // one, so rebinding an unchanged string does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, detailVMRemarkGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            QmDetailBind.setVisible(this.mboundView8, detailVMMiddleDividerVisibleUnboxed);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            QmDetailBind.setVisible(this.mboundView9, detailVMPhotoLayoutVisibleUnboxed);
            // photoLayoutVisible controls both the photo label view and rvPhotoList together.
            QmDetailBind.setVisible(this.rvPhotoList, detailVMPhotoLayoutVisibleUnboxed);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            QmDetailBind.setVisible(this.topDividerLine, detailVMDividerLineVisibleUnboxed);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDesc, detailVMOrderDescGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTitle, detailVMOrderTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailVM.orderDesc
        flag 1 (0x2L): detailVM.dividerLineVisible
        flag 2 (0x4L): detailVM.remarkLayoutVisible
        flag 3 (0x8L): detailVM.middleDividerVisible
        flag 4 (0x10L): detailVM.orderTitle
        flag 5 (0x20L): detailVM.remark
        flag 6 (0x40L): detailVM.photoLayoutVisible
        flag 7 (0x80L): detailVM.orderImageTagRes
        flag 8 (0x100L): detailVM
        flag 9 (0x200L): null
    flag mapping end*/
}
