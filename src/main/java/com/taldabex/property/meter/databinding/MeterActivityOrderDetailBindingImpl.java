/*
 * Binds a meter order detail screen to two variables: a record bean whose strings fill ten
 * read-only text views, and a view model whose observable fields drive the selected date, the
 * dosage text and colour, the meter-number entry, and whether the edit controls are shown and
 * enabled. Setters and field-change callbacks only OR bits into mDirtyFlags under the object lock
 * and request a rebind. executeBindings later takes and clears those bits and pushes only the
 * affected values to the views. Field-change slots 0 to 4 match dirty bits 0x1 to 0x10 and the
 * slots passed to updateRegistration. The five click listeners each carry a source id, and every
 * one ends in the view model's onBtnClick command with the clicked view.
 */
package com.taldabex.property.meter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldabex.property.meter.BR;
import com.taldabex.property.meter.R;
import com.taldabex.property.meter.generated.callback.OnClickListener;

import app.command.Command;
import app.binding2.BindingAdapters;

/**
 * Implements the abstract binding's setters and receives clicks from the five OnClickListener
 * instances through _internalCallbackOnClick.
 */
public class MeterActivityOrderDetailBindingImpl extends MeterActivityOrderDetailBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 21 to 28 of the bindings array, for views that have an id but no
        // bound expression; slots 0 to 20 hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView_container, 21);
        sViewsWithIds.put(R.id.tv_tag, 22);
        sViewsWithIds.put(R.id.ll_customer_name, 23);
        sViewsWithIds.put(R.id.ll_meter_public_area, 24);
        sViewsWithIds.put(R.id.ll_meter_name, 25);
        sViewsWithIds.put(R.id.tv_last_meter_number, 26);
        sViewsWithIds.put(R.id.tv_last_sum_dosage, 27);
        sViewsWithIds.put(R.id.ll_meter_dosage, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Only changed by the editable binding, which shows or hides it together with the add, minus
     * and bottom-button controls.
     */
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Source ids are mCallback10=1 for btnMinus, mCallback11=2 for btnAdd, mCallback12=3 for
     * llSelectDate, mCallback13=4 for btnSave and mCallback14=5 for btnSubmit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * mapBindings walks the root view and fills a 29-entry array, indexes 0 to 28, which the
     * private constructor then casts to concrete view types by index.
     */
    public MeterActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private MeterActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding tracks, ids 0 to 4, used by
        // updateRegistration and onFieldChange; the views after it follow the base constructor's
        // parameter order.
        super(bindingComponent, root, 5
            , (com.taldabex.qdui.roundwidget.QDRoundButton) bindings[13]
            , (com.taldabex.qdui.roundwidget.QDRoundButton) bindings[11]
            , (com.taldabex.qdui.roundwidget.QDRoundButton) bindings[19]
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[20]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (com.taldabex.qdui.roundwidget.QDRoundTextView) bindings[22]
            );
        // Clears the tags the layout used so mapBindings could find each bound view, leaving the
        // tags free once the views are held in fields.
        this.btnAdd.setTag(null);
        this.btnMinus.setTag(null);
        this.btnSave.setTag(null);
        this.btnSubmit.setTag(null);
        this.etMeterNumber.setTag(null);
        this.llBottomBtn.setTag(null);
        this.llSelectDate.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDosage.setTag(null);
        // Stores this binding on the root view, so later lookups of the binding from that view
        // return this object.
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 4);
        mCallback11 = new OnClickListener(this, 2);
        mCallback14 = new OnClickListener(this, 5);
        mCallback12 = new OnClickListener(this, 3);
        mCallback10 = new OnClickListener(this, 1);
        // Runs last so every view field and listener is assigned before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the flag every mask in executeBindings includes (0xa0, 0xdf, 0xc1, 0xc2,
                // 0xc4, 0xc8, 0xd0, 0xc0, 0x80), so it refreshes everything; plain assignment is
                // enough because it already covers any other pending bit.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any bit is set until executeBindings takes the flags and resets
            // them to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id; an id this layout does not declare returns false, while a declared id
     * given an object of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.meterDetailBean == variableId) {
            setMeterDetailBean((com.taldabex.commonlib.order.bean.MeterRoomPageBean.RecordsBean) variable);
        }
        else if (BR.meterOrderDetailVM == variableId) {
            setMeterOrderDetailVM((com.taldabex.property.meter.viewmodel.MeterOderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 only meets masks 0xa0 and 0xdf; the 0xdf block has no inner mask that 0x20 matches,
     * so a new bean refreshes only the ten bean text views. For example, flags 0x20 & 0xc1 is 0,
     * so the date text is left alone.
     */
    @Override
    public void setMeterDetailBean(@Nullable com.taldabex.commonlib.order.bean.MeterRoomPageBean.RecordsBean MeterDetailBean) {
        this.mMeterDetailBean = MeterDetailBean;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.meterDetailBean);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in every view-model mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xc0), so a new view
     * model re-reads all five fields, moves their registrations to the new fields and re-reads the
     * text watcher.
     */
    @Override
    public void setMeterOrderDetailVM(@Nullable com.taldabex.property.meter.viewmodel.MeterOderDetailViewModel MeterOrderDetailVM) {
        this.mMeterOrderDetailVM = MeterOrderDetailVM;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.meterOrderDetailVM);
        super.requestRebind();
    }

    /**
     * Called when a field registered with updateRegistration changes; localFieldId is that
     * registration slot, and returning true asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMeterOrderDetailVMSelectDateField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMeterOrderDetailVMDosageNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMeterOrderDetailVMMeterNumberContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMeterOrderDetailVMEditable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeMeterOrderDetailVMDosageColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-field notification (BR._all) marks bit 0x1; any other fieldId returns false and
     * schedules nothing.
     */
    private boolean onChangeMeterOrderDetailVMSelectDateField(androidx.databinding.ObservableField<java.lang.String> MeterOrderDetailVMSelectDateField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1: a whole-field change of dosageNumber sets 0x2, which feeds masks
     * 0xc2 and 0xdf.
     */
    private boolean onChangeMeterOrderDetailVMDosageNumber(androidx.databinding.ObservableField<java.lang.String> MeterOrderDetailVMDosageNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which refreshes the meter-number EditText text through mask 0xc4.
     */
    private boolean onChangeMeterOrderDetailVMMeterNumberContent(androidx.databinding.ObservableField<java.lang.String> MeterOrderDetailVMMeterNumberContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which re-runs every editable-dependent view update under mask 0xc8.
     */
    private boolean onChangeMeterOrderDetailVMEditable(androidx.databinding.ObservableField<java.lang.Boolean> MeterOrderDetailVMEditable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which re-applies the dosage text colour under mask 0xd0.
     */
    private boolean onChangeMeterOrderDetailVMDosageColor(androidx.databinding.ObservableField<java.lang.Integer> MeterOrderDetailVMDosageColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock so a change that arrives while views are being
     * updated sets fresh bits for the next pass instead of being wiped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, false, 0) are what the views receive when the bean, the view model
        // or one of its fields is null.
        androidx.databinding.ObservableField<java.lang.String> meterOrderDetailVMSelectDateField = null;
        java.lang.String meterDetailBeanBeforeReadUName = null;
        androidx.databinding.ObservableField<java.lang.String> meterOrderDetailVMDosageNumber = null;
        android.text.TextWatcher meterOrderDetailVMMEditChanged = null;
        androidx.databinding.ObservableField<java.lang.String> meterOrderDetailVMMeterNumberContent = null;
        androidx.databinding.ObservableField<java.lang.Boolean> meterOrderDetailVMEditable = null;
        com.taldabex.commonlib.order.bean.MeterRoomPageBean.RecordsBean meterDetailBean = mMeterDetailBean;
        java.lang.String meterDetailBeanMeterTypeName = null;
        java.lang.String meterDetailBeanAreaName = null;
        java.lang.String meterDetailBeanCommunityName = null;
        java.lang.String meterDetailBeanMeterCode = null;
        java.lang.String meterDetailBeanPersonName = null;
        java.lang.String meterDetailBeanMeterRate = null;
        java.lang.String meterDetailBeanBeforeReadDate = null;
        boolean meterOrderDetailVMEditableMeterOrderDetailVMEditableJavaLangBooleanFalse = false;
        com.taldabex.property.meter.viewmodel.MeterOderDetailViewModel meterOrderDetailVM = mMeterOrderDetailVM;
        androidx.databinding.ObservableField<java.lang.Integer> meterOrderDetailVMDosageColor = null;
        java.lang.String meterOrderDetailVMMeterNumberContentMeterOrderDetailVMMeterNumberContentGetJavaLangStringEmpty = null;
        int meterOrderDetailVMDosageColorMeterOrderDetailVMDosageColorGetJavaLangIntegerZero = 0;
        java.lang.String meterDetailBeanMeterName = null;
        java.lang.String meterOrderDetailVMSelectDateFieldMeterOrderDetailVMSelectDateFieldGetJavaLangStringNull = null;
        java.lang.String meterOrderDetailVMDosageNumberGet = null;

        // 0xa0 is the bean bit or the full-refresh bit; with a null bean all nine strings stay
        // null and the bean text views are cleared.
        if ((dirtyFlags & 0xa0L) != 0) {
                if (meterDetailBean != null) {
                    // read meterDetailBean.beforeReadUName
                    meterDetailBeanBeforeReadUName = meterDetailBean.getBeforeReadUName();
                    // read meterDetailBean.meterTypeName
                    meterDetailBeanMeterTypeName = meterDetailBean.getMeterTypeName();
                    // read meterDetailBean.areaName
                    meterDetailBeanAreaName = meterDetailBean.getAreaName();
                    // read meterDetailBean.communityName
                    meterDetailBeanCommunityName = meterDetailBean.getCommunityName();
                    // read meterDetailBean.meterCode
                    meterDetailBeanMeterCode = meterDetailBean.getMeterCode();
                    // read meterDetailBean.personName
                    meterDetailBeanPersonName = meterDetailBean.getPersonName();
                    // read meterDetailBean.meterRate
                    meterDetailBeanMeterRate = meterDetailBean.getMeterRate();
                    // read meterDetailBean.beforeReadDate
                    meterDetailBeanBeforeReadDate = meterDetailBean.getBeforeReadDate();
                    // read meterDetailBean.meterName
                    meterDetailBeanMeterName = meterDetailBean.getMeterName();
                }
        }
        // 0xdf is every flag except the bean bit, so a bean-only change skips all view-model
        // reads.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0xc1 covers a full refresh, a new view model, or a change to the selectDateField
            // itself.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (meterOrderDetailVM != null) {
                        // read meterOrderDetailVM.selectDateField
                        meterOrderDetailVMSelectDateField = meterOrderDetailVM.getSelectDateField();
                    }
                    // Moves slot 0's listener to the current field, or drops it when the field is
                    // null, so later changes to that field come back as onFieldChange(0, ...).
                    updateRegistration(0, meterOrderDetailVMSelectDateField);


                    if (meterOrderDetailVMSelectDateField != null) {
                        // read meterOrderDetailVM.selectDateField.get()
                        meterOrderDetailVMSelectDateFieldMeterOrderDetailVMSelectDateFieldGetJavaLangStringNull = meterOrderDetailVMSelectDateField.get();
                    }
            }
            // 0xc2 covers a full refresh, a new view model, or a dosageNumber change; the same
            // three-way pattern holds for 0xc4, 0xc8 and 0xd0.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (meterOrderDetailVM != null) {
                        // read meterOrderDetailVM.dosageNumber
                        meterOrderDetailVMDosageNumber = meterOrderDetailVM.getDosageNumber();
                    }
                    updateRegistration(1, meterOrderDetailVMDosageNumber);


                    if (meterOrderDetailVMDosageNumber != null) {
                        // read meterOrderDetailVM.dosageNumber.get()
                        meterOrderDetailVMDosageNumberGet = meterOrderDetailVMDosageNumber.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (meterOrderDetailVM != null) {
                        // read meterOrderDetailVM.meterNumberContent
                        meterOrderDetailVMMeterNumberContent = meterOrderDetailVM.getMeterNumberContent();
                    }
                    updateRegistration(2, meterOrderDetailVMMeterNumberContent);


                    if (meterOrderDetailVMMeterNumberContent != null) {
                        // read meterOrderDetailVM.meterNumberContent.get()
                        meterOrderDetailVMMeterNumberContentMeterOrderDetailVMMeterNumberContentGetJavaLangStringEmpty = meterOrderDetailVMMeterNumberContent.get();
                    }
            }
            // safeUnbox turns a null Boolean into false, so a missing view model or editable field
            // hides and disables the edit controls.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (meterOrderDetailVM != null) {
                        // read meterOrderDetailVM.editable
                        meterOrderDetailVMEditable = meterOrderDetailVM.getEditable();
                    }
                    updateRegistration(3, meterOrderDetailVMEditable);


                    // read meterOrderDetailVM.editable.get()
                    meterOrderDetailVMEditableMeterOrderDetailVMEditableJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(meterOrderDetailVMEditable != null ? meterOrderDetailVMEditable.get() : null);
            }
            // safeUnbox turns a null Integer into 0, and a text colour of 0 has zero alpha, so the
            // dosage text becomes fully transparent.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (meterOrderDetailVM != null) {
                        // read meterOrderDetailVM.dosageColor
                        meterOrderDetailVMDosageColor = meterOrderDetailVM.getDosageColor();
                    }
                    updateRegistration(4, meterOrderDetailVMDosageColor);


                    // read meterOrderDetailVM.dosageColor.get()
                    meterOrderDetailVMDosageColorMeterOrderDetailVMDosageColorGetJavaLangIntegerZero = androidx.databinding.ViewDataBinding.safeUnbox(meterOrderDetailVMDosageColor != null ? meterOrderDetailVMDosageColor.get() : null);
            }
            // The text watcher is not observable, so it is only re-read on a full refresh or when
            // a new view model is set.
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (meterOrderDetailVM != null) {
                        // read meterOrderDetailVM.mEditChanged
                        meterOrderDetailVMMEditChanged = meterOrderDetailVM.getMEditChanged();
                    }
            }
        }
        // btnAdd and etMeterNumber also get setEnabled from the editable flag; llSelectDate gets
        // mCallback12 with clickable set to the same flag, so date picking follows edit mode.
        if ((dirtyFlags & 0xc8L) != 0) {

            BindingAdapters.bindVisible(this.btnAdd, meterOrderDetailVMEditableMeterOrderDetailVMEditableJavaLangBooleanFalse);
            this.btnAdd.setEnabled(meterOrderDetailVMEditableMeterOrderDetailVMEditableJavaLangBooleanFalse);
            BindingAdapters.bindVisible(this.btnMinus, meterOrderDetailVMEditableMeterOrderDetailVMEditableJavaLangBooleanFalse);
            this.etMeterNumber.setEnabled(meterOrderDetailVMEditableMeterOrderDetailVMEditableJavaLangBooleanFalse);
            BindingAdapters.bindVisible(this.llBottomBtn, meterOrderDetailVMEditableMeterOrderDetailVMEditableJavaLangBooleanFalse);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.llSelectDate, mCallback12, meterOrderDetailVMEditableMeterOrderDetailVMEditableJavaLangBooleanFalse);
            BindingAdapters.bindVisible(this.mboundView17, meterOrderDetailVMEditableMeterOrderDetailVMEditableJavaLangBooleanFalse);
        }
        // The click listeners never change, so they are attached only on the full-refresh bit that
        // invalidateAll sets.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnAdd.setOnClickListener(mCallback11);
            this.btnMinus.setOnClickListener(mCallback10);
            this.btnSave.setOnClickListener(mCallback13);
            this.btnSubmit.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMeterNumber, meterOrderDetailVMMeterNumberContentMeterOrderDetailVMMeterNumberContentGetJavaLangStringEmpty);
        }
        // Adds the view model's watcher to the EditText on each full refresh or view-model change.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.etMeterNumber.addTextChangedListener(meterOrderDetailVMMEditChanged);
        }
        // meterName goes to both mboundView1 and mboundView5.
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, meterDetailBeanMeterName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, meterDetailBeanBeforeReadDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, meterDetailBeanCommunityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, meterDetailBeanPersonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, meterDetailBeanAreaName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, meterDetailBeanMeterName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, meterDetailBeanMeterCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, meterDetailBeanMeterTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, meterDetailBeanMeterRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, meterDetailBeanBeforeReadUName);
        }
        // Shows the selected date from selectDateField, or null text when no value is available.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, meterOrderDetailVMSelectDateFieldMeterOrderDetailVMSelectDateFieldGetJavaLangStringNull);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDosage, meterOrderDetailVMDosageNumberGet);
        }
        // Applies the colour int resolved above; for example, a dosageColor of 0xFFFF0000 paints
        // the dosage text opaque red.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.tvDosage.setTextColor(meterOrderDetailVMDosageColorMeterOrderDetailVMDosageColorGetJavaLangIntegerZero);
        }
    }
    /**
     * Reads mMeterOrderDetailVM at click time rather than at bind time, so a view model set after
     * binding is the one that receives the click.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // meterOrderDetailVM != null
        boolean meterOrderDetailVMJavaLangObjectNull = false;
        // meterOrderDetailVM.onBtnClick
        Command meterOrderDetailVMOnBtnClick = null;
        // meterOrderDetailVM
        com.taldabex.property.meter.viewmodel.MeterOderDetailViewModel meterOrderDetailVM = mMeterOrderDetailVM;
        // meterOrderDetailVM.onBtnClick != null
        boolean meterOrderDetailVMOnBtnClickJavaLangObjectNull = false;



        // All five source ids take the same path, so the command can tell the buttons apart only
        // by the view passed to it; an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // meterOrderDetailVM.onBtnClick(view)
                meterOrderDetailVMJavaLangObjectNull = (meterOrderDetailVM) != (null);
                // A click with no view model, or with no onBtnClick command, is ignored without
                // error.
                if (meterOrderDetailVMJavaLangObjectNull) {
                    meterOrderDetailVMOnBtnClick = meterOrderDetailVM.getOnBtnClick();
                    meterOrderDetailVMOnBtnClickJavaLangObjectNull = (meterOrderDetailVMOnBtnClick) != (null);
                    if (meterOrderDetailVMOnBtnClickJavaLangObjectNull) {
                        meterOrderDetailVMOnBtnClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // meterOrderDetailVM.onBtnClick(view)
                meterOrderDetailVMJavaLangObjectNull = (meterOrderDetailVM) != (null);
                if (meterOrderDetailVMJavaLangObjectNull) {
                    meterOrderDetailVMOnBtnClick = meterOrderDetailVM.getOnBtnClick();
                    meterOrderDetailVMOnBtnClickJavaLangObjectNull = (meterOrderDetailVMOnBtnClick) != (null);
                    if (meterOrderDetailVMOnBtnClickJavaLangObjectNull) {
                        meterOrderDetailVMOnBtnClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 3: {
                // meterOrderDetailVM.onBtnClick(view)
                meterOrderDetailVMJavaLangObjectNull = (meterOrderDetailVM) != (null);
                if (meterOrderDetailVMJavaLangObjectNull) {
                    meterOrderDetailVMOnBtnClick = meterOrderDetailVM.getOnBtnClick();
                    meterOrderDetailVMOnBtnClickJavaLangObjectNull = (meterOrderDetailVMOnBtnClick) != (null);
                    if (meterOrderDetailVMOnBtnClickJavaLangObjectNull) {
                        meterOrderDetailVMOnBtnClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 4: {
                // meterOrderDetailVM.onBtnClick(view)
                meterOrderDetailVMJavaLangObjectNull = (meterOrderDetailVM) != (null);
                if (meterOrderDetailVMJavaLangObjectNull) {
                    meterOrderDetailVMOnBtnClick = meterOrderDetailVM.getOnBtnClick();
                    meterOrderDetailVMOnBtnClickJavaLangObjectNull = (meterOrderDetailVMOnBtnClick) != (null);
                    if (meterOrderDetailVMOnBtnClickJavaLangObjectNull) {
                        meterOrderDetailVMOnBtnClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
            case 5: {
                // meterOrderDetailVM.onBtnClick(view)
                meterOrderDetailVMJavaLangObjectNull = (meterOrderDetailVM) != (null);
                if (meterOrderDetailVMJavaLangObjectNull) {
                    meterOrderDetailVMOnBtnClick = meterOrderDetailVM.getOnBtnClick();
                    meterOrderDetailVMOnBtnClickJavaLangObjectNull = (meterOrderDetailVMOnBtnClick) != (null);
                    if (meterOrderDetailVMOnBtnClickJavaLangObjectNull) {
                        meterOrderDetailVMOnBtnClick.executeWithParam(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): meterOrderDetailVM.selectDateField
        flag 1 (0x2L): meterOrderDetailVM.dosageNumber
        flag 2 (0x4L): meterOrderDetailVM.meterNumberContent
        flag 3 (0x8L): meterOrderDetailVM.editable
        flag 4 (0x10L): meterOrderDetailVM.dosageColor
        flag 5 (0x20L): meterDetailBean
        flag 6 (0x40L): meterOrderDetailVM
        flag 7 (0x80L): null
    flag mapping end*/
}
