/*
 * Every directory path and cache key here is rebuilt from the call's arguments, and the only field
 * is a shared Gson. Data is therefore found again only when readers pass the same orderSourceCode,
 * orderId, orderType and second-level name that the writer used. Writers (saveOfflineData,
 * saveOrderInfoData) create the target directory before writing, while readers and deleters only
 * resolve the path. Parsing differs by loader: fromJson returns null on failure, loadCrmReports
 * stops at the first bad file, and loadMeterRoomRecords, loadStandard and loadRefOrders have no
 * catch. Callers reach one lazily built instance through the companion.
 */
package app.sync

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.taldabex.commonlib.R
import com.taldabex.commonlib.bean.RefOrderDto
import com.taldabex.commonlib.bean.Standard
import com.taldabex.commonlib.order.bean.CrmReportBean
import com.taldabex.commonlib.order.bean.MeterRoomPageBean
import app.core.storage.cache.CacheStore
import app.env.AppConfig2
import app.store.UserStore
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import java.io.File

/**
 * 离线工单数据存储
 *
 * 按场景（orderSourceCode）与工单（orderId）组织离线目录，负责：
 * 1) 离线目录拼装、清理与文件删除；
 * 2) 离线文件内容的读取与写入；
 * 3) 工单详情缓存的读写与移除；
 * 4) 将离线 JSON 解析为 Standard、CrmReportBean、RefOrderDto 等实体。
 *
 * 数据组织：
 * - 工单离线目录：OfflineFileUtil.getOfflineDataPath(orderSourceCode)/orderOffline/{orderId}[/{orderType}][/{secondLevelDir}]
 * - 工单信息目录：OfflineFileUtil.getOfflineDataPath(orderSourceCode)/orderInfo
 * - 详情缓存 Key：{envName}_{userId}_orderInfo_{orderSourceCode}_{orderId}
 */
@NBSInstrumented
class OfflineOrderStore private constructor() {
    /**
     * Shared by fromJson, loadStandard and loadCrmReports; loadMeterRoomRecords creates a new Gson
     * per record and loadRefOrders parses with fastjson instead.
     */
    private val gson=Gson()
    /**
     * 离线工单详情缓存 Key
     *
     * 键名组成规范：`envName + "_" + userId + "_orderInfo_" + orderSourceCode + "_" + orderId`，userId 为空时使用 "-1"
     *
     * @param orderSourceCode 工单场景码（例如 "S017"）
     * @param orderId 工单ID
     * @return 生成的缓存 Key
     */
    private fun buildOrderInfoKey(orderSourceCode: String, orderId: String): String {
        // An empty user id becomes "-1"; e.g. env test, user 42, code S017, order A1 gives
        // test_42_orderInfo_S017_A1. orderType and subId are not part of this key.
        val userId = UserStore.getUserId().let { if (TextUtils.isEmpty(it)) "-1" else it }
        return "${AppConfig2.getEnvName()}_${userId}_orderInfo_${orderSourceCode}_$orderId"
    }

    private fun getOrderInfoDir(orderSourceCode: String): String {
        val offlineOrderRoot = OfflineFileUtil.getOfflineDataPath(orderSourceCode)
        // orderInfo sits next to orderOffline under the same per-code root, and the directory is
        // not created here.
        return offlineOrderRoot + File.separator + OfflineDirNames.orderInfo
    }


    /**
     * 组装离线工单目录（不创建目录）
     *
     * 路径结构（按顺序）：
     *   1) OfflineFileUtil.getOfflineDataPath(orderSourceCode)/orderOffline/orderId
     *   2) 若 orderType 非空：追加 /orderType
     *   3) 若 secondLevelDir 非空：追加 /secondLevelDir
     *
     * @param orderSourceCode 工单类型编码（例如 S017）
     * @param orderId 工单唯一标识
     * @param orderType 工单类型（可为空）
     * @param secondLevelDir 二级目录名（可为空）
     * @return 完整目录路径
     */
    private fun buildOrderDir(orderSourceCode: String, orderId: String, orderType: String?,
        secondLevelDir: String?
    ): String {
        // orderOffline 根路径
        val offlineOrderRoot = OfflineFileUtil.getOfflineDataPath(orderSourceCode)+ File.separator + OfflineDirNames.orderOffline

        //先工单id
        var orderDirectoryPath =  offlineOrderRoot+ File.separator+orderId;

        // 可选：orderType
        if (!TextUtils.isEmpty(orderType)) {
            // TextUtils.isEmpty treats null and "" alike, so either skips the segment; e.g.
            // orderType null and secondLevelDir plan gives root/orderOffline/A1/plan.
            orderDirectoryPath += File.separator+orderType;
        }

        // 可选：secondLevelDir
        if(!TextUtils.isEmpty(secondLevelDir)){
            // Appended after orderType, so the same secondLevelDir under different orderType
            // values lands in different directories.
            orderDirectoryPath += File.separator + secondLevelDir
        }
        return orderDirectoryPath
    }

