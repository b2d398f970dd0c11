/*
 * Binds the scan-result layout to a ScanResultViewModel. Six observable fields from the view model
 * set the visibility of two linear layouts and two buttons, the image of an ImageView and the text
 * of a TextView. Clicks on three buttons all go to the view model's single click command. The bit
 * set mDirtyFlags is shared by every method: setters and field-change callbacks set bits under the
 * object lock, and executeBindings takes and clears them, then re-reads only the fields and
 * updates only the views whose bits are set. The constructor maps the views, creates the click
 * wrappers and calls invalidateAll, so the first pass sets every listener and value.
 */
package com.taldabex.scanning.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.qdui.roundwidget.QDRoundButton;
import com.taldabex.qdui.roundwidget.QDRoundTextView;
import com.taldabex.scanning.viewmodel.ScanResultViewModel;

import app.binding.ViewBindingAdapters;
import app.command.Command;
import com.taldabex.scanning.BR;
import app.scan.listener.ClickWrapper;

/**
 * Implements ClickWrapper.ClickCallback so that each wrapper built in the constructor calls back
 * into _internalCallbackOnClick with the source id it was created with.
 */
public class QdScanningActScanReslutBindingImpl extends QdScanningActScanReslutBinding implements ClickWrapper.ClickCallback {

