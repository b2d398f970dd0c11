/*
 * Wraps a string status code, a message and a typed payload from an API response.
 */
package app.network.api2

data class ResultData<T>(val code: String, val msg: String, val data: T) {

    fun getOrThrow(): T {
        // Any code other than the literal "200" throws with msg as the message.
        if (code != "200") {
            throw RuntimeException(msg)
        }
        return data
    }

    companion object {
        const val SUCCESS_CODE = "200"
    }
}
