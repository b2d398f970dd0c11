/*
 * Abstract binding for the upcoming-item layout that holds its twelve views as public final
 * fields, set through the constructor, and offers static ways to inflate that layout or bind an
 * existing view of it, with or without a DataBindingComponent.
 */
package com.taldabex.property.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.main.R;

public abstract class QdMainHomeUpcomingItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemRoot;
    @NonNull
    public final TextView tvDsc;
    @NonNull
    public final TextView tvDscValue;
    @NonNull
    public final TextView tvProject;
    @NonNull
    public final TextView tvProjectValue;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvStateValue;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTimeNormal;
    @NonNull
    public final TextView tvTimeOut;
    @NonNull
    public final TextView tvTimeUrge;
    @NonNull
    public final TextView tvTitle;
    /**
     * _localFieldCount goes to the base class as the number of observable slots it tracks; the
     * view arguments are stored as given.
     */
    public QdMainHomeUpcomingItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout itemRoot, TextView tvDsc, TextView tvDscValue, TextView tvProject, TextView tvProjectValue, TextView tvState, TextView tvStateValue, TextView tvTime, TextView tvTimeNormal, TextView tvTimeOut, TextView tvTimeUrge, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemRoot = itemRoot;
        this.tvDsc = tvDsc;
        this.tvDscValue = tvDscValue;
        this.tvProject = tvProject;
        this.tvProjectValue = tvProjectValue;
        this.tvState = tvState;
        this.tvStateValue = tvStateValue;
        this.tvTime = tvTime;
        this.tvTimeNormal = tvTimeNormal;
        this.tvTimeOut = tvTimeOut;
        this.tvTimeUrge = tvTimeUrge;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static QdMainHomeUpcomingItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fill in DataBindingUtil's default component and
        // delegate to the component-taking versions below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QdMainHomeUpcomingItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent given, the view comes back detached, as from a null root and attachToRoot
        // false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static QdMainHomeUpcomingItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QdMainHomeUpcomingItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Each inflation goes through inflateInternal with this layout's id, which inflates the
        // layout and returns its binding, narrowed here by the cast.
        return (QdMainHomeUpcomingItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.qd_main_home_upcoming_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static QdMainHomeUpcomingItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null root the inflater has no parent to build layout params for, so the root
        // view's layout attributes take effect only once the caller adds it to a parent.
        return (QdMainHomeUpcomingItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.qd_main_home_upcoming_item, null, false, component);
    }

    @Deprecated
    public static QdMainHomeUpcomingItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Gets the binding for an existing view, checked against this layout id, and casts it to
        // this type.
        return (QdMainHomeUpcomingItemBinding)bind(component, view, R.layout.qd_main_home_upcoming_item);
    }
}
