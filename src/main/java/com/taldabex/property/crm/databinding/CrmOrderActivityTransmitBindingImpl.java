/*
 * Binds a transmit-order screen's views to a CrmOrderTransmitViewModel and refreshes only the
 * views whose inputs changed. Setting the view model, or a change in any of its five observable
 * fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings takes a snapshot of
 * that mask, clears it, reads the needed values, re-registers observers and writes text,
 * visibility, adapters and listeners to the views. Three click listeners carry the ids 1–3, which
 * _internalCallbackOnClick routes to commands on the view model current at click time. Every read
 * or write of mDirtyFlags outside executeBindings' local copy holds the instance lock.
 */
package com.taldabex.property.crm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.crm.BR;
import com.taldabex.property.crm.R;

public class CrmOrderActivityTransmitBindingImpl extends CrmOrderActivityTransmitBinding implements com.taldabex.property.crm.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-layouts, so mapBindings has no nested bindings
     * to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // views without bindings that are still looked up by id
        sViewsWithIds.put(R.id.rg_order_type_group, 9);
        // Slots 10–12 hold the three skinned radio buttons inside the radio group in slot 9.
        sViewsWithIds.put(R.id.rb_not_change, 10);
        sViewsWithIds.put(R.id.rb_change_detail, 11);
        sViewsWithIds.put(R.id.rb_change_category, 12);
        sViewsWithIds.put(R.id.tv_order_type_name, 13);
        sViewsWithIds.put(R.id.iv_right_arrow, 14);
        sViewsWithIds.put(R.id.transmit_type_rp, 15);
        sViewsWithIds.put(R.id.transmit_type_other, 16);
        sViewsWithIds.put(R.id.iv_speech, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The mboundView fields hold views with no id that are still bound; the suffix is their slot
     * in the bindings array.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.taldabex.qdui.roundwidget.QDRoundTextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public CrmOrderActivityTransmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, slots 0 through 17, which covers the highest slot,
        // 17, given in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CrmOrderActivityTransmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable-field slots, 0–4, which updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (com.taldabex.qdskin.widget.SkinCompatRadioButton) bindings[12]
            , (com.taldabex.qdskin.widget.SkinCompatRadioButton) bindings[11]
            , (com.taldabex.qdskin.widget.SkinCompatRadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.TextView) bindings[13]
            );
        // Once the views are collected, their tags are set to null; setRootTag then stores this
        // binding on the root view.
        this.closeEtNum.setTag(null);
        this.closeImgList.setTag(null);
        this.etRemark.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.transmitTypeBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.taldabex.property.crm.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.taldabex.property.crm.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.taldabex.property.crm.generated.callback.OnClickListener(this, 1);
        // Forces the first full binding pass so that every view gets its initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough: executeBindings' masks 0x61, 0x60, 0x62, 0x64,
                // 0x68 and 0x70 each include 0x40, so this one bit reruns every branch and also
                // reattaches the click listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True when any bit is waiting, whether from a field change, a new view model or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout accepts; any other id returns false and
        // changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.taldabex.property.crm.viewmodel.CrmOrderTransmitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.taldabex.property.crm.viewmodel.CrmOrderTransmitViewModel ViewModel) {
        // Sets bit 0x20, which every value mask in executeBindings includes, so all values are
        // read again from the new model; the click listeners, gated on 0x40 alone, are left in
        // place.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each slot maps to one field
        // and one dirty bit, for example slot 2, transmitType, maps to 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTypeChangeLayoutVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowReturnPool((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTransmitType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPersonName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCurrentInputNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only when fieldId is BR._all, which signals that the whole field changed; returning
     * true lets the base class schedule a rebind, and any other fieldId is ignored.
     */
    private boolean onChangeViewModelTypeChangeLayoutVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTypeChangeLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowReturnPool(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowReturnPool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransmitType(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTransmitType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPersonName(androidx.databinding.ObservableField<java.lang.String> ViewModelPersonName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentInputNum(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentInputNum, int fieldId) {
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
        // Copies and clears the mask under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelTypeChangeLayoutVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelTypeChangeLayoutVisible = null;
        boolean viewModelShowReturnPoolGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowReturnPool = null;
        int viewModelTransmitTypeGet = 0;
        java.lang.String viewModelPersonNameGet = null;
        int visibilityValue1 = 0;
        java.lang.String viewModelCurrentInputNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPersonName = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTransmitType = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentInputNum = null;
        android.text.TextWatcher mEditChanged = null;
        com.taldabex.property.crm.viewmodel.CrmOrderTransmitViewModel viewModel = mViewModel;
        androidx.recyclerview.widget.GridLayoutManager viewModelImageLayoutManager = null;
        com.taldabex.commonlib.adapter.CommonImageAdapter viewModelImageAdapter = null;

        // 0x7f covers bits 0–6, so the value-reading section is skipped when only bits 7 or 8
        // would be set.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is the field's own bit 0x1 plus 0x20 (new view model) plus 0x40 (full rebind);
            // the same pattern holds for 0x62, 0x64, 0x68 and 0x70.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.typeChangeLayoutVisible
                    viewModelTypeChangeLayoutVisible = viewModel.getTypeChangeLayoutVisible();
                }
                // Points observer slot 0 at the current field object; when the view model is null
                // the field is null, and the value stays false.
                updateRegistration(0, viewModelTypeChangeLayoutVisible);


                if (viewModelTypeChangeLayoutVisible != null) {
                    // read viewModel.typeChangeLayoutVisible.get()
                    viewModelTypeChangeLayoutVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTypeChangeLayoutVisible.get());
                }
            }
            // These three values are not observable, so they are read again only when the view
            // model is replaced or on a full rebind.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.imageLayoutManager
                    viewModelImageLayoutManager = viewModel.getImageLayoutManager();
                    // read viewModel.mEditChanged
                    mEditChanged = viewModel.getMEditChanged();
                    // read viewModel.imageAdapter
                    viewModelImageAdapter = viewModel.getImageAdapter();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showReturnPool
                    viewModelShowReturnPool = viewModel.getShowReturnPool();
                }
                // If showReturnPool is null or holds null, safeUnbox yields false, so
                // transmitTypeBack is bound as hidden.
                updateRegistration(1, viewModelShowReturnPool);


                if (viewModelShowReturnPool != null) {
                    // read viewModel.showReturnPool.get()
                    viewModelShowReturnPoolGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowReturnPool.get());
                }
            }
            // Only a transmitType of exactly 1 gives VISIBLE; for example, a null view model
            // leaves the value at 0, which gives GONE, and so does 2.
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.transmitType
                    viewModelTransmitType = viewModel.getTransmitType();
                }
                updateRegistration(2, viewModelTransmitType);


                if (viewModelTransmitType != null) {
                    // read viewModel.transmitType.get()
                    viewModelTransmitTypeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTransmitType.get());
                }


                // read viewModel.transmitType.get() == 1
                boolean transmitTypeGet = (viewModelTransmitTypeGet) == (1);
                if((dirtyFlags & 0x64L) != 0) {
                    if(transmitTypeGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read viewModel.transmitType.get() == 1 ? View.VISIBLE : View.GONE
                visibilityValue1 = ((viewModelTransmitTypeGet) == (1)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.personName
                    viewModelPersonName = viewModel.getPersonName();
                }
                // A null personName field, or a null value in it, leaves the string null, and that
                // null is what is written to mboundView4.
                updateRegistration(3, viewModelPersonName);


                if (viewModelPersonName != null) {
                    // read viewModel.personName.get()
                    viewModelPersonNameGet = viewModelPersonName.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentInputNum
                    viewModelCurrentInputNum = viewModel.getCurrentInputNum();
                }
                // Slot 4 follows currentInputNum, whose text goes to closeEtNum below.
                updateRegistration(4, viewModelCurrentInputNum);


                if (viewModelCurrentInputNum != null) {
                    // read viewModel.currentInputNum.get()
                    viewModelCurrentInputNumGet = viewModelCurrentInputNum.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {

            // Writing to the views comes only after all reads, each step gated on the same mask as
            // the read that supplied its value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.closeEtNum, viewModelCurrentInputNumGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The adapter, the layout manager and the text watcher all come from the view model
            // object itself, so they are bound again only when 0x20 or 0x40 is set.
            app.binding2.BindingAdapters.bindAdapter(this.closeImgList, viewModelImageAdapter);
            app.binding2.BindingAdapters.bindLayoutManager(this.closeImgList, viewModelImageLayoutManager);
            this.etRemark.addTextChangedListener(mEditChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // mboundView1, which also receives the type-change click listener, is shown or hidden
            // by typeChangeLayoutVisible.
            app.binding2.BindingAdapters.bindVisible(this.mboundView1, viewModelTypeChangeLayoutVisibleGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on 0x40, that is, on the first pass or after invalidateAll; the
            // listeners read mViewModel at click time, so a new view model needs no new listeners.
            this.mboundView1.setOnClickListener(mCallback22);
            this.mboundView3.setOnClickListener(mCallback23);
            this.mboundView8.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // mboundView3, the dispatch-person row, follows the visibility worked out from
            // transmitType.
            this.mboundView3.setVisibility(visibilityValue1);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // mboundView4 shows the current personName text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPersonNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            app.binding2.BindingAdapters.bindVisible(this.transmitTypeBack, viewModelShowReturnPoolGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.taldabex.property.crm.viewmodel.CrmOrderTransmitViewModel viewModel = mViewModel;
                // viewModel.onTypeChangeClick
                app.command.Command<android.view.View> onTypeChangeClick = null;
                // viewModel.onTypeChangeClick != null
                boolean viewModelOnTypeChangeClickJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    onTypeChangeClick = viewModel.getOnTypeChangeClick();

                    viewModelOnTypeChangeClickJavaLangObjectNull = (onTypeChangeClick) != (null);
                    if (viewModelOnTypeChangeClickJavaLangObjectNull) {




                        // The clicked view is passed on; a click before any view model is set, or
                        // while the command is null, does nothing.
                        onTypeChangeClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            // Id 3 comes from mboundView8; it calls the raw Command onBtnClick with the clicked
            // view.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.taldabex.property.crm.viewmodel.CrmOrderTransmitViewModel viewModel = mViewModel;
                // viewModel.onBtnClick
                app.command.Command onBtnClick = null;
                // viewModel.onBtnClick != null
                boolean viewModelOnBtnClickJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    onBtnClick = viewModel.getOnBtnClick();

                    viewModelOnBtnClickJavaLangObjectNull = (onBtnClick) != (null);
                    if (viewModelOnBtnClickJavaLangObjectNull) {




                        onBtnClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            // Id 2 comes from mboundView3, which is visible only when transmitType is 1; it runs
            // onDispatchPersonClick.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.taldabex.property.crm.viewmodel.CrmOrderTransmitViewModel viewModel = mViewModel;
                // viewModel.onDispatchPersonClick
                app.command.Command onDispatchPersonClick = null;
                // viewModel.onDispatchPersonClick != null
                boolean viewModelOnDispatchPersonClickJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    onDispatchPersonClick = viewModel.getOnDispatchPersonClick();

                    viewModelOnDispatchPersonClickJavaLangObjectNull = (onDispatchPersonClick) != (null);
                    if (viewModelOnDispatchPersonClickJavaLangObjectNull) {




                        onDispatchPersonClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.typeChangeLayoutVisible
        flag 1 (0x2L): viewModel.showReturnPool
        flag 2 (0x4L): viewModel.transmitType
        flag 3 (0x8L): viewModel.personName
        flag 4 (0x10L): viewModel.currentInputNum
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.transmitType.get() == 1 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.transmitType.get() == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
