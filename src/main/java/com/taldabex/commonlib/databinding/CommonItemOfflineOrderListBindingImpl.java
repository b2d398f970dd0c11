/*
 * Binds common_item_offline_order_list to a CommonOrderDetailData. The constructor resolves
 * fifteen view slots, passes eleven to the base class in its parameter order, and keeps the root
 * plus three text views that only this class writes. setOrderDetail or setVariable stores the
 * detail and sets bit 0 of the dirty flag, while invalidateAll sets bit 1, and each requests a
 * rebind. executeBindings then snapshots and clears the flags and copies community, equipment,
 * space and code strings into four text views.
 */
package com.taldabex.commonlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taldabex.commonlib.R;

import com.taldabex.commonlib.BR;

public class CommonItemOfflineOrderListBindingImpl extends CommonItemOfflineOrderListBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Slots 5 to 14 are the views found by id; slots 0 to 4 are the root and the four text
        // views written by executeBindings, none of which is listed here.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_offline_time, 5);
        viewIdMap.put(R.id.ll_item, 6);
        viewIdMap.put(R.id.tv_order_title, 7);
        viewIdMap.put(R.id.tv_planned_duration, 8);
        viewIdMap.put(R.id.tv_finish_time, 9);
        viewIdMap.put(R.id.ll_equipment_name, 10);
        viewIdMap.put(R.id.tv_equipment_type, 11);
        viewIdMap.put(R.id.ll_address_desc, 12);
        viewIdMap.put(R.id.tv_equipment_name, 13);
        viewIdMap.put(R.id.btn_upload, 14);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView communityNameText;
    @NonNull
    private final TextView equipmentNameValueText;
    @NonNull
    private final TextView spaceNameText;

    public CommonItemOfflineOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }
    private CommonItemOfflineOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: for example slot 14 becomes uploadButton, slot 2
        // orderCodeText and slot 7 orderTitleView.
        super(bindingComponent, root, 0
            , (com.taldabex.qdui.roundwidget.QDRoundButton) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.taldabex.commonlib.widget.OrderTitleView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The tag is cleared on the root and on each view that executeBindings writes to,
        // including orderCodeText, which the base class holds.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.communityNameText = (android.widget.TextView) bindings[1];
        this.communityNameText.setTag(null);
        this.equipmentNameValueText = (android.widget.TextView) bindings[3];
        this.equipmentNameValueText.setTag(null);
        this.spaceNameText = (android.widget.TextView) bindings[4];
        this.spaceNameText.setTag(null);
        this.orderCodeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.OrderDetail is accepted; any other id returns false and changes nothing.
        if (BR.OrderDetail == variableId) {
            setOrderDetail((com.taldabex.commonlib.bean.CommonOrderDetailData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderDetail(@Nullable com.taldabex.commonlib.bean.CommonOrderDetailData RecordBean) {
        // The field is written before the flag is set, so the rebind requested afterwards reads
        // the new detail.
        this.mOrderDetail = RecordBean;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.OrderDetail);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Flags are cleared before the detail is read, so a detail set during this rebind sets bit
        // 0 again and schedules another pass instead of being lost.
        com.taldabex.commonlib.bean.CommonOrderDetailData orderDetail = mOrderDetail;

        java.lang.String orderDetailCommunity_name = null;
        java.lang.String orderDetailOrderEquipment = null;
        java.lang.String orderDetailOrderSpace = null;
        java.lang.String orderDetailOrderCode = null;

        // A null detail leaves all four strings null, so every bound text view is given null text.
        // Example: right after construction the flags are 0x2, and setOrderDetail makes them 0x3.
        // Since 0x3 & 0x3 is non-zero, the four getters run once and the flags end at 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (orderDetail != null) {
                    orderDetailOrderEquipment = orderDetail.getEquipmentName();
                    orderDetailOrderSpace = orderDetail.getSpaceName();
                    orderDetailCommunity_name = orderDetail.getCommunityName();
                    orderDetailOrderCode = orderDetail.getCode();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.communityNameText, orderDetailCommunity_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.equipmentNameValueText, orderDetailOrderEquipment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spaceNameText, orderDetailOrderSpace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderCodeText, orderDetailOrderCode);
        }
    }
    // dirty flag; bit 0 marks a changed order detail, bit 1 a full rebind
    private  long dirtyFlags = 0xffffffffffffffffL;
}
