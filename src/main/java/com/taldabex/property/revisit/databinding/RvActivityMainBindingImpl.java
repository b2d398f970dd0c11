/*
 * Binds the main screen layout to an RvMainViewModel. The constructor collects seven views into a
 * slot array, hands six of them to the parent as public fields, and marks the binding dirty so a
 * first bind is scheduled. setVM stores the model and sets bit 0x1, and invalidateAll sets bit
 * 0x2. When executeBindings runs, it takes and clears those bits under the lock, reads the click
 * command from the model, and attaches it to the back image. No observable fields are watched, so
 * later changes inside the model only reach the views through another setVM or invalidateAll.
 */
package com.taldabex.property.revisit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.revisit.BR;
import com.taldabex.property.revisit.R;

import app.binding.ViewBindingAdapters;
import app.command.Command;

public class RvActivityMainBindingImpl extends RvActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1, the root and the back
        // image, have no entry here and are found through their binding tags. For example,
        // R.id.et_input maps to slot 3, which becomes the EditText passed to super.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.revisit_title, 2);
        sViewsWithIds.put(R.id.et_input, 3);
        sViewsWithIds.put(R.id.revisit_order_filter, 4);
        sViewsWithIds.put(R.id.revisit_tab, 5);
        sViewsWithIds.put(R.id.order_list_vp, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RvActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 covers slots 0 through 6, matching the highest slot used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RvActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Clears the binding tag that was used to locate this view once it is held in a field.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the back image gets its command even if setVM is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2. Both values pass
                // the 0x3 mask in executeBindings, so the same work follows either way.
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
        if (BR.VM == variableId) {
            setVM((com.taldabex.property.revisit.viewmodel.RvMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVM(@Nullable com.taldabex.property.revisit.viewmodel.RvMainViewModel VM) {
        this.mVM = VM;
        synchronized(this) {
            // For example, calling setVM while the initial 0x2 is still pending leaves 0x3, which
            // still passes the single 0x3 test.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.VM);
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
            // Copies and clears the flags in one locked step. A setVM arriving while views are
            // being bound sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldabex.property.revisit.viewmodel.RvMainViewModel vM = mVM;
        Command<View> vMCommandOnClick = null;
        // With a null model the command stays null.
        if (((dirtyFlags & 0x3L) != 0) && (vM != null)) {
            // read vM.getCommandOnClick()
            vMCommandOnClick = vM.getCommandOnClick();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter is called even when the model is null, so a null command replaces any
            // earlier one.
            ViewBindingAdapters.bindClickCommandView(this.ivBack, vMCommandOnClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
