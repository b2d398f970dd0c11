/*
 * Binds a RoomViewModel to the views of the qd_main_room layout and to two included layouts, and
 * keeps them in step as the model's observable fields change. The constructor maps the inflated
 * tree into a 19-slot array, passes the named views to the base class, and invalidates everything
 * so the first executeBindings pass writes every value. Each observable read from the model is
 * registered under a local id. A change notification reaches onFieldChange, which sets a bit in
 * mDirtyFlags and lets the base class schedule a rebind. executeBindings then takes the flags,
 * recomputes only the dirty values, writes them into views, and finally runs the included
 * bindings.
 */
package com.taldabex.property.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldabex.property.main.BR;
import com.taldabex.property.main.R;

/**
 * Every read and write of mDirtyFlags happens under synchronized(this), because setters and change
 * callbacks can run while executeBindings is consuming the flags.
 */
public class QdMainRoomBindingImpl extends QdMainRoomBinding {

    /**
     * Describes the two include tags. Slot 0 (the root) holds qd_main_include_room_bar, whose
     * binding lands in slot 10, and slot 9 holds qd_main_include_room_location_view, whose binding
     * lands in slot 11.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 12 to 18 for views that have an id but no binding expression, so
     * mapBindings can find them by id. The other slots are filled from the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 matches the slot count passed to mapBindings. Indices 0 to 18 cover the root, the
        // tagged views, the two includes and the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"qd_main_include_room_bar"},
            new int[] {10},
            new int[] {R.layout.qd_main_include_room_bar});
        sIncludes.setIncludes(9, 
            new String[] {"qd_main_include_room_location_view"},
            new int[] {11},
            new int[] {R.layout.qd_main_include_room_location_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_bg, 12);
        sViewsWithIds.put(R.id.iv_top_bg_before, 13);
        sViewsWithIds.put(R.id.ll_select, 14);
        sViewsWithIds.put(R.id.tv_select_position, 15);
        sViewsWithIds.put(R.id.refresh_layout, 16);
        sViewsWithIds.put(R.id.ll_room_view, 17);
        sViewsWithIds.put(R.id.rl_sheet, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Binding of the location include that sits inside the FrameLayout at slot 9. It has no public
     * field, so only this class sets its view model.
     */
    @Nullable
    private final com.taldabex.property.main.databinding.QdMainIncludeRoomLocationViewBinding mboundView9;

    /**
     * Public entry point used after inflation. mapBindings walks the view tree once and returns
     * the slot array that the private constructor consumes.
     */
    public QdMainRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private QdMainRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 reserves observable slots 0 to 8, the local ids used by updateRegistration and
        // onFieldChange. Each cast argument comes from its layout slot, for example tvTitle from
        // slot 1 and rlSheet from slot 18.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.taldabex.property.main.databinding.QdMainIncludeRoomBarBinding) bindings[10]
            , (com.taldabex.qdui.refresh.QDRefreshLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            );
        // Clears the tags that mapBindings used to find these views, which frees View.setTag for
        // other code. Views found through sViewsWithIds keep their tags.
        this.line.setTag(null);
        this.llEmpty.setTag(null);
        this.llEmptyTop.setTag(null);
        this.llPositionView.setTag(null);
        // Links the included binding to this one as its parent.
        setContainedBinding(this.llTitleBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (com.taldabex.property.main.databinding.QdMainIncludeRoomLocationViewBinding) bindings[11];
        setContainedBinding(this.mboundView9);
        this.rlApp.setTag(null);
        this.roomSearch.setTag(null);
        this.tvArrears.setTag(null);
        this.tvTitle.setTag(null);
        this.vMask.setTag(null);
        // Tags the root with this binding, so a later lookup of the binding on the same view
        // returns this instance instead of creating another.
        setRootTag(root);
        // This must come last, because the first pass reads every view field assigned above.
        invalidateAll();
    }

    /**
     * Sets only flag 10 (0x400), which appears in every mask tested in executeBindings, so this
     * one bit forces a full pass. The includes are invalidated separately because they keep their
     * own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        llTitleBar.invalidateAll();
        mboundView9.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if either include reports pending
     * work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llTitleBar.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter keyed by BR ids. Only BR.VM is accepted, and the false return for any other
     * id tells the caller that this layout has no such variable. Passing an object of the wrong
     * type for BR.VM fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.VM == variableId) {
            setVM((com.taldabex.property.main.viewmodel.RoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 9 (0x200), which every model-dependent mask includes, so the next pass re-reads
     * all of the model's observables and moves the listeners onto the new ones. For example, 0x604
     * & 0x200 is nonzero, so llEmpty's visibility is recomputed even if emptyVisible itself never
     * fired. notifyPropertyChanged lets listeners on this binding's BR.VM property hear about the
     * swap.
     */
    @Override
    public void setVM(@Nullable com.taldabex.property.main.viewmodel.RoomViewModel VM) {
        this.mVM = VM;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }

