/*
 * Binds a Standard bean to the order-info item layout, writing its standard name into the unnamed
 * text view in slot 1 and its memo into tvDesc. The constructor maps nine view slots, passes the
 * named views to the base class, and ends with invalidateAll so the first binding pass always
 * runs. setStandBean and setVariable store the bean, set a dirty bit and ask for a rebind.
 * executeBindings later reads and clears the bits under the object lock, and writes both texts
 * when the bean bit (0x1) or the full-refresh bit (0x2) is set.
 */
package com.taldabex.property.special.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.special.BR;
import com.taldabex.property.special.R;

public class SpecialItemOrderInfoBindingImpl extends SpecialItemOrderInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slot indexes 3 to 8 in the bindings array. Slots 0 to 2 are not listed
        // here; the constructor clears their tags after mapping.
        sViewsWithIds = new SparseIntArray();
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

    public SpecialItemOrderInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 9 has to cover the highest index in the id table, which is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SpecialItemOrderInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange handles nothing. The casts must follow the base constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDesc.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass writes both texts even if no bean has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any earlier bits with 0x2 instead of OR-ing. That is still enough,
                // because 0x2 falls inside the 0x3 mask that executeBindings tests.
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
        // Returns false for any other variable id, so the caller can tell the variable was not
        // taken by this binding.
        boolean variableSet = true;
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
            // The bit is set under the lock because executeBindings reads and zeroes the flags
            // under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.standBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are read and cleared in one locked step, so a setter that runs afterwards sets
        // a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String standBeanStandardName = null;
        com.taldabex.commonlib.bean.Standard standBean = mStandBean;
        java.lang.String standBeanMemo = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the bean is
        // read; after setStandBean alone they are 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both strings null, and null is then handed to both text
                // views.
                if (standBean != null) {
                    // read standBean.standardName
                    standBeanStandardName = standBean.getStandardName();
                    // read standBean.memo
                    standBeanMemo = standBean.getMemo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, standBeanStandardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, standBeanMemo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): standBean
        flag 1 (0x2L): null
    flag mapping end*/
}
