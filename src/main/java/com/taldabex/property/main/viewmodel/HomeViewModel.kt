/*
 * Backs the home screen and its title bar. getTenantList fills the company name, the switch arrow
 * and the door flag. It must find more than one tenant before clickProject will show the switch
 * dialog. getHomeData starts independent loads for the dashboard, home data, card status and
 * functions. Their callbacks switch onto viewModelScope before touching observable state, so
 * sections arrive in any order. Results go out as liveEvent Message2(1, ...) or through
 * refreshFunction. homeListAdd keeps list sorted, replaces a section by code, and pushes the list
 * to homeAdapter after each change.
 */
package com.taldabex.property.main.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.command.Command
import app.command.Message2
import app.core.storage.cache.CacheStore
import app.result.Result
import app.router.OrderRouter
import app.router.ServiceLocator
import app.store.UserStore
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.bean.LoginData
import com.taldabex.commonlib.bean.Tenant
import com.taldabex.commonlib.order.bean.AppDataItem
import com.taldabex.commonlib.util.CommonTenantUtils
import com.taldabex.property.main.R
import com.taldabex.property.main.adapter.HomeAdapter
import com.taldabex.property.main.bean.BannerBean
import com.taldabex.property.main.bean.DashBoardBean
import com.taldabex.property.main.bean.DataReportBean
import com.taldabex.property.main.bean.FunctionBean
import com.taldabex.property.main.bean.FunctionContent
import com.taldabex.property.main.bean.HomeBaseBean
import com.taldabex.property.main.bean.HomeBean
import com.taldabex.property.main.repository.HomeRepository
import com.taldabex.property.main.request.ReqSwitchTenant
import com.taldabex.property.main.utils.AppCacheResultInterface
import com.taldabex.property.main.utils.AppDataCache
import com.taldabex.qdui.dialog.actionsheet.QDBottomSheet
import kotlinx.coroutines.launch

/**
 * 首页：看板、常用功能、公告、待办、数据卡片，标题栏的公司切换、消息和扫一扫。
 * The list sections are kept in [list] ordered by their index (banner 0, functions 1, notice 2,
 * data report 3, to-do 4); a section with the same code replaces the old one.
 */
class HomeViewModel : BaseViewModel<HomeRepository>() {

    /**
     * 首页列表数据，按index排序
     */
    var list: MutableList<HomeBaseBean>? = ArrayList()

    /**
     * The adapter receives list in init and again after every insert or removal.
     */
    var homeAdapter: HomeAdapter = HomeAdapter()

    /**
     * 标题：当前公司名称
     */
    val projectName = MutableLiveData<String>()

    /**
     * 标题右侧的下拉箭头，有多个公司可切换时显示
     */
    val mTitleRightImage = ObservableField<Drawable>()

    /**
     * 消息红点
     */
    val showRedDot = MutableLiveData<Boolean>(false)
    /**
     * Set together with showRedDot in getIsHasUnreadMsg, as a visibility constant for layout
     * binding.
     */
    val redPointIsShow = ObservableInt(View.GONE)

    /**
     * 开门入口，1 显示
     */
    val openDoorTag = MutableLiveData<Int>()

    /**
     * 常用功能、公告刷新
     */
    val refreshFunction = MutableLiveData<HomeBean?>()

    /**
     * 可切换的公司多于一个时才弹出切换框
     */
    private var isShowDialog = false

    /**
     * Cached with the context it was built on, so it is rebuilt when clicked from another context.
     */
    private var changeCompanyDialog: QDBottomSheet? = null
    private var changeCompanyContext: Context? = null

    init {
        homeAdapter.setList(list)
    }

    /**
     * 扫一扫
     */
    val commandOnClick = Command<View> { view: View ->
        when (view.id) {
            R.id.scan -> OrderRouter.openScanActivity(true)
        }
    }

