/*
 * Top-level helpers for main-thread coroutines and delays, Gson types and JSON conversion, null-
 * and parse-safe number defaults, and small formatting and logging wrappers. The Result and
 * Boolean helpers return their receiver so calls can be chained. Every parse helper swallows its
 * exception and falls back to zero.
 */
package app.common.helper

import android.os.Handler
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.result.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Type

/**
 * 协程执行异步操作
 * run 异步操作
 * result 结果回调
 */
fun <R> CoroutineScope.launchWithResult(
    result: (R) -> Unit,
    run: suspend () -> R
) {
    // run is called inside this Main-dispatched coroutine, so it starts on the main thread and
    // result gets its value there too.
    launch(Dispatchers.Main) {
        result(run())
    }
}

fun runDelayed(delay: Long, block: () -> Unit) {
    // Handler() binds to the calling thread's Looper, so this must be called on a thread that has
    // one, and block runs there after delay milliseconds.
    Handler().postDelayed(block, delay)
}


inline fun <reified T> reifiedTypeOf(): Type {
    // The anonymous TypeToken subclass keeps the full generic type, such as List<String>, for Gson
    // to deserialize into.
    return object : TypeToken<T>() {}.type
}

fun Any.toJsonString(): String {
    return Gson().toJson(this)
}

fun formatOneDecimal(value: Float): String {
    // Uses the default locale, so 3.14f gives "3.1" but may use a comma in some locales.
    return String.format("%.1f", value)
}
fun String.toUrlSafeBase64(): String {
    // Example: "a+b/c==" becomes "a-b_c".
    return this
        .replace("+", "-")
        .replace("/", "_")
        .replace("=", "")
}
@Throws(JSONException::class)
fun JSONObject.jsonObjectToMap(): Map<String, Any?> {
    return this.keys().asSequence().associateWith {
        when (val value = this[it]) {
            is JSONArray -> {
                // Arrays are rekeyed by index into a temporary object so the same recursion
                // converts their elements; its values become the list.
                val map = (0 until value.length()).associate { Pair(it.toString(), value[it]) }
                JSONObject(map).jsonObjectToMap().values.toList()
            }
            is JSONObject -> value.jsonObjectToMap()
            JSONObject.NULL -> null
            else -> value
        }
    }
}

/**
 * Runs block only when the receiver is Result.Success; the receiver is returned either way.
 */
inline fun <T> T.runIfWrapped(block: (T.(Result.Success<*>) -> Unit)): T {
    if (this is Result.Success<*>) block(this)
    else if (this is Result.Failure) {

    }
    return this
}

/**
 * Returns null for anything that isn't Result.Success.
 */
inline fun <T, R> T.mapIfWrapped(block: (T.(Result.Success<*>) -> R)): R? {
    return if (this is Result.Success<*>) {
        block(this)
    } else if (this is Result.Failure) {
        null
    } else null
}

/**
 * Runs block only for Result.Failure.
 */
inline fun <T> T.runIfNotWrapper(block: (T.(Result.Failure) -> Unit)): T {
    if (this is Result.Success<*>) {

    } else if (this is Result.Failure) {
        block(this)
    }
    // Returning the receiver allows chaining, e.g. r.runIfWrapped { }.runIfNotWrapper { }.
    return this
}

/**
 * 如果这个 Boolean 值是 true 则会执行 block 的逻辑
 *
 * 对于可空类型的 T 来说，null 等同于 false
 *
 * 对于不可空类型的布尔 T 来说，与结果一致
 */
inline fun <T> T.runIfTrue(block: T.() -> Unit): T {
    if (this is Boolean && this) {
        block()
    }
    return this
}

/**
 * 如果这个 Boolean 值是 false 则会执行 block 的逻辑
 *
 * 对于可空类型的 T 来说，null 不会执行 block
 *
 * 对于不可空类型的布尔 T 来说，与结果一致
 */
inline fun <T> T.runIfFalse(block: T.() -> Unit): T {
    if (this is Boolean && !this) {
        block()
    }
    return this
}

inline fun Int?.intOrZero(): Int {
    return try {
        // A null receiver throws at !! and is caught, returning 0.
        this!!
    } catch (e: Exception) {
        0
    }
}

fun Any?.parseIntOrZero(): Int {
    return try {
        // null becomes the string "null" and fails to parse; "12.5" and " 7" also give 0, since
        // toInt neither rounds nor trims.
        this.toString().toInt()
    } catch (e: Exception) {
        0
    }
}

inline fun Long?.longOrZero(): Long {
    return try {
        this!!
    } catch (e: Exception) {
        0
    }
}

fun parseDoubleOrZero(s: String?): Double {
    return if (TextUtils.isEmpty(s)) {
        0.0
    } else {
        try {
            s!!.toDouble()
        } catch (e: Exception) {
            0.0
        }
    }
}

fun String.parseFloatOrZero(): Float {
    return if (TextUtils.isEmpty(this)) {
        0.0f
    } else {
        try {
            this.toFloat()
        } catch (e: Exception) {
            0.0f
        }
    }
}

inline fun String?.parseLongOrZero(): Long {
    var result = 0L
    if (this == null || this.isEmpty()) {
        return result
    }

    try {
        // On a parse failure result keeps its 0, e.g. "12a" returns 0.
        result = this.toLong()
    } catch (e: Exception) {
    }

    return result

}

fun logUpImage(msg: String) {
    LogUtils.e("upImg", msg)
}

fun logBaoJie(msg: String) {
    LogUtils.e("baoJie", msg)
}
