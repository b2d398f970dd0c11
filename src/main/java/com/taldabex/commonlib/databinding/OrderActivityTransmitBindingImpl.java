/*
 * Binds the order-transmit screen's views to an OrderTransmitViewModel. A 64-bit dirty mask
 * records what changed, and executeBindings reads only the view-model values whose bits are set,
 * then pushes them into the edit text, count text, image list, picker visibility, person name and
 * click listeners. Three observable fields on the view model (transmit type, person name and
 * current input count) are registered as local fields 0, 1 and 2. Their changes come in through
 * onFieldChange, set bit 0x1, 0x2 or 0x4, and lead to another pass. setViewModel sets 0x8 and
 * invalidateAll sets 0x10, while the two click listeners forward to commands on whichever view
 * model is current when the click happens.
 */
package com.taldabex.commonlib.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.commonlib.R;
import com.taldabex.commonlib.adapter.CommonImageAdapter;
import com.taldabex.commonlib.order.viewmodel.OrderTransmitViewModel;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

import com.taldabex.commonlib.BR;
import app.binding2.BindingAdapters;
import app.click2.ClickDelegate;
import app.command.Command;

public class OrderActivityTransmitBindingImpl extends OrderActivityTransmitBinding implements ClickDelegate.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to slots 7, 8 and 9 of the bindings array. mapBindings fills slots 0 to
     * 6 from the layout itself, and the constructor casts each slot to its view type, so these
     * numbers must agree with those casts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.transmit_type_rp, 7);
        sViewsWithIds.put(R.id.transmit_type_other, 8);
        sViewsWithIds.put(R.id.transmit_type_back, 9);
    }

    /**
     * Pending-work mask: 0x1 transmit type, 0x2 person name, 0x4 input count, 0x8 view model, 0x10
     * full rebind. It starts at -1, but the constructor's invalidateAll replaces that with 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final LinearLayout pickerLayout;
    @NonNull
    private final TextView personNameView;
    @NonNull
    private final QDRoundTextView confirmButton;

    // Listeners
    @Nullable
    private final View.OnClickListener btnClickListener;
    @Nullable
    private final View.OnClickListener personClickListener;

    public OrderActivityTransmitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the size of the bindings array, which must reach the highest slot used, 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private OrderActivityTransmitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of local observable fields, matching ids 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (EditText) bindings[3]
                , (TextView) bindings[4]
                , (RecyclerView) bindings[5]
                , (RadioButton) bindings[9]
                , (RadioButton) bindings[8]
                , (RadioGroup) bindings[7]
        );
        this.closeEt.setTag(null);
        this.closeEtNum.setTag(null);
        this.closeImgList.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.pickerLayout = (LinearLayout) bindings[1];
        this.pickerLayout.setTag(null);
        this.personNameView = (TextView) bindings[2];
        this.personNameView.setTag(null);
        this.confirmButton = (QDRoundTextView) bindings[6];
        this.confirmButton.setTag(null);
        setRootTag(root);
        // listeners
        this.btnClickListener = new ClickDelegate(this, 2);
        // The numbers given to both ClickDelegates come back as sourceId in
        // _internalCallbackOnClick, so they must stay in step with its switch cases.
        this.personClickListener = new ClickDelegate(this, 1);
        // Schedules the first full pass so every view is bound once, even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x10 lies inside every mask executeBindings tests, so the
            // next pass rebinds all views and reattaches the click listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including field changes that have not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OrderTransmitViewModel) variable);
        } else {
            // Unknown variable ids leave the binding unchanged and return false, so the caller can
            // tell the variable was not accepted.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderTransmitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is part of every mask that reads from the view model. A new or null view
            // model therefore reloads the adapter, layout manager, text watcher and all three
            // observable fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 transmit
        // type, 1 person name, 2 input count. Any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTransmitType((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelPersonName((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelCurrentInputNum((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTransmitType(ObservableField<Integer> ViewModelTransmitType, int fieldId) {
        // Only a whole-field change (BR._all) marks the bit. Returning true makes the caller
        // schedule a rebind, while false leaves the binding as it is.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPersonName(ObservableField<String> ViewModelPersonName, int fieldId) {
        // Same rule as the transmit-type handler, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrentInputNum(ObservableField<String> ViewModelCurrentInputNum, int fieldId) {
        // Same rule again, using bit 0x4.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the lock. Changes that arrive while views are being
        // updated set fresh bits and cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelPersonNameGet = null;
        OrderTransmitViewModel viewModel = mViewModel;
        TextWatcher viewModelMEditChanged = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTransmitTypeGet = 0;
        String viewModelCurrentInputNumGet = null;
        int viewModelTransmitTypeGetBooleanViewVISIBLEViewGONE = 0;
        boolean viewModelTransmitTypeGetBoolean = false;
        ObservableField<String> viewModelCurrentInputNum = null;
        GridLayoutManager viewModelImageLayoutManager = null;
        ObservableField<Integer> viewModelTransmitType = null;
        CommonImageAdapter viewModelImageAdapter = null;
        ObservableField<String> viewModelPersonName = null;
        Integer viewModelTransmitTypeGet = null;

        // 0x1f covers all five bits. When none is set, the reads are skipped, and since every
        // later block tests a subset of these bits, no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The adapter, layout manager and text watcher come from plain getters rather than
            // observables, so they are reread only on a new view model or a full rebind (0x18).
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageLayoutManager
                    viewModelImageLayoutManager = viewModel.getImageLayoutManager();
                    // read viewModel.mEditChanged
                    viewModelMEditChanged = viewModel.getMEditChanged();
                    // read viewModel.imageAdapter
                    viewModelImageAdapter = viewModel.getImageAdapter();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.TransmitType
                    viewModelTransmitType = viewModel.getTransmitType();
                }
                // Ties local field 0 to the current transmit-type field, or to null when there is
                // no view model, so that later changes to it reach onFieldChange.
                updateRegistration(0, viewModelTransmitType);


                if (viewModelTransmitType != null) {
                    // read viewModel.TransmitType.get()
                    viewModelTransmitTypeGet = viewModelTransmitType.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.TransmitType.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelTransmitTypeGet = ViewDataBinding.safeUnbox(viewModelTransmitTypeGet);


                // safeUnbox turns a null Integer into 0, so a missing view model or an unset type
                // counts as type 0. For example, type 0 yields VISIBLE (0) for the picker, while
                // type 2 yields GONE (8) and hides it.
                viewModelTransmitTypeGetBoolean = (androidxDatabindingViewDataBindingSafeUnboxViewModelTransmitTypeGet) == (0);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelTransmitTypeGetBoolean) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // read viewModel.TransmitType.get() == 0 ? View.VISIBLE : View.GONE
                viewModelTransmitTypeGetBooleanViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelTransmitTypeGet == 0) ? (0) : (8));
            }
            // Bit 0x2, a new view model or a full rebind rereads the person name. With no view
            // model or no field, the text passed on is null.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.PersonName
                    viewModelPersonName = viewModel.getPersonName();
                }
                updateRegistration(1, viewModelPersonName);


                if (viewModelPersonName != null) {
                    // read viewModel.PersonName.get()
                    viewModelPersonNameGet = viewModelPersonName.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.CurrentInputNum
                    viewModelCurrentInputNum = viewModel.getCurrentInputNum();
                }
                // Local field 2 follows the input-count field in the same way, feeding closeEtNum
                // below.
                updateRegistration(2, viewModelCurrentInputNum);


                if (viewModelCurrentInputNum != null) {
                    // read viewModel.CurrentInputNum.get()
                    viewModelCurrentInputNumGet = viewModelCurrentInputNum.get();
                }
            }
        }
        // Runs on a new view model or a full rebind. With no view model, the watcher, adapter and
        // layout manager are all passed on as null.
        if ((dirtyFlags & 0x18L) != 0) {

            this.closeEt.addTextChangedListener(viewModelMEditChanged);
            BindingAdapters.bindAdapter(this.closeImgList, viewModelImageAdapter);
            BindingAdapters.bindLayoutManager(this.closeImgList, viewModelImageLayoutManager);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.closeEtNum, viewModelCurrentInputNumGet);
        }
        // Listeners are attached only on a full rebind, which the constructor triggers. They look
        // up the view model at click time, so a later setViewModel needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.pickerLayout.setOnClickListener(this.personClickListener);
            this.confirmButton.setOnClickListener(this.btnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.pickerLayout.setVisibility(viewModelTransmitTypeGetBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.personNameView, viewModelPersonNameGet);
        }
    }

    // Click dispatch for the ClickDelegate listeners: 1 = person picker, 2 = confirm button
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel
        OrderTransmitViewModel viewModel = mViewModel;
        // viewModel.getOnDispatchPersonClick()
        Command viewModelOnDispatchPersonClick = null;
        // viewModel.getOnBtnClick()
        Command viewModelOnBtnClick = null;

        // Each branch reads its command at click time and does nothing when the view model or the
        // command is null. The clicked view is passed as the command's parameter.
        switch (sourceId) {
            case 2: {
                if (viewModel != null) {


                    viewModelOnBtnClick = viewModel.getOnBtnClick();
                    if (viewModelOnBtnClick != null) {


                        viewModelOnBtnClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 1: {
                if (viewModel != null) {


                    viewModelOnDispatchPersonClick = viewModel.getOnDispatchPersonClick();
                    if (viewModelOnDispatchPersonClick != null) {


                        viewModelOnDispatchPersonClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
}
