/*
 * Keeps the room-search screen's views in step with a RoomSearchViewModel by tracking which
 * view-model properties changed in a bit mask, mDirtyFlags. Setting the view model, or a change in
 * one of its observables, sets bits under a lock and schedules a rebind. executeBindings then
 * takes and clears the mask, re-reads only the properties whose bits are set, and re-registers a
 * listener on each observable it reads. It then pushes the values into the edit text, refresh
 * layout, list, mask and labels. The constructor must clear view tags and call invalidateAll last,
 * so that the first pass binds everything.
 */
package com.taldabex.property.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.main.BR;
import com.taldabex.property.main.R;

import app.binding.ViewBindingAdapters;
import app.command.Command;
import app.binding2.BindingAdapters;

public class QdMainRoomSearchBindingImpl extends QdMainRoomSearchBinding {

    /**
     * Null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to fixed slots 8–12 of the bindings
        // array. The bound views fill slots 0–7 and are found through their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.rl_top, 9);
        sViewsWithIds.put(R.id.back, 10);
        sViewsWithIds.put(R.id.ll_search_view, 11);
        sViewsWithIds.put(R.id.rl_sheet, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public QdMainRoomSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, slots 0–12, which matches the highest slot (12)
        // put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private QdMainRoomSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local observable slots, matching localFieldId 0–10 in onFieldChange
        // and the updateRegistration slots in executeBindings. Each cast hands one array slot to
        // the superclass in its constructor's parameter order.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (com.taldabex.qdui.refresh.QDRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[1]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags mapBindings used to locate the bound views, so those views carry no
        // binding tag once mapping is done.
        this.mboundView0.setTag(null);
        this.personSearch.setTag(null);
        this.refreshLayout.setTag(null);
        this.roomSearchList.setTag(null);
        this.search.setTag(null);
        this.searchClear.setTag(null);
        this.tvRoom.setTag(null);
        this.vMask.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must come after the fields and tags are set up, because it schedules the first
        // executeBindings, which touches every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by flag 12 alone.
                // Every section mask in executeBindings contains 0x1000 (for example 0x1801 and
                // 0x1c08), so this one bit still makes every section run.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any pending bit, including the all-ones starting value of mDirtyFlags
            // before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.VM belongs to this layout. Any other id returns false, so the caller knows the
        // variable was not taken.
        if (BR.VM == variableId) {
            setVM((com.taldabex.property.main.viewmodel.RoomSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVM(@Nullable com.taldabex.property.main.viewmodel.RoomSearchViewModel VM) {
        // Flag 11 (0x800) is in every section mask except the 0x1000-only one. A new view model
        // therefore re-reads every property and re-registers every observable, but does not rebind
        // the layout manager.
        this.mVM = VM;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that its VM variable changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings. Slot n
        // sets dirty bit n, so slot 4 (RoomText) sets 0x10. Unknown slots return false and request
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVMFinishLoadMore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVMItemLineResource((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVMLoadMore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVMShowSearchClear((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVMRoomText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVMEtContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVMLoadNoMoreData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVMSearch((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVMMMaskVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeVMFinishLoadMoreWithNoMoreData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeVMSearchLayoutVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value notification (fieldId BR._all) marks flag 0 dirty and returns true to
     * request a rebind. Any other field id is ignored.
     */
    private boolean onChangeVMFinishLoadMore(androidx.databinding.ObservableBoolean VMFinishLoadMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMItemLineResource(androidx.databinding.ObservableInt VMItemLineResource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMLoadMore(androidx.databinding.ObservableBoolean VMLoadMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMShowSearchClear(androidx.databinding.ObservableField<java.lang.Boolean> VMShowSearchClear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMRoomText(androidx.databinding.ObservableField<java.lang.String> VMRoomText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMEtContent(androidx.databinding.ObservableField<java.lang.String> VMEtContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMLoadNoMoreData(androidx.databinding.ObservableBoolean VMLoadNoMoreData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMSearch(androidx.databinding.ObservableField<java.lang.String> VMSearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMMMaskVisible(androidx.databinding.ObservableInt VMMMaskVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMFinishLoadMoreWithNoMoreData(androidx.databinding.ObservableBoolean VMFinishLoadMoreWithNoMoreData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMSearchLayoutVisible(androidx.databinding.ObservableField<java.lang.Boolean> VMSearchLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and zeroed inside the lock, so a change that arrives while binding is
        // under way sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.TextWatcher mEditChanged = null;
        androidx.databinding.ObservableBoolean VMFinishLoadMore = null;
        androidx.databinding.ObservableInt VMItemLineResource = null;
        androidx.databinding.ObservableBoolean VMLoadMore = null;
        com.taldabex.property.main.viewmodel.RoomSearchViewModel VM = mVM;
        boolean androidxDatabindingViewDataBindingSafeUnboxVMShowSearchClear = false;
        androidx.databinding.ObservableField<java.lang.String> VMRoomText = null;
        java.lang.String VMRoomTextGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVMSearchLayoutVisible1 = false;
        Command<android.view.View> mCommandOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> VMEtContent = null;
        androidx.databinding.ObservableBoolean VMLoadNoMoreData = null;
        java.lang.String VMEtContentGet = null;
        boolean VMLoadNoMoreDataGet = false;
        androidx.databinding.ObservableField<java.lang.String> VMSearch = null;
        int VMMMaskVisibleGet = 0;
        androidx.databinding.ObservableInt VMMMaskVisible = null;
        boolean VMFinishLoadMoreWithNoMoreDataGet = false;
        com.taldabex.property.main.adapter.RoomSearchAdapter VMSearchRoomAdapter = null;
        java.lang.String VMSearchGet = null;
        androidx.databinding.ObservableBoolean VMFinishLoadMoreWithNoMoreData = null;
        boolean VMLoadMoreGet = false;
        boolean VMFinishLoadMoreGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> VMSearchLayoutVisible = null;
        java.lang.Boolean VMSearchLayoutVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> VMShowSearchClear = null;
        java.lang.Boolean VMShowSearchClearGet = null;

        // 0x1fff covers flags 0–12. Flags 13 and 14 are never set in mDirtyFlags; they are only
        // added to the local copy further down.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1800 means only a new view model or a full invalidate. The text watcher, click
            // command and adapter are read through plain getters, not observables, so no field
            // change refreshes them.
            if ((dirtyFlags & 0x1800L) != 0) {
                        if (VM != null) {
                            // read VM::EditChanged
                            mEditChanged = VM.getMEditChanged();
                        }


                        if (VM != null) {
                            // read VM::CommandOnClick
                            mCommandOnClick = VM.getCommandOnClick();
                        }


                        if (VM != null) {
                            // read VM::SearchRoomAdapter
                            VMSearchRoomAdapter = VM.getMSearchRoomAdapter();
                        }
            }
            if ((dirtyFlags & 0x1801L) != 0) {

                        if (VM != null) {
                            // read VM::FinishLoadMore
                            VMFinishLoadMore = VM.getFinishLoadMore();
                        }
                        // Rebinds slot 0 to the current observable, so its later changes reach
                        // onFieldChange as localFieldId 0. When VM is null, null is passed for
                        // this slot.
                        updateRegistration(0, VMFinishLoadMore);


                        if (VMFinishLoadMore != null) {
                            // read VM::FinishLoadMore.get()
                            VMFinishLoadMoreGet = VMFinishLoadMore.get();
                        }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                        if (VM != null) {
                            // read VM::ItemLineResource
                            VMItemLineResource = VM.getItemLineResource();
                        }
                        updateRegistration(1, VMItemLineResource);


                        // The item decoration adapter further down receives the observable object
                        // itself, not this value.
                        if (VMItemLineResource != null) {
                            // read VM::ItemLineResource.get()
                            VMItemLineResource.get();
                        }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                        if (VM != null) {
                            // read VM::LoadMore
                            VMLoadMore = VM.getLoadMore();
                        }
                        updateRegistration(2, VMLoadMore);


                        if (VMLoadMore != null) {
                            // read VM::LoadMore.get()
                            VMLoadMoreGet = VMLoadMore.get();
                        }
            }
            // safeUnbox below turns a null Boolean into false, so an unset showSearchClear hides
            // the clear button.
            if ((dirtyFlags & 0x1808L) != 0) {

                        if (VM != null) {
                            // read VM::showSearchClear
                            VMShowSearchClear = VM.getShowSearchClear();
                        }
                        updateRegistration(3, VMShowSearchClear);


                        if (VMShowSearchClear != null) {
                            // read VM::showSearchClear.get()
                            VMShowSearchClearGet = VMShowSearchClear.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(VM::showSearchClear.get())
                        androidxDatabindingViewDataBindingSafeUnboxVMShowSearchClear = androidx.databinding.ViewDataBinding.safeUnbox(VMShowSearchClearGet);
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                        if (VM != null) {
                            // read VM::RoomText
                            VMRoomText = VM.getRoomText();
                        }
                        updateRegistration(4, VMRoomText);


                        if (VMRoomText != null) {
                            // read VM::RoomText.get()
                            VMRoomTextGet = VMRoomText.get();
                        }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                        if (VM != null) {
                            // read VM::EtContent
                            VMEtContent = VM.getEtContent();
                        }
                        updateRegistration(5, VMEtContent);


                        if (VMEtContent != null) {
                            // read VM::EtContent.get()
                            VMEtContentGet = VMEtContent.get();
                        }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                        if (VM != null) {
                            // read VM::LoadNoMoreData
                            VMLoadNoMoreData = VM.getLoadNoMoreData();
                        }
                        updateRegistration(6, VMLoadNoMoreData);


                        if (VMLoadNoMoreData != null) {
                            // read VM::LoadNoMoreData.get()
                            VMLoadNoMoreDataGet = VMLoadNoMoreData.get();
                        }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                        if (VM != null) {
                            // read VM::Search
                            VMSearch = VM.getSearch();
                        }
                        updateRegistration(7, VMSearch);


                        if (VMSearch != null) {
                            // read VM::Search.get()
                            VMSearchGet = VMSearch.get();
                        }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                        if (VM != null) {
                            // read VM::MMaskVisible
                            VMMMaskVisible = VM.getMMaskVisible();
                        }
                        updateRegistration(8, VMMMaskVisible);


                        if (VMMMaskVisible != null) {
                            // read VM::MMaskVisible.get()
                            VMMMaskVisibleGet = VMMMaskVisible.get();
                        }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                        if (VM != null) {
                            // read VM::FinishLoadMoreWithNoMoreData
                            VMFinishLoadMoreWithNoMoreData = VM.getFinishLoadMoreWithNoMoreData();
                        }
                        updateRegistration(9, VMFinishLoadMoreWithNoMoreData);


                        if (VMFinishLoadMoreWithNoMoreData != null) {
                            // read VM::FinishLoadMoreWithNoMoreData.get()
                            VMFinishLoadMoreWithNoMoreDataGet = VMFinishLoadMoreWithNoMoreData.get();
                        }
            }
            // Also runs when showSearchClear (flag 3) changes, because the visibility of search is
            // computed from both flags.
            if ((dirtyFlags & 0x1c08L) != 0) {

                        if (VM != null) {
                            // read VM::SearchLayoutVisible
                            VMSearchLayoutVisible = VM.getSearchLayoutVisible();
                        }
                        updateRegistration(10, VMSearchLayoutVisible);


                        if (VMSearchLayoutVisible != null) {
                            // read VM::SearchLayoutVisible.get()
                            VMSearchLayoutVisibleGet = VMSearchLayoutVisible.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(VM::SearchLayoutVisible.get())
                        androidxDatabindingViewDataBindingSafeUnboxVMSearchLayoutVisible1 = androidx.databinding.ViewDataBinding.safeUnbox(VMSearchLayoutVisibleGet);
                    // Records which branch the combined visibility needs. True sets 0x4000 and
                    // nothing more is read. False sets 0x2000, which forces showSearchClear to be
                    // read below.
                    if((dirtyFlags & 0x1c08L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxVMSearchLayoutVisible1) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
            }
        }

        // Makes sure showSearchClear is current even when its own 0x1808 section was skipped.
        // Example: only SearchLayoutVisible changed to false, so dirtyFlags is 0x400. The 0x1808
        // test fails, 0x2000 is set, and this block reads and registers showSearchClear.
        if ((dirtyFlags & 0x2000L) != 0) {
                if (VM != null) {
                    // read VM::showSearchClear
                    VMShowSearchClear = VM.getShowSearchClear();
                }
                updateRegistration(3, VMShowSearchClear);
                if (VMShowSearchClear != null) {
                    // read VM::showSearchClear.get()
                    VMShowSearchClearGet = VMShowSearchClear.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(VM::showSearchClear.get())
                androidxDatabindingViewDataBindingSafeUnboxVMShowSearchClear = androidx.databinding.ViewDataBinding.safeUnbox(VMShowSearchClearGet);
        }

        // Example: SearchLayoutVisible true gives true whatever showSearchClear holds.
        // SearchLayoutVisible false with showSearchClear null gives false.
        boolean andVMSearchLayoutVisibleandVMShowSearchClear = false;
        if ((dirtyFlags & 0x1c08L) != 0) {

                // the search view is visible while the search layout is visible, otherwise while the clear button is
                andVMSearchLayoutVisibleandVMShowSearchClear = androidxDatabindingViewDataBindingSafeUnboxVMSearchLayoutVisible1 ? true : androidxDatabindingViewDataBindingSafeUnboxVMShowSearchClear;
        }
        if ((dirtyFlags & 0x1820L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personSearch, VMEtContentGet);
        }
        // Bound only on a new view model or a full invalidate, because these three values have no
        // observable behind them.
        if ((dirtyFlags & 0x1800L) != 0) {

                this.personSearch.addTextChangedListener(mEditChanged);
                BindingAdapters.bindAdapter(this.roomSearchList, VMSearchRoomAdapter);
                ViewBindingAdapters.bindClickCommandView(this.searchClear, mCommandOnClick, false);
        }
        // The four refresh-layout states each follow their own flag, so a change to one does not
        // resend the others.
        if ((dirtyFlags & 0x1804L) != 0) {

                ViewBindingAdapters.setEnableLoadMore(this.refreshLayout, VMLoadMoreGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

                ViewBindingAdapters.finishLoadMore(this.refreshLayout, VMFinishLoadMoreGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

                ViewBindingAdapters.finishLoadMoreWithNoMoreData(this.refreshLayout, VMFinishLoadMoreWithNoMoreDataGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

                ViewBindingAdapters.setNoMoreData(this.refreshLayout, VMLoadNoMoreDataGet);
        }
        // Runs only under flag 12. setVM alone (0x800) does not reach this block, so the layout
        // manager is set once per invalidateAll.
        if ((dirtyFlags & 0x1000L) != 0) {

                BindingAdapters.bindLayoutManager(this.roomSearchList, 0);
        }
        // The observable is passed on rather than its value, together with the fixed argument 15.
        if ((dirtyFlags & 0x1802L) != 0) {

                BindingAdapters.bindItemDecoration(this.roomSearchList, VMItemLineResource, 15);
        }
        // Uses the combined value, so search stays visible while the search layout is shown and
        // otherwise follows the clear button.
        if ((dirtyFlags & 0x1c08L) != 0) {

                BindingAdapters.bindVisible(this.search, andVMSearchLayoutVisibleandVMShowSearchClear);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.search, VMSearchGet);
        }
        // The clear button shows exactly when showSearchClear unboxes to true.
        if ((dirtyFlags & 0x1808L) != 0) {

                BindingAdapters.bindVisible(this.searchClear, androidxDatabindingViewDataBindingSafeUnboxVMShowSearchClear);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoom, VMRoomTextGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

                // The int is passed straight to setVisibility, so MMaskVisible has to hold one of
                // the View visibility constants.
                this.vMask.setVisibility(VMMMaskVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): VM.FinishLoadMore
        flag 1 (0x2L): VM.ItemLineResource
        flag 2 (0x4L): VM.LoadMore
        flag 3 (0x8L): VM.showSearchClear
        flag 4 (0x10L): VM.RoomText
        flag 5 (0x20L): VM.EtContent
        flag 6 (0x40L): VM.LoadNoMoreData
        flag 7 (0x80L): VM.Search
        flag 8 (0x100L): VM.MMaskVisible
        flag 9 (0x200L): VM.FinishLoadMoreWithNoMoreData
        flag 10 (0x400L): VM.SearchLayoutVisible
        flag 11 (0x800L): VM
        flag 12 (0x1000L): invalidate all
        flag 13 (0x2000L): VM.SearchLayoutVisible is false, VM.showSearchClear is read
        flag 14 (0x4000L): VM.SearchLayoutVisible is true
    flag mapping end*/
}
