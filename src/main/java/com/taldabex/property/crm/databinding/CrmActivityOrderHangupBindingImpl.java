/*
 * Drives the hang-up screen's views from a CrmOrderHangUpViewModel by finding the layout's views
 * and keeping a bitmask of what changed, so that executeBindings pushes only the affected values.
 * setVM and changes to the model's personName ObservableField set bits and request a rebind.
 * invalidateAll sets the bit that makes every branch run, including attaching the two click
 * listeners. Clicks return through _internalCallbackOnClick, which looks up the matching Command
 * on the current model and runs it with the clicked view.
 */
package com.taldabex.property.crm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.adapter.CommonImageAdapter;
import com.taldabex.property.crm.BR;
import com.taldabex.property.crm.R;

import app.command.Command;
import app.binding2.BindingAdapters;

public class CrmActivityOrderHangupBindingImpl extends CrmActivityOrderHangupBinding implements com.taldabex.property.crm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hang_des_edit, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.taldabex.qdui.roundwidget.QDRoundTextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bit 0x1 means personName changed, 0x2 means a new model was set, and 0x4 means everything
     * must be rebound; -1 marks all bits until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public CrmActivityOrderHangupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CrmActivityOrderHangupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.taldabex.commonlib.widget.MutTextLayout) bindings[6]
            , (android.widget.EditText) bindings[1]
            );
        // Clearing the tags frees each view's tag once mapBindings has located it.
        this.closeImgList.setTag(null);
        this.hangEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.taldabex.property.crm.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.taldabex.property.crm.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone reaches every branch of
                // executeBindings (0x4 & 0x7 and 0x4 & 0x6 are both non-zero), so earlier bits add
                // nothing.
                mDirtyFlags = 4L;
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
        // Returns false for any other id, so callers can tell the variable does not belong to this
        // layout.
        if (BR.VM == variableId) {
            setVM((com.taldabex.property.crm.viewmodel.CrmOrderHangUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVM(@Nullable com.taldabex.property.crm.viewmodel.CrmOrderHangUpViewModel VM) {
        this.mVM = VM;
        synchronized(this) {
            // Example: with no pending bits, setVM leaves 0x2, and executeBindings then rebinds
            // the adapter, layout manager, text watcher and name text; 0x2 & 0x4 is 0, so the
            // click listeners are not attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the personName field registered in executeBindings.
                return onChangeVMPersonName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVMPersonName(androidx.databinding.ObservableField<java.lang.String> VMPersonName, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableField.set sends, marks the name
        // dirty; returning true lets the base class schedule the rebind.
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
        // Copies and clears the flags under the lock, so a change that arrives during the view
        // updates sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVMPersonNameGet = null;
        androidx.recyclerview.widget.GridLayoutManager vMImageLayoutManager = null;
        CommonImageAdapter vMImageAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> vMPersonName = null;
        com.taldabex.property.crm.viewmodel.CrmOrderHangUpViewModel vM = mVM;
        android.text.TextWatcher vMDayEditChanged = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (vM != null) {
                        // read VM.imageLayoutManager
                        vMImageLayoutManager = vM.getImageLayoutManager();
                        // read VM.imageAdapter
                        vMImageAdapter = vM.getImageAdapter();
                        // read VM.dayEditChanged
                        vMDayEditChanged = vM.getDayEditChanged();
                    }
            }

                if (vM != null) {
                    // read VM.personName
                    vMPersonName = vM.getPersonName();
                }
                // Registering on each pass moves the listener to the current model's personName,
                // or drops it when the model or field is null, so a replaced model's field stops
                // triggering rebinds.
                updateRegistration(0, vMPersonName);


                // With a null model or field the text stays null, and setText then clears the
                // TextView.
                if (vMPersonName != null) {
                    // read VM.personName.get()
                    androidxDatabindingViewDataBindingSafeUnboxVMPersonNameGet = vMPersonName.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.bindAdapter(this.closeImgList, vMImageAdapter);
            BindingAdapters.bindLayoutManager(this.closeImgList, vMImageLayoutManager);
            this.hangEdit.addTextChangedListener(vMDayEditChanged);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // These listeners read mVM at click time, so one attachment covers every later model.
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxVMPersonNameGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // VM
                com.taldabex.property.crm.viewmodel.CrmOrderHangUpViewModel vM = mVM;
                // VM != null
                boolean vMJavaLangObjectNull = false;



                vMJavaLangObjectNull = (vM) != (null);
                if (vMJavaLangObjectNull) {

                    Command vMOnSelectPersonClick = vM.getOnSelectPersonClick();
                    if (vMOnSelectPersonClick != null) {

                        // The clicked view becomes the command parameter; nothing happens if the
                        // model or its command is null.
                        vMOnSelectPersonClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // VM
                com.taldabex.property.crm.viewmodel.CrmOrderHangUpViewModel vM = mVM;
                // VM != null
                boolean vMJavaLangObjectNull = false;



                vMJavaLangObjectNull = (vM) != (null);
                if (vMJavaLangObjectNull) {

                    Command vMOnApplyClick = vM.getOnApplyClick();
                    if (vMOnApplyClick != null) {

                        vMOnApplyClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
}
