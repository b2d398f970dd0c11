/*
 * Binds a customer-report form layout to a CrmReportCustomerViewModel, keeping the view model's
 * seven observable fields in step with text, visibility and enabled state on the views, and
 * routing three click sources back to the view model's commands. Each observable field, the view
 * model itself and a full invalidation own one bit of mDirtyFlags. setVM, onFieldChange and
 * invalidateAll set bits under the object lock and request a rebind. executeBindings later takes
 * and clears those bits, re-reads only the values whose masks they hit, re-registers observers and
 * pushes the values into the views.
 */
package com.taldabex.property.crm.databinding;

import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.crm.BR;
import com.taldabex.property.crm.R;
import com.taldabex.property.crm.generated.callback.OnClickListener;
import com.taldabex.property.crm.widget.NoFocusNestedScrollView;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

import app.command.Command;
import app.binding2.BindingAdapters;

/**
 * Implementing OnClickListener.Listener lets the three OnClickListener instances built in the
 * constructor call back into _internalCallbackOnClick with their own source id.
 */
public class CrmFragmentReportCustomerBindingImpl extends CrmFragmentReportCustomerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an ID but no binding expression are not tagged, so this table places them by
     * ID into slots 13 to 17 of the bindings array, after the tagged views in slots 0 to 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_report_person_tip, 13);
        sViewsWithIds.put(R.id.report_phone_ly, 14);
        sViewsWithIds.put(R.id.tv_report_phone_tip, 15);
        sViewsWithIds.put(R.id.report_des_ly, 16);
        sViewsWithIds.put(R.id.report_des_voice, 17);
    }
    // views
    @NonNull
    private final NoFocusNestedScrollView mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final QDRoundTextView mboundView12;
    @NonNull
    private final TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public CrmFragmentReportCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, covering slots 0 through 17 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CrmFragmentReportCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields, matching registration slots 0 to 6 in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[5]
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[9]
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[13]
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[15]
            );
        // The bound views' layout tags were needed only for mapBindings to locate them, so each is
        // reset to null once the view is captured.
        this.customerFormList.setTag(null);
        this.etReportDes.setTag(null);
        this.etReportDesClear.setTag(null);
        this.etReportPhone.setTag(null);
        this.etReportPhoneClear.setTag(null);
        this.mboundView0 = (NoFocusNestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (QDRoundTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.reportOrderTypeLy.setTag(null);
        this.reportPersonLy.setTag(null);
        this.tvReportDesTip.setTag(null);
        this.tvReportOrderTypeTip.setTag(null);
        // setRootTag stores this binding on the root view so that a later bind call on the same
        // view can find it.
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        mCallback10 = new OnClickListener(this, 3);
        mCallback9 = new OnClickListener(this, 2);
        // Only flag 0x100 is set here, yet every update mask below includes 0x100, so the first
        // pass reads and applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending bits are replaced, which loses
                // nothing because 0x100 alone selects every block in executeBindings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including one that arrived after the last executeBindings took
            // its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.VM belongs to this layout; for any other id the method returns false so the
        // caller knows the variable was not accepted.
        if (BR.VM == variableId) {
            setVM((com.taldabex.property.crm.viewmodel.CrmReportCustomerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVM(@Nullable com.taldabex.property.crm.viewmodel.CrmReportCustomerViewModel VM) {
        this.mVM = VM;
        synchronized(this) {
            // Every update mask in executeBindings includes 0x80, so a new view model causes all
            // values to be re-read and all observer registrations to move to its fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; slots 0 to 6 map to flags 0x1
        // through 0x40 as listed in the flag mapping.
        switch (localFieldId) {
            case 0 :
                return onChangeVMMReportOrderTypeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVMMCommitEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVMMShowPhoneClearIcon((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVMMOrderTypeColorState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVMMShowClearIcon((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVMMMemoColorState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVMMReportPersonStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVMMReportOrderTypeStr(androidx.databinding.ObservableField<java.lang.String> VMMReportOrderTypeStr, int fieldId) {
        // ObservableField.set notifies with BR._all, so that is the only change that marks the
        // field dirty; returning true tells the base class to schedule a rebind, and any other
        // fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMMCommitEnable(androidx.databinding.ObservableField<java.lang.Boolean> VMMCommitEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMMShowPhoneClearIcon(androidx.databinding.ObservableField<java.lang.Boolean> VMMShowPhoneClearIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMMOrderTypeColorState(androidx.databinding.ObservableField<java.lang.Boolean> VMMOrderTypeColorState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMMShowClearIcon(androidx.databinding.ObservableField<java.lang.Boolean> VMMShowClearIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMMMemoColorState(androidx.databinding.ObservableField<java.lang.Boolean> VMMMemoColorState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMMReportPersonStr(androidx.databinding.ObservableField<java.lang.String> VMMReportPersonStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared under the lock, so a change arriving while views are being
        // updated sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // VM.getMPhoneEditChanged()
        TextWatcher vMMPhoneEditChanged = null;
        androidx.databinding.ObservableField<java.lang.String> vMMReportOrderTypeStr = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vMMCommitEnable = null;
        // VM
        com.taldabex.property.crm.viewmodel.CrmReportCustomerViewModel vM = mVM;
        // VM.getMMemoEditChanged()
        TextWatcher vMMMemoEditChanged = null;
        // VM.getAdapter()
        com.taldabex.property.crm.adapter.CrmReportCreateAdapter vMAdapter = null;
        java.lang.Boolean vMMShowClearIconGet = null;
        java.lang.Boolean vMMOrderTypeColorStateGet = null;
        java.lang.Boolean vMMCommitEnableGet = null;
        java.lang.Boolean vMMShowPhoneClearIconGet = null;
        java.lang.Boolean vMMMemoColorStateGet = null;
        java.lang.String vMMReportOrderTypeStrGet = null;
        java.lang.String vMMReportPersonStrGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vMMShowPhoneClearIcon = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vMMShowClearIcon = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vMMOrderTypeColorState = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vMMMemoColorState = null;
        androidx.databinding.ObservableField<java.lang.String> vMMReportPersonStr = null;

        // 0x1ff covers all nine flags; with none set, nothing is read or applied.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // The adapter and both text watchers are read only when the view model changes (0x80)
            // or on full invalidation (0x100), never on an observable field change.
            if ((dirtyFlags & 0x180L) != 0) {



                    if (vM != null) {
                        // read VM.getAdapter()
                        vMAdapter = vM.getAdapter();
                        // read VM.getMPhoneEditChanged()
                        vMMPhoneEditChanged = vM.getMPhoneEditChanged();
                        // read VM.getMMemoEditChanged()
                        vMMMemoEditChanged = vM.getMMemoEditChanged();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {



                    if (vM != null) {
                        // read VM.getMReportOrderTypeStr()
                        vMMReportOrderTypeStr = vM.getMReportOrderTypeStr();
                    }
                    // Called even when vM is null: passing null drops the observer in slot 0,
                    // while a non-null field becomes the one watched, so later set calls reach
                    // onFieldChange.
                    updateRegistration(0, vMMReportOrderTypeStr);


                    if (vMMReportOrderTypeStr != null) {
                        // read VM.getMReportOrderTypeStr().get()
                        vMMReportOrderTypeStrGet = vMMReportOrderTypeStr.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {



                    if (vM != null) {
                        // read VM.getMCommitEnable()
                        vMMCommitEnable = vM.getMCommitEnable();
                    }
                    updateRegistration(1, vMMCommitEnable);


                    if (vMMCommitEnable != null) {
                        // read VM.getMCommitEnable().get()
                        vMMCommitEnableGet = vMMCommitEnable.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {



                    if (vM != null) {
                        // read VM.getMShowPhoneClearIcon()
                        vMMShowPhoneClearIcon = vM.getMShowPhoneClearIcon();
                    }
                    updateRegistration(2, vMMShowPhoneClearIcon);


                    if (vMMShowPhoneClearIcon != null) {
                        // read VM.getMShowPhoneClearIcon().get()
                        vMMShowPhoneClearIconGet = vMMShowPhoneClearIcon.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {



                    if (vM != null) {
                        // read VM.getMOrderTypeColorState()
                        vMMOrderTypeColorState = vM.getMOrderTypeColorState();
                    }
                    updateRegistration(3, vMMOrderTypeColorState);


                    if (vMMOrderTypeColorState != null) {
                        // read VM.getMOrderTypeColorState().get()
                        vMMOrderTypeColorStateGet = vMMOrderTypeColorState.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {



                    if (vM != null) {
                        // read VM.getMShowClearIcon()
                        vMMShowClearIcon = vM.getMShowClearIcon();
                    }
                    updateRegistration(4, vMMShowClearIcon);


                    if (vMMShowClearIcon != null) {
                        // read VM.getMShowClearIcon().get()
                        vMMShowClearIconGet = vMMShowClearIcon.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {



                    if (vM != null) {
                        // read VM.getMMemoColorState()
                        vMMMemoColorState = vM.getMMemoColorState();
                    }
                    updateRegistration(5, vMMMemoColorState);


                    if (vMMMemoColorState != null) {
                        // read VM.getMMemoColorState().get()
                        vMMMemoColorStateGet = vMMMemoColorState.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {



                    if (vM != null) {
                        // read VM.getMReportPersonStr()
                        vMMReportPersonStr = vM.getMReportPersonStr();
                    }
                    updateRegistration(6, vMMReportPersonStr);


                    if (vMMReportPersonStr != null) {
                        // read VM.getMReportPersonStr().get()
                        vMMReportPersonStrGet = vMMReportPersonStr.get();
                    }
            }
        }
        // 0x180 matches a view-model change or a full invalidation, the same bits under which the
        // adapter and watchers were read above.
        if ((dirtyFlags & 0x180L) != 0) {
            BindingAdapters.bindAdapter(this.customerFormList, vMAdapter);
            this.etReportDes.addTextChangedListener(vMMMemoEditChanged);
            this.etReportPhone.addTextChangedListener(vMMPhoneEditChanged);
        }
        // Layout manager and click listeners are applied only on full invalidation; a later setVM
        // needs no new listeners because the click handler reads mVM at click time.
        if ((dirtyFlags & 0x100L) != 0) {
            BindingAdapters.bindLayoutManager(this.customerFormList, 0);
            this.mboundView12.setOnClickListener(mCallback10);
            this.reportOrderTypeLy.setOnClickListener(mCallback9);
            this.reportPersonLy.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // safeUnbox turns a null Boolean into false, so a missing view model or field leaves
            // the clear icon hidden.
            BindingAdapters.bindVisible(this.etReportDesClear, androidx.databinding.ViewDataBinding.safeUnbox(vMMShowClearIconGet));
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // Same null-to-false rule for the phone clear icon, driven by flag 0x4.
            BindingAdapters.bindVisible(this.etReportPhoneClear, androidx.databinding.ViewDataBinding.safeUnbox(vMMShowPhoneClearIconGet));
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vMMReportOrderTypeStrGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // mboundView12 is the view wired to source id 3 above; a null commit flag disables it.
            this.mboundView12.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(vMMCommitEnableGet));
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vMMReportPersonStrGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // Enabled state of the description tip follows mMemoColorState, flag 0x20, with null
            // read as false.
            this.tvReportDesTip.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(vMMMemoColorStateGet));
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.tvReportOrderTypeTip.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(vMMOrderTypeColorStateGet));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 for
        // reportPersonLy, 2 for reportOrderTypeLy, 3 for mboundView12.
        switch(sourceId) {
            case 3: {
                // VM
                com.taldabex.property.crm.viewmodel.CrmReportCustomerViewModel vM = mVM;
                // VM != null
                boolean vMJavaLangObjectNull = false;



                vMJavaLangObjectNull = (vM) != (null);
                if (vMJavaLangObjectNull) {
                    Command<android.view.View> vMOnSubmitClick = vM.getOnSubmitClick();
                    if (vMOnSubmitClick != null) {
                        vMOnSubmitClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // VM != null
                boolean vMJavaLangObjectNull = false;
                // VM
                com.taldabex.property.crm.viewmodel.CrmReportCustomerViewModel vM = mVM;



                vMJavaLangObjectNull = (vM) != (null);
                if (vMJavaLangObjectNull) {
                    Command<android.view.View> vMOnSellClick = vM.getOnSellClick();
                    if (vMOnSellClick != null) {
                        vMOnSellClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            // Source id 1, the report-person layout, runs the same getOnSellClick command as
            // source id 2.
            case 1: {
                // VM
                com.taldabex.property.crm.viewmodel.CrmReportCustomerViewModel vM = mVM;
                // VM != null
                boolean vMJavaLangObjectNull = false;



                vMJavaLangObjectNull = (vM) != (null);
                if (vMJavaLangObjectNull) {
                    Command<android.view.View> vMOnSellClick = vM.getOnSellClick();
                    if (vMOnSellClick != null) {
                        vMOnSellClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): VM.mReportOrderTypeStr
        flag 1 (0x2L): VM.mCommitEnable
        flag 2 (0x4L): VM.mShowPhoneClearIcon
        flag 3 (0x8L): VM.mOrderTypeColorState
        flag 4 (0x10L): VM.mShowClearIcon
        flag 5 (0x20L): VM.mMemoColorState
        flag 6 (0x40L): VM.mReportPersonStr
        flag 7 (0x80L): VM
        flag 8 (0x100L): null
    flag mapping end*/
}
