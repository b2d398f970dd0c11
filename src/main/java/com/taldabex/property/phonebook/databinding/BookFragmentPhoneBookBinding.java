/*
 * Declares the phone-book fragment's binding: public fields for the empty-data include, the
 * refresh layout, the list and the top bar, plus a bindable OrgViewModel, and static methods that
 * inflate or bind the book_fragment_phone_book layout. The subclass supplies setBookOrgVM and the
 * binding logic.
 */
package com.taldabex.property.phonebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding;
import com.taldabex.property.phonebook.R;
import com.taldabex.property.phonebook.viewmodel.OrgViewModel;

public abstract class BookFragmentPhoneBookBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Written by the subclass's setBookOrgVM and returned by getBookOrgVM; it is null until set.
     */
    @Bindable
    public OrgViewModel mBookOrgVM;

    @NonNull
    public final CommonViewLayoutEmptyDataBinding emptyLayout;

    @NonNull
    public final com.taldabex.qdui.refresh.QDRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView refreshList;

    @NonNull
    public final RelativeLayout rlTopView;


    /**
     * _localFieldCount is the number of observable slots the subclass registers.
     */
    public BookFragmentPhoneBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonViewLayoutEmptyDataBinding emptyLayout, com.taldabex.qdui.refresh.QDRefreshLayout refreshLayout,
        androidx.recyclerview.widget.RecyclerView refreshList, RelativeLayout rlTopView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.refreshLayout = refreshLayout;
        this.refreshList = refreshList;
        this.rlTopView = rlTopView;
    }


    /**
     * The implementation stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setBookOrgVM(@Nullable OrgViewModel BookOrgVM);

    @Nullable
    public OrgViewModel getBookOrgVM() {
        return mBookOrgVM;
    }

    @NonNull
    public static BookFragmentPhoneBookBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BookFragmentPhoneBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root.
        return (BookFragmentPhoneBookBinding) ViewDataBinding.inflateInternal(inflater, R.layout.book_fragment_phone_book, null, false, component);
    }

    @NonNull
    public static BookFragmentPhoneBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BookFragmentPhoneBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root; the binding is still for
        // the inflated layout.
        return (BookFragmentPhoneBookBinding) ViewDataBinding.inflateInternal(inflater, R.layout.book_fragment_phone_book, root, attachToRoot, component);
    }
    public static BookFragmentPhoneBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BookFragmentPhoneBookBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree that already exists instead of inflating a new one.
        return (BookFragmentPhoneBookBinding)bind(component, view, R.layout.book_fragment_phone_book);
    }
}
