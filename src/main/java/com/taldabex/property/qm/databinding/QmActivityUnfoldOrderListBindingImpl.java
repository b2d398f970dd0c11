/*
 * Keeps an order-list screen in step with its view model. The constructor looks up the views,
 * creates three click callbacks and marks everything dirty. setViewModel and the field-change
 * handlers set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the lock and pushes only the affected values into the views: check text,
 * select-all state, button enabled state and the two button labels. Five observable fields use
 * local ids 0 to 4, and each id must agree with its dirty bit (1 << id), its updateRegistration
 * slot and its onFieldChange case.
 */
package com.taldabex.property.qm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.qm.BR;
import com.taldabex.property.qm.R;

public class QmActivityUnfoldOrderListBindingImpl extends QmActivityUnfoldOrderListBinding implements com.taldabex.property.qm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only views that have no binding expression but that the superclass constructor
        // still needs, with their slots (7 and 8) in the bindings array; slots 0 to 6 hold the
        // views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.unfold_bottom_ly, 7);
        sViewsWithIds.put(R.id.top_divider_line, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Each callback wraps this binding with a source id, so all three clicks end up in
     * _internalCallbackOnClick and are told apart by that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag bits: 0x1-0x10 observable fields, 0x20 viewModel, 0x40 initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QmActivityUnfoldOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-element array, slots 0 to 8, whose indices the private constructor
        // below casts to concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private QmActivityUnfoldOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields tracked, matching local ids 0 to 4 used in
        // onFieldChange and executeBindings; the cast views must follow the superclass
        // constructor's parameter order.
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
        // Each bound view's tag is cleared once the views have been collected; setRootTag then
        // ties this binding to the root view.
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
        mCallback2 = new com.taldabex.property.qm.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.taldabex.property.qm.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.taldabex.property.qm.generated.callback.OnClickListener(this, 1);
        // Leaves only the initial-bind bit set, so the first executeBindings both reads every
        // field and runs the one-time listener and layout-manager setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x40 is inside every mask executeBindings tests;
                // for example 0x40 & 0x61 = 0x40, so all five fields are re-read and the one-time
                // setup runs again.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; the field starts as all ones until the
            // constructor's invalidateAll replaces it with 0x40.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false so the caller can see the
        // variable was not set here.
        if (BR.viewModel == variableId) {
            setViewModel((com.taldabex.property.qm.viewmodel.QmUnfoldOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.taldabex.property.qm.viewmodel.QmUnfoldOrderListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in each field mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new view model makes
            // all five fields re-read and re-registered, but 0x20 & 0x40 = 0, so listeners are not
            // reattached.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; an id outside
        // 0 to 4 returns false and schedules nothing.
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
        // Only a change reported with the _all id sets bit 0x1 (local id 0) and returns true; any
        // other fieldId returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightSecondBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelRightSecondBtnText, int fieldId) {
        // Same rule as above for local id 1, dirty bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckText(androidx.databinding.ObservableField<java.lang.String> ViewModelCheckText, int fieldId) {
        // Same rule for local id 2, dirty bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMUnfoldSelectAll(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMUnfoldSelectAll, int fieldId) {
        // Same rule for local id 3, dirty bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightFirstBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelRightFirstBtnText, int fieldId) {
        // Same rule for local id 4, dirty bit 0x10.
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
        // The flags are copied and zeroed in one locked step, so a change arriving during this
        // pass sets a fresh bit and gets its own pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRightSecondBtnTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMUnfoldSelectAll = null;
        java.lang.Boolean viewModelMBottomBtnEnableGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMBottomBtnEnableGet = false;
        java.lang.Boolean viewModelMUnfoldSelectAllGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMBottomBtnEnable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMUnfoldSelectAllGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightSecondBtnText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightFirstBtnText = null;
        java.lang.String viewModelRightFirstBtnText1 = null;
        com.taldabex.property.qm.viewmodel.QmUnfoldOrderListViewModel viewModel = mViewModel;
        java.lang.String viewModelCheckTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCheckText = null;

        // 0x7f covers all seven defined bits, so values are read whenever anything at all is
        // dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 combines the enable field's bit 0x1 with the view-model bit 0x20 and the
            // initial-bind bit 0x40.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mBottomBtnEnable
                        viewModelMBottomBtnEnable = viewModel.getMBottomBtnEnable();
                    }
                    // The current field, or null when there is no view model, is registered under
                    // local id 0, so its later changes reach onFieldChange as case 0.
                    updateRegistration(0, viewModelMBottomBtnEnable);


                    // A null view model, null field or null value all unbox to false, which
                    // disables both right buttons below.
                    if (viewModelMBottomBtnEnable != null) {
                        // read viewModel.mBottomBtnEnable.get()
                        viewModelMBottomBtnEnableGet = viewModelMBottomBtnEnable.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mBottomBtnEnable.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMBottomBtnEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMBottomBtnEnableGet);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightSecondBtnText
                        viewModelRightSecondBtnText = viewModel.getRightSecondBtnText();
                    }
                    // Registered under local id 1, so changes come back through
                    // onChangeViewModelRightSecondBtnText.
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
                    // Registered under local id 2; checkText feeds the text of mboundView4.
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
                    // Registered under local id 3; a null field or value leaves the checkbox
                    // unchecked after unboxing.
                    updateRegistration(3, viewModelMUnfoldSelectAll);


                    if (viewModelMUnfoldSelectAll != null) {
                        // read viewModel.mUnfoldSelectAll.get()
                        viewModelMUnfoldSelectAllGet = viewModelMUnfoldSelectAll.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mUnfoldSelectAll.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMUnfoldSelectAllGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMUnfoldSelectAllGet);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightFirstBtnText
                        viewModelRightFirstBtnText = viewModel.getRightFirstBtnText();
                    }
                    // Registered under local id 4; the read value labels unfoldRightFirst.
                    updateRegistration(4, viewModelRightFirstBtnText);


                    if (viewModelRightFirstBtnText != null) {
                        // read viewModel.rightFirstBtnText.get()
                        viewModelRightFirstBtnText1 = viewModelRightFirstBtnText.get();
                    }
            }
        }

        // Each view update reuses the mask of the read step that feeds it, so a view is written
        // only in a pass that also read its value; otherwise the local would still be null and
        // would blank the view.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCheckTextGet);
        }
        // Set only by invalidateAll, so listeners and the layout manager are attached on the first
        // pass and after any later invalidateAll, not on each field change.
        if ((dirtyFlags & 0x40L) != 0) {

            app.binding2.BindingAdapters.bindLayoutManager(this.recyclerViewList, 0);
            this.unfoldAllLy.setOnClickListener(mCallback1);
            this.unfoldRightFirst.setOnClickListener(mCallback3);
            this.unfoldRightSecond.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.unfoldAllCb, androidxDatabindingViewDataBindingSafeUnboxViewModelMUnfoldSelectAllGet);
        }
        // Both right buttons follow the same enable flag, so they are always enabled or disabled
        // together.
        if ((dirtyFlags & 0x61L) != 0) {

            this.unfoldRightFirst.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelMBottomBtnEnableGet);
            this.unfoldRightSecond.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelMBottomBtnEnableGet);
        }
        // Label for the first right button, the one whose callback uses source id 3.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unfoldRightFirst, viewModelRightFirstBtnText1);
        }
        // Label for the second right button, the one whose callback uses source id 2.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unfoldRightSecond, viewModelRightSecondBtnTextGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel when the click happens, so a view model set after the
        // listeners were attached is used without rewiring them.
        switch(sourceId) {
            case 2: {
                // viewModel.getOnRightBtnSecondClick() != null
                boolean viewModelGetOnRightBtnSecondClickJavaLangObjectNull = false;
                // viewModel
                com.taldabex.property.qm.viewmodel.QmUnfoldOrderListViewModel viewModel = mViewModel;
                // viewModel.getOnRightBtnSecondClick()
                app.command.Command viewModelGetOnRightBtnSecondClick = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // If the view model or its command is null, the click is dropped without any
                // effect.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelGetOnRightBtnSecondClick = viewModel.getOnRightBtnSecondClick();

                    viewModelGetOnRightBtnSecondClickJavaLangObjectNull = (viewModelGetOnRightBtnSecondClick) != (null);
                    if (viewModelGetOnRightBtnSecondClickJavaLangObjectNull) {




                        // The clicked view is handed to the command as its parameter.
                        viewModelGetOnRightBtnSecondClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 3: {
                // viewModel.getOnRightBtnFirstClick() != null
                boolean viewModelGetOnRightBtnFirstClickJavaLangObjectNull = false;
                // viewModel
                com.taldabex.property.qm.viewmodel.QmUnfoldOrderListViewModel viewModel = mViewModel;
                // viewModel.getOnRightBtnFirstClick()
                app.command.Command viewModelGetOnRightBtnFirstClick = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 3 belongs to unfoldRightFirst, so this runs the view model's
                    // first-button command.
                    viewModelGetOnRightBtnFirstClick = viewModel.getOnRightBtnFirstClick();

                    viewModelGetOnRightBtnFirstClickJavaLangObjectNull = (viewModelGetOnRightBtnFirstClick) != (null);
                    if (viewModelGetOnRightBtnFirstClickJavaLangObjectNull) {




                        viewModelGetOnRightBtnFirstClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 1: {
                // viewModel.getOnSelectClick() != null
                boolean viewModelGetOnSelectClickJavaLangObjectNull = false;
                // viewModel
                com.taldabex.property.qm.viewmodel.QmUnfoldOrderListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                // viewModel.getOnSelectClick()
                app.command.Command viewModelGetOnSelectClick = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 1 belongs to the select-all row unfoldAllLy.
                    viewModelGetOnSelectClick = viewModel.getOnSelectClick();

                    viewModelGetOnSelectClickJavaLangObjectNull = (viewModelGetOnSelectClick) != (null);
                    if (viewModelGetOnSelectClickJavaLangObjectNull) {




                        viewModelGetOnSelectClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
}
