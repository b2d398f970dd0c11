/*
 * Drives the undone layout from CheckStandardUndoneViewModel. refOrderCode is written into a
 * TextView, editable decides whether a round submit text view is enabled, and clicks on a
 * ConstraintLayout and on that submit view run the toOrderDetail and onSubmitClick commands.
 * Setting the model sets bit 0x4, changes to editable and refOrderCode set 0x1 and 0x2, and full
 * invalidation sets 0x8. executeBindings takes and clears these bits under the lock, using mask
 * 0xd for the enabled state and 0xe for the text, so each change touches only its own views. Both
 * click listeners call _internalCallbackOnClick, with source ids 1 and 2.
 */
package com.taldabex.property.check.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.check.BR;
import com.taldabex.property.check.R;

public class CheckActivityStandardUndoneBindingImpl extends CheckActivityStandardUndoneBinding implements com.taldabex.property.check.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-bearing views fill bindings slots 4 to 6, while slots 0 to 3 hold the root and the
        // three expression-bound views. That makes seven in total, as passed to mapBindings.
        sViewsWithIds.put(R.id.tv_order_type_tip, 4);
        sViewsWithIds.put(R.id.iv_right_arrow, 5);
        sViewsWithIds.put(R.id.recycler_view_list, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.taldabex.qdui.roundwidget.QDRoundTextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public CheckActivityStandardUndoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CheckActivityStandardUndoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for undoneVM.editable and 1 for undoneVM.refOrderCode,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[3];
        // Clearing the lookup tags and then calling setRootTag leaves the root as the place where
        // this binding can be found again by bind.
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.taldabex.property.check.generated.callback.OnClickListener(this, 1);
        // Source id 2 routes to the submit command and id 1 to the order detail command in
        // _internalCallbackOnClick.
        mCallback2 = new com.taldabex.property.check.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value with 0x8 only. Because 0xd and 0xe both contain
        // 0x8, the first pass reads both fields, sets both listeners and applies the text and
        // enabled state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.undoneVM == variableId) {
            setUndoneVM((com.taldabex.property.check.viewmodel.CheckStandardUndoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUndoneVM(@Nullable com.taldabex.property.check.viewmodel.CheckStandardUndoneViewModel UndoneVM) {
        this.mUndoneVM = UndoneVM;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new model rereads editable and refOrderCode and
            // moves both field registrations to its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.undoneVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; an unknown slot returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeUndoneVMEditable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeUndoneVMRefOrderCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUndoneVMEditable(androidx.databinding.ObservableField<java.lang.Boolean> UndoneVMEditable, int fieldId) {
        // Only a BR._all notification, meaning the whole value changed, sets the bit and returns
        // true so a rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUndoneVMRefOrderCode(androidx.databinding.ObservableField<java.lang.String> UndoneVMRefOrderCode, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxUndoneVMEditableGet = false;
        java.lang.String javaLangStringUndoneVMRefOrderCodeGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> undoneVMEditable = null;
        com.taldabex.property.check.viewmodel.CheckStandardUndoneViewModel undoneVM = mUndoneVM;
        java.lang.Boolean undoneVMEditableGet = null;
        androidx.databinding.ObservableField<java.lang.String> undoneVMRefOrderCode = null;

        // Example: editable changes, so dirtyFlags is 0x1. 0x1 & 0xd is nonzero, so editable is
        // reread and setEnabled runs. 0x1 & 0xe is 0, so refOrderCode is neither reread nor
        // re-registered and the text is left as is.
        if ((dirtyFlags & 0xfL) != 0) {

                // read undoneVM != null
                boolean undoneVMJavaLangObjectNull = false;
                undoneVMJavaLangObjectNull = (undoneVM) != (null);

                if ((dirtyFlags & 0xdL) != 0) {
                    if (undoneVMJavaLangObjectNull) {
                        // read undoneVM.editable
                        undoneVMEditable = undoneVM.getEditable();
                    }

                    // With a null model this passes null, which drops the slot 0 listener from the
                    // previous model's field.
                    updateRegistration(0, undoneVMEditable);

                    if (undoneVMEditable != null) {
                        // read undoneVM.editable.get()
                        undoneVMEditableGet = undoneVMEditable.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(undoneVM.editable.get())
                    androidxDatabindingViewDataBindingSafeUnboxUndoneVMEditableGet = androidx.databinding.ViewDataBinding.safeUnbox(undoneVMEditableGet);
                }

                if ((dirtyFlags & 0xeL) != 0) {
                    if (undoneVMJavaLangObjectNull) {
                        // read undoneVM.refOrderCode
                        undoneVMRefOrderCode = undoneVM.getRefOrderCode();
                    }
                    updateRegistration(1, undoneVMRefOrderCode);

                    if (undoneVMRefOrderCode != null) {
                        // read undoneVM.refOrderCode.get()
                        javaLangStringUndoneVMRefOrderCodeGet = undoneVMRefOrderCode.get();
                    }
                }
        }
        // Listeners are attached only on full invalidation; they read mUndoneVM at click time, so
        // swapping the model needs no reattach.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Sets null text when refOrderCode or the model is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringUndoneVMRefOrderCodeGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView3.setEnabled(androidxDatabindingViewDataBindingSafeUnboxUndoneVMEditableGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.taldabex.property.check.viewmodel.CheckStandardUndoneViewModel undoneVM = mUndoneVM;
        app.command.Command undoneVMOnSubmitClick = null;
        app.command.Command undoneVMToOrderDetail = null;

        // sourceId picks the command. 1 comes from mCallback1 on the ConstraintLayout and runs
        // toOrderDetail, and 2 comes from mCallback2 on the submit view and runs onSubmitClick;
        // any other id does nothing.
        switch(sourceId) {
            case 1: {
                // undoneVM != null
                boolean undoneVMJavaLangObjectNull = false;
                undoneVMJavaLangObjectNull = (undoneVM) != (null);
                // A missing model or command makes the click a no-op.
                if (undoneVMJavaLangObjectNull) {

                    undoneVMToOrderDetail = undoneVM.getToOrderDetail();

                    boolean undoneVMToOrderDetailJavaLangObjectNull = false;
                    undoneVMToOrderDetailJavaLangObjectNull = (undoneVMToOrderDetail) != (null);
                    if (undoneVMToOrderDetailJavaLangObjectNull) {
                        undoneVMToOrderDetail.executeWithParam(view);
                    }
                }
                break;
            }
            case 2: {
                // undoneVM != null
                boolean undoneVMJavaLangObjectNull = false;
                undoneVMJavaLangObjectNull = (undoneVM) != (null);
                if (undoneVMJavaLangObjectNull) {

                    undoneVMOnSubmitClick = undoneVM.getOnSubmitClick();

                    boolean undoneVMOnSubmitClickJavaLangObjectNull = false;
                    undoneVMOnSubmitClickJavaLangObjectNull = (undoneVMOnSubmitClick) != (null);
                    if (undoneVMOnSubmitClickJavaLangObjectNull) {
                        undoneVMOnSubmitClick.executeWithParam(view);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): undoneVM.editable
        flag 1 (0x2L): undoneVM.refOrderCode
        flag 2 (0x4L): undoneVM
        flag 3 (0x8L): null
    flag mapping end*/
}
