/*
 * Binds one form field (a PrefabField) into a MaintenanceInfoView row of a multi-type list. The
 * row is either editable text with live checking or read-only text, and date-type rows open a date
 * picker. convert sets up the row and, for editable rows, attaches a TextWatcher only while the
 * text box has focus. Each change writes the text into the item's fieldValue and runs checkEdit,
 * which passes non-empty text to checkDetail; both report through configError. arrayView maps each
 * fieldId to the view bound for it last, and a chosen date is written into the item and posted on
 * a LiveBus channel.
 */
package com.taldabex.property.fm.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.FieldValue
import com.taldabex.commonlib.bean.PrefabField
import com.taldabex.commonlib.widget.MaintenanceInfoView
import com.taldabex.property.fm.R
import com.taldabex.property.fm.bean.FmEquipmentDetail
import app.common.helper.StringValidator
import app.config3.date.DateFormatter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import java.util.Calendar

class MaintenanceTextProvider(val fmEquipmentDetail: FmEquipmentDetail?) : BaseItemProvider<PrefabField>() {
    private var timePicker: TimePickerView? = null
    /**
     * Holds, per fieldId, the view bound for that id most recently; the TextWatcher looks its view
     * up here rather than capturing it.
     */
    private var arrayView = HashMap<String, MaintenanceInfoView>()

    override val layoutId: Int
        get() = R.layout.fm_item_mt_info_text