    /**
     * 清空某场景下的离线工单缓存目录
     *
     * 目标：移除“orderOffline”与“orderInfo”两类目录
     */
    fun clearOrderCache(orderSourceCode: String) {
        // 删除场景离线目录（orderOffline）
        val fileUtil = OfflineFileUtil
        // Removes the tree for every order under this code, not just one order; CacheStore entries
        // written by saveOrderInfo are left in place.
        fileUtil.deleteDirectory(File(fileUtil.getOfflineDataPath(orderSourceCode) + File.separator + OfflineDirNames.orderOffline))

        // 删除工单信息目录（orderInfo）
        fileUtil.deleteDirectory(File(getOrderInfoDir(orderSourceCode)))
    }

    /**
     * 删除工单信息目录（orderInfo）中的指定文件。
     */
    fun deleteOrderInfoFile(orderSourceCode: String, fileName: String) {
        // fileName is resolved inside orderInfo, the same directory saveOrderInfoData writes to.
        OfflineFileUtil.deleteFile(File(getOrderInfoDir(orderSourceCode)), fileName)
    }

    /**
     * 移除工单详情缓存。
     */
    fun removeOrderInfo(orderSourceCode: String, orderId: String) {
        val cacheKey = buildOrderInfoKey(orderSourceCode, orderId)
        // Only the CacheStore entry goes; files in orderOffline and orderInfo for this order stay.
        CacheStore.remove(cacheKey)
    }

    /**
     * 删除离线目录下指定文件。
     */
    fun deleteOfflineFile(orderSourceCode: String, orderId: String, orderType: String?, secondDirectory: String?, fileName: String) {
        // Uses the same path rules as saveOfflineData, so passing the same four arguments targets
        // the written file.
        val orderDir = buildOrderDir(orderSourceCode, orderId, orderType, secondDirectory)
        OfflineFileUtil.deleteFile(File(orderDir), fileName)
    }

    /**
     * 从 JSON 反序列化为实体对象，解析失败时返回 null。
     */

    fun <T : Any>fromJson(json:String,cls:Class<T>):T? {
        var result:T?;
        try {
            // Any exception, such as malformed JSON, is caught and turned into null, so a parse
            // failure and a null parse both come back as null.
            result = NBSGsonInstrumentation.fromJson(gson, json, cls)
        } catch (e: Exception) {
            result = null;
        }
        return result
    }

    /**
     * 读取工单离线目录下的文件内容列表。
     */
    fun listOfflineFiles(orderSourceCode: String, orderId: String, orderType: String?, secondDirectory: String?): ArrayList<String> {
        val orderDir = buildOrderDir(orderSourceCode, orderId, orderType, secondDirectory)
        return OfflineFileUtil.readFileContents(File(orderDir))
    }

    fun listOfflineFilesRecursive ( orderSourceCode: String, orderId: String, orderType: String?, secondDirectory: String?, isRecurisive:Boolean):ArrayList<String>{
        val orderDir = buildOrderDir(orderSourceCode, orderId, orderType, secondDirectory)
        // Resolves the same directory as listOfflineFiles; isRecurisive is passed through to
        // OfflineFileUtil.collectFileContents.
        return OfflineFileUtil.collectFileContents(File(orderDir), isRecurisive)
    }

    /**
     * 读取工单详情缓存 JSON（键：{@link #buildOrderInfoKey}）。
     */
    fun readOrderInfo(orderSourceCode: String, orderId: String, orderType: String?, subId: String?): String? {
        val cacheKey = buildOrderInfoKey(orderSourceCode, orderId)
        // The second argument maps null to "-1" but keeps an empty string as is; e.g. orderType 2
        // and subId null read 2_-1, while orderType "" reads _-1.
        return CacheStore.getString(cacheKey,"${orderType ?: "-1"}_${subId ?: "-1"}")
    }

