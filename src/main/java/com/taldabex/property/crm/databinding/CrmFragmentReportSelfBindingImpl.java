/*
 * Connects the report screen's layout to a CrmReportSelfViewModel. It finds the views once, then
 * on each rebind copies the view model's observable strings and flags into text, visibility,
 * enabled state and click state. The view model, each of its five ObservableFields and a
 * full-refresh request each own one bit of mDirtyFlags. setVM, invalidateAll and the onChange
 * handlers set bits and request a rebind. executeBindings takes and clears the bits and touches
 * only views whose inputs changed, while the two click listeners route back through
 * _internalCallbackOnClick by source id.
 */
package com.taldabex.property.crm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.taldabex.property.crm.BR;
import com.taldabex.property.crm.R;
import com.taldabex.property.crm.generated.callback.OnClickListener;

import app.binding2.BindingAdapters;
import app.command.Command;

public class CrmFragmentReportSelfBindingImpl extends CrmFragmentReportSelfBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expressions get fixed slots 9 to 13 in the 14-slot bindings
     * array; slots 0 to 8 hold the root and every view that some binding below writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_report_project_tip, 9);
        sViewsWithIds.put(R.id.report_des_ly, 10);
        sViewsWithIds.put(R.id.tv_report_des_tip, 11);
        sViewsWithIds.put(R.id.et_report_des_voice, 12);
        sViewsWithIds.put(R.id.tv_report_order_type_tip, 13);
    }
    // views
    @NonNull
    private final com.taldabex.property.crm.widget.NoFocusNestedScrollView mboundView0;
    /**
     * mboundView2 and mboundView6 are not passed to the superclass constructor, so they are held
     * privately; they show the project text and the order type text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * mCallback18 (source id 1) serves the project row and mCallback19 (source id 2) the order
     * type row; both are built once in the constructor and reused by every rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public CrmFragmentReportSelfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-element array, one slot per view, which the private constructor
        // casts to each view's type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CrmFragmentReportSelfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching the registration ids 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[11]
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[13]
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[9]
            );
        // Each view's tag is cleared once the view is held in a field, since mapBindings has
        // already used it to locate the view.
        this.etReportDes.setTag(null);
        this.etReportDesClear.setTag(null);
        this.mboundView0 = (com.taldabex.property.crm.widget.NoFocusNestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.reportOrderTypeLy.setTag(null);
        this.reportProjectLy.setTag(null);
        this.selfCommitBtn.setTag(null);
        this.selfFormList.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 2);
        mCallback18 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the initial all-ones value and any pending bits become
                // just 0x40. Every mask in executeBindings includes 0x40, so everything is
                // rebound.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind was requested and has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the VM variable belongs to this layout; returning false for any other id tells the
        // caller the value was ignored.
        if (BR.VM == variableId) {
            setVM((com.taldabex.property.crm.viewmodel.CrmReportSelfViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVM(@Nullable com.taldabex.property.crm.viewmodel.CrmReportSelfViewModel VM) {
        this.mVM = VM;
        synchronized(this) {
            // Bit 0x20 is in every per-property mask (0x60 to 0x70) but not in the 0x40-only one.
            // A new view model therefore rereads and re-registers all five fields without
            // reattaching the order type listener.
            mDirtyFlags |= 0x20L;
        }
        // Lets observers of the binding itself see that VM changed.
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 order type text, 1 project text,
        // 2 commit enable, 3 clear icon, 4 project click enable.
        switch (localFieldId) {
            case 0 :
                return onChangeVMMReportOrderTypeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVMMReportProjectStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVMMCommitEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVMMShowClearIcon((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVMMProjectClickEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVMMReportOrderTypeStr(androidx.databinding.ObservableField<java.lang.String> VMMReportOrderTypeStr, int fieldId) {
        // An ObservableField reports a value change with BR._all. Any other field id returns
        // false, so no rebind follows. Each handler sets its slot's bit: 0x1, 0x2, 0x4, 0x8, 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMMReportProjectStr(androidx.databinding.ObservableField<java.lang.String> VMMReportProjectStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMMCommitEnable(androidx.databinding.ObservableField<java.lang.Boolean> VMMCommitEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMMShowClearIcon(androidx.databinding.ObservableField<java.lang.Boolean> VMMShowClearIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMMProjectClickEnable(androidx.databinding.ObservableField<java.lang.Boolean> VMMProjectClickEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vMMReportOrderTypeStrGet = null;
        java.lang.String vMMReportProjectStrGet = null;
        boolean vMMCommitEnableGet = false;
        android.text.TextWatcher vMEditChanged = null;
        boolean vMMShowClearIconGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vMMProjectClickEnable = null;
        com.taldabex.property.crm.viewmodel.CrmReportSelfViewModel vM = mVM;
        androidx.databinding.ObservableField<java.lang.String> vMMReportOrderTypeStr = null;
        com.taldabex.property.crm.adapter.CrmReportCreateAdapter vMAdapter = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vMMShowClearIcon = null;
        androidx.databinding.ObservableField<java.lang.String> vMMReportProjectStr = null;
        boolean vMMProjectClickEnableGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vMMCommitEnable = null;

        // 0x7f is the union of all seven bits, so this guards every read below.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The text watcher and adapter depend only on which view model is set, so they are
            // read on the 0x20 or 0x40 bits alone.
            if ((dirtyFlags & 0x60L) != 0) {


                    if (vM != null) {
                        // read VM.mEditChanged
                        vMEditChanged = vM.getMEditChanged();
                        // read VM.adapter
                        vMAdapter = vM.getAdapter();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {


                    if (vM != null) {
                        // read VM.mReportOrderTypeStr
                        vMMReportOrderTypeStr = vM.getMReportOrderTypeStr();
                    }
                    // Re-points slot 0 at the current field so later changes reach onFieldChange.
                    // With a null vM this passes null, which drops the previous registration.
                    updateRegistration(0, vMMReportOrderTypeStr);


                    if (vMMReportOrderTypeStr != null) {
                        // read VM.mReportOrderTypeStr.get()
                        vMMReportOrderTypeStrGet = vMMReportOrderTypeStr.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (vM != null) {
                        // read VM.mReportProjectStr
                        vMMReportProjectStr = vM.getMReportProjectStr();
                    }
                    updateRegistration(1, vMMReportProjectStr);


                    if (vMMReportProjectStr != null) {
                        // read VM.mReportProjectStr.get()
                        vMMReportProjectStrGet = vMMReportProjectStr.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (vM != null) {
                        // read VM.mCommitEnable
                        vMMCommitEnable = vM.getMCommitEnable();
                    }
                    updateRegistration(2, vMMCommitEnable);


                    if (vMMCommitEnable != null) {
                        // read VM.mCommitEnable.get()
                        vMMCommitEnableGet = ViewDataBinding.safeUnbox(vMMCommitEnable.get());
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (vM != null) {
                        // read VM.mShowClearIcon
                        vMMShowClearIcon = vM.getMShowClearIcon();
                    }
                    updateRegistration(3, vMMShowClearIcon);


                    if (vMMShowClearIcon != null) {
                        // read VM.mShowClearIcon.get()
                        vMMShowClearIconGet = ViewDataBinding.safeUnbox(vMMShowClearIcon.get());
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (vM != null) {
                        // read VM.mProjectClickEnable
                        vMMProjectClickEnable = vM.getMProjectClickEnable();
                    }
                    updateRegistration(4, vMMProjectClickEnable);


                    if (vMMProjectClickEnable != null) {
                        // read VM.mProjectClickEnable.get()
                        vMMProjectClickEnableGet = ViewDataBinding.safeUnbox(vMMProjectClickEnable.get());
                    }
            }
        }
        // A null view model leaves vMEditChanged and vMAdapter null, and both are still passed on
        // here.
        if ((dirtyFlags & 0x60L) != 0) {

            this.etReportDes.addTextChangedListener(vMEditChanged);
            BindingAdapters.bindAdapter(this.selfFormList, vMAdapter);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Example: a clear-icon change sets 0x8. The expression 0x8 & 0x68 is nonzero, while
            // 0x8 masked with 0x60, 0x61, 0x62, 0x64 and 0x70 is zero, so only this visibility
            // call runs.
            BindingAdapters.bindVisible(this.etReportDesClear, vMMShowClearIconGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A null field or null view model yields a null string here.
            TextViewBindingAdapter.setText(this.mboundView2, vMMReportProjectStrGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, vMMReportOrderTypeStrGet);
        }
        // Runs only after invalidateAll, because the order type listener and layout manager do not
        // depend on the view model.
        if ((dirtyFlags & 0x40L) != 0) {

            this.reportOrderTypeLy.setOnClickListener(mCallback19);
            BindingAdapters.bindLayoutManager(this.selfFormList, 0);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The project row keeps its listener but is clickable only while mProjectClickEnable
            // holds true; a null field counts as false.
            ViewBindingAdapter.setOnClick(this.reportProjectLy, mCallback18, vMMProjectClickEnableGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Enabled only when mCommitEnable holds true.
            this.selfCommitBtn.setEnabled(vMMCommitEnableGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.taldabex.property.crm.viewmodel.CrmReportSelfViewModel vM = mVM;
        // The view model is read at click time rather than at bind time. A null view model or a
        // null command makes the click do nothing; otherwise the clicked view is passed to the
        // command.
        Command<android.view.View> vMOnSellClickCallbackArg_0 = null;
        boolean vMJavaLangObjectNull = false;



        // sourceId is the id given to each OnClickListener in the constructor: 1 for the project
        // row, 2 for the order type row.
        switch(sourceId) {
            case 2: {
                vM = mVM;
                vMJavaLangObjectNull = (vM) != (null);
                if (vMJavaLangObjectNull) {


                    vMOnSellClickCallbackArg_0 = vM.getOnSellClick();

                    if (vMOnSellClickCallbackArg_0 != null) {
                        vMOnSellClickCallbackArg_0.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 1: {
                vM = mVM;
                vMJavaLangObjectNull = (vM) != (null);
                if (vMJavaLangObjectNull) {


                    vMOnSellClickCallbackArg_0 = vM.getOnSellClick();

                    if (vMOnSellClickCallbackArg_0 != null) {
                        vMOnSellClickCallbackArg_0.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
