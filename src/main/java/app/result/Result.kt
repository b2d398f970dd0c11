/*
 * Models an outcome as one of three cases: Success with data, DataEmpty with a message, or Failure
 * with a code and message. T is covariant and the last two extend Result<Nothing>, so they can be
 * returned as any Result<T>.
 */
package app.result

sealed class Result<out T> {
    data class Success<T>(val data: T) : Result<T>() {
        // Callers read the payload as `dataValue` or `getDataValue()`.
        val dataValue: T
            /**
             * The JvmName keeps this getter from compiling to the same JVM name as getDataValue()
             * below.
             */
            @JvmName("dataValue") get() = data

        fun getDataValue(): T = data
    }
    data class DataEmpty(private val msg: String) : Result<Nothing>(){
        fun getMsg() : String {
            return msg
        }
    }
    data class Failure(private val errorCode: String, private val errorMsg:String): Result<Nothing>(){
        fun getErrorCode() : String {
            return errorCode
        }

        fun getErrorMsg() : String {
            return errorMsg
        }

        // Callers read the fields as `errorCodeText`/`errorMsgText` or through their getters.
        val errorCodeText: String
            /**
             * Without this JvmName the property getter and getErrorCodeText() would both compile
             * to getErrorCodeText and clash.
             */
            @JvmName("errorCodeText") get() = errorCode

        val errorMsgText: String
            @JvmName("errorMsgText") get() = errorMsg

        fun getErrorCodeText(): String = errorCode

        fun getErrorMsgText(): String = errorMsg

    }

}
