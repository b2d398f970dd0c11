package app.result

/**
 * Being a data class, two ErrorData with equal code and message compare equal.
 */
// Callers read errorCode/errorMsg as properties as well as through the getters below.
data class ErrorData(@get:JvmName("errorCode") val errorCode: String, @get:JvmName("errorMsg") val errorMsg:String){

    fun getErrorCode() : String {
        return errorCode
    }
    fun getErrorMsg() : String {
        return errorMsg
    }
}
