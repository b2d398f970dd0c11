/*
 * Binds the collect-photo tips screen so that a click on the next button runs the view model's
 * onCellClick command. Only the listener is bound: executeBindings attaches mCallback1 on a full
 * invalidate. The callback looks up the current view model and its command at click time, so
 * swapping the view model needs no rebinding of the button.
 */
package com.taldabex.property.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.mine.BR;
import com.taldabex.property.mine.R;
import com.taldabex.property.mine.generated.callback.OnClickListener;
import com.taldabex.property.mine.viewmodel.MineCollectPhotoTipsViewModel;

import app.command.Command;

public class QdMineActivityCollectPhotoTipsBindingImpl extends QdMineActivityCollectPhotoTipsBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Six views with ids but no expressions are placed in slots 2 to 7 of the eight-slot
        // array; next in slot 1 and the root in slot 0 come from binding tags.
        sViewsWithIds.put(R.id.topImage, 2);
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.icon_one, 4);
        sViewsWithIds.put(R.id.icon_two, 5);
        sViewsWithIds.put(R.id.textTwo, 6);
        sViewsWithIds.put(R.id.icon_three, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public QdMineActivityCollectPhotoTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private QdMineActivityCollectPhotoTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local slots, so nothing observable is registered, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.taldabex.qdui.roundwidget.QDRoundButton) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.next.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((MineCollectPhotoTipsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MineCollectPhotoTipsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings; a new view model only takes effect at the
            // next click, through the lookup in _internalCallbackOnClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidate bit 0x2 attaches the listener, since mCallback1 never changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.next.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked, as next is the only view using this callback; a null view model
        // or a null command makes the click do nothing.
        MineCollectPhotoTipsViewModel viewModel = mViewModel;
        if (viewModel != null) {
            Command<View> viewModelOnCellClick = viewModel.getOnCellClick();
            if (viewModelOnCellClick != null) {
                viewModelOnCellClick.execute(callbackArg_0);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
