/*
 * Binds a CommonOrderDetailData to a foldable order row. It sets the row's checkbox from the
 * bean's checked flag and a text view from its code. An operation-button layout included directly
 * under the root runs as a child binding. The child takes part in invalidation, pending checks,
 * lifecycle ownership and every execution pass. Dirty flags record a full child change, a new
 * order bean or a full invalidation, and executeBindings clears them under the object lock before
 * it updates the views.
 */
package com.taldabex.property.qm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taldabex.commonlib.R;
import com.taldabex.commonlib.bean.CommonOrderDetailData;
import com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding;
import com.taldabex.property.qm.BR;

public class QmItemUnfoldOrderBindingImpl extends QmItemUnfoldOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to eight binding slots. The include sits directly in the root in slot 0, and its
        // binding goes to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"common_order_operation_btn_layout"}, new int[]{3}, new int[]{R.layout.common_order_operation_btn_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taldabex.property.qm.R.id.item_unfold_info_rl, 4);
        sViewsWithIds.put(com.taldabex.property.qm.R.id.item_unfold_id_ly, 5);
        sViewsWithIds.put(com.taldabex.property.qm.R.id.item_unfold_state_ly, 6);
        sViewsWithIds.put(com.taldabex.property.qm.R.id.item_unfold_state, 7);
    }

    /**
     * Slots 0 and 2 have no ids, so those views are taken from the array here instead of through
     * the parent.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView codeView;
    /**
     * Bit 0x1 means the child changed, bit 0x2 means a new order bean and bit 0x4 means full
     * invalidation; -1 sets every bit until the constructor resets it.
     */
    private long mDirtyFlags = -1L;

    public QmItemUnfoldOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private QmItemUnfoldOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: field 0 is the included button binding.
        super(bindingComponent, root, 1
                , (CheckBox) bindings[1]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[6]
                , (CommonOrderOperationBtnLayoutBinding) bindings[3]
        );
        // Clears the binding tags on the views taken from untagged slots.
        this.itemUnfoldCb.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.codeView = (TextView) bindings[2];
        this.codeView.setTag(null);
        // Registers rlBottomBtn as a contained binding so that its rebind requests are handled
        // through this binding.
        setContainedBinding(this.rlBottomBtn);
        setRootTag(root);
        // Comes after every field and the child link are set, so the first pass has all its
        // targets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        // Invalidates the child too, so its views are redrawn along with this row.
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
        // Pending work in the child keeps this row pending as well.
        if (rlBottomBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other variable ids are rejected by returning false.
        if (BR.orderBean == variableId) {
            setOrderBean((CommonOrderDetailData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderBean(@Nullable CommonOrderDetailData OrderBean) {
        this.mOrderBean = OrderBean;
        synchronized (this) {
            // The bean is stored before bit 0x2 is raised, so the next bind reads the new value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the child on the same lifecycle owner as this row.
        rlBottomBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRlBottomBtn((CommonOrderOperationBtnLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRlBottomBtn(CommonOrderOperationBtnLayoutBinding RlBottomBtn, int fieldId) {
        // Only a change to all of the child's properties sets bit 0x1; any single-field change
        // returns false.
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
            // Snapshot and reset happen together under the lock, so a change during the bind is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean orderBeanChecked = false;
        java.lang.String orderBeanCode = null;
        CommonOrderDetailData orderBean = mOrderBean;

        // The mask 0x6 ignores the child-only bit. Example: flags 1 skip this branch because 1 & 6
        // = 0, while 4 after invalidateAll enters it.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean the checkbox is set to false and the code view gets null text.
                if (orderBean != null) {
                    // read orderBean.checked
                    orderBeanChecked = orderBean.getChecked();
                    // read orderBean.code
                    orderBeanCode = orderBean.getCode();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.itemUnfoldCb, orderBeanChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeView, orderBeanCode);
        }
        // Called on every pass regardless of flags, so the child always flushes its own pending
        // changes.
        executeBindingsOn(rlBottomBtn);
    }

}
