/*
 * Backs a screen for picking CRM work-order handlers. It loads candidates through one of several
 * repository calls and orders them as recent assignees, then the current user, then by first
 * letter. The result feeds an adapter that also drives sticky letter headers and a letter index.
 * The network loaders all go through processResult, which renders the list and then registers the
 * tap listener. getEmpLists switches to multi-select and renders its results directly. A tap
 * either assigns the order itself (type 1) or posts the person on LiveBus and closes. In
 * multi-select, onBtnClick posts every checked person.
 */
package com.taldabex.property.crm.viewmodel

import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.command.Command
import app.command.Message2
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.store.UserStore
import app.result.Result
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.R
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.order.bean.CrmPersonBean
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.property.crm.adapter.CrmSelectPersonAdapter
import com.taldabex.property.crm.cache.CrmCacheManager
import com.taldabex.property.crm.repository.CrmMainRepository
import com.taldabex.property.crm.request.CrmForwardHandlerReq
import com.taldabex.property.crm.request.CrmSetResponseUserOrderReq
import com.taldabex.property.crm.request.CrmUpgradeHandlerReq
import com.taldabex.qdui.widget.stickydecoration.QDStickyDecoration
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CrmSelectPersonViewModel : BaseViewModel<CrmMainRepository>() {

    /**
     * Read only by setResponseUser; the loader methods take their own orderId parameter, which
     * shadows this field.
     */
    var orderId: String? = null
    // 重选时回显数据
    var selectPersonIdList: ArrayList<String>? = null
    // 空数据显示View（0 正常，1 无数据，2 搜索无结果）
    var emptyLiveData = MutableLiveData(0)

    //数据传递
    var mDataEvent = MutableLiveData<String>()

    /**
     * Handed by reference to the adapter when it is built, so in-place changes followed by
     * notifyDataSetChanged refresh the view without calling updateList.
     */
    private val personList = ArrayList<CrmPersonBean>()
    var personAdapter = CrmSelectPersonAdapter(personList)

    // 筛选结果
    private val personFiltrateList = ArrayList<CrmPersonBean>()

    //是否显示一键清楚
    var showClear: ObservableField<Boolean> = ObservableField(false)

    // 类型，决定点击人员后的处理方式（5 时不处理最近分配和自己）
    var type = 1

    // 转交类型，随转交请求一起提交
    var forwardType = 1

    // 通讯录首字母
    private val letterList = ArrayList<String>()
    // 多选
    var openMulti = ObservableField(false)


    private fun sendLetterData() {
        mDataEvent.value = "letter"
    }


    /**
     * EditText搜索
     */
    val mSearchChanged: TextWatcher = OrderViewHelper.createTextWatcher {
        // Matching is a case-insensitive substring test on personName, and beans with a null or
        // empty name never match. For example, the query "li" keeps "Li Wei" and "Ali". The
        // adapter gets the filtered list together with the query text.
        showClear.set(it.isNotEmpty())
        if (it.isNotEmpty()) {
            personFiltrateList.clear()
            personList.forEach { bean ->
                if (!TextUtils.isEmpty(bean.personName)) {
                    if (bean.personName!!.contains(it, true)) {
                        personFiltrateList.add(bean)
                    }
                }
            }
            personAdapter.updateList(personFiltrateList, it.toString())
            if (personFiltrateList.isEmpty()) {
                emptyLiveData.value = 2
            } else {
                emptyLiveData.value = 0
            }
        }
        // An emptied query restores the full list with a blank query, or shows state 1 when
        // nothing was loaded.
        if (it.isEmpty()) {
            if (personList.isEmpty()) {
                emptyLiveData.value = 1
            } else {
                emptyLiveData.value = 0
                personAdapter.updateList(personList, "")
            }
        }
    }

    // 清除edittext
    val onClearClick = Command<View> { it ->
        mDataEvent.value = "clearEdit"
    }


    private fun setListener() {
        personAdapter.setOnItemClickListener(object : BaseDataBindingAdapter.OnItemClickListener<CrmPersonBean> {
            override fun onItemClick(item: CrmPersonBean, position: Int) {
                // With type 5 or any value not listed, a tap does nothing. Type 1 caches a copy
                // tagged "最近" before assigning, so the person shows in the recent group on the
                // next load.
                when (type) {
                    1 -> {
                        // 设置最近分配
                        val recentBean = item.copy(firstLetter = "最近")
                        CrmCacheManager.saveCrmRecentAssignPerson(recentBean)
                        // 选择处理人分派工单
                        setResponseUser(item.personId, item.personName)
                    }
                    2,
                    3,
                    4,
                    6,
                    0 -> {
                        // Callers observe this LiveBus key to receive the single chosen person;
                        // the screen then closes.
                        LiveBus.getInstance().getOrCreate("key_crm_select_person", CrmPersonBean::class.java).value = item
                        sendFinishActivity()
                    }
                }
            }
        })
    }


    /**
     * 处理返回的人员列表
     */
    private fun processPersonList(resultList: List<CrmPersonBean>?) {
        // The recent cache is read even when the result is empty; an empty result only sets state
        // 1 and leaves the current list unchanged.
        val recentList = CrmCacheManager.getCrmRecentAssignPerson()
        val recentPersonList = ArrayList<CrmPersonBean>()
        var selfBean: CrmPersonBean? = null

        if (resultList.isNullOrEmpty()) {
            emptyLiveData.value = 1
            return
        }

        resultList.forEach { bean ->
            // 判断是否多选
            if (openMulti.get() == true) {
                // Pre-selection only applies in multi-select mode, matching by personId against
                // the ids passed in for re-selection.
                if (selectPersonIdList?.contains(bean.personId) == true) {
                    bean.select = true
                }
            }

            personList.add(bean)

            // 添加首字母
            bean.firstLetter?.let {
                if (it.isNotEmpty() && !letterList.contains(it)) {
                    letterList.add(it)
                }
            }

            // 固定条件排序  最近分配 - 自己 - 其余按首字母
            // 最近分配
            if (type != 5) {
                if (recentList.isNullOrEmpty().not()) {
                    // Matches are taken from the cache, not from the result, so they keep their
                    // "最近" letter. If the cache holds an id twice, that person gets two rows.
                    recentList?.forEach {
                        if (bean.personId == it.personId) {
                            recentPersonList.add(it)
                        }
                    }
                }
            }

            // 自己
            if (type != 5) {
                if (bean.personId == UserStore.userId) {
                    // Copied with the letter "自己" so it forms its own group; if several results
                    // share the user's id, the last one wins.
                    selfBean = bean.copy(firstLetter = "自己")
                }
            }
        }

        if (personList.size > 1) {
            // 处理按首字母排序
            personList.sortBy {
                it.firstLetter
            }
        }

        if (letterList.size > 1) {
            letterList.sortBy {
                it
            }
        }

        // Sent after the letters are sorted, so a view calling getLetterList on this event
        // receives them in order.
        sendLetterData()

        // 自己插入第一个
        if (selfBean != null) {
            // Self goes in at index 0, then the recent rows go in at 0 ahead of it. For example,
            // recent [A], self S and sorted [b, c] give [A, S, b, c]. Those people still also
            // appear in their letter groups.
            personList.add(0, selfBean!!)
        }

        // 最近分配插入到前面
        if (recentPersonList.isNotEmpty()) {
            personList.addAll(0,recentPersonList)
        }

        personAdapter.notifyDataSetChanged()
    }

    /**
     * Only Success and Failure call showContent; any other result kind leaves the loading state
     * showing.
     */
    private fun processResult(result: Result<List<CrmPersonBean>>) {
        when (result) {
            is Result.Success -> {
                showContent()
                processPersonList(result.dataValue)
            }
            is Result.Failure -> {
                showContent()
                ToastHelper.showText(result.getErrorMsgText())
            }
            else -> {
            }
        }
        // Runs after every result, including a failure, so each load registers the item listener
        // again.
        setListener()
    }

    /**
     * 获取下一个节点处理人
     */
    fun getNextHandler(orderId: String, orderDetailTypeId: String) {
        showLoading()
        // Runs on the main thread because processResult assigns LiveData values directly.
        viewModelScope.launch(Dispatchers.Main) {
            val result = repository.getNextHandler(orderId,orderDetailTypeId)
            processResult(result)
        }
    }

    /**
     * 转交处理人
     */
    fun forwardHandler(orderId: String, orderTypeId: String, orderDetailTypeId: String) {
        showLoading()
        viewModelScope.launch(Dispatchers.Main) {
            // Sends the current forwardType, so set it before calling this method.
            val req = CrmForwardHandlerReq(forwardType, orderId, orderTypeId, orderDetailTypeId)
            val result = repository.forwardHandler(req)
            processResult(result)
        }
    }

    /**
     * 升级处理人
     */
    fun upgradeHandler(orderId: String, orderDetailTypeId: String) {
        showLoading()
        viewModelScope.launch(Dispatchers.Main) {
            val req = CrmUpgradeHandlerReq(orderId, orderDetailTypeId)
            val result = repository.upgradeHandler(req)
            processResult(result)
        }
    }

    /**
     * 获取分享处理人列表
     */
    fun getSharePersonHandler(communityId: String) {
        showLoading()
        viewModelScope.launch {
            val result = repository.getSharePersonHandler(communityId)
            processResult(result)
        }
    }

    /**
     * 获取处理人列表
     */
    fun getHandlers(communityId: String, orderTypeId: String, orderDetailTypeId: String ) {
        showLoading()
        viewModelScope.launch(Dispatchers.Main) {
            val result = repository.getHandlers(communityId,orderTypeId,orderDetailTypeId)
            processResult(result)
        }
    }


    fun getEmpLists(orderId: String) {
        personAdapter.setOpenMulti(true)
        openMulti.set(true)
        showLoading()
        // Uses a callback instead of a coroutine. The callback assigns LiveData values directly,
        // which Android allows only on the main thread.
        repository.getEmpLists(orderId) {
            showContent()
            if (it is Result.Success) {
                processPersonList(it.dataValue)
            } else if (it is Result.Failure) {
                ToastHelper.showText(it.getErrorMsgText())
            }
        }
    }

    /**
     * 选择处理人分派工单
     */
    fun setResponseUser(receiver: String, receiverName: String?) {
        showLoading()
        // A null orderId is sent as an empty string. On success, the order id is posted as a
        // completed operation and the screen closes.
        val req = CrmSetResponseUserOrderReq(orderId ?: "", receiver, receiverName, 1)
        viewModelScope.launch(Dispatchers.Main) {
            val result = repository.setResponseUser(req)
            if (result is Result.Success) {
                showContent()
                ToastHelper.showText(Utils.getApp().getString(R.string.common_order_assign_success))
                LiveBus.getInstance().getOrCreate("key_live_bus_order_operation_success", OrderOperationResult::class.java).value = OrderOperationResult(arrayListOf(orderId ?: ""), "")
                sendFinishActivity()
            } else if (result is Result.Failure) {
                showContent()
                ToastHelper.showText(result.getErrorMsgText())
            }
        }
    }

    /**
     * Returns null instead of an empty array when no first letters were collected.
     */
    fun getLetterList(): Array<String>? {
        if (letterList.isEmpty()) {
            return null
        }
        return letterList.toTypedArray()
    }

    /**
     * 获取通讯录首字母配置
     */
    fun getStickDecoration(): QDStickyDecoration {
        return QDStickyDecoration.Builder
            .init { position ->
                if (personAdapter.getMList()?.size!! > position && position > -1) {
                    personAdapter.getMList()?.get(position)!!.firstLetter
                } else {
                    null
                }
            }
            // 头部颜色
            .setGroupBackground(getColor(R.color.qd_base_c7))
            .setGroupTextColor(getColor(R.color.qd_base_c4))
            .build()
    }

    var onBtnClick = Command<View> { it ->
        val selectList = arrayListOf<CrmPersonBean>()
        // Checks the adapter's current list, so only rows it holds at the moment of the tap are
        // considered.
        personAdapter.getMList().forEach {
            if (it.select) {
                selectList.add(it)
            }
        }
        // Posted under a raw ArrayList type, so observers must cast the elements back to
        // CrmPersonBean.
        LiveBus.getInstance().getOrCreate("key_crm_select_person_list", ArrayList::class.java).value = selectList
        sendFinishActivity()
    }

    private fun sendFinishActivity() {
        // Every path that closes the screen goes through this backEvent message.
        backEvent.value = Message2(2)
    }


}
