/*
 * Keeps the empty-state layout in step with one CommonEmptyBean. The root LinearLayout's
 * visibility follows emptyLayoutVisible, and the tip text follows emptyText. setEmptyBean and
 * invalidateAll only set bits in mDirtyFlags (0x1 for a new bean, 0x2 for a full refresh) and ask
 * for a rebind. executeBindings takes and clears the bits under the lock and applies both values
 * when either bit is set. Changes made inside the bean after it is set are not observed; they
 * appear only after another set or invalidateAll.
 */
package com.taldabex.commonlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.R;

import com.taldabex.commonlib.BR;
import app.binding2.BindingAdapters;

public class CommonViewLayoutEmptyDataBindingImpl extends CommonViewLayoutEmptyDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only iv_empty_icon is located by id, into slot 2 of three. The root and the tip text
        // land in slots 0 and 1 through their binding tags. The icon receives no binding in
        // executeBindings.
        sViewsWithIds.put(R.id.iv_empty_icon, 2);
    }
    @NonNull
    private final android.widget.LinearLayout emptyLayout;

    public CommonViewLayoutEmptyDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonViewLayoutEmptyDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root LinearLayout from slot 0 is held privately because the base class has no field
        // for it. It is the view whose visibility is bound.
        this.emptyLayout = (android.widget.LinearLayout) bindings[0];
        this.emptyLayout.setTag(null);
        this.tvEmptyTip.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit set, so the first pass sets the layout's visibility
        // even when no bean has been set.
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
        // Any id other than BR.emptyBean returns false and changes nothing. A value of the wrong
        // type fails at the cast.
        if (BR.emptyBean == variableId) {
            setEmptyBean((com.taldabex.commonlib.bean.CommonEmptyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmptyBean(@Nullable com.taldabex.commonlib.bean.CommonEmptyBean EmptyBean) {
        this.mEmptyBean = EmptyBean;
        synchronized(this) {
            // Marks the bean bit under the lock so it cannot be lost to a concurrent
            // executeBindings that is clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.emptyBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change is reported as unhandled.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags in one locked step. A set that comes during this pass
            // raises new bits and requests its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldabex.commonlib.bean.CommonEmptyBean emptyBean = mEmptyBean;
        boolean boolVisibleEmptyBeanEmptyLayoutVisible = false;
        boolean emptyBeanEmptyLayoutVisible = false;
        java.lang.String emptyBeanEmptyText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, the visibility stays false and the text stays null, so the
                // layout is passed false and the tip text is set to null. For example, a bean with
                // emptyLayoutVisible true passes true to bindVisible along with its emptyText.
                if (emptyBean != null) {
                    // read emptyBean.emptyLayoutVisible
                    emptyBeanEmptyLayoutVisible = emptyBean.getEmptyLayoutVisible();
                    // read emptyBean.emptyText
                    emptyBeanEmptyText = emptyBean.getEmptyText();
                }


                // read emptyBean.emptyLayoutVisible ? true : false
                boolVisibleEmptyBeanEmptyLayoutVisible = (emptyBeanEmptyLayoutVisible) ? (true) : (false);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.bindVisible(this.emptyLayout, boolVisibleEmptyBeanEmptyLayoutVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmptyTip, emptyBeanEmptyText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
