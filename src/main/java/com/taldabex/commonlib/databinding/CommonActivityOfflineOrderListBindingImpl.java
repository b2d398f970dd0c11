/*
 * Binds an offline order list screen to its view model: a root RelativeLayout that holds a
 * RecyclerView and an included empty-state binding. setViewModel, invalidateAll and
 * observable-field callbacks set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits and re-reads only the view-model fields whose bits are set. It
 * pushes the empty-state bean into the included binding and the visibility flag onto the list,
 * then runs the included binding's own pending work. The included binding shares this binding's
 * lifecycle owner, and its pending state counts toward hasPendingBindings.
 */
package com.taldabex.commonlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.taldabex.commonlib.BR;
import app.binding2.BindingAdapters;

import com.taldabex.commonlib.R;

public class CommonActivityOfflineOrderListBindingImpl extends CommonActivityOfflineOrderListBinding {

    /**
     * There is one include at the root (index 0): the empty-data layout, which goes into slot 2 of
     * the three slots that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_view_layout_empty_data"},
            new int[] {2},
            new int[] {R.layout.common_view_layout_empty_data});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CommonActivityOfflineOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the three views by slot; the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonActivityOfflineOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here is the number of observable slots that onFieldChange handles, ids 0 to 2.
        super(bindingComponent, root, 3
            , (com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Marks the included binding as contained, so its rebind requests are forwarded to this
        // binding.
        setContainedBinding(this.emptyLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces every earlier bit, including the all-ones
                // initial value; 0x10 alone satisfies each mask in executeBindings (0x1d, 0x19,
                // 0x1c), so every value is applied again.
                mDirtyFlags = 0x10L;
        }
        // The included layout keeps its own flags, so it must be invalidated separately.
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
        // A pending rebind in the included layout also counts, because executeBindings runs it
        // through executeBindingsOn.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.orderList == variableId) {
            setViewModel((com.taldabex.commonlib.order.viewmodel.OfflineOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.taldabex.commonlib.order.viewmodel.OfflineOrderListViewModel OrderList) {
        this.viewModel = OrderList;
        synchronized(this) {
            // 0x8 lies inside both 0x19 and 0x1c, so a new model causes both observable fields to
            // be read and registered again against it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.orderList);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the empty-bean field, 2 is
        // the visibility field, and 1 is the included binding; any other id returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeObservableEmptyBean((androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonEmptyBean>) object, fieldId);
            case 1 :
                return onChangeEmptyLayout((com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding) object, fieldId);
            case 2 :
                return onChangeResultLayoutVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservableEmptyBean(androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonEmptyBean> OrderListObservableEmptyBean, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set reports) marks the bit;
        // returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultLayoutVisible(androidx.databinding.ObservableField<java.lang.Boolean> OrderListResultLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding EmptyLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 does not cause either view-model field to be re-read; it only keeps
                    // hasPendingBindings true until the next executeBindings.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive while the
            // rest of this method runs set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.taldabex.commonlib.order.viewmodel.OfflineOrderListViewModel viewModel = this.viewModel;
        // read viewModel.observableEmptyBean.get()
        com.taldabex.commonlib.bean.CommonEmptyBean viewModelObservableEmptyBeanGet = null;
        // read viewModel.resultLayoutVisible.get()
        boolean viewModelResultLayoutVisibleGet = false;

        // 0x1d is 0x10|0x8|0x4|0x1. Example: a visibility change sets 0x4; 0x4 & 0x19 is 0, so the
        // bean is neither re-read nor pushed, while 0x4 & 0x1c is non-zero, so visibility is read
        // and applied to the list.
        if ((dirtyFlags & 0x1dL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {

                        // read viewModel.observableEmptyBean
                        androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonEmptyBean> viewModelObservableEmptyBean = null;
                    if (viewModel != null) {
                        // read viewModel.observableEmptyBean
                        viewModelObservableEmptyBean = viewModel.getObservableEmptyBean();
                    }
                    // This runs even when the field is null, so a field from an earlier model
                    // stops reaching slot 0.
                    updateRegistration(0, viewModelObservableEmptyBean);


                    if (viewModelObservableEmptyBean != null) {
                        // read viewModel.observableEmptyBean.get()
                        viewModelObservableEmptyBeanGet = viewModelObservableEmptyBean.get();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        // read viewModel.resultLayoutVisible
                        androidx.databinding.ObservableField<java.lang.Boolean> viewModelResultLayoutVisible = null;
                    if (viewModel != null) {
                        // read viewModel.resultLayoutVisible
                        viewModelResultLayoutVisible = viewModel.getResultLayoutVisible();
                    }
                    updateRegistration(2, viewModelResultLayoutVisible);


                    // read viewModel.resultLayoutVisible.get()
                    viewModelResultLayoutVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResultLayoutVisible != null ? viewModelResultLayoutVisible.get() : null);
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.emptyLayout.setEmptyBean(viewModelObservableEmptyBeanGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            BindingAdapters.bindVisible(this.recyclerViewList, viewModelResultLayoutVisibleGet);
        }
        // Runs last, so the included binding sees the bean assigned just above.
        executeBindingsOn(emptyLayout);
    }
    // Dirty bits: 0x1 observableEmptyBean, 0x2 emptyLayout, 0x4 resultLayoutVisible,
    // 0x8 view model, 0x10 full rebind.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
