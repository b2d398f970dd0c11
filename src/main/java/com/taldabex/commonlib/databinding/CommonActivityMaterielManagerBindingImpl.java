/*
 * Binds the materiel manager layout to an OrderMaterielViewModel. It watches eight of the model's
 * observables, each through its own dirty bit, plus one bit for a new model and one for a full
 * rebind. Change callbacks and setViewModel set bits under the object lock. executeBindings takes
 * and clears the bits in one step, re-reads only the dirty values, re-registers each observable it
 * reads, and pushes the results into the views. Clicks on four views reach
 * _internalCallbackOnClick through ClickDelegate, and each of them ends in the model's
 * getOnBtnClick command.
 */
package com.taldabex.commonlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.R;

import app.binding.ViewBindingAdapters;
import app.command.Command;
import com.taldabex.commonlib.BR;
import app.binding2.BindingAdapters;
import app.click2.ClickDelegate;

public class CommonActivityMaterielManagerBindingImpl extends CommonActivityMaterielManagerBinding implements ClickDelegate.ClickCallback {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps id-only views (views with an id but no binding expression) to their slots in the
     * bindings array: empty to 15, rl_content_bottom_sheet to 16, rl_top to 17. The constructor
     * reads those slots for emptyView, rlContentBottomSheet and rlTop.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty, 15);
        sViewsWithIds.put(R.id.rl_content_bottom_sheet, 16);
        sViewsWithIds.put(R.id.rl_top, 17);
    }
    // one bit per observable field, 0x100 for the view model, 0x200 for a full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * This field, linearLayout and mboundView9 are bound or tagged views that have no public
     * handle, so they are kept here from slots 1, 3 and 9. linearLayout and mboundView9 follow the
     * showEmpty flag.
     */
    @NonNull
    private final android.widget.RelativeLayout relativeLayout;
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    @NonNull
    private final android.view.View mboundView9;

    /**
     * mapBindings walks the root view tree into an 18-slot array (0 to 17), finding bound views by
     * their tags and the three id-only views through sViewsWithIds.
     */
    public CommonActivityMaterielManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CommonActivityMaterielManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observables watched, matching local field ids 0 to 7 in onFieldChange.
        // Each slot cast here must line up with the base constructor's parameter order.
        super(bindingComponent, root, 8
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[6]
            );
        // Clears the lookup tags that mapBindings read, leaving the views' tags free for other
        // use.
        this.btnConfirm.setTag(null);
        this.ivMaterielCount.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[1];
        this.relativeLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[3];
        this.linearLayout.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.rlBottomBtn.setTag(null);
        this.rlSearch.setTag(null);
        this.rvCategoryList.setTag(null);
        this.rvItemList.setTag(null);
        this.rvSelectItemList.setTag(null);
        this.tvClear.setTag(null);
        this.tvMaterielCount.setTag(null);
        this.tvSelectMaterielDesc.setTag(null);
        this.viewBlackBg.setTag(null);
        // Ties this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback4 = new ClickDelegate(this, 4);
        mCallback2 = new ClickDelegate(this, 2);
        mCallback3 = new ClickDelegate(this, 3);
        mCallback1 = new ClickDelegate(this, 1);
        // Sets bit 0x200, which every mask in executeBindings includes, so the first pass reads
        // and applies everything.
        invalidateAll();
    }

    /**
     * Only a BR._all notification marks bit 0x1 dirty and returns true to request a rebind. Any
     * other field id is ignored and returns false.
     */
    private boolean onChangeViewModelBtnEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBtnEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2, which is local field 1, the black background flag.
     */
    private boolean onChangeViewModelShowBlackBg(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowBlackBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is local field 2, the selection hint text.
     */
    private boolean onChangeViewModelSelectCountDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectCountDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is local field 3, the hint text color.
     */
    private boolean onChangeViewModelSelectTextColor(androidx.databinding.ObservableInt ViewModelSelectTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is local field 4, the count badge visibility.
     */
    private boolean onChangeViewModelShowSelectCount(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowSelectCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is local field 5, the empty-state flag.
     */
    private boolean onChangeViewModelShowEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is local field 6, the count icon resource.
     */
    private boolean onChangeViewModelStockIcon(androidx.databinding.ObservableInt ViewModelStockIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is local field 7, the count text.
     */
    private boolean onChangeViewModelSelectCount(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings, so case n sets bit
     * 1<<n. Ids outside 0 to 7 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtnEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowBlackBg((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectCountDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelShowSelectCount((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelShowEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelStockIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelSelectCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the lock. A change that arrives while this pass
        // runs sets a fresh bit for the next pass rather than being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectCountDescGet = null;
        int viewModelSelectTextColorGet = 0;
        com.taldabex.commonlib.order.adapter.MaterielItemAdapter viewModelItemAdapter = null;
        java.lang.String viewModelSelectCountGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelBtnEnable = null;
        boolean viewModelBtnEnableGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowBlackBg = null;
        java.lang.Boolean viewModelShowBlackBgGet = null;
        // Reads the model once so that a concurrent setViewModel cannot mix two models within one
        // pass.
        com.taldabex.commonlib.order.viewmodel.OrderMaterielViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelStockIcon = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowEmpty = null;
        com.taldabex.commonlib.order.adapter.MaterielCategoryAdapter viewModelCategoryAdapter = null;
        java.lang.Boolean viewModelShowEmptyGet = null;
        androidx.databinding.ObservableInt viewModelSelectTextColor = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowSelectCount = null;
        java.lang.Boolean viewModelBtnEnableGet = null;
        boolean viewModelShowEmptyGetBoolean = false;
        boolean viewModelShowEmptyGetBooleanNot = false;
        boolean viewModelShowSelectCountGetBoolean = false;
        int viewModelStockIconGet = 0;
        com.taldabex.commonlib.order.adapter.MaterielItemAdapter viewModelSelectItemAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectCountDesc = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectCount = null;
        java.lang.Boolean viewModelShowSelectCountGet = null;
        boolean viewModelShowBlackBgGetBoolean = false;

        // 0x3ff covers all ten bits. Each inner mask is one field bit plus 0x300, so a new model
        // or a full rebind re-reads everything. Example: a change to field 2 sets 0x4; 0x4 & 0x304
        // is nonzero but 0x4 & 0x301 is zero, so only the hint text is read and applied.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.btnEnable
                        viewModelBtnEnable = viewModel.getBtnEnable();
                    }
                    // Registers slot 0 on the observable read just now, so later changes to it
                    // come back as local field 0.
                    updateRegistration(0, viewModelBtnEnable);


                    if (viewModelBtnEnable != null) {
                        // read viewModel.btnEnable.get()
                        viewModelBtnEnableGet = viewModelBtnEnable.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.btnEnable.get())
                    viewModelBtnEnableGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBtnEnableGet);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showBlackBg
                        viewModelShowBlackBg = viewModel.getSheetExpanded();
                    }
                    updateRegistration(1, viewModelShowBlackBg);


                    if (viewModelShowBlackBg != null) {
                        // read viewModel.showBlackBg.get()
                        viewModelShowBlackBgGet = viewModelShowBlackBg.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showBlackBg.get())
                    viewModelShowBlackBgGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowBlackBgGet);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectCountDesc
                        viewModelSelectCountDesc = viewModel.getSelectHint();
                    }
                    updateRegistration(2, viewModelSelectCountDesc);


                    if (viewModelSelectCountDesc != null) {
                        // read viewModel.selectCountDesc.get()
                        viewModelSelectCountDescGet = viewModelSelectCountDesc.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectTextColor
                        viewModelSelectTextColor = viewModel.getCountColor();
                    }
                    updateRegistration(3, viewModelSelectTextColor);


                    if (viewModelSelectTextColor != null) {
                        // read viewModel.selectTextColor.get()
                        viewModelSelectTextColorGet = viewModelSelectTextColor.get();
                    }
            }
            // The three adapters are not observed. They are read only when the model changes or on
            // a full rebind, so a new adapter object inside the same model reaches the lists only
            // then.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemAdapter
                        viewModelItemAdapter = viewModel.getMaterielAdapter();
                        // read viewModel.selectItemAdapter
                        viewModelSelectItemAdapter = viewModel.getSelectedMaterielAdapter();
                        // read viewModel.categoryAdapter
                        viewModelCategoryAdapter = viewModel.getCategoryAdapter();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showSelectCount
                        viewModelShowSelectCount = viewModel.getBottomBtnEnable();
                    }
                    updateRegistration(4, viewModelShowSelectCount);


                    if (viewModelShowSelectCount != null) {
                        // read viewModel.showSelectCount.get()
                        viewModelShowSelectCountGet = viewModelShowSelectCount.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSelectCount.get())
                    viewModelShowSelectCountGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSelectCountGet);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showEmpty
                        viewModelShowEmpty = viewModel.getShowEmpty();
                    }
                    updateRegistration(5, viewModelShowEmpty);


                    if (viewModelShowEmpty != null) {
                        // read viewModel.showEmpty.get()
                        viewModelShowEmptyGet = viewModelShowEmpty.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showEmpty.get())
                    viewModelShowEmptyGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmptyGet);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showEmpty.get())
                    viewModelShowEmptyGetBooleanNot = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelShowEmptyGetBoolean));
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.stockIcon
                        viewModelStockIcon = viewModel.getBtnIcon();
                    }
                    updateRegistration(6, viewModelStockIcon);


                    if (viewModelStockIcon != null) {
                        // read viewModel.stockIcon.get()
                        viewModelStockIconGet = viewModelStockIcon.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectCount
                        viewModelSelectCount = viewModel.getSelectCountText();
                    }
                    updateRegistration(7, viewModelSelectCount);


                    if (viewModelSelectCount != null) {
                        // read viewModel.selectCount.get()
                        viewModelSelectCountGet = viewModelSelectCount.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x320L) != 0) {
                // The empty view and the content views always get opposite visibility from the
                // same flag.
                BindingAdapters.setVisible(this.emptyView, viewModelShowEmptyGetBoolean);
                BindingAdapters.setVisible(this.linearLayout, viewModelShowEmptyGetBooleanNot);
                BindingAdapters.setVisible(this.mboundView9, viewModelShowEmptyGetBooleanNot);
                BindingAdapters.setVisible(this.rlBottomBtn, viewModelShowEmptyGetBooleanNot);
        }
        if ((dirtyFlags & 0x301L) != 0) {
                this.btnConfirm.setEnabled(viewModelBtnEnableGetBoolean);
        }
        // Click listeners and layout managers do not depend on the model, so they are set only on
        // a full rebind, not on each setViewModel.
        if ((dirtyFlags & 0x200L) != 0) {
                this.btnConfirm.setOnClickListener(mCallback4);
                this.rlBottomBtn.setOnClickListener(mCallback3);
                this.rlSearch.setOnClickListener(mCallback1);
                BindingAdapters.setLayoutManager(this.rvCategoryList, 0);
                BindingAdapters.setLayoutManager(this.rvSelectItemList, 0);
                this.tvClear.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x340L) != 0) {
                // Applies the icon resource read above, 0 when the model or its field is missing.
                ViewBindingAdapters.setImageResource(this.ivMaterielCount, viewModelStockIconGet);
        }
        // Passes null adapters when there is no model.
        if ((dirtyFlags & 0x300L) != 0) {
                BindingAdapters.setAdapter(this.rvCategoryList, viewModelCategoryAdapter);
                BindingAdapters.setAdapter(this.rvItemList, viewModelItemAdapter);
                BindingAdapters.setAdapter(this.rvSelectItemList, viewModelSelectItemAdapter);
        }
        if ((dirtyFlags & 0x310L) != 0) {
                BindingAdapters.setVisible(this.tvMaterielCount, viewModelShowSelectCountGetBoolean);
        }
        // The count text and the badge's visibility come from separate observables, so each can
        // change without touching the other.
        if ((dirtyFlags & 0x380L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaterielCount, viewModelSelectCountGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectMaterielDesc, viewModelSelectCountDescGet);
        }
        // The color is 0, fully transparent, when there is no model.
        if ((dirtyFlags & 0x308L) != 0) {
            this.tvSelectMaterielDesc.setTextColor(viewModelSelectTextColorGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
                BindingAdapters.setVisible(this.viewBlackBg, viewModelShowBlackBgGetBoolean);
        }
    }
    /**
     * This and the next three listeners are final and assigned once in the constructor, before
     * invalidateAll.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * sourceId picks the case. Every case fetches getOnBtnClick at click time and runs it with the
     * clicked view, doing nothing if the model or the command is null. The command can tell the
     * four views apart only by the view argument.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onBtnClick()
        Command<android.view.View> viewModelOnBtnClick = null;
        // viewModel
        com.taldabex.commonlib.order.viewmodel.OrderMaterielViewModel viewModel = mViewModel;
        // viewModel.onBtnClick() != null
        boolean viewModelOnBtnClickJavaLangObjectNull = false;



        switch(sourceId) {
            // Source 4 is btnConfirm.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelOnBtnClick = viewModel.getOnBtnClick();


                    viewModelOnBtnClickJavaLangObjectNull = (viewModelOnBtnClick) != (null);
                    if (viewModelOnBtnClickJavaLangObjectNull) {
                        // invoke callback
                        viewModelOnBtnClick.execute(callbackArg_0);
                    }
                }
                break;
            }
            // Source 2 is tvClear.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelOnBtnClick = viewModel.getOnBtnClick();


                    viewModelOnBtnClickJavaLangObjectNull = (viewModelOnBtnClick) != (null);
                    if (viewModelOnBtnClickJavaLangObjectNull) {
                        // invoke callback
                        viewModelOnBtnClick.execute(callbackArg_0);
                    }
                }
                break;
            }
            // Source 3 is rlBottomBtn.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelOnBtnClick = viewModel.getOnBtnClick();


                    viewModelOnBtnClickJavaLangObjectNull = (viewModelOnBtnClick) != (null);
                    if (viewModelOnBtnClickJavaLangObjectNull) {
                        // invoke callback
                        viewModelOnBtnClick.execute(callbackArg_0);
                    }
                }
                break;
            }
            // Source 1 is rlSearch.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelOnBtnClick = viewModel.getOnBtnClick();


                    viewModelOnBtnClickJavaLangObjectNull = (viewModelOnBtnClick) != (null);
                    if (viewModelOnBtnClickJavaLangObjectNull) {
                        // invoke callback
                        viewModelOnBtnClick.execute(callbackArg_0);
                    }
                }
                break;
            }
        }
    }

    /**
     * Stores the model, sets bit 0x100 so every field of the new model is re-read, notifies
     * observers of this binding's viewModel property, then schedules the pass.
     */
    @Override
    public void setViewModel(@Nullable com.taldabex.commonlib.order.viewmodel.OrderMaterielViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Returns true while any bit is set, including the initial 0x200.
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
     * Assigns rather than ORs, because 0x200 alone already selects every branch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Returns false and changes nothing for any variable id other than BR.viewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.taldabex.commonlib.order.viewmodel.OrderMaterielViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
