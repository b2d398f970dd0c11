package com.taldabex.property.mine.util

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldabex.property.mine.R
import com.taldabex.property.mine.adapter.MineUserPopAdapter
import com.taldabex.property.mine.bean.AgeTypes
import com.taldabex.property.mine.bean.GenderBean
import com.taldabex.qdui.dialog.actionsheet.QDBottomSheet
import f.e.a.e.e_2
import f.e.a.g.b
import f.f.a.c.o1

object MineUserDialogUtil {

    /**
     * 年龄选择
     */
    fun createAgeDialog(view: View?,listener: e_2): b<AgeTypes> {
        // Declared before the builder runs so the click lambda can reach the dialog; the lambda
        // only runs on a click, after the assignment below.
        var userAgeDialog: b<AgeTypes>? = null
        //年龄弹框
        userAgeDialog = f.e.a.c.a<AgeTypes>(view?.context,listener)
            .r(R.layout.qd_mine_user_wheel_layout) { view ->
                view.findViewById<TextView>(R.id.mine_wheel_sure).setOnClickListener {
                    // Keep both calls in this order on the sure button.
                    userAgeDialog?.E()
                    userAgeDialog?.f()
                }
            }
            .e(false)
            .u(true)
            .k(20)
            .n(Color.WHITE)
            .b()
        return userAgeDialog
    }

    /**
     * 切换头像选择
     */
    fun createAlbumDialog(view: View?, listener: (dialog: QDBottomSheet, view: View, itemIndex: Int, itemText: String) -> Unit): QDBottomSheet {
        //切换头像弹框
        val albumDialog: QDBottomSheet = QDBottomSheet.BottomListSheetBuilder(view?.context)
            .S(true)
            .j(true)
            .p("取消")
            .m(R.color.qd_mine_c_F5F5F5)
            .n(20)
            .T(R.color.qd_mine_c_F5F5F5)
            .W(listener)
            .O("拍照")
            .O("本地相册")
            .b()

        return albumDialog
    }

    /**
     * 认证/证件选择
     */
    fun createCertificateDialog(view: View?, listener: (dialog: QDBottomSheet, view: View, itemIndex: Int, itemText: String) -> Unit): QDBottomSheet {
        //认证&证件号弹框
        val certificateDialog: QDBottomSheet = QDBottomSheet.BottomListSheetBuilder(view?.context)
            .S(true)
            .j(false)
            .m(R.color.qd_mine_c_F5F5F5)
            .n(20)
            .T(R.color.qd_mine_c_F5F5F5)
            .W(listener)
            .z(o1.a().getString(R.string.qd_mine_verified_type))
            .O(o1.a().getString(R.string.qd_mine_verified_type1))
            .O(o1.a().getString(R.string.qd_mine_verified_type2))
            .O(o1.a().getString(R.string.qd_mine_verified_type3))
            .b()

        return certificateDialog
    }


    /**
     * 切换公司
     */
    @SuppressLint("WrongConstant")
    fun createCompanyDialog(view: View?, userCompanyAdapter: MineUserPopAdapter, listener: f.z.n.d.a.a.d_2): QDBottomSheet {
        val selectCompanyDialog: QDBottomSheet
        val mAlertDialogList: RecyclerView

        // view and its context must be non-null, or this throws NullPointerException; after it,
        // view is smart-cast, so later calls use view.context directly.
        mAlertDialogList = RecyclerView(view?.context!!)
        mAlertDialogList.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        mAlertDialogList.layoutManager = LinearLayoutManager(view.context)
        mAlertDialogList.adapter = userCompanyAdapter

        //切换公司弹框
        selectCompanyDialog =  QDBottomSheet.BottomListSheetBuilder(view.context)
                .z("切换公司")
                .m(R.color.qd_mine_c_F5F5F5)
                .n(20)
                .S(true)
                .u(true)
                .T(R.color.qd_mine_c_F5F5F5)
                .s(0.6f)
                .n(30)
                .m(R.color.qd_base_white)
                .w(listener)
                .q(mAlertDialogList)
                .b()

        return selectCompanyDialog
    }


    /**
     * 性别选择
     */
    @SuppressLint("WrongConstant")
    fun createGenderDialog(
        view: View?,
        genderList: ArrayList<GenderBean>,
        gender: Int,
        userGenderAdapter: MineUserPopAdapter,
        listener: f.z.n.d.a.a.d_2
    ): QDBottomSheet {
        val genderDialog: QDBottomSheet
        val mAlertDialogList: RecyclerView
        // The caller's list is cleared and rebuilt on every call, so opening the dialog again
        // never adds duplicate entries.
        genderList.clear()
        genderList.add(GenderBean(1, "男"))
        genderList.add(GenderBean(2, "女"))
        genderList.add(GenderBean(3, "保密"))
        // gender is matched against 1, 2 or 3; any other value leaves no entry checked.
        for (item in genderList) {
            if (item.gender == gender) {
                item.isCheck = true
            }
        }
        // Same precondition as the company dialog: a null view or context throws here.
        mAlertDialogList = RecyclerView(view?.context!!)
        mAlertDialogList.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        mAlertDialogList.layoutManager = LinearLayoutManager(view.context)
        mAlertDialogList.adapter = userGenderAdapter
        genderDialog =  QDBottomSheet.BottomListSheetBuilder(view.context)
            .z("性别")
            .y(R.color.qd_base_c8)
            .A(R.color.qd_base_c3)
            .o(R.color.qd_base_c3)
            .m(R.color.qd_mine_c_F5F5F5)
            .n(20)
            .S(true)
            .u(true)
            .T(R.color.qd_mine_c_F5F5F5)
            .s(0.6f)
            .n(30)
            .m(R.color.qd_base_white)
            .w(listener)
            .q(mAlertDialogList)
            .b()
        return genderDialog
    }
}
