/*
 * Binds the phone-book fragment's views to an OrgViewModel through dirty bits: setBookOrgVM marks
 * 0x10, observable fields mark 0x1, 0x4 and 0x8 through onFieldChange, and invalidateAll marks
 * 0x20, which every read mask includes. executeBindings reads only the values whose bits are set,
 * moves listeners to the current observable fields, then updates the empty-data include, the count
 * text and the visibility of the list and the top bar. The included empty layout is invalidated,
 * given the lifecycle owner and executed together with this binding.
 */
package com.taldabex.property.phonebook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.phonebook.BR;
import com.taldabex.property.phonebook.R;
import com.taldabex.property.phonebook.viewmodel.OrgViewModel;

import app.binding2.BindingAdapters;

public class BookFragmentPhoneBookBindingImpl extends BookFragmentPhoneBookBinding  {

    /**
     * Slot 3, a RelativeLayout, holds the empty-data include, and its binding goes to slot 5 of
     * the 7-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * refresh_layout is found by id only and placed in slot 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(3, 
            new String[] {"common_view_layout_empty_data"},
            new int[] {5},
            new int[] {com.taldabex.commonlib.R.layout.common_view_layout_empty_data});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * TextView in slot 2 that shows totalCountItems; it has no public field.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    public BookFragmentPhoneBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 7 slots, using sIncludes and sViewsWithIds to place the include
        // and the id-only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BookFragmentPhoneBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, matching the localFieldIds 0 to 3 handled in onFieldChange.
        super(bindingComponent, root, 4
            , (com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding) bindings[5]
            , (com.taldabex.qdui.refresh.QDRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Ties the included empty-data binding to this one so it is bound together with it.
        setContainedBinding(this.emptyLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.refreshList.setTag(null);
        this.rlTopView.setTag(null);
        setRootTag(root);
        // Sets the bits to 0x20 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone forces every read, since each read mask contains it; for example 0x20
                // & 0x31 is nonzero.
                mDirtyFlags = 0x20L;
        }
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
        // Pending work in the included layout counts too, because executeBindings runs it.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only bookOrgVM is known here; any other id changes nothing and returns false.
        if (BR.bookOrgVM == variableId) {
            setBookOrgVM((OrgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookOrgVM(@Nullable OrgViewModel BookOrgVM) {
        this.mBookOrgVM = BookOrgVM;
        synchronized(this) {
            // Bit 0x10 is in every read mask, so a new model makes all four values be read again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bookOrgVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 rvLayoutVisible, 1 the empty layout, 2 observableEmptyBean, 3 totalCountItems,
        // matching the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeBookOrgVMRvLayoutVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeEmptyLayout((com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding) object, fieldId);
            case 2 :
                return onChangeBookOrgVMObservableEmptyBean((androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonEmptyBean>) object, fieldId);
            case 3 :
                return onChangeBookOrgVMTotalCountItems((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBookOrgVMRvLayoutVisible(androidx.databinding.ObservableField<java.lang.Boolean> BookOrgVMRvLayoutVisible, int fieldId) {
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
                    // Bit 0x2 is outside 0x3d and every later mask, so a pass caused only by this
                    // change reads none of this binding's values and only runs the included
                    // layout.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBookOrgVMObservableEmptyBean(androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonEmptyBean> BookOrgVMObservableEmptyBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBookOrgVMTotalCountItems(androidx.databinding.ObservableField<java.lang.String> BookOrgVMTotalCountItems, int fieldId) {
        // For example, totalCountItems.set("12") sets 0x8; only the 0x38 branches match it, so
        // only the count text is written again.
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
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes that arrive during the
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bookOrgVMTotalCountItemsGet = null;
        boolean bookOrgVMRvLayoutVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> bookOrgVMRvLayoutVisible = null;
        com.taldabex.commonlib.bean.CommonEmptyBean observableEmptyBeanGet = null;
        androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonEmptyBean> bookOrgVMObservableEmptyBean = null;
        boolean bookOrgVMTopViewVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> bookOrgVMTotalCountItems = null;
        OrgViewModel bookOrgVM = mBookOrgVM;

        // 0x3d is every bit except 0x2, and all later masks lie inside it.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                        if (bookOrgVM != null) {
                            // read bookOrgVM.rvLayoutVisible
                            bookOrgVMRvLayoutVisible = bookOrgVM.getRvLayoutVisible();
                        }
                updateRegistration(0, bookOrgVMRvLayoutVisible);


                // safeUnbox turns a null Boolean into false, so a field that holds no value binds
                // the list as false.
                if (bookOrgVMRvLayoutVisible != null) {
                    // read bookOrgVM.rvLayoutVisible.get()
                    bookOrgVMRvLayoutVisibleGet = safeUnbox(bookOrgVMRvLayoutVisible.get());
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                        if (bookOrgVM != null) {
                            // read bookOrgVM.observableEmptyBean
                            bookOrgVMObservableEmptyBean = bookOrgVM.getObservableEmptyBean();
                        }
                updateRegistration(2, bookOrgVMObservableEmptyBean);


                if (bookOrgVMObservableEmptyBean != null) {
                    // read bookOrgVM.observableEmptyBean.get()
                    observableEmptyBeanGet = bookOrgVMObservableEmptyBean.get();
                }
            }
            // topViewVisible is a plain getter, not an observable field, so it is read again only
            // when the model is replaced or on a full refresh (mask 0x30); with no model it stays
            // false.
            if ((dirtyFlags & 0x30L) != 0) {
                        if (bookOrgVM != null) {
                            // read bookOrgVM.topViewVisible
                            bookOrgVMTopViewVisibleGet = bookOrgVM.getTopViewVisible();
                        }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                        if (bookOrgVM != null) {
                            // read bookOrgVM.totalCountItems
                            bookOrgVMTotalCountItems = bookOrgVM.getTotalCountItems();
                        }
                // Moves the slot-3 listener onto the current field, or drops it when the field is
                // null.
                updateRegistration(3, bookOrgVMTotalCountItems);


                if (bookOrgVMTotalCountItems != null) {
                    // read bookOrgVM.totalCountItems.get()
                    bookOrgVMTotalCountItemsGet = bookOrgVMTotalCountItems.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // Stays null when the model or its field is absent.
            this.emptyLayout.setEmptyBean(observableEmptyBeanGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bookOrgVMTotalCountItemsGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            BindingAdapters.bindVisible(this.refreshList, bookOrgVMRvLayoutVisibleGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The top bar's visibility follows topViewVisible, which is read only under 0x30.
            BindingAdapters.bindVisible(this.rlTopView, bookOrgVMTopViewVisibleGet);
        }
        // The included layout's pending bindings run last, after its bean has been set.
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookOrgVM.rvLayoutVisible
        flag 1 (0x2L): emptyLayout
        flag 2 (0x4L): bookOrgVM.observableEmptyBean
        flag 3 (0x8L): bookOrgVM.totalCountItems
        flag 4 (0x10L): bookOrgVM
        flag 5 (0x20L): null
    flag mapping end*/
}
