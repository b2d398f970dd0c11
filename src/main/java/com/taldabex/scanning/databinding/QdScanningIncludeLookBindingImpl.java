/*
 * Maps an inflated look layout into its fields. sViewsWithIds sends R.id.type to slot 1 and
 * R.id.description to slot 2. The root LinearLayout in slot 0 is kept privately as mboundView0
 * instead of being exposed. There are no variables or observed fields, so executeBindings does
 * nothing beyond clearing the dirty flag.
 */
package com.taldabex.scanning.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldabex.qdui.widget.QDSingleCell;
import com.taldabex.scanning.R;

public class QdScanningIncludeLookBindingImpl extends QdScanningIncludeLookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type, 1);
        sViewsWithIds.put(R.id.description, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public QdScanningIncludeLookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the type cell and the description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private QdScanningIncludeLookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 must go to the TextView parameter and slot 1 to the QDSingleCell parameter;
        // reversing them makes the casts fail.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (QDSingleCell) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared here, because the other two views are located by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
