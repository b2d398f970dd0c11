/*
 * Keeps the order-list screen's views in step with a MeterOrderListViewModel through a bitmask of
 * dirty flags. Setting the view model, or a change in any of its seven observed ObservableFields,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears the mask
 * under the lock and rereads only the values whose bits are set. It then re-registers the fields
 * it observes and pushes the values into the views. Bit 0x100 marks the first pass, which wires
 * the click listeners and the RecyclerView layout managers. Clicks on ivClear, tvCancel and
 * btnBatchSubmit all come back through _internalCallbackOnClick to the view model's onBtnClick
 * command.
 */
package com.taldabex.property.meter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.meter.BR;
import com.taldabex.property.meter.R;

import app.command.Command;
import app.binding2.BindingAdapters;

public class MeterActivityOrderListBindingImpl extends MeterActivityOrderListBinding implements com.taldabex.property.meter.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 8 to 10 in the bindings
        // array, after the expression-bound views in slots 0 to 7; mapBindings uses this table to
        // place them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_search, 8);
        sViewsWithIds.put(R.id.refresh_layout, 9);
        sViewsWithIds.put(R.id.btn_download, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;

    public MeterActivityOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 11 slots: 0 to 7 for views found by their binding tags, plus 8, 9
        // and 10 from sViewsWithIds. The private constructor reads views out of it by those
        // indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MeterActivityOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable fields, one for each localFieldId 0 to 6 used by
        // updateRegistration and onFieldChange. The view arguments follow the superclass parameter
        // order, so each slot index must match the view it is cast to.
        super(bindingComponent, root, 7
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[7]
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.taldabex.qdui.refresh.QDRefreshLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view carried a tag so that mapBindings could find it; with mapping done, the
        // tags are cleared.
        this.btnBatchSubmit.setTag(null);
        this.etInput.setTag(null);
        this.ivClear.setTag(null);
        this.llBottomBtn.setTag(null);
        // The root and the two RecyclerViews have no public field, so they are kept here for
        // executeBindings.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCancel.setTag(null);
        // Ties the root view to this binding so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback8 = new com.taldabex.property.meter.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.taldabex.property.meter.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.taldabex.property.meter.generated.callback.OnClickListener(this, 1);
        // Marks the first pass, so the first executeBindings sets every view, not only those whose
        // values changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100 is enough because every mask tested in executeBindings includes
                // 0x100. This one bit forces all values to be reread and all views, listeners and
                // layout managers to be set again.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.orderList is accepted; any other id returns false and leaves the binding
        // unchanged. A value of the wrong type for orderList fails on the cast.
        if (BR.orderList == variableId) {
            setOrderList((com.taldabex.property.meter.viewmodel.MeterOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderList(@Nullable com.taldabex.property.meter.viewmodel.MeterOrderListViewModel OrderList) {
        // A null model is accepted: executeBindings then reads every field as null and sets each
        // boolean binding to false.
        this.mOrderList = OrderList;
        // Bit 0x80 is part of every per-value mask in executeBindings (0x181, 0x182 and so on).
        // Swapping the model therefore rereads all seven fields and the three plain properties,
        // and moves each registration to the new model's fields.
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding object that orderList changed, apart from the rebind
        // that updates the views.
        notifyPropertyChanged(BR.orderList);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateRegistration in executeBindings;
        // returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderListShowSearchClear((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeOrderListEtContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeOrderListNormalLayoutVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeOrderListBtnEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeOrderListBtnVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeOrderListShowSearchCancel((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeOrderListSearchLayoutVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderListShowSearchClear(androidx.databinding.ObservableField<java.lang.Boolean> OrderListShowSearchClear, int fieldId) {
        // ObservableField reports a set() with BR._all, so a value change sets bit 0x1; any other
        // field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds only the text of etInput.
     */
    private boolean onChangeOrderListEtContent(androidx.databinding.ObservableField<java.lang.String> OrderListEtContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds only the visibility of the RecyclerView in slot 4.
     */
    private boolean onChangeOrderListNormalLayoutVisible(androidx.databinding.ObservableField<java.lang.Boolean> OrderListNormalLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds only the enabled state of btnBatchSubmit.
     */
    private boolean onChangeOrderListBtnEnable(androidx.databinding.ObservableField<java.lang.Boolean> OrderListBtnEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds only the visibility of llBottomBtn.
     */
    private boolean onChangeOrderListBtnVisible(androidx.databinding.ObservableField<java.lang.Boolean> OrderListBtnVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds only the visibility of tvCancel.
     */
    private boolean onChangeOrderListShowSearchCancel(androidx.databinding.ObservableField<java.lang.Boolean> OrderListShowSearchCancel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds only the visibility of the RecyclerView in slot 5.
     */
    private boolean onChangeOrderListSearchLayoutVisible(androidx.databinding.ObservableField<java.lang.Boolean> OrderListSearchLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step. A change that arrives while the
            // views are being set adds a fresh bit and gets a pass of its own instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so one pass works from a single model even if
        // setOrderList runs meanwhile.
        com.taldabex.property.meter.viewmodel.MeterOrderListViewModel orderList = mOrderList;
        androidx.databinding.ObservableField<java.lang.Boolean> orderListShowSearchClear = null;
        boolean orderListShowSearchClearGet = false;
        androidx.databinding.ObservableField<java.lang.String> orderListEtContent = null;
        java.lang.String orderListEtContentGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> orderListNormalLayoutVisible = null;
        boolean orderListNormalLayoutVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> orderListBtnEnable = null;
        android.text.TextWatcher orderListMEditChanged = null;
        androidx.databinding.ObservableField<java.lang.Boolean> orderListBtnVisible = null;
        boolean orderListBtnEnableGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> orderListShowSearchCancel = null;
        boolean orderListBtnVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> orderListSearchLayoutVisible = null;
        com.taldabex.property.meter.adapter.MeterOrderListItemAdapter orderListMSearchAdapter = null;
        boolean orderListShowSearchCancelGet = false;
        boolean orderListSearchLayoutVisibleGet = false;
        com.taldabex.property.meter.adapter.MeterOrderListItemAdapter orderListMAdapter = null;

        // 0x1ff covers all nine bits. With a clear mask nothing is read, and every later block is
        // skipped too.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: after showSearchClear changes, dirtyFlags is 0x1. Since 0x1 & 0x181 is
            // nonzero, this block runs; since 0x1 & 0x182 is 0, etContent is left alone.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (orderList != null) {
                        // read orderList.showSearchClear
                        orderListShowSearchClear = orderList.getShowSearchClear();
                    }
                    // Moves listener slot 0 to the current field, or drops it when the field is
                    // null, so only the present model's field triggers onFieldChange.
                    updateRegistration(0, orderListShowSearchClear);
                    // read orderList.showSearchClear.get()
                    orderListShowSearchClearGet = androidx.databinding.ViewDataBinding.safeUnbox(orderListShowSearchClear != null ? orderListShowSearchClear.get() : null);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (orderList != null) {
                        // read orderList.etContent
                        orderListEtContent = orderList.getEtContent();
                    }
                    updateRegistration(1, orderListEtContent);
                    // A missing field leaves the text null.
                    if (orderListEtContent != null) {
                        // read orderList.etContent.get()
                        orderListEtContentGet = orderListEtContent.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (orderList != null) {
                        // read orderList.normalLayoutVisible
                        orderListNormalLayoutVisible = orderList.getNormalLayoutVisible();
                    }
                    updateRegistration(2, orderListNormalLayoutVisible);
                    // read orderList.normalLayoutVisible.get()
                    orderListNormalLayoutVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(orderListNormalLayoutVisible != null ? orderListNormalLayoutVisible.get() : null);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (orderList != null) {
                        // read orderList.btnEnable
                        orderListBtnEnable = orderList.getBtnEnable();
                    }
                    updateRegistration(3, orderListBtnEnable);
                    // read orderList.btnEnable.get()
                    orderListBtnEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(orderListBtnEnable != null ? orderListBtnEnable.get() : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (orderList != null) {
                        // read orderList.btnVisible
                        orderListBtnVisible = orderList.getBtnVisible();
                    }
                    updateRegistration(4, orderListBtnVisible);
                    // read orderList.btnVisible.get()
                    orderListBtnVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(orderListBtnVisible != null ? orderListBtnVisible.get() : null);
            }
            // mEditChanged and the two adapters are plain properties with no observer. They are
            // reread only on the first pass or when the model is replaced.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (orderList != null) {
                        // read orderList.mEditChanged
                        orderListMEditChanged = orderList.getMEditChanged();
                        // read orderList.mSearchAdapter
                        orderListMSearchAdapter = orderList.getMSearchAdapter();
                        // read orderList.mAdapter
                        orderListMAdapter = orderList.getMAdapter();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (orderList != null) {
                        // read orderList.showSearchCancel
                        orderListShowSearchCancel = orderList.getShowSearchCancel();
                    }
                    updateRegistration(5, orderListShowSearchCancel);
                    // read orderList.showSearchCancel.get()
                    orderListShowSearchCancelGet = androidx.databinding.ViewDataBinding.safeUnbox(orderListShowSearchCancel != null ? orderListShowSearchCancel.get() : null);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (orderList != null) {
                        // read orderList.searchLayoutVisible
                        orderListSearchLayoutVisible = orderList.getSearchLayoutVisible();
                    }
                    updateRegistration(6, orderListSearchLayoutVisible);
                    // read orderList.searchLayoutVisible.get()
                    orderListSearchLayoutVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(orderListSearchLayoutVisible != null ? orderListSearchLayoutVisible.get() : null);
            }
        }
        // Uses the same mask as the read of btnEnable, so the value set here is the one just read.
        if ((dirtyFlags & 0x188L) != 0) {

            this.btnBatchSubmit.setEnabled(orderListBtnEnableGet);
        }
        // Click listeners need no rebinding when the model changes, because the callbacks read
        // mOrderList at click time.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnBatchSubmit.setOnClickListener(mCallback9);
            this.ivClear.setOnClickListener(mCallback7);
            BindingAdapters.bindLayoutManager(this.mboundView4, 0);
            BindingAdapters.bindLayoutManager(this.mboundView5, 0);
            this.tvCancel.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, orderListEtContentGet);
        }
        // Runs on the first pass or a model swap. It attaches the model's text watcher and gives
        // each RecyclerView its adapter; a null model passes null for all three.
        if ((dirtyFlags & 0x180L) != 0) {

            this.etInput.addTextChangedListener(orderListMEditChanged);
            BindingAdapters.bindAdapter(this.mboundView4, orderListMAdapter);
            BindingAdapters.bindAdapter(this.mboundView5, orderListMSearchAdapter);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Each of the five visibility blocks runs only when its own bit, the model bit or the
            // first-pass bit is set.
            BindingAdapters.bindVisible(this.ivClear, orderListShowSearchClearGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            BindingAdapters.bindVisible(this.llBottomBtn, orderListBtnVisibleGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            BindingAdapters.bindVisible(this.mboundView4, orderListNormalLayoutVisibleGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            BindingAdapters.bindVisible(this.mboundView5, orderListSearchLayoutVisibleGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            BindingAdapters.bindVisible(this.tvCancel, orderListShowSearchCancelGet);
        }
    }
    // callbacks
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
            // orderList.onBtnClick != null
            boolean orderListOnBtnClickNotNull = false;
            // orderList.onBtnClick
            Command orderListOnBtnClick = null;
            // orderList
            com.taldabex.property.meter.viewmodel.MeterOrderListViewModel orderList = mOrderList;
            // orderList != null
            boolean orderListNotNull = false;



        // Each case reads mOrderList and its onBtnClick at click time and passes the clicked view
        // to executeWithParam. One command therefore serves ivClear, tvCancel and btnBatchSubmit
        // and can tell them apart only by the view. With no model or no command, the click does
        // nothing.
        switch(sourceId) {
            case 1: {
                // orderList != null
                orderListNotNull = (orderList) != (null);
                if (orderListNotNull) {


                    // orderList.onBtnClick
                    orderListOnBtnClick = orderList.getOnBtnClick();
                    orderListOnBtnClickNotNull = (orderListOnBtnClick) != (null);
                    if (orderListOnBtnClickNotNull) {
                        // orderList.onBtnClick.executeWithParam(v)
                        orderListOnBtnClick.executeWithParam(callbackArg_0);
                    }
                }
            break;
            }
            case 2: {
                // orderList != null
                orderListNotNull = (orderList) != (null);
                if (orderListNotNull) {


                    // orderList.onBtnClick
                    orderListOnBtnClick = orderList.getOnBtnClick();
                    orderListOnBtnClickNotNull = (orderListOnBtnClick) != (null);
                    if (orderListOnBtnClickNotNull) {
                        // orderList.onBtnClick.executeWithParam(v)
                        orderListOnBtnClick.executeWithParam(callbackArg_0);
                    }
                }
            break;
            }
            case 3: {
                // orderList != null
                orderListNotNull = (orderList) != (null);
                if (orderListNotNull) {


                    // orderList.onBtnClick
                    orderListOnBtnClick = orderList.getOnBtnClick();
                    orderListOnBtnClickNotNull = (orderListOnBtnClick) != (null);
                    if (orderListOnBtnClickNotNull) {
                        // orderList.onBtnClick.executeWithParam(v)
                        orderListOnBtnClick.executeWithParam(callbackArg_0);
                    }
                }
            break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderList.showSearchClear
        flag 1 (0x2L): orderList.etContent
        flag 2 (0x4L): orderList.normalLayoutVisible
        flag 3 (0x8L): orderList.btnEnable
        flag 4 (0x10L): orderList.btnVisible
        flag 5 (0x20L): orderList.showSearchCancel
        flag 6 (0x40L): orderList.searchLayoutVisible
        flag 7 (0x80L): orderList
        flag 8 (0x100L): initial binding
    flag mapping end*/
}
