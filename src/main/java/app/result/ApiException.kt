/*
 * An IOException carrying a string error code and message; the inherited getMessage() stays null.
 */
package app.result

import java.io.IOException

class ApiException(val errorCode: String, val errorMsg: String) : IOException(){


}
