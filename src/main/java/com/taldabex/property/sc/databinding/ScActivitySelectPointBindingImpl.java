/*
 * Concrete binding for the select point layout. It maps the ScrollView root, a round text button
 * and the list, then keeps the button's enabled state and click handler in step with
 * ScSelectPointViewModel. A three-bit dirty word guarded by the object lock records what changed:
 * 0x1 when the observed btnEnable field fires, 0x2 when a new view model is set, and 0x4 on full
 * invalidation. executeBindings takes a snapshot of that word, clears it, re-reads btnEnable,
 * re-registers it as local field 0 and applies it. Clicks go through a generated listener to the
 * view model's submit command.
 */
package com.taldabex.property.sc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.sc.BR;
import com.taldabex.property.sc.R;
import com.taldabex.property.sc.generated.callback.OnClickListener;
import com.taldabex.property.sc.viewmodel.ScSelectPointViewModel;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

import app.command.Command;

public class ScActivitySelectPointBindingImpl extends ScActivitySelectPointBinding implements OnClickListener.Listener {

    /**
     * sIncludes == null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the list has an id entry here. mapBindings still collects the button at index 1 and
        // the root at index 0, which gives the 3 slots.
        sViewsWithIds = new SparseIntArray();
        //noinspection SpellCheckingInspection
        sViewsWithIds.put(R.id.rlv_content, 2);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final QDRoundTextView mboundView1;
    // callbacks
    @Nullable
    private final View.OnClickListener mCallback4;

    public ScActivitySelectPointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ScActivitySelectPointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field is the btnEnable observable, tracked as field 0 in onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 1, (RecyclerView) bindings[2]);
        this.mboundView0 = (ScrollView)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (QDRoundTextView)bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone is enough, because every branch in executeBindings tests a
                // mask that contains 0x4. That rebuilds both the enabled state and the click
                // listener.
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
        if (BR.pointVM == variableId) {
            setPointVM((ScSelectPointViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPointVM(@Nullable ScSelectPointViewModel PointVM) {
        this.mPointVM = PointVM;
        synchronized(this) {
            // Marks the view model dirty and requests a rebind, so the button state is recomputed
            // from the new model. notifyPropertyChanged also informs observers of this binding's
            // pointVM property.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pointVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the btnEnable observable registered in executeBindings, and any
                // other index is ignored.
                return onChangePointVMBtnEnable((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePointVMBtnEnable(ObservableField<Boolean> PointVMBtnEnable, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set sends) marks the field
        // dirty. Returning true tells the base class to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The model is read into a local once, so a concurrent setPointVM cannot swap it between
        // the null check and the command lookup.
        ScSelectPointViewModel pointVM = mPointVM;

        if (pointVM != null) {
            // read pointVM.onSubmitClick
            Command pointVMOnSubmitClick = pointVM.getOnSubmitClick();

            // A null model or a null command makes the click a no-op instead of throwing.
            if (pointVMOnSubmitClick != null) {
                pointVMOnSubmitClick.execute(callbackArg_0);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views update
            // sets fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean pointVMBtnEnableGet = null;
        com.taldabex.property.sc.viewmodel.ScSelectPointViewModel pointVM = mPointVM;
        androidx.databinding.ObservableField<java.lang.Boolean> pointVMBtnEnable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPointVMBtnEnableGet = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (pointVM != null) {
                    // read pointVM.btnEnable
                    pointVMBtnEnable = pointVM.getBtnEnable();
                }
                // This runs even when the field is null, so a previously observed field is
                // unregistered once the model or its field changes.
                updateRegistration(0, pointVMBtnEnable);


                if (pointVMBtnEnable != null) {
                    // read pointVM.btnEnable.get()
                    pointVMBtnEnableGet = pointVMBtnEnable.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(pointVM.btnEnable.get())
                androidxDatabindingViewDataBindingSafeUnboxPointVMBtnEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(pointVMBtnEnableGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setEnabled(androidxDatabindingViewDataBindingSafeUnboxPointVMBtnEnableGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is only applied on full invalidation (0x4), because the callback object
            // never changes after construction.
            this.mboundView1.setOnClickListener(mCallback4);
        }
    }
}
