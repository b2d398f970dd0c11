/*
 * Concrete binding for the scrap-log item layout. It maps the root LinearLayout and nine id-only
 * views into a ten-slot array and passes the nine views to the superclass. The layout has no
 * observables and setVariable stores nothing, so onFieldChange and executeBindings do no binding
 * work, and the single dirty bit 0x1 is only set and cleared.
 */
package com.taldabex.fire.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.fire.R;

public class FireActivityScrapLogItemBindingImpl extends FireActivityScrapLogItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 9 come from the ids here and slot 0 is the root, which gives the array size
        // 10 in the public constructor.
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
    private final android.widget.LinearLayout rootLinear;

    public FireActivityScrapLogItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FireActivityScrapLogItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the superclass's parameter order; for example llDot comes from
        // slot 2 and tvTopLine from slot 1.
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
        this.rootLinear = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has located it.
        this.rootLinear.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, as the flag map below shows.
                mDirtyFlags = 0x1L;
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

    /**
     * No variable id is checked and nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields no observable is registered, so a field change never marks this
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
