/*
 * Binds the problem-record form layout to a PointProblemRecordViewModel. Three observable strings
 * fill text views, and the model supplies the image grid's adapter and layout manager plus a text
 * watcher for the description field. Three clickable areas forward to commands on the model.
 * Changes only set bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears
 * the bits under the lock, reads just the model values those bits cover, and updates the matching
 * views. Each click listener carries an id that _internalCallbackOnClick uses to pick the command,
 * which it reads from the current model at click time.
 */
package com.taldabex.property.point.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.point.BR;
import com.taldabex.property.point.generated.callback.OnClickListener;

/**
 * Implements the click listener interface so each OnClickListener wrapper can call
 * _internalCallbackOnClick with its own id.
 */
public class PointActivityProblemRecordBindingImpl extends PointActivityProblemRecordBinding implements com.taldabex.property.point.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        // Twelve slots: 0 to 8 are views tagged for binding, and 9 to 11 are found by id and only
        // exposed as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taldabex.property.point.R.id.tv_order_type_tip, 9);
        sViewsWithIds.put(com.taldabex.property.point.R.id.iv_right_arrow, 10);
        sViewsWithIds.put(com.taldabex.property.point.R.id.tv_select_executor_tip, 11);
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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public PointActivityProblemRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-element array from the id table; the private constructor casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PointActivityProblemRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching cases 0 to 2 in onFieldChange.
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
        mCallback7 = new OnClickListener(this, 3);
        // Listener ids choose the command in _internalCallbackOnClick: 1 is the order-type row
        // (mboundView1), 2 is the executor row (mboundView6) and 3 is the submit view
        // (mboundView8).
        mCallback5 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 2);
        // Starts from the full-refresh bit, so the first pass binds every view and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask used by executeBindings, so this one bit rebinds
                // everything, including the three click listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no includes, only this binding's own flags can be pending.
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
        // Only recordVM is accepted; any other id returns false. A value of the wrong type fails
        // the cast with ClassCastException.
        if (BR.recordVM == variableId) {
            setRecordVM((com.taldabex.property.point.viewmodel.PointProblemRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecordVM(@Nullable com.taldabex.property.point.viewmodel.PointProblemRecordViewModel RecordVM) {
        this.mRecordVM = RecordVM;
        synchronized(this) {
            // Bit 3 is in masks 0x18, 0x19, 0x1a and 0x1c, so a new model refreshes every value
            // taken from it. The click listeners are left alone because they read the model when
            // clicked.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that recordVM changed before the rebind is scheduled.
        notifyPropertyChanged(BR.recordVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are those passed to updateRegistration: 0 is executor name, 1 is input count text
        // and 2 is order type name. Any other slot returns false.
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
        // Only a whole-value change reported as BR._all marks the bit; other field ids return
        // false and nothing is rebound.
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
        // Takes and clears the flags in one locked step, so changes made during the pass set new
        // bits and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null model or a null field leaves these null, so the text views get null text and the
        // adapter helpers are called with null.
        androidx.recyclerview.widget.GridLayoutManager recordVMImageLayoutManager = null;
        com.taldabex.commonlib.adapter.CommonImageAdapter recordVMImageAdapter = null;
        java.lang.String recordVMCurrentInputNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> recordVMCurrentInputNum = null;
        androidx.databinding.ObservableField<java.lang.String> recordVMExecutorName = null;
        android.text.TextWatcher recordVMMEditChanged = null;
        com.taldabex.property.point.viewmodel.PointProblemRecordViewModel recordVM = mRecordVM;
        java.lang.String recordVMExecutorNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> recordVMOrderTypeName = null;
        java.lang.String recordVMOrderTypeNameGet = null;

        // 0x1f covers bits 0 to 4, so any pending change leads to reads from the model.
        if ((dirtyFlags & 0x1fL) != 0) {



                // The adapter, layout manager and watcher depend only on the model object (bit 3)
                // or a full refresh (bit 4).
                if ((dirtyFlags & 0x18L) != 0) {

                        if (recordVM != null) {
                            // read recordVM.imageLayoutManager
                            recordVMImageLayoutManager = recordVM.getImageLayoutManager();
                            // read recordVM.mEditChanged
                            recordVMMEditChanged = recordVM.getMEditChanged();
                            // read recordVM.imageAdapter
                            recordVMImageAdapter = recordVM.getImageAdapter();
                        }
                }
                // 0x19 is bits 0, 3 and 4. Example: only the executor name changes, so dirtyFlags
                // is 0x1. 0x1 & 0x18, 0x1 & 0x1a and 0x1 & 0x1c are all 0, so only this read and
                // the mboundView7 text update run.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (recordVM != null) {
                            // read recordVM.executorName
                            recordVMExecutorName = recordVM.getExecutorName();
                        }
                        // Moves the slot-0 listener onto the field the model now returns, so its
                        // later set() calls reach onFieldChange case 0.
                        updateRegistration(0, recordVMExecutorName);


                        if (recordVMExecutorName != null) {
                            // read recordVM.executorName.get()
                            recordVMExecutorNameGet = recordVMExecutorName.get();
                        }
                }
                // 0x1a is bits 1, 3 and 4; it feeds the count text in mboundView4.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (recordVM != null) {
                            // read recordVM.currentInputNum
                            recordVMCurrentInputNum = recordVM.getCurrentInputNum();
                        }
                        updateRegistration(1, recordVMCurrentInputNum);


                        if (recordVMCurrentInputNum != null) {
                            // read recordVM.currentInputNum.get()
                            recordVMCurrentInputNumGet = recordVMCurrentInputNum.get();
                        }
                }
                // 0x1c is bits 2, 3 and 4; it feeds the order type text in mboundView2.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (recordVM != null) {
                            // read recordVM.orderTypeName
                            recordVMOrderTypeName = recordVM.getOrderTypeName();
                        }
                        updateRegistration(2, recordVMOrderTypeName);


                        if (recordVMOrderTypeName != null) {
                            // read recordVM.orderTypeName.get()
                            recordVMOrderTypeNameGet = recordVMOrderTypeName.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // The model's watcher is added to the description field whenever the model is set or
            // on a full refresh.
            this.etProblemDesc.addTextChangedListener(recordVMMEditChanged);
            // The grid gets the model's adapter and layout manager, or null for both when there is
            // no model.
            app.binding2.BindingAdapters.bindAdapter(this.mboundView5, recordVMImageAdapter);
            app.binding2.BindingAdapters.bindLayoutManager(this.mboundView5, recordVMImageLayoutManager);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full refresh, because each listener looks up the current model
            // when clicked.
            this.mboundView1.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView8.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged.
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
        // localize variables for thread safety
        // recordVM
        com.taldabex.property.point.viewmodel.PointProblemRecordViewModel recordVM = mRecordVM;
        // recordVM != null
        boolean recordVMJavaLangObjectNull = false;
        // recordVM.getOnSubmitClick()
        app.command.Command recordVMOnSubmitClick = null;
        // recordVM.getOnSubmitClick() != null
        boolean recordVMOnSubmitClickJavaLangObjectNull = false;
        // recordVM.getOnSelectExecutorClick()
        app.command.Command recordVMOnSelectExecutorClick = null;
        // recordVM.getOnSelectExecutorClick() != null
        boolean recordVMOnSelectExecutorClickJavaLangObjectNull = false;
        // recordVM.getOnOrderTypeClick()
        app.command.Command recordVMOnOrderTypeClick = null;
        // recordVM.getOnOrderTypeClick() != null
        boolean recordVMOnOrderTypeClickJavaLangObjectNull = false;



        // Each case re-reads mRecordVM and checks both it and its command for null before running;
        // an unknown sourceId does nothing.
        switch(sourceId) {
            // Executor row: runs its command with no argument.
            case 2: {
                // recordVM
                recordVM = mRecordVM;
                // recordVM != null
                recordVMJavaLangObjectNull = (recordVM) != (null);
                if (recordVMJavaLangObjectNull) {


                    // recordVM.getOnSelectExecutorClick()
                    recordVMOnSelectExecutorClick = recordVM.getOnSelectExecutorClick();
                    // recordVM.getOnSelectExecutorClick() != null
                    recordVMOnSelectExecutorClickJavaLangObjectNull = (recordVMOnSelectExecutorClick) != (null);
                    if (recordVMOnSelectExecutorClickJavaLangObjectNull) {


                        recordVMOnSelectExecutorClick.executeAction();
                    }
                }
                break;
            }
            // Submit view: the clicked view is passed as the command's parameter.
            case 3: {
                // recordVM
                recordVM = mRecordVM;
                // recordVM != null
                recordVMJavaLangObjectNull = (recordVM) != (null);
                if (recordVMJavaLangObjectNull) {


                    // recordVM.getOnSubmitClick()
                    recordVMOnSubmitClick = recordVM.getOnSubmitClick();
                    // recordVM.getOnSubmitClick() != null
                    recordVMOnSubmitClickJavaLangObjectNull = (recordVMOnSubmitClick) != (null);
                    if (recordVMOnSubmitClickJavaLangObjectNull) {


                        recordVMOnSubmitClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            // Order-type row: runs its command with no argument.
            case 1: {
                // recordVM
                recordVM = mRecordVM;
                // recordVM != null
                recordVMJavaLangObjectNull = (recordVM) != (null);
                if (recordVMJavaLangObjectNull) {


                    // recordVM.getOnOrderTypeClick()
                    recordVMOnOrderTypeClick = recordVM.getOnOrderTypeClick();
                    // recordVM.getOnOrderTypeClick() != null
                    recordVMOnOrderTypeClickJavaLangObjectNull = (recordVMOnOrderTypeClick) != (null);
                    if (recordVMOnOrderTypeClickJavaLangObjectNull) {


                        recordVMOnOrderTypeClick.executeAction();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recordVM.executorName
        flag 1 (0x2L): recordVM.currentInputNum
        flag 2 (0x4L): recordVM.orderTypeName
        flag 3 (0x8L): recordVM
        flag 4 (0x10L): null
    flag mapping end*/
}
