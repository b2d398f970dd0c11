/*
 * Abstract data-binding base for sc_activity_standard_detail. It exposes seven views from that
 * layout (two LinearLayouts, two RecyclerViews, a divider View and two TextViews) and a bindable
 * ScStandardDetailViewModel. Each static inflate and bind overload forwards to ViewDataBinding
 * with this layout id. The overloads without a component fall back to DataBindingUtil's default
 * one. The views are fixed at construction, while the view model is attached later through the
 * abstract setter.
 */
package com.taldabex.property.sc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.sc.R;
import com.taldabex.property.sc.viewmodel.ScStandardDetailViewModel;

public abstract class ScActivityStandardDetailBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llDetailPhoto;
    /**
     * Like the other view fields it is final, so the reference cannot change after construction.
     */
    @NonNull
    public final LinearLayout qdBaseColorEBF1F5;
    @NonNull
    public final RecyclerView rvPhotoList;
    @NonNull
    public final RecyclerView rvProblemList;
    @NonNull
    public final View topDividerLine;
    @NonNull
    public final TextView tvOrderDesc;
    @NonNull
    public final TextView tvOrderTitle;
    /**
     * getDetailVM returns this field directly, and it stays null until setDetailVM stores a value.
     */
    @Bindable
    public ScStandardDetailViewModel mDetailVM;

    /**
     * The compiler cannot catch swapped arguments of the same type, such as the two RecyclerViews
     * or the two TextViews. Passing them in the wrong order silently assigns the wrong views to
     * the fields.
     */
    public ScActivityStandardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llDetailPhoto, LinearLayout qdBaseColorEBF1F5, RecyclerView rvPhotoList, RecyclerView rvProblemList, View topDividerLine, TextView tvOrderDesc, TextView tvOrderTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDetailPhoto = llDetailPhoto;
        this.qdBaseColorEBF1F5 = qdBaseColorEBF1F5;
        this.rvPhotoList = rvPhotoList;
        this.rvProblemList = rvProblemList;
        this.topDividerLine = topDividerLine;
        this.tvOrderDesc = tvOrderDesc;
        this.tvOrderTitle = tvOrderTitle;
    }

    public abstract void setDetailVM(@Nullable ScStandardDetailViewModel detailVM);

    @Nullable
    public ScStandardDetailViewModel getDetailVM() {
        return mDetailVM;
    }

    @NonNull
    public static ScActivityStandardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScActivityStandardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This four-argument form lets a caller pass a specific binding component, and the
        // three-argument overload above passes the default one.
        return ViewDataBinding.<ScActivityStandardDetailBinding>inflateInternal(inflater, R.layout.sc_activity_standard_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ScActivityStandardDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScActivityStandardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the caller receives a detached root view, ready for
        // something like Activity.setContentView.
        return ViewDataBinding.<ScActivityStandardDetailBinding>inflateInternal(inflater, R.layout.sc_activity_standard_detail, null, false, component);
    }

    public static ScActivityStandardDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScActivityStandardDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when view was inflated from sc_activity_standard_detail.
        return (ScActivityStandardDetailBinding)bind(component, view, R.layout.sc_activity_standard_detail);
    }
}
