/*
 * Base class for the order-list row binding. It holds final references to the row's views and to
 * the binding of an included button layout. It also offers static bind and inflate entry points
 * for the qm_item_order_list layout. The row's data is a PlanPageDataBean.RecordsBean kept in
 * mRecordBean. A subclass must implement setRecordBean to store it and refresh the views.
 */
package com.taldabex.property.qm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.bean.PlanPageDataBean;
import com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding;
import com.taldabex.commonlib.widget.OrderTitleView;
import com.taldabex.property.qm.R;

public abstract class QmItemOrderListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAllOrder;
    @NonNull
    public final LinearLayout llBottomOrder;
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final RelativeLayout rlBottomAllOrder;
    /**
     * A nested binding for an included layout rather than a plain view, so its own views are
     * reached through it.
     */
    @NonNull
    public final CommonOrderOperationBtnLayoutBinding rlBottomBtn;
    @NonNull
    public final TextView tvOrderCode;
    @NonNull
    public final TextView tvOrderCount;
    @NonNull
    public final OrderTitleView tvOrderTitle;
    @NonNull
    public final TextView tvPlannedDuration;
    @NonNull
    public final TextView tvStatusName;
    /**
     * Written by the subclass setter. getRecordBean returns it as is, and it may be null.
     */
    @Bindable
    public PlanPageDataBean.RecordsBean mRecordBean;

    /**
     * Views arrive already resolved by the subclass in this fixed parameter order.
     * _localFieldCount tells the parent how many observable fields the subclass will track.
     */
    public QmItemOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAllOrder, LinearLayout llBottomOrder, LinearLayout llItem, RelativeLayout rlBottomAllOrder, CommonOrderOperationBtnLayoutBinding rlBottomBtn, TextView tvOrderCode, TextView tvOrderCount, OrderTitleView tvOrderTitle, TextView tvPlannedDuration, TextView tvStatusName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAllOrder = ivAllOrder;
        this.llBottomOrder = llBottomOrder;
        this.llItem = llItem;
        this.rlBottomAllOrder = rlBottomAllOrder;
        this.rlBottomBtn = rlBottomBtn;
        this.tvOrderCode = tvOrderCode;
        this.tvOrderCount = tvOrderCount;
        this.tvOrderTitle = tvOrderTitle;
        this.tvPlannedDuration = tvPlannedDuration;
        this.tvStatusName = tvStatusName;
    }

    /**
     * Uses the app-wide default component from DataBindingUtil, which may be null when none is
     * set.
     */
    public static QmItemOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QmItemOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QmItemOrderListBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id on an already inflated view and casts the
        // result. The cast fails if the view came from a different layout.
        return (QmItemOrderListBinding) bind(component, view, R.layout.qm_item_order_list);
    }

    @Deprecated
    @NonNull
    public static QmItemOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and creates its binding in one step. When attachToRoot is true the
        // new tree is added to root.
        return (QmItemOrderListBinding) inflateInternal(inflater, R.layout.qm_item_order_list, root, attachToRoot, component);
    }

    @NonNull
    public static QmItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QmItemOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return (QmItemOrderListBinding) inflateInternal(inflater, R.layout.qm_item_order_list, null, false, component);
    }

    @Nullable
    public PlanPageDataBean.RecordsBean getRecordBean() {
        return mRecordBean;
    }

    /**
     * An implementation is expected to store the bean, mark the binding dirty and request a
     * rebind.
     */
    public abstract void setRecordBean(@Nullable PlanPageDataBean.RecordsBean recordBean);
}
