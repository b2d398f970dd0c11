/*
 * Binds one PrefabField into a MaintenanceInfoView row, as either an editable text box with
 * validation or read-only content whose click opens an option sheet, a date wheel or another
 * screen, chosen by the numeric field id. Typed text is written into item.fieldValue.display and
 * then goes through checkEdit, checkDetail and configError, which set showError and errorMsg and
 * push them to the row. Choices made in the option sheet or the date wheel are not written to the
 * view; the field is posted on a LiveBus key for an observer to apply. viewsById and datePicker
 * are shared across all bindings of this provider.
 */
package app.prefab.field

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import app.common.helper.StringValidator
import app.config3.date.DateFormatter
import com.taldabex.qdui.dialog.actionsheet.ActionSheetBuilder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.CommonPopBean
import com.taldabex.commonlib.bean.FieldValue
import com.taldabex.commonlib.bean.OptionLimitData
import com.taldabex.commonlib.bean.PrefabField
import com.taldabex.commonlib.widget.MaintenanceInfoView
import com.taldabex.enterprise.R
import com.taldabex.enterprise.activity.EpClsActivity
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.ActivityUtils
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import java.util.Calendar

/**
 * 维保-文本
 */
class MaintenanceTextProvider : BaseItemProvider<PrefabField>() {

    /**
     * Maps each field id to the view it was last bound into. Rows are recycled, so the entry is
     * overwritten on every bind, and the watcher looks the view up here rather than capturing it.
     * A field with a null id gets no entry, and its watcher then does nothing.
     */
    private val viewsById = HashMap<String, MaintenanceInfoView>()
    private var datePicker: TimePickerView? = null

    /**
     * On confirm, only the first checked option counts. Its index is used to read optionLimits, so
     * options must have the same order and size as optionLimits, as launchOptionPicker builds
     * them. If nothing is checked, nothing is posted.
     */
    class OptionSelectCallback(
        val options: List<CommonPopBean>,
        val field: PrefabField,
        val optionLimits: List<OptionLimitData>,
        val liveBusKey: String
    ) : ActionSheetBuilder.SureCancelListener {
        override fun onSureClick() {
            options.forEachIndexed { index, optionItem ->
                if (optionItem.checked) {
                    // With a null fieldValue the display is left unset, but the field is still
                    // posted on the bus.
                    field.fieldValue?.apply {
                        display = optionLimits[index].optionNum
                    }
                    LiveBus.getInstance().getOrCreate(liveBusKey, PrefabField::class.java).value = field
                    return
                }
            }
        }

        override fun onCancel() {}
    }

    override val layoutId: Int get() = R.layout.ep_item_mt_info_text

    override val itemViewType: Int get() = 1

    override fun convert(helper: BaseViewHolder, item: PrefabField) {
        val view: MaintenanceInfoView = helper.getView(R.id.miv)
        view.setMarkRequireVisible(item.required)
        view.setTitle(item.name ?: "")
        view.setEditMode(item.showEdit)
        view.setArrowVisible(item.canEdit)
        // Applying the stored error state at bind time keeps a recycled row from showing the
        // previous item's warning.
        configError(view, item)

        val editTextView = view.getEditTextView()

        val fieldId = item.fieldId
        if (fieldId != null) {
            viewsById[fieldId] = view
        }

        // A new watcher is made on each bind and captures this item, so it must be detached before
        // the row shows another item.
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val view = viewsById[item.fieldId]
                if (view != null) {
                    val fieldValue = item.fieldValue
                    if (fieldValue != null) {
                        fieldValue.display = editable.toString()
                        checkEdit(view, fieldValue.display, item) // 校验
                    }
                }
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        }

        (editTextView.getTag(R.id.miv) as? TextWatcher)?.let {
            // Removes the watcher that an earlier bind stored in the tag, so typing in a recycled
            // row cannot change the item it showed before.
            editTextView.removeTextChangedListener(it)
        }

