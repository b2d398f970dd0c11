/*
 * Binds a Standard bean's space name and space description into two text views of a row, after
 * locating every view of the row once at construction. The constructor maps the view tree into a
 * nine-slot array, clears the binding tags on the bound views and schedules a full rebind.
 * setStandBean and invalidateAll set bits in a shared dirty mask under a lock and then request a
 * rebind. executeBindings later takes and clears that mask; if either bit is set, it copies both
 * strings from the bean, or null when there is no bean.
 */
package com.taldabex.property.sc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.sc.BR;
import com.taldabex.property.sc.R;

public class ScItemOrderInfoBindingImpl extends ScItemOrderInfoBinding  {

    /**
     * No included layouts here, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slots 0 to 2 belong to the root and the
        // two tagged text views, so the id entries start at 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_state, 3);
        sViewsWithIds.put(R.id.ll_title, 4);
        sViewsWithIds.put(R.id.tv_order_count, 5);
        sViewsWithIds.put(R.id.iv_right_arrow, 6);
        sViewsWithIds.put(R.id.tv_state, 7);
        sViewsWithIds.put(R.id.top_divider_line, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ScItemOrderInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the highest index used, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ScItemOrderInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the root. Its tag and those of the two bound text views are cleared once
        // mapBindings has read them, so the layout's binding tags do not stay on the views.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDesc.setTag(null);
        setRootTag(root);
        // Forces a first full rebind, so the texts are written even if no bean is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone already makes executeBindings rewrite
                // everything, so dropping a pending 0x1 loses nothing.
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
        // Only the standBean id is accepted; any other id returns false and changes nothing.
        if (BR.standBean == variableId) {
            setStandBean((com.taldabex.commonlib.bean.Standard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStandBean(@Nullable com.taldabex.commonlib.bean.Standard StandBean) {
        this.mStandBean = StandBean;
        synchronized(this) {
            // Example: from a clear mask this leaves 0x1, and 0x1 & 0x3 is nonzero, so the next
            // pass rewrites both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.standBean);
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
            // Copies and clears the mask in one locked step. A change made while binding then sets
            // a fresh bit and is bound on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String standBeanSpaceName = null;
        com.taldabex.commonlib.bean.Standard standBean = mStandBean;
        java.lang.String standBeanSpaceDesc = null;

        // 0x3 is the bean bit 0x1 plus the full-invalidate bit 0x2; either one means both texts
        // are rewritten together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both strings stay null, and null is what the two text views are
                // given.
                if (standBean != null) {
                    // read standBean.spaceName
                    standBeanSpaceName = standBean.getSpaceName();
                    // read standBean.spaceDesc
                    standBeanSpaceDesc = standBean.getSpaceDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, standBeanSpaceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, standBeanSpaceDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): standBean
        flag 1 (0x2L): null
    flag mapping end*/
}
