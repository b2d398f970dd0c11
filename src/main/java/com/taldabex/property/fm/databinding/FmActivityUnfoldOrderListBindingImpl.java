/*
 * Binds the unfold-order-list screen's views to an FMUnfoldOrderListViewModel. Five observable
 * fields on the view model drive a label's text, the select-all checkbox, and the text and enabled
 * state of two round buttons, while three clickable views forward taps to the view model's
 * commands. Pending work is kept as bits in mDirtyFlags: 0x1 to 0x10 for the five observable
 * fields, 0x20 for a new view model and 0x40 for a full invalidation. requestRebind schedules
 * executeBindings, which takes and clears those bits, refreshes only the views whose masks they
 * hit, and re-registers listeners on the current fields so their later changes come back through
 * onFieldChange. Clicks reach _internalCallbackOnClick carrying the id given to each
 * OnClickListener at construction.
 */
package com.taldabex.property.fm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.fm.BR;
import com.taldabex.property.fm.R;
import com.taldabex.property.fm.generated.callback.OnClickListener;

import framework.base.customview.bindingadapter.RecyclerViewBindingAdapter;
import app.command.Command;

public class FmActivityUnfoldOrderListBindingImpl extends FmActivityUnfoldOrderListBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry an id but no binding expression; the number is the slot mapBindings
        // gives each one, so unfold_bottom_ly lands in slot 7 and top_divider_line in slot 8, and
        // the constructor passes both on to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.unfold_bottom_ly, 7);
        sViewsWithIds.put(R.id.top_divider_line, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The root layout above (slot 0) and this label (slot 4) have binding expressions but no id,
     * so they are kept here rather than in the base class; the label shows the view model's
     * checkText.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each callback forwards to _internalCallbackOnClick with its own id: mCallback10 is id 1 for
     * the select-all row, mCallback11 is id 2 for the second right button, and mCallback12 is id 3
     * for the first right button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree under root and fills a 9-slot array: slots 0 to 6 hold
     * views with expressions and slots 7 and 8 hold the id-only views listed above.
     */
    public FmActivityUnfoldOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FmActivityUnfoldOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable-field slots, 0 to 4, that updateRegistration and
        // onFieldChange use; the remaining arguments are the views the base class exposes.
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
        // The tags on these views only let mapBindings find them, so they are cleared once the
        // views are in hand; setRootTag then records this binding on the root view.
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
        mCallback11 = new OnClickListener(this, 2);
        mCallback12 = new OnClickListener(this, 3);
        mCallback10 = new OnClickListener(this, 1);
        // Replaces the all-ones start value with the full-invalidation bit, so the first pass
        // reads every field and also installs the listeners and layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No observable and no setter sets 0x40, and every apply mask in executeBindings
                // contains it, so this forces every view to refresh; plain assignment is enough
                // because a full pass covers any bits already pending.
                mDirtyFlags = 0x40L;
        }
        // requestRebind schedules the binding pass rather than running executeBindings here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; for any other id nothing changes and false is returned,
        // and an object of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.taldabex.property.fm.viewmodel.FMUnfoldOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.taldabex.property.fm.viewmodel.FMUnfoldOrderListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 marks the view model itself as replaced; every field mask in executeBindings
            // (0x61, 0x62, 0x64, 0x68, 0x70) includes it, so all five fields are re-read from the
            // new model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 bottom-button
        // enable, 1 second button text, 2 check text, 3 select-all, 4 first button text. True asks
        // for a rebind, and an unknown slot returns false.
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
        // Only a whole-value notification (BR._all) marks the field dirty and returns true; other
        // property ids leave the flags alone. The four handlers below follow the same rule, each
        // with its own bit.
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
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or a field is null: false for both flags and
        // null for the texts, so the buttons end up disabled, the checkbox unchecked and the texts
        // empty.
        boolean ViewModelMUnfoldSelectAllGet = false;
        boolean ViewModelMBottomBtnEnableGet = false;
        androidx.databinding.ObservableField<java.lang.String> ViewModelRightSecondBtnText = null;
        java.lang.String ViewModelRightFirstBtnTextGet = null;
        java.lang.String ViewModelRightSecondBtnTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMBottomBtnEnable = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMUnfoldSelectAll = null;
        java.lang.String ViewModelCheckTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelRightFirstBtnText = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelCheckText = null;
        com.taldabex.property.fm.viewmodel.FMUnfoldOrderListViewModel ViewModel = mViewModel;

        // 0x7f covers every bit, so the reads are skipped only when nothing at all is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40 | 0x20 | 0x1, so mBottomBtnEnable is re-read on a full pass, on a new
            // view model, or when that field reports a change. The next four blocks repeat the
            // pattern with bits 0x2, 0x4, 0x8 and 0x10.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.mBottomBtnEnable
                        ViewModelMBottomBtnEnable = ViewModel.getMBottomBtnEnable();
                    }
                    // Registration runs even when the field is null, keeping slot 0's listener on
                    // whatever field the current view model returns so its changes reach
                    // onFieldChange case 0.
                    updateRegistration(0, ViewModelMBottomBtnEnable);


                    // safeUnbox turns a null Boolean into false instead of throwing on unboxing.
                    if (ViewModelMBottomBtnEnable != null) {
                        // read ViewModel.mBottomBtnEnable.get()
                        ViewModelMBottomBtnEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelMBottomBtnEnable.get());
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.rightSecondBtnText
                        ViewModelRightSecondBtnText = ViewModel.getRightSecondBtnText();
                    }
                    updateRegistration(1, ViewModelRightSecondBtnText);


                    if (ViewModelRightSecondBtnText != null) {
                        // read ViewModel.rightSecondBtnText.get()
                        ViewModelRightSecondBtnTextGet = ViewModelRightSecondBtnText.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.checkText
                        ViewModelCheckText = ViewModel.getCheckText();
                    }
                    updateRegistration(2, ViewModelCheckText);


                    if (ViewModelCheckText != null) {
                        // read ViewModel.checkText.get()
                        ViewModelCheckTextGet = ViewModelCheckText.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.mUnfoldSelectAll
                        ViewModelMUnfoldSelectAll = ViewModel.getMUnfoldSelectAll();
                    }
                    updateRegistration(3, ViewModelMUnfoldSelectAll);


                    if (ViewModelMUnfoldSelectAll != null) {
                        // read ViewModel.mUnfoldSelectAll.get()
                        ViewModelMUnfoldSelectAllGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelMUnfoldSelectAll.get());
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.rightFirstBtnText
                        ViewModelRightFirstBtnText = ViewModel.getRightFirstBtnText();
                    }
                    updateRegistration(4, ViewModelRightFirstBtnText);


                    if (ViewModelRightFirstBtnText != null) {
                        // read ViewModel.rightFirstBtnText.get()
                        ViewModelRightFirstBtnTextGet = ViewModelRightFirstBtnText.get();
                    }
            }
        }
        // apply the values to the views
        if ((dirtyFlags & 0x64L) != 0) {

            // Uses the same mask as the read block, so the label changes only when checkText or
            // the view model changed, or on a full pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ViewModelCheckTextGet);
        }
        // The layout manager and click listeners depend on no observable value, so they are
        // applied only when the 0x40 bit is set, as on the first pass after construction.
        if ((dirtyFlags & 0x40L) != 0) {

            RecyclerViewBindingAdapter.bindLayoutManager(this.recyclerViewList, 0);
            // The select-all row gets id 1 (onSelectClick), the first right button id 3
            // (onRightBtnFirstClick), and the second right button id 2 (onRightBtnSecondClick).
            this.unfoldAllLy.setOnClickListener(mCallback10);
            this.unfoldRightFirst.setOnClickListener(mCallback12);
            this.unfoldRightSecond.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The checkbox follows mUnfoldSelectAll, which is false when the field or view model
            // is null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.unfoldAllCb, ViewModelMUnfoldSelectAllGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // One flag enables or disables both right buttons together.
            this.unfoldRightFirst.setEnabled(ViewModelMBottomBtnEnableGet);
            this.unfoldRightSecond.setEnabled(ViewModelMBottomBtnEnableGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unfoldRightFirst, ViewModelRightFirstBtnTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unfoldRightSecond, ViewModelRightSecondBtnTextGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.taldabex.property.fm.viewmodel.FMUnfoldOrderListViewModel viewModel = mViewModel;

        // sourceId is the id given to the OnClickListener, and the clicked view becomes the
        // command parameter. A null view model or a null command drops the click, and an id
        // outside 1 to 3 does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    Command viewModelOnSelectClick = viewModel.getOnSelectClick();
                    if (viewModelOnSelectClick != null) {
                        viewModelOnSelectClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    Command viewModelOnRightBtnSecondClick = viewModel.getOnRightBtnSecondClick();
                    if (viewModelOnRightBtnSecondClick != null) {
                        viewModelOnRightBtnSecondClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    Command viewModelOnRightBtnFirstClick = viewModel.getOnRightBtnFirstClick();
                    if (viewModelOnRightBtnFirstClick != null) {
                        viewModelOnRightBtnFirstClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
}
