/*
 * Connects a fee selection screen's views to a CrmFeeSelectViewModel bound as the feeVm variable.
 * Replacing the view model, or changing any of its five observed Boolean fields, only sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the object's lock and updates just the views whose bits are set. Three click listeners created
 * in the constructor route back through _internalCallbackOnClick, which looks up the view model's
 * command at click time. Every access to mDirtyFlags after construction happens inside a
 * synchronized block.
 */
package com.taldabex.property.crm.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.crm.BR;
import com.taldabex.property.crm.R;

import app.command.Command;
import app.binding2.BindingAdapters;

/**
 * Also acts as the listener for its own three click callbacks, receiving the source id 1, 2 or 3
 * that the constructor gave each one.
 */
public class CrmActivityFeeSelectBindingImpl extends CrmActivityFeeSelectBinding implements com.taldabex.property.crm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by id rather than by binding tag, with their slots in the bindings array: the
     * empty layout at 8 and the search bar layout at 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.empty_layout, 8);
        sViewsWithIds.put(R.id.rl_search_layout, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * RecyclerView at slot 4; it takes its adapter from feeVm.mAdapter and its visibility from
     * normalLayoutVisible.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    /**
     * LinearLayout at slot 5; its visibility follows btnVisible.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    // OnClickListener Callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Callback ids: 1 is tvCancel, 2 is btnCancel and 3 is btnConfirm (mCallback17 above). They
     * are attached to their views only during a full invalidation pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    // The text watcher currently attached to etSearch, if any.
    @Nullable
    private android.text.TextWatcher mOldFeeVmSearchChanged;

    /**
     * Bits of pending work: 0x1 emptyLayoutVisible, 0x2 btnVisible, 0x4 showClear, 0x8
     * normalLayoutVisible, 0x10 showSearchCancel, 0x20 feeVm replaced and 0x40 full invalidation.
     * It starts at -1 (every bit set) so work is pending before the first pass, and the
     * constructor then narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;
    public CrmActivityFeeSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills a 10-slot array, indices 0 to 9, with this layout's views; slots 8 and
        // 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CrmActivityFeeSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding registers, ids 0 to 4 in
        // executeBindings and onFieldChange. Each array slot must hold the view type it is cast to
        // here.
        super(bindingComponent, root, 5
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[6]
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags now that mapBindings has resolved each view to its slot.
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.etSearch.setTag(null);
        this.ivClear.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCancel.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback17 = new com.taldabex.property.crm.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.taldabex.property.crm.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.taldabex.property.crm.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is needed. Every mask tested in executeBindings (0x61, 0x60, 0x62,
                // 0x64, 0x68, 0x70) contains it, so this one bit refreshes every view and also
                // attaches the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the feeVm variable belongs to this layout. Any other id returns false so the caller
        // can tell the variable was not applied.
        if (BR.feeVm == variableId) {
            setFeeVm((com.taldabex.property.crm.viewmodel.CrmFeeSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeeVm(@Nullable com.taldabex.property.crm.viewmodel.CrmFeeSelectViewModel FeeVm) {
        // The reference is stored before the flag is set under the lock, so a pass that sees 0x20
        // reads the new view model. The old view model's fields stay registered until that pass
        // calls updateRegistration for slots 0 to 4.
        this.mFeeVm = FeeVm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that feeVm changed, then schedules a binding pass.
        notifyPropertyChanged(BR.feeVm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 emptyLayoutVisible, 1
        // btnVisible, 2 showClear, 3 normalLayoutVisible, 4 showSearchCancel. Returning true tells
        // the library that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeFeeVmEmptyLayoutVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFeeVmBtnVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFeeVmShowClear((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFeeVmNormalLayoutVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeFeeVmShowSearchCancel((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Unknown slots need no rebind.
        return false;
    }
    private boolean onChangeFeeVmEmptyLayoutVisible(androidx.databinding.ObservableField<java.lang.Boolean> FeeVmEmptyLayoutVisible, int fieldId) {
        // ObservableField.set reports its change as BR._all, so only that id marks the bit. Any
        // other id returns false and leaves the binding untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeeVmBtnVisible(androidx.databinding.ObservableField<java.lang.Boolean> FeeVmBtnVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeeVmShowClear(androidx.databinding.ObservableField<java.lang.Boolean> FeeVmShowClear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeeVmNormalLayoutVisible(androidx.databinding.ObservableField<java.lang.Boolean> FeeVmNormalLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeeVmShowSearchCancel(androidx.databinding.ObservableField<java.lang.Boolean> FeeVmShowSearchCancel, int fieldId) {
        // Bit 0x10 drives tvCancel's visibility in executeBindings.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change that arrives during
            // this pass sets a fresh bit. That change then gets its own later pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value defaults to null or false. When feeVm or one of its fields is null, the
        // matching view receives false through safeUnbox, or a null adapter or watcher.
        java.lang.Boolean feeVmEmptyLayoutVisibleGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxFeeVmEmptyLayoutVisibleGet = false;
        com.taldabex.property.crm.viewmodel.CrmFeeSelectViewModel feeVm = mFeeVm;
        com.taldabex.property.crm.adapter.CrmFeeItemAdapter feeVmMAdapter = null;
        androidx.databinding.ObservableField<java.lang.Boolean> feeVmEmptyLayoutVisible = null;
        java.lang.Boolean feeVmBtnVisibleGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxFeeVmBtnVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> feeVmBtnVisible = null;
        java.lang.Boolean feeVmShowClearGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxFeeVmShowClearGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> feeVmShowClear = null;
        java.lang.Boolean feeVmNormalLayoutVisibleGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxFeeVmNormalLayoutVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> feeVmNormalLayoutVisible = null;
        java.lang.Boolean feeVmShowSearchCancelGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxFeeVmShowSearchCancelGet = false;
        android.text.TextWatcher feeVmSearchChanged = null;
        androidx.databinding.ObservableField<java.lang.Boolean> feeVmShowSearchCancel = null;

        // 0x7f covers every bit. For example, emptyLayoutVisible.set(true) leaves only 0x1 set:
        // the 0x61 block reads and unboxes it, the other blocks are skipped, and only
        // emptyLayout's bindVisible runs below.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (feeVm != null) {
                        // read feeVm.emptyLayoutVisible
                        feeVmEmptyLayoutVisible = feeVm.getEmptyLayoutVisible();
                    }
                    // Runs even when the field is null, so re-registering slot 0 moves the
                    // listener to the current view model's field, or drops it when there is none.
                    updateRegistration(0, feeVmEmptyLayoutVisible);


                    if (feeVmEmptyLayoutVisible != null) {
                        // read feeVm.emptyLayoutVisible.get()
                        feeVmEmptyLayoutVisibleGet = feeVmEmptyLayoutVisible.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(feeVm.emptyLayoutVisible.get())
                    androidxDatabindingViewDataBindingSafeUnboxFeeVmEmptyLayoutVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(feeVmEmptyLayoutVisibleGet);
            }
            // mAdapter and mSearchChanged are plain values, not observables, so they are re-read
            // only when feeVm is replaced (0x20) or everything is invalidated (0x40).
            if ((dirtyFlags & 0x60L) != 0) {



                    if (feeVm != null) {
                        // read feeVm.mAdapter
                        feeVmMAdapter = feeVm.getMAdapter();
                        // read feeVm.mSearchChanged
                        feeVmSearchChanged = feeVm.getMSearchChanged();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (feeVm != null) {
                        // read feeVm.btnVisible
                        feeVmBtnVisible = feeVm.getBtnVisible();
                    }
                    // Slot 1 tracks btnVisible, which controls mboundView5.
                    updateRegistration(1, feeVmBtnVisible);


                    if (feeVmBtnVisible != null) {
                        // read feeVm.btnVisible.get()
                        feeVmBtnVisibleGet = feeVmBtnVisible.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(feeVm.btnVisible.get())
                    androidxDatabindingViewDataBindingSafeUnboxFeeVmBtnVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(feeVmBtnVisibleGet);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (feeVm != null) {
                        // read feeVm.showClear
                        feeVmShowClear = feeVm.getShowClear();
                    }
                    // Slot 2 tracks showClear, which controls ivClear.
                    updateRegistration(2, feeVmShowClear);


                    if (feeVmShowClear != null) {
                        // read feeVm.showClear.get()
                        feeVmShowClearGet = feeVmShowClear.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(feeVm.showClear.get())
                    androidxDatabindingViewDataBindingSafeUnboxFeeVmShowClearGet = androidx.databinding.ViewDataBinding.safeUnbox(feeVmShowClearGet);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (feeVm != null) {
                        // read feeVm.normalLayoutVisible
                        feeVmNormalLayoutVisible = feeVm.getNormalLayoutVisible();
                    }
                    // Slot 3 tracks normalLayoutVisible, which controls the RecyclerView.
                    updateRegistration(3, feeVmNormalLayoutVisible);


                    if (feeVmNormalLayoutVisible != null) {
                        // read feeVm.normalLayoutVisible.get()
                        feeVmNormalLayoutVisibleGet = feeVmNormalLayoutVisible.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(feeVm.normalLayoutVisible.get())
                    androidxDatabindingViewDataBindingSafeUnboxFeeVmNormalLayoutVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(feeVmNormalLayoutVisibleGet);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (feeVm != null) {
                        // read feeVm.showSearchCancel
                        feeVmShowSearchCancel = feeVm.getShowSearchCancel();
                    }
                    // Slot 4 tracks showSearchCancel, which controls tvCancel.
                    updateRegistration(4, feeVmShowSearchCancel);


                    if (feeVmShowSearchCancel != null) {
                        // read feeVm.showSearchCancel.get()
                        feeVmShowSearchCancelGet = feeVmShowSearchCancel.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(feeVm.showSearchCancel.get())
                    androidxDatabindingViewDataBindingSafeUnboxFeeVmShowSearchCancelGet = androidx.databinding.ViewDataBinding.safeUnbox(feeVmShowSearchCancelGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are set only on full invalidation (0x40), not when feeVm changes, because
            // the callbacks read the current view model at click time.
            this.btnCancel.setOnClickListener(mCallback16);
            this.btnConfirm.setOnClickListener(mCallback17);
            // Runs before the adapter is bound in the 0x60 block below, since a 0x40 pass always
            // also matches 0x60.
            BindingAdapters.bindLayoutManager(this.mboundView4, 0);
            this.tvCancel.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Each bindVisible call receives the unboxed value read above under the same mask.
            BindingAdapters.bindVisible(this.emptyLayout, androidxDatabindingViewDataBindingSafeUnboxFeeVmEmptyLayoutVisibleGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // This runs on every feeVm change. The previously attached watcher is replaced by the
            // one the current view model returns, if any.
            if (mOldFeeVmSearchChanged != null) {
                this.etSearch.removeTextChangedListener(mOldFeeVmSearchChanged);
            }
            if (feeVmSearchChanged != null) {
                this.etSearch.addTextChangedListener(feeVmSearchChanged);
            }
            // Remembering the attached watcher lets the next pass remove exactly that one. Without
            // it, each feeVm change would stack another watcher on etSearch.
            mOldFeeVmSearchChanged = feeVmSearchChanged;
            // A null feeVm passes a null adapter.
            BindingAdapters.bindAdapter(this.mboundView4, feeVmMAdapter);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            BindingAdapters.bindVisible(this.ivClear, androidxDatabindingViewDataBindingSafeUnboxFeeVmShowClearGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The RecyclerView follows normalLayoutVisible while emptyLayout follows
            // emptyLayoutVisible; these are two separate flags.
            BindingAdapters.bindVisible(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxFeeVmNormalLayoutVisibleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            BindingAdapters.bindVisible(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxFeeVmBtnVisibleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // tvCancel is shown or hidden here and is also wired to callback 1.
            BindingAdapters.bindVisible(this.tvCancel, androidxDatabindingViewDataBindingSafeUnboxFeeVmShowSearchCancelGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // feeVm != null
        boolean feeVmJavaLangObjectNull = false;
        // feeVm
        com.taldabex.property.crm.viewmodel.CrmFeeSelectViewModel feeVm = mFeeVm;
        // feeVm.onBtnClick
        Command<android.view.View> feeVmOnBtnClick = null;
        // feeVm.onCancelClick != null
        boolean feeVmOnCancelClickJavaLangObjectNull = false;
        // feeVm.onBtnClick != null
        boolean feeVmOnBtnClickJavaLangObjectNull = false;
        // feeVm.onCancelClick
        Command<android.view.View> feeVmOnCancelClick = null;



        // sourceId is the id given to each callback in the constructor.
        switch(sourceId) {
            // tvCancel runs feeVm.onCancelClick with the clicked view. A null view model or null
            // command makes the click do nothing.
            case 1: {
                // feeVm != null
                feeVmJavaLangObjectNull = (feeVm) != (null);
                if (feeVmJavaLangObjectNull) {


                    feeVmOnCancelClick = feeVm.getOnCancelClick();
                    // feeVm.onCancelClick != null
                    feeVmOnCancelClickJavaLangObjectNull = (feeVmOnCancelClick) != (null);
                    if (feeVmOnCancelClickJavaLangObjectNull) {


                        feeVmOnCancelClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            // btnCancel here and btnConfirm in case 3 both run onBtnClick, so that command can
            // tell them apart only by the view it receives.
            case 2: {
                // feeVm != null
                feeVmJavaLangObjectNull = (feeVm) != (null);
                if (feeVmJavaLangObjectNull) {


                    feeVmOnBtnClick = feeVm.getOnBtnClick();
                    // feeVm.onBtnClick != null
                    feeVmOnBtnClickJavaLangObjectNull = (feeVmOnBtnClick) != (null);
                    if (feeVmOnBtnClickJavaLangObjectNull) {


                        feeVmOnBtnClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            // btnConfirm uses the same command and the same null checks as case 2.
            case 3: {
                // feeVm != null
                feeVmJavaLangObjectNull = (feeVm) != (null);
                if (feeVmJavaLangObjectNull) {


                    feeVmOnBtnClick = feeVm.getOnBtnClick();
                    // feeVm.onBtnClick != null
                    feeVmOnBtnClickJavaLangObjectNull = (feeVmOnBtnClick) != (null);
                    if (feeVmOnBtnClickJavaLangObjectNull) {


                        feeVmOnBtnClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
}
