/*
 * Keeps the standard detail layout in step with CheckStandardDetailViewModel. The view model's
 * refOrderCode string is shown in one TextView, and clicks on a ConstraintLayout run its
 * toOrderDetail command. setDetailVM and changes to the watched refOrderCode field only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes just the views they cover. The click listener calls back into
 * _internalCallbackOnClick with source id 1, which looks up the command at click time.
 */
package com.taldabex.property.check.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.check.BR;
import com.taldabex.property.check.R;

public class CheckActivityStandardDetailBindingImpl extends CheckActivityStandardDetailBinding implements com.taldabex.property.check.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids go to bindings slots 3 to 5, and slots 0 to 2 hold the root LinearLayout
        // and the two expression-bound views. That makes six slots in all, matching the count
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_type_tip, 3);
        sViewsWithIds.put(R.id.iv_right_arrow, 4);
        sViewsWithIds.put(R.id.recycler_view_list, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public CheckActivityStandardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CheckActivityStandardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot: slot 0 tracks detailVM.refOrderCode, as handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read to locate this view; setRootTag below then attaches this
        // binding to the root so a later bind on it can find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.taldabex.property.check.generated.callback.OnClickListener(this, 1);
        // mDirtyFlags starts as all ones; invalidateAll narrows it to 0x4, which still falls
        // inside the 0x7 mask, so the first pass both sets the click listener and reads the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            setDetailVM((com.taldabex.property.check.viewmodel.CheckStandardDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailVM(@Nullable com.taldabex.property.check.viewmodel.CheckStandardDetailViewModel DetailVM) {
        this.mDetailVM = DetailVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 is enough for executeBindings to reread the model; notifyPropertyChanged then
        // tells callbacks registered on this binding that detailVM changed.
        notifyPropertyChanged(BR.detailVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailVMRefOrderCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailVMRefOrderCode(androidx.databinding.ObservableField<java.lang.String> DetailVMRefOrderCode, int fieldId) {
        // Only a whole-value change (BR._all) marks flag 0x1; returning true tells the base class
        // to schedule a rebind, while false leaves the binding untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means any change arriving while views are being
            // updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringDetailVMRefOrderCodeGet = null;
        com.taldabex.property.check.viewmodel.CheckStandardDetailViewModel detailVM = mDetailVM;
        androidx.databinding.ObservableField<java.lang.String> detailVMRefOrderCode = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // read detailVM != null
                boolean detailVMJavaLangObjectNull = false;
                detailVMJavaLangObjectNull = (detailVM) != (null);
            if (detailVMJavaLangObjectNull) {
                        // read detailVM.refOrderCode
                        detailVMRefOrderCode = detailVM.getRefOrderCode();
            }
            // Moves the slot 0 listener to the current field; with a null model the listener is
            // removed, so an old view model's field no longer triggers rebinds.
            updateRegistration(0, detailVMRefOrderCode);

                if (detailVMRefOrderCode != null) {
                    // read detailVM.refOrderCode.get()
                    javaLangStringDetailVMRefOrderCodeGet = detailVMRefOrderCode.get();
                }
        }
        // Only full invalidation attaches the listener; a new view model needs no new listener
        // because the callback reads mDetailVM when the click happens.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives null text when the model or its field is null, for example right after
            // setDetailVM(null).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringDetailVMRefOrderCodeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.taldabex.property.check.viewmodel.CheckStandardDetailViewModel detailVM = mDetailVM;

        // Clicks before a model or its command is set are ignored rather than failing.
        if ((detailVM) != (null)) {
            app.command.Command detailVMToOrderDetail = detailVM.getToOrderDetail();
            if ((detailVMToOrderDetail) != (null)) {
                detailVMToOrderDetail.executeWithParam(view);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailVM.refOrderCode
        flag 1 (0x2L): detailVM
        flag 2 (0x4L): null
    flag mapping end*/
}
