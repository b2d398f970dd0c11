/*
 * Implements the list2 binding: it finds its views once, records what changed as bits, and on the
 * next pass writes the bean's community name into a text view. The constructor fills an 11-slot
 * array with mapBindings. Slots 0 to 2 come from tagged views, slot 3 from the include table and
 * slots 4 to 10 from the id table; it then calls invalidateAll. setPlanBean and whole-object
 * changes of the included button layout set dirty bits and request a rebind. executeBindings reads
 * and clears those bits, then runs the included layout's pending bindings. Every read or write of
 * dirtyFlags happens under the instance lock.
 */
package com.taldabex.fire.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.taldabex.commonlib.R;
import com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding;
import com.taldabex.commonlib.order.bean.PlanOrderListBean;
import com.taldabex.commonlib.widget.OrderTitleView;

import com.taldabex.fire.BR;

public class FireItemSpaceOrderList2BindingImpl extends FireItemSpaceOrderList2Binding {
    @Nullable
    private static final IncludedLayouts includedLayouts = new IncludedLayouts(11);

    static {
        // The view in slot 2 (bottomOrderLayout) holds an include of
        // common_order_operation_btn_layout, and that include's binding goes into slot 3, which
        // the constructor casts to CommonOrderOperationBtnLayoutBinding.
        includedLayouts.setIncludes(2, new String[]{"common_order_operation_btn_layout"}, new int[]{3}, new int[]{R.layout.common_order_operation_btn_layout});
    }

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    private final TextView communityNameText;


    static {
        // The imported R is commonlib's, so the fire ids are fully qualified. Each slot number
        // must match a cast in the private constructor; for example, slot 9 becomes allOrderImage.
        viewIdMap.put(com.taldabex.fire.R.id.tv_order_title, 4);
        viewIdMap.put(com.taldabex.fire.R.id.tv_planned_duration, 5);
        viewIdMap.put(com.taldabex.fire.R.id.tv_order_code, 6);
        viewIdMap.put(com.taldabex.fire.R.id.tv_status_name, 7);
        viewIdMap.put(com.taldabex.fire.R.id.rl_bottom_all_order, 8);
        viewIdMap.put(com.taldabex.fire.R.id.iv_all_order, 9);
        viewIdMap.put(com.taldabex.fire.R.id.tv_order_count, 10);
    }
    /**
     * Bit 0x1 means the included button layout changed, 0x2 means planBean was set and 0x4 means
     * everything is stale. The -1 start value is replaced by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;

    public FireItemSpaceOrderList2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    private FireItemSpaceOrderList2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the included binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1, (ImageView) bindings[9], (LinearLayout) bindings[2], (LinearLayout) bindings[0], (RelativeLayout) bindings[8], (CommonOrderOperationBtnLayoutBinding) bindings[3], (TextView) bindings[6], (TextView) bindings[10], (OrderTitleView) bindings[4], (TextView) bindings[5], (TextView) bindings[7]);
        // Slots 0 to 2 were found by their tags, which are cleared here once they are mapped.
        this.bottomOrderLayout.setTag(null);
        this.itemLayout.setTag(null);
        this.communityNameText = (TextView) bindings[1];
        this.communityNameText.setTag(null);
        setContainedBinding(this.bottomBtnLayout);
        // Stores this binding on the root view, so later bind calls on the same view find this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own bits are checked under the lock; the included binding is asked
        // afterwards, outside it.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (bottomBtnLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping bits 0x1 and 0x2. That is harmless because 0x4
            // alone passes the 6L mask in executeBindings.
            dirtyFlags = 4;
        }
        bottomBtnLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomBtnLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeRlBottomBtn((CommonOrderOperationBtnLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRlBottomBtn(CommonOrderOperationBtnLayoutBinding RlBottomBtn, int fieldId) {
        // Only a whole-object change (BR._all) of the included binding sets bit 0x1; changes to
        // specific properties are ignored here.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPlanBean(@Nullable PlanOrderListBean PlanBean) {

        this.planBean = PlanBean;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Observers of this binding hear of BR.planBean, and requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.planBean);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock keeps any bits set while binding runs for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String stringValue = null;
        PlanOrderListBean planOrderListBean = this.planBean;
        String communityNameTextGetCommunityName = null;

        // 6L is 0x2 plus 0x4. After setPlanBean alone the flags are 2, and 2 & 6 = 2, so the text
        // is written. A pass flagged only 0x1 gives 1 & 6 = 0 and leaves the text alone.
        if ((dirtyFlags & 6L) != 0) {
            // A null bean leaves the name null, so the text view is cleared rather than skipped.
            if (planOrderListBean != null) {
                communityNameTextGetCommunityName = planOrderListBean.getCommunityName();
            }
        }

        if ((dirtyFlags & 6L) != 0) {
            stringValue = communityNameTextGetCommunityName;
        }
        if ((dirtyFlags & 6L) != 0) {
            TextViewBindingAdapter.setText(this.communityNameText, stringValue);
        }
        // Runs on every pass whatever the flags are, so the included layout applies its own
        // pending changes.
        executeBindingsOn(bottomBtnLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.planBean returns false and changes nothing.
        if (BR.planBean == variableId) {
            setPlanBean((PlanOrderListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
