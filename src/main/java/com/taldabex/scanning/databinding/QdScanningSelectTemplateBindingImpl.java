/*
 * Binds a search box, a clickable search text, a list and an included empty-state layout inside a
 * RelativeLayout to a SelectTemplateViewModel. Four dirty bits drive the refresh: 0x1 for the
 * clearVisibility observable, 0x2 for emptyVisibility, 0x4 for a new view model and 0x8 for a full
 * pass. executeBindings takes and clears these bits under the lock, then updates views by mask.
 * The included empty binding is invalidated with this one, counts toward hasPendingBindings, gets
 * the same lifecycle owner and is executed at the end of every pass. The click callback hands the
 * clicked view to the view model's click command.
 */
package com.taldabex.scanning.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldabex.scanning.R;

import app.scan.KeyCodes;

public class QdScanningSelectTemplateBindingImpl extends QdScanningSelectTemplateBinding implements app.scan.listener.ClickWrapper.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all. The root in slot 0 includes qd_scanning_include_empty, whose binding
        // is placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"qd_scanning_include_empty"},
            new int[] {4},
            new int[] {com.taldabex.scanning.R.layout.qd_scanning_include_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no expressions are placed by id into slots 5 and 6.
        sViewsWithIds.put(R.id.top_search_layout, 5);
        sViewsWithIds.put(R.id.iv_search_icon, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @Nullable
    private final com.taldabex.scanning.databinding.QdScanningIncludeEmptyBinding emptyBinding;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    /**
     * Bits 0x1 clearVisibility, 0x2 emptyVisibility, 0x4 view model, 0x8 full pass. The
     * constructor's invalidateAll replaces the initial -1 with 0x8.
     */
    private long dirtyFlags = -1L;

    public QdScanningSelectTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots are 0 root RelativeLayout, 1 etSearch, 2 tvSearch, 3 rlvContent, 4 included
        // binding, 5 topSearchLayout, 6 ivSearchIcon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private QdScanningSelectTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 holds clearVisibility and 1 holds emptyVisibility.
        super(bindingComponent, root, 2
            , (com.taldabex.qdui.widget.QDClearEditText) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.etSearch.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyBinding = (com.taldabex.scanning.databinding.QdScanningIncludeEmptyBinding) bindings[4];
        // Registers the included binding as contained in this one.
        setContainedBinding(this.emptyBinding);
        this.rlvContent.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new app.scan.listener.ClickWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 falls inside every mask executeBindings tests (0xf, 0xd, 0xc, 0xe, 0x8), so
                // one pass refreshes every view. The included binding is invalidated as well.
                dirtyFlags = 0x8L;
        }
        emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts here even when this binding's own flags are
        // all clear.
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only KeyCodes.CODE_89 is accepted and any other id returns false; a value of the wrong
        // type fails the cast with ClassCastException.
        if (KeyCodes.CODE_89 == variableId) {
            setViewModel((com.taldabex.scanning.viewmodel.SelectTemplateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.taldabex.scanning.viewmodel.SelectTemplateViewModel SelectTemplateVM) {
        this.viewModel = SelectTemplateVM;
        synchronized(this) {
            // Bit 0x4 selects the clearVisibility, emptyVisibility and listener branches on the
            // next pass, which also re-registers both observable slots against the new model.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(KeyCodes.CODE_89);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onSearchVisibleChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onEmptyVisibleChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onSearchVisibleChanged(androidx.databinding.ObservableField<java.lang.Integer> SelectTemplateVMSearchVisible, int fieldId) {
        // Only change id KeyCodes.CODE_0 marks bit 0x1; any other id returns false.
        if (fieldId == KeyCodes.CODE_0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmptyVisibleChanged(androidx.databinding.ObservableField<java.lang.Integer> SelectTemplateVMEmptyVisible, int fieldId) {
        // Only change id KeyCodes.CODE_0 marks bit 0x2; any other id returns false.
        if (fieldId == KeyCodes.CODE_0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps bits raised during the update for the next
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer viewModelEmptyVisibility = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelClearVisibilityObservableField = null;
        int viewModelClearVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelEmptyVisibilityObservableField = null;
        android.text.TextWatcher viewModelTextWatcher = null;
        com.taldabex.scanning.adapter.SelectTemplateAdapter viewModelAdapter = null;
        com.taldabex.scanning.viewmodel.SelectTemplateViewModel viewModel = this.viewModel;
        android.widget.TextView.OnEditorActionListener viewModelActionListener = null;
        java.lang.Integer viewModelClearVisibility = null;
        int viewModelEmptyVisibilityGet = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8. clearVisibility is reread when it changed, when the model
            // changed or on a full pass, but not when only emptyVisibility changed.
            if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getClearVisibility()
                            viewModelClearVisibilityObservableField = viewModel.getClearVisibility();
                        }
                        // A null field leaves slot 0 unobserved; a new model moves the listener to
                        // its field.
                        updateRegistration(0, viewModelClearVisibilityObservableField);


                        if (viewModelClearVisibilityObservableField != null) {
                            // read viewModel.clearVisibility.get()
                            viewModelClearVisibility = viewModelClearVisibilityObservableField.get();
                        }


                        // read safeUnbox(viewModel.clearVisibility.get())
                        viewModelClearVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelClearVisibility);
            }
            // 0xc is 0x4 | 0x8, so the watcher, action listener and adapter are read only for a
            // new model or a full pass.
            if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getTextWatcher()
                            viewModelTextWatcher = viewModel.getTextWatcher();
                            // read viewModel.getActionListener()
                            viewModelActionListener = viewModel.getActionListener();
                            // read viewModel.getAdapter()
                            viewModelAdapter = viewModel.getAdapter();
                        }
            }
            // 0xe is 0x2 | 0x4 | 0x8, so emptyVisibility is skipped when only clearVisibility
            // changed.
            if ((dirtyFlags & 0xeL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.getEmptyVisibility()
                            viewModelEmptyVisibilityObservableField = viewModel.getEmptyVisibility();
                        }
                        updateRegistration(1, viewModelEmptyVisibilityObservableField);


                        if (viewModelEmptyVisibilityObservableField != null) {
                            // read viewModel.emptyVisibility.get()
                            viewModelEmptyVisibility = viewModelEmptyVisibilityObservableField.get();
                        }


                        // read safeUnbox(viewModel.emptyVisibility.get())
                        viewModelEmptyVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyVisibility);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs for a new model or a full pass. All three values are null when the view model
            // is null.
            this.etSearch.addTextChangedListener(viewModelTextWatcher);
            app.scan.binding.BindingAdapters.bindEditorActionListener(this.etSearch, viewModelActionListener);
            app.binding2.BindingAdapters.bindAdapter(this.rlvContent, viewModelAdapter);
        }
        // Example: only emptyVisibility changed, so dirtyFlags is 0x2. Both 0x2 & 0xd and 0x2 &
        // 0xc are 0, so this is the only view update of the pass.
        if ((dirtyFlags & 0xeL) != 0) {

            // The visibility is applied to the included layout's root view rather than to a view
            // of this layout.
            this.emptyBinding.getRoot().setVisibility(viewModelEmptyVisibilityGet);
        }
        // Neither the layout manager nor the click listener depends on the view model, so both are
        // set only on the full pass.
        if ((dirtyFlags & 0x8L) != 0) {

            app.binding2.BindingAdapters.bindLayoutManager(this.rlvContent, 0);
            this.tvSearch.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.tvSearch.setVisibility(viewModelClearVisibilityGet);
        }
        // Runs on every pass, so the included binding gets its own update even when none of this
        // binding's bits were set.
        executeBindingsOn(emptyBinding);
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same owner, so its lifecycle-aware observation follows
        // this binding's owner.
        emptyBinding.setLifecycleOwner(lifecycleOwner);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.taldabex.scanning.viewmodel.SelectTemplateViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getClickListener()
        app.command.Command<android.view.View> viewModelClickListener = null;



        // A click with no view model, or with a view model whose getClickListener returns null,
        // does nothing. Otherwise the clicked view goes to executeWithParam, and sourceId is never
        // read.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelClickListener = viewModel.getClickListener();

            viewModelJavaLangObjectNull = (viewModelClickListener) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelClickListener.executeWithParam(callbackArg_0);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.clearVisibility
        flag 1 (0x2L): viewModel.emptyVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
