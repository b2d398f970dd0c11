/*
 * Fetches a skin configuration from the server and turns it into twelve color strings that recolor
 * the app through SkinManager. getSkinConfig launches the request, and only a successful result
 * reaches changeSkin. changeSkin first compares the new list with the JSON list cached under
 * APP_CONFIG_FILE/key_skin_config_app and returns when they match; otherwise it caches the list,
 * writes each color into SkinManager, applies the skin and posts SKIN_CHANGE. A list with any
 * empty entry clears the cache and the skin, so the next fetch is always applied.
 */
package com.taldabex.property.main.global

import app.core.storage.cache.CacheStore
import app.result.Result
import com.alibaba.fastjson.JSON
import com.taldabex.base.livebus.LiveBus
import com.taldabex.property.main.R
import com.taldabex.property.main.bean.SkinConfig
import com.taldabex.property.main.bean.SubColor
import com.taldabex.property.main.http.MainServerCreator
import com.blankj.utilcode.util.LogUtils
import app.lib.skin.support.manager.SkinManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object AppServiceConfig {

    const val TAG = "AppServiceConfig"

    /**
     * 换肤配置
     */
    private fun changeSkin(skinConfig: SkinConfig) {
        // checkIsChange returns true when the cached list equals the new one, so an unchanged
        // configuration is not applied again.
        if(checkIsChange(skinConfig)){
            return
        }
        val skinList = getListFromSkin(skinConfig)
        // The skin is applied only when all twelve entries are non-empty strings.
        if(!getIsEmpty(skinList)){
            LogUtils.d(
                TAG,
                skinList[0]!!,
                skinList[1]!!,
                skinList[2]!!,
                skinList[3]!!,
                skinList[4]!!,
                skinList[5]!!,
                skinList[6]!!,
                skinList[7]!!,
                skinList[8]!!,
                skinList[9]!!,
                skinList[10]!!)
            //保存本地
            CacheStore.putString(
                "EMPTY_CONFIG",
                "key_empty_config",
                skinList[4]!!
            )
            // The whole list is cached as JSON so the next checkIsChange can compare against it;
            // the font color at index 4 is also stored on its own under EMPTY_CONFIG.
            CacheStore.putString(
                "APP_CONFIG_FILE", "key_skin_config_app",
                JSON.toJSONString(skinList)
            )

            //重新加载换肤资源
            SkinManager.getInstance().putColor(R.color.qd_base_c1, skinList[0]!!)
            // Each index maps to one color resource, so the putColor order must match the order in
            // which getListFromSkin adds entries; index 11 is the 10% font color.
            SkinManager.getInstance().putColor(R.color.qd_base_c1_50, skinList[1]!!)
            SkinManager.getInstance().putColor(R.color.qd_base_c10, skinList[2]!!)
            SkinManager.getInstance().putColor(R.color.qd_base_c10_50, skinList[3]!!)
            SkinManager.getInstance().putColor(R.color.qd_base_c8, skinList[4]!!)
            SkinManager.getInstance().putColor(R.color.qd_base_c3, skinList[5]!!)
            SkinManager.getInstance().putColor(R.color.qd_base_c4, skinList[6]!!)
            SkinManager.getInstance().putColor(R.color.qd_base_c5, skinList[7]!!)
            SkinManager.getInstance().putColor(R.color.qd_base_c6, skinList[8]!!)
            SkinManager.getInstance().putColor(R.color.qd_base_c7, skinList[9]!!)
            SkinManager.getInstance().putColor(R.color.qd_base_c1_10, skinList[10]!!)
            SkinManager.getInstance().putColor(R.color.qd_base_c8_10, skinList[11]!!)
            //换肤
            SkinManager.getInstance().applySkin()
            // Runs after applySkin, so SKIN_CHANGE observers react once the new colors are in
            // place.
            settingSkinUI(skinList)
        }else{
            // Emptying the cached string makes the next checkIsChange return false, so a later
            // valid configuration is applied.
            CacheStore.putString("APP_CONFIG_FILE", "key_skin_config_app", "")
            clearSkin()
        }
    }

    private fun checkIsChange(skinConfig: SkinConfig):Boolean{
        val skinStr = CacheStore.getString("APP_CONFIG_FILE","key_skin_config_app","")
        // With nothing cached the method returns false and changeSkin goes on to apply the
        // configuration.
        var isChange = skinStr.isNotEmpty()
        if(isChange){
            //有值时与新配置比较，相同则不再换肤
            val skinTemp = JSON.parseArray(skinStr,String::class.java)
            val newConfigList = getListFromSkin(skinConfig)
            // The log reads indices 0 through 10, so it runs only when the cached list has at
            // least 11 entries.
            if(skinTemp.size>=11){
                LogUtils.d(
                    TAG,
                    skinTemp[0]+"---"+newConfigList[0]!!,
                    skinTemp[1]+"---"+newConfigList[1]!!,
                    skinTemp[2]+"---"+newConfigList[2]!!,
                    skinTemp[3]+"---"+newConfigList[3]!!,
                    skinTemp[4]+"---"+newConfigList[4]!!,
                    skinTemp[5]+"---"+newConfigList[5]!!,
                    skinTemp[6]+"---"+newConfigList[6]!!,
                    skinTemp[7]+"---"+newConfigList[7]!!,
                    skinTemp[8]+"---"+newConfigList[8]!!,
                    skinTemp[9]+"---"+newConfigList[9]!!,
                    skinTemp[10]+"---"+newConfigList[10]!!)
            }
            // List equality compares element by element in order, so any single differing color,
            // or a different length, gives false.
            isChange = skinTemp == newConfigList
        }
        return isChange
    }

    private fun getIsEmpty(skinList:List<String>?):Boolean{
        if(skinList.isNullOrEmpty()){
            return true
        }
        // An empty string at any position counts the whole list as empty.
        val size = skinList.size ?:0
        for (i in 0 until size){
            if(skinList[i].isEmpty()){
                return true
            }
        }
        return false
    }

    private fun getListFromSkin(skinConfig: SkinConfig):List<String>{
        // mainColor holds two comma-separated hex colors; e.g. "#ffffff,#00b4ff" gives index 0
        // "#ffffff", index 1 "#33ffffff", index 2 "#00b4ff", index 3 "#3300b4ff" and index 10
        // "#1Affffff". A mainColor without a comma makes color134Arr[1] throw
        // IndexOutOfBoundsException.
        val skinList = ArrayList<String>()
        //0.主色值
        //1.辅色值 eg:  #ffffff ,#00b4ff
        val color134Arr = skinConfig.mainColor.split(",")
        //2.主色值#33透明度样式
        val color1150 = color134Arr[0].substring(1)
        // Dropping the leading '#' and prefixing "#33" gives an ARGB color with alpha 0x33, 51 of
        // 255.
        val color150 = "#33$color1150"
        //3.辅色值#33透明度样式
        val color134150 = color134Arr[1].substring(1)
        val color134150ff = "#33$color134150"
        //4.主色值10%透明样式
        val color1110 = color134Arr[0].substring(1)
        // The "#1A" prefix sets alpha 0x1A, 26 of 255, about 10% opacity.
        val color110 = "#1A$color1110"
        //5.字体色值
        val color838 = skinConfig.fontColor.substring(1)
        // fontColor must start with '#'; an empty fontColor makes substring(1) throw.
        val color838Ff = "#1A$color838"
        // subColor arrives as a JSON string and is parsed here; its p3, p5, p6, p8 and p15 fields
        // become entries 5 through 9.
        val subColor = JSON.parseObject(skinConfig.subColor, SubColor::class.java)
        val color3 = subColor.p3
        val color4 = subColor.p5
        val color5 = subColor.p6
        val color6 = subColor.p8
        val color7 = subColor.p15
        skinList.add(color134Arr[0])//color1
        skinList.add(color150)//color1_50
        skinList.add(color134Arr[1])//color10
        skinList.add(color134150ff)//color10_50
        skinList.add(skinConfig.fontColor)//color8
        skinList.add(color3)//color3
        skinList.add(color4)//color4
        skinList.add(color5)//color5
        skinList.add(color6)//color6
        skinList.add(color7)//color7
        skinList.add(color110)//color1_10
        skinList.add(color838Ff)//color8_10
        return skinList
    }


    private fun needChangeColor(  color1:String,
                                  color10:String,
                                  color8:String,
                                  color3:String,
                                  color4:String,
                                  color5:String,
                                  color6:String,
                                  color7:String
    ):Boolean{
        //判定是否需要修改
        return color1.isNotEmpty() && color10.isNotEmpty() && color8.isNotEmpty() &&
                color3.isNotEmpty()&&
                color4.isNotEmpty()&&
                color5.isNotEmpty()&&
                color6.isNotEmpty()&&
                color7.isNotEmpty()
    }

    private fun settingSkinUI(skinList:List<String>){
        changeLoadSirInit()
        changeHomeTopSkin()
        LiveBus.getInstance().getOrCreate(Constants.SKIN_CHANGE,Boolean::class.java).value = true
    }

    private fun changeHomeTopSkin(){
    }

    private fun changeLoadSirInit(){
    }

    fun clearSkin() {
        // Colors and resources are both cleared before applySkin, so the skin returns to the app's
        // own resources.
        SkinManager.getInstance().clearColors()
        SkinManager.getInstance().clearResources()
        SkinManager.getInstance().applySkin()
    }

    fun getSkinConfig(scope: CoroutineScope){
        // Runs in the caller's scope, so the request and any skin change end when that scope is
        // cancelled.
        scope.launch {
            val result = MainServerCreator.getMainApiService().getSkinConfig()
            var resultSuccess = false
            if (result is Result.Success<*>) {
                resultSuccess = true
                // The unchecked cast assumes the success payload is a SkinConfig; any other type
                // throws ClassCastException inside the coroutine.
                val dataValue = result.dataValue as SkinConfig
                changeSkin(dataValue)
            }
            if(!resultSuccess && result is Result.Failure){
            }
        }

    }
}
