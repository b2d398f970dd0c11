/*
 * Binds an order-finish screen layout to a ScOderFinishViewModel. The constructor maps the
 * inflated views: an app bar, two included bindings, a tab layout and a ViewPager2. setScOrderVM
 * stores the view model and sets a dirty bit. executeBindings then reads three observable fields
 * from it and pushes them into the empty-data include, the top-view include and the
 * CoordinatorLayout's visibility. Later changes to those fields reach onFieldChange, which sets
 * one dirty bit per field, and each bit limits the next pass to the views that depend on it.
 * Invalidation, pending checks, the lifecycle owner and execution are all passed on to the two
 * included bindings.
 */
package com.taldabex.property.sc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.sc.BR;

import app.binding2.BindingAdapters;

public class ScActivityOrderFinishBindingImpl extends ScActivityOrderFinishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in all. Slots 3 and 4 hold the included bindings, and slots 5 and 6
        // hold the tab and view pager, which have ids but no binding expressions.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The empty-data layout is included directly under view index 0, the root RelativeLayout,
        // and its binding goes into slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"common_view_layout_empty_data"},
            new int[] {4},
            new int[] { com.taldabex.commonlib.R.layout.common_view_layout_empty_data});
        // The top-view layout is included under view index 2, the AppBarLayout, and its binding
        // goes into slot 3.
        sIncludes.setIncludes(2, 
            new String[] {"common_include_oder_top_view"},
            new int[] {3},
            new int[] { com.taldabex.commonlib.R.layout.common_include_oder_top_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taldabex.property.sc.R.id.tab, 5);
        sViewsWithIds.put(com.taldabex.property.sc.R.id.view_pager, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final CoordinatorLayout mboundView1;

    public ScActivityOrderFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 7-element array that the private
        // constructor indexes by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ScActivityOrderFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observable slots, 0 to 4, which match the cases handled by onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.taldabex.commonlib.databinding.CommonIncludeOderTopViewBinding) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.appbar.setTag(null);
        // Registers the include as a child binding of this one.
        setContainedBinding(this.emptyLayout);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.topViewLayout);
        setRootTag(root);
        // Forces a first full pass, so all views are populated before any variable changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x40 is part of every mask in executeBindings, so
                // this one bit re-runs every branch.
                mDirtyFlags = 0x40L;
        }
        topViewLayout.invalidateAll();
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit, or if either included binding still has
            // work.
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
        // Only the scOrderVM variable is accepted. Any other id returns false and nothing is
        // stored.
        if (BR.scOrderVM == variableId) {
            setScOrderVM((com.taldabex.property.sc.viewmodel.ScOderFinishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScOrderVM(@Nullable com.taldabex.property.sc.viewmodel.ScOderFinishViewModel ScOrderVM) {
        mScOrderVM = ScOrderVM;
        synchronized(this) {
            // Bit 0x20 is in masks 0x64, 0x68 and 0x70, so replacing the view model re-reads all
            // three observable fields and re-registers their listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.scOrderVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings are not covered by the super call, so the owner is passed to each one
        // explicitly.
        topViewLayout.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slots 2, 3 and 4 are the
        // view-model fields registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeTopViewLayout((com.taldabex.commonlib.databinding.CommonIncludeOderTopViewBinding) object, fieldId);
            case 1 :
                return onChangeEmptyLayout((com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding) object, fieldId);
            case 2 :
                return onChangeScOrderVMTopViewBean((androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonOrderTopViewBean>) object, fieldId);
            case 3 :
                return onChangeScOrderVMObservableEmptyBean((androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonEmptyBean>) object, fieldId);
            case 4 :
                return onChangeScOrderVMResultLayoutVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopViewLayout(com.taldabex.commonlib.databinding.CommonIncludeOderTopViewBinding TopViewLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks this dirty. Any other property id returns
        // false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding EmptyLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScOrderVMTopViewBean(androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonOrderTopViewBean> ScOrderVMTopViewBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    // Bit 0x4 is in mask 0x64, so only the top-view bean is re-read and
                    // re-applied.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScOrderVMObservableEmptyBean(androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonEmptyBean> ScOrderVMObservableEmptyBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    // Bit 0x8 is in mask 0x68, so only the empty bean is re-read and re-applied.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScOrderVMResultLayoutVisible(androidx.databinding.ObservableField<java.lang.Boolean> ScOrderVMResultLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    // Bit 0x10 is in mask 0x70, so only the visibility is re-read and re-applied.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock. A change that arrives during this pass
            // then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> scOrderVMResultLayoutVisible = null;
        androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonOrderTopViewBean> scOrderVMTopViewBean = null;
        com.taldabex.commonlib.bean.CommonEmptyBean scOrderVMObservableEmptyBeanGet = null;
        // Local copy, so a concurrent setScOrderVM cannot swap the view model halfway through the
        // pass.
        com.taldabex.property.sc.viewmodel.ScOderFinishViewModel scOrderVM = mScOrderVM;
        java.lang.Boolean scOrderVMResultLayoutVisibleGet = null;
        com.taldabex.commonlib.bean.CommonOrderTopViewBean scOrderVMTopViewBeanGet = null;
        androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonEmptyBean> scOrderVMObservableEmptyBean = null;

        // 0x7c covers bits 0x4 to 0x40, so some view-model read is needed. Bits 0x1 and 0x2 alone
        // skip every read.
        if ((dirtyFlags & 0x7cL) != 0) {


            // For example, if only topViewBean changed, dirtyFlags is 0x4: 0x4 & 0x64 is non-zero,
            // while 0x4 & 0x68 and 0x4 & 0x70 are zero, so only this branch runs.
            if ((dirtyFlags & 0x64L) != 0) {

                        if (scOrderVM != null) {
                            // read ScOrderVM.topViewBean
                            scOrderVMTopViewBean = scOrderVM.getTopViewBean();
                        }
                        // Moves the listener in slot 2 onto the current field, or drops it when
                        // the view model or field is null. Later set() calls on that field then
                        // reach case 2 of onFieldChange.
                        updateRegistration(2, scOrderVMTopViewBean);


                if (scOrderVMTopViewBean != null) {
                    // read ScOrderVM.topViewBean.get()
                    scOrderVMTopViewBeanGet = scOrderVMTopViewBean.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                        if (scOrderVM != null) {
                            // read ScOrderVM.observableEmptyBean
                            scOrderVMObservableEmptyBean = scOrderVM.getObservableEmptyBean();
                        }
                        // Same as slot 2, for the empty-bean field in slot 3.
                        updateRegistration(3, scOrderVMObservableEmptyBean);


                if (scOrderVMObservableEmptyBean != null) {
                    // read ScOrderVM.observableEmptyBean.get()
                    scOrderVMObservableEmptyBeanGet = scOrderVMObservableEmptyBean.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                        if (scOrderVM != null) {
                            // read ScOrderVM.resultLayoutVisible
                            scOrderVMResultLayoutVisible = scOrderVM.getResultLayoutVisible();
                        }
                        // Same as slot 2, for the visibility field in slot 4.
                        updateRegistration(4, scOrderVMResultLayoutVisible);


                if (scOrderVMResultLayoutVisible != null) {
                    // read ScOrderVM.resultLayoutVisible.get()
                    scOrderVMResultLayoutVisibleGet = scOrderVMResultLayoutVisible.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            this.emptyLayout.setEmptyBean(scOrderVMObservableEmptyBeanGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // safeUnbox turns a null Boolean, including the no-view-model case, into false before
            // it reaches bindVisible.
            BindingAdapters.bindVisible(this.mboundView1, ViewDataBinding.safeUnbox(scOrderVMResultLayoutVisibleGet));
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.topViewLayout.setTopViewBean(scOrderVMTopViewBeanGet);
        }
        // Runs the included bindings now, right after their variables were set above, instead of
        // waiting for their own scheduled rebind.
        executeBindingsOn(topViewLayout);
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
