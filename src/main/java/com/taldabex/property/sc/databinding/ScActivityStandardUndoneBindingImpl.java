/*
 * Keeps a layout's text, visibility and enabled state in step with an ScStandardUndoneViewModel
 * and turns two clicks into calls on its commands. setUndoneVM and the ten observable-field
 * handlers only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object lock, re-reads only the fields whose masks match,
 * re-registers listeners on them, and pushes the values into the views. The two click listeners
 * route back through _internalCallbackOnClick, which looks up the view model when the click
 * happens, not when the listener was attached.
 */
package com.taldabex.property.sc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.sc.BR;
import com.taldabex.property.sc.R;

import app.command.Command;
import app.binding2.BindingAdapters;

/**
 * Implements the Listener interface so that both click listeners land in _internalCallbackOnClick,
 * each with its own source id.
 */
public class ScActivityStandardUndoneBindingImpl extends ScActivityStandardUndoneBinding implements com.taldabex.property.sc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to their slots in the bindings array, so
     * mapBindings still captures them; slots 18 to 22 are the last five of the 23 the constructor
     * asks for.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so nothing extra is mapped for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_detail_photo, 18);
        sViewsWithIds.put(R.id.rg_judge, 19);
        sViewsWithIds.put(R.id.tv_order_type_tip, 20);
        sViewsWithIds.put(R.id.iv_right_arrow, 21);
        sViewsWithIds.put(R.id.tv_problem_create, 22);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final com.taldabex.qdui.roundwidget.QDRoundTextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Listener for source id 2; built once in the constructor and attached on the first full
     * rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Listener for source id 1; built and attached the same way as mCallback6.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // one bit per observed field (0x1-0x200), 0x400 = undoneVM, 0x800 = full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's view tree into a 23-slot array (indexes 0 to 22) before the
     * private constructor unpacks it.
     */
    public ScActivityStandardUndoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ScActivityStandardUndoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots, matching the ten cases in onFieldChange and
        // updateRegistration indexes 0 to 9; each cast must agree with the view type at that slot
        // in the layout, or a ClassCastException follows.
        super(bindingComponent, root, 10
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            );
        // Each setTag(null) clears the tag mapBindings used to find a bound view, leaving it free
        // once the view is held in a field.
        this.etRemark.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rbQualified.setTag(null);
        this.rbUnqualified.setTag(null);
        this.rvPhotoList.setTag(null);
        this.svRoot.setTag(null);
        this.tvOrderDesc.setTag(null);
        this.tvOrderTitle.setTag(null);
        this.tvPhotoTip.setTag(null);
        this.tvRemarkTip.setTag(null);
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.taldabex.property.sc.generated.callback.OnClickListener(this, 2);
        // Each listener carries an id (2 for mCallback6, 1 for mCallback5), and that id comes back
        // as sourceId in _internalCallbackOnClick.
        mCallback5 = new com.taldabex.property.sc.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x800 is part of every mask tested in
                // executeBindings, so this one bit makes every branch run.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether it comes from a field change, a new view model or
            // invalidateAll, means executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the undoneVM variable belongs to this layout; any other id returns false so the
        // caller knows it was not taken, and a non-null object of the wrong type fails the cast.
        if (BR.undoneVM == variableId) {
            setUndoneVM((com.taldabex.property.sc.viewmodel.ScStandardUndoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUndoneVM(@Nullable com.taldabex.property.sc.viewmodel.ScStandardUndoneViewModel UndoneVM) {
        // The field is written before the lock is taken; the 0x400 bit then makes every
        // field-reading block in executeBindings run, since 0xc00 is in each of their masks.
        this.mUndoneVM = UndoneVM;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that undoneVM changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.undoneVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so case n
        // handles the field registered at slot n and sets dirty bit 1 << n; for example, slot 7
        // (currentInputNum) sets 0x80.
        switch (localFieldId) {
            case 0 :
                return onChangeUndoneVMUnqualifiedLayoutVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeUndoneVMRemarkLayoutVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeUndoneVMEditable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeUndoneVMPointName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeUndoneVMPhotoLayoutVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeUndoneVMOrderTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeUndoneVMOrderDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeUndoneVMCurrentInputNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeUndoneVMAddressDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeUndoneVMProblemDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeUndoneVMUnqualifiedLayoutVisible(androidx.databinding.ObservableField<java.lang.Boolean> UndoneVMUnqualifiedLayoutVisible, int fieldId) {
        // Only a whole-value notification (BR._all, which ObservableField.set sends) marks the
        // field dirty. Returning true lets the base class schedule a rebind, while any other
        // fieldId returns false and is ignored; the nine handlers below follow the same rule with
        // their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUndoneVMRemarkLayoutVisible(androidx.databinding.ObservableField<java.lang.Boolean> UndoneVMRemarkLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUndoneVMEditable(androidx.databinding.ObservableField<java.lang.Boolean> UndoneVMEditable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUndoneVMPointName(androidx.databinding.ObservableField<java.lang.String> UndoneVMPointName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUndoneVMPhotoLayoutVisible(androidx.databinding.ObservableField<java.lang.Boolean> UndoneVMPhotoLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUndoneVMOrderTitle(androidx.databinding.ObservableField<java.lang.String> UndoneVMOrderTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUndoneVMOrderDesc(androidx.databinding.ObservableField<java.lang.String> UndoneVMOrderDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUndoneVMCurrentInputNum(androidx.databinding.ObservableField<java.lang.String> UndoneVMCurrentInputNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUndoneVMAddressDesc(androidx.databinding.ObservableField<java.lang.String> UndoneVMAddressDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUndoneVMProblemDesc(androidx.databinding.ObservableField<java.lang.String> UndoneVMProblemDesc, int fieldId) {
        // Bit 0x200 is read back in executeBindings through mask 0xe00, which adds the view-model
        // and full-rebind bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step, so a field change arriving during the
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that every step of this pass sees the same view model, even if
        // setUndoneVM runs meanwhile.
        com.taldabex.property.sc.viewmodel.ScStandardUndoneViewModel undoneVM = mUndoneVM;
        // All locals start as null or false, and those are the values views receive when the view
        // model or one of its fields is null.
        android.text.TextWatcher mEditChanged = null;
        androidx.databinding.ObservableField<java.lang.Boolean> undoneVMRemarkLayoutVisible = null;
        java.lang.Boolean undoneVMRemarkLayoutVisibleGet = null;
        java.lang.Boolean undoneVMPhotoLayoutVisibleGet = null;
        java.lang.String undoneVMPointNameGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> undoneVMUnqualifiedLayoutVisible = null;
        boolean undoneVMRemarkLayoutVisibleGetBoolean = false;
        java.lang.String undoneVMCurrentInputNumGet = null;
        java.lang.String undoneVMOrderDescGet = null;
        java.lang.String undoneVMOrderTitleGet = null;
        java.lang.String undoneVMAddressDescGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> undoneVMEditable = null;
        androidx.databinding.ObservableField<java.lang.Boolean> undoneVMPhotoLayoutVisible = null;
        java.lang.String undoneVMProblemDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> undoneVMPointName = null;
        java.lang.Boolean undoneVMEditableGet = null;
        androidx.databinding.ObservableField<java.lang.String> undoneVMOrderTitle = null;
        java.lang.Boolean undoneVMUnqualifiedLayoutVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.String> undoneVMOrderDesc = null;
        boolean undoneVMPhotoLayoutVisibleGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> undoneVMCurrentInputNum = null;
        androidx.databinding.ObservableField<java.lang.String> undoneVMAddressDesc = null;
        androidx.databinding.ObservableField<java.lang.String> undoneVMProblemDesc = null;
        boolean undoneVMEditableBoolean = false;
        boolean undoneVMUnqualifiedLayoutVisibleGetBoolean = false;
        boolean undoneVMEditableGetRemarkVisible = false;

        // Skips every field read when none of the twelve tracked bits is set.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc03 is bits 0 and 1 plus the view-model and full-rebind bits, because
            // unqualifiedLayoutVisible feeds its own view and also the value combined with
            // remarkLayoutVisible.
            if ((dirtyFlags & 0xc03L) != 0) {

                    if (undoneVM != null) {
                        // read undoneVM.unqualifiedLayoutVisible
                        undoneVMUnqualifiedLayoutVisible = undoneVM.getUnqualifiedLayoutVisible();
                    }
                    // Points slot 0's listener at the field just read and drops any earlier one;
                    // with a null view model the slot is cleared, so set() calls on an old field
                    // no longer reach onFieldChange.
                    updateRegistration(0, undoneVMUnqualifiedLayoutVisible);


                    if (undoneVMUnqualifiedLayoutVisible != null) {
                        // read undoneVM.unqualifiedLayoutVisible.get()
                        undoneVMUnqualifiedLayoutVisibleGet = undoneVMUnqualifiedLayoutVisible.get();
                    }


                    // read safeUnbox(undoneVM.unqualifiedLayoutVisible.get())
                    undoneVMUnqualifiedLayoutVisibleGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(undoneVMUnqualifiedLayoutVisibleGet);
                // Records in the local flags which side of the combined value is needed: 0x1000
                // when unqualified is false, so remarkLayoutVisible must also be read, and 0x2000
                // when it is true, so the result is already true.
                if((dirtyFlags & 0xc03L) != 0) {
                    if(undoneVMUnqualifiedLayoutVisibleGetBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // The text watcher is not an observable field, so it is fetched only when the view
            // model changes or on a full rebind.
            if ((dirtyFlags & 0xc00L) != 0) {



                    if (undoneVM != null) {
                        // read undoneVM.mEditChanged
                        mEditChanged = undoneVM.getMEditChanged();
                    }
            }
            // Reads remarkLayoutVisible for its own views when bit 1 is involved; the 0x1000 step
            // below covers the case where only bit 0 changed.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (undoneVM != null) {
                        // read undoneVM.remarkLayoutVisible
                        undoneVMRemarkLayoutVisible = undoneVM.getRemarkLayoutVisible();
                    }
                    updateRegistration(1, undoneVMRemarkLayoutVisible);


                    if (undoneVMRemarkLayoutVisible != null) {
                        // read undoneVM.remarkLayoutVisible.get()
                        undoneVMRemarkLayoutVisibleGet = undoneVMRemarkLayoutVisible.get();
                    }


                    // read safeUnbox(undoneVM.remarkLayoutVisible.get())
                    undoneVMRemarkLayoutVisibleGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(undoneVMRemarkLayoutVisibleGet);
            }
            // editable drives the enabled state of the remark box, both radio buttons and the two
            // clickable views.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (undoneVM != null) {
                        // read undoneVM.editable
                        undoneVMEditable = undoneVM.getEditable();
                    }
                    updateRegistration(2, undoneVMEditable);


                    if (undoneVMEditable != null) {
                        // read undoneVM.editable.get()
                        undoneVMEditableGet = undoneVMEditable.get();
                    }


                    // read safeUnbox(undoneVM.editable.get())
                    undoneVMEditableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(undoneVMEditableGet);
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (undoneVM != null) {
                        // read undoneVM.pointName
                        undoneVMPointName = undoneVM.getPointName();
                    }
                    updateRegistration(3, undoneVMPointName);


                    if (undoneVMPointName != null) {
                        // read undoneVM.pointName.get()
                        undoneVMPointNameGet = undoneVMPointName.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (undoneVM != null) {
                        // read undoneVM.photoLayoutVisible
                        undoneVMPhotoLayoutVisible = undoneVM.getPhotoLayoutVisible();
                    }
                    updateRegistration(4, undoneVMPhotoLayoutVisible);


                    if (undoneVMPhotoLayoutVisible != null) {
                        // read undoneVM.photoLayoutVisible.get()
                        undoneVMPhotoLayoutVisibleGet = undoneVMPhotoLayoutVisible.get();
                    }


                    // read safeUnbox(undoneVM.photoLayoutVisible.get())
                    undoneVMPhotoLayoutVisibleGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(undoneVMPhotoLayoutVisibleGet);
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (undoneVM != null) {
                        // read undoneVM.orderTitle
                        undoneVMOrderTitle = undoneVM.getOrderTitle();
                    }
                    updateRegistration(5, undoneVMOrderTitle);


                    if (undoneVMOrderTitle != null) {
                        // read undoneVM.orderTitle.get()
                        undoneVMOrderTitleGet = undoneVMOrderTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (undoneVM != null) {
                        // read undoneVM.orderDesc
                        undoneVMOrderDesc = undoneVM.getOrderDesc();
                    }
                    updateRegistration(6, undoneVMOrderDesc);


                    if (undoneVMOrderDesc != null) {
                        // read undoneVM.orderDesc.get()
                        undoneVMOrderDescGet = undoneVMOrderDesc.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (undoneVM != null) {
                        // read undoneVM.currentInputNum
                        undoneVMCurrentInputNum = undoneVM.getCurrentInputNum();
                    }
                    updateRegistration(7, undoneVMCurrentInputNum);


                    if (undoneVMCurrentInputNum != null) {
                        // read undoneVM.currentInputNum.get()
                        undoneVMCurrentInputNumGet = undoneVMCurrentInputNum.get();
                    }
            }
            // 0xd00 is bit 0x100 plus the view-model and full-rebind bits; 0xe00 below does the
            // same for 0x200.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (undoneVM != null) {
                        // read undoneVM.addressDesc
                        undoneVMAddressDesc = undoneVM.getAddressDesc();
                    }
                    updateRegistration(8, undoneVMAddressDesc);


                    if (undoneVMAddressDesc != null) {
                        // read undoneVM.addressDesc.get()
                        undoneVMAddressDescGet = undoneVMAddressDesc.get();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (undoneVM != null) {
                        // read undoneVM.problemDesc
                        undoneVMProblemDesc = undoneVM.getProblemDesc();
                    }
                    updateRegistration(9, undoneVMProblemDesc);


                    if (undoneVMProblemDesc != null) {
                        // read undoneVM.problemDesc.get()
                        undoneVMProblemDescGet = undoneVMProblemDesc.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1000L) != 0) {

                // Runs only when the 0x1000 side was chosen. For example, if only 0x1 was dirty
                // and unqualifiedLayoutVisible holds false, the 0xc02 block was skipped, so
                // remarkLayoutVisible is read and registered here to complete the combined value.
                if (undoneVM != null) {
                    // read undoneVM.remarkLayoutVisible
                    undoneVMRemarkLayoutVisible = undoneVM.getRemarkLayoutVisible();
                }
                updateRegistration(1, undoneVMRemarkLayoutVisible);


                if (undoneVMRemarkLayoutVisible != null) {
                    // read undoneVM.remarkLayoutVisible.get()
                    undoneVMRemarkLayoutVisibleGet = undoneVMRemarkLayoutVisible.get();
                }


                // read safeUnbox(undoneVM.remarkLayoutVisible.get())
                undoneVMRemarkLayoutVisibleGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(undoneVMRemarkLayoutVisibleGet);
        }
        // The value for mboundView7 is true when unqualifiedLayoutVisible is true, otherwise it is
        // remarkLayoutVisible; false and true give true, and false and false give false.
        if ((dirtyFlags & 0xc03L) != 0) {

                // read undoneVMUnqualifiedLayoutVisibleGetBoolean ? true : undoneVMRemarkLayoutVisibleGetBoolean
                undoneVMEditableGetRemarkVisible = undoneVMUnqualifiedLayoutVisibleGetBoolean ? true : undoneVMRemarkLayoutVisibleGetBoolean;
        }

        if ((dirtyFlags & 0xc04L) != 0) {

            this.etRemark.setEnabled(undoneVMEditableBoolean);
            this.mboundView17.setEnabled(undoneVMEditableBoolean);
            this.mboundView8.setEnabled(undoneVMEditableBoolean);
            this.rbQualified.setEnabled(undoneVMEditableBoolean);
            this.rbUnqualified.setEnabled(undoneVMEditableBoolean);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Attaches the view model's watcher to the remark box only on a new view model or a
            // full rebind.
            this.etRemark.addTextChangedListener(mEditChanged);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged, so an equal
            // string does not reset the view's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, undoneVMPointNameGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            BindingAdapters.bindVisible(this.mboundView11, undoneVMRemarkLayoutVisibleGetBoolean);
            BindingAdapters.bindVisible(this.tvRemarkTip, undoneVMRemarkLayoutVisibleGetBoolean);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, undoneVMCurrentInputNumGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // The photo divider, list and tip share one visibility value.
            BindingAdapters.bindVisible(this.mboundView14, undoneVMPhotoLayoutVisibleGetBoolean);
            BindingAdapters.bindVisible(this.rvPhotoList, undoneVMPhotoLayoutVisibleGetBoolean);
            BindingAdapters.bindVisible(this.tvPhotoTip, undoneVMPhotoLayoutVisibleGetBoolean);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // Listeners are attached only on a full rebind; they do not depend on the current view
            // model because the click path reads mUndoneVM at click time.
            this.mboundView17.setOnClickListener(mCallback6);
            this.mboundView8.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, undoneVMAddressDescGet);
        }
        if ((dirtyFlags & 0xc03L) != 0) {

            BindingAdapters.bindVisible(this.mboundView7, undoneVMEditableGetRemarkVisible);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // mboundView8 follows unqualifiedLayoutVisible alone, while mboundView7 above also
            // shows when remarkLayoutVisible is true.
            BindingAdapters.bindVisible(this.mboundView8, undoneVMUnqualifiedLayoutVisibleGetBoolean);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, undoneVMProblemDescGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDesc, undoneVMOrderDescGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTitle, undoneVMOrderTitleGet);
        }
    }
    // 1 = problem click (mboundView8), 2 = submit click (mboundView17)
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // In both cases, a null view model or a null command makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // undoneVM != null
                boolean undoneVMJavaLangObjectNull = false;
                // undoneVM
                com.taldabex.property.sc.viewmodel.ScStandardUndoneViewModel undoneVM = mUndoneVM;
                // undoneVM.onProblemClick != null
                boolean undoneVMOnProblemClickJavaLangObjectNull = false;
                // undoneVM.onProblemClick
                Command<android.view.View> undoneVMOnProblemClick = null;



                // The view model is read at click time, so a click after setUndoneVM goes to the
                // new view model's command.
                undoneVMJavaLangObjectNull = (undoneVM) != (null);
                if (undoneVMJavaLangObjectNull) {




                    undoneVMOnProblemClick = undoneVM.getOnProblemClick();

                    undoneVMOnProblemClickJavaLangObjectNull = (undoneVMOnProblemClick) != (null);
                    if (undoneVMOnProblemClickJavaLangObjectNull) {



                        // The clicked view is passed on as the command's parameter.
                        undoneVMOnProblemClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // undoneVM != null
                boolean undoneVMJavaLangObjectNull = false;
                // undoneVM.onSubmitClick != null
                boolean undoneVMOnSubmitClickJavaLangObjectNull = false;
                // undoneVM
                com.taldabex.property.sc.viewmodel.ScStandardUndoneViewModel undoneVM = mUndoneVM;
                // undoneVM.onSubmitClick
                Command undoneVMOnSubmitClick = null;



                undoneVMJavaLangObjectNull = (undoneVM) != (null);
                if (undoneVMJavaLangObjectNull) {




                    undoneVMOnSubmitClick = undoneVM.getOnSubmitClick();

                    undoneVMOnSubmitClickJavaLangObjectNull = (undoneVMOnSubmitClick) != (null);
                    if (undoneVMOnSubmitClickJavaLangObjectNull) {



                        // The raw Command type receives the view with no generic type check.
                        undoneVMOnSubmitClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
}