        if (item.showEdit) {
            item.fieldValue?.let {
                view.setEditHintAndContent("请输入", it.display ?: "")
                val optionLimit = it.optionLimit
                if (optionLimit != null) {
                    // A null or non-positive lengthLimit leaves the length unlimited.
                    optionLimit.lengthLimit?.let { limit ->
                        if (limit > 0) {
                            view.setMaxLength(limit)
                        }
                    }
                    // Mode 2 is the same numeric mode that checkDetail validates.
                    if (optionLimit.mode == 2) {
                        view.setDecimalInputType()
                    }
                }
            }

            // The watcher is attached only while the box has focus. Because of this, setting the
            // content above does not start validation. It is also kept in the tag so that the next
            // bind can remove it.
            editTextView.setOnFocusChangeListener { view: View, isFocus: Boolean ->
                if (isFocus) {
                    editTextView.addTextChangedListener(textWatcher)
                    editTextView.setTag(R.id.miv, textWatcher)
                } else {
                    editTextView.removeTextChangedListener(textWatcher)
                }
            }
        } else {
            item.fieldValue?.let {
                view.setContent(it.display ?: "")
            }
        }
        view.setOnClickListener {
            item.fieldId?.let {
                // A null id or one that is not a number becomes 0, which matches no branch, so the
                // click does nothing. The listener is set whatever canEdit says.
                when (it.toIntOrNull() ?: 0) {
                    13 -> {
                        ActivityUtils.startActivity(EpClsActivity::class.java)
                    }

                    20 -> {
                        launchOptionPicker(context, item, "key_live_bus_ledger_six")
                    }

                    21 -> {
                        launchOptionPicker(context, item, "key_live_bus_ledger_seven")
                    }

                    // These ids all share one bus key, so a single observer gets picks from any of
                    // them.
                    6, 17, 18, 24, 22 -> {
                        launchOptionPicker(context, item, "key_live_bus_ledger_one")
                    }

                    25 -> {
                        showSelectDateDialog(context, item)
                    }
                }
            }
        }
    }

    /**
     * An empty value on an optional field skips validation and clears the current error flag.
     */
    private fun checkEdit(view: MaintenanceInfoView, display: String?, item: PrefabField) {
        // A required field that is empty fails at once. Any non-empty text goes on to checkDetail
        // whether or not the field is required.
        if (item.required) {
            if (display.isNullOrEmpty()) {
                item.showError = true
                item.errorMsg = "不能为空"
                configError(view, item)
            } else {
                checkDetail(view, item, display)
            }
        } else {
            if (display.isNullOrEmpty()) {
                item.showError = false
                item.errorMsg = "不能为空"
                configError(view, item)
            } else {
                checkDetail(view, item, display)
            }
        }
    }

    /**
     * The rules apply only when optionLimit.mode is 2. They are checked in order: numeric, then
     * decimal places, then range. The first failure sets its message and returns, and passing all
     * of them clears the error. For example, beginValue 0 and endValue 100 give the message
     * 范围0~100, and scale "2" gives 最多2位小数.
     */
    private fun checkDetail(
        view: MaintenanceInfoView,
        item: PrefabField,
        display: String
    ) {
        // 只校验数字
        val optionLimit = item.fieldValue?.optionLimit
        if (optionLimit != null) {
            val mode = optionLimit.mode
            if (mode != null) {
                if (mode == 2) { // 需要数字
                    if (!StringValidator.isNumeric(display)) {
                        item.showError = true
                        item.errorMsg = "需要数字"
                        configError(view, item)
                        return
                    }
                    val scale = optionLimit.scale
                    if (!scale.isNullOrEmpty()) {
                        if (!StringValidator.checkDecimalLength(scale, display)) {
                            item.showError = true
                            item.errorMsg = "最多${scale}位小数"
                            configError(view, item)
                            return
                        }
                    }
                    val beginValue = optionLimit.beginValue
                    val endValue = optionLimit.endValue
                    if (beginValue != null && endValue != null) {
                        if (!StringValidator.isInRange(beginValue, endValue, display)) {
                            item.showError = true
                            item.errorMsg = "范围${optionLimit.beginValue}~${optionLimit.endValue}"
                            configError(view, item)
                            return
                        }
                    }
                }
            }
        }

        // Success sets showError to false and resets errorMsg to the empty-value text.
        item.showError = false
        item.errorMsg = "不能为空"
        configError(view, item)
    }

    /**
     * Both calls read the same flag, so the warn styling and the message shown always match
     * item.showError.
     */
    private fun configError(view: MaintenanceInfoView?, item: PrefabField) {
        view?.setWarnState(item.showError)
        view?.setWarning(item.showError, item.errorMsg ?: "")
    }

    /**
     * 拉起选择框
     */
    private fun launchOptionPicker(context: Context, field: PrefabField, key: String) {
        // A field with no optionLimitArray opens no sheet.
        val optionLimits = field.fieldValue?.optionLimitArray ?: return
        val options = ArrayList<CommonPopBean>(optionLimits.size)
        optionLimits.forEachIndexed { index, data: OptionLimitData ->
            options.add(CommonPopBean().apply {
                // The id is the list index, which is what OptionSelectCallback uses to go from a
                // checked option back to its OptionLimitData.
                this.id = index
                name = data.optionNum ?: ""
                this.checked
            })
        }
        ReasonSheetFactory.instance.createSheet(
            context,
            options,
            OptionSelectCallback(options, field, optionLimits, key)
        )
            .show()
    }

    private fun showSelectDateDialog(context: Context, item: PrefabField) {
        // The wheel starts on the stored yyyy-MM-dd date. With no fieldValue or an empty display,
        // it starts on today.
        val min = Calendar.getInstance()
        val max = Calendar.getInstance()
        val default = Calendar.getInstance()
        item.fieldValue?.let {
            if (it.display.isNullOrEmpty()) {
                default.setTimeInMillis(System.currentTimeMillis())
            } else {
                default.setTimeInMillis(
                    TimeUtils.string2Millis(
                        it.display,
                        "yyyy-MM-dd"
                    )
                )
            }
        } ?: let {
            default.setTimeInMillis(System.currentTimeMillis())
        }
        // Calendar months are zero-based, so the range runs from 1970-01-01 to 2150-12-31.
        min.set(1970, 0, 1)
        max.set(2150, 11, 31)

        datePicker = TimePickerBuilder(context) { date, _ ->
            val value = DateFormatter.formatMillis(date.time, "yyyy-MM-dd")

            // Replaces fieldValue with a new object that holds only the display text, so the
            // optionLimit and any other data in the old value are dropped.
            item.fieldValue = FieldValue().apply {
                this.display = value
            }

            LiveBus.getInstance().getOrCreate("key_live_bus_fm_chose_date", PrefabField::class.java).value =
                item

            // The dialog is dismissed and the reference cleared, so the next click builds a new
            // picker with a fresh default date.
            datePicker?.let {
                it.dismiss()
                datePicker = null
            }
        }.setRangDate(min, max)
            .setLabel("年", "月", "日", "", "", "")
            .isCyclic(false)
            .setDate(default)
            .isCenterLabel(false)
            .setLayoutRes(
                R.layout.common_select_date_wheel_layout
            ) { v: View ->
                val tvSureDate = v.findViewById<TextView>(R.id.tv_sure)
                // The custom layout's confirm button calls returnData, which runs the selection
                // callback above.
                tvSureDate.setOnClickListener { _: View? -> datePicker?.returnData() }
            }.build()
        datePicker?.show()
    }
}
