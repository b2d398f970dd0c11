/*
 * Concrete binding for the unfold-order-list activity: it maps the inflated views and copies five
 * observable fields of the view model into them. It also routes three clicks back to the view
 * model's commands. setViewModel and the observable callbacks set bits in mDirtyFlags and request
 * a rebind. executeBindings then snapshots and clears those bits and updates only the views whose
 * masks intersect them. The three click listeners all call _internalCallbackOnClick with a
 * distinct source id. That method reads mViewModel at click time, so swapping the view model needs
 * no listener changes.
 */
package com.taldabex.property.point.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.point.BR;
import com.taldabex.property.point.R;

public class PointActivityUnfoldOrderListBindingImpl extends PointActivityUnfoldOrderListBinding implements com.taldabex.property.point.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have ids but no expression, and their slots in the bindings array:
     * unfold_bottom_ly goes to 7 and top_divider_line to 8. The views in slots 0 to 6 are found
     * through their layout tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.unfold_bottom_ly, 7);
        sViewsWithIds.put(R.id.top_divider_line, 8);
    }
    /**
     * The root LinearLayout and the TextView in slot 4 have no public field on the base class, so
     * they are kept privately here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * The three listeners differ only by source id. 1 goes on unfoldAllLy, 3 on unfoldRightFirst
     * and 2 on unfoldRightSecond, and executeBindings attaches them.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public PointActivityUnfoldOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills a 9-slot array, indices 0 to 8, from view
        // tags and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PointActivityUnfoldOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, local field ids 0 to 4. Note the order: bindings[6]
        // becomes unfoldRightFirst and bindings[5] becomes unfoldRightSecond.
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
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerViewList.setTag(null);
        this.unfoldAllCb.setTag(null);
        this.unfoldAllLy.setTag(null);
        this.unfoldRightFirst.setTag(null);
        this.unfoldRightSecond.setTag(null);
        // Storing the binding on the root lets DataBindingUtil.getBinding find it from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.taldabex.property.point.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.taldabex.property.point.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.taldabex.property.point.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind, so views get their values and listeners once the rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 (flag 6) is part of every mask in executeBindings: 0x61, 0x62, 0x64, 0x68
                // and 0x70 all contain it. Setting it alone therefore re-reads all five fields and
                // also runs the one-time block that attaches listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, a change was recorded but executeBindings has
            // not yet taken the snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted. Any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.taldabex.property.point.viewmodel.PointUnfoldOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.taldabex.property.point.viewmodel.PointUnfoldOrderListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 5 (0x20) is also in every field mask. A new view model therefore re-reads all
            // five fields and moves the listeners onto its observables, but it does not rerun the
            // 0x40 setup block.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is
        // mBottomBtnEnable, 1 rightSecondBtnText, 2 checkText, 3 mUnfoldSelectAll and 4
        // rightFirstBtnText. Returning true asks for a rebind.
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
        // ObservableField reports set() with BR._all, so only a whole-value change marks flag 0.
        // Each handler below follows the same rule for its own bit.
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
            // The flags are read and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelMBottomBtnEnableGet = false;
        java.lang.String textViewRightSecondBtnTextGet = null;
        java.lang.String viewModelCheckTextGet = null;
        boolean viewModelMUnfoldSelectAllGet = false;
        java.lang.String textViewRightFirstBtnTextGet = null;
        com.taldabex.property.point.viewmodel.PointUnfoldOrderListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMBottomBtnEnable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightSecondBtnText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCheckText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMUnfoldSelectAll = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightFirstBtnText = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: after mBottomBtnEnable.set(false), dirtyFlags is 0x1. 0x1 & 0x61 is
            // non-zero, but it is zero against 0x62, 0x64, 0x68 and 0x70. So only this read and
            // the setEnabled block below run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mBottomBtnEnable
                        viewModelMBottomBtnEnable = viewModel.getMBottomBtnEnable();
                    }
                    // Moves listener slot 0 onto the current field and drops the old one. With a
                    // null view model the field is null, so the slot ends up listening to nothing.
                    updateRegistration(0, viewModelMBottomBtnEnable);


                    if (viewModelMBottomBtnEnable != null) {
                        // read viewModel.mBottomBtnEnable.get()
                        viewModelMBottomBtnEnableGet = safeUnbox(viewModelMBottomBtnEnable.get());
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
                        textViewRightSecondBtnTextGet = viewModelRightSecondBtnText.get();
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
                    // Slot 3 follows the select-all field. Its value drives the checkbox below.
                    updateRegistration(3, viewModelMUnfoldSelectAll);


                    if (viewModelMUnfoldSelectAll != null) {
                        // read viewModel.mUnfoldSelectAll.get()
                        viewModelMUnfoldSelectAllGet = safeUnbox(viewModelMUnfoldSelectAll.get());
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
                        textViewRightFirstBtnTextGet = viewModelRightFirstBtnText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // checkText goes to the TextView in slot 4. When the view model or field is null, the
            // text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCheckTextGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // This runs only on full invalidation. The layout manager helper is called with 0, and
            // the three click listeners are attached. None of this depends on the view model,
            // because the clicks read mViewModel when they happen.
            app.binding2.BindingAdapters.bindLayoutManager(this.recyclerViewList, 0);
            this.unfoldAllLy.setOnClickListener(mCallback1);
            this.unfoldRightFirst.setOnClickListener(mCallback3);
            this.unfoldRightSecond.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The checkbox reflects mUnfoldSelectAll. A user tap is not written back here; it only
            // reaches the view model through the row's click command.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.unfoldAllCb, viewModelMUnfoldSelectAllGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // One boolean enables or disables both bottom buttons together.
            this.unfoldRightFirst.setEnabled(viewModelMBottomBtnEnableGet);
            this.unfoldRightSecond.setEnabled(viewModelMBottomBtnEnableGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The two buttons take their labels from separate fields, rightFirstBtnText and
            // rightSecondBtnText, each guarded by its own bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unfoldRightFirst, textViewRightFirstBtnTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unfoldRightSecond, textViewRightSecondBtnTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onSelectClick != null
        boolean viewModelOnSelectClickJavaLangObjectNull = false;
        // viewModel.onRightBtnSecondClick != null
        boolean viewModelOnRightBtnSecondClickJavaLangObjectNull = false;
        // viewModel.onRightBtnSecondClick
        app.command.Command viewModelOnRightBtnSecondClick = null;
        // viewModel.onRightBtnFirstClick != null
        boolean viewModelOnRightBtnFirstClickJavaLangObjectNull = false;
        // viewModel.onSelectClick
        app.command.Command viewModelOnSelectClick = null;
        // viewModel.onRightBtnFirstClick
        app.command.Command viewModelOnRightBtnFirstClick = null;
        // viewModel
        com.taldabex.property.point.viewmodel.PointUnfoldOrderListViewModel viewModel = mViewModel;



        // sourceId chooses the command. 1 (the select-all row) calls onSelectClick, 2 (the second
        // button) calls onRightBtnSecondClick, and 3 (the first button) calls
        // onRightBtnFirstClick. The clicked View is passed to executeWithParam. A null view model
        // or a null command makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.onSelectClick
                    viewModelOnSelectClick = viewModel.getOnSelectClick();
                    // viewModel.onSelectClick != null
                    viewModelOnSelectClickJavaLangObjectNull = (viewModelOnSelectClick) != (null);
                    if (viewModelOnSelectClickJavaLangObjectNull) {

                        viewModelOnSelectClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.onRightBtnSecondClick
                    viewModelOnRightBtnSecondClick = viewModel.getOnRightBtnSecondClick();
                    // viewModel.onRightBtnSecondClick != null
                    viewModelOnRightBtnSecondClickJavaLangObjectNull = (viewModelOnRightBtnSecondClick) != (null);
                    if (viewModelOnRightBtnSecondClickJavaLangObjectNull) {

                        viewModelOnRightBtnSecondClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.onRightBtnFirstClick
                    viewModelOnRightBtnFirstClick = viewModel.getOnRightBtnFirstClick();
                    // viewModel.onRightBtnFirstClick != null
                    viewModelOnRightBtnFirstClickJavaLangObjectNull = (viewModelOnRightBtnFirstClick) != (null);
                    if (viewModelOnRightBtnFirstClickJavaLangObjectNull) {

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
