/*
 * Binds the facility-search layout's views to an FmFacilitySearchModel. The input text, clear-icon
 * visibility and empty-state visibility follow three observable fields, while the list adapter and
 * input text watcher are read straight from the model. Each source owns one bit in mDirtyFlags;
 * setViewModel, invalidateAll and the field-change handlers set bits and request a rebind.
 * executeBindings then takes a snapshot of the bits, re-reads only the values whose masks overlap
 * it, re-registers the observables it read, and pushes the results into the views.
 */
package com.taldabex.property.fm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.fm.BR;
import com.taldabex.property.fm.R;

import app.binding2.BindingAdapters;

public class FmAcFaSearchBindingImpl extends FmAcFaSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 7 hold views that bind nothing. Slots 1 to 4 are etInput, ivClear, tvCancel
        // and rlvContent, whose tags the constructor clears.
        sViewsWithIds.put(R.id.empty, 5);
        sViewsWithIds.put(R.id.rl_search, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FmAcFaSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size: the root at slot 0 plus seven child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FmAcFaSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves observable slots 0, 1 and 2, the ids later passed to updateRegistration and
        // received back as localFieldId in onFieldChange.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.etInput.setTag(null);
        this.ivClear.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlvContent.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, but every mask tested in executeBindings contains it, so a
                // full invalidation re-reads every value. It also reapplies the layout manager,
                // which nothing else triggers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.taldabex.property.fm.viewmodel.FmFacilitySearchModel) variable);
        }
        else {
            // A false result tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.taldabex.property.fm.viewmodel.FmFacilitySearchModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in every mask except the layout-manager one, so replacing the model
            // refreshes all model-derived views but leaves the layout manager alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration: 0 for etContent, 1 for
        // showSearchClear, 2 for showEmpty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEtContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowSearchClear((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEtContent(androidx.databinding.ObservableField<java.lang.String> ViewModelEtContent, int fieldId) {
        // ObservableField.set reports its change with BR._all (0), so only such reports mark bit
        // 0x1; returning true makes the framework request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSearchClear(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowSearchClear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and leads to another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowSearchClearGet = false;
        java.lang.String viewModelEtContentGet = null;
        com.taldabex.property.fm.viewmodel.FmFacilitySearchModel viewModel = mViewModel;
        com.chad.library.adapter.base.BaseQuickAdapter<com.taldabex.property.fm.bean.FmFacilityClsChildBean, com.chad.library.adapter.base.viewholder.BaseViewHolder> viewModelSearchAdapter = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowEmpty = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowSearchClear = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEtContent = null;
        java.lang.Boolean viewModelShowEmptyGet = null;
        java.lang.Boolean viewModelShowSearchClearGet = null;
        android.text.TextWatcher viewModelMEditChanged = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyGetInvert = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyGetInvert = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // The adapter and text watcher are not observable, so only a new model (0x8) or a full
            // invalidation (0x10) re-reads them.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.searchAdapter
                        viewModelSearchAdapter = viewModel.getSearchAdapter();
                        // read viewModel.mEditChanged
                        viewModelMEditChanged = viewModel.getMEditChanged();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.etContent
                            viewModelEtContent = viewModel.getEtContent();
                        }
                        // Registering on every pass moves the listener to the current model's
                        // field; when the model is null, the null registration drops the old one.
                        updateRegistration(0, viewModelEtContent);


                        if (viewModelEtContent != null) {
                            // read viewModel.etContent.get()
                            viewModelEtContentGet = viewModelEtContent.get();
                        }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showSearchClear
                            viewModelShowSearchClear = viewModel.getShowSearchClear();
                        }
                        updateRegistration(1, viewModelShowSearchClear);


                        if (viewModelShowSearchClear != null) {
                            // read viewModel.showSearchClear.get()
                            viewModelShowSearchClearGet = viewModelShowSearchClear.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSearchClear.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowSearchClearGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSearchClearGet);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showEmpty
                            viewModelShowEmpty = viewModel.getShowEmpty();
                        }
                        updateRegistration(2, viewModelShowEmpty);


                        if (viewModelShowEmpty != null) {
                            // read viewModel.showEmpty.get()
                            viewModelShowEmptyGet = viewModelShowEmpty.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showEmpty.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmptyGet);

                        // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showEmpty.get()))
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyGetInvert = !(androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyGet);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(!(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showEmpty.get())))
                        androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyGetInvert = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyGetInvert));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // Example: if only showEmpty changed, dirtyFlags is 0x4, and of the masks only this
            // one, 0x1c, overlaps it, so just these two visibilities are reapplied.
            BindingAdapters.setBindingViewVisible(this.empty, androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyGet);
            BindingAdapters.setBindingViewVisible(this.rlvContent, androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyGetInvert);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, viewModelEtContentGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs on each model replacement or full invalidation, adding the model's current
            // watcher to the EditText.
            this.etInput.addTextChangedListener(viewModelMEditChanged);
            BindingAdapters.bindAdapter(this.rlvContent, viewModelSearchAdapter);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            BindingAdapters.setBindingViewVisible(this.ivClear, androidxDatabindingViewDataBindingSafeUnboxViewModelShowSearchClearGet);
            BindingAdapters.setBindingViewVisible(this.tvCancel, androidxDatabindingViewDataBindingSafeUnboxViewModelShowSearchClearGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only under bit 0x10, so the layout manager is set on the first pass and after
            // invalidateAll, never on a model change alone.
            BindingAdapters.bindLayoutManager(this.rlvContent, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.etContent
        flag 1 (0x2L): viewModel.showSearchClear
        flag 2 (0x4L): viewModel.showEmpty
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
