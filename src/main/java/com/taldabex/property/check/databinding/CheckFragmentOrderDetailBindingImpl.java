/*
 * Binds the order-detail fragment layout to a CheckOrderDetailViewModel: three observable fields
 * on the view model feed two included child bindings and the visibility of one of them. Setting
 * the view model, or a change reported on one of its observed fields, sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears the bits, re-reads only the fields
 * whose masks match, re-registers listeners on the ObservableField instances it found, and pushes
 * the values to the includes. The three included bindings share this binding's lifecycle owner,
 * invalidation and pending state, and are executed after the values are pushed.
 */
package com.taldabex.property.check.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.check.BR;

public class CheckFragmentOrderDetailBindingImpl extends CheckFragmentOrderDetailBinding  {

    /**
     * Describes the included layouts for each parent slot. The root (slot 0) holds the top view at
     * slot 2 and the empty-data view at slot 4. The FrameLayout at slot 1 holds the
     * operation-button layout at slot 3. The size 5 matches the five slots passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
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
        // No extra views are looked up by id, so every slot comes from a bound view or an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    // variables
    private long mDirtyFlags = -1L;
    public CheckFragmentOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a five-slot array with the two tagged
        // views and the three include bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CheckFragmentOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed field slots, matching local field ids 0 to 5 handled in
        // onFieldChange; bindings[4], [3] and [2] become emptyLayout, rlBottomBtn and
        // topViewLayout in the superclass.
        super(bindingComponent, root, 6
            , (com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding) bindings[4]
            , (com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding) bindings[3]
            , (com.taldabex.commonlib.databinding.CommonIncludeOderTopViewBinding) bindings[2]
            );
        // Marks each include as contained by this binding, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.emptyLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view, now that the field holds the
        // reference.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.rlBottomBtn);
        setContainedBinding(this.topViewLayout);
        // Tags the root with this binding, so a later bind or getBinding on the same view returns
        // this instance.
        setRootTag(root);
        // Starts with a full pass, so the includes get their first values even before a view model
        // is set.
        invalidateAll();
    }

    /**
     * mDirtyFlags starts at -1, and this call replaces it with 0x80 alone. That bit is enough to
     * refresh everything, because it is part of every mask tested in executeBindings (0xe6, 0xc2,
     * 0xc4, 0xe0). The includes are invalidated too, since their own state is not covered by these
     * bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        topViewLayout.invalidateAll();
        rlBottomBtn.invalidateAll();
        emptyLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding has any dirty bit or any of the three includes has pending
     * work; the includes are checked in turn and the first true ends the check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

    /**
     * Only the checkOderDetailVM id is accepted; any other id leaves state untouched and returns
     * false, so the caller can tell the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.checkOderDetailVM == variableId) {
            setCheckOderDetailVM((com.taldabex.property.check.viewmodel.CheckOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40, which every read mask in executeBindings includes, so a new view model, or
     * null, causes all three fields to be read again and their listeners moved to the new
     * observables.
     */
    @Override
    public void setCheckOderDetailVM(@Nullable com.taldabex.property.check.viewmodel.CheckOrderDetailViewModel CheckOderDetailVM) {
        this.mCheckOderDetailVM = CheckOderDetailVM;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.checkOderDetailVM);
        super.requestRebind();
    }

    /**
     * Passes the owner down to each include, so all four bindings share one lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topViewLayout.setLifecycleOwner(lifecycleOwner);
        rlBottomBtn.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration; executeBindings registers slots 1, 2
     * and 5, and each case casts the source to the type its slot holds. An unknown id returns
     * false, which means no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopViewLayout((com.taldabex.commonlib.databinding.CommonIncludeOderTopViewBinding) object, fieldId);
            case 1 :
                return onChangeCheckOderDetailVMObservableEmptyBean((androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonEmptyBean>) object, fieldId);
            case 2 :
                return onChangeCheckOderDetailVMTopViewBean((androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonOrderTopViewBean>) object, fieldId);
            case 3 :
                return onChangeEmptyLayout((com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding) object, fieldId);
            case 4 :
                return onChangeRlBottomBtn((com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding) object, fieldId);
            case 5 :
                return onChangeCheckOderDetailVMResultLayoutVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler marks its bit only for a BR._all notification and returns true to ask
     * for a rebind; other field ids return false and leave the flags alone. Example:
     * observableEmptyBean.set(...) notifies with BR._all, so slot 1 sets 0x2.
     */
    private boolean onChangeTopViewLayout(com.taldabex.commonlib.databinding.CommonIncludeOderTopViewBinding TopViewLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckOderDetailVMObservableEmptyBean(androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonEmptyBean> CheckOderDetailVMObservableEmptyBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckOderDetailVMTopViewBean(androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonOrderTopViewBean> CheckOderDetailVMTopViewBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The 0x1, 0x8 and 0x10 bits set by the include handlers are in none of the masks
     * executeBindings tests, so they only keep the flags non-zero until the next pass clears them.
     */
    private boolean onChangeEmptyLayout(com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding EmptyLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlBottomBtn(com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding RlBottomBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckOderDetailVMResultLayoutVisible(androidx.databinding.ObservableField<java.lang.Boolean> CheckOderDetailVMResultLayoutVisible, int fieldId) {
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
        // Taking and clearing the flags under the lock means a change arriving during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local. If it is null, each observable below stays
        // null, updateRegistration drops any earlier listener for that slot, and null values reach
        // the includes.
        com.taldabex.property.check.viewmodel.CheckOrderDetailViewModel checkOderDetailVM = mCheckOderDetailVM;
        androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonEmptyBean> checkOderDetailVMObservableEmptyBean = null;
        com.taldabex.commonlib.bean.CommonEmptyBean checkOderDetailVMObservableEmptyBeanGet = null;
        java.lang.Boolean checkOderDetailVMResultLayoutVisibleGet = null;
        androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonOrderTopViewBean> checkOderDetailVMTopViewBean = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxCheckOderDetailVMResultLayoutVisibleGet = false;
        com.taldabex.commonlib.bean.CommonOrderTopViewBean checkOderDetailVMTopViewBeanGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> checkOderDetailVMResultLayoutVisible = null;

        // 0xe6 is the union of the three read masks below, so the block is skipped when only
        // include bits (0x1, 0x8, 0x10) are set.
        if ((dirtyFlags & 0xe6L) != 0) {


            // 0xc2 is reinit 0x80, view model 0x40 and observableEmptyBean 0x2. Example: flags of
            // 0x2 alone match this mask but neither 0xc4 nor 0xe0, so only the empty bean is
            // re-read and pushed.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (checkOderDetailVM != null) {
                        // read CheckOderDetailVM.observableEmptyBean
                        checkOderDetailVMObservableEmptyBean = checkOderDetailVM.getObservableEmptyBean();
                    }
                    // Re-registers slot 1 on the current observable, so a later set() on it
                    // arrives in onFieldChange as local field 1.
                    updateRegistration(1, checkOderDetailVMObservableEmptyBean);


                    if (checkOderDetailVMObservableEmptyBean != null) {
                        // read CheckOderDetailVM.observableEmptyBean.get()
                        checkOderDetailVMObservableEmptyBeanGet = checkOderDetailVMObservableEmptyBean.get();
                    }
            }
            // 0xc4 adds the topViewBean bit 0x4 to the shared 0x80 and 0x40 bits; slot 2 is
            // re-registered the same way.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (checkOderDetailVM != null) {
                        // read CheckOderDetailVM.topViewBean
                        checkOderDetailVMTopViewBean = checkOderDetailVM.getTopViewBean();
                    }
                    updateRegistration(2, checkOderDetailVMTopViewBean);


                    if (checkOderDetailVMTopViewBean != null) {
                        // read CheckOderDetailVM.topViewBean.get()
                        checkOderDetailVMTopViewBeanGet = checkOderDetailVMTopViewBean.get();
                    }
            }
            // 0xe0 covers the resultLayoutVisible bit 0x20. safeUnbox turns a null Boolean,
            // whether from a null view model, field or value, into false.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (checkOderDetailVM != null) {
                        // read CheckOderDetailVM.resultLayoutVisible
                        checkOderDetailVMResultLayoutVisible = checkOderDetailVM.getResultLayoutVisible();
                    }
                    updateRegistration(5, checkOderDetailVMResultLayoutVisible);


                    if (checkOderDetailVMResultLayoutVisible != null) {
                        // read CheckOderDetailVM.resultLayoutVisible.get()
                        checkOderDetailVMResultLayoutVisibleGet = checkOderDetailVMResultLayoutVisible.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(CheckOderDetailVM.resultLayoutVisible.get())
                    androidxDatabindingViewDataBindingSafeUnboxCheckOderDetailVMResultLayoutVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(checkOderDetailVMResultLayoutVisibleGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc2L) != 0) {

            // Receives a null bean when the view model or its field is null; the write masks match
            // the read masks, so each value was read before it is pushed.
            this.emptyLayout.setEmptyBean(checkOderDetailVMObservableEmptyBeanGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The visibility flag is applied to the root view of the top-view include, not to this
            // layout's own views.
            app.binding2.BindingAdapters.bindVisible(this.topViewLayout.getRoot(), androidxDatabindingViewDataBindingSafeUnboxCheckOderDetailVMResultLayoutVisibleGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.topViewLayout.setTopViewBean(checkOderDetailVMTopViewBeanGet);
        }
        // The includes are executed after their variables are set, so each sees the values pushed
        // above in the same pass.
        executeBindingsOn(topViewLayout);
        executeBindingsOn(rlBottomBtn);
        executeBindingsOn(emptyLayout);
    }
    /* flag mapping
        flag 0 (0x1L): topViewLayout
        flag 1 (0x2L): checkOderDetailVM.observableEmptyBean
        flag 2 (0x4L): checkOderDetailVM.topViewBean
        flag 3 (0x8L): emptyLayout
        flag 4 (0x10L): rlBottomBtn
        flag 5 (0x20L): checkOderDetailVM.resultLayoutVisible
        flag 6 (0x40L): checkOderDetailVM
        flag 7 (0x80L): null
    flag mapping end*/
}
