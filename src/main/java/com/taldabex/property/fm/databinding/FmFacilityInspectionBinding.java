/*
 * Declares the binding for the fm_facility_inspection layout: public references to its year and
 * month headers, month navigation arrows, calendar layout and calendar view, order-count label and
 * order list, plus the bindable view model field mVM. The static inflate and bind methods create
 * or attach a binding for that layout. setVM is left abstract for a subclass, which turns
 * view-model changes into view updates.
 */
package com.taldabex.property.fm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.taldabex.property.fm.R;
import com.taldabex.property.fm.viewmodel.FmFacilityInspectionViewModel;

public abstract class FmFacilityInspectionBinding extends ViewDataBinding {

    @NonNull
    public final TextView month;

    @NonNull
    public final LinearLayout monthLy;

    @NonNull
    public final ImageView monthNext;

    @NonNull
    public final ImageView monthPre;

    @NonNull
    public final CalendarView orderCalender;

    @NonNull
    public final CalendarLayout orderCalenderLayout;

    @NonNull
    public final RecyclerView orderList;

    @NonNull
    public final TextView orderNumInfo;

    @NonNull
    public final TextView tvYear;

    /**
     * Holds the view model given to setVM; getVM returns it, and it is null until one is set.
     */
    @Bindable
    public FmFacilityInspectionViewModel mVM;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register;
     * the views come from the subclass's mapped binding array.
     */
    public FmFacilityInspectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView month, LinearLayout monthLy, ImageView monthNext, ImageView monthPre,
        CalendarView orderCalender, CalendarLayout orderCalenderLayout, RecyclerView orderList,
        TextView orderNumInfo, TextView tvYear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.month = month;
        this.monthLy = monthLy;
        this.monthNext = monthNext;
        this.monthPre = monthPre;
        this.orderCalender = orderCalender;
        this.orderCalenderLayout = orderCalenderLayout;
        this.orderList = orderList;
        this.orderNumInfo = orderNumInfo;
        this.tvYear = tvYear;
    }

    @Nullable
    public FmFacilityInspectionViewModel getVM() {
        return mVM;
    }

    public abstract void setVM(@Nullable FmFacilityInspectionViewModel vM);

    @NonNull
    public static FmFacilityInspectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component argument fill it in from
        // DataBindingUtil.getDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FmFacilityInspectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FmFacilityInspectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Both deprecated inflate overloads end in inflateInternal with this layout's id; the
        // two-argument one passes no parent.
        return ViewDataBinding.<FmFacilityInspectionBinding>inflateInternal(inflater, R.layout.fm_facility_inspection, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FmFacilityInspectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FmFacilityInspectionBinding>inflateInternal(inflater, R.layout.fm_facility_inspection, root, attachToRoot, component);
    }

    /**
     * Attaches to a view already inflated from this layout instead of inflating a new one.
     */
    public static FmFacilityInspectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FmFacilityInspectionBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FmFacilityInspectionBinding)bind(component, view, R.layout.fm_facility_inspection);
    }
}
