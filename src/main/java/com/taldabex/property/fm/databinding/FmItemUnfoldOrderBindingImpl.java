/*
 * Fills the order-item layout from a CommonOrderDetailData record: the checkbox shows its checked
 * state and a text view shows its code, while the included button layout is driven by its own
 * nested binding. Pending work is kept as bits in mDirtyFlags: setOrderBean adds 0x2,
 * invalidateAll resets the flags to 0x4, and a whole change in the nested binding adds 0x1.
 * executeBindings takes and clears the bits under the object lock and writes the two views only
 * when 0x2 or 0x4 is set. It then always lets the nested binding run its own pending work.
 */
package com.taldabex.property.fm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taldabex.property.fm.R;
import com.taldabex.property.fm.BR;

public class FmItemUnfoldOrderBindingImpl extends FmItemUnfoldOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots in all; the include entry says the root at slot 0 contains
        // common_order_operation_btn_layout, whose binding is stored at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"common_order_operation_btn_layout"},
            new int[] {3},
            new int[] {com.taldabex.commonlib.R.layout.common_order_operation_btn_layout});
        // Gives each id-bearing view a fixed slot, 4 through 13, which the private constructor
        // reads back by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_unfold_info_rl, 4);
        sViewsWithIds.put(R.id.item_unfold_id_ly, 5);
        sViewsWithIds.put(R.id.item_unfold_name_ly, 6);
        sViewsWithIds.put(R.id.tv_equipment_type, 7);
        sViewsWithIds.put(R.id.tv_equipment_name, 8);
        sViewsWithIds.put(R.id.item_unfold_position_ly, 9);
        sViewsWithIds.put(R.id.tv_space_type, 10);
        sViewsWithIds.put(R.id.tv_space_name, 11);
        sViewsWithIds.put(R.id.item_unfold_state_ly, 12);
        sViewsWithIds.put(R.id.item_unfold_state, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FmItemUnfoldOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FmItemUnfoldOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the nested button binding, observed as local field 0 in
        // onFieldChange; each cast reads the slot the static tables gave that view, e.g.
        // tvEquipmentName from slot 8.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.itemUnfoldCb.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.rlBottomBtn);
        setRootTag(root);
        // Starting fully invalidated makes the first executeBindings write both views even before
        // any record is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, since 0x4 alone passes the 0x6 test in
                // executeBindings and so covers both view writes.
                mDirtyFlags = 0x4L;
        }
        rlBottomBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlBottomBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this layout does not use the variable; a
        // value of the wrong type fails the cast.
        if (BR.orderBean == variableId) {
            setOrderBean((com.taldabex.commonlib.bean.CommonOrderDetailData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderBean(@Nullable com.taldabex.commonlib.bean.CommonOrderDetailData OrderBean) {
        this.mOrderBean = OrderBean;
        synchronized(this) {
            // Bit 0x2 marks the record as changed; the views are written only on the later rebind
            // that requestRebind schedules.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rlBottomBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRlBottomBtn((com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlBottomBtn(com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding RlBottomBtn, int fieldId) {
        // Only a whole-object change of the nested binding sets bit 0x1; that bit lies outside the
        // 0x6 mask, so it never rewrites this layout's own views.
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
            // Copying and clearing under the lock means a setter that runs during the view writes
            // leaves fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldabex.commonlib.bean.CommonOrderDetailData orderBean = mOrderBean;
        boolean orderBeanChecked = false;
        java.lang.String orderBeanCode = null;

        // 0x6 is the record bit 0x2 plus the full-refresh bit 0x4; with flags 0x1 alone, 0x1 & 0x6
        // is 0 and both views are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null record the defaults stay false and null, so the checkbox is
                // unchecked and the code text is set to null.
                if (orderBean != null) {
                    // read orderBean.checked
                    orderBeanChecked = orderBean.getChecked();
                    // read orderBean.code
                    orderBeanCode = orderBean.getCode();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.itemUnfoldCb, orderBeanChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderBeanCode);
        }
        // Runs on every pass, whatever the flags, so the nested binding applies its own pending
        // updates.
        executeBindingsOn(rlBottomBtn);
    }
    /**
     * The all-ones start value lasts only until the constructor calls invalidateAll, which sets it
     * to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlBottomBtn
        flag 1 (0x2L): orderBean
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
