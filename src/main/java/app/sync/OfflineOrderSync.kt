/*
 * Keeps the downloaded side of an offline order sync on disk for each source code: pages and
 * report data go to a temp area, then are committed over the copy that offline screens read. start
 * fetches the four report sets in turn on an IO coroutine, writing each to temp and reporting
 * progress on the main thread, while page JSON arrives through writePlanPageTemp and
 * writeSpacePageTemp. commitTempData moves one kind of page into place and copies report files up,
 * and updateSyncTime commits before stamping the time. Reads, QR lookups and edits then use the
 * committed files, with plan records cached per source until a commit, edit or clearCache.
 */
package app.sync

import app.order.action.OrderFilterStore
import app.result.Result
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.CommonOrderListBean
import com.taldabex.commonlib.bean.PlanPageDataBean
import com.taldabex.commonlib.order.bean.CrmFormBean
import com.taldabex.commonlib.order.bean.SpaceOrderListBean
import com.taldabex.commonlib.service.scanning.UploadQrCodeService
import com.taldabex.commonlib.sync.bean.CrmCommunityBean
import com.taldabex.commonlib.sync.bean.CrmOrderTypeBean
import com.taldabex.commonlib.sync.bean.CrmPublicAreaBean
import com.taldabex.commonlib.sync.bean.SyncResultBean
import com.taldabex.commonlib.util.LifeScopeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 离线工单同步数据存储
 *
 * Beside OfflineOrderStore (which keeps the work done offline), this keeps what a sync downloaded,
 * per source code, under OfflineFileUtil.getSyncDataPath(orderSourceCode):
 * - temp/planPage/{yyyy-MM-dd}/{page}, temp/spacePage/{yyyy-MM-dd}/{page}: pages of a running download
 * - temp/syncData/{syncProject, syncOrderType, syncFormData, syncPublicArea}: report data of a running download
 * - orderList/planPage/..., orderList/spacePage/...: the committed pages the offline lists read
 * - syncProject, syncOrderType, syncFormData, syncPublicArea: the committed report data
 *
 * A download writes into temp; when it reports 100 the list fragment commits temp into place and
 * records the sync time (OrderFilterStore, the space set under "{code}_spacePage").
 * Report data shapes: syncProject and syncOrderType are JSON arrays of CrmCommunityBean and
 * CrmOrderTypeBean; syncFormData is a JSON object from order type id to its CrmFormBean array;
 * syncPublicArea a JSON object from community id to its CrmPublicAreaBean tree.
 */
class OfflineOrderSync private constructor() {

    /**
     * 同步进度回调: progress 0..100, -1 when the sync ended without success.
     */
    interface ProgressListener {
        /**
         * Called on the main thread with 85, 90, 95 and 100 as each report step ends, or with -1
         * once when a step fails, after which that run reports nothing more.
         */
        fun onProgress(orderSourceCode: String, progress: Int)
    }

    /**
     * Declares nothing of its own, so an instance of it can be passed wherever a ProgressListener
     * is expected.
     */
    interface SyncProgressListener : ProgressListener

    /**
     * One Gson is shared by page reads, report parsing and the rewrites of edited pages.
     */
    private val gson = Gson()

    /**
     * A single listener; start reads it once when called, so replacing it mid-run only affects
     * later runs.
     */
    private var progressListener: ProgressListener? = null

    /**
     * Written by sendStop on the caller's thread and read by the IO coroutine between steps, hence
     * volatile; start sets it back to false, so a stop sent before start is forgotten.
     */
    @Volatile
    private var cancelled = false

    // 已解析的计划记录（按 sourceCode），供扫码查询使用
    private val planRecordCache = HashMap<String, List<PlanPageDataBean.RecordsBean>>()

    /**
     * Created on first use, which is the first start call.
     */
    private val apiService by lazy { SyncRepository() }

    // ---------------------------------------------------------------- paths

    private fun syncRoot(orderSourceCode: String): String =
        OfflineFileUtil.getSyncDataPath(orderSourceCode)

