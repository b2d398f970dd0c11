/*
 * Binds an order-detail view model to a root RelativeLayout that holds a FrameLayout and three
 * included layouts: a top view, an empty-data view and a row of operation buttons. A 64-bit dirty
 * mask records what changed. The view-model setter sets bit 0x40, field-change callbacks set bits
 * 0x1 to 0x20, and invalidateAll sets 0x80. Each of these leads to requestRebind. executeBindings
 * then takes a snapshot of the mask and clears it under a lock. It reads only the view-model
 * fields whose masks match, re-registers listeners on them, pushes the values into the included
 * bindings and finally runs those bindings' own pending work.
 */
package com.taldabex.property.sc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.sc.BR;
import com.taldabex.property.sc.viewmodel.ScOderDetailViewModel;

import app.binding2.BindingAdapters;

public class ScFragmentOrderDetailBindingImpl extends ScFragmentOrderDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 is the root, 1 the FrameLayout, and 2 to 4 the included layouts.
        // The root (index 0) hosts the includes in slots 2 and 4, and the FrameLayout (index 1)
        // hosts the one in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_include_oder_top_view", "common_view_layout_empty_data"},
            new int[] {2, 4},
            new int[] {com.taldabex.commonlib.R.layout.common_include_oder_top_view,
                com.taldabex.commonlib.R.layout.common_view_layout_empty_data});
        sIncludes.setIncludes(1, 
            new String[] {"common_order_operation_btn_layout"},
            new int[] {3},
            new int[] {com.taldabex.commonlib.R.layout.common_order_operation_btn_layout});
        // No extra view is looked up by id, so only the root, the FrameLayout and the three
        // includes end up in the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout relativeLayoutRoot;
    @NonNull
    private final android.widget.FrameLayout frameLayoutContent;

    public ScFragmentOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a five-entry array laid out as
        // described by sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ScFragmentOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 6 is the number of listener slots that onFieldChange handles (cases 0 to 5).
        // The casts pick slots 4, 3 and 2 for the empty, button and top includes, matching the
        // array order set up in sIncludes.
        super(bindingComponent, root, 6
            , (com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding) bindings[4]
            , (com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding) bindings[3]
            , (com.taldabex.commonlib.databinding.CommonIncludeOderTopViewBinding) bindings[2]
            );
        // Registers each include as a child, so this binding drives its rebinds and its lifecycle
        // owner.
        setContainedBinding(this.emptyLayout);
        this.relativeLayoutRoot = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag left on the view for mapping, so the tag is free for other use.
        this.relativeLayoutRoot.setTag(null);
        this.frameLayoutContent = (android.widget.FrameLayout) bindings[1];
        this.frameLayoutContent.setTag(null);
        setContainedBinding(this.rlBottomBtn);
        setContainedBinding(this.topViewLayout);
        // Links the root view to this binding, so DataBindingUtil.getBinding on the root can find
        // it.
        setRootTag(root);
        // Marks everything dirty so the first pass reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of every mask tested in executeBindings (0xcd, 0xc1, 0xc4,
                // 0xc8), so this one bit forces all three reads. Assigning instead of OR-ing drops
                // nothing that matters.
                mDirtyFlags = 0x80L;
        }
        // Each include keeps its own dirty mask, so it must be invalidated separately.
        topViewLayout.invalidateAll();
        rlBottomBtn.invalidateAll();
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if this binding or any of the three includes still has a
            // non-zero mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topViewLayout.hasPendingBindings()) {
            return true;
        }
        if (rlBottomBtn.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than scOrderDetailVM, so a caller can tell that
        // this layout does not declare it.
        boolean variableSet = true;
        if (BR.scOrderDetailVM == variableId) {
            setScOrderDetailVM((ScOderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScOrderDetailVM(@Nullable ScOderDetailViewModel ScOrderDetailVM) {
        this.mScOrderDetailVM = ScOrderDetailVM;
        synchronized(this) {
            // Bit 0x40 is in every read mask, so a new view model, including null, makes all three
            // fields be re-read and re-registered.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding's bindable scOrderDetailVM property that it changed.
        notifyPropertyChanged(BR.scOrderDetailVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to every include so that each of them can observe lifecycle-aware
        // data as well.
        super.setLifecycleOwner(lifecycleOwner);
        topViewLayout.setLifecycleOwner(lifecycleOwner);
        rlBottomBtn.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slots 0, 2 and 3 are view-model
        // fields registered in executeBindings, and 1, 4 and 5 are the includes. Returning true
        // marks this binding dirty so that a rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeScOrderDetailVMTopViewBean((androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonOrderTopViewBean>) object, fieldId);
            case 1 :
                return onChangeTopViewLayout((com.taldabex.commonlib.databinding.CommonIncludeOderTopViewBinding) object, fieldId);
            case 2 :
                return onChangeScOrderDetailVMResultLayoutVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeScOrderDetailVMObservableEmptyBean((androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonEmptyBean>) object, fieldId);
            case 4 :
                return onChangeEmptyLayout((com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding) object, fieldId);
            case 5 :
                return onChangeRlBottomBtn((com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScOrderDetailVMTopViewBean(androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonOrderTopViewBean> ScOrderDetailVMTopViewBean, int fieldId) {
        // Only the whole-object change id counts, which is the id an ObservableField reports from
        // set, so it marks bit 0x1 for the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopViewLayout(com.taldabex.commonlib.databinding.CommonIncludeOderTopViewBinding TopViewLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is outside every mask in executeBindings, so it triggers no field
                    // read. It only keeps hasPendingBindings true until the next pass clears it.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScOrderDetailVMResultLayoutVisible(androidx.databinding.ObservableField<java.lang.Boolean> ScOrderDetailVMResultLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 selects the 0xc4 branch, which re-reads the visibility flag.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScOrderDetailVMObservableEmptyBean(androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonEmptyBean> ScOrderDetailVMObservableEmptyBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 selects the 0xc8 branch, which re-reads the empty-data bean.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding EmptyLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Like bit 0x2, bit 0x10 is tested by no read mask. The rebind it schedules
                    // still reaches executeBindingsOn(emptyLayout).
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlBottomBtn(com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding RlBottomBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 is likewise outside the read masks. The pass it schedules still
                    // runs the button include's bindings.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask in one locked step means that a change arriving mid-pass
        // sets fresh bits and schedules another pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean scOrderDetailVMResultLayoutVisibleGet = false;
        com.taldabex.commonlib.bean.CommonEmptyBean scOrderDetailVMObservableEmptyBeanGet = null;
        com.taldabex.commonlib.bean.CommonOrderTopViewBean scOrderDetailVMTopViewBeanGet = null;
        androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonOrderTopViewBean> scOrderDetailVMTopViewBean = null;
        androidx.databinding.ObservableField<java.lang.Boolean> scOrderDetailVMResultLayoutVisible = null;
        androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonEmptyBean> scOrderDetailVMObservableEmptyBean = null;
        com.taldabex.property.sc.viewmodel.ScOderDetailViewModel scOrderDetailVM = mScOrderDetailVM;

        // 0xcd is the union of the three branch masks below, so this test skips all reads when
        // only include bits such as 0x2, 0x10 or 0x20 are set.
        if ((dirtyFlags & 0xcdL) != 0) {
            // Example: after topViewBean.set(x) the mask is 0x1. Then 0x1 & 0xc1 = 0x1 runs this
            // branch, while 0x1 & 0xc4 = 0 and 0x1 & 0xc8 = 0 skip the other two.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (scOrderDetailVM != null) {
                    // read scOrderDetailVM.topViewBean
                    scOrderDetailVMTopViewBean = scOrderDetailVM.getTopViewBean();
                }
                // Moves the listener in slot 0 to the current field, or removes it when the view
                // model or the field is null, so a replaced view model stops driving this layout.
                updateRegistration(0, scOrderDetailVMTopViewBean);

                if (scOrderDetailVMTopViewBean != null) {
                    // read scOrderDetailVM.topViewBean.get()
                    scOrderDetailVMTopViewBeanGet = scOrderDetailVMTopViewBean.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (scOrderDetailVM != null) {
                    // read scOrderDetailVM.resultLayoutVisible
                    scOrderDetailVMResultLayoutVisible = scOrderDetailVM.getResultLayoutVisible();
                }
                // Slot 2 listens to the visibility field, so its set calls land in
                // onChangeScOrderDetailVMResultLayoutVisible.
                updateRegistration(2, scOrderDetailVMResultLayoutVisible);

                // read scOrderDetailVM.resultLayoutVisible.get(), null counts as false
                scOrderDetailVMResultLayoutVisibleGet = safeUnbox(scOrderDetailVMResultLayoutVisible != null ? scOrderDetailVMResultLayoutVisible.get() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (scOrderDetailVM != null) {
                    // read scOrderDetailVM.observableEmptyBean
                    scOrderDetailVMObservableEmptyBean = scOrderDetailVM.getObservableEmptyBean();
                }
                // Slot 3 listens to the empty-bean field, which feeds
                // onChangeScOrderDetailVMObservableEmptyBean.
                updateRegistration(3, scOrderDetailVMObservableEmptyBean);

                if (scOrderDetailVMObservableEmptyBean != null) {
                    // read scOrderDetailVM.observableEmptyBean.get()
                    scOrderDetailVMObservableEmptyBeanGet = scOrderDetailVMObservableEmptyBean.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc8L) != 0) {
            // The writes use the same masks as the reads, so a view is only touched when its
            // source was re-read. With a null view model, null is passed.
            this.emptyLayout.setEmptyBean(scOrderDetailVMObservableEmptyBeanGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The unboxed boolean drives the top include's root view, and it is false whenever the
            // view model, the field or its value is null.
            BindingAdapters.setVisible(this.topViewLayout.getRoot(), scOrderDetailVMResultLayoutVisibleGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.topViewLayout.setTopViewBean(scOrderDetailVMTopViewBeanGet);
        }
        // The includes run after their variables have been set above, so they apply the new values
        // in this same pass.
        executeBindingsOn(topViewLayout);
        executeBindingsOn(rlBottomBtn);
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scOrderDetailVM.topViewBean
        flag 1 (0x2L): topViewLayout
        flag 2 (0x4L): scOrderDetailVM.resultLayoutVisible
        flag 3 (0x8L): scOrderDetailVM.observableEmptyBean
        flag 4 (0x10L): emptyLayout
        flag 5 (0x20L): rlBottomBtn
        flag 6 (0x40L): scOrderDetailVM
        flag 7 (0x80L): null
    flag mapping end*/
}
