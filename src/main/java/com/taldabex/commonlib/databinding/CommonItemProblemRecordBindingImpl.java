/*
 * Shows a referenced order's code and creation time in a problem-record item. setRecordBean stores
 * the bean, sets dirty bit 0 and requests a rebind, while invalidateAll sets bit 1.
 * executeBindings swaps the flags to zero under the lock and, when either bit is set, writes
 * orderCode to tvOrderTitle and createTime to tvOrderDesc. The other five views are looked up by
 * id only and passed to the parent class.
 */
package com.taldabex.commonlib.databinding;

import com.taldabex.commonlib.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.R;

public class CommonItemProblemRecordBindingImpl extends CommonItemProblemRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 3 to 7; slots 0 to 2, which hold the root frame and the two bound text
        // views, are located by binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_item_problem, 3);
        sViewsWithIds.put(R.id.iv_right_arrow, 4);
        sViewsWithIds.put(R.id.tv_red_circle, 5);
        sViewsWithIds.put(R.id.top_divider_line, 6);
        sViewsWithIds.put(R.id.btn_create_problem, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    // bit 0: recordBean changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;
    public CommonItemProblemRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 covers slots 0 to 7, and mapBindings fills them in a single walk of
        // the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CommonItemProblemRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.taldabex.qdui.roundwidget.QDRoundButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removing the binding tags after lookup frees the views' tags for other use.
        this.mboundView0.setTag(null);
        this.tvOrderDesc.setTag(null);
        this.tvOrderTitle.setTag(null);
        setRootTag(root);
        // Sets the flags to bit 1 and schedules the first pass, so the texts are written once even
        // before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so a generic caller learns that this layout lacks that
        // variable.
        if (BR.recordBean == variableId) {
            setRecordBean((com.taldabex.commonlib.bean.RefOrderDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecordBean(@Nullable com.taldabex.commonlib.bean.RefOrderDto RecordBean) {
        this.mRecordBean = RecordBean;
        synchronized(this) {
            // The OR keeps a full-rebind bit that is already pending; for example, 0x2 becomes
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding under BR.recordBean are told of the change before
        // the views update on the next pass.
        notifyPropertyChanged(BR.recordBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and the clear happen under one lock, so a setter that races with the
            // update leaves a new bit behind and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String recordBeanCreateTime = null;
        java.lang.String recordBeanOrderCode = null;
        com.taldabex.commonlib.bean.RefOrderDto recordBean = mRecordBean;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves both strings null, so both text views are cleared.
                if (recordBean != null) {
                    // read recordBean.createTime
                    recordBeanCreateTime = recordBean.getCreateTime();
                    // read recordBean.orderCode
                    recordBeanOrderCode = recordBean.getOrderCode();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDesc, recordBeanCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTitle, recordBeanOrderCode);
        }
    }
}
