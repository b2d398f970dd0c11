/*
 * Pushes values from PersonInfoViewModel's observable fields into the person-info views and sends
 * clicks on one container to the model's call-phone command. Changes are tracked in the bitmask
 * mDirtyFlags. setPersonInfoVM, invalidateAll and onFieldChange set bits under the object lock and
 * ask for a rebind, and executeBindings later takes and clears the mask, re-reads only the
 * affected fields, moves its change listeners onto them and updates only the matching views. Bits
 * 0x1 to 0x8 stand for the four observed fields, 0x10 for the model itself and 0x20 for one-time
 * setup such as the click listener.
 */
package com.taldabex.property.phonebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.phonebook.BR;
import com.taldabex.property.phonebook.R;
import com.taldabex.property.phonebook.viewmodel.PersonInfoViewModel;

import app.binding.ViewBindingAdapters;
import app.command.Command;

public class BookActivityPersonInfoBindingImpl extends BookActivityPersonInfoBinding implements com.taldabex.property.phonebook.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that carry an id but no binding expression to slots 5 to 8 of the bindings array;
     * slots 0 to 4 are filled from the tags that the constructor later clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.userName, 6);
        sViewsWithIds.put(R.id.flow_tag_container, 7);
        sViewsWithIds.put(R.id.rv_project_list, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Image whose visibility follows imageShow and whose picture follows image.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Shows the model's labelText.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Container that receives the call-phone click listener.
     */
    @NonNull
    private final com.taldabex.qdui.roundwidget.QDRoundLinearLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root and fills an array of 9 slots, enough for the highest index, 8,
     * used in sViewsWithIds.
     */
    public BookActivityPersonInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed up is the number of observable fields that onFieldChange handles; the slot
     * numbers must match the ones mapBindings used, for example slot 2 for tvPhoneNumber and 7 for
     * flowTagContainer.
     */
    private BookActivityPersonInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.taldabex.commonlib.widget.FlowLayout) bindings[7]
            , (com.taldabex.qdui.roundwidget.image.QDRoundedImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the placeholder tag the layout used to locate this view, leaving the tag free for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.taldabex.qdui.roundwidget.QDRoundLinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvPhoneNumber.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.taldabex.property.phonebook.generated.callback.OnClickListener(this, 1);
        // Forces a first full pass so every view shows the model's values once it is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the setup bit 0x20 is needed: every field mask in executeBindings includes
                // it, for example 0x20 & 0x31 = 0x20, so all four fields are re-read and every
                // view is updated.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than personInfoVM, telling the caller this layout has no such
     * variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.personInfoVM == variableId) {
            setPersonInfoVM((PersonInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is part of every field mask (0x31, 0x32, 0x34, 0x38), so a new model makes all four
     * fields re-read and their listeners move to the new model's fields; 0x20 is left alone, so
     * the click listener is not reassigned.
     */
    public void setPersonInfoVM(@Nullable PersonInfoViewModel PersonInfoVM) {
        this.mPersonInfoVM = PersonInfoVM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.personInfoVM);
        // Schedules executeBindings instead of running it now, so several changes in a row share
        // one pass.
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, 0 to 3; returning
     * true asks for a rebind, and an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePersonInfoVMDisplayPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePersonInfoVMImage((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangePersonInfoVMImageShow((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangePersonInfoVMLabelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change, reported with fieldId BR._all, marks bit 0x1; any other id
     * returns false and triggers no rebind.
     */
    private boolean onChangePersonInfoVMDisplayPhone(androidx.databinding.ObservableField<java.lang.String> PersonInfoVMDisplayPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the display-phone handler, marking bit 0x2.
     */
    private boolean onChangePersonInfoVMImage(androidx.databinding.ObservableInt PersonInfoVMImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, marking bit 0x4.
     */
    private boolean onChangePersonInfoVMImageShow(androidx.databinding.ObservableInt PersonInfoVMImageShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, marking bit 0x8.
     */
    private boolean onChangePersonInfoVMLabelText(androidx.databinding.ObservableField<java.lang.String> PersonInfoVMLabelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock, so a change arriving during the view
        // updates sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String personInfoVMDisplayPhoneGet = null;
        com.taldabex.property.phonebook.viewmodel.PersonInfoViewModel personInfoVM = mPersonInfoVM;
        int personInfoVMImageGet = 0;
        int personInfoVMImageShowGet = 0;
        java.lang.String personInfoVMLabelTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> personInfoVMDisplayPhone = null;
        androidx.databinding.ObservableInt personInfoVMImage = null;
        androidx.databinding.ObservableInt personInfoVMImageShow = null;
        androidx.databinding.ObservableField<java.lang.String> personInfoVMLabelText = null;

        // 0x3f covers all six bits; with none set, no field is read.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 combines the display-phone, model and setup bits: if only labelText changed
            // (0x8), 0x8 & 0x31 is 0 and the phone is not re-read.
            if ((dirtyFlags & 0x31L) != 0) {
                if (personInfoVM != null) {
                    // read personInfoVM.displayPhone
                    personInfoVMDisplayPhone = personInfoVM.getDisplayPhone();
                }
                // Called even with null, so the listener on a previous model's field is removed
                // when the model becomes null or its field object changes.
                updateRegistration(0, personInfoVMDisplayPhone);
                // With no model or no field, the text stays null and the phone view is cleared.
                if (personInfoVMDisplayPhone != null) {
                    // read personInfoVM.displayPhone.get()
                    personInfoVMDisplayPhoneGet = personInfoVMDisplayPhone.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (personInfoVM != null) {
                    // read personInfoVM.image
                    personInfoVMImage = personInfoVM.getImage();
                }
                // Registers slot 1 on the current image field; a null model leaves the resource id
                // at 0.
                updateRegistration(1, personInfoVMImage);
                if (personInfoVMImage != null) {
                    // read personInfoVM.image.get()
                    personInfoVMImageGet = personInfoVMImage.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (personInfoVM != null) {
                    // read personInfoVM.imageShow
                    personInfoVMImageShow = personInfoVM.getImageShow();
                }
                // Registers slot 2; a null model leaves the visibility value at 0.
                updateRegistration(2, personInfoVMImageShow);
                if (personInfoVMImageShow != null) {
                    // read personInfoVM.imageShow.get()
                    personInfoVMImageShowGet = personInfoVMImageShow.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (personInfoVM != null) {
                    // read personInfoVM.labelText
                    personInfoVMLabelText = personInfoVM.getLabelText();
                }
                // Registers slot 3; a null model leaves the label text null.
                updateRegistration(3, personInfoVMLabelText);
                if (personInfoVMLabelText != null) {
                    // read personInfoVM.labelText.get()
                    personInfoVMLabelTextGet = personInfoVMLabelText.get();
                }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The raw int from imageShow goes straight to setVisibility, so the model must hold
            // one of View's visibility constants.
            this.mboundView1.setVisibility(personInfoVMImageShowGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ViewBindingAdapters.setImageResource(this.mboundView1, personInfoVMImageGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, personInfoVMLabelTextGet);
        }
        // Set only on a full invalidation; mCallback1 reads mPersonInfoVM at click time, so
        // swapping the model needs no new listener.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView4.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNumber, personInfoVMDisplayPhoneGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.taldabex.property.phonebook.viewmodel.PersonInfoViewModel personInfoVM = mPersonInfoVM;
        // personInfoVM != null
        boolean personInfoVMJavaLangObjectNull = false;
        // personInfoVM.callPhoneOnClick
        Command<android.view.View> personInfoVMCallPhoneOnClick = null;
        // personInfoVM.callPhoneOnClick != null
        boolean personInfoVMCallPhoneOnClickJavaLangObjectNull = false;

        personInfoVMJavaLangObjectNull = (personInfoVM) != (null);
        // A click with no model, or with a model whose command is null, does nothing.
        if (personInfoVMJavaLangObjectNull) {
            personInfoVMCallPhoneOnClick = personInfoVM.getCallPhoneOnClick();

            personInfoVMCallPhoneOnClickJavaLangObjectNull = (personInfoVMCallPhoneOnClick) != (null);
            if (personInfoVMCallPhoneOnClickJavaLangObjectNull) {
                // The clicked view is passed to the command as its parameter.
                personInfoVMCallPhoneOnClick.executeWithParam(callbackArg_0);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personInfoVM.displayPhone
        flag 1 (0x2L): personInfoVM.image
        flag 2 (0x4L): personInfoVM.imageShow
        flag 3 (0x8L): personInfoVM.labelText
        flag 4 (0x10L): personInfoVM
        flag 5 (0x20L): null
    flag mapping end*/
}
