/*
 * Connects a person-selection screen's views to a CrmSelectPersonViewModel: a search box, a clear
 * icon, a cancel label, a person list, a divider and a confirm button. Setters and observed-field
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, reads the model once, and updates only the views whose masks
 * match. Two Boolean observable fields of the model, showClear and openMulti, are watched through
 * registration slots 0 and 1. Clicks on the clear icon and the confirm button come back through
 * _internalCallbackOnClick, which forwards them to the model's commands.
 */
package com.taldabex.property.crm.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.crm.BR;
import com.taldabex.property.crm.R;

import app.command.Command;
import app.binding2.BindingAdapters;

public class CrmActivitySelectPersonBindingImpl extends CrmActivitySelectPersonBinding implements com.taldabex.property.crm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource ID rather than bound to expressions; the values 7 and 8 are their
     * slots in the bindings array, so the parent layout and the side bar arrive as bindings[7] and
     * bindings[8].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.person_list_parent, 7);
        sViewsWithIds.put(R.id.person_side_bar, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootView;
    @NonNull
    private final android.widget.ImageView clearView;
    @NonNull
    private final android.view.View dividerView;
    @NonNull
    private final com.taldabex.qdui.roundwidget.QDRoundTextView confirmView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clearCallback;
    /**
     * Both click listeners are created once in the constructor, attached only on a full
     * invalidation, and routed back to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener confirmCallback;

    public CrmActivitySelectPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills a 9-slot array (slots 0 to 8) that the private constructor unpacks;
        // the count must cover the highest slot used, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CrmActivitySelectPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding watches, matching registration
        // slots 0 (showClear) and 1 (openMulti) in executeBindings and onFieldChange; slots 4, 7,
        // 1, 8 and 3 become the inherited public view fields.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (com.taldabex.qdui.widget.sidebar.QDSideBar) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // The tag of each view taken from the bindings array is reset to null, here and in the
        // lines below.
        this.personList.setTag(null);
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.clearView = (android.widget.ImageView) bindings[2];
        this.clearView.setTag(null);
        this.dividerView = (android.view.View) bindings[5];
        this.dividerView.setTag(null);
        this.confirmView = (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[6];
        this.confirmView.setTag(null);
        this.personSearch.setTag(null);
        this.tvCancel.setTag(null);
        // Records this binding on the root, so a later lookup of the binding for the same root
        // returns this object.
        setRootTag(root);
        // listeners
        clearCallback = new com.taldabex.property.crm.generated.callback.OnClickListener(this, 1);
        confirmCallback = new com.taldabex.property.crm.generated.callback.OnClickListener(this, 2);
        // Runs after the mDirtyFlags initializer has set every bit, and narrows it to 0x8, which
        // forces listeners, the layout manager and every model-derived value on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough to redo everything, because each of the masks 0xc,
                // 0xd and 0xe includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including a field change that executeBindings has not yet
        // processed.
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
        // Any other variable ID returns false, so the caller can tell this layout does not take
        // that variable.
        if (BR.personViewModel == variableId) {
            setPersonViewModel((com.taldabex.property.crm.viewmodel.CrmSelectPersonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonViewModel(@Nullable com.taldabex.property.crm.viewmodel.CrmSelectPersonViewModel PersonViewModel) {
        this.mPersonViewModel = PersonViewModel;
        synchronized(this) {
            // Flag 0x4 matches the 0xc, 0xd and 0xe blocks alike, so a new model re-reads the
            // adapter and watcher and re-registers its showClear and openMulti fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.personViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for showClear, 1 for openMulti;
        // any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePersonViewModelShowClear((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePersonViewModelOpenMulti((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePersonViewModelShowClear(androidx.databinding.ObservableField<java.lang.Boolean> PersonViewModelShowClear, int fieldId) {
        // ObservableField reports a set value as BR._all, so only that ID marks the field dirty;
        // returning true tells the caller a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonViewModelOpenMulti(androidx.databinding.ObservableField<java.lang.Boolean> PersonViewModelOpenMulti, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so a change arriving during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean personViewModelShowClearGet = false;
        com.taldabex.property.crm.adapter.CrmSelectPersonAdapter personViewModelPersonAdapterGet = null;
        int personViewModelShowClearViewVISIBLEViewGONE = 0;
        com.taldabex.property.crm.viewmodel.CrmSelectPersonViewModel personViewModel = mPersonViewModel;
        boolean personViewModelOpenMultiGet = false;
        android.text.TextWatcher personViewModelMSearchChangedGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> personViewModelShowClear = null;
        androidx.databinding.ObservableField<java.lang.Boolean> personViewModelOpenMulti = null;

        // 0xf covers all four source flags; if none is set, no model value needs reading.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {
                if (personViewModel != null) {
                    // read personViewModel.personAdapter
                    personViewModelPersonAdapterGet = personViewModel.getPersonAdapter();
                    // read personViewModel.mSearchChanged
                    personViewModelMSearchChangedGet = personViewModel.getMSearchChanged();
                }
            }
            // Mask 0xd is showClear (0x1), the model (0x4) or full invalidation (0x8). For
            // example, a showClear change alone leaves 0x1: 0x1 & 0xd is 1, so this block runs,
            // while 0x1 & 0xe and 0x1 & 0xc are 0, so openMulti and the adapter are left as they
            // are.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read personViewModel.showClear
                    personViewModelShowClear = personViewModel != null ? personViewModel.getShowClear() : null;
                    // Moves the observer in slot 0 onto the current showClear field, so its later
                    // changes reach onFieldChange; a null model passes null here.
                    updateRegistration(0, personViewModelShowClear);

                    // read personViewModel.showClear.get()
                    personViewModelShowClearGet = androidx.databinding.ViewDataBinding.safeUnbox(personViewModelShowClear != null ? personViewModelShowClear.get() : null);

                    if((dirtyFlags & 0xdL) != 0) {
                        if(androidx.databinding.ViewDataBinding.safeUnbox(personViewModelShowClearGet)) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(personViewModel.showClear.get())
                personViewModelShowClearGet = androidx.databinding.ViewDataBinding.safeUnbox(personViewModelShowClearGet);
                // read androidx.databinding.ViewDataBinding.safeUnbox(personViewModel.showClear.get()) ? View.VISIBLE : View.GONE
                personViewModelShowClearViewVISIBLEViewGONE = ((personViewModelShowClearGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    // read personViewModel.openMulti
                    personViewModelOpenMulti = personViewModel != null ? personViewModel.getOpenMulti() : null;
                    // Same pattern for openMulti in slot 1; its later changes arrive as
                    // localFieldId 1.
                    updateRegistration(1, personViewModelOpenMulti);

                    // read personViewModel.openMulti.get()
                    personViewModelOpenMultiGet = androidx.databinding.ViewDataBinding.safeUnbox(personViewModelOpenMulti != null ? personViewModelOpenMulti.get() : null);
            }}
        // Only a full invalidation reattaches the click listeners and calls bindLayoutManager, so
        // a new model alone does not redo them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.clearView.setOnClickListener(clearCallback);
            this.confirmView.setOnClickListener(confirmCallback);
            BindingAdapters.bindLayoutManager(this.personList, 0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The clear icon and tvCancel follow the same showClear value; the icon is given GONE
            // or VISIBLE directly, while tvCancel goes through BindingAdapters.bindVisible.
            this.clearView.setVisibility(personViewModelShowClearViewVISIBLEViewGONE);
            BindingAdapters.bindVisible(this.tvCancel, androidx.databinding.ViewDataBinding.safeUnbox(personViewModelShowClearGet));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The divider and the confirm button are both driven by the same openMulti value.
            BindingAdapters.bindVisible(this.dividerView, androidx.databinding.ViewDataBinding.safeUnbox(personViewModelOpenMultiGet));
            BindingAdapters.bindVisible(this.confirmView, androidx.databinding.ViewDataBinding.safeUnbox(personViewModelOpenMultiGet));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null model both values stay null, so the list is given a null adapter.
            this.personList.setAdapter(personViewModelPersonAdapterGet);
            this.personSearch.addTextChangedListener(personViewModelMSearchChangedGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // personViewModel != null
        boolean personViewModelJavaLangObjectNull = false;
        // personViewModel
        com.taldabex.property.crm.viewmodel.CrmSelectPersonViewModel personViewModel = mPersonViewModel;



        // The model is read at click time, not bind time, so clicks reach whichever model is
        // current; sourceId is the number given to the callback in the constructor.
        switch(sourceId) {
            case 1: {
                // personViewModel != null
                personViewModelJavaLangObjectNull = (personViewModel) != (null);
                // A click with no model, or with a null onClearClick command, does nothing.
                if (personViewModelJavaLangObjectNull) {


                    // personViewModel.getOnClearClick() != null
                    boolean personViewModelOnClearClickJavaLangObjectNull = false;
                    // personViewModel.getOnClearClick()
                    Command personViewModelOnClearClickGet = personViewModel.getOnClearClick();

                    personViewModelOnClearClickJavaLangObjectNull = (personViewModelOnClearClickGet) != (null);
                    if (personViewModelOnClearClickJavaLangObjectNull) {




                        // The clicked view is passed as the command's parameter.
                        personViewModelOnClearClickGet.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // personViewModel != null
                personViewModelJavaLangObjectNull = (personViewModel) != (null);
                // As with the clear icon, a missing model or a null onBtnClick command makes the
                // click a no-op; otherwise the confirm view is passed to the command.
                if (personViewModelJavaLangObjectNull) {


                    // personViewModel.getOnBtnClick() != null
                    boolean personViewModelOnBtnClickJavaLangObjectNull = false;
                    // personViewModel.getOnBtnClick()
                    Command personViewModelOnBtnClickGet = personViewModel.getOnBtnClick();

                    personViewModelOnBtnClickJavaLangObjectNull = (personViewModelOnBtnClickGet) != (null);
                    if (personViewModelOnBtnClickJavaLangObjectNull) {




                        personViewModelOnBtnClickGet.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personViewModel.showClear
        flag 1 (0x2L): personViewModel.openMulti
        flag 2 (0x4L): personViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(personViewModel.showClear.get()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(personViewModel.showClear.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
