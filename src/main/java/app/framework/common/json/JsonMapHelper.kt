package app.framework.common.json

import org.json.JSONArray
import org.json.JSONObject

/**
 * Turns an org.json object into plain maps and lists (nested objects and arrays included;
 * JSON null becomes null).
 */
object JsonMapHelper {

    fun jsonObjectToMap(json: JSONObject): MutableMap<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        val keys = json.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            map[key] = toValue(json.get(key))
        }
        return map
    }

    private fun toValue(value: Any?): Any? = when (value) {
        JSONObject.NULL, null -> null
        is JSONObject -> jsonObjectToMap(value)
        is JSONArray -> (0 until value.length()).map { toValue(value.get(it)) }
        else -> value
    }
}
