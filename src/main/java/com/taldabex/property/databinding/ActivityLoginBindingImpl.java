/*
 * Binds the login layout: the btnRequest button from the base class, a ConstraintLayout root, and
 * an ImageView that shows the view model's adPicture. Dirty bits are 0x1 for a change inside the
 * observed adPicture field, 0x2 for a new view model, and 0x4 for full invalidation.
 * executeBindings reads and clears the bits under the lock. When any bit is set, it re-reads
 * adPicture, moves the observer to the current field, and loads the image through
 * BindingAdapters.loadImage2. It attaches the click listener only on full invalidation. Clicks
 * call getLoginCommandP on whichever view model is current.
 */
package com.taldabex.property.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.BR;

import app.binding2.BindingAdapters;
import app.command.Command;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.taldabex.property.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags  = 0xffffffffffffffffL;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observed local field, slot 0, for adPicture; bindings[1] is the button
        // passed to the base class as btnRequest.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            );
        this.btnRequest.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.taldabex.property.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4 alone. The combined 0x7 test in executeBindings still matches it, so
                // both the image and the listener are refreshed.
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
        // 106 is viewModel in em.BR; any other id is refused with false.
        if (106 == variableId) {
            setViewModel((com.taldabex.property.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.taldabex.property.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marking 0x2 makes the next pass re-read adPicture from the new view model and move
            // the observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds what executeBindings registers there, the adPicture
                // field, which is what makes this cast hold.
                return onChangeViewModelAdPicture((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdPicture(androidx.databinding.ObservableField<java.lang.String> ViewModelAdPicture, int fieldId) {
        // Only a whole-object notification counts. ObservableField.set notifies with BR._all, so
        // setting a new url marks 0x1 and returns true, which schedules a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAdPictureGet = null;
        com.taldabex.property.viewmodel.LoginViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAdPicture = null;

        // 0x7 covers all three bits. For example, after setViewModel the flags are 0x2, and 0x2 &
        // 0x7 is nonzero, so adPicture is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.adPicture
                    viewModelAdPicture = viewModel.getAdPicture();
                }
                // This is called even with null, so the observer leaves the previous field and the
                // old view model's picture stops triggering updates.
                updateRegistration(0, viewModelAdPicture);


                if (viewModelAdPicture != null) {
                    // read viewModel.adPicture.get()
                    viewModelAdPictureGet = viewModelAdPicture.get();
                }
        }
        // Only full invalidation reattaches the listener; a new view model needs no new listener,
        // because clicks read mViewModel directly.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnRequest.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when either the view model or its adPicture field is null.
            BindingAdapters.loadImage2(this.mboundView2, viewModelAdPictureGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.taldabex.property.viewmodel.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getLoginCommandP()
        Command viewModelGetLoginCommandP = null;
        // viewModel.getLoginCommandP() != null
        boolean viewModelGetLoginCommandPJavaLangObjectNull = false;



        // The view model is read fresh on each click; a null view model or a null command means no
        // action.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelGetLoginCommandP = viewModel.getLoginCommandP();

            viewModelGetLoginCommandPJavaLangObjectNull = (viewModelGetLoginCommandP) != (null);
            if (viewModelGetLoginCommandPJavaLangObjectNull) {



                viewModelGetLoginCommandP.executeAction();
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.adPicture
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
