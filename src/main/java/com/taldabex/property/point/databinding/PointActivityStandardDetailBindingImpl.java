/*
 * Keeps the standard-detail screen's two text views and its list in step with a
 * PointStandardDetailViewModel. Setting the model, or changing its pointDes or positionDes
 * ObservableField, sets a bit in mDirtyFlags and requests a rebind. executeBindings then copies
 * and clears the bits, re-reads only the model properties whose masks match, re-registers
 * listeners on the current observables and pushes the values into the views. Bit 0x8 covers
 * layout-level work such as installing the list's layout manager.
 */
package com.taldabex.property.point.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.point.BR;

public class PointActivityStandardDetailBindingImpl extends PointActivityStandardDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds the four bound views (the root, two text views and the
        // list) by their binding tags and places them in slots 0 to 3.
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

    public PointActivityStandardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PointActivityStandardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves listener slots for pointDes (slot 0) and positionDes (slot 1), matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are filled even if setDetailVM is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings (0xc, 0xd, 0xe and 0x8), so this
                // single bit makes the next pass read and apply every property.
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
        if (BR.detailVM == variableId) {
            setDetailVM((com.taldabex.property.point.viewmodel.PointStandardDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailVM(@Nullable com.taldabex.property.point.viewmodel.PointStandardDetailViewModel DetailVM) {
        this.mDetailVM = DetailVM;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read all three model properties, because it is in
            // masks 0xc, 0xd and 0xe. It does not reinstall the layout manager, whose mask is 0x8
            // alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.detailVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailVMPointDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDetailVMPositionDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailVMPointDes(androidx.databinding.ObservableField<java.lang.String> DetailVMPointDes, int fieldId) {
        // Only whole-value changes, reported with BR._all as ObservableField.set does, mark the
        // field dirty; returning true tells the base class a rebind is due.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailVMPositionDes(androidx.databinding.ObservableField<java.lang.String> DetailVMPositionDes, int fieldId) {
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
            // Copying and then zeroing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailVMPositionDesGet = null;
        java.lang.String detailVMPointDesGet = null;
        androidx.databinding.ObservableField<java.lang.String> detailVMPointDes = null;
        com.taldabex.property.point.adapter.PointOrderStandardAdapter detailVMStandardAdapter = null;
        com.taldabex.property.point.viewmodel.PointStandardDetailViewModel detailVM = mDetailVM;
        androidx.databinding.ObservableField<java.lang.String> detailVMPositionDes = null;

        // 0xf is the union of all four bits; when none is set, no property is read.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {
                    if (detailVM != null) {
                        // read detailVM.standardAdapter
                        detailVMStandardAdapter = detailVM.getStandardAdapter();
                    }
            }
            // Mask 0xd is 0x1, 0x4 and 0x8 together. For example, flags 0x1 from a pointDes change
            // run only this branch, since 0x1&0xc and 0x1&0xe are both 0.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (detailVM != null) {
                        // read detailVM.pointDes
                        detailVMPointDes = detailVM.getPointDes();
                    }
                    // Runs even when detailVMPointDes is null, so slot 0 tracks whatever field the
                    // current model returns, including none, rather than a previous model's field.
                    updateRegistration(0, detailVMPointDes);


                    if (detailVMPointDes != null) {
                        // read detailVM.pointDes.get()
                        detailVMPointDesGet = detailVMPointDes.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (detailVM != null) {
                        // read detailVM.positionDes
                        detailVMPositionDes = detailVM.getPositionDes();
                    }
                    updateRegistration(1, detailVMPositionDes);


                    if (detailVMPositionDes != null) {
                        // read detailVM.positionDes.get()
                        detailVMPositionDesGet = detailVMPositionDes.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // When the model or its field is null, detailVMPointDesGet stays null and is passed on
            // to the text view as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, detailVMPointDesGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detailVMPositionDesGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            app.binding2.BindingAdapters.bindAdapter(this.mboundView3, detailVMStandardAdapter);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Applies the literal 0 to the list only on layout-level passes; model changes never
            // repeat it.
            app.binding2.BindingAdapters.bindLayoutManager(this.mboundView3, 0);
        }
    }
    // dirty flag bits: 0x1 detailVM.pointDes, 0x2 detailVM.positionDes, 0x4 detailVM, 0x8 static bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