    /**
     * The same folder name is used in the temp and committed page trees, so the two mirror each
     * other.
     */
    private fun pageKind(isSpace: Boolean): String =
        if (isSpace) OfflineDirNames.spacePage else OfflineDirNames.planPage

    /**
     * Root of everything a running download writes: both page kinds and the syncData report
     * folder.
     */
    private fun tempRoot(orderSourceCode: String): File =
        File(syncRoot(orderSourceCode) + File.separator + OfflineDirNames.temp)

    private fun tempPageDir(orderSourceCode: String, isSpace: Boolean): File =
        File(tempRoot(orderSourceCode), pageKind(isSpace))

    /**
     * Committed pages sit under orderList, one subfolder per date and one file per page.
     */
    private fun pageDir(orderSourceCode: String, isSpace: Boolean): File =
        File(syncRoot(orderSourceCode) + File.separator + OfflineDirNames.orderList, pageKind(isSpace))

    /**
     * 报事数据（项目、工单类型、表单、公区）的临时目录
     */
    fun getTempDir(orderSourceCode: String): String =
        tempRoot(orderSourceCode).path + File.separator + OfflineDirNames.syncData

    // ---------------------------------------------------------------- download

    fun setProgressListener(listener: ProgressListener?) {
        progressListener = listener
    }

    /**
     * 清空临时数据: the whole temp folder of the source (a run downloads one kind of page at a time).
     */
    @JvmOverloads
    fun clearTempData(orderSourceCode: String, isSpace: Boolean = false) {
        // This also removes report files and the other kind's pages, so commitTempData calls it
        // only after copying the report files out.
        OfflineFileUtil.deleteDirectory(tempRoot(orderSourceCode))
    }

    /**
     * The date becomes a folder and the page the file name; planPageFiles later sorts those names
     * as numbers.
     */
    fun writePlanPageTemp(orderSourceCode: String, date: String, page: String, json: String?) {
        writePageTemp(orderSourceCode, false, date, page, json)
    }

    fun writeSpacePageTemp(orderSourceCode: String, date: String, page: String, json: String?) {
        writePageTemp(orderSourceCode, true, date, page, json)
    }

    private fun writePageTemp(orderSourceCode: String, isSpace: Boolean, date: String, page: String, json: String?) {
        // A null page writes nothing, so that page is absent from the committed set.
        if (json == null) return
        // The dated folder is created before the page file is written into it.
        val dir = OfflineFileUtil.createDirectory(tempPageDir(orderSourceCode, isSpace).path + File.separator + date)
        OfflineFileUtil.writeJsonFile(dir, page, json)
    }

    /**
     * 上传本页工单的二维码（去重，跳过空值），供离线扫码使用
     */
    fun uploadQrCodes(orderSourceCode: String, bean: CommonOrderListBean) {
        // Codes are kept in first-seen order; the contains check drops repeats across records and
        // orders.
        val qrCodes = mutableListOf<String>()
        bean.planPageData?.records?.forEach { record ->
            record.orderList?.forEach { order ->
                order.qrCode?.let { if (!qrCodes.contains(it)) qrCodes.add(it) }
            }
        }
        // No codes means no service lookup and no upload.
        if (qrCodes.isEmpty()) return
        // The as? cast yields null when the route gives no UploadQrCodeService, and then nothing
        // is uploaded.
        val service = ARouter.getInstance().build("/scan/uploadQrCode").navigation() as? UploadQrCodeService
        service?.uploadQrCodes(qrCodes) {
            // Logged from the upload's completion callback.
            LogUtils.i("----二维码上传成功------", orderSourceCode)
        }
    }

