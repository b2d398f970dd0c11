/*
 * Binds the order-info fragment layout to a CrmOrderInfoViewModel. A static table assigns 32 view
 * slots, with the included empty-data layout at slot 8, and the constructor casts those slots into
 * fields and creates a click callback for the reporter phone view. Setting the model, or replacing
 * the value of one of its three observed ObservableFields, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears the flags under the lock, re-reads only the
 * sources whose bits are set, re-registers observers, and pushes the empty bean, result visibility
 * and five detail texts into views. Phone clicks reach _internalCallbackOnClick, which runs the
 * model's phone command.
 */
package com.taldabex.property.crm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taldabex.property.crm.BR;
import com.taldabex.property.crm.R;

import app.command.Command;
import app.binding2.BindingAdapters;

public class CrmFragmentOrderInfoBindingImpl extends CrmFragmentOrderInfoBinding implements com.taldabex.property.crm.generated.callback.OnClickListener.Listener {

    /**
     * The included-layout table: slot 0 holds one include, common_view_layout_empty_data, whose
     * binding lands at index 8.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 32 is the size of the bindings array, so valid slots run from 0 to 31, the same count
        // passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new java.lang.String[] {"common_view_layout_empty_data"},
            new int[] {8},
            new int[] {com.taldabex.commonlib.R.layout.common_view_layout_empty_data});
        // Views that carry no binding expression are found only by id; this maps each id to its
        // slot, covering slots 9 through 31, while slots 0 to 7 are tagged views and 8 is the
        // include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_item, 9);
        sViewsWithIds.put(R.id.tv_order_title, 10);
        sViewsWithIds.put(R.id.ll_order_code, 11);
        sViewsWithIds.put(R.id.tv_code, 12);
        sViewsWithIds.put(R.id.tv_status_name, 13);
        sViewsWithIds.put(R.id.ll_report_community, 14);
        sViewsWithIds.put(R.id.tv_report_person_vip, 15);
        sViewsWithIds.put(R.id.ll_phone_content, 16);
        sViewsWithIds.put(R.id.tv_memo, 17);
        sViewsWithIds.put(R.id.ll_report_location, 18);
        sViewsWithIds.put(R.id.ll_report_equipment, 19);
        sViewsWithIds.put(R.id.ll_appointment_time, 20);
        sViewsWithIds.put(R.id.tv_appointment_time, 21);
        sViewsWithIds.put(R.id.rv_custom_list, 22);
        sViewsWithIds.put(R.id.rl_bottom_btn, 23);
        sViewsWithIds.put(R.id.tv_more, 24);
        sViewsWithIds.put(R.id.btn_first, 25);
        sViewsWithIds.put(R.id.btn_second, 26);
        sViewsWithIds.put(R.id.btn_third, 27);
        sViewsWithIds.put(R.id.ll_tag, 28);
        sViewsWithIds.put(R.id.tv_urge_tag, 29);
        sViewsWithIds.put(R.id.tv_hang_tag, 30);
        sViewsWithIds.put(R.id.tv_appointment_tag, 31);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1, a container whose visibility follows the model's resultLayoutVisible value.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Slots 2, 3, 5, 6 and 7 receive the detail bean's community name, user name, inform time,
     * address and equipment name in that order; slot 4 is tvReportPhone in the base class.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root's view tree once and fills the 32-slot array using sIncludes and
     * sViewsWithIds before the private constructor reads it.
     */
    public CrmFragmentOrderInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private CrmFragmentOrderInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, slots 0 to 3, matching the ids used by
        // onFieldChange and updateRegistration; each cast assumes the layout puts that view type
        // at that slot, otherwise a ClassCastException is thrown here.
        super(bindingComponent, root, 4
            , (com.taldabex.qdui.roundwidget.QDRoundButton) bindings[25]
            , (com.taldabex.qdui.roundwidget.QDRoundButton) bindings[26]
            , (com.taldabex.qdui.roundwidget.QDRoundButton) bindings[27]
            , (com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (com.taldabex.property.crm.widget.CrmOrderTitleView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[29]
            );
        // Registers the included empty-data binding as a child so its state is tied to this
        // binding.
        setContainedBinding(this.emptyLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each tagged view's tag is cleared once the view has been mapped to its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // tvReportPhone, slot 4, is held by the base class; it gets its click listener in
        // executeBindings rather than here.
        this.tvReportPhone.setTag(null);
        // Marks the root with this binding so DataBindingUtil can later look it up from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.taldabex.property.crm.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback3 exists, because the first binding pass attaches that listener.
        invalidateAll();
    }

    /**
     * Assigns 0x20 rather than ORing it in; the bit lies inside every mask executeBindings tests
     * (0x31, 0x32, 0x38 and 0x20), so the next pass re-reads every source and re-attaches the
     * listener anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included layout is invalidated too, so a full refresh also covers the empty-data
        // view.
        emptyLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work pending when this binding's own flags are non-zero or when the included
     * empty-data binding still has any.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.orderInfo is accepted; any other id returns false and changes nothing, and a value
     * of the wrong type fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.orderInfo == variableId) {
            setOrderInfo((com.taldabex.property.crm.viewmodel.CrmOrderInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x10, a bit present in the 0x31, 0x32 and 0x38 masks, so the next pass re-reads all
     * three fields from the new model and moves the observers to them; a null model leaves texts
     * null, visibility false and the empty bean null.
     */
    public void setOrderInfo(@Nullable com.taldabex.property.crm.viewmodel.CrmOrderInfoViewModel OrderInfo) {
        this.mOrderInfo = OrderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners of this binding that its orderInfo variable changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.orderInfo);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is passed on to the included binding so both share it.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by local field id, matching the slots used in updateRegistration (0, 1 and 3) and
     * the contained empty layout (2); returning true marks the change as needing a rebind, and any
     * other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderInfoObservableEmptyBean((androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonEmptyBean>) object, fieldId);
            case 1 :
                return onChangeOrderInfoResultLayoutVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeEmptyLayout((com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding) object, fieldId);
            case 3 :
                return onChangeOrderInfoOrderDetailBean((androidx.databinding.ObservableField<com.taldabex.property.crm.bean.CrmOrderDetailBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, which an ObservableField reports when its whole value is replaced,
     * and sets this source's bit: 0x1 here, 0x2, 0x4 and 0x8 in the three handlers below.
     */
    private boolean onChangeOrderInfoObservableEmptyBean(androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonEmptyBean> OrderInfoObservableEmptyBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderInfoResultLayoutVisible(androidx.databinding.ObservableField<java.lang.Boolean> OrderInfoResultLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding EmptyLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderInfoOrderDetailBean(androidx.databinding.ObservableField<com.taldabex.property.crm.bean.CrmOrderDetailBean> OrderInfoOrderDetailBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the same lock the setters use, so a change arriving while
     * views are updated sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null or false, so a missing model, field or bean pushes null text,
        // false visibility and a null empty bean into the views.
        java.lang.String orderInfoOrderDetailBeanInformCommunityName = null;
        java.lang.String orderInfoOrderDetailBeanInformUserName = null;
        androidx.databinding.ObservableField<com.taldabex.commonlib.bean.CommonEmptyBean> OrderInfoObservableEmptyBean = null;
        androidx.databinding.ObservableField<com.taldabex.property.crm.bean.CrmOrderDetailBean> OrderInfoOrderDetailBean = null;
        java.lang.String orderInfoOrderDetailBeanInformTime = null;
        com.taldabex.property.crm.viewmodel.CrmOrderInfoViewModel OrderInfo = mOrderInfo;
        com.taldabex.commonlib.bean.CommonEmptyBean orderInfoObservableEmptyBeanGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> OrderInfoResultLayoutVisible = null;
        java.lang.String orderInfoOrderDetailBeanEquipmentName = null;
        com.taldabex.property.crm.bean.CrmOrderDetailBean orderInfoOrderDetailBeanGet = null;
        java.lang.String orderInfoOrderDetailBeanInformAddress = null;
        boolean orderInfoResultLayoutVisibleGet = false;

        // 0x31 is model (0x10), full invalidation (0x20) and empty bean (0x1); for example,
        // dirtyFlags 0x1 passes this test but fails 0x32 and 0x38, so only the empty bean is
        // re-read.
        if ((dirtyFlags & 0x31L) != 0) {

                if (OrderInfo != null) {
                    // read OrderInfo.observableEmptyBean
                    OrderInfoObservableEmptyBean = OrderInfo.getObservableEmptyBean();
                }
                // Moves observer slot 0 to the current field, or drops it when the field is null,
                // so the field of a replaced model stops triggering rebinds.
                updateRegistration(0, OrderInfoObservableEmptyBean);


                if (OrderInfoObservableEmptyBean != null) {
                    // read OrderInfo.observableEmptyBean.get()
                    orderInfoObservableEmptyBeanGet = OrderInfoObservableEmptyBean.get();
                }
        }
        // 0x32 is model, full invalidation and the visibility field (0x2).
        if ((dirtyFlags & 0x32L) != 0) {

                if (OrderInfo != null) {
                    // read OrderInfo.resultLayoutVisible
                    OrderInfoResultLayoutVisible = OrderInfo.getResultLayoutVisible();
                }
                updateRegistration(1, OrderInfoResultLayoutVisible);


                if (OrderInfoResultLayoutVisible != null) {
                    // read OrderInfo.resultLayoutVisible.get()
                    orderInfoResultLayoutVisibleGet = ViewDataBinding.safeUnbox(OrderInfoResultLayoutVisible.get());
                }
        }
        // 0x38 is model, full invalidation and the detail-bean field (0x8); only the field itself
        // is registered, so edits made inside the bean object do not reach this block.
        if ((dirtyFlags & 0x38L) != 0) {

                if (OrderInfo != null) {
                    // read OrderInfo.orderDetailBean
                    OrderInfoOrderDetailBean = OrderInfo.getOrderDetailBean();
                }
                updateRegistration(3, OrderInfoOrderDetailBean);


                if (OrderInfoOrderDetailBean != null) {
                    // read OrderInfo.orderDetailBean.get()
                    orderInfoOrderDetailBeanGet = OrderInfoOrderDetailBean.get();
                }


                // A null bean leaves all five strings null, which clears the five texts.
                if (orderInfoOrderDetailBeanGet != null) {
                    // read OrderInfo.orderDetailBean.get().informCommunityName
                    orderInfoOrderDetailBeanInformCommunityName = orderInfoOrderDetailBeanGet.getInformCommunityName();
                    // read OrderInfo.orderDetailBean.get().informUserName
                    orderInfoOrderDetailBeanInformUserName = orderInfoOrderDetailBeanGet.getInformUserName();
                    // read OrderInfo.orderDetailBean.get().informTime
                    orderInfoOrderDetailBeanInformTime = orderInfoOrderDetailBeanGet.getInformTime();
                    // read OrderInfo.orderDetailBean.get().informAddress
                    orderInfoOrderDetailBeanInformAddress = orderInfoOrderDetailBeanGet.getInformAddress();
                    // read OrderInfo.orderDetailBean.get().equipmentName
                    orderInfoOrderDetailBeanEquipmentName = orderInfoOrderDetailBeanGet.getEquipmentName();
                }
        }
        // The write blocks repeat the read masks, so a view is written only when its source was
        // re-read in this pass.
        if ((dirtyFlags & 0x31L) != 0) {

            this.emptyLayout.setEmptyBean(orderInfoObservableEmptyBeanGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            BindingAdapters.bindVisible(this.mboundView1, orderInfoResultLayoutVisibleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderInfoOrderDetailBeanInformCommunityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderInfoOrderDetailBeanInformUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderInfoOrderDetailBeanInformTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, orderInfoOrderDetailBeanInformAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, orderInfoOrderDetailBeanEquipmentName);
        }
        // The listener is attached only when 0x20 is set, after construction or invalidateAll; it
        // looks up mOrderInfo at click time, so replacing the model needs no re-attachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.tvReportPhone.setOnClickListener(mCallback3);
        }
        // Runs the included layout's pending work after its empty bean has been set above.
        executeBindingsOn(emptyLayout);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // OrderInfo != null
        boolean orderInfoJavaLangObjectNull = false;
        // OrderInfo.onPhoneClick
        Command orderInfoOnPhoneClick = null;
        // OrderInfo
        com.taldabex.property.crm.viewmodel.CrmOrderInfoViewModel OrderInfo = mOrderInfo;
        // OrderInfo != null ? OrderInfo.onPhoneClick : null
        Command orderInfoOnPhoneClickOrderInfoJavaLangObjectNullOrderInfoOnPhoneClickNull = null;
        // OrderInfo != null
        orderInfoJavaLangObjectNull = (OrderInfo) != (null);
        // The model is read when the click happens, so clicks go to whichever model is current;
        // only one callback, id 1, exists, so sourceId is not consulted.
        if (orderInfoJavaLangObjectNull) {


            // read OrderInfo.onPhoneClick
            orderInfoOnPhoneClick = OrderInfo.getOnPhoneClick();
        }
        // Yields null when either the model or its command is null, and then the click does
        // nothing.
        orderInfoOnPhoneClickOrderInfoJavaLangObjectNullOrderInfoOnPhoneClickNull = ((orderInfoJavaLangObjectNull) ? (orderInfoOnPhoneClick) : (null));

        boolean orderInfoOnPhoneClickOrderInfoJavaLangObjectNullOrderInfoOnPhoneClickNullJavaLangObjectNull = false;

        orderInfoOnPhoneClickOrderInfoJavaLangObjectNullOrderInfoOnPhoneClickNullJavaLangObjectNull = (orderInfoOnPhoneClickOrderInfoJavaLangObjectNullOrderInfoOnPhoneClickNull) != (null);
        if (orderInfoOnPhoneClickOrderInfoJavaLangObjectNullOrderInfoOnPhoneClickNullJavaLangObjectNull) {
            // The clicked view is passed as the command's parameter.
            orderInfoOnPhoneClick.executeWithParam(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderInfo.observableEmptyBean
        flag 1 (0x2L): orderInfo.resultLayoutVisible
        flag 2 (0x4L): emptyLayout
        flag 3 (0x8L): orderInfo.orderDetailBean
        flag 4 (0x10L): orderInfo
        flag 5 (0x20L): null
    flag mapping end*/
}
