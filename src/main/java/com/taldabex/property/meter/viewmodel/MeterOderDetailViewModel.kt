/*
 * Drives a meter-reading detail screen. It holds the entered reading, derives usage from the last
 * reading, the rate and a wrap-around limit, checks the entry, and then submits it to the server,
 * keeps it as a draft file, or updates an offline database row. Text edits and the plus and minus
 * buttons change etMeterNumber, and the watcher recomputes dosage and its warning colour.
 * meterDetailBean, spaceType and hasRead must be set first: every path reads them and does nothing
 * when the bean is null. Outcomes leave through LiveBus channels and backEvent. getReadDetail
 * loads the server record, and for offline records it also rewrites the offline store.
 */
package com.taldabex.property.meter.viewmodel

import android.content.Context
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.order.bean.MeterCreateRes
import com.taldabex.commonlib.order.bean.MeterRoomPageBean
import com.taldabex.property.meter.R
import com.taldabex.property.meter.bean.MeterReadUpdateReq
import com.taldabex.property.meter.bean.MeterRoomReadCreateReq
import com.taldabex.property.meter.bean.PublicAreaReadCreateReq
import com.taldabex.property.meter.db.MeterOffline
import com.taldabex.property.meter.repository.MeterMainRepository
import com.taldabex.qdui.dialog.dialog.QDUIDialog
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ColorUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import app.command.Command
import app.core.base.event.PageEvent
import app.result.Result
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.dialog.DialogHelper
import app.json.toJsonTyped
import app.config3.date.DateFormatter
import app.store.UserStore
import app.sync.OfflineOrderStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import kotlin.math.abs

/**
 * Holds one reading as mutable fields shared by the watcher, the click command, validation and the
 * submit paths.
 */
class MeterOderDetailViewModel : BaseViewModel<MeterMainRepository>() {

    /**
     * In the shown code this only picks the dosage colour when no warning applies: c5 when true,
     * c3 when false.
     */
    var editable: ObservableField<Boolean> = ObservableField(true)
    /**
     * Holds the read date as "yyyy/MM/dd" text from the picker. checkData, the submit requests and
     * both save paths cast it to String, so it must be non-null before save or submit.
     */
    var selectDateField: ObservableField<String> = ObservableField("")
    /**
     * Kept so the custom confirm button and the select callback can reach the picker. It is
     * cleared once a date is chosen.
     */
    private var timePicker: TimePickerView? = null
    /**
     * Set to the list bean's code in getReadDetail and put back onto the fetched bean for offline
     * records.
     */
    var sourceCode: String? = null

    //编辑框内容
    var etMeterNumber: Double = 0.0
    /**
     * Recomputed by calculateDosage and reset to 0 on empty text. Submit and save send its
     * toString value.
     */
    var dosage: Double = 0.0       //本次用量
    var meterDetailBean: MeterRoomPageBean.RecordsBean? = null             //读表详情
    var spaceType : Int = 0          //0住户 1公区
    /**
     * Chooses between create and update requests, and between file drafts and database drafts, in
     * the click and dialog handlers.
     */
    var hasRead: Int = 0          //0=未读 1=已读 2=离线数据

    /**
     * Formatted reading text shown in the input. It is written by resetDefaultNumber and by the
     * plus and minus buttons.
     */
    val meterNumberContent = ObservableField("")
    val dosageNumber = ObservableField("")
    /**
     * Starts at c3. dosageWarning later switches it between c3, c5 and c12.
     */
    val dosageColor = ObservableField(ColorUtils.getColor(R.color.qd_base_c3))

    /**
     * Empty text zeroes both numbers and clears the dosage text without running the warning. Any
     * other text is parsed as a double and usage is recomputed from it.
     */
    val mEditChanged: TextWatcher = OrderViewHelper.instance.createTextWatcher({
        if (TextUtils.isEmpty(it)) {
            etMeterNumber = 0.0
            dosage = 0.0
            dosageNumber.set("")
        } else {
            etMeterNumber = it.toString().toDouble()
            // Example: a resident meter with isBack "0", startNum "10" and meterRate "2", with
            // "12.5" typed in, gives dosage abs(12.5 - 10) * 2 = 5.0.
            calculateDosage()
        }
    })

