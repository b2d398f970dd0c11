/*
 * Binds a plan record's community name into one text view and drives an included operation-button
 * binding as a child of this one. The constructor maps sixteen slots, including the include, links
 * the child with setContainedBinding and forces a full rebind. A three-bit dirty mask, read and
 * written under a lock, records a child change, a new record bean and a full invalidate.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also reach the
 * child, so parent and child stay in step.
 */
package com.taldabex.property.sc.databinding;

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

import com.taldabex.commonlib.bean.PlanPageDataBean;
import com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding;
import com.taldabex.commonlib.widget.HorizontalProgressBar;
import com.taldabex.commonlib.widget.OrderTitleView;
import com.taldabex.property.sc.BR;

public class ScItemOrderListBindingImpl extends ScItemOrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots in all. The include entry says the view in slot 2 holds the
        // common_order_operation_btn_layout include, whose binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(2, 
            new String[] {"common_order_operation_btn_layout"},
            new int[] {3},
            new int[] {com.taldabex.commonlib.R.layout.common_order_operation_btn_layout});
        // Views located by id take slots 4 to 15. Slots 0 to 3 are the root, the tagged text view,
        // the bottom container and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taldabex.property.sc.R.id.tv_order_title, 4);
        sViewsWithIds.put(com.taldabex.property.sc.R.id.tv_planned_duration, 5);
        sViewsWithIds.put(com.taldabex.property.sc.R.id.tv_order_code, 6);
        sViewsWithIds.put(com.taldabex.property.sc.R.id.tv_status_name, 7);
        sViewsWithIds.put(com.taldabex.property.sc.R.id.ll_next_point, 8);
        sViewsWithIds.put(com.taldabex.property.sc.R.id.tv_point_name, 9);
        sViewsWithIds.put(com.taldabex.property.sc.R.id.rl_progress, 10);
        sViewsWithIds.put(com.taldabex.property.sc.R.id.hpb_progress, 11);
        sViewsWithIds.put(com.taldabex.property.sc.R.id.sc_tv_progress, 12);
        sViewsWithIds.put(com.taldabex.property.sc.R.id.rl_bottom_all_order, 13);
        sViewsWithIds.put(com.taldabex.property.sc.R.id.iv_all_order, 14);
        sViewsWithIds.put(com.taldabex.property.sc.R.id.tv_order_count, 15);
    }
    // views
    @NonNull
    private final TextView mboundView1;

    public ScItemOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ScItemOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0, which onFieldChange routes to the included
        // binding.
        super(bindingComponent, root, 1
            , (HorizontalProgressBar) bindings[11]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[13]
            , (CommonOrderOperationBtnLayoutBinding) bindings[3]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[15]
            , (OrderTitleView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            );
        // Slots 0, 1 and 2 carry layout binding tags, which are cleared after mapping. llItem is
        // slot 0, the root, and llBottomOrder is slot 2, the view holding the include.
        this.llBottomOrder.setTag(null);
        this.llItem.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Links the included binding to this one as its container, after the child has been taken
        // from slot 3.
        setContainedBinding(this.rlBottomBtn);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. The child gets its own invalidateAll because
                // this mask says nothing about the child's views.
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
        // Pending work in the child counts as pending here, so anything that checks this binding
        // also sees unbound changes in the include.
        if (rlBottomBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only recordBean is accepted; other ids return false.
        if (BR.recordBean == variableId) {
            setRecordBean((com.taldabex.commonlib.bean.PlanPageDataBean.RecordsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes with the same lifecycle owner as this
        // one.
        rlBottomBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setRecordBean(@Nullable PlanPageDataBean.RecordsBean RecordBean) {
        this.mRecordBean = RecordBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recordBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the included binding; every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRlBottomBtn((CommonOrderOperationBtnLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlBottomBtn(CommonOrderOperationBtnLayoutBinding RlBottomBtn, int fieldId) {
        switch (fieldId) {
            // Only a change reported for all properties (BR._all) sets bit 0x1 and returns true;
            // any other property id sets nothing.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        com.taldabex.commonlib.bean.PlanPageDataBean.RecordsBean recordBean = mRecordBean;

        // 0x6 is the record bit 0x2 plus the full-invalidate bit 0x4. Example: a child-only change
        // leaves the mask at 0x1, and 0x1 & 0x6 is 0, so the community name is not rewritten and
        // only the child is bound below.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no record bean, the text view is given null.
                if (recordBean != null) {
                    // read recordBean.communityName
                    recordBeanCommunityName = recordBean.getCommunityName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, recordBeanCommunityName);
        }
        // Runs on every pass, whatever bits were set above; the included binding works from its
        // own dirty state.
        executeBindingsOn(rlBottomBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlBottomBtn
        flag 1 (0x2L): recordBean
        flag 2 (0x4L): null
    flag mapping end*/
}
