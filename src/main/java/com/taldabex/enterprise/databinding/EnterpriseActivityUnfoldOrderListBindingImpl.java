/*
 * Connects the unfold-order-list layout to EnterpriseUnfoldOrderListViewModel. Five observable
 * fields from the view model drive a text view, a check box and two buttons, and clicks on three
 * views are routed back to commands on the view model. Changes are tracked as bits in mDirtyFlags.
 * setViewModel, the observable-field callbacks and invalidateAll set bits and request a rebind.
 * executeBindings later takes and clears the bits under the object lock, then writes only to the
 * views whose masks match.
 */
package com.taldabex.enterprise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.enterprise.R;
import com.taldabex.enterprise.viewmodel.EnterpriseUnfoldOrderListViewModel;

import app.command.Command;
import com.taldabex.enterprise.BR;
import lib.core.common.generated.callback.ClickHandler;
import app.binding2.BindingAdapters;

public class EnterpriseActivityUnfoldOrderListBindingImpl extends EnterpriseActivityUnfoldOrderListBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots in the bindings array: 7 for
        // the bottom layout and 8 for the divider line, matching the indices cast in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.unfold_bottom_ly, 7);
        sViewsWithIds.put(R.id.top_divider_line, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView checkTextView;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mOnclickHandlerCallback3;
    @Nullable
    private final android.view.View.OnClickListener mOnclickHandlerCallback1;
    @Nullable
    private final android.view.View.OnClickListener mOnclickHandlerCallback2;

    public EnterpriseActivityUnfoldOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the views cleared of tags below at 1 to 6, and the two
        // id-only views at 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EnterpriseActivityUnfoldOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves registration slots 0 to 4. These are the ids passed to updateRegistration
        // in executeBindings and switched on in onFieldChange, so the three places must agree.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.taldabex.qdui.roundwidget.QDRoundButton) bindings[6]
            , (com.taldabex.qdui.roundwidget.QDRoundButton) bindings[5]
            );
        // mapBindings located these views by their tags, and each tag is cleared once the view is
        // held in a field.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkTextView = (android.widget.TextView) bindings[4];
        this.checkTextView.setTag(null);
        this.recyclerView.setTag(null);
        this.unfoldAllCheckBox.setTag(null);
        this.unfoldAllLayout.setTag(null);
        this.unfoldRightFirstButton.setTag(null);
        this.unfoldRightSecondButton.setTag(null);
        setRootTag(root);
        // listeners
        mOnclickHandlerCallback3 = new ClickHandler(this, 3);
        mOnclickHandlerCallback1 = new ClickHandler(this, 1);
        mOnclickHandlerCallback2 = new ClickHandler(this, 2);
        // Runs after the listeners exist, because the full rebind it schedules is what installs
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone is enough, since every mask tested in
                // executeBindings contains 0x40.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the vm variable is accepted. Any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            setViewModel((EnterpriseUnfoldOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EnterpriseUnfoldOrderListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x20 is part of all five field masks in executeBindings, so a new view model makes
            // every field be re-read and re-registered on the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 second-button text, 1 button enable, 2 check
        // text, 3 first-button text, 4 select-all. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRightSecondBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBottomBtnEnableBoolean((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCheckText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRightFirstBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeUnfoldSelectAll((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRightSecondBtnText(androidx.databinding.ObservableField<java.lang.String> RightSecondBtnText, int fieldId) {
        // Only a whole-field change (BR._all) marks the field dirty, and returning true asks the
        // base class for a rebind. Other property ids return false and leave the views as they
        // are, and the same rule holds in the four handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 alone matches mask 0x61, so only the second button's text is refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomBtnEnableBoolean(androidx.databinding.ObservableField<java.lang.Boolean> BottomBtnEnableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 matches mask 0x62, which sets the enabled state of both right buttons
                    // together.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckText(androidx.databinding.ObservableField<java.lang.String> CheckText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 matches mask 0x64, the check text view.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightFirstBtnText(androidx.databinding.ObservableField<java.lang.String> RightFirstBtnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 matches mask 0x68, the first button's text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnfoldSelectAll(androidx.databinding.ObservableField<java.lang.Boolean> UnfoldSelectAll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x10 matches mask 0x70, the select-all check box.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change during this pass sets fresh
        // bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rightSecondBtnTextString = null;
        com.taldabex.enterprise.viewmodel.EnterpriseUnfoldOrderListViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> RightSecondBtnTextViewModelGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> BottomBtnEnableViewModelGet = null;
        boolean bottomBtnEnableSafeUnbox = false;
        androidx.databinding.ObservableField<java.lang.String> CheckTextViewModelGet = null;
        java.lang.String checkTextString = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelUnfoldSelectAllGet = null;
        boolean ViewModelUnfoldSelectAllSafeUnboxViewModelGet = false;
        androidx.databinding.ObservableField<java.lang.String> RightFirstBtnTextViewModelGet = null;
        java.lang.String rightFirstBtnTextString = null;

        // Values are read in this block, and the views are written below under the same masks.
        // Example: if only checkText changed, dirtyFlags is 0x4, so only the 0x64 blocks run and
        // only checkTextView gets new text.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightSecondBtnText
                        RightSecondBtnTextViewModelGet = viewModel.getRightSecondBtnText();
                    }
                    // Runs even when the field is null, so slot 0 always follows the current view
                    // model's field. Later changes to it come back through onFieldChange with id
                    // 0.
                    updateRegistration(0, RightSecondBtnTextViewModelGet);


                    if (RightSecondBtnTextViewModelGet != null) {
                        // read viewModel.rightSecondBtnText.get()
                        rightSecondBtnTextString = RightSecondBtnTextViewModelGet.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mBottomBtnEnable
                        BottomBtnEnableViewModelGet = viewModel.getMBottomBtnEnable();
                    }
                    updateRegistration(1, BottomBtnEnableViewModelGet);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mBottomBtnEnable.get())
                    bottomBtnEnableSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(BottomBtnEnableViewModelGet != null ? BottomBtnEnableViewModelGet.get() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkText
                        CheckTextViewModelGet = viewModel.getCheckText();
                    }
                    updateRegistration(2, CheckTextViewModelGet);


                    if (CheckTextViewModelGet != null) {
                        // read viewModel.checkText.get()
                        checkTextString = CheckTextViewModelGet.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mUnfoldSelectAll
                        ViewModelUnfoldSelectAllGet = viewModel.getMUnfoldSelectAll();
                    }
                    updateRegistration(4, ViewModelUnfoldSelectAllGet);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mUnfoldSelectAll.get())
                    ViewModelUnfoldSelectAllSafeUnboxViewModelGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelUnfoldSelectAllGet != null ? ViewModelUnfoldSelectAllGet.get() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightFirstBtnText
                        RightFirstBtnTextViewModelGet = viewModel.getRightFirstBtnText();
                    }
                    updateRegistration(3, RightFirstBtnTextViewModelGet);


                    if (RightFirstBtnTextViewModelGet != null) {
                        // read viewModel.rightFirstBtnText.get()
                        rightFirstBtnTextString = RightFirstBtnTextViewModelGet.get();
                    }
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkTextView, checkTextString);
        }
        // This runs only on a full rebind (0x40), not on a new view model. The listeners look up
        // this.viewModel at click time, so they need no reinstalling.
        if ((dirtyFlags & 0x40L) != 0) {

            BindingAdapters.bindRecyclerViewState(this.recyclerView, 0);
            this.unfoldAllLayout.setOnClickListener(mOnclickHandlerCallback1);
            this.unfoldRightFirstButton.setOnClickListener(mOnclickHandlerCallback3);
            this.unfoldRightSecondButton.setOnClickListener(mOnclickHandlerCallback2);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.unfoldAllCheckBox, ViewModelUnfoldSelectAllSafeUnboxViewModelGet);
        }
        // One flag drives both buttons, so they are enabled or disabled together.
        if ((dirtyFlags & 0x62L) != 0) {

            this.unfoldRightFirstButton.setEnabled(bottomBtnEnableSafeUnbox);
            this.unfoldRightSecondButton.setEnabled(bottomBtnEnableSafeUnbox);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unfoldRightFirstButton, rightFirstBtnTextString);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unfoldRightSecondButton, rightSecondBtnTextString);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the current view model and its command at click time and passes the
        // clicked view to the command. A null view model or a null command makes the click do
        // nothing.
        switch(sourceId) {
            // Source 1 is unfoldAllLayout.
            case 1: {
                EnterpriseUnfoldOrderListViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    Command onSelectClick = viewModel.getOnSelectClick();
                    if (onSelectClick != null) {
                        onSelectClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            // Source 2 is unfoldRightSecondButton.
            case 2: {
                EnterpriseUnfoldOrderListViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    Command onRightBtnSecondClick = viewModel.getOnRightBtnSecondClick();
                    if (onRightBtnSecondClick != null) {
                        onRightBtnSecondClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            // Source 3 is unfoldRightFirstButton.
            case 3: {
                EnterpriseUnfoldOrderListViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    Command onRightBtnFirstClick = viewModel.getOnRightBtnFirstClick();
                    if (onRightBtnFirstClick != null) {
                        onRightBtnFirstClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: rightSecondBtnText
        0x2L: mBottomBtnEnable
        0x4L: checkText
        0x8L: rightFirstBtnText
        0x10L: mUnfoldSelectAll
        0x20L: viewModel
        0x40L: all bindings
    */
}
