/*
 * Connects the "mine" screen layout to a MineViewModel: seven observable properties fill texts,
 * the avatar and a visibility, and six row containers send clicks back to view-model methods.
 * mapBindings collects the views once into an array, which is shared out to the parent and the
 * mboundView fields. Setting the view model, or a change on an observed property, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * object lock, re-reads only the affected properties, re-registers their observers and writes the
 * views.
 */
package com.taldabex.property.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.main.BR;
import com.taldabex.property.main.R;

import app.binding2.BindingAdapters;

/**
 * Acts as the Listener for the click listeners created in the constructor, so each click comes
 * back through _internalCallbackOnClick with that listener's own source id.
 */
public class QdMainFrMineBindingImpl extends QdMainFrMineBinding implements com.taldabex.property.main.generated.callback.OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings gets null here and only collects views
     * from this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views that carry no binding expression fixed slots 14 to 28 in the bindings array,
     * which sit after slots 0 to 13 and bring the total to 29.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 14);
        sViewsWithIds.put(R.id.iv_top_bg, 15);
        sViewsWithIds.put(R.id.iv_top_bg_before, 16);
        sViewsWithIds.put(R.id.top_relative, 17);
        sViewsWithIds.put(R.id.rl_card, 18);
        sViewsWithIds.put(R.id.ll_content, 19);
        sViewsWithIds.put(R.id.ll_phone, 20);
        sViewsWithIds.put(R.id.tv_phone_text, 21);
        sViewsWithIds.put(R.id.re_name, 22);
        sViewsWithIds.put(R.id.companyText, 23);
        sViewsWithIds.put(R.id.re_role, 24);
        sViewsWithIds.put(R.id.roleText, 25);
        sViewsWithIds.put(R.id.re_post, 26);
        sViewsWithIds.put(R.id.legalizeText, 27);
        sViewsWithIds.put(R.id.login_login_bt, 28);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The number in each mboundView name is its index in the bindings array read in the
     * constructor; these rows only receive click listeners.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Source ids given in the constructor are 15→1, 16→2, 17→3, 18→4, 19→5 and 20→6, and the
     * switch in _internalCallbackOnClick maps each id to a view-model method.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Collects the 29 views under root into an array, using sViewsWithIds for slots 14 to 28, and
     * hands that array to the private constructor.
     */
    public QdMainFrMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private QdMainFrMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots the base class tracks, matching local field ids
        // 0 to 6 used by updateRegistration and onFieldChange; the views follow by array index in
        // the parent's parameter order.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (com.taldabex.qdui.roundwidget.image.QDRoundedImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (com.taldabex.qdui.roundwidget.QDRoundButton) bindings[28]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (com.taldabex.qdui.refresh.QDRefreshLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            );
        // Tags are cleared once the view has been picked up into bindings, so the lookup marker
        // does not stay on the view.
        this.company.setTag(null);
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.name.setTag(null);
        this.post.setTag(null);
        this.postText.setTag(null);
        this.role.setTag(null);
        this.tvPhone.setTag(null);
        // Stores this binding on the root view so the data binding library can find it from that
        // view later.
        setRootTag(root);
        // listeners
        mCallback17 = new com.taldabex.property.main.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.taldabex.property.main.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.taldabex.property.main.generated.callback.OnClickListener(this, 5);
        mCallback20 = new com.taldabex.property.main.generated.callback.OnClickListener(this, 6);
        mCallback16 = new com.taldabex.property.main.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.taldabex.property.main.generated.callback.OnClickListener(this, 4);
        // Runs after the listeners exist because the first executeBindings attaches them under
        // flag 0x100.
        invalidateAll();
    }

    /**
     * Setting only flag 8 redoes everything, because every mask in executeBindings includes 0x100;
     * for example 0x100 & 0x181 = 0x100, so all reads, registrations and listener attachments run.
     * Plain assignment drops other pending bits, since they are covered anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set; executeBindings clears all bits at once.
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
     * Handles only the mineViewModel id and returns false for any other id so the caller knows it
     * was not taken; a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mineViewModel == variableId) {
            setMineViewModel((com.taldabex.property.main.viewmodel.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 7 (0x80) is in every property mask from 0x181 to 0x1c0, so a new view model, or null,
     * re-reads and re-registers all seven properties. It is not in the 0x100 listener mask because
     * the listeners read mMineViewModel only when clicked.
     */
    @Override
    public void setMineViewModel(@Nullable com.taldabex.property.main.viewmodel.MineViewModel MineViewModel) {
        this.mMineViewModel = MineViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that the variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.mineViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, 0 to 6, and each
     * case casts to the type registered in that slot; other slots return false, so no rebind
     * follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMineViewModelMCompanyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMineViewModelHead((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMineViewModelMNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMineViewModelMPostText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMineViewModelMPhoneText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMineViewModelMRoleNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeMineViewModelMPostVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all, which ObservableField reports on set) sets bit 0x1.
     * Returning true makes the base class schedule a rebind, while any other field id is ignored.
     */
    private boolean onChangeMineViewModelMCompanyText(androidx.databinding.ObservableField<java.lang.String> MineViewModelMCompanyText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2, which feeds the avatar image.
     */
    private boolean onChangeMineViewModelHead(androidx.databinding.ObservableField<java.lang.String> MineViewModelHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x4, which feeds the name text.
     */
    private boolean onChangeMineViewModelMNameText(androidx.databinding.ObservableField<java.lang.String> MineViewModelMNameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 updates the post text only; its visibility hangs on bit 0x40.
     */
    private boolean onChangeMineViewModelMPostText(androidx.databinding.ObservableField<java.lang.String> MineViewModelMPostText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x10, which feeds the phone text.
     */
    private boolean onChangeMineViewModelMPhoneText(androidx.databinding.ObservableField<java.lang.String> MineViewModelMPhoneText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x20, which feeds the role text.
     */
    private boolean onChangeMineViewModelMRoleNameText(androidx.databinding.ObservableField<java.lang.String> MineViewModelMRoleNameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableInt reports changes the same way; bit 0x40 sets the visibility of both post views.
     */
    private boolean onChangeMineViewModelMPostVisible(androidx.databinding.ObservableInt MineViewModelMPostVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while the views
        // are being written sets a fresh bit and is handled on the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String MineViewModelMCompanyTextGet = null;
        java.lang.String MineViewModelHeadGet = null;
        java.lang.String MineViewModelMNameTextGet = null;
        java.lang.String MineViewModelMPostTextGet = null;
        java.lang.String MineViewModelMRoleNameTextGet = null;
        java.lang.String MineViewModelMPhoneTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> MineViewModelMCompanyText = null;
        androidx.databinding.ObservableField<java.lang.String> MineViewModelHead = null;
        // These are the results when the view model or an observable is null: strings stay null
        // and visibility stays 0, which is View.VISIBLE, so the post views then show.
        int MineViewModelMPostVisibleGet = 0;
        androidx.databinding.ObservableInt MineViewModelMPostVisible = null;
        androidx.databinding.ObservableField<java.lang.String> MineViewModelMNameText = null;
        androidx.databinding.ObservableField<java.lang.String> MineViewModelMPostText = null;
        androidx.databinding.ObservableField<java.lang.String> MineViewModelMRoleNameText = null;
        androidx.databinding.ObservableField<java.lang.String> MineViewModelMPhoneText = null;
        com.taldabex.property.main.viewmodel.MineViewModel mineViewModel = mMineViewModel;

        // 0x1ff covers flags 0 to 8, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: after only mCompanyText changes, dirtyFlags is 0x1; 0x1 & 0x181 is non-zero
            // and no other mask matches, so only the company text is re-read and set.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (mineViewModel != null) {
                        // read MineViewModel.mCompanyText
                        MineViewModelMCompanyText = mineViewModel.getMCompanyText();
                    }
                    // Runs even when the observable is null, so the slot-0 observer moves to the
                    // current field or is dropped when there is none.
                    updateRegistration(0, MineViewModelMCompanyText);


                    if (MineViewModelMCompanyText != null) {
                        // read MineViewModel.mCompanyText.get()
                        MineViewModelMCompanyTextGet = MineViewModelMCompanyText.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (mineViewModel != null) {
                        // read MineViewModel.head
                        MineViewModelHead = mineViewModel.getHead();
                    }
                    updateRegistration(1, MineViewModelHead);


                    if (MineViewModelHead != null) {
                        // read MineViewModel.head.get()
                        MineViewModelHeadGet = MineViewModelHead.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (mineViewModel != null) {
                        // read MineViewModel.mNameText
                        MineViewModelMNameText = mineViewModel.getMNameText();
                    }
                    updateRegistration(2, MineViewModelMNameText);


                    if (MineViewModelMNameText != null) {
                        // read MineViewModel.mNameText.get()
                        MineViewModelMNameTextGet = MineViewModelMNameText.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (mineViewModel != null) {
                        // read MineViewModel.mPostText
                        MineViewModelMPostText = mineViewModel.getMPostText();
                    }
                    updateRegistration(3, MineViewModelMPostText);


                    if (MineViewModelMPostText != null) {
                        // read MineViewModel.mPostText.get()
                        MineViewModelMPostTextGet = MineViewModelMPostText.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (mineViewModel != null) {
                        // read MineViewModel.mPhoneText
                        MineViewModelMPhoneText = mineViewModel.getMPhoneText();
                    }
                    updateRegistration(4, MineViewModelMPhoneText);


                    if (MineViewModelMPhoneText != null) {
                        // read MineViewModel.mPhoneText.get()
                        MineViewModelMPhoneTextGet = MineViewModelMPhoneText.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (mineViewModel != null) {
                        // read MineViewModel.mRoleNameText
                        MineViewModelMRoleNameText = mineViewModel.getMRoleNameText();
                    }
                    updateRegistration(5, MineViewModelMRoleNameText);


                    if (MineViewModelMRoleNameText != null) {
                        // read MineViewModel.mRoleNameText.get()
                        MineViewModelMRoleNameTextGet = MineViewModelMRoleNameText.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (mineViewModel != null) {
                        // read MineViewModel.mPostVisible
                        MineViewModelMPostVisible = mineViewModel.getMPostVisible();
                    }
                    updateRegistration(6, MineViewModelMPostVisible);


                    if (MineViewModelMPostVisible != null) {
                        // read MineViewModel.mPostVisible.get()
                        MineViewModelMPostVisibleGet = MineViewModelMPostVisible.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.company, MineViewModelMCompanyTextGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Runs on flag 1 or a full refresh; a null head string is passed on as is.
            BindingAdapters.loadUrlWithDefaultHeadNew(this.ivHead, MineViewModelHeadGet);
        }
        // Only a full invalidation attaches the listeners; they are final and look up the view
        // model at click time, so a new view model needs no reattaching.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView10.setOnClickListener(mCallback17);
            this.mboundView11.setOnClickListener(mCallback18);
            this.mboundView12.setOnClickListener(mCallback19);
            this.mboundView13.setOnClickListener(mCallback20);
            this.mboundView7.setOnClickListener(mCallback15);
            this.mboundView8.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, MineViewModelMNameTextGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.post, MineViewModelMPostTextGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // One value drives both the post value and its label, so the two always show or hide
            // together.
            this.post.setVisibility(MineViewModelMPostVisibleGet);
            this.postText.setVisibility(MineViewModelMPostVisibleGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.role, MineViewModelMRoleNameTextGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, MineViewModelMPhoneTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mineViewModel != null
        boolean mineViewModelJavaLangObjectNull = false;
        // mineViewModel
        com.taldabex.property.main.viewmodel.MineViewModel mineViewModel = mMineViewModel;



        // With no view model set, every click is dropped; a source id outside 1 to 6 also does
        // nothing.
        mineViewModelJavaLangObjectNull = (mineViewModel) != (null);
        if (mineViewModelJavaLangObjectNull) {

            switch(sourceId) {
                // Ids follow the constructor: 1 is the row in slot 7, 2 slot 8, 3 slot 10, 4 slot
                // 11, 5 slot 12 and 6 slot 13.
                case 1: {
                    mineViewModel.clickLegalize(callbackArg_0);
                    break;
                }
                case 2: {
                    mineViewModel.clickHeader(callbackArg_0);
                    break;
                }
                case 3: {
                    mineViewModel.clickPhone(callbackArg_0);
                    break;
                }
                case 4: {
                    mineViewModel.clickCustomer(callbackArg_0);
                    break;
                }
                case 5: {
                    mineViewModel.clickFeedback(callbackArg_0);
                    break;
                }
                case 6: {
                    mineViewModel.clickSetting(callbackArg_0);
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineViewModel.mCompanyText
        flag 1 (0x2L): mineViewModel.head
        flag 2 (0x4L): mineViewModel.mNameText
        flag 3 (0x8L): mineViewModel.mPostText
        flag 4 (0x10L): mineViewModel.mPhoneText
        flag 5 (0x20L): mineViewModel.mRoleNameText
        flag 6 (0x40L): mineViewModel.mPostVisible
        flag 7 (0x80L): mineViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
