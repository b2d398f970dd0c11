/*
 * Defines the typed handles and bindable standard for the layout point_item_standard_done, an item
 * with title and description text, a state image, remark and photo areas and three RecyclerViews.
 * The constructor stores the views passed in, in an order a subclass must keep. Inflate and bind
 * factories build or attach the binding for this layout, the short forms filling in
 * DataBindingUtil's default component before delegating to the deprecated overloads. The bound
 * SpaceOrderItemStandard is held in mStandard and written by the subclass's setStandard.
 */
package com.taldabex.property.point.databinding;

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

import com.taldabex.commonlib.bean.SpaceOrderItemStandard;
import com.taldabex.property.point.R;

public abstract class PointItemStandardDoneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPhotoLayout;

  @NonNull
  public final LinearLayout llRemarkLayout;

  @NonNull
  public final RecyclerView rvPhotoList;

  @NonNull
  public final RecyclerView spaceStandardImgList;

  @NonNull
  public final RecyclerView spaceStandardProblemList;

  @NonNull
  public final ImageView spaceStandardStateIv;

  @NonNull
  public final View topDividerLine;

  @NonNull
  public final TextView tvOrderDesc;

  @NonNull
  public final TextView tvOrderTitle;

  /**
   * Stays null until setStandard stores a value; getStandard returns the field unchanged.
   */
  @Bindable
  public SpaceOrderItemStandard mStandard;

  public PointItemStandardDoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llPhotoLayout, LinearLayout llRemarkLayout,
      RecyclerView rvPhotoList, RecyclerView spaceStandardImgList,
      RecyclerView spaceStandardProblemList, ImageView spaceStandardStateIv,
      View topDividerLine, TextView tvOrderDesc, TextView tvOrderTitle) {
    // The local field count goes straight to the base class, which sizes its observed-field
    // tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.llPhotoLayout = llPhotoLayout;
    this.llRemarkLayout = llRemarkLayout;
    this.rvPhotoList = rvPhotoList;
    this.spaceStandardImgList = spaceStandardImgList;
    this.spaceStandardProblemList = spaceStandardProblemList;
    this.spaceStandardStateIv = spaceStandardStateIv;
    this.topDividerLine = topDividerLine;
    this.tvOrderDesc = tvOrderDesc;
    this.tvOrderTitle = tvOrderTitle;
  }

  public abstract void setStandard(@Nullable SpaceOrderItemStandard standard);

  @Nullable
  public SpaceOrderItemStandard getStandard() {
    return mStandard;
  }

  @NonNull
  public static PointItemStandardDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A false attachToRoot with a parent means the parent only provides layout parameters for the
    // inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PointItemStandardDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PointItemStandardDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointItemStandardDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates point_item_standard_done and returns the binding created for it, typed to this
    // class.
    return ViewDataBinding.<PointItemStandardDoneBinding>inflateInternal(inflater, R.layout.point_item_standard_done, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PointItemStandardDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PointItemStandardDoneBinding>inflateInternal(inflater, R.layout.point_item_standard_done, null, false, component);
  }

  @Deprecated
  public static PointItemStandardDoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout and casts it to
    // this class.
    return (PointItemStandardDoneBinding)bind(component, view, R.layout.point_item_standard_done);
  }
}
