/*
 * Backs a screen for choosing a person for an order. loadPersons fetches the candidates, fills
 * allPersons and the letter index, and puts recently picked people and the current user ahead of
 * the alphabetical list. Typing in the search box filters allPersons into searchResults and sets
 * emptyLiveData. The same adapter feeds both the list and the sticky header builder. A tap either
 * assigns the order through the repository and broadcasts the result over LiveBus, or, when type
 * is 1, broadcasts the chosen person and asks the page to close via mDataEvent.
 */
package com.taldabex.commonlib.order.viewmodel

import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.command.Command
import app.command.Message2
import app.common.helper.OrderViewHelper
import app.order.model.OrderModule
import app.order.repository.SelectPersonRepository
import app.order.action.OrderFilterStore
import app.store.UserStore
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.R
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.order.adapter.OrderSelectPersonAdapter
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.commonlib.order.bean.OrderPersonBean
import com.taldabex.qdui.widget.stickydecoration.QDStickyDecoration

/**
 * 工单选择人员
 */
class OrderSelectPersonViewModel : BaseViewModel<SelectPersonRepository>() {

    var type: Int = 0 // 0：选择后调用接口处理工单 1：选择后返回所选人员
    var filterIds: ArrayList<String>? = null
    var orderId: String? = null
    var moduleType: OrderModule? = null
    var emptyLiveData = MutableLiveData(0)    //0：无错误状态 1：数据为空 2：查询结果为空
    
    //观察数据
    var mDataEvent = MutableLiveData<String>()

    /**
     * Distinct, non-empty first letters of the loaded people, sorted once loading finishes; this
     * backs the side index that getLetterList returns.
     */
    private val letters = arrayListOf<String>()
    private val allPersons = ArrayList<OrderPersonBean>()
    
    /**
     * The adapter wraps allPersons itself, so changes made to that list appear after
     * notifyDataSetChanged.
     */
    var adapter = OrderSelectPersonAdapter(allPersons)

    //搜索结果
    private val searchResults = ArrayList<OrderPersonBean>()
    
    //监听EditText的文字，筛选人员并显示/隐藏 删除按钮
    val mSearchChanged: TextWatcher = OrderViewHelper.createTextWatcher { s  ->
        showClear.set(s.isNotEmpty())
        if (s.isNotEmpty()) {//删除按钮状态,输入内容不为空,显示删除按钮
            searchResults.clear()
            allPersons.forEach {
                // This is a case-insensitive substring match on identityName; for example "li"
                // matches "Li Na", and people without a name are never matched.
                if (!TextUtils.isEmpty(it.identityName) && it.identityName!!.contains(s, true)) {
                    searchResults.add(it)
                }
            }
            adapter.updateList(searchResults, s.toString())
            // Code 2 lets the page tell a search with no hits apart from an empty person list,
            // which is code 1.
            if (searchResults.isEmpty()){
                emptyLiveData.value = 2
            }else{
                emptyLiveData.value = 0
            }
        }
        if (s.isEmpty()) {//删除按钮状态
            //当前没有数据，显示空状态
            if (allPersons.isEmpty()){
                emptyLiveData.value = 1
            }else{
                emptyLiveData.value = 0
                // Clearing the text restores the full list with an empty highlight string.
                adapter.updateList(allPersons,"")
            }
        }
    }
    
    var showClear = ObservableField<Boolean>(false) // 是否可以删除搜索框文字
    // 清除按钮点击
    val onClearClick =Command<View>{ view->
        mDataEvent.value = "clearEdit"
    }

    fun getLetterList():Array<String>?{
        // Returns null instead of an empty array, so callers can tell that no letters are
        // available.
        return if (letters.isEmpty()){
            null
        }else{
            letters.toTypedArray()
        }
    }
    
    val stickDecoration :QDStickyDecoration
        get() {
            // Each row's firstLetter is its group title, so rows from the recent list and the
            // user's own row form their own groups; positions outside the adapter list get no
            // title.
            return QDStickyDecoration.Builder
                .init{position -> if (adapter.mList.size > position && position > -1) adapter.mList[position].firstLetter else null }
                .setGroupBackground(getColor(R.color.qd_base_c7))
                .setGroupTextColor(getColor(R.color.qd_base_c4))
                .build()
        }

