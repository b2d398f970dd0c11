/*
 * Wires ViewPager2 pages to tabs, maps integer or string type codes to colors, drawables and
 * localized strings, and passes dashboard figures to a callback for display. String and drawable
 * lookups go through the application from Utils.getApp(), so that application must be available
 * before any of these helpers run. The two bindViewPager2 overloads share one tab-configuration
 * routine and differ only in the host passed to MyFragmentAdapter. downLoadEmpInfo inspects
 * LiveBus state by reflection to decide whether MainActivity should download employee info itself.
 */
package com.taldabex.property.main.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.tools.ReflectUtil
import com.taldabex.commonlib.fragmentadapter.MyFragmentAdapter
import com.taldabex.property.main.R
import com.taldabex.property.main.activity.MainActivity
import com.taldabex.property.main.bean.DashboardData
import com.taldabex.property.main.bean.TabItemSelect
import com.taldabex.property.main.bean.UpcomingTypeBean
import com.blankj.utilcode.util.Utils
import java.util.ArrayList

object MainUtils {



    /**
     * Activity-hosted overload: each tab title is moduleName followed by num in parentheses, so a
     * bean with moduleName "Repair" and num 3 gives "Repair(3)". tabNames is indexed by page
     * position, so it needs at least as many entries as fragments, or configuring a tab throws
     * IndexOutOfBoundsException.
     */
    fun bindViewPager2(
        act: FragmentActivity,
        tabLayout: TabLayout,
        viewPager: ViewPager2,
        fragments: List<Fragment>,
        tabNames: ArrayList<UpcomingTypeBean>
    ): MyFragmentAdapter {
        val fragmentAdapter = MyFragmentAdapter(act, fragments)
        // The adapter has to be set before attach(), because TabLayoutMediator reads the pager's
        // adapter to create the tabs and throws if it is missing.
        viewPager.adapter = fragmentAdapter
        TabLayoutMediator(
            tabLayout,
            viewPager
        ) { tab, position ->
            tab.text = tabNames[position].moduleName+"("+tabNames[position].num+")"

            // The tag pairs the module name with the page index, so code holding the tab can read
            // both back through tab.tag.
            val tag = TabItemSelect(
                tabNames[position].moduleName, position
            )
            tab.tag = tag
        }.attach()
        return fragmentAdapter
    }

    /**
     * 下载身份信息
     */
    fun downLoadEmpInfo(context: Context) {
        // Any failure here, such as in the reflection, is swallowed, and then no download
        // happens.
        try {
            // When no LiveData is registered under "switch_tenant_refresh_page", the else branch
            // below lets a MainActivity context download directly.
            val liveBusMap = LiveBus.getInstance().liveDataMap
            val liveData: MutableLiveData<Any>? =
                liveBusMap["switch_tenant_refresh_page"]

            if (liveData != null) {
                // Reads LiveData's private mObservers field by reflection and searches its
                // toString text for the MineFragment class name. The download runs here only when
                // the field value is null or that name is absent; otherwise this method does
                // nothing.
                val mObservers = ReflectUtil.findField(liveData, "mObservers")
                val mObserversObj = mObservers[liveData]
                if (mObserversObj == null || !mObserversObj.toString()
                        .contains("com.taldabex.property.main.fragment.MineFragment")
                ) {
                    // Only a MainActivity context starts the download; any other Context makes the
                    // call a no-op.
                    if (context is MainActivity) {
                        context.downLoadEmpInfo()
                    }
                }
            } else {
                if (context is MainActivity) {
                    context.downLoadEmpInfo()
                }
            }
        } catch (e: Exception) {
        }
    }
    /**
     * Types 1 and 2 get the first color; 3 to 6 and every other value, such as 0 or 7, get the
     * second.
     */
    fun getHeadColor(type: Int): Int {
        when (type) {
            1, 2 -> {
                return Color.parseColor("#0084FF")//微蓝
            }
            3, 4, 5, 6 -> {
                return Color.parseColor("#47BAC0")//微绿
            }
        }
        return Color.parseColor("#47BAC0")//微绿
    }
    /**
     * Same grouping as getHeadColor, but returns oval drawables loaded from application resources
     * without a theme.
     */
    fun getHeadBg(type: Int): Drawable {
        when (type) {
            1, 2 -> {
                return Utils.getApp().resources.getDrawable(
                    R.drawable.qd_main_shape_e06e5b_oval
                )
            }
            3, 4, 5, 6 -> {

                return Utils.getApp().resources.getDrawable(
                    R.drawable.qd_main_shape_fbc055_oval
                )
            }
        }
        return Utils.getApp().resources.getDrawable(
            R.drawable.qd_main_shape_fbc055_oval
        )
    }

