/*
 * Concrete binding for the order-info row: it shows a CheckOrder's refOrderCode in an untagged
 * TextView and its memo in tvDesc. setCheckOrder or invalidateAll sets a dirty bit and asks for a
 * rebind, and executeBindings reads both strings and pushes them. No field inside CheckOrder is
 * observed, so a changed order shows only after setCheckOrder is called again.
 */
package com.taldabex.property.check.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.check.BR;
import com.taldabex.property.check.R;

public class CheckItemOrderInfoBindingImpl extends CheckItemOrderInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The six id-only views take slots 3 to 8. Slots 0 to 2 are the root, the order-code text
        // and tvDesc, which carry bindings, for nine slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_state, 3);
        sViewsWithIds.put(R.id.ll_title, 4);
        sViewsWithIds.put(R.id.tv_order_count, 5);
        sViewsWithIds.put(R.id.iv_right_arrow, 6);
        sViewsWithIds.put(R.id.tv_state, 7);
        sViewsWithIds.put(R.id.top_divider_line, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    private long mDirtyFlags = -1L;
    public CheckItemOrderInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CheckItemOrderInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed field slots, since the CheckOrder is read directly rather than
        // through observables.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // tvDesc is found by its binding tag, not by an id, so that tag is cleared like those of
        // the other two bound views.
        this.tvDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the reinit bit. It falls in the 0x3 mask, so a full invalidation rewrites
                // both texts even before any order is set.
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
        if (BR.checkOrder == variableId) {
            setCheckOrder((com.taldabex.commonlib.bean.CheckOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the new order, including null, for the next pass.
     */
    @Override
    public void setCheckOrder(@Nullable com.taldabex.commonlib.bean.CheckOrder CheckOrder) {
        this.mCheckOrder = CheckOrder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checkOrder);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a setCheckOrder during binding schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldabex.commonlib.bean.CheckOrder checkOrder = mCheckOrder;
        java.lang.String checkOrderMemo = null;
        java.lang.String checkOrderRefOrderCode = null;

        // 0x3 joins the order bit 0x1 and the reinit bit 0x2, and either one causes the strings to
        // be read. Example: a null order leaves both locals null, and both texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (checkOrder != null) {
                    // read checkOrder.memo
                    checkOrderMemo = checkOrder.getMemo();
                    // read checkOrder.refOrderCode
                    checkOrderRefOrderCode = checkOrder.getRefOrderCode();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // setText leaves the view alone when the new text matches what it already shows, so
            // repeated passes with the same order do not reset the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, checkOrderRefOrderCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, checkOrderMemo);
        }
    }
    /* flag mapping
        flag 0 (0x1L): checkOrder
        flag 1 (0x2L): null
    flag mapping end*/
}
