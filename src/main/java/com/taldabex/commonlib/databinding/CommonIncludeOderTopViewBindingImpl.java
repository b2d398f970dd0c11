/*
 * Fills the order top view from a CommonOrderTopViewBean: its plan date, template name, code and
 * image resource go to four views. setTopViewBean stores the bean and sets bit 0x1, invalidateAll
 * sets bit 0x2, and either call schedules a rebind. executeBindings takes and clears the bits and,
 * if either is set, reads all four bean values and writes them together. No observable fields are
 * registered, so changes made inside the bean reach the views only when the bean is set again or
 * the binding is invalidated.
 */
package com.taldabex.commonlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.R;

import com.taldabex.commonlib.BR;
import app.binding.ViewBindingAdapters;

public class CommonIncludeOderTopViewBindingImpl extends CommonIncludeOderTopViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have ids but no bound value go into slots 5 to 9. The bound views sit at
        // slots 1 to 4 and the root at slot 0.
        sViewsWithIds.put(R.id.oderNum, 5);
        sViewsWithIds.put(R.id.date, 6);
        sViewsWithIds.put(R.id.dsc, 7);
        sViewsWithIds.put(R.id.expand_layout, 8);
        sViewsWithIds.put(R.id.expandable_text, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CommonIncludeOderTopViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CommonIncludeOderTopViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for change callbacks, which is why
        // onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageButton) bindings[4]
            , (com.taldabex.commonlib.widget.ExpandableTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The tags only located the bound views, so they are cleared once the references are held.
        this.dateValueView.setTag(null);
        this.expandCollapseButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.orderNumValueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is part of the 0x3 mask that executeBindings tests, so a full invalidation
                // rewrites all four views.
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
        if (BR.topViewBean == variableId) {
            setTopViewBean((com.taldabex.commonlib.bean.CommonOrderTopViewBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopViewBean(@Nullable com.taldabex.commonlib.bean.CommonOrderTopViewBean TopViewBean) {
        this.mTopViewBean = TopViewBean;
        synchronized(this) {
            // The bit is set even when the same bean or a null bean is passed, so the next pass
            // always rewrites the views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.topViewBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding has no local field ids, so every callback returns false and never schedules
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a bit set while this pass runs survives
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int topViewBeanImageRes = 0;
        java.lang.String topViewBeanCode = null;
        java.lang.String topViewBeanTemplateName = null;
        java.lang.String topViewBeanPlanDateTime = null;
        com.taldabex.commonlib.bean.CommonOrderTopViewBean topViewBean = mTopViewBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the three texts stay null and the image resource stays 0, and
                // those values are still written below.
                if (topViewBean != null) {
                    // read topViewBean.code
                    topViewBeanCode = topViewBean.getCode();
                    // read topViewBean.imageRes
                    topViewBeanImageRes = topViewBean.getImageRes();
                    // read topViewBean.templateName
                    topViewBeanTemplateName = topViewBean.getTemplateName();
                    // read topViewBean.planDateTime
                    topViewBeanPlanDateTime = topViewBean.getPlanDateTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateValueView, topViewBeanPlanDateTime);
            // The image resource id goes to ViewBindingAdapters.setImageResource, and it is 0 when
            // there is no bean.
            ViewBindingAdapters.setImageResource(this.expandCollapseButton, topViewBeanImageRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, topViewBeanTemplateName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumValueView, topViewBeanCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topViewBean
        flag 1 (0x2L): null
    flag mapping end*/
}
