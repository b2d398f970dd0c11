/*
 * Connects a score-entry screen's views to a SpecialOrderScoreViewModel: it caches the views found
 * by mapBindings, watches five ObservableFields of the view model, and pushes their values into
 * texts, visibility and a text watcher. setViewModel, invalidateAll and the onChange handlers
 * record what changed as bits in mDirtyFlags and ask for a rebind. executeBindings then takes and
 * clears those bits and updates only the views they cover. Clicks on three views go through
 * numbered OnClickListener wrappers back into _internalCallbackOnClick, which runs the matching
 * Command of whichever view model is current at click time.
 */
package com.taldabex.property.special.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.special.BR;
import com.taldabex.property.special.R;

import app.command.Command;
import app.binding2.BindingAdapters;

/**
 * Implements the callback listener so the three click wrappers built in the constructor can call
 * back into _internalCallbackOnClick with their source id.
 */
public class SpecialActivityOrderScoreBindingImpl extends SpecialActivityOrderScoreBinding implements com.taldabex.property.special.generated.callback.OnClickListener.Listener {

    /**
     * Null because no included layouts are passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 10–14 of the bindings array; these views have ids but no binding
     * expressions, so they are found by id and not by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sp_order_image_list, 10);
        sViewsWithIds.put(R.id.tv_problem_tip, 11);
        sViewsWithIds.put(R.id.tv_problem_desc, 12);
        sViewsWithIds.put(R.id.iv_right_arrow, 13);
        sViewsWithIds.put(R.id.tv_problem_create, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.TextView tvStandName;
    @NonNull
    private final android.widget.TextView tvStandMemo;
    @NonNull
    private final android.widget.TextView tvStandFocusContent;
    @NonNull
    private final android.widget.RelativeLayout rlScoreRecord;
    @NonNull
    private final android.widget.TextView tvScoreRecordNum;
    @NonNull
    private final android.widget.TextView tvScore;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mSubmitClickListener;
    /**
     * Each wrapper carries a fixed source id (score record 1, problem create 2, submit 3) that
     * _internalCallbackOnClick switches on; they are created once and attached only on the 0x40
     * pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mProblemCreateClickListener;
    @Nullable
    private final android.view.View.OnClickListener mScoreRecordClickListener;

    /**
     * mapBindings walks the root and fills an array of 15 slots: slots 0–9 come from tagged views,
     * 10–14 from sViewsWithIds.
     */
    public SpecialActivityOrderScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SpecialActivityOrderScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, one for each updateRegistration index 0–4 used
        // in executeBindings; the casts rely on the layout putting each view type at these slots,
        // or construction fails with ClassCastException.
        super(bindingComponent, root, 5
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.EditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags mapBindings used to locate each bound view.
        this.btnSubmit.setTag(null);
        this.clProblemLayout.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvStandName = (android.widget.TextView) bindings[1];
        this.tvStandName.setTag(null);
        this.tvStandMemo = (android.widget.TextView) bindings[2];
        this.tvStandMemo.setTag(null);
        this.tvStandFocusContent = (android.widget.TextView) bindings[3];
        this.tvStandFocusContent.setTag(null);
        this.rlScoreRecord = (android.widget.RelativeLayout) bindings[4];
        this.rlScoreRecord.setTag(null);
        this.tvScoreRecordNum = (android.widget.TextView) bindings[5];
        this.tvScoreRecordNum.setTag(null);
        this.tvScore = (android.widget.TextView) bindings[7];
        this.tvScore.setTag(null);
        this.scoreEdit.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mScoreRecordClickListener = new com.taldabex.property.special.generated.callback.OnClickListener(this, 1);
        mSubmitClickListener = new com.taldabex.property.special.generated.callback.OnClickListener(this, 3);
        mProblemCreateClickListener = new com.taldabex.property.special.generated.callback.OnClickListener(this, 2);
        // Runs last so the first executeBindings attaches the listeners and reads every field.
        invalidateAll();
    }

