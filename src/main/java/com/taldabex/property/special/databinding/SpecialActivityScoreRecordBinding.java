/*
 * Declares the views and the model slot for the score-record layout, plus the static ways to
 * obtain a binding for it; the concrete subclass supplies setVM and the rebinding logic. Every
 * inflate overload ends in inflateInternal with R.layout.special_activity_score_record. The
 * shorter overloads fill in the default binding component and, where no parent is given, use a
 * null parent with no attachment.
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
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.special.R;
import com.taldabex.property.special.viewmodel.SpecialScoreRecordViewModel;

public abstract class SpecialActivityScoreRecordBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recordList;

    /**
     * Written by the subclass's setVM and returned unchecked by getVM, so it is null until a model
     * is set.
     */
    @Bindable
    public SpecialScoreRecordViewModel mVM;

    public SpecialActivityScoreRecordBinding(Object _bindingComponent, View _root, int
            _localFieldCount, RecyclerView recordList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordList = recordList;
    }



    public abstract void setVM(@Nullable SpecialScoreRecordViewModel vm);

    @Nullable
    public SpecialScoreRecordViewModel getVM() {
        return mVM;
    }

    /**
     * Inflates into the given parent using the default component, attaching only when attachToRoot
     * is true; root may be null.
     */
    @NonNull
    public static SpecialActivityScoreRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the view is not attached and no parent layout parameters are
     * applied.
     */
    @NonNull
    public static SpecialActivityScoreRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SpecialActivityScoreRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<SpecialActivityScoreRecordBinding>inflateInternal(inflater,
                R.layout.special_activity_score_record, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static SpecialActivityScoreRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<SpecialActivityScoreRecordBinding>inflateInternal(inflater, R.layout.special_activity_score_record, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view already inflated from special_activity_score_record; the cast assumes the
     * binding found for the view belongs to that layout.
     */
    public static SpecialActivityScoreRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SpecialActivityScoreRecordBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (SpecialActivityScoreRecordBinding)bind(bindingComponent, view, R.layout.special_activity_score_record);
    }
}
