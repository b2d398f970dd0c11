/*
 * Typed binding for the book_item_employee layout. It holds direct references to five views of
 * that layout and to the bound employee item, and offers static factories that either inflate the
 * layout or attach to an existing view. The concrete subclass fills the view fields from its
 * constructor and implements setEmployee. That method stores the item and schedules the rebind
 * that writes its text into the views.
 */
package com.taldabex.property.phonebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.phonebook.R;
import com.taldabex.property.phonebook.bean.PhoneBookRes;
import com.taldabex.qdui.roundwidget.image.QDRoundedImageView;

public abstract class BookItemEmployeeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bookItemContainer;

  @NonNull
  public final QDRoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivPhoneCall;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvPositionTitle;

  /**
   * Set by the subclass's setEmployee; it stays null until an item is bound, and getEmployee
   * returns it as is.
   */
  @Bindable
  public PhoneBookRes.EmpListBean mEmployee;

  /**
   * _localFieldCount is the number of observable fields the base class watches; the concrete
   * subclass passes 0.
   */
  public BookItemEmployeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bookItemContainer, QDRoundedImageView ivAvatar, ImageView ivPhoneCall,
      TextView tvOrgName, TextView tvPositionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookItemContainer = bookItemContainer;
    this.ivAvatar = ivAvatar;
    this.ivPhoneCall = ivPhoneCall;
    this.tvOrgName = tvOrgName;
    this.tvPositionTitle = tvPositionTitle;
  }

  public abstract void setEmployee(@Nullable PhoneBookRes.EmpListBean employee);

  @Nullable
  public PhoneBookRes.EmpListBean getEmployee() {
    return mEmployee;
  }

  @NonNull
  public static BookItemEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. With attachToRoot false, root only supplies
    // layout params and the caller must add the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookItemEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookItemEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates book_item_employee and returns the binding the data-binding library maps to that
    // layout id, cast to this type.
    return ViewDataBinding.<BookItemEmployeeBinding>inflateInternal(inflater, R.layout.book_item_employee, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BookItemEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is detached and gets no parent layout params.
    return ViewDataBinding.<BookItemEmployeeBinding>inflateInternal(inflater, R.layout.book_item_employee, null, false, component);
  }

  public static BookItemEmployeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookItemEmployeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root inflated from book_item_employee; the binding built for
    // that layout is cast to this type.
    return (BookItemEmployeeBinding)bind(component, view, R.layout.book_item_employee);
  }
}
