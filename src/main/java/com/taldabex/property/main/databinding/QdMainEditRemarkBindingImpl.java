/*
 * Implements the edit-remark binding: the EditText shows VM.editContent, a second TextView shows
 * VM.count, and VM.contentChanged is installed as the EditText's TextWatcher. setVM and changes to
 * the two observed ObservableFields set bits in mDirtyFlags. executeBindings reads and clears that
 * mask under the lock and refreshes only the affected views. mOldContentChanged remembers the
 * installed watcher so it can be removed when the model changes.
 */
package com.taldabex.property.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.main.BR;
import com.taldabex.property.main.viewmodel.EditRemarkModel;

public class QdMainEditRemarkBindingImpl extends QdMainEditRemarkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id. All three views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    /**
     * The watcher currently attached to edEdit, or null. It is held so that it can be detached
     * later.
     */
    @Nullable
    private android.text.TextWatcher mOldContentChanged;

    public QdMainEditRemarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root RelativeLayout at 0, the EditText at 1, and the count TextView at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private QdMainEditRemarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for VM.editContent and 1 for VM.count.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            );
        this.edEdit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough, because each mask in executeBindings (0xc, 0xd, 0xe)
                // includes it.
                mDirtyFlags = 0x8L;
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
            setVM((EditRemarkModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVM(@Nullable EditRemarkModel VM) {
        this.mVM = VM;
        synchronized(this) {
            // Bit 0x4 marks the view model as replaced. It lies in all three masks, so the
            // watcher, the text and the count all refresh.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot number matches updateRegistration(0, VMEditContent) in executeBindings.
                return onChangeVMEditContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                // Slot 1 is the count field registered by updateRegistration(1, VMCount).
                return onChangeVMCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVMEditContent(androidx.databinding.ObservableField<java.lang.String> VMEditContent, int fieldId) {
        // Only a whole-object notification (BR._all) sets bit 0x1. Other ids are reported as
        // unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMCount(androidx.databinding.ObservableField<java.lang.String> VMCount, int fieldId) {
        // Same rule for count, setting bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting together under the lock means changes made during the pass set
            // fresh bits and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.TextWatcher contentChangedAndroidTextTextWatcher = null;
        com.taldabex.property.main.viewmodel.EditRemarkModel VM = mVM;
        java.lang.String vMEditContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> VMEditContent = null;
        java.lang.String vMCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> VMCount = null;

        // 0xc covers only VM replacement and invalidateAll. Content or count changes never touch
        // the watcher.
        if ((dirtyFlags & 0xcL) != 0) {


                // read VM.contentChanged
                contentChangedAndroidTextTextWatcher = ((VM != null) ? VM.getContentChanged() : null);
        }
        // 0xd adds bit 0x1 to the VM and invalidate bits. For example, a count change sets only
        // 0x2, and 0x2 & 0xd is zero, so the EditText is left alone.
        if ((dirtyFlags & 0xdL) != 0) {



                if (VM != null) {
                    // read VM.editContent
                    VMEditContent = VM.getEditContent();
                }
                // Runs even when VMEditContent is null, so the field from a previous model stops
                // being observed.
                updateRegistration(0, VMEditContent);


                if (VMEditContent != null) {
                    // read VM.editContent.get()
                    vMEditContentGet = VMEditContent.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {



                if (VM != null) {
                    // read VM.count
                    VMCount = VM.getCount();
                }
                // Re-registers slot 1 against the current count field, or unregisters it when
                // there is none.
                updateRegistration(1, VMCount);


                if (VMCount != null) {
                    // read VM.count.get()
                    vMCountGet = VMCount.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The old watcher is removed before the new one is added. Without this, replacing the
            // model would leave both watchers active on the same field.
            if (mOldContentChanged != null) {
                this.edEdit.removeTextChangedListener(mOldContentChanged);
            }
            // Records the new watcher, even when it is null, so the next pass knows what to
            // detach.
            mOldContentChanged = contentChangedAndroidTextTextWatcher;
            if (contentChangedAndroidTextTextWatcher != null) {
                this.edEdit.addTextChangedListener(contentChangedAndroidTextTextWatcher);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter compares against the current text and returns early when they match, so
            // an unchanged value does not reset the EditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edEdit, vMEditContentGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null count shows as empty text in the second TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vMCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): VM.editContent
        flag 1 (0x2L): VM.count
        flag 2 (0x4L): VM
        flag 3 (0x8L): null
    flag mapping end*/
}
