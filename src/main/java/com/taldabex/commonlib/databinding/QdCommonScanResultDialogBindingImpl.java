/*
 * Concrete binding for the scan-result dialog. It maps a ConstraintLayout root plus three views
 * found by id into four slots and hands the three views to the base class. The layout has no
 * variables or observed fields, so a binding pass only clears the dirty flag set by invalidateAll.
 */
package com.taldabex.commonlib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.R;

public class QdCommonScanResultDialogBindingImpl extends QdCommonScanResultDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;


    static {
        // Slot 0 is kept for the root, so the three ids fill slots 1 to 3 and mapBindings is asked
        // for 4 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_cancel, 2);
        sViewsWithIds.put(R.id.ll_content, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * -1 keeps the binding pending until the constructor's invalidateAll sets a single bit.
     */
    private long dirtyFlags = -1L;

    public QdCommonScanResultDialogBindingImpl(@Nullable DataBindingComponent dataBindingComponent,
                                               @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent,
                root, 4, sIncludes, sViewsWithIds));
    }

    private QdCommonScanResultDialogBindingImpl(DataBindingComponent dataBindingComponent, View root,
                                                Object[] bindings) {
        // The views are passed in the base constructor's order: cancel icon from slot 2, content
        // from slot 3 and title from slot 1.
        super(dataBindingComponent, root, 0
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once the views have been mapped.
        this.rootLayout.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only pending state this binding uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
