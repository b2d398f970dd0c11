/*
 * Binds the order-finish screen to its view model. A text view shows the view model's
 * selectTagName, a clickable row starts tag selection, and a round text view submits. The
 * constructor maps seven views, creates two click callbacks and marks all bindings dirty.
 * setFinishVM and a change to the observed selectTagName field each set a dirty bit and request a
 * rebind. executeBindings then re-reads the text and re-registers the observer, and it installs
 * listeners only on a full pass. Clicks read the view model at click time and are routed by
 * callback id; mDirtyFlags is guarded by synchronizing on this.
 */
package com.taldabex.property.crm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.crm.BR;
import com.taldabex.property.crm.R;
import com.taldabex.property.crm.generated.callback.OnClickListener;
import com.taldabex.property.crm.viewmodel.CrmOrderFinishViewModel;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

import app.command.Command;

/**
 * 工单完成页面的布局DataBinding的实现类
 */
public class CrmActivityOrderFinishBindingImpl extends CrmActivityOrderFinishBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 0 to 3 hold the scroll root, the clickable row, the tag text and the submit view,
        // all found without ids. Slots 4 to 6 take the views with ids, for 7 slots in total.
        sViewsWithIds.put(R.id.tv_finish_tag, 4);
        sViewsWithIds.put(R.id.iv_right_arrow, 5);
        sViewsWithIds.put(R.id.rv_custom_list, 6);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final QDRoundTextView mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback20;
    @Nullable
    private final View.OnClickListener mCallback21;

    public CrmActivityOrderFinishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CrmActivityOrderFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves registration slot 0, which executeBindings uses for
        // selectTagName.
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (QDRoundTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Records this binding as the root view's tag, after the lookup tags of the four views
        // without ids have been cleared.
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 2);
        mCallback20 = new OnClickListener(this, 1);
        // Starts the first pass, which sets the tag text and installs both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass flag. Assigning it drops pending 0x1 and 0x2 bits, but the
                // 0x7 mask in executeBindings still refreshes the text on this pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.finishVM == variableId) {
            setFinishVM((CrmOrderFinishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFinishVM(@Nullable CrmOrderFinishViewModel FinishVM) {
        // Sets bit 0x2 so the next pass re-reads selectTagName from the new view model and moves
        // the observer to that field.
        this.mFinishVM = FinishVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.finishVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable: the selectTagName field.
                return onChangeFinishVMSelectTagName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFinishVMSelectTagName(ObservableField<String> FinishVMSelectTagName, int fieldId) {
        // Only a whole-object notification (BR._all), which ObservableField sends when its value
        // is set, marks bit 0x1. Returning true lets the base class schedule a rebind; any other
        // field id is ignored.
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
        synchronized(this) {
            // Swapping the flags out under the lock keeps a change that arrives mid-pass for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // FinishVM
        CrmOrderFinishViewModel FinishVM = mFinishVM;
        // FinishVM.selectTagName.get()
        String FinishVMSelectTagNameGet = null;
        // FinishVM != null
        boolean FinishVMJavaLangObjectNull = false;
        // FinishVM.selectTagName
        ObservableField<String> FinishVMSelectTagName = null;

        // Any of the three bits recomputes the text. For example, after setFinishVM(null) the
        // flags are 0x2: the field stays null, slot 0 is unregistered and the label gets null
        // text.
        if ((dirtyFlags & 0x7L) != 0) {


            FinishVMJavaLangObjectNull = (FinishVM) != (null);
            if (FinishVMJavaLangObjectNull) {


                FinishVMSelectTagName = FinishVM.getSelectTagName();
            }

            // Runs even when the field is null, so a replaced or removed view model stops feeding
            // changes from its old field.
            updateRegistration(0, FinishVMSelectTagName);


            if (FinishVMSelectTagName != null) {
                // read FinishVM.selectTagName.get()
                FinishVMSelectTagNameGet = FinishVMSelectTagName.get();
            }
        }
        // Listeners are installed only on the initial or invalidateAll pass, because they read the
        // view model themselves when clicked. A pass with only 0x1 or 0x2 set skips this.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback20);
            this.mboundView3.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, FinishVMSelectTagNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 is the row and case 2 the submit view. In both, a missing view model or command
        // makes the click do nothing; otherwise the command receives the clicked view.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // FinishVM
                CrmOrderFinishViewModel FinishVM = mFinishVM;
                // FinishVM.getOnSelectTagClick()
                Command<View> FinishVMGetOnSelectTagClick = null;
                // FinishVM.getOnSelectTagClick() != null
                boolean FinishVMGetOnSelectTagClickJavaLangObjectNull = false;
                // FinishVM != null
                boolean FinishVMJavaLangObjectNull = false;



                FinishVMJavaLangObjectNull = (FinishVM) != (null);
                if (FinishVMJavaLangObjectNull) {


                    FinishVMGetOnSelectTagClick = FinishVM.getOnSelectTagClick();

                    FinishVMGetOnSelectTagClickJavaLangObjectNull = (FinishVMGetOnSelectTagClick) != (null);
                    if (FinishVMGetOnSelectTagClickJavaLangObjectNull) {




                        FinishVMGetOnSelectTagClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // FinishVM
                CrmOrderFinishViewModel FinishVM = mFinishVM;
                // FinishVM.getOnSubmitClick()
                Command<View> FinishVMGetOnSubmitClick = null;
                // FinishVM.getOnSubmitClick() != null
                boolean FinishVMGetOnSubmitClickJavaLangObjectNull = false;
                // FinishVM != null
                boolean FinishVMJavaLangObjectNull = false;



                FinishVMJavaLangObjectNull = (FinishVM) != (null);
                if (FinishVMJavaLangObjectNull) {


                    FinishVMGetOnSubmitClick = FinishVM.getOnSubmitClick();

                    FinishVMGetOnSubmitClickJavaLangObjectNull = (FinishVMGetOnSubmitClick) != (null);
                    if (FinishVMGetOnSubmitClickJavaLangObjectNull) {




                        FinishVMGetOnSubmitClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): FinishVMSelectTagName
        flag 1 (0x2L): finishVM
        flag 2 (0x4L): null
    flag mapping end*/
}
