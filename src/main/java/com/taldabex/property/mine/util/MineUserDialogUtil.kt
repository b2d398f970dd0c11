/*
 * Builds the pickers and bottom sheets for the user profile screen: an age wheel, a photo-source
 * sheet, a verification-type sheet, and company and gender lists. Each factory uses the nullable
 * View only for its context and returns the built dialog, and the user's choice comes back through
 * the listener that is passed in. The company and gender sheets wrap the caller's
 * MineUserPopAdapter in a RecyclerView, so the list data and the checked state live in objects the
 * caller owns. createGenderDialog also refills the caller's genderList and marks the current
 * gender before the sheet is built.
 */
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
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.Utils
import com.taldabex.qdui.dialog.actionsheet.ActionSheetBuilder

object MineUserDialogUtil {

    /**
     * 年龄选择
     */
    fun createAgeDialog(view: View?,listener: OnOptionsSelectListener): OptionsPickerView<AgeTypes> {
        // Declared before assignment so the click lambda inside the layout callback can refer to
        // the picker being built. The variable is set by the time the sure button can be clicked.
        var userAgeDialog: OptionsPickerView<AgeTypes>? = null
        //年龄弹框
        userAgeDialog = OptionsPickerBuilder(view?.context,listener)
            .setLayoutRes(R.layout.qd_mine_user_wheel_layout) { view ->
                view.findViewById<TextView>(R.id.mine_wheel_sure).setOnClickListener {
                    // returnData hands the current wheel selection to the listener given to the
                    // builder. It runs before dismiss, so the choice is reported before the picker
                    // closes.
                    userAgeDialog?.returnData()
                    userAgeDialog?.dismiss()
                }
            }
            .isDialog(false)
            .setOutSideCancelable(true)
            .setContentTextSize(20)
            .setBgColor(Color.WHITE)
            .build<AgeTypes>()
        return userAgeDialog
    }

    /**
     * 切换头像选择
     */
    fun createAlbumDialog(view: View?, listener: (dialog: QDBottomSheet, view: View, itemIndex: Int, itemText: String) -> Unit): QDBottomSheet {
        //切换头像弹框
        val albumDialog: QDBottomSheet = QDBottomSheet.BottomListSheetBuilder(view?.context)
            .setShowActionBar(true)
            .setAddCancelBtn(true)
            .setCancelText("取消")
            .setBackgroundColor(R.color.qd_mine_c_F5F5F5)
            .setCornerRadius(20)
            .setDividerColor(R.color.qd_mine_c_F5F5F5)
            .setOnSheetItemClickListener(listener)
            .addItem("拍照")
            .addItem("本地相册")
            .build()

        // Callers that branch on itemIndex depend on the addItem order above: taking a photo
        // first, then the local album.
        return albumDialog
    }

    /**
     * 认证/证件选择
     */
    fun createCertificateDialog(view: View?, listener: (dialog: QDBottomSheet, view: View, itemIndex: Int, itemText: String) -> Unit): QDBottomSheet {
        //认证&证件号弹框
        val certificateDialog: QDBottomSheet = QDBottomSheet.BottomListSheetBuilder(view?.context)
            .setShowActionBar(true)
            .setAddCancelBtn(false)
            .setBackgroundColor(R.color.qd_mine_c_F5F5F5)
            .setCornerRadius(20)
            .setDividerColor(R.color.qd_mine_c_F5F5F5)
            .setOnSheetItemClickListener(listener)
            .setTitle(Utils.getApp().getString(R.string.qd_mine_verified_type))
            .addItem(Utils.getApp().getString(R.string.qd_mine_verified_type1))
            .addItem(Utils.getApp().getString(R.string.qd_mine_verified_type2))
            .addItem(Utils.getApp().getString(R.string.qd_mine_verified_type3))
            .build()

        // The three verification types come from string resources through Utils.getApp(), not from
        // the view's context. Their addItem order fixes the itemIndex each one reports.
        return certificateDialog
    }


    /**
     * 切换公司
     */
    @SuppressLint("WrongConstant")
    fun createCompanyDialog(view: View?, userCompanyAdapter: MineUserPopAdapter, listener: ActionSheetBuilder.SureCancelListener): QDBottomSheet {
        val selectCompanyDialog: QDBottomSheet
        val mAlertDialogList: RecyclerView

        // Throws if view or its context is null. After this line view is treated as non-null,
        // which is why the next lines use view.context directly.
        mAlertDialogList = RecyclerView(view?.context!!)
        mAlertDialogList.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        mAlertDialogList.layoutManager = LinearLayoutManager(view.context)
        // The sheet shows whatever the caller's adapter holds. No item click listener is set here,
        // so row taps are left to the adapter, and listener receives only the sure and cancel
        // actions.
        mAlertDialogList.adapter = userCompanyAdapter

        //切换公司弹框
        selectCompanyDialog =  QDBottomSheet.BottomListSheetBuilder(view.context)
                .setTitle("切换公司")
                .setBackgroundColor(R.color.qd_mine_c_F5F5F5)
                .setCornerRadius(20)
                .setShowActionBar(true)
                .setCancelableOnTouchOutside(true)
                .setDividerColor(R.color.qd_mine_c_F5F5F5)
                .setDimAmount(0.6f)
                .setCornerRadius(30)
                .setBackgroundColor(R.color.qd_base_white)
                .setSureCancelListener(listener)
                .setContentView(mAlertDialogList)
                .build()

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
        listener: ActionSheetBuilder.SureCancelListener
    ): QDBottomSheet {
        val genderDialog: QDBottomSheet
        val mAlertDialogList: RecyclerView
        // The caller's list is cleared and refilled in place with codes 1 for male, 2 for female
        // and 3 for keep private.
        genderList.clear()
        genderList.add(GenderBean(1, "男"))
        genderList.add(GenderBean(2, "女"))
        genderList.add(GenderBean(3, "保密"))
        // Marks the entry whose code equals gender. For example, gender 2 checks "女", while a
        // value outside 1 to 3, such as 0, leaves no entry checked.
        for (item in genderList) {
            if (item.gender == gender) {
                item.check = true
            }
        }
        // As in createCompanyDialog, a null view or context throws here, and view is then used as
        // non-null.
        mAlertDialogList = RecyclerView(view?.context!!)
        mAlertDialogList.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        mAlertDialogList.layoutManager = LinearLayoutManager(view.context)
        mAlertDialogList.adapter = userGenderAdapter
        genderDialog =  QDBottomSheet.BottomListSheetBuilder(view.context)
            .setTitle("性别")
            .setTitleTextColor(R.color.qd_base_c8)
            .setCancelTextColor(R.color.qd_base_c3)
            .setSureTextColor(R.color.qd_base_c3)
            .setBackgroundColor(R.color.qd_mine_c_F5F5F5)
            .setCornerRadius(20)
            .setShowActionBar(true)
            .setCancelableOnTouchOutside(true)
            .setDividerColor(R.color.qd_mine_c_F5F5F5)
            .setDimAmount(0.6f)
            .setCornerRadius(30)
            .setBackgroundColor(R.color.qd_base_white)
            .setSureCancelListener(listener)
            .setContentView(mAlertDialogList)
            .build()
        return genderDialog
    }
}
