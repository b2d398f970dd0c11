/*
 * Binds a client card layout to a ClientViewModel. The view model's observable head background,
 * head text, gender icon, gender visibility, type string, name and remark are pushed into the
 * card's views, and its click command is attached to tvEdit. Each observable is registered under a
 * local field id from 0 to 6, and its change notification sets that field's bit in mDirtyFlags.
 * Replacing the view model sets 0x80 and invalidateAll sets 0x100. requestRebind schedules
 * executeBindings, which snapshots and clears the bits under the instance lock and then re-reads
 * and re-applies only the values whose masks overlap them.
 */
package com.taldabex.property.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.main.BR;
import com.taldabex.property.main.R;

public class QdMainIncludeClientCardBindingImpl extends QdMainIncludeClientCardBinding {

    /**
     * No included sub-layouts need binding, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that are located by their id rather than by a tag: tv_remark_text is placed in
        // slot 7 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_remark_text, 7);
    }

    /**
     * mapBindings walks root once and fills an 8-slot array (slots 0 to 7) with the card's views,
     * and the private constructor hands that array to the superclass.
     */
    public QdMainIncludeClientCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private QdMainIncludeClientCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable fields this binding can track, matching local field ids 0
        // to 6 used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags mapBindings used to locate these views.
        this.ctItemHouseHolder.setTag(null);
        this.ivGender.setTag(null);
        this.ivHead.setTag(null);
        this.tvAddress.setTag(null);
        this.tvEdit.setTag(null);
        this.tvName.setTag(null);
        this.tvRemark.setTag(null);
        // Links this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // Sets only the 0x100 bit, so the first executeBindings passes every mask and reads
        // everything from whatever view model is set by then.
        invalidateAll();
    }

    /**
     * Assigning 0x100 replaces any other bits, which loses nothing because 0x100 is part of every
     * mask in executeBindings. All observables are re-read, re-registered and re-applied, and the
     * click command is re-read too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is waiting for executeBindings, for example right after a
     * field change and before the scheduled rebind runs.
     */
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
     * Only BR.locationViewModel is accepted; any other id returns false without touching state. A
     * value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.locationViewModel == variableId) {
            setLocationViewModel((com.taldabex.property.main.viewmodel.ClientViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is in every mask of executeBindings, so the next pass reads all seven observables
     * and the click command from the new model and moves the registrations off the old model's
     * observables. A null model resets every bound view to its default: null text, no drawable,
     * resource 0, hidden gender and no command.
     */
    @Override
    public void setLocationViewModel(@Nullable com.taldabex.property.main.viewmodel.ClientViewModel LocationViewModel) {
        this.mLocationViewModel = LocationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.locationViewModel);
        super.requestRebind();
    }

    /**
     * Routes a notification by the local field id given at registration (0 headBg, 1 gender, 2
     * typeString, 3 genderVisible, 4 head, 5 name, 6 remark) to the handler that sets that id's
     * bit; unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLocationViewModelHeadBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeLocationViewModelGender((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeLocationViewModelTypeString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLocationViewModelGenderVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeLocationViewModelHead((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeLocationViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeLocationViewModelRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for BR._all notifications and returns true so a rebind is
     * requested. Any other fieldId returns false and leaves the flags unchanged. The bits are
     * headBg 0x1, gender 0x2, typeString 0x4, genderVisible 0x8, head 0x10, name 0x20 and remark
     * 0x40.
     */
    private boolean onChangeLocationViewModelHeadBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> LocationViewModelHeadBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocationViewModelGender(androidx.databinding.ObservableInt LocationViewModelGender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocationViewModelTypeString(androidx.databinding.ObservableField<java.lang.String> LocationViewModelTypeString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocationViewModelGenderVisible(androidx.databinding.ObservableBoolean LocationViewModelGenderVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocationViewModelHead(androidx.databinding.ObservableField<java.lang.String> LocationViewModelHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocationViewModelName(androidx.databinding.ObservableField<java.lang.String> LocationViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocationViewModelRemark(androidx.databinding.ObservableField<java.lang.String> LocationViewModelRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each mask pairs one field bit with 0x80 (model replaced) and 0x100 (full invalidate). For
     * example, when only name changed the snapshot is 0x20, only the 0x1a0 tests pass, and only
     * tvName is re-read and set. After setLocationViewModel the snapshot holds 0x80 and every
     * block runs.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives while views are
        // being set raises a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These initial values become the defaults pushed to the views when the model or an
        // observable is null.
        java.lang.String locationViewModelHeadJavaLangStringNull = null;
        int genderRes = 0;
        java.lang.String locationViewModelNameJavaLangStringNull = null;
        boolean genderVisibleGet = false;
        com.taldabex.property.main.viewmodel.ClientViewModel locationViewModel = mLocationViewModel;
        app.command.Command<android.view.View> locationViewModelCommandOnClick = null;
        androidx.databinding.ObservableInt locationViewModelIdGender = null;
        android.graphics.drawable.Drawable locationViewModelHeadBgGet = null;
        java.lang.String locationViewModelRemarkJavaLangStringNull = null;
        androidx.databinding.ObservableField<java.lang.String> locationViewModelType = null;
        androidx.databinding.ObservableBoolean locationViewModelGenderVisible = null;
        androidx.databinding.ObservableField<java.lang.String> locationViewModelHead = null;
        androidx.databinding.ObservableField<java.lang.String> locationViewModelName = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> locationViewModelHeadBg = null;
        androidx.databinding.ObservableField<java.lang.String> locationViewModelRemark = null;
        java.lang.String locationViewModelTypeStringGet = null;

        // 0x1ff covers all nine bits; with none set, nothing below reads the view model.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // commandOnClick is read as a plain value and not observed, so it is refreshed only
            // when the model is replaced or everything is invalidated (mask 0x180).
            if (((dirtyFlags & 0x180L) != 0) && (locationViewModel != null)) {
                // read locationViewModel.commandOnClick
                locationViewModelCommandOnClick = locationViewModel.getCommandOnClick();
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (locationViewModel != null) {
                        // read locationViewModel.headBg
                        locationViewModelHeadBg = locationViewModel.getHeadBg();
                    }
                    // Registers headBg under id 0 so its changes reach
                    // onChangeLocationViewModelHeadBg. Passing null, when the model or field is
                    // missing, drops the earlier registration.
                    updateRegistration(0, locationViewModelHeadBg);


                    if (locationViewModelHeadBg != null) {
                        // read locationViewModel.headBg.get()
                        locationViewModelHeadBgGet = locationViewModelHeadBg.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (locationViewModel != null) {
                        // read locationViewModel.gender
                        locationViewModelIdGender = locationViewModel.getGender();
                    }
                    // Id 1 here must match case 1 in onFieldChange; the blocks below follow the
                    // same pattern for ids 2 to 6, and a mismatch would mark the wrong bit.
                    updateRegistration(1, locationViewModelIdGender);


                    // genderRes stays 0 when gender is unavailable, and that 0 is what
                    // setImageResource receives below.
                    if (locationViewModelIdGender != null) {
                        // read locationViewModel.gender.get()
                        genderRes = locationViewModelIdGender.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (locationViewModel != null) {
                        // read locationViewModel.typeString
                        locationViewModelType = locationViewModel.getTypeString();
                    }
                    updateRegistration(2, locationViewModelType);


                    if (locationViewModelType != null) {
                        // read locationViewModel.typeString.get()
                        locationViewModelTypeStringGet = locationViewModelType.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (locationViewModel != null) {
                        // read locationViewModel.genderVisible
                        locationViewModelGenderVisible = locationViewModel.getGenderVisible();
                    }
                    updateRegistration(3, locationViewModelGenderVisible);


                    if (locationViewModelGenderVisible != null) {
                        // read locationViewModel.genderVisible.get()
                        genderVisibleGet = locationViewModelGenderVisible.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (locationViewModel != null) {
                        // read locationViewModel.head
                        locationViewModelHead = locationViewModel.getHead();
                    }
                    updateRegistration(4, locationViewModelHead);


                    if (locationViewModelHead != null) {
                        // read locationViewModel.head.get()
                        locationViewModelHeadJavaLangStringNull = locationViewModelHead.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (locationViewModel != null) {
                        // read locationViewModel.name
                        locationViewModelName = locationViewModel.getName();
                    }
                    updateRegistration(5, locationViewModelName);


                    if (locationViewModelName != null) {
                        // read locationViewModel.name.get()
                        locationViewModelNameJavaLangStringNull = locationViewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (locationViewModel != null) {
                        // read locationViewModel.remark
                        locationViewModelRemark = locationViewModel.getRemark();
                    }
                    updateRegistration(6, locationViewModelRemark);


                    if (locationViewModelRemark != null) {
                        // read locationViewModel.remark.get()
                        locationViewModelRemarkJavaLangStringNull = locationViewModelRemark.get();
                    }
            }
        }
        // View updates run only after all reads and use the same masks, so a view is touched only
        // when its own bit, 0x80 or 0x100 is set.
        if ((dirtyFlags & 0x182L) != 0) {

            // The gender observable's int is used directly as the image resource id for ivGender.
            app.binding.ViewBindingAdapters.setImageResource(this.ivGender, genderRes);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Image and visibility use separate bits, so a change to genderVisible alone (0x8)
            // does not re-set the image.
            app.binding2.BindingAdapters.bindVisible(this.ivGender, genderVisibleGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivHead, locationViewModelHeadBgGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The head string goes to ivHead through a different bit (0x10) than its background
            // drawable (0x1), so either can change without the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivHead, locationViewModelHeadJavaLangStringNull);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, locationViewModelTypeStringGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // With a null model the command passed here is null.
            app.binding.ViewBindingAdapters.bindClickCommandView(this.tvEdit, locationViewModelCommandOnClick, false);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, locationViewModelNameJavaLangStringNull);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, locationViewModelRemarkJavaLangStringNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): locationViewModel.headBg
        flag 1 (0x2L): locationViewModel.gender
        flag 2 (0x4L): locationViewModel.typeString
        flag 3 (0x8L): locationViewModel.genderVisible
        flag 4 (0x10L): locationViewModel.head
        flag 5 (0x20L): locationViewModel.name
        flag 6 (0x40L): locationViewModel.remark
        flag 7 (0x80L): locationViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