    /**
     * Returns a drawable resource ID, not a Drawable. Only type 1 gets the fef5e7 shape; 0, 2 and
     * any other value share the f1f2f6 shape.
     */
    fun getLabelBg(type: Int): Int {
        when (type) {
            0 -> {
                return R.drawable.qd_main_shape_f1f2f6_radius2
            }
            1 -> {
                return R.drawable.qd_main_shape_fef5e7_radius2
            }
            2 -> {
                return R.drawable.qd_main_shape_f1f2f6_radius2
            }
        }
        return R.drawable.qd_main_shape_f1f2f6_radius2
    }

    /**
     * Returns a color resource ID, which the caller still has to resolve to a color. Types 1 and 2
     * map to c8; 0 and all other values map to F1F2F6.
     */
    fun getLabelBgColor(type: Int): Int {
        when (type) {
            0 -> {
                return R.color.qd_base_color_F1F2F6
            }
            1, 2 -> {
                return R.color.qd_base_c8
            }
        }
        return R.color.qd_base_color_F1F2F6
    }
    /**
     * Uses the same grouping as getLabelBgColor, so a given type always gets a matching text color
     * and background pair.
     */
    fun getLabelTextColor(type: Int): Int {
        when (type) {
            0 -> {
                return R.color.qd_base_c4
            }
            1, 2 -> {
                return R.color.qd_base_color_ffffff
            }
        }
        return R.color.qd_base_c4
    }

    /**
     * Types 1 to 5 map to client type strings 1 to 5; any other value, including 0 or 6, falls
     * back to the type1 text.
     */
    fun getLabelStr(type: Int): String {
        when (type) {
            1 -> {
                return Utils.getApp().getString(R.string.qd_main_client_type1)
            }
            2 -> {
                return Utils.getApp().getString(R.string.qd_main_client_type2)
            }
            3 -> {
                return Utils.getApp().getString(R.string.qd_main_client_type3)
            }
            4 -> {
                return Utils.getApp().getString(R.string.qd_main_client_type4)
            }
            5 -> {
                return Utils.getApp().getString(R.string.qd_main_client_type5)
            }
        }
        return Utils.getApp().getString(R.string.qd_main_client_type1)
    }

    /**
     * 根据房间订单状态文案返回类型：前三种状态为1，其余均为0
     */
    fun getTypeByStatus(status: String):Int {
        // The comparison is against localized strings, so it matches only text produced under the
        // current app locale. Statuses 1 to 3 give 1; status4, status5 and any unmatched text give
        // 0.
        return if(status == Utils.getApp().getString(R.string.qd_main_room_order_status1)
            ||status == Utils.getApp().getString(R.string.qd_main_room_order_status2)
            ||status == Utils.getApp().getString(R.string.qd_main_room_order_status3)){
            1
        } else if(status == Utils.getApp().getString(R.string.qd_main_room_order_status4)) {
            0
        }else if(status == Utils.getApp().getString(R.string.qd_main_room_order_status5)) {
            0
        }else{
            0
        }
    }

    /**
     * Codes 1 to 7 select the matching upcoming status string; every other code falls back to
     * status1.
     */
    fun getStatusName(type: Int): String {
        when (type) {
            1 -> {
                return Utils.getApp().getString(R.string.qd_main_upcoming_status1)
            }
            2 -> {
                return Utils.getApp().getString(R.string.qd_main_upcoming_status2)
            }
            3 -> {
                return Utils.getApp().getString(R.string.qd_main_upcoming_status3)
            }
            4 -> {
                return Utils.getApp().getString(R.string.qd_main_upcoming_status4)
            }
            5 -> {
                return Utils.getApp().getString(R.string.qd_main_upcoming_status5)
            }
            6 -> {
                return Utils.getApp().getString(R.string.qd_main_upcoming_status6)
            }
            7 -> {
                return Utils.getApp().getString(R.string.qd_main_upcoming_status7)
            }

        }
        return Utils.getApp().getString(R.string.qd_main_upcoming_status1)
    }

