/*
 * Binds a Standard bean into a selectable row. The space name and description go into two text
 * views, and the bean's editable flag enables or disables the check box. Construction maps seven
 * view slots, clears the binding tags and schedules a full rebind. setStandBean and invalidateAll
 * set bits in a lock-guarded dirty mask. executeBindings takes and clears that mask and writes all
 * three values when either bit is set.
 */
package com.taldabex.property.sc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.sc.BR;
import com.taldabex.property.sc.R;

public class ScItemSelectPointBindingImpl extends ScItemSelectPointBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 3 are the root, the check box, the name text and the description text, so the
        // id entries start at 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 4);
        sViewsWithIds.put(R.id.tv_order_count, 5);
        sViewsWithIds.put(R.id.top_divider_line, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ScItemSelectPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ScItemSelectPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[5]
            );
        // Clears the binding tags left on the check box, root, name text and description once
        // mapping has read them.
        this.cbCheck.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with the full-invalidate bit 0x2, which alone passes the 0x3
                // test in executeBindings.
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
        // Any variable id other than standBean returns false.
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
            // Example: from a clear mask this gives 0x1, and 0x1 & 0x3 is nonzero, so the next
            // pass rewrites all three views.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String standBeanSpaceName = null;
        // Defaults to false, so a null bean leaves the check box disabled while both texts receive
        // null.
        boolean standBeanEditable = false;
        com.taldabex.commonlib.bean.Standard standBean = mStandBean;
        java.lang.String standBeanSpaceDesc = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (standBean != null) {
                    // read standBean.spaceName
                    standBeanSpaceName = standBean.getSpaceName();
                    // read standBean.editable
                    standBeanEditable = standBean.getEditable();
                    // read standBean.spaceDesc
                    standBeanSpaceDesc = standBean.getSpaceDesc();
                }
        }
        // The enabled state and both texts are always written together; no bit selects a single
        // field.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cbCheck.setEnabled(standBeanEditable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, standBeanSpaceName);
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