    /**
     * 提交所选人员成功
     */
    private fun onOperationSuccess(result: Any?) {
        showContent()
        // Any result that is not an OrderOperationResult is replaced by one with an empty list and
        // empty text, so listeners always receive a value.
        val operationResult = if (result is OrderOperationResult){
            result
        }else{
            OrderOperationResult(arrayListOf(),"")
        }
        LiveBus.getInstance().getOrCreate("key_live_bus_order_operation_success", OrderOperationResult::class.java).value = operationResult
        backEvent.value = Message2(2)
    }


    fun selectPerson(receiver:String,toIdentityName:String?){
        showLoading()
        // Sends the order id, filterIds and the chosen receiver's id and name; the callback treats
        // every reply as a success.
        repository.assignOrder(orderId,filterIds,receiver,toIdentityName)  { result ->
            onOperationSuccess(result)
        }
    }
    fun loadPersons(orderId:String) {
        showLoading()
        repository.getPersonList( orderId) { it ->
            showContent()
            //数据处理
            if (it is List<*>){
                val recentPersons = OrderFilterStore.getRecentAssignPersons(moduleType)
                //区分“最近” - 中的人员
                val recents = arrayListOf<OrderPersonBean>()
                //区分“自己”
                var append: OrderPersonBean? = null
                // An empty reply sets the empty state and returns before letters are sent or the
                // adapter is refreshed.
                if (it.isEmpty()){
                    emptyLiveData.value = 1
                    return@getPersonList
                }
                it.forEach { person ->
                    if (person !is OrderPersonBean) return@forEach
                    person.run {
                        allPersons.add(person)
                        if (!TextUtils.isEmpty(firstLetter) && !letters.contains(firstLetter)){
                            letters.add(firstLetter!!)
                        }

                        if (recentPersons == null || recentPersons.isEmpty()){}
                        else{
                            recentPersons.filterNotNull().forEach { recent ->
                                //当前列表中的最近人员
                                if (person.identityId == recent.identityId){
                                    // Adds the stored entry rather than this list's bean, once for
                                    // each stored entry with the same identityId.
                                    recents.add(recent)
                                }
                            }
                        }
                        //检索 “自己”
                        if (person.identityId == UserStore.getUserId()){
                            // Uses a copy titled "自己", so the user gets a separate group at the
                            // top while the original row stays in the alphabetical part.
                            append = person.copy(firstLetter = "自己")
                        }
                    }
                }

                // Sorting happens before the inserts below, which keeps the special rows out of
                // alphabetical order.
                allPersons.sortBy { it.firstLetter }
                letters.sortBy { it }
                sendLetterData()
                //处理自己
               append?.let { allPersons.add(0, it) }
               // These rows are inserted after the self row, so the final order is recents, then
               // self, then sorted people; for example, recents [B] and self A give [B(最近), A(自己),
               // ...].
               if (recents.isNotEmpty()){
                   allPersons.addAll(0, recents)
               }
                adapter.notifyDataSetChanged()
            }
        }
        
        // Runs right after the request starts, without waiting for the reply, so the click
        // listener is in place before any rows appear.
        setListener()
    }

    private fun sendLetterData() {
        mDataEvent.value = "letter"
    }
    
    private  fun setListener(){
        //点击每个item后的逻辑处理
            adapter.setOnItemClickListener(object : BaseDataBindingAdapter.OnItemClickListener<OrderPersonBean>{
                override fun onItemClick(item: OrderPersonBean, position: Int) {
                    // Type 0 stores the tap as a recent choice titled "最近" for this moduleType and
                    // then assigns the order; type 1 only hands the person back.
                    when (type) {
                        0 -> {
                            //标记为“最近”
                            val recent = item.copy(firstLetter = "最近")
                            //保存到最近人员
                            OrderFilterStore.saveRecentAssignPerson(recent, moduleType)
                           selectPerson(item.identityId.toString(),item.identityName)
                        }
                        1 -> {
                            // The person is broadcast before finishing, so the previous page can
                            // read the choice.
                            LiveBus.getInstance().getOrCreate("key_livebus_select_person", OrderPersonBean::class.java).value = item
                            sendFinishActivity()
                        }
                    }

                }
            })
    }
    
    
    
    
    //通知页面结束
    private fun sendFinishActivity(){
        mDataEvent.value = "finish"
    }

}
