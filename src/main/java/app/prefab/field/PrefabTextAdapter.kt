/*
 * Binds a text-type field row into a MaintenanceInfoView and checks what the user types into it.
 * convert shows the title, the required mark, the content and the stored error. For editable rows
 * it attaches a TextWatcher only while the input has focus. Each edit is written to
 * fieldValue.display and passed through checkEdit and checkDetail, and configError paints the
 * result onto the row. Tapping a row whose fieldId is 3, 4 or 5 opens a date picker or one of two
 * option sheets. Those choices reach other code as PrefabField posts on LiveBus.
 */
package app.prefab.field

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.CommonPopBean
import com.taldabex.commonlib.bean.FieldValue
import com.taldabex.commonlib.bean.PrefabField
import com.taldabex.commonlib.widget.MaintenanceInfoView
import com.taldabex.enterprise.R
import app.common.helper.StringValidator
import app.config3.date.DateFormatter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar
import java.util.Date

class HolderText : BaseItemProvider<PrefabField>() {

    /**
     * Holds the picker that showSelectDateDialog has open. The confirm button and the date
     * callback both reach the picker through this field, and the callback clears it after
     * dismissing.
     */
    private var pickerDialog: TimePickerView? = null

    override val itemViewType: Int = 1

    override val layoutId: Int = R.layout.ep_item_mt_info_text

    /**
     * Runs only on non-empty text. With limit mode 2, the text must be numeric, then within scale
     * decimal places, then between beginValue and endValue, checked in that order. The first
     * failure sets its message and returns, so only one error shows. With no optionLimit, or any
     * other mode, all text passes.
     */
    private fun checkDetail(holderView: MaintenanceInfoView?, item: PrefabField, text: String) {

        item.fieldValue?.optionLimit?.let { limit ->
            val mode = limit.mode
            if (mode != null && mode == 2) {
                //类型是数字的
                if (!StringValidator.isNumeric(text)) {
                    item.showError = true
                    item.errorMsg = "需要数字"
                    configError(holderView, item)
                    return
                }
                //小数位数检查
                val scale = limit.scale
                if (scale != null && scale.isNotEmpty()) {
                    if (!StringValidator.checkDecimalLength(scale, text)) {
                        item.showError = true
                        item.errorMsg = "最多${scale}位小数"
                        configError(holderView, item)
                        return
                    }
                }
                //大小检查
                val beginValue = limit.beginValue
                val endValue = limit.endValue
                // The range check runs only when both bounds are set. With bounds 0 and 100, the
                // message reads 范围0~100.
                if (beginValue != null && endValue != null) {
                    if (!StringValidator.isInRange(beginValue, endValue, text)) {
                        item.showError = true
                        item.errorMsg = "范围${beginValue}~${endValue}"
                        configError(holderView, item)
                        return
                    }
                }
            }
        }
        // Reached when every check passes. errorMsg is reset to the empty-value text, but
        // showError is false, so configError passes false to both the warn state and the warning.
        item.showError = false
        item.errorMsg = "不能为空"
        configError(holderView, item)
    }

    /**
     * A required field that is empty gets the empty error. An empty optional field skips all
     * checks and clears its error state.
     */
    private fun checkEdit(holderView: MaintenanceInfoView?, text: String?, item: PrefabField) {
        if (item.required) {
            if (text.isNullOrEmpty()) {
                item.showError = true
                item.errorMsg = "不能为空"
                configError(holderView, item)
            } else {
                checkDetail(holderView, item, text)
            }
        } else {
            if (!text.isNullOrEmpty()) {
                checkDetail(holderView, item, text)
            } else {
                item.showError = false
                item.errorMsg = "不能为空"
                configError(holderView, item)
            }
        }
    }

    /**
     * Maps each fieldId to the view last bound for it. convert overwrites the entry on every bind,
     * and nothing here removes entries.
     */
    private val infoViewMap = HashMap<String, MaintenanceInfoView>()

