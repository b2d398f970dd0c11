/*
 * Concrete binding for fm_activity_scrap_log_item that resolves its root LinearLayout and nine
 * id-tagged child views into the parent's final fields. It has no variables and watches no
 * observable fields, so setVariable, onFieldChange and executeBindings do no view work. Its only
 * state is the dirty-bit long, set by invalidateAll in the constructor and cleared by
 * executeBindings.
 */
package com.taldabex.property.fm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.fm.R;

public class FmActivityScrapLogItemBindingImpl extends FmActivityScrapLogItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the numbers given here and slot 0 is the root; for example ll_dot is slot 2
        // and is later passed as llDot.
        sViewsWithIds = new SparseIntArray();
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
    private final android.widget.LinearLayout mboundView0;

    public FmActivityScrapLogItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root plus the nine mapped views, one more than the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FmActivityScrapLogItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the parent's parameter list, e.g. tvContent takes
        // bindings[8] from tv_content and tvTopLine takes bindings[1].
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
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags, which Java assigns after super() returns, with 0x1
        // and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, as this binding declares no variable
        // to receive it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the parent was given zero local fields, so nothing is registered for
        // change callbacks.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending flag so hasPendingBindings reports false; there are no
            // expressions to evaluate first.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
