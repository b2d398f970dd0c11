/*
 * Binds the order-execute layout to a CrmOrderExecuteViewModel, keeping two texts, several
 * visibilities, the list adapter and three click handlers in step with the model. Changes arrive
 * through setExecuteVM or through four observed ObservableFields. Each one sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the views that depend on them. Bit 0x20 marks a full invalidation and is
 * the only bit that wires the click listeners, which call back into _internalCallbackOnClick by
 * source id.
 */
package com.taldabex.property.crm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taldabex.property.crm.BR;
import com.taldabex.property.crm.R;

/**
 * Dirty bits: 0x1 assignPersonName, 0x2 isContinueUpgrade, 0x4 rlUpgradeLayoutVisible, 0x8
 * upgradePersonName, 0x10 the view model itself, 0x20 full invalidation; mDirtyFlags starts with
 * every bit set until the constructor's invalidateAll narrows it to 0x20.
 */
public class CrmActivityExecuteBindingImpl extends CrmActivityExecuteBinding implements com.taldabex.property.crm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions, mapped to their slots 9 to 11 in the
        // bindings array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rb_no, 9);
        sViewsWithIds.put(R.id.rb_yes, 10);
        sViewsWithIds.put(R.id.iv_right_arrow, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Views with bound expressions but no id of their own, reached only by their index in the
     * bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final com.taldabex.qdui.roundwidget.QDRoundTextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each listener carries a source id (mCallback26 is 1, mCallback27 is 2, mCallback28 is 3)
     * that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CrmActivityExecuteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout holds 12 views (indices 0 to 11), all collected into one array before the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CrmActivityExecuteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, matching the registration slots 0 to 3 used
        // in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tag drops the marker mapBindings used to find this view, so it does not
        // linger on the live view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rgUpgradeGroup.setTag(null);
        this.rvCustomList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.taldabex.property.crm.generated.callback.OnClickListener(this, 2);
        mCallback28 = new com.taldabex.property.crm.generated.callback.OnClickListener(this, 3);
        mCallback26 = new com.taldabex.property.crm.generated.callback.OnClickListener(this, 1);
        // Ensures the first executeBindings runs every branch, including the one-time listener and
        // layout-manager setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x20, so this single bit forces a
                // complete refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left from a field change not yet executed, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the executeVM variable is accepted; any other id returns false so the caller knows
        // it was not applied.
        boolean variableSet = true;
        if (BR.executeVM == variableId) {
            setExecuteVM((com.taldabex.property.crm.viewmodel.CrmOrderExecuteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExecuteVM(@Nullable com.taldabex.property.crm.viewmodel.CrmOrderExecuteViewModel ExecuteVM) {
        this.mExecuteVM = ExecuteVM;
        synchronized(this) {
            // 0x10 is in every mask except the listener-only 0x20 check, so a new model refreshes
            // all values but does not rewire clicks.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.executeVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeExecuteVMAssignPersonName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeExecuteVMIsContinueUpgrade((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeExecuteVMRlUpgradeLayoutVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeExecuteVMUpgradePersonName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExecuteVMAssignPersonName(androidx.databinding.ObservableField<java.lang.String> ExecuteVMAssignPersonName, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; any other property id is ignored and
        // returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExecuteVMIsContinueUpgrade(androidx.databinding.ObservableField<java.lang.Boolean> ExecuteVMIsContinueUpgrade, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExecuteVMRlUpgradeLayoutVisible(androidx.databinding.ObservableField<java.lang.Boolean> ExecuteVMRlUpgradeLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExecuteVMUpgradePersonName(androidx.databinding.ObservableField<java.lang.String> ExecuteVMUpgradePersonName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets changes that arrive during the refresh set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String executeVMAssignPersonNameGet = null;
        boolean visibleHandler = false;
        androidx.databinding.ObservableField<java.lang.String> executeVMUpgradePersonName = null;
        androidx.databinding.ObservableField<java.lang.String> executeVMAssignPersonName = null;
        com.taldabex.property.crm.adapter.CrmReportCreateAdapter adapter = null;
        boolean executeVMIsContinueUpgradeGet = false;
        com.taldabex.property.crm.viewmodel.CrmOrderExecuteViewModel executeVM = mExecuteVM;
        java.lang.String executeVMUpgradePersonNameGet = null;
        boolean executeVMRlUpgradeLayoutVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> executeVMIsContinueUpgrade = null;
        androidx.databinding.ObservableField<java.lang.Boolean> executeVMRlUpgradeLayoutVisible = null;

        // 0x3f covers all six bits; with none set, every later branch is skipped as well.
        if ((dirtyFlags & 0x3fL) != 0) {


            // For example, dirtyFlags of 0x1 matches 0x31 but not 0x32, 0x34 or 0x38, so only the
            // assign-person name is reread and only mboundView7 gets new text.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (executeVM != null) {
                        // read executeVM.assignPersonName
                        executeVMAssignPersonName = executeVM.getAssignPersonName();
                    }
                    // Registering under slot 0 routes later changes of this field to
                    // onChangeExecuteVMAssignPersonName; it runs even when the model is null.
                    updateRegistration(0, executeVMAssignPersonName);


                    if (executeVMAssignPersonName != null) {
                        // read executeVM.assignPersonName.get()
                        executeVMAssignPersonNameGet = executeVMAssignPersonName.get();
                    }
            }
            // The adapter and showNextHandler are read through plain getters and are not observed,
            // so they refresh only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (executeVM != null) {
                        // read executeVM.adapter
                        adapter = executeVM.getAdapter();
                        // read executeVM.showNextHandler
                        visibleHandler = executeVM.isShowNextHandler();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (executeVM != null) {
                        // read executeVM.isContinueUpgrade
                        executeVMIsContinueUpgrade = executeVM.isContinueUpgrade();
                    }
                    updateRegistration(1, executeVMIsContinueUpgrade);


                    if (executeVMIsContinueUpgrade != null) {
                        // read executeVM.isContinueUpgrade.get()
                        executeVMIsContinueUpgradeGet = safeUnbox(executeVMIsContinueUpgrade.get());
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (executeVM != null) {
                        // read executeVM.rlUpgradeLayoutVisible
                        executeVMRlUpgradeLayoutVisible = executeVM.getRlUpgradeLayoutVisible();
                    }
                    updateRegistration(2, executeVMRlUpgradeLayoutVisible);


                    if (executeVMRlUpgradeLayoutVisible != null) {
                        // read executeVM.rlUpgradeLayoutVisible.get()
                        executeVMRlUpgradeLayoutVisibleGet = safeUnbox(executeVMRlUpgradeLayoutVisible.get());
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (executeVM != null) {
                        // read executeVM.upgradePersonName
                        executeVMUpgradePersonName = executeVM.getUpgradePersonName();
                    }
                    updateRegistration(3, executeVMUpgradePersonName);


                    if (executeVMUpgradePersonName != null) {
                        // read executeVM.upgradePersonName.get()
                        executeVMUpgradePersonNameGet = executeVMUpgradePersonName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // One flag drives both the wrapper layout and the radio group, so they always share
            // the same visibility.
            app.binding2.BindingAdapters.bindVisible(this.mboundView2, executeVMIsContinueUpgradeGet);
            app.binding2.BindingAdapters.bindVisible(this.rgUpgradeGroup, executeVMIsContinueUpgradeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            app.binding2.BindingAdapters.bindVisible(this.mboundView4, executeVMRlUpgradeLayoutVisibleGet);
        }
        // Listeners and the layout manager are set only on full invalidation; replacing the model
        // leaves them in place because the callbacks read mExecuteVM when clicked.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView4.setOnClickListener(mCallback26);
            this.mboundView6.setOnClickListener(mCallback27);
            this.mboundView8.setOnClickListener(mCallback28);
            app.binding2.BindingAdapters.bindLayoutManager(this.rvCustomList, 0);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, executeVMUpgradePersonNameGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            app.binding2.BindingAdapters.bindVisible(this.mboundView6, visibleHandler);
            // A null adapter, from a null model, is passed through as is.
            this.rvCustomList.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, executeVMAssignPersonNameGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The source id comes from the listener built in the constructor: 1 for mboundView4, 2 for
        // mboundView6, 3 for mboundView8.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // executeVM.onUpgradePersonClick
                app.command.Command<android.view.View> executeVMOnUpgradePersonClick = null;
                // executeVM != null
                boolean executeVMJavaLangObjectNull = false;
                // executeVM
                com.taldabex.property.crm.viewmodel.CrmOrderExecuteViewModel executeVM = mExecuteVM;



                executeVMJavaLangObjectNull = (executeVM) != (null);
                // A click with no model, or with a null command, does nothing.
                if (executeVMJavaLangObjectNull) {


                    executeVMOnUpgradePersonClick = executeVM.getOnUpgradePersonClick();

                    // executeVM.onUpgradePersonClick != null
                    if ((executeVMOnUpgradePersonClick) != (null)) {



                        // The clicked view is passed on as the command's parameter.
                        executeVMOnUpgradePersonClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // executeVM.onAssignPersonClick
                app.command.Command<android.view.View> executeVMOnAssignPersonClick = null;
                // executeVM != null
                boolean executeVMJavaLangObjectNull = false;
                // executeVM
                com.taldabex.property.crm.viewmodel.CrmOrderExecuteViewModel executeVM = mExecuteVM;



                executeVMJavaLangObjectNull = (executeVM) != (null);
                if (executeVMJavaLangObjectNull) {


                    executeVMOnAssignPersonClick = executeVM.getOnAssignPersonClick();

                    // executeVM.onAssignPersonClick != null
                    if ((executeVMOnAssignPersonClick) != (null)) {



                        executeVMOnAssignPersonClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // executeVM.onSubmitClick
                app.command.Command<android.view.View> executeVMOnSubmitClick = null;
                // executeVM != null
                boolean executeVMJavaLangObjectNull = false;
                // executeVM
                com.taldabex.property.crm.viewmodel.CrmOrderExecuteViewModel executeVM = mExecuteVM;



                executeVMJavaLangObjectNull = (executeVM) != (null);
                if (executeVMJavaLangObjectNull) {


                    executeVMOnSubmitClick = executeVM.getOnSubmitClick();

                    // executeVM.onSubmitClick != null
                    if ((executeVMOnSubmitClick) != (null)) {



                        executeVMOnSubmitClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
}