    /**
     * 重置当前默认值
     */
    private fun resetDefaultNumber(detailBean: MeterRoomPageBean.RecordsBean) {
        // Prefers the stored end reading and falls back to the start reading. It shows "0" usage
        // but leaves the dosage field unchanged.
        val meterEndNum = detailBean.endNum
        if (meterEndNum.isNullOrEmpty()) {
            etMeterNumber = detailBean.startNum.toDouble()
            meterNumberContent.set(OrderViewHelper.instance.formatDecimalTrimZeros(detailBean.startNum))
        } else {
            meterNumberContent.set(OrderViewHelper.instance.formatDecimalTrimZeros(meterEndNum))
            etMeterNumber = meterEndNum.toDouble()
        }
        dosageNumber.set("0")
    }

    /**
     * Always writes the formatted dosage text first. The red c12 colour applies only when
     * lastSumDosage is non-null and isChangeExceeding, given it, the current dosage and 0.5,
     * returns true.
     */
    fun dosageWarning(detailBean: MeterRoomPageBean.RecordsBean) {
        val sumDosageThan = detailBean.lastSumDosage
        val showWarning = sumDosageThan != null && OrderViewHelper.instance.isChangeExceeding(sumDosageThan.toDouble(), dosage, 0.5)
        dosageNumber.set(OrderViewHelper.instance.formatDecimalTrimZeros(dosage.toString()))
        if (showWarning) {
            dosageColor.set(ColorUtils.getColor(R.color.qd_base_c12))
        } else {
            if (editable.get() == true) {
                dosageColor.set(ColorUtils.getColor(R.color.qd_base_c5))
            } else {
                dosageColor.set(ColorUtils.getColor(R.color.qd_base_c3))
            }
        }
    }

    // 点击事件
    var onBtnClick: Command<*> = Command<View>({ view ->
        val id = view.id
        // Routes by view id. Ids other than these five do nothing.
        if (id == R.id.btn_minus) {
            //减
            if (etMeterNumber >= 1) {
                etMeterNumber -= 1
                meterNumberContent.set(OrderViewHelper.instance.formatDecimalTrimZeros(etMeterNumber.toString()))
                // ObservableField.set notifies only when the value changes. The extra notifyChange
                // makes the bound view refresh even when the formatted text is unchanged.
                meterNumberContent.notifyChange()
            }
        } else if (id == R.id.btn_add) {
            //加
            if (etMeterNumber <= 9.9999998E7) {
                etMeterNumber += 1
                meterNumberContent.set(OrderViewHelper.instance.formatDecimalTrimZeros(etMeterNumber.toString()))
                meterNumberContent.notifyChange()
            }
        } else if (id == R.id.ll_select_date) {
            //选择日期
            showSelectDateDialog(view.context)
        } else if (id == R.id.btn_save) {
            // For offline records the save button only leaves the page and stores nothing. Storing
            // happens through submit, which writes to the database.
            if (hasRead == 2) {
                backEvent.setValue(PageEvent(2))
            } else {
                //暂存
                if (checkData(view, true)) saveToLocal()
            }
        } else if (id == R.id.btn_submit) {
            if (hasRead == 2) {
                // Offline records are checked in save mode, so a tip dialog confirmed here also
                // ends in saveToDb.
                if (checkData(view, true)) saveToDb()
            } else {
                //提交
                if (checkData(view, false)) realSubmit()
            }
        }
    })

