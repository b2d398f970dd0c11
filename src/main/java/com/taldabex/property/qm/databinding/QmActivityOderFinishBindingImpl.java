/*
 * Binds a view model's top-bar bean, empty-state bean and a visibility flag to a layout with two
 * included sub-bindings, and routes one button's click to the view model's command. Setters and
 * observable-field callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * then takes and clears those bits under the lock and re-reads only the observables whose bits are
 * set. It re-registers listeners on them, pushes the values into views and included bindings, and
 * finally runs the included bindings' own pending work. mDirtyFlags is shared between threads and
 * is only touched inside synchronized(this).
 */
package com.taldabex.property.qm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.qm.BR;

import app.command.Command;
import app.binding2.BindingAdapters;

/**
 * Implements the generated listener interface so the click listener created with id 1 calls back
 * into _internalCallbackOnClick.
 */
public class QmActivityOderFinishBindingImpl extends QmActivityOderFinishBinding implements com.taldabex.property.qm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: the root (slot 0) includes the empty-data layout stored in slot 6,
        // and the view in slot 2 includes the top-view layout stored in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_view_layout_empty_data"},
            new int[] {6},
            new int[] {com.taldabex.commonlib.R.layout.common_view_layout_empty_data});
        sIncludes.setIncludes(2, 
            new String[] {"common_include_oder_top_view"},
            new int[] {5},
            new int[] {com.taldabex.commonlib.R.layout.common_include_oder_top_view});
        // Views that have ids but no binding expressions go to slots 7 and 8, so mapBindings can
        // place them too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taldabex.property.qm.R.id.tab, 7);
        sViewsWithIds.put(com.taldabex.property.qm.R.id.view_pager, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    // State variable
    private long mDirtyFlags = -1L;

    public QmActivityOderFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a nine-slot array using the include and id tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private QmActivityOderFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable registration slots, matching ids 0 to 4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.taldabex.qdui.roundwidget.QDRoundButton) bindings[4]
            , (com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (com.taldabex.commonlib.databinding.CommonIncludeOderTopViewBinding) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // Clears the tags on views that mapBindings has already located.
        this.appbar.setTag(null);
        this.btNext.setTag(null);
        // Links the included binding to this one as a child.
        setContainedBinding(this.emptyLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.topViewLayout);
        setRootTag(root);
        // listeners
        mCallback6 = new com.taldabex.property.qm.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x40 and schedules the first executeBindings, which installs the click listener
        // and applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is part of every mask in executeBindings, so this
                // bit alone makes each group refresh.
                mDirtyFlags = 0x40L;
        }
        // The included bindings are invalidated too, so their own views refresh along with this
        // one.
        topViewLayout.invalidateAll();
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then each include; pending work anywhere returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topViewLayout.hasPendingBindings()) {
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
        // Only qmOrderVM is accepted; any other id returns false so the caller knows the variable
        // was not set here.
        if (BR.qmOrderVM == variableId) {
            setQmOrderVM((com.taldabex.property.qm.viewmodel.QmOderFinishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQmOrderVM(@Nullable com.taldabex.property.qm.viewmodel.QmOderFinishViewModel QmOrderVM) {
        this.mQmOrderVM = QmOrderVM;
        synchronized(this) {
            // Bit 0x20 is in all three value masks, so a new view model makes the next pass
            // re-read all three observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.qmOrderVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topViewLayout.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 1, 3 and 4 are registered in
        // executeBindings; a true result means a bit was set and a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeTopViewLayout((com.taldabex.commonlib.databinding.CommonIncludeOderTopViewBinding) object, fieldId);
            case 1 :
                return onChangeQmOrderVMTopViewBean((androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonOrderTopViewBean>) object, fieldId);
            case 2 :
                return onChangeEmptyLayout((com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding) object, fieldId);
            case 3 :
                return onChangeQmOrderVMObservableEmptyBean((androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonEmptyBean>) object, fieldId);
            case 4 :
                return onChangeQmOrderVMResultLayoutVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopViewLayout(com.taldabex.commonlib.databinding.CommonIncludeOderTopViewBinding TopViewLayout, int fieldId) {
        // Only BR._all counts; a change reported for a single property returns false and causes no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQmOrderVMTopViewBean(androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonOrderTopViewBean> QmOrderVMTopViewBean, int fieldId) {
        // ObservableField.set notifies with BR._all, so each set on topViewBean lands here.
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
    private boolean onChangeQmOrderVMObservableEmptyBean(androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonEmptyBean> QmOrderVMObservableEmptyBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQmOrderVMResultLayoutVisible(androidx.databinding.ObservableField<java.lang.Boolean> QmOrderVMResultLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits and
        // leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldabex.commonlib.bean.CommonOrderTopViewBean qmOrderVMTopViewBeanGet = null;
        java.lang.Boolean qmOrderVMResultLayoutVisibleGetBoolean = null;
        androidx.databinding.ObservableField<java.lang.Boolean> qmOrderVMResultLayoutVisible = null;
        com.taldabex.property.qm.viewmodel.QmOderFinishViewModel qmOrderVM = mQmOrderVM;
        androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonOrderTopViewBean> qmOrderVMTopViewBean = null;
        androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonEmptyBean> qmOrderVMObservableEmptyBean = null;
        boolean qmOrderVMResultLayoutVisibleGet = false;
        com.taldabex.commonlib.bean.CommonEmptyBean qmOrderVMObservableEmptyBeanGet = null;

        // 0x62 is full refresh (0x40), new view model (0x20) or topViewBean changed (0x2); a
        // change to the visibility field alone (0x10) skips this block.
        if ((dirtyFlags & 0x62L) != 0) {

                if (qmOrderVM != null) {
                    // read qmOrderVM.topViewBean
                    qmOrderVMTopViewBean = qmOrderVM.getTopViewBean();
                }
                // Registering in slot 1 sends later changes to onChangeQmOrderVMTopViewBean; a
                // null here, when the view model is missing, drops the old registration.
                updateRegistration(1, qmOrderVMTopViewBean);


                if (qmOrderVMTopViewBean != null) {
                    // read qmOrderVM.topViewBean.get()
                    qmOrderVMTopViewBeanGet = qmOrderVMTopViewBean.get();
                }
        }
        // 0x68 combines 0x40, 0x20 and the empty-bean bit 0x8.
        if ((dirtyFlags & 0x68L) != 0) {

                if (qmOrderVM != null) {
                    // read qmOrderVM.observableEmptyBean
                    qmOrderVMObservableEmptyBean = qmOrderVM.getObservableEmptyBean();
                }
                updateRegistration(3, qmOrderVMObservableEmptyBean);


                if (qmOrderVMObservableEmptyBean != null) {
                    // read qmOrderVM.observableEmptyBean.get()
                    qmOrderVMObservableEmptyBeanGet = qmOrderVMObservableEmptyBean.get();
                }
        }
        // 0x70 combines 0x40, 0x20 and the visibility bit 0x10.
        if ((dirtyFlags & 0x70L) != 0) {

                if (qmOrderVM != null) {
                    // read qmOrderVM.resultLayoutVisible
                    qmOrderVMResultLayoutVisible = qmOrderVM.getResultLayoutVisible();
                }
                updateRegistration(4, qmOrderVMResultLayoutVisible);


                if (qmOrderVMResultLayoutVisible != null) {
                    // read qmOrderVM.resultLayoutVisible.get()
                    qmOrderVMResultLayoutVisibleGetBoolean = qmOrderVMResultLayoutVisible.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(qmOrderVM.resultLayoutVisible.get())
                qmOrderVMResultLayoutVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(qmOrderVMResultLayoutVisibleGetBoolean);
        }
        // The listener is only installed on a full refresh, because it reads the current view
        // model at click time and need not change when the view model does.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btNext.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.emptyLayout.setEmptyBean(qmOrderVMObservableEmptyBeanGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The same flag drives both containers, so they are always shown or hidden together.
            BindingAdapters.bindVisible(this.mboundView1, qmOrderVMResultLayoutVisibleGet);
            BindingAdapters.bindVisible(this.mboundView3, qmOrderVMResultLayoutVisibleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.topViewLayout.setTopViewBean(qmOrderVMTopViewBeanGet);
        }
        // Runs the includes' pending bindings in this same pass, after their variables have been
        // set above.
        executeBindingsOn(topViewLayout);
        executeBindingsOn(emptyLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // qmOrderVM != null
        boolean qmOrderVMJavaLangObjectNull = false;
        // qmOrderVM.getCommandOnClick() != null
        boolean qmOrderVMGetCommandOnClickJavaLangObjectNull = false;
        // qmOrderVM.getCommandOnClick()
        Command<android.view.View> qmOrderVMGetCommandOnClick = null;
        // qmOrderVM
        com.taldabex.property.qm.viewmodel.QmOderFinishViewModel qmOrderVM = mQmOrderVM;



        // sourceId is not checked because this class creates only one listener; a null view model
        // or null command makes the click do nothing.
        qmOrderVMJavaLangObjectNull = (qmOrderVM) != (null);
        if (qmOrderVMJavaLangObjectNull) {


            qmOrderVMGetCommandOnClick = qmOrderVM.getCommandOnClick();

            qmOrderVMGetCommandOnClickJavaLangObjectNull = (qmOrderVMGetCommandOnClick) != (null);
            if (qmOrderVMGetCommandOnClickJavaLangObjectNull) {


                // The clicked view is passed to the command as its parameter.
                qmOrderVMGetCommandOnClick.executeWithParam(callbackArg_0);
            }
        }
    }
}
