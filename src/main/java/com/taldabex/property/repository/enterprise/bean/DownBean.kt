/*
 * Holds one attachment's type, id, name and url, all nullable and mutable.
 */
package com.taldabex.property.repository.enterprise.bean

data class DownBean(
    var attachmentType: String? = null,
    var id: String? = null,
    var name: String? = null,
    var url: String? = null
)
