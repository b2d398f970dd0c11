/*
 * Binds the standing-order page to FmStandingOrderViewModel: a TextView shows intervalName, the
 * order RecyclerView gets the model's adapter, and one container sends clicks to the model's
 * onIntervalClick command. setVM and the intervalName observer set dirty bits, and executeBindings
 * snapshots and clears them, then updates only the views those bits cover. The calendar, month and
 * year views are only located and passed to the parent; nothing in this binding binds them.
 */
package com.taldabex.property.fm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.fm.BR;
import com.taldabex.property.fm.R;
import com.taldabex.property.fm.generated.callback.OnClickListener;

import framework.base.customview.bindingadapter.RecyclerViewBindingAdapter;
import app.command.Command;

/**
 * Binds the equipment ledger's order calendar page to FmStandingOrderViewModel. mDirtyFlags bits: 0x1
 * intervalName, 0x2 VM, 0x4 full rebind.
 */
public class FmFragmentStandingOrderBindingImpl extends FmFragmentStandingOrderBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_year, 4);
        sViewsWithIds.put(R.id.month_ly, 5);
        sViewsWithIds.put(R.id.month_pre, 6);
        sViewsWithIds.put(R.id.month, 7);
        sViewsWithIds.put(R.id.month_next, 8);
        sViewsWithIds.put(R.id.order_num_info, 9);
        sViewsWithIds.put(R.id.order_calender_layout, 10);
        // Id-mapped views take slots 4 to 11; slots 0 to 3 hold the root, mboundView1, mboundView2
        // and orderList, which the layout binds directly.
        sViewsWithIds.put(R.id.order_calender, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FmFragmentStandingOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: four directly bound views plus the eight listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FmFragmentStandingOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for VM.intervalName; each cast must match what mapBindings put
        // in that slot.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.haibin.calendarview.CalendarView) bindings[11]
            , (com.haibin.calendarview.CalendarLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // orderList is a parent field but is bound directly, so its lookup tag is cleared here as
        // well.
        this.orderList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The full rebind makes the first pass install the click listener and the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.VM == variableId) {
            setVM((com.taldabex.property.fm.viewmodel.FmStandingOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVM(@Nullable com.taldabex.property.fm.viewmodel.FmStandingOrderViewModel VM) {
        this.mVM = VM;
        synchronized(this) {
            // Bit 0x2 reaches both the intervalName branch (mask 0x7) and the adapter branch (mask
            // 0x6).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds VM.intervalName, the only observed field.
                return onChangeVMIntervalName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVMIntervalName(androidx.databinding.ObservableField<java.lang.String> VMIntervalName, int fieldId) {
        // ObservableField.set notifies with BR._all; returning true makes the library schedule a
        // rebind.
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
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen under the lock, so a change arriving mid-pass sets a
            // new bit for the next pass.
            mDirtyFlags = 0;
        }
        com.taldabex.property.fm.adapter.FmStandingBookOrderAdapter vMAdapter = null;
        java.lang.String vMIntervalNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vMIntervalName = null;
        com.taldabex.property.fm.viewmodel.FmStandingOrderViewModel vM = mVM;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vM != null) {
                    // read VM.intervalName
                    vMIntervalName = vM.getIntervalName();
                }
                // Re-points slot 0 at the current model's intervalName; with a null model it
                // passes null and stops observing the old field.
                updateRegistration(0, vMIntervalName);


                if (vMIntervalName != null) {
                    // read VM.intervalName.get()
                    vMIntervalNameGet = vMIntervalName.get();
                }
        }

        // 0x6 leaves out the intervalName bit. Example: VM.intervalName.set leaves only 0x1, and
        // 0x1 & 0x6 is 0, so the text is refreshed but the adapter is neither read again nor bound
        // again.
        if ((dirtyFlags & 0x6L) != 0) {

                if (vM != null) {
                    // read VM.mAdapter
                    vMAdapter = vM.getMAdapter();
                }
        }
        // apply the values to the views
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            // The listener and layout manager are installed only when the full-rebind bit 0x4 is
            // set, not when the model changes.
            RecyclerViewBindingAdapter.bindLayoutManager(this.orderList, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vMIntervalNameGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model, vMAdapter stays null and bindAdapter receives that null.
            RecyclerViewBindingAdapter.bindAdapter(this.orderList, vMAdapter);
        }
    }

    /**
     * sourceId is not checked, because mCallback1, installed on mboundView1, is the only callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // VM != null
        boolean vMJavaLangObjectNull = false;
        // VM
        com.taldabex.property.fm.viewmodel.FmStandingOrderViewModel vM = mVM;

        vMJavaLangObjectNull = (vM) != (null);
        // A null model or a null onIntervalClick turns the click into a no-op; otherwise the
        // command receives the clicked view.
        if (vMJavaLangObjectNull) {
            Command vMOnIntervalClick = vM.getOnIntervalClick();
            if (vMOnIntervalClick != null) {
                vMOnIntervalClick.executeWithParam(callbackArg_0);
            }
        }
    }
}
