/*
 * Base binding for the order_item_image_show layout, exposing its single rounded image view and
 * static factories that inflate the layout or bind an existing view. The overloads without a
 * component fetch DataBindingUtil's default component and delegate to the deprecated overloads,
 * which give the layout id to ViewDataBinding.
 */
package com.taldabex.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.R;
import com.taldabex.qdui.roundwidget.image.QDRoundedImageView;

public abstract class OrderItemImageShowBinding extends ViewDataBinding {

    @NonNull
    public final QDRoundedImageView itemImage;

    /**
     * The rounded image view is the only view handed up, and the subclass takes it from slot 0.
     */
    public OrderItemImageShowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , QDRoundedImageView itemImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImage = itemImage;
    }

    @NonNull
    public static OrderItemImageShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderItemImageShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root must be attached by the caller.
        return ViewDataBinding.<OrderItemImageShowBinding>inflateInternal(inflater, R.layout.order_item_image_show, null, false, component);
    }

    @NonNull
    public static OrderItemImageShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderItemImageShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given and attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.<OrderItemImageShowBinding>inflateInternal(inflater, R.layout.order_item_image_show, root, attachToRoot, component);
    }

    public static OrderItemImageShowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderItemImageShowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from order_item_image_show.
        return (OrderItemImageShowBinding)bind(component, view, R.layout.order_item_image_show);
    }
}
