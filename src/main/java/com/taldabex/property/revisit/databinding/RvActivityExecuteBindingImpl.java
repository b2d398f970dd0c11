/*
 * Keeps the execute screen's views in step with an RvExecuteViewModel. It finds the views once
 * through mapBindings, records each change as a bit in mDirtyFlags, and writes only the affected
 * views in executeBindings. Bits 0x1, 0x2 and 0x4 come from the showSuccessMemo, showClose and
 * showFailOtherReason fields; 0x8 comes from setVM and 0x10 from invalidateAll. executeBindings
 * reads the model, re-registers the three observed fields, and applies visibility, the list
 * adapter, text watchers and click listeners. Clicks on the two round text views return through
 * _internalCallbackOnClick and run the model's close-order or commit command.
 */
package com.taldabex.property.revisit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.revisit.BR;
import com.taldabex.property.revisit.R;

public class RvActivityExecuteBindingImpl extends RvActivityExecuteBinding implements com.taldabex.property.revisit.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array.
     * These slots start at 9, after slots 0 to 8, which hold the bound views. For example,
     * R.id.rv_root_view lands in slot 9, and that slot is passed to the base constructor as
     * rvRootView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_root_view, 9);
        sViewsWithIds.put(R.id.rv_scrollview, 10);
        sViewsWithIds.put(R.id.rv_order_code, 11);
        sViewsWithIds.put(R.id.rv_num, 12);
        sViewsWithIds.put(R.id.rv_execute_rg, 13);
        sViewsWithIds.put(R.id.rv_execute_type_sucess, 14);
        sViewsWithIds.put(R.id.rv_execute_type_fail, 15);
        sViewsWithIds.put(R.id.mtl_execute_success_memo, 16);
        sViewsWithIds.put(R.id.rv_failed_ly, 17);
        sViewsWithIds.put(R.id.rv_failed_reason_rg, 18);
        sViewsWithIds.put(R.id.rv_rb1, 19);
        sViewsWithIds.put(R.id.rv_rb2, 20);
        sViewsWithIds.put(R.id.rv_rb3, 21);
        sViewsWithIds.put(R.id.rv_rb4, 22);
        sViewsWithIds.put(R.id.rv_rb5, 23);
        sViewsWithIds.put(R.id.rv_active_ly, 24);
        sViewsWithIds.put(R.id.rv_execute_type_active, 25);
        sViewsWithIds.put(R.id.rv_active_cl, 26);
        sViewsWithIds.put(R.id.rv_active_title, 27);
        sViewsWithIds.put(R.id.rv_active_tip, 28);
        sViewsWithIds.put(R.id.rv_active_edit_layout, 29);
        sViewsWithIds.put(R.id.rv_btn_ly, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1. It gets the user name from UserStore, but only when bit 0x10 is set.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Slot 4. Its visibility follows showSuccessMemo.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Slot 7. Its visibility follows showClose, and its clicks go to mCallback1, which runs the
     * close-order command.
     */
    @NonNull
    private final com.taldabex.qdui.roundwidget.QDRoundTextView mboundView7;
    /**
     * Slot 8. Its clicks go to mCallback2, which runs the commit command; no visibility value is
     * bound to it.
     */
    @NonNull
    private final com.taldabex.qdui.roundwidget.QDRoundTextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Both listeners are created once in the constructor and attached whenever bit 0x10 is set.
     * Their ids 1 and 2 match the cases in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and fills a 31-slot array: slots 0 to 8 come from bound views and
     * slots 9 to 30 from sViewsWithIds. The private constructor then unpacks that array.
     */
    public RvActivityExecuteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private RvActivityExecuteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of tracked observable fields, matching registration ids 0 to 2 in
        // executeBindings and onFieldChange. The slot order below must match the base
        // constructor's parameter order.
        super(bindingComponent, root, 3
            , (com.taldabex.commonlib.widget.MutTextLayout) bindings[6]
            , (com.taldabex.commonlib.widget.MutTextLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.taldabex.commonlib.widget.MutTextLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[27]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RadioGroup) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.taldabex.commonlib.widget.CustomLinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once its slot has been found. The same is done below
        // for the bound views kept in base-class fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mtlExecuteOtherReason.setTag(null);
        this.rvFormList.setTag(null);
        this.rvReportPersonName.setTag(null);
        this.rvReportPersonPhone.setTag(null);
        // Tags the root with this binding, so a later lookup on the same view finds this instance.
        setRootTag(root);
        // listeners
        mCallback2 = new com.taldabex.property.revisit.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.taldabex.property.revisit.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x10 alone. Every mask tested in
        // executeBindings includes 0x10, so the first pass still writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether it came from a model field, setVM or invalidateAll, means
            // executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the VM variable is accepted. Any other id returns false, signalling that this
        // layout has no such variable.
        if (BR.VM == variableId) {
            setVM((com.taldabex.property.revisit.viewmodel.RvExecuteViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVM(@Nullable com.taldabex.property.revisit.viewmodel.RvExecuteViewModel VM) {
        this.mVM = VM;
        synchronized(this) {
            // Bit 0x8 matches masks 0x18, 0x19, 0x1a and 0x1c. The next pass therefore re-reads
            // the adapter, both text watchers and all three visibility fields from the new model.
            // It does not re-read the user name, which needs 0x10.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of the bindable mVM, then schedules executeBindings.
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for showSuccessMemo, 1 for
        // showClose, 2 for showFailOtherReason. A true return means a bit was set for the next
        // pass.
        switch (localFieldId) {
            case 0 :
                return onChangeVMShowSuccessMemo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVMShowClose((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVMShowFailOtherReason((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVMShowSuccessMemo(androidx.databinding.ObservableField<java.lang.Boolean> VMShowSuccessMemo, int fieldId) {
        // Only BR._all counts as a change here. Any other field id returns false and sets no bit.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                // Bit 0x1 falls only in masks 0x19 and 0x1f, so only mboundView4's visibility is
                // re-applied.
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeVMShowClose(androidx.databinding.ObservableField<java.lang.Boolean> VMShowClose, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                // Bit 0x2 falls only in masks 0x1a and 0x1f, so only mboundView7's visibility is
                // re-applied.
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeVMShowFailOtherReason(androidx.databinding.ObservableField<java.lang.Boolean> VMShowFailOtherReason, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                // Bit 0x4 falls only in masks 0x1c and 0x1f, so only mtlExecuteOtherReason's
                // visibility is re-applied.
                mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside the lock. A change that arrives during this pass
        // therefore sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vMUserNameViewModel = null;
        boolean vMShowSuccessMemoGet = false;
        boolean vMShowCloseGet = false;
        com.taldabex.property.revisit.adapter.RvFormAdapter vMAdapterGetAdapter = null;
        android.text.TextWatcher vMPhoneEditChangedGetPhoneEditChanged = null;
        boolean vMShowFailOtherReasonGet = false;
        // The model is read once, so every step of this pass uses the same instance.
        com.taldabex.property.revisit.viewmodel.RvExecuteViewModel vM = mVM;
        androidx.databinding.ObservableField<java.lang.Boolean> vMShowSuccessMemo = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vMShowClose = null;
        android.text.TextWatcher vMNameEditChangedGetNameEditChanged = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vMShowFailOtherReason = null;

        // Mask 0x1f covers every bit, so the model is read only when some change is pending.
        if ((dirtyFlags & 0x1fL) != 0) {

            // The adapter and both text watchers depend only on which model is set, so they are
            // read for bit 0x8 or 0x10. They stay null when vM is null.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (vM != null) {
                        // read VM.getAdapter()
                        vMAdapterGetAdapter = vM.getAdapter();
                        // read VM.getPhoneEditChanged()
                        vMPhoneEditChangedGetPhoneEditChanged = vM.getPhoneEditChanged();
                        // read VM.getNameEditChanged()
                        vMNameEditChangedGetNameEditChanged = vM.getNameEditChanged();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vM != null) {
                        // read VM.showSuccessMemo
                        vMShowSuccessMemo = vM.getShowSuccessMemo();
                    }
                    // Registration runs even when the field is null. When the model changes, the
                    // listener moves to the new model's field or is dropped.
                    updateRegistration(0, vMShowSuccessMemo);

                    // read VM.showSuccessMemo.get()
                    vMShowSuccessMemoGet = safeUnbox(vMShowSuccessMemo != null ? vMShowSuccessMemo.get() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vM != null) {
                        // read VM.showClose
                        vMShowClose = vM.getShowClose();
                    }
                    updateRegistration(1, vMShowClose);

                    // read VM.showClose.get()
                    vMShowCloseGet = safeUnbox(vMShowClose != null ? vMShowClose.get() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vM != null) {
                        // read VM.showFailOtherReason
                        vMShowFailOtherReason = vM.getShowFailOtherReason();
                    }
                    updateRegistration(2, vMShowFailOtherReason);

                    // read VM.showFailOtherReason.get()
                    vMShowFailOtherReasonGet = safeUnbox(vMShowFailOtherReason != null ? vMShowFailOtherReason.get() : null);
            }
        }
        // Only bit 0x10 drives the parts that do not depend on the model: the user name from
        // UserStore, both click listeners, and the rvFormList layout manager call with argument 0.
        // A setVM call alone never refreshes them.
        if ((dirtyFlags & 0x10L) != 0) {

            vMUserNameViewModel = app.store.UserStore.INSTANCE.getName();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vMUserNameViewModel);
            this.mboundView7.setOnClickListener(mCallback1);
            this.mboundView8.setOnClickListener(mCallback2);
            app.binding2.BindingAdapters.bindLayoutManager(this.rvFormList, 0);

        }
        if ((dirtyFlags & 0x19L) != 0) {

            app.binding2.BindingAdapters.bindVisible(this.mboundView4, vMShowSuccessMemoGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            app.binding2.BindingAdapters.bindVisible(this.mboundView7, vMShowCloseGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            app.binding2.BindingAdapters.bindVisible(this.mtlExecuteOtherReason, vMShowFailOtherReasonGet);
        }
        // Runs for bit 0x8 or 0x10 with the values read under mask 0x18. With vM null, bindAdapter
        // receives null.
        if ((dirtyFlags & 0x18L) != 0) {

            app.binding2.BindingAdapters.bindAdapter(this.rvFormList, vMAdapterGetAdapter);
            this.rvReportPersonName.addTextChangedListener(vMNameEditChangedGetNameEditChanged);
            this.rvReportPersonPhone.addTextChangedListener(vMPhoneEditChangedGetPhoneEditChanged);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // VM.onExecuteCommitClick
        app.command.Command vMOnExecuteCommitClick = null;
        // VM
        com.taldabex.property.revisit.viewmodel.RvExecuteViewModel vM = mVM;
        // VM != null
        boolean vMJavaLangObjectNull = false;
        // VM.onCloseOrderClick
        app.command.Command vMOnCloseOrderClick = null;

        // sourceId is 1 for clicks on mboundView7 and 2 for clicks on mboundView8, matching the
        // ids given to the two listeners.
        switch(sourceId) {
            case 1: {
                // VM != null
                vMJavaLangObjectNull = (vM) != (null);
                // A click before setVM, or after setVM(null), does nothing. So does a click when
                // the model's command getter returns null.
                if (vMJavaLangObjectNull) {

                    vMOnCloseOrderClick = vM.getOnCloseOrderClick();
                    if (vMOnCloseOrderClick != null) {
                        // The clicked view is passed as the command's parameter.
                        vMOnCloseOrderClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // VM != null
                vMJavaLangObjectNull = (vM) != (null);
                if (vMJavaLangObjectNull) {

                    vMOnExecuteCommitClick = vM.getOnExecuteCommitClick();
                    if (vMOnExecuteCommitClick != null) {
                        // The commit command likewise receives the clicked view.
                        vMOnExecuteCommitClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
}
