/*
 * Connects the problem-record screen's views to a CheckProblemRecordViewModel. Three
 * ObservableField<String> values (order type name, current input count, executor name) are
 * registered and shown in text views. The view model's text watcher, image adapter and grid layout
 * manager are applied only when the view model itself changes. Each change sets a bit in
 * mDirtyFlags; executeBindings takes and clears the bits under the lock and refreshes only what
 * they cover. Three clickable views share one callback, which dispatches on source id to the view
 * model's commands.
 */
package com.taldabex.property.check.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.check.BR;

import app.binding2.BindingAdapters;
import app.command.Command;

public class CheckActivityProblemRecordBindingImpl extends CheckActivityProblemRecordBinding implements com.taldabex.property.check.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The three views listed by id have no bound expressions:
        // they fill slots 9, 10 and 11 and go to the superclass as tvOrderTypeTip, ivRightArrow
        // and tvSelectExecutorTip.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taldabex.property.check.R.id.tv_order_type_tip, 9);
        sViewsWithIds.put(com.taldabex.property.check.R.id.iv_right_arrow, 10);
        sViewsWithIds.put(com.taldabex.property.check.R.id.tv_select_executor_tip, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final com.taldabex.qdui.roundwidget.QDRoundTextView mboundView8;
    /**
     * The three listeners carry source ids 3, 1 and 2, and _internalCallbackOnClick switches on
     * that id to choose a command.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public CheckActivityProblemRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots are 0 to 8 for tagged views that have bindings or listeners, and 9 to 11
        // for views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CheckActivityProblemRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable ids (0 to 2), used by onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        this.etProblemDesc.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.taldabex.property.check.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.taldabex.property.check.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.taldabex.property.check.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which depends on nothing. Every mask in executeBindings contains
                // it, so setting only this bit refreshes everything and attaches the click
                // listeners.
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
        // Only BR.recordVM is accepted; any other id returns false. A value of the wrong type
        // fails at the cast.
        if (BR.recordVM == variableId) {
            setRecordVM((com.taldabex.property.check.viewmodel.CheckProblemRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecordVM(@Nullable com.taldabex.property.check.viewmodel.CheckProblemRecordViewModel RecordVM) {
        this.mRecordVM = RecordVM;
        synchronized(this) {
            // 0x8 is flag 3, and all read masks (0x18, 0x19, 0x1a, 0x1c) contain it, so a new view
            // model, or null, re-reads every value and re-registers all three fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.recordVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match updateRegistration in executeBindings: 0 is executorName, 1 is currentInputNum
        // and 2 is orderTypeName. Only BR._all notifications, which ObservableField.set sends,
        // mark a bit.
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
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordVMCurrentInputNum(androidx.databinding.ObservableField<java.lang.String> RecordVMCurrentInputNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordVMOrderTypeName(androidx.databinding.ObservableField<java.lang.String> RecordVMOrderTypeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so changes arriving while binding set
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> recordVMExecutorName = null;
        androidx.recyclerview.widget.GridLayoutManager recordVMImageLayoutManager = null;
        android.text.TextWatcher recordVMMEditChanged = null;
        androidx.databinding.ObservableField<java.lang.String> recordVMCurrentInputNum = null;
        java.lang.String recordVMExecutorNameGet = null;
        java.lang.String recordVMOrderTypeNameGet = null;
        com.taldabex.property.check.viewmodel.CheckProblemRecordViewModel recordVM = mRecordVM;
        com.taldabex.commonlib.adapter.CommonImageAdapter recordVMImageAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> recordVMOrderTypeName = null;
        java.lang.String recordVMCurrentInputNumGet = null;

        // 0x1f is all five bits, so this block runs if anything at all is dirty; the inner masks
        // then choose what to read. For example, if only currentInputNum was set, the bits are
        // 0x02, so only the 0x1a block runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 is a full rebind or a new view model. The image manager, watcher and adapter
            // are plain getters, not observed, so they are read again only when the view model
            // changes.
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
            if ((dirtyFlags & 0x19L) != 0) {

                    if (recordVM != null) {
                        // read RecordVM.executorName
                        recordVMExecutorName = recordVM.getExecutorName();
                    }
                    // Moves the id-0 listener to the current executorName field, or drops it when
                    // the field is null, so later sets come back through onFieldChange case 0.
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

            // These are applied only on a full rebind or a view model change. When the view model
            // is null, all three values are null.
            this.etProblemDesc.addTextChangedListener(recordVMMEditChanged);
            BindingAdapters.bindAdapter(this.mboundView5, recordVMImageAdapter);
            BindingAdapters.bindLayoutManager(this.mboundView5, recordVMImageLayoutManager);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The click listeners are attached only on a full rebind, because each one reads the
            // current view model at click time.
            this.mboundView1.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView8.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Each text view receives its field's current value, or null when the view model or
            // the field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, recordVMOrderTypeNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, recordVMCurrentInputNumGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, recordVMExecutorNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.taldabex.property.check.viewmodel.CheckProblemRecordViewModel recordVM = mRecordVM;
        boolean recordVMJavaLangObjectNull = false;
        boolean recordVMJavaLangObjectNull1 = false;
        boolean recordVMJavaLangObjectNull2 = false;
        boolean recordVMOnOrderTypeClickJavaLangObjectNull = false;
        Command recordVMOnOrderTypeClick = null;
        Command recordVMOnSelectExecutorClick = null;
        Command recordVMOnSubmitClick = null;
        boolean recordVMOnSelectExecutorClickJavaLangObjectNull = false;
        boolean recordVMOnSubmitClickJavaLangObjectNull = false;



        // Ids 1 and 2 call executeAction with no argument, id 3 passes the clicked view to the
        // submit command, and any other id does nothing. A null view model or null command skips
        // the call.
        switch(sourceId) {
            case 1: {
                recordVMJavaLangObjectNull = (recordVM) != (null);
                if (recordVMJavaLangObjectNull) {


                    recordVMOnOrderTypeClick = recordVM.getOnOrderTypeClick();

                    recordVMOnOrderTypeClickJavaLangObjectNull = (recordVMOnOrderTypeClick) != (null);
                    if (recordVMOnOrderTypeClickJavaLangObjectNull) {




                        recordVMOnOrderTypeClick.executeAction();
                    }
                }
                break;
            }
            case 2: {
                recordVMJavaLangObjectNull1 = (recordVM) != (null);
                if (recordVMJavaLangObjectNull1) {


                    recordVMOnSelectExecutorClick = recordVM.getOnSelectExecutorClick();

                    recordVMOnSelectExecutorClickJavaLangObjectNull = (recordVMOnSelectExecutorClick) != (null);
                    if (recordVMOnSelectExecutorClickJavaLangObjectNull) {




                        recordVMOnSelectExecutorClick.executeAction();
                    }
                }
                break;
            }
            case 3: {
                recordVMJavaLangObjectNull2 = (recordVM) != (null);
                if (recordVMJavaLangObjectNull2) {


                    recordVMOnSubmitClick = recordVM.getOnSubmitClick();

                    recordVMOnSubmitClickJavaLangObjectNull = (recordVMOnSubmitClick) != (null);
                    if (recordVMOnSubmitClickJavaLangObjectNull) {




                        recordVMOnSubmitClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): RecordVM.executorName
        flag 1 (0x2L): RecordVM.currentInputNum
        flag 2 (0x4L): RecordVM.orderTypeName
        flag 3 (0x8L): RecordVM
        flag 4 (0x10L): null
    flag mapping end*/
}
