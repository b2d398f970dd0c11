/*
 * Declares the binding for crm_activity_select_person: a person list, its parent layout, a search
 * field, a QDSideBar and a cancel text, plus the bindable CrmSelectPersonViewModel. The
 * constructor only stores the views the subclass pulls out of the inflated layout. The static
 * inflate and bind helpers fall through to the deprecated overloads, which work on
 * R.layout.crm_activity_select_person with the default or a given binding component. The subclass
 * implements setPersonViewModel.
 */
package com.taldabex.property.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.crm.R;
import com.taldabex.property.crm.viewmodel.CrmSelectPersonViewModel;
import com.taldabex.qdui.widget.sidebar.QDSideBar;

public abstract class CrmActivitySelectPersonBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView personList;
    @NonNull
    public final ConstraintLayout personListParent;
    @NonNull
    public final EditText personSearch;
    @NonNull
    public final QDSideBar personSideBar;
    @NonNull
    public final TextView tvCancel;

    /**
     * Backing field returned by getPersonViewModel and written by the subclass's
     * setPersonViewModel.
     */
    @Bindable
    public CrmSelectPersonViewModel mPersonViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding; the five views are assigned once here, since every
     * field is final.
     */
    public CrmActivitySelectPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView personList, ConstraintLayout personListParent, EditText personSearch, QDSideBar personSideBar,
        TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.personList = personList;
        this.personListParent = personListParent;
        this.personSearch = personSearch;
        this.personSideBar = personSideBar;
        this.tvCancel = tvCancel;
    }

    @NonNull
    public static CrmActivitySelectPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates with the default component; the inflated view is attached to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CrmActivitySelectPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CrmActivitySelectPersonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CrmActivitySelectPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates crm_activity_select_person and returns its binding typed as
        // this class.
        return ViewDataBinding.<CrmActivitySelectPersonBinding>inflateInternal(inflater, R.layout.crm_activity_select_person, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CrmActivitySelectPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the result.
        return ViewDataBinding.<CrmActivitySelectPersonBinding>inflateInternal(inflater, R.layout.crm_activity_select_person, null, false, component);
    }

    @Deprecated
    public static CrmActivitySelectPersonBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view; it must come from crm_activity_select_person for the cast to
        // succeed.
        return (CrmActivitySelectPersonBinding)bind(component, view, R.layout.crm_activity_select_person);
    }

    /**
     * Returns the View\'s presentation model.
     * @return the current PresentationModel
     */
    @Nullable
    public CrmSelectPersonViewModel getPersonViewModel() {
        return mPersonViewModel;
    }

    /**
     * Sets the View\'s presentation model.
     * @param personViewModel the PresentationModel to set
     */
    public abstract void setPersonViewModel(@Nullable CrmSelectPersonViewModel personViewModel);
}