    /**
     * Both lookup tables are null, so mapBindings gets no included layouts and no extra views
     * located by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Receives its image from the view model's getIcon value through
     * ViewBindingAdapters.setImageResource.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Receives the int from the view model's getText field through setText(int), which treats it
     * as a string resource id.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Attached to btCancel and reports source id 3.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * Attached to btBinding and reports source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    // OnClick Callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        ScanResultViewModel viewModel = mViewModel;
        // viewModel.getCommandOnClick()
        Command<android.view.View> commandOnClickGetCommandOnClick = null;
        // viewModel.getCommandOnClick() != null
        boolean viewModelGetCommandOnClickJavaLangObjectNull = false;

        // All three source ids do the same thing: they pass the clicked view to
        // getCommandOnClick().executeWithParam. The command must tell the buttons apart by that
        // view argument. When the view model or its command is null, the click is ignored.
        switch(sourceId) {
            // Source id 1 comes from mCallback1, the btBinding listener.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    commandOnClickGetCommandOnClick = viewModel.getCommandOnClick();
                    viewModelGetCommandOnClickJavaLangObjectNull = (commandOnClickGetCommandOnClick) != (null);
                    if (viewModelGetCommandOnClickJavaLangObjectNull) {
                        commandOnClickGetCommandOnClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            // Source id 2 comes from mCallback2, the btContinue listener.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    commandOnClickGetCommandOnClick = viewModel.getCommandOnClick();
                    viewModelGetCommandOnClickJavaLangObjectNull = (commandOnClickGetCommandOnClick) != (null);
                    if (viewModelGetCommandOnClickJavaLangObjectNull) {
                        commandOnClickGetCommandOnClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            // Source id 3 comes from mCallback3, the btCancel listener.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    commandOnClickGetCommandOnClick = viewModel.getCommandOnClick();
                    viewModelGetCommandOnClickJavaLangObjectNull = (commandOnClickGetCommandOnClick) != (null);
                    if (viewModelGetCommandOnClickJavaLangObjectNull) {
                        commandOnClickGetCommandOnClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
        }
    }

    /**
     * 8 is the number of views collected into the bindings array, which therefore has indexes 0 to
     * 7.
     */
    public QdScanningActScanReslutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private QdScanningActScanReslutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields, registered in slots 0 to 5 in
        // executeBindings and dispatched by slot in onFieldChange.
        super(bindingComponent, root, 6
            , (QDRoundButton) bindings[5]
            , (QDRoundTextView) bindings[7]
            , (QDRoundTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clearing the tags that were used to locate each view during mapping leaves the views'
        // tags free again.
        this.btBinding.setTag(null);
        this.btCancel.setTag(null);
        this.btContinue.setTag(null);
        this.llAuthority.setTag(null);
        this.llUnrecognized.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickWrapper(this, 2);
        mCallback3 = new ClickWrapper(this, 3);
        mCallback1 = new ClickWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 (flag 7) is set, and this replaces any pending bits. Every mask in
                // executeBindings (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0, 0x80) contains 0x80, so the
                // next pass re-reads all six fields, re-registers them and updates every view and
                // listener.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the all-ones starting value before the
            // constructor resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.ScanResultVM is accepted. Any other id returns false and leaves the view model
        // unchanged, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
            if (BR.ScanResultVM == variableId) {
                setViewModel((ScanResultViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ScanResultViewModel ScanResultVM) {
        this.mViewModel = ScanResultVM;
        synchronized(this) {
            // Bit 0x40 is in every field mask but not in the 0x80 listener mask. A new view model
            // therefore re-reads and re-registers all six fields without reattaching the click
            // listeners.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.ScanResultVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. For example,
        // slot 3 is the getIcon field, so its change sets bit 0x8. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVMAuthority((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVMText((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVMShowBindBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVMTopImage((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeVMUnrecognized((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeVMIsContinue((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVMAuthority(androidx.databinding.ObservableInt ScanResultVMAuthority, int fieldId) {
        // Only a whole-object change (BR._all, which observable primitives report when set) marks
        // the field dirty. Returning true tells the binding to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 matches only the 0xc1 mask, so the next pass updates llAuthority
                    // alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMText(androidx.databinding.ObservableInt ScanResultVMMText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 matches only the 0xc2 mask, so only mboundView3's text is reset.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMShowBindBtn(androidx.databinding.ObservableBoolean ScanResultVMShowBindBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 matches the 0xc4 mask, which recomputes btBinding's visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMTopImage(androidx.databinding.ObservableInt ScanResultVMTopImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 matches the 0xc8 mask, which reapplies mboundView2's image.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMUnrecognized(androidx.databinding.ObservableInt ScanResultVMUnrecognized, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 matches the 0xd0 mask, which updates llUnrecognized.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMIsContinue(androidx.databinding.ObservableInt ScanResultVMIsContinue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 matches the 0xe0 mask, which updates btContinue.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // sets a fresh bit for the next pass instead of being lost by a later reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.isContinue
        androidx.databinding.ObservableInt vMIsContinue = null;
        // viewModel
        ScanResultViewModel vModel = mViewModel;
        // viewModel.mText
        androidx.databinding.ObservableInt vMText = null;
        // viewModel.showBindBtn
        androidx.databinding.ObservableBoolean vMShowBindBtn = null;
        // viewModel.topImage
        androidx.databinding.ObservableInt vMTopImage = null;
        // viewModel.unrecognized
        androidx.databinding.ObservableInt vMUnrecognized = null;
        // viewModel.authority
        androidx.databinding.ObservableInt vMAuthority = null;
        // viewModel.isContinue.get()
        int vMGetIsContinue = 0;
        // viewModel.unrecognized.get()
        int vMGetUnrecognized = 0;
        // viewModel.topImage.get()
        int vMGetTopImage = 0;
        // viewModel.authority.get()
        int vMGetAuthority = 0;
        // viewModel.showBindBtn.get()
        boolean viewModelShowBindBtnBoolean = false;
        // viewModel.showBindBtn ? View.VISIBLE : View.GONE
        int vModelShowBindBtnViewVISIBLEViewGONE = 0;
        // viewModel.mText.get()
        int vMTextGet = 0;

        // 0xff covers flags 0 to 7. With no bit set, no field is read, and the view updates below
        // are skipped as well.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 means a new view model (0x40), a full invalidate (0x80) or a change to slot 0's
            // field (0x1).
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vModel != null) {
                        // read viewModel.authority
                        vMAuthority = vModel.getContentVisibility();
                    }
                    // Registering in slot 0 makes later changes arrive as localFieldId 0. When the
                    // view model is null, null is registered, which drops the listener on the
                    // previous field.
                    updateRegistration(0, vMAuthority);


                    // The int is used directly as llAuthority's visibility, so the field must hold
                    // a View visibility constant. With no field, the default 0 equals
                    // View.VISIBLE.
                    if (vMAuthority != null) {
                        // read viewModel.authority.get()
                        vMGetAuthority = vMAuthority.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vModel != null) {
                        // read viewModel.mText
                        vMText = vModel.getText();
                    }
                    updateRegistration(1, vMText);


                    if (vMText != null) {
                        // read viewModel.mText.get()
                        vMTextGet = vMText.get();
                    }
            }
            // The boolean from getBindingSuccess becomes btBinding's visibility. True gives
            // View.VISIBLE, and false, or a missing field, gives View.GONE.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vModel != null) {
                        // read viewModel.showBindBtn
                        vMShowBindBtn = vModel.getBindingSuccess();
                    }
                    updateRegistration(2, vMShowBindBtn);


                    if (vMShowBindBtn != null) {
                        // read viewModel.showBindBtn.get()
                        viewModelShowBindBtnBoolean = vMShowBindBtn.get();
                    }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelShowBindBtnBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.showBindBtn ? View.VISIBLE : View.GONE
                    vModelShowBindBtnViewVISIBLEViewGONE = ((viewModelShowBindBtnBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // getIcon is registered in slot 3. Its value is the image argument for mboundView2 and
            // stays 0 when the field is absent.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vModel != null) {
                        // read viewModel.topImage
                        vMTopImage = vModel.getIcon();
                    }
                    updateRegistration(3, vMTopImage);


                    if (vMTopImage != null) {
                        // read viewModel.topImage.get()
                        vMGetTopImage = vMTopImage.get();
                    }
            }
            // getProgressVisibility is registered in slot 4, and its raw int becomes
            // llUnrecognized's visibility.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vModel != null) {
                        // read viewModel.unrecognized
                        vMUnrecognized = vModel.getProgressVisibility();
                    }
                    updateRegistration(4, vMUnrecognized);


                    if (vMUnrecognized != null) {
                        // read viewModel.unrecognized.get()
                        vMGetUnrecognized = vMUnrecognized.get();
                    }
            }
            // getResultVisibility is registered in slot 5, and its raw int becomes btContinue's
            // visibility.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vModel != null) {
                        // read viewModel.isContinue
                        vMIsContinue = vModel.getResultVisibility();
                    }
                    updateRegistration(5, vMIsContinue);


