/*
 * Declares typed handles for the search screen's views (back and history-clean buttons, search
 * field and icon, history container, result list, cancel text), a nested binding for the
 * empty-state layout and the bindable SearchViewModel slot. Static factories inflate the
 * book_activity_search layout or attach to an existing view; overloads without a component pass
 * DataBindingUtil's default component, so inflation ends in ViewDataBinding.inflateInternal and
 * binding in ViewDataBinding.bind. setSearchVM is abstract and left to the concrete subclass.
 */
package com.taldabex.property.phonebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding;
import com.taldabex.property.phonebook.R;
import com.taldabex.property.phonebook.viewmodel.SearchViewModel;
import com.taldabex.qdui.widget.QDClearEditText;

public abstract class BookActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton back;

  /**
   * This is a binding object, not a View: reach the empty-state views through its own fields and
   * its getRoot method.
   */
  @NonNull
  public final CommonViewLayoutEmptyDataBinding emptyLayout;

  /**
   * Search input typed as QDClearEditText, so callers can use that widget's methods without
   * casting.
   */
  @NonNull
  public final QDClearEditText etSearch;

  @NonNull
  public final ImageButton ivSearchHistoryClean;

  @NonNull
  public final ImageView ivSearchIcon;

  /**
   * Parent of the search-history views, handled as one unit.
   */
  @NonNull
  public final RelativeLayout rlSearchHistoryContainer;

  @NonNull
  public final RecyclerView rvSearchResults;

  @NonNull
  public final TextView tvSearchCancel;

  /**
   * Model held for the search layout; null until setSearchVM stores one.
   */
  @Bindable
  public SearchViewModel mSearchVM;

  /**
   * The views and the nested empty-layout binding arrive already located by the subclass;
   * _localFieldCount is how many observable fields that subclass watches.
   */
  public BookActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton back, CommonViewLayoutEmptyDataBinding emptyLayout, QDClearEditText etSearch,
      ImageButton ivSearchHistoryClean, ImageView ivSearchIcon,
      RelativeLayout rlSearchHistoryContainer, RecyclerView rvSearchResults,
      TextView tvSearchCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.emptyLayout = emptyLayout;
    this.etSearch = etSearch;
    this.ivSearchHistoryClean = ivSearchHistoryClean;
    this.ivSearchIcon = ivSearchIcon;
    this.rlSearchHistoryContainer = rlSearchHistoryContainer;
    this.rvSearchResults = rvSearchResults;
    this.tvSearchCancel = tvSearchCancel;
  }

  /**
   * Implementations must write mSearchVM, because getSearchVM only returns that field.
   */
  public abstract void setSearchVM(@Nullable SearchViewModel SearchVM);

  @Nullable
  public SearchViewModel getSearchVM() {
    return mSearchVM;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static BookActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the book_activity_search layout resource with the given component.
    return ViewDataBinding.<BookActivitySearchBinding>inflateInternal(inflater, R.layout.book_activity_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the returned root unattached.
   */
  @NonNull
  public static BookActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, the same as the no-parent overload.
    return ViewDataBinding.<BookActivitySearchBinding>inflateInternal(inflater, R.layout.book_activity_search, null, false, component);
  }

  /**
   * Wraps a view that already holds the book_activity_search layout.
   */
  public static BookActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view holding the book_activity_search layout, because the layout
    // resource passed here selects which binding class is built.
    return (BookActivitySearchBinding)bind(component, view, R.layout.book_activity_search);
  }
}
