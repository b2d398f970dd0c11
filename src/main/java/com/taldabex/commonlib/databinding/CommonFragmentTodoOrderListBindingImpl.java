/*
 * Binds a to-do order list screen to an OrderTodoListViewModel. Five observable fields of the view
 * model drive two tab text colors, two panel visibilities and two tip texts, and both tabs send
 * clicks to the view model's click command. Each source of change sets bits in mDirtyFlags under
 * the object lock and asks for a rebind: onFieldChange sets one bit per field, setViewModel sets
 * the view model bit, and invalidateAll sets the invalidate-all bit. executeBindings later takes
 * and clears those bits, re-reads only the groups whose bits are set, re-registers listeners on
 * the fields it read, and then writes just the affected views.
 */
package com.taldabex.commonlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.commonlib.R;

import com.taldabex.commonlib.BR;
import app.binding2.BindingAdapters;
import app.click2.ClickDelegate;
import app.command.Command;

/**
 * Implements ClickDelegate.ClickCallback so that the two ClickDelegate listeners created in the
 * constructor call back into _internalCallbackOnClick with their source id.
 */
public class CommonFragmentTodoOrderListBindingImpl extends CommonFragmentTodoOrderListBinding implements ClickDelegate.ClickCallback   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the three views that have ids but no bound value into slots 7, 8 and 9 of the bindings
     * array. Slots 0 to 6 hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.todo_commit, 7);
        sViewsWithIds.put(R.id.todo_download, 8);
        sViewsWithIds.put(R.id.todo_container, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * offlineOrderTipView shows the view model's offline text and updateOrderTipView shows its
     * to-do count text. Neither is exposed by the base class; they come from slots 4 and 6 of the
     * bindings array.
     */
    @NonNull
    private final android.widget.TextView offlineOrderTipView;
    @NonNull
    private final android.widget.TextView updateOrderTipView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;

    public CommonFragmentTodoOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are needed because the highest index in use, from sViewsWithIds or from the
        // tagged views, is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CommonFragmentTodoOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable field ids, matching cases 0 to 4 in
        // onFieldChange and the ids passed to updateRegistration. Each cast must match the view
        // type at that slot of the layout.
        super(bindingComponent, root, 5
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[2]
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tags only served to locate these views during mapBindings, so they are cleared once
        // the references are held.
        this.rootLayout.setTag(null);
        this.offlineOrderTipView = (android.widget.TextView) bindings[4];
        this.offlineOrderTipView.setTag(null);
        this.todoCommitLy.setTag(null);
        this.updateOrderTipView = (android.widget.TextView) bindings[6];
        this.updateOrderTipView.setTag(null);
        this.todoDownloadLy.setTag(null);
        this.todoOffline.setTag(null);
        this.todoOnline.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // listeners
        firstClickListener = new ClickDelegate(this, 2);
        secondClickListener = new ClickDelegate(this, 1);
        // Forces a full first bind. It includes attaching the click listeners, which no other bit
        // triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x40 is inside every mask
                // executeBindings tests, so every view group is refreshed. The assignment also
                // replaces the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is outstanding, including a field change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout knows. Any other id returns false so the
        // caller can tell the value was ignored.
        if (BR.viewModel == variableId) {
            setViewModel((com.taldabex.commonlib.order.viewmodel.OrderTodoListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.taldabex.commonlib.order.viewmodel.OrderTodoListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every field mask of executeBindings, so a new view model makes every
            // field be re-read and re-registered. The click listeners are not reattached, since
            // they read mViewModel only when clicked.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the viewModel property changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is the offline text, 1 the online
        // flag, 2 the show-empty flag, 3 the has-offline flag and 4 the to-do count text. A true
        // result tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVMOfflineOrderTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVMIsOnLineList((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVMShowUpdateOrderTip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVMShowOfflineOrderTip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVMUpdateOrderTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 4 are never registered, so they are reported as unhandled.
        return false;
    }
    private boolean onChangeVMOfflineOrderTip(androidx.databinding.ObservableField<java.lang.String> VMOfflineOrderTip, int fieldId) {
        // ObservableField.set notifies with BR._all, so only a whole-value change sets the offline
        // text bit 0x1. Any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMIsOnLineList(androidx.databinding.ObservableField<java.lang.Boolean> VMIsOnLineList, int fieldId) {
        // Same rule as the offline text handler, for the online flag and bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMShowUpdateOrderTip(androidx.databinding.ObservableField<java.lang.Boolean> VMShowUpdateOrderTip, int fieldId) {
        // Same rule, for the show-empty flag and bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMShowOfflineOrderTip(androidx.databinding.ObservableField<java.lang.Boolean> VMShowOfflineOrderTip, int fieldId) {
        // Same rule, for the has-offline flag and bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMUpdateOrderTip(androidx.databinding.ObservableField<java.lang.String> VMUpdateOrderTip, int fieldId) {
        // Same rule, for the to-do count text and bit 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A change that arrives while this
        // pass runs therefore sets fresh bits for the next pass instead of being wiped afterward.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> vMIsOnLineList = null;
        int todoOnlineTextColor = 0;
        int todoOfflineTextColor = 0;
        boolean vMShowOfflineOrderTipBoolean = false;
        boolean vMShowUpdateOrderTipBoolean = false;
        // The view model is read once into a local, so every group in this pass uses the same
        // instance even if setViewModel runs meanwhile.
        com.taldabex.commonlib.order.viewmodel.OrderTodoListViewModel vMViewModel = mViewModel;
        java.lang.String vMUpdateOrderTipGetValueJavaLangStringNull = null;
        boolean vMIsOnLineListGetValue = false;
        java.lang.String vMOfflineOrderTipGetValueJavaLangStringNull = null;
        java.lang.Boolean vMIsOnLineListGetValue1 = null;
        androidx.databinding.ObservableField<java.lang.String> vMUpdateOrderTip1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vMShowOfflineOrderTip1 = null;
        androidx.databinding.ObservableField<java.lang.String> vMOfflineOrderTip1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vMShowUpdateOrderTip1 = null;

        // 0x7f covers bits 0 to 6: the five fields, the view model and invalidate-all. With none
        // of them set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {
                java.lang.Boolean vMShowOfflineOrderTipGetValue = null;
                java.lang.Boolean vMShowUpdateOrderTipGetValue = null;

                // 0x61 is the offline text bit 0x1 plus 0x20 and 0x40. This group runs when that
                // field changes, when the view model is replaced, or when everything is
                // invalidated. The masks 0x62, 0x64, 0x68 and 0x70 follow the same pattern with
                // bits 0x2, 0x4, 0x8 and 0x10.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (vMViewModel != null) {
                            // read vMOfflineOrderTip
                            vMOfflineOrderTip1 = vMViewModel.getOfflineText();
                        }
                        // Registers a listener on the field under id 0 so its later changes reach
                        // onFieldChange. With no view model the field stays null and nothing is
                        // watched under that id.
                        updateRegistration(0, vMOfflineOrderTip1);

                        if (vMOfflineOrderTip1 != null) {
                            // read vMOfflineOrderTip.get()
                            vMOfflineOrderTipGetValueJavaLangStringNull = vMOfflineOrderTip1.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (vMViewModel != null) {
                            // read vMIsOnLineList
                            vMIsOnLineList = vMViewModel.getOnline();
                        }
                        updateRegistration(1, vMIsOnLineList);

                        if (vMIsOnLineList != null) {
                            // read vMIsOnLineList.get()
                            vMIsOnLineListGetValue1 = vMIsOnLineList.get();
                        }

                        // read safeUnbox(vMIsOnLineList.get())
                        vMIsOnLineListGetValue = vMIsOnLineListGetValue1 == null?false:vMIsOnLineListGetValue1;
                   if((dirtyFlags & 0x62L) != 0) {
                        if(vMIsOnLineListGetValue) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;

                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;

                        }

                        // the selected tab gets white text, the other one grey
                        todoOnlineTextColor = getColorFromResource(this.todoOnline, vMIsOnLineListGetValue ? R.color.qd_base_white : R.color.qd_base_c4);
                        // getColorFromResource resolves the color through the view's own context,
                        // so the ints written later are resolved colors, not resource ids.
                        todoOfflineTextColor = getColorFromResource(this.todoOffline, vMIsOnLineListGetValue ? R.color.qd_base_c4 : R.color.qd_base_white);
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (vMViewModel != null) {
                            // read vMShowUpdateOrderTip
                            vMShowUpdateOrderTip1 = vMViewModel.getShowEmpty();
                        }
                        updateRegistration(2, vMShowUpdateOrderTip1);

                        if (vMShowUpdateOrderTip1 != null) {
                            // read vMShowUpdateOrderTip.get()
                            vMShowUpdateOrderTipGetValue = vMShowUpdateOrderTip1.get();
                        }
                        // read safeUnbox(vMShowUpdateOrderTip.get())
                        vMShowUpdateOrderTipBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vMShowUpdateOrderTipGetValue);
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (vMViewModel != null) {
                            // read vMShowOfflineOrderTip
                            vMShowOfflineOrderTip1 = vMViewModel.getHasOffline();
                        }
                        updateRegistration(3, vMShowOfflineOrderTip1);

                        if (vMShowOfflineOrderTip1 != null) {
                            // read vMShowOfflineOrderTip.get()
                            vMShowOfflineOrderTipGetValue = vMShowOfflineOrderTip1.get();
                        }
                        // read safeUnbox(vMShowOfflineOrderTip.get())
                        vMShowOfflineOrderTipBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vMShowOfflineOrderTipGetValue);
                }
                // The to-do count text feeds updateOrderTipView. With no view model or no field,
                // the text passed on is null.
                if ((dirtyFlags & 0x70L) != 0) {

                        if (vMViewModel != null) {
                            // read vMUpdateOrderTip
                            vMUpdateOrderTip1 = vMViewModel.getTodoCountText();
                        }
                        updateRegistration(4, vMUpdateOrderTip1);

                        if (vMUpdateOrderTip1 != null) {
                            // read vMUpdateOrderTip.get()
                            vMUpdateOrderTipGetValueJavaLangStringNull = vMUpdateOrderTip1.get();
                        }
                }
        }

        // All writes come after all reads, and each write is guarded by the same mask as its read,
        // so a view is touched only when one of its inputs changed.
        if ((dirtyFlags & 0x64L) != 0) {

            BindingAdapters.setVisible(this.todoDownloadLy, vMShowUpdateOrderTipBoolean);
        }
        // Listeners are attached only on invalidate-all passes. They need no rebinding because the
        // callback reads mViewModel at click time.
        if ((dirtyFlags & 0x40L) != 0) {

                this.todoOffline.setOnClickListener(firstClickListener);
                this.todoOnline.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.todoOffline.setTextColor(todoOfflineTextColor);
            this.todoOnline.setTextColor(todoOnlineTextColor);
        }
        // TextViewBindingAdapter.setText skips the write when the new text has the same contents
        // as the current text.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateOrderTipView, vMUpdateOrderTipGetValueJavaLangStringNull);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            BindingAdapters.setVisible(this.todoCommitLy, vMShowOfflineOrderTipBoolean);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offlineOrderTipView, vMOfflineOrderTipGetValueJavaLangStringNull);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.taldabex.commonlib.order.viewmodel.OrderTodoListViewModel vMViewModel = mViewModel;
        Command vMClickCommand = null;

        // Both source ids run the same command with the clicked view, so the view argument is the
        // only thing that tells the two tabs apart. Nothing happens when the view model or its
        // command is null.
        switch(sourceId) {
            case 1: {
                if(vMViewModel != null) {
                    // read vMClickCommand
                    vMClickCommand = vMViewModel.getClickCommand();
                    if (vMClickCommand != null) {
                        vMClickCommand.execute(callbackArg_0);
                    }
                }
            }
                break;
            case 2: {
                if(vMViewModel != null) {
                    // read vMClickCommand
                    vMClickCommand = vMViewModel.getClickCommand();
                    if (vMClickCommand != null) {
                        vMClickCommand.execute(callbackArg_0);
                    }
                }
            }
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vMOfflineOrderTip
        flag 1 (0x2L): vMIsOnLineList
        flag 2 (0x4L): vMShowUpdateOrderTip
        flag 3 (0x8L): vMShowOfflineOrderTip
        flag 4 (0x10L): vMUpdateOrderTip
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): safeUnbox(vMIsOnLineList.get()) is false
        flag 8 (0x100L): safeUnbox(vMIsOnLineList.get()) is true
        flag 9 (0x200L): safeUnbox(vMIsOnLineList.get()) is false
        flag 10 (0x400L): safeUnbox(vMIsOnLineList.get()) is true
    flag mapping end*/
}