    /**
     * 计算用量
     */
    private fun calculateDosage() {
        // With no bean, dosage keeps its old value and no warning runs.
        meterDetailBean?.let { detailBean ->
            if (spaceType == 0) {
                // Resident meters that don't allow rollback ignore direction: usage is the
                // absolute difference times the rate. Start 100, now 95 and rate 10 give 50.
                if (detailBean.isBack == "0") { //不允许退表
                    dosage = abs(etMeterNumber - detailBean.startNum.toDouble()) * detailBean.meterRate.toDouble()
                } else {  //允许退表
                    if (detailBean.isReverse == "0") { //正转
                        // Forward meter with rollback allowed: a lower reading is treated as a
                        // wrap past maxReading. maxReading 9999, start 9990, now 5 and rate 1 give
                        // (9999 - 9990 + 5) * 1 = 14. maxReading must be non-null on this branch
                        // because of the !! operator.
                        dosage = if (etMeterNumber < detailBean.startNum.toDouble()) { //当前值<上次值 表走到底重新归零,计算方式：（最大示数-上次度数+当前度数）*倍率
                            (detailBean.maxReading!!.toDouble() - detailBean.startNum.toDouble() + etMeterNumber) * detailBean.meterRate.toDouble()
                        } else {
                            abs(etMeterNumber - detailBean.startNum.toDouble()) * (detailBean.meterRate.toDouble())
                        }
                    } else { //反转
                        // Reverse meters with rollback allowed take the wrap branch only when the
                        // new reading is above the start, using maxReading. Otherwise they use the
                        // plain difference.
                        dosage = if (etMeterNumber > detailBean.startNum.toDouble()) { //当前值>上次值 表走到底重新归零,计算方式：（最大示数-当前度数+上次度数）*倍率
                            abs(etMeterNumber - detailBean.maxReading!!.toDouble() - detailBean.startNum.toDouble()) * detailBean.meterRate.toDouble()
                        } else {
                            abs(etMeterNumber - detailBean.startNum.toDouble()) * (detailBean.meterRate.toDouble())
                        }
                    }
                }
            } else {
                //防止maxDosage为空
                if (detailBean.maxDosage.isNullOrEmpty()) {
                    dosage = abs(etMeterNumber - detailBean.startNum.toDouble()) * detailBean.meterRate.toDouble()
                } else {
                    if (detailBean.isReverse == "0") {  //正转
                        dosage = if (etMeterNumber < detailBean.startNum.toDouble()) {  //当前值<上次值 表走到底重新归零,计算方式：（最大示数-上次度数+当前度数）*倍率
                            (detailBean.maxDosage!!.toDouble() - detailBean.startNum.toDouble() + etMeterNumber) * detailBean.meterRate.toDouble()
                        } else {
                            abs(etMeterNumber - detailBean.startNum.toDouble()) * (detailBean.meterRate.toDouble())
                        }
                    } else {  //反转
                        dosage = if (etMeterNumber > detailBean.startNum.toDouble()) { //当前值>上次值 表走到底重新归零,计算方式：（最大示数-当前度数+上次度数）*倍率
                            abs(etMeterNumber - detailBean.maxDosage!!.toDouble() - detailBean.startNum.toDouble()) * detailBean.meterRate.toDouble()
                        } else {
                            abs(etMeterNumber - detailBean.startNum.toDouble()) * (detailBean.meterRate.toDouble())
                        }
                    }
                }
            }
            //进行用量预警
            dosageWarning(detailBean)
        }
    }

