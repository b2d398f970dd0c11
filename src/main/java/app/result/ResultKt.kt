/*
 * Each handler runs its callback only for the matching case and returns the same receiver, so the
 * calls can be chained.
 */
package app.result

// onFailure함수 Kotlin
inline fun <reified T> Result<T>.onFailure(failure: (ErrorData) -> Unit): Result<T>{
    if (this is Result.Failure) {
        failure(ErrorData(this.getErrorCode(), this.getErrorMsg()))
    }
    return this
}


inline fun <reified T> Result<T>.onSuccess(success:(T)->Unit):Result<T>{
    if(this is Result.Success){
        success(this.data)
    }
    return this
}
