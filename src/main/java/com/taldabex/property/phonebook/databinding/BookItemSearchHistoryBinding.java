/*
 * Typed binding for the book_item_search_history layout. It exposes no view fields, only the bound
 * SearchHistory item. Static factories inflate the layout or attach to an existing root view.
 * setHistory is abstract, so a concrete subclass stores the item.
 */
package com.taldabex.property.phonebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.phonebook.R;
import com.taldabex.property.phonebook.bean.SearchHistory;

public abstract class BookItemSearchHistoryBinding extends ViewDataBinding {
  /**
   * Null until setHistory stores an item; getHistory returns it unchanged.
   */
  @Bindable
  public SearchHistory mHistory;

  /**
   * Takes only the base arguments, since this binding keeps no references to individual views.
   */
  public BookItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHistory(@Nullable SearchHistory history);

  @Nullable
  public SearchHistory getHistory() {
    return mHistory;
  }

  @NonNull
  public static BookItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, the caller must add the returned view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates book_item_search_history and casts the binding mapped to that layout to this type.
    return ViewDataBinding.<BookItemSearchHistoryBinding>inflateInternal(inflater, R.layout.book_item_search_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BookItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view carries no parent layout params.
    return ViewDataBinding.<BookItemSearchHistoryBinding>inflateInternal(inflater, R.layout.book_item_search_history, null, false, component);
  }

  public static BookItemSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookItemSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view inflated from book_item_search_history and casts it to this
    // type.
    return (BookItemSearchHistoryBinding)bind(component, view, R.layout.book_item_search_history);
  }
}
