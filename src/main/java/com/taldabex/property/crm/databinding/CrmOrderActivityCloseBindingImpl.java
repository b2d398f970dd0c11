/*
 * Binds the close-order screen to a CrmOrderCloseViewModel. The count text follows the model's
 * observable currentInputNum, the image list takes the model's adapter and layout manager, the
 * remark field gets its text watcher, and clicks on the view in slot 4 run the model's onBtnClick
 * command. Three dirty bits steer each executeBindings pass: 0x1 for a currentInputNum change, 0x2
 * for a new model and 0x4 for a full rebind. Setters and change callbacks only set bits; the views
 * update when executeBindings later runs.
 */
package com.taldabex.property.crm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.crm.BR;
import com.taldabex.property.crm.R;

import app.command.Command;
import app.binding2.BindingAdapters;

public class CrmOrderActivityCloseBindingImpl extends CrmOrderActivityCloseBinding implements com.taldabex.property.crm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the label and the speech icon are looked up by id, in slots 5 and 6. Slots 1 to 4
        // hold the bound views, which mapBindings finds through their binding tags, and slot 0 is
        // the root.
        sViewsWithIds.put(R.id.tv_remark, 5);
        sViewsWithIds.put(R.id.iv_speech, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.taldabex.qdui.roundwidget.QDRoundTextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public CrmOrderActivityCloseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CrmOrderActivityCloseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which currentInputNum uses under localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.closeEtNum.setTag(null);
        this.closeImgList.setTag(null);
        this.etRemark.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.taldabex.property.crm.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, but both masks in executeBindings include 0x4. A full rebind
                // therefore refreshes every view and is the only pass that sets the click
                // listener.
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
        if (BR.closeViewModel == variableId) {
            setCloseViewModel((com.taldabex.property.crm.viewmodel.CrmOrderCloseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCloseViewModel(@Nullable com.taldabex.property.crm.viewmodel.CrmOrderCloseViewModel CloseViewModel) {
        this.mCloseViewModel = CloseViewModel;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a change made during a pass is kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.closeViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCloseViewModelCurrentInputNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCloseViewModelCurrentInputNum(androidx.databinding.ObservableField<java.lang.String> CloseViewModelCurrentInputNum, int fieldId) {
        // Only a whole-value change reported as BR._all marks bit 0x1. Returning true makes the
        // base class request a rebind, while false lets the change pass unapplied.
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
            // Snapshot and clear under the lock, so bits set while this pass runs trigger another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldabex.property.crm.viewmodel.CrmOrderCloseViewModel closeViewModel = mCloseViewModel;
        java.lang.String closeViewModelCurrentInputNumGet = null;
        androidx.recyclerview.widget.GridLayoutManager closeViewModelImageLayoutManager = null;
        com.taldabex.commonlib.adapter.CommonImageAdapter closeViewModelImageAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> closeViewModelCurrentInputNum = null;
        android.text.TextWatcher closeViewModelMEditChanged = null;

        // Mask 0x7 covers every bit, so a new model, a full rebind or a count change all reread
        // the count text. For example, after setCloseViewModel the flags are 0x2: this block and
        // the 0x6 block run, but the 0x4 click block does not.
        if ((dirtyFlags & 0x7L) != 0) {



                if (closeViewModel != null) {
                    // read closeViewModel.currentInputNum
                    closeViewModelCurrentInputNum = closeViewModel.getCurrentInputNum();
                }
                // Registers the observable in slot 0, or drops the old registration when it is
                // null, so later changes reach onFieldChange. With a null model the count text is
                // set to null.
                updateRegistration(0, closeViewModelCurrentInputNum);


                if (closeViewModelCurrentInputNum != null) {
                    // read closeViewModel.currentInputNum.get()
                    closeViewModelCurrentInputNumGet = closeViewModelCurrentInputNum.get();
                }
        }
        // Mask 0x6 skips a pure count change (0x1), so a new count leaves the adapter, layout
        // manager and watcher alone.
        if ((dirtyFlags & 0x6L) != 0) {

                if (closeViewModel != null) {
                    // read closeViewModel.imageLayoutManager
                    closeViewModelImageLayoutManager = closeViewModel.getImageLayoutManager();
                    // read closeViewModel.imageAdapter
                    closeViewModelImageAdapter = closeViewModel.getImageAdapter();
                    // read closeViewModel.mEditChanged
                    closeViewModelMEditChanged = closeViewModel.getMEditChanged();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.closeEtNum, closeViewModelCurrentInputNumGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.bindAdapter(this.closeImgList, closeViewModelImageAdapter);
            BindingAdapters.bindLayoutManager(this.closeImgList, closeViewModelImageLayoutManager);
            this.etRemark.addTextChangedListener(closeViewModelMEditChanged);
        }
        // Bit 0x4 comes from invalidateAll, so the listener is attached on the first pass and
        // after each full rebind, not when the model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView4.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // closeViewModel != null
        boolean closeViewModelJavaLangObjectNull = false;
        // closeViewModel.onBtnClick
        Command closeViewModelOnBtnClick = null;
        // closeViewModel
        com.taldabex.property.crm.viewmodel.CrmOrderCloseViewModel closeViewModel = mCloseViewModel;



        // The model is read at click time, not when the listener was attached, so a model swapped
        // in later receives the click. With no model or no command, the click does nothing;
        // otherwise the clicked view becomes the command's parameter.
        closeViewModelJavaLangObjectNull = (closeViewModel) != (null);
        if (closeViewModelJavaLangObjectNull) {


            closeViewModelOnBtnClick = closeViewModel.getOnBtnClick();

            if (closeViewModelOnBtnClick != null) {
                closeViewModelOnBtnClick.executeWithParam(callbackArg_0);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): closeViewModel.currentInputNum
        flag 1 (0x2L): closeViewModel
        flag 2 (0x4L): null
        flag mapping end*/
}
