/*
 * Connects the client info layout to a ClientViewModel and passes that model on to the included
 * client card binding. Three dirty bits drive the work: 0x1 when the card reports any change, 0x2
 * when setVM replaces the model, and 0x4 for a full rebind from invalidateAll. executeBindings
 * gives the model to the card when 0x2 or 0x4 is set and attaches the back listener only on a full
 * rebind. It then runs the card's own pending bindings. Back clicks reach
 * _internalCallbackOnClick, which calls the model's click command with the view.
 */
package com.taldabex.property.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.taldabex.property.main.BR;
import com.taldabex.property.main.R;

public class QdMainClientInfoBindingImpl extends QdMainClientInfoBinding implements com.taldabex.property.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 10 to match the bindings array that mapBindings fills below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The included card layout sits inside the view at index 2, and its binding is stored at
        // index 3, which the constructor passes on as cardInfoTop.
        sIncludes.setIncludes(2, 
            new String[] {"qd_main_include_client_card"},
            new int[] {3},
            new int[] {com.taldabex.property.main.R.layout.qd_main_include_client_card});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_bg, 4);
        sViewsWithIds.put(R.id.iv_top_bg_before, 5);
        sViewsWithIds.put(R.id.rl_title, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.create_tab_layout, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QdMainClientInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private QdMainClientInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 registers one observable field, id 0, which is the card binding handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.taldabex.property.main.databinding.QdMainIncludeClientCardBinding) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        // Linking the card binding to this one routes its changes back here through onFieldChange
        // with local id 0.
        setContainedBinding(this.cardInfoTop);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.taldabex.property.main.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the card as well makes a full rebind reach into the included layout.
        cardInfoTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the card counts as pending here, so a caller waiting on this binding
        // also waits for the include.
        if (cardInfoTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.VM == variableId) {
            setVM((com.taldabex.property.main.viewmodel.ClientViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVM(@Nullable com.taldabex.property.main.viewmodel.ClientViewModel VM) {
        this.mVM = VM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout is given the same lifecycle owner, so its lifecycle-aware
        // observation follows this screen's.
        cardInfoTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardInfoTop((com.taldabex.property.main.databinding.QdMainIncludeClientCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardInfoTop(com.taldabex.property.main.databinding.QdMainIncludeClientCardBinding CardInfoTop, int fieldId) {
        // Only BR._all is handled: it sets 0x1 and returns true, while any other field id returns
        // false and sets nothing. Bit 0x1 on its own matches no branch in executeBindings; only
        // the trailing executeBindingsOn does work for it.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldabex.property.main.viewmodel.ClientViewModel vM = mVM;

        // Example: after setVM dirtyFlags is 0x2, and 0x2 & 0x6 is nonzero, so the card gets the
        // model, while 0x2 & 0x4 is zero, so the listener is not reset. A null model is passed on
        // to the card as null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.cardInfoTop.setLocationViewModel(vM);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvBack.setOnClickListener(mCallback14);
        }
        // This runs on every pass, after the card has received the model, so the card applies its
        // own changes in the same frame.
        executeBindingsOn(cardInfoTop);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // VM != null
        boolean vMJavaLangObjectNull = false;
        // VM.commandOnClick != null
        boolean vMCommandOnClickJavaLangObjectNull = false;
        // VM.commandOnClick
        app.command.Command<android.view.View> vMCommandOnClick = null;
        // VM
        com.taldabex.property.main.viewmodel.ClientViewModel vM = mVM;



        // VM
        vM = mVM;
        // VM != null
        vMJavaLangObjectNull = (vM) != (null);
        // With a null model or a null command the click is ignored.
        if (vMJavaLangObjectNull) {


            // VM.commandOnClick
            vMCommandOnClick = vM.getCommandOnClick();
            // VM.commandOnClick != null
            vMCommandOnClickJavaLangObjectNull = (vMCommandOnClick) != (null);
            if (vMCommandOnClickJavaLangObjectNull) {


                vMCommandOnClick.executeWithParam(callbackArg_0);
            }
        }
    }
}
