/*
 * Backs the personal center screen by filling observable text fields from a MineData record and
 * routing click handlers to other screens. On construction it reads the cached MineData stored
 * under "QD_USER" for the current user id and, if there is one, passes it to refreshUi. refreshUi
 * keeps the record, updates the bound fields and writes the record back to the same cache key on
 * the IO dispatcher. getMineData fetches fresh data from the repository and posts it on liveEvent
 * as Message2 with code 1, instead of calling refreshUi itself.
 */
package com.taldabex.property.main.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import app.command.Message2
import app.core.storage.cache.CacheStore
import app.router.OrderRouter
import app.store.UserStore
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.property.main.R
import com.taldabex.property.main.bean.MineData
import com.taldabex.property.main.repository.MineRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 模块名：个人中心
 */
class MineViewModel : BaseViewModel<MineRepository>() {

    /**
     * The last record given to refreshUi. It is null before that and again after cleared, and
     * while it is null clickCustomer does nothing.
     */
    var data: MineData? = null

    val head = ObservableField<String>()
    val mCompanyText = ObservableField<String>()//单位
    val mNameText = ObservableField<String>()//姓名
    val mPhoneText = ObservableField<String>()//手机号
    val mRoleNameText = ObservableField<String>()//角色名称
    val mPostText = ObservableField<String>()
    /**
     * Starts hidden and is only switched to VISIBLE when a non-empty duty arrives. Nothing sets it
     * back to GONE, so a later record without a duty leaves the earlier post showing.
     */
    val mPostVisible = ObservableInt(View.GONE)

    init {
        initData()
    }

    override fun cleared() {
        super.cleared()
        data = null
    }

    fun initData() {
        val data = CacheStore.getData("QD_USER", UserStore.userId, MineData::class.java)
        if (data != null) {
            refreshUi(data)
        }
    }

    fun getMineData() {
        repository.empInformation {
            showContent()
            liveEvent.setValue(Message2(1, it))
        }
    }

    fun refreshUi(data: MineData) {
        this.data = data
        head.set(data.empInfoDTO.avatar)
        mCompanyText.set(data.empInfoDTO.tenantName)
        mNameText.set(data.empInfoDTO.name)
        // The bracket characters are stripped from the toString form, so a value printed as [A, B]
        // is shown as A, B.
        if (data.empInfoDTO.roleNames != null) {
            mRoleNameText.set(
                data.empInfoDTO.roleNames.toString().replace("[", "").replace("]", "")
            )
        }
        if (!data.empInfoDTO?.duty.isNullOrEmpty()) {
            mPostText.set(data.empInfoDTO?.duty)
            mPostVisible.set(View.VISIBLE)
        }//岗位职能
        // Unlike the fields above, the phone is set on every call even when it is null, which
        // clears the field.
        mPhoneText.set(data.empInfoDTO?.phone)

        // 缓存用户信息
        viewModelScope.launch(Dispatchers.IO) {
            // The cache is written with the same key pair that initData reads, so the next
            // construction starts from this record.
            CacheStore.putData("QD_USER", UserStore.userId, data)
        }
    }


    fun clickPhone(view: View) {
        OrderRouter.openPhoneBook()
    }

    fun clickFeedback(view: View) {
        val mUrl =
            "https://qa-m.example/feedback?authorization=" + UserStore.authToken
        val title = getValuesString(R.string.qd_main_mine_feedback)
        OrderRouter.openWebView(title, mUrl)
    }

    fun clickSetting(view: View) {
        OrderRouter.openMineSetting()
    }

    fun clickLegalize(view: View) {
        OrderRouter.openMineVerified()
    }

    fun clickHeader(view: View) {

        OrderRouter.openMineUserInfo()
    }

    fun clickCustomer(view: View) {
        // Opens the chat only with the identity fields of the last refreshed record.
        data?.let {
            OrderRouter.startUdeskChat(
                view.context,
                it.empInfoDTO.name,
                it.empInfoDTO.phone,
                it.empInfoDTO.tenantId,
                it.empInfoDTO.nickname,
                it.empInfoDTO.gender,
            )
        }
    }

}
