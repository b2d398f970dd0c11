/*
 * Binds a QmStandardUndoneViewModel to a layout. It sets the text of the order title, the order
 * description, the input count and the problem description. It sets whether the remark, photo and
 * problem sections are visible, and whether the remark box, three radio buttons and two clickable
 * views are enabled. It also routes two clicks to view-model commands. Each observable field
 * notifies onFieldChange, which sets one bit in mDirtyFlags; setUndoneVM and invalidateAll set
 * broader bits. executeBindings later takes and clears those bits under the lock, re-reads only
 * the affected fields, re-registers listeners on them and pushes the values into the views, using
 * the bit layout listed at the end of the class.
 */
package com.taldabex.property.qm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.qm.BR;
import com.taldabex.property.qm.R;
import com.taldabex.property.qm.generated.callback.OnClickListener;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

import app.command.Command;
import app.binding2.BindingAdapters;

public class QmActivityStandardUndoneBindingImpl extends QmActivityStandardUndoneBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills, so these five views land at
        // indices 17 to 21, where the private constructor reads them and passes them to the base
        // class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_detail_photo, 17);
        sViewsWithIds.put(R.id.rg_judge, 18);
        sViewsWithIds.put(R.id.tv_order_type_tip, 19);
        sViewsWithIds.put(R.id.iv_right_arrow, 20);
        sViewsWithIds.put(R.id.tv_problem_create, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    /**
     * These views are held only here, not in the base class, so executeBindings can update them;
     * each suffix is the view's slot in the bindings array, e.g. mboundView12 comes from
     * bindings[12].
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final QDRoundTextView mboundView16;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Both click listeners are built once in the constructor and call back into
     * _internalCallbackOnClick with source id 1 (mCallback4) or 2 (mCallback5).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * mapBindings walks the view tree under root and collects 22 views into an array indexed 0 to
     * 21, finding the ones in sViewsWithIds by id.
     */
    public QmActivityStandardUndoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to the base class is the number of observable fields tracked, matching local
     * ids 0 to 7 in onFieldChange and updateRegistration; each cast expects a fixed view type at
     * its slot and throws ClassCastException if the layout puts a different view there.
     */
    private QmActivityStandardUndoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            );
        // Each mapped view has its tag set to null once it has been found, so the tags used for
        // mapping do not stay on the views.
        this.etRemark.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (QDRoundTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rbNotApplicable.setTag(null);
        this.rbQualified.setTag(null);
        this.rbUnqualified.setTag(null);
        this.rvPhotoList.setTag(null);
        this.svRoot.setTag(null);
        this.tvOrderDesc.setTag(null);
        this.tvOrderTitle.setTag(null);
        this.tvPhotoTip.setTag(null);
        this.tvRemarkTip.setTag(null);
        // Links the root view to this binding, so that a later lookup of the binding from that
        // view can find it.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 2);
        // Runs last, after both callbacks exist, so the first binding pass can attach non-null
        // click listeners and fill every view.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 9 (0x200) instead of ORing it in; the 0x300 part of every field
     * mask in executeBindings includes this bit, so one pass re-reads everything. This is the only
     * path that sets 0x200, so it is also the only path that attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; executeBindings clears all bits when it
     * starts a pass.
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
     * Only BR.undoneVM is accepted; any other id leaves the binding unchanged and returns false. A
     * value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.undoneVM == variableId) {
            setUndoneVM((com.taldabex.property.qm.viewmodel.QmStandardUndoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model is stored before bit 0x100 is set, so any pass that sees the bit also sees
     * the new object. Bit 0x100 is in every field mask, so all fields are re-read and every
     * listener moves from the old model's fields to the new ones. A null model is allowed: texts
     * then become null and visibilities and enabled states become false.
     */
    @Override
    public void setUndoneVM(@Nullable com.taldabex.property.qm.viewmodel.QmStandardUndoneViewModel UndoneVM) {
        this.mUndoneVM = UndoneVM;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.undoneVM);
        super.requestRebind();
    }

    /**
     * localFieldId is the index given to updateRegistration in executeBindings (0 to 7); each case
     * casts the sender back to its field type. Unknown ids return false and mark nothing dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUndoneVMUnqualifiedLayoutVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeUndoneVMRemarkLayoutVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeUndoneVMEditable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeUndoneVMPhotoLayoutVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeUndoneVMOrderTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeUndoneVMOrderDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeUndoneVMCurrentInputNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeUndoneVMProblemDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when fieldId is BR._all, which is what an ObservableField reports when its
     * value is set; any other fieldId returns false and leaves the flags alone. Bit 0x1 reaches
     * the 0x303 and 0x301 blocks of executeBindings.
     */
    private boolean onChangeUndoneVMUnqualifiedLayoutVisible(androidx.databinding.ObservableField<java.lang.Boolean> UndoneVMUnqualifiedLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches the 0x302 block and, through 0x303, the combined visibility of mboundView6.
     */
    private boolean onChangeUndoneVMRemarkLayoutVisible(androidx.databinding.ObservableField<java.lang.Boolean> UndoneVMRemarkLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches only the 0x304 block, which enables or disables the six editable views.
     */
    private boolean onChangeUndoneVMEditable(androidx.databinding.ObservableField<java.lang.Boolean> UndoneVMEditable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches only the 0x308 block, which shows or hides the three photo views.
     */
    private boolean onChangeUndoneVMPhotoLayoutVisible(androidx.databinding.ObservableField<java.lang.Boolean> UndoneVMPhotoLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUndoneVMOrderTitle(androidx.databinding.ObservableField<java.lang.String> UndoneVMOrderTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUndoneVMOrderDesc(androidx.databinding.ObservableField<java.lang.String> UndoneVMOrderDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUndoneVMCurrentInputNum(androidx.databinding.ObservableField<java.lang.String> UndoneVMCurrentInputNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 only causes mboundView8's text to be set again.
     */
    private boolean onChangeUndoneVMProblemDesc(androidx.databinding.ObservableField<java.lang.String> UndoneVMProblemDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and clearing mDirtyFlags under the lock means a field change that arrives while
     * views are being set adds fresh bits for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, so when the view model or one of its fields is
        // null, texts are set to null and visibility and enabled states become false.
        androidx.databinding.ObservableField<java.lang.String> undoneVMCurrentInputNum = null;
        android.text.TextWatcher undoneVMMEditChanged = null;
        java.lang.String undoneVMCurrentInputNumGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> undoneVMRemarkLayoutVisible = null;
        java.lang.Boolean undoneVMUnqualifiedLayoutVisibleGet = null;
        java.lang.String undoneVMProblemDescGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> undoneVMUnqualifiedLayoutVisible = null;
        androidx.databinding.ObservableField<java.lang.String> undoneVMProblemDesc = null;
        java.lang.Boolean undoneVMRemarkLayoutVisibleGet = null;
        com.taldabex.property.qm.viewmodel.QmStandardUndoneViewModel undoneVM = mUndoneVM;
        androidx.databinding.ObservableField<java.lang.Boolean> undoneVMEditable = null;
        androidx.databinding.ObservableField<java.lang.Boolean> undoneVMPhotoLayoutVisible = null;
        boolean shouldShowProblem = false;
        java.lang.Boolean undoneVMEditableGet = null;
        boolean shouldShowRemark = false;
        java.lang.String undoneVMOrderTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> undoneVMOrderTitle = null;
        java.lang.Boolean undoneVMPhotoLayoutVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.String> undoneVMOrderDesc = null;
        java.lang.String undoneVMOrderDescGet = null;

        // 0x3ff covers flags 0 to 9, the bits that need a read from the view model; the derived
        // bits 10 and 11 are set only inside this block.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // The mask 0x303 combines unqualified (0x1), remark (0x2) and the model or full-rebind
            // bits (0x300), because showProblemOrRemark depends on both fields.
            if ((dirtyFlags & 0x303L) != 0) {
                    if (undoneVM != null) {
                        // read undoneVM.unqualifiedLayoutVisible
                        undoneVMUnqualifiedLayoutVisible = undoneVM.getUnqualifiedLayoutVisible();
                    }
                    // Registers a listener on the current field as local id 0 and drops the one on
                    // any earlier field; passing null, when there is no view model, leaves id 0
                    // unregistered.
                    updateRegistration(0, undoneVMUnqualifiedLayoutVisible);


                    if (undoneVMUnqualifiedLayoutVisible != null) {
                        // read undoneVM.unqualifiedLayoutVisible.get()
                        undoneVMUnqualifiedLayoutVisibleGet = undoneVMUnqualifiedLayoutVisible.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(undoneVM.unqualifiedLayoutVisible.get())
                    shouldShowProblem = androidx.databinding.ViewDataBinding.safeUnbox(undoneVMUnqualifiedLayoutVisibleGet);
                // Chooses derived bit 11 (0x800) when unqualified is true and bit 10 (0x400) when
                // it is false. Bit 10 forces the remark field to be read below even if its own bit
                // is clear. For example, with dirtyFlags 0x1 and unqualified false, bit 0x400 is
                // added; the 0x302 block skips because 0x1 & 0x302 is 0; the 0x400 block reads
                // remark; showProblemOrRemark ends up equal to remark.
                if((dirtyFlags & 0x303L) != 0) {
                    if(shouldShowProblem) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
                // mEditChanged is not observable, so it is read again only when the view model
                // changes or on a full rebind.
                if ((dirtyFlags & 0x300L) != 0) {

                        if (undoneVM != null) {
                            // read undoneVM.mEditChanged
                            undoneVMMEditChanged = undoneVM.getMEditChanged();
                        }
                }
                // Reads remark for its own views when bit 0x2 or a model bit is set;
                // shouldShowRemark also feeds the combined visibility computed further down.
                if ((dirtyFlags & 0x302L) != 0) {

                        if (undoneVM != null) {
                            // read undoneVM.remarkLayoutVisible
                            undoneVMRemarkLayoutVisible = undoneVM.getRemarkLayoutVisible();
                        }
                        updateRegistration(1, undoneVMRemarkLayoutVisible);


                        if (undoneVMRemarkLayoutVisible != null) {
                            // read undoneVM.remarkLayoutVisible.get()
                            undoneVMRemarkLayoutVisibleGet = undoneVMRemarkLayoutVisible.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(undoneVM.remarkLayoutVisible.get())
                        shouldShowRemark = androidx.databinding.ViewDataBinding.safeUnbox(undoneVMRemarkLayoutVisibleGet);
                }
                // The editable field is read whenever bit 0x4 or a model bit is set; its value
                // gates six views below.
                if ((dirtyFlags & 0x304L) != 0) {

                        if (undoneVM != null) {
                            // read undoneVM.editable
                            undoneVMEditable = undoneVM.getEditable();
                        }
                        updateRegistration(2, undoneVMEditable);


                        if (undoneVMEditable != null) {
                            // read undoneVM.editable.get()
                            undoneVMEditableGet = undoneVMEditable.get();
                        }
                }
                if ((dirtyFlags & 0x308L) != 0) {

                        if (undoneVM != null) {
                            // read undoneVM.photoLayoutVisible
                            undoneVMPhotoLayoutVisible = undoneVM.getPhotoLayoutVisible();
                        }
                        updateRegistration(3, undoneVMPhotoLayoutVisible);


                        if (undoneVMPhotoLayoutVisible != null) {
                            // read undoneVM.photoLayoutVisible.get()
                            undoneVMPhotoLayoutVisibleGet = undoneVMPhotoLayoutVisible.get();
                        }
                }
                if ((dirtyFlags & 0x310L) != 0) {

                        if (undoneVM != null) {
                            // read undoneVM.orderTitle
                            undoneVMOrderTitle = undoneVM.getOrderTitle();
                        }
                        updateRegistration(4, undoneVMOrderTitle);


                        if (undoneVMOrderTitle != null) {
                            // read undoneVM.orderTitle.get()
                            undoneVMOrderTitleGet = undoneVMOrderTitle.get();
                        }
                }
                if ((dirtyFlags & 0x320L) != 0) {

                        if (undoneVM != null) {
                            // read undoneVM.orderDesc
                            undoneVMOrderDesc = undoneVM.getOrderDesc();
                        }
                        updateRegistration(5, undoneVMOrderDesc);


                        if (undoneVMOrderDesc != null) {
                            // read undoneVM.orderDesc.get()
                            undoneVMOrderDescGet = undoneVMOrderDesc.get();
                        }
                }
                // currentInputNum is kept as a String and set directly as text, with no
                // conversion.
                if ((dirtyFlags & 0x340L) != 0) {

                        if (undoneVM != null) {
                            // read undoneVM.currentInputNum
                            undoneVMCurrentInputNum = undoneVM.getCurrentInputNum();
                        }
                        updateRegistration(6, undoneVMCurrentInputNum);


                        if (undoneVMCurrentInputNum != null) {
                            // read undoneVM.currentInputNum.get()
                            undoneVMCurrentInputNumGet = undoneVMCurrentInputNum.get();
                        }
                }
                if ((dirtyFlags & 0x380L) != 0) {

                        if (undoneVM != null) {
                            // read undoneVM.problemDesc
                            undoneVMProblemDesc = undoneVM.getProblemDesc();
                        }
                        updateRegistration(7, undoneVMProblemDesc);


                        if (undoneVMProblemDesc != null) {
                            // read undoneVM.problemDesc.get()
                            undoneVMProblemDescGet = undoneVMProblemDesc.get();
                        }
                }
        }
        // Reads remark when only the unqualified bit was dirty and it turned false. If unqualified
        // was true, remark is not read, because the result is true either way.
        if ((dirtyFlags & 0x400L) != 0) {

                if (undoneVM != null) {
                    // read undoneVM.remarkLayoutVisible
                    undoneVMRemarkLayoutVisible = undoneVM.getRemarkLayoutVisible();
                }
                updateRegistration(1, undoneVMRemarkLayoutVisible);


                if (undoneVMRemarkLayoutVisible != null) {
                    // read undoneVM.remarkLayoutVisible.get()
                    undoneVMRemarkLayoutVisibleGet = undoneVMRemarkLayoutVisible.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(undoneVM.remarkLayoutVisible.get())
                shouldShowRemark = androidx.databinding.ViewDataBinding.safeUnbox(undoneVMRemarkLayoutVisibleGet);
        }

        // This amounts to unqualified OR remark: with unqualified true the result is true, and
        // otherwise it is remark's value.
        boolean showProblemOrRemark = false;
        if((dirtyFlags & 0x303L) != 0) {

                showProblemOrRemark = shouldShowProblem ? shouldShowProblem : shouldShowRemark;
        }
        // safeUnbox turns a null Boolean into false, so with no view model or no editable value,
        // all six views are disabled.
        if ((dirtyFlags & 0x304L) != 0) {

            this.etRemark.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(undoneVMEditableGet));
            this.mboundView16.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(undoneVMEditableGet));
            this.mboundView7.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(undoneVMEditableGet));
            this.rbNotApplicable.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(undoneVMEditableGet));
            this.rbQualified.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(undoneVMEditableGet));
            this.rbUnqualified.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(undoneVMEditableGet));
        }
        // The text watcher comes from the view model and is added only when the model changes or
        // on a full rebind.
        if ((dirtyFlags & 0x300L) != 0) {

            this.etRemark.addTextChangedListener(undoneVMMEditChanged);
        }
        // Both the remark container and its tip follow the same remark flag.
        if ((dirtyFlags & 0x302L) != 0) {

            BindingAdapters.bindVisible(this.mboundView10, androidx.databinding.ViewDataBinding.safeUnbox(undoneVMRemarkLayoutVisibleGet));
            BindingAdapters.bindVisible(this.tvRemarkTip, androidx.databinding.ViewDataBinding.safeUnbox(undoneVMRemarkLayoutVisibleGet));
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, undoneVMCurrentInputNumGet);
        }
        // The photo list, its tip and mboundView13 are shown or hidden together by the photo flag.
        if ((dirtyFlags & 0x308L) != 0) {

            BindingAdapters.bindVisible(this.mboundView13, androidx.databinding.ViewDataBinding.safeUnbox(undoneVMPhotoLayoutVisibleGet));
            BindingAdapters.bindVisible(this.rvPhotoList, androidx.databinding.ViewDataBinding.safeUnbox(undoneVMPhotoLayoutVisibleGet));
            BindingAdapters.bindVisible(this.tvPhotoTip, androidx.databinding.ViewDataBinding.safeUnbox(undoneVMPhotoLayoutVisibleGet));
        }
        // Click listeners are attached only on a full rebind. A new view model needs no new
        // listeners, because the callback reads mUndoneVM when the click happens.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView16.setOnClickListener(mCallback5);
            this.mboundView7.setOnClickListener(mCallback4);
        }
        // mboundView6 is shown when either the problem row or the remark section is visible.
        if ((dirtyFlags & 0x303L) != 0) {

            BindingAdapters.bindVisible(this.mboundView6, showProblemOrRemark);
        }
        // mboundView7's visibility follows the unqualified flag alone, while its enabled state
        // follows editable; the same view carries the problem click.
        if ((dirtyFlags & 0x301L) != 0) {

            BindingAdapters.bindVisible(this.mboundView7, androidx.databinding.ViewDataBinding.safeUnbox(undoneVMUnqualifiedLayoutVisibleGet));
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, undoneVMProblemDescGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDesc, undoneVMOrderDescGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTitle, undoneVMOrderTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.taldabex.property.qm.viewmodel.QmStandardUndoneViewModel undoneVM = mUndoneVM;
        // Source id 1 comes from mCallback4 on mboundView7 and runs onProblemClick; id 2 comes
        // from mCallback5 on mboundView16 and runs onSubmitClick. The clicked view is passed as
        // the command parameter. A null view model or a null command makes the click do nothing.
        boolean nonNullUndoneVMViewClick = false;
        Command undoneVMOnSubmitClick = null;
        boolean undoneVMOnSubmitClickResultReturnNotNull = false;
        Command undoneVMOnProblemClick = null;
        boolean undoneVMOnProblemClickResultReturnNotNull = false;



        switch(sourceId) {
            case 1: {
                // undoneVM != null
                nonNullUndoneVMViewClick = (undoneVM) != (null);
                if (nonNullUndoneVMViewClick) {




                    // undoneVM.onProblemClick != null
                    undoneVMOnProblemClick = undoneVM.getOnProblemClick();
                    undoneVMOnProblemClickResultReturnNotNull = (undoneVMOnProblemClick) != (null);
                    if (undoneVMOnProblemClickResultReturnNotNull) {




                        undoneVMOnProblemClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // undoneVM != null
                nonNullUndoneVMViewClick = (undoneVM) != (null);
                if (nonNullUndoneVMViewClick) {




                    // undoneVM.onSubmitClick != null
                    undoneVMOnSubmitClick = undoneVM.getOnSubmitClick();
                    undoneVMOnSubmitClickResultReturnNotNull = (undoneVMOnSubmitClick) != (null);
                    if (undoneVMOnSubmitClickResultReturnNotNull) {




                        undoneVMOnSubmitClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): undoneVM.unqualifiedLayoutVisible
        flag 1 (0x2L): undoneVM.remarkLayoutVisible
        flag 2 (0x4L): undoneVM.editable
        flag 3 (0x8L): undoneVM.photoLayoutVisible
        flag 4 (0x10L): undoneVM.orderTitle
        flag 5 (0x20L): undoneVM.orderDesc
        flag 6 (0x40L): undoneVM.currentInputNum
        flag 7 (0x80L): undoneVM.problemDesc
        flag 8 (0x100L): undoneVM
        flag 9 (0x200L): null
        flag 10 (0x400L): !undoneVM.unqualifiedLayoutVisible.get() ? undoneVM.remarkLayoutVisible.get() : true
        flag 11 (0x800L): !undoneVM.unqualifiedLayoutVisible.get() ? undoneVM.remarkLayoutVisible.get() : true
    flag mapping end*/
}
