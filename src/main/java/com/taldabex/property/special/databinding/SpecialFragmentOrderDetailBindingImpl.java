/*
 * Drives the order detail screen from a SpecialOrderDetailViewModel. The three included layouts
 * are mapped from the root as child bindings, and executeBindings copies three observable fields
 * of the model into them. mDirtyFlags holds one bit per tracked source, listed at its declaration;
 * setters and onFieldChange set bits, and executeBindings takes and clears them. Each observable
 * field that is read gets subscribed with updateRegistration, so a later change reaches
 * onFieldChange and schedules a rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to all three child bindings.
 */
package com.taldabex.property.special.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.taldabex.commonlib.R;
import com.taldabex.property.special.BR;

import app.binding2.BindingAdapters;

public class SpecialFragmentOrderDetailBindingImpl extends SpecialFragmentOrderDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: slot 0, the root RelativeLayout, includes the top view at slot 2 and
        // the empty layout at slot 4, while slot 1, the FrameLayout, includes the button layout at
        // slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_include_oder_top_view", "common_view_layout_empty_data"},
            new int[] {2, 4},
            new int[] {R.layout.common_include_oder_top_view,
                R.layout.common_view_layout_empty_data});
        sIncludes.setIncludes(1, 
            new String[] {"common_order_operation_btn_layout"},
            new int[] {3},
            new int[] {R.layout.common_order_operation_btn_layout});
        // No view is looked up by id, because every slot comes from tags or includes.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public SpecialFragmentOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 4 as laid out in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SpecialFragmentOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, matching ids 0 to 5 in onFieldChange: the three child bindings and
        // three observable fields of the model.
        super(bindingComponent, root, 6
            , (com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding) bindings[4]
            , (com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding) bindings[3]
            , (com.taldabex.commonlib.databinding.CommonIncludeOderTopViewBinding) bindings[2]
            );
        // setContainedBinding ties each child to this binding, so a rebind the child requests is
        // routed through this one.
        this.setContainedBinding(this.emptyLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.setContainedBinding(this.rlBottomBtn);
        this.setContainedBinding(this.topViewLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 replaces all bits and is part of every mask tested in executeBindings, so
                // all three model fields are read again. The children are invalidated too, so the
                // whole tree is redrawn.
                mDirtyFlags = 0x80L;
        }
        topViewLayout.invalidateAll();
        rlBottomBtn.invalidateAll();
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked under the lock and the children are asked
        // afterwards, outside it; any one with pending work makes the answer true.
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
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.specialOrderDetailVM is accepted, other ids return false, and an object of the
        // wrong type fails the cast.
        if (BR.specialOrderDetailVM == variableId) {
            setSpecialOrderDetailVM((com.taldabex.property.special.viewmodel.SpecialOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpecialOrderDetailVM(@Nullable com.taldabex.property.special.viewmodel.SpecialOrderDetailViewModel SpecialOrderDetailVM) {
        this.mSpecialOrderDetailVM = SpecialOrderDetailVM;
        synchronized(this) {
            // Bit 0x40 is in all three field masks, so a new model makes executeBindings read and
            // re-register all three of its observable fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.specialOrderDetailVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner, so they observe on the same lifecycle as this binding.
        topViewLayout.setLifecycleOwner(lifecycleOwner);
        rlBottomBtn.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or to a child binding; ids outside
        // 0 to 5 return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTopViewLayout((com.taldabex.commonlib.databinding.CommonIncludeOderTopViewBinding) object, fieldId);
            case 1 :
                return onChangeEmptyLayout((com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding) object, fieldId);
            case 2 :
                return onChangeRlBottomBtn((com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding) object, fieldId);
            case 3 :
                return onChangeSpecialOrderDetailVMResultLayoutVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeSpecialOrderDetailVMObservableEmptyBean((androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonEmptyBean>) object, fieldId);
            case 5 :
                return onChangeSpecialOrderDetailVMTopViewBean((androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonOrderTopViewBean>) object, fieldId);
        }
        return false;
    }
    /**
     * In each of these handlers, only a whole-object notification (BR._all, which
     * ObservableField.set sends) sets the bit and returns true; any other fieldId returns false
     * and schedules nothing.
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
    private boolean onChangeEmptyLayout(com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding EmptyLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlBottomBtn(com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding RlBottomBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: setting the model's resultLayoutVisible fires the listener registered at slot 3,
     * which sets 0x8, and the next pass runs only the 0xc8 branch, updating the top view's
     * visibility.
     */
    private boolean onChangeSpecialOrderDetailVMResultLayoutVisible(androidx.databinding.ObservableField<java.lang.Boolean> SpecialOrderDetailVMResultLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpecialOrderDetailVMObservableEmptyBean(androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonEmptyBean> SpecialOrderDetailVMObservableEmptyBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpecialOrderDetailVMTopViewBean(androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonOrderTopViewBean> SpecialOrderDetailVMTopViewBean, int fieldId) {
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
        // Flags are copied and zeroed under the lock, so a change that lands during this pass sets
        // bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean specialOrderDetailVMResultLayoutVisibleJavaLangBooleanUnboxSpecialOrderDetailVM = false;
        java.lang.Boolean specialOrderDetailVMResultLayoutVisibleGet = null;
        com.taldabex.commonlib.bean.CommonEmptyBean specialOrderDetailVMObservableEmptyBeanGet = null;
        com.taldabex.commonlib.bean.CommonOrderTopViewBean specialOrderDetailVMTopViewBeanGet = null;
        androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonEmptyBean> specialOrderDetailVMObservableEmptyBean = null;
        androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonOrderTopViewBean> specialOrderDetailVMTopViewBean = null;
        androidx.databinding.ObservableField<java.lang.Boolean> specialOrderDetailVMResultLayoutVisible = null;
        com.taldabex.property.special.viewmodel.SpecialOrderDetailViewModel specialOrderDetailVM = mSpecialOrderDetailVM;

        // 0xf8 covers bits 3 to 7: any model field change, a new model or a full invalidate. The
        // child-only bits 0 to 2 skip all the reads.
        if ((dirtyFlags & 0xf8L) != 0) {


            // 0xc8 = 0x80 | 0x40 | 0x08, meaning a full invalidate, a new model or a change of
            // resultLayoutVisible. A null model, field or value ends up as false through
            // safeUnbox.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (specialOrderDetailVM != null) {
                        // read SpecialOrderDetailVM.resultLayoutVisible
                        specialOrderDetailVMResultLayoutVisible = specialOrderDetailVM.getResultLayoutVisible();
                    }
                    // Registers slot 3 on the field just read; when that field is null, because
                    // the model or its field is null, the slot's previous listener is dropped.
                    updateRegistration(3, specialOrderDetailVMResultLayoutVisible);


                    if (specialOrderDetailVMResultLayoutVisible != null) {
                        // read SpecialOrderDetailVM.resultLayoutVisible.get()
                        specialOrderDetailVMResultLayoutVisibleGet = specialOrderDetailVMResultLayoutVisible.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(SpecialOrderDetailVM.resultLayoutVisible.get())
                specialOrderDetailVMResultLayoutVisibleJavaLangBooleanUnboxSpecialOrderDetailVM = androidx.databinding.ViewDataBinding.safeUnbox(specialOrderDetailVMResultLayoutVisibleGet);
            }
            // 0xd0 = 0x80 | 0x40 | 0x10, the same rule applied to observableEmptyBean, registered
            // at slot 4.
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (specialOrderDetailVM != null) {
                        // read SpecialOrderDetailVM.observableEmptyBean
                        specialOrderDetailVMObservableEmptyBean = specialOrderDetailVM.getObservableEmptyBean();
                    }
                    updateRegistration(4, specialOrderDetailVMObservableEmptyBean);


                    if (specialOrderDetailVMObservableEmptyBean != null) {
                        // read SpecialOrderDetailVM.observableEmptyBean.get()
                        specialOrderDetailVMObservableEmptyBeanGet = specialOrderDetailVMObservableEmptyBean.get();
                    }
            }
            // 0xe0 = 0x80 | 0x40 | 0x20, the same rule applied to topViewBean, registered at slot
            // 5.
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (specialOrderDetailVM != null) {
                        // read SpecialOrderDetailVM.topViewBean
                        specialOrderDetailVMTopViewBean = specialOrderDetailVM.getTopViewBean();
                    }
                    updateRegistration(5, specialOrderDetailVMTopViewBean);


                    if (specialOrderDetailVMTopViewBean != null) {
                        // read SpecialOrderDetailVM.topViewBean.get()
                        specialOrderDetailVMTopViewBeanGet = specialOrderDetailVMTopViewBean.get();
                    }
            }
        }
        // The writes repeat the read masks, so a child is updated only when its source was read in
        // this pass, and a null model passes null beans to the children.
        if ((dirtyFlags & 0xd0L) != 0) {
            this.emptyLayout.setEmptyBean(specialOrderDetailVMObservableEmptyBeanGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The flag is applied to the included top view's root, so the whole top section
            // follows resultLayoutVisible.
            BindingAdapters.bindVisible(this.topViewLayout.getRoot(), specialOrderDetailVMResultLayoutVisibleJavaLangBooleanUnboxSpecialOrderDetailVM);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.topViewLayout.setTopViewBean(specialOrderDetailVMTopViewBeanGet);
        }
        // Children run after their variables were set above, so they show the new values in this
        // same pass rather than a later one.
        executeBindingsOn(topViewLayout);
        executeBindingsOn(rlBottomBtn);
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topViewLayout
        flag 1 (0x2L): emptyLayout
        flag 2 (0x4L): rlBottomBtn
        flag 3 (0x8L): specialOrderDetailVM.resultLayoutVisible
        flag 4 (0x10L): specialOrderDetailVM.observableEmptyBean
        flag 5 (0x20L): specialOrderDetailVM.topViewBean
        flag 6 (0x40L): specialOrderDetailVM
        flag 7 (0x80L): null
    flag mapping end*/
}
