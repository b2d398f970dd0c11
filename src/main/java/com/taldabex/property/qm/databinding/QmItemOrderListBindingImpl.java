/*
 * Fills an order-list row from a RecordsBean and drives an included operation-button layout as a
 * child binding. Only the community name is copied from the bean into a text view; the other views
 * are passed to the parent for callers to use. Dirty flags track three events: a change reported
 * by the child binding, a new record bean, and a full invalidation. Invalidation, pending-binding
 * checks, lifecycle owner and execution are all forwarded to the child, so the child is refreshed
 * whenever this row is.
 */
package com.taldabex.property.qm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taldabex.commonlib.R;
import com.taldabex.commonlib.bean.PlanPageDataBean;
import com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding;
import com.taldabex.commonlib.widget.OrderTitleView;
import com.taldabex.property.qm.BR;

public class QmItemOrderListBindingImpl extends QmItemOrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the eleven binding slots. The included layout sits inside the view in slot 2,
        // and its binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, new String[]{"common_order_operation_btn_layout"}, new int[]{3}, new int[]{R.layout.common_order_operation_btn_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taldabex.property.qm.R.id.tv_order_title, 4);
        sViewsWithIds.put(com.taldabex.property.qm.R.id.tv_planned_duration, 5);
        sViewsWithIds.put(com.taldabex.property.qm.R.id.tv_order_code, 6);
        sViewsWithIds.put(com.taldabex.property.qm.R.id.tv_status_name, 7);
        sViewsWithIds.put(com.taldabex.property.qm.R.id.rl_bottom_all_order, 8);
        sViewsWithIds.put(com.taldabex.property.qm.R.id.iv_all_order, 9);
        sViewsWithIds.put(com.taldabex.property.qm.R.id.tv_order_count, 10);
    }

    /**
     * The view in slot 1, which has no id and so is held here rather than in the parent.
     */
    @NonNull
    private final TextView communityNameView;
    /**
     * Bit 0x1 means the child binding changed, bit 0x2 means the record bean changed and bit 0x4
     * means a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public QmItemOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private QmItemOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: field 0 is rlBottomBtn, matched in onFieldChange.
        super(bindingComponent, root, 1
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[0]
                , (RelativeLayout) bindings[8]
                , (CommonOrderOperationBtnLayoutBinding) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (OrderTitleView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
        );
        this.llBottomOrder.setTag(null);
        this.llItem.setTag(null);
        this.communityNameView = (TextView) bindings[1];
        this.communityNameView.setTag(null);
        // Registers rlBottomBtn as a contained binding so that its rebind requests are handled
        // through this binding.
        setContainedBinding(this.rlBottomBtn);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        // The child is invalidated too; otherwise its views would keep stale values after a full
        // rebind.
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
        // A row counts as pending while its child still has work, even if this binding's own flags
        // are clear.
        if (rlBottomBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id is ignored and reported by returning false.
        if (BR.recordBean == variableId) {
            setRecordBean((PlanPageDataBean.RecordsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecordBean(@Nullable PlanPageDataBean.RecordsBean RecordBean) {
        this.mRecordBean = RecordBean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recordBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the child so that both bindings follow one lifecycle.
        rlBottomBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the included button binding. No other field ids are tracked.
        switch (localFieldId) {
            case 0:
                return onChangeRlBottomBtn((CommonOrderOperationBtnLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRlBottomBtn(CommonOrderOperationBtnLayoutBinding RlBottomBtn, int fieldId) {
        // Only a change to all of the child's properties marks bit 0x1. Any single-field change
        // returns false and leaves this row alone.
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
            mDirtyFlags = 0;
        }
        java.lang.String recordBeanCommunityName = null;
        PlanPageDataBean.RecordsBean recordBean = mRecordBean;

        // The 0x6 mask skips bit 0x1. Example: flags 1 give 1 & 6 = 0, so the name is not re-read,
        // while flags 2 give 2 & 6 = 2.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean leaves the name null, so the view is given null text.
                if (recordBean != null) {
                    // read recordBean.communityName
                    recordBeanCommunityName = recordBean.getCommunityName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.communityNameView, recordBeanCommunityName);
        }
        // Runs on every pass, whatever the flags, so the child applies its own pending changes.
        executeBindingsOn(rlBottomBtn);
    }

}