    /**
     * 加载指定工单目录下的抄表离线记录（S017）。
     */
    fun loadMeterRoomRecords(orderId: String): ArrayList<MeterRoomPageBean.RecordsBean> {
        // Fixed to code S017 with no orderType or second-level dir, and passes true as
        // collectFileContents' flag.
        val fileContents = OfflineFileUtil.collectFileContents(File(buildOrderDir("S017",  orderId,null, null)), true)
        val result= ArrayList<MeterRoomPageBean.RecordsBean>()
        // No content yields an empty list, unlike loadCrmReports, which returns null in that case.
        if (fileContents.isEmpty()) {
            return result
        }
        for (content in fileContents) {
            // There is no catch here: a malformed record throws out of the method and the records
            // parsed so far are not returned.
            val bean = NBSGsonInstrumentation.fromJson(Gson(), content, MeterRoomPageBean.RecordsBean::class.java)
            result.add(bean)
        }
        return result
    }


    /**
     * 读取工单信息 JSON 文件
     *
     * 路径语义：
     *   orderInfo/{fileName}
     *
     * @param orderSourceCode 工单类型编码
     * @param fileName 文件名
     * @return 文件内容或 null
     */
    fun readOrderInfoFile(orderSourceCode: String, fileName: String): String? {
        return OfflineFileUtil.readNamedFile(File(getOrderInfoDir(orderSourceCode)), fileName)
    }

    /**
     * 读取全部工单信息文件内容
     *
     * 路径语义：
     *   读取 orderInfo/ 下的文件内容
     *
     * @param orderSourceCode 工单类型编码
     * @return 文件内容列表
     */
    fun listOrderInfoFiles(orderSourceCode: String): ArrayList<String> {
        return OfflineFileUtil.readFileContents(File(getOrderInfoDir(orderSourceCode)))
    }

    /**
     * 读取用于展示的引用工单
     *
     * 做法：
     * 1) 通过 listOfflineFiles(orderSourceCode, orderId, orderType, subId) 读取目录下所有内容，跳过空内容，其余解析为 CrmReportBean；
     * 2) 转换为 RefOrderDto 列表，并携带解析出的 CrmReportBean；
     *
     * @param orderSourceCode 场景码
     * @param orderId 工单ID
     * @return RefOrderDto 列表
     */
    fun loadRefOrders(orderSourceCode: String, orderId: String, orderType: String?, subId: String?): ArrayList<RefOrderDto> {
        val fileContents: ArrayList<String> = listOfflineFiles(orderSourceCode, orderId, orderType, subId)
        val result = ArrayList<RefOrderDto>()
        for (content in fileContents) {
            // Empty file contents are skipped, so the result can be shorter than the file list.
            if (content != null && !content.isEmpty()) {
                // Parsed with fastjson rather than the shared Gson.
                val item: CrmReportBean = JSON.parseObject(content, CrmReportBean::class.java)
                // Every dto carries the same orderId and the localized to-upload label; a
                // finishTime in millis is formatted as yyyy-MM-dd HH:mm:ss, and a null finishTime
                // stays null.
                val dto = RefOrderDto(
                    orderId,
                    StringUtils.getString(R.string.common_offline_to_upload_order),
                    if (item.finishTime == null) null else TimeUtils.millis2String(
                        item.finishTime!!,
                        TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")
                    ), true, item
                )
                result.add(dto)
            }
        }
        return result
    }

    /**
     * 读取“规范”标准文件，内容为空时返回 null。
     */
    fun loadStandard(orderSourceCode: String, orderId: String, orderType: String?, fileName: String): Standard? {
        val json = readOfflineFile(orderSourceCode, orderId, orderType, fileName)
        // Both a missing file (null) and an empty file return null before Gson sees the text.
        if (json == null || json.isEmpty()) {
            return null
        }
        return NBSGsonInstrumentation.fromJson(gson, json, Standard::class.java)
    }

    /**
     * 读取工单离线目录下的 CRM 报告列表：目录为空时返回 null，解析失败时停止读取。
     */
    fun loadCrmReports(
        orderSourceCode: String,
        orderId: String,
        orderType: String?,
        subId: String?
    ): ArrayList<CrmReportBean>? {
        val fileContents: ArrayList<String> =
            listOfflineFiles(orderSourceCode, orderId, orderType, subId)

        // An empty listing returns null, not an empty list, so callers must null-check.
        if (fileContents.isEmpty()) return null

        val crmReportBeans: ArrayList<CrmReportBean> = ArrayList<CrmReportBean>()
        for (item in fileContents) {
            try {
                // break keeps the beans parsed before the failure; e.g. contents [good, bad, good]
                // give a one-item list.
                crmReportBeans.add(NBSGsonInstrumentation.fromJson(gson, item, CrmReportBean::class.java))
            } catch (e: Exception) {
                // 解析异常直接break
                break
            }
        }

        return crmReportBeans
    }