    /**
     * 工单页下载完成后同步报事所需数据：项目 85、工单类型 90、表单 95、公区 100。
     * A failure posts the failed result and reports -1; a cancel stops between steps.
     */
    fun start(orderSourceCode: String) {
        // Reset so a stop from an earlier run does not end this one before its first step.
        cancelled = false
        val listener = progressListener
        // Created and emptied on the calling thread before the coroutine starts, so report files
        // from an earlier run are not committed with this one.
        val tempDir = OfflineFileUtil.createDirectory(getTempDir(orderSourceCode))
        OfflineFileUtil.clearDirectory(tempDir)
        // Runs in the scope from LifeScopeUtils on the IO dispatcher, keeping network and file
        // work off the main thread.
        LifeScopeUtils.getLifeScope().launch(Dispatchers.IO) {
            // The list order is the request order, and each step's number is the progress reported
            // when it succeeds.
            val steps: List<Triple<String, Int, suspend () -> Result<String>>> = listOf(
                Triple(OfflineDirNames.syncProject, 85, suspend { apiService.getCommunityList() }),
                Triple(OfflineDirNames.syncOrderType, 90, suspend { apiService.fetchOrderTypes(orderSourceCode) }),
                Triple(OfflineDirNames.syncFormData, 95, suspend { apiService.requestFormData(orderSourceCode) }),
                Triple(OfflineDirNames.syncPublicArea, 100, suspend { apiService.fetchPublicAreaData() })
            )
            for ((fileName, progress, request) in steps) {
                // Checked only before each request: a request already in flight finishes and may
                // still write its file.
                if (cancelled) return@launch
                // Each request suspends until it answers, so the steps never overlap.
                val result = request()
                when (result) {
                    is Result.Success, is Result.DataEmpty -> {
                        // An empty answer leaves no file; the offline readers then find nothing.
                        if (result is Result.Success) {
                            // The step's name is the file name, so no step overwrites another
                            // step's file.
                            OfflineFileUtil.writeJsonFile(tempDir, fileName, result.data)
                        }
                        // Only the last step posts success; earlier steps only report progress.
                        if (progress == 100) {
                            postResult(orderSourceCode, true)
                        }
                        // Reported after the file is written; an empty answer still advances, e.g.
                        // DataEmpty for order types still reports 90.
                        withContext(Dispatchers.Main) { listener?.onProgress(orderSourceCode, progress) }
                    }
                    is Result.Failure -> {
                        // Files written by earlier steps stay in temp; the failure is posted, then
                        // -1, and the remaining steps are skipped.
                        postResult(orderSourceCode, false)
                        withContext(Dispatchers.Main) { listener?.onProgress(orderSourceCode, -1) }
                        return@launch
                    }
                }
            }
        }
    }

    fun startSync(orderSourceCode: String) = start(orderSourceCode)

    /**
     * 停止同步: a cancel stops the running report-data steps and posts the interrupted result.
     */
    fun sendStop(isCancelled: Boolean, orderSourceCode: String) {
        // Passing false clears the flag without posting anything.
        cancelled = isCancelled
        if (isCancelled) {
            // Posted with cancelled already true, so the result reads as a cancel and not a plain
            // failure.
            postResult(orderSourceCode, false)
        }
    }

    fun postSyncResult(isCancelled: Boolean, orderSourceCode: String) = sendStop(isCancelled, orderSourceCode)

    private fun postResult(orderSourceCode: String, success: Boolean) {
        // The cancelled flag is read at posting time, so a step failing after a stop also reports
        // cancelled.
        LiveBus.getInstance().getOrCreate("key_live_bus_sync_result", SyncResultBean::class.java)
            .postValue(SyncResultBean(orderSourceCode, success, cancelled))
    }

    // ---------------------------------------------------------------- commit

    /**
     * 是否有已下载、尚未提交的数据
     */
    fun hasTempData(orderSourceCode: String): Boolean =
        !tempPageDir(orderSourceCode, false).list().isNullOrEmpty() ||
                !tempPageDir(orderSourceCode, true).list().isNullOrEmpty()

    /**
     * Like the four below, this just returns hasTempData: true while downloaded pages of either
     * kind wait uncommitted.
     */
    fun isSyncFinished(orderSourceCode: String): Boolean = hasTempData(orderSourceCode)

