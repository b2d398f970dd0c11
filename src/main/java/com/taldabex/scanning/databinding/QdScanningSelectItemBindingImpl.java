/*
 * Binds a search box, a clickable search text and a list inside a LinearLayout to a
 * SelectItemViewModel using dirty bits: setViewModel sets 0x2, a change of the view model's
 * clearVisibility observable sets 0x1, and invalidateAll sets 0x4. Each of these requests a
 * rebind. executeBindings later takes and clears the bits under the object lock and refreshes only
 * the views whose mask matches. The text watcher, editor-action listener and adapter follow the
 * view model, while the layout manager and click listener are set only on the full pass. The click
 * callback hands the clicked view to the view model's click command.
 */
package com.taldabex.scanning.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldabex.scanning.R;

import app.scan.KeyCodes;

public class QdScanningSelectItemBindingImpl extends QdScanningSelectItemBinding implements app.scan.listener.ClickWrapper.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no expressions are placed by id: top_search_layout goes to slot 4 and
        // iv_search_icon to slot 5 of the array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_search_layout, 4);
        sViewsWithIds.put(R.id.iv_search_icon, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Built once in the constructor with this binding as its callback, then attached to searchText
     * on the full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    /**
     * The watcher currently attached to searchEdit, kept so the next pass can remove it before
     * adding the view model's current one.
     */
    @Nullable
    private android.text.TextWatcher boundTextWatcher;

    /**
     * Pending work as bits: 0x1 clearVisibility, 0x2 view model, 0x4 full pass. The constructor's
     * invalidateAll replaces the initial -1 with 0x4.
     */
    private long dirtyFlags = -1L;

    public QdScanningSelectItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are 0 root LinearLayout, 1 search edit, 2 search text, 3 list, then the
        // two id-mapped views at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private QdScanningSelectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the clearVisibility field that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (com.taldabex.qdui.widget.QDClearEditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.searchEdit.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.searchText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new app.scan.listener.ClickWrapper(this, 1);
        // Schedules the first pass with every branch selected.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, because 0x4 alone already falls inside every mask
                // executeBindings tests (0x7, 0x6 and 0x4).
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (KeyCodes.CODE_88 == variableId) {
            setViewModel((com.taldabex.scanning.viewmodel.SelectItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.taldabex.scanning.viewmodel.SelectItemViewModel SelectItemVM) {
        // The model is stored before the flag is raised; the old clearVisibility registration is
        // swapped for the new one on the next pass through updateRegistration.
        this.mViewModel = SelectItemVM;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(KeyCodes.CODE_88);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one in use, so any other local field id reports no change.
        switch (localFieldId) {
            case 0 :
                return onSearchVisibleChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onSearchVisibleChanged(androidx.databinding.ObservableField<java.lang.Integer> SelectItemVMSearchVisible, int fieldId) {
        // Only a change id equal to KeyCodes.CODE_0 marks bit 0x1 and returns true; any other id
        // returns false and schedules nothing.
        if (fieldId == KeyCodes.CODE_0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, so bits raised while views are being updated
        // survive into the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer viewModelClearVisibility = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelClearVisibilityObservableField = null;
        int viewModelClearVisibilityGet = 0;
        android.text.TextWatcher viewModelTextWatcher = null;
        com.taldabex.scanning.adapter.SelectItemAdapter viewModelAdapter = null;
        com.taldabex.scanning.viewmodel.SelectItemViewModel viewModel = this.mViewModel;
        android.widget.TextView.OnEditorActionListener viewModelActionListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The view model's watcher, adapter and action listener are read only when the model
            // changed or on a full pass; otherwise these locals stay null and are not applied.
            if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getTextWatcher()
                            viewModelTextWatcher = viewModel.getTextWatcher();
                            // read viewModel.getAdapter()
                            viewModelAdapter = viewModel.getAdapter();
                            // read viewModel.getActionListener()
                            viewModelActionListener = viewModel.getActionListener();
                        }
            }


                    if (viewModel != null) {
                        // read viewModel.getClearVisibility()
                        viewModelClearVisibilityObservableField = viewModel.getClearVisibility();
                    }
                    // Runs on any flagged pass. A new view model moves the slot 0 listener to its
                    // field, and a null field leaves slot 0 unobserved.
                    updateRegistration(0, viewModelClearVisibilityObservableField);


                    if (viewModelClearVisibilityObservableField != null) {
                        // read viewModel.clearVisibility.get()
                        viewModelClearVisibility = viewModelClearVisibilityObservableField.get();
                    }


                    // read safeUnbox(viewModel.clearVisibility.get())
                    viewModelClearVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelClearVisibility);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The previous watcher is detached first, so searchEdit never holds two watchers from
            // this binding when the view model changes.
            if (boundTextWatcher != null) {
                this.searchEdit.removeTextChangedListener(boundTextWatcher);
            }
            boundTextWatcher = viewModelTextWatcher;
            if (viewModelTextWatcher != null) {
                this.searchEdit.addTextChangedListener(viewModelTextWatcher);
            }
            // These two receive null when the view model is null.
            app.scan.binding.BindingAdapters.bindEditorActionListener(this.searchEdit, viewModelActionListener);
            app.binding2.BindingAdapters.bindAdapter(this.recyclerView, viewModelAdapter);
        }
        // Neither value depends on the view model, so they are applied only on the full pass.
        if ((dirtyFlags & 0x4L) != 0) {

            app.binding2.BindingAdapters.bindLayoutManager(this.recyclerView, 0);
            this.searchText.setOnClickListener(clickListener);
        }
        // Example: only clearVisibility changed, so dirtyFlags is 0x1. Both 0x1 & 0x6 and 0x1 &
        // 0x4 are 0, so this setVisibility is the only view update.
        if ((dirtyFlags & 0x7L) != 0) {

            this.searchText.setVisibility(viewModelClearVisibilityGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.taldabex.scanning.viewmodel.SelectItemViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getClickHandler()
        app.command.Command<android.view.View> viewModelClickHandler = null;



        // A click with no view model, or with a view model whose getClickHandler returns null,
        // does nothing. Otherwise the clicked view is passed to executeWithParam. sourceId is
        // never read.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelClickHandler = viewModel.getClickHandler();

            viewModelJavaLangObjectNull = (viewModelClickHandler) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelClickHandler.executeWithParam(callbackArg_0);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.clearVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
