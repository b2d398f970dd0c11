/*
 * Abstract binding for the information list item layout: it exposes four text views and declares
 * no binding variables. Every inflate and bind overload goes through inflateInternal or bind with
 * R.layout.qd_main_information_item. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.taldabex.property.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.main.R;

public abstract class QdMainInformationItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView itemContent;
    @NonNull
    public final TextView itemTime;
    @NonNull
    public final TextView itemTitle;
    @NonNull
    public final TextView topLine;
    /**
     * The local field count is handed to ViewDataBinding, and the four views are fixed for the
     * binding's lifetime.
     */
    public QdMainInformationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView itemContent, TextView itemTime, TextView itemTitle, TextView topLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemContent = itemContent;
        this.itemTime = itemTime;
        this.itemTitle = itemTitle;
        this.topLine = topLine;
    }
    @NonNull
    public static QdMainInformationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root, which must then be non-null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static QdMainInformationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((QdMainInformationItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.qd_main_information_item, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static QdMainInformationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static QdMainInformationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // itself.
        return ((QdMainInformationItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.qd_main_information_item, null, false, bindingComponent));
    }
    public static QdMainInformationItemBinding bind(@NonNull View view) {
        // Binds to a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static QdMainInformationItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (QdMainInformationItemBinding)bind(bindingComponent, view, R.layout.qd_main_information_item);
    }
}
