/*
 * Drives the collect-photo screen from a MineCollectPhotoViewModel: btName becomes the text of the
 * take button, btVisible becomes the visibility of reTake, and one click command goes to both
 * buttons. Setters and field callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings takes and clears the bits and updates only the views whose mask matches.
 * btVisible and btName are watched through updateRegistration only once a pass has read them.
 */
package com.taldabex.property.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.mine.BR;
import com.taldabex.property.mine.R;

import app.binding.ViewBindingAdapters;
import app.command.Command;

public class QdMineActivityCollectPhotoBindingImpl extends QdMineActivityCollectPhotoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // rootLayout and image have ids but no expressions, so this table puts them in slots 3 and
        // 4 of the five-slot array; the root and the two buttons are found by binding tag in slots
        // 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 3);
        sViewsWithIds.put(R.id.image, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public QdMineActivityCollectPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QdMineActivityCollectPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local slots, 0 for btVisible and 1 for btName; array slot 2 becomes reTake
        // and slot 1 becomes take.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (com.taldabex.qdui.roundwidget.QDRoundButton) bindings[2]
            , (com.taldabex.property.mine.camera.CircleCameraLayout) bindings[3]
            , (com.taldabex.qdui.roundwidget.QDRoundButton) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reTake.setTag(null);
        this.take.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask executeBindings tests, so it alone refreshes the text, the
                // visibility and both click bindings.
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
            setViewModel((com.taldabex.property.mine.viewmodel.MineCollectPhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.taldabex.property.mine.viewmodel.MineCollectPhotoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast to ObservableInt matches what executeBindings registers under id 0.
                return onChangeViewModelBtVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelBtName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBtVisible(androidx.databinding.ObservableInt ViewModelBtVisible, int fieldId) {
        // Only a BR._all notification marks btVisible dirty; other ids return false and cause no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtName(androidx.databinding.ObservableField<java.lang.String> ViewModelBtName, int fieldId) {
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
            // Reading and clearing under the lock keeps changes that arrive mid-pass as new bits
            // for another pass.
            mDirtyFlags = 0;
        }
        int viewModelBtVisibleGet = 0;
        java.lang.String viewModelBtNameGet = null;
        com.taldabex.property.mine.viewmodel.MineCollectPhotoViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelBtName = null;
        androidx.databinding.ObservableInt viewModelBtVisible = null;
        Command<View> viewModelGetOnCellClick = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                    // Mask 0xc means the command is fetched only for a new view model or a full
                    // invalidate.
                    if (viewModel != null) {
                        // read viewModel.getOnCellClick()
                        viewModelGetOnCellClick = viewModel.getOnCellClick();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.btVisible
                        viewModelBtVisible = viewModel.getBtVisible();
                    }
                    // Keeps a listener on the current btVisible so its later changes return here
                    // through onFieldChange case 0.
                    updateRegistration(0, viewModelBtVisible);


                    // With no view model or no field the value stays 0, which is View.VISIBLE, so
                    // reTake is shown.
                    if (viewModelBtVisible != null) {
                        // read viewModel.btVisible.get()
                        viewModelBtVisibleGet = viewModelBtVisible.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.btName
                        viewModelBtName = viewModel.getBtName();
                    }
                    updateRegistration(1, viewModelBtName);


                    if (viewModelBtName != null) {
                        // read viewModel.btName.get()
                        viewModelBtNameGet = viewModelBtName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
                // Example: a btName change sets 0x2, which passes 0xe but not 0xd or 0xc, so only
                // the take text is rewritten.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.take, viewModelBtNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                this.reTake.setVisibility(viewModelBtVisibleGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // Both buttons get the same command, which is null when there is no view model.
                ViewBindingAdapters.bindClickCommandView(this.reTake, viewModelGetOnCellClick, false);
                ViewBindingAdapters.bindClickCommandView(this.take, viewModelGetOnCellClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.btVisible
        flag 1 (0x2L): viewModel.btName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
