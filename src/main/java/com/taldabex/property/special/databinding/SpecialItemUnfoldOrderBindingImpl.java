/*
 * Binds one order row: a checkbox shows the order's checked flag, a text view shows its code, and
 * an included operation-button layout is bound as a child binding. Calling setOrderBean stores the
 * order, sets a dirty bit and asks for a rebind. executeBindings later takes and clears the bits
 * under the object lock, writes the order fields to the views when the order bit or the
 * full-refresh bit is set, and then runs the child's pending bindings. The child is watched as
 * local field 0, so a whole-object change in it sets bit 0x1.
 */
package com.taldabex.property.special.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taldabex.property.special.R;
import com.taldabex.property.special.BR;

public class SpecialItemUnfoldOrderBindingImpl extends SpecialItemUnfoldOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 8 matches the eight view slots. Slot 0, the root, includes
        // common_order_operation_btn_layout, and that layout's binding is placed in slot 3, which
        // the constructor casts to CommonOrderOperationBtnLayoutBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_order_operation_btn_layout"},
            new int[] {3},
            new int[] {com.taldabex.commonlib.R.layout.common_order_operation_btn_layout});
        // These are views with ids but no expressions. Slots 4 to 7 here must match the
        // bindings[4] to bindings[7] casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_unfold_info_rl, 4);
        sViewsWithIds.put(R.id.item_unfold_id_ly, 5);
        sViewsWithIds.put(R.id.item_unfold_state_ly, 6);
        sViewsWithIds.put(R.id.item_unfold_state, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public SpecialItemUnfoldOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 8-slot array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SpecialItemUnfoldOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the included binding at localFieldId
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding) bindings[3]
            );
        // Clears the marker tag that mapBindings used to find this view.
        this.itemUnfoldCb.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.rlBottomBtn);
        // Attaches this binding to the root view, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // The first pass writes initial values; with no order set, that leaves the checkbox
        // unchecked and the code text null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It is inside the 0x6 mask in executeBindings, so
                // the order fields are rewritten even if orderBean never changed. The child is
                // invalidated as well, so its views refresh too.
                mDirtyFlags = 0x4L;
        }
        rlBottomBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The answer is true if this binding has dirty bits or if the included binding still
            // has work.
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
        // Only BR.orderBean is accepted; any other id returns false. A value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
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
            // Bit 0x2 marks the order as changed. A null order is allowed and binds as unchecked
            // with null text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner as this binding.
        rlBottomBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRlBottomBtn((com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlBottomBtn(com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding RlBottomBtn, int fieldId) {
        // Only BR._all marks this binding dirty, by setting bit 0x1. That bit lies outside the 0x6
        // mask, so it writes no views here; the child's own views are refreshed by
        // executeBindingsOn.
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
            // The bits are read and cleared under one lock, so a change that arrives during the
            // pass sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderBeanCode = null;
        boolean orderBeanChecked = false;
        com.taldabex.commonlib.bean.CommonOrderDetailData orderBean = mOrderBean;

        // 0x6 is the orderBean bit plus the full-refresh bit. After setOrderBean alone the flags
        // are 0x2, and 0x2 & 0x6 = 0x2, so the fields are read. After only a child change the
        // flags are 0x1, and 0x1 & 0x6 = 0, so this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null order keeps the defaults false and null.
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
        // This call runs whatever the flags are, so pending child work is always flushed.
        executeBindingsOn(rlBottomBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlBottomBtn
        flag 1 (0x2L): orderBean
        flag 2 (0x4L): null
    flag mapping end*/
}
