/*
 * Keeps the unfold order list layout in step with its view model. It maps the layout's views and
 * tracks stale values in a bit set. On each rebind it copies five observable fields into a text
 * view, a check box and two buttons. Changes arrive through setViewModel, which marks every value
 * that depends on the model, or through onFieldChange, which marks one field; both end in a rebind
 * request that later runs executeBindings. That method takes and clears the flags under the object
 * lock, moves listeners to the fields it reads and writes only the views whose flags were set.
 * Clicks on three views reach view model commands through _internalCallbackOnClick.
 */
package com.taldabex.property.em.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.em.BR;
import com.taldabex.property.em.R;

import app.command.Command;
import app.binding2.BindingAdapters;

/**
 * Implementing the listener interface lets each of the three click listeners built in the
 * constructor call back into _internalCallbackOnClick with its own source id.
 */
public class EmActivityUnfoldOrderListBindingImpl extends EmActivityUnfoldOrderListBinding implements com.taldabex.property.em.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression are looked up by id and stored in slots 7
     * and 8. Those slots follow the seven slots, 0 to 6, taken by bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.unfold_bottom_ly, 7);
        sViewsWithIds.put(R.id.top_divider_line, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Not exposed as a public field; it only receives the checkText value during executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Carries source id 3 and is attached to unfoldRightFirst; mCallback4, with id 2, goes on
     * unfoldRightSecond.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Carries source id 1 and is attached to the unfoldAllLy row.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public EmActivityUnfoldOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the seven bound views plus the two id-only views. The slot order
        // decides which view each constructor argument receives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EmActivityUnfoldOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields, matching registration ids 0 to 4 used in
        // executeBindings. Slot 6 goes to unfoldRightFirst and slot 5 to unfoldRightSecond, so
        // slot numbers do not follow field order.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.taldabex.qdui.roundwidget.QDRoundButton) bindings[6]
            , (com.taldabex.qdui.roundwidget.QDRoundButton) bindings[5]
            );
        // Clearing the tags that mapBindings used to locate the views frees them for other use.
        // setRootTag then records this binding on the root, so it can be looked up from that view
        // later.
        this.emUnfoldList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.unfoldAllCb.setTag(null);
        this.unfoldAllLy.setTag(null);
        this.unfoldRightFirst.setTag(null);
        this.unfoldRightSecond.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.taldabex.property.em.generated.callback.OnClickListener(this, 2);
        // The ids 2, 3 and 1 given to these listeners are exactly the cases switched on in
        // _internalCallbackOnClick.
        mCallback5 = new com.taldabex.property.em.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.taldabex.property.em.generated.callback.OnClickListener(this, 1);
        // Comes after the listeners are created, so they are non-null when the first
        // executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 6 is set. Every mask tested in executeBindings includes 0x40, so the
                // next pass re-reads all five fields and also reattaches the listeners and layout
                // manager. This also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x40L;
        }
        // Asks the runtime to run executeBindings on a later pass instead of binding here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means some view is stale. executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The only variable this layout declares is viewModel. Any other id returns false so the
        // caller can tell nothing was set, and the cast throws ClassCastException for an object of
        // another type.
        if (BR.viewModel == variableId) {
            setViewModel((com.taldabex.property.em.viewmodel.EmUnfoldOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.taldabex.property.em.viewmodel.EmUnfoldOrderListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 appears in every per-field mask (0x61, 0x62, 0x64, 0x68, 0x70). So all five
            // fields are fetched again from the new model, and their listeners move to the new
            // field objects. Bit 0x40 stays clear, so the click listeners and layout manager are
            // not set again.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that its viewModel property changed, then schedules
        // the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 bottom button enable, 1 second
        // button text, 2 check text, 3 select-all, 4 first button text. Returning true makes the
        // runtime schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMBottomBtnEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRightSecondBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCheckText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMUnfoldSelectAll((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelRightFirstBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMBottomBtnEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMBottomBtnEnable, int fieldId) {
        // Reacts only to BR._all, the id ObservableField reports when set is called. The bit set
        // is 1 shifted left by the local field id, here 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightSecondBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelRightSecondBtnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckText(androidx.databinding.ObservableField<java.lang.String> ViewModelCheckText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: calling set on mUnfoldSelectAll sets 0x8. In executeBindings only the 0x68 masks
     * match, so only the check box is rewritten and the other views are left alone.
     */
    private boolean onChangeViewModelMUnfoldSelectAll(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMUnfoldSelectAll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightFirstBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelRightFirstBtnText, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelMBottomBtnEnableGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMBottomBtnEnable = null;
        java.lang.String viewModelRightSecondBtnTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightSecondBtnText = null;
        java.lang.String viewModelCheckTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCheckText = null;
        java.lang.Boolean viewModelMUnfoldSelectAllGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMUnfoldSelectAll = null;
        java.lang.String viewModelRightFirstBtnTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightFirstBtnText = null;
        // Read once into a local, so every block below works with the same model even if
        // setViewModel runs meanwhile.
        com.taldabex.property.em.viewmodel.EmUnfoldOrderListViewModel viewModel = mViewModel;

        // 0x7f covers all seven flags; with none set, no field is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is this field's bit plus the model bit and the full-refresh bit. The field is
            // read again when it changes, when the model is replaced, or after invalidateAll.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.mBottomBtnEnable
                        viewModelMBottomBtnEnable = viewModel.getMBottomBtnEnable();
                    }
                    // Runs even when the field is null. It moves the id 0 change listener onto the
                    // current field object, or removes it when there is none.
                    updateRegistration(0, viewModelMBottomBtnEnable);


                    // With a null model or a null field the value stays null, which safeUnbox
                    // later turns into false.
                    if (viewModelMBottomBtnEnable != null) {
                        // read ViewModel.mBottomBtnEnable.get()
                        viewModelMBottomBtnEnableGet = viewModelMBottomBtnEnable.get();
                    }
            }
            // Each remaining block follows the same pattern: its own bit combined with 0x60.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.rightSecondBtnText
                        viewModelRightSecondBtnText = viewModel.getRightSecondBtnText();
                    }
                    updateRegistration(1, viewModelRightSecondBtnText);


                    if (viewModelRightSecondBtnText != null) {
                        // read ViewModel.rightSecondBtnText.get()
                        viewModelRightSecondBtnTextGet = viewModelRightSecondBtnText.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.checkText
                        viewModelCheckText = viewModel.getCheckText();
                    }
                    updateRegistration(2, viewModelCheckText);


                    if (viewModelCheckText != null) {
                        // read ViewModel.checkText.get()
                        viewModelCheckTextGet = viewModelCheckText.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.mUnfoldSelectAll
                        viewModelMUnfoldSelectAll = viewModel.getMUnfoldSelectAll();
                    }
                    updateRegistration(3, viewModelMUnfoldSelectAll);


                    if (viewModelMUnfoldSelectAll != null) {
                        // read ViewModel.mUnfoldSelectAll.get()
                        viewModelMUnfoldSelectAllGet = viewModelMUnfoldSelectAll.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.rightFirstBtnText
                        viewModelRightFirstBtnText = viewModel.getRightFirstBtnText();
                    }
                    updateRegistration(4, viewModelRightFirstBtnText);


                    if (viewModelRightFirstBtnText != null) {
                        // read ViewModel.rightFirstBtnText.get()
                        viewModelRightFirstBtnTextGet = viewModelRightFirstBtnText.get();
                    }
            }
        }
        // Of the methods here, only invalidateAll sets 0x40. The layout manager and the three
        // click listeners are therefore set on the first pass and not again after a model change.
        if ((dirtyFlags & 0x40L) != 0) {

            BindingAdapters.bindCustomLayoutManager(this.emUnfoldList, 0);
            this.unfoldAllLy.setOnClickListener(mCallback3);
            // The listener with source id 3 goes on the first button and the one with id 2 on the
            // second, so case 3 of _internalCallbackOnClick handles unfoldRightFirst.
            this.unfoldRightFirst.setOnClickListener(mCallback5);
            this.unfoldRightSecond.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // A null checkText is passed through as it is; the adapter skips the call when the
            // text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCheckTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // safeUnbox maps a null Boolean to false, so a missing model or field leaves the box
            // unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.unfoldAllCb, androidx.databinding.ViewDataBinding.safeUnbox(viewModelMUnfoldSelectAllGet));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // mBottomBtnEnable drives both right buttons together; a null value disables both.
            this.unfoldRightFirst.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelMBottomBtnEnableGet));
            this.unfoldRightSecond.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelMBottomBtnEnableGet));
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unfoldRightFirst, viewModelRightFirstBtnTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unfoldRightSecond, viewModelRightSecondBtnTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 for the select-all row,
        // 2 for the second right button, 3 for the first right button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.taldabex.property.em.viewmodel.EmUnfoldOrderListViewModel viewModel = mViewModel;
                // viewModel.onSelectClick != null
                boolean viewModelOnSelectClickJavaLangObjectNull = false;
                // viewModel.onSelectClick
                Command viewModelOnSelectClick = null;


                // If the model is null, or its command is null, the click is dropped without
                // error.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelOnSelectClick = viewModel.getOnSelectClick();

                    viewModelOnSelectClickJavaLangObjectNull = (viewModelOnSelectClick) != (null);
                    if (viewModelOnSelectClickJavaLangObjectNull) {

                        // The clicked view is passed to the command as its parameter.
                        viewModelOnSelectClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.taldabex.property.em.viewmodel.EmUnfoldOrderListViewModel viewModel = mViewModel;
                // viewModel.onRightBtnSecondClick != null
                boolean viewModelOnRightBtnSecondClickJavaLangObjectNull = false;
                // viewModel.onRightBtnSecondClick
                Command viewModelOnRightBtnSecondClick = null;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelOnRightBtnSecondClick = viewModel.getOnRightBtnSecondClick();

                    viewModelOnRightBtnSecondClickJavaLangObjectNull = (viewModelOnRightBtnSecondClick) != (null);
                    if (viewModelOnRightBtnSecondClickJavaLangObjectNull) {

                        // Same null checks as case 1; this command comes from
                        // getOnRightBtnSecondClick.
                        viewModelOnRightBtnSecondClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.taldabex.property.em.viewmodel.EmUnfoldOrderListViewModel viewModel = mViewModel;
                // viewModel.onRightBtnFirstClick != null
                boolean viewModelOnRightBtnFirstClickJavaLangObjectNull = false;
                // viewModel.onRightBtnFirstClick
                Command viewModelOnRightBtnFirstClick = null;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelOnRightBtnFirstClick = viewModel.getOnRightBtnFirstClick();

                    viewModelOnRightBtnFirstClickJavaLangObjectNull = (viewModelOnRightBtnFirstClick) != (null);
                    if (viewModelOnRightBtnFirstClickJavaLangObjectNull) {

                        // Reached from unfoldRightFirst through mCallback5.
                        viewModelOnRightBtnFirstClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mBottomBtnEnable
        flag 1 (0x2L): viewModel.rightSecondBtnText
        flag 2 (0x4L): viewModel.checkText
        flag 3 (0x8L): viewModel.mUnfoldSelectAll
        flag 4 (0x10L): viewModel.rightFirstBtnText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
