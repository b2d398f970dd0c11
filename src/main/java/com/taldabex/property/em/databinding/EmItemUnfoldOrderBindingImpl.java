/*
 * Binds one order row to a CommonOrderDetailData, where the bean's checked flag drives the
 * checkbox and its code fills a text view. An included operation-button layout is bound as a child
 * binding. Setters and the child-change callback only set bits in mDirtyFlags under the instance
 * lock and request a rebind. executeBindings later takes those bits, writes the views and runs the
 * child's pending bindings. Lifecycle owner, invalidation and pending checks are passed on to the
 * child.
 */
package com.taldabex.property.em.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taldabex.commonlib.R;
import com.taldabex.property.em.BR;

public class EmItemUnfoldOrderBindingImpl extends EmItemUnfoldOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 14 bound views at indexes 0 to 13. Slot 0, the root, includes the shared
        // button layout, and its binding is stored at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"common_order_operation_btn_layout"},
            new int[] {3},
            new int[] {R.layout.common_order_operation_btn_layout});
        // Views with ids take indexes 4 to 13, so mapBindings puts each one in the slot the
        // constructor casts from. Indexes 1 and 2 are not listed and are found through their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taldabex.property.em.R.id.item_unfold_info_rl, 4);
        sViewsWithIds.put(com.taldabex.property.em.R.id.item_unfold_id_ly, 5);
        sViewsWithIds.put(com.taldabex.property.em.R.id.item_unfold_name_ly, 6);
        sViewsWithIds.put(com.taldabex.property.em.R.id.tv_equipment_type, 7);
        sViewsWithIds.put(com.taldabex.property.em.R.id.tv_equipment_name, 8);
        sViewsWithIds.put(com.taldabex.property.em.R.id.item_unfold_position_ly, 9);
        sViewsWithIds.put(com.taldabex.property.em.R.id.tv_space_type, 10);
        sViewsWithIds.put(com.taldabex.property.em.R.id.tv_space_name, 11);
        sViewsWithIds.put(com.taldabex.property.em.R.id.item_unfold_state_ly, 12);
        sViewsWithIds.put(com.taldabex.property.em.R.id.item_unfold_state, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public EmItemUnfoldOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the 14-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private EmItemUnfoldOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched local fields: only rlBottomBtn, seen as local field id 0
        // in onFieldChange. Each cast must match the view type at that index in the layout, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the binding tag that mapBindings used to find this view once its index has been
        // read.
        this.itemUnfoldCb.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links the included binding to this one, so a rebind it requests is carried out through
        // this binding's executeBindings.
        setContainedBinding(this.rlBottomBtn);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4, so the first pass reads the bean even
        // before one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Under mask 0x6 in executeBindings it forces the
                // bean to be re-read and both views to be rewritten.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, otherwise its views would keep their old values after
        // a full refresh.
        rlBottomBtn.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because executeBindings is what runs
        // it.
        if (rlBottomBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than orderBean returns false and changes nothing.
        boolean variableSet = true;
        if (BR.orderBean == variableId) {
            setOrderBean((com.taldabex.commonlib.bean.CommonOrderDetailData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderBean(@Nullable com.taldabex.commonlib.bean.CommonOrderDetailData OrderBean) {
        this.mOrderBean = OrderBean;
        synchronized(this) {
            // Only bit 0x2 is set here. The views change when executeBindings runs on the rebind
            // requested below.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is handed to the included binding so that its lifecycle-aware bindings
        // follow this row.
        rlBottomBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRlBottomBtn((com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlBottomBtn(com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding RlBottomBtn, int fieldId) {
        // Only a whole-object change of the child (BR._all) sets bit 0x1. Any other field id
        // returns false and triggers nothing here.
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String componentMOrderBeanCode = null;
        boolean componentMOrderBeanChecked = false;
        com.taldabex.commonlib.bean.CommonOrderDetailData orderBean = mOrderBean;

        // Mask 0x6 covers a new bean (0x2) or a full refresh (0x4). A change of only the child
        // (0x1) skips this and only rebinds the child. For example, flags 0x3 give 0x3 & 0x6 =
        // 0x2, which is nonzero, so both views are written.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean the defaults stay, so the checkbox is set unchecked and the
                // code text is set to null.
                if (orderBean != null) {
                    // read orderBean.checked
                    componentMOrderBeanChecked = orderBean.getChecked();
                    // read orderBean.code
                    componentMOrderBeanCode = orderBean.getCode();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.itemUnfoldCb, componentMOrderBeanChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, componentMOrderBeanCode);
        }
        // Runs the included layout's pending bindings after this row's own views have been
        // written.
        executeBindingsOn(rlBottomBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlBottomBtn
        flag 1 (0x2L): orderBean
        flag 2 (0x4L): null
    flag mapping end*/
}
