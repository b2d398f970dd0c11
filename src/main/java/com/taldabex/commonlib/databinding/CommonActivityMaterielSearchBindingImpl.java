/*
 * Binds the materiel search screen's views to an OrderSearchMaterielViewModel: text, visibility,
 * enabled state, colour, image, list adapters and a text watcher all come from observable fields
 * and getters on that view model. Changes reach the views through one shared long of dirty bits.
 * setViewModel, invalidateAll and the onFieldChange handlers set bits under the object's lock.
 * executeBindings takes and clears those bits, re-reads only the view-model values whose mask
 * matches, then pushes those values to the views. Clicks on six views go through ClickDelegate
 * instances into _internalCallbackOnClick, which hands the clicked view to the view model's
 * onBtnClick command.
 */
package com.taldabex.commonlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taldabex.commonlib.BR;
import app.binding2.BindingAdapters;
import app.click2.ClickDelegate;
import app.binding.ViewBindingAdapters;
import app.command.Command;

/**
 * Implementing ClickDelegate.ClickCallback lets each delegate built in the constructor call back
 * into _internalCallbackOnClick on this binding.
 */
public class CommonActivityMaterielSearchBindingImpl extends CommonActivityMaterielSearchBinding implements ClickDelegate.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the view ids empty, rl_search, rl_content_bottom_sheet and rl_top to slots 18 to 21
        // of the array that mapBindings fills. The constructor casts exactly those slots, so a
        // slot here must stay below the 22 requested and must match the cast there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taldabex.commonlib.R.id.empty, 18);
        sViewsWithIds.put(com.taldabex.commonlib.R.id.rl_search, 19);
        sViewsWithIds.put(com.taldabex.commonlib.R.id.rl_content_bottom_sheet, 20);
        sViewsWithIds.put(com.taldabex.commonlib.R.id.rl_top, 21);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    @NonNull
    private final android.widget.RelativeLayout relativeRoot;
    @NonNull
    private final android.view.View bottomSheetShade;
    @NonNull
    private final android.widget.LinearLayout bottomSheetLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bits 0 to 9 mark observable fields that changed, 0x400 marks a new view model and 0x800
     * marks a full rebind. It starts with every bit set and is overwritten with 0x800 by the
     * invalidateAll call that ends the constructor; every read and write is synchronized on this.
     */
    private long mDirtyFlags = -1L;
    // The watcher currently attached to etInput, so it can be detached when another one is bound.
    @Nullable
    private android.text.TextWatcher mBoundEditWatcher;

    @Override
    public void setViewModel(@Nullable com.taldabex.commonlib.order.viewmodel.OrderSearchMaterielViewModel ViewModel) {
        // Stores the view model before marking bit 0x400, so the rebind requested below reads the
        // new value. Every field mask in executeBindings includes 0x400, so a new view model
        // re-reads all ten observables, the adapters and the text watcher. It does not re-run the
        // click listeners and layout managers, which need 0x800.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding's own viewModel property before scheduling
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public CommonActivityMaterielSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns an array of 22 views indexed by
        // binding slot, using sViewsWithIds for the views it finds by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private CommonActivityMaterielSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 10 gives ids 0 to 9, the ids used by updateRegistration in
        // executeBindings and switched on in onFieldChange. The casts here must match the view
        // type at each slot.
        super(bindingComponent, root, 10
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[9]
            );
        // Tags are cleared once mapBindings has used them to find the views.
        this.btnConfirm.setTag(null);
        this.etInput.setTag(null);
        this.ivBack.setTag(null);
        this.ivClear.setTag(null);
        this.ivMaterielCount.setTag(null);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.relativeRoot = (android.widget.RelativeLayout) bindings[1];
        this.relativeRoot.setTag(null);
        this.bottomSheetShade = (android.view.View) bindings[12];
        this.bottomSheetShade.setTag(null);
        this.bottomSheetLayout = (android.widget.LinearLayout) bindings[6];
        this.bottomSheetLayout.setTag(null);
        this.rlBottomBtn.setTag(null);
        this.rvCategoryList.setTag(null);
        this.rvItemList.setTag(null);
        this.rvSelectItemList.setTag(null);
        this.tvCancel.setTag(null);
        this.tvClear.setTag(null);
        this.tvMaterielCount.setTag(null);
        this.tvSelectMaterielDesc.setTag(null);
        this.viewBlackBg.setTag(null);
        // setRootTag marks root with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickDelegate(this, 2);
        // The second argument matches a case in _internalCallbackOnClick. The listeners are
        // attached in executeBindings only when bit 0x800 is set: 1 to ivBack, 2 to ivClear, 3 to
        // tvCancel, 4 to tvClear, 5 to rlBottomBtn and 6 to btnConfirm.
        mCallback6 = new ClickDelegate(this, 6);
        mCallback4 = new ClickDelegate(this, 4);
        mCallback3 = new ClickDelegate(this, 3);
        mCallback1 = new ClickDelegate(this, 1);
        mCallback5 = new ClickDelegate(this, 5);
        // Ends construction with only bit 0x800 set, so the first executeBindings runs every
        // block, including the one-time listener and layout-manager setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x800 is in every mask tested by executeBindings, so it
                // alone forces a full pass and older bits add nothing.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending binding, including a lone 0x800 after invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves state untouched and returns false. A
        // value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.taldabex.commonlib.order.viewmodel.OrderSearchMaterielViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for that observable, so case n
        // matches flag bit 1 << n. Ids outside 0 to 9 return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onSelectTextColorChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onShowSelectCountChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onShowEmptyChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onSelectCountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onShowSearchClearChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onBtnEnableChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onShowBlackBgChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onSelectCountDescChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onStockIconChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onEtContentChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below ORs in the bit for its own case number, from 0x1 for case 0 up to 0x200
     * for case 9, and returns true so a rebind is scheduled.
     */
    private boolean onSelectTextColorChanged(androidx.databinding.ObservableInt ViewModelSelectTextColor, int fieldId) {
        // Only BR._all counts, the id an ObservableInt or ObservableField reports when set()
        // changes its value; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowSelectCountChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowSelectCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowEmptyChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectCountChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowSearchClearChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowSearchClear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onBtnEnableChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBtnEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowBlackBgChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowBlackBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectCountDescChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectCountDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onStockIconChanged(androidx.databinding.ObservableInt ViewModelStockIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: etContent.set("abc") arrives here with BR._all, sets 0x200 and returns true. The
     * next executeBindings sees 0x200, which matches only the 0xe00 read and the etInput text
     * write, so the adapters and the watcher stay as they are.
     */
    private boolean onEtContentChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelEtContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change reported while the views are
        // being updated therefore sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults when viewModel or a field is null, so views then get
        // null text, colour 0, image 0 and false for every boolean. A local also keeps its default
        // when its read block is skipped, but that value never reaches a view, because the write
        // that uses it tests the same mask.
        java.lang.String viewModelSelectCountViewModelGet = null;
        java.lang.Boolean viewModelShowSelectCountViewModelGet = null;
        androidx.databinding.ObservableInt viewModelSelectTextColor = null;
        java.lang.String viewModelSelectCountDescViewModelGet = null;
        androidx.databinding.ObservableInt viewModelStockIcon = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEtContent = null;
        java.lang.Boolean viewModelBtnEnableViewModelGet = null;
        com.taldabex.commonlib.order.adapter.MaterielCategoryAdapter viewModelG = null;
        com.taldabex.commonlib.order.adapter.MaterielItemAdapter viewModelI = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectCount = null;
        int viewModelSelectTextColorViewModelGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowEmpty = null;
        // mViewModel is read once, so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        com.taldabex.commonlib.order.viewmodel.OrderSearchMaterielViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelBtnEnable = null;
        android.text.TextWatcher viewModelMEditChanged = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowSearchClear = null;
        boolean viewModelShowEmptyViewModelGetViewModelShowEmptyGetBoolean = false;
        boolean notViewModelShowEmpty = false;
        com.taldabex.commonlib.order.adapter.MaterielItemAdapter viewModelN = null;
        java.lang.Boolean viewModelShowSearchClearViewModelGet = null;
        boolean viewModelShowSearchClearViewModelGetViewModelShowSearchClearGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowSelectCount = null;
        java.lang.Boolean viewModelShowBlackBgViewModelGet = null;
        boolean viewModelShowSelectCountViewModelGetViewModelShowSelectCountGetBoolean = false;
        boolean viewModelShowBlackBgViewModelGetViewModelShowBlackBgGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowBlackBg = null;
        boolean viewModelBtnEnableViewModelGetViewModelBtnEnableGetBoolean = false;
        int viewModelStockIconViewModelGet = 0;
        java.lang.Boolean viewModelShowEmptyViewModelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectCountDesc = null;
        java.lang.String viewModelEtContentViewModelGet = null;

        // 0xfff covers all twelve bits; with none of them set, no value is read.
        if ((dirtyFlags & 0xfffL) != 0) {


            // The adapters and the text watcher come from plain getters, not observables. They are
            // re-read only when the view model is new (0x400) or on a full rebind (0x800).
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMaterielItemAdapter()
                        viewModelI = viewModel.getMaterielItemAdapter();
                        // read viewModel.getSelectedItemAdapter()
                        viewModelN = viewModel.getSelectedItemAdapter();
                        // read viewModel.getMEditChanged()
                        viewModelMEditChanged = viewModel.getMEditChanged();
                        // read viewModel.getCategoryAdapter()
                        viewModelG = viewModel.getCategoryAdapter();
                    }
            }
            // Each mask below is 0xc00 plus one field bit; for example, 0xc01 is 0x800 | 0x400 |
            // 0x1. The field is thus re-read on a full rebind, on a new view model, or on its own
            // change.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCountColor()
                        viewModelSelectTextColor = viewModel.getCountColor();
                    }
                    // Registration happens even when the value is null, which drops the listener
                    // held on the previous view model's field. When a field is present, later
                    // set() calls come back through onFieldChange case 0.
                    updateRegistration(0, viewModelSelectTextColor);


                    // ObservableInt.get() returns a primitive, so the colour stays at 0 only when
                    // the field itself is missing.
                    if (viewModelSelectTextColor != null) {
                        // read viewModel.selectTextColor.get()
                        viewModelSelectTextColorViewModelGet = viewModelSelectTextColor.get();
                    }
            }
            // The field read from getConfirmEnable() is tracked as local field 1, and its value
            // decides tvMaterielCount visibility.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getConfirmEnable()
                        viewModelShowSelectCount = viewModel.getConfirmEnable();
                    }
                    updateRegistration(1, viewModelShowSelectCount);


                    // safeUnbox below turns a null Boolean, whether from a missing field or an
                    // unset value, into false.
                    if (viewModelShowSelectCount != null) {
                        // read viewModel.showSelectCount.get()
                        viewModelShowSelectCountViewModelGet = viewModelShowSelectCount.get();
                    }
                    // read safe_unbox(viewModel.showSelectCount.get())
                    viewModelShowSelectCountViewModelGetViewModelShowSelectCountGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSelectCountViewModelGet);
            }
            // showEmpty drives two opposite states. True shows emptyView and hides the bottom
            // sheet shade and layout; false or null does the reverse, since null unboxes to false.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowEmpty()
                        viewModelShowEmpty = viewModel.getShowEmpty();
                    }
                    updateRegistration(2, viewModelShowEmpty);


                    if (viewModelShowEmpty != null) {
                        // read viewModel.showEmpty.get()
                        viewModelShowEmptyViewModelGet = viewModelShowEmpty.get();
                    }
                    // read safe_unbox(viewModel.showEmpty.get())
                    viewModelShowEmptyViewModelGetViewModelShowEmptyGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmptyViewModelGet);


                    // read !safe_unbox(viewModel.showEmpty.get())
                    notViewModelShowEmpty = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelShowEmptyViewModelGetViewModelShowEmptyGetBoolean);
            }
            // getSelectedCountText() supplies the text of tvMaterielCount; that view's visibility
            // comes from flag 1.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSelectedCountText()
                        viewModelSelectCount = viewModel.getSelectedCountText();
                    }
                    updateRegistration(3, viewModelSelectCount);


                    if (viewModelSelectCount != null) {
                        // read viewModel.selectCount.get()
                        viewModelSelectCountViewModelGet = viewModelSelectCount.get();
                    }
            }
            // One value controls the visibility of both ivClear and tvCancel.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowSearchClear()
                        viewModelShowSearchClear = viewModel.getShowSearchClear();
                    }
                    updateRegistration(4, viewModelShowSearchClear);


                    if (viewModelShowSearchClear != null) {
                        // read viewModel.showSearchClear.get()
                        viewModelShowSearchClearViewModelGet = viewModelShowSearchClear.get();
                    }
                    // read safe_unbox(viewModel.showSearchClear.get())
                    viewModelShowSearchClearViewModelGetViewModelShowSearchClearGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSearchClearViewModelGet);
            }
            // btnEnable sets btnConfirm's enabled state; a null value gives a disabled button.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBtnEnable()
                        viewModelBtnEnable = viewModel.getBtnEnable();
                    }
                    updateRegistration(5, viewModelBtnEnable);


                    if (viewModelBtnEnable != null) {
                        // read viewModel.btnEnable.get()
                        viewModelBtnEnableViewModelGet = viewModelBtnEnable.get();
                    }
                    // read safe_unbox(viewModel.btnEnable.get())
                    viewModelBtnEnableViewModelGetViewModelBtnEnableGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBtnEnableViewModelGet);
            }
            // getBottomSheetVisible() is tracked as flag 6 and controls viewBlackBg visibility.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBottomSheetVisible()
                        viewModelShowBlackBg = viewModel.getBottomSheetVisible();
                    }
                    updateRegistration(6, viewModelShowBlackBg);


                    if (viewModelShowBlackBg != null) {
                        // read viewModel.showBlackBg.get()
                        viewModelShowBlackBgViewModelGet = viewModelShowBlackBg.get();
                    }
                    // read safe_unbox(viewModel.showBlackBg.get())
                    viewModelShowBlackBgViewModelGetViewModelShowBlackBgGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowBlackBgViewModelGet);
            }
            // getSelectText() feeds the tvSelectMaterielDesc text. Its colour comes from flag 0 in
            // a separate write, so either can change without the other.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSelectText()
                        viewModelSelectCountDesc = viewModel.getSelectText();
                    }
                    updateRegistration(7, viewModelSelectCountDesc);


                    if (viewModelSelectCountDesc != null) {
                        // read viewModel.selectCountDesc.get()
                        viewModelSelectCountDescViewModelGet = viewModelSelectCountDesc.get();
                    }
            }
            // 0xd00 is 0x800 | 0x400 | 0x100; getExitIcon() supplies the int passed to bindImage
            // for ivMaterielCount.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getExitIcon()
                        viewModelStockIcon = viewModel.getExitIcon();
                    }
                    updateRegistration(8, viewModelStockIcon);


                    if (viewModelStockIcon != null) {
                        // read viewModel.stockIcon.get()
                        viewModelStockIconViewModelGet = viewModelStockIcon.get();
                    }
            }
            // 0xe00 is 0x800 | 0x400 | 0x200; getEtContent() supplies the text pushed into
            // etInput.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEtContent()
                        viewModelEtContent = viewModel.getEtContent();
                    }
                    updateRegistration(9, viewModelEtContent);


                    if (viewModelEtContent != null) {
                        // read viewModel.etContent.get()
                        viewModelEtContentViewModelGet = viewModelEtContent.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc20L) != 0) {

            // Views are written only after every read, and each write is guarded by the same mask
            // as its read block.
            this.btnConfirm.setEnabled(viewModelBtnEnableViewModelGetViewModelBtnEnableGetBoolean);
        }
        // Listeners and the layout managers for rvCategoryList and rvSelectItemList are set only
        // on a full rebind, which happens after construction and on each later invalidateAll. A
        // new view model does not reattach them, and the listeners read mViewModel at click time.
        if ((dirtyFlags & 0x800L) != 0) {

            this.btnConfirm.setOnClickListener(mCallback6);
            this.ivBack.setOnClickListener(mCallback1);
            this.ivClear.setOnClickListener(mCallback2);
            this.rlBottomBtn.setOnClickListener(mCallback5);
            BindingAdapters.bindLayoutManager(this.rvCategoryList, 0);
            BindingAdapters.bindLayoutManager(this.rvSelectItemList, 0);
            this.tvCancel.setOnClickListener(mCallback3);
            this.tvClear.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            BindingAdapters.bindVisible(this.emptyView, viewModelShowEmptyViewModelGetViewModelShowEmptyGetBoolean);
            // The shade and the bottom sheet layout get the opposite of emptyView's flag.
            BindingAdapters.bindVisible(this.bottomSheetShade, notViewModelShowEmpty);
            BindingAdapters.bindVisible(this.bottomSheetLayout, notViewModelShowEmpty);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the EditText already holds equal
            // text, so rebinding with unchanged content leaves the text and cursor as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, viewModelEtContentViewModelGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // The previous watcher is removed before the new one is added. Without this, each new
            // view model would leave its old watcher on etInput, and every keystroke would reach
            // all of them.
            if (mBoundEditWatcher != null) {
                this.etInput.removeTextChangedListener(mBoundEditWatcher);
            }
            this.etInput.addTextChangedListener(viewModelMEditChanged);
            mBoundEditWatcher = viewModelMEditChanged;
            // Adapters are rebound only on a new view model or a full rebind; with a null view
            // model, each list is given a null adapter.
            BindingAdapters.bindAdapter(this.rvCategoryList, viewModelG);
            BindingAdapters.bindAdapter(this.rvItemList, viewModelI);
            BindingAdapters.bindAdapter(this.rvSelectItemList, viewModelN);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            BindingAdapters.bindVisible(this.ivClear, viewModelShowSearchClearViewModelGetViewModelShowSearchClearGetBoolean);
            BindingAdapters.bindVisible(this.tvCancel, viewModelShowSearchClearViewModelGetViewModelShowSearchClearGetBoolean);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // A missing field passes 0 as the image value.
            ViewBindingAdapters.bindImage(this.ivMaterielCount, viewModelStockIconViewModelGet);
        }
        // The visibility (flag 1) and text (flag 3) of tvMaterielCount are written in separate
        // blocks, so a change to one leaves the other untouched.
        if ((dirtyFlags & 0xc02L) != 0) {

            BindingAdapters.bindVisible(this.tvMaterielCount, viewModelShowSelectCountViewModelGetViewModelShowSelectCountGetBoolean);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaterielCount, viewModelSelectCountViewModelGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectMaterielDesc, viewModelSelectCountDescViewModelGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // A missing colour field passes 0 here.
            this.tvSelectMaterielDesc.setTextColor(viewModelSelectTextColorViewModelGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            BindingAdapters.bindVisible(this.viewBlackBg, viewModelShowBlackBgViewModelGetViewModelShowBlackBgGetBoolean);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each ClickDelegate in the constructor: 1 ivBack, 2
        // ivClear, 3 tvCancel, 4 tvClear, 5 rlBottomBtn, 6 btnConfirm. Every case runs the same
        // steps and calls the same getOnBtnClick() command, so the clicked view passed in is the
        // only thing that differs between cases. An unknown id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.taldabex.commonlib.order.viewmodel.OrderSearchMaterielViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is copied to a local first, so the null check and the getter use the
                // same object even if setViewModel runs on another thread; with no view model, the
                // click is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // callback to viewModel
                    callbackLambdaviewModelonBtnClcallback1((viewModel != null) ? viewModel.getOnBtnClick() : null, callbackArg_0);
                }
                break;
            }
            // btnConfirm takes the same path as case 2. A btnConfirm disabled through flag 5 does
            // not deliver clicks here at all.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.taldabex.commonlib.order.viewmodel.OrderSearchMaterielViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // callback to viewModel
                    callbackLambdaviewModelonBtnClcallback1((viewModel != null) ? viewModel.getOnBtnClick() : null, callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.taldabex.commonlib.order.viewmodel.OrderSearchMaterielViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // callback to viewModel
                    callbackLambdaviewModelonBtnClcallback1((viewModel != null) ? viewModel.getOnBtnClick() : null, callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.taldabex.commonlib.order.viewmodel.OrderSearchMaterielViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // callback to viewModel
                    callbackLambdaviewModelonBtnClcallback1((viewModel != null) ? viewModel.getOnBtnClick() : null, callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.taldabex.commonlib.order.viewmodel.OrderSearchMaterielViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // callback to viewModel
                    callbackLambdaviewModelonBtnClcallback1((viewModel != null) ? viewModel.getOnBtnClick() : null, callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.taldabex.commonlib.order.viewmodel.OrderSearchMaterielViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // callback to viewModel
                    callbackLambdaviewModelonBtnClcallback1((viewModel != null) ? viewModel.getOnBtnClick() : null, callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Runs the command with the clicked view as its parameter and reports whether it ran. A null
     * command, from a view model whose getOnBtnClick() returns null, makes the click a no-op that
     * returns false; callers ignore the result.
     */
    private static boolean callbackLambdaviewModelonBtnClcallback1(Command mViewModelOnBtnClickAsCommandOfAppCommandViewObject, android.view.View callbackArg_0) {
        if (mViewModelOnBtnClickAsCommandOfAppCommandViewObject != null) {
            mViewModelOnBtnClickAsCommandOfAppCommandViewObject.executeWithParam(callbackArg_0);
            return true;
        }
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.selectTextColor
        flag 1 (0x2L): viewModel.showSelectCount
        flag 2 (0x4L): viewModel.showEmpty
        flag 3 (0x8L): viewModel.selectCount
        flag 4 (0x10L): viewModel.showSearchClear
        flag 5 (0x20L): viewModel.btnEnable
        flag 6 (0x40L): viewModel.showBlackBg
        flag 7 (0x80L): viewModel.selectCountDesc
        flag 8 (0x100L): viewModel.stockIcon
        flag 9 (0x200L): viewModel.etContent
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
