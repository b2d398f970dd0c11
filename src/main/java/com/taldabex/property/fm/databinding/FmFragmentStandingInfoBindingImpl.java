package com.taldabex.property.fm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.fm.BR;

/**
 * Keeps the standing-info screen in sync with an FmStandingInfoViewModel through a bitmask of
 * dirty flags. Bits 0x1, 0x2, 0x4 and 0x8 mark a change in the observable fields showRunOrStop,
 * statusText, showMain and showBottom. Bit 0x10 marks a new view model and 0x20 marks a full
 * invalidate. Setters and field callbacks OR in bits and request a rebind. executeBindings then
 * takes and clears the mask, rereads the affected values and updates only the views whose mask
 * matches. Clicks on the two buttons come back through _internalCallbackOnClick, which runs the
 * view model's left or right command.
 */
public class FmFragmentStandingInfoBindingImpl extends FmFragmentStandingInfoBinding implements com.taldabex.property.fm.generated.callback.OnClickListener.Listener {

    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The RecyclerView in slot 1; it has no public field, and only the layout manager and the
     * adapter are bound to it.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    /**
     * Callback id 2; executeBindings sets it on btnChangeStatus, so that button runs the
     * right-click command.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Callback id 1; it is set on btnMaintain, which therefore runs the left-click command.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FmFragmentStandingInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 4 hold the root, the RecyclerView, clContain, btnMaintain and
        // btnChangeStatus, which is the index order the private constructor relies on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FmFragmentStandingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, one registration slot for each observable field that executeBindings
        // reads.
        super(bindingComponent, root, 4
            , (com.taldabex.qdui.roundwidget.QDRoundButton) bindings[4]
            , (com.taldabex.qdui.roundwidget.QDRoundButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.btnChangeStatus.setTag(null);
        this.btnMaintain.setTag(null);
        this.clContain.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.taldabex.property.fm.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.taldabex.property.fm.generated.callback.OnClickListener(this, 1);
        // Must come after the callbacks are created, since the 0x20 pass sets them as click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, yet every mask in executeBindings includes it, so a full
                // invalidate reruns every block, including the one-time listener and layout
                // manager setup.
                mDirtyFlags = 0x20L;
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
        if (BR.VM == variableId) {
            setVM((com.taldabex.property.fm.viewmodel.FmStandingInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVM(@Nullable com.taldabex.property.fm.viewmodel.FmStandingInfoViewModel VM) {
        this.mVM = VM;
        synchronized(this) {
            // Marks only the model bit; 0x10 appears in every mask except the 0x20-only block, so
            // all values are read again from the new model.
            mDirtyFlags |= 0x10L;
        }
        // Lets observers of this binding's own VM property see the swap before the views update.
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0
        // showRunOrStop, 1 statusText, 2 showMain, 3 showBottom.
        switch (localFieldId) {
            case 0 :
                return onChangeVMShowRunOrStop((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVMStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVMShowMain((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVMShowBottom((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVMShowRunOrStop(androidx.databinding.ObservableField<java.lang.Boolean> VMShowRunOrStop, int fieldId) {
        // ObservableField reports a set value with BR._all, so that is the only id that dirties
        // the view; any other id returns false and nothing is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMStatusText(androidx.databinding.ObservableField<java.lang.String> VMStatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMShowMain(androidx.databinding.ObservableField<java.lang.Boolean> VMShowMain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMShowBottom(androidx.databinding.ObservableField<java.lang.Boolean> VMShowBottom, int fieldId) {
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
        // Copying and zeroing the mask under the lock means any change that arrives during this
        // pass sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> vMShowRunOrStop = null;
        androidx.databinding.ObservableField<java.lang.String> vMStatusText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vMShowMain = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vMShowBottom = null;
        java.lang.String vMStatusTextGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVMShowRunOrStopGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVMShowMainGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVMShowBottomGet = false;
        com.taldabex.property.fm.adapter.FmStandingInfoAdapter vMMAdapter = null;
        // The model is read once so that every block in this pass uses the same instance, even if
        // setVM runs at the same time.
        com.taldabex.property.fm.viewmodel.FmStandingInfoViewModel vM = mVM;

        // 0x3f covers all six bits; without this guard the field reads below are skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means showRunOrStop changed, the model changed or a full invalidate is pending;
            // a statusText-only change (0x2) skips this block.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vM != null) {
                        // read VM.showRunOrStop
                        vMShowRunOrStop = vM.getShowRunOrStop();
                    }
                    // Moves slot 0's change listener to the current field; a null field, such as
                    // when the model is null, leaves nothing registered.
                    updateRegistration(0, vMShowRunOrStop);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(VM.showRunOrStop.get())
                    androidxDatabindingViewDataBindingSafeUnboxVMShowRunOrStopGet = androidx.databinding.ViewDataBinding.safeUnbox(vMShowRunOrStop != null ? vMShowRunOrStop.get() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vM != null) {
                        // read VM.statusText
                        vMStatusText = vM.getStatusText();
                    }
                    updateRegistration(1, vMStatusText);


                    // A null field leaves the text null, which the text adapter applies as is.
                    if (vMStatusText != null) {
                        // read VM.statusText.get()
                        vMStatusTextGet = vMStatusText.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vM != null) {
                        // read VM.showMain
                        vMShowMain = vM.getShowMain();
                    }
                    updateRegistration(2, vMShowMain);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(VM.showMain.get())
                    androidxDatabindingViewDataBindingSafeUnboxVMShowMainGet = androidx.databinding.ViewDataBinding.safeUnbox(vMShowMain != null ? vMShowMain.get() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vM != null) {
                        // read VM.showBottom
                        vMShowBottom = vM.getShowBottom();
                    }
                    updateRegistration(3, vMShowBottom);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(VM.showBottom.get())
                    androidxDatabindingViewDataBindingSafeUnboxVMShowBottomGet = androidx.databinding.ViewDataBinding.safeUnbox(vMShowBottom != null ? vMShowBottom.get() : null);
            }
        }

        // The adapter is a plain getter, not an observable field, so it is read again only when
        // the model is replaced (0x10) or on a full invalidate (0x20).
        if ((dirtyFlags & 0x30L) != 0) {

                if (vM != null) {
                    // read VM.mAdapter
                    vMMAdapter = vM.getMAdapter();
                }
        }
        // Example: statusText set → onFieldChange slot 1 ORs 0x2 → only the 0x32 block below
        // matches, so only btnChangeStatus's text changes and its visibility is left alone.
        if ((dirtyFlags & 0x31L) != 0) {

            app.binding2.BindingAdapters.bindVisible(this.btnChangeStatus, androidxDatabindingViewDataBindingSafeUnboxVMShowRunOrStopGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnChangeStatus, vMStatusTextGet);
        }
        // Runs only on invalidateAll, since setVM's 0x10 bit is not in this mask; listeners and
        // the layout manager are set once and are not redone when the model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnChangeStatus.setOnClickListener(mCallback3);
            this.btnMaintain.setOnClickListener(mCallback2);
            app.binding2.BindingAdapters.bindLayoutManager(this.mboundView1, 0);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            app.binding2.BindingAdapters.bindVisible(this.btnMaintain, androidxDatabindingViewDataBindingSafeUnboxVMShowMainGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            app.binding2.BindingAdapters.bindVisible(this.clContain, androidxDatabindingViewDataBindingSafeUnboxVMShowBottomGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            app.binding2.BindingAdapters.bindAdapter(this.mboundView1, vMMAdapter);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor: 1 is btnMaintain, 2 is
        // btnChangeStatus.
        switch(sourceId) {
            case 1: {
                // VM != null
                boolean vMJavaLangObjectNull = false;
                // VM
                com.taldabex.property.fm.viewmodel.FmStandingInfoViewModel vM = mVM;
                // VM.onLeftClick != null
                boolean vMOnLeftClickJavaLangObjectNull = false;
                // VM.onLeftClick
                app.command.Command vMOnLeftClick = null;



                // A click before any model is set, or while the model is null, does nothing.
                vMJavaLangObjectNull = (vM) != (null);
                if (vMJavaLangObjectNull) {




                    vMOnLeftClick = vM.getOnLeftClick();

                    vMOnLeftClickJavaLangObjectNull = (vMOnLeftClick) != (null);
                    if (vMOnLeftClickJavaLangObjectNull) {




                        // The clicked view is passed on as the command's parameter.
                        vMOnLeftClick.executeWithParam((callbackArg_0));
                    }
                }
                break;
            }
            case 2: {
                // VM != null
                boolean vMJavaLangObjectNull = false;
                // VM
                com.taldabex.property.fm.viewmodel.FmStandingInfoViewModel vM = mVM;
                // VM.onRightClick != null
                boolean vMOnRightClickJavaLangObjectNull = false;
                // VM.onRightClick
                app.command.Command vMOnRightClick = null;



                vMJavaLangObjectNull = (vM) != (null);
                if (vMJavaLangObjectNull) {




                    vMOnRightClick = vM.getOnRightClick();

                    vMOnRightClickJavaLangObjectNull = (vMOnRightClick) != (null);
                    if (vMOnRightClickJavaLangObjectNull) {




                        // Same path as case 1, but through onRightClick; a null command makes the
                        // click do nothing.
                        vMOnRightClick.executeWithParam((callbackArg_0));
                    }
                }
                break;
            }
        }
    }
}
