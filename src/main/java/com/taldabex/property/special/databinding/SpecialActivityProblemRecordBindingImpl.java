/*
 * Connects the problem-record screen's views to a SpecialProblemRecordViewModel. The constructor
 * maps the inflated view tree into fields. setRecordVM and the observable-field callbacks record
 * each change as a bit in mDirtyFlags, and executeBindings later reads and clears those bits so
 * that only the affected values reach the views. Three ObservableField<String> values of the model
 * are watched through local field ids 0 to 2, while the layout manager, adapter and text watcher
 * are read only when the model itself is replaced or everything is invalidated. Clicks on three
 * views go through one callback method, which looks up the current model at click time and runs
 * its command.
 */
package com.taldabex.property.special.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.special.BR;
import com.taldabex.property.special.R;

public class SpecialActivityProblemRecordBindingImpl extends SpecialActivityProblemRecordBinding implements com.taldabex.property.special.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to slots in the bindings array, so
        // mapBindings also captures these three views; slots 9, 10 and 11 are then handed to the
        // superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_type_tip, 9);
        sViewsWithIds.put(R.id.iv_right_arrow, 10);
        sViewsWithIds.put(R.id.tv_select_executor_tip, 11);
    }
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
     * The numeric id given to each callback in the constructor is the sourceId that
     * _internalCallbackOnClick switches on; note that mCallback2 has id 1, mCallback3 id 2 and
     * mCallback4 id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks root and fills a 12-slot array: tagged views take indices 0 to 8 and the
     * sViewsWithIds entries take 9 to 11; the private constructor then casts each slot to its view
     * type.
     */
    public SpecialActivityProblemRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SpecialActivityProblemRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0, 1 and 2 used by
        // updateRegistration and onFieldChange; slots 3, 10, 9 and 11 become the public views held
        // by the superclass.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // The tags mapBindings used to locate these views are cleared once the views are stored in
        // fields.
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
        mCallback3 = new com.taldabex.property.special.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.taldabex.property.special.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.taldabex.property.special.generated.callback.OnClickListener(this, 1);
        // Must come after the callbacks are created, because the first executeBindings pass
        // attaches them to views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; bit 0x10 alone is enough because every mask
                // tested in executeBindings includes it, so a full pass rebinds every view and
                // reattaches the click listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.recordVM is accepted; any other id returns false and the value is ignored, while
        // a value of the wrong type for recordVM fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.recordVM == variableId) {
            setRecordVM((com.taldabex.property.special.viewmodel.SpecialProblemRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecordVM(@Nullable com.taldabex.property.special.viewmodel.SpecialProblemRecordViewModel RecordVM) {
        // The field is written before the flag is set, so the next executeBindings pass reads the
        // new model; assigning the same or a null model still sets 0x8 and schedules a rebind, and
        // with null each text view receives null.
        this.mRecordVM = RecordVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.recordVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 is
        // executorName, 1 is currentInputNum and 2 is orderTypeName; any other id reports no
        // change.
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
        // Only a whole-value change (BR._all), which ObservableField.set sends, marks bit 0x1;
        // returning true tells the base class to schedule a rebind, and any other fieldId is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordVMCurrentInputNum(androidx.databinding.ObservableField<java.lang.String> RecordVMCurrentInputNum, int fieldId) {
        // Same rule for currentInputNum, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordVMOrderTypeName(androidx.databinding.ObservableField<java.lang.String> RecordVMOrderTypeName, int fieldId) {
        // Same rule for orderTypeName, using bit 0x4.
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
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets fresh bits and triggers another pass rather than being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> recordVMExecutorName = null;
        java.lang.String recordVMExecutorNameGet = null;
        com.taldabex.property.special.viewmodel.SpecialProblemRecordViewModel recordVM = mRecordVM;
        androidx.recyclerview.widget.GridLayoutManager recordVMImageLayoutManager = null;
        java.lang.String recordVMCurrentInputNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> recordVMOrderTypeName = null;
        android.text.TextWatcher recordVMMEditChanged = null;
        com.taldabex.commonlib.adapter.CommonImageAdapter recordVMImageAdapter = null;
        java.lang.String recordVMOrderTypeNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> recordVMCurrentInputNum = null;

        // 0x1f covers all five bits, and each inner mask pairs one value's own bit with 0x8 (new
        // model) and 0x10 (full invalidation); for example, orderTypeName.set yields 0x4, so only
        // the 0x1c branch runs and only mboundView2 is updated.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The layout manager, text watcher and adapter are not observable, so they are read
            // only when the model is replaced or everything is invalidated.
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
            if ((dirtyFlags & 0x19L) != 0) {

                        if (recordVM != null) {
                            // read recordVM.executorName
                            recordVMExecutorName = recordVM.getExecutorName();
                        }
                        // Re-registers field id 0 on whichever ObservableField the current model
                        // returns, so a replaced model's old field stops triggering rebinds; this
                        // runs even when the model is null.
                        updateRegistration(0, recordVMExecutorName);


                        if (recordVMExecutorName != null) {
                            // read recordVM.executorName.get()
                            recordVMExecutorNameGet = recordVMExecutorName.get();
                        }
            }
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
        // Guarded by the same 0x18 mask as the reads above, so these views are touched only in
        // passes where the values were actually read rather than left null.
        if ((dirtyFlags & 0x18L) != 0) {

            this.etProblemDesc.addTextChangedListener(recordVMMEditChanged);
            app.binding2.BindingAdapters.setItemAdapter(this.mboundView5, recordVMImageAdapter);
            app.binding2.BindingAdapters.bindLayoutManager(this.mboundView5, recordVMImageLayoutManager);
        }
        // Listeners are attached only on a full invalidation; they need not change with the model
        // because each click reads mRecordVM when it happens.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView8.setOnClickListener(mCallback4);
        }
        // Each text view is written under the same mask that read its value, so a change to an
        // unrelated field leaves its text untouched.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, recordVMOrderTypeNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, recordVMCurrentInputNumGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, recordVMExecutorNameGet);
        }
    }
    /**
     * sourceId is the id given to each callback in the constructor: 1 for mboundView1, 2 for
     * mboundView6 and 3 for mboundView8; a null model or a null command makes the click do
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // recordVM != null
                boolean recordVMJavaLangObjectNull = false;
                // recordVM
                com.taldabex.property.special.viewmodel.SpecialProblemRecordViewModel recordVM = mRecordVM;
                // recordVM.onOrderTypeClick != null
                boolean recordVMOnOrderTypeClickJavaLangObjectNull = false;
                // recordVM.onOrderTypeClick
                app.command.Command recordVMOnOrderTypeClick = null;

                recordVMJavaLangObjectNull = (recordVM) != (null);
                if (recordVMJavaLangObjectNull) {


                    // The command is fetched on every click, so replacing it on the model takes
                    // effect without a rebind.
                    recordVMOnOrderTypeClick = recordVM.getOnOrderTypeClick();

                    recordVMOnOrderTypeClickJavaLangObjectNull = (recordVMOnOrderTypeClick) != (null);
                    if (recordVMOnOrderTypeClickJavaLangObjectNull) {


                        recordVMOnOrderTypeClick.executeAction();
                    }
                }
                break;
            }
            case 2: {
                // recordVM != null
                boolean recordVMJavaLangObjectNull = false;
                // recordVM
                com.taldabex.property.special.viewmodel.SpecialProblemRecordViewModel recordVM = mRecordVM;
                // recordVM.onSelectExecutorClick != null
                boolean recordVMOnSelectExecutorClickJavaLangObjectNull = false;
                // recordVM.onSelectExecutorClick
                app.command.Command recordVMOnSelectExecutorClick = null;

                recordVMJavaLangObjectNull = (recordVM) != (null);
                if (recordVMJavaLangObjectNull) {


                    recordVMOnSelectExecutorClick = recordVM.getOnSelectExecutorClick();

                    recordVMOnSelectExecutorClickJavaLangObjectNull = (recordVMOnSelectExecutorClick) != (null);
                    if (recordVMOnSelectExecutorClickJavaLangObjectNull) {


                        recordVMOnSelectExecutorClick.executeAction();
                    }
                }
                break;
            }
            case 3: {
                // recordVM != null
                boolean recordVMJavaLangObjectNull = false;
                // recordVM
                com.taldabex.property.special.viewmodel.SpecialProblemRecordViewModel recordVM = mRecordVM;
                // recordVM.onSubmitClick != null
                boolean recordVMOnSubmitClickJavaLangObjectNull = false;
                // recordVM.onSubmitClick
                app.command.Command recordVMOnSubmitClick = null;

                recordVMJavaLangObjectNull = (recordVM) != (null);
                if (recordVMJavaLangObjectNull) {


                    recordVMOnSubmitClick = recordVM.getOnSubmitClick();

                    recordVMOnSubmitClickJavaLangObjectNull = (recordVMOnSubmitClick) != (null);
                    if (recordVMOnSubmitClickJavaLangObjectNull) {


                        // Unlike the other two commands, the submit command receives the clicked
                        // view as its parameter.
                        recordVMOnSubmitClick.executeWithParam(callbackArg_0
                        );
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
