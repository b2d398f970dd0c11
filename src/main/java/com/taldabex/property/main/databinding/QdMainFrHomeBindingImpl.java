/*
 * Binds the home screen's views to a HomeViewModel. The constructor maps the inflated view tree
 * into a slot array, hands the views to the superclass fields, creates three click listeners and
 * marks the whole binding dirty. Changes to the view model's four observable sources arrive
 * through onFieldChange, which sets one bit per source in mDirtyFlags, and setHomeViewModel sets
 * its own bit. executeBindings takes a snapshot of those bits, re-reads only the affected sources,
 * re-registers observers, and pushes values to the red-dot view and the title. Clicks on the
 * title, bells and scan views go through _internalCallbackOnClick by source id to whichever view
 * model is current at click time.
 */
package com.taldabex.property.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.main.BR;
import com.taldabex.property.main.R;

import app.command.Command;
import app.binding2.BindingAdapters;
import app.binding.convert.TypefaceConverters;

/**
 * Implementing the Listener interface lets the three shared OnClickListener objects call back into
 * _internalCallbackOnClick with the id each was created with.
 */
public class QdMainFrHomeBindingImpl extends QdMainFrHomeBinding implements com.taldabex.property.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that carry no expression (slots 5
        // to 10). Slots 0 to 4 are the views that do carry expressions, and the constructor clears
        // their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_bg, 5);
        sViewsWithIds.put(R.id.iv_top_bg_before, 6);
        sViewsWithIds.put(R.id.rl_title, 7);
        sViewsWithIds.put(R.id.qdr_home, 8);
        sViewsWithIds.put(R.id.rl_home, 9);
        sViewsWithIds.put(R.id.flv_door, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QdMainFrHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, covering indices 0 to 10 used below and in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private QdMainFrHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching registration ids 0 to 3 in
        // executeBindings and the four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.lzf.easyfloat.widget.activityfloat.FloatingView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.taldabex.qdui.refresh.QDRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.scan.setTag(null);
        this.tvBells.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding, so the library can find the binding again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback13 = new com.taldabex.property.main.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.taldabex.property.main.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.taldabex.property.main.generated.callback.OnClickListener(this, 2);
        // Runs last, so the listeners already exist when the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 is part of every mask in executeBindings, so the
                // next pass redoes every section, including one-time setup.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any flag change until executeBindings resets mDirtyFlags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only homeViewModel belongs to this layout. Any other id returns false, telling the
        // caller the variable was not applied.
        boolean variableSet = true;
        if (BR.homeViewModel == variableId) {
            setHomeViewModel((com.taldabex.property.main.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeViewModel(@Nullable com.taldabex.property.main.viewmodel.HomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            // 0x10 is part of all four source masks (0x31, 0x32, 0x34, 0x38), so a new model
            // causes every source to be re-read from it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.homeViewModel);
        // Schedules executeBindings. The flag set above decides which sections it runs.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration or updateLiveDataRegistration: 0 and
        // 1 are observable fields, 2 and 3 are LiveData. Unknown ids return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeViewModelRedPointIsShow((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeHomeViewModelMTitleRightImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeHomeViewModelProjectName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHomeViewModelShowRedDot((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeViewModelRedPointIsShow(androidx.databinding.ObservableInt HomeViewModelRedPointIsShow, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. Any other fieldId is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelMTitleRightImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> HomeViewModelMTitleRightImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelProjectName(androidx.lifecycle.MutableLiveData<java.lang.String> HomeViewModelProjectName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelShowRedDot(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HomeViewModelShowRedDot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock the setters use. A change arriving during
        // the pass sets a fresh bit and is handled on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt homeViewModelRedPointIsShow = null;
        android.graphics.drawable.Drawable homeViewModelMTitleRightImageGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> homeViewModelMTitleRightImage = null;
        int homeViewModelRedPointIsShowViewGONEViewVISIBLE = 0;
        com.taldabex.property.main.viewmodel.HomeViewModel homeViewModel = mHomeViewModel;
        java.lang.String homeViewModelProjectNameGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> homeViewModelProjectName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> homeViewModelShowRedDot = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxHomeViewModelShowRedDotGetValue = false;
        java.lang.Boolean homeViewModelShowRedDotGetValue1 = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 = 0x20 | 0x10 | 0x1, so this block runs on full invalidation, on a new view
            // model, or on a redPointIsShow change. A projectName-only change (0x4) skips it.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.redPointIsShow
                        homeViewModelRedPointIsShow = homeViewModel.getRedPointIsShow();
                    }
                    // With a null view model this registers null for slot 0, which drops any
                    // observer left on a previous model's field.
                    updateRegistration(0, homeViewModelRedPointIsShow);


                    // When the field is missing, the value stays 0 and is still applied to
                    // mboundView3 below.
                    if (homeViewModelRedPointIsShow != null) {
                        // read homeViewModel.redPointIsShow.get()
                        homeViewModelRedPointIsShowViewGONEViewVISIBLE = homeViewModelRedPointIsShow.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.mTitleRightImage
                        homeViewModelMTitleRightImage = homeViewModel.getMTitleRightImage();
                    }
                    updateRegistration(1, homeViewModelMTitleRightImage);


                    if (homeViewModelMTitleRightImage != null) {
                        // read homeViewModel.mTitleRightImage.get()
                        homeViewModelMTitleRightImageGet = homeViewModelMTitleRightImage.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.projectName
                        homeViewModelProjectName = homeViewModel.getProjectName();
                    }
                    // LiveData sources use the LiveData form of registration. Slots 2 and 3 are
                    // matched in onFieldChange.
                    updateLiveDataRegistration(2, homeViewModelProjectName);


                    if (homeViewModelProjectName != null) {
                        // read homeViewModel.projectName.getValue()
                        homeViewModelProjectNameGet = homeViewModelProjectName.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.showRedDot
                        homeViewModelShowRedDot = homeViewModel.getShowRedDot();
                    }
                    updateLiveDataRegistration(3, homeViewModelShowRedDot);


                    if (homeViewModelShowRedDot != null) {
                        // read homeViewModel.showRedDot.getValue()
                        homeViewModelShowRedDotGetValue1 = homeViewModelShowRedDot.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.showRedDot.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxHomeViewModelShowRedDotGetValue = androidx.databinding.ViewDataBinding.safeUnbox(homeViewModelShowRedDotGetValue1);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // Runs on showRedDot, new-model or full-invalidation bits, and feeds the red-dot view
            // the boolean computed above.
            BindingAdapters.bindVisible(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxHomeViewModelShowRedDotGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // This also targets mboundView3. When both masks match, this call runs after
            // bindVisible, so its value is applied last.
            this.mboundView3.setVisibility(homeViewModelRedPointIsShowViewGONEViewVISIBLE);
        }
        // Only bit 0x20 reaches this block, so listeners and the title typeface are set on
        // invalidateAll and not on a view-model change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.scan.setOnClickListener(mCallback13);
            this.tvBells.setOnClickListener(mCallback12);
            this.tvTitle.setOnClickListener(mCallback11);
            android.widget.TextView tvTitle = this.tvTitle;
            // The typeface is resolved from the font_bold string resource through
            // TypefaceConverters.
            tvTitle.setTypeface(TypefaceConverters.convertToTypeface(tvTitle.getResources().getString(R.string.font_bold)));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null image from a missing view model or field is passed through as the title's
            // right drawable.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvTitle, homeViewModelMTitleRightImageGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A null project name is passed to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, homeViewModelProjectNameGet);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was constructed with: 1 title, 2 bells, 3 scan.
        // Any other id does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // homeViewModel != null
                boolean homeViewModelJavaLangObjectNull = false;
                // homeViewModel
                com.taldabex.property.main.viewmodel.HomeViewModel homeViewModel = mHomeViewModel;



                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {




                    // Receives the clicked view. With no view model set, the click is dropped.
                    homeViewModel.clickProject(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // homeViewModel != null
                boolean homeViewModelJavaLangObjectNull = false;
                // homeViewModel
                com.taldabex.property.main.viewmodel.HomeViewModel homeViewModel = mHomeViewModel;



                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {




                    // Same null guard as case 1, forwarding the bells click to clickMessage.
                    homeViewModel.clickMessage(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // homeViewModel != null
                boolean homeViewModelJavaLangObjectNull = false;
                // homeViewModel.getCommandOnClick()
                Command<android.view.View> homeViewModelGetCommandOnClick = null;
                // homeViewModel
                com.taldabex.property.main.viewmodel.HomeViewModel homeViewModel = mHomeViewModel;



                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {


                    // read homeViewModel.getCommandOnClick()
                    homeViewModelGetCommandOnClick = homeViewModel.getCommandOnClick();


                    // null checks
                    if (homeViewModelGetCommandOnClick != null) {
                        // The command is looked up on every click, so a command swapped on the
                        // view model takes effect without a rebind. A null command makes the click
                        // a no-op.
                        homeViewModelGetCommandOnClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
}
