/*
 * Declares the typed binding for the qm_activity_standard_undone layout. It holds final references
 * to the layout's id-bearing views and a bindable QmStandardUndoneViewModel that a concrete
 * subclass fills in through setUndoneVM. The static inflate and bind methods create or attach a
 * binding through ViewDataBinding and DataBindingUtil and cast the result to this type. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.taldabex.property.qm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.qm.R;
import com.taldabex.property.qm.viewmodel.QmStandardUndoneViewModel;

public abstract class QmActivityStandardUndoneBinding extends ViewDataBinding {

    @NonNull
    public final EditText etRemark;

    @NonNull
    public final ImageView ivRightArrow;

    @NonNull
    public final LinearLayout llDetailPhoto;

    @NonNull
    public final RadioButton rbNotApplicable;

    @NonNull
    public final RadioButton rbQualified;

    @NonNull
    public final RadioButton rbUnqualified;

    @NonNull
    public final RadioGroup rgJudge;

    @NonNull
    public final RecyclerView rvPhotoList;

    @NonNull
    public final NestedScrollView svRoot;

    @NonNull
    public final TextView tvOrderDesc;

    @NonNull
    public final TextView tvOrderTitle;

    @NonNull
    public final TextView tvOrderTypeTip;

    @NonNull
    public final TextView tvPhotoTip;

    @NonNull
    public final TextView tvProblemCreate;

    @NonNull
    public final TextView tvRemarkTip;

    /**
     * Null until a subclass's setUndoneVM assigns it. getUndoneVM returns this field directly.
     */
    @Bindable
    public QmStandardUndoneViewModel mUndoneVM;

    /**
     * Called by the generated subclass with views it already pulled out of the inflated tree.
     * _localFieldCount is the number of observable slots that subclass tracks.
     */
    public QmActivityStandardUndoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etRemark, ImageView ivRightArrow, LinearLayout llDetailPhoto, RadioButton rbNotApplicable,
        RadioButton rbQualified, RadioButton rbUnqualified, RadioGroup rgJudge, RecyclerView rvPhotoList,
        NestedScrollView svRoot, TextView tvOrderDesc, TextView tvOrderTitle, TextView tvOrderTypeTip,
        TextView tvPhotoTip, TextView tvProblemCreate, TextView tvRemarkTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etRemark = etRemark;
        this.ivRightArrow = ivRightArrow;
        this.llDetailPhoto = llDetailPhoto;
        this.rbNotApplicable = rbNotApplicable;
        this.rbQualified = rbQualified;
        this.rbUnqualified = rbUnqualified;
        this.rgJudge = rgJudge;
        this.rvPhotoList = rvPhotoList;
        this.svRoot = svRoot;
        this.tvOrderDesc = tvOrderDesc;
        this.tvOrderTitle = tvOrderTitle;
        this.tvOrderTypeTip = tvOrderTypeTip;
        this.tvPhotoTip = tvPhotoTip;
        this.tvProblemCreate = tvProblemCreate;
        this.tvRemarkTip = tvRemarkTip;
    }

    public abstract void setUndoneVM(@Nullable QmStandardUndoneViewModel undoneVM);

    @Nullable
    public QmStandardUndoneViewModel getUndoneVM() {
        return mUndoneVM;
    }

    @NonNull
    public static QmActivityStandardUndoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates with the default component. The deprecated overload that takes an explicit
        // component does the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QmActivityStandardUndoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QmActivityStandardUndoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root view is detached
        // and the caller must add it to a hierarchy.
        return ViewDataBinding.<QmActivityStandardUndoneBinding>inflateInternal(inflater, R.layout.qm_activity_standard_undone, null, false, component);
    }

    @NonNull
    @Deprecated
    public static QmActivityStandardUndoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root as part of inflation.
        return ViewDataBinding.<QmActivityStandardUndoneBinding>inflateInternal(inflater, R.layout.qm_activity_standard_undone, root, attachToRoot, component);
    }

    public static QmActivityStandardUndoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QmActivityStandardUndoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from qm_activity_standard_undone, because the layout id is passed
        // along with it and the result is cast to this type.
        return (QmActivityStandardUndoneBinding)bind(component, view, R.layout.qm_activity_standard_undone);
    }
}