    fun isSyncComplete(orderSourceCode: String): Boolean = hasTempData(orderSourceCode)

    fun isSyncDone(orderSourceCode: String): Boolean = hasTempData(orderSourceCode)

    fun isPlanSync(orderSourceCode: String): Boolean = hasTempData(orderSourceCode)

    fun hasPendingSync(orderSourceCode: String): Boolean = hasTempData(orderSourceCode)

    /**
     * 提交临时数据：下载的页替换该类（计划/空间）已提交的页，报事数据替换已提交的报事数据。
     * @return false when there is no downloaded page of that kind
     */
    @JvmOverloads
    fun commitTempData(orderSourceCode: String, isSpace: Boolean = false): Boolean {
        val tempPages = tempPageDir(orderSourceCode, isSpace)
        // Only pages decide; report files waiting in temp do not commit on their own.
        if (tempPages.list().isNullOrEmpty()) return false
        return try {
            val target = pageDir(orderSourceCode, isSpace)
            // The committed pages of this kind are replaced, not merged, and removing them leaves
            // renameTo no existing folder in the way.
            target.deleteRecursively()
            // The orderList folder may not exist yet on a first commit.
            target.parentFile?.mkdirs()
            // If the rename fails, the pages are copied with overwrite instead; the copied source
            // is removed by clearTempData below.
            if (!tempPages.renameTo(target)) {
                tempPages.copyRecursively(target, true)
            }
            val reportTemp = File(getTempDir(orderSourceCode))
            // Whatever report files temp holds overwrite the committed ones in the sync root; a
            // report missing from temp leaves its committed copy untouched.
            reportTemp.listFiles()?.forEach { file ->
                if (file.isFile) file.copyTo(File(syncRoot(orderSourceCode), file.name), true)
            }
            // Deletes the whole temp folder, including uncommitted pages of the other kind.
            clearTempData(orderSourceCode, isSpace)
            // Drops the cached plan records so the next QR lookup reads the new pages.
            synchronized(planRecordCache) { planRecordCache.remove(orderSourceCode) }
            true
        } catch (e: Exception) {
            // Any error is logged and reported as false; temp is not cleared on this path.
            LogUtils.e("commitTempData", orderSourceCode, e)
            false
        }
    }

    /**
     * 记录同步时间（先提交仍未提交的下载数据）
     */
    @JvmOverloads
    fun updateSyncTime(orderSourceCode: String, isSpace: Boolean = false): Boolean {
        // If only the other kind's pages wait in temp, commitTempData returns false and no time is
        // saved; e.g. a plan call with only space pages pending returns false.
        if (hasTempData(orderSourceCode)) {
            if (!commitTempData(orderSourceCode, isSpace)) return false
        }
        // Plan and space times are kept under different keys through syncTimeKey.
        OrderFilterStore.saveOrderSyncTime(syncTimeKey(orderSourceCode, isSpace), System.currentTimeMillis())
        return true
    }

    /**
     * These five each call updateSyncTime for the plan kind, so each commits pending plan pages
     * and stamps the plan time.
     */
    fun resetSyncState(orderSourceCode: String) {
        updateSyncTime(orderSourceCode)
    }

    fun clearSyncState(orderSourceCode: String) {
        updateSyncTime(orderSourceCode)
    }

    fun removePlanSync(orderSourceCode: String) {
        updateSyncTime(orderSourceCode)
    }

    fun markSynced(orderSourceCode: String) {
        updateSyncTime(orderSourceCode)
    }

    fun setSyncDone(orderSourceCode: String) {
        updateSyncTime(orderSourceCode)
    }

    /**
     * For code A1: the plan key is A1, the space key is A1_ followed by the spacePage folder name.
     */
    private fun syncTimeKey(orderSourceCode: String, isSpace: Boolean): String =
        if (isSpace) orderSourceCode + "_" + OfflineDirNames.spacePage else orderSourceCode

