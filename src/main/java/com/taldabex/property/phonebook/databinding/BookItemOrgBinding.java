/*
 * Typed binding for the book_item_org layout, exposing its container, avatar and name views as
 * fields along with the bound organisation item. Static factories inflate the layout or attach to
 * an existing root view. The concrete subclass assigns the views and implements setOrgBean, which
 * stores the item and queues a rebind.
 */
package com.taldabex.property.phonebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class BookItemOrgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bookItemContainer;

  @NonNull
  public final QDRoundedImageView ivAvatar;

  @NonNull
  public final TextView tvOrgName;

  /**
   * Null until setOrgBean is called; getOrgBean hands it back unchanged.
   */
  @Bindable
  public PhoneBookRes.OrgListBean mOrgBean;

  public BookItemOrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bookItemContainer, QDRoundedImageView ivAvatar, TextView tvOrgName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookItemContainer = bookItemContainer;
    this.ivAvatar = ivAvatar;
    this.tvOrgName = tvOrgName;
  }

  public abstract void setOrgBean(@Nullable PhoneBookRes.OrgListBean orgBean);

  @Nullable
  public PhoneBookRes.OrgListBean getOrgBean() {
    return mOrgBean;
  }

  @NonNull
  public static BookItemOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the new view is not added to root, which then only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookItemOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookItemOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates book_item_org and casts the binding mapped to that layout to this type.
    return ViewDataBinding.<BookItemOrgBinding>inflateInternal(inflater, R.layout.book_item_org, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BookItemOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: there is no parent, so the root view gets no parent layout params.
    return ViewDataBinding.<BookItemOrgBinding>inflateInternal(inflater, R.layout.book_item_org, null, false, component);
  }

  public static BookItemOrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookItemOrgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root inflated from book_item_org; the binding built for that
    // layout is cast to this type.
    return (BookItemOrgBinding)bind(component, view, R.layout.book_item_org);
  }
}
