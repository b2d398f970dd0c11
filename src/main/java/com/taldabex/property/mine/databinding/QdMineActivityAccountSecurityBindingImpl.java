/*
 * Binds an account-security screen to a MineAccountSecurityViewModel: two observable strings fill
 * the right-hand text of two QDSingleCell rows, and one click command goes to three cells. Setters
 * and field callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock and refreshes only the views whose mask matches. Its
 * updateRegistration calls are what route later changes of phoneRight and mameRight into
 * onFieldChange.
 */
package com.taldabex.property.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.mine.BR;
import com.taldabex.property.mine.viewmodel.MineAccountSecurityViewModel;

import app.binding.ViewBindingAdapters;
import app.command.Command;
import app.binding2.BindingAdapters;

public class QdMineActivityAccountSecurityBindingImpl extends QdMineActivityAccountSecurityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.taldabex.qdui.widget.QDSingleCell mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public QdMineActivityAccountSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id table, mapBindings fills all five slots from the views' binding tags: slot 0
        // is the root layout, 1 and 3 are the inner layout and the phone cell, 2 is ceName and 4
        // is ceChange.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QdMineActivityAccountSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts local observable slots: 0 for phoneRight and 1 for mameRight, as registered
        // in executeBindings.
        super(bindingComponent, root, 2
            , (com.taldabex.qdui.widget.QDSingleCell) bindings[4]
            , (com.taldabex.qdui.widget.QDSingleCell) bindings[2]
            );
        this.ceChange.setTag(null);
        this.ceName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.taldabex.qdui.widget.QDSingleCell) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets 0x8 so the first pass reads every value; this replaces the all-ones start value of
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough because 0x8 is in every mask executeBindings tests, so
                // narrower pending bits add nothing.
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
        // Any other id returns false to show the variable is not part of this layout; a value of
        // the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((MineAccountSecurityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MineAccountSecurityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in masks 0xd, 0xe and 0xc, so a new view model refreshes both texts and the
            // click command on all three cells.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneRight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMameRight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneRight(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneRight, int fieldId) {
        // Only a BR._all notification marks phoneRight dirty; other property ids return false and
        // schedule no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMameRight(androidx.databinding.ObservableField<java.lang.String> ViewModelMameRight, int fieldId) {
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
            // Clearing under the lock keeps changes that arrive during this pass as fresh bits for
            // the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneRightGet = null;
        MineAccountSecurityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMameRight = null;
        Command<View> viewModelGetOnCellClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneRight = null;
        java.lang.String viewModelMameRightGet = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phoneRight
                        viewModelPhoneRight = viewModel.getPhoneRight();
                    }
                    // Ties local id 0 to the current phoneRight object so its later changes come
                    // back through onFieldChange case 0.
                    updateRegistration(0, viewModelPhoneRight);


                    if (viewModelPhoneRight != null) {
                        // read viewModel.phoneRight.get()
                        viewModelPhoneRightGet = viewModelPhoneRight.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mameRight
                        viewModelMameRight = viewModel.getMameRight();
                    }
                    updateRegistration(1, viewModelMameRight);


                    if (viewModelMameRight != null) {
                        // read viewModel.mameRight.get()
                        viewModelMameRightGet = viewModelMameRight.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
                // Mask 0xc means the command is read only for a new view model or a full
                // invalidate, not for field changes.
                if (viewModel != null) {
                    // read viewModel.getOnCellClick()
                    viewModelGetOnCellClick = viewModel.getOnCellClick();
                }
        }
        // Example: a mameRight change sets 0x2, which passes 0xe but not 0xd or 0xc, so only
        // ceName's text is updated; a null view model leaves that text null.
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.bindRightText(this.ceName, viewModelMameRightGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.bindRightText(this.mboundView3, viewModelPhoneRightGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapters.bindClickCommandView(this.ceChange, viewModelGetOnCellClick, false);
            ViewBindingAdapters.bindClickCommandView(this.ceName, viewModelGetOnCellClick, false);
            ViewBindingAdapters.bindClickCommandView(this.mboundView3, viewModelGetOnCellClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneRight
        flag 1 (0x2L): viewModel.mameRight
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
