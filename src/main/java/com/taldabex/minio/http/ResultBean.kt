package com.taldabex.minio.http

/**
 * Outcome of one upload: the object key the file was stored under.
 */
data class ResultBean(var key: String? = null)
