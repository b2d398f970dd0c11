/*
 * Binding for the About screen that pushes the view model's version text into tvVersion and its
 * click command onto four clickable views. State lives in mDirtyFlags, whose bits record what
 * changed: 0x1 for the observed version-name field, 0x2 for the view-model reference, 0x4 for a
 * full invalidate. setViewModel and the field-change callback set bits and request a rebind.
 * executeBindings later snapshots and clears the bits, then refreshes only the views whose inputs
 * those bits cover.
 */
package com.taldabex.property.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taldabex.property.mine.BR;
import com.taldabex.property.mine.R;
import com.taldabex.property.mine.viewmodel.MineAboutViewModel;

import app.binding.ViewBindingAdapters;
import app.command.Command;

public class QdMineActivityAboutBindingImpl extends QdMineActivityAboutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the views without expressions are listed here, in slots 6 to 9. tvVersion, btShare,
        // ceEvaluate, tvAgreement and tvUserPrivacy take slots 1 to 5 without an entry here.
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.app_text, 7);
        sViewsWithIds.put(R.id.app_drc, 8);
        sViewsWithIds.put(R.id.cl_protocol, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public QdMineActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 10 slots: the root at 0, the five expression views at 1 to 5 and the four listed
        // views at 6 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private QdMineActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 tracks viewModel.versionName once executeBindings registers it.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.taldabex.qdui.roundwidget.QDRoundButton) bindings[2]
            , (com.taldabex.qdui.widget.QDSingleCell) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[4]
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the expression views once they have been located.
        this.btShare.setTag(null);
        this.ceEvaluate.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAgreement.setTag(null);
        this.tvUserPrivacy.setTag(null);
        this.tvVersion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 outright, replacing the all-ones start value. 0x4 lies inside both
                // the 0x7 and 0x6 masks, so the next pass rebinds every view.
                mDirtyFlags = 0x4L;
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
        // Only BR.viewModel is accepted; any other id returns false and nothing is stored.
        if (BR.viewModel == variableId) {
            setViewModel((MineAboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MineAboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the view-model bit; the version field bit is set separately by its own
            // change callback.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding's viewModel property that it changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the version-name field registered in executeBindings; any other slot
                // reports no change.
                return onChangeViewModelVersionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVersionName(androidx.databinding.ObservableField<java.lang.String> ViewModelVersionName, int fieldId) {
        // Only whole-object notifications mark the field dirty; any other field id returns false
        // and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies then clears under the lock, so a change that arrives during binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVersionNameGet = null;
        com.taldabex.property.mine.viewmodel.MineAboutViewModel viewModel = mViewModel;
        Command<View> viewModelOnCellClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVersionName = null;

        // 0x7 covers all three bits, so the text is refreshed on any change. For example, a
        // version-name update sets 0x1, and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.versionName
                    viewModelVersionName = viewModel.getVersionName();
                }
                // Registers the current field on slot 0 in place of the old one. With a null view
                // model the field is null and observation stops.
                updateRegistration(0, viewModelVersionName);


                if (viewModelVersionName != null) {
                    // read viewModel.versionName.get()
                    viewModelVersionNameGet = viewModelVersionName.get();
                }
        }
        // 0x6 leaves out the field bit, so a version-name-only update (0x1 & 0x6 = 0) skips
        // re-reading and rebinding the click command.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onCellClick
                    viewModelOnCellClick = viewModel.getOnCellClick();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All four views share one command, and a null command is passed through as null.
            ViewBindingAdapters.bindClickCommandView(this.btShare, viewModelOnCellClick, false);
            ViewBindingAdapters.bindClickCommandView(this.ceEvaluate, viewModelOnCellClick, false);
            ViewBindingAdapters.bindClickCommandView(this.tvAgreement, viewModelOnCellClick, false);
            ViewBindingAdapters.bindClickCommandView(this.tvUserPrivacy, viewModelOnCellClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // If the view model or its field is null, the text is set to null.
            TextViewBindingAdapter.setText(this.tvVersion, viewModelVersionNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.versionName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
