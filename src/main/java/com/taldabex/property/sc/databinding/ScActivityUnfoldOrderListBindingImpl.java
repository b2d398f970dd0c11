/*
 * Binds an activity layout to a ScUnfoldOrderListViewModel: a select-all row with a checkbox, a
 * text view, a list and two action buttons. setViewModel and the five field-change hooks set bits
 * in the shared mDirtyFlags mask under this object's lock. requestRebind later runs
 * executeBindings, which takes and clears the mask, reads only the fields whose bits are set,
 * moves the change observers onto the current field objects and pushes the values onto the views.
 * Clicks on the select-all row and the two buttons reach _internalCallbackOnClick through wrappers
 * with source ids 1 to 3, and each runs the matching Command on the current view model.
 */
package com.taldabex.property.sc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.sc.BR;
import com.taldabex.property.sc.R;

import app.command.Command;
import app.binding2.BindingAdapters;

/**
 * Implements the click-listener callback interface so that each wrapper created in the constructor
 * can route its click back here together with its own source id.
 */
public class ScActivityUnfoldOrderListBindingImpl extends ScActivityUnfoldOrderListBinding implements com.taldabex.property.sc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by resource id and go into fixed slots of the bindings
        // array: unfold_bottom_ly at index 7 and top_divider_line at index 8. The views in slots 0
        // to 6 are found from the binding tags the layout puts on them.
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
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ScActivityUnfoldOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, so it must exceed the highest slot used, which is
        // 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ScActivityUnfoldOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields this binding watches, local ids 0 to 4 in
        // onFieldChange. The slots are cast to the superclass view fields in constructor order, so
        // slot 6 becomes unfoldRightFirst and slot 5 becomes unfoldRightSecond.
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
        // The binding tags on the mapped views are cleared once they have been found, and
        // setRootTag attaches this binding to the root view.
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
        mCallback8 = new com.taldabex.property.sc.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.taldabex.property.sc.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.taldabex.property.sc.generated.callback.OnClickListener(this, 1);
        // Sets flag 6 so that the first pass also attaches the click listeners and the layout
        // manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x40 is enough to re-read everything, because each field mask
                // in executeBindings (0x61, 0x62, 0x64, 0x68, 0x70) contains 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value of the field, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false to tell the caller this
        // binding has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.taldabex.property.sc.viewmodel.ScUnfoldOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.taldabex.property.sc.viewmodel.ScUnfoldOrderListViewModel ViewModel) {
        // The reference is stored before the bit is set, so the rebind sees the new view model.
        // Bit 0x20 is part of all five field masks, so every field is re-read from it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration for that
        // field. Unknown ids return false.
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
        // Only a whole-value change (BR._all) marks flag 0. Any other fieldId returns false, which
        // asks for no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightSecondBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelRightSecondBtnText, int fieldId) {
        // Marks flag 1, which covers the second button's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckText(androidx.databinding.ObservableField<java.lang.String> ViewModelCheckText, int fieldId) {
        // Marks flag 2, which covers the text of mboundView4.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMUnfoldSelectAll(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMUnfoldSelectAll, int fieldId) {
        // Marks flag 3, which covers the select-all checkbox.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightFirstBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelRightFirstBtnText, int fieldId) {
        // Marks flag 4, which covers the first button's text.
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
        // The mask is copied and cleared in one locked step. A change that arrives during the pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMBottomBtnEnable = null;
        java.lang.String viewModelRightSecondBtnTextGet = null;
        java.lang.String viewModelRightFirstBtnTextGet = null;
        boolean viewModelMBottomBtnEnableSafeUnboxViewModelMBottomBtnEnableBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightSecondBtnText = null;
        java.lang.String viewModelCheckTextGet = null;
        boolean viewModelMUnfoldSelectAllSafeUnboxViewModelMUnfoldSelectAllBoolean = false;
        // mViewModel is read once, so the whole pass works against a single view model even if
        // setViewModel runs at the same time.
        com.taldabex.property.sc.viewmodel.ScUnfoldOrderListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCheckText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMUnfoldSelectAll = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightFirstBtnText = null;

        // 0x7f spans flags 0 to 6. If none of them is set, no field is read.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x61 is flag 0, 5 or 6: the field changed, the view model was replaced, or
                // everything was invalidated.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mBottomBtnEnable
                            viewModelMBottomBtnEnable = viewModel.getMBottomBtnEnable();
                        }
                        // Moves the slot 0 observer onto the current field object. A null field
                        // leaves the slot with nothing to observe.
                        updateRegistration(0, viewModelMBottomBtnEnable);

                        // safeUnbox turns a null Boolean into false. A missing view model or field
                        // therefore leaves both buttons disabled.
                        if (viewModelMBottomBtnEnable != null) {
                            // read viewModel.mBottomBtnEnable.get()
                            viewModelMBottomBtnEnableSafeUnboxViewModelMBottomBtnEnableBoolean = ViewDataBinding.safeUnbox(viewModelMBottomBtnEnable.get());
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.rightSecondBtnText
                            viewModelRightSecondBtnText = viewModel.getRightSecondBtnText();
                        }
                        updateRegistration(1, viewModelRightSecondBtnText);

                        // When the view model or field is null, the text stays null and the button
                        // is given null text.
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

                        // A null value unboxes to false, so the checkbox is shown unchecked.
                        if (viewModelMUnfoldSelectAll != null) {
                            // read viewModel.mUnfoldSelectAll.get()
                            viewModelMUnfoldSelectAllSafeUnboxViewModelMUnfoldSelectAllBoolean = ViewDataBinding.safeUnbox(viewModelMUnfoldSelectAll.get());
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
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            // The same 0x64 mask as the read step, so the text is only set in a pass that has just
            // read it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCheckTextGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on a full invalidate (0x40), because the layout manager setting and the
            // three listeners never change after construction.
            BindingAdapters.setLayoutManager(this.recyclerViewList, 0);
            this.unfoldAllLy.setOnClickListener(mCallback7);
            this.unfoldRightFirst.setOnClickListener(mCallback9);
            this.unfoldRightSecond.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Example: mUnfoldSelectAll holding null leaves the checkbox unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.unfoldAllCb, viewModelMUnfoldSelectAllSafeUnboxViewModelMUnfoldSelectAllBoolean);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Both buttons share the single mBottomBtnEnable value.
            this.unfoldRightFirst.setEnabled(viewModelMBottomBtnEnableSafeUnboxViewModelMBottomBtnEnableBoolean);
            this.unfoldRightSecond.setEnabled(viewModelMBottomBtnEnableSafeUnboxViewModelMBottomBtnEnableBoolean);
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
        // mViewModel is read at click time, so a view model set after binding still gets the
        // click. The clicked view is passed to the command, and nothing happens if the view model
        // or its command is null.
        switch(sourceId) {
            case 1: {
                // viewModel.onSelectClick
                Command viewModelOnSelectClick = null;
                // viewModel
                com.taldabex.property.sc.viewmodel.ScUnfoldOrderListViewModel viewModel = mViewModel;
                // viewModel.onSelectClick != null
                boolean viewModelOnSelectClickJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 1 comes from the select-all row.
                    viewModelOnSelectClick = viewModel.getOnSelectClick();

                    viewModelOnSelectClickJavaLangObjectNull = (viewModelOnSelectClick) != (null);
                    if (viewModelOnSelectClickJavaLangObjectNull) {




                        viewModelOnSelectClick.execute(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // viewModel
                com.taldabex.property.sc.viewmodel.ScUnfoldOrderListViewModel viewModel = mViewModel;
                // viewModel.onRightBtnSecondClick
                Command viewModelOnRightBtnSecondClick = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onRightBtnSecondClick != null
                boolean viewModelOnRightBtnSecondClickJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 2 comes from unfoldRightSecond.
                    viewModelOnRightBtnSecondClick = viewModel.getOnRightBtnSecondClick();

                    viewModelOnRightBtnSecondClickJavaLangObjectNull = (viewModelOnRightBtnSecondClick) != (null);
                    if (viewModelOnRightBtnSecondClickJavaLangObjectNull) {




                        viewModelOnRightBtnSecondClick.execute(callbackArg_0);
                    }
                }
                break;
            }
            case 3: {
                // viewModel.onRightBtnFirstClick
                Command viewModelOnRightBtnFirstClick = null;
                // viewModel
                com.taldabex.property.sc.viewmodel.ScUnfoldOrderListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onRightBtnFirstClick != null
                boolean viewModelOnRightBtnFirstClickJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 3 comes from unfoldRightFirst.
                    viewModelOnRightBtnFirstClick = viewModel.getOnRightBtnFirstClick();

                    viewModelOnRightBtnFirstClickJavaLangObjectNull = (viewModelOnRightBtnFirstClick) != (null);
                    if (viewModelOnRightBtnFirstClickJavaLangObjectNull) {




                        viewModelOnRightBtnFirstClick.execute(callbackArg_0);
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
