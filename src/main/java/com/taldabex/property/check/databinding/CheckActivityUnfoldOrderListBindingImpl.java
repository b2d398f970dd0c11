/*
 * Binds a CheckUnfoldOrderListViewModel to a layout made of a select-all row (checkbox and text),
 * a RecyclerView and two round buttons. Each of the view model's five observable fields owns one
 * bit in mDirtyFlags. Change callbacks set that bit, and executeBindings takes and clears all
 * flags under the lock. It then rereads, re-registers and pushes to the views only those fields
 * whose bits are set. Bit 0x20 (new view model) and bit 0x40 (invalidateAll) are part of every
 * field mask, so either one refreshes every view. Clicks on the select-all row and on both buttons
 * come back through _internalCallbackOnClick, which runs the matching Command on the current view
 * model.
 */
package com.taldabex.property.check.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.check.BR;
import com.taldabex.property.check.R;
import com.taldabex.property.check.generated.callback.OnClickListener;

public class CheckActivityUnfoldOrderListBindingImpl extends CheckActivityUnfoldOrderListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression are found by id rather than by tag, and are
        // placed in slots 7 and 8 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.unfold_bottom_ly, 7);
        sViewsWithIds.put(R.id.top_divider_line, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView checkTextView;
    @Nullable
    private final android.view.View.OnClickListener selectClickListener;
    @Nullable
    private final android.view.View.OnClickListener rightFirstClickListener;
    @Nullable
    private final android.view.View.OnClickListener rightSecondClickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x40.
     */
    private long mDirtyFlags = -1L;
    public CheckActivityUnfoldOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 9-slot array: tagged views go in slots
        // 0–6, and the views listed in sViewsWithIds go in slots 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CheckActivityUnfoldOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable slots, matching localFieldId cases 0–4 in onFieldChange
        // and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.taldabex.qdui.roundwidget.QDRoundButton) bindings[6]
            , (com.taldabex.qdui.roundwidget.QDRoundButton) bindings[5]
            );
        // Slots 0 and 4 have no public field in the base class, so they are kept here; each mapped
        // view's tag is reset to null once the view has been located.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkTextView = (android.widget.TextView) bindings[4];
        this.checkTextView.setTag(null);
        this.recyclerViewList.setTag(null);
        this.unfoldAllCb.setTag(null);
        this.unfoldAllLy.setTag(null);
        this.unfoldRightFirst.setTag(null);
        this.unfoldRightSecond.setTag(null);
        setRootTag(root);
        // listeners
        selectClickListener = new OnClickListener(this, 1);
        rightFirstClickListener = new OnClickListener(this, 3);
        rightSecondClickListener = new OnClickListener(this, 2);
        // Queues the first pass with 0x40 set, so the layout manager and click listeners are
        // applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, discarding other pending bits; 0x40 alone still
                // triggers every read and write block, because each mask (0x61, 0x62, 0x64, 0x68,
                // 0x70) contains it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet consumed by executeBindings counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; for any other id nothing is stored and false is returned.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.taldabex.property.check.viewmodel.CheckUnfoldOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.taldabex.property.check.viewmodel.CheckUnfoldOrderListViewModel ViewModel) {
        // The field is stored before bit 0x20 is set. Because 0x20 is in every read mask, the next
        // pass rereads all five observables from the new model and moves each registration slot
        // onto them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each handler sets bit 1 <<
        // slot; for example, slot 3 (mUnfoldSelectAll) sets 0x8.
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
        // Only a whole-value change (BR._all) marks the field dirty; returning true tells the base
        // class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as above, using slot 1 and bit 0x2.
     */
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
    /**
     * Slot 4 uses bit 0x10, the highest field bit; bit 0x20 belongs to the view model itself.
     */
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
        // The flags are copied and zeroed inside the lock, so a change that arrives during this
        // pass sets a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or a field is null: false for the booleans and
        // null for the texts.
        boolean viewModelMUnfoldSelectAllGet = false;
        java.lang.String viewModelCheckTextGet = null;
        boolean viewModelMBottomBtnEnableGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightSecondBtnText = null;
        java.lang.String viewModelRightSecondBtnTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCheckText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMUnfoldSelectAll = null;
        com.taldabex.property.check.viewmodel.CheckUnfoldOrderListViewModel viewModel = mViewModel;
        java.lang.String viewModelRightFirstBtnTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightFirstBtnText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMBottomBtnEnable = null;

        // 0x7f covers bits 0–6; with none of them set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is bit 0 plus 0x20 plus 0x40. For example, after setViewModel, dirtyFlags is
            // 0x20, and 0x20 & 0x61 is nonzero, so mBottomBtnEnable is reread.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mBottomBtnEnable
                        viewModelMBottomBtnEnable = viewModel.getMBottomBtnEnable();
                    }
                    // This runs even when the field is null, so slot 0 stops observing a field
                    // belonging to a previous view model.
                    updateRegistration(0, viewModelMBottomBtnEnable);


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
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            // Each write uses the same mask as its read, so a view is updated only when its value
            // was just reread.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkTextView, viewModelCheckTextGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // This block runs only when bit 0x40 is set, meaning after invalidateAll; setViewModel
            // alone does not reattach the listeners or the layout manager.
            app.binding2.BindingAdapters.bindLayoutManager(this.recyclerViewList, 0);
            // The listeners are created once in the constructor and read mViewModel at click time,
            // so they keep working after the view model is replaced.
            this.unfoldAllLy.setOnClickListener(selectClickListener);
            this.unfoldRightFirst.setOnClickListener(rightFirstClickListener);
            this.unfoldRightSecond.setOnClickListener(rightSecondClickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.unfoldAllCb, viewModelMUnfoldSelectAllGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Both right buttons share the single mBottomBtnEnable value.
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
    /**
     * mViewModel is copied to a local once, so the null check and the Command lookup see the same
     * instance. A null view model or a null Command makes the click do nothing; otherwise the
     * clicked view is passed to executeWithParam.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.getOnRightBtnFirstClick()
        app.command.Command viewModelOnRightBtnFirstClick = null;
        // viewModel
        com.taldabex.property.check.viewmodel.CheckUnfoldOrderListViewModel viewModel = mViewModel;
        // viewModel.getOnRightBtnSecondClick()
        app.command.Command viewModelOnRightBtnSecondClick = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_2 = false;
        // viewModel.getOnSelectClick()
        app.command.Command viewModelOnSelectClick = null;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull_2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_2) {


                    viewModelOnSelectClick = viewModel.getOnSelectClick();

                    boolean viewModelOnSelectClickJavaLangObjectNull = false;
                    viewModelOnSelectClickJavaLangObjectNull = (viewModelOnSelectClick) != (null);
                    if (viewModelOnSelectClickJavaLangObjectNull) {




                        viewModelOnSelectClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            // Source 3 is the first right button and source 2 the second, matching the ids given
            // in the constructor.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {


                    viewModelOnRightBtnFirstClick = viewModel.getOnRightBtnFirstClick();

                    boolean viewModelOnRightBtnFirstClickJavaLangObjectNull = false;
                    viewModelOnRightBtnFirstClickJavaLangObjectNull = (viewModelOnRightBtnFirstClick) != (null);
                    if (viewModelOnRightBtnFirstClickJavaLangObjectNull) {




                        viewModelOnRightBtnFirstClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelOnRightBtnSecondClick = viewModel.getOnRightBtnSecondClick();

                    boolean viewModelOnRightBtnSecondClickJavaLangObjectNull = false;
                    viewModelOnRightBtnSecondClickJavaLangObjectNull = (viewModelOnRightBtnSecondClick) != (null);
                    if (viewModelOnRightBtnSecondClickJavaLangObjectNull) {




                        viewModelOnRightBtnSecondClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
        }
    }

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
