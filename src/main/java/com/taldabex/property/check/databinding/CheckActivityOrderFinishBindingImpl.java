/*
 * Connects the order-finish screen's views to a CheckOrderFinishViewModel and keeps them in step
 * with it. Setting the view model, a change in any of its three ObservableFields, or a change in
 * either included layout sets a bit in mDirtyFlags and requests a rebind. The three fields are the
 * result visibility flag, the empty-state bean and the top-view bean. executeBindings takes and
 * clears the bits under the lock, reads only the values those bits cover, pushes them into the
 * views, then runs both included bindings. A click on btNext goes through _internalCallbackOnClick
 * to the view model's click command.
 */
package com.taldabex.property.check.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.check.BR;

import app.binding2.BindingAdapters;
import app.command.Command;

public class CheckActivityOrderFinishBindingImpl extends CheckActivityOrderFinishBinding implements com.taldabex.property.check.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of 9 matches the 9 slots passed to mapBindings. The view at slot 0 includes
        // the empty-data layout into slot 6, and the view at slot 2 (the app bar) includes the
        // top-view layout into slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_view_layout_empty_data"},
            new int[] {6},
            new int[] {com.taldabex.commonlib.R.layout.common_view_layout_empty_data});
        sIncludes.setIncludes(2, 
            new String[] {"common_include_oder_top_view"},
            new int[] {5},
            new int[] {com.taldabex.commonlib.R.layout.common_include_oder_top_view});
        // These views are found only by id and have no bound expressions: tab fills slot 7 and
        // view_pager fills slot 8, and both go to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taldabex.property.check.R.id.tab, 7);
        sViewsWithIds.put(com.taldabex.property.check.R.id.view_pager, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The coordinator at slot 1 and the constraint layout at slot 3 are shown or hidden together
     * with the top view, all from the same resultLayoutVisible value.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * A single listener with source id 1 is built once in the constructor. It is attached to
     * btNext only when the full-rebind bit 0x40 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings walks the root's view tree and fills a 9-element array by slot number (tagged
     * views, included bindings, id-only views). The private constructor then unpacks that array.
     */
    public CheckActivityOrderFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CheckActivityOrderFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable ids (0 to 4) that onFieldChange and
        // updateRegistration share.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.taldabex.qdui.roundwidget.QDRoundButton) bindings[4]
            , (com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (com.taldabex.commonlib.databinding.CommonIncludeOderTopViewBinding) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        this.appbar.setTag(null);
        this.btNext.setTag(null);
        // Registers the included empty layout as a child of this binding, so its rebinds are
        // driven from this parent.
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
        mCallback4 = new com.taldabex.property.check.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings attaches the click listener and
        // reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, which depends on nothing. Every mask in executeBindings (0x62,
                // 0x68, 0x70, 0x40) contains it, so setting only this bit refreshes everything,
                // and replacing the pending bits loses nothing.
                mDirtyFlags = 0x40L;
        }
        // The included layouts keep their own dirty flags, so they are invalidated separately;
        // executeBindings later runs them with executeBindingsOn.
        topViewLayout.invalidateAll();
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding's bits or either child's bindings are pending.
        // The lock guards mDirtyFlags, which the change handlers also set under the same lock.
        synchronized(this) {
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
        // Only BR.checkOrderVM is accepted; any other id returns false so the caller knows the
        // variable is not in this layout. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.checkOrderVM == variableId) {
            setCheckOrderVM((com.taldabex.property.check.viewmodel.CheckOrderFinishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckOrderVM(@Nullable com.taldabex.property.check.viewmodel.CheckOrderFinishViewModel CheckOrderVM) {
        this.mCheckOrderVM = CheckOrderVM;
        synchronized(this) {
            // 0x20 is flag 5, and every read mask (0x62, 0x68, 0x70) contains it, so a new view
            // model, or null, re-reads and re-registers all three observable fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.checkOrderVM);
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
        // localFieldId is the id given to updateRegistration: 1, 3 and 4 are the view model
        // fields, and 0 and 2 are the included bindings. Returning true tells the framework a
        // rebind is needed; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopViewLayout((com.taldabex.commonlib.databinding.CommonIncludeOderTopViewBinding) object, fieldId);
            case 1 :
                return onChangeCheckOrderVMResultLayoutVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeEmptyLayout((com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding) object, fieldId);
            case 3 :
                return onChangeCheckOrderVMObservableEmptyBean((androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonEmptyBean>) object, fieldId);
            case 4 :
                return onChangeCheckOrderVMTopViewBean((androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonOrderTopViewBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopViewLayout(com.taldabex.commonlib.databinding.CommonIncludeOderTopViewBinding TopViewLayout, int fieldId) {
        // ObservableField.set notifies with BR._all, so any set on the field marks bit 0x1 here.
        // Notifications for a single property are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckOrderVMResultLayoutVisible(androidx.databinding.ObservableField<java.lang.Boolean> CheckOrderVMResultLayoutVisible, int fieldId) {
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
    private boolean onChangeCheckOrderVMObservableEmptyBean(androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonEmptyBean> CheckOrderVMObservableEmptyBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckOrderVMTopViewBean(androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonOrderTopViewBean> CheckOrderVMTopViewBean, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change that arrives while binding
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the view model or a field is null: the visibility becomes
        // false and both beans become null.
        java.lang.Boolean caseNullableInvokeGetResultLayoutVisible = false;
        androidx.databinding.ObservableField<java.lang.Boolean> checkOrderVMResultLayoutVisible = null;
        com.taldabex.property.check.viewmodel.CheckOrderFinishViewModel checkOrderVM = mCheckOrderVM;
        androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonOrderTopViewBean> checkOrderVMTopViewBean = null;
        com.taldabex.commonlib.bean.CommonEmptyBean checkOrderVMObservableEmptyBeanGet = null;
        androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonEmptyBean> checkOrderVMObservableEmptyBean = null;
        com.taldabex.commonlib.bean.CommonOrderTopViewBean checkOrderVMTopViewBeanGet = null;
        java.lang.Boolean checkOrderVMResultLayoutVisibleGet = null;

        // 0x62 is 0x40, 0x20 and 0x02 together: a full rebind, a new view model, or a change to
        // resultLayoutVisible. For example, if only topViewBean was set, the bits are 0x10, so
        // only the 0x70 blocks run and this one is skipped.
        if ((dirtyFlags & 0x62L) != 0) {


                if (checkOrderVM != null) {
                    // read CheckOrderVM.resultLayoutVisible
                    checkOrderVMResultLayoutVisible = checkOrderVM.getResultLayoutVisible();
                }
                // Moves the id-1 listener to the current field, or drops it when the field is
                // null, so later sets on that field come back through onFieldChange case 1.
                updateRegistration(1, checkOrderVMResultLayoutVisible);


                if (checkOrderVMResultLayoutVisible != null) {
                    // read CheckOrderVM.resultLayoutVisible.get()
                    checkOrderVMResultLayoutVisibleGet = checkOrderVMResultLayoutVisible.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(CheckOrderVM.resultLayoutVisible.get())
                caseNullableInvokeGetResultLayoutVisible = androidx.databinding.ViewDataBinding.safeUnbox(checkOrderVMResultLayoutVisibleGet);
        }
        // 0x68 covers a full rebind, a new view model, or a change to observableEmptyBean (0x8).
        if ((dirtyFlags & 0x68L) != 0) {

                if (checkOrderVM != null) {
                    // read CheckOrderVM.observableEmptyBean
                    checkOrderVMObservableEmptyBean = checkOrderVM.getObservableEmptyBean();
                }
                updateRegistration(3, checkOrderVMObservableEmptyBean);
                if (checkOrderVMObservableEmptyBean != null) {
                    // read CheckOrderVM.observableEmptyBean.get()
                    checkOrderVMObservableEmptyBeanGet = checkOrderVMObservableEmptyBean.get();
                }
        }
        // 0x70 covers a full rebind, a new view model, or a change to topViewBean (0x10).
        if ((dirtyFlags & 0x70L) != 0) {

                if (checkOrderVM != null) {
                    // read CheckOrderVM.topViewBean
                    checkOrderVMTopViewBean = checkOrderVM.getTopViewBean();
                }
                updateRegistration(4, checkOrderVMTopViewBean);
                if (checkOrderVMTopViewBean != null) {
                    // read CheckOrderVM.topViewBean.get()
                    checkOrderVMTopViewBeanGet = checkOrderVMTopViewBean.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on a full rebind, because mCallback4 reads the current view model at
            // click time and need not be reset when the view model changes.
            this.btNext.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.emptyLayout.setEmptyBean(checkOrderVMObservableEmptyBeanGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // One unboxed flag drives three views, so the coordinator, the constraint layout and
            // the top view's root always share the same visibility.
            BindingAdapters.bindVisible(this.mboundView1, caseNullableInvokeGetResultLayoutVisible);
            BindingAdapters.bindVisible(this.mboundView3, caseNullableInvokeGetResultLayoutVisible);
            BindingAdapters.bindVisible(this.topViewLayout.getRoot(), caseNullableInvokeGetResultLayoutVisible);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.topViewLayout.setTopViewBean(checkOrderVMTopViewBeanGet);
        }
        // The children run after their beans are set above, so they show the new values in this
        // same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(topViewLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(emptyLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time. If it or its command is null, the click does
        // nothing. sourceId is not checked because only one listener exists (id 1).
        com.taldabex.property.check.viewmodel.CheckOrderFinishViewModel vM = mCheckOrderVM;
        boolean viewModelJavaLangObjectNull = false;
        Command<android.view.View> vMOnClick = null;
        boolean vMOnClickJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (vM) != (null);
        if (viewModelJavaLangObjectNull) {


            vMOnClick = vM.getCommandOnClick();

            vMOnClickJavaLangObjectNull = (vMOnClick) != (null);
            if (vMOnClickJavaLangObjectNull) {




                // The clicked view is passed through as the command's parameter.
                vMOnClick.executeWithParam(callbackArg_0);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topViewLayout
        flag 1 (0x2L): CheckOrderVM.resultLayoutVisible
        flag 2 (0x4L): emptyLayout
        flag 3 (0x8L): CheckOrderVM.observableEmptyBean
        flag 4 (0x10L): CheckOrderVM.topViewBean
        flag 5 (0x20L): CheckOrderVM
        flag 6 (0x40L): null
    flag mapping end*/
}
