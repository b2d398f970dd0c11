/*
 * Keeps the standard-undone screen in step with a PointStandardUndoneViewModel. Two text views
 * show pointDes and positionDes, a list gets the model's adapter, and a button is enabled by the
 * editable field and forwards clicks to the model's submit command. Replacing the model, or
 * changing any of its three ObservableFields, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings copies and clears the bits, re-reads only the properties whose masks match,
 * re-registers field listeners and updates the views. Clicks bypass this cycle and read mUndoneVM
 * directly when they happen.
 */
package com.taldabex.property.point.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.point.BR;

public class PointActivityStandardUndoneBindingImpl extends PointActivityStandardUndoneBinding implements com.taldabex.property.point.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final com.taldabex.qdui.roundwidget.QDRoundTextView mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback8;

    public PointActivityStandardUndoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count for the root, two text views, the list and the button, which are
        // found by binding tags because there is no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PointActivityStandardUndoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three listener slots: 0 for pointDes, 1 for editable and 2 for positionDes, matching the
        // onFieldChange cases and the updateRegistration calls.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.taldabex.property.point.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask used in executeBindings (0x18, 0x19, 0x1a, 0x1c and 0x10
                // itself), so this one bit makes the next pass refresh all views and reattach the
                // click listener and layout manager.
                mDirtyFlags = 0x10L;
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
        if (BR.undoneVM == variableId) {
            setUndoneVM((com.taldabex.property.point.viewmodel.PointStandardUndoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUndoneVM(@Nullable com.taldabex.property.point.viewmodel.PointStandardUndoneViewModel UndoneVM) {
        this.mUndoneVM = UndoneVM;
        synchronized(this) {
            // 0x8 is in masks 0x18, 0x19, 0x1a and 0x1c, so a new model refreshes every
            // model-derived view. Because 0x8&0x10 is 0, the listener and layout manager are left
            // alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.undoneVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUndoneVMPointDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUndoneVMEditable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeUndoneVMPositionDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUndoneVMPointDes(androidx.databinding.ObservableField<java.lang.String> UndoneVMPointDes, int fieldId) {
        // Property-specific notifications are ignored; only BR._all sets bit 0x1, and returning
        // true lets the base class schedule the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUndoneVMEditable(androidx.databinding.ObservableField<java.lang.Boolean> UndoneVMEditable, int fieldId) {
        // Only BR._all sets bit 0x2, which re-runs just the editable branch and the setEnabled
        // call.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUndoneVMPositionDes(androidx.databinding.ObservableField<java.lang.String> UndoneVMPositionDes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so bits set by a concurrent change stay in place for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String undoneVMPositionDesGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> undoneVMEditable = null;
        com.taldabex.property.point.viewmodel.PointStandardUndoneViewModel undoneVM = mUndoneVM;
        com.taldabex.property.point.adapter.PointUndoneOrderStandardAdapter undoneVMStandardAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> undoneVMPositionDes = null;
        java.lang.String undoneVMPointDesGet = null;
        androidx.databinding.ObservableField<java.lang.String> undoneVMPointDes = null;
        boolean undoneVMEditableGet = false;

        // 0x1f is the union of all five bits, so a pass with no bits set reads nothing.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {
                    if (undoneVM != null) {
                        // read undoneVM.standardAdapter
                        undoneVMStandardAdapter = undoneVM.getStandardAdapter();
                    }
            }
            // Example: setting pointDes gives flags 0x1. 0x1&0x19 is nonzero, so this branch runs,
            // while 0x1&0x18, 0x1&0x1a and 0x1&0x1c are all 0, so only mboundView1 is updated.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (undoneVM != null) {
                        // read undoneVM.pointDes
                        undoneVMPointDes = undoneVM.getPointDes();
                    }
                    updateRegistration(0, undoneVMPointDes);


                    if (undoneVMPointDes != null) {
                        // read undoneVM.pointDes.get()
                        undoneVMPointDesGet = undoneVMPointDes.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (undoneVM != null) {
                        // read undoneVM.editable
                        undoneVMEditable = undoneVM.getEditable();
                    }
                    // Registering even a null field keeps slot 1 tied to the current model's
                    // editable field instead of a previous model's.
                    updateRegistration(1, undoneVMEditable);


                    if (undoneVMEditable != null) {
                        // read undoneVM.editable.get()
                        undoneVMEditableGet = ViewDataBinding.safeUnbox(undoneVMEditable.get());
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (undoneVM != null) {
                        // read undoneVM.positionDes
                        undoneVMPositionDes = undoneVM.getPositionDes();
                    }
                    // Slot 2 follows positionDes the same way; a later set on that field arrives
                    // in onFieldChange as case 2.
                    updateRegistration(2, undoneVMPositionDes);


                    if (undoneVMPositionDes != null) {
                        // read undoneVM.positionDes.get()
                        undoneVMPositionDesGet = undoneVMPositionDes.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, undoneVMPointDesGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, undoneVMPositionDesGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            app.binding2.BindingAdapters.bindAdapter(this.mboundView3, undoneVMStandardAdapter);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            app.binding2.BindingAdapters.bindLayoutManager(this.mboundView3, 0);
            // Attached only on layout-level passes. Because the handler reads mUndoneVM at click
            // time, swapping the model needs no reattachment.
            this.mboundView4.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // undoneVMEditableGet stays false when the model or its editable field is null, and
            // safeUnbox turns a null Boolean into false, so the button is disabled in all those
            // cases.
            this.mboundView4.setEnabled(undoneVMEditableGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // undoneVM != null
        boolean undoneVMJavaLangObjectNull = false;
        // undoneVM
        com.taldabex.property.point.viewmodel.PointStandardUndoneViewModel undoneVM = mUndoneVM;
        // undoneVM.onSubmitClick
        app.command.Command undoneVMOnSubmitClick = null;
        // undoneVM.onSubmitClick != null
        boolean undoneVMOnSubmitClickJavaLangObjectNull = false;



        // sourceId is not checked because mCallback8, with id 1, is the only callback that feeds
        // this method.
        undoneVMJavaLangObjectNull = (undoneVM) != (null);
        if (undoneVMJavaLangObjectNull) {


            undoneVMOnSubmitClick = undoneVM.getOnSubmitClick();

            undoneVMOnSubmitClickJavaLangObjectNull = (undoneVMOnSubmitClick) != (null);
            if (undoneVMOnSubmitClickJavaLangObjectNull) {


                // The clicked view is passed as the command's parameter; a null model or a null
                // command makes the click do nothing.
                undoneVMOnSubmitClick.executeWithParam(callbackArg_0);
            }
        }
    }
    // dirty flag bits: 0x1 undoneVM.pointDes, 0x2 undoneVM.editable, 0x4 undoneVM.positionDes, 0x8 undoneVM, 0x10 static bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
