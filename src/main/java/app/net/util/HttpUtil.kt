/*
 * Builds JSON request headers carrying the stored token, makes random IDs, and writes log lines
 * tagged by class or by a given name.
 */
package app.net.util

import app.net.auth.TokenHolder
import com.blankj.utilcode.util.LogUtils
import java.util.HashMap
import java.util.UUID

const val LOG_TAG = "qd.base.http"

// 請求頭
fun getHeaders(): HashMap<String, String> {
    var headers = HashMap<String, String>()
    headers.put("Content-Type", "application/json;charset=UTF-8")

    // Unlike the interceptor, this adds the token even when it is empty.
    TokenHolder.getToken()?.let {
        headers.put(TokenHolder.AUTH_HEADER, it)
    }
    return headers
}

fun Any.generateUuid(): String {
    // Gives 32 lowercase hex characters.
    return UUID.randomUUID().toString().replace("-", "")
}


fun Any.logByClass(msg: String) {
    LogUtils.i("$LOG_TAG${"_" + this::class.java.simpleName}", msg)
}

fun Any.logErrorByClass(msg: String) {
    LogUtils.e("$LOG_TAG${"_${this::class.java.simpleName}"}", msg)
}

fun Any.logByTag(tag: String, msg: String) {
    LogUtils.i("$LOG_TAG${"_${tag}"}", msg)
}
