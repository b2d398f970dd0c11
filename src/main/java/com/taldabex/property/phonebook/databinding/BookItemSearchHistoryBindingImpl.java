/*
 * Shows a SearchHistory's search key as the text of the layout's single root view, a round text
 * view. setHistory stores the bean, sets dirty bit 0x1 and asks for a rebind, while invalidateAll
 * sets bit 0x2. executeBindings later takes and clears those bits under the lock, reads
 * getSearchKey (null when no history is set) and writes it through TextViewBindingAdapter.setText.
 */
package com.taldabex.property.phonebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.phonebook.BR;

public class BookItemSearchHistoryBindingImpl extends BookItemSearchHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.taldabex.qdui.roundwidget.QDRoundTextView mboundView0;

    public BookItemSearchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 makes mapBindings fill bindings[0] with the root view; there are no
        // includes or views with ids, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BookItemSearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes the text even if no history is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, so any pending history bit is replaced by the full-refresh
                // bit.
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
        if (BR.history == variableId) {
            setHistory((com.taldabex.property.phonebook.bean.SearchHistory) variable);
        }
        else {
            variableSet = false;
        }
            // Any id other than BR.history leaves the binding unchanged and returns false.
            return variableSet;
    }

    @Override
    public void setHistory(@Nullable com.taldabex.property.phonebook.bean.SearchHistory History) {
        this.mHistory = History;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.history);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: the superclass is given 0 observed fields, so no field changes are
        // tracked.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared while the lock is held, so a setHistory that runs during this
            // pass sets a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        com.taldabex.property.phonebook.bean.SearchHistory history = mHistory;
        java.lang.String historyGetSearchKey = null;

        // The mask 0x3 covers both bits; for example, after setHistory alone dirtyFlags is 0x1,
        // and 0x1 & 0x3 is nonzero, so the text is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (history != null) {
                    // read history.searchKey
                    historyGetSearchKey = history.getSearchKey();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, historyGetSearchKey);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): history
        flag 1 (0x2L): null
    flag mapping end*/
}
