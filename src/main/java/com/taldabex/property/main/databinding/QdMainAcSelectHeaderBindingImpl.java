/*
 * Binds a header layout of four views (a LinearLayout root, a rounded image, a text and a round
 * button) to a SelectHeaderViewModel. Setting the view model, or a change to its userAvatar
 * observable field, sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits under the lock and reloads the avatar URL into the image. On a full invalidate
 * it also attaches the three click listeners. Each listener routes back into
 * _internalCallbackOnClick with id 1, 2 or 3, which forwards the click to clickHeader or clickNext
 * on the current view model.
 */
package com.taldabex.property.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.main.BR;
import com.taldabex.property.main.generated.callback.OnClickListener;

import app.binding2.BindingAdapters;

public class QdMainAcSelectHeaderBindingImpl extends QdMainAcSelectHeaderBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bit set of pending work: 0x1 means the observed avatar field changed, 0x2 means a new header
     * view model was set, and 0x4 means everything must be rebound. It starts at -1 with every bit
     * set until the constructor's invalidateAll overwrites it with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.taldabex.qdui.roundwidget.image.QDRoundedImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.taldabex.qdui.roundwidget.QDRoundButton mboundView3;
    private final android.view.View.OnClickListener mCallback0;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public QdMainAcSelectHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots (0 to 3) are mapped; with no id map and no includes, each view is found
        // by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private QdMainAcSelectHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of watched observables, matching local field 0, which onFieldChange
        // and updateRegistration use for userAvatar.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.taldabex.qdui.roundwidget.image.QDRoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.taldabex.qdui.roundwidget.QDRoundButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new com.taldabex.property.main.generated.callback.OnClickListener(this, 1);
        mCallback1 = new com.taldabex.property.main.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.taldabex.property.main.generated.callback.OnClickListener(this, 3);
        // Schedules the first bind with only 0x4 set, and the listeners are attached in that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x4 passes both the 0x7 mask and the 0x4
                // mask in executeBindings, so any earlier bits are covered.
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

    /**
     * Returns true only for BR.headerViewModel; any other id changes nothing and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.headerViewModel == variableId) {
            setHeaderViewModel((com.taldabex.property.main.viewmodel.SelectHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeaderViewModel(@Nullable com.taldabex.property.main.viewmodel.SelectHeaderViewModel HeaderViewModel) {
        // The field is written before the dirty bit is set, and executeBindings reads it only
        // after taking the bits, so a rebind sees the new view model.
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headerViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the registration made by updateRegistration(0, ...) in executeBindings;
        // any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderViewModelUserAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderViewModelUserAvatar(androidx.databinding.ObservableField<java.lang.String> HeaderViewModelUserAvatar, int fieldId) {
        // Only a whole-object change (BR._all) marks the avatar dirty. A change reported for a
        // specific property id returns false, so no rebind is requested.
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
            // Copying and clearing under the lock means a change that arrives during the bind sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerViewModelUserAvatarGet = null;
        com.taldabex.property.main.viewmodel.SelectHeaderViewModel HeaderViewModel = mHeaderViewModel;
        androidx.databinding.ObservableField<java.lang.String> HeaderViewModelUserAvatar = null;

        // Any of the three bits reloads the avatar. For example, an avatar change alone gives
        // dirtyFlags 0x1, and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (HeaderViewModel != null) {
                    // read HeaderViewModel.userAvatar
                    HeaderViewModelUserAvatar = HeaderViewModel.getUserAvatar();
                }
                // Registration runs even when the field is null, so a previously watched field is
                // dropped and a newly read one reports as local field 0.
                updateRegistration(0, HeaderViewModelUserAvatar);


                if (HeaderViewModelUserAvatar != null) {
                    // read HeaderViewModel.userAvatar.get()
                    headerViewModelUserAvatarGet = HeaderViewModelUserAvatar.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The URL is null when there is no view model or no avatar field, and
            // BindingAdapters.setImageUrl receives that null.
            BindingAdapters.setImageUrl(this.mboundView1, headerViewModelUserAvatarGet);
        }
        // Listeners are attached only on a full invalidate. Setting a new view model does not
        // reattach them, because the callbacks read mHeaderViewModel when the click happens.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback0);
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // HeaderViewModel
                com.taldabex.property.main.viewmodel.SelectHeaderViewModel HeaderViewModel = mHeaderViewModel;
                // HeaderViewModel != null
                boolean HeaderViewModelJavaLangObjectNull = false;



                HeaderViewModelJavaLangObjectNull = (HeaderViewModel) != (null);
                // A click that arrives before any view model is set is ignored.
                if (HeaderViewModelJavaLangObjectNull) {




                    HeaderViewModel.clickHeader(callbackArg_0);
                }
                break;
            }
            // The text (id 2) calls clickHeader, the same as the image.
            case 2: {
                // localize variables for thread safety
                // HeaderViewModel
                com.taldabex.property.main.viewmodel.SelectHeaderViewModel HeaderViewModel = mHeaderViewModel;
                // HeaderViewModel != null
                boolean HeaderViewModelJavaLangObjectNull = false;



                HeaderViewModelJavaLangObjectNull = (HeaderViewModel) != (null);
                if (HeaderViewModelJavaLangObjectNull) {




                    HeaderViewModel.clickHeader(callbackArg_0);
                }
                break;
            }
            // Only the button (id 3) calls clickNext.
            case 3: {
                // localize variables for thread safety
                // HeaderViewModel
                com.taldabex.property.main.viewmodel.SelectHeaderViewModel HeaderViewModel = mHeaderViewModel;
                // HeaderViewModel != null
                boolean HeaderViewModelJavaLangObjectNull = false;



                HeaderViewModelJavaLangObjectNull = (HeaderViewModel) != (null);
                if (HeaderViewModelJavaLangObjectNull) {




                    HeaderViewModel.clickNext(callbackArg_0);
                }
                break;
            }
        }
    }
}
