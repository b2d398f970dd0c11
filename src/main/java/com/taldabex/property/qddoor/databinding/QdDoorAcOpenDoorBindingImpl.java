/*
 * Binds the open-door screen. Fourteen view slots are mapped, seven LiveData values of an
 * OpenDoorViewModel are watched, and their values drive view visibility, images and text. One long
 * bitmask, mDirtyFlags, is shared by every entry point. setDoorVm sets bit 0x80, each LiveData
 * change sets one of bits 0x1 to 0x40 through onFieldChange, and invalidateAll sets 0x100.
 * executeBindings takes and clears the mask under the lock, rereads only the values whose group
 * masks intersect it, re-registers their LiveData, and then updates only the affected views. Every
 * read and write of the mask is synchronized on this.
 */
package com.taldabex.property.qddoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.taldabex.property.qddoor.BR;
import com.taldabex.property.qddoor.R;

import app.binding2.BindingAdapters;

public class QdDoorAcOpenDoorBindingImpl extends QdDoorAcOpenDoorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings places these views, which have ids but no expressions, at indexes 10 to 13.
        // It fills the lower indexes by looking up the views' tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_root, 10);
        sViewsWithIds.put(R.id.iv_icon, 11);
        sViewsWithIds.put(R.id.qdiv_close, 12);
        sViewsWithIds.put(R.id.fl_door_img, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 and mboundView5 have no public field, but executeBindings still sets their
     * visibility, from status and doorConfig respectively.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.taldabex.qdui.roundwidget.QDRoundTextView mboundView5;

    public QdDoorAcOpenDoorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 covers indexes 0 to 13; sIncludes is null because no included layouts
        // are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private QdDoorAcOpenDoorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of LiveData slots, matching cases 0 to 6 of onFieldChange. The casts
        // fix which index becomes which public view, for example bindings[9] is tvStatus and
        // bindings[2] is tvErrorTxt.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (com.taldabex.qdui.roundwidget.image.QDRoundedImageView) bindings[8]
            , (com.taldabex.property.qddoor.widget.DoorProgressBar) bindings[7]
            , (com.taldabex.qdui.roundwidget.image.QDRoundedImageView) bindings[12]
            , (com.taldabex.qdui.roundwidget.image.QDRoundedImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[2]
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            );
        // mapBindings used these tags to locate the views, so they are cleared here; setRootTag
        // then stores this binding on root.
        this.flDoorStatus.setTag(null);
        this.ivStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.odPb.setTag(null);
        this.qdivDoorStatus.setTag(null);
        this.tvErrorTxt.setTag(null);
        this.tvStatus.setTag(null);
        this.vvSuccess.setTag(null);
        setRootTag(root);
        // 0x100 lies inside every group mask in executeBindings, so the first pass reads all seven
        // values and sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are dropped. That is harmless
                // because 0x100 alone passes every group check.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask is non-zero from any setter, LiveData change or invalidation until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.doorVm is accepted; any other id returns false and changes nothing. A variable
        // of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.doorVm == variableId) {
            setDoorVm((com.taldabex.property.qddoor.viewmodel.OpenDoorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDoorVm(@Nullable com.taldabex.property.qddoor.viewmodel.OpenDoorViewModel DoorVm) {
        // The model may be null. In that case every LiveData reference read in executeBindings is
        // null, so numbers and flags unbox to 0 and false and both strings stay null.
        this.mDoorVm = DoorVm;
        synchronized(this) {
            // Bit 0x80 is part of every group mask, so a new model, even the same one, recomputes
            // all seven values and re-registers every LiveData slot.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.doorVm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings;
        // slot 4, for instance, is status and marks bit 0x10. A true result means the change was
        // recorded and a rebind is due.
        switch (localFieldId) {
            case 0 :
                return onChangeDoorVmDoorConfig((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDoorVmStatusIcon((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeDoorVmErrorTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDoorVmDoorImgId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeDoorVmStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeDoorVmShowVideo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeDoorVmStatusTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDoorVmDoorConfig(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DoorVmDoorConfig, int fieldId) {
        // Each handler reacts only to BR._all, which is the id used for a LiveData value change,
        // and sets only its own slot's bit. Any other fieldId returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDoorVmStatusIcon(androidx.lifecycle.MutableLiveData<java.lang.Integer> DoorVmStatusIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDoorVmErrorTips(androidx.lifecycle.MutableLiveData<java.lang.String> DoorVmErrorTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDoorVmDoorImgId(androidx.lifecycle.MutableLiveData<java.lang.Integer> DoorVmDoorImgId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDoorVmStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> DoorVmStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDoorVmShowVideo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DoorVmShowVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDoorVmStatusTxt(androidx.lifecycle.MutableLiveData<java.lang.String> DoorVmStatusTxt, int fieldId) {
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
        // The mask is copied and zeroed in one locked step, so a change arriving while views are
        // being updated sets new bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueStatusTxt = null;
        java.lang.String stringValueErrorTips = null;
        int doorConfigViewVisibleViewGone = 0;
        int doorConfigViewGoneViewVisible = 0;
        int statusIconValue = 0;
        int doorImgIdValue = 0;
        int statusIsTwoViewVisibleViewGone = 0;
        int statusIsZeroViewVisibleViewGone = 0;
        int statusIsZeroViewGoneViewVisible = 0;
        int showVideoViewVisibleViewGone = 0;
        int showVideoViewGoneViewVisible = 0;
        com.taldabex.property.qddoor.viewmodel.OpenDoorViewModel doorVm = mDoorVm;

        if ((dirtyFlags & 0x1ffL) != 0) {
            // Each group mask is the value's own bit plus 0x80 (model replaced) plus 0x100 (full
            // invalidation); 0x181 here is 0x1 | 0x80 | 0x100.
            if ((dirtyFlags & 0x181L) != 0) {
                // read doorVm.doorConfig
                LiveData<java.lang.Boolean> doorVmDoorConfig = null;
                if (doorVm != null) {
                    doorVmDoorConfig = doorVm.getDoorConfig();
                }
                // Re-points slot 0 at the current model's LiveData, so a replaced model's LiveData
                // stops marking this binding; a null reference clears the slot.
                updateLiveDataRegistration(0, doorVmDoorConfig);
                // A missing LiveData or a null value becomes false.
                boolean doorConfig = ViewDataBinding.safeUnbox(doorVmDoorConfig != null ? doorVmDoorConfig.getValue() : null);
                if ((dirtyFlags & 0x181L) != 0) {
                    if (doorConfig) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                    }
                }
                // For example, doorConfig true makes flDoorStatus and tvStatus VISIBLE and
                // mboundView5 GONE, and false swaps all three.
                doorConfigViewVisibleViewGone = doorConfig ? View.VISIBLE : View.GONE;
                doorConfigViewGoneViewVisible = doorConfig ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                // read doorVm.statusIcon
                LiveData<java.lang.Integer> doorVmStatusIcon = null;
                if (doorVm != null) {
                    doorVmStatusIcon = doorVm.getStatusIcon();
                }
                updateLiveDataRegistration(1, doorVmStatusIcon);
                // A missing or null statusIcon becomes 0, and 0 is what bindImageRes then
                // receives.
                statusIconValue = ViewDataBinding.safeUnbox(doorVmStatusIcon != null ? doorVmStatusIcon.getValue() : null);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                // read doorVm.errorTips
                LiveData<java.lang.String> doorVmErrorTips = null;
                if (doorVm != null) {
                    doorVmErrorTips = doorVm.getErrorTips();
                }
                updateLiveDataRegistration(2, doorVmErrorTips);
                if (doorVmErrorTips != null) {
                    stringValueErrorTips = doorVmErrorTips.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                // read doorVm.doorImgId
                LiveData<java.lang.Integer> doorVmDoorImgId = null;
                if (doorVm != null) {
                    doorVmDoorImgId = doorVm.getDoorImgId();
                }
                updateLiveDataRegistration(3, doorVmDoorImgId);
                doorImgIdValue = ViewDataBinding.safeUnbox(doorVmDoorImgId != null ? doorVmDoorImgId.getValue() : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                // read doorVm.status
                LiveData<java.lang.Integer> doorVmStatus = null;
                if (doorVm != null) {
                    doorVmStatus = doorVm.getStatus();
                }
                updateLiveDataRegistration(4, doorVmStatus);
                // Null unboxes to 0, so a missing status behaves like 0.
                int numStatus = ViewDataBinding.safeUnbox(doorVmStatus != null ? doorVmStatus.getValue() : null);
                boolean numStatusIsTwo = numStatus == 2;
                boolean numStatusIsZero = numStatus == 0;
                if ((dirtyFlags & 0x190L) != 0) {
                    if (numStatusIsTwo) {
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x190L) != 0) {
                    if (numStatusIsZero) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                    }
                }
                // Traced: status 0 shows odPb and hides ivStatus and mboundView1. Status 2 shows
                // ivStatus and mboundView1 and hides odPb. Any other value, such as 1, shows only
                // ivStatus.
                statusIsTwoViewVisibleViewGone = numStatusIsTwo ? View.VISIBLE : View.GONE;
                statusIsZeroViewVisibleViewGone = numStatusIsZero ? View.VISIBLE : View.GONE;
                statusIsZeroViewGoneViewVisible = numStatusIsZero ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                // read doorVm.showVideo
                LiveData<java.lang.Boolean> doorVmShowVideo = null;
                if (doorVm != null) {
                    doorVmShowVideo = doorVm.getShowVideo();
                }
                updateLiveDataRegistration(5, doorVmShowVideo);
                boolean showVideo = ViewDataBinding.safeUnbox(doorVmShowVideo != null ? doorVmShowVideo.getValue() : null);
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (showVideo) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                    }
                }
                // showVideo true shows vvSuccess and hides qdivDoorStatus; false does the reverse.
                showVideoViewVisibleViewGone = showVideo ? View.VISIBLE : View.GONE;
                showVideoViewGoneViewVisible = showVideo ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                // read doorVm.statusTxt
                LiveData<java.lang.String> doorVmStatusTxt = null;
                if (doorVm != null) {
                    doorVmStatusTxt = doorVm.getStatusTxt();
                }
                updateLiveDataRegistration(6, doorVmStatusTxt);
                if (doorVmStatusTxt != null) {
                    stringValueStatusTxt = doorVmStatusTxt.getValue();
                }
            }
        }
        // Each apply mask equals its read mask above, so the zero and null defaults declared at
        // the top never reach a view unless the read group actually ran.
        if ((dirtyFlags & 0x181L) != 0) {
            this.flDoorStatus.setVisibility(doorConfigViewVisibleViewGone);
            this.mboundView5.setVisibility(doorConfigViewGoneViewVisible);
            this.tvStatus.setVisibility(doorConfigViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // ivStatus is driven by two groups: its visibility comes from status (0x190) and its
            // image from statusIcon (0x182). Either one can change without touching the other.
            this.ivStatus.setVisibility(statusIsZeroViewGoneViewVisible);
            this.mboundView1.setVisibility(statusIsTwoViewVisibleViewGone);
            this.odPb.setVisibility(statusIsZeroViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            BindingAdapters.bindImageRes(this.ivStatus, statusIconValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.qdivDoorStatus.setVisibility(showVideoViewGoneViewVisible);
            this.vvSuccess.setVisibility(showVideoViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // doorImgId and showVideo both affect qdivDoorStatus, one through its image and the
            // other through its visibility.
            BindingAdapters.bindImageRes(this.qdivDoorStatus, doorImgIdValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.tvErrorTxt, stringValueErrorTips);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.tvStatus, stringValueStatusTxt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): doorVm.doorConfig
        flag 1 (0x2L): doorVm.statusIcon
        flag 2 (0x4L): doorVm.errorTips
        flag 3 (0x8L): doorVm.doorImgId
        flag 4 (0x10L): doorVm.status
        flag 5 (0x20L): doorVm.showVideo
        flag 6 (0x40L): doorVm.statusTxt
        flag 7 (0x80L): doorVm
        flag 8 (0x100L): null
    flag mapping end*/
}
