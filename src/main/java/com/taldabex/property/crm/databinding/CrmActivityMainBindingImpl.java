/*
 * Binds the crm_activity_main layout to a CrmMainViewModel: the select text, the input hint, the
 * mask visibility and the back button's click command. setCrmMainVM and the three observable
 * fields only set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under the lock, re-reads only the values whose masks match, and updates only the affected
 * views. Observables are registered in slots 0 to 2, matching the local field count of 3 passed to
 * the superclass.
 */
package com.taldabex.property.crm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.crm.BR;
import com.taldabex.property.crm.R;
import com.taldabex.property.crm.viewmodel.CrmMainViewModel;

import app.binding.ViewBindingAdapters;
import app.command.Command;

public class CrmActivityMainBindingImpl extends CrmActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by id rather than by tag, with their slots 5 to 11 in the bindings array.
     * Slots 0 to 4 hold the root, ivBack, tvSelect, etInput and vMask.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.crm_main_title, 5);
        sViewsWithIds.put(R.id.crm_order_filter, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.vp_order_list, 9);
        sViewsWithIds.put(R.id.ll_select_view, 10);
        sViewsWithIds.put(R.id.rl_sheet, 11);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bits: 0x1 selectText, 0x2 editTextHint, 0x4 mMaskVisible, 0x8 crmMainVM replaced, 0x10 full
     * invalidation. It starts at -1 so work is pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public CrmActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 12 is the size of the bindings array, slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CrmActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // 3 observable slots. Each array index here must match the slot that sViewsWithIds or the
        // layout's tags give that view.
        super(bindingComponent, root, 3, (android.widget.RelativeLayout) bindings[5], (android.widget.ImageView) bindings[6], (android.widget.EditText) bindings[3], (android.widget.ImageView) bindings[1], (android.view.View) bindings[8], (android.widget.LinearLayout) bindings[10], (androidx.recyclerview.widget.RecyclerView) bindings[11], (com.google.android.material.tabs.TabLayout) bindings[7], (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[2], (android.view.View) bindings[4], (androidx.viewpager.widget.ViewPager) bindings[9]);
        this.etInput.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSelect.setTag(null);
        this.vMask.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 alone is enough because every mask in executeBindings (0x19, 0x1a, 0x18,
            // 0x1c) contains it.
            mDirtyFlags = 0x10L;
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
        // Any variable other than crmMainVM is rejected with false.
        if (BR.crmMainVM == variableId) {
            setCrmMainVM((CrmMainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCrmMainVM(@Nullable CrmMainViewModel CrmMainVM) {
        // Stored before the flag so the next pass reads this view model. Its fields replace the
        // old registrations in slots 0 to 2 during that pass.
        this.mCrmMainVM = CrmMainVM;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.crmMainVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 selectText, 1 editTextHint, 2 mMaskVisible, as registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeCrmMainVMSelectText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeCrmMainVMEditTextHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeCrmMainVMMMaskVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCrmMainVMSelectText(androidx.databinding.ObservableField<java.lang.String> CrmMainVMSelectText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCrmMainVMEditTextHint(androidx.databinding.ObservableField<java.lang.String> CrmMainVMEditTextHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCrmMainVMMMaskVisible(androidx.databinding.ObservableInt CrmMainVMMMaskVisible, int fieldId) {
        // ObservableInt changes also arrive as BR._all, and they set bit 0x4.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are swapped out under the lock, so changes made during the pass schedule another
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> crmMainVMSelectText = null;
        java.lang.String crmMainVMSelectTextGet = null;
        Command crmMainVMCommandOnClick = null;
        java.lang.String crmMainVMEditTextHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> crmMainVMEditTextHint = null;
        androidx.databinding.ObservableInt crmMainVMMMaskVisible = null;
        // Defaults to 0, which equals View.VISIBLE, so a null view model or null mMaskVisible
        // leaves vMask visible.
        int crmMainVMMMaskVisibleGet = 0;
        com.taldabex.property.crm.viewmodel.CrmMainViewModel crmMainVM = mCrmMainVM;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: selectText.set(...) sets only 0x1. Mask 0x19 matches, so only tvSelect's
            // text is updated and the hint, click and mask blocks are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                if (crmMainVM != null) {
                    // read crmMainVM.selectText
                    crmMainVMSelectText = crmMainVM.getSelectText();
                }
                // Registering null drops the listener left over from a previous view model.
                updateRegistration(0, crmMainVMSelectText);


                if (crmMainVMSelectText != null) {
                    // read crmMainVM.selectText.get()
                    crmMainVMSelectTextGet = crmMainVMSelectText.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (crmMainVM != null) {
                    // read crmMainVM.editTextHint
                    crmMainVMEditTextHint = crmMainVM.getEditTextHint();
                }
                updateRegistration(1, crmMainVMEditTextHint);


                if (crmMainVMEditTextHint != null) {
                    // read crmMainVM.editTextHint.get()
                    crmMainVMEditTextHintGet = crmMainVMEditTextHint.get();
                }
            }
            // commandOnClick is not observable, so it is read only when the view model is replaced
            // or on full invalidation.
            if ((dirtyFlags & 0x18L) != 0) {



                if (crmMainVM != null) {
                    // read crmMainVM.commandOnClick
                    crmMainVMCommandOnClick = crmMainVM.getCommandOnClick();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (crmMainVM != null) {
                    // read crmMainVM.mMaskVisible
                    crmMainVMMMaskVisible = crmMainVM.getMMaskVisible();
                }
                updateRegistration(2, crmMainVMMMaskVisible);


                if (crmMainVMMMaskVisible != null) {
                    // read crmMainVM.mMaskVisible.get()
                    crmMainVMMMaskVisibleGet = crmMainVMMMaskVisible.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null view model or null field yields a null hint.
            this.etInput.setHint(crmMainVMEditTextHintGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Re-bound on each view model change, so after the pass ivBack runs the current view
            // model's command.
            ViewBindingAdapters.bindClickCommandView(this.ivBack, crmMainVMCommandOnClick, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelect, crmMainVMSelectTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The ObservableInt value is passed straight to setVisibility as a View visibility
            // constant.
            this.vMask.setVisibility(crmMainVMMMaskVisibleGet);
        }
    }
}