    /**
     * isSave：true=提示框确认后暂存，false=提示框确认后提交
     */
    private fun checkData(view: View, isSave: Boolean): Boolean {
        // A toast failure returns false and stops. Tip-dialog cases also return false, but
        // confirming the dialog goes on to save or submit without the later checks, including the
        // date check. A null bean returns true.
        meterDetailBean?.let { detailBean ->
            /*** 表底数据校验 starts ***/
            // 1、反转并不允许退表时，校验当前表数示数必须小于最后一次表示数
            if (detailBean.isReverse == "1" && detailBean.isBack == "0") { // 反转
                if (etMeterNumber > detailBean.startNum.toDouble()) {
                    ToastHelper.showText(StringUtils.getString(R.string.meter_now_number_must_be_small_than_last_number))
                    return false
                }
            } else if (detailBean.isReverse == "0" && detailBean.isBack == "0") { // 正转
                // 2、正转并不允许退表时，校验当前表数示数必须大于最后一次表示数
                if (etMeterNumber < detailBean.startNum.toDouble()) {
                    ToastHelper.showText(StringUtils.getString(R.string.meter_now_number_must_be_bigger_than_last_number))
                    return false
                }
            }
            // 3、本次读表数不能大于最大读数
            if (spaceType == 0 && detailBean.isBack == "0") {
                val maxReading = detailBean.maxReading
                if (!maxReading.isNullOrEmpty()) {
                    if (etMeterNumber > maxReading.toDouble()) {
                        ToastHelper.showText(StringUtils.getString(R.string.meter_now_number_must_be_small_than_max_number))
                        return false
                    }
                }
            }
            if (spaceType == 1 && detailBean.isReverse == "0" && detailBean.isBack == "0") { // 正转
                val maxReading = detailBean.maxDosage
                if (!maxReading.isNullOrEmpty()) {
                    if (etMeterNumber > maxReading.toDouble()) {
                        ToastHelper.showText(StringUtils.getString(R.string.meter_now_number_must_be_small_than_max_number))
                        return false
                    }
                }
            }
            // 4、允许退表时，反转本次示数大于上次示数、正转本次示数小于上次示数时给出提醒
            if (detailBean.isReverse == "1" && detailBean.isBack == "1") { // 反转
                if (etMeterNumber > detailBean.startNum.toDouble()) {
                    showTipDialog(view.context, StringUtils.getString(R.string.meter_now_number_bigger_than_last_number), isSave)
                    return false
                }
            } else if (detailBean.isReverse == "0" && detailBean.isBack == "1") { // 正转
                if (etMeterNumber < detailBean.startNum.toDouble()) {
                    showTipDialog(view.context, StringUtils.getString(R.string.meter_now_number_small_than_last_number), isSave)
                    return false
                }
            }
            /*** 表底数据校验 ends ***/

            /*** 读表时间数据校验 starts ***/
            //读表时间不能早于上次抄表时间
            val readTime = selectDateField.get() as String
            // This is a plain string comparison. Dates order correctly only when beforeReadDate
            // uses the same zero-padded "yyyy/MM/dd" layout as the picker.
            if (readTime < detailBean.beforeReadDate) {
                ToastHelper.showText(StringUtils.getString(R.string.meter_read_time_earlier_than_last_time))
                return false
            }
        }
        /*** 读表时间数据校验 ends ***/

        return true
    }

    /**
     * 提交
     */
    private fun realSubmit() {
        // Shows loading, then sends by spaceType. Each path hides loading on Success or Failure.
        meterDetailBean?.let { detailBean ->
            showLoading()
            if (spaceType == 0) {
                roomReadSubmit(detailBean)
            } else {
                publicAreaReadSubmit(detailBean)
            }
        }
    }

    //提交住户
    private fun roomReadSubmit(detailBean: MeterRoomPageBean.RecordsBean) {
        // Records not yet read are created through a one-item list. Records already read (hasRead
        // 1) are updated. For updates any Success counts. For creates, dataValue is parsed as a
        // JSON string into MeterCreateRes, and its result flag decides the outcome.
        viewModelScope.launch(Dispatchers.Main) {
            val result: Result<*>
            if (hasRead != 1) {
                val list = ArrayList<MeterRoomReadCreateReq>()
                list.add(
                    MeterRoomReadCreateReq(
                        detailBean.code, detailBean.beforeReadDate,
                        selectDateField.get() as String, etMeterNumber.toString(), dosage.toString()
                    )
                )
                result = repository.roomReadCreate(list)
            } else {
                val body = MeterReadUpdateReq(
                    detailBean.code, detailBean.beforeReadDate,
                    selectDateField.get() as String, etMeterNumber.toString(), dosage.toString()
                )
                result = repository.roomReadUpdate(body)
            }
            if (result is Result.Success<*>) {
                showContent()
                if (hasRead == 1) {
                    //修改成功
                    processResult(detailBean)
                } else {
                    val meterCreateRes = Gson().fromJson(result.dataValue as String, MeterCreateRes::class.java)
                    if (meterCreateRes.result) {
                        processResult(detailBean)
                    } else {
                        // Replaces the server's terms for the start and end readings with the
                        // screen's labels for last reading and this reading before showing the
                        // message.
                        ToastHelper.showText(meterCreateRes.msg.replace("本次起数", "上次表数").replace("本次止数", "本次表数"))
                    }
                }
            } else if (result is Result.Failure) {
                showContent()
                ToastHelper.showText(result.errorMsgText)
            }
        }
    }

