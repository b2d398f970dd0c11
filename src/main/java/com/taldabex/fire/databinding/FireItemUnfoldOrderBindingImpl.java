/*
 * Binds one order detail record to a list row: the record's checked flag drives a checkbox, its
 * code fills a text view, and a nested operation-button binding is kept in step. Setters,
 * nested-binding changes and invalidateAll only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later copies those bits under the lock, clears them, refreshes only the views
 * the bits cover, and then runs the nested binding's pending work.
 */
package com.taldabex.fire.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.fire.BR;

public class FireItemUnfoldOrderBindingImpl extends FireItemUnfoldOrderBinding  {

    /**
     * Describes the one included layout, so mapBindings can create its nested binding while it
     * walks the view tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 14 slots, 0 to 13, and the slot numbers below and in the private
        // constructor index into it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The operation-button layout is included under the view in slot 0, the root LinearLayout,
        // and its binding object is stored in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"common_order_operation_btn_layout"},
            new int[] {3},
            new int[] {com.taldabex.commonlib.R.layout.common_order_operation_btn_layout});
        // Views that have ids but no bound expressions; mapBindings puts them in slots 4 to 13 so
        // the base class can expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taldabex.fire.R.id.item_unfold_info_rl, 4);
        sViewsWithIds.put(com.taldabex.fire.R.id.item_unfold_id_ly, 5);
        sViewsWithIds.put(com.taldabex.fire.R.id.item_unfold_name_ly, 6);
        sViewsWithIds.put(com.taldabex.fire.R.id.tv_equipment_type, 7);
        sViewsWithIds.put(com.taldabex.fire.R.id.tv_equipment_name, 8);
        sViewsWithIds.put(com.taldabex.fire.R.id.item_unfold_position_ly, 9);
        sViewsWithIds.put(com.taldabex.fire.R.id.tv_space_type, 10);
        sViewsWithIds.put(com.taldabex.fire.R.id.tv_space_name, 11);
        sViewsWithIds.put(com.taldabex.fire.R.id.item_unfold_state_ly, 12);
        sViewsWithIds.put(com.taldabex.fire.R.id.item_unfold_state, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Taken from slot 2; it shows the order code and is private because only this class writes to
     * it.
     */
    @NonNull
    private final android.widget.TextView txtOrderId;

    /**
     * Maps the inflated root into the 14-slot array and passes it to the private constructor,
     * which casts each slot to its view type.
     */
    public FireItemUnfoldOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed as the local field count reserves field id 0 for the nested rlBottomBtn
     * binding, which is the id onFieldChange switches on.
     */
    private FireItemUnfoldOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clearing the tags on bound views removes the markers used to find them during mapping.
        this.unfoldCheckBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtOrderId = (android.widget.TextView) bindings[2];
        this.txtOrderId.setTag(null);
        // Registers the nested binding so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.rlBottomBtn);
        setRootTag(root);
        // Makes sure the first executeBindings writes every bound view, even before any bean is
        // set.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x4, the full-refresh bit, which the 0x6 mask in executeBindings
     * accepts; the nested binding is invalidated as well, so both refresh on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        rlBottomBtn.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has unapplied bits or the nested binding still has work, so a caller
     * can tell whether the row is up to date.
     */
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

    /**
     * Accepts only the orderBean variable id and returns false for any other id, leaving the state
     * unchanged; a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.orderBean == variableId) {
            setOrderBean((com.taldabex.commonlib.bean.CommonOrderDetailData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 and asks for a rebind; views keep their old values until executeBindings runs.
     */
    @Override
    public void setOrderBean(@Nullable com.taldabex.commonlib.bean.CommonOrderDetailData OrderBean) {
        this.mOrderBean = OrderBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderBean);
        super.requestRebind();
    }

    /**
     * Passes the owner down so the nested layout uses the same lifecycle as this row.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rlBottomBtn.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the nested binding, is observed; any other id reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRlBottomBtn((com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change of the whole nested binding (BR._all) sets bit 0x1 and counts as handled; a
     * change to a single property returns false.
     */
    private boolean onChangeRlBottomBtn(com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding RlBottomBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * A null orderBean leaves the checkbox unchecked and the order code text null.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setter running during this pass
        // sets fresh bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderBeanCode = null;
        com.taldabex.commonlib.bean.CommonOrderDetailData orderBean = mOrderBean;
        boolean orderBeanChecked = false;

        // 0x6 covers the bean bit (0x2) and the full-refresh bit (0x4); for example, dirtyFlags
        // 0x1, from the nested binding only, gives 0x1 & 0x6 = 0, so the checkbox and text are
        // left alone.
        if ((dirtyFlags & 0x6L) != 0) {



                if (orderBean != null) {
                    // read orderBean.checked
                    orderBeanChecked = orderBean.getChecked();
                    // read orderBean.code
                    orderBeanCode = orderBean.getCode();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.unfoldCheckBox, orderBeanChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOrderId, orderBeanCode);
        }
        // Runs even when no bits of this binding were set, so the nested binding applies its own
        // pending changes.
        executeBindingsOn(rlBottomBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlBottomBtn
        flag 1 (0x2L): orderBean
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
