/*
 * Concrete binding for fire_activity_main that writes the view model's title text into a TextView
 * and routes clicks on the back icon and on a LinearLayout to the view model's commands. Setting
 * the view model, a change to its title ObservableField, or invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then reads and clears those bits under the
 * lock and touches only the views they cover. The click handlers read this.viewModel at click
 * time, so they keep working after the model is replaced, without being reattached.
 */
package com.taldabex.fire.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.fire.R;

import app.command.Command;
import com.taldabex.fire.BR;
import lib.core.common.generated.callback.ClickHandler;

public class FireActivityMainBindingImpl extends FireActivityMainBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have no binding expression are found by id into slots 4 to 10. Slots 0 to 3
        // hold the root, the back icon, the clickable LinearLayout and the title TextView, which
        // gives an array of 11.
        sViewsWithIds.put(R.id.rl_title, 4);
        sViewsWithIds.put(R.id.iv_view_change, 5);
        sViewsWithIds.put(R.id.iv_filter, 6);
        sViewsWithIds.put(R.id.app_bar_layout, 7);
        sViewsWithIds.put(R.id.week_view, 8);
        sViewsWithIds.put(R.id.tab_layout, 9);
        sViewsWithIds.put(R.id.vp_order_list, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FireActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FireActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which executeBindings registers for viewModel.titleText.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (com.taldabex.commonlib.widget.WeekDayView) bindings[8]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 (0x4) is set, but executeBindings tests 0x7, so a full invalidate
                // rereads the title as well as reattaching the click listeners.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.taldabex.fire.viewmodel.FireMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.taldabex.fire.viewmodel.FireMainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 1 (0x2) falls inside the 0x7 mask, so the next pass rereads titleText from the
            // new model. It falls outside 0x4, so the click listeners are not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the titleText observable registered in executeBindings; any
                // other id is not tracked and yields false.
                return onTitleTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        // ObservableField.set notifies with BR._all, so this marks bit 0 and returns true, which
        // makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a flag raised while the views are being
            // updated lands in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldabex.fire.viewmodel.FireMainViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitleTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                }
                // Moves the listener onto the current titleText observable. With a null model or a
                // null field the registration is dropped, and the TextView below is set to null.
                updateRegistration(0, viewModelTitleText);


                if (viewModelTitleText != null) {
                    // read viewModel.titleText.get()
                    viewModelTitleTextGet = viewModelTitleText.get();
                }
        }
        // Listeners are set only on a full invalidate, such as the one from the constructor. For
        // example, mDirtyFlags of 0x2 after setViewModel gives 0x2 & 0x4 = 0, so this block is
        // skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivBack.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety!
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getBackOnClick()
                Command viewModelBackOnClick = null;
                // viewModel
                com.taldabex.fire.viewmodel.FireMainViewModel viewModel = this.viewModel;



                // A null model or a null command makes the back click do nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelBackOnClick = viewModel.getBackOnClick();

                    boolean viewModelBackOnClickJavaLangObjectNull = false;



                    viewModelBackOnClickJavaLangObjectNull = (viewModelBackOnClick) != (null);
                    if (viewModelBackOnClickJavaLangObjectNull) {




                        viewModelBackOnClick.executeAction();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety!
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getViewChangeClick()
                Command<android.view.View> viewModelViewChangeClick = null;
                // viewModel
                com.taldabex.fire.viewmodel.FireMainViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelViewChangeClick = viewModel.getViewChangeClick();

                    boolean viewModelViewChangeClickJavaLangObjectNull = false;



                    viewModelViewChangeClickJavaLangObjectNull = (viewModelViewChangeClick) != (null);
                    if (viewModelViewChangeClickJavaLangObjectNull) {




                        // Unlike the back command, this command receives the clicked view as its
                        // parameter.
                        viewModelViewChangeClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
