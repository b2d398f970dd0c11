/*
 * Binds a meter order filter screen to a MeterFilterViewModel: it shows the selected project name,
 * two checkbox states and a type list, and sends clicks to the view model's commands. Setting the
 * view model, or changing any of its three observed fields, sets a bit in mDirtyFlags and asks for
 * a rebind. executeBindings then updates only the views whose mask overlaps those bits. Clicks go
 * through numbered listeners into _internalCallbackOnClick, which picks the command by listener
 * number.
 */
package com.taldabex.property.meter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.meter.BR;
import com.taldabex.property.meter.R;

import app.command.Command;
import app.binding2.BindingAdapters;

/**
 * Serves as the click target for the five numbered listeners built in the constructor.
 */
public class MeterActivityOrderFilterBindingImpl extends MeterActivityOrderFilterBinding implements com.taldabex.property.meter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, keyed to their slot in the 12-entry
        // bindings array, so mapBindings can still place them (slots 10 and 11).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filt_project_container, 10);
        sViewsWithIds.put(R.id.ll_bottom_btn, 11);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final CheckBox mboundView4;
    @NonNull
    private final CheckBox mboundView6;

    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = -1L;

    public MeterActivityOrderFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 12-slot array, indexed by the
        // numbers used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MeterActivityOrderFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable fields this binding watches (local ids 0 to 2 in
        // onFieldChange); the array slots go to the base class's view fields in its constructor
        // order.
        super(bindingComponent, root, 3
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[9]
            , (com.taldabex.qdui.roundwidget.QDRoundButton) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Each setTag(null) clears the placeholder tag that was used to find that view in the
        // bindings array, leaving the tag free once binding is set up.
        this.btnConfirm.setTag(null);
        this.btnReset.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.CheckBox) bindings[6];
        this.mboundView6.setTag(null);
        this.rlPublicTable.setTag(null);
        this.rlRoomTable.setTag(null);
        this.rvTypeList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.taldabex.property.meter.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.taldabex.property.meter.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.taldabex.property.meter.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.taldabex.property.meter.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.taldabex.property.meter.generated.callback.OnClickListener(this, 2);
        // Sets the 0x10 bit so the first executeBindings also attaches listeners and the layout
        // manager, which happen only on that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is part of every mask in executeBindings, so this
                // bit alone makes every view refresh.
                mDirtyFlags = 0x10L;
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
        if (BR.filterViewModel == variableId) {
            setFilterViewModel((com.taldabex.property.meter.viewmodel.MeterFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFilterViewModel(@Nullable com.taldabex.property.meter.viewmodel.MeterFilterViewModel FilterViewModel) {
        this.mFilterViewModel = FilterViewModel;
        synchronized(this) {
            // 0x8 marks the view model itself as replaced; every field mask (0x19, 0x18, 0x1a,
            // 0x1c) includes it, so all values are read again from the new object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.filterViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilterViewModelSelectProjectName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFilterViewModelRoomChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFilterViewModelPublicAreaChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterViewModelSelectProjectName(androidx.databinding.ObservableField<java.lang.String> FilterViewModelSelectProjectName, int fieldId) {
        // Only a whole-value change (BR._all, what ObservableField.set reports) marks the field
        // dirty; other ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterViewModelRoomChecked(androidx.databinding.ObservableField<java.lang.Boolean> FilterViewModelRoomChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterViewModelPublicAreaChecked(androidx.databinding.ObservableField<java.lang.Boolean> FilterViewModelPublicAreaChecked, int fieldId) {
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
        // Copies and clears the flags under the lock, so any change arriving during this pass sets
        // fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> FilterViewModelSelectProjectName = null;
        java.lang.String filterViewModelSelectProjectNameGet = null;
        com.taldabex.property.meter.adapter.MeterTypeItemAdapter filterViewModelMAdapter = null;
        androidx.databinding.ObservableField<java.lang.Boolean> FilterViewModelRoomChecked = null;
        boolean filterViewModelRoomCheckedGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> FilterViewModelPublicAreaChecked = null;
        boolean filterViewModelPublicAreaCheckedGet = false;
        com.taldabex.property.meter.viewmodel.MeterFilterViewModel filterViewModel = mFilterViewModel;

        // 0x1f covers all five bits; with no bits set nothing is read from the view model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is project name (0x1), view model (0x8) or full refresh (0x10). For example,
            // after roomChecked.set(true) the flags are 0x2, so this block and the adapter block
            // are skipped and only the 0x1a branch runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (filterViewModel != null) {
                        // read FilterViewModel.selectProjectName
                        FilterViewModelSelectProjectName = filterViewModel.getSelectProjectName();
                    }
                    // Moves the observer from the previously watched field to this one; a null
                    // field only removes the old registration, and the text is then set to null.
                    updateRegistration(0, FilterViewModelSelectProjectName);


                    if (FilterViewModelSelectProjectName != null) {
                        // read FilterViewModel.selectProjectName.get()
                        filterViewModelSelectProjectNameGet = FilterViewModelSelectProjectName.get();
                    }
            }
            // The adapter is not observed, so it is read again only when the view model is
            // replaced or on a full refresh.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (filterViewModel != null) {
                        // read FilterViewModel.mAdapter
                        filterViewModelMAdapter = filterViewModel.getMAdapter();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (filterViewModel != null) {
                        // read FilterViewModel.roomChecked
                        FilterViewModelRoomChecked = filterViewModel.getRoomChecked();
                    }
                    // Registers slot 1 so later roomChecked changes come back through
                    // onFieldChange and set 0x2.
                    updateRegistration(1, FilterViewModelRoomChecked);


                    if (FilterViewModelRoomChecked != null) {
                        // read FilterViewModel.roomChecked.get()
                        filterViewModelRoomCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(FilterViewModelRoomChecked.get());
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (filterViewModel != null) {
                        // read FilterViewModel.publicAreaChecked
                        FilterViewModelPublicAreaChecked = filterViewModel.getPublicAreaChecked();
                    }
                    // Registers slot 2 so later publicAreaChecked changes set 0x4.
                    updateRegistration(2, FilterViewModelPublicAreaChecked);


                    if (FilterViewModelPublicAreaChecked != null) {
                        // read FilterViewModel.publicAreaChecked.get()
                        filterViewModelPublicAreaCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(FilterViewModelPublicAreaChecked.get());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners and the layout manager are set only on a full refresh; they read the view
            // model when clicked, so replacing the view model needs no re-wiring.
            this.btnConfirm.setOnClickListener(mCallback6);
            this.btnReset.setOnClickListener(mCallback5);
            this.mboundView1.setOnClickListener(mCallback2);
            this.rlPublicTable.setOnClickListener(mCallback4);
            this.rlRoomTable.setOnClickListener(mCallback3);

            // Passes 0 to the app's bindLayoutManager for the type list; set before bindAdapter
            // further down in the same pass.
            BindingAdapters.bindLayoutManager(this.rvTypeList, 0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs on the same mask as the read above, so the text is never set from a value this
            // pass did not read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, filterViewModelSelectProjectNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, filterViewModelRoomCheckedGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, filterViewModelPublicAreaCheckedGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null view model passes a null adapter to bindAdapter.
            BindingAdapters.bindAdapter(this.rvTypeList, filterViewModelMAdapter);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // filterViewModel != null
        boolean filterViewModelJavaLangObjectNull = false;
        // filterViewModel
        com.taldabex.property.meter.viewmodel.MeterFilterViewModel filterViewModel = mFilterViewModel;
        // filterViewModel != null
        boolean filterViewModelJavaLangObjectNull1 = false;
        // filterViewModel != null
        boolean filterViewModelJavaLangObjectNull2 = false;
        // filterViewModel != null
        boolean filterViewModelJavaLangObjectNull3 = false;



        // The view model is read once into a local, so a concurrent setFilterViewModel cannot swap
        // it between the null check and the command call.
        switch(sourceId) {
            // mboundView1 uses its own onSelectProjectClick command; nothing happens if the view
            // model or the command is null.
            case 1: {
                // filterViewModel != null
                filterViewModelJavaLangObjectNull = (filterViewModel) != (null);
                // filterViewModel != null
                if (filterViewModelJavaLangObjectNull) {


                    Command onSelectProjectClick = filterViewModel.getOnSelectProjectClick();
                    if (onSelectProjectClick != null) {
                        onSelectProjectClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            // Cases 2 to 5 (room row, public-area row, reset, confirm) all run the same onBtnClick
            // command; the clicked View passed in is the only thing that tells them apart.
            case 2: {
                // filterViewModel != null
                filterViewModelJavaLangObjectNull1 = (filterViewModel) != (null);
                // filterViewModel != null
                if (filterViewModelJavaLangObjectNull1) {


                    Command onBtnClick = filterViewModel.getOnBtnClick();
                    if (onBtnClick != null) {
                        onBtnClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 3: {
                // filterViewModel != null
                filterViewModelJavaLangObjectNull2 = (filterViewModel) != (null);
                // filterViewModel != null
                if (filterViewModelJavaLangObjectNull2) {


                    Command onBtnClick = filterViewModel.getOnBtnClick();
                    if (onBtnClick != null) {
                        onBtnClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 4: {
                // filterViewModel != null
                filterViewModelJavaLangObjectNull3 = (filterViewModel) != (null);
                // filterViewModel != null
                if (filterViewModelJavaLangObjectNull3) {


                    Command onBtnClick = filterViewModel.getOnBtnClick();
                    if (onBtnClick != null) {
                        onBtnClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 5: {
                // filterViewModel != null
                filterViewModelJavaLangObjectNull = (filterViewModel) != (null);
                // filterViewModel != null
                if (filterViewModelJavaLangObjectNull) {


                    Command onBtnClick = filterViewModel.getOnBtnClick();
                    if (onBtnClick != null) {
                        onBtnClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
}
