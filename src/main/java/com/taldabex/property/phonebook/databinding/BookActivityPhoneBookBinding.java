/*
 * Declares the handle to the phone-book layout's root FrameLayout and the bindable BookViewModel
 * slot, with static factories that inflate the book_activity_phone_book layout or attach to an
 * existing view. Overloads without a component pass DataBindingUtil's default component to their
 * twins, so inflation ends in ViewDataBinding.inflateInternal and binding in ViewDataBinding.bind.
 * The abstract setter is implemented by BookActivityPhoneBookBindingImpl.
 */
package com.taldabex.property.phonebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.phonebook.R;
import com.taldabex.property.phonebook.viewmodel.BookViewModel;

public abstract class BookActivityPhoneBookBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  /**
   * Model held for this layout; null until setBookVM stores one.
   */
  @Bindable
  public BookViewModel mBookVM;

  /**
   * flContainer is the layout's root view, found by the subclass at slot 0.
   */
  public BookActivityPhoneBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  /**
   * Implementations must write mBookVM, because getBookVM only returns that field.
   */
  public abstract void setBookVM(@Nullable BookViewModel BookVM);

  @Nullable
  public BookViewModel getBookVM() {
    return mBookVM;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters for the inflated view.
   */
  @NonNull
  public static BookActivityPhoneBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookActivityPhoneBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookActivityPhoneBookBinding>inflateInternal(inflater, R.layout.book_activity_phone_book, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller attaches the root view.
   */
  @NonNull
  public static BookActivityPhoneBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookActivityPhoneBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookActivityPhoneBookBinding>inflateInternal(inflater, R.layout.book_activity_phone_book, null, false, component);
  }

  /**
   * Wraps a view already holding the book_activity_phone_book layout.
   */
  public static BookActivityPhoneBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookActivityPhoneBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (BookActivityPhoneBookBinding)bind(component, view, R.layout.book_activity_phone_book);
  }
}
