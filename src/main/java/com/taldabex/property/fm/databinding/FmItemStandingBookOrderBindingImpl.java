/*
 * Binds a day order to its row: the constructor splits the inflated tree into ten slots, gives the
 * six id-bearing views to the base class and keeps the root and three text views that have no id.
 * setOrder or setVariable stores the order and sets dirty bit 0x1, invalidateAll sets bit 0x2, and
 * each of them requests a rebind. executeBindings then reads code, space name and handler name
 * from the order and writes them into slots 2, 5 and 8. Flags are read and cleared under the
 * object's lock, so a change made during a pass is handled by the next pass.
 */
package com.taldabex.property.fm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.fm.R;
import com.taldabex.property.fm.BR;

public class FmItemStandingBookOrderBindingImpl extends FmItemStandingBookOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_top_desc, 1);
        sViewsWithIds.put(R.id.order_type, 3);
        sViewsWithIds.put(R.id.order_overtime_iv, 4);
        sViewsWithIds.put(R.id.order_plan_time, 6);
        sViewsWithIds.put(R.id.order_state, 7);
        // Slots 2, 5 and 8 are not listed: they have no id and are reached only through the
        // mboundView fields.
        sViewsWithIds.put(R.id.order_finish_time, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FmItemStandingBookOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten covers slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FmItemStandingBookOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: finish time from slot 9, overtime image 4,
        // plan time 6, state 7, type 3 and top description 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 makes the next pass recompute every expression even if the order has not
                // changed.
                mDirtyFlags = 0x2L;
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
        // Only BR.order is handled; any other id returns false and leaves the state unchanged.
        if (BR.order == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under this
            // id.
            setOrder((com.taldabex.property.fm.bean.FmDayOrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.taldabex.property.fm.bean.FmDayOrderBean Order) {
        this.mOrder = Order;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so a requested full rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that order changed before the views are redrawn.
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is copied once into a local, so all three reads use the same order even if
        // setOrder runs during the pass.
        com.taldabex.property.fm.bean.FmDayOrderBean order = mOrder;
        java.lang.String orderCode = null;
        java.lang.String orderSpaceName = null;
        java.lang.String orderHandlerName = null;

        // Example: after setOrder alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so all three
        // texts are rewritten; on a pass with no new change it is 0, and the views keep their
        // text.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null order leaves all three strings null, so the three text views are set to
                // no text.
                if (order != null) {
                    // read order.code
                    orderCode = order.getCode();
                    // read order.spaceName
                    orderSpaceName = order.getSpaceName();
                    // read order.handlerName
                    orderHandlerName = order.getHandlerName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderSpaceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, orderHandlerName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
