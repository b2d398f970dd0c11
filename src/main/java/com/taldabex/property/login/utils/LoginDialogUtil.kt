/*
 * Builds a bottom sheet for picking a phone country code. It refills the caller's list with two
 * fixed entries, checks the one matching the current code, and places the caller's adapter in a
 * RecyclerView inside the sheet.
 */
package com.taldabex.property.login.utils

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.taldabex.commonlib.bean.CountryCodeBean
import com.taldabex.property.login.R
import com.taldabex.property.login.adapter.SelectCountryCodePopAdapter
import com.taldabex.qdui.dialog.actionsheet.QDBottomSheet
import com.taldabex.qdui.dialog.actionsheet.QDBottomSheet.BottomListSheetBuilder

import com.taldabex.qdui.dialog.actionsheet.ActionSheetBuilder

object LoginDialogUtil {

    fun createSelectCountryCodeDialog(view: View?,countryCode: String,countryCodeBeanList: ArrayList<CountryCodeBean>,
                                      countryCodePopAdapter: SelectCountryCodePopAdapter,listener: ActionSheetBuilder.SureCancelListener): QDBottomSheet {
        // The list is cleared first so repeated calls don't duplicate entries; every entry starts
        // unchecked and at most one matches, since the two codes differ.
        countryCodeBeanList.clear()
        countryCodeBeanList.add(CountryCodeBean(false,"+86","中国"))
        countryCodeBeanList.add(CountryCodeBean(false,"+855","柬埔寨"))
        countryCodeBeanList.forEach {
            if (it.countryCode == countryCode){
                it.check = true
            }
        }
        // The view must be non-null; a null view throws here through the !! before any sheet is
        // built.
        val recyclerView = RecyclerView(view?.context!!)
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        recyclerView.layoutManager = LinearLayoutManager(view.context)
        // The adapter is not given the list here, so it reflects the refilled entries only if it
        // already holds this same list instance.
        recyclerView.adapter = countryCodePopAdapter
        val builder = BottomListSheetBuilder(view.context)
            .setTextTitle("选择国家或地区")
            .setTextColorTitleRes(R.color.qd_base_c8)
            .setDividerColorRes(R.color.qd_base_c3)
            .setSkinTopListRes(R.color.qd_base_c3)
            .setSkinBgListRes(R.color.qd_mine_c_F5F5F5)
            .setDividerHeightPX(20)
            .setSkinLinearLayoutRes (true)
            .setShowDivider(true)
            .setTitleBgRes(R.color.qd_mine_c_F5F5F5)
            .setHeightPercent(0.6f)
            .setDividerHeightPX(30)
            .setSkinBgListRes(R.color.qd_base_white)
            .setClickCallBack(listener)
            .setRecyclerView(recyclerView)
            .build()
        return builder
    }
}
