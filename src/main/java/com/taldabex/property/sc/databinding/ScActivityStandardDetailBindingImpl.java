/*
 * Keeps the views of the standard-detail screen in step with a ScStandardDetailViewModel held in
 * mDetailVM. Setting the model, or changing any of its ten observable fields, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock, re-reads only the fields whose bits are set, moves listeners onto them, and pushes
 * the values into text, visibility and an image. The flag mapping comment at the end ties each bit
 * to the local field id used by updateRegistration and onFieldChange, so the three must change
 * together.
 */
package com.taldabex.property.sc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.sc.BR;
import com.taldabex.property.sc.R;

public class ScActivityStandardDetailBindingImpl extends ScActivityStandardDetailBinding {

    /**
     * Null because mapBindings has no included layouts to resolve for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps three view ids to slots 13, 14 and 15 of the bindings array, so those views are found
     * by id; the slot numbers must match the indices the private constructor reads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.qd_base_color_EBF1F5, 13);
        sViewsWithIds.put(R.id.ll_detail_photo, 14);
        sViewsWithIds.put(R.id.rv_problem_list, 15);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scRoot;
    /**
     * Views kept here rather than in the superclass; scRoot is slot 0 and only has its tag
     * cleared, and the others are written by executeBindings.
     */
    @NonNull
    private final TextView tvPointName;
    @NonNull
    private final android.view.View middleDividerView;
    @NonNull
    private final TextView tvPhotoTip;
    @NonNull
    private final TextView tvAddress;
    @NonNull
    private final ImageView ivArrow;
    @NonNull
    private final TextView tvRemarkTip;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout remarkLayout;
    @NonNull
    private final TextView tvRemark;

