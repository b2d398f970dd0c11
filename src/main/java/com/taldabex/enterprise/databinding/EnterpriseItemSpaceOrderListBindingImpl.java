/*
 * Writes the community name and space name of a SpacePageDataBean.RecordsBean into two TextViews
 * of the enterprise_item_space_order_list layout. Bit 0x1 marks a new bean from setRecordBean and
 * bit 0x2 a full invalidation, and both request a rebind. executeBindings takes and clears the
 * bits under the lock, then rewrites both texts when either bit is set. No field is observed, so
 * onFieldChange never reports a change.
 */
package com.taldabex.enterprise.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taldabex.commonlib.order.bean.SpacePageDataBean;
import com.taldabex.enterprise.R;

import com.taldabex.enterprise.BR;

public class EnterpriseItemSpaceOrderListBindingImpl extends EnterpriseItemSpaceOrderListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts; three views with ids but no expressions take slots 3 to 5.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_bottom_all_order, 3);
    sViewsWithIds.put(R.id.iv_all_order, 4);
    sViewsWithIds.put(R.id.tv_order_count, 5);
  }

  @NonNull
  private final TextView communityNameText;

  @NonNull
  private final TextView spaceNameText;

  private long mDirtyFlags = -1L;

  public EnterpriseItemSpaceOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: itemLayout in slot 0, the two bound text views in slots 1 and 2, and the three
    // id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private EnterpriseItemSpaceOrderListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (ImageView) bindings[4]
      , (LinearLayout) bindings[0]
      , (RelativeLayout) bindings[3]
      , (TextView) bindings[5]
      );
    this.itemLayout.setTag(null);
    this.communityNameText = (TextView) bindings[1];
    this.communityNameText.setTag(null);
    this.spaceNameText = (TextView) bindings[2];
    this.spaceNameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces any pending bits with 0x2, which the 0x3 mask in executeBindings
        // still accepts.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      if (BR.recordBean == variableId) {
        setRecordBean((SpacePageDataBean.RecordsBean) variable);
      }
      else {
        // Any id other than recordBean is rejected and nothing is stored.
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setRecordBean(@Nullable SpacePageDataBean.RecordsBean RecordBean) {
    this.mRecordBean = RecordBean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.recordBean);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing together with the snapshot lets changes that arrive during binding set bits for
      // the next pass.
      mDirtyFlags = 0;
    }
    java.lang.String recordBeanSpaceName = null;
    com.taldabex.commonlib.order.bean.SpacePageDataBean.RecordsBean recordBean = mRecordBean;
    java.lang.String recordBeanCommunityName = null;

    // 0x3 covers both bits: after setRecordBean the flags are 0x1, 0x1 & 0x3 = 1, and both names
    // are read.
    if ((dirtyFlags & 0x3L) != 0) {
          // A null bean leaves both names null, and those null values are still passed on to the
          // text views.
          if (recordBean != null) {
            // read recordBean.spaceName
            recordBeanSpaceName = recordBean.getSpaceName();
            // read recordBean.communityName
            recordBeanCommunityName = recordBean.getCommunityName();
          }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.communityNameText, recordBeanCommunityName);
      TextViewBindingAdapter.setText(this.spaceNameText, recordBeanSpaceName);
    }
  }
}
