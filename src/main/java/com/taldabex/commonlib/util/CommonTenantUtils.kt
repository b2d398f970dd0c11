/*
 * Handles the post-login route and the cached tenant (company) list. The list is stored as JSON in
 * CacheStore under namespace "COMPANY", key "company_key", and each Tenant's checked flag marks
 * the current tenant. createCompanyDialog lets the user pick a tenant and writes the flags back on
 * confirm. saveProjectName syncs the flags to UserStore's tenant id and persists them, while
 * showOpenDoorTag reads the matching tenant's openDoorTag without saving anything.
 */
package com.taldabex.commonlib.util

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.store.UserStore
import app.core.storage.cache.CacheStore
import com.taldabex.qdui.dialog.actionsheet.ActionSheetBuilder
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.R
import com.taldabex.commonlib.bean.LoginData
import com.taldabex.commonlib.bean.Tenant
import com.taldabex.qdui.dialog.actionsheet.QDBottomSheet
import com.taldabex.qdui.roundwidget.QDRoundTextView

object CommonTenantUtils {

    //登录成功后
    fun afterLogin(data: LoginData):String{
        return if (data.firstLogin ==1){  //是否需要修改密码
            "/login/ResetPsdActivity"
        }else{
            if (data.completeInfo ==0){  //是否需要完善信息
                "/main/selectHeaderActivity"
            }else{
                "/main/MainActivity"
            }
        }

    }

    fun createCompanyDialog(context: Context, select: (String, String) -> Unit): QDBottomSheet {
        // Stays -1 until a row is tapped, so confirming without a tap selects nothing.
        var currentPosition = -1
        val tenantList =
            JSON.parseArray(CacheStore.get("COMPANY", "company_key"), Tenant::class.java)
        val companyAdapter =
            object : BaseQuickAdapter<Tenant, BaseViewHolder>(R.layout.qd_common_item_company, tenantList) {
                override fun convert(holder: BaseViewHolder, item: Tenant) {
                    val tvTag = holder.getView<QDRoundTextView>(R.id.tv_tag)
                    tvTag.text = item.tenantName
                    tvTag.isSelected = item.checked
                    if (item.checked) {
                        tvTag.setQdTextColor(R.color.qd_base_c8)
                    } else {
                        tvTag.setQdTextColor(R.color.qd_base_c3)
                    }
                }
            }
        // Sets checked on the tapped row only and redraws every row, so one tenant stays
        // highlighted.
        companyAdapter.setOnItemClickListener { _, _, position ->
            currentPosition = position
            tenantList.forEachIndexed { index, element ->
                element.checked = index == position
            }
            companyAdapter.notifyDataSetChanged()
        }
        val recyclerView = RecyclerView(context).apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            layoutManager = LinearLayoutManager(context)
            this.adapter = companyAdapter
        }
        val builder =
            QDBottomSheet.Builder(context).setShowTitleBar(false)
                .setDraggable(false)
                .setTitle("切换公司").setTitleColor(R.color.qd_base_c8)
                .setCancelTextColor(R.color.qd_base_c3).setSureTextColor(R.color.qd_base_c3)
                .setBackgroundColorRes(R.color.qd_base_color_f5f5f5).setCornerRadius(20).setShowTitleBar(true).setShowDivider(true)
                .setDividerColor(R.color.qd_base_color_f5f5f5).setMaxHeightRatio(0.6F).setCornerRadius(30).setBackgroundColorRes(R.color.qd_base_white)
                .setSureCancelListener(object : ActionSheetBuilder.SureCancelListener {
                    override fun onSureClick() {
                        // select receives the tenantId first and then the tenantName, and only
                        // after a row was tapped.
                        if (currentPosition != -1) {
                            select(tenantList[currentPosition].tenantId, tenantList[currentPosition].tenantName)
                        }
                        // Runs on every confirm. It persists the tapped row's flag or, when there
                        // was no tap, the flags exactly as they were read.
                        CacheStore.put("COMPANY", "company_key", JSON.toJSONString(tenantList))

                    }

                    // Cancelling leaves any flag changes unsaved, and the next dialog rereads the
                    // cache.
                    override fun onCancel() {

                    }
                }).addContentView(recyclerView).build()
        return builder
    }

    /**
     * Example: if UserStore's tenant id is "t2" and the list holds t1 and t2, only t2 becomes
     * checked and its name is returned. Any exception is swallowed, so a failure before a match
     * yields the empty name.
     */
    fun saveProjectName(list: List<Tenant>): String {
        var projectName = ""
        try {
            var listTenant = list
            // An empty argument falls back to the cached list, which is then rewritten with
            // updated flags.
            if (list.isEmpty()){
                listTenant = JSON.parseArray(CacheStore.get("COMPANY", "company_key"), Tenant::class.java)
            }
            listTenant?.forEach {
                if (it.tenantId == UserStore.instance.tenantId) {
                    it.checked = true
                    projectName = (it.tenantName)
                } else {
                    it.checked = false
                }
            }
            CacheStore.put("COMPANY", "company_key", JSON.toJSONString(listTenant))
        } catch (e: Exception) {
        }
        return projectName
    }

    /**
     * 是否显示开门tag
     */
    fun showOpenDoorTag(list: List<Tenant>): Int {
        // Defaults to 1 when no tenant matches, the list is empty, or anything throws.
        var isShow = 1
        try {
            var listTenant = list
            if (list.isEmpty()){
                listTenant = JSON.parseArray(CacheStore.get("COMPANY", "company_key"), Tenant::class.java)
            }
            // Flags are changed only in memory here, on the caller's objects when a list is
            // passed; nothing is written to the cache.
            listTenant?.forEach {
                if (it.tenantId == UserStore.instance.tenantId) {
                    it.checked = true
                    isShow = it.openDoorTag
                } else {
                    it.checked = false
                }
            }
        } catch (e: Exception) {
        }
        return isShow
    }
}
