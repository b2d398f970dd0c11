/*
 * Maps the relation site layout's views into the abstract binding and accepts a
 * RelationSiteViewModel through setVariable. The model is only stored in mViewModel.
 * executeBindings writes nothing to the views and just clears the dirty flags.
 */
package com.taldabex.scanning.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldabex.scanning.R;
import com.taldabex.scanning.customize.BreadCrumbsView;
import com.taldabex.scanning.viewmodel.RelationSiteViewModel;

import com.taldabex.scanning.BR;

public class QdScanningRelationSiteBindingImpl extends QdScanningRelationSiteBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 follow the root in slot 0, which matches the three slots requested from
    // mapBindings.
    sViewsWithIds.put(R.id.breadCrumbs, 1);
    sViewsWithIds.put(R.id.container, 2);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1;

  public QdScanningRelationSiteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private QdScanningRelationSiteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (BreadCrumbsView) bindings[1]
        , (FrameLayout) bindings[2]
        );
    // The root is cast to LinearLayout, so the layout's top element must be one.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // This is the only place a nonzero bit is set in this class. Any nonzero value makes
        // hasPendingBindings return true until executeBindings resets it to 0.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, meaning no variable was set. A non-null value of another type
    // under this id throws a ClassCastException.
    if (BR.RelationSiteVM == variableId) {
      setViewModel((RelationSiteViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RelationSiteViewModel RelationSiteVM) {
    this.mViewModel = RelationSiteVM;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
