/*
 * Connects the check activity layout to a CrmOrderCheckViewModel: it finds the views once, keeps
 * two labels, one visibility and the list adapter in sync with the view model, and forwards three
 * clicks to its commands. Changes are recorded as bits in mDirtyFlags, set by setCheckVM, by
 * invalidateAll and by the callbacks of three observed ObservableFields. requestRebind then leads
 * to executeBindings, which reads only the values whose bits are set and writes them to the views.
 * Clicks arrive through OnClickListener instances tagged with source ids, which
 * _internalCallbackOnClick maps to commands.
 */
package com.taldabex.property.crm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.crm.BR;
import com.taldabex.property.crm.R;

import app.command.Command;
import app.binding2.BindingAdapters;

public class CrmActivityCheckBindingImpl extends CrmActivityCheckBinding implements com.taldabex.property.crm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry an id but no binding expression. Each id gets a fixed slot from 7 to
        // 14 in the bindings array so the constructor can pick the view out; slots 0 to 6 are the
        // views found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_finish_tag, 7);
        sViewsWithIds.put(R.id.iv_right_arrow_tag, 8);
        sViewsWithIds.put(R.id.rg_check_group, 9);
        sViewsWithIds.put(R.id.rb_pass, 10);
        sViewsWithIds.put(R.id.rb_back, 11);
        sViewsWithIds.put(R.id.tv_back_node, 12);
        sViewsWithIds.put(R.id.tv_red_star, 13);
        sViewsWithIds.put(R.id.iv_right_arrow, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.taldabex.qdui.roundwidget.QDRoundTextView mboundView6;
    /**
     * The numbers in the callback names differ from their source ids: mCallback12 carries 1,
     * mCallback13 carries 2 and mCallback14 carries 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public CrmActivityCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one slot for each view numbered 0 to 14 in the
        // mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CrmActivityCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed fields, matching the local field ids 0, 1 and 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rvCustomList.setTag(null);
        // setRootTag links this binding to the root view, so DataBindingUtil can later look the
        // binding up from that view.
        setRootTag(root);
        // listeners
        mCallback14 = new com.taldabex.property.crm.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.taldabex.property.crm.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.taldabex.property.crm.generated.callback.OnClickListener(this, 2);
        // invalidateAll must come after the callbacks are created, because the first
        // executeBindings attaches them to the views. Until this call, mDirtyFlags holds all ones
        // from its initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them, because bit 0x10 alone is enough.
                // Every mask tested in executeBindings includes 0x10, so a full invalidation
                // refreshes every view and also reattaches the click listeners and the layout
                // manager.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, meaning a change has been recorded but executeBindings
            // has not yet applied it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.checkVM (10) is accepted; any other id returns false and changes nothing. A
        // value of the wrong type for checkVM makes the cast throw ClassCastException.
        if (BR.checkVM == variableId) {
            setCheckVM((com.taldabex.property.crm.viewmodel.CrmOrderCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckVM(@Nullable com.taldabex.property.crm.viewmodel.CrmOrderCheckViewModel CheckVM) {
        this.mCheckVM = CheckVM;
        synchronized(this) {
            // Bit 0x8 is in every expression mask but is not in the setup guarded by 0x10 alone.
            // For example, 0x8 & 0x19 is non-zero, so mboundView4's text is refreshed, but 0x8 &
            // 0x10 is zero, so the listeners are not set again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.checkVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for
        // selectNodeName, 1 for rlBackLayoutVisible and 2 for selectTagName. A true result tells
        // the caller that a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCheckVMSelectNodeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCheckVMRlBackLayoutVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCheckVMSelectTagName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCheckVMSelectNodeName(androidx.databinding.ObservableField<java.lang.String> CheckVMSelectNodeName, int fieldId) {
        // Example: selectNodeName.set(...) reports BR._all and sets bit 0x1. Only the 0x19 masks
        // match that bit, so only mboundView4's text is redone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckVMRlBackLayoutVisible(androidx.databinding.ObservableField<java.lang.Boolean> CheckVMRlBackLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckVMSelectTagName(androidx.databinding.ObservableField<java.lang.String> CheckVMSelectTagName, int fieldId) {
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
        // Flags are copied and cleared under the lock. A change recorded while the views are being
        // updated then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldabex.property.crm.viewmodel.CrmOrderCheckViewModel checkVM = mCheckVM;
        java.lang.String checkVMSelectNodeNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> checkVMSelectNodeName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxCheckVMRlBackLayoutVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> checkVMRlBackLayoutVisible = null;
        com.taldabex.property.crm.adapter.CrmReportCreateAdapter checkVMAdapter = null;
        java.lang.String checkVMSelectTagNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> checkVMSelectTagName = null;
        java.lang.Boolean checkVMRlBackLayoutVisibleGet = null;

        // 0x1f covers all five bits. Every needed value is read first, and the blocks below then
        // write the results to the views.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (checkVM != null) {
                        // read checkVM.selectNodeName
                        checkVMSelectNodeName = checkVM.getSelectNodeName();
                    }
                    // This runs even when checkVM is null, so the listener on a previous view
                    // model's field is dropped and any new field is watched under slot 0.
                    updateRegistration(0, checkVMSelectNodeName);


                    if (checkVMSelectNodeName != null) {
                        // read checkVM.selectNodeName.get()
                        checkVMSelectNodeNameGet = checkVMSelectNodeName.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (checkVM != null) {
                        // read checkVM.rlBackLayoutVisible
                        checkVMRlBackLayoutVisible = checkVM.getRlBackLayoutVisible();
                    }
                    updateRegistration(1, checkVMRlBackLayoutVisible);


                    // If the field or its value is null, checkVMRlBackLayoutVisibleGet stays null
                    // and safeUnbox below turns it into false, so mboundView3 is passed false.
                    if (checkVMRlBackLayoutVisible != null) {
                        // read checkVM.rlBackLayoutVisible.get()
                        checkVMRlBackLayoutVisibleGet = checkVMRlBackLayoutVisible.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(checkVM.rlBackLayoutVisible.get())
                    androidxDatabindingViewDataBindingSafeUnboxCheckVMRlBackLayoutVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(checkVMRlBackLayoutVisibleGet);
            }
            if ((dirtyFlags & 0x18L) != 0) {



                    // The adapter is read directly and not observed. Replacing it inside the view
                    // model only reaches the RecyclerView after setCheckVM is called again or the
                    // binding is invalidated.
                    if (checkVM != null) {
                        // read checkVM.adapter
                        checkVMAdapter = checkVM.getAdapter();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (checkVM != null) {
                        // read checkVM.selectTagName
                        checkVMSelectTagName = checkVM.getSelectTagName();
                    }
                    updateRegistration(2, checkVMSelectTagName);


                    if (checkVMSelectTagName != null) {
                        // read checkVM.selectTagName.get()
                        checkVMSelectTagNameGet = checkVMSelectTagName.get();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on full invalidation, so the click listeners and the layout manager are
            // set once and survive later view model swaps.
            this.mboundView1.setOnClickListener(mCallback12);
            this.mboundView3.setOnClickListener(mCallback13);
            this.mboundView6.setOnClickListener(mCallback14);
            BindingAdapters.bindLayoutManager(this.rvCustomList, 0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, checkVMSelectTagNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            BindingAdapters.bindVisible(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxCheckVMRlBackLayoutVisibleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, checkVMSelectNodeNameGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With no view model the adapter is null, which detaches the current adapter from the
            // list.
            this.rvCustomList.setAdapter(checkVMAdapter);
        }
    }
    /**
     * Picks the command by source id: 1 runs onSelectTagClick, 2 runs onSelectNodeClick and 3 runs
     * onSubmitClick, each with the clicked view as parameter. mCheckVM is read once into a local
     * so that it stays the same between the null check and the call. A missing view model or
     * command makes the click do nothing, and so does any other source id.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean checkVMJavaLangObjectNull = false;
        // checkVM.getOnSelectTagClick()
        Command<View> checkVMOnSelectTagClick = null;
        boolean checkVMJavaLangObjectNull_1 = false;
        boolean checkVMJavaLangObjectNull_2 = false;
        // checkVM.getOnSelectNodeClick()
        Command<View> checkVMOnSelectNodeClick = null;
        boolean checkVMJavaLangObjectNull_3 = false;
        // checkVM
        com.taldabex.property.crm.viewmodel.CrmOrderCheckViewModel checkVM = mCheckVM;
        // checkVM.getOnSubmitClick()
        Command<View> checkVMOnSubmitClick = null;



        switch(sourceId) {
            case 3: {
                checkVMJavaLangObjectNull_3 = (checkVM) != (null);
                if (checkVMJavaLangObjectNull_3) {


                    checkVMOnSubmitClick = checkVM.getOnSubmitClick();

                    checkVMJavaLangObjectNull = (checkVMOnSubmitClick) != (null);
                    if (checkVMJavaLangObjectNull) {




                        checkVMOnSubmitClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 1: {
                checkVMJavaLangObjectNull_1 = (checkVM) != (null);
                if (checkVMJavaLangObjectNull_1) {


                    checkVMOnSelectTagClick = checkVM.getOnSelectTagClick();

                    checkVMJavaLangObjectNull_2 = (checkVMOnSelectTagClick) != (null);
                    if (checkVMJavaLangObjectNull_2) {




                        checkVMOnSelectTagClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                checkVMJavaLangObjectNull_2 = (checkVM) != (null);
                if (checkVMJavaLangObjectNull_2) {


                    checkVMOnSelectNodeClick = checkVM.getOnSelectNodeClick();

                    checkVMJavaLangObjectNull_3 = (checkVMOnSelectNodeClick) != (null);
                    if (checkVMJavaLangObjectNull_3) {




                        checkVMOnSelectNodeClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkVM.selectNodeName
        flag 1 (0x2L): checkVM.rlBackLayoutVisible
        flag 2 (0x4L): checkVM.selectTagName
        flag 3 (0x8L): checkVM
        flag 4 (0x10L): null
    flag mapping end*/
}