    /**
     * 最后同步时间，0 表示未同步
     */
    fun getSyncTime(orderSourceCode: String): Long =
        OrderFilterStore.getOrderSyncTime(syncTimeKey(orderSourceCode, false))

    /**
     * getSyncTime is this call with isSpace false.
     */
    fun getSyncTimeByType(orderSourceCode: String, isSpace: Boolean): Long =
        OrderFilterStore.getOrderSyncTime(syncTimeKey(orderSourceCode, isSpace))

    // ---------------------------------------------------------------- read pages

    // The off-line lists ask for their first page with no date (null, or "" as the plan-order lists send it):
    // that reads the day last synced.
    private fun pageFile(orderSourceCode: String, isSpace: Boolean, date: String?, page: String): File =
        File(pageDir(orderSourceCode, isSpace), (date?.takeIf { it.isNotEmpty() } ?: syncedDate(orderSourceCode, isSpace) ?: "") + File.separator + page)

    /**
     * The greatest folder name, which with yyyy-MM-dd names is the latest day; null when there is
     * no date folder.
     */
    private fun syncedDate(orderSourceCode: String, isSpace: Boolean): String? =
        pageDir(orderSourceCode, isSpace).listFiles()?.filter { it.isDirectory }?.maxOfOrNull { it.name }