    //提交公区
    private fun publicAreaReadSubmit(detailBean: MeterRoomPageBean.RecordsBean) {
        // Same flow as roomReadSubmit, but the create request also carries generateCode, and
        // rejection messages are shown unchanged.
        viewModelScope.launch(Dispatchers.Main) {
            val result: Result<*>
            if (hasRead != 1) {
                val list = ArrayList<PublicAreaReadCreateReq>()
                list.add(
                    PublicAreaReadCreateReq(
                        detailBean.code, detailBean.generateCode,
                        detailBean.beforeReadDate, selectDateField.get() as String, etMeterNumber.toString(), dosage.toString()
                    )
                )
                result = repository.publicAreaReadCreate(list)
            } else {
                val body = MeterReadUpdateReq(
                    detailBean.code, detailBean.beforeReadDate,
                    selectDateField.get() as String, etMeterNumber.toString(), dosage.toString()
                )
                result = repository.publicAreaReadUpdate(body)
            }
            if (result is Result.Success<*>) {
                showContent()
                if (hasRead == 1) {
                    //修改成功
                    processResult(detailBean)
                } else {
                    val meterCreateRes = Gson().fromJson(result.dataValue as String, MeterCreateRes::class.java)
                    if (meterCreateRes.result) {
                        processResult(detailBean)
                    } else {
                        ToastHelper.showText(meterCreateRes.msg)
                    }
                }
            } else if (result is Result.Failure) {
                showContent()
                ToastHelper.showText(result.errorMsgText)
            }
        }
    }

    /**
     * Runs after a successful submit, in this order: flag the list for refresh, publish the
     * submitted bean, delete any draft, toast, and leave the page.
     */
    private fun processResult(detailBean: MeterRoomPageBean.RecordsBean) {
        // 给提交成功的入口标记一下需要刷新列表了
        val bus = LiveBus.getInstance().getOrCreate("key_meter_order_list_refresh", Boolean::class.java)
        bus.setValue(true)

        // 通知提交成功
        val successBus = LiveBus.getInstance().getOrCreate("key_live_bus_submit_meter_order_success", MeterRoomPageBean.RecordsBean::class.java)
        successBus.setValue(detailBean)

        var buildingCode : String
        //删除离线数据
        if (spaceType == 0) {
            // The draft key is the building code for residents and the area code for public areas.
            // It matches the key saveToLocal writes, so a submitted draft is removed. The chosen
            // code must be non-null.
            buildingCode = detailBean.buildingCode!!
        } else {
            buildingCode = detailBean.areaCode!!
        }
        OfflineOrderStore.instance.deleteOfflineFile("S017", buildingCode, detailBean.id, null, detailBean.code)

        //返回
        ToastHelper.showText(StringUtils.getString(R.string.common_submit_success))
        backEvent.setValue(PageEvent(2))
    }