    /**
     * 读取工单目录中的文件
     *
     * 路径语义：
     *   .../orderOffline/{orderId}/[{orderType}/]{fileName}
     *
     * @param orderSourceCode 工单类型编码
     * @param orderId 工单唯一标识
     * @param orderType 工单子类型（可为空）
     * @param fileName 文件名
     * @return 文件内容或 null
     */
    fun readOfflineFile(orderSourceCode: String, orderId: String, orderType: String?, fileName: String): String? {
        // No second-level dir is used, so this reads only files directly under orderId or
        // orderId/orderType.
        val orderInformation = buildOrderDir(orderSourceCode, orderId, orderType, null)
        return OfflineFileUtil.readNamedFile(File(orderInformation), fileName)
    }

    /**
     * 写入页面级离线数据 JSON
     *
     * 路径语义：
     *   .../orderOffline/{orderId}/[{orderType}/][{secondLevelDir}/]{fileName}
     *
     * @param orderSourceCode 工单类型编码（决定场景根目录）
     * @param orderId 工单ID
     * @param orderType 工单子类型（可能为空）
     * @param secondLevelDir 二级目录（可能为空）
     * @param dataJson 要写入的 JSON 字符串
     * @param fileName 要写入的文件名
     */
    fun saveOfflineData(orderSourceCode: String, orderId: String, orderType: String?,
        secondLevelDir: String?,
        dataJson: String,
        fileName: String
    ) {
        val fileUtil = OfflineFileUtil
        // 组装路径并创建目录
        val directoryPath = buildOrderDir(orderSourceCode, orderId, orderType, secondLevelDir)
        // The directory is created first and the returned directory is the write target, so the
        // first save for an order needs no prior setup.
        val directory = fileUtil.createDirectory(directoryPath)
        // 写入 JSON 文件
        fileUtil.writeJsonFile(directory, fileName, dataJson)
    }


    /**
     * 写入工单详情缓存 JSON（键：{@link #buildOrderInfoKey}）。
     */
    fun saveOrderInfo(orderSourceCode: String, orderId: String, orderType: String?, subId: String?, dataJson: String) {
        val cacheKey = buildOrderInfoKey(orderSourceCode, orderId)
        // Uses the same key and the same orderType_subId field as readOrderInfo, so a save is read
        // back only with the same pair; null in either place becomes "-1".
        CacheStore.putString(cacheKey, "${orderType ?: "-1"}_${subId ?: "-1"}",dataJson)
    }

    /**
     * 将工单信息写入JSON 文件
     *
     * 写入结构：
     *   写入orderInfo/
     *
     * @param orderSourceCode 工单类型编码
     * @param dataJson 要写入的 JSON 字符串
     * @param fileName 文件名
     */
    fun saveOrderInfoData(orderSourceCode: String, dataJson: String, fileName: String) {
        val fileUtil = OfflineFileUtil
        // 目录：orderInfo
        val directoryPath = getOrderInfoDir(orderSourceCode)
        // The directory is created before writing, as in saveOfflineData.
        val directory = fileUtil.createDirectory(directoryPath)
        // 写入 JSON 文件
        fileUtil.writeJsonFile(directory, fileName, dataJson)
    }

    /**
     * 判断错误码是否为 VNE00131 或 VNE00132
     *
     * @param code 业务错误码
     */
    fun isOrderConflictError(code: String?): Boolean {
        // Exact, case-sensitive match; null gives false.
        return "VNE00131" == code || "VNE00132" == code
    }



    companion object {
        /**
         * SYNCHRONIZED mode builds the store once, on first access, even when threads race.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { OfflineOrderStore() }
        val instance: OfflineOrderStore
            @JvmName("instance") get() = instanceLazy.value

        // Callers also reach it as lazyInstance, getInstance(), getLazyInstance() or get().
        val lazyInstance: OfflineOrderStore
            /**
             * Renamed for the same reason: its default getter name would clash with
             * getLazyInstance().
             */
            @JvmName("lazyInstance") get() = instanceLazy.value

        /**
         * All five accessors return the same object.
         */
        fun getInstance(): OfflineOrderStore = instanceLazy.value

        fun getLazyInstance(): OfflineOrderStore = instanceLazy.value

        fun get(): OfflineOrderStore = instanceLazy.value
    }
}
