/*
 * Binds a fragment layout to a QmOderDetailViewModel. The layout is a RelativeLayout root that
 * holds three included bindings: a top view, an operation-button area inside a FrameLayout, and an
 * empty-data view. Setting the view model, or changing any of its three observable fields, sets
 * bits in mDirtyFlags and asks for a rebind. executeBindings then takes a copy of those bits,
 * clears them, and re-reads only the affected fields. It pushes those values into the included
 * bindings and then runs each included binding's own pending work. Invalidation, the pending-work
 * check and the lifecycle owner are all passed on to the three included bindings so they stay in
 * step with this one.
 */
package com.taldabex.property.qm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taldabex.commonlib.bean.CommonEmptyBean;
import com.taldabex.commonlib.bean.CommonOrderTopViewBean;
import com.taldabex.property.qm.BR;
import com.taldabex.property.qm.viewmodel.QmOderDetailViewModel;

import app.binding2.BindingAdapters;

public class QmFragmentOderDetailBindingImpl extends QmFragmentOderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five view slots are tracked: 0 is the root, 1 is the FrameLayout, and 2, 3 and 4 hold
        // the included bindings, matching the casts of bindings[0] to bindings[4] in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Includes placed under the root (slot 0): the top view lands in slot 2 and the empty-data
        // view in slot 4. Names, slots and layout ids are paired by array position, so the three
        // arrays must keep the same length and order.
        sIncludes.setIncludes(0, 
            new String[] {"common_include_oder_top_view", "common_view_layout_empty_data"},
            new int[] {2, 4},
            new int[] {com.taldabex.commonlib.R.layout.common_include_oder_top_view,
                com.taldabex.commonlib.R.layout.common_view_layout_empty_data});
        // The operation-button layout is included under the FrameLayout (slot 1) and lands in slot
        // 3.
        sIncludes.setIncludes(1, 
            new String[] {"common_order_operation_btn_layout"},
            new int[] {3},
            new int[] {com.taldabex.commonlib.R.layout.common_order_operation_btn_layout});
        // No slots are assigned by view id, so all five slots are filled through the include table
        // above and the tagged bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;

    public QmFragmentOderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns the views and included
        // bindings indexed by slot. The count of 5 must match the size of the IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QmFragmentOderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable slots, which matches the case ids 0 to 5 in
        // onFieldChange and the low six dirty bits.
        super(bindingComponent, root, 6
            , (com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding) bindings[4]
            , (com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding) bindings[3]
            , (com.taldabex.commonlib.databinding.CommonIncludeOderTopViewBinding) bindings[2]
            );
        // Marking each included binding as contained ties it to this binding's rebind cycle.
        setContainedBinding(this.emptyLayout);
        // views
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag on a bound view only marks it for mapBindings, so it is cleared once the view
        // has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.rlBottomBtn);
        setContainedBinding(this.topViewLayout);
        setRootTag(root);
        // Queues the first full bind so the views show the current state as soon as this object is
        // built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 7 is set, but bit 0x80 is part of every mask tested in executeBindings
                // (0xea, 0xc2, 0xc8, 0xe0), so this one bit forces every field to be read again.
                mDirtyFlags = 0x80L;
        }
        // Each included binding keeps its own dirty state, so each is invalidated separately
        // before the rebind is queued.
        topViewLayout.invalidateAll();
        rlBottomBtn.invalidateAll();
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in an included binding also counts, because executeBindings runs the
        // included bindings through executeBindingsOn.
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
        // Only the qmOrderDetailVM variable is known here; any other id returns false and leaves
        // all state unchanged.
        if (BR.qmOrderDetailVM == variableId) {
            setQmOrderDetailVM((com.taldabex.property.qm.viewmodel.QmOderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQmOrderDetailVM(@Nullable com.taldabex.property.qm.viewmodel.QmOderDetailViewModel QmOrderDetailVM) {
        this.mQmOrderDetailVM = QmOrderDetailVM;
        synchronized(this) {
            // Flag 6 (0x40) appears in every read mask, so a new view model makes all three fields
            // be read again. With a null view model, visibility becomes false and both beans
            // become null.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.qmOrderDetailVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed down so the included bindings share this binding's lifecycle.
        topViewLayout.setLifecycleOwner(lifecycleOwner);
        rlBottomBtn.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Each case sets dirty bit 1
        // << slot, for example slot 3 sets 0x8 and slot 5 sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeTopViewLayout((com.taldabex.commonlib.databinding.CommonIncludeOderTopViewBinding) object, fieldId);
            case 1 :
                return onChangeQmOrderDetailVMResultLayoutVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeEmptyLayout((com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding) object, fieldId);
            case 3 :
                return onChangeQmOrderDetailVMObservableEmptyBean((androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonEmptyBean>) object, fieldId);
            case 4 :
                return onChangeRlBottomBtn((com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding) object, fieldId);
            case 5 :
                return onChangeQmOrderDetailVMTopViewBean((androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonOrderTopViewBean>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    private boolean onChangeTopViewLayout(com.taldabex.commonlib.databinding.CommonIncludeOderTopViewBinding TopViewLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets the flag; a change to one named property of
        // the included binding is ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQmOrderDetailVMResultLayoutVisible(androidx.databinding.ObservableField<java.lang.Boolean> QmOrderDetailVMResultLayoutVisible, int fieldId) {
        // ObservableField.set reports its change as BR._all, so a new visibility value sets flag 1
        // and returns true, which leads to a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding EmptyLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQmOrderDetailVMObservableEmptyBean(androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonEmptyBean> QmOrderDetailVMObservableEmptyBean, int fieldId) {
        // Sets flag 3 so that the empty bean is fetched again and handed to emptyLayout.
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
    private boolean onChangeQmOrderDetailVMTopViewBean(androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonOrderTopViewBean> QmOrderDetailVMTopViewBean, int fieldId) {
        // Sets flag 5 so that the top bean is read again and handed to topViewLayout.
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
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // rest of this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean qmOrderDetailVMResultLayoutVisibleGetValue = false;
        QmOderDetailViewModel qmOrderDetailVM = mQmOrderDetailVM;
        ObservableField<Boolean> qmOrderDetailVMResultLayoutVisible = null;
        CommonOrderTopViewBean qmOrderDetailVMTopViewBean = null;
        ObservableField<CommonOrderTopViewBean> qmOrderDetailVMTopViewBean1 = null;
        CommonEmptyBean qmOrderDetailVMObservableEmptyBeanGetValue = null;
        ObservableField<CommonEmptyBean> qmOrderDetailVMObservableEmptyBean = null;

        // 0xea is the union of the three masks below, so all view-model reads are skipped when
        // only the included-binding flags (0x1, 0x4, 0x10) are dirty.
        if ((dirtyFlags & 0xeaL) != 0) {
                // Mask 0xc2 covers the visibility field (0x2), the view model (0x40) and a full
                // invalidate (0x80). For example, after setQmOrderDetailVM, 0x40 & 0xc2 = 0x40, so
                // this block runs.
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (qmOrderDetailVM != null) {
                            // read qmOrderDetailVM.resultLayoutVisible
                            qmOrderDetailVMResultLayoutVisible = qmOrderDetailVM.getResultLayoutVisible();
                        }
                        // This runs even when the field is null, so the listener on an older field
                        // in slot 1 is dropped when the view model is replaced or cleared.
                        updateRegistration(1, qmOrderDetailVMResultLayoutVisible);

                    // read qmOrderDetailVM.resultLayoutVisible.get(), a missing value counts as false
                    qmOrderDetailVMResultLayoutVisibleGetValue = safeUnbox(qmOrderDetailVMResultLayoutVisible != null ? qmOrderDetailVMResultLayoutVisible.get() : null);
                }
                // Mask 0xc8 covers the empty-bean field (0x8), the view model and a full
                // invalidate.
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (qmOrderDetailVM != null) {
                            // read qmOrderDetailVM.observableEmptyBean
                            qmOrderDetailVMObservableEmptyBean = qmOrderDetailVM.getObservableEmptyBean();
                        }
                        updateRegistration(3, qmOrderDetailVMObservableEmptyBean);


                    // When the field is missing, the bean stays null, and that null is still
                    // passed to emptyLayout below.
                    if (qmOrderDetailVMObservableEmptyBean != null) {
                        // read qmOrderDetailVM.observableEmptyBean.get()
                        qmOrderDetailVMObservableEmptyBeanGetValue = qmOrderDetailVMObservableEmptyBean.get();
                    }
                }

            // Mask 0xe0 covers the top-bean field (0x20), the view model and a full invalidate.
            if ((dirtyFlags & 0xe0L) != 0) {

                        if (qmOrderDetailVM != null) {
                            // read qmOrderDetailVM.topViewBean
                            qmOrderDetailVMTopViewBean1 = qmOrderDetailVM.getTopViewBean();
                        }
                        updateRegistration(5, qmOrderDetailVMTopViewBean1);


                    if (qmOrderDetailVMTopViewBean1 != null) {
                        // read qmOrderDetailVM.topViewBean.get()
                        qmOrderDetailVMTopViewBean = qmOrderDetailVMTopViewBean1.get();
                    }
            }
        }
        // Each write runs only when its own group of flags is dirty, so a change to one field
        // leaves the other included views untouched.
        if ((dirtyFlags & 0xc8L) != 0) {
            this.emptyLayout.setEmptyBean(qmOrderDetailVMObservableEmptyBeanGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The visibility value goes to the root of the top view through
            // BindingAdapters.bindVisible; it is false whenever the view model or its field is
            // missing.
            BindingAdapters.bindVisible(this.topViewLayout.getRoot(), qmOrderDetailVMResultLayoutVisibleGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.topViewLayout.setTopViewBean(qmOrderDetailVMTopViewBean);
        }
        // The included bindings run last, so they see the values set just above in the same pass.
        executeBindingsOn(topViewLayout);
        executeBindingsOn(rlBottomBtn);
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topViewLayout
        flag 1 (0x2L): qmOrderDetailVM.resultLayoutVisible
        flag 2 (0x4L): emptyLayout
        flag 3 (0x8L): qmOrderDetailVM.observableEmptyBean
        flag 4 (0x10L): rlBottomBtn
        flag 5 (0x20L): qmOrderDetailVM.topViewBean
        flag 6 (0x40L): qmOrderDetailVM
        flag 7 (0x80L): null
    flag mapping end*/
}
