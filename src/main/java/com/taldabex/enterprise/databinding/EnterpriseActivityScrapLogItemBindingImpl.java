/*
 * Concrete binding for the scrap-log item. It holds references to the views but has no variables,
 * observables, listeners or expressions. A single dirty bit only records that an invalidation
 * happened, and executeBindings clears it without touching any view. Callers set the row's content
 * directly through the inherited fields.
 */
package com.taldabex.enterprise.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.enterprise.R;

public class EnterpriseActivityScrapLogItemBindingImpl extends EnterpriseActivityScrapLogItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. All nine views are found by id and get slots 1–9, with
        // slot 0 kept for the root layout.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTopLine, 1);
        sViewsWithIds.put(R.id.ll_dot, 2);
        sViewsWithIds.put(R.id.tvDot, 3);
        sViewsWithIds.put(R.id.ll_small_dot, 4);
        sViewsWithIds.put(R.id.tv_t_line, 5);
        sViewsWithIds.put(R.id.tvSmallDot, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
        sViewsWithIds.put(R.id.tv_person, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public EnterpriseActivityScrapLogItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array (0–9) from the view tree under root, using the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EnterpriseActivityScrapLogItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because nothing in this layout is bound to a variable. Each
        // bindings index must match its base-constructor parameter; for example, slot 8 is
        // tvContent and slot 1 is tvTopLine.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag and then ties this binding to the root view, so a later bind() on
        // it returns this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks bit 0 and requests a rebind. That pass only clears the bit, because there is
        // nothing to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in this binding, and it means a full invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first pass clears the flag, including for the all-ones starting
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can ever ask for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no bound values to apply, so the pass only resets the mask, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
