/*
 * Holds an error code with an optional message and time, both defaulting to empty strings, read
 * through the value getters.
 */
package app.result

data class ErrorResponse(private val code: String, private val msg:String = "", private val time:String = ""){
    fun getCodeValue() : String {
        return code
    }
    fun getMsgValue() : String {
        return msg
    }

    fun getTimeValue() : String {
        return time
    }

    override fun toString(): String {
        return "Error(code=$code, msg=$msg, time=$time)"
    }
}
