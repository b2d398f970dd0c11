/*
 * Keeps nine text views of a details screen in step with nine observable string fields of an
 * InformationDetailsViewModel. Changes are recorded as bits in mDirtyFlags: setVM sets 0x200, each
 * field callback sets its own bit from 0x1 to 0x100, and invalidateAll sets 0x400. executeBindings
 * takes a snapshot of the mask and clears it. It then re-reads only the fields whose bit is set,
 * or all of them when the VM or invalidate bit is set, moves the change listeners onto those
 * fields and writes their text. The local field ids 0 to 8 passed to updateRegistration must match
 * the cases in onFieldChange and the bit each callback sets.
 */
package com.taldabex.property.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.main.BR;
import com.taldabex.property.main.R;

public class QdMainInformationDetailsBindingImpl extends QdMainInformationDetailsBinding {

    /**
     * No other layouts are included, so nothing extra is mapped for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.content is the only view looked up by id, and it goes into slot 10 of the bindings
     * array, which the constructor hands to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 10);
    }
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView dateView;
    @NonNull
    private final android.widget.TextView typeView;
    @NonNull
    private final android.widget.TextView numberView;
    @NonNull
    private final android.widget.TextView timeView;
    @NonNull
    private final android.widget.TextView personView;
    @NonNull
    private final android.widget.TextView areaView;
    @NonNull
    private final android.widget.TextView projectView;
    @NonNull
    private final android.widget.TextView dscView;

    /**
     * The array has 11 slots: 0 for the scroll view root, 1 to 9 for the bound text views and 10
     * for the content view.
     */
    public QdMainInformationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private QdMainInformationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local fields are declared, one for each observable field the binding registers with
        // ids 0 to 8.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[10]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // The layout's binding tag is cleared from each bound view once the view has been picked
        // out of the array.
        this.scrollView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.dateView = (android.widget.TextView) bindings[2];
        this.dateView.setTag(null);
        this.typeView = (android.widget.TextView) bindings[3];
        this.typeView.setTag(null);
        this.numberView = (android.widget.TextView) bindings[4];
        this.numberView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[5];
        this.timeView.setTag(null);
        this.personView = (android.widget.TextView) bindings[6];
        this.personView.setTag(null);
        this.areaView = (android.widget.TextView) bindings[7];
        this.areaView.setTag(null);
        this.projectView = (android.widget.TextView) bindings[8];
        this.projectView.setTag(null);
        this.dscView = (android.widget.TextView) bindings[9];
        this.dscView.setTag(null);
        // Ties this binding to the root view so that a later bind on the same view finds it.
        setRootTag(root);
        // Sets the invalidate bit so that the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, and enough on its own, because every mask tested in
                // executeBindings (0x601 through 0x700) contains 0x400, so all nine views are
                // refreshed.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a field change, a new VM or an invalidate, means a bind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.VM is accepted, and any other id returns false. A value of the wrong type for BR.VM
     * fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.VM == variableId) {
            setVM((com.taldabex.property.main.viewmodel.InformationDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x200 is part of every read mask, so a new VM, or null, makes all nine fields be read
     * again. A null VM leaves every string null, and that null is what each view receives.
     */
    public void setVM(@Nullable com.taldabex.property.main.viewmodel.InformationDetailsViewModel VM) {
        this.mVM = VM;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Lets observers of the binding's own VM property see the swap before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }

    /**
     * The local field id is the first argument given to updateRegistration for that field, so the
     * case numbers here are tied to the read blocks in executeBindings. Unknown ids report no
     * change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVMType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVMPerson((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVMTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVMNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVMDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVMDsc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVMArea((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVMTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVMProject((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-field notification (BR._all, the id an ObservableField sends from set) marks
     * the type bit 0x1. Any other field id is ignored and returns false. The next seven callbacks
     * work the same way, each with its own bit.
     */
    private boolean onChangeVMType(androidx.databinding.ObservableField<java.lang.String> VMType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the person bit 0x2.
     */
    private boolean onChangeVMPerson(androidx.databinding.ObservableField<java.lang.String> VMPerson, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the time bit 0x4.
     */
    private boolean onChangeVMTime(androidx.databinding.ObservableField<java.lang.String> VMTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the number bit 0x8.
     */
    private boolean onChangeVMNumber(androidx.databinding.ObservableField<java.lang.String> VMNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the date bit 0x10.
     */
    private boolean onChangeVMDate(androidx.databinding.ObservableField<java.lang.String> VMDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the dsc bit 0x20.
     */
    private boolean onChangeVMDsc(androidx.databinding.ObservableField<java.lang.String> VMDsc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the area bit 0x40.
     */
    private boolean onChangeVMArea(androidx.databinding.ObservableField<java.lang.String> VMArea, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the title bit 0x80.
     */
    private boolean onChangeVMTitle(androidx.databinding.ObservableField<java.lang.String> VMTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the project bit 0x100.
     */
    private boolean onChangeVMProject(androidx.databinding.ObservableField<java.lang.String> VMProject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives while views are
        // being written sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vMTypeGet = null;
        java.lang.String vMDscGet = null;
        java.lang.String vMPersonGet = null;
        java.lang.String vMNumberGet = null;
        com.taldabex.property.main.viewmodel.InformationDetailsViewModel vM = mVM;
        java.lang.String vMTimeGet = null;
        java.lang.String vMDateGet = null;
        java.lang.String vMAreaGet = null;
        java.lang.String vMTitleGet = null;
        java.lang.String vMProjectGet = null;
        androidx.databinding.ObservableField<java.lang.String> vMType = null;
        androidx.databinding.ObservableField<java.lang.String> vMDsc = null;
        androidx.databinding.ObservableField<java.lang.String> vMPerson = null;
        androidx.databinding.ObservableField<java.lang.String> vMNumber = null;
        androidx.databinding.ObservableField<java.lang.String> vMTime = null;
        androidx.databinding.ObservableField<java.lang.String> vMDate = null;
        androidx.databinding.ObservableField<java.lang.String> vMArea = null;
        androidx.databinding.ObservableField<java.lang.String> vMTitle = null;
        androidx.databinding.ObservableField<java.lang.String> vMProject = null;

        // 0x7ff covers all eleven bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Example: if only VM.type changed, dirtyFlags is 0x1. Then 0x1 & 0x601 is non-zero
            // while every other mask gives zero, so only the type field is read here and only
            // typeView is written below.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (vM != null) {
                        // read VM.type
                        vMType = vM.getType();
                    }
                    // Moves the id-0 listener onto the current field, or drops it when the VM or
                    // the field is null, so later set calls on the field land in case 0 of
                    // onFieldChange.
                    updateRegistration(0, vMType);


                    if (vMType != null) {
                        // read VM.type.get()
                        vMTypeGet = vMType.get();
                    }
            }
            // The person field, bit 0x2, is read under the same rule and registered as id 1.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (vM != null) {
                        // read VM.person
                        vMPerson = vM.getPerson();
                    }
                    updateRegistration(1, vMPerson);


                    if (vMPerson != null) {
                        // read VM.person.get()
                        vMPersonGet = vMPerson.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (vM != null) {
                        // read VM.time
                        vMTime = vM.getTime();
                    }
                    updateRegistration(2, vMTime);


                    if (vMTime != null) {
                        // read VM.time.get()
                        vMTimeGet = vMTime.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (vM != null) {
                        // read VM.number
                        vMNumber = vM.getNumber();
                    }
                    updateRegistration(3, vMNumber);


                    if (vMNumber != null) {
                        // read VM.number.get()
                        vMNumberGet = vMNumber.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (vM != null) {
                        // read VM.date
                        vMDate = vM.getDate();
                    }
                    updateRegistration(4, vMDate);


                    if (vMDate != null) {
                        // read VM.date.get()
                        vMDateGet = vMDate.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (vM != null) {
                        // read VM.dsc
                        vMDsc = vM.getDsc();
                    }
                    updateRegistration(5, vMDsc);


                    if (vMDsc != null) {
                        // read VM.dsc.get()
                        vMDscGet = vMDsc.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (vM != null) {
                        // read VM.area
                        vMArea = vM.getArea();
                    }
                    updateRegistration(6, vMArea);


                    if (vMArea != null) {
                        // read VM.area.get()
                        vMAreaGet = vMArea.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (vM != null) {
                        // read VM.title
                        vMTitle = vM.getTitle();
                    }
                    updateRegistration(7, vMTitle);


                    if (vMTitle != null) {
                        // read VM.title.get()
                        vMTitleGet = vMTitle.get();
                    }
            }
            // The project field uses bit 0x100, so its mask 0x700 also takes in the VM and
            // invalidate bits.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (vM != null) {
                        // read VM.project
                        vMProject = vM.getProject();
                    }
                    updateRegistration(8, vMProject);


                    if (vMProject != null) {
                        // read VM.project.get()
                        vMProjectGet = vMProject.get();
                    }
            }
        }
        // Each write uses the same mask as its read block. A view whose bit is clear keeps its
        // current text, even though its local string is still null.
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, vMTitleGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, vMDateGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeView, vMTypeGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberView, vMNumberGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, vMTimeGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personView, vMPersonGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaView, vMAreaGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectView, vMProjectGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dscView, vMDscGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): VM.type
        flag 1 (0x2L): VM.person
        flag 2 (0x4L): VM.time
        flag 3 (0x8L): VM.number
        flag 4 (0x10L): VM.date
        flag 5 (0x20L): VM.dsc
        flag 6 (0x40L): VM.area
        flag 7 (0x80L): VM.title
        flag 8 (0x100L): VM.project
        flag 9 (0x200L): VM
        flag 10 (0x400L): null
    flag mapping end*/
}
