/*
 * Fills the community-name TextView of the enterprise_item_space_order_list2 layout from a
 * PlanOrderListBean and drives the included operation-button binding alongside it. Dirty bits
 * record why a rebind is due: 0x1 when the included binding reports a change, 0x2 for setPlanBean,
 * and 0x4 for invalidateAll. executeBindings takes and clears the bits under the lock. It rewrites
 * the text only for 0x2 or 0x4 and always runs the included binding.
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
import androidx.lifecycle.LifecycleOwner;

import com.taldabex.commonlib.R;
import com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding;
import com.taldabex.commonlib.order.bean.PlanOrderListBean;
import com.taldabex.commonlib.widget.OrderTitleView;

import com.taldabex.enterprise.BR;

public class EnterpriseItemSpaceOrderList2BindingImpl extends EnterpriseItemSpaceOrderList2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eleven slots; the view in slot 2 holds one include of common_order_operation_btn_layout, and
    // the include's binding goes to slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(2, 
      new String[] {"common_order_operation_btn_layout"},
      new int[] {3},
      new int[] {R.layout.common_order_operation_btn_layout});
    // Views that have ids but no expressions, mapped to slots 4 to 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.taldabex.enterprise.R.id.tv_order_title, 4);
    sViewsWithIds.put(com.taldabex.enterprise.R.id.tv_planned_duration, 5);
    sViewsWithIds.put(com.taldabex.enterprise.R.id.tv_order_code, 6);
    sViewsWithIds.put(com.taldabex.enterprise.R.id.tv_status_name, 7);
    sViewsWithIds.put(com.taldabex.enterprise.R.id.rl_bottom_all_order, 8);
    sViewsWithIds.put(com.taldabex.enterprise.R.id.iv_all_order, 9);
    sViewsWithIds.put(com.taldabex.enterprise.R.id.tv_order_count, 10);
  }

  @NonNull
  private final TextView communityNameText;

  private long mDirtyFlags = -1L;

  public EnterpriseItemSpaceOrderList2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private EnterpriseItemSpaceOrderList2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There is one observed field. Field 0 is rlBottomBtn, whose changes reach onFieldChange
    // case 0.
    super(bindingComponent, root, 1
      , (ImageView) bindings[9]
      , (LinearLayout) bindings[2]
      , (LinearLayout) bindings[0]
      , (RelativeLayout) bindings[8]
      , (CommonOrderOperationBtnLayoutBinding) bindings[3]
      , (TextView) bindings[6]
      , (TextView) bindings[10]
      , (OrderTitleView) bindings[4]
      , (TextView) bindings[5]
      , (TextView) bindings[7]
      );
    this.bottomOrderLayout.setTag(null);
    this.itemLayout.setTag(null);
    this.communityNameText = (TextView) bindings[1];
    this.communityNameText.setTag(null);
    // Makes this binding the container of rlBottomBtn, so rebinds of the included layout are run
    // through this one.
    setContainedBinding(this.rlBottomBtn);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment drops other pending bits, which is harmless because 0x4 alone passes
        // the 0x6 mask in executeBindings.
        mDirtyFlags = 0x4L;
    }
    // Without this, the included layout's views would keep their old values.
    rlBottomBtn.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work still pending in the included binding counts as pending here too.
    if (rlBottomBtn.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      if (BR.planBean == variableId) {
        setPlanBean((PlanOrderListBean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setPlanBean(@Nullable PlanOrderListBean PlanBean) {
    this.mPlanBean = PlanBean;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Tells observers of this binding that planBean changed, separately from the view update.
    notifyPropertyChanged(BR.planBean);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding needs the same owner to observe lifecycle-aware data.
    this.rlBottomBtn.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRlBottomBtn((CommonOrderOperationBtnLayoutBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeRlBottomBtn(CommonOrderOperationBtnLayoutBinding RlBottomBtn,
      int fieldId) {
    // Only a whole-object change counts; returning true lets the base class schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking the snapshot and clearing in one locked step means a change that lands during
      // binding sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String planBeanCommunityName = null;
    com.taldabex.commonlib.order.bean.PlanOrderListBean planBean = mPlanBean;

    // 0x6 covers setPlanBean (0x2) and invalidateAll (0x4). Flags 0x2 give 0x2 and the name is
    // read, while flags 0x1 alone give 0 and the text is left untouched.
    if ((dirtyFlags & 0x6L) != 0) {
          if (planBean != null) {
            // read planBean.communityName
            planBeanCommunityName = planBean.getCommunityName();
          }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.communityNameText, planBeanCommunityName);
    }
    // Runs the included binding on every pass, whatever the flags.
    executeBindingsOn(rlBottomBtn);
  }
}
