/*
 * Binds the problem-record layout to a ScProblemRecordViewModel. Three observable strings
 * (executor name, input count and order type name) become TextView text. Non-observable getters
 * supply a text watcher for the description field and an adapter and grid layout manager for the
 * image list. Three click listeners, created once in the constructor, send clicks on the
 * order-type row, the executor row and the submit view to Commands on the current view model.
 * Dirty bits from setRecordVM, invalidateAll and onFieldChange decide which of these steps
 * executeBindings repeats.
 */
package com.taldabex.property.sc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.sc.BR;
import com.taldabex.property.sc.R;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

import app.command.Command;
import app.binding2.BindingAdapters;

public class ScActivityProblemRecordBindingImpl extends ScActivityProblemRecordBinding implements com.taldabex.property.sc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 11 hold views that have ids but no binding expressions. Slots 0 to 8 are the
        // tagged views set up in the constructor.
        sViewsWithIds.put(R.id.tv_order_type_tip, 9);
        sViewsWithIds.put(R.id.iv_right_arrow, 10);
        sViewsWithIds.put(R.id.tv_select_executor_tip, 11);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final RecyclerView mboundView5;
    @NonNull
    private final ConstraintLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final QDRoundTextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ScActivityProblemRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array, one slot per tagged or id'd view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ScActivityProblemRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots, 0 to 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        this.etProblemDesc.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (QDRoundTextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.taldabex.property.sc.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.taldabex.property.sc.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.taldabex.property.sc.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask, so a full refresh re-runs every read and every view
                // update, including attaching the click listeners.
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
        if (BR.recordVM == variableId) {
            setRecordVM((com.taldabex.property.sc.viewmodel.ScProblemRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecordVM(@Nullable com.taldabex.property.sc.viewmodel.ScProblemRecordViewModel RecordVM) {
        mRecordVM = RecordVM;
        synchronized(this) {
            // Bit 0x8 is in every mask except the listener-only 0x10 check. Replacing the view
            // model therefore re-reads everything but does not re-attach the click listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.recordVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is executorName, slot 1 currentInputNum and slot 2 orderTypeName, matching the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeRecordVMExecutorName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRecordVMCurrentInputNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRecordVMOrderTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecordVMExecutorName(androidx.databinding.ObservableField<java.lang.String> RecordVMExecutorName, int fieldId) {
        // Only a whole-value change (BR._all) counts. Other field ids return false and schedule no
        // rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordVMCurrentInputNum(androidx.databinding.ObservableField<java.lang.String> RecordVMCurrentInputNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordVMOrderTypeName(androidx.databinding.ObservableField<java.lang.String> RecordVMOrderTypeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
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
            // Takes and clears the bits under the lock, so changes made during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> recordVMExecutorName = null;
        androidx.databinding.ObservableField<java.lang.String> recordVMCurrentInputNum = null;
        java.lang.String recordVMExecutorNameGet = null;
        com.taldabex.commonlib.adapter.CommonImageAdapter recordVMImageAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> recordVMOrderTypeName = null;
        androidx.recyclerview.widget.GridLayoutManager recordVMImageLayoutManager = null;
        // Local copy, so a concurrent setRecordVM cannot change the view model partway through the
        // pass.
        com.taldabex.property.sc.viewmodel.ScProblemRecordViewModel recordVM = mRecordVM;
        java.lang.String recordVMCurrentInputNumGet = null;
        java.lang.String recordVMOrderTypeNameGet = null;
        android.text.TextWatcher recordVMMEditChanged = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 is the view-model and full-refresh bits. These three getters are not observable
            // and have no registration, so a change to an observable field (bits 0x1 to 0x4) never
            // re-reads them.
            if ((dirtyFlags & 0x18L) != 0) {

                        if (recordVM != null) {
                            // read RecordVM.imageLayoutManager
                            recordVMImageLayoutManager = recordVM.getImageLayoutManager();
                            // read RecordVM.mEditChanged
                            recordVMMEditChanged = recordVM.getMEditChanged();
                            // read RecordVM.imageAdapter
                            recordVMImageAdapter = recordVM.getImageAdapter();
                        }
            }
            // For example, when only executorName changes, dirtyFlags is 0x1: 0x1 & 0x19 is
            // non-zero, but 0x1 & 0x1a and 0x1 & 0x1c are zero, so only this field is re-read.
            if ((dirtyFlags & 0x19L) != 0) {


                        if (recordVM != null) {
                            // read RecordVM.executorName
                            recordVMExecutorName = recordVM.getExecutorName();
                        }
                        // Points slot 0's listener at the current field, or releases it on null.
                        // Later set() calls then come back through case 0 of onFieldChange.
                        updateRegistration(0, recordVMExecutorName);


                if (recordVMExecutorName != null) {
                    // read RecordVM.executorName.get()
                    recordVMExecutorNameGet = recordVMExecutorName.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                        if (recordVM != null) {
                            // read RecordVM.currentInputNum
                            recordVMCurrentInputNum = recordVM.getCurrentInputNum();
                        }
                        updateRegistration(1, recordVMCurrentInputNum);


                if (recordVMCurrentInputNum != null) {
                    // read RecordVM.currentInputNum.get()
                    recordVMCurrentInputNumGet = recordVMCurrentInputNum.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                        if (recordVM != null) {
                            // read RecordVM.orderTypeName
                            recordVMOrderTypeName = recordVM.getOrderTypeName();
                        }
                        updateRegistration(2, recordVMOrderTypeName);


                if (recordVMOrderTypeName != null) {
                    // read RecordVM.orderTypeName.get()
                    recordVMOrderTypeNameGet = recordVMOrderTypeName.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Applied only when the view model is set or on a full refresh, using values read in
            // the 0x18 branch above. With no view model, all three values are null.
            this.etProblemDesc.addTextChangedListener(recordVMMEditChanged);
            BindingAdapters.bindAdapter(this.mboundView5, recordVMImageAdapter);
            BindingAdapters.bindLayoutManager(this.mboundView5, recordVMImageLayoutManager);
        }
        // Checks bit 0x10 alone, so the listeners are attached on a full refresh only. They look
        // up the view model at click time, so a view-model change does not need to re-attach them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
            this.mboundView8.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // mboundView2 shows the order type name and follows bit 0x4. A null value comes from a
            // missing view model or field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, recordVMOrderTypeNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // mboundView4 shows the current input count and follows bit 0x2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, recordVMCurrentInputNumGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // mboundView7 shows the executor name and follows bit 0x1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, recordVMExecutorNameGet);
        }
    }
    /**
     * Reads mRecordVM when the click happens, not when the bindings run, so a click always targets
     * the latest view model. A null view model or a null Command makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.taldabex.property.sc.viewmodel.ScProblemRecordViewModel recordVM;

        switch(sourceId) {
            // Source 1 is the listener on mboundView1, the order-type row.
            case 1: {
                recordVM = mRecordVM;
                if (recordVM != null) {
                    // recordVM.getOnOrderTypeClick()
                    Command recordVMGetOnOrderTypeClick = recordVM.getOnOrderTypeClick();
                    if (recordVMGetOnOrderTypeClick != null) {
                        recordVMGetOnOrderTypeClick.execute();
                    }
                }
                break;
            }
            // Source 2 is the listener on mboundView6, the executor row.
            case 2: {
                recordVM = mRecordVM;
                if (recordVM != null) {
                    // recordVM.getOnSelectExecutorClick()
                    Command recordVMGetOnSelectExecutorClick = recordVM.getOnSelectExecutorClick();
                    if (recordVMGetOnSelectExecutorClick != null) {
                        recordVMGetOnSelectExecutorClick.execute();
                    }
                }
                break;
            }
            // Source 3 is the listener on mboundView8, the submit view.
            case 3: {
                recordVM = mRecordVM;
                if (recordVM != null) {
                    // recordVM.getOnSubmitClick()
                    Command recordVMGetOnSubmitClick = recordVM.getOnSubmitClick();
                    if (recordVMGetOnSubmitClick != null) {
                        // Unlike the other two cases, this one passes the clicked view to the
                        // Command.
                        recordVMGetOnSubmitClick.execute(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
