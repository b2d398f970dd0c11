/*
 * Keeps the data-collection screen's views in step with a ScanDataCollectViewModel and forwards
 * taps on its cells to the view model. Six ObservableFields from the view model (template name,
 * model name, device, can-submit flag, site and selected item name) are registered as local fields
 * 0 to 5. A change to one sets its bit in mDirtyFlags, setViewModel sets bit 0x40 and
 * invalidateAll sets 0x80. executeBindings later takes and clears those bits and updates only the
 * views whose masks they hit, re-registering each field it re-reads. Five ClickWrapper listeners
 * are attached only on a 0x80 pass, and every tap ends in the view model's cell-click command.
 */
package com.taldabex.scanning.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.command.Command;
import com.taldabex.scanning.R;
import app.scan.listener.ClickWrapper;

/**
 * Passes itself as the callback to each ClickWrapper it creates in the constructor.
 */
public class QdScanningActDataCollectBindingImpl extends QdScanningActDataCollectBinding implements ClickWrapper.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only title is looked up by id, at slot 11; every other slot of the 12-entry bindings
        // array is filled by mapBindings without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The text views at slots 2, 3, 5, 7 and 9 show, in that order, the template name, model name,
     * selected item name, site name and device name.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each listener is created once in the constructor; executeBindings attaches mCallback1 to
     * actionButton, mCallback2 to qdProject, mCallback3 to qdSite, mCallback4 to qdDevice and
     * mCallback5 to qdModelName.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * Maps the 12 views under root into an array, with slot 0 holding the ScrollView, and hands it
     * to the private constructor, which casts each slot by position.
     */
    public QdScanningActDataCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private QdScanningActDataCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 matches the registration ids 0 to 5 used in executeBindings; slots 10, 8, 1, 4, 6
        // and 11 become actionButton, qdDevice, qdModelName, qdProject, qdSite and title.
        super(bindingComponent, root, 6
            , (com.taldabex.qdui.roundwidget.QDRoundButton) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        // Tags are cleared on each bound view once it is held in a field; title, found by id, is
        // left as is.
        this.actionButton.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.qdDevice.setTag(null);
        this.qdModelName.setTag(null);
        this.qdProject.setTag(null);
        this.qdSite.setTag(null);
        // Tags the root with this binding so the binding can be retrieved from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickWrapper(this, 5);
        mCallback3 = new ClickWrapper(this, 3);
        mCallback4 = new ClickWrapper(this, 4);
        mCallback2 = new ClickWrapper(this, 2);
        mCallback5 = new ClickWrapper(this, 1);
        // Sets only bit 0x80, which still hits every mask in executeBindings, so the first pass
        // reads all fields and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask below includes 0x80, so all six fields are
                // re-read, all five texts and the enabled state are rewritten, and the listeners
                // are attached again. Replacing pending bits therefore loses nothing.
                mDirtyFlags = 0x80L;
        }
        // Asks the base class to schedule a pass rather than running executeBindings here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the DataCollectVM id is accepted; any other id changes nothing and returns false,
        // and a value of the wrong type under this id fails the cast with ClassCastException.
        if (com.taldabex.scanning.BR.DataCollectVM == variableId) {
            setViewModel((com.taldabex.scanning.viewmodel.ScanDataCollectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.taldabex.scanning.viewmodel.ScanDataCollectViewModel DataCollectVM) {
        // The model is stored before bit 0x40 is set so the next pass reads the new instance. 0x40
        // hits every field mask (0xc1 & 0x40 is nonzero), but not the 0x80 listener branch, so the
        // texts are refreshed while the listeners stay attached.
        this.mViewModel = DataCollectVM;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // mViewModel is @Bindable, so observers of this binding's own DataCollectVM property are
        // told it changed.
        notifyPropertyChanged(com.taldabex.scanning.BR.DataCollectVM);
        super.requestRebind();
    }

    /**
     * Dispatches by the local id that updateRegistration gave each ObservableField in
     * executeBindings; ids outside 0 to 5 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModelNameValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelQrValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDeviceValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBindBtnEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSiteValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelProjectValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModelNameValue(androidx.databinding.ObservableField<java.lang.String> DataCollectVMModelNameValue, int fieldId) {
        // Only the _all field id marks the template-name bit 0x1. Returning true tells the base
        // class a rebind is needed, and false lets the change pass without one.
        if (fieldId == com.taldabex.scanning.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2, for the field read through getModelName and shown in mboundView3.
     */
    private boolean onChangeViewModelQrValue(androidx.databinding.ObservableField<java.lang.String> DataCollectVMQrValue, int fieldId) {
        if (fieldId == com.taldabex.scanning.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceValue(androidx.databinding.ObservableField<java.lang.String> DataCollectVMDeviceValue, int fieldId) {
        if (fieldId == com.taldabex.scanning.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 belongs to the can-submit field, the only bit that also drives actionButton's
     * enabled state.
     */
    private boolean onChangeViewModelBindBtnEnable(androidx.databinding.ObservableField<java.lang.Boolean> DataCollectVMBindBtnEnable, int fieldId) {
        if (fieldId == com.taldabex.scanning.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSiteValue(androidx.databinding.ObservableField<java.lang.String> DataCollectVMSiteValue, int fieldId) {
        if (fieldId == com.taldabex.scanning.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProjectValue(androidx.databinding.ObservableField<java.lang.String> DataCollectVMProjectValue, int fieldId) {
        if (fieldId == com.taldabex.scanning.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the same lock the setters use. A change that lands
        // during this pass therefore sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or a field is missing: each text becomes null and
        // the enabled flag false.
        java.lang.String viewModelModelNameValueGet = null;
        java.lang.String viewModelQrValueGet = null;
        java.lang.String viewModelDeviceValueGet = null;
        boolean viewModelBindBtnEnableGet = false;
        java.lang.String viewModelSiteValueGet = null;
        java.lang.String viewModelProjectValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelModelNameValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQrValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelBindBtnEnable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSiteValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProjectValue = null;
        // Read once into a local so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        com.taldabex.scanning.viewmodel.ScanDataCollectViewModel viewModel = mViewModel;

        // 0xff covers all eight bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {

            // Each mask is one field's bit plus 0x40 and 0x80, so a field is re-read when it
            // changed, when the model was replaced or on full invalidation. For example, a site
            // change alone (0x10) matches 0xd0 but not 0xc1.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read DataCollectVM.modelNameValue
                    viewModelModelNameValue = viewModel.getTemplateName();
                }
                // Registration happens even when the field is null, which drops the listener on
                // any previously registered field, so a replaced model's fields no longer mark
                // this binding dirty.
                updateRegistration(0, viewModelModelNameValue);

                if (viewModelModelNameValue != null) {
                    viewModelModelNameValueGet = viewModelModelNameValue.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read DataCollectVM.qrValue
                    viewModelQrValue = viewModel.getModelName();
                }
                updateRegistration(1, viewModelQrValue);

                if (viewModelQrValue != null) {
                    viewModelQrValueGet = viewModelQrValue.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read DataCollectVM.deviceValue
                    viewModelDeviceValue = viewModel.getDeviceName();
                }
                updateRegistration(2, viewModelDeviceValue);

                if (viewModelDeviceValue != null) {
                    viewModelDeviceValueGet = viewModelDeviceValue.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read DataCollectVM.bindBtnEnable
                    viewModelBindBtnEnable = viewModel.getCanSubmit();
                }
                updateRegistration(3, viewModelBindBtnEnable);

                // safeUnbox turns a missing field or a null value into false, so the button stays
                // disabled until the model reports true.
                viewModelBindBtnEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBindBtnEnable != null ? viewModelBindBtnEnable.get() : null);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read DataCollectVM.siteValue
                    viewModelSiteValue = viewModel.getSiteName();
                }
                updateRegistration(4, viewModelSiteValue);

                if (viewModelSiteValue != null) {
                    viewModelSiteValueGet = viewModelSiteValue.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read DataCollectVM.projectValue
                    viewModelProjectValue = viewModel.getSelectedItemName();
                }
                updateRegistration(5, viewModelProjectValue);

                if (viewModelProjectValue != null) {
                    viewModelProjectValueGet = viewModelProjectValue.get();
                }
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Rewritten only when the can-submit bit, 0x40 or 0x80 is set.
            this.actionButton.setEnabled(viewModelBindBtnEnableGet);
        }
        // Listeners are attached only on the 0x80 pass; they read mViewModel at tap time, so a
        // later setViewModel needs no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {

            this.actionButton.setOnClickListener(mCallback1);
            this.qdDevice.setOnClickListener(mCallback4);
            this.qdModelName.setOnClickListener(mCallback5);
            this.qdProject.setOnClickListener(mCallback2);
            this.qdSite.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // A null text from a missing model or field is passed through to the view as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelModelNameValueGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelQrValueGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelProjectValueGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelSiteValueGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelDeviceValueGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.taldabex.scanning.viewmodel.ScanDataCollectViewModel viewModel = mViewModel;
        // viewModel.getOnCellClick()
        Command<android.view.View> viewModelGetOnCellClick = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getOnCellClick() != null
        boolean viewModelGetOnCellClickJavaLangObjectNull = false;

        // Every case from 1 to 5 runs the same steps: if both the model and its cell-click command
        // exist, the clicked view goes to executeWithParam. The view is what differs between taps,
        // and any other sourceId, or a null model or command, does nothing.
        switch(sourceId) {
            // Id 5 is the one given to mCallback1, which is attached to actionButton.
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.getOnCellClick()
                    viewModelGetOnCellClick = viewModel.getOnCellClick();

                    viewModelGetOnCellClickJavaLangObjectNull = (viewModelGetOnCellClick) != (null);
                    if (viewModelGetOnCellClickJavaLangObjectNull) {

                        // getOnCellClick is fetched from the model on every tap, so a command
                        // replaced on the model is used without a rebind.
                        viewModelGetOnCellClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            // Id 3 is the one given to mCallback3, which is attached to qdSite.
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.getOnCellClick()
                    viewModelGetOnCellClick = viewModel.getOnCellClick();

                    viewModelGetOnCellClickJavaLangObjectNull = (viewModelGetOnCellClick) != (null);
                    if (viewModelGetOnCellClickJavaLangObjectNull) {

                        viewModelGetOnCellClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            // Id 4 is the one given to mCallback4, which is attached to qdDevice.
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.getOnCellClick()
                    viewModelGetOnCellClick = viewModel.getOnCellClick();

                    viewModelGetOnCellClickJavaLangObjectNull = (viewModelGetOnCellClick) != (null);
                    if (viewModelGetOnCellClickJavaLangObjectNull) {

                        viewModelGetOnCellClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            // Id 2 is the one given to mCallback2, which is attached to qdProject.
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.getOnCellClick()
                    viewModelGetOnCellClick = viewModel.getOnCellClick();

                    viewModelGetOnCellClickJavaLangObjectNull = (viewModelGetOnCellClick) != (null);
                    if (viewModelGetOnCellClickJavaLangObjectNull) {

                        viewModelGetOnCellClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            // Id 1 is the one given to mCallback5, which is attached to qdModelName.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.getOnCellClick()
                    viewModelGetOnCellClick = viewModel.getOnCellClick();

                    viewModelGetOnCellClickJavaLangObjectNull = (viewModelGetOnCellClick) != (null);
                    if (viewModelGetOnCellClickJavaLangObjectNull) {

                        viewModelGetOnCellClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DataCollectVM.modelNameValue
        flag 1 (0x2L): DataCollectVM.qrValue
        flag 2 (0x4L): DataCollectVM.deviceValue
        flag 3 (0x8L): DataCollectVM.bindBtnEnable
        flag 4 (0x10L): DataCollectVM.siteValue
        flag 5 (0x20L): DataCollectVM.projectValue
        flag 6 (0x40L): DataCollectVM
        flag 7 (0x80L): null
    flag mapping end*/
}