    //暂存
    private fun saveToLocal() {
        // Writes the reading, usage and date onto meterDetailBean itself, then stores the whole
        // bean as JSON in an offline file under the same "S017" key and code that processResult
        // deletes.
        meterDetailBean?.let { detailBean ->
            detailBean.endNum = etMeterNumber.toString()
            detailBean.dosage = dosage.toString()
            detailBean.readDate = selectDateField.get() as String
            var buildingCode : String
            if (spaceType == 0) {
                buildingCode = detailBean.buildingCode!!
            } else {
                buildingCode = detailBean.areaCode!!
            }
            OfflineOrderStore.instance.saveOfflineData("S017", buildingCode, detailBean.id, null,
                Gson().toJson(detailBean), detailBean.code)
            // 给暂存成功的入口标记一下需要刷新列表了
            val bus = LiveBus.getInstance().getOrCreate("key_live_bus_save_meter_order", MeterRoomPageBean.RecordsBean::class.java)
            bus.setValue(detailBean)

            //返回
            ToastHelper.showText(StringUtils.getString(R.string.common_temp_save_success))
            backEvent.setValue(PageEvent(2))
        }
    }

    //暂存到数据库
    private fun saveToDb() {
        // Marks the bean as updated, then looks up the offline row by code on a background
        // dispatcher. If no row exists nothing is written, but the toast and the return still
        // happen.
        meterDetailBean?.let { detailBean ->
            detailBean.endNum = etMeterNumber.toString()
            detailBean.dosage = dosage.toString()
            detailBean.readDate = selectDateField.get() as String
            detailBean.isUpdate = 1

            viewModelScope.launch(Dispatchers.Default) {
                var dbData = repository.queryOneByCode(detailBean.code)
                if (dbData != null && dbData.isNotEmpty()) {
                    val json = detailBean.toJsonTyped()
                    val dbBean = dbData[0]
                    // Replaces the stored detail JSON with the edited bean and stamps the update
                    // time in milliseconds as text.
                    dbBean.detail = json
                    dbBean.isUpdate = 1
                    dbBean.updateTime = System.currentTimeMillis().toString()
                    repository.updateOfflineData(dbBean)
                }
                // Switches back to Main before the bus, the toast and backEvent, which all touch
                // UI-side state.
                withContext(Dispatchers.Main) {
                    // 给暂存成功的入口标记一下需要刷新列表了
                    val bus = LiveBus.getInstance().getOrCreate("key_live_bus_go_save_meter_order", MeterRoomPageBean.RecordsBean::class.java)
                    bus.setValue(detailBean)

                    //返回
                    ToastHelper.showText(StringUtils.getString(R.string.common_temp_go_save_success))
                    backEvent.setValue(PageEvent(2))
                }
            }
        }
    }

    /**
     * The picker allows 1970-01-01 to 2100-12-31 and opens on today. Calendar months are
     * zero-based, so 0 is January and 11 is December.
     */
    private fun showSelectDateDialog( context: Context ) {
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        val currentDate = Calendar.getInstance()
        currentDate.timeInMillis = System.currentTimeMillis()
        startDate.set(1970, 0, 1)
        endDate.set(2100, 11, 31)

        timePicker = TimePickerBuilder(context) { date, _ ->
            val select: String = DateFormatter.formatTime(date.time, "yyyy/MM/dd")
            selectDateField.set(select)
            timePicker?.let { picker -> picker.dismiss() }
            timePicker = null
        }
            .setRangDate(startDate, endDate)     //可选范围
        .setLabel("年", "月", "日", "", "", "")
            .isCyclic(false)   //是否循环
            .setDate(currentDate)
            .isCenterLabel(false)
            //自定义
            .setLayoutRes(R.layout.meter_select_date_wheel_layout, { v: View ->
                val tvSure = v.findViewById<TextView>( R.id.tv_sure )
                // The custom layout's confirm button calls returnData, which fires the select
                // callback above.
                tvSure.setOnClickListener {
                    timePicker?.returnData()
                }
            })
            .build()
        timePicker?.show()
    }

