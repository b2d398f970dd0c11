/*
 * Subclasses HomeBaseBean to carry optional FunctionContent, which may be null.
 */
package com.taldabex.property.main.bean

data class FunctionBean(
    val content: FunctionContent?
) : HomeBaseBean()
