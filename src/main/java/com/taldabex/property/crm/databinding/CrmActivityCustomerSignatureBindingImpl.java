/*
 * Wires the three round buttons of the customer-signature layout to one click path that ends in
 * the view model's onBtnClick command. mapBindings fills a seven-slot array, and the constructor
 * casts those slots into the views. It then builds three click listeners, each carrying a source
 * id and this binding, and calls invalidateAll so that the first executeBindings attaches them. A
 * click comes back through _internalCallbackOnClick, which reads mSignatureVm at that moment, so
 * swapping the model through setSignatureVm needs no new listeners.
 */
package com.taldabex.property.crm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.crm.BR;
import com.taldabex.property.crm.R;

import app.command.Command;

public class CrmActivityCustomerSignatureBindingImpl extends CrmActivityCustomerSignatureBinding implements com.taldabex.property.crm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views are found by id rather than by binding tag, so they sit at fixed slots
        // 4 to 6 of the bindings array; slots 0 to 3 hold the root and the three buttons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.crm_sign_view, 4);
        sViewsWithIds.put(R.id.tv_price_desc, 5);
        sViewsWithIds.put(R.id.ll_bottom_btn, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public CrmActivityCustomerSignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers the highest slot used, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CrmActivityCustomerSignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes btnConfirm, slot 2 btnNoSign and slot 1 btnReSign; slots 4 to 6 follow
        // the id table above.
        super(bindingComponent, root, 0
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[3]
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[2]
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[1]
            , (com.taldabex.property.crm.widget.CrmSignatureView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[5]
            );
        this.btnConfirm.setTag(null);
        this.btnNoSign.setTag(null);
        this.btnReSign.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.taldabex.property.crm.generated.callback.OnClickListener(this, 2);
        // Source ids: 1 goes to btnReSign (mCallback4), 2 to btnNoSign (mCallback5) and 3 to
        // btnConfirm (mCallback6), matching the assignments in executeBindings.
        mCallback6 = new com.taldabex.property.crm.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.taldabex.property.crm.generated.callback.OnClickListener(this, 1);
        // Runs last, after the listeners exist, because the pass it triggers hands them to the
        // buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.signatureVm == variableId) {
            setSignatureVm((com.taldabex.property.crm.viewmodel.CrmCustomerSignatureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignatureVm(@Nullable com.taldabex.property.crm.viewmodel.CrmCustomerSignatureViewModel SignatureVm) {
        this.mSignatureVm = SignatureVm;
        synchronized(this) {
            // Sets bit 0x1, but executeBindings acts only on bit 0x2, so a new model does not
            // reattach the listeners; they pick it up when the next click reads mSignatureVm.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the signatureVm property changed, then schedules a
        // rebind through the base class.
        notifyPropertyChanged(BR.signatureVm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a flag set during this pass starts a
            // later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidation bit attaches listeners. After the first pass, a
        // setSignatureVm that leaves the flags at 0x1 skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
                this.btnConfirm.setOnClickListener(mCallback6);
                this.btnNoSign.setOnClickListener(mCallback5);
                this.btnReSign.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three cases run the same steps, so every button sends the same command, and the
        // model can tell them apart only by the clicked view passed as its parameter.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // signatureVm
                com.taldabex.property.crm.viewmodel.CrmCustomerSignatureViewModel signatureVm = mSignatureVm;
                // signatureVm != null
                boolean signatureVmJavaLangObjectNull = false;
                // signatureVm.onBtnClick != null
                boolean signatureVmJavaLangObjectNull1 = false;
                // signatureVm.onBtnClick
                Command<android.view.View> signatureVmOnBtnClick = null;
                // If no model is set, or the model's getOnBtnClick returns null, the click does
                // nothing.
                signatureVmJavaLangObjectNull = (signatureVm) != (null);
                if (signatureVmJavaLangObjectNull) {
                    signatureVmOnBtnClick = signatureVm.getOnBtnClick();
                    signatureVmJavaLangObjectNull1 = (signatureVmOnBtnClick) != (null);
                    if (signatureVmJavaLangObjectNull1) {
                        signatureVmOnBtnClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // signatureVm
                com.taldabex.property.crm.viewmodel.CrmCustomerSignatureViewModel signatureVm = mSignatureVm;
                // signatureVm != null
                boolean signatureVmJavaLangObjectNull = false;
                // signatureVm.onBtnClick != null
                boolean signatureVmJavaLangObjectNull1 = false;
                // signatureVm.onBtnClick
                Command<android.view.View> signatureVmOnBtnClick = null;
                signatureVmJavaLangObjectNull = (signatureVm) != (null);
                if (signatureVmJavaLangObjectNull) {
                    signatureVmOnBtnClick = signatureVm.getOnBtnClick();
                    signatureVmJavaLangObjectNull1 = (signatureVmOnBtnClick) != (null);
                    if (signatureVmJavaLangObjectNull1) {
                        signatureVmOnBtnClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // signatureVm
                com.taldabex.property.crm.viewmodel.CrmCustomerSignatureViewModel signatureVm = mSignatureVm;
                // signatureVm != null
                boolean signatureVmJavaLangObjectNull = false;
                // signatureVm.onBtnClick != null
                boolean signatureVmJavaLangObjectNull1 = false;
                // signatureVm.onBtnClick
                Command<android.view.View> signatureVmOnBtnClick = null;
                signatureVmJavaLangObjectNull = (signatureVm) != (null);
                if (signatureVmJavaLangObjectNull) {
                    signatureVmOnBtnClick = signatureVm.getOnBtnClick();
                    signatureVmJavaLangObjectNull1 = (signatureVmOnBtnClick) != (null);
                    if (signatureVmJavaLangObjectNull1) {
                        signatureVmOnBtnClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signatureVm
        flag 1 (0x2L): null
    flag mapping end*/
}
