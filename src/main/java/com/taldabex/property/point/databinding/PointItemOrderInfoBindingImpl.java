/*
 * Binds one order item's space name and description into an item layout rooted at a
 * RelativeLayout. The constructor maps the inflated view tree into a fixed slot array, hands most
 * slots to the superclass, and keeps the root and the name view itself. Setting the item or
 * invalidating sets bits in mDirtyFlags and requests a rebind. A later executeBindings pass takes
 * and clears those bits under the object lock, then copies the item's two strings into the text
 * views.
 */
package com.taldabex.property.point.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.point.BR;
import com.taldabex.property.point.R;

public class PointItemOrderInfoBindingImpl extends PointItemOrderInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 2 hold the root, the name view and the description view, which receive bound
        // values; these entries put the remaining id-bearing views in slots 3 to 8, matching the
        // count of 9 given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_state, 3);
        sViewsWithIds.put(R.id.ll_title, 4);
        sViewsWithIds.put(R.id.tv_order_count, 5);
        sViewsWithIds.put(R.id.iv_right_arrow, 6);
        sViewsWithIds.put(R.id.tv_state, 7);
        sViewsWithIds.put(R.id.top_divider_line, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvSpaceName;

    /**
     * Bit 0x1 means a new order item was set and bit 0x2 means everything is invalid; the starting
     * all-ones value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public PointItemOrderInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
       this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PointItemOrderInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag drops the marker mapBindings used to find this view in the inflated
        // tree.
        this.rootLayout.setTag(null);
        this.tvSpaceName = (android.widget.TextView) bindings[1];
        this.tvSpaceName.setTag(null);
        this.tvDesc.setTag(null);
        setRootTag(root);
        // Marks the whole layout dirty so the first pass fills both text views even if no item is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only the spaceOrderItem id is accepted; any other id returns false and leaves the binding
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.spaceOrderItem == variableId) {
            setSpaceOrderItem((com.taldabex.commonlib.bean.SpaceOrderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpaceOrderItem(@Nullable com.taldabex.commonlib.bean.SpaceOrderItem SpaceOrderItem) {
        this.mSpaceOrderItem = SpaceOrderItem;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and reset the flags,
            // so an item set during a pass is still applied on the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.spaceOrderItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given zero local fields, so nothing is observed and this always
        // reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldabex.commonlib.bean.SpaceOrderItem SpaceOrderItem = mSpaceOrderItem;
        java.lang.String spaceDescSpaceOrderItem = null;
        java.lang.String spaceNameSpaceOrderItem = null;

        // Example: construction leaves 0x2 and setting an item adds 0x1, giving 0x3; either bit
        // passes this test. With a null item both strings stay null and are passed to setText as
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (SpaceOrderItem != null) {
                    // read SpaceOrderItem.spaceDesc
                    spaceDescSpaceOrderItem = SpaceOrderItem.getSpaceDesc();
                    // read SpaceOrderItem.spaceName
                    spaceNameSpaceOrderItem = SpaceOrderItem.getSpaceName();
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpaceName, spaceNameSpaceOrderItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, spaceDescSpaceOrderItem);
        }
    }
}
