/*
 * Connects an order-finish screen layout to a PointOrderFinishViewModel and keeps its views in
 * step with that model. Setters and observable-field callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits under the same lock,
 * then updates only the views whose bits are set. The included top-view and empty-data bindings
 * are linked as contained bindings, receive their values here, and are executed at the end of each
 * pass. Clicks on the next button come back through _internalCallbackOnClick to a command read
 * from the current view model.
 */
package com.taldabex.property.point.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.point.BR;
import com.taldabex.property.point.generated.callback.OnClickListener;

/**
 * Implements the click listener interface so the OnClickListener wrapper can call back into
 * _internalCallbackOnClick with the id it was created with.
 */
public class PointActivityOrderFinishBindingImpl extends PointActivityOrderFinishBinding implements com.taldabex.property.point.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in total: 0 to 4 are tagged views in the layout, 5 and 6 are the two
        // includes, and 7 and 8 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The empty-data layout is included inside slot 0, the root, and its binding lands in slot
        // 6.
        sIncludes.setIncludes(0, 
            new String[] {"common_view_layout_empty_data"},
            new int[] {6},
            new int[] {com.taldabex.commonlib.R.layout.common_view_layout_empty_data});
        // The order top view is included inside slot 2, the app bar, and its binding lands in slot
        // 5.
        sIncludes.setIncludes(2, 
            new String[] {"point_include_order_top_view"},
            new int[] {5},
            new int[] {com.taldabex.property.point.R.layout.point_include_order_top_view});
        // Views that need a reference but no binding expressions are located by id: the tab strip
        // in slot 7 and the pager in slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taldabex.property.point.R.id.tab, 7);
        sViewsWithIds.put(com.taldabex.property.point.R.id.view_pager, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public PointActivityOrderFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 9-element array using the tables
        // above; the private constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PointActivityOrderFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, matching cases 0 to 3 of onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.taldabex.qdui.roundwidget.QDRoundButton) bindings[4]
            , (com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (com.taldabex.property.point.databinding.PointIncludeOrderTopViewBinding) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        this.appbar.setTag(null);
        this.btNext.setTag(null);
        // Links the included binding to this one so that its rebind requests go through this
        // binding.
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
        mCallback4 = new OnClickListener(this, 1);
        // Starts from the full-refresh bit, so the first pass binds everything, including the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 5 alone passes every mask in executeBindings (0x3c,
                // 0x34, 0x38, 0x30 and 0x20), so this one bit forces a full pass.
                mDirtyFlags = 0x20L;
        }
        // The includes keep their own flags, so each is invalidated separately.
        topViewLayout.invalidateAll();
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
        // Pending work in either include also counts, because this binding executes both at the
        // end of its pass.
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
        // Only pointVM is accepted; any other id returns false to tell the caller it was not
        // applied. A value of the wrong type fails the cast with ClassCastException.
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
            // Bit 4 is in masks 0x34, 0x38 and 0x30, so a new model refreshes the empty view, the
            // result views and the top view, but not the click listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.pointVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observable slot; an unknown slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopViewLayout((com.taldabex.property.point.databinding.PointIncludeOrderTopViewBinding) object, fieldId);
            case 1 :
                return onChangeEmptyLayout((com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding) object, fieldId);
            case 2 :
                return onChangePointVMObservableEmptyBean((androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonEmptyBean>) object, fieldId);
            case 3 :
                return onChangePointVMResultLayoutVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopViewLayout(com.taldabex.property.point.databinding.PointIncludeOrderTopViewBinding TopViewLayout, int fieldId) {
        // Only a whole-object change reported as BR._all marks bit 0; any other field id returns
        // false and schedules nothing. No mask in executeBindings tests bit 0, so the pass that
        // follows only reaches the trailing executeBindingsOn calls.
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
    private boolean onChangePointVMObservableEmptyBean(androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonEmptyBean> PointVMObservableEmptyBean, int fieldId) {
        // ObservableField.set() reports BR._all, so this is the path taken when the model swaps
        // its empty bean.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointVMResultLayoutVisible(androidx.databinding.ObservableField<java.lang.Boolean> PointVMResultLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives while the views are
        // being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the model, or any field in the chain, is null, so the
        // views receive null and false.
        java.lang.Boolean pointVMResultLayoutVisibleGet = null;
        boolean pointVMResultLayoutVisibleGetBoolean = false;
        com.taldabex.commonlib.bean.CommonEmptyBean pointVMObservableEmptyBeanGet = null;
        androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonEmptyBean> pointVMObservableEmptyBean = null;
        androidx.databinding.ObservableField<java.lang.Boolean> pointVMResultLayoutVisible = null;
        com.taldabex.property.point.viewmodel.PointOrderFinishViewModel pointVM = mPointVM;
        boolean pointVMObservableEmptyBeanEmptyLayoutVisible = false;

        // 0x3c covers bits 2 to 5; bits 0 and 1 need no reads from the model.
        if ((dirtyFlags & 0x3cL) != 0) {


                // 0x34 is bits 2, 4 and 5: the empty bean changed, the model was replaced, or a
                // full refresh is under way.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (pointVM != null) {
                            // read pointVM.observableEmptyBean
                            pointVMObservableEmptyBean = pointVM.getObservableEmptyBean();
                        }
                        // Moves the listener in slot 2 onto whichever field the model now returns,
                        // so later set() calls on it reach onFieldChange case 2.
                        updateRegistration(2, pointVMObservableEmptyBean);


                        if (pointVMObservableEmptyBean != null) {
                            // read pointVM.observableEmptyBean.get()
                            pointVMObservableEmptyBeanGet = pointVMObservableEmptyBean.get();
                        }


                        // A null bean leaves visibility false.
                        if (pointVMObservableEmptyBeanGet != null) {
                            // read pointVM.observableEmptyBean.get().emptyLayoutVisible
                            pointVMObservableEmptyBeanEmptyLayoutVisible = pointVMObservableEmptyBeanGet.getEmptyLayoutVisible();
                        }
                }
                // 0x38 is bits 3, 4 and 5. Example: only resultLayoutVisible changes, so
                // dirtyFlags is 0x8. 0x8 & 0x34 is 0 and 0x8 & 0x38 is 0x8, so only this block and
                // the two result views below are updated.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (pointVM != null) {
                            // read pointVM.resultLayoutVisible
                            pointVMResultLayoutVisible = pointVM.getResultLayoutVisible();
                        }
                        updateRegistration(3, pointVMResultLayoutVisible);


                        // A null field leaves the Boolean null; safeUnbox below turns that into
                        // false before it reaches bindVisible.
                        if (pointVMResultLayoutVisible != null) {
                            // read pointVM.resultLayoutVisible.get()
                            pointVMResultLayoutVisibleGet = pointVMResultLayoutVisible.get();
                        }


                        // read safeUnbox(pointVM.resultLayoutVisible.get())
                        pointVMResultLayoutVisibleGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(pointVMResultLayoutVisibleGet);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Set only on a full refresh, because the listener reads mPointVM at click time, so
            // replacing the model does not require re-attaching it.
            this.btNext.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The empty view's visibility and its content both come from the same bean read above.
            app.binding2.BindingAdapters.bindVisible(this.emptyLayout.getRoot(), pointVMObservableEmptyBeanEmptyLayoutVisible);
            this.emptyLayout.setEmptyBean(pointVMObservableEmptyBeanGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Both result containers take the same visibility value.
            app.binding2.BindingAdapters.bindVisible(this.mboundView1, pointVMResultLayoutVisibleGetBoolean);
            app.binding2.BindingAdapters.bindVisible(this.mboundView3, pointVMResultLayoutVisibleGetBoolean);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The top view receives the same model whenever the model is replaced or on a full
            // refresh.
            this.topViewLayout.setPointVM(pointVM);
        }
        // The includes run after this binding has pushed their variables, so they bind with the
        // values just set.
        executeBindingsOn(topViewLayout);
        executeBindingsOn(emptyLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // pointVM
        com.taldabex.property.point.viewmodel.PointOrderFinishViewModel pointVM = mPointVM;
        // pointVM != null
        boolean pointVMJavaLangObjectNull = false;
        // pointVM.getCommandOnClick()
        app.command.Command<android.view.View> pointVMCommandOnClick = null;
        // pointVM.getCommandOnClick() != null
        boolean pointVMCommandOnClickJavaLangObjectNull = false;



        // sourceId is not checked, since the only callback uses id 1. The model is read into a
        // local once. If the model or its command is null the click does nothing; otherwise the
        // clicked view is passed to the command.
        pointVMJavaLangObjectNull = (pointVM) != (null);
        if (pointVMJavaLangObjectNull) {


            // pointVM.getCommandOnClick()
            pointVMCommandOnClick = pointVM.getCommandOnClick();
            // pointVM.getCommandOnClick() != null
            pointVMCommandOnClickJavaLangObjectNull = (pointVMCommandOnClick) != (null);
            if (pointVMCommandOnClickJavaLangObjectNull) {


                pointVMCommandOnClick.executeWithParam(callbackArg_0);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topViewLayout
        flag 1 (0x2L): emptyLayout
        flag 2 (0x4L): pointVM.observableEmptyBean
        flag 3 (0x8L): pointVM.resultLayoutVisible
        flag 4 (0x10L): pointVM
        flag 5 (0x20L): null
    flag mapping end*/
}
