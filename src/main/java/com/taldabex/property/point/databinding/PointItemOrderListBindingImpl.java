/*
 * Fills the order-list item: the record's community name goes into a text view, and an included
 * operation-button layout is carried as a child binding. mDirtyFlags uses 0x1 for a change
 * reported by the child, 0x2 for a new record and 0x4 for a full invalidate. Invalidation, pending
 * checks and the lifecycle owner are each passed on to the child. Each executeBindings pass ends
 * by asking the child to run its own bindings, so the two layouts update together.
 */
package com.taldabex.property.point.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.commonlib.R;
import com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding;
import com.taldabex.property.point.BR;

public class PointItemOrderListBindingImpl extends PointItemOrderListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots for the layout; the entry says the view in slot 2 holds one include of
        // common_order_operation_btn_layout whose binding goes in slot 3. That layout id comes
        // from the common library's R, while the view ids below use this module's R.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2
            , new String[] {"common_order_operation_btn_layout"}
            , new int[] {3}
            , new int[] {R.layout.common_order_operation_btn_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids fill slots 4 to 10; slots 0 and 1 are the item root and the
        // community-name view.
        sViewsWithIds.put(com.taldabex.property.point.R.id.tv_order_title, 4);
        sViewsWithIds.put(com.taldabex.property.point.R.id.tv_planned_duration, 5);
        sViewsWithIds.put(com.taldabex.property.point.R.id.tv_order_code, 6);
        sViewsWithIds.put(com.taldabex.property.point.R.id.tv_status_name, 7);
        sViewsWithIds.put(com.taldabex.property.point.R.id.rl_bottom_all_order, 8);
        sViewsWithIds.put(com.taldabex.property.point.R.id.iv_all_order, 9);
        sViewsWithIds.put(com.taldabex.property.point.R.id.tv_order_count, 10);
    }
    @NonNull
    private final android.widget.TextView tvCommunityName;

    private long mDirtyFlags = -1L;

    public PointItemOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
       this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PointItemOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared; onFieldChange treats field 0 as the included button
        // binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.taldabex.commonlib.widget.OrderTitleView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.llBottomOrder.setTag(null);
        this.llItem.setTag(null);
        this.tvCommunityName = (android.widget.TextView) bindings[1];
        this.tvCommunityName.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.rlBottomBtn);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidate bit replaces any earlier bits, and the child is invalidated
                // as well so its own views are refilled too.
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
        // Reports pending work when either this binding or the included one has unapplied changes.
        if (rlBottomBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.recordBean == variableId) {
            setRecordBean((com.taldabex.commonlib.bean.PlanPageDataBean.RecordsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecordBean(@Nullable com.taldabex.commonlib.bean.PlanPageDataBean.RecordsBean RecordBean) {
        this.mRecordBean = RecordBean;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the community name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recordBean);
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
        switch (localFieldId) {
            case 0 :
                return onChangeRlBottomBtn((com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlBottomBtn(CommonOrderOperationBtnLayoutBinding RlBottomBtn, int fieldId) {
        // Only a whole-object change (BR._all) from the child marks this binding dirty and returns
        // true; any other field id is ignored.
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
        java.lang.String recordBeanCommunityName = null;
        com.taldabex.commonlib.bean.PlanPageDataBean.RecordsBean RecordBean = mRecordBean;

        // Example: invalidateAll leaves 0x4, and 0x4 & 0x6 is 4, so the name is set; a child-only
        // change leaves 0x1, and 0x1 & 0x6 is 0, so the name is left alone while the child still
        // rebinds below. A null record sets the name to null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (RecordBean != null) {
                    // read recordBean.communityName
                    recordBeanCommunityName = RecordBean.getCommunityName();
                }

        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityName, recordBeanCommunityName);
        }
        // Runs on every pass regardless of the flags, after this layout's text, so the child's
        // bindings are applied whenever the parent's are.
        executeBindingsOn(rlBottomBtn);
    }
}