    /**
     * Confirming resumes the action that triggered the check. Save goes to the database for
     * offline records and to a draft file otherwise. Submit calls realSubmit directly, without
     * running checkData again.
     */
    private fun showTipDialog(context: Context, tipContent: String, isSave: Boolean) {
        DialogHelper.instance.showConfirmDialog(context,
            StringUtils.getString(R.string.common_prompt_info),
            tipContent,
            { dialog: QDUIDialog? ->
                dialog?.dismiss()
                if( isSave ) {
                    if( hasRead == 2 ) saveToDb()
                    else {
                        saveToLocal()
                    }
                } else {
                    realSubmit()
                }
            })
    }

    /**
     * Remembers the list bean's code, then fetches the detail. Records already read use readCode
     * with flag 1; all others use code with flag 0.
     */
    fun getReadDetail() {
        meterDetailBean?.let { detailBean ->
            sourceCode = detailBean.code
            showLoading()
            viewModelScope.launch(Dispatchers.Main) {
                val result: Result<MeterRoomPageBean.RecordsBean>?
                if (spaceType == 0) {
                    if (hasRead == 1) {
                        result = repository.roomReadDetail(detailBean.readCode!!, 1)
                    } else {
                        result = repository.roomReadDetail(detailBean.code, 0)
                    }
                } else {
                    if (hasRead == 1) {
                        result = repository.publicAreaReadDetail(detailBean.readCode!!, 1)
                    } else {
                        result = repository.publicAreaReadDetail(detailBean.code, 0)
                    }
                }

                if (result is Result.Success<*>) {
                    showContent()
                    //更新离线数据
                    withContext(Dispatchers.Default) {
                        // Records that are not offline get the fetched bean published unchanged.
                        if (hasRead != 2) {
                            val bus = LiveBus.getInstance().getOrCreate("key_live_bus_meter_detail", MeterRoomPageBean.RecordsBean::class.java)
                            bus.postValue( result.dataValue as MeterRoomPageBean.RecordsBean? )
                        } else {
                            // For offline records the fetched bean is reset to not cached and not
                            // updated. The last read date and end reading are then moved into
                            // beforeReadDate and startNum, so a reading entered offline continues
                            // from the latest one. For example, endNum "120" becomes startNum
                            // "120".
                            val bean: MeterRoomPageBean.RecordsBean = result.dataValue as MeterRoomPageBean.RecordsBean
                            bean.isCatch = 0
                            bean.isUpdate = 0
                            if (!bean.readDate.isNullOrEmpty()) bean.beforeReadDate = bean.readDate!!

                            val endNum = bean.endNum
                            if (!endNum.isNullOrEmpty()) bean.startNum = endNum

                            // Keeps the list's code as the bean's code and moves the fetched code
                            // into readCode, when sourceCode is set.
                            val code = bean.code
                            if( sourceCode.isNullOrEmpty().not()) {
                                bean.code = sourceCode!!
                                bean.readCode = code
                            }

                            val json = bean.toJsonTyped()

                            // Builds the offline row mostly from the list bean and the current
                            // user. It stores the fetched bean's JSON as its detail, with 0 as its
                            // update flag and the current time for both timestamps.
                            val offlineBean = MeterOffline(
                                detailBean.id, detailBean.code, UserStore.instance.userId,
                                detailBean.communityCode, detailBean.communityName, spaceType, detailBean.meterType, detailBean.buildingName,
                                detailBean.buildingCode, detailBean.areaName, detailBean.areaCode,
                                detailBean.meterCode, detailBean.meterName, detailBean.houseSign,detailBean.houseCode,
                                0, System.currentTimeMillis().toString(), System.currentTimeMillis().toString(), json
                            )
                            repository.updateOfflineData(offlineBean)

                            val bus = LiveBus.getInstance().getOrCreate("key_live_bus_meter_detail", MeterRoomPageBean.RecordsBean::class.java)
                            bus.postValue(bean)
                        }
                    }
                } else if (result is Result.Failure) {
                    // On failure loading is hidden without a message, and nothing is published.
                    showContent()
                }
            }
        }

    }


}