    /**
     * 切换公司
     */
    fun clickProject(view: View) {
        // Only getTenantList sets this, to true when there are several tenants; nothing here
        // resets it.
        if (!isShowDialog) {
            return
        }
        // Reusing a dialog built on a different context would show it on a stale window, so a new
        // one is built.
        if (changeCompanyDialog == null || changeCompanyContext !== view.context) {
            changeCompanyContext = view.context
            changeCompanyDialog = CommonTenantUtils.createCompanyDialog(view.context) { tenantId, _ ->
                repository.switchTenant(ReqSwitchTenant(tenantId)) {
                    // The switch callback may come off the main thread, so LiveBus and router work
                    // run in viewModelScope.
                    viewModelScope.launch {
                        if (it is Result.Success<*>) {
                            // The cast assumes a successful switch returns LoginData.
                            val loginData = it.data as LoginData
                            // The new tenant's login data is saved before the door service logs in
                            // and before routing reads UserStore.
                            UserStore.instance.saveLoginData(loginData)
                            ServiceLocator.getDoorService().login(loginData.userId, loginData.tenantId)
                            // afterLogin returns a route: the main route posts a refresh event,
                            // the other two open screens, and any other value does nothing.
                            when (CommonTenantUtils.afterLogin(loginData)) {
                                "/main/MainActivity" -> LiveBus.getInstance().with("switch_tenant_refresh_page", String::class.java).value = "switch_tenant_refresh_page"
                                "/main/selectHeaderActivity" -> OrderRouter.openSelectHeader()
                                "/login/ResetPsdActivity" -> OrderRouter.openResetPassword(UserStore.instance.getCountryCode(), UserStore.instance.getPhone())
                            }
                        } else if (it is Result.Failure) {
                            // On failure the server message is shown and the current tenant stays.
                            ToastUtils.showShort(it.errorMsgText)
                        }
                    }
                }
            }
        }
        changeCompanyDialog?.show()
    }

    /**
     * 消息中心
     */
    fun clickMessage(view: View) {
        ARouter.getInstance().build("/main/MainInformationActivity").navigation(view.context)
    }

    /**
     * 获取租户列表，保存并显示当前公司
     */
    fun getTenantList() {
        viewModelScope.launch {
            when (val result = repository.getTenantList()) {
                is Result.Success -> {
                    val tenants: List<Tenant> = result.data
                    // With one tenant the flag keeps its previous value, which is false unless an
                    // earlier call set it.
                    if (tenants.size > 1) {
                        isShowDialog = true
                    }
                    projectName.value = CommonTenantUtils.saveProjectName(tenants)
                    openDoorTag.value = CommonTenantUtils.showOpenDoorTag(tenants)
                    // The down arrow is shown only when switching is possible; otherwise the image
                    // is cleared.
                    mTitleRightImage.set(
                        if (isShowDialog) ContextCompat.getDrawable(getApplication(), R.drawable.qd_common_vector_arrow_white_down) else null
                    )
                }
                is Result.Failure -> {
                    // On failure the title and door flag come from an empty tenant list.
                    projectName.value = CommonTenantUtils.saveProjectName(ArrayList())
                    openDoorTag.value = CommonTenantUtils.showOpenDoorTag(ArrayList())
                }
                else -> {
                }
            }
        }
    }

    /**
     * 首页数据：看板、待办和公告、数据卡片、常用功能
     */
    fun getHomeData() {
        // All four loads are asynchronous, so calling the dashboard first does not make it arrive
        // first.
        getDashboard()
        repository.getHomeData { homeBean ->
            viewModelScope.launch {
                homeBean?.homeWaitTask?.let {
                    // Only a non-null waiting-task section is posted.
                    liveEvent.value = Message2(1, it)
                }
                // 公告在 refreshFunction 中添加
                refreshFunction.value = HomeBean(noticeBean = homeBean?.noticeBean)
                // Called once home data arrives, whether or not it was null.
                showContent()
            }
        }
        getCardStatus()
        getFunctionData()
    }