    /**
     * Walks the view tree from root and fills a 16-slot array, one slot per mapped view, then
     * hands it to the private constructor.
     */
    public ScActivityStandardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one more than the highest slot, 15, taken from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 14, 13, 12, 15, 6, 4 and 3 go to the superclass in its parameter order; the rest are
     * kept in the private fields below.
     */
    private ScActivityStandardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable fields this binding can watch, matching the local field
        // ids 0 to 9 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 10
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.view.View) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.scRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to locate the view.
        this.scRoot.setTag(null);
        this.tvPointName = (TextView) bindings[1];
        this.tvPointName.setTag(null);
        this.middleDividerView = (android.view.View) bindings[10];
        this.middleDividerView.setTag(null);
        this.tvPhotoTip = (TextView) bindings[11];
        this.tvPhotoTip.setTag(null);
        this.tvAddress = (TextView) bindings[2];
        this.tvAddress.setTag(null);
        this.ivArrow = (ImageView) bindings[5];
        this.ivArrow.setTag(null);
        this.tvRemarkTip = (TextView) bindings[7];
        this.tvRemarkTip.setTag(null);
        this.remarkLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.remarkLayout.setTag(null);
        this.tvRemark = (TextView) bindings[9];
        this.tvRemark.setTag(null);
        // Views held by the superclass also have their tags cleared; rvPhotoList, topDividerLine,
        // tvOrderDesc and tvOrderTitle are written in executeBindings.
        this.rvPhotoList.setTag(null);
        this.topDividerLine.setTag(null);
        this.tvOrderDesc.setTag(null);
        this.tvOrderTitle.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last so every view field is assigned before the first rebind; it also replaces the
        // all-ones starting value of mDirtyFlags with bit 11 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x800, so the next pass refreshes every
                // view; for example 0x800 & 0xc80 is not zero, so tvPointName is set.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the writers use; any set bit, including one from a field change
        // not yet bound, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.detailVM is accepted; any other id returns false and leaves the binding untouched,
     * while a value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.detailVM == variableId) {
            setDetailVM((com.taldabex.property.sc.viewmodel.ScStandardDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; the next pass then shows null text, false visibility and image resource 0.
     */
    public void setDetailVM(@Nullable com.taldabex.property.sc.viewmodel.ScStandardDetailViewModel DetailVM) {
        this.mDetailVM = DetailVM;
        synchronized(this) {
            // Bit 10 (0x400) is in every group mask, so the next pass re-reads all ten fields from
            // the new model and moves each listener off the old model's fields.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding's own detailVM property that it changed, before the
        // rebind is queued.
        notifyPropertyChanged(BR.detailVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                return onChangeDetailVMAddressDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDetailVMOrderTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDetailVMRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeDetailVMPointName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeDetailVMPhotoLayoutVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeDetailVMOrderImageTagRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0 only for BR._all, which an ObservableField reports when set is called; any other
     * field id returns false and marks nothing. A true result lets the base class request a
     * rebind, so calling orderDesc.set ends in a pass with flags 0x1.
     */
    private boolean onChangeDetailVMOrderDesc(androidx.databinding.ObservableField<java.lang.String> DetailVMOrderDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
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
    private boolean onChangeDetailVMAddressDesc(androidx.databinding.ObservableField<java.lang.String> DetailVMAddressDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailVMOrderTitle(androidx.databinding.ObservableField<java.lang.String> DetailVMOrderTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailVMRemark(androidx.databinding.ObservableField<java.lang.String> DetailVMRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailVMPointName(androidx.databinding.ObservableField<java.lang.String> DetailVMPointName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailVMPhotoLayoutVisible(androidx.databinding.ObservableField<java.lang.Boolean> DetailVMPhotoLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) feeds mask 0xe00, which controls only the image on ivArrow.
     */
    private boolean onChangeDetailVMOrderImageTagRes(androidx.databinding.ObservableField<java.lang.Integer> DetailVMOrderImageTagRes, int fieldId) {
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
        // Every value is read into locals first and the views are written afterwards, each step
        // gated by the same bit mask.
        long dirtyFlags = 0;
        // Flags are copied and cleared inside the lock, so a change that arrives during this pass
        // sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of null, false and 0 are what the views receive when the model or a field
        // is missing.
        java.lang.String detailVMOrderDescGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> detailVMDividerLineVisible = null;
        java.lang.String detailVMAddressDescGet = null;
        java.lang.String detailVMOrderTitleGet = null;
        boolean detailVMMiddleDividerVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> detailVMOrderTitle = null;
        androidx.databinding.ObservableField<java.lang.String> detailVMRemark = null;
        int detailVMOrderImageTagResGet = 0;
        androidx.databinding.ObservableField<java.lang.String> detailVMAddressDesc = null;
        androidx.databinding.ObservableField<java.lang.String> detailVMOrderDesc = null;
        java.lang.String detailVMPointNameGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> detailVMMiddleDividerVisible = null;
        androidx.databinding.ObservableField<java.lang.String> detailVMPointName = null;
        boolean detailVMRemarkLayoutVisibleGet = false;
        boolean detailVMDividerLineVisibleGet = false;
        com.taldabex.property.sc.viewmodel.ScStandardDetailViewModel detailVM = mDetailVM;
        boolean detailVMPhotoLayoutVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> detailVMOrderImageTagRes = null;
        java.lang.String detailVMRemarkGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> detailVMRemarkLayoutVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> detailVMPhotoLayoutVisible = null;

        // 0xfff covers bits 0 to 11, so any pending change enters the read phase.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each group runs when its own bit, bit 10 (new model) or bit 11 (full refresh) is
            // set. With flags 0x1 from an orderDesc change, 0x1 & 0xc01 is 0x1 so this group runs,
            // while 0x1 & 0xc02 is 0 and the dividerLineVisible group is skipped.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (detailVM != null) {
                        // read detailVM.orderDesc
                        detailVMOrderDesc = detailVM.getOrderDesc();
                    }
                    // Moves the listener for local field 0 onto the current ObservableField, or
                    // drops it when that is null, so a later set on it reaches case 0 of
                    // onFieldChange.
                    updateRegistration(0, detailVMOrderDesc);


                    if (detailVMOrderDesc != null) {
                        // read detailVM.orderDesc.get()
                        detailVMOrderDescGet = detailVMOrderDesc.get();
                    }
            }
            // Boolean fields go through safeUnbox, so a missing model, field or value yields
            // false.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (detailVM != null) {
                        // read detailVM.dividerLineVisible
                        detailVMDividerLineVisible = detailVM.getDividerLineVisible();
                    }
                    updateRegistration(1, detailVMDividerLineVisible);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(detailVM.dividerLineVisible.get())
                    detailVMDividerLineVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(detailVMDividerLineVisible != null ? detailVMDividerLineVisible.get() : null);
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (detailVM != null) {
                        // read detailVM.addressDesc
                        detailVMAddressDesc = detailVM.getAddressDesc();
                    }
                    updateRegistration(4, detailVMAddressDesc);


                    if (detailVMAddressDesc != null) {
                        // read detailVM.addressDesc.get()
                        detailVMAddressDescGet = detailVMAddressDesc.get();
                    }
            }
            // Mask 0xe00 is bit 9 plus bits 10 and 11; safeUnbox turns a missing Integer into 0.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (detailVM != null) {
                        // read detailVM.orderImageTagRes
                        detailVMOrderImageTagRes = detailVM.getOrderImageTagRes();
                    }
                    updateRegistration(9, detailVMOrderImageTagRes);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(detailVM.orderImageTagRes.get())
                    detailVMOrderImageTagResGet = androidx.databinding.ViewDataBinding.safeUnbox(detailVMOrderImageTagRes != null ? detailVMOrderImageTagRes.get() : null);
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (detailVM != null) {
                        // read detailVM.remark
                        detailVMRemark = detailVM.getRemark();
                    }
                    updateRegistration(6, detailVMRemark);


                    if (detailVMRemark != null) {
                        // read detailVM.remark.get()
                        detailVMRemarkGet = detailVMRemark.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (detailVM != null) {
                        // read detailVM.pointName
                        detailVMPointName = detailVM.getPointName();
                    }
                    updateRegistration(7, detailVMPointName);


                    if (detailVMPointName != null) {
                        // read detailVM.pointName.get()
                        detailVMPointNameGet = detailVMPointName.get();
                    }
            }
            // This one flag later drives both tvRemarkTip and remarkLayout.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (detailVM != null) {
                        // read detailVM.remarkLayoutVisible
                        detailVMRemarkLayoutVisible = detailVM.getRemarkLayoutVisible();
                    }
                    updateRegistration(2, detailVMRemarkLayoutVisible);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(detailVM.remarkLayoutVisible.get())
                    detailVMRemarkLayoutVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(detailVMRemarkLayoutVisible != null ? detailVMRemarkLayoutVisible.get() : null);
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (detailVM != null) {
                        // read detailVM.middleDividerVisible
                        detailVMMiddleDividerVisible = detailVM.getMiddleDividerVisible();
                    }
                    updateRegistration(3, detailVMMiddleDividerVisible);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(detailVM.middleDividerVisible.get())
                    detailVMMiddleDividerVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(detailVMMiddleDividerVisible != null ? detailVMMiddleDividerVisible.get() : null);
            }
            // Mask 0xd00 is bit 8 plus bits 10 and 11; the one value later sets both tvPhotoTip
            // and rvPhotoList.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (detailVM != null) {
                        // read detailVM.photoLayoutVisible
                        detailVMPhotoLayoutVisible = detailVM.getPhotoLayoutVisible();
                    }
                    updateRegistration(8, detailVMPhotoLayoutVisible);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(detailVM.photoLayoutVisible.get())
                    detailVMPhotoLayoutVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(detailVMPhotoLayoutVisible != null ? detailVMPhotoLayoutVisible.get() : null);
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (detailVM != null) {
                        // read detailVM.orderTitle
                        detailVMOrderTitle = detailVM.getOrderTitle();
                    }
                    updateRegistration(5, detailVMOrderTitle);


                    if (detailVMOrderTitle != null) {
                        // read detailVM.orderTitle.get()
                        detailVMOrderTitleGet = detailVMOrderTitle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc80L) != 0) {

            // Writes reuse the read masks, so a view is touched only when its value was read in
            // this pass; with flags 0x1 only tvOrderDesc is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPointName, detailVMPointNameGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // middleDividerView follows only middleDividerVisible, through bindVisible from
            // app.binding2.
            app.binding2.BindingAdapters.bindVisible(this.middleDividerView, detailVMMiddleDividerVisibleGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // Photo tip and photo list get the same value, so they always share one visibility.
            app.binding2.BindingAdapters.bindVisible(this.tvPhotoTip, detailVMPhotoLayoutVisibleGet);
            app.binding2.BindingAdapters.bindVisible(this.rvPhotoList, detailVMPhotoLayoutVisibleGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, detailVMAddressDescGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // Passes the unboxed resource id, 0 when the field or model is missing.
            app.binding2.BindingAdapters.bindImageRes(this.ivArrow, detailVMOrderImageTagResGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            app.binding2.BindingAdapters.bindVisible(this.tvRemarkTip, detailVMRemarkLayoutVisibleGet);
            // Remark tip and remark layout get the same value, so they always share one
            // visibility.
            app.binding2.BindingAdapters.bindVisible(this.remarkLayout, detailVMRemarkLayoutVisibleGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, detailVMRemarkGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // topDividerLine is a superclass view driven by dividerLineVisible.
            app.binding2.BindingAdapters.bindVisible(this.topDividerLine, detailVMDividerLineVisibleGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDesc, detailVMOrderDescGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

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
        flag 4 (0x10L): detailVM.addressDesc
        flag 5 (0x20L): detailVM.orderTitle
        flag 6 (0x40L): detailVM.remark
        flag 7 (0x80L): detailVM.pointName
        flag 8 (0x100L): detailVM.photoLayoutVisible
        flag 9 (0x200L): detailVM.orderImageTagRes
        flag 10 (0x400L): detailVM
        flag 11 (0x800L): null
    flag mapping end*/
}
