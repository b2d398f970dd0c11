/*
 * Keeps the scan-order-list screen's views in step with a MeterScanOrderListViewModel using three
 * dirty bits: 0x1 when the observed btnEnable field changes, 0x2 when setOrderList replaces the
 * model, and 0x4 for the first pass. Each change sets its bit and requests a rebind.
 * executeBindings takes and clears the mask under the lock, rereads btnEnable on every pass and
 * the list adapter only for bits 0x2 or 0x4. It then sets btnBatchSubmit's enabled state and the
 * RecyclerView's adapter. The single click listener, on btnBatchSubmit, calls the model's
 * onBtnClick command.
 */
package com.taldabex.property.meter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.meter.BR;
import com.taldabex.property.meter.R;

import app.command.Command;
import app.binding2.BindingAdapters;

public class MeterActivityScanOrderListBindingImpl extends MeterActivityScanOrderListBinding implements com.taldabex.property.meter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // refresh_layout and ll_bottom_btn have ids but no expressions, so they take slots 3 and
        // 4, after the bound views in slots 0 to 2.
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.ll_bottom_btn, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public MeterActivityScanOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the RecyclerView at 1, btnBatchSubmit at 2, and the two
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MeterActivityScanOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, btnEnable, tracked as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.taldabex.qdui.refresh.QDRefreshLayout) bindings[3]
            );
        this.btnBatchSubmit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.taldabex.property.meter.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside every mask tested in executeBindings (0x7, 0x6 and 0x4), so this
                // bit forces a full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.orderList == variableId) {
            setOrderList((com.taldabex.property.meter.viewmodel.MeterScanOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderList(@Nullable com.taldabex.property.meter.viewmodel.MeterScanOrderListViewModel OrderList) {
        this.mOrderList = OrderList;
        synchronized(this) {
            // 0x2 is inside 0x7 and 0x6, so a new model rereads btnEnable and the adapter and
            // re-registers the field. The click listener is not rebound because it reads
            // mOrderList at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderList);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered; any other id returns false.
                return onChangeOrderListBtnEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderListBtnEnable(androidx.databinding.ObservableField<java.lang.Boolean> OrderListBtnEnable, int fieldId) {
        // A set() on btnEnable reports BR._all and sets bit 0x1, which rereads btnEnable but not
        // the adapter.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock means a change arriving during this
            // pass sets a new bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldabex.property.meter.viewmodel.MeterScanOrderListViewModel orderList = mOrderList;
        java.lang.Boolean orderListBtnEnableGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> orderListBtnEnable = null;
        com.taldabex.property.meter.adapter.MeterOrderListItemAdapter orderListMAdapter = null;
        boolean orderListBtnEnableGetBoolean = false;

        if ((dirtyFlags & 0x7L) != 0) {


                // Example: with dirtyFlags 0x1, 0x1 & 0x6 is 0, so the adapter is not read. The
                // bindAdapter block below is skipped too, so the RecyclerView keeps its current
                // adapter rather than receiving null.
                if ((dirtyFlags & 0x6L) != 0) {

                    if (orderList != null) {
                        // read orderList.mAdapter
                        orderListMAdapter = orderList.getMAdapter();
                    }
                }

                    // Unlike the adapter, btnEnable is read whenever any bit is set.
                    if (orderList != null) {
                        // read orderList.btnEnable
                        orderListBtnEnable = orderList.getBtnEnable();
                    }
                    // Points listener slot 0 at the current model's field and drops the old one;
                    // with no model or no field, nothing is observed.
                    updateRegistration(0, orderListBtnEnable);


                    if (orderListBtnEnable != null) {
                        // read orderList.btnEnable.get()
                        orderListBtnEnableGet = orderListBtnEnable.get();
                    }


                    // read orderList.btnEnable.get()
                    orderListBtnEnableGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(orderListBtnEnableGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnBatchSubmit.setEnabled(orderListBtnEnableGetBoolean);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener and layout manager are set only on the first pass or after
            // invalidateAll.
            this.btnBatchSubmit.setOnClickListener(mCallback1);
            BindingAdapters.bindLayoutManager(this.mboundView1, 0);
        }
        // A null model gives a null adapter here.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.bindAdapter(this.mboundView1, orderListMAdapter);
        }
    }
    // callbacks
    private final android.view.View.OnClickListener mCallback1;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
            // orderList.onBtnClick != null
            boolean orderListOnBtnClickNotNull = false;
            // orderList.onBtnClick
            Command orderListOnBtnClick = null;
            // orderList
            com.taldabex.property.meter.viewmodel.MeterScanOrderListViewModel orderList = mOrderList;
            // orderList != null
            boolean orderListNotNull = false;



        // orderList != null
        orderListNotNull = (orderList) != (null);
        // The model and its command are read when the click happens, so a later setOrderList takes
        // effect without rewiring. If either is missing, the click is ignored.
        if (orderListNotNull) {


            // orderList.onBtnClick
            orderListOnBtnClick = orderList.getOnBtnClick();
            orderListOnBtnClickNotNull = (orderListOnBtnClick) != (null);
            if (orderListOnBtnClickNotNull) {
                // orderList.onBtnClick.executeWithParam(v)
                orderListOnBtnClick.executeWithParam(callbackArg_0);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderList.btnEnable
        flag 1 (0x2L): orderList
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
