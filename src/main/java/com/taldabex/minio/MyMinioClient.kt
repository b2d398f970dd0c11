package com.taldabex.minio

import app.env.AppConfig2
import io.minio.MinioClient

/**
 * One MinIO client for the process, pointed at the environment's storage endpoint.
 */
class MyMinioClient private constructor() {

    val minioClient: MinioClient by lazy { MinioClient(AppConfig2.mHost.minIoEndpoint) }

    companion object {
        @Volatile
        private var instance: MyMinioClient? = null

        fun getInstance(): MyMinioClient {
            return instance ?: synchronized(this) {
                instance ?: MyMinioClient().also { instance = it }
            }
        }
    }
}
