/*
 * Lazily parses two asset JSON files into configuration held in public mutable fields: a bottom
 * bar description and a map of destinations keyed by string. Each getter parses its asset only
 * while its backing field is null, then returns the stored value, so later reads reuse it without
 * touching the assets again.
 */
package com.taldabex.property.main.utils

import com.taldabex.property.main.bean.BottomBar
import com.taldabex.property.main.bean.Destination
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ResourceUtils
import com.squareup.moshi.Types
import app.json.JsonTypeToken
import app.json.MoshiHolder
import java.io.IOException

object AppConfig {
    var sBottomBar: BottomBar? = null

    var sDestination: Map<String, Destination>? = null

    val bottomBar: BottomBar
        @Throws(IOException::class)
        get(){
            if (sBottomBar == null){
                val content = ResourceUtils.readAssets2String("main_tabs_config.json")
                val type = object : JsonTypeToken<BottomBar>() {}.type
                // If Moshi yields null here, the field stays null and the !! below throws
                // NullPointerException.
                sBottomBar = MoshiHolder.moshiBuild.adapter<BottomBar>(type).fromJson(content)
                LogUtils.d("lihua",sBottomBar)
            }
            return sBottomBar!!
        }

    val dest: Map<String, Destination>
        get() {
            if (sDestination == null) {
                LogUtils.d("lihua","获取destination")
                val content = ResourceUtils.readAssets2String("destination.json")
                val type = Types.newParameterizedType(
                    MutableMap::class.java,
                    String::class.java,
                    Destination::class.java
                )
                // A null parse result is replaced by an empty LinkedHashMap, so the field is
                // always set and later reads skip parsing.
                sDestination = MoshiHolder.fromJson(content, type) ?: LinkedHashMap<String, Destination>()

            }
            return sDestination!!
        }
}