    /**
     * Runs on every bind, including rebinds of recycled views, so what is set here must overwrite
     * whatever an earlier item left on the same view.
     */
    override fun convert(helper: BaseViewHolder, item: PrefabField) {
        val miv = helper.getView<MaintenanceInfoView>(R.id.miv)
        miv.setMarkRequireVisible(item.required)
        miv.setTitle(item.name ?: "")
        miv.setEditMode(item.showEdit) //是否编辑模式
        miv.setArrowVisible(item.canEdit) //是否右箭头
        // Shows any error state already stored on the item, so a row scrolled back into view keeps
        // its message.
        this.configError(miv, item) //显示错误信息
        val view = miv.getEditTextView()
        // Rows without a fieldId are not stored, and their watcher then finds no view and does
        // nothing.
        item.fieldId?.let { fieldId ->
            arrayView[fieldId] = miv      // 收集field_id 及 对应view
        }
        //edit框中有内容的检测
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The text is written into fieldValue.display before it is checked, so the item
                // holds the typed value even when it fails a check; with no fieldValue nothing is
                // stored or checked.
                arrayView[item.fieldId]?.let { v ->
                    item.fieldValue?.run {
                        this.display = s.toString()
                        checkEdit(v, this.display, item)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }
        (view.getTag(R.id.miv) as? TextWatcher)?.let {
            view.removeTextChangedListener(it)
        }
        if (item.showEdit) {
            item.fieldValue?.let { fv ->
                miv.setEditHintAndContent("请输入", fv.display ?: "")
                fv.optionLimit?.let { ol ->
                    ol.lengthLimit?.let { ll ->
                        if (ll > 0) {
                            miv.setMaxLength(ll)
                        }
                    }
                    ol.mode?.let { m ->
                        if (m == 2) {
                            miv.setDecimalInputType()
                        }
                    }
                }
            }
            // Because the watcher is attached only while focused, text set by code on an unfocused
            // field is never checked; the tag records the watcher so the next bind can remove it.
            view.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    view.addTextChangedListener(textWatcher)
                    view.setTag(R.id.miv, textWatcher)
                } else {
                    view.removeTextChangedListener(textWatcher)
                }
            }
        } else {
            item.fieldValue?.let {
                miv.setContent(it.display ?: "")
            }
        }
        miv.setOnClickListener {
            // Only viewType 7 reacts to a click, by opening the date picker; other types ignore
            // it.
            when (item.viewType) {
                7 //日期
                -> {
                    showSelectDateDialog(this.context, item)
                }
            }

        }
    }

    // 文本编辑情况下检测
    private fun checkEdit(v: MaintenanceInfoView, value: String?, item: PrefabField) {
        // Empty text fails a required field with a fixed message and clears the error of an
        // optional one; non-empty text goes on to checkDetail in both cases.
        if (item.required) {
            if (value.isNullOrEmpty()) {
                item.showError = true
                item.errorMsg = "不能为空"
                configError(v, item)
            } else {
                checkDetail(v, item, value)
            }
        } else {
            // An empty optional field clears showError.
            if (value.isNullOrEmpty()) {
                item.showError = false
                item.errorMsg = "不能为空"
                configError(v, item)
            } else {
                checkDetail(v, item, value)
            }
        }
    }

    // 文本框编辑情况下输入内容细节检测
    private fun checkDetail(v: MaintenanceInfoView?, item: PrefabField, value: String) {
        // Checks run only when optionLimit exists and mode is 2, in order numeric, decimal places,
        // range; the first failure sets its message and returns, so only one message shows at a
        // time.
        item.fieldValue?.optionLimit?.run {
            mode?.let {
                if (it == 2) {
                    //检验是否为数字
                    if (StringValidator.isNumeric(value)) {
                        scale?.let { sc ->
                            if (sc.isNotEmpty()) {
                                if (!StringValidator.checkDecimalLength(sc, value)) {
                                    // 第二check点 小数位数
                                    item.showError = true
                                    // The message is built from the scale string, e.g. scale "2"
                                    // gives "最多2位小数".
                                    item.errorMsg = "最多" + sc + "位小数"
                                    configError(v, item)
                                    return
                                }
                            }
                        }
                        // 第三check点 值范围
                        beginValue?.let { begin ->
                            endValue?.let { end ->
                                if (!StringValidator.isInRange(begin, end, value)) {
                                    // The range check needs both beginValue and endValue; begin
                                    // "0" and end "100" give the message "范围0~100".
                                    item.showError = true
                                    item.errorMsg = "范围" + this.beginValue + "~" + this.endValue
                                    configError(v, item)
                                    return
                                }
                            }
                        }
                    } else {
                        item.showError = true
                        item.errorMsg = "需要数字"
                        configError(v, item)
                        return
                    }
                }
            }
        }
        // 所有检查都通过
        item.showError = false
        item.errorMsg = "不能为空"
        // Also reached when there is no optionLimit or the mode is not 2, so such fields can only
        // fail the emptiness check in checkEdit.
        configError(v, item)
    }

    // 显示在输入时错误提示
    private fun configError(v: MaintenanceInfoView?, item: PrefabField) {
        // With a null view only the item's flags change; those flags restore the view on its next
        // bind through convert.
        v?.let {
            v.setWarnState(item.showError)
        }
        v?.let {
            v.setWarning(item.showError, item.errorMsg ?: "")
        }
    }

    /**
     * 展示时间方法
     */
    private fun showSelectDateDialog(context: Context, item: PrefabField) {
        val minDate= Calendar.getInstance()
        val maxDate= Calendar.getInstance()
        val selectedDate= Calendar.getInstance()
        item.fieldValue?.let {
            // An existing display value is parsed as yyyy-MM-dd to preselect that day; an empty or
            // missing value preselects the current time.
            if(!it.display.isNullOrEmpty()){
                val localDate=TimeUtils.string2Millis(it.display,"yyyy-MM-dd")
                selectedDate.timeInMillis=localDate
            }else{
                selectedDate.timeInMillis=System.currentTimeMillis()
            }
        } ?: run { selectedDate.timeInMillis=System.currentTimeMillis() }
        // Calendar months are zero-based, so the range runs from 1970-01-01 to 2150-12-31.
        minDate.set(1970,0,1)
        maxDate.set(2150,11,31)
        // The picker is kept in a field so the confirm button and the selection callback can reach
        // it; it is dropped once a date is chosen.
        timePicker = TimePickerBuilder(context, { date, _ ->
            run {

                val localDate= DateFormatter.formatMillis(date.time, "yyyy-MM-dd")
                // A new FieldValue built from the formatted date alone replaces the old one, and
                // the item is posted on the LiveBus channel instead of being rebound here, so the
                // row shows the date only when an observer of that channel refreshes it.
                item.fieldValue= FieldValue(display = localDate)
                LiveBus.getInstance().getOrCreate("key_live_bus_fm_chose_date", PrefabField::class.java).value = item
                timePicker?.dismiss()
                timePicker = null
            }
        }).setRangDate(minDate,maxDate).setLabel("年","月","日","","","").isCyclic(false).setDate(selectedDate)
                .isCenterLabel(false)
                .setLayoutRes(R.layout.common_select_date_wheel_layout, { v ->
                    val tvSure = v.findViewById<TextView>(R.id.tv_sure)
                    //定义面板中的确定按钮
                    tvSure.setOnClickListener { timePicker?.returnData() }
                }).build()
        timePicker?.show()
    }

    /**
     * Tells the multi-type adapter that this provider handles items whose type is 1.
     */
    override val itemViewType: Int
        get() = 1
}
