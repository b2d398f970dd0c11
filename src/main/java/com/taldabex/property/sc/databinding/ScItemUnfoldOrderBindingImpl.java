/*
 * Concrete binding for the unfold-order item: mapBindings fills eleven slots, one of them a nested
 * binding for the included button layout, and the order's checked flag and code are pushed into a
 * checkbox and a text view. Dirty bits record what changed: 0x1 the included binding, 0x2 a new
 * order, 0x4 a full refresh. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to the nested binding, so the included buttons stay in step
 * with the row.
 */
package com.taldabex.property.sc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taldabex.property.sc.R;
import com.taldabex.commonlib.bean.CommonOrderDetailData;
import com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding;
import com.taldabex.property.sc.BR;

public class ScItemUnfoldOrderBindingImpl extends ScItemUnfoldOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include: common_order_operation_btn_layout is inflated into
        // slot 3 and kept as its own binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"common_order_operation_btn_layout"},
            new int[] {3},
            new int[] {com.taldabex.commonlib.R.layout.common_order_operation_btn_layout});
        // Id-mapped views fill slots 4 to 10; slots 1 and 2 are the checkbox and text view that
        // receive expressions, so they are not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_unfold_info_rl, 4);
        sViewsWithIds.put(R.id.item_unfold_state, 5);
        sViewsWithIds.put(R.id.ll_next_point, 6);
        sViewsWithIds.put(R.id.tv_point_name, 7);
        sViewsWithIds.put(R.id.rl_progress, 8);
        sViewsWithIds.put(R.id.hpb_progress, 9);
        sViewsWithIds.put(R.id.sc_tv_progress, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public ScItemUnfoldOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ScItemUnfoldOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is reserved for the nested button binding that
        // setContainedBinding registers below.
        super(bindingComponent, root, 1
            , (com.taldabex.commonlib.widget.HorizontalProgressBar) bindings[9]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        this.itemUnfoldCb.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Registers the nested binding as a contained child, so its changes come back here through
        // onFieldChange as local field 0.
        setContainedBinding(this.rlBottomBtn);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh replaces every other bit; 0x4 alone passes the 0x6 test, so both
                // bean-driven views are rewritten.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too; otherwise its views would keep stale values after
        // a full refresh of this row.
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
        // A pending change in the included buttons counts as pending for this row even when the
        // row's own flags are clear.
        if (rlBottomBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.orderBean == variableId) {
            setOrderBean((CommonOrderDetailData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderBean(@Nullable CommonOrderDetailData OrderBean) {
        this.mOrderBean = OrderBean;
        synchronized(this) {
            // Only bit 0x2 is set; a pending 0x1 from the nested binding is kept as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so the included layout observes lifecycle-aware data
        // with the same owner as the row.
        rlBottomBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRlBottomBtn((CommonOrderOperationBtnLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlBottomBtn(CommonOrderOperationBtnLayoutBinding RlBottomBtn, int fieldId) {
        // Only a whole-object change (BR._all) of the nested binding is recorded; any specific
        // field id returns false and leaves the flags alone.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean orderBeanChecked = false;
        java.lang.String orderBeanCode = null;
        com.taldabex.commonlib.bean.CommonOrderDetailData orderBean = mOrderBean;

        // Mask 0x6 covers a new order or a full refresh; when only 0x1 is set, the checkbox and
        // code text are skipped and only the nested binding runs below.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null order leaves checked false and code null, so the row shows an unchecked
                // box and empty code text.
                if (orderBean != null) {
                    // read orderBean.checked
                    orderBeanChecked = orderBean.getChecked();
                    // read orderBean.code
                    orderBeanCode = orderBean.getCode();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // CompoundButtonBindingAdapter.setChecked calls setChecked only when the state
            // differs, so an unchanged rebind does not fire checked-change listeners.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.itemUnfoldCb, orderBeanChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderBeanCode);
        }
        // Runs whatever the dirty bits are; the nested binding decides from its own flags whether
        // anything needs writing.
        executeBindingsOn(rlBottomBtn);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
