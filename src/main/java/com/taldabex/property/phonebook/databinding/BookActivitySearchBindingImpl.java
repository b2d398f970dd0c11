/*
 * Binds the search screen's views to a SearchViewModel through a set of dirty bits: each change
 * marks a bit, and executeBindings later reads only the affected values and writes them to the
 * views. Setting the view model marks 0x20, observable fields reporting through onFieldChange mark
 * 0x1 to 0x10, and invalidateAll marks 0x40; every read mask includes both 0x20 and 0x40, so
 * either one forces a full pass. The back and history-clean buttons use click callbacks that look
 * up the view model's command at click time, while the cancel text gets its command bound
 * directly. The included empty-data layout is kept in step by forwarding invalidation, the
 * lifecycle owner, pending checks and binding execution to it.
 */
package com.taldabex.property.phonebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.phonebook.BR;
import com.taldabex.property.phonebook.R;

import app.binding.ViewBindingAdapters;
import app.command.Command;
import app.binding2.BindingAdapters;

/**
 * Implements the callback listener so both click callbacks created in the constructor call back
 * into _internalCallbackOnClick.
 */
public class BookActivitySearchBindingImpl extends BookActivitySearchBinding implements com.taldabex.property.phonebook.generated.callback.OnClickListener.Listener {