    /**
     * 看板：先取默认看板，其余看板在翻页时按 dashboardCode 获取
     */
    private fun getDashboard() {
        repository.getDashboard(null) { result ->
            viewModelScope.launch {
                if (result is Result.Success<*>) {
                    // For example types [A, B, C] with the bean's own type B give [placeholder A,
                    // bean, placeholder C]. Placeholders hold only their type. Empty or null types
                    // give just [bean].
                    val bean = result.data as DashBoardBean
                    val contents = ArrayList<DashBoardBean>()
                    val types = bean.dashboardTypes
                    if (types.isNullOrEmpty()) {
                        contents.add(bean)
                    } else {
                        for (type in types) {
                            if (type.dashboardCode == bean.dashboardType?.dashboardCode) {
                                contents.add(bean)
                            } else {
                                contents.add(DashBoardBean(null, null, type, null))
                            }
                        }
                    }
                    // The whole carousel goes out as one BannerBean section.
                    liveEvent.value = Message2(1, BannerBean(contents))
                }
            }
        }
    }

    /**
     * 数据卡片，未读时显示
     */
    private fun getCardStatus() {
        repository.getCardStatus { result ->
            viewModelScope.launch {
                if (result is Result.Success<*>) {
                    val bean = result.data as DataReportBean
                    // Status 1 posts the card; any other status removes a card already in the
                    // list.
                    if (bean.status == 1) {
                        liveEvent.value = Message2(1, bean)
                    } else {
                        homeListRemoveDataReport()
                    }
                }
            }
        }
    }

    /**
     * 常用功能：本地选择的应用，最后加“更多”
     */
    fun getFunctionData() {
        AppDataCache.getAppDataFromCache(object : AppCacheResultInterface {
            override fun backResult(list: ArrayList<AppDataItem>?) {
                viewModelScope.launch {
                    val menuList = ArrayList<AppDataItem>()
                    // An empty cache yields an empty menu with no trailing extra item.
                    if (!list.isNullOrEmpty()) {
                        menuList.addAll(AppDataCache.getOftenAppData(list, AppDataCache.getAppMenuIdDataListFromDisk()))
                        menuList.add(AppDataCache.getAppItemEntity())
                    }
                    val functionBean = FunctionBean(FunctionContent(menuList))
                    // The fixed code and index make homeListAdd replace the previous function
                    // section in place.
                    functionBean.code = "FUNC_LIST"
                    functionBean.index = 1
                    refreshFunction.value = HomeBean(functionBean = functionBean)
                }
            }
        })
    }

    /**
     * 是否有未读消息
     */
    fun getIsHasUnreadMsg() {
        repository.getIsHasUnreadMsg { result ->
            viewModelScope.launch {
                if (result is Result.Success<*>) {
                    // For example "3" becomes 3 and shows the dot. Null or non-numeric data counts
                    // as 0 and hides it. A failure leaves both flags unchanged.
                    val count = result.data?.toString()?.toIntOrNull() ?: 0
                    showRedDot.value = count > 0
                    redPointIsShow.set(if (count > 0) View.VISIBLE else View.GONE)
                }
            }
        }
    }

    /**
     * 切换公司后重新绑定推送
     */
    fun refreshDeviceToken() {
        val pushToken = CacheStore.getString("QD_USER", "push_token")
        // An empty or missing token skips the upload.
        if (!pushToken.isNullOrEmpty()) {
            repository.uploadPushToken(pushToken)
        }
    }

    /**
     * 加入或替换一个模块，按 index 排序
     */
    fun homeListAdd(bean: HomeBaseBean) {
        // A null list is recreated and stored back, so later calls share it.
        val data = list ?: ArrayList<HomeBaseBean>().also { list = it }
        // For example indexes [0, 2, 4] with a new index 1 insert at position 1. An equal index
        // goes after the existing ones, and a highest index is appended.
        data.removeAll { it.code == bean.code }
        var position = data.indexOfFirst { it.index > bean.index }
        if (position < 0) position = data.size
        data.add(position, bean)
        homeAdapter.setList(data)
    }

    /**
     * 数据卡片已读后移除
     */
    fun homeListRemoveDataReport() {
        val data = list ?: return
        // The adapter is refreshed only when a section was actually removed.
        if (data.removeAll { it.code == "data_report" }) {
            homeAdapter.setList(data)
        }
    }

    override fun cleared() {
        super.cleared()
        // Drops the dialog and its context so the ViewModel does not keep an activity alive.
        changeCompanyDialog = null
        changeCompanyContext = null
    }
}
