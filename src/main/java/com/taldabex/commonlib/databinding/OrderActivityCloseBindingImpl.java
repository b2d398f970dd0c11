/*
 * Connects the order close screen to an OrderCloseViewModel. The model's currentInputNum
 * observable sets the counter text, the model's adapter and layout manager fill the image list,
 * its TextWatcher is attached to the edit box, and the submit button runs the model's command.
 * Dirty bits 0x1 (counter changed), 0x2 (model replaced) and 0x4 (invalidateAll) decide which
 * parts executeBindings redoes.
 */
package com.taldabex.commonlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.R;

import com.taldabex.commonlib.BR;
import app.binding2.BindingAdapters;
import app.click2.ClickDelegate;
import app.command.Command;

/**
 * The one ClickDelegate is created with id 1, but the callback below ignores sourceId.
 */
public class OrderActivityCloseBindingImpl extends OrderActivityCloseBinding implements ClickDelegate.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvRemark and closeIvSpeech are found by id in slots 5 and 6 and passed to the base
        // constructor without further setup.
        sViewsWithIds.put(R.id.tv_remark, 5);
        sViewsWithIds.put(R.id.close_iv_speech, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout closeRootLayout;
    @NonNull
    private final com.taldabex.qdui.roundwidget.QDRoundTextView btnSubmit;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // status bit map
    private long mDirtyFlags = -1L;
    // watcher currently attached to closeEt
    @Nullable
    private android.text.TextWatcher mBoundEditChanged;

    /**
     * Seven slots: 0 is the root, 1 to 4 are the bound views, and 5 and 6 are the views with ids.
     */
    public OrderActivityCloseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OrderActivityCloseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // One local field, because only currentInputNum is observed, under slot 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Only the views found through binding markers have their tags cleared; the two id-mapped
        // views keep theirs.
        this.closeEt.setTag(null);
        this.closeEtNum.setTag(null);
        this.closeImgList.setTag(null);
        this.closeRootLayout = (android.widget.LinearLayout) bindings[0];
        this.closeRootLayout.setTag(null);
        this.btnSubmit = (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[4];
        this.btnSubmit.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickDelegate(this, 1);
        // invalidate all
        invalidateAll();
    }

    /**
     * Bit 0x4 lies inside both the 0x7 and 0x6 masks and also gates the click listener, so the
     * next pass redoes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Any id other than closeViewModel returns false; a value of the wrong type makes the cast
     * throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.closeViewModel == variableId) {
            setCloseViewModel((com.taldabex.commonlib.order.viewmodel.OrderCloseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 lies inside the 0x7 and 0x6 masks but not inside 0x4. A new model therefore
     * refreshes the counter, watcher and image list, but does not reattach the click listener.
     */
    @Override
    public void setCloseViewModel(@Nullable com.taldabex.commonlib.order.viewmodel.OrderCloseViewModel closeViewModel) {
        this.mCloseViewModel = closeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.closeViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCloseViewModelCurrentInputNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the counter dirty.
     */
    private boolean onChangeCloseViewModelCurrentInputNum(androidx.databinding.ObservableField<java.lang.String> CloseViewModelCurrentInputNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: typing changes currentInputNum, which leaves only 0x1 dirty. Only the 0x7 blocks
     * run, so the counter text is reread and set while the watcher and image list are left alone.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String closeViewModelCurrentInputNumGet = null;
        com.taldabex.commonlib.order.viewmodel.OrderCloseViewModel closeViewModel = mCloseViewModel;
        com.taldabex.commonlib.adapter.CommonImageAdapter closeViewModelGetImageAdapter = null;
        android.text.TextWatcher closeViewModelMEditChanged = null;
        androidx.databinding.ObservableField<java.lang.String> closeViewModelCurrentInputNum = null;
        androidx.recyclerview.widget.GridLayoutManager closeViewModelGetImageLayoutManager = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (closeViewModel != null) {
                    // read closeViewModel.currentInputNum
                    closeViewModelCurrentInputNum = closeViewModel.getCurrentInputNum();
                }
                updateRegistration(0, closeViewModelCurrentInputNum);


                if (closeViewModelCurrentInputNum != null) {
                    // read closeViewModel.currentInputNum.get()
                    closeViewModelCurrentInputNumGet = closeViewModelCurrentInputNum.get();
                }
        }
        // These are plain getter values and are not observed, so they change only when the model
        // is replaced or everything is invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

                if (closeViewModel != null) {
                    // read closeViewModel.getImageLayoutManager()
                    closeViewModelGetImageLayoutManager = closeViewModel.getImageLayoutManager();
                    // read closeViewModel.getImageAdapter()
                    closeViewModelGetImageAdapter = closeViewModel.getImageAdapter();
                    // read closeViewModel.getMEditChanged()
                    closeViewModelMEditChanged = closeViewModel.getMEditChanged();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The earlier watcher is removed before the current one is attached, so only one stays.
            if (mBoundEditChanged != closeViewModelMEditChanged) {
                if (mBoundEditChanged != null) {
                    this.closeEt.removeTextChangedListener(mBoundEditChanged);
                }
                if (closeViewModelMEditChanged != null) {
                    this.closeEt.addTextChangedListener(closeViewModelMEditChanged);
                }
                mBoundEditChanged = closeViewModelMEditChanged;
            }
            // With a null model, both the adapter and the layout manager are passed as null.
            BindingAdapters.bindAdapter(this.closeImgList, closeViewModelGetImageAdapter);
            BindingAdapters.bindLayoutManager(this.closeImgList, closeViewModelGetImageLayoutManager);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.closeEtNum, closeViewModelCurrentInputNumGet);
        }
        // Only invalidateAll sets this bit, so the listener is attached on the first pass and
        // again after a later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnSubmit.setOnClickListener(clickListener);
        }
    }

    /**
     * Reads mCloseViewModel at click time, so a model set after binding is used. Nothing runs if
     * the model or its command is null; otherwise executeWithParam receives the clicked view.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // closeViewModel != null
        boolean closeViewModelJavaLangObjectNull = false;
        // closeViewModel
        com.taldabex.commonlib.order.viewmodel.OrderCloseViewModel closeViewModel = mCloseViewModel;
        // closeViewModel.getOnBtnClick() != null
        boolean closeViewModelGetOnBtnClickJavaLangObjectNull = false;
        // closeViewModel.getOnBtnClick()
        Command closeViewModelGetOnBtnClick = null;



        closeViewModelJavaLangObjectNull = (closeViewModel) != (null);
        if (closeViewModelJavaLangObjectNull) {


            // closeViewModel.getOnBtnClick()
            closeViewModelGetOnBtnClick = closeViewModel.getOnBtnClick();
            // closeViewModel.getOnBtnClick() != null
            closeViewModelGetOnBtnClickJavaLangObjectNull = (closeViewModelGetOnBtnClick) != (null);
            if (closeViewModelGetOnBtnClickJavaLangObjectNull) {






                closeViewModelGetOnBtnClick.executeWithParam(callbackArg_0);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): closeViewModel.currentInputNum
        flag 1 (0x2L): closeViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