    /**
     * Runs on every bind, including when a recycled view gets a different item. That is why the
     * watcher and the click listener are swapped for this item's own.
     */
    override fun convert(holder: BaseViewHolder, item: PrefabField) {
        //初始化信息
        val notAllowEditView = holder.getView<MaintenanceInfoView>(R.id.miv)
        //设置必填符号
        notAllowEditView.setMarkRequireVisible(item.required)
        //设置标题
        notAllowEditView.setTitle(item.name ?: "")
        //是否可以编辑
        notAllowEditView.setEditMode(item.showEdit)
        //设置右箭头
        notAllowEditView.setArrowVisible(item.canEdit)
        //错误提示
        configError(notAllowEditView, item)
        //输入框
        val holderEditText = notAllowEditView.getEditTextView()
        //内容变化
        val holderTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                //holder已经被复用，所以更新自己的holder,不能用兄弟弟的holder
                val holderView = item.fieldId?.let { infoViewMap[it] }
                // A null fieldId, or one never bound, leaves nowhere to paint the result, so the
                // edit is ignored.
                if (holderView == null) {
                    return
                }
                item.fieldValue?.let { fv ->
                    fv.display = "$s"
                    // display is updated before validation, so it keeps text even when that text
                    // fails the checks.
                    checkEdit(holderView, fv.display, item)
                }
            }

        }
        (holderEditText.getTag(R.id.miv) as? TextWatcher)?.let {
            // The previous watcher is kept as a tag on the edit text, keyed by R.id.miv. Removing
            // it first stops a recycled input from still feeding an earlier item.
            holderEditText.removeTextChangedListener(it)
        }
        holderEditText.setTag(R.id.miv, holderTextWatcher)
        if (item.showEdit) {
            item.fieldValue?.let { fv ->
                val display = fv.display
                // No watcher is attached at this point, so filling in the stored content neither
                // runs validation nor rewrites display.
                notAllowEditView.setEditHintAndContent("请输入", display ?: "")
                fv.optionLimit?.let { limit ->
                    val lengthLimit = limit.lengthLimit
                    if (lengthLimit != null && lengthLimit > 0) {
                        notAllowEditView.setMaxLength(lengthLimit)
                    }
                    val mode = limit.mode
                    // Mode 2 is the numeric mode that checkDetail checks, so the keyboard is
                    // switched to decimal input to match.
                    if (mode != null && mode == 2) {
                        notAllowEditView.setDecimalInputType()
                    }
                }
            }
            // The watcher is attached when the input gains focus and removed when it loses focus,
            // so only typing in the focused row is validated.
            holderEditText.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    holderEditText.addTextChangedListener(holderTextWatcher)
                } else {
                    holderEditText.removeTextChangedListener(holderTextWatcher)
                }
            }
        } else {
            item.fieldValue?.let { fv ->
                val display = fv.display
                notAllowEditView.setContent(display ?: "")
            }
        }
        //点击事件
        notAllowEditView.setOnClickListener {
            // A null or non-numeric fieldId becomes -1 and, like any number other than 3, 4 or 5,
            // does nothing.
            when ((item.fieldId)?.toIntOrNull() ?: -1) {
                3 -> {
                    //选择日期  yyyy-MM-dd
                    showSelectDateDialog(context, item)
                }
                4 -> {
                    //选项 1
                    showOptionPickerOne(context, item)
                }
                5 -> {
                    //选项 2
                    showOptionPickerTwo(context, item)
                }
                else -> {

                }
            }
        }
        // Registering the view here lets afterTextChanged find it. A null fieldId is never
        // registered, so its watcher does nothing.
        item.fieldId?.let { id ->
            infoViewMap[id] = notAllowEditView
        }
    }

    /**
     * Builds one CommonPopBean per optionLimitArray entry, with id set to the index and name set
     * to optionNum or "". The listener gets both the list and the array, so it can map a checked
     * option back to its limit by index. Without fieldValue or optionLimitArray, no sheet opens.
     */
    private fun showOptionPickerTwo(context: Context, item: PrefabField) {
        item.let { fieldData ->
            fieldData.fieldValue?.let { fieldValue ->
                fieldValue.optionLimitArray?.let { arr ->
                    val checkItems = ArrayList<CommonPopBean>(arr.size)
                    arr.forEachIndexed { index, item ->
                        val pop = CommonPopBean()
                        pop.id = index
                        pop.name = item.optionNum ?: ""
                        pop.checked
                        checkItems.add(pop)
                    }
                    val sheet =
                        ReasonSheetFactory.createSheet(
                            context, checkItems, OptionPickTwoListener(
                                checkItems, fieldData, arr
                            )
                        )
                    sheet.show()
                }
            }
        }
    }

    /**
     * Same as showOptionPickerTwo, except the confirm goes to OptionPickOneListener.
     */
    private fun showOptionPickerOne(context: Context, item: PrefabField) {
        item.let { fieldData ->
            fieldData.fieldValue?.let { fieldValue ->
                fieldValue.optionLimitArray?.let { arr ->
                    val checkItems = ArrayList<CommonPopBean>(arr.size)
                    arr.forEachIndexed { index, item ->
                        val pop = CommonPopBean()
                        pop.id = index
                        pop.name = item.optionNum ?: ""
                        pop.checked
                        checkItems.add(pop)
                    }
                    val sheet =
                        ReasonSheetFactory.createSheet(
                            context, checkItems, OptionPickOneListener(
                                checkItems, fieldData, arr
                            )
                        )
                    sheet.show()
                }
            }
        }
    }

    /**
     * Opens the wheel on the field's current date. It uses the current time when display is empty
     * or fieldValue is null.
     */
    private fun showSelectDateDialog(context: Context, item: PrefabField) {
        var startTime = Calendar.getInstance()
        var endTime = Calendar.getInstance()
        var selectTime: Calendar? = Calendar.getInstance()
        item.fieldValue?.let {
            val display = it.display
            if (!display.isNullOrEmpty()) {
                // display is read as yyyy-MM-dd, the same pattern the callback writes, so a date
                // picked earlier reopens on that day.
                selectTime?.timeInMillis =
                    TimeUtils.string2Millis(display, "yyyy-MM-dd")
            } else {
                selectTime?.timeInMillis = System.currentTimeMillis()
            }
        } ?: let {
            selectTime?.timeInMillis = System.currentTimeMillis()
        }
        // Calendar months are zero-based, so 0 and 11 mean the first and last month, and the range
        // covers whole years.
        startTime.set(1970, 0, 1)
        endTime.set(2150, 11, 31)
        //时间选择器
        var pvTime = TimePickerBuilder(context) { date: Date, view ->
            val time = date.time
            val formatTime = DateFormatter.formatMillis(time, "yyyy-MM-dd")
            // A new FieldValue built from display alone replaces the old one, so values such as
            // optionLimit on the previous object are not passed on.
            item.fieldValue = FieldValue(display = formatTime)
            LiveBus.getInstance()
                .getOrCreate<PrefabField>(
                    "key_live_bus_fm_chose_date",
                    PrefabField::class.java
                ).setValue(item)
            if (pickerDialog != null) {
                pickerDialog?.dismiss()
                // Cleared after dismiss, so a later confirm tap finds no picker and does nothing.
                pickerDialog = null
            }
        }
            .setRangDate(startTime, endTime)
            .setLabel("年", "月", "日", "", "", "")
            .isCyclic(false)
            .setDate(selectTime)
            .isCenterLabel(false)
            .setLayoutRes(R.layout.common_select_date_wheel_layout) { v ->
                v?.let {
                    //确定
                    val tvSure = v.findViewById<TextView>(R.id.tv_sure)
                    tvSure.setOnClickListener(View.OnClickListener {
                        // Asks the picker to return the selected date, which runs the builder
                        // callback above.
                        pickerDialog?.returnData()
                    })
                }
            }
            .build()
        // Assigned before show() is called, because both the tv_sure handler and the date callback
        // read pickerDialog.
        pickerDialog = pvTime
        pickerDialog?.show()
    }

    /**
     * Paints showError and errorMsg onto the row. A null view is ignored, and a null errorMsg is
     * passed as an empty string.
     */
    private fun configError(holderView: MaintenanceInfoView?, item: PrefabField) {
        holderView?.setWarnState(item.showError)
        holderView?.setWarning(item.showError, item.errorMsg ?: "")
    }
}
