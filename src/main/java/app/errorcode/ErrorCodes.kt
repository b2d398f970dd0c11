/*
 * Compile-time constants for error handling: HTTP status numbers as Int, and error, success and
 * zero codes as strings. Every VNE code listed starts with VNE_PREFIX, so a prefix check on that
 * value matches each of them.
 */
package app.errorcode

object ErrorCodes {
    //HTTP 에러 번호 모음
    const val HTTP_UNAUTHORIZED = 401
    const val HTTP_FORBIDDEN = 403
    const val HTTP_NOT_FOUND = 404
    const val HTTP_REQUEST_TIMEOUT = 408
    const val HTTP_INTERNAL_ERROR = 500
    const val HTTP_BAD_GATEWAY = 502
    const val HTTP_SERVICE_UNAVAILABLE = 503
    const val HTTP_GATEWAY_TIMEOUT = 504

    const val ERROR_CODE_1000 = "1000"
    const val ERROR_CODE_1001 = "1001"
    const val ERROR_CODE_1002 = "1002"
    const val ERROR_CODE_1003 = "1003"
    const val ERROR_CODE_1004 = "1004"

    /**
     * This is the string "200", not an Int like the HTTP constants above, so comparing it with a
     * numeric status needs a conversion first.
     */
    const val SUCCESS_CODE = "200"
    const val ZERO_CODE = "0"

    //VNE로 시작하는 에러 코드
    const val VNE_PREFIX = "VNE"
    const val VNE00131 = "VNE00131"
    const val VNE00114 = "VNE00114"
    const val VNE00132 = "VNE00132"
    const val VNE31103 = "VNE31103"
    const val VNE00130 = "VNE00130"
    const val VNE50103 = "VNE50103"
    const val VNE32111 = "VNE32111"
    const val VNE00129 = "VNE00129"
    const val VNE001000= "VNE001000"


}
