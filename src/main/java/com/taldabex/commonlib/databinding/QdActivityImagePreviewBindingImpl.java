/*
 * Connects QDImagePreviewViewModel to the preview screen: the page text goes into a TextView, and
 * the delete-visible flag sets the delete icon's visibility. Both the back and delete clicks run
 * the view model's click command with the clicked view. Changes travel as bits in dirtyFlags:
 * observable callbacks set 0x1 or 0x2, setViewModel sets 0x4 and invalidateAll sets 0x8.
 * executeBindings takes and clears the flags under the lock, then updates only the views whose
 * masks match. Field slots 0 and 1 are registered again on each matching pass, so a new view
 * model's fields replace the old ones.
 */
package com.taldabex.commonlib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.luck.picture.lib.widget.PreviewViewPager;
import com.taldabex.commonlib.R;
import com.taldabex.commonlib.imagepreview.QDImagePreviewViewModel;

import app.command.Command;
import com.taldabex.commonlib.BR;
import app.click2.ClickDelegate;

/**
 * Implementing ClickCallback lets each ClickDelegate send its clicks back through
 * _internalCallbackOnClick, tagged with its source id.
 */
public class QdActivityImagePreviewBindingImpl extends QdActivityImagePreviewBinding implements ClickDelegate.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the pager is looked up through this id table, in slot 4. The mapping step fills
        // slots 0 to 3 without it, giving the five slots requested in the constructor.
        sViewsWithIds.put(R.id.qd_preview_pager, 4);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView imageIndexText;
    @Nullable
    private final View.OnClickListener deleteClickListener;
    @Nullable
    private final View.OnClickListener backClickListener;

    /**
     * -1 keeps everything pending until invalidateAll sets the full-refresh bit.
     */
    private long dirtyFlags = -1L;

    public QdActivityImagePreviewBindingImpl(@Nullable DataBindingComponent dataBindingComponent,
                                             @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent,
                root, 5, sIncludes, sViewsWithIds));
    }

    private QdActivityImagePreviewBindingImpl(DataBindingComponent dataBindingComponent, View root,
                                              Object[] bindings) {
        // Two local fields: slot 0 is the delete-visible field and slot 1 is the page text. These
        // match the cases in onFieldChange and the updateRegistration calls.
        super(dataBindingComponent, root, 2
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (PreviewViewPager) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageIndexText = (TextView) bindings[2];
        this.imageIndexText.setTag(null);
        this.previewBack.setTag(null);
        this.previewDelete.setTag(null);


        setRootTag(root);
        // listeners
        backClickListener = new ClickDelegate(this, 1);
        // Source ids 1 and 2 pick the case in _internalCallbackOnClick. Both listeners exist
        // before invalidateAll, so the first pass with bit 0x8 can attach them.
        deleteClickListener = new ClickDelegate(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit. Each of the masks 0xd, 0xe and 0x8 in executeBindings
            // includes it, so the first pass updates every view.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((QDImagePreviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases rely on the slot numbers used by updateRegistration, which is what makes the
        // unchecked casts hold.
        switch (localFieldId) {
            case 0:
                return onShowDeleteChanged((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onImageIndexChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onShowDeleteChanged(ObservableField<Boolean> object, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty. A true result tells the base
        // class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onImageIndexChanged(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        // Both cases run the same command. The clicked view is passed as the parameter, and it is
        // the only thing that differs between the two cases.
        switch (sourceId) {
            case 1: {
                // viewModel
                QDImagePreviewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getClickCommand()
                Command viewModelGetClickCommand = null;
                // viewModel.getClickCommand() != null
                boolean viewModelGetClickCommandJavaLangObjectNull = false;


                // A missing view model or a missing command turns the click into a no-op.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelGetClickCommand = viewModel.getClickCommand();
                    viewModelGetClickCommandJavaLangObjectNull = (viewModelGetClickCommand) != (null);
                    if (viewModelGetClickCommandJavaLangObjectNull) {
                        viewModelGetClickCommand.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // viewModel
                QDImagePreviewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getClickCommand()
                Command viewModelGetClickCommand = null;
                // viewModel.getClickCommand() != null
                boolean viewModelGetClickCommandJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelGetClickCommand = viewModel.getClickCommand();
                    viewModelGetClickCommandJavaLangObjectNull = (viewModelGetClickCommand) != (null);
                    if (viewModelGetClickCommandJavaLangObjectNull) {
                        viewModelGetClickCommand.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside the lock. A change flagged during the rest of
        // this pass is then kept for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel
        QDImagePreviewViewModel viewModel = mViewModel;
        // viewModel.imageIndex.get()
        String viewModelImageIndexGet = null;

        // The default 0 equals View.VISIBLE, so the icon shows unless the flag is read as false.
        int previewDeleteVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8: the delete flag changed, a new view model was set, or a full
            // refresh was requested.
            long showDeleteFlags = dirtyFlags & 0xdL;
            if (showDeleteFlags != 0) {
                // viewModel.showDelete
                ObservableField<Boolean> viewModelShowDelete = null;
                if (viewModel != null) {
                    viewModelShowDelete = viewModel.getDeleteVisible();
                }
                // Swaps what slot 0 observes to the current field. Passing null removes the old
                // registration.
                updateRegistration(0, viewModelShowDelete);
                // viewModel.showDelete.get()
                boolean viewModelShowDeleteGet = ViewDataBinding.safeUnbox(
                        viewModelShowDelete != null ? viewModelShowDelete.get() : null);
                if (showDeleteFlags != 0) {
                    // Bits 0x20 and 0x10 record which branch was taken; this method does not test
                    // them later.
                    dirtyFlags |= viewModelShowDeleteGet ? 0x20L : 0x10L;
                }
                if (!viewModelShowDeleteGet) {
                    previewDeleteVisibility = View.GONE;
                }
            }
            // 0xe is 0x2|0x4|0x8: the page text changed, a new view model was set, or a full
            // refresh was requested.
            if ((dirtyFlags & 0xeL) != 0) {
                // viewModel.imageIndex
                ObservableField<String> viewModelImageIndex = null;
                if (viewModel != null) {
                    viewModelImageIndex = viewModel.getPageText();
                }
                updateRegistration(1, viewModelImageIndex);
                if (viewModelImageIndex != null) {
                    viewModelImageIndexGet = viewModelImageIndex.get();
                }
            }
        }
        // This also runs when the view model is null, and then sets the text to null.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.imageIndexText, viewModelImageIndexGet);
        }
        // Listeners are attached only on a full refresh. They read mViewModel at click time, so
        // replacing the view model needs no new listeners.
        if ((dirtyFlags & 0x8L) != 0) {
            this.previewBack.setOnClickListener(backClickListener);
            this.previewDelete.setOnClickListener(deleteClickListener);
        }
        // Example: a view model whose delete flag is false is set. Its flags are 0x4, and 0x4 &
        // 0xd is nonzero, so the icon becomes GONE.
        if ((dirtyFlags & 0xdL) != 0) {
            this.previewDelete.setVisibility(previewDeleteVisibility);
        }
    }

    @Override
    public void setViewModel(@Nullable QDImagePreviewViewModel ViewModel) {
        // The view model is stored first, then bit 0x4 is set, the change is announced and a
        // rebind is requested. The views change on the next executeBindings, not during this call.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

}
