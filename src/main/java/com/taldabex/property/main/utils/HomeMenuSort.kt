/*
 * Counts how often each home menu code is tapped and sorts menus by those counts, keeping a map
 * from code to count as JSON in the "QD_USER" cache. Every read parses the stored string again,
 * and every save writes the whole map back. `saveFunctionMenuCode` adds to the counts, and
 * `menuSort` reads them.
 */
package com.taldabex.property.main.utils

import com.taldabex.property.main.bean.FunctionItemMenu

import com.blankj.utilcode.util.LogUtils
import app.core.storage.cache.CacheStore

import app.framework.common.json.JsonMapHelper
import app.framework.common.convert.JsonConverter

import org.json.JSONObject

object  HomeMenuSort {
    /**
     * 功能菜单类型 键
     */
    private const val QD_MENU_CODE_LIST_KEY = "qd_menu_code_list_key"

    /**
     * 功能菜单类型保存
     */
    private fun saveMap(map: Map<String, Int>?) { map ?: return
        CacheStore.put("QD_USER", QD_MENU_CODE_LIST_KEY, JsonConverter.toJsonTyped(map))
    }

    /**
     * 获取 功能菜单类型 的 Map
     */
    fun getMap(): MutableMap<String, Int> {
        val jsonStr = CacheStore.get("QD_USER", QD_MENU_CODE_LIST_KEY, "")
        // A missing or empty entry gives a new empty map, so all codes count as 0.
        return if (jsonStr.isNullOrEmpty()) mutableMapOf() else JsonMapHelper.jsonObjectToMap(JSONObject(jsonStr)) as MutableMap<String, Int>
    }

    /**
     * 获取 功能菜单项类型 的 value 值 ， 出现的频率
     */
    fun getMenuCodeIndex(menuCode: String) = getMap()[menuCode]?: 0

    /**
     *  首页个人常用服务排序
     */
    fun menuSort(menuList : MutableList<FunctionItemMenu>){

        for (menu in menuList){
            // Reloads the map from the cache for each menu.
            val menuCodeIndex = getMap()[menu.menuCode]?: 0
            menu.menuCodeIndex = menuCodeIndex
        }

        // Example: counts {a=3, b=1} and menus [c, b, a] give indices 0, 1, 3 and the order [a, b,
        // c]; menus with equal counts keep their order.
        if (menuList.size > 1) menuList.sortByDescending { it.menuCodeIndex }
    }

    /**
     * 保存点击的 功能
     */
    fun saveFunctionMenuCode(menuCode: String) {
        // Read, increment, write back: a code not seen before goes from 0 to 1.
        val map = getMap()
        val value = map[menuCode]?: 0
        LogUtils.e("baoJie","menuCode--value="+value)
        map[menuCode] = value+1
        HomeMenuSort.saveMap(map)
    }


}
