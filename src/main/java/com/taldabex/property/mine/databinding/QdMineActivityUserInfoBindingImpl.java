/*
 * Keeps the user info screen's views in step with a MineUserInfoViewModel. Setting the view model,
 * or a change in any of its eight observable fields, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock, reads only the fields
 * whose bits are set, registers for their changes again, and writes the values into the cells,
 * avatar, project fold row and two lists. Five click listeners share one dispatch method that
 * hands the clicked view to the view model's onCellClick command. The 0x200 bit marks a full pass,
 * which also attaches the listeners and layout managers.
 */
package com.taldabex.property.mine.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taldabex.property.mine.BR;
import com.taldabex.property.mine.R;
import com.taldabex.property.mine.adapter.MineUserProjectAdapter;
import com.taldabex.property.mine.adapter.MineUserRoleAdapter;
import com.taldabex.property.mine.viewmodel.MineUserInfoViewModel;

import app.binding.ViewBindingAdapters;
import app.command.Command;
import app.binding2.BindingAdapters;

/**
 * Implements the callback Listener so that each OnClickListener built below with a source id calls
 * back into _internalCallbackOnClick with that id.
 */
public class QdMineActivityUserInfoBindingImpl extends QdMineActivityUserInfoBinding implements com.taldabex.property.mine.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The head arrow is found by its id into slot 13, the last of the 14 slots passed to
        // mapBindings. It reaches the base class but gets no data and no tag reset below.
        sViewsWithIds.put(R.id.mine_user_head_arrow, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Its top margin follows userProjectFoldVisible in executeBindings.
     */
    @NonNull
    private final android.view.View mboundView12;
    /**
     * Shows the avatar URL read from userAvatar.
     */
    @NonNull
    private final com.taldabex.qdui.roundwidget.image.QDRoundedImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * The source id of each callback is one less than the number in its name: mCallback2 is id 1
     * (head row) and mCallback6 is id 5 (fold row).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks root to fill a 14-slot array, which the private constructor casts into the
     * typed view fields.
     */
    public QdMineActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private QdMineActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable fields this binding listens to, matching ids 0 to 7 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (com.taldabex.qdui.widget.QDSingleCell) bindings[6]
            , (com.taldabex.qdui.widget.QDSingleCell) bindings[7]
            , (com.taldabex.qdui.widget.QDSingleCell) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.taldabex.qdui.widget.QDSingleCell) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Each bound view's tag is cleared once it has been picked up, so layout tags don't stay
        // on the views.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (com.taldabex.qdui.roundwidget.image.QDRoundedImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mineUserAge.setTag(null);
        this.mineUserCompany.setTag(null);
        this.mineUserGender.setTag(null);
        this.mineUserHeadRl.setTag(null);
        this.mineUserName.setTag(null);
        this.mineUserProjectFold.setTag(null);
        this.mineUserProjectFoldLy.setTag(null);
        this.mineUserProjectList.setTag(null);
        this.mineUserRoleList.setTag(null);
        // Ties this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback6 = new com.taldabex.property.mine.generated.callback.OnClickListener(this, 5);
        // The same object serves as listener for all five callbacks; only the source id tells them
        // apart.
        mCallback2 = new com.taldabex.property.mine.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.taldabex.property.mine.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.taldabex.property.mine.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.taldabex.property.mine.generated.callback.OnClickListener(this, 2);
        // Marks a full pass, so the first executeBindings runs every section, including the
        // one-time listener and layout manager setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings includes 0x200, so
                // this bit alone makes every section run and any earlier bits add nothing.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit, including one set by a field change that has not been bound yet,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only userViewModel is known here; any other id leaves the binding unchanged and returns
        // false.
        if (BR.userViewModel == variableId) {
            setUserViewModel((com.taldabex.property.mine.viewmodel.MineUserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserViewModel(@Nullable com.taldabex.property.mine.viewmodel.MineUserInfoViewModel UserViewModel) {
        // The field is stored before the bit is set, so the pass that the rebind triggers reads
        // the new model.
        this.mUserViewModel = UserViewModel;
        synchronized(this) {
            // 0x100 is in every mask except the 0x200-only one. A new model therefore re-reads and
            // re-registers all fields and adapters but does not attach the click listeners again.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.userViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings (0 userAge
        // through 7 userProjectFoldState); the cast follows from that pairing. Unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeUserViewModelUserAge((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUserViewModelUserAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeUserViewModelUserGender((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeUserViewModelUserCompany((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeUserViewModelRightArrowVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeUserViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeUserViewModelUserProjectFoldVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeUserViewModelUserProjectFoldState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserViewModelUserAge(androidx.databinding.ObservableField<java.lang.String> UserViewModelUserAge, int fieldId) {
        // ObservableField reports set() as a change to BR._all. Returning true tells the base
        // binding that a rebind is needed; any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModelUserAvatar(androidx.databinding.ObservableField<java.lang.String> UserViewModelUserAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModelUserGender(androidx.databinding.ObservableField<java.lang.String> UserViewModelUserGender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModelUserCompany(androidx.databinding.ObservableField<java.lang.String> UserViewModelUserCompany, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModelRightArrowVisible(androidx.databinding.ObservableField<java.lang.Boolean> UserViewModelRightArrowVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // rightArrowVisible uses bit 4 (0x10), which executeBindings tests with the
                    // mask 0x310.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModelUserName(androidx.databinding.ObservableField<java.lang.String> UserViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModelUserProjectFoldVisible(androidx.databinding.ObservableField<java.lang.Boolean> UserViewModelUserProjectFoldVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModelUserProjectFoldState(androidx.databinding.ObservableField<java.lang.Boolean> UserViewModelUserProjectFoldState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // userProjectFoldState uses bit 7 (0x80), which selects the fold text and
                    // arrow icon.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that lands during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or a field is null: strings stay null, the
        // Booleans unbox to false and the adapters stay null.
        int userProjectFoldLyVisibility = 0;
        int mboundView12TopMargin = 0;
        java.lang.String userViewModelUserAgeGet = null;
        java.lang.String userViewModelUserAvatarGet = null;
        java.lang.String userViewModelUserGenderGet = null;
        java.lang.String userViewModelUserCompanyGet = null;
        java.lang.String userViewModelUserNameGet = null;
        java.lang.String userProjectFoldText = null;
        Drawable userProjectFoldDrawableEnd = null;
        ObservableField<java.lang.String> userViewModelUserAge = null;
        ObservableField<java.lang.String> userViewModelUserAvatar = null;
        ObservableField<java.lang.String> userViewModelUserGender = null;
        ObservableField<java.lang.String> userViewModelUserCompany = null;
        ObservableField<java.lang.String> userViewModelUserName = null;
        ObservableField<java.lang.Boolean> userViewModelRightArrowVisible = null;
        ObservableField<java.lang.Boolean> userViewModelUserProjectFoldVisible = null;
        ObservableField<java.lang.Boolean> userViewModelUserProjectFoldState = null;
        java.lang.Boolean userViewModelUserProjectFoldVisibleGet = null;
        java.lang.Boolean userViewModelUserProjectFoldStateGet = null;
        MineUserRoleAdapter userViewModelUserRoleAdapter = null;
        MineUserProjectAdapter userViewModelUserProjectAdapter = null;
        // Read once, so the whole pass uses one model even if setUserViewModel runs at the same
        // time.
        MineUserInfoViewModel userViewModel = mUserViewModel;

        // 0x3ff covers bits 0 to 9, so this block of reads runs when any field, the model or the
        // full-pass bit is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is 0x300 plus one field's bit. For example, a change to userAge alone
            // gives 0x1, which matches 0x301 but not 0x302, so only age is read and only the age
            // cell is updated.
            if ((dirtyFlags & 0x301L) != 0) {

                if (userViewModel != null) {
                    // read userViewModel.userAge
                    userViewModelUserAge = userViewModel.getUserAge();
                }
                // Registers for changes on this field at index 0, or on nothing if the model is
                // null, so a later set() reaches onFieldChange case 0.
                updateRegistration(0, userViewModelUserAge);


                if (userViewModelUserAge != null) {
                    // read userViewModel.userAge.get()
                    userViewModelUserAgeGet = userViewModelUserAge.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (userViewModel != null) {
                    // read userViewModel.userAvatar
                    userViewModelUserAvatar = userViewModel.getUserAvatar();
                }
                updateRegistration(1, userViewModelUserAvatar);


                if (userViewModelUserAvatar != null) {
                    // read userViewModel.userAvatar.get()
                    userViewModelUserAvatarGet = userViewModelUserAvatar.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                if (userViewModel != null) {
                    // read userViewModel.userGender
                    userViewModelUserGender = userViewModel.getUserGender();
                }
                updateRegistration(2, userViewModelUserGender);


                if (userViewModelUserGender != null) {
                    // read userViewModel.userGender.get()
                    userViewModelUserGenderGet = userViewModelUserGender.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (userViewModel != null) {
                    // read userViewModel.userCompany
                    userViewModelUserCompany = userViewModel.getUserCompany();
                }
                updateRegistration(3, userViewModelUserCompany);


                if (userViewModelUserCompany != null) {
                    // read userViewModel.userCompany.get()
                    userViewModelUserCompanyGet = userViewModelUserCompany.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                if (userViewModel != null) {
                    // read userViewModel.rightArrowVisible
                    userViewModelRightArrowVisible = userViewModel.getRightArrowVisible();
                }
                updateRegistration(4, userViewModelRightArrowVisible);


                // The value is read but not kept; bindRightArrow below receives the
                // ObservableField itself.
                if (userViewModelRightArrowVisible != null) {
                    // read userViewModel.rightArrowVisible.get()
                    userViewModelRightArrowVisible.get();
                }
            }
            // The adapters are not observable, so they are read only when the model changes or on
            // a full pass.
            if ((dirtyFlags & 0x300L) != 0) {

                if (userViewModel != null) {
                    // read userViewModel.userRoleAdapter
                    userViewModelUserRoleAdapter = userViewModel.getUserRoleAdapter();
                    // read userViewModel.userProjectAdapter
                    userViewModelUserProjectAdapter = userViewModel.getUserProjectAdapter();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                if (userViewModel != null) {
                    // read userViewModel.userName
                    userViewModelUserName = userViewModel.getUserName();
                }
                updateRegistration(5, userViewModelUserName);


                if (userViewModelUserName != null) {
                    // read userViewModel.userName.get()
                    userViewModelUserNameGet = userViewModelUserName.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                if (userViewModel != null) {
                    // read userViewModel.userProjectFoldVisible
                    userViewModelUserProjectFoldVisible = userViewModel.getUserProjectFoldVisible();
                }
                updateRegistration(6, userViewModelUserProjectFoldVisible);


                if (userViewModelUserProjectFoldVisible != null) {
                    // read userViewModel.userProjectFoldVisible.get()
                    userViewModelUserProjectFoldVisibleGet = userViewModelUserProjectFoldVisible.get();
                }


                // read ViewDataBinding.safeUnbox(userViewModel.userProjectFoldVisible.get())
                boolean userViewModelUserProjectFoldVisibleSafeUnbox = ViewDataBinding.safeUnbox(userViewModelUserProjectFoldVisibleGet);
                // The bits set here go only into the local copy, recording which branch of the
                // conditional values below is taken; mDirtyFlags is not touched.
                if((dirtyFlags & 0x340L) != 0) {
                    if(userViewModelUserProjectFoldVisibleSafeUnbox) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                // Example: a null or false userProjectFoldVisible unboxes to false, giving a top
                // margin of 20 and a GONE fold row. true gives 0 and VISIBLE.
                mboundView12TopMargin = ((userViewModelUserProjectFoldVisibleSafeUnbox) ? 0 : 20);
                userProjectFoldLyVisibility = ((userViewModelUserProjectFoldVisibleSafeUnbox) ? android.view.View.VISIBLE : android.view.View.GONE);

            }
            if ((dirtyFlags & 0x380L) != 0) {

                if (userViewModel != null) {
                    // read userViewModel.userProjectFoldState
                    userViewModelUserProjectFoldState = userViewModel.getUserProjectFoldState();
                }
                updateRegistration(7, userViewModelUserProjectFoldState);


                if (userViewModelUserProjectFoldState != null) {
                    // read userViewModel.userProjectFoldState.get()
                    userViewModelUserProjectFoldStateGet = userViewModelUserProjectFoldState.get();
                }


                // read ViewDataBinding.safeUnbox(userViewModel.userProjectFoldState.get())
                boolean userViewModelUserProjectFoldStateSafeUnbox = ViewDataBinding.safeUnbox(userViewModelUserProjectFoldStateGet);
                // Like the fold-visible block, these bits mark the chosen branch only in the local
                // copy.
                if((dirtyFlags & 0x380L) != 0) {
                    if(userViewModelUserProjectFoldStateSafeUnbox) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                // true picks the first text and the down-arrow icon; false, or a null state, picks
                // the second text and the up-arrow icon.
                userProjectFoldText = ((userViewModelUserProjectFoldStateSafeUnbox) ? "\u5c55\u5f00" : "\u6536\u8d77");
                // The drawable is loaded with the fold view's own context.
                userProjectFoldDrawableEnd = ((userViewModelUserProjectFoldStateSafeUnbox) ? AppCompatResources.getDrawable(mineUserProjectFold.getContext(), R.drawable.qd_mine_icon_down_arrow) : AppCompatResources.getDrawable(mineUserProjectFold.getContext(), R.drawable.qd_mine_icon_up_arrow));
            }
        }
        // All values were read above; from here on each view is written only when its mask
        // matches.
        if ((dirtyFlags & 0x340L) != 0) {

            ViewBindingAdapters.setTopMargin(this.mboundView12, mboundView12TopMargin);
            this.mineUserProjectFoldLy.setVisibility(userProjectFoldLyVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // A null avatar URL, such as when no model is set, is passed as is to
            // loadUrlWithDefaultHeadNew.
            BindingAdapters.loadUrlWithDefaultHeadNew(this.mboundView3, userViewModelUserAvatarGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            BindingAdapters.setRightText(this.mineUserAge, userViewModelUserAgeGet);
        }
        // Runs only on a full pass (invalidateAll), so listeners and layout managers are set once
        // per invalidation and not on every model change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mineUserAge.setOnClickListener(mCallback4);
            this.mineUserCompany.setOnClickListener(mCallback5);
            this.mineUserGender.setOnClickListener(mCallback3);
            this.mineUserHeadRl.setOnClickListener(mCallback2);
            this.mineUserProjectFoldLy.setOnClickListener(mCallback6);
            // Both lists get their layout manager with the argument 0 on this pass, before any
            // adapter is set below.
            BindingAdapters.bindLayoutManager(this.mineUserProjectList, 0);
            BindingAdapters.bindFlexLayoutManager(this.mineUserRoleList, 0);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            BindingAdapters.setRightText(this.mineUserCompany, userViewModelUserCompanyGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The company cell gets both its right-hand text and its right-arrow setting from the
            // model.
            BindingAdapters.bindRightArrow(this.mineUserCompany, userViewModelRightArrowVisible);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            BindingAdapters.setRightText(this.mineUserGender, userViewModelUserGenderGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            BindingAdapters.setRightText(this.mineUserName, userViewModelUserNameGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            TextViewBindingAdapter.setDrawableEnd(this.mineUserProjectFold, userProjectFoldDrawableEnd);
            TextViewBindingAdapter.setText(this.mineUserProjectFold, userProjectFoldText);
        }
        // A null model sets null adapters on both lists.
        if ((dirtyFlags & 0x300L) != 0) {

            this.mineUserProjectList.setAdapter(userViewModelUserProjectAdapter);
            this.mineUserRoleList.setAdapter(userViewModelUserRoleAdapter);
        }
    }
    // source ids 1 to 5 all run userViewModel.onCellClick
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each of the five source ids takes the same path; the command tells the cells apart
        // through the clicked view passed to it.
        switch(sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5: {
                // localize variables for thread safety
                // userViewModel
                com.taldabex.property.mine.viewmodel.MineUserInfoViewModel userViewModel = mUserViewModel;
                // userViewModel != null
                boolean userViewModelJavaLangObjectNull = false;
                // userViewModel.onCellClick != null
                boolean userViewModelOnCellClickJavaLangObjectNull = false;
                // userViewModel.onCellClick
                Command userViewModelOnCellClick = null;



                // The model is read into a local once, so the null check and the call use the same
                // object.
                userViewModelJavaLangObjectNull = (userViewModel) != (null);
                if (userViewModelJavaLangObjectNull) {
                    // userViewModel.onCellClick
                    userViewModelOnCellClick = userViewModel.getOnCellClick();


                    userViewModelOnCellClickJavaLangObjectNull = (userViewModelOnCellClick) != (null);
                    // If the model or its command is null, the click does nothing.
                    if (userViewModelOnCellClickJavaLangObjectNull) {
                        // The clicked view is the parameter, so one command can serve the head,
                        // gender, age, company and fold rows.
                        userViewModelOnCellClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userViewModel.userAge
        flag 1 (0x2L): userViewModel.userAvatar
        flag 2 (0x4L): userViewModel.userGender
        flag 3 (0x8L): userViewModel.userCompany
        flag 4 (0x10L): userViewModel.rightArrowVisible
        flag 5 (0x20L): userViewModel.userName
        flag 6 (0x40L): userViewModel.userProjectFoldVisible
        flag 7 (0x80L): userViewModel.userProjectFoldState
        flag 8 (0x100L): userViewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
