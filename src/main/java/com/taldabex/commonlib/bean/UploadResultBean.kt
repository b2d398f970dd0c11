/*
 * Upload outcome: returned urls or an error message, both null by default.
 */
package com.taldabex.commonlib.bean

data class UploadResultBean(var urls: List<String>? = null, var errorMsg: String? = null)
