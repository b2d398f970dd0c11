package com.taldabex.property.main.utils

import com.taldabex.property.main.bean.BottomBar
import com.taldabex.property.main.bean.Destination
import f.c0.a.b0
import f.f.a.c.k0
import f.f.a.c.w0
import app.json.JsonTypeToken
import app.json.MoshiHolder
import java.io.IOException

object AppConfig {
    var sBottomBar: BottomBar? = null

    var sDestination: Map<String, Destination>? = null

    /**
     * Parsed only on first access and kept in sBottomBar; later reads return the same instance.
     */
    val bottomBar: BottomBar
        @Throws(IOException::class)
        get(){
            if (sBottomBar == null){
                val content = w0.p("main_tabs_config.json")
                val type = object : JsonTypeToken<BottomBar>() {}.type
                val moshi = MoshiHolder.moshiBuild.d<BottomBar>(type)
                sBottomBar = moshi.fromJson(content)
                k0.m("lihua",sBottomBar)
            }
            return sBottomBar!!
        }

    val dest: Map<String, Destination>
        get() {
            if (sDestination == null) {
                k0.m("lihua","获取destination")
                val content = w0.p("destination.json")
                val type = b0.m(
                    MutableMap::class.java,
                    String::class.java,
                    Destination::class.java
                )
                // A null parse result becomes an empty map, so dest is never null after the first
                // call.
                sDestination = MoshiHolder.fromJson(content, type) ?: LinkedHashMap<String, Destination>()

            }
            return sDestination!!
        }
}
