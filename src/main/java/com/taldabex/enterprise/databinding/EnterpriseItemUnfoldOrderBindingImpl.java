/*
 * Binds an order detail bean to a list item that shows a check box and an order code, and also
 * hosts an included order-operation button layout whose binding it owns and drives. Setters and
 * change callbacks set bits in dirtyFlags under the lock on this instance and then request a
 * rebind. executeBindings later takes and clears those bits in one step, writes the two views when
 * the bean bit or the full-refresh bit is set, and always then runs the included binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each pass through to the included
 * binding, so the item and its buttons act as one unit.
 */
package com.taldabex.enterprise.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.taldabex.commonlib.R;
import com.taldabex.commonlib.bean.CommonOrderDetailData;
import com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding;

import com.taldabex.enterprise.BR;

public class EnterpriseItemUnfoldOrderBindingImpl extends EnterpriseItemUnfoldOrderBinding {

    /**
     * Include table for the 20 binding slots: the root, slot 0, hosts the button layout, and its
     * binding lands in slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4 to 19, so mapBindings can place the id'd views that carry no
     * binding expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[]{"common_order_operation_btn_layout"}, new int[]{3}, new int[]{R.layout.common_order_operation_btn_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taldabex.enterprise.R.id.item_unfold_info_rl, 4);
        sViewsWithIds.put(com.taldabex.enterprise.R.id.item_unfold_id_ly, 5);
        sViewsWithIds.put(com.taldabex.enterprise.R.id.item_unfold_name_ly, 6);
        sViewsWithIds.put(com.taldabex.enterprise.R.id.tv_equipment_type, 7);
        sViewsWithIds.put(com.taldabex.enterprise.R.id.tv_equipment_name, 8);
        sViewsWithIds.put(com.taldabex.enterprise.R.id.item_unfold_danger_ly, 9);
        sViewsWithIds.put(com.taldabex.enterprise.R.id.tv_danger_type, 10);
        sViewsWithIds.put(com.taldabex.enterprise.R.id.tv_danger_type_name, 11);
        sViewsWithIds.put(com.taldabex.enterprise.R.id.item_unfold_danger_score_ly, 12);
        sViewsWithIds.put(com.taldabex.enterprise.R.id.tv_danger_score_type, 13);
        sViewsWithIds.put(com.taldabex.enterprise.R.id.tv_danger_score_name, 14);
        sViewsWithIds.put(com.taldabex.enterprise.R.id.item_unfold_position_ly, 15);
        sViewsWithIds.put(com.taldabex.enterprise.R.id.tv_space_type, 16);
        sViewsWithIds.put(com.taldabex.enterprise.R.id.tv_space_name, 17);
        sViewsWithIds.put(com.taldabex.enterprise.R.id.item_unfold_state_ly, 18);
        sViewsWithIds.put(com.taldabex.enterprise.R.id.item_unfold_state, 19);
    }

    /**
     * Bit set of pending work: 0x1 means the included binding changed, 0x2 means orderBean changed
     * and 0x4 means a full refresh. It starts at -1, with every bit set, and is read and written
     * only under the lock on this.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    private final TextView orderCodeView;

    /**
     * Scans the inflated tree into a 20-slot array and hands it to the private constructor.
     */
    public EnterpriseItemUnfoldOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent,root, 20, sIncludes, sViewsWithIds));
    }

    private EnterpriseItemUnfoldOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                 View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot that the included button
        // binding uses. These slot numbers must match the tables above: 1 is the check box, 2 is
        // the code text, 3 is the included binding and 4 to 19 are the id'd views.
        super(bindingComponent, root, 1
                , (CheckBox) bindings[1]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[15]
                , (TextView) bindings[19]
                , (LinearLayout) bindings[18]
                , (CommonOrderOperationBtnLayoutBinding) bindings[3]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[17]
                , (TextView) bindings[16]
        );
        // Clears the tags that marked bound views in the layout, so they are not read as binding
        // tags later.
        this.unfoldCheckBox.setTag(null);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.orderCodeView = (TextView) bindings[2];
        this.orderCodeView.setTag(null);
        // Registers the included binding as local field 0, so its invalidations come back through
        // onFieldChange.
        setContainedBinding(this.rlBottomBtn);
        setRootTag(root);
        // Queues the first full bind; without it the views keep their layout defaults until a
        // setter runs.
        invalidateAll();
    }

    private static final int LOCAL_LAYOUT_FIELD_BOTTOM_BTN_BINDING = 0;

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, because 0x4 alone already passes the 0x6 test in
                // executeBindings.
                dirtyFlags = 0x4L;
        }
        rlBottomBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too, so a caller that waits for a clean state
        // also waits for the buttons.
        if (rlBottomBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setOrderBean(@Nullable CommonOrderDetailData orderBean) {
        this.mOrderBean = orderBean;
        synchronized (this) {
            // Bit 0x2 makes the next executeBindings reread checked and code;
            // notifyPropertyChanged lets observers of this binding see the new bean.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderBean);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than orderBean, so a caller that sets variables by id can
        // tell this layout does not use it.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding keeps its own observers, so it needs the same lifecycle owner.
        rlBottomBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case LOCAL_LAYOUT_FIELD_BOTTOM_BTN_BINDING: {
                return onChangeRlBottomBtn((CommonOrderOperationBtnLayoutBinding) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeRlBottomBtn(CommonOrderOperationBtnLayoutBinding RlBottomBtn, int fieldId) {
        // Only a whole-binding invalidation (BR._all) of the included layout is tracked; any other
        // field id is reported as not handled.
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean orderBeanChecked = false;
        java.lang.String orderBeanCode = null;
        com.taldabex.commonlib.bean.CommonOrderDetailData orderBean = mOrderBean;

        // The 0x6 mask means the bean bit or the full-refresh bit. Example: a change in the
        // included layout alone sets 0x1, and 0x1 & 0x6 is 0, so the check box and code are left
        // as they are.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean the defaults are written: the check box is unchecked and the
                // code text gets null.
                if (orderBean != null) {
                    // read orderBean.checked
                    orderBeanChecked = orderBean.getChecked();
                    // read orderBean.code
                    orderBeanCode = orderBean.getCode();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.unfoldCheckBox, orderBeanChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderCodeView, orderBeanCode);
        }
        // Runs last and regardless of the flags, so the included buttons bind in the same pass as
        // the item.
        executeBindingsOn(rlBottomBtn);
    }
    /* flag mapping
        flag 0 (0x1L): bottomBtn
        flag 1 (0x2L): orderBean
        flag 2 (0x4L): all
    flag mapping end*/
}
