/*
 * Fills the text cells of the look screen from a LookViewModel and handles no clicks. Five
 * ObservableFields (template name, validity, system name, QR type name, QR code name) are
 * registered as local fields 0 to 4 and set bits 0x1 to 0x10 when they change. setViewModel sets
 * 0x20 and invalidateAll sets 0x40. executeBindings takes and clears the bits, re-reads and
 * re-registers only the matching fields, and passes each text to BindingAdapters.bindRightText on
 * its cell.
 */
package com.taldabex.scanning.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.scanning.R;

public class QdScanningActLookBindingImpl extends QdScanningActLookBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only mLinerLayout is looked up by id, at slot 7 of the 8-entry bindings array; the other
        // slots get no entry here.
        sViewsWithIds.put(R.id.mLinerLayout, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Held so its tag can be cleared; executeBindings writes nothing to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The cell at slot 3 receives the template name.
     */
    @NonNull
    private final com.taldabex.qdui.widget.QDSingleCell mboundView3;
    /**
     * The cell at slot 5 receives the QR type name.
     */
    @NonNull
    private final com.taldabex.qdui.widget.QDSingleCell mboundView5;

    public QdScanningActLookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the 8 views under root and passes the array on; slot 0 holds the ScrollView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private QdScanningActLookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches local field ids 0 to 4. Slots 7, 6, 4 and 2 become linerLayout, qdDevice,
        // qdModelSelectItem and tvSystem, and linerLayout's tag is not cleared below.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[7]
            , (com.taldabex.qdui.widget.QDSingleCell) bindings[6]
            , (com.taldabex.qdui.widget.QDSingleCell) bindings[4]
            , (com.taldabex.qdui.widget.QDSingleCell) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.taldabex.qdui.widget.QDSingleCell) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.taldabex.qdui.widget.QDSingleCell) bindings[5];
        this.mboundView5.setTag(null);
        this.qdDevice.setTag(null);
        this.qdModelSelectItem.setTag(null);
        this.tvSystem.setTag(null);
        setRootTag(root);
        // Bit 0x40 alone reaches every field mask, so the first pass reads all five fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; every mask in executeBindings includes 0x40, so
                // replacing the pending bits loses nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the LookVM id is accepted; any other id changes nothing and returns false.
        if (com.taldabex.scanning.BR.LookVM == variableId) {
            setViewModel((com.taldabex.scanning.viewmodel.LookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.taldabex.scanning.viewmodel.LookViewModel LookVM) {
        // 0x20 is part of every field mask, so replacing the model re-reads all five fields and
        // re-registers them on the new model's fields.
        this.mViewModel = LookVM;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.taldabex.scanning.BR.LookVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the ids used by updateRegistration: 0 template name, 1 validity, 2 system
        // name, 3 QR type name, 4 QR code name.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSystem((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCreateStyle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelQr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModelName(androidx.databinding.ObservableField<java.lang.String> LookVMModelNameValue, int fieldId) {
        // Only the _all field id marks bit 0x1; returning true asks the base class for a rebind.
        if (fieldId == com.taldabex.scanning.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> LookVMDateValue, int fieldId) {
        if (fieldId == com.taldabex.scanning.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSystem(androidx.databinding.ObservableField<java.lang.String> LookVMSystemValue, int fieldId) {
        if (fieldId == com.taldabex.scanning.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreateStyle(androidx.databinding.ObservableField<java.lang.String> LookVMCreateStyleValue, int fieldId) {
        if (fieldId == com.taldabex.scanning.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQr(androidx.databinding.ObservableField<java.lang.String> LookVMQrValue, int fieldId) {
        if (fieldId == com.taldabex.scanning.BR._all) {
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
        // Bits are copied and cleared under the lock, so a change made during the pass stays set
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCreateStyleGet = null;
        java.lang.String viewModelModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCreateStyle = null;
        java.lang.String viewModelQrGet = null;
        java.lang.String viewModelDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSystem = null;
        java.lang.String viewModelSystemGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQr = null;
        com.taldabex.scanning.viewmodel.LookViewModel viewModel = mViewModel;

        // 0x7f covers all seven bits, so the block runs whenever anything is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Each mask is a field bit plus 0x20 and 0x40. For example, a validity change alone
            // sets 0x2, which matches only 0x62, so only that field is re-read and only qdDevice
            // is rewritten.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read LookVM.modelName
                    viewModelModelName = viewModel.getTemplateName();
                }
                // A null field here unregisters whatever was held under id 0, so the old model's
                // field stops triggering rebinds.
                updateRegistration(0, viewModelModelName);

                if (viewModelModelName != null) {
                    viewModelModelNameGet = viewModelModelName.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read LookVM.date
                    viewModelDate = viewModel.getValidity();
                }
                updateRegistration(1, viewModelDate);

                if (viewModelDate != null) {
                    viewModelDateGet = viewModelDate.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read LookVM.system
                    viewModelSystem = viewModel.getSystemName();
                }
                updateRegistration(2, viewModelSystem);

                if (viewModelSystem != null) {
                    viewModelSystemGet = viewModelSystem.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read LookVM.createStyle
                    viewModelCreateStyle = viewModel.getQrTypeName();
                }
                updateRegistration(3, viewModelCreateStyle);

                if (viewModelCreateStyle != null) {
                    viewModelCreateStyleGet = viewModelCreateStyle.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read LookVM.qr
                    viewModelQr = viewModel.getQrCodeName();
                }
                updateRegistration(4, viewModelQr);

                if (viewModelQr != null) {
                    viewModelQrGet = viewModelQr.get();
                }
            }
        }
        // Texts stay null when the model or field is missing, and that null is passed to
        // bindRightText as is.
        if ((dirtyFlags & 0x61L) != 0) {

            app.binding2.BindingAdapters.bindRightText(this.mboundView3, viewModelModelNameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            app.binding2.BindingAdapters.bindRightText(this.mboundView5, viewModelCreateStyleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // qdDevice receives the validity text read through getValidity.
            app.binding2.BindingAdapters.bindRightText(this.qdDevice, viewModelDateGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // qdModelSelectItem receives the QR code name read through getQrCodeName.
            app.binding2.BindingAdapters.bindRightText(this.qdModelSelectItem, viewModelQrGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            app.binding2.BindingAdapters.bindRightText(this.tvSystem, viewModelSystemGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LookVM.modelName
        flag 1 (0x2L): LookVM.date
        flag 2 (0x4L): LookVM.system
        flag 3 (0x8L): LookVM.createStyle
        flag 4 (0x10L): LookVM.qr
        flag 5 (0x20L): LookVM
        flag 6 (0x40L): null
    flag mapping end*/
}
