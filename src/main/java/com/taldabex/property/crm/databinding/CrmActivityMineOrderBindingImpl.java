/*
 * Connects the order-list screen's create-order button to its view model and hands the layout's
 * views to the base class fields. The constructor maps six views, keeps the two views that have no
 * id privately, creates one click callback and marks the binding dirty. executeBindings then
 * installs that callback on the button only on a full pass. A click reads the view model at that
 * moment, so replacing it through setCrmMineVM needs no listener rebinding. mDirtyFlags, guarded
 * by synchronizing on this, records what still needs binding.
 */
package com.taldabex.property.crm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taldabex.property.crm.BR;
import com.taldabex.property.crm.R;
import com.taldabex.property.crm.generated.callback.OnClickListener;
import com.taldabex.property.crm.viewmodel.CrmMineOrderViewModel;
import com.taldabex.qdui.roundwidget.QDRoundButton;

import app.command.Command;

/**
 * 我的工单页面的布局DataBinding的实现类
 */
public class CrmActivityMineOrderBindingImpl extends CrmActivityMineOrderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each view that has an id to its slot in the bindings array. Slots 0 and 1 hold the
        // root layout and the button, found without ids. The size 6 passed to mapBindings covers
        // slots 0 to 5.
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.vp_order_list, 4);
        sViewsWithIds.put(R.id.rl_bottom_btn, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final QDRoundButton mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback11;

    public CrmActivityMineOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        }
    private CrmActivityMineOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is registered, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (RelativeLayout) bindings[5]
            , (TabLayout) bindings[2]
            , (ViewPager) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that marked this view for lookup during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (QDRoundButton) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding as the root view's tag so it can be retrieved from the view later.
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 1);
        // Schedules the first binding pass; without it the click listener would never be
        // installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-pass flag. Assigning it replaces any pending 0x1 bit, which
                // executeBindings ignores in any case.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.crmMineVM == variableId) {
            setCrmMineVM((CrmMineOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCrmMineVM(@Nullable CrmMineOrderViewModel CrmMineVM) {
        // Sets bit 0x1 and notifies observers of crmMineVM. The rebind it requests changes no
        // view, because executeBindings only reacts to bit 0x2.
        this.mCrmMineVM = CrmMineVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.crmMineVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change made during the pass is kept
            // for the next pass instead of lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the initial or invalidateAll pass installs the listener. For example, after
        // setCrmMineVM the flags are 0x1, and 0x1 & 0x2 = 0, so this step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // CrmMineVM
        CrmMineOrderViewModel CrmMineVM = mCrmMineVM;
        // CrmMineVM != null
        boolean CrmMineVMJavaLangObjectNull = false;
        // CrmMineVM.getOnCreateOrderClick()
        Command CrmMineVMGetOnCreateOrderClick = null;
        // CrmMineVM.getOnCreateOrderClick() != null
        boolean CrmMineVMGetOnCreateOrderClickJavaLangObjectNull = false;



        // If there is no view model or no create-order command, the click does nothing; otherwise
        // the command runs without an argument. sourceId is not checked because the button is the
        // only callback source.
        CrmMineVMJavaLangObjectNull = (CrmMineVM) != (null);
        if (CrmMineVMJavaLangObjectNull) {


            CrmMineVMGetOnCreateOrderClick = CrmMineVM.getOnCreateOrderClick();

            CrmMineVMGetOnCreateOrderClickJavaLangObjectNull = (CrmMineVMGetOnCreateOrderClick) != (null);
            if (CrmMineVMGetOnCreateOrderClickJavaLangObjectNull) {




                CrmMineVMGetOnCreateOrderClick.executeAction();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): crmMineVM
        flag 1 (0x2L): null
    flag mapping end*/
}
