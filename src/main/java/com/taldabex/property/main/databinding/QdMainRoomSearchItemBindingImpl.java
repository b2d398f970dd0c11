/*
 * Wraps a search-result row made of a RelativeLayout root and two text views without binding data.
 * mapBindings fills three slots, the root at 0 and tv_first_content and tv_two_content at 1 and 2,
 * and the constructor passes them in slot order to the base class. executeBindings clears the
 * dirty bit set by invalidateAll without touching any view, so the texts come from outside this
 * class.
 */
package com.taldabex.property.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.main.R;

/**
 * One search result: a house, parking space, occupant or plate line.
 */
public class QdMainRoomSearchItemBindingImpl extends QdMainRoomSearchItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_first_content, 1);
        sViewsWithIds.put(R.id.tv_two_content, 2);
    }
    // views
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QdMainRoomSearchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus two mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private QdMainRoomSearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The base-class field ctLease has its tag reset to null before the binding is stored on
        // the root.
        this.ctLease.setTag(null);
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
        // No variable exists; every id is reported as set and the object is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flag reset only; hasPendingBindings turns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
