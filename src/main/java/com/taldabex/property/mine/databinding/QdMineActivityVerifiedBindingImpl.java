/*
 * Keeps a verification screen's views in step with a MineVerifiedViewModel. The constructor
 * captures eight views from the inflated layout and wires two click callbacks. Setters and
 * observable-field callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later reads those bits to decide which view-model values to re-read and which views to update.
 * Clicks come back through _internalCallbackOnClick, which forwards both clickable views to the
 * view model's onCellClick command, and the dirty-flag word is only read or changed inside
 * synchronized(this).
 */
package com.taldabex.property.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.mine.BR;

import app.command.Command;
import app.binding2.BindingAdapters;

public class QdMineActivityVerifiedBindingImpl extends QdMineActivityVerifiedBinding implements com.taldabex.property.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.taldabex.qdui.widget.QDClearEditText mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.taldabex.qdui.widget.QDClearEditText mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public QdMineActivityVerifiedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps eight views, indexes 0 to 7, out of root with no included layouts and no id-only
        // views, then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private QdMineActivityVerifiedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields are tracked: slot 0 is viewModel.typeValue and slot 1 is
        // viewModel.loginEnabled. Index 7 becomes next and index 2 becomes selectType.
        super(bindingComponent, root, 2
            , (com.taldabex.qdui.roundwidget.QDRoundButton) bindings[7]
            , (com.taldabex.qdui.widget.QDSingleCell) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each captured view's tag is reset to null once the view has been taken from the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.taldabex.qdui.widget.QDClearEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.taldabex.qdui.widget.QDClearEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.next.setTag(null);
        this.selectType.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback12 = new com.taldabex.property.mine.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.taldabex.property.mine.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings pass fills every view and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for a full refresh and is part of every mask tested in
                // executeBindings, so all view updates run on the next pass. It replaces any bits
                // already set instead of adding to them.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a view-model swap that has not been applied
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is handled. Any other id returns false, and a viewModel
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.taldabex.property.mine.viewmodel.MineVerifiedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.taldabex.property.mine.viewmodel.MineVerifiedViewModel ViewModel) {
        // The field is written before the flag, so the next pass sees the new model. Bit 0x4 makes
        // that pass re-read every view-model value and move both observable registrations onto the
        // new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateRegistration calls in executeBindings: 0 for
                // typeValue, 1 for loginEnabled.
                return onChangeViewModelTypeValue((androidx.databinding.ObservableField<java.lang.String>) object
                    , fieldId);
            case 1 :
                return onChangeViewModelLoginEnabled((androidx.databinding.ObservableBoolean) object
                    , fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTypeValue(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeValue, int fieldId) {
        // Only a whole-object change (BR._all) marks typeValue dirty, and other field ids are
        // ignored. Returning true tells the base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginEnabled(androidx.databinding.ObservableBoolean ViewModelLoginEnabled, int fieldId) {
        // Same rule as for typeValue, but it sets bit 0x2, so only the enabled state of next is
        // refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change arriving during this pass
        // therefore sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldabex.property.mine.viewmodel.MineVerifiedViewModel viewModel = mViewModel;
        java.lang.String viewModelTypeValue = null;
        java.lang.String viewModelLeftNumberText = null;
        android.text.TextWatcher viewModelNumberChanged = null;
        android.text.TextWatcher viewModelNameChanged = null;
        java.lang.String viewModelLeftNameText = null;
        androidx.databinding.ObservableBoolean viewModelLoginEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTypeValue1 = null;
        boolean viewModelLoginEnabledGet = false;

        // 0xf covers all four bits, so nothing is read when the word is zero.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd means typeValue, viewModel or full refresh. For example, a typeValue change
            // alone gives 0x1, which passes here but fails 0xc and 0xe, so only selectType's right
            // text is updated.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.typeValue
                    viewModelTypeValue1 = viewModel.getTypeValue();
                }
                // Registers slot 0 on the current model's typeValue, so a replaced model's field
                // is the one observed. With no model, null is passed.
                updateRegistration(0, viewModelTypeValue1);

                if (viewModelTypeValue1 != null) {
                    // read viewModel.typeValue.get()
                    viewModelTypeValue = viewModelTypeValue1.get();
                }
            }
            // 0xc means viewModel or full refresh. These four values are not observable, so they
            // are re-read only when the model itself changes or everything is refreshed.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.leftNumberText
                    viewModelLeftNumberText = viewModel.getLeftNumberText();
                    // read viewModel.numberChanged
                    viewModelNumberChanged = viewModel.getNumberChanged();
                    // read viewModel.leftNameText
                    viewModelLeftNameText = viewModel.getLeftNameText();
                    // read viewModel.nameChanged
                    viewModelNameChanged = viewModel.getNameChanged();
                }
            }
            // 0xe adds the loginEnabled bit. For example, loginEnabled changing alone gives 0x2,
            // which reaches only this block and the setEnabled call below.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loginEnabled
                    viewModelLoginEnabled = viewModel.getLoginEnabled();
                }
                updateRegistration(1, viewModelLoginEnabled);

                // With no model or no loginEnabled field the value stays false, leaving next
                // disabled.
                if (viewModelLoginEnabled != null) {
                    // read viewModel.loginEnabled.get()
                    viewModelLoginEnabledGet = viewModelLoginEnabled.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.bindTextChangeColorToTextView(this.mboundView3, viewModelLeftNameText);
            // The view model's watchers are added to the two edit fields each time the model is
            // set or everything is refreshed.
            this.mboundView4.addTextChangedListener(viewModelNameChanged);
            BindingAdapters.bindTextChangeColorToTextView(this.mboundView5, viewModelLeftNumberText);
            this.mboundView6.addTextChangedListener(viewModelNumberChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.next.setEnabled(viewModelLoginEnabledGet);
        }
        // The click listeners depend on nothing in the model, so they are set only on a full
        // refresh, such as the first pass after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.next.setOnClickListener(mCallback13);
            this.selectType.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.bindRightText(this.selectType, viewModelTypeValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.taldabex.property.mine.viewmodel.MineVerifiedViewModel viewModel = mViewModel;
        // viewModel.onCellClick != null
        boolean viewModelOnCellClickJavaLangObjectNull = false;

        // Source 1 comes from selectType and source 2 from next. Both run the model's onCellClick
        // command with the clicked view, and nothing happens when the model or the command is
        // null.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onCellClick
                Command<View> viewModelOnCellClick = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelOnCellClick = viewModel.getOnCellClick();

                    viewModelOnCellClickJavaLangObjectNull = (viewModelOnCellClick) != (null);
                    if (viewModelOnCellClickJavaLangObjectNull) {

                        viewModelOnCellClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onCellClick
                Command<View> viewModelOnCellClick = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelOnCellClick = viewModel.getOnCellClick();

                    viewModelOnCellClickJavaLangObjectNull = (viewModelOnCellClick) != (null);
                    if (viewModelOnCellClickJavaLangObjectNull) {

                        viewModelOnCellClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.typeValue
        flag 1 (0x2L): viewModel.loginEnabled
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
