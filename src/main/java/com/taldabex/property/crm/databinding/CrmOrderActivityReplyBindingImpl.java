/*
 * Binds a reply screen's layout to a CrmOrderReplyViewModel. The views are resolved once from the
 * inflated root. Each rebind pushes the model's image adapter, layout manager and text watcher
 * into the list and edit box, puts the current input count string into a text view, and routes
 * clicks on a round text view to the model's reply command. Pending work is kept in a bit mask
 * guarded by the instance lock: setters and field observers set bits, and executeBindings reads
 * and clears them, then applies only the sections those bits cover.
 */
package com.taldabex.property.crm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.crm.BR;
import com.taldabex.property.crm.R;
import com.taldabex.property.crm.generated.callback.OnClickListener;

import app.command.Command;
import app.binding2.BindingAdapters;

public class CrmOrderActivityReplyBindingImpl extends CrmOrderActivityReplyBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the IDs of views that have no binding expressions to their slots in the bindings
        // array, 5 to 11; slots 0 to 4 are the bound views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_replay_obj, 5);
        sViewsWithIds.put(R.id.tv_obj_desc, 6);
        sViewsWithIds.put(R.id.rg_obj, 7);
        sViewsWithIds.put(R.id.rb_self, 8);
        sViewsWithIds.put(R.id.rb_custom, 9);
        sViewsWithIds.put(R.id.tv_reply, 10);
        sViewsWithIds.put(R.id.iv_speech, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.taldabex.qdui.roundwidget.QDRoundTextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CrmOrderActivityReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the size of the bindings array, one more than the highest slot index 11 used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CrmOrderActivityReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches; only currentInputNum,
        // under local field id 0, is registered.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        this.closeImgList.setTag(null);
        this.etRemark.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings runs every section, including the
        // click listener, which only bit 0x4 triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full refresh; the masks 0x6 and 0x7 in executeBindings both
                // include it, so every section runs after this call.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only replyVM is recognised; any other id returns false, telling the caller the variable
        // does not belong to this layout.
        if (BR.replyVM == variableId) {
            setReplyVM((com.taldabex.property.crm.viewmodel.CrmOrderReplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReplyVM(@Nullable com.taldabex.property.crm.viewmodel.CrmOrderReplyViewModel ReplyVM) {
        this.mReplyVM = ReplyVM;
        synchronized(this) {
            // Bit 0x2 marks a new model, which reloads the adapter, layout manager, text watcher
            // and input count text, but not the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.replyVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the currentInputNum field registered in executeBindings; no other
        // ids are registered, so anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeReplyVMCurrentInputNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReplyVMCurrentInputNum(androidx.databinding.ObservableField<java.lang.String> ReplyVMCurrentInputNum, int fieldId) {
        // Only a whole-field change marks bit 0x1; returning true tells the caller a rebind is
        // needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes that arrive during this pass set fresh
        // bits and get their own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String corn = null;
        com.taldabex.commonlib.adapter.CommonImageAdapter imageAdapter = null;
        android.text.TextWatcher mEditChanged = null;
        androidx.databinding.ObservableField<java.lang.String> replyVMCurrentInputNum = null;
        com.taldabex.property.crm.viewmodel.CrmOrderReplyViewModel replyVM = mReplyVM;
        androidx.recyclerview.widget.GridLayoutManager imageLayoutManager = null;

        // Example: if only currentInputNum changed, dirtyFlags is 0x1, so this block re-reads the
        // text while the 0x6 parts are skipped, leaving the adapter, layout manager and watcher
        // untouched.
        if ((dirtyFlags & 0x7L) != 0) {



                if (replyVM != null) {
                    // read replyVM.currentInputNum
                    replyVMCurrentInputNum = replyVM.getCurrentInputNum();
                }
                // Registering on every pass moves the observer to the current model's field; with
                // a null model it registers null, so nothing is observed.
                updateRegistration(0, replyVMCurrentInputNum);


                if (replyVMCurrentInputNum != null) {
                    // read replyVM.currentInputNum.get()
                    corn = replyVMCurrentInputNum.get();
                }
                // The adapter, layout manager and watcher are read only when the model itself
                // changed or a full refresh was requested, not on a plain count change.
                if (((dirtyFlags & 0x6L) != 0) && (replyVM != null)) {
                    // read replyVM.imageAdapter
                    imageAdapter = replyVM.getImageAdapter();
                    // read replyVM.mEditChanged
                    mEditChanged = replyVM.getMEditChanged();
                    // read replyVM.imageLayoutManager
                    imageLayoutManager = replyVM.getImageLayoutManager();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.bindAdapter(this.closeImgList, imageAdapter);
            BindingAdapters.bindLayoutManager(this.closeImgList, imageLayoutManager);
            this.etRemark.addTextChangedListener(mEditChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, corn);
        }
        // Only a full refresh sets the listener, because mCallback31 is final and does not depend
        // on the model.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView4.setOnClickListener(mCallback31);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // The field is read into a local once so that the null checks and the call see the same
        // model, even if setReplyVM runs meanwhile.
        com.taldabex.property.crm.viewmodel.CrmOrderReplyViewModel mReplyVM = this.mReplyVM;
        // localize variables for thread safety
        // mReplyVM == null
        boolean mReplyVMJavaLangObjectNull = false;
        // mReplyVM != null
        boolean mReplyVMJavaLangObjectNotNull = false;
        // mReplyVM.onReplyClick != null
        boolean mReplyVMOnReplyClickJavaLangObjectNotNull = false;
        // mReplyVM.onReplyClick == null
        boolean mReplyVMOnReplyClickJavaLangObjectNull = false;
        // mReplyVM.onReplyClick
        Command mReplyVMOnReplyClick = null;



        mReplyVMJavaLangObjectNull = (mReplyVM) == (null);
        if (mReplyVMJavaLangObjectNull) {
        }
        else {
            mReplyVMJavaLangObjectNotNull = true;

            mReplyVMOnReplyClick = mReplyVM.getOnReplyClick();

            mReplyVMOnReplyClickJavaLangObjectNull = (mReplyVMOnReplyClick) == (null);
            mReplyVMOnReplyClickJavaLangObjectNotNull = !mReplyVMOnReplyClickJavaLangObjectNull;
        }
        // The command runs only when both the model and its onReplyClick are non-null, and it
        // receives the clicked view; otherwise the click does nothing.
        if (mReplyVMOnReplyClickJavaLangObjectNotNull) {


            mReplyVMOnReplyClick.executeWithParam(callbackArg_0);
        }
    }
}
