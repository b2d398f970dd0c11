/*
 * Connects the select-department screen to an OrderDepartmentViewModel: it maps the layout's
 * views, watches two observable fields on the view model, and pushes their values into the views.
 * Changes are recorded as bits in mDirtyFlags by setViewModel, invalidateAll and onFieldChange,
 * each of which requests a rebind; executeBindings later takes those bits and refreshes only the
 * views whose inputs changed. Four click listeners are ClickDelegate instances carrying ids 1 to
 * 4, and each click returns to _internalCallbackOnClick, which forwards the clicked view to the
 * view model's onBtnClick command. All reads and writes of mDirtyFlags happen under a lock on this
 * object.
 */
package com.taldabex.commonlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.R;
import com.taldabex.commonlib.order.viewmodel.OrderDepartmentViewModel;

import app.command.Command;
import app.commonlib.StatusCodes;
import app.binding2.BindingAdapters;
import app.click2.ClickDelegate;

/**
 * Implementing ClickCallback lets each ClickDelegate call back into _internalCallbackOnClick with
 * the source id it was built with.
 */
public class CommonActivitySelectDepartmentBindingImpl extends CommonActivitySelectDepartmentBinding implements ClickDelegate.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The value is the slot in the bindings array that mapBindings fills for that view id;
        // slots 8 to 11 are found by id, while slots 0 to 7 are the views the constructor reads by
        // index and whose tags it then clears.
        sViewsWithIds.put(R.id.empty_layout, 8);
        sViewsWithIds.put(R.id.rl_title_top, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.rl_bottom_btn, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootContainer;
    @NonNull
    private final android.widget.FrameLayout emptyLayoutContainer;
    @NonNull
    private final android.widget.TextView selectCountText;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback3;

    private long mDirtyFlags = -1L;
    public CommonActivitySelectDepartmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots, indexes 0 to 11, matching the highest slot assigned above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CommonActivitySelectDepartmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: slot 0 for the view model's selectCountText and
        // slot 1 for emptyLayoutVisible, the same ids used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.taldabex.qdui.roundwidget.QDRoundRelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Tags are cleared after mapBindings has located these views, so each view's tag is left
        // free for other uses.
        this.btnSave.setTag(null);
        this.ivBack.setTag(null);
        this.ivClose.setTag(null);
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.emptyLayoutContainer = (android.widget.FrameLayout) bindings[5];
        this.emptyLayoutContainer.setTag(null);
        this.selectCountText = (android.widget.TextView) bindings[6];
        this.selectCountText.setTag(null);
        this.rvOrgList.setTag(null);
        this.tvRightText.setTag(null);
        // Stores this binding on the root view, which is how the static bind lookup can find it
        // later.
        setRootTag(root);
        // listeners
        mCallback4 = new ClickDelegate(this, 4);
        mCallback2 = new ClickDelegate(this, 2);
        mCallback1 = new ClickDelegate(this, 1);
        mCallback3 = new ClickDelegate(this, 3);
        // Runs last so that the first binding pass sees every listener and view field already
        // assigned.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means some input changed since the last executeBindings, which
            // clears the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning 8 rather than OR-ing selects the full-rebind bit; every mask tested in
                // executeBindings (0xf, 0xd, 0xc, 0xe, 0x8) includes 0x8, so the next pass
                // refreshes every view and re-attaches the listeners.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the view model variable is known here; any other id leaves the binding
            // unchanged and reports false so the caller can tell the variable was not applied.
            if (StatusCodes.CODE_20 == variableId) {
                setViewModel((OrderDepartmentViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderDepartmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of masks 0xd, 0xc and 0xe, so the next pass re-reads
            // selectCountText, the adapter and emptyLayoutVisible from the new view model, but
            // skips the listener wiring guarded by 0x8 alone.
            mDirtyFlags |= 4L;
        }
        // Notifies observers of this binding that the view model property, under the same id
        // checked in setVariable, has changed.
        notifyPropertyChanged(StatusCodes.CODE_20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; returning true
        // marks the change as relevant so a rebind follows, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEmptyLayoutVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectCount(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectCountText, int fieldId) {
        // Only a change reported under CODE_0 marks the text dirty; changes reported under other
        // ids are ignored and return false.
        if (fieldId == StatusCodes.CODE_0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayoutVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmptyLayoutVisible, int fieldId) {
        // Same filter as onChangeSelectCount, here setting bit 0x2, which only the
        // emptyLayoutVisible and visibility branches (mask 0xe) react to.
        if (fieldId == StatusCodes.CODE_0) {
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
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a change that arrives while
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectCountTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectCountText = null;
        com.taldabex.commonlib.order.adapter.OrderDepartmentAdapter viewModelGetDepartmentAdapter = null;
        java.lang.Boolean viewModelEmptyLayoutVisibleGet = null;
        com.taldabex.commonlib.order.viewmodel.OrderDepartmentViewModel viewModel = mViewModel;
        boolean emptyLayoutVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxBooleanViewModelEmptyLayoutVisibleGetRootRvOrgList = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmptyLayoutVisible = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // Mask 0xd combines selectCountText (0x1), view model (0x4) and full rebind (0x8);
                // for example flags 0x1 pass here, 0x1 & 0xc is 0 so the adapter is not re-read,
                // and 0x1 & 0xe is 0 so visibility is skipped.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.selectCountText
                            viewModelSelectCountText = viewModel.getSelectCountText();
                        }
                        // Re-registers slot 0 against the current field, even when it is null
                        // because there is no view model, so updates from a field that is no
                        // longer bound stop arriving.
                        updateRegistration(0, viewModelSelectCountText);


                        if (viewModelSelectCountText != null) {
                            // read viewModel.selectCountText.get()
                            viewModelSelectCountTextGet = viewModelSelectCountText.get();
                        }
                }
                if ((dirtyFlags & 0xcL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.departmentAdapter
                            viewModelGetDepartmentAdapter = viewModel.getDepartmentAdapter();
                        }
                }
                // Mask 0xe combines emptyLayoutVisible (0x2), view model (0x4) and full rebind
                // (0x8).
                if ((dirtyFlags & 0xeL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.emptyLayoutVisible
                            viewModelEmptyLayoutVisible = viewModel.getEmptyLayoutVisible();
                        }
                        // Slot 1 is registered the same way as slot 0, with the field read from
                        // the current view model.
                        updateRegistration(1, viewModelEmptyLayoutVisible);


                        if (viewModelEmptyLayoutVisible != null) {
                            // read viewModel.emptyLayoutVisible.get()
                            viewModelEmptyLayoutVisibleGet = viewModelEmptyLayoutVisible.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyLayoutVisible.get())
                        emptyLayoutVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyLayoutVisibleGet);
                    // The list is shown exactly when the empty layout is hidden; with no view
                    // model or a null field value, safeUnbox gives false, so the empty layout is
                    // hidden and rvOrgList is shown.
                    androidxDatabindingViewDataBindingSafeUnboxBooleanViewModelEmptyLayoutVisibleGetRootRvOrgList = androidx.databinding.ViewDataBinding.safeUnbox(!emptyLayoutVisible);
                }
        }
        // Listeners and the layout manager are set only on a full rebind, which invalidateAll
        // requests at construction, so they are attached once rather than on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnSave.setOnClickListener(mCallback4);
            this.ivBack.setOnClickListener(mCallback1);
            this.ivClose.setOnClickListener(mCallback2);
            BindingAdapters.bindLayoutManager(this.rvOrgList, 0);
            this.tvRightText.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            BindingAdapters.bindVisible(this.emptyLayoutContainer, emptyLayoutVisible);
            // Both views are always updated together from the same value, so exactly one of the
            // empty layout and the list is visible.
            BindingAdapters.bindVisible(this.rvOrgList, androidxDatabindingViewDataBindingSafeUnboxBooleanViewModelEmptyLayoutVisibleGetRootRvOrgList);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no view model or no text value, viewModelSelectCountTextGet stays null and is
            // passed to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectCountText, viewModelSelectCountTextGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs when the view model is set or on a full rebind; with no view model the adapter
            // passed is null.
            BindingAdapters.bindAdapter(this.rvOrgList, viewModelGetDepartmentAdapter);
        }

    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All four cases do the same thing: mViewModel is read at click time, and if both it and
        // its onBtnClick command are present, the command runs with the clicked view, so the
        // handler tells the buttons apart by that view; a missing view model or command makes the
        // click do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onBtnClick != null
                boolean viewModelOnBtnClickJavaLangObjectNull = false;
                // viewModel
                com.taldabex.commonlib.order.viewmodel.OrderDepartmentViewModel viewModel = mViewModel;
                // viewModel.onBtnClick
                Command<android.view.View> viewModelOnBtnClick = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelOnBtnClick = viewModel.getOnBtnClick();

                    viewModelOnBtnClickJavaLangObjectNull = (viewModelOnBtnClick) != (null);
                    if (viewModelOnBtnClickJavaLangObjectNull) {


                        viewModelOnBtnClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onBtnClick != null
                boolean viewModelOnBtnClickJavaLangObjectNull = false;
                // viewModel
                com.taldabex.commonlib.order.viewmodel.OrderDepartmentViewModel viewModel = mViewModel;
                // viewModel.onBtnClick
                Command<android.view.View> viewModelOnBtnClick = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelOnBtnClick = viewModel.getOnBtnClick();

                    viewModelOnBtnClickJavaLangObjectNull = (viewModelOnBtnClick) != (null);
                    if (viewModelOnBtnClickJavaLangObjectNull) {


                        viewModelOnBtnClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onBtnClick != null
                boolean viewModelOnBtnClickJavaLangObjectNull = false;
                // viewModel
                com.taldabex.commonlib.order.viewmodel.OrderDepartmentViewModel viewModel = mViewModel;
                // viewModel.onBtnClick
                Command<android.view.View> viewModelOnBtnClick = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelOnBtnClick = viewModel.getOnBtnClick();

                    viewModelOnBtnClickJavaLangObjectNull = (viewModelOnBtnClick) != (null);
                    if (viewModelOnBtnClickJavaLangObjectNull) {


                        viewModelOnBtnClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onBtnClick != null
                boolean viewModelOnBtnClickJavaLangObjectNull = false;
                // viewModel
                com.taldabex.commonlib.order.viewmodel.OrderDepartmentViewModel viewModel = mViewModel;
                // viewModel.onBtnClick
                Command<android.view.View> viewModelOnBtnClick = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelOnBtnClick = viewModel.getOnBtnClick();

                    viewModelOnBtnClickJavaLangObjectNull = (viewModelOnBtnClick) != (null);
                    if (viewModelOnBtnClickJavaLangObjectNull) {


                        viewModelOnBtnClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.selectCountText
        flag 1 (0x2L): viewModel.emptyLayoutVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
