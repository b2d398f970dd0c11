/*
 * Implements the unfold order list binding. It pulls views out of the inflated tree, copies texts,
 * check state and enabled state from five ObservableFields of the view model onto them, and routes
 * clicks on the select-all row and the two bottom buttons to Command objects on the model. State
 * lives in the bit set mDirtyFlags: setViewModel, observable changes and invalidateAll set bits,
 * requestRebind schedules executeBindings, and executeBindings clears the bits and refreshes only
 * the views whose bits were set. Click listeners look the model up at click time, so replacing the
 * model needs no new listeners.
 */
package com.taldabex.fire.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.fire.R;

import com.taldabex.fire.BR;
import lib.core.common.generated.callback.ClickHandler;
import app.command.Command;
import app.binding2.BindingAdapters;

public class FireActivityUnfoldOrderListBindingImpl extends FireActivityUnfoldOrderListBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots in the bindings array:
        // 7 for the bottom bar and 8 for the divider line.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.unfold_bottom_ly, 7);
        sViewsWithIds.put(R.id.top_divider_line, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FireActivityUnfoldOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 9 view slots from the root; the private constructor then
        // picks the views out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FireActivityUnfoldOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root layout, 1 list, 2 select-all row, 3 check box, 4 text view, 5
        // second right button, 6 first right button, 7 bottom bar and 8 divider. The 5 is the
        // number of observable fields this binding can listen to, matching ids 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.taldabex.qdui.roundwidget.QDRoundButton) bindings[6]
            , (com.taldabex.qdui.roundwidget.QDRoundButton) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the tag on each bound view; setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[4];
        this.mboundView1.setTag(null);
        this.recyclerViewList.setTag(null);
        this.unfoldAllCb.setTag(null);
        this.unfoldAllLy.setTag(null);
        this.unfoldRightFirst.setTag(null);
        this.unfoldRightSecond.setTag(null);
        setRootTag(root);
        // Each listener is created with an id that selects its case in _internalCallbackOnClick: 1
        // for the select-all row, 3 for the first right button and 2 for the second.
        mCallback3 = new ClickHandler(this, 3);
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        // Queues the first full bind. The listeners must already exist at this point because that
        // pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x40 alone still drives every
                // branch of executeBindings, because each mask there includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable exists in this layout. Any other id returns false, so the
        // caller knows it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.taldabex.fire.viewmodel.FireUnfoldOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.taldabex.fire.viewmodel.FireUnfoldOrderListViewModel Variable) {
        // Bit 0x20 makes the next pass re-read all five observables from the new model and
        // re-register on them. The 0x40 work, such as attaching click listeners, is not repeated.
        this.viewModel = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that viewModel changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so ids 0 to 4
        // map to rightSecondBtnText, mBottomBtnEnable, checkText, rightFirstBtnText and
        // mUnfoldSelectAll. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRightSecondBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmMBottomBtnEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmCheckText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmRightFirstBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmMUnfoldSelectAll((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRightSecondBtnText(androidx.databinding.ObservableField<java.lang.String> VmRightSecondBtnText, int fieldId) {
        // ObservableField.set reports its change with BR._all, so only that id sets bit 0x1.
        // Returning true tells the base class to request a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMBottomBtnEnable(androidx.databinding.ObservableField<java.lang.Boolean> VmMBottomBtnEnable, int fieldId) {
        // Same pattern as above; bit 0x2 later refreshes the enabled state of both right buttons.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCheckText(androidx.databinding.ObservableField<java.lang.String> VmCheckText, int fieldId) {
        // Bit 0x4 later refreshes only the text view in slot 4.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRightFirstBtnText(androidx.databinding.ObservableField<java.lang.String> VmRightFirstBtnText, int fieldId) {
        // Bit 0x8 later refreshes the first right button's text.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMUnfoldSelectAll(androidx.databinding.ObservableField<java.lang.Boolean> VmMUnfoldSelectAll, int fieldId) {
        // Bit 0x10 later refreshes the check box.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the flags and resets them under the lock. A change that arrives
        // while the views are updated sets fresh bits and requests another pass instead of being
        // wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmRightSecondBtnTextGet = null;
        java.lang.Boolean vmMBottomBtnEnableGet = null;
        boolean safeUnboxVmMBottomBtnEnableGet = false;
        java.lang.String vmCheckTextGet = null;
        java.lang.String vmRightFirstBtnTextGet = null;
        // Uses a local copy so every read in this pass sees the same model, even if setViewModel
        // runs meanwhile.
        com.taldabex.fire.viewmodel.FireUnfoldOrderListViewModel viewModel = this.viewModel;
        java.lang.Boolean vmMUnfoldSelectAllGet = null;
        boolean safeUnboxVmMUnfoldSelectAllGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmRightSecondBtnText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmMBottomBtnEnable = null;
        androidx.databinding.ObservableField<java.lang.String> vmCheckText = null;
        androidx.databinding.ObservableField<java.lang.String> vmRightFirstBtnText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmMUnfoldSelectAll = null;

        // 0x7f covers all seven bits; when it misses, nothing is read and every later block skips
        // as well.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 is this field's bit 0x1 plus the model bit 0x20 and the full-bind bit
            // 0x40. For example, if only checkText changed, dirtyFlags is 0x4 and 0x4 & 0x61 is 0,
            // so both this read and the second button's text update are skipped.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel != null ? viewModel.rightSecondBtnText : null
                    vmRightSecondBtnText = (viewModel != null) ? viewModel.getRightSecondBtnText() : null;
                    // Listens to the current field in slot 0 and stops listening to any field it
                    // replaced; with a null model, passing null ends listening for that slot.
                    updateRegistration(0, vmRightSecondBtnText);


                    if (vmRightSecondBtnText != null) {
                        // read viewModel.rightSecondBtnText.get()
                        vmRightSecondBtnTextGet = vmRightSecondBtnText.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    // read viewModel != null ? viewModel.mBottomBtnEnable : null
                    vmMBottomBtnEnable = (viewModel != null) ? viewModel.getMBottomBtnEnable() : null;
                    updateRegistration(1, vmMBottomBtnEnable);


                    if (vmMBottomBtnEnable != null) {
                        // read viewModel.mBottomBtnEnable.get()
                        vmMBottomBtnEnableGet = vmMBottomBtnEnable.get();
                    }
                    // read safeUnbox(viewModel.mBottomBtnEnable.get())
                    safeUnboxVmMBottomBtnEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(vmMBottomBtnEnableGet);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    // read viewModel != null ? viewModel.checkText : null
                    vmCheckText = (viewModel != null) ? viewModel.getCheckText() : null;
                    updateRegistration(2, vmCheckText);


                    if (vmCheckText != null) {
                        // read viewModel.checkText.get()
                        vmCheckTextGet = vmCheckText.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    // read viewModel != null ? viewModel.rightFirstBtnText : null
                    vmRightFirstBtnText = (viewModel != null) ? viewModel.getRightFirstBtnText() : null;
                    updateRegistration(3, vmRightFirstBtnText);


                    if (vmRightFirstBtnText != null) {
                        // read viewModel.rightFirstBtnText.get()
                        vmRightFirstBtnTextGet = vmRightFirstBtnText.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    // read viewModel != null ? viewModel.mUnfoldSelectAll : null
                    vmMUnfoldSelectAll = (viewModel != null) ? viewModel.getMUnfoldSelectAll() : null;
                    updateRegistration(4, vmMUnfoldSelectAll);


                    if (vmMUnfoldSelectAll != null) {
                        // read viewModel.mUnfoldSelectAll.get()
                        vmMUnfoldSelectAllGet = vmMUnfoldSelectAll.get();
                    }
                    // read safeUnbox(viewModel.mUnfoldSelectAll.get())
                    safeUnboxVmMUnfoldSelectAllGet = androidx.databinding.ViewDataBinding.safeUnbox(vmMUnfoldSelectAllGet);
            }
        }
        // Each view update below reuses the mask of the value it shows, so a view changes only
        // when its value was re-read in this pass.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmCheckTextGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on a full bind (bit 0x40). The layout manager is set once, and the
            // listeners stay attached across model changes because they read the model when
            // clicked.
            BindingAdapters.bindLayoutManager(this.recyclerViewList, 0);
            this.unfoldAllLy.setOnClickListener(mCallback1);
            this.unfoldRightFirst.setOnClickListener(mCallback3);
            this.unfoldRightSecond.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.unfoldAllCb, safeUnboxVmMUnfoldSelectAllGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // One flag drives the enabled state of both right buttons.
            this.unfoldRightFirst.setEnabled(safeUnboxVmMBottomBtnEnableGet);
            this.unfoldRightSecond.setEnabled(safeUnboxVmMBottomBtnEnableGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unfoldRightFirst, vmRightFirstBtnTextGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unfoldRightSecond, vmRightSecondBtnTextGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Select-all row. A null model or a null command makes the click do nothing.
            case 1: {
                // localize variables for thread safety
                com.taldabex.fire.viewmodel.FireUnfoldOrderListViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null ? viewModel.getOnSelectClick() : null
                Command viewModelGetOnSelectClick = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {


                    viewModelGetOnSelectClick = viewModel.getOnSelectClick();
                }
                if (viewModelGetOnSelectClick != null) {
                    viewModelGetOnSelectClick.executeWithParam(callbackArg_0);
                }
                break;
            }
            // First right button, reached through mCallback3, with the same null handling as case
            // 1.
            case 3: {
                // localize variables for thread safety
                com.taldabex.fire.viewmodel.FireUnfoldOrderListViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;
                // viewModel != null ? viewModel.getOnRightBtnFirstClick() : null
                Command viewModelGetOnRightBtnFirstClick = null;

                viewModelJavaLangObjectNull_1 = (viewModel) != (null);

                if (viewModelJavaLangObjectNull_1) {


                    viewModelGetOnRightBtnFirstClick = viewModel.getOnRightBtnFirstClick();
                }
                if (viewModelGetOnRightBtnFirstClick != null) {
                    viewModelGetOnRightBtnFirstClick.executeWithParam(callbackArg_0);
                }
                break;
            }
            // Second right button, reached through mCallback2.
            case 2: {
                // localize variables for thread safety
                com.taldabex.fire.viewmodel.FireUnfoldOrderListViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_2 = false;
                // viewModel != null ? viewModel.getOnRightBtnSecondClick() : null
                Command viewModelGetOnRightBtnSecondClick = null;

                viewModelJavaLangObjectNull_2 = (viewModel) != (null);

                if (viewModelJavaLangObjectNull_2) {


                    viewModelGetOnRightBtnSecondClick = viewModel.getOnRightBtnSecondClick();
                }
                if (viewModelGetOnRightBtnSecondClick != null) {
                    viewModelGetOnRightBtnSecondClick.executeWithParam(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rightSecondBtnText
        flag 1 (0x2L): viewModel.mBottomBtnEnable
        flag 2 (0x4L): viewModel.checkText
        flag 3 (0x8L): viewModel.rightFirstBtnText
        flag 4 (0x10L): viewModel.mUnfoldSelectAll
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