    /**
     * Root slot 0 includes the empty-data layout, and its binding lands in slot 8 of the 10-slot
     * bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression; iv_search_icon is placed in slot 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"common_view_layout_empty_data"},
            new int[] {8},
            new int[] {com.taldabex.commonlib.R.layout.common_view_layout_empty_data});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_search_icon, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * RecyclerView in slot 6 that shows the search-history adapter with a flex layout manager; it
     * has no public field, unlike rvSearchResults in slot 7.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root view and fills a 10-slot array, using sIncludes and sViewsWithIds
     * to place the included binding and the id-only views.
     */
    public BookActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BookActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching the localFieldIds 0 to 4 that
        // onFieldChange handles.
        super(bindingComponent, root, 5
            , (android.widget.ImageButton) bindings[1]
            , (com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding) bindings[8]
            , (com.taldabex.qdui.widget.QDClearEditText) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags the layout used to locate views for mapBindings, now that the views are
        // held in fields.
        this.back.setTag(null);
        // Ties the included empty-data binding to this one so it is bound together with it.
        setContainedBinding(this.emptyLayout);
        this.etSearch.setTag(null);
        this.ivSearchHistoryClean.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.rlSearchHistoryContainer.setTag(null);
        this.rvSearchResults.setTag(null);
        this.tvSearchCancel.setTag(null);
        // Associates the root view with this binding so it can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.taldabex.property.phonebook.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are the ones _internalCallbackOnClick switches on: 1 for the back
        // button, 2 for the history-clean button.
        mCallback3 = new com.taldabex.property.phonebook.generated.callback.OnClickListener(this, 2);
        // invalidateAll only schedules a pass, and it runs last so that pass finds both callbacks
        // already created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the bits instead of ORing them, because 0x40 alone is enough: every read mask
        // in executeBindings contains it, for example 0x40 & 0x61 is nonzero, so all values are
        // read again.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own dirty bits, so it has to be invalidated separately.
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
        // Pending work in the included layout also counts, because executeBindings runs that
        // layout too.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the searchVM variable is known here; any other id changes nothing and returns
        // false. A value of the wrong type fails the cast with ClassCastException.
        if (BR.searchVM == variableId) {
            setSearchVM((com.taldabex.property.phonebook.viewmodel.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchVM(@Nullable com.taldabex.property.phonebook.viewmodel.SearchViewModel SearchVM) {
        this.mSearchVM = SearchVM;
        synchronized(this) {
            // Bit 0x20 is part of every read mask, so a new view model makes every field be read
            // again and its listener registered again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.searchVM);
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
        // localFieldId is the slot given to updateRegistration: 0 searchText, 1
        // searchLayoutVisible, 2 observableEmptyBean, 4 searchResultVisible, with 3 for the empty
        // layout. True means a dirty bit was set, and false means the change was ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchVMSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSearchVMSearchLayoutVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSearchVMObservableEmptyBean((androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonEmptyBean>) object, fieldId);
            case 3 :
                return onChangeEmptyLayout((com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding) object, fieldId);
            case 4 :
                return onChangeSearchVMSearchResultVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Unknown slots report no change.
        return false;
    }
    private boolean onChangeSearchVMSearchText(androidx.databinding.ObservableField<java.lang.String> SearchVMSearchText, int fieldId) {
        // ObservableField reports set() under BR._all, so only that id marks a bit. For example,
        // searchText.set("a") sets 0x1, and in the next pass only the 0x61 branch and the etSearch
        // update run.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchVMSearchLayoutVisible(androidx.databinding.ObservableField<java.lang.Boolean> SearchVMSearchLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchVMObservableEmptyBean(androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonEmptyBean> SearchVMObservableEmptyBean, int fieldId) {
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
                    // Bit 0x8 is in no mask of executeBindings (0x77 leaves it out), so a pass
                    // caused only by this change reads none of this binding's values and only runs
                    // the included layout at the end.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchVMSearchResultVisible(androidx.databinding.ObservableField<java.lang.Boolean> SearchVMSearchResultVisible, int fieldId) {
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
        synchronized(this) {
            // The bits are copied and cleared under the lock, so any change that arrives while the
            // views are updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchVMSearchTextGet = null;
        com.taldabex.commonlib.bean.CommonEmptyBean observableEmptyBeanGet = null;
        androidx.databinding.ObservableField<java.lang.String> searchVMSearchText = null;
        com.taldabex.property.phonebook.viewmodel.SearchViewModel searchVM = mSearchVM;
        boolean searchVMSearchResultVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> searchVMSearchLayoutVisible = null;
        boolean searchVMSearchLayoutVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> searchVMSearchResultVisible = null;
        com.taldabex.property.phonebook.adapter.SearchHistoryKeyAdapter searchVMSearchHistoryAdapter = null;
        androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonEmptyBean> searchVMObservableEmptyBean = null;
        Command<View> cancelOnClick = null;

        // 0x77 covers every bit except 0x8, and all later masks lie inside it; when none of these
        // bits is set, no value is read and only the included layout is run.
        if ((dirtyFlags & 0x77L) != 0) {


            // Each mask is the field's own bit plus 0x20 for a new view model and 0x40 for a full
            // refresh; for example 0x61 = 0x1 | 0x20 | 0x40.
            if ((dirtyFlags & 0x61L) != 0) {
                        if (searchVM != null) {
                            // read searchVM.searchText
                            searchVMSearchText = searchVM.getSearchText();
                        }
                // Moves the slot-0 listener onto the current field, or drops it when the view
                // model or field is null, so that later set() calls reach onFieldChange.
                updateRegistration(0, searchVMSearchText);


                if (searchVMSearchText != null) {
                    // read searchVM.searchText.get()
                    searchVMSearchTextGet = searchVMSearchText.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                        if (searchVM != null) {
                            // read searchVM.searchLayoutVisible
                            searchVMSearchLayoutVisible = searchVM.getSearchLayoutVisible();
                        }
                updateRegistration(1, searchVMSearchLayoutVisible);


                // safeUnbox turns a null Boolean into false, so a field that holds no value binds
                // as false.
                if (searchVMSearchLayoutVisible != null) {
                    // read searchVM.searchLayoutVisible.get()
                    searchVMSearchLayoutVisibleGet = safeUnbox(searchVMSearchLayoutVisible.get());
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                        if (searchVM != null) {
                            // read searchVM.observableEmptyBean
                            searchVMObservableEmptyBean = searchVM.getObservableEmptyBean();
                        }
                updateRegistration(2, searchVMObservableEmptyBean);


                if (searchVMObservableEmptyBean != null) {
                    // read searchVM.observableEmptyBean.get()
                    observableEmptyBeanGet = searchVMObservableEmptyBean.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                        if (searchVM != null) {
                            // read searchVM.searchResultVisible
                            searchVMSearchResultVisible = searchVM.getSearchResultVisible();
                        }
                updateRegistration(4, searchVMSearchResultVisible);


                if (searchVMSearchResultVisible != null) {
                    // read searchVM.searchResultVisible.get()
                    searchVMSearchResultVisibleGet = safeUnbox(searchVMSearchResultVisible.get());
                }
            }
            // The adapter and the cancel command come from plain getters with no observable slot,
            // so they are read again only when the view model changes or on a full refresh.
            if ((dirtyFlags & 0x60L) != 0) {



                        if (searchVM != null) {
                            // read searchVM.searchHistoryAdapter
                            searchVMSearchHistoryAdapter = searchVM.getSearchHistoryAdapter();
                            // read searchVM.cancelOnClick
                            cancelOnClick = searchVM.getCancelOnClick();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // The listeners and the history list's layout manager depend on no variable, so they
            // are set only on a full refresh (bit 0x40).
            this.back.setOnClickListener(mCallback2);
            this.ivSearchHistoryClean.setOnClickListener(mCallback3);
            BindingAdapters.bindFlexLayoutManager(this.mboundView6, 0);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Stays null when the view model or its field is absent, and the included layout then
            // gets a null bean.
            this.emptyLayout.setEmptyBean(observableEmptyBeanGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the content already matches, so
            // echoing the user's own typing back does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, searchVMSearchTextGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView6.setAdapter(searchVMSearchHistoryAdapter);
            // With no view model, both the adapter and the command bound here are null.
            ViewBindingAdapters.bindClickCommandView(this.tvSearchCancel, cancelOnClick, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            BindingAdapters.bindVisible(this.rlSearchHistoryContainer, searchVMSearchLayoutVisibleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            BindingAdapters.bindVisible(this.rvSearchResults, searchVMSearchResultVisibleGet);
        }
        // The included layout's pending bindings run last, after its bean has been set above.
        executeBindingsOn(emptyLayout);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model and its command are read at click time, so replacing the view model needs
        // no new listeners; if either is null, the click does nothing.
        boolean searchVMNotNull = false;
        com.taldabex.property.phonebook.viewmodel.SearchViewModel searchVM = mSearchVM;
        boolean commandNotNull = false;
        Command<View> clickCommand = null;

        // Ids 1 and 2 were assigned to the back callback and the history-clean callback in the
        // constructor.
        switch(sourceId) {
            case 1: {
                // searchVM != null
                searchVMNotNull = (searchVM) != (null);



                if (searchVMNotNull) {
                    // read searchVM.backOnClick
                    clickCommand = searchVM.getBackOnClick();

                    commandNotNull = (clickCommand) != (null);
                }


                if (commandNotNull) {
                    // The clicked view is passed to the command as its parameter.
                    clickCommand.executeWithParam(callbackArg_0);
                }
                break;
            }
            case 2: {
                // searchVM != null
                searchVMNotNull = (searchVM) != (null);



                if (searchVMNotNull) {
                    // read searchVM.deleteHistoryClick
                    clickCommand = searchVM.getDeleteHistoryClick();

                    commandNotNull = (clickCommand) != (null);
                }


                if (commandNotNull) {
                    clickCommand.executeWithParam(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchVM.searchText
        flag 1 (0x2L): searchVM.searchLayoutVisible
        flag 2 (0x4L): searchVM.observableEmptyBean
        flag 3 (0x8L): emptyLayout
        flag 4 (0x10L): searchVM.searchResultVisible
        flag 5 (0x20L): searchVM
        flag 6 (0x40L): null
    flag mapping end*/
}
