/*
 * Binds one list item's views to a RecordsBean. The constructor locates 28 views through
 * mapBindings, hands 22 of them to the superclass and keeps the root and the five untagged
 * TextViews in slots 1–5 for itself. setRecordBean sets dirty bit 0x1 and invalidateAll sets 0x2,
 * and each then requests a rebind. executeBindings takes and clears the mask under the lock, reads
 * five strings from the bean and writes them into those five TextViews. No observable fields are
 * registered, so the text changes only when a bean is set again or everything is invalidated.
 */
package com.taldabex.property.crm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.crm.BR;
import com.taldabex.property.crm.R;
import com.taldabex.property.crm.bean.RecordsBean;

public class CrmItemOrderListBindingImpl extends CrmItemOrderListBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view id maps to its slot in the bindings array. Slots 0–5 hold the root and the
        // five text views that have no listed id, so the ids start at 6 and end at 27, which is
        // why mapBindings is given 28 slots.
        sViewsWithIds.put(R.id.ll_item, 6);
        sViewsWithIds.put(R.id.tv_order_title, 7);
        sViewsWithIds.put(R.id.tv_order_code, 8);
        sViewsWithIds.put(R.id.tv_status_name, 9);
        sViewsWithIds.put(R.id.ll_report_community, 10);
        sViewsWithIds.put(R.id.tv_report_person_vip, 11);
        sViewsWithIds.put(R.id.ll_phone_content, 12);
        sViewsWithIds.put(R.id.tv_report_phone, 13);
        sViewsWithIds.put(R.id.tv_order_memo, 14);
        sViewsWithIds.put(R.id.ll_report_location, 15);
        sViewsWithIds.put(R.id.ll_report_equipment, 16);
        sViewsWithIds.put(R.id.ll_appointment_time, 17);
        sViewsWithIds.put(R.id.tv_appointment_time, 18);
        sViewsWithIds.put(R.id.rl_bottom_btn, 19);
        sViewsWithIds.put(R.id.tv_more, 20);
        sViewsWithIds.put(R.id.btn_first, 21);
        sViewsWithIds.put(R.id.btn_second, 22);
        sViewsWithIds.put(R.id.btn_third, 23);
        sViewsWithIds.put(R.id.ll_tag, 24);
        sViewsWithIds.put(R.id.tv_urge_tag, 25);
        sViewsWithIds.put(R.id.tv_hang_tag, 26);
        sViewsWithIds.put(R.id.tv_appointment_tag, 27);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * A nonzero mask means a rebind is pending. Every bit starts set, and the constructor's
     * invalidateAll then narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public CrmItemOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private CrmItemOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields are tracked, which is why onFieldChange returns false. Each
        // cast must match the view type at that slot in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.taldabex.qdui.roundwidget.QDRoundButton) bindings[21]
            , (com.taldabex.qdui.roundwidget.QDRoundButton) bindings[22]
            , (com.taldabex.qdui.roundwidget.QDRoundButton) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (com.taldabex.property.crm.widget.CrmOrderTitleView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[25]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags after mapping removes the marker tags that were used to find these
        // views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the five text views are written even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing can drop a pending 0x1. That is harmless because
                // executeBindings tests both bits with the mask 0x3 and does the same work for
                // either.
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
        // Only the recordBean id is handled and any other id returns false. A value that is not a
        // RecordsBean throws ClassCastException at the cast.
        if (BR.recordBean == variableId) {
            setRecordBean((RecordsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecordBean(@Nullable RecordsBean RecordBean) {
        // The bean is stored before the dirty bit is set, so the pending pass reads the new value.
        // A null bean is allowed and blanks all five text views on the next pass.
        this.mRecordBean = RecordBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recordBean);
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
            // Reading and zeroing the mask inside one lock means a setter running at the same time
            // either lands in this snapshot or leaves a bit for the next pass, so no change is
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordBeanEquipmentName = null;
        java.lang.String recordBeanInformCommunityName = null;
        java.lang.String recordBeanInformUserName = null;
        java.lang.String recordBeanInformAddress = null;
        java.lang.String recordBeanInformTime = null;
        com.taldabex.property.crm.bean.RecordsBean recordBean = mRecordBean;

        // Bit 0x1 (bean set) and bit 0x2 (invalidate all) need the same work. For example, a mask
        // of 0x2 ANDed with 0x3 gives 0x2, which is nonzero, so the reads run once.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all five locals stay null, and the block below still runs and
                // writes null into each text view.
                if (recordBean != null) {
                    // read recordBean.equipmentName
                    recordBeanEquipmentName = recordBean.getEquipmentName();
                    // read recordBean.informCommunityName
                    recordBeanInformCommunityName = recordBean.getInformCommunityName();
                    // read recordBean.informUserName
                    recordBeanInformUserName = recordBean.getInformUserName();
                    // read recordBean.informAddress
                    recordBeanInformAddress = recordBean.getInformAddress();
                    // read recordBean.informTime
                    recordBeanInformTime = recordBean.getInformTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Mapping from bean to view: community name to view 1, user name to view 2, inform
            // time to view 3, address to view 4 and equipment name to view 5.
            // TextViewBindingAdapter.setText skips a view whose current text already equals the
            // new value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, recordBeanInformCommunityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, recordBeanInformUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, recordBeanInformTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, recordBeanInformAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, recordBeanEquipmentName);
        }
    }

    /* flag mapping
        flag 0 (0x1L): recordBean
        flag 1 (0x2L): null
    flag mapping end*/
}
