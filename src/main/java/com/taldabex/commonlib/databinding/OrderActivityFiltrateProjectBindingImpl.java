/*
 * Keeps the project-filter views in step with an OrderFiltrateProjectViewModel. setViewModel and
 * three observed fields set bits in mDirtyFlags, requestRebind schedules executeBindings, and
 * executeBindings copies only the values whose bits are set onto the views. Bits 0x1, 0x2 and 0x4
 * stand for searchStatus, etContent and showSearchClear, 0x8 for the view model itself, and 0x10
 * for the one-time setup requested by invalidateAll. The three ObservableFields are registered in
 * slots 0 to 2 through updateRegistration, so their changes come back through onFieldChange with
 * that slot number. mCallback3 is a ClickDelegate built with this binding as callback and source
 * id 1, set on mboundView5.
 */
package com.taldabex.commonlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.BR;
import app.binding2.BindingAdapters;
import app.click2.ClickDelegate;
import app.command.Command;

public class OrderActivityFiltrateProjectBindingImpl extends OrderActivityFiltrateProjectBinding implements ClickDelegate.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id-to-index map, mapBindings fills its six slots only from the views' binding tags.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final com.taldabex.qdui.roundwidget.QDRoundLinearLayout mboundView2;
  /**
   * mboundView2 and mboundView5 have no public field in the base class; they are kept here because
   * executeBindings toggles mboundView2's visibility and gives mboundView5 the click listener.
   */
  @NonNull
  private final com.taldabex.qdui.roundwidget.QDRoundTextView mboundView5;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public OrderActivityFiltrateProjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects the six bound views into an array whose indexes match the casts in the private
    // constructor, for example index 0 becomes filtProjectContainer and index 4 filtProjectList.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private OrderActivityFiltrateProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of observable slots used by updateRegistration and onFieldChange (0 to
    // 2).
    super(bindingComponent, root, 3
        , (android.widget.EditText) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        );
    // Clears the binding tags mapBindings used to locate these views; setRootTag then ties the
    // root view back to this binding.
    this.etInput.setTag(null);
    this.filtProjectContainer.setTag(null);
    this.filtProjectList.setTag(null);
    this.ivClear.setTag(null);
    this.mboundView2 = (com.taldabex.qdui.roundwidget.QDRoundLinearLayout) bindings[1];
    this.mboundView2.setTag(null);
    this.mboundView5 = (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new ClickDelegate(this,  1);
    // Requests the first full bind so every view receives its values and the one-time setup runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x10 instead of OR-ing is enough because 0x10 is part of every mask tested in
        // executeBindings, so all blocks run. Before this line the all-ones start value keeps
        // hasPendingBindings true.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means executeBindings still has work; executeBindings resets the flags to
        // zero when it starts.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.filtProViewModel is accepted; any other id returns false, telling the caller the
    // variable is not part of this layout.
    if (BR.filtProViewModel == variableId) {
      setViewModel((com.taldabex.commonlib.order.viewmodel.OrderFiltrateProjectViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.taldabex.commonlib.order.viewmodel.OrderFiltrateProjectViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 makes the next pass re-read the adapter, the text watcher and all three
      // ObservableFields from the new model, which also moves their registrations to it.
      mDirtyFlags |= 0x8L;
    }
    // Notifies listeners of this binding's own bindable property before the rebind is scheduled.
    notifyPropertyChanged(BR.filtProViewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 searchStatus, 1 etContent, 2
    // showSearchClear. Returning true makes ViewDataBinding request a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSearchStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelEtContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelShowSearchClear((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSearchStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSearchStatus, int fieldId) {
    // Only a whole-value change (BR._all, which ObservableField.set reports) marks the bit; any
    // other property id is ignored and triggers no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEtContent(androidx.databinding.ObservableField<java.lang.String> ViewModelEtContent, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowSearchClear(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowSearchClear, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so a change arriving while views are updated
    // sets fresh bits and leads to another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelEtContentGet = null;
    android.text.TextWatcher viewModelMEditChanged = null;
    com.taldabex.commonlib.order.viewmodel.OrderFiltrateProjectViewModel viewModel = mViewModel;
    boolean viewModelSearchStatusGet = false;
    com.taldabex.commonlib.order.adapter.OrderFiltrateProjectAdapter viewModelAdapter = null;
    boolean viewModelShowSearchClearGet = false;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelSearchStatus = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelEtContent = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowSearchClear = null;

    // 0x1f covers all five bits; with none set nothing is read, and every view block below is
    // skipped as well.
    if ((dirtyFlags & 0x1fL) != 0) {

      // The adapter and text watcher are read only when the model itself changed (0x8) or on the
      // setup pass (0x10).
      if ((dirtyFlags & 0x18L) != 0) {

          if (viewModel != null) {
            // read viewModel.MEditChanged
            viewModelMEditChanged = viewModel.getMEditChanged();
            // read viewModel.adapter
            viewModelAdapter = viewModel.getAdapter();
          }
      }
      // Example: if only searchStatus fires, dirtyFlags is 0x1, so this block and the final
      // bindVisible on mboundView2 run while the 0x18, 0x1a and 0x1c blocks are skipped.
      if ((dirtyFlags & 0x19L) != 0) {

          if (viewModel != null) {
            // read viewModel.searchStatus
            viewModelSearchStatus = viewModel.getSearchStatus();
          }
          // Registering even a null field drops the listener on a field from a previous model;
          // safeUnbox then turns a null Boolean into false.
          updateRegistration(0, viewModelSearchStatus);

          // read viewModel.searchStatus.get()
          viewModelSearchStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchStatus != null ? viewModelSearchStatus.get() : null);
      }
      if ((dirtyFlags & 0x1aL) != 0) {

          if (viewModel != null) {
            // read viewModel.etContent
            viewModelEtContent = viewModel.getEtContent();
          }
          updateRegistration(1, viewModelEtContent);

          // With no model or a null etContent, viewModelEtContentGet stays null and the input is
          // given null text.
          if (viewModelEtContent != null) {
            // read viewModel.etContent.get()
            viewModelEtContentGet = viewModelEtContent.get();
          }
      }
      if ((dirtyFlags & 0x1cL) != 0) {

          if (viewModel != null) {
            // read viewModel.showSearchClear
            viewModelShowSearchClear = viewModel.getShowSearchClear();
          }
          updateRegistration(2, viewModelShowSearchClear);

          // read viewModel.showSearchClear.get()
          viewModelShowSearchClearGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSearchClear != null ? viewModelShowSearchClear.get() : null);
      }
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // TextViewBindingAdapter.setText skips the call when the text is unchanged, so echoes of the
      // user's own typing do not reset the field.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, viewModelEtContentGet);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      // Runs on the setup pass and whenever the model is replaced; the watcher and adapter are the
      // values read above, or null when there is no model.
      this.etInput.addTextChangedListener(viewModelMEditChanged);
      this.filtProjectList.setAdapter(viewModelAdapter);
    }
    if ((dirtyFlags & 0x10L) != 0) {

      // Layout manager setup and the click listener run only on the 0x10 pass because neither
      // depends on model data.
      BindingAdapters.initLayoutManager(this.filtProjectList, 0);
      this.mboundView5.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      // viewModelShowSearchClearGet is false when the model or its field is null, so the clear
      // icon then gets bindVisible's false case.
      BindingAdapters.bindVisible(this.ivClear, viewModelShowSearchClearGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      BindingAdapters.bindVisible(this.mboundView2, viewModelSearchStatusGet);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel.onBtnClick
    Command viewModelOnBtnClick = null;
    // viewModel.onBtnClick != null
    boolean viewModelOnBtnClickJavaLangObjectNull = false;
    // viewModel
    com.taldabex.commonlib.order.viewmodel.OrderFiltrateProjectViewModel viewModel = mViewModel;



    // The model is read at click time, so clicks follow whatever setViewModel last stored; with no
    // model or no onBtnClick command the click does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

      viewModelOnBtnClick = viewModel.getOnBtnClick();

      viewModelOnBtnClickJavaLangObjectNull = (viewModelOnBtnClick) != (null);
      if (viewModelOnBtnClickJavaLangObjectNull) {

        // The clicked view is handed to the command as its parameter.
        viewModelOnBtnClick.executeWithParam(callbackArg_0);
      }
    }
  }
}
// flag mapping
//   flag 0 (0x1L): viewModel.searchStatus
//   flag 1 (0x2L): viewModel.etContent
//   flag 2 (0x4L): viewModel.showSearchClear
//   flag 3 (0x8L): viewModel
//   flag 4 (0x10L): null
// flag mapping end