    /**
     * Forwarded to both includes so that they share this binding's lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llTitleBar.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The base class calls this with the local id given to updateRegistration when a registered
     * observable notifies, and the id selects the handler. A true return makes the base class
     * schedule a rebind. Ids outside 0 to 8 return false and are ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVMSearchVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVMTitleVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVMEmptyVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVMEmptyTop((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeVMArrears((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVMMMaskVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeVMTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeLlTitleBar((com.taldabex.property.main.databinding.QdMainIncludeRoomBarBinding) object, fieldId);
            case 8 :
                return onChangeVMMTitleRightImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Observable fields notify with BR._all when their value is set, so only that id marks flag 0.
     * Any other field id does not change the value that was read, so the method returns false.
     */
    private boolean onChangeVMSearchVisible(androidx.databinding.ObservableInt VMSearchVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for flag 1, which drives tvTitle's visibility.
     */
    private boolean onChangeVMTitleVisible(androidx.databinding.ObservableInt VMTitleVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 2 feeds llEmpty's visibility.
     */
    private boolean onChangeVMEmptyVisible(androidx.databinding.ObservableInt VMEmptyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 3 feeds llEmptyTop's visibility.
     */
    private boolean onChangeVMEmptyTop(androidx.databinding.ObservableInt VMEmptyTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 4 feeds the text of tvArrears.
     */
    private boolean onChangeVMArrears(androidx.databinding.ObservableField<java.lang.String> VMArrears, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 5 feeds vMask's visibility.
     */
    private boolean onChangeVMMMaskVisible(androidx.databinding.ObservableInt VMMMaskVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 6 feeds the text of tvTitle.
     */
    private boolean onChangeVMTitleText(androidx.databinding.ObservableField<java.lang.String> VMTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 7 is set when the included title-bar binding notifies with BR._all.
     */
    private boolean onChangeLlTitleBar(com.taldabex.property.main.databinding.QdMainIncludeRoomBarBinding LlTitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 8 feeds the right-hand drawable of tvTitle.
     */
    private boolean onChangeVMMTitleRightImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VMMTitleRightImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // during this pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or an observable is null: 0 for ints and null for
        // objects. Because View.VISIBLE is 0, a null model leaves llEmpty, llEmptyTop, roomSearch,
        // tvTitle and vMask visible.
        int vMSearchVisibleVMSearchVisibleGetZero = 0;
        int vMTitleVisibleVMTitleVisible = 0;
        int vMEmptyVisibleVMEmptyVisible = 0;
        int vMEmptyTopVMEmptyTopGet = 0;
        java.lang.String vMArrearsVMArrearsGet = null;
        int vMMMaskVisibleGet = 0;
        androidx.recyclerview.widget.GridLayoutManager vMLayoutManager = null;
        java.lang.String vMTitleTextVMTitleTextGet = null;
        android.graphics.drawable.Drawable vMMTitleRightImageVMMTitleRightImageGet = null;
        com.taldabex.property.main.adapter.RoomAdapter vMAdapter = null;
        // Read once, so every value in this pass comes from the same model even if setVM runs
        // meanwhile.
        com.taldabex.property.main.viewmodel.RoomViewModel vM = mVM;
        androidx.databinding.ObservableInt vMSearchVisible = null;
        androidx.databinding.ObservableInt vMTitleVisible = null;
        androidx.databinding.ObservableInt vMEmptyVisible = null;
        app.command.Command<android.view.View> vMCommandOnClick = null;
        androidx.databinding.ObservableInt vMEmptyTop = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> vMMTitleRightImage = null;
        androidx.databinding.ObservableField<java.lang.String> vMTitleText = null;
        androidx.databinding.ObservableInt vMMMaskVisible = null;
        androidx.databinding.ObservableField<java.lang.String> vMArrears = null;

        // 0x77f is the union of every mask tested inside this block, so a pass with none of those
        // bits set skips all model reads.
        if ((dirtyFlags & 0x77fL) != 0) {


            // 0x601 is flag 0 (searchVisible), flag 9 (model replaced) or flag 10 (full refresh).
            // Each block below follows the same pattern with its own low bit.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (vM != null) {
                        // read VM.searchVisible
                        vMSearchVisible = vM.getSearchVisible();
                    }
                    // Called even when the observable is null. In that case slot 0 drops any
                    // listener left on the previous model's field, and otherwise the listener
                    // moves to the current one.
                    updateRegistration(0, vMSearchVisible);


                    if (vMSearchVisible != null) {
                        // read VM.searchVisible.get()
                        vMSearchVisibleVMSearchVisibleGetZero = vMSearchVisible.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (vM != null) {
                        // read VM.titleVisible
                        vMTitleVisible = vM.getTitleVisible();
                    }
                    updateRegistration(1, vMTitleVisible);


                    if (vMTitleVisible != null) {
                        // read VM.titleVisible.get()
                        vMTitleVisibleVMTitleVisible = vMTitleVisible.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (vM != null) {
                        // read VM.emptyVisible
                        vMEmptyVisible = vM.getEmptyVisible();
                    }
                    updateRegistration(2, vMEmptyVisible);


                    if (vMEmptyVisible != null) {
                        // read VM.emptyVisible.get()
                        vMEmptyVisibleVMEmptyVisible = vMEmptyVisible.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (vM != null) {
                        // read VM.emptyTop
                        vMEmptyTop = vM.getEmptyTop();
                    }
                    updateRegistration(3, vMEmptyTop);


                    if (vMEmptyTop != null) {
                        // read VM.emptyTop.get()
                        vMEmptyTopVMEmptyTopGet = vMEmptyTop.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (vM != null) {
                        // read VM.arrears
                        vMArrears = vM.getArrears();
                    }
                    updateRegistration(4, vMArrears);


                    if (vMArrears != null) {
                        // read VM.arrears.get()
                        vMArrearsVMArrearsGet = vMArrears.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (vM != null) {
                        // read VM.mMaskVisible
                        vMMMaskVisible = vM.getMMaskVisible();
                    }
                    updateRegistration(5, vMMMaskVisible);


                    if (vMMMaskVisible != null) {
                        // read VM.mMaskVisible.get()
                        vMMMaskVisibleGet = vMMMaskVisible.get();
                    }
            }
            // commandOnClick, mAdapter and layoutManager are read without a registration. They are
            // refreshed only when the model is replaced or everything is invalidated, not when the
            // model changes them later.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (vM != null) {
                        // read VM.commandOnClick
                        vMCommandOnClick = vM.getCommandOnClick();
                        // read VM.mAdapter
                        vMAdapter = vM.getMAdapter();
                        // read VM.layoutManager
                        vMLayoutManager = vM.getLayoutManager();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (vM != null) {
                        // read VM.titleText
                        vMTitleText = vM.getTitleText();
                    }
                    updateRegistration(6, vMTitleText);


                    if (vMTitleText != null) {
                        // read VM.titleText.get()
                        vMTitleTextVMTitleTextGet = vMTitleText.get();
                    }
            }
            // 0x700 adds flag 8 for the right-hand drawable. Its observable uses local id 8, while
            // id 7 belongs to the title bar include in onFieldChange.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (vM != null) {
                        // read VM.mTitleRightImage
                        vMMTitleRightImage = vM.getMTitleRightImage();
                    }
                    updateRegistration(8, vMMTitleRightImage);


                    if (vMMTitleRightImage != null) {
                        // read VM.mTitleRightImage.get()
                        vMMTitleRightImageVMMTitleRightImageGet = vMMTitleRightImage.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x604L) != 0) {

            // Visibility ints go straight to setVisibility, so the model's value must be one of
            // View.VISIBLE, INVISIBLE or GONE.
            this.llEmpty.setVisibility(vMEmptyVisibleVMEmptyVisible);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.llEmptyTop.setVisibility(vMEmptyTopVMEmptyTopGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Both includes receive the same RoomViewModel under their own variable names before
            // their executeBindingsOn calls at the end of this method.
            this.llTitleBar.setRoomBarViewModel(vM);
            this.mboundView9.setLocationViewModel(vM);
            app.binding2.BindingAdapters.bindAdapter(this.rlApp, vMAdapter);
            app.binding2.BindingAdapters.bindLayoutManager(this.rlApp, vMLayoutManager);
            // The same command object is bound to roomSearch, tvTitle and vMask.
            app.binding.ViewBindingAdapters.bindClickCommandView(this.roomSearch, vMCommandOnClick, false);
            app.binding.ViewBindingAdapters.bindClickCommandView(this.tvTitle, vMCommandOnClick, false);
            app.binding.ViewBindingAdapters.bindClickCommandView(this.vMask, vMCommandOnClick, false);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.roomSearch.setVisibility(vMSearchVisibleVMSearchVisibleGetZero);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrears, vMArrearsVMArrearsGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // tvTitle is driven by four separate masks: click (0x600), drawable (0x700),
            // visibility (0x602) and text (0x640). A change to one of those observables rewrites
            // only that property.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvTitle, vMMTitleRightImageVMMTitleRightImageGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.tvTitle.setVisibility(vMTitleVisibleVMTitleVisible);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vMTitleTextVMTitleTextGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.vMask.setVisibility(vMMMaskVisibleGet);
        }
        // The includes run after the parent, so they see the model set above within the same pass.
        executeBindingsOn(llTitleBar);
        executeBindingsOn(mboundView9);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): VM.searchVisible
        flag 1 (0x2L): VM.titleVisible
        flag 2 (0x4L): VM.emptyVisible
        flag 3 (0x8L): VM.emptyTop
        flag 4 (0x10L): VM.arrears
        flag 5 (0x20L): VM.mMaskVisible
        flag 6 (0x40L): VM.titleText
        flag 7 (0x80L): llTitleBar
        flag 8 (0x100L): VM.mTitleRightImage
        flag 9 (0x200L): VM
        flag 10 (0x400L): null
    flag mapping end*/
}
