/*
 * Uploads images (file paths, picked media or a Bitmap) to the MinIO bucket
 * "taldabex2-saas-public" and reports each result as a link to the host's getPresigned route. The
 * API level picks the route: below N_MR1 the MinIO client writes the object directly, while N_MR1
 * and above hand the file to UploadHttp.uploadSinglePicture. Object names take the form
 * image/business/<dated name>.png, and getRealUrl turns a name into the returned link. The
 * callback methods launch on the Main dispatcher and return at once, with results delivered later
 * through backResult or error. The suspend methods run the same steps and return or throw instead.
 */
package com.taldabex.minio

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.text.TextUtils
import app.env.AppConfig2
import app.common.ImageCompressor
import app.base.io.file.PathUtils
import app.result.Result
import com.luck.picture.lib.entity.LocalMedia
import com.taldabex.common.R
import com.taldabex.commonlib.bean.UploadResultBean
import com.taldabex.commonlib.service.uploadimage.UploadImageService
import com.taldabex.minio.http.ResultBean
import com.taldabex.minio.http.UploadHttp
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import io.minio.PutObjectOptions
import java.io.ByteArrayInputStream
import java.io.File
import kotlin.coroutines.resume
import kotlin.system.measureTimeMillis
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * UploadImageService implementation that holds no state of its own; all bucket, host and endpoint
 * values are read at call time from constants, AppConfig2.mHost and MyMinioClient.
 */
class MinIoHandle : UploadImageService {

    /**
     * Nothing is prepared here; each upload fetches the client through MyMinioClient.getInstance()
     * when it runs.
     */
    override fun init(context: Context?) {

    }

    /**
     * Fire-and-forget single upload that uses the callback form of uploadImp with no-op callbacks
     * and an empty suffix, so the object name gets no ".png" ending and the caller never learns
     * the outcome.
     */
    fun uploadImage(path: String) {
        GlobalScope.launch(Dispatchers.Main) {
            measureTimeMillis {
                withContext(Dispatchers.IO) {
                    uploadImp(path, "", {}, {})
                }
            }
        }
    }

