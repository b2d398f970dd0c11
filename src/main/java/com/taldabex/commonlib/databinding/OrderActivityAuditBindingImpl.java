/*
 * Binds the order audit screen's views to an OrderAuditViewModel. Ten observable fields of the
 * model drive text and visibility, the model's adapter and layout manager fill the image list, and
 * two buttons forward clicks to Command objects on the model. Setting the model, or a change in a
 * watched field, sets a bit in mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings later takes and clears those bits and touches only the views whose bits are set.
 * The flag mapping at the end of the class names each bit.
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
 * Implements ClickDelegate.ClickCallback. Each of the two ClickDelegate instances is given this
 * object and an id, and each id has a matching case in _internalCallbackOnClick.
 */
public class OrderActivityAuditBindingImpl extends OrderActivityAuditBinding implements ClickDelegate.ClickCallback {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two views with ids are stored in slots 17 and 18 of the bindings array and passed to
        // the superclass; they have no bindings of their own in this class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hang_audit_des_edit, 17);
        sViewsWithIds.put(R.id.rv_btn_ly, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout auditRootLayout;
    @NonNull
    private final android.widget.LinearLayout applyUserBox;
    @NonNull
    private final android.widget.TextView memoDesText;
    @NonNull
    private final android.widget.TextView memoText;
    @NonNull
    private final android.widget.TextView imgDesText;
    @NonNull
    private final android.widget.TextView noImgHintText;
    /**
     * Gets its adapter and layout manager from the model only when the model is replaced or
     * everything is invalidated, and gets its visibility from the showImg field.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView imageList;
    /**
     * Both buttons receive their click listeners only in a pass where bit 0x800 is dirty.
     */
    @NonNull
    private final com.taldabex.qdui.roundwidget.QDRoundTextView btnApprove;
    @NonNull
    private final com.taldabex.qdui.roundwidget.QDRoundTextView btnReject;
    @NonNull
    private final android.widget.TextView hangLongTimeText;
    @NonNull
    private final android.widget.LinearLayout hangLayout;
    @NonNull
    private final android.widget.TextView hangTimeText;
    @NonNull
    private final android.view.View hangDivider;
    @NonNull
    private final android.widget.LinearLayout applyUserLayout;
    @NonNull
    private final android.widget.TextView applyTimeText;
    @NonNull
    private final android.widget.LinearLayout applyUserContainer;
    @NonNull
    private final android.widget.TextView applyUserText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;
    /**
     * Final and built once in the constructor, so the same listener object is attached on every
     * pass that sets listeners.
     */
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    // status bit map
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the views under root into an array of 19 slots, 0 to 18. The highest
     * slot, 18, is one of the two id-mapped views.
     */
    public OrderActivityAuditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 passed to super is the number of observables this binding can register, matching
     * local ids 0 to 9 used by updateRegistration and onFieldChange.
     */
    private OrderActivityAuditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 10
            , (com.taldabex.commonlib.widget.MutTextLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            );
        this.auditRootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find the view. The
        // same step follows for each view field.
        this.auditRootLayout.setTag(null);
        this.applyUserBox = (android.widget.LinearLayout) bindings[1];
        this.applyUserBox.setTag(null);
        this.memoDesText = (android.widget.TextView) bindings[10];
        this.memoDesText.setTag(null);
        this.memoText = (android.widget.TextView) bindings[11];
        this.memoText.setTag(null);
        this.imgDesText = (android.widget.TextView) bindings[12];
        this.imgDesText.setTag(null);
        this.noImgHintText = (android.widget.TextView) bindings[13];
        this.noImgHintText.setTag(null);
        this.imageList = (androidx.recyclerview.widget.RecyclerView) bindings[14];
        this.imageList.setTag(null);
        this.btnApprove = (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[15];
        this.btnApprove.setTag(null);
        this.btnReject = (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[16];
        this.btnReject.setTag(null);
        this.hangLongTimeText = (android.widget.TextView) bindings[2];
        this.hangLongTimeText.setTag(null);
        this.hangLayout = (android.widget.LinearLayout) bindings[3];
        this.hangLayout.setTag(null);
        this.hangTimeText = (android.widget.TextView) bindings[4];
        this.hangTimeText.setTag(null);
        this.hangDivider = (android.view.View) bindings[5];
        this.hangDivider.setTag(null);
        this.applyUserLayout = (android.widget.LinearLayout) bindings[6];
        this.applyUserLayout.setTag(null);
        this.applyTimeText = (android.widget.TextView) bindings[7];
        this.applyTimeText.setTag(null);
        this.applyUserContainer = (android.widget.LinearLayout) bindings[8];
        this.applyUserContainer.setTag(null);
        this.applyUserText = (android.widget.TextView) bindings[9];
        this.applyUserText.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil lookups from the root can
        // find it.
        setRootTag(root);
        // listeners
        this.secondClickListener = new ClickDelegate(this, 2);
        this.firstClickListener = new ClickDelegate(this, 1);
        // invalidate all
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 11 alone rather than OR-ing it in. Every block in
     * executeBindings tests a mask that contains 0x800, so the next pass rereads all fields,
     * re-registers every observable and reattaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several changes
        // made before the next frame share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, whether it came from a field change, a new model or
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the auditViewModel id is accepted; any other id returns false and changes nothing. A
     * value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.auditViewModel == variableId) {
            setAuditViewModel((com.taldabex.commonlib.order.viewmodel.OrderAuditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 10, which every value mask in executeBindings includes, so all ten fields are
     * reread and re-registered from the new model. Bit 11 is not set, so listeners are not
     * reattached; the click callback reads mAuditViewModel at click time anyway. With null, every
     * registration is dropped, text views get null and the boolean values fall back to false.
     */
    @Override
    public void setAuditViewModel(@Nullable com.taldabex.commonlib.order.viewmodel.OrderAuditViewModel auditViewModel) {
        this.mAuditViewModel = auditViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Reports the change to callbacks registered on this binding; the views themselves are
        // updated only in the scheduled rebind.
        notifyPropertyChanged(BR.auditViewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot given to
     * updateRegistration (0 to 9) and picks the handler that sets the matching dirty bit.
     * Returning true makes the library request a rebind, and any unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVMHangLongTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVMShowApplyUser((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVMShowHangLayout((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVMHangTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVMMemo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVMImgDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVMShowImg((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVMApplyUser((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVMApplyTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVMMemoDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all, which ObservableField reports when set) marks bit 0x1;
     * other property ids are ignored. Each handler below follows the same pattern with its own
     * bit, from 0x2 up to 0x200.
     */
    private boolean onChangeVMHangLongTime(androidx.databinding.ObservableField<java.lang.String> VMHangLongTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMShowApplyUser(androidx.databinding.ObservableField<java.lang.Boolean> VMShowApplyUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMShowHangLayout(androidx.databinding.ObservableField<java.lang.Boolean> VMShowHangLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMHangTime(androidx.databinding.ObservableField<java.lang.String> VMHangTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMMemo(androidx.databinding.ObservableField<java.lang.String> VMMemo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMImgDes(androidx.databinding.ObservableField<java.lang.String> VMImgDes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMShowImg(androidx.databinding.ObservableField<java.lang.Boolean> VMShowImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMApplyUser(androidx.databinding.ObservableField<java.lang.String> VMApplyUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMApplyTime(androidx.databinding.ObservableField<java.lang.String> VMApplyTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMMemoDes(androidx.databinding.ObservableField<java.lang.String> VMMemoDes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so a change that arrives during the pass
     * sets fresh bits for the next pass instead of being lost. All values are read first and views
     * are written afterwards.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when a block is skipped. Each view write below uses the
        // same mask as the read that fills its value, so a skipped default is never written to a
        // view.
        java.lang.String vMHangLongTimeGet = null;
        // The model is copied once, so the whole pass works from a single instance even if the
        // setter runs meanwhile.
        com.taldabex.commonlib.order.viewmodel.OrderAuditViewModel auditViewModel = mAuditViewModel;
        com.taldabex.commonlib.order.adapter.OrderImageShowAdapter vMAdapter = null;
        java.lang.Boolean vMShowApplyUserGet = false;
        java.lang.String vMHangTimeGet = null;
        java.lang.String vMMemoGet = null;
        java.lang.String vMImgDesGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVMShowImgGetNot = false;
        androidx.recyclerview.widget.GridLayoutManager vMImageLayoutManagerGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBooleanVMShowHangLayoutGet = false;
        java.lang.String vMApplyUserGet = null;
        java.lang.String vMApplyTimeGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVMShowImgGet = false;
        java.lang.String vMMemoDesGet = null;
        java.lang.Boolean vMShowHangLayoutGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxBooleanVMShowApplyUserGet1 = false;
        java.lang.Boolean vMShowImgGet = false;
        java.lang.Boolean vMShowImgGetNot = false;
        androidx.databinding.ObservableField<java.lang.String> vMHangLongTimeGet1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vMShowApplyUserGet1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vMShowHangLayoutGet1 = null;
        androidx.databinding.ObservableField<java.lang.String> vMHangTimeGet1 = null;
        androidx.databinding.ObservableField<java.lang.String> vMMemoGet1 = null;
        androidx.databinding.ObservableField<java.lang.String> vMImgDesGet1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vMShowImgGet1 = null;
        androidx.databinding.ObservableField<java.lang.String> vMApplyUserGet1 = null;
        androidx.databinding.ObservableField<java.lang.String> vMApplyTimeGet1 = null;
        androidx.databinding.ObservableField<java.lang.String> vMMemoDesGet1 = null;

        // Mask 0xc00 means the model was replaced or everything was invalidated. Adapter and
        // layout manager are plain getter values, not observables, so nothing else refreshes them.
        if ((dirtyFlags & 0xc00L) != 0) {


            if (auditViewModel != null) {
                // read VM.adapter
                vMAdapter = auditViewModel.getAdapter();
                // read VM.imageLayoutManager
                vMImageLayoutManagerGet = auditViewModel.getImageLayoutManager();
            }
        }
        // Example: a change to hangLongTime alone leaves 0x1 dirty. Because 0x1 & 0xc01 is nonzero
        // this block runs, while every other block's mask lacks bit 0 and is skipped.
        if ((dirtyFlags & 0xc01L) != 0) {

                if (auditViewModel != null) {
                    // read VM.hangLongTime
                    vMHangLongTimeGet1 = auditViewModel.getHangLongTime();
                }
                // Re-registering slot 0 moves the listener to the current observable and drops the
                // one from a replaced model; passing null just drops it.
                updateRegistration(0, vMHangLongTimeGet1);


                if (vMHangLongTimeGet1 != null) {
                    // read VM.hangLongTime.get()
                    vMHangLongTimeGet = vMHangLongTimeGet1.get();
                }
        }
        // A null model, a null field or a null value all end as false after safeUnbox, so the
        // visibility binding always gets a plain boolean.
        if ((dirtyFlags & 0xc02L) != 0) {

                if (auditViewModel != null) {
                    // read VM.showApplyUser
                    vMShowApplyUserGet1 = auditViewModel.getShowApplyUser();
                }
                updateRegistration(1, vMShowApplyUserGet1);


                if (vMShowApplyUserGet1 != null) {
                    // read VM.showApplyUser.get()
                    vMShowApplyUserGet = vMShowApplyUserGet1.get();
                }
                // read ViewDataBinding.safeUnbox(VM.showApplyUser.get())
                androidxDatabindingViewDataBindingSafeUnboxBooleanVMShowApplyUserGet1 = ViewDataBinding.safeUnbox(vMShowApplyUserGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

                if (auditViewModel != null) {
                    // read VM.showHangLayout
                    vMShowHangLayoutGet1 = auditViewModel.getShowHangLayout();
                }
                updateRegistration(2, vMShowHangLayoutGet1);


                if (vMShowHangLayoutGet1 != null) {
                    // read VM.showHangLayout.get()
                    vMShowHangLayoutGet = vMShowHangLayoutGet1.get();
                }
                // read ViewDataBinding.safeUnbox(VM.showHangLayout.get())
                androidxDatabindingViewDataBindingSafeUnboxBooleanVMShowHangLayoutGet = ViewDataBinding.safeUnbox(vMShowHangLayoutGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

                if (auditViewModel != null) {
                    // read VM.hangTime
                    vMHangTimeGet1 = auditViewModel.getHangTime();
                }
                updateRegistration(3, vMHangTimeGet1);


                if (vMHangTimeGet1 != null) {
                    // read VM.hangTime.get()
                    vMHangTimeGet = vMHangTimeGet1.get();
                }
        }
        if ((dirtyFlags & 0xc10L) != 0) {

                if (auditViewModel != null) {
                    // read VM.memo
                    vMMemoGet1 = auditViewModel.getMemo();
                }
                updateRegistration(4, vMMemoGet1);


                if (vMMemoGet1 != null) {
                    // read VM.memo.get()
                    vMMemoGet = vMMemoGet1.get();
                }
        }
        if ((dirtyFlags & 0xc20L) != 0) {

                if (auditViewModel != null) {
                    // read VM.imgDes
                    vMImgDesGet1 = auditViewModel.getImgDes();
                }
                updateRegistration(5, vMImgDesGet1);


                if (vMImgDesGet1 != null) {
                    // read VM.imgDes.get()
                    vMImgDesGet = vMImgDesGet1.get();
                }
        }
        // Two values come from one read. For showImg true, the image list gets true and the hint
        // text gets false; for null or false, both flip. As a result, exactly one of the two views
        // is asked to show.
        if ((dirtyFlags & 0xc40L) != 0) {

                if (auditViewModel != null) {
                    // read VM.showImg
                    vMShowImgGet1 = auditViewModel.getShowImg();
                }
                updateRegistration(6, vMShowImgGet1);


                if (vMShowImgGet1 != null) {
                    // read VM.showImg.get()
                    vMShowImgGet = vMShowImgGet1.get();
                }
                // read ViewDataBinding.safeUnbox(VM.showImg.get())
                androidxDatabindingViewDataBindingSafeUnboxVMShowImgGet = ViewDataBinding.safeUnbox(vMShowImgGet);


                // read !ViewDataBinding.safeUnbox(VM.showImg.get())
                vMShowImgGetNot = !androidxDatabindingViewDataBindingSafeUnboxVMShowImgGet;
                // read ViewDataBinding.safeUnbox(!VM.showImg.get())
                androidxDatabindingViewDataBindingSafeUnboxVMShowImgGetNot = ViewDataBinding.safeUnbox(vMShowImgGetNot);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

                if (auditViewModel != null) {
                    // read VM.applyUser
                    vMApplyUserGet1 = auditViewModel.getApplyUser();
                }
                updateRegistration(7, vMApplyUserGet1);


                if (vMApplyUserGet1 != null) {
                    // read VM.applyUser.get()
                    vMApplyUserGet = vMApplyUserGet1.get();
                }
        }
        if ((dirtyFlags & 0xd00L) != 0) {

                if (auditViewModel != null) {
                    // read VM.applyTime
                    vMApplyTimeGet1 = auditViewModel.getApplyTime();
                }
                updateRegistration(8, vMApplyTimeGet1);


                if (vMApplyTimeGet1 != null) {
                    // read VM.applyTime.get()
                    vMApplyTimeGet = vMApplyTimeGet1.get();
                }
        }
        // Masks 0xd00 and 0xe00 are bits 8 and 9, each combined with the shared 0xc00 bits.
        if ((dirtyFlags & 0xe00L) != 0) {

                if (auditViewModel != null) {
                    // read VM.memoDes
                    vMMemoDesGet1 = auditViewModel.getMemoDes();
                }
                updateRegistration(9, vMMemoDesGet1);


                if (vMMemoDesGet1 != null) {
                    // read VM.memoDes.get()
                    vMMemoDesGet = vMMemoDesGet1.get();
                }
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            BindingAdapters.bindVisible(this.applyUserLayout, androidxDatabindingViewDataBindingSafeUnboxBooleanVMShowApplyUserGet1);
            BindingAdapters.bindVisible(this.applyUserContainer, androidxDatabindingViewDataBindingSafeUnboxBooleanVMShowApplyUserGet1);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            BindingAdapters.bindVisible(this.applyUserBox, androidxDatabindingViewDataBindingSafeUnboxBooleanVMShowHangLayoutGet);
            BindingAdapters.bindVisible(this.hangLayout, androidxDatabindingViewDataBindingSafeUnboxBooleanVMShowHangLayoutGet);
            BindingAdapters.bindVisible(this.hangDivider, androidxDatabindingViewDataBindingSafeUnboxBooleanVMShowHangLayoutGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text already matches, so
            // rebinding an unchanged value does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memoText, vMMemoGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imgDesText, vMImgDesGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            BindingAdapters.bindVisible(this.noImgHintText, androidxDatabindingViewDataBindingSafeUnboxVMShowImgGetNot);
            BindingAdapters.bindVisible(this.imageList, androidxDatabindingViewDataBindingSafeUnboxVMShowImgGet);
        }
        // With a null model both calls receive null.
        if ((dirtyFlags & 0xc00L) != 0) {

            BindingAdapters.bindAdapter(this.imageList, vMAdapter);
            BindingAdapters.bindLayoutManager(this.imageList, vMImageLayoutManagerGet);
        }
        // Only invalidateAll sets this bit, so listeners are attached on the first pass and after
        // any later invalidateAll, not when the model changes.
        if ((dirtyFlags & 0x800L) != 0) {

            this.btnApprove.setOnClickListener(firstClickListener);
            this.btnReject.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hangLongTimeText, vMHangLongTimeGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hangTimeText, vMHangTimeGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applyTimeText, vMApplyUserGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applyUserText, vMApplyTimeGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memoDesText, vMMemoDesGet);
        }
    }

    /**
     * Reads mAuditViewModel when the click happens, so a model set later is used without
     * reattaching listeners. Nothing runs if the model or its command is null; otherwise the
     * command's executeWithParam receives the clicked view. Any sourceId other than 1 or 2 is
     * ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // auditViewModel != null
        boolean auditViewModelJavaLangObjectNull = false;
        // auditViewModel
        com.taldabex.commonlib.order.viewmodel.OrderAuditViewModel auditViewModel = mAuditViewModel;
        // auditViewModel.getRejectClickListener() != null
        boolean auditViewModelGetRejectClickListenerJavaLangObjectNull = false;
        // auditViewModel.getRejectClickListener()
        Command auditViewModelGetRejectClickListener = null;
        // auditViewModel != null
        boolean auditViewModelJavaLangObjectNull1 = false;
        // auditViewModel
        com.taldabex.commonlib.order.viewmodel.OrderAuditViewModel auditViewModel1 = mAuditViewModel;
        // auditViewModel.getPassClickListener() != null
        boolean auditViewModelGetPassClickListenerJavaLangObjectNull = false;
        // auditViewModel.getPassClickListener()
        Command auditViewModelGetPassClickListener = null;



        switch(sourceId) {
            case 1: {
                // auditViewModel = mAuditViewModel
                auditViewModel = mAuditViewModel;
                // auditViewModel != null
                auditViewModelJavaLangObjectNull = (auditViewModel) != (null);
                if (auditViewModelJavaLangObjectNull) {


                    // auditViewModel.getRejectClickListener()
                    auditViewModelGetRejectClickListener = auditViewModel.getRejectClickListener();
                    // auditViewModel.getRejectClickListener() != null
                    auditViewModelGetRejectClickListenerJavaLangObjectNull = (auditViewModelGetRejectClickListener) != (null);
                    if (auditViewModelGetRejectClickListenerJavaLangObjectNull) {






                        auditViewModelGetRejectClickListener.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // auditViewModel = mAuditViewModel
                auditViewModel1 = mAuditViewModel;
                // auditViewModel != null
                auditViewModelJavaLangObjectNull1 = (auditViewModel1) != (null);
                if (auditViewModelJavaLangObjectNull1) {


                    // auditViewModel.getPassClickListener()
                    auditViewModelGetPassClickListener = auditViewModel1.getPassClickListener();
                    // auditViewModel.getPassClickListener() != null
                    auditViewModelGetPassClickListenerJavaLangObjectNull = (auditViewModelGetPassClickListener) != (null);
                    if (auditViewModelGetPassClickListenerJavaLangObjectNull) {






                        auditViewModelGetPassClickListener.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): VM.hangLongTime
        flag 1 (0x2L): VM.showApplyUser
        flag 2 (0x4L): VM.showHangLayout
        flag 3 (0x8L): VM.hangTime
        flag 4 (0x10L): VM.memo
        flag 5 (0x20L): VM.imgDes
        flag 6 (0x40L): VM.showImg
        flag 7 (0x80L): VM.applyUser
        flag 8 (0x100L): VM.applyTime
        flag 9 (0x200L): VM.memoDes
        flag 10 (0x400L): auditViewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