    /**
     * A missing file and an unreadable one both give null, so callers cannot tell them apart.
     */
    private fun <T> readJson(file: File, cls: Class<T>): T? {
        if (!file.isFile) return null
        return try {
            gson.fromJson(file.readText(), cls)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 读取已同步的计划工单页；该日期或页不存在时返回 null
     */
    fun loadPlanPageData(orderSourceCode: String, date: String?, page: String): CommonOrderListBean? =
        readJson(pageFile(orderSourceCode, false, date, page), CommonOrderListBean::class.java)

    /**
     * Same result as loadPlanPageData.
     */
    fun getLocalOrderList(orderSourceCode: String, date: String?, page: String): CommonOrderListBean? =
        loadPlanPageData(orderSourceCode, date, page)

    /**
     * 读取已同步的空间工单页；该日期或页不存在时返回 null
     */
    fun loadSpacePageData(orderSourceCode: String, date: String?, page: String): SpaceOrderListBean? =
        readJson(pageFile(orderSourceCode, true, date, page), SpaceOrderListBean::class.java)

    /**
     * Every committed plan page file, dates and pages in ascending order.
     */
    private fun planPageFiles(orderSourceCode: String, isSpace: Boolean): List<File> {
        // Dates sort by name; pages sort by their number with non-numeric names last, e.g. files
        // 10, 2 and x are read as 2, 10, x.
        val dates = pageDir(orderSourceCode, isSpace).listFiles()?.filter { it.isDirectory }?.sortedBy { it.name }
            ?: return emptyList()
        return dates.flatMap { dir ->
            dir.listFiles()?.filter { it.isFile }?.sortedBy { it.name.toIntOrNull() ?: Int.MAX_VALUE } ?: emptyList()
        }
    }

    private fun allPlanRecords(orderSourceCode: String): List<PlanPageDataBean.RecordsBean>? {
        // A cache hit returns without touching disk; the lock is held only for the map access.
        synchronized(planRecordCache) { planRecordCache[orderSourceCode]?.let { return it } }
        val files = planPageFiles(orderSourceCode, false)
        // Nothing committed gives null and caches nothing, so the next call looks at disk again.
        if (files.isEmpty()) return null
        // An unreadable page adds no records instead of failing the whole read.
        val records = files.flatMap { readJson(it, CommonOrderListBean::class.java)?.planPageData?.records ?: emptyList() }
        // The disk read happens outside the lock, so two threads may both read and the later store
        // wins.
        synchronized(planRecordCache) { planRecordCache[orderSourceCode] = records }
        return records
    }

    /**
     * 按二维码查询已同步的计划记录（每页 10 条，记录只保留该二维码的工单）；未同步时返回 null
     */
    fun loadRecordsByQrCode(orderSourceCode: String, qrCode: String?, page: String): ArrayList<PlanPageDataBean.RecordsBean>? {
        // Null means nothing synced; an empty list means synced but no match, or a page past the
        // last one.
        val records = allPlanRecords(orderSourceCode) ?: return null
        val matched = records.mapNotNull { record ->
            val orders = record.orderList?.filter { it.qrCode != null && it.qrCode == qrCode }
            // copy makes a new record holding only the matching orders, so the cached record keeps
            // its full list.
            if (orders.isNullOrEmpty()) null else record.copy(orderList = ArrayList(orders))
        }
        // A page that is not a number reads as page 1.
        val pageNum = page.toIntOrNull() ?: 1
        // E.g. with 23 matches, page 3 starts at 20 and returns 3 records; page 4 starts at 30 and
        // returns an empty list; page 0 gives -10, also empty.
        val from = (pageNum - 1) * PAGE_SIZE
        if (from < 0 || from >= matched.size) return arrayListOf()
        return ArrayList(matched.subList(from, minOf(from + PAGE_SIZE, matched.size)))
    }

    /**
     * 将计划记录上的计划信息（模板、计划时间、模块、响应方式、排序/转发/关闭标记）写入其下各工单
     */
    fun fillOrdersFromRecords(records: List<PlanPageDataBean.RecordsBean>?) {
        // Changes the orders in place; a null list does nothing.
        records?.forEach { record ->
            record.orderList?.forEach { order ->
                order.templateId = record.templateId
                order.templateName = record.templateName
                order.planStartTime = record.planStartTime
                order.planEndTime = record.planEndTime
                order.planDelayTime = record.planDelayTime
                /**
                 * These three overwrite only when the record has a value; the fields above are
                 * copied even when null.
                 */
                record.module?.let { order.module = it }
                record.moduleDesc?.let { order.moduleDesc = it }
                record.responseType?.let { order.responseType = it }
                order.isSort = record.isSort
                order.isForward = record.isForward
                order.isClose = record.isClose
            }
        }
    }

    // ---------------------------------------------------------------- edit pages

    /**
     * 从已同步的计划工单页中删除工单（同时删除因此为空的记录）
     */
    fun removeOrderFromPlanPage(orderSourceCode: String, orderId: String?) {
        // The edit reports whether it removed anything, so only pages that changed are rewritten.
        editPlanPages(orderSourceCode) { record ->
            record.orderList?.removeAll { it.id == orderId } == true
        }
    }

    /**
     * 从已同步的空间工单页中删除工单
     */
    fun removeOrderFromSpacePage(orderSourceCode: String, orderId: String?) {
        for (file in planPageFiles(orderSourceCode, true)) {
            val bean = readJson(file, SpaceOrderListBean::class.java) ?: continue
            var changed = false
            bean.spacePageData?.records?.forEach { record ->
                record.planOrderList?.forEach { plan ->
                    if (plan.orderList?.removeAll { it.id == orderId } == true) changed = true
                }
                // Plans left without orders are removed from the page in memory, but that reaches
                // disk only when changed is true.
                record.planOrderList?.removeAll { it.orderList.isNullOrEmpty() }
            }
            if (changed) {
                // Records left without plans are dropped before the page is written back.
                bean.spacePageData.records = bean.spacePageData.records.filter { !it.planOrderList.isNullOrEmpty() }
                file.writeText(gson.toJson(bean))
            }
        }
    }

    /**
     * 用新的工单数据替换已同步计划页中同 id 的工单
     */
    fun updatePlanOrderCache(orderSourceCode: String, order: CommonOrderDetailData) {
        editPlanPages(orderSourceCode) { record ->
            val list = record.orderList
            // No order list gives -1, so nothing is replaced.
            val index = list?.indexOfFirst { it.id == order.id } ?: -1
            // Only the first order with that id in each record is replaced.
            if (index >= 0) list!![index] = order
            index >= 0
        }
    }

    private fun editPlanPages(orderSourceCode: String, edit: (PlanPageDataBean.RecordsBean) -> Boolean) {
        for (file in planPageFiles(orderSourceCode, false)) {
            val bean = readJson(file, CommonOrderListBean::class.java) ?: continue
            val records = bean.planPageData?.records ?: continue
            var changed = false
            // forEach, unlike any, keeps going, so every record in the page is edited and not just
            // the first match.
            records.forEach { if (edit(it)) changed = true }
            if (changed) {
                // Records whose order list is now empty are removed from the rewritten page.
                bean.planPageData.records = records.filter { !it.orderList.isNullOrEmpty() }
                file.writeText(gson.toJson(bean))
            }
        }
        // The cache is dropped after every edit pass, even one that changed nothing.
        synchronized(planRecordCache) { planRecordCache.remove(orderSourceCode) }
    }

    // ---------------------------------------------------------------- report data

    private fun readReportFile(orderSourceCode: String, fileName: String): String? {
        val file = File(syncRoot(orderSourceCode), fileName)
        if (!file.isFile) return null
        // An empty or blank file counts as missing.
        return file.readText().takeIf { it.isNotBlank() }
    }

    private fun <T> parseReport(orderSourceCode: String, fileName: String, type: TypeToken<T>): T? {
        val json = readReportFile(orderSourceCode, fileName) ?: return null
        return try {
            // The TypeToken carries the generic type, so lists and maps come back with their
            // element types; a parse error gives null.
            gson.fromJson<T>(json, type.type)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 离线项目列表
     */
    fun loadCommunities(orderSourceCode: String): ArrayList<CrmCommunityBean>? =
        parseReport(orderSourceCode, OfflineDirNames.syncProject, object : TypeToken<ArrayList<CrmCommunityBean>>() {})

    /**
     * 离线工单类型树
     */
    fun loadOrderTypes(orderSourceCode: String, communityId: String?): ArrayList<CrmOrderTypeBean>? =
        parseReport(orderSourceCode, OfflineDirNames.syncOrderType, object : TypeToken<ArrayList<CrmOrderTypeBean>>() {})

    /**
     * 离线工单类型表单
     */
    fun loadCrmForms(orderSourceCode: String, orderTypeId: String?): ArrayList<CrmFormBean>? =
        parseReport(orderSourceCode, OfflineDirNames.syncFormData, object : TypeToken<HashMap<String, ArrayList<CrmFormBean>>>() {})
            ?.get(orderTypeId)

    /**
     * 离线公区树（某项目）
     */
    fun loadPublicAreas(orderSourceCode: String, communityId: String?): ArrayList<CrmPublicAreaBean>? =
        parseReport(orderSourceCode, OfflineDirNames.syncPublicArea, object : TypeToken<HashMap<String, ArrayList<CrmPublicAreaBean>>>() {})
            ?.get(communityId)

    /**
     * 清除内存缓存（页面销毁时）
     */
    fun clearCache() {
        // Only the plan record cache lives in memory; no file is touched.
        synchronized(planRecordCache) { planRecordCache.clear() }
    }

    companion object {
        /**
         * Records per page in loadRecordsByQrCode.
         */
        private const val PAGE_SIZE = 10

        /**
         * One instance per process, created on first access under a lock.
         */
        private val holder: OfflineOrderSync by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { OfflineOrderSync() }

        /**
         * The four accessors return the same holder; the JvmName keeps these getters from clashing
         * on the JVM with getInstance and getLazyInstance.
         */
        @get:JvmName("instanceValue")
        val instance: OfflineOrderSync
            get() = holder

        @get:JvmName("lazyInstanceValue")
        val lazyInstance: OfflineOrderSync
            get() = holder

        @JvmStatic
        fun getInstance(): OfflineOrderSync = holder

        @JvmStatic
        fun getLazyInstance(): OfflineOrderSync = holder
    }
}
