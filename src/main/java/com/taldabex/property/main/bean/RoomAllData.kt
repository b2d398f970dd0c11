/*
 * Holds the selection state for picking a community, building and unit: the loaded lists, the two
 * detail beans, the chosen ids, the page number and two type codes. The fields are mutable, so the
 * instance can be filled step by step. It implements Serializable. clearData puts the state back
 * to its declared defaults.
 */
package com.taldabex.property.main.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * 存放所有的基础资料的数据
 * 1、小区bean
 * 2、楼栋bean
 * 3、单元bean
 */
class RoomAllData : Serializable {


    /**
     * 小区数据
     */
    var communityList: ArrayList<RoomCommunityBeanItem>? = null

    /**
     * 小区下楼栋
     */
    var buildingList: ArrayList<RoomCommonItemData>? = null

    /**
     * 楼栋下的单元
     */
    var unitList: ArrayList<UnitBean>? = null

    /**
     * 房产详情
     */
    var roomHomeBean: RoomHomeBean? = null

    /**
     * 车位详情
     */
    var roomHomeParkingBean: RoomHomeParkingBean? = null

    /**
     * 当前选择的小区id
     */
    var communityId: String = ""

    /**
     * 当前选择的楼栋id
     */
    var buildingId: String = ""

    /**
     * 当前选择的房屋id
     */
    var unitId: ArrayList<String>? = ArrayList()

    /**
     * 当前所在房屋列表的页数
     */
    var currentPage: Int = 1

    /**
     * 房产类型
     */
    var secondType: String = "21"


    /**
     * 房产归属
     */
    var thirdType: String = "31"

    /**
     * Every field declared above must be reset here, or its value would survive a clear.
     */
    fun clearData() {
        communityList = null
        unitList = null
        buildingList = null
        roomHomeBean = null
        roomHomeParkingBean = null
        communityId = ""
        buildingId = ""
        // Empties the existing list instead of replacing it, so other holders of that list also
        // see it empty; if unitId was set to null, it stays null.
        unitId?.clear()
        currentPage = 1
        secondType = "21"
        thirdType = "31"
    }
}
