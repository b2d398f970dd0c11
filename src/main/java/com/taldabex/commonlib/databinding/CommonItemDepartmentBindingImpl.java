/*
 * Shows a CommunityTreeBean's name in orgNameView for one department row. setTreeBean sets bit 0x1
 * and invalidateAll sets bit 0x2. executeBindings copies and clears those bits under the lock and,
 * if either is set, reads the name and passes it on, or passes null when there is no bean. The
 * other row views are only located, not bound.
 */
package com.taldabex.commonlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.R;

import com.taldabex.commonlib.BR;

public class CommonItemDepartmentBindingImpl extends CommonItemDepartmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 4 hold the button and the two images found by id. Slot 0 is the root
        // container and slot 1 is the name view.
        sViewsWithIds.put(R.id.ib_item, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.iv_right_arrow, 4);
    }

    public CommonItemDepartmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonItemDepartmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view also serves as itemContainer. No observable fields are tracked, so a
        // change to the bean's name shows only after setTreeBean or invalidateAll.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[2]
            , (com.taldabex.qdui.roundwidget.image.QDRoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.itemContainer.setTag(null);
        this.orgNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so an invalidation alone rewrites the name.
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
        if (BR.treeBean == variableId) {
            setTreeBean((com.taldabex.commonlib.order.bean.CommunityTreeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTreeBean(@Nullable com.taldabex.commonlib.order.bean.CommunityTreeBean TreeBean) {
        this.mTreeBean = TreeBean;
        synchronized(this) {
            // Any call sets the bean bit, even when the same instance is passed again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.treeBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a bit set during this pass survives for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldabex.commonlib.order.bean.CommunityTreeBean treeBean = mTreeBean;
        java.lang.String treeBeanName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the name null, and that null is still passed to setText for
                // orgNameView.
                if (treeBean != null) {
                    // read treeBean.name
                    treeBeanName = treeBean.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orgNameView, treeBeanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): treeBean
        flag 1 (0x2L): null
    flag mapping end*/
}
