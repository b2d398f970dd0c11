/*
 * Binds a ScanLoginViewModel to the scan-login layout by attaching the view model's commandOnClick
 * to both tvCancel and tvOk through ViewBindingAdapters.bindClickCommandView. There are two dirty
 * bits, 0x1 for a new view model and 0x2 for full invalidation. No observable fields are tracked,
 * so views update only when setVM or invalidateAll queues a rebind.
 */
package com.taldabex.property.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.login.BR;

import app.binding.ViewBindingAdapters;
import app.command.Command;

public class QdLoginScanLoginBindingImpl extends QdLoginScanLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views are looked up by id; each of the three bindings slots has its tag cleared in
        // the constructor.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    private long mDirtyFlags = -1L;

    public QdLoginScanLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private QdLoginScanLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which is why onFieldChange always returns false; slot 2 becomes
        // tvCancel and slot 1 becomes tvOk.
        super(bindingComponent, root, 0
                , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[2]
                , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[1]
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvOk.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2, which the 0x3 mask in executeBindings still catches, so the first
            // bind attaches the command.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.VM == variableId) {
            setVM((com.taldabex.property.login.viewmodel.ScanLoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVM(@Nullable com.taldabex.property.login.viewmodel.ScanLoginViewModel VM) {
        this.mVM = VM;
        synchronized (this) {
            // 0x1 also matches the 0x3 mask, so any new view model, including null, re-attaches
            // the command to both buttons.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so a setVM that arrives during binding schedules
            // another pass.
            mDirtyFlags = 0;
        }
        com.taldabex.property.login.viewmodel.ScanLoginViewModel VM = mVM;
        Command<View> vMCommandOnClickAndroidViewViewOnClickListenerCommandView = null;

        // When VM is null the command stays null, and null is passed to both adapter calls.
        if ((dirtyFlags & 0x3L) != 0) {

                if (VM != null) {
                    // read VM.commandOnClick
                    vMCommandOnClickAndroidViewViewOnClickListenerCommandView = VM.getCommandOnClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both buttons receive the same command object, so any difference in how they are
            // handled must come from the command itself.
            ViewBindingAdapters.bindClickCommandView(this.tvCancel, vMCommandOnClickAndroidViewViewOnClickListenerCommandView, false);
            ViewBindingAdapters.bindClickCommandView(this.tvOk, vMCommandOnClickAndroidViewViewOnClickListenerCommandView, false);
        }
    }

}
