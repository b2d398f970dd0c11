package app.json

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type

/**
 * The app's shared Moshi: JSON null read as "" for strings, generated adapters where a class has
 * one, reflection for other Kotlin classes.
 */
object MoshiHolder {

    val moshi: Moshi by lazy {
        Moshi.Builder()
            .add(JsonAdapters.stringFactory)
            .add(KotlinJsonAdapterFactory())
            .build()
    }

    val moshiBuild: Moshi
        get() = moshi

    /**
     * Parses [json] as [type]; null for null or empty text.
     */
    fun <T> fromJson(json: String?, type: Type): T? {
        if (json.isNullOrEmpty()) return null
        return moshi.adapter<T>(type).fromJson(json)
    }
}
