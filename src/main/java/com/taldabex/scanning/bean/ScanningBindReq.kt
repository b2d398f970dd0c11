/*
 * Wraps one mutable code string, which may be null.
 */
package com.taldabex.scanning.bean

data class ScanningBindReq (
    var code: String?
)