                    if (vMIsContinue != null) {
                        // read viewModel.isContinue.get()
                        vMGetIsContinue = vMIsContinue.get();
                    }
            }
        }
        // The listeners never change, so they are attached only on a full invalidate (0x80), not
        // when the view model changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btBinding.setOnClickListener(mCallback1);
            this.btCancel.setOnClickListener(mCallback3);
            this.btContinue.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The value was computed in the 0xc4 block above, which runs under the same mask.
            this.btBinding.setVisibility(vModelShowBindBtnViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.btContinue.setVisibility(vMGetIsContinue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.llAuthority.setVisibility(vMGetAuthority);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.llUnrecognized.setVisibility(vMGetUnrecognized);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            ViewBindingAdapters.setImageResource(this.mboundView2, vMGetTopImage);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // setText(int) looks the value up as a string resource, so mText must hold a resource
            // id and not a number meant for display.
            this.mboundView3.setText(vMTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.authority
        flag 1 (0x2L): viewModel.mText
        flag 2 (0x4L): viewModel.showBindBtn
        flag 3 (0x8L): viewModel.topImage
        flag 4 (0x10L): viewModel.unrecognized
        flag 5 (0x20L): viewModel.isContinue
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.showBindBtn ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.showBindBtn ? View.VISIBLE : View.GONE
    flag mapping end*/
}