    /**
     * Assigns 0x40 instead of OR-ing it, which drops other pending bits; nothing is lost because
     * 0x40 is part of every mask tested in executeBindings, so each block still runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; executeBindings clears them all.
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
     * Only BR.viewModel is accepted; any other id returns false and changes nothing, and a value
     * of the wrong type throws ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.taldabex.property.special.viewmodel.SpecialOrderScoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model is stored before bit 0x20 is set, so the next executeBindings reads the new
     * one; 0x20 is in every mask except the listener block, so all five fields are re-read and the
     * text watcher is attached again.
     */
    @Override
    public void setViewModel(@Nullable com.taldabex.property.special.viewmodel.SpecialOrderScoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 scoreRecordNum, 1 standMemo, 2
     * standFocusContent, 3 score, 4 standName; an unknown slot returns false, so no rebind
     * follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScoreRecordNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelStandMemo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStandFocusContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStandName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks only its own bit, and only for BR._all, the id an ObservableField reports when it is
     * set; returning true makes the base class schedule a rebind, any other field id returns
     * false.
     */
    private boolean onChangeViewModelScoreRecordNum(androidx.databinding.ObservableField<java.lang.Integer> ViewModelScoreRecordNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStandMemo(androidx.databinding.ObservableField<java.lang.String> ViewModelStandMemo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStandFocusContent(androidx.databinding.ObservableField<java.lang.String> ViewModelStandFocusContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScore(androidx.databinding.ObservableField<java.lang.String> ViewModelScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStandName(androidx.databinding.ObservableField<java.lang.String> ViewModelStandName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes the bits and zeroes them under the lock, so a change that arrives while views are
        // updating sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one view model even if setViewModel runs meanwhile.
        com.taldabex.property.special.viewmodel.SpecialOrderScoreViewModel viewModel = mViewModel;
        java.lang.String vmScoreRecordNumJavaLangStringFormatScoreRecordNumGet = null;
        java.lang.String vmStandMemoGet = null;
        android.text.TextWatcher vmMScoreEditChanged = null;
        java.lang.String vmStandFocusContentGet = null;
        java.lang.String JavaLangStringFormatFenVmScoreGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmStandName = null;
        java.lang.String vmScoreGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmStandFocusContent = null;
        java.lang.String vmStandNameGet = null;
        java.lang.Integer vmScoreRecordNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmStandMemo = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmScoreRecordNum = null;
        boolean vmStandMemoGetNotNull = false;
        int vmOneVmScoreRecordNumGetZeroInt1 = 0;
        boolean JavaLangStringFormatVmScoreRecordNumGetInt1 = false;
        androidx.databinding.ObservableField<java.lang.String> vmScore = null;

        // 0x7f covers bits 0–6; if none is set, no field is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the scoreRecordNum bit, the viewModel bit and 0x40; after setViewModel alone
            // only 0x20 is set, and 0x20 & 0x61 is non-zero, so the count is re-read.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scoreRecordNum
                        vmScoreRecordNum = viewModel.getScoreRecordNum();
                    }
                    // Listens to the current field and drops the one held before; with a null view
                    // model the field is null and slot 0 simply stops listening.
                    updateRegistration(0, vmScoreRecordNum);


                    if (vmScoreRecordNum != null) {
                        // read viewModel.scoreRecordNum.get()
                        vmScoreRecordNumGet = vmScoreRecordNum.get();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    // Example: count 3 unboxes to 3, 3 > 0 is true, the row is shown and 3 fills
                    // the %d slot of the label; a null count leaves 0, so the row is hidden and %d
                    // prints "null".
                    if(vmScoreRecordNumGet!=null) {
                        // read safeUnbox(viewModel.scoreRecordNum.get())
                        vmOneVmScoreRecordNumGetZeroInt1 = androidx.databinding.ViewDataBinding.safeUnbox(vmScoreRecordNumGet);
                    }
                    // The text watcher is read only when 0x20 or 0x40 is set, not when the count
                    // changes.
                    if((dirtyFlags & 0x60L) != 0) {
                        if(viewModel != null) {
                            // read viewModel.mScoreEditChanged
                            vmMScoreEditChanged = viewModel.getMScoreEditChanged();
                        }
                    }


                    // read (safeUnbox(viewModel.scoreRecordNum.get())) > (0)
                    JavaLangStringFormatVmScoreRecordNumGetInt1 = (vmOneVmScoreRecordNumGetZeroInt1) > (0);
                    // read java.lang.String.format("扣分记录 (%d)",(viewModel.scoreRecordNum.get()))
                    vmScoreRecordNumJavaLangStringFormatScoreRecordNumGet = java.lang.String.format("扣分记录 (%d)", vmScoreRecordNumGet);
                }
            }
            // The memo is shown whenever it is non-null, so an empty string still makes the view
            // visible.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.standMemo
                        vmStandMemo = viewModel.getStandMemo();
                    }
                    updateRegistration(1, vmStandMemo);


                    if (vmStandMemo != null) {
                        // read viewModel.standMemo.get()
                        vmStandMemoGet = vmStandMemo.get();
                    }


                    // read (viewModel.standMemo.get()) != (null)
                    vmStandMemoGetNotNull = (vmStandMemoGet) != (null);
            }
            // Runs for focus content changes (0x4) and on view model or full refresh.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.standFocusContent
                        vmStandFocusContent = viewModel.getStandFocusContent();
                    }
                    updateRegistration(2, vmStandFocusContent);


                    if (vmStandFocusContent != null) {
                        // read viewModel.standFocusContent.get()
                        vmStandFocusContentGet = vmStandFocusContent.get();
                    }
            }
            // Runs for score changes (0x8) and on view model or full refresh.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.score
                        vmScore = viewModel.getScore();
                    }
                    updateRegistration(3, vmScore);


                    if (vmScore != null) {
                        // read viewModel.score.get()
                        vmScoreGet = vmScore.get();
                    }
                // Example: score "10" gives "/10" followed by the trailing character; a null score
                // gives "/null", since String.format prints null as "null".
                if((dirtyFlags & 0x68L) != 0) {
                    // read java.lang.String.format("/%s分",(viewModel.score.get()))
                    JavaLangStringFormatFenVmScoreGet = java.lang.String.format("/%s分", vmScoreGet);
                }
            }
            // Runs for stand name changes (0x10) and on view model or full refresh.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.standName
                        vmStandName = viewModel.getStandName();
                    }
                    updateRegistration(4, vmStandName);


                    if (vmStandName != null) {
                        // read viewModel.standName.get()
                        vmStandNameGet = vmStandName.get();
                    }
            }
        }
        // Only invalidateAll sets 0x40, and the listener instances never change, so they are
        // attached once per full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnSubmit.setOnClickListener(mSubmitClickListener);
            this.clProblemLayout.setOnClickListener(mProblemCreateClickListener);
            this.rlScoreRecord.setOnClickListener(mScoreRecordClickListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Views are written only after every value has been read, each under the same mask
            // that read it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStandName, vmStandNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Visibility follows whether the memo is null, set before its text.
            BindingAdapters.bindVisible(this.tvStandMemo, vmStandMemoGetNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStandMemo, vmStandMemoGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStandFocusContent, vmStandFocusContentGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The score record row is visible only when the count is above zero.
            BindingAdapters.bindVisible(this.rlScoreRecord, JavaLangStringFormatVmScoreRecordNumGetInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreRecordNum, vmScoreRecordNumJavaLangStringFormatScoreRecordNumGet);
        }
        // Writes the formatted score text built from the 0x68 block.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, JavaLangStringFormatFenVmScoreGet);
        }
        // Attaches the view model's text watcher after setViewModel or invalidateAll, not on any
        // field change.
        if ((dirtyFlags & 0x60L) != 0) {

            this.scoreEdit.addTextChangedListener(vmMScoreEditChanged);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the constructor's wrappers: 1 score record, 2 problem create, 3
        // submit; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.taldabex.property.special.viewmodel.SpecialOrderScoreViewModel vm_onScoreRecordClick = mViewModel;
                // vm_onScoreRecordClick != null
                boolean vmOnScoreRecordClickJavaLangObjectNull = false;
                // vm_onScoreRecordClick.getOnScoreRecordClick()
                Command vmOnScoreRecordClickGetOnScoreRecordClick = null;
                // vm_onScoreRecordClick
                com.taldabex.property.special.viewmodel.SpecialOrderScoreViewModel vmOnScoreRecordClick = null;
                // vm_onScoreRecordClick.getOnScoreRecordClick() != null
                boolean vmOnScoreRecordClickGetOnScoreRecordClickJavaLangObjectNull = false;



                // A null view model or a null Command ignores the click; otherwise the clicked
                // view is passed as the command's parameter.
                vmOnScoreRecordClickJavaLangObjectNull = (vm_onScoreRecordClick) != (null);
                if (vmOnScoreRecordClickJavaLangObjectNull) {




                    vmOnScoreRecordClick = vm_onScoreRecordClick;

                    vmOnScoreRecordClickGetOnScoreRecordClick = vmOnScoreRecordClick.getOnScoreRecordClick();

                    vmOnScoreRecordClickGetOnScoreRecordClickJavaLangObjectNull = (vmOnScoreRecordClickGetOnScoreRecordClick) != (null);
                    if (vmOnScoreRecordClickGetOnScoreRecordClickJavaLangObjectNull) {


                        vmOnScoreRecordClickGetOnScoreRecordClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.taldabex.property.special.viewmodel.SpecialOrderScoreViewModel vm_onSubmit = mViewModel;
                // vm_onSubmit != null
                boolean vmOnSubmitJavaLangObjectNull = false;
                // vm_onSubmit
                com.taldabex.property.special.viewmodel.SpecialOrderScoreViewModel vmOnSubmit = null;
                // vm_onSubmit.getOnSubmit() != null
                boolean vmOnSubmitGetOnSubmitJavaLangObjectNull = false;
                // vm_onSubmit.getOnSubmit()
                Command vmOnSubmitGetOnSubmit = null;



                // Same rule for submit: both the view model and its Command must be non-null.
                vmOnSubmitJavaLangObjectNull = (vm_onSubmit) != (null);
                if (vmOnSubmitJavaLangObjectNull) {




                    vmOnSubmit = vm_onSubmit;
                    vmOnSubmitGetOnSubmit = vmOnSubmit.getOnSubmit();

                    vmOnSubmitGetOnSubmitJavaLangObjectNull = (vmOnSubmitGetOnSubmit) != (null);
                    if (vmOnSubmitGetOnSubmitJavaLangObjectNull) {


                        vmOnSubmitGetOnSubmit.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.taldabex.property.special.viewmodel.SpecialOrderScoreViewModel vm_onProblemCreateClick = mViewModel;
                // vm_onProblemCreateClick != null
                boolean vmOnProblemCreateClickJavaLangObjectNull = false;
                // vm_onProblemCreateClick
                com.taldabex.property.special.viewmodel.SpecialOrderScoreViewModel vmOnProblemCreateClick = null;
                // vm_onProblemCreateClick.getOnProblemCreateClick() != null
                boolean vmOnProblemCreateClickGetOnProblemCreateClickJavaLangObjectNull = false;
                // vm_onProblemCreateClick.getOnProblemCreateClick()
                Command vmOnProblemCreateClickGetOnProblemCreateClick = null;



                // Same rule for problem creation, read from the view model current at click time.
                vmOnProblemCreateClickJavaLangObjectNull = (vm_onProblemCreateClick) != (null);
                if (vmOnProblemCreateClickJavaLangObjectNull) {




                    vmOnProblemCreateClick = vm_onProblemCreateClick;
                    vmOnProblemCreateClickGetOnProblemCreateClick = vmOnProblemCreateClick.getOnProblemCreateClick();

                    vmOnProblemCreateClickGetOnProblemCreateClickJavaLangObjectNull = (vmOnProblemCreateClickGetOnProblemCreateClick) != (null);
                    if (vmOnProblemCreateClickGetOnProblemCreateClickJavaLangObjectNull) {


                        vmOnProblemCreateClickGetOnProblemCreateClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.scoreRecordNum
        flag 1 (0x2L): vm.standMemo
        flag 2 (0x4L): vm.standFocusContent
        flag 3 (0x8L): vm.score
        flag 4 (0x10L): vm.standName
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
