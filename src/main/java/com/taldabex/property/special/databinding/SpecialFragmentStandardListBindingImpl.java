/*
 * Concrete binding for the standard-list layout. It shows a score line and fills the list from a
 * view model. mapBindings places the root at index 0, the score text at 1 and the list at 2. Each
 * dirty bit stands for one input: the two observable score fields, the view model reference, and a
 * catch-all set by invalidateAll. executeBindings copies and clears the bits, registers listeners
 * on the current score fields, and writes only the views whose masks match. Changes to the score
 * fields reach onFieldChange, which sets a bit. The base class then calls executeBindings again.
 */
package com.taldabex.property.special.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding2.BindingAdapters;

import com.taldabex.property.special.BR;

public class SpecialFragmentStandardListBindingImpl extends SpecialFragmentStandardListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root layout at index 0. It is held only so that its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The score text at index 1, the only text view this binding writes.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public SpecialFragmentStandardListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 covers the root, the score text and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SpecialFragmentStandardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots. Slot 0 is totalActualScore and slot 1 is
        // totalScore, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.standardList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit. It falls in every mask in executeBindings, so the
                // first bind after construction also installs the layout manager.
                mDirtyFlags = 0x8L;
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
            setViewModel((com.taldabex.property.special.viewmodel.SpecialStandardListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.taldabex.property.special.viewmodel.SpecialStandardListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in both the 0xf and the 0xc masks. Replacing the view model therefore
            // refreshes the text and the adapter, but not the layout manager.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids follow the registration order in executeBindings: 0 is the actual score
        // and 1 is the total.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalActualScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalActualScore(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalActualScore, int fieldId) {
        // Only the whole-field notification counts, and ObservableField.set sends it. Any other id
        // returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalScore(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalScore, int fieldId) {
        // Same rule as above. It sets bit 0x2 for the total score.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local, so the whole pass works with one instance.
        com.taldabex.property.special.viewmodel.SpecialStandardListViewModel viewModel = mViewModel;
        java.lang.String viewModelTotalActualScoreAndViewModelTotalScoreGet = null;
        java.lang.String ViewModelTotalActualScoreGet = null;
        com.taldabex.property.special.adapter.SpecialStandardAdapter viewModelStandardAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalActualScore = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalScore = null;
        java.lang.String ViewModelTotalScoreGet = null;

        // 0xf matches any bit, so the text is recomputed after any change.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.totalActualScore
                    viewModelTotalActualScore = viewModel.getTotalActualScore();
                    // read viewModel.totalScore
                    viewModelTotalScore = viewModel.getTotalScore();
                }
                // Moves each slot's listener to the current field. A null field drops the old
                // registration, so the fields of a replaced view model stop triggering rebinds.
                updateRegistration(0, viewModelTotalActualScore);
                updateRegistration(1, viewModelTotalScore);


                if (viewModelTotalActualScore != null) {
                    // read viewModel.totalActualScore.get()
                    ViewModelTotalActualScoreGet = viewModelTotalActualScore.get();
                }
                if (viewModelTotalScore != null) {
                    // read viewModel.totalScore.get()
                    ViewModelTotalScoreGet = viewModelTotalScore.get();
                }


                // read String.format("%1s/%2s分", viewModel.totalActualScore.get(), viewModel.totalScore.get())
                viewModelTotalActualScoreAndViewModelTotalScoreGet = java.lang.String.format("%1s/%2s分", ViewModelTotalActualScoreGet, ViewModelTotalScoreGet);
        }
        // 0xc matches only view model replacement or full invalidation. A score change (0x1 or
        // 0x2) leaves the adapter alone.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.standardAdapter
                    viewModelStandardAdapter = viewModel.getStandardAdapter();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTotalActualScoreAndViewModelTotalScoreGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.bindAdapter(this.standardList, viewModelStandardAdapter);
        }
        // Only the catch-all bit reaches this branch, so the layout manager is set on the first
        // bind and after each invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.bindLayoutManager(this.standardList, 0);
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.totalActualScore
        flag 1 (0x2L): viewModel.totalScore
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