    /**
     * The callbacks run on the Main dispatcher, and at most one of them fires per call.
     */
    override fun uploadImage(path: String, backResult: (String) -> Unit, error: (String) -> Unit) {
        GlobalScope.launch(Dispatchers.Main) {
            // Below N_MR1 the file goes straight to MinIO on the IO dispatcher, and an empty
            // returned string is the sign of failure.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
                val backUrl = withContext(
                    Dispatchers.IO
                ) {
                    uploadImp(
                        filePath = path,
                        suffix = ".png"
                    )
                }

                if (backUrl.isEmpty()) {
                    error(Utils.getApp().getString(R.string.qd_upload_image_error4))
                } else {
                    backResult(backUrl)
                }
                return@launch
            }
            // The link is built from this locally made name rather than from a key in the
            // response, so it matches only if uploadSinglePicture stores the object under this
            // name.
            val name =
                "image/business/${ImageCompressor.generateDatedPathFromName(path)}.png"
            val presignedResult = UploadHttp.uploadSinglePicture(path, name)
            // A result that is neither Success nor Failure calls neither callback.
            if (presignedResult is Result.Success) {
                backResult(getRealUrl(name))
            } else if (presignedResult is Result.Failure) {
                error(Utils.getApp().getString(R.string.qd_upload_image_error4))
            }
        }
    }

    /**
     * Uploads several paths and reports once, when the number of collected entries equals
     * pathList.size. An empty list is rejected at once through error.
     */
    override fun uploadImage(
        pathList: List<String>,
        backResult: (List<String>) -> Unit,
        error: (String) -> Unit
    ) {
        if (pathList.isEmpty()) {
            error("list not empty")
            return
        }


        // All coroutines started below add to this one list, but every add happens after
        // withContext has returned to the Main dispatcher, so only one thread changes it.
        val backList = ArrayList<String>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            GlobalScope.launch(Dispatchers.Main) {
                var isError = false
                for (path in pathList) {
                    // Starting async and awaiting it right away makes the uploads run one after
                    // another in list order.
                    val presignedResult = async {
                        val name =
                            "image/business/${ImageCompressor.generateDatedPathFromName(path)}.png"
                        UploadHttp.uploadSinglePicture(path, name)
                    }.await()
                    if (presignedResult is Result.Success) {
                        val key = (presignedResult.data as ResultBean).key
                        // A success with a null key adds nothing, so the count can never reach
                        // pathList.size and neither callback fires.
                        if (key != null) {
                            backList.add(getRealUrl(key))
                        }

                    } else if (presignedResult is Result.Failure) {
                        // A failure adds an empty placeholder so the count still advances. For
                        // example, with three paths where the second fails, the list ends as
                        // [url1, "", url3], and error is called instead of backResult.
                        isError = true
                        backList.add("")
                    }
                    LogUtils.e("baoJie", "backList.size=${backList.size}")
                    if (backList.size == pathList.size) {
                        if (!isError) {
                            backResult.invoke(backList)
                        } else {
                            error(Utils.getApp().getString(R.string.qd_upload_image_error4))
                        }
                    }
                }

            }

        } else {
            // Below N_MR1 each path gets its own coroutine, so the uploads run at the same time
            // and the URLs are appended in the order they finish, not the order of pathList.
            for (path in pathList) {
                GlobalScope.launch(Dispatchers.Main) {
                    val backUrl = withContext(
                        Dispatchers.IO
                    ) {
                        uploadImp(
                            filePath = path,
                            suffix = ".png"
                        )
                    }
                    // A failed path calls error right away and adds nothing, so backResult never
                    // fires afterwards, and error can fire once for each failed path.
                    if (!TextUtils.isEmpty(backUrl)) {
                        backList.add(backUrl)
                    } else {
                        error(Utils.getApp().getString(R.string.qd_upload_image_error4))
                    }
                    LogUtils.e("baoJie", "backList.size=${backList.size}")
                    if (backList.size == pathList.size) {
                        backResult.invoke(backList)
                    }
                }
            }
        }


    }

    /**
     * Same flow as the path-list upload, but it writes each link into media.imageUrl on the
     * caller's LocalMedia objects and hands those objects back.
     */
    override fun uploadImageByBean(
        pathList: List<LocalMedia>,
        backResult: (List<LocalMedia>) -> Unit,
        error: (String) -> Unit
    ) {
        if (pathList.isEmpty()) {
            error("list not empty")
            return
        }

        val backList = ArrayList<LocalMedia>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            GlobalScope.launch(Dispatchers.Main) {
                var isError = false
                for (media in pathList) {
                    val presignedResult = async {
                        val name =
                            "image/business/${ImageCompressor.generateDatedPathFromName(media.path)}.png"
                        UploadHttp.uploadSinglePicture(media.path, name)
                    }.await()
                    if (presignedResult is Result.Success) {
                        val key = (presignedResult.data as ResultBean).key
                        if (key != null) {
                            media.imageUrl = getRealUrl(key)
                            backList.add(media)
                        }

                    } else if (presignedResult is Result.Failure) {
                        isError = true
                        // The failed item is added without a link only to keep the count moving,
                        // and isError then routes the final report to error.
                        backList.add(media)
                    }
                    LogUtils.e("baoJie", "backList.size=${backList.size}")
                    if (backList.size == pathList.size) {
                        if (isError) {
                            error(Utils.getApp().getString(R.string.qd_upload_image_error4))
                        } else {
                            backResult.invoke(backList)
                        }

                    }

                }

            }

        } else {
            // One concurrent coroutine per item, as in the path-list version. Items arrive in
            // completion order, and a failure calls error without adding the item.
            for (media in pathList) {
                GlobalScope.launch(Dispatchers.Main) {
                    val start = System.currentTimeMillis()
                    val backUrl = withContext(
                        Dispatchers.IO
                    ) {
                        uploadImp(
                            filePath = media.path,
                            suffix = ".png"
                        )
                    }
                    if (!TextUtils.isEmpty(backUrl)) {
                        media.imageUrl = backUrl
                        backList.add(media)
                    } else {
                        error(Utils.getApp().getString(R.string.qd_upload_image_error4))
                    }

                    val elapsed = System.currentTimeMillis() - start
                    // This check runs after every item finishes, and only the item that brings the
                    // count up to pathList.size triggers backResult.
                    if (backList.size == pathList.size) {
                        backResult.invoke(backList)
                    }
                    LogUtils.e("baoJie", "listSize=${backList.size}---time=$elapsed")
                }
            }
        }
    }

    /**
     * The bitmap is uploaded under a dated name with no source path. The compress flag controls
     * whether it is shrunk first.
     */
    override fun uploadImage(
        bit: Bitmap,
        compress: Boolean,
        backResult: (String) -> Unit,
        error: (String) -> Unit
    ) {
        GlobalScope.launch(Dispatchers.Main) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
                // The bitmap is compressed to bytes and sent as a stream with PutObjectOptions, so
                // nothing is written to disk on this route.
                val result = withContext(Dispatchers.IO) {
                    var url: String
                    try {
                        val name =
                            "image/business/${ImageCompressor.generateDatedPath()}.png"
                        // The byte target here is 10 * 1024, while the file route below passes 4 *
                        // 1024 to compressBitmapToSize.
                        val byteArray = ImageCompressor.compressToByteArray(bit, (10 * 1024).toLong(), compress)

                        val fileSize = byteArray.size.toLong()
                        val partSize = 5368709020L
                        val putOptions = PutObjectOptions(fileSize, partSize)

                        // 创建一个ByteArrayInputStream
                        val imageInputStream = ByteArrayInputStream(byteArray)

                        // 使用minioClient来上传流数据
                        MyMinioClient.getInstance().minioClient.putObject(
                            "taldabex2-saas-public", name, imageInputStream, putOptions
                        )
                        url = getRealUrl(name)
                    } catch (e: Exception) {
                        LogUtils.e("baoJie", "上传失败：${e.message}")
                        // The empty url reaches the error call on Main below.
                        url = ""
                    }
                    url
                }
                if (result.isEmpty()) {
                    error(Utils.getApp().getString(R.string.qd_upload_image_error4))
                } else {
                    backResult(result)
                }
                return@launch
            }
            // On newer APIs the bitmap is first saved under a dated file in the external cache
            // directory, because uploadSinglePicture takes a file path.
            val path =
                Utils.getApp().applicationContext.externalCacheDir?.absolutePath + File.separator + ImageCompressor.generateDatedPath()


            // The object name is derived from that cache path, and the returned link uses this
            // name.
            val name =
                "image/business/${ImageCompressor.generateDatedPathFromName(path)}.png"

            val bitmap =
                if (compress) ImageCompressor.compressBitmapToSize(bit, (4 * 1024).toLong()) else bit

            val filePath = PathUtils.saveToFile(path, true, bitmap)

            val presignedResult = UploadHttp.uploadSinglePicture(filePath, name)
            if (presignedResult is Result.Success) {
                backResult(getRealUrl(name))
            } else if (presignedResult is Result.Failure) {
                error(Utils.getApp().getString(R.string.qd_upload_image_error4))
            }
        }
    }

    /**
     * Suspend version of uploadImageByBean. An empty list throws IllegalStateException, and items
     * are uploaded one by one in the caller's coroutine context.
     */
    override suspend fun uploadImageByBean(list: List<LocalMedia>): MutableList<LocalMedia>? {
        if (list.isEmpty()) {
            throw IllegalStateException("list not empty")
        }

        val backList = ArrayList<LocalMedia>()
        // Below N_MR1 a failed item is skipped, so if anything fails the size check returns null
        // instead of a partial list.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            for (media in list) {
                // uploadImp blocks on the network call and is not wrapped in withContext here, so
                // it runs on whatever dispatcher the caller is using.
                val backUrl = uploadImp(filePath = media.path, suffix = ".png")
                if (!TextUtils.isEmpty(backUrl)) {
                    media.imageUrl = backUrl
                    backList.add(media)
                }
            }

            return if (backList.size == list.size) backList else null

        } else {
            var isError = false
            for (media in list) {
                val name =
                    "image/business/${ImageCompressor.generateDatedPathFromName(media.path)}.png"
                val presignedResult = UploadHttp.uploadSinglePicture(media.path, name)
                if (presignedResult is Result.Success) {
                    val key = (presignedResult.data as ResultBean).key
                    if (key != null) {
                        media.imageUrl = getRealUrl(key)
                        backList.add(media)
                    }
                } else if (presignedResult is Result.Failure) {
                    isError = true
                    // As in the callback version, the failed item still counts, and once every
                    // item has been seen the collected error makes the method throw.
                    backList.add(media)
                }

                LogUtils.e("baoJie", "backList.size=${backList.size}")
                if (backList.size == list.size) {
                    if (isError) {
                        throw IllegalStateException(Utils.getApp().getString(R.string.qd_upload_image_error4))
                    } else {
                        return backList
                    }

                }
            }
        }
        // Reached when a success carried a null key, so the count never matched; the result is
        // then null.
        return if (backList.size == list.size) backList else null
    }

    /**
     * Wraps the callback path-list upload in a suspend call. Both outcomes resume with an
     * UploadResultBean, holding urls on success or errorMsg on failure.
     */
    override suspend fun uploadImageSuspend(list: List<String>): UploadResultBean {
        return suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { continuation.cancel() }
            this@MinIoHandle.uploadImage(list, { urls ->
                val bean = UploadResultBean()
                bean.urls = urls
                continuation.resume(bean)
            }, { msg ->
                val bean = UploadResultBean()
                bean.errorMsg = msg
                // The older-API route can call error once per failed path, and resuming a
                // continuation twice throws IllegalStateException, so later error calls are
                // dropped.
                if (continuation.isActive) {
                    continuation.resume(bean)
                }
            })
        }
    }

    /**
     * Callback variant of the direct MinIO upload. putObject is given the local file path, and
     * success or the exception message is passed to the matching callback on the calling thread.
     */
    private fun uploadImp(
        filePath: String,
        suffix: String,
        backResult: (String) -> Unit,
        error: (String) -> Unit
    ) {
        try {
            val name =
                "image/business/${ImageCompressor.generateDatedPathFromName(filePath)}$suffix"
            MyMinioClient.getInstance().minioClient.putObject(
                "taldabex2-saas-public",
                name,
                filePath,
                null
            )
            backResult(getRealUrl(name))
        } catch (e: Exception) {
            LogUtils.e("baoJie", "上传失败：${e.message}")
            // The message passed on is "error:" followed by the exception message, for example
            // "error:timeout".
            error("error:${e.message}")
        }
    }


    /**
     * 上传并获取URL
     * @param filePath 文件路径
     */
    private fun uploadImp(filePath: String, suffix: String): String {
        // Starts empty and is set only after putObject returns, so every caller treats an empty
        // result as a failed upload.
        var url: String = ""
        try {
            val name =
                "image/business/${ImageCompressor.generateDatedPathFromName(filePath)}$suffix"
            // 使用minioClient上传文件
            MyMinioClient.getInstance().minioClient.putObject(
                "taldabex2-saas-public", // Bucket name in MinIO
                name, // Object name
                filePath, // Local path to the file
                null
            )

            // 上传成功，返回上传后的URL
            url = getRealUrl(name)
            LogUtils.e("baoJie", "上传成功-url=$url")
        } catch (e: Exception) {
            // 处理异常
            LogUtils.e("baoJie", "上传失败：${e.message}")
        }
        return url
    }


    /**
     * The link points at the app host's getPresigned route, not at the object. Key, bucket and
     * endpoint each go through EncodeUtils.base64Encode2String first, e.g.
     * baseUrl/v2/api/oss/getPresigned?key=…&bucket=…&endpoint=….
     */
    @Synchronized
    private fun getRealUrl(saveFileName: String): String {
        LogUtils.e("baoJie", "")
        // @Synchronized locks on this instance, so concurrent uploads build their links one at a
        // time. Only the object name varies between calls; bucket and endpoint come from the
        // constant and AppConfig2.mHost.
        val key = EncodeUtils.base64Encode2String(saveFileName.toByteArray())
        val bucket = EncodeUtils.base64Encode2String("taldabex2-saas-public".toByteArray())
        val endpoint = EncodeUtils.base64Encode2String(AppConfig2.mHost.minIoEndpoint.toByteArray())
        return "${AppConfig2.mHost.host}/v2/api/oss/getPresigned?key=$key&bucket=$bucket&endpoint=$endpoint"
    }


    /**
     * Returns the same three Base64-encoded values that getRealUrl puts in its query, as a map
     * keyed "key", "bucket" and "endpoint".
     */
    fun getReqMap(saveFileName: String): Map<String, String> {
        val key = EncodeUtils.base64Encode2String(saveFileName.toByteArray())
        val bucket = EncodeUtils.base64Encode2String("taldabex2-saas-public".toByteArray())
        val endpoint = EncodeUtils.base64Encode2String(AppConfig2.mHost.minIoEndpoint.toByteArray())
        return mapOf(Pair("key", key), Pair("bucket", bucket), Pair("endpoint", endpoint))
    }


    /**
     * Same link as the single-argument getRealUrl, but the bucket is passed in instead of fixed to
     * "taldabex2-saas-public".
     */
    @Synchronized
    private fun getRealUrl(saveFileName: String, bucketName: String): String {
        LogUtils.e("baoJie", "")
        val key = EncodeUtils.base64Encode2String(saveFileName.toByteArray())
        val bucket = EncodeUtils.base64Encode2String(bucketName.toByteArray())
        val endpoint = EncodeUtils.base64Encode2String(AppConfig2.mHost.minIoEndpoint.toByteArray())
        return "${AppConfig2.mHost.host}/v2/api/oss/getPresigned?key=$key&bucket=$bucket&endpoint=$endpoint"

    }
}
