/*
 * Drives the order filter screen from an OrderFilterViewModel: two observable strings from the
 * model appear in two TextViews, and four clickable views forward to Command objects on the model.
 * mapBindings fills 33 slots; slots 0 to 6 carry binding tags, and slots 7 to 32 are matched by id
 * through sViewsWithIds. Changes set bits in mDirtyFlags and request a rebind. executeBindings
 * takes those bits, re-reads and re-registers only the affected fields, and attaches click
 * listeners only on a full rebind. Clicks reach _internalCallbackOnClick through ClickDelegate
 * objects with ids 1 to 4, and each id looks up its command on the current model at click time.
 */
package com.taldabex.commonlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.command.Command;
import com.taldabex.commonlib.BR;
import app.click2.ClickDelegate;

import com.taldabex.commonlib.R;

public class CommonActivityOrderFilterBindingImpl extends CommonActivityOrderFilterBinding implements ClickDelegate.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 7 to 32, which are views exposed as fields but bound to no
        // expression.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filt_project_container, 7);
        sViewsWithIds.put(R.id.filter_status_des, 8);
        sViewsWithIds.put(R.id.flow_layout_order_status, 9);
        sViewsWithIds.put(R.id.ll_people, 10);
        sViewsWithIds.put(R.id.filter_people_desc, 11);
        sViewsWithIds.put(R.id.et_people_value, 12);
        sViewsWithIds.put(R.id.iv_right_arrow, 13);
        sViewsWithIds.put(R.id.filter_delay_time_des, 14);
        sViewsWithIds.put(R.id.flow_layout_delay_status, 15);
        sViewsWithIds.put(R.id.filter_interval_des, 16);
        sViewsWithIds.put(R.id.flow_layout_order_interval, 17);
        sViewsWithIds.put(R.id.filter_create_time_ly, 18);
        sViewsWithIds.put(R.id.cb_today, 19);
        sViewsWithIds.put(R.id.cb_nearly_three_days, 20);
        sViewsWithIds.put(R.id.cb_nearly_seven_days, 21);
        sViewsWithIds.put(R.id.cb_nearly_month, 22);
        sViewsWithIds.put(R.id.cb_nearly_year, 23);
        sViewsWithIds.put(R.id.filter_type_des, 24);
        sViewsWithIds.put(R.id.flow_layout_order_type, 25);
        sViewsWithIds.put(R.id.filter_over_time_ly, 26);
        sViewsWithIds.put(R.id.cb_timeout_yes, 27);
        sViewsWithIds.put(R.id.cb_timeout_no, 28);
        sViewsWithIds.put(R.id.filter_job_type_ly, 29);
        sViewsWithIds.put(R.id.cb_job_inspection, 30);
        sViewsWithIds.put(R.id.cb_job_maintenance, 31);
        sViewsWithIds.put(R.id.ll_bottom_btn, 32);
    }
    /**
     * mboundView1 and mboundView3 take the project and staff selection clicks, while mboundView2
     * shows getProjectName and mboundView4 shows getAreaName.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Each listener is a ClickDelegate whose id _internalCallbackOnClick switches on: 1 is project
     * selection, 2 is staff selection, 3 is reset and 4 is confirm.
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;

    public CommonActivityOrderFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is one more than the highest slot index, 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private CommonActivityOrderFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 takes the getAreaName field and slot 1 takes the
        // getProjectName field.
        super(bindingComponent, root, 2
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[6]
            , (com.taldabex.qdui.roundwidget.QDRoundButton) bindings[5]
            , (com.taldabex.qdskin.widget.SkinCompatCheckBox) bindings[30]
            , (com.taldabex.qdskin.widget.SkinCompatCheckBox) bindings[31]
            , (com.taldabex.qdskin.widget.SkinCompatCheckBox) bindings[22]
            , (com.taldabex.qdskin.widget.SkinCompatCheckBox) bindings[21]
            , (com.taldabex.qdskin.widget.SkinCompatCheckBox) bindings[20]
            , (com.taldabex.qdskin.widget.SkinCompatCheckBox) bindings[23]
            , (com.taldabex.qdskin.widget.SkinCompatCheckBox) bindings[28]
            , (com.taldabex.qdskin.widget.SkinCompatCheckBox) bindings[27]
            , (com.taldabex.qdskin.widget.SkinCompatCheckBox) bindings[19]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (com.taldabex.commonlib.widget.TagFlowLayout) bindings[15]
            , (com.taldabex.commonlib.widget.TagFlowLayout) bindings[17]
            , (com.taldabex.commonlib.widget.TagFlowLayout) bindings[9]
            , (com.taldabex.commonlib.widget.TagFlowLayout) bindings[25]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[10]
            );
        // The tags only located these views during mapBindings, so they are cleared here.
        this.btnConfirm.setTag(null);
        this.btnReset.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Each delegate holds this binding and a fixed id; the branch is chosen by the id, not by
        // the clicked view.
        mCallback4 = new ClickDelegate(this, 4);
        mCallback2 = new ClickDelegate(this, 2);
        mCallback3 = new ClickDelegate(this, 3);
        mCallback1 = new ClickDelegate(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies the 0xf, 0xd and 0xe masks, so a full rebind re-reads both
                // strings and also attaches the click listeners, the only place where they are
                // set.
                mDirtyFlags = 0x8L;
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
        // Only the filterViewModel variable id is handled; any other id returns false and changes
        // nothing.
        if (BR.filterViewModel == variableId) {
            setViewModel((com.taldabex.commonlib.order.viewmodel.OrderFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.taldabex.commonlib.order.viewmodel.OrderFilterViewModel FilterViewModel) {
        this.mViewModel = FilterViewModel;
        synchronized(this) {
            // 0x4 lies inside 0xd and 0xe, so both strings are re-read from the new model. It lies
            // outside 0x8, so the listeners are not attached again, and they need not be, because
            // clicks read mViewModel when they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.filterViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is whatever updateRegistration(0, …) last registered, which is the
                // getAreaName field; slot 1 is the getProjectName field.
                return onChangeDepartmentCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeProjectCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDepartmentCount(androidx.databinding.ObservableField<java.lang.String> FilterViewModelSelectDepartmentCount, int fieldId) {
        // Only BR._all, which ObservableField.set reports, marks the bit; returning true lets the
        // base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProjectCount(androidx.databinding.ObservableField<java.lang.String> FilterViewModelSelectProjectCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during this
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String filterViewModelSelectDepartmentCount = null;
        java.lang.String filterViewModelSelectProjectCount = null;
        com.taldabex.commonlib.order.viewmodel.OrderFilterViewModel viewModel = mViewModel;

        // 0xf covers every bit. Example: a new project name set through ObservableField.set sets
        // 0x2; 0x2 & 0xd is 0, so the area string is skipped and mboundView4 is left alone, while
        // 0x2 & 0xe is non-zero, so the project string is re-read and shown in mboundView2.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> filterViewModelSelectDepartmentCountField = null;
                    if(viewModel != null) {
                        // read filterViewModel.selectDepartmentCount
                        filterViewModelSelectDepartmentCountField = viewModel.getAreaName();
                    }
                    // This runs even for a null field, so a field from an earlier model stops
                    // reaching slot 0.
                    updateRegistration(0, filterViewModelSelectDepartmentCountField);
                    if (filterViewModelSelectDepartmentCountField != null) {
                        filterViewModelSelectDepartmentCount = filterViewModelSelectDepartmentCountField.get();
                    }
                }

                if ((dirtyFlags & 0xeL) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> filterViewModelSelectProjectCountField = null;
                    if(viewModel != null) {
                        // read filterViewModel.selectProjectCount
                        filterViewModelSelectProjectCountField = viewModel.getProjectName();
                    }
                    updateRegistration(1, filterViewModelSelectProjectCountField);
                    if (filterViewModelSelectProjectCountField != null) {
                        filterViewModelSelectProjectCount = filterViewModelSelectProjectCountField.get();
                    }
                }
        }
        // The listeners depend on no model value, so only the full-rebind bit attaches them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnConfirm.setOnClickListener(mCallback4);
            this.btnReset.setOnClickListener(mCallback3);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null string, from a missing model or field, clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, filterViewModelSelectProjectCount);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, filterViewModelSelectDepartmentCount);
        }
    }
    /**
     * Reads mViewModel when the click happens, so a model set after the listeners were attached is
     * used without a rebind. Each branch does nothing if the model or its command is null. Ids 3
     * and 4, from btnReset and btnConfirm, both run getOnBtnClick with the clicked view as the
     * parameter, so the command receives the button that was pressed.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel.onSelectDepartmentClick
        Command viewModelOnSelectDepartmentClick = null;
        // viewModel.onBtnClick
        Command viewModelOnBtnClick1 = null;
        // viewModel
        com.taldabex.commonlib.order.viewmodel.OrderFilterViewModel viewModel = mViewModel;
        // viewModel.onSelectDepartmentClick != null
        boolean viewModelOnSelectDepartmentClickJavaLangObjectNull = false;
        // viewModel.onBtnClick
        Command viewModelOnBtnClick = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onSelectProjectClick != null
        boolean viewModelOnSelectProjectClickJavaLangObjectNull = false;
        // viewModel.onBtnClick != null
        boolean viewModelOnBtnClickJavaLangObjectNull1 = false;
        // viewModel.onSelectProjectClick
        Command viewModelOnSelectProjectClick = null;
        // viewModel.onBtnClick != null
        boolean viewModelOnBtnClickJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelOnSelectProjectClick = viewModel.getOnSelectProjectClick();
                    // viewModel.onSelectProjectClick != null
                    viewModelOnSelectProjectClickJavaLangObjectNull = (viewModelOnSelectProjectClick) != (null);
                    if (viewModelOnSelectProjectClickJavaLangObjectNull) {


                        viewModelOnSelectProjectClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 2 runs the command returned by getOnSelectStaffClick.
                    viewModelOnSelectDepartmentClick = viewModel.getOnSelectStaffClick();
                    // viewModel.onSelectDepartmentClick != null
                    viewModelOnSelectDepartmentClickJavaLangObjectNull = (viewModelOnSelectDepartmentClick) != (null);
                    if (viewModelOnSelectDepartmentClickJavaLangObjectNull) {


                        viewModelOnSelectDepartmentClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelOnBtnClick = viewModel.getOnBtnClick();
                    // viewModel.onBtnClick != null
                    viewModelOnBtnClickJavaLangObjectNull = (viewModelOnBtnClick) != (null);
                    if (viewModelOnBtnClickJavaLangObjectNull) {


                        viewModelOnBtnClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelOnBtnClick1 = viewModel.getOnBtnClick();
                    // viewModel.onBtnClick != null
                    viewModelOnBtnClickJavaLangObjectNull1 = (viewModelOnBtnClick1) != (null);
                    if (viewModelOnBtnClickJavaLangObjectNull1) {


                        viewModelOnBtnClick1.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    // Dirty bits: 0x1 selectDepartmentCount, 0x2 selectProjectCount, 0x4 view model,
    // 0x8 full rebind (also attaches click listeners).
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
