package app.result

/**
 * Because T is out, the Result<Nothing> cases DataEmpty and Failure fit wherever any Result<T> is
 * expected.
 */
sealed class Result<out T> {
    data class Success<T>(val data: T) : Result<T>()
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

    }

}
