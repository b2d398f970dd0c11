/*
 * Declares the binding for the order detail layout. Three included layouts (the top view, the
 * operation buttons and the empty state) are exposed as their own bindings, and a
 * SpecialOrderDetailViewModel is held as a bindable field that subclasses assign through
 * setSpecialOrderDetailVM. The static bind and inflate methods route to the ViewDataBinding
 * helpers with the special_fragment_order_detail layout id, using the default DataBindingComponent
 * unless one is passed in.
 */
package com.taldabex.property.special.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.databinding.CommonIncludeOderTopViewBinding;
import com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding;
import com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding;
import com.taldabex.property.special.R;
import com.taldabex.property.special.viewmodel.SpecialOrderDetailViewModel;

public abstract class SpecialFragmentOrderDetailBinding extends ViewDataBinding {
    /**
     * Each of these is a nested binding for an included layout, so its own variables and views are
     * reached through it.
     */
    @NonNull
    public final CommonViewLayoutEmptyDataBinding emptyLayout;

    @NonNull
    public final CommonOrderOperationBtnLayoutBinding rlBottomBtn;

    @NonNull
    public final CommonIncludeOderTopViewBinding topViewLayout;

    /**
     * Assigned by the subclass setter and returned unchanged by getSpecialOrderDetailVM; null
     * until set.
     */
    @Bindable
    public SpecialOrderDetailViewModel mSpecialOrderDetailVM;

    /**
     * The subclass passes in the child bindings already created from the included layouts.
     */
    public SpecialFragmentOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonViewLayoutEmptyDataBinding emptyLayout, CommonOrderOperationBtnLayoutBinding rlBottomBtn,
        CommonIncludeOderTopViewBinding topViewLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.rlBottomBtn = rlBottomBtn;
        this.topViewLayout = topViewLayout;
    }

    public static SpecialFragmentOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SpecialFragmentOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (SpecialFragmentOrderDetailBinding)bind(component, view, R.layout.special_fragment_order_detail);
    }
    @NonNull
    public static SpecialFragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SpecialFragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and leaves the tree unattached; to have a container's layout
        // params applied, use an overload that takes a parent.
        return inflateInternal(inflater, R.layout.special_fragment_order_detail, null, false, component);
    }
    @NonNull
    public static SpecialFragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SpecialFragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (SpecialFragmentOrderDetailBinding)inflateInternal(inflater, R.layout.special_fragment_order_detail, root, attachToRoot, component);
    }
    /**
     * Subclasses store the model and decide what to rebind when it changes.
     */
    public abstract void setSpecialOrderDetailVM(@Nullable SpecialOrderDetailViewModel SpecialOrderDetailVM);

    @Nullable
    public SpecialOrderDetailViewModel getSpecialOrderDetailVM() {
        return mSpecialOrderDetailVM;
    }
}
