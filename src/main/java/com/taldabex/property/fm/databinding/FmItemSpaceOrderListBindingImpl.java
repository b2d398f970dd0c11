/*
 * Fills the two text views of a space-order row from the bound record's community and space names.
 * Storing a record raises dirty bit 0x1 and asks for a rebind, and invalidateAll sets bit 0x2.
 * executeBindings later takes and clears the bits under the lock and, if either bit is set,
 * rewrites both texts. The record and mDirtyFlags are the shared state, and the setters and
 * executeBindings touch the flags only inside synchronized(this).
 */
package com.taldabex.property.fm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.fm.BR;
import com.taldabex.property.fm.R;

public class FmItemSpaceOrderListBindingImpl extends FmItemSpaceOrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array. Slots 0 to 2 (the root and the two bound
        // texts) have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_bottom_all_order, 3);
        sViewsWithIds.put(R.id.iv_all_order, 4);
        sViewsWithIds.put(R.id.tv_order_count, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FmItemSpaceOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root, the two bound TextViews and the three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FmItemSpaceOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This binding has 0 observable local fields, so onFieldChange never has anything to
        // watch.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // mapBindings has already found these views through their layout tags, so the tags are
        // cleared.
        this.llItem.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same view finds it.
        setRootTag(root);
        // The binding starts with bit 0x2, so the first executeBindings writes both texts even
        // before a record is set. With no record, both texts are set to null and show empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than ORing them, so a pending record bit is
                // dropped. 0x2 alone still passes the 0x3 check in executeBindings.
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
        // An unknown id returns false. A value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.recordBean == variableId) {
            setRecordBean((com.taldabex.commonlib.order.bean.SpacePageDataBean.RecordsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecordBean(@Nullable com.taldabex.commonlib.order.bean.SpacePageDataBean.RecordsBean RecordBean) {
        this.mRecordBean = RecordBean;
        synchronized(this) {
            // Bit 0 stands for recordBean, and ORing keeps any pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recordBean);
        // This only schedules executeBindings, so the texts change on the next pass, not here.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing under the lock means a set during the pass raises a
            // fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordBeanCommunityName = null;
        java.lang.String recordBeanSpaceName = null;
        com.taldabex.commonlib.order.bean.SpacePageDataBean.RecordsBean recordBean = mRecordBean;

        // Example: after setRecordBean the snapshot is 0x1, and 0x1 & 0x3 = 1, so both names are
        // read and written. A null record leaves both strings null, which empties both texts.
        if ((dirtyFlags & 0x3L) != 0) {



                if (recordBean != null) {
                    // read recordBean.communityName
                    recordBeanCommunityName = recordBean.getCommunityName();
                    // read recordBean.spaceName
                    recordBeanSpaceName = recordBean.getSpaceName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, recordBeanCommunityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, recordBeanSpaceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recordBean
        flag mapping end*/
}
