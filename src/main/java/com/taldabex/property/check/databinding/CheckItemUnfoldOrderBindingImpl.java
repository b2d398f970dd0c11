/*
 * Binds a CommonOrderDetailData to one order row and drives the included operation-button binding
 * along with it. The constructor maps eight slots, takes the included layout's binding from slot 3
 * and reserves watched field 0 for it. Dirty bits record three causes: 0x1 is a change reported by
 * the included binding, 0x2 a new orderBean and 0x4 invalidateAll. executeBindings writes the
 * checkbox state and order code only for bits 0x2 or 0x4, then runs the included binding's own
 * pass on every call.
 */
package com.taldabex.property.check.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding;
import com.taldabex.property.check.BR;
import com.taldabex.property.check.R;

public class CheckItemUnfoldOrderBindingImpl extends CheckItemUnfoldOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eight slots in all; the include sits under slot 0, the root, and its binding is stored
        // in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"common_order_operation_btn_layout"}, new int[]{3}, new int[]{com.taldabex.commonlib.R.layout.common_order_operation_btn_layout});
        // Slots 4–7 are views held only as fields; slots 1 and 2 carry bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_unfold_info_rl, 4);
        sViewsWithIds.put(R.id.item_unfold_id_ly, 5);
        sViewsWithIds.put(R.id.item_unfold_state_ly, 6);
        sViewsWithIds.put(R.id.item_unfold_state, 7);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public CheckItemUnfoldOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CheckItemUnfoldOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for rlBottomBtn, the one case onFieldChange
        // handles.
        super(bindingComponent, root, 1
                , (CheckBox) bindings[1]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[6]
                , (CommonOrderOperationBtnLayoutBinding) bindings[3]
        );
        this.itemUnfoldCb.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Attaches rlBottomBtn to this binding as its contained child.
        setContainedBinding(this.rlBottomBtn);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so a full refresh also redraws the buttons.
        rlBottomBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included binding counts as pending here, even when this binding's
        // own bits are clear.
        if (rlBottomBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.orderBean == variableId) {
            setOrderBean((com.taldabex.commonlib.bean.CommonOrderDetailData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderBean(@Nullable com.taldabex.commonlib.bean.CommonOrderDetailData OrderBean) {
        this.mOrderBean = OrderBean;
        synchronized (this) {
            // ORed so that bits set earlier by invalidateAll or rlBottomBtn survive.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding works with the same lifecycle owner as this one.
        this.rlBottomBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only watched field; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeRlBottomBtn((CommonOrderOperationBtnLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRlBottomBtn(CommonOrderOperationBtnLayoutBinding RlBottomBtn, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a single-property change returns
        // false and marks nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so changes made during the view writes leave fresh
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        boolean orderBeanChecked = false;
        java.lang.String orderBeanCode = null;
        com.taldabex.commonlib.bean.CommonOrderDetailData orderBean = mOrderBean;

        // Mask 0x6 leaves out 0x1: dirtyFlags 0x1 from rlBottomBtn gives 0x1 & 0x6 = 0, so the
        // checkbox and code are not rewritten.
        if ((dirtyFlags & 0x6L) != 0) {


            // A null orderBean leaves checked false and code null, so the checkbox ends up
            // unchecked.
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
        // Runs outside the mask checks, so the included buttons get their pass on every call,
        // including one caused only by bit 0x1.
        executeBindingsOn(rlBottomBtn);
    }
    /* flag mapping
        flag 0 (0x1L): rlBottomBtn
        flag 1 (0x2L): orderBean
        flag 2 (0x4L): null
    flag mapping end*/
}
