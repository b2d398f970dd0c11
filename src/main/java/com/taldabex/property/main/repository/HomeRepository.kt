/*
 * Wraps the main and login API services in callbacks for the home screen. Most public methods
 * launch a coroutine on the main dispatcher in the inherited scope, await one suspend API call,
 * and pass its Result, or a HomeBean built from it, to the caller's lambda on the main thread. The
 * private showHomeResult parses the home module JSON for both getHomeData and bulletinAndFunction.
 * getHomeData starts the module request and the waiting-task request together and merges both into
 * one HomeBean. The class keeps no fields of its own, so its methods can be called in any order.
 */
package com.taldabex.property.main.repository

import app.base.repo.BaseViewModel2
import app.result.Result
import com.blankj.utilcode.util.LogUtils
import com.alibaba.fastjson.JSON
import com.taldabex.property.main.bean.HomeBean
import com.taldabex.property.main.bean.NoticeBean
import com.taldabex.property.main.bean.NoticeContent
import com.taldabex.property.main.http.MainServerCreator
import com.taldabex.property.main.request.ReqSwitchTenant
import com.taldabex.property.main.request.ReqUploadPushToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Extends BaseViewModel2 only to use its scope for coroutines, so work launched here follows that
 * scope's lifetime.
 */
class HomeRepository : BaseViewModel2() {

    fun getData() {}

    fun getDashboard(dashboardCode: String? = null, result: (Result<*>) -> Unit) {
        scope.launch(Dispatchers.Main) {
            // A null dashboardCode is passed through unchanged; the raw Result goes to the
            // callback on the main thread.
            result.invoke(MainServerCreator.mainApiService.getDashboardDataNew(dashboardCode))
        }

    }

    /**
     * 并行请求首页数据和待处理任务，合并后回调
     */
    fun getHomeData(result: (HomeBean?) -> Unit) {

        // Both async blocks inherit the main dispatcher from this launch, so they interleave only
        // while their API calls are suspended. The thread-name logs record this.
        scope.launch(Dispatchers.Main) {
            val start = System.currentTimeMillis()
            // Created up front so the callback always gets a non-null bean, even when both
            // requests fail.
            val resultBean: HomeBean = HomeBean()
            val waitTaskHomeData = async {
                LogUtils.dTag("baoJie", "99999 thread1=${Thread.currentThread().name}")
                // A failed module request yields null, so functionBean and noticeBean keep
                // HomeBean's defaults.
                when (val homeResult = MainServerCreator.mainApiService.getHomeAllData()) {
                    is Result.Success -> {
                        showHomeResult(homeResult.dataValue)
                    }
                    else -> {
                        null
                    }
                }
            }
            val functionAndBulletinListData = async {
                LogUtils.dTag("baoJie", "99999 thread2=${Thread.currentThread().name}")
                when (val waitTaskResult = MainServerCreator.mainApiService.waitTaskHome()) {
                    is Result.Success -> {
                        waitTaskResult.dataValue
                    }
                    else -> {
                        null
                    }
                }
            }

            // Both requests are already running by now, so awaiting them in this order only fixes
            // the order of the merge, not the order of the network calls.
            waitTaskHomeData.await()?.let {
                resultBean.functionBean = it.functionBean
                resultBean.noticeBean = it.noticeBean
            }
            // If the waiting-task request fails, homeWaitTask keeps its default. The module fields
            // set just above are kept.
            functionAndBulletinListData.await()?.let {
                resultBean.homeWaitTask = it
            }
            // Invoked on the main thread, so the callback may touch LiveData and views.
            result.invoke(resultBean)
            LogUtils.dTag("baoJie", "99999 thread=${Thread.currentThread().name}")
            LogUtils.dTag("baoJie", "99999 time=${System.currentTimeMillis() - start}}")
        }
    }

    /**
     * 获取租户列表
     */
    suspend fun getTenantList() = MainServerCreator.loginApiBase.getTenantList()

    /**
     * 读卡
     */
    fun readCard(result: (Any?) -> Unit) {
        // The raw response goes to the callback on the main thread; the callback handles success and
        // failure itself.
        scope.launch(Dispatchers.Main) {
            val readCard = MainServerCreator.mainApiService.readCard()
            result(readCard)
        }
    }

    /**
     * 获取卡的状态
     */
    fun getCardStatus(result: (Any?) -> Unit) {
        scope.launch(Dispatchers.Main) {
            val carStatus = MainServerCreator.mainApiService.getCardStatus()
            result(carStatus)
        }
    }

