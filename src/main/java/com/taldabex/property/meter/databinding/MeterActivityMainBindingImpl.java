/*
 * Keeps the main meter screen's views in step with MeterMainViewModel by using a bit set of
 * pending changes. Setting the view model, invalidating everything, or a change on one of three
 * observable fields ORs a bit into mDirtyFlags. Later the data binding library calls
 * executeBindings, which takes and clears those bits under the object lock and refreshes only the
 * views whose inputs changed. Five click listeners, attached only on a full rebind, route every
 * click to the view model's onBtnClick command along with the clicked view. The bits are 0x1 for
 * showSearchClear, 0x2 for showSearchCancel, 0x4 for etContent, 0x8 for a new view model and 0x10
 * for a full rebind.
 */
package com.taldabex.property.meter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.meter.BR;
import com.taldabex.property.meter.R;

public class MeterActivityMainBindingImpl extends MeterActivityMainBinding implements com.taldabex.property.meter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expressions to slots 7 to 13 of the bindings
        // array. Slots 0 to 6 hold the bound views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 7);
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(R.id.rl_search, 9);
        sViewsWithIds.put(R.id.rl_desc, 10);
        sViewsWithIds.put(R.id.iv_warn, 11);
        sViewsWithIds.put(R.id.tv_desc, 12);
        sViewsWithIds.put(R.id.vp_order_list, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback18;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x10
     * before any binding runs. Every read and write of this field happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public MeterActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks the library to collect 14 views into an array, indexed as sViewsWithIds and the
        // layout's tags give them, before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MeterActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed to the base class is the number of observable slots. It matches local field
        // ids 0 to 2, which updateRegistration and onFieldChange use.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            );
        // Tags on the bound views are cleared here. setRootTag then links the root view back to
        // this binding.
        this.etInput.setTag(null);
        this.ivBack.setTag(null);
        this.ivClear.setTag(null);
        this.ivFilter.setTag(null);
        this.ivScan.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.taldabex.property.meter.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.taldabex.property.meter.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.taldabex.property.meter.generated.callback.OnClickListener(this, 5);
        mCallback16 = new com.taldabex.property.meter.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.taldabex.property.meter.generated.callback.OnClickListener(this, 4);
        // The first pass therefore sees only 0x10, which matches every mask in executeBindings, so
        // it fills all the views and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 on its own already selects every update.
                mDirtyFlags = 0x10L;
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
        // Only the meterMainVM id is accepted. For any other id nothing changes and false is
        // returned.
        if (BR.meterMainVM == variableId) {
            setMeterMainVM((com.taldabex.property.meter.viewmodel.MeterMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMeterMainVM(@Nullable com.taldabex.property.meter.viewmodel.MeterMainViewModel MeterMainVM) {
        // Bit 0x8 makes the next pass reread and re-register all three observables and reattach
        // the text watcher. It does not reattach the click listeners, because those read the model
        // at click time.
        this.mMeterMainVM = MeterMainVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // changes can collapse into one pass.
        notifyPropertyChanged(BR.meterMainVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is showSearchClear, 1 is
        // showSearchCancel and 2 is etContent. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMeterMainVMShowSearchClear((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMeterMainVMShowSearchCancel((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMeterMainVMEtContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMeterMainVMShowSearchClear(androidx.databinding.ObservableField<java.lang.Boolean> MeterMainVMShowSearchClear, int fieldId) {
        // Only a change reported with fieldId BR._all sets bit 0x1 and returns true. Any other
        // fieldId leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeterMainVMShowSearchCancel(androidx.databinding.ObservableField<java.lang.Boolean> MeterMainVMShowSearchCancel, int fieldId) {
        // Same rule for bit 0x2, which drives only the visibility of tvCancel.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeterMainVMEtContent(androidx.databinding.ObservableField<java.lang.String> MeterMainVMEtContent, int fieldId) {
        // Same rule for bit 0x4, which drives only the text set on etInput.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means changes that arrive during
            // this pass set fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean MeterMainVMShowSearchClearGet = null;
        // The model is read once, so every branch below uses the same model even if setMeterMainVM
        // runs in the meantime.
        com.taldabex.property.meter.viewmodel.MeterMainViewModel MeterMainVM = mMeterMainVM;
        java.lang.Boolean MeterMainVMShowSearchCancelGet = null;
        java.lang.String MeterMainVMEtContentGet = null;
        boolean MeterMainVMShowSearchClearGetAndroidxDatabindingViewDataBindingSafeUnboxMeterMainVMShowSearchClearGet = false;
        boolean MeterMainVMShowSearchCancelGetAndroidxDatabindingViewDataBindingSafeUnboxMeterMainVMShowSearchCancelGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> MeterMainVMShowSearchClear = null;
        android.text.TextWatcher MeterMainVMMEditChanged = null;
        androidx.databinding.ObservableField<java.lang.String> MeterMainVMEtContent = null;
        androidx.databinding.ObservableField<java.lang.Boolean> MeterMainVMShowSearchCancel = null;

        // 0x1f covers all five bits. With none set, no value is read and no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 means a full rebind, a new model or a showSearchClear change. For example,
            // a dirty value of 0x2 skips this block because 0x2 & 0x19 is 0.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (MeterMainVM != null) {
                        // read MeterMainVM.showSearchClear
                        MeterMainVMShowSearchClear = MeterMainVM.getShowSearchClear();
                    }
                    // Registering even a null field keeps slot 0 pointed at the current model's
                    // observable, so changes on a previous model's field stop reaching
                    // onFieldChange.
                    updateRegistration(0, MeterMainVMShowSearchClear);


                    if (MeterMainVMShowSearchClear != null) {
                        // read MeterMainVM.showSearchClear.get()
                        MeterMainVMShowSearchClearGet = MeterMainVMShowSearchClear.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(MeterMainVM.showSearchClear.get())
                    MeterMainVMShowSearchClearGetAndroidxDatabindingViewDataBindingSafeUnboxMeterMainVMShowSearchClearGet = androidx.databinding.ViewDataBinding.safeUnbox(MeterMainVMShowSearchClearGet);
            }
            // Mask 0x1a means a full rebind, a new model, or bit 0x2 from showSearchCancel.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (MeterMainVM != null) {
                        // read MeterMainVM.showSearchCancel
                        MeterMainVMShowSearchCancel = MeterMainVM.getShowSearchCancel();
                    }
                    updateRegistration(1, MeterMainVMShowSearchCancel);


                    if (MeterMainVMShowSearchCancel != null) {
                        // read MeterMainVM.showSearchCancel.get()
                        MeterMainVMShowSearchCancelGet = MeterMainVMShowSearchCancel.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(MeterMainVM.showSearchCancel.get())
                    MeterMainVMShowSearchCancelGetAndroidxDatabindingViewDataBindingSafeUnboxMeterMainVMShowSearchCancelGet = androidx.databinding.ViewDataBinding.safeUnbox(MeterMainVMShowSearchCancelGet);
            }
            // Mask 0x1c means a full rebind, a new model, or bit 0x4 from etContent. The text
            // stays null if the model or the field is missing.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (MeterMainVM != null) {
                        // read MeterMainVM.etContent
                        MeterMainVMEtContent = MeterMainVM.getEtContent();
                    }
                    updateRegistration(2, MeterMainVMEtContent);


                    if (MeterMainVMEtContent != null) {
                        // read MeterMainVM.etContent.get()
                        MeterMainVMEtContentGet = MeterMainVMEtContent.get();
                    }
            }
            // The text watcher depends only on the model itself, so only bits 0x8 and 0x10 reread
            // it; field changes never do.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (MeterMainVM != null) {
                        // read MeterMainVM.mEditChanged
                        MeterMainVMMEditChanged = MeterMainVM.getMEditChanged();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals what
            // etInput already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, MeterMainVMEtContentGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // etInput receives the model's watcher only on passes that have bit 0x10 or bit 0x8
            // set.
            this.etInput.addTextChangedListener(MeterMainVMMEditChanged);
        }
        // The listeners never change, so they are attached only on the full rebind that follows
        // invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivBack.setOnClickListener(mCallback15);
            this.ivClear.setOnClickListener(mCallback18);
            this.ivFilter.setOnClickListener(mCallback17);
            this.ivScan.setOnClickListener(mCallback16);
            this.tvCancel.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // ivClear gets the unboxed showSearchClear value, which is false when the model or the
            // field is null.
            app.binding2.BindingAdapters.bindVisible(this.ivClear, MeterMainVMShowSearchClearGetAndroidxDatabindingViewDataBindingSafeUnboxMeterMainVMShowSearchClearGet);
        }
        // Worked case: showSearchCancel changes, so onFieldChange sets 0x2. The next pass then
        // matches only 0x1f and 0x1a, and the only view updated is tvCancel's visibility.
        if ((dirtyFlags & 0x1aL) != 0) {

            app.binding2.BindingAdapters.bindVisible(this.tvCancel, MeterMainVMShowSearchCancelGetAndroidxDatabindingViewDataBindingSafeUnboxMeterMainVMShowSearchCancelGet);
        }
    }
    /**
     * All five source ids run the same steps. Each reads the current model at click time and calls
     * onBtnClick.executeWithParam with the clicked view, doing nothing if the model or the command
     * is null. The command can therefore tell the buttons apart only by the view it receives.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // MeterMainVM != null
        boolean MeterMainVMJavaLangObjectNull = false;
        // MeterMainVM.onBtnClick != null
        boolean MeterMainVMOnBtnClickJavaLangObjectNull = false;
        // MeterMainVM.onBtnClick
        app.command.Command<android.view.View> MeterMainVMOnBtnClick = null;
        // MeterMainVM
        com.taldabex.property.meter.viewmodel.MeterMainViewModel MeterMainVM = mMeterMainVM;



        switch(sourceId) {
            case 5: {
                // MeterMainVM != null
                MeterMainVMJavaLangObjectNull = (MeterMainVM) != (null);
                if (MeterMainVMJavaLangObjectNull) {


                    // MeterMainVM.onBtnClick
                    MeterMainVMOnBtnClick = MeterMainVM.getOnBtnClick();
                    // MeterMainVM.onBtnClick != null
                    MeterMainVMOnBtnClickJavaLangObjectNull = (MeterMainVMOnBtnClick) != (null);
                    if (MeterMainVMOnBtnClickJavaLangObjectNull) {

                        MeterMainVMOnBtnClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 1: {
                // MeterMainVM != null
                MeterMainVMJavaLangObjectNull = (MeterMainVM) != (null);
                if (MeterMainVMJavaLangObjectNull) {


                    // MeterMainVM.onBtnClick
                    MeterMainVMOnBtnClick = MeterMainVM.getOnBtnClick();
                    // MeterMainVM.onBtnClick != null
                    MeterMainVMOnBtnClickJavaLangObjectNull = (MeterMainVMOnBtnClick) != (null);
                    if (MeterMainVMOnBtnClickJavaLangObjectNull) {

                        MeterMainVMOnBtnClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 4: {
                // MeterMainVM != null
                MeterMainVMJavaLangObjectNull = (MeterMainVM) != (null);
                if (MeterMainVMJavaLangObjectNull) {


                    // MeterMainVM.onBtnClick
                    MeterMainVMOnBtnClick = MeterMainVM.getOnBtnClick();
                    // MeterMainVM.onBtnClick != null
                    MeterMainVMOnBtnClickJavaLangObjectNull = (MeterMainVMOnBtnClick) != (null);
                    if (MeterMainVMOnBtnClickJavaLangObjectNull) {

                        MeterMainVMOnBtnClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 3: {
                // MeterMainVM != null
                MeterMainVMJavaLangObjectNull = (MeterMainVM) != (null);
                if (MeterMainVMJavaLangObjectNull) {


                    // MeterMainVM.onBtnClick
                    MeterMainVMOnBtnClick = MeterMainVM.getOnBtnClick();
                    // MeterMainVM.onBtnClick != null
                    MeterMainVMOnBtnClickJavaLangObjectNull = (MeterMainVMOnBtnClick) != (null);
                    if (MeterMainVMOnBtnClickJavaLangObjectNull) {

                        MeterMainVMOnBtnClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // MeterMainVM != null
                MeterMainVMJavaLangObjectNull = (MeterMainVM) != (null);
                if (MeterMainVMJavaLangObjectNull) {


                    // MeterMainVM.onBtnClick
                    MeterMainVMOnBtnClick = MeterMainVM.getOnBtnClick();
                    // MeterMainVM.onBtnClick != null
                    MeterMainVMOnBtnClickJavaLangObjectNull = (MeterMainVMOnBtnClick) != (null);
                    if (MeterMainVMOnBtnClickJavaLangObjectNull) {

                        MeterMainVMOnBtnClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
}
