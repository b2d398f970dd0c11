/*
 * Concrete binding for the test-config layout that locates the views and holds the view model but
 * writes nothing to them. The static table gives each id'd view a slot in the array that
 * mapBindings fills, and the private constructor casts those slots into the parent's fields before
 * marking itself dirty. executeBindings only clears the dirty bits, and setVm only stores the
 * value. As a result the view model never changes what the views show through this class, and no
 * observable fields are tracked.
 */
package com.taldabex.property.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.mine.BR;
import com.taldabex.property.mine.R;

public class QdMineAcTestConfigBindingImpl extends QdMineAcTestConfigBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are array indexes. R.id.rb_test maps to 5, so bindings[5] becomes rbTest;
        // slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_ve, 1);
        sViewsWithIds.put(R.id.gl_ho, 2);
        sViewsWithIds.put(R.id.tv_env_desc, 3);
        sViewsWithIds.put(R.id.rg_env, 4);
        sViewsWithIds.put(R.id.rb_test, 5);
        sViewsWithIds.put(R.id.rb_online, 6);
        sViewsWithIds.put(R.id.tv_log, 7);
        sViewsWithIds.put(R.id.rg_log, 8);
        sViewsWithIds.put(R.id.rb_show, 9);
        sViewsWithIds.put(R.id.rb_not_show, 10);
        sViewsWithIds.put(R.id.bt_h5, 11);
        sViewsWithIds.put(R.id.qdb_sure, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public QdMineAcTestConfigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 13 slots: the root at 0 plus the twelve ids at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private QdMineAcTestConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observables are ever registered, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (com.taldabex.qdui.roundwidget.QDRoundButton) bindings[12]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view again.
        setRootTag(root);
        // Runs after every field is assigned, so the scheduled rebind sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value of mDirtyFlags is replaced
                // by the single invalidate bit.
                mDirtyFlags = 0x2L;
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
        // Only BR.vm is accepted; any other id returns false and leaves the binding unchanged.
        if (BR.vm == variableId) {
            setVm((com.taldabex.property.mine.viewmodel.TestConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.taldabex.property.mine.viewmodel.TestConfigViewModel Vm) {
        // Sets no dirty bit and requests no rebind, so assigning the view model has no visible
        // effect on the views.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags is all it takes for hasPendingBindings to
            // report false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