    /**
     * 租户切换
     */
    fun switchTenant(req: ReqSwitchTenant, result: (Any?) -> Unit) {
        scope.launch(Dispatchers.Main) {
            val switchTenant = MainServerCreator.loginApiService.switchTenant(req)
            result(switchTenant)
        }
    }

    /**
     * 获取公告和功能列表 http请求
     */

    fun bulletinAndFunction(result: (HomeBean?) -> Unit) {
        scope.launch(Dispatchers.Main) {
            // Parsing runs on the Default dispatcher; the callback is then invoked back on the main
            // thread.
            val homeDataBean = withContext(Dispatchers.Default) {
                // The network call itself also runs inside this Default context, not only the
                // parsing.
                when (val homeResult = MainServerCreator.mainApiService.getHomeAllData()) {
                    is Result.Success -> {
                        showHomeResult(homeResult.dataValue)
                    }
                    else -> {
                        null
                    }
                }

            }
            result(homeDataBean)
        }
    }

    /**
     * 待处理任务 http请求 首页
     */
    fun waitTaskHome(result: (Any?) -> Unit) {
        scope.launch(Dispatchers.Main) {
            val waitTask = MainServerCreator.mainApiService.waitTaskHome()
            result(waitTask)
        }
    }

    /**
     * 解析首页模块数据，目前只取公告模块
     */
    private fun showHomeResult(result: String): HomeBean? {
        // Unparseable or null JSON, a missing or empty "modules" string, or an empty array each
        // return an empty HomeBean rather than null.
        val parseObject = JSON.parseObject(result) ?: return HomeBean()
        val modules = parseObject.getString("modules")
        if (modules.isNullOrEmpty()) return HomeBean()
        val parseArray = JSON.parseArray(modules)
        if (parseArray.isEmpty()) return HomeBean()
        val homeDataBean = HomeBean()
        // Modules are walked in order. If several modules have code "NOTICE", the last one that
        // parses wins.
        for (i in 0 until parseArray.size) {
            val moduleObject = parseArray.getJSONObject(i)
            val code = moduleObject.getString("code")
            val content = moduleObject.getString("content")
            val name = moduleObject.getString("name")
            // Modules with no content are skipped before their code is checked.
            if (content.isNullOrEmpty()) continue
            if (code.isNotEmpty() && content.isNotEmpty()) {
                when (code) {
                    "FUNC_LIST" -> {

                    }
                    "NOTICE" -> {
                        try {
                            // For example, a module {"code":"NOTICE","name":"X","content":"{...}"}
                            // becomes a NoticeBean with code "NOTICE", name "X" and index 2. If
                            // parsing returns null, the module is skipped.
                            val contentParseObject = JSON.parseObject(content, NoticeContent::class.java)
                                    ?: continue
                            val notice = NoticeBean(contentParseObject)
                            notice.code = code
                            notice.name = name
                            notice.index = 2
                            homeDataBean.noticeBean = notice
                        } catch (e: Exception) {
                            // A parse failure is only logged. Any noticeBean set by an earlier
                            // module stays as it was.
                            LogUtils.dTag("baoJie", "notice module parse failed: $e")
                        }
                    }
                    else -> {

                    }
                }
            }
        }
        return homeDataBean
    }

    /**
     * 获取用户是否有未读消息
     */
    fun getIsHasUnreadMsg(result: (Any?) -> Unit) {
        scope.launch(Dispatchers.Main) {
            val unReadMsg = getUnReadMsg()
            result(unReadMsg)
        }
    }

    /**
     * 获取未读消息
     */
    private suspend fun getUnReadMsg(): Result<String> {
        return MainServerCreator.mainApiService.getMsgUnRead()
    }

    /**
     * 上传推送token
     */
    fun uploadPushToken(token: String) {
        // No dispatcher is given, so this runs on the scope's own context. The returned Result is
        // discarded.
        scope.launch {
            uploadPushToken(ReqUploadPushToken(token))
        }
    }

    /**
     * Suspend overload that returns the Result, for callers that need the outcome. The String
     * overload above wraps its token and calls this.
     */
    suspend fun uploadPushToken(token: ReqUploadPushToken): Result<String?> {
        return MainServerCreator.mainApiService.uploadPushToken(token)
    }

    /**
     * Empty, since this class holds no state of its own to release.
     */
    override fun clear() {
    }

}
