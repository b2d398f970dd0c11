/*
 * Pairs a name with a value, and type defaults to 1 when omitted.
 */
package com.taldabex.property.main.bean

data class ClientItem(val name: String, val value: String, val type: Int = 1)
