/*
 * Holds typed references to the views of the qd_main_fr_home layout, together with the
 * HomeViewModel bound to it. The views are a FloatingView, two top background images, a
 * QDRefreshLayout, a RecyclerView, a title bar with its title text, a scan image and the tvBells
 * RelativeLayout. Every static bind and inflate overload passes the qd_main_fr_home layout id to
 * the base class and casts the result. The view model is supplied through setHomeViewModel, which
 * a subclass must implement.
 */
package com.taldabex.property.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lzf.easyfloat.widget.activityfloat.FloatingView;
import com.taldabex.property.main.R;
import com.taldabex.property.main.viewmodel.HomeViewModel;
import com.taldabex.qdui.refresh.QDRefreshLayout;

public abstract class QdMainFrHomeBinding extends ViewDataBinding {

    @NonNull

    public final FloatingView flvDoor;
    @NonNull

    public final ImageView ivTopBg;
    @NonNull

    public final ImageView ivTopBgBefore;
    @NonNull

    public final QDRefreshLayout qdrHome;
    @NonNull

    public final RecyclerView rlHome;
    @NonNull

    public final RelativeLayout rlTitle;
    @NonNull

    public final ImageView scan;
    @NonNull

    public final RelativeLayout tvBells;
    @NonNull

    public final TextView tvTitle;
    /**
     * Holds the model last passed to setHomeViewModel. Writing it directly does not trigger a
     * rebind.
     */
    @Bindable
    public HomeViewModel mHomeViewModel;
    /**
     * Takes the nine views already resolved by the implementation. _localFieldCount is the number
     * of observable slots that implementation tracks.
     */
    public QdMainFrHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingView flvDoor
        , ImageView ivTopBg
        , ImageView ivTopBgBefore
        , QDRefreshLayout qdrHome
        , RecyclerView rlHome
        , RelativeLayout rlTitle
        , ImageView scan
        , RelativeLayout tvBells
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flvDoor = flvDoor;
        this.ivTopBg = ivTopBg;
        this.ivTopBgBefore = ivTopBgBefore;
        this.qdrHome = qdrHome;
        this.rlHome = rlHome;
        this.rlTitle = rlTitle;
        this.scan = scan;
        this.tvBells = tvBells;
        this.tvTitle = tvTitle;
    }

    public static QdMainFrHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QdMainFrHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Implementations store the model and request a rebind. Null is accepted.
     */
    public abstract void setHomeViewModel(@Nullable HomeViewModel HomeViewModel);

    @Nullable
    public HomeViewModel getHomeViewModel() {
        // Returns the stored model, or null before one is set.
        return mHomeViewModel;
    }
    @Deprecated
    public static QdMainFrHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was inflated from a different layout.
        return (QdMainFrHomeBinding)bind(component, view, R.layout.qd_main_fr_home);
    }
    @NonNull
    public static QdMainFrHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static QdMainFrHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (QdMainFrHomeBinding)inflateInternal(inflater, R.layout.qd_main_fr_home, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static QdMainFrHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no container layout parameters are
        // applied.
        return (QdMainFrHomeBinding)inflateInternal(inflater, R.layout.qd_main_fr_home, null, false, component);
    }
}