    /***
     * 首页数据对应
     */
    fun setHomeBannerText(type: String, data: DashboardData,result:(title1:String,data1:String,title2:String,data2:String,title3:String,data3:String)->Unit){
        // For codes "1" to "7", result is invoked once with three title and value pairs drawn from
        // different DashboardData fields; only "5" converts its field with toString(). Any other
        // code returns without invoking result, so the caller's text stays unchanged.
        when(type){
            "1"->{
                result(Utils.getApp().getString(R.string.qd_main_home_banner_t_o_c),data.checkFinishCount,
                    Utils.getApp().getString(R.string.qd_main_home_banner_s_q_r),data.standardQualifiedRate,
                    Utils.getApp().getString(R.string.qd_main_home_banner_q_d),data.problemCount)
            }
            "2"->{
                result(Utils.getApp().getString(R.string.qd_main_home_banner_w_o_c),data.orderFinishCount,
                    Utils.getApp().getString(R.string.qd_main_home_banner_w_o_r),data.orderFinishRate,
                    Utils.getApp().getString(R.string.qd_main_home_banner_e_i_r),data.equipmentWorkingRate)
            }
            "3"->{
                result(Utils.getApp().getString(R.string.qd_main_home_banner_p_c_r),data.patroFinishRate,
                    Utils.getApp().getString(R.string.qd_main_home_banner_s_q_r),data.standardQualifiedRate,
                    Utils.getApp().getString(R.string.qd_main_home_banner_q_d),data.problemCount)
            }
            "4"->{
                result(Utils.getApp().getString(R.string.qd_main_home_banner_p_c_r),data.shouldSpaceFinishRate,
                    Utils.getApp().getString(R.string.qd_main_home_banner_s_q_r),data.standardQualifiedRate,
                    Utils.getApp().getString(R.string.qd_main_home_banner_q_d),data.problemCount)
            }
            "5"->{
                result(Utils.getApp().getString(R.string.qd_main_home_banner_s_c_r),data.shouldStandardRate.toString(),
                    Utils.getApp().getString(R.string.qd_main_home_banner_s_q_r),data.standardQualifiedRate,
                    Utils.getApp().getString(R.string.qd_main_home_banner_q_d),data.problemCount)
            }
            "6"->{
                result(Utils.getApp().getString(R.string.qd_main_home_banner_add1),data.num,
                    Utils.getApp().getString(R.string.qd_main_home_banner_add2),data.endRate,
                    Utils.getApp().getString(R.string.qd_main_home_banner_add3),data.returnNum)
            }

            "7"->{
                result(Utils.getApp().getString(R.string.qd_main_home_banner_q_d),data.problemNum,
                    Utils.getApp().getString(R.string.qd_main_home_banner_q_c_r),data.rectificationCompletionRate,
                    Utils.getApp().getString(R.string.qd_main_home_banner_t_r_r),data.timelyCompletionRateOfRectification)
            }

            else->{
            }
        }
    }


    /**
     * Fragment-hosted overload with the same tab text and tag logic; only the MyFragmentAdapter
     * constructor argument differs.
     */
    fun bindViewPager2(
        fragment: Fragment,
        tabLayout: TabLayout,
        viewPager: ViewPager2,
        fragments: List<Fragment>,
        tabNames: ArrayList<UpcomingTypeBean>
    ): MyFragmentAdapter {
        val fragmentAdapter = MyFragmentAdapter(fragment, fragments)
        viewPager.adapter = fragmentAdapter
        TabLayoutMediator(
            tabLayout,
            viewPager
        ) { tab, position ->
            tab.text = tabNames[position].moduleName+"("+tabNames[position].num+")"

            val tag = TabItemSelect(
                tabNames[position].moduleName, position
            )
            tab.tag = tag
        }.attach()
        return fragmentAdapter
    }

}
