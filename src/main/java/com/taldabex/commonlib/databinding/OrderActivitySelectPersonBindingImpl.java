/*
 * Keeps the person-selection views in step with an OrderSelectPersonViewModel. setViewModel and
 * changes to the model's showClear field set bits in mDirtyFlags, requestRebind schedules
 * executeBindings, and executeBindings applies the views that depend on the set bits. Bit 0x1
 * stands for showClear, 0x2 for the model itself and 0x4 for the one-time setup requested by
 * invalidateAll. showClear is registered in observable slot 0, so its changes return through
 * onFieldChange. mCallback1, a ClickDelegate built with this binding and source id 1, is set on
 * mboundView2 and runs the model's onClearClick command.
 */
package com.taldabex.commonlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.R;

import com.taldabex.commonlib.BR;
import app.binding2.BindingAdapters;
import app.click2.ClickDelegate;
import app.command.Command;

public class OrderActivitySelectPersonBindingImpl extends OrderActivitySelectPersonBinding implements ClickDelegate.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views without binding expressions are found by id: person_list_parent goes to slot 5 and
    // person_side_bar to slot 6, after the tagged views in slots 0 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.person_list_parent, 5);
    sViewsWithIds.put(R.id.person_side_bar, 6);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView2;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public OrderActivitySelectPersonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: five tagged views plus the two found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private OrderActivitySelectPersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only one observable slot is needed, for showClear.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.EditText) bindings[1]
        , (com.taldabex.qdui.widget.sidebar.QDSideBar) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    // mboundView0 and mboundView2 have no public field; mboundView2 is kept because it receives
    // the visibility and click listener below. Only the five tagged views have their tags cleared,
    // since the other two were found by id.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.personList.setTag(null);
    this.personSearch.setTag(null);
    this.tvCancel.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickDelegate(this,  1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is part of every mask tested in executeBindings, so each block runs on the next
        // pass.
        mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.personViewModel is accepted; any other id returns false.
    if (BR.personViewModel == variableId) {
      setViewModel((com.taldabex.commonlib.order.viewmodel.OrderSelectPersonViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.taldabex.commonlib.order.viewmodel.OrderSelectPersonViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass re-read the adapter, the search watcher and showClear from the
      // new model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.personViewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered field; any other slot returns false and causes no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangePersonViewModelShowClear((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangePersonViewModelShowClear(androidx.databinding.ObservableField<java.lang.Boolean> PersonViewModelShowClear, int fieldId) {
    // Only a whole-value change (BR._all) marks the bit; other property ids are ignored.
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
    // Flags are copied and cleared under the lock, so a change during the pass sets fresh bits for
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.taldabex.commonlib.order.adapter.OrderSelectPersonAdapter viewModelAdapter = null;
    com.taldabex.commonlib.order.viewmodel.OrderSelectPersonViewModel viewModel = mViewModel;
    android.text.TextWatcher viewModelMSearchChanged = null;
    boolean personViewModelShowClearGet = false;
    androidx.databinding.ObservableField<java.lang.Boolean> personViewModelShowClear = null;
    int personViewModelShowClearViewVISIBLEViewGONE = 0;

    // showClear is re-read and re-registered whenever any bit is set, so even a setup-only pass
    // refreshes its registration.
    if ((dirtyFlags & 0x7L) != 0) {


      if (viewModel != null) {
        // read viewModel.showClear
        personViewModelShowClear = viewModel.getShowClear();
      }
      // Registering a null field drops any listener left on a previous model's field.
      updateRegistration(0, personViewModelShowClear);


      // The adapter and watcher are read only on 0x2 or 0x4; a showClear change alone (0x1) leaves
      // them untouched.
      if ((dirtyFlags & 0x6L) != 0) {



          if (viewModel != null) {
            // read viewModel.adapter
            viewModelAdapter = viewModel.getAdapter();
            // read viewModel.MSearchChanged
            viewModelMSearchChanged = viewModel.getMSearchChanged();
          }


      }

      // read safeUnbox(viewModel.showClear.get())
      personViewModelShowClearGet = androidx.databinding.ViewDataBinding.safeUnbox(personViewModelShowClear != null ? personViewModelShowClear.get() : null);
      // read safeUnbox(viewModel.showClear.get()) ? View.VISIBLE : View.GONE
      personViewModelShowClearViewVISIBLEViewGONE = ((personViewModelShowClearGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Example: showClear set to true with a model present gives dirtyFlags 0x1, so mboundView2
    // becomes VISIBLE and tvCancel receives true from bindVisible, while the 0x4 and 0x6 blocks
    // are skipped. A null model or field gives false, which means GONE.
    if ((dirtyFlags & 0x7L) != 0) {

      this.mboundView2.setVisibility(personViewModelShowClearViewVISIBLEViewGONE);
      BindingAdapters.bindVisible(this.tvCancel, personViewModelShowClearGet);
    }
    // Click listener and layout manager are applied only on the setup pass because neither depends
    // on model data.
    if ((dirtyFlags & 0x4L) != 0) {

      this.mboundView2.setOnClickListener(mCallback1);
      BindingAdapters.initLayoutManager(this.personList, 0);
    }
    // Uses the values read above, which are null when there is no model.
    if ((dirtyFlags & 0x6L) != 0) {

      this.personList.setAdapter(viewModelAdapter);
      this.personSearch.addTextChangedListener(viewModelMSearchChanged);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // viewModel
    com.taldabex.commonlib.order.viewmodel.OrderSelectPersonViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel.onClearClick != null
    boolean viewModelOnClearClickJavaLangObjectNull = false;
    // viewModel.onClearClick
    Command viewModelOnClearClick = null;



    // The model is read at click time; with no model or no onClearClick command the click does
    // nothing, otherwise the clicked view is passed as the command parameter.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

      viewModelOnClearClick = viewModel.getOnClearClick();

      viewModelOnClearClickJavaLangObjectNull = (viewModelOnClearClick) != (null);
      if (viewModelOnClearClickJavaLangObjectNull) {

        viewModelOnClearClick.executeWithParam(callbackArg_0);
      }
    }
  }
}
// flag mapping
//   flag 0 (0x1L): viewModel.showClear
//   flag 1 (0x2L): viewModel
//   flag 2 (0x4L): null
// flag mapping end
