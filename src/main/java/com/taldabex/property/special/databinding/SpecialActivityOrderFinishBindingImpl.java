/*
 * Binds the order-finish screen's views to a SpecialOrderFinishViewModel. The constructor maps the
 * inflated hierarchy into a nine-slot array, wires two included child bindings and a click
 * callback, then marks everything dirty. Setting the view model, or a change to one of its three
 * observable fields, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes
 * the flags under the lock and pushes only the affected values into views and child bindings.
 * Clicks on btNext go through _internalCallbackOnClick to the view model's command.
 */
package com.taldabex.property.special.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.R;
import com.taldabex.property.special.BR;
import com.taldabex.property.special.generated.callback.OnClickListener;

import app.command.Command;
import app.binding2.BindingAdapters;

public class SpecialActivityOrderFinishBindingImpl extends SpecialActivityOrderFinishBinding implements OnClickListener.Listener {

    /**
     * Records which included layout sits under which parent slot; mapBindings reads it once per
     * construction.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views with no expressions (tab, view pager) to their slots 7 and 8 in the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * This container and mboundView3 are not passed to the base constructor; their visibility
     * follows resultLayoutVisible.
     */
    @NonNull
    private final CoordinatorLayout mboundView1;
    @NonNull
    private final ConstraintLayout mboundView3;
    /**
     * A single listener, created in the constructor and attached to btNext on full invalidation;
     * it reads the view model only when clicked.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    static {
        // Nine slots in all: 0 root, 1 coordinator, 2 app bar, 3 constraint container, 4 button, 5
        // and 6 included bindings, 7 tab, 8 view pager.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The empty-data layout is included under the root (slot 0) and its binding lands in slot
        // 6; the top view is included under the app bar (slot 2) and lands in slot 5.
        sIncludes.setIncludes(0, new String[] {"common_view_layout_empty_data"}, new int[] {6},
                new int[] {R.layout.common_view_layout_empty_data});
        sIncludes.setIncludes(2, new String[] {"common_include_oder_top_view"}, new int[] {5},
                new int[] {R.layout.common_include_oder_top_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taldabex.property.special.R.id.tab, 7);
        sViewsWithIds.put(com.taldabex.property.special.R.id.view_pager, 8);
    }

    public SpecialActivityOrderFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array that the private constructor casts slot
        // by slot; its size must match the 9 used for sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }


    private SpecialActivityOrderFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields, matching ids 0 to 4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (com.taldabex.qdui.roundwidget.QDRoundButton) bindings[4]
                , (com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding) bindings[6]
                , (com.google.android.material.tabs.TabLayout) bindings[7]
                , (com.taldabex.commonlib.databinding.CommonIncludeOderTopViewBinding) bindings[5]
                , (androidx.viewpager2.widget.ViewPager2) bindings[8]
        );
        // The tags only served to locate views during mapping, so each is cleared once its view is
        // stored.
        this.appbar.setTag(null);
        this.btNext.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.emptyLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.topViewLayout);
        // Stores this binding on the root view so a later lookup of that view's binding returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is the full-invalidation bit; every mask in executeBindings includes it, so the
            // next pass attaches the click listener and rereads all three fields.
            mDirtyFlags = 0x40L;
        }
        // Included bindings keep their own dirty state, so they are invalidated separately.
        topViewLayout.invalidateAll();
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A rebind is pending if this binding or either included binding has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topViewLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than specialOrderVM returns false, telling the caller the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (BR.specialOrderVM == variableId) {
            setSpecialOrderVM((com.taldabex.property.special.viewmodel.SpecialOrderFinishViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSpecialOrderVM(@Nullable com.taldabex.property.special.viewmodel.SpecialOrderFinishViewModel SpecialOrderVM) {
        // Bit 0x20 is in every field mask of executeBindings, so all three fields of the new view
        // model are read and registered in place of the old ones.
        this.mSpecialOrderVM = SpecialOrderVM;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.specialOrderVM);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both included bindings so they observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        topViewLayout.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 2 and 4 are the slots passed to updateRegistration in executeBindings; 1 and 3
        // belong to the included bindings. Unknown ids return false, meaning nothing is marked
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeSpecialOrderVMResultLayoutVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTopViewLayout((com.taldabex.commonlib.databinding.CommonIncludeOderTopViewBinding) object, fieldId);
            case 2 :
                return onChangeSpecialOrderVMObservableEmptyBean((androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonEmptyBean>) object, fieldId);
            case 3 :
                return onChangeEmptyLayout((com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding) object, fieldId);
            case 4 :
                return onChangeSpecialOrderVMTopViewBean((androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonOrderTopViewBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpecialOrderVMResultLayoutVisible(androidx.databinding.ObservableField<java.lang.Boolean> SpecialOrderVMResultLayoutVisible, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; notifications for any other field id
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopViewLayout(com.taldabex.commonlib.databinding.CommonIncludeOderTopViewBinding TopViewLayout, int fieldId) {
        // Bit 0x2 is not in any mask of executeBindings, so a pass caused by it only reaches the
        // included bindings through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpecialOrderVMObservableEmptyBean(androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonEmptyBean> SpecialOrderVMObservableEmptyBean, int fieldId) {
        // Bit 0x4 selects the empty-bean block (mask 0x64).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding EmptyLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpecialOrderVMTopViewBean(androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonOrderTopViewBean> SpecialOrderVMTopViewBean, int fieldId) {
        // Bit 0x10 selects the top-view block (mask 0x70).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean specialOrderVMResultLayoutVisibleBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> specialOrderVMResultLayoutVisible = null;
        com.taldabex.commonlib.bean.CommonEmptyBean specialOrderVMObservableEmptyBeanGet = null;
        androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonOrderTopViewBean> specialOrderVMTopViewBean = null;
        // Read once into a local so every block uses the same view model even if setSpecialOrderVM
        // runs meanwhile.
        com.taldabex.property.special.viewmodel.SpecialOrderFinishViewModel specialOrderVM = mSpecialOrderVM;
        com.taldabex.commonlib.bean.CommonOrderTopViewBean specialOrderVMTopViewBeanGet = null;
        androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonEmptyBean> specialOrderVMObservableEmptyBean = null;

        // The listener is attached only on full invalidation; because the callback looks up the
        // view model at click time, a new view model needs no new listener.
        if ((dirtyFlags & 0x40L) != 0) {
            this.btNext.setOnClickListener(mCallback1);
        }
        // 0x61 = 0x40 | 0x20 | 0x1: full invalidation, a new view model, or a change to
        // resultLayoutVisible. Example: if only resultLayoutVisible changed, flags are 0x1, so
        // this block runs and the 0x64 and 0x70 blocks do not.
        if ((dirtyFlags & 0x61L) != 0) {

                if (specialOrderVM != null) {
                    // read specialOrderVM.resultLayoutVisible
                    specialOrderVMResultLayoutVisible = specialOrderVM.getResultLayoutVisible();
                }
                // Observes the field in slot 0, replacing any field observed there before; with a
                // null view model this passes null and the old field is no longer observed.
                updateRegistration(0, specialOrderVMResultLayoutVisible);


                // safeUnbox turns a null Boolean into false, so a missing value hides the views.
                if (specialOrderVMResultLayoutVisible != null) {
                    // read specialOrderVM.resultLayoutVisible.get()
                    specialOrderVMResultLayoutVisibleBoolean = safeUnbox(specialOrderVMResultLayoutVisible.get());
                }
        }
        // 0x64 = 0x40 | 0x20 | 0x4, covering the empty-bean field in slot 2.
        if ((dirtyFlags & 0x64L) != 0) {

                if (specialOrderVM != null) {
                    // read specialOrderVM.observableEmptyBean
                    specialOrderVMObservableEmptyBean = specialOrderVM.getObservableEmptyBean();
                }
                updateRegistration(2, specialOrderVMObservableEmptyBean);


                if (specialOrderVMObservableEmptyBean != null) {
                    // read specialOrderVM.observableEmptyBean.get()
                    specialOrderVMObservableEmptyBeanGet = specialOrderVMObservableEmptyBean.get();
                }
        }
        // 0x70 = 0x40 | 0x20 | 0x10, covering the top-view field in slot 4.
        if ((dirtyFlags & 0x70L) != 0) {

                if (specialOrderVM != null) {
                    // read specialOrderVM.topViewBean
                    specialOrderVMTopViewBean = specialOrderVM.getTopViewBean();
                }
                updateRegistration(4, specialOrderVMTopViewBean);


                if (specialOrderVMTopViewBean != null) {
                    // read specialOrderVM.topViewBean.get()
                    specialOrderVMTopViewBeanGet = specialOrderVMTopViewBean.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            this.emptyLayout.setEmptyBean(specialOrderVMObservableEmptyBeanGet);
        }
        // One flag drives three views: the coordinator, the constraint container and the included
        // top view's root.
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            BindingAdapters.bindVisible(this.mboundView1, specialOrderVMResultLayoutVisibleBoolean);
            BindingAdapters.bindVisible(this.mboundView3, specialOrderVMResultLayoutVisibleBoolean);
            BindingAdapters.bindVisible(this.topViewLayout.getRoot(), specialOrderVMResultLayoutVisibleBoolean);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            this.topViewLayout.setTopViewBean(specialOrderVMTopViewBeanGet);
        }
        // Children run after this binding has pushed beans and visibility into them, so they apply
        // the new values in the same pass.
        executeBindingsOn(topViewLayout);
        executeBindingsOn(emptyLayout);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // specialOrderVM
        com.taldabex.property.special.viewmodel.SpecialOrderFinishViewModel specialOrderVM = mSpecialOrderVM;
        // specialOrderVM != null
        boolean specialOrderVMJavaLangObjectNull = false;
        // specialOrderVM.commandOnClick != null
        boolean specialOrderVMCommandOnClickJavaLangObjectNull = false;
        // specialOrderVM.commandOnClick
        Command<android.view.View> specialOrderVMCommandOnClick1 = null;

        // A null view model or null command makes the click do nothing; sourceId is not checked
        // because 1 is the only callback id this binding creates.
        specialOrderVMJavaLangObjectNull = (specialOrderVM) != (null);
        if (specialOrderVMJavaLangObjectNull) {



            specialOrderVMCommandOnClick1 = specialOrderVM.getCommandOnClick();

            specialOrderVMCommandOnClickJavaLangObjectNull = (specialOrderVMCommandOnClick1) != (null);
            if (specialOrderVMCommandOnClickJavaLangObjectNull) {




                // The clicked view is passed to the command as its parameter.
                specialOrderVMCommandOnClick1.executeWithParam(callbackArg_0);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
