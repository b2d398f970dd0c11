package com.taldabex.minio.http

import app.network.api.ApiHolder
import app.result.Result
import com.blankj.utilcode.util.LogUtils
import com.taldabex.minio.MinIoHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.io.File

/**
 * Uploads a file through a presigned url: the app server signs a PUT for the object name, then the
 * file body is sent straight to the storage with that url.
 */
object UploadHttp {

    private val client: OkHttpClient by lazy { OkHttpClient() }

    /**
     * Success carries a [ResultBean] with the object key; any failure carries its code and message.
     */
    suspend fun uploadSinglePicture(filePath: String?, name: String): Result<Any> {
        if (filePath.isNullOrEmpty() || !File(filePath).exists()) {
            return Result.Failure("-1", "file not found: $filePath")
        }
        val presigned = try {
            ApiHolder.getService().getPresignedUrlWithParams(MinIoHandle().getReqMap(name))
        } catch (e: Exception) {
            Result.Failure("-1", e.message ?: "error")
        }
        val uploadUrl = when (presigned) {
            is Result.Success -> presigned.data
            is Result.Failure -> return presigned
            else -> return Result.Failure("-1", "no presigned url")
        }
        return withContext(Dispatchers.IO) {
            try {
                val body = RequestBody.create(MediaType.parse("image/png"), File(filePath))
                val request = Request.Builder().url(uploadUrl).put(body).build()
                client.newCall(request).execute().use { response ->
                    if (response.isSuccessful) {
                        Result.Success(ResultBean(name))
                    } else {
                        Result.Failure(response.code().toString(), response.message())
                    }
                }
            } catch (e: Exception) {
                LogUtils.e("UploadHttp", "upload failed: ${e.message}")
                Result.Failure("-1", e.message ?: "error")
            }
        }
    }
}
