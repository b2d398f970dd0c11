package app.result

/**
 * Being a data class, two ErrorData with equal code and message compare equal.
 */
data class ErrorData(private val errorCode: String, private val errorMsg:String){

    fun getErrorCode() : String {
        return errorCode
    }
    fun getErrorMsg() : String {
        return errorMsg
    }
}
