/*
 * Binds a SpecialUnfoldOrderListViewModel to the unfold order list layout. It caches the laid-out
 * views, watches five ObservableField values of the view model, and routes clicks on three views
 * to the view model's Command objects. setViewModel, invalidateAll and the onChange handlers
 * record changes as bits in mDirtyFlags, and each of them asks for a rebind. executeBindings later
 * takes and clears those bits under the object lock and refreshes only the views whose bits are
 * set. Clicks come in through three OnClickListener instances that call back into
 * _internalCallbackOnClick with source ids 1 to 3.
 */
package com.taldabex.property.special.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.special.BR;
import com.taldabex.property.special.R;
import com.taldabex.property.special.generated.callback.OnClickListener;

import app.command.Command;
import app.binding2.BindingAdapters;

/**
 * Extends the abstract binding that holds the public view fields, and implements the listener
 * interface so the three click listeners can call back into this object.
 */
public class SpecialActivityUnfoldOrderListBindingImpl extends SpecialActivityUnfoldOrderListBinding implements com.taldabex.property.special.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Views that have an id but no binding expression get fixed slots 7 and 8 in the bindings
        // array. These sit after slots 0 to 6, which the constructor reads and whose tags it
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.unfold_bottom_ly, 7);
        sViewsWithIds.put(R.id.top_divider_line, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback5;

    public SpecialActivityUnfoldOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8. mapBindings fills them from the root view and the id
        // table above, and the private constructor then unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SpecialActivityUnfoldOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields, matching registration ids 0 to 4 in
        // executeBindings and onFieldChange. Slots 7 and 8 go to the bottom layout and divider
        // fields.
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
        // Tags on bound views are cleared once the views are mapped, and setRootTag then ties the
        // root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerViewList.setTag(null);
        this.unfoldAllCb.setTag(null);
        this.unfoldAllLy.setTag(null);
        this.unfoldRightFirst.setTag(null);
        this.unfoldRightSecond.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 1);
        // Starts the first full bind, replacing the all-ones initial value of mDirtyFlags with bit
        // 0x40 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, yet every mask in executeBindings includes it (for example
                // 0x61 = 0x40 | 0x20 | 0x1). So one pass reads all five fields and also attaches
                // the listeners and the layout manager, which only this bit triggers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit not yet consumed by executeBindings counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.taldabex.property.special.viewmodel.SpecialUnfoldOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.taldabex.property.special.viewmodel.SpecialUnfoldOrderListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 appears in all five field masks, so a new view model re-reads and
            // re-registers every field. Unlike 0x40 it does not reattach click listeners, which
            // read mViewModel at click time anyway.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration, and it selects which dirty bit to
        // set. Ids outside 0 to 4 return false.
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
        // Only a BR._all notice, which ObservableField sends when its value is set, marks the bit.
        // Returning true tells the base class a rebind is needed; other field ids return false.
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
            // Bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelMBottomBtnEnableGet = false;
        java.lang.String viewModelRightSecondBtnTextGet = null;
        java.lang.String viewModelCheckTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMBottomBtnEnable = null;
        com.taldabex.property.special.viewmodel.SpecialUnfoldOrderListViewModel viewModel = mViewModel;
        boolean viewModelMUnfoldSelectAllGet = false;
        java.lang.String viewModelRightFirstBtnTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightSecondBtnText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMUnfoldSelectAll = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightFirstBtnText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCheckText = null;

        // 0x7f covers all seven bits. With none set, no field is read and no view is touched
        // below.
        if ((dirtyFlags & 0x7fL) != 0) {


                // Each block reads one field when its own bit, bit 0x20 (view model replaced) or
                // bit 0x40 (full bind) is set. updateRegistration moves the listener for id 0 to
                // the current field. When the view model or the field is null, the value stays
                // false, so both right buttons end up disabled.
                if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mBottomBtnEnable
                        viewModelMBottomBtnEnable = viewModel.getMBottomBtnEnable();
                    }
                    updateRegistration(0, viewModelMBottomBtnEnable);


                    // safeUnbox turns a null Boolean into false.
                    if (viewModelMBottomBtnEnable != null) {
                        // read viewModel.mBottomBtnEnable.get()
                        viewModelMBottomBtnEnableGet = ViewDataBinding.safeUnbox(viewModelMBottomBtnEnable.get());
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightSecondBtnText
                        viewModelRightSecondBtnText = viewModel.getRightSecondBtnText();
                    }
                    updateRegistration(1, viewModelRightSecondBtnText);


                    if (viewModelRightSecondBtnText != null) {
                        // read viewModel.rightSecondBtnText.get()
                        viewModelRightSecondBtnTextGet = viewModelRightSecondBtnText.get();
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkText
                        viewModelCheckText = viewModel.getCheckText();
                    }
                    updateRegistration(2, viewModelCheckText);


                    if (viewModelCheckText != null) {
                        // read viewModel.checkText.get()
                        viewModelCheckTextGet = viewModelCheckText.get();
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mUnfoldSelectAll
                        viewModelMUnfoldSelectAll = viewModel.getMUnfoldSelectAll();
                    }
                    updateRegistration(3, viewModelMUnfoldSelectAll);


                    if (viewModelMUnfoldSelectAll != null) {
                        // read viewModel.mUnfoldSelectAll.get()
                        viewModelMUnfoldSelectAllGet = ViewDataBinding.safeUnbox(viewModelMUnfoldSelectAll.get());
                    }
                }
                if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightFirstBtnText
                        viewModelRightFirstBtnText = viewModel.getRightFirstBtnText();
                    }
                    updateRegistration(4, viewModelRightFirstBtnText);


                    if (viewModelRightFirstBtnText != null) {
                        // read viewModel.rightFirstBtnText.get()
                        viewModelRightFirstBtnTextGet = viewModelRightFirstBtnText.get();
                    }
                }
        }
        // View writes reuse the same masks as the reads, so each view is written only with a value
        // computed in this pass.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCheckTextGet);
        }
        // Listeners and the layout manager are set only on a full bind.
        if ((dirtyFlags & 0x40L) != 0) {

            BindingAdapters.bindLayoutManager(this.recyclerViewList, 0);
            this.unfoldAllLy.setOnClickListener(mCallback5);
            this.unfoldRightFirst.setOnClickListener(mCallback7);
            this.unfoldRightSecond.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.unfoldAllCb, viewModelMUnfoldSelectAllGet);
        }
        // One flag enables or disables both right buttons together.
        if ((dirtyFlags & 0x61L) != 0) {

            this.unfoldRightFirst.setEnabled(viewModelMBottomBtnEnableGet);
            this.unfoldRightSecond.setEnabled(viewModelMBottomBtnEnableGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unfoldRightFirst, viewModelRightFirstBtnTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unfoldRightSecond, viewModelRightSecondBtnTextGet);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.taldabex.property.special.viewmodel.SpecialUnfoldOrderListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onRightBtnFirstClick != null
        boolean viewModelOnRightBtnFirstClickJavaLangObjectNull = false;
        // viewModel.onRightBtnSecondClick != null
        boolean viewModelOnRightBtnSecondClickJavaLangObjectNull = false;
        // viewModel.onSelectClick
        Command viewModelOnSelectClick = null;
        // viewModel.onRightBtnSecondClick
        Command viewModelOnRightBtnSecondClick = null;
        // viewModel.onRightBtnFirstClick
        Command viewModelOnRightBtnFirstClick = null;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);



        // The view model is copied into a local before the switch, so a setViewModel during
        // dispatch cannot swap it. A null view model or a null Command makes the click do nothing.
        switch(sourceId) {
            case 3: {
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.onRightBtnFirstClick
                    viewModelOnRightBtnFirstClick = viewModel.getOnRightBtnFirstClick();

                    // viewModel.onRightBtnFirstClick != null
                    viewModelOnRightBtnFirstClickJavaLangObjectNull = (viewModelOnRightBtnFirstClick) != (null);
                    if (viewModelOnRightBtnFirstClickJavaLangObjectNull) {




                        viewModelOnRightBtnFirstClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.onRightBtnSecondClick
                    viewModelOnRightBtnSecondClick = viewModel.getOnRightBtnSecondClick();

                    // viewModel.onRightBtnSecondClick != null
                    viewModelOnRightBtnSecondClickJavaLangObjectNull = (viewModelOnRightBtnSecondClick) != (null);
                    if (viewModelOnRightBtnSecondClickJavaLangObjectNull) {




                        viewModelOnRightBtnSecondClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            // Source id 1 comes from the select-all row listener and runs onSelectClick with the
            // clicked view as its parameter.
            case 1: {
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.onSelectClick
                    viewModelOnSelectClick = viewModel.getOnSelectClick();

                    // viewModel.onSelectClick != null
                    viewModelOnRightBtnSecondClickJavaLangObjectNull = (viewModelOnSelectClick) != (null);
                    if (viewModelOnRightBtnSecondClickJavaLangObjectNull) {




                        viewModelOnSelectClick.executeWithParam(callbackArg_0);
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
