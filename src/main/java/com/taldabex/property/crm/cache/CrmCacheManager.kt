package com.taldabex.property.crm.cache

import android.text.TextUtils
import app.core.storage.cache.CacheStore
import app.json.MoshiHolder
import app.json.toJsonTyped
import com.blankj.utilcode.util.FileIOUtils
import com.taldabex.commonlib.order.bean.CrmPersonBean
import com.taldabex.commonlib.util.CommonFileUtil
import com.squareup.moshi.Types
import com.blankj.utilcode.util.FileUtils
import java.io.File
import java.io.IOException

/**
 * describe: 缓存管理类
 */
object CrmCacheManager {
    private const val CRM_KEY_PERSON_CACHE_FILE = "check_key_cache_file"
    private const val CRM_KEY_RECENT_ASSIGN_PERSON = "check_key_recent_assign_person"
    private const val CRM_CACHE_DIR = "checkOffline"

    private val CRM_CACHE_ORDER_LIST = "orderList" + File.separator
    val CRM_CACHE_ORDER_SIGNATURE_IMAGE = "signature" + File.separator

    private val CRM_CACHE_PAGE_MODEL_TODO = File.separator + "todo" + File.separator
    private val CRM_CACHE_PLAN_ORDER_PAGE =
        CRM_CACHE_ORDER_LIST + "planPage" + CRM_CACHE_PAGE_MODEL_TODO

    /**
     * 获取Crm离线目录下的指定子文件夹，不存在时创建
     * @param dir 子目录名称
     */
    fun getCrmDirFile(dir: String): File {
        val path = CommonFileUtil.getOfflinePath(CRM_CACHE_DIR) + File.separator + dir
        val dirFile = File(path)
        // The result of mkdirs is not checked, so the callers below test exists() again before
        // they use the folder.
        if (!dirFile.exists()) {
            dirFile.mkdirs()
        }
        return dirFile
    }

    //region 从指定文件夹读取所有文件信息或者返回指定文件内容

    fun readFromDir(dir: String): ArrayList<String> {
        val files = ArrayList<String>()
        val crmDirFile = getCrmDirFile(dir)
        if (!crmDirFile.exists()) {
            return files
        }
        // If the path already names a plain file, mkdirs did not replace it, and its whole content
        // is returned as the single element.
        if (crmDirFile.isFile) {
            files.addAll(listOf(FileIOUtils.readFile2String(crmDirFile)))
        } else {
            val list = crmDirFile.listFiles()
            // listFiles gives null on an I/O error. Subfolders are skipped, and entries come back
            // in the order listFiles returns them.
            if (!list.isNullOrEmpty()) {
                list.forEach {
                    if (it.isFile) {
                        files.add(FileIOUtils.readFile2String(it))
                    }
                }
            }
        }
        return files
    }

    /**
     * 根据dir文件夹名称获取fileName的文件内容
     * @param dir 文件夹名称
     * @param fileName 文件名称
     */
    fun readFromFile(dir: String, fileName: String): String {
        val crmDirFile = getCrmDirFile(dir)
        if (!crmDirFile.exists()) {
            return ""
        }
        val file = File(crmDirFile, fileName)
        // An empty string stands both for a missing folder and for a missing file.
        if (!file.exists()) {
            return ""
        }
        return FileIOUtils.readFile2String(file)
    }
    //endregion

    //region 在指定文件夹下面中保存多个信息或者更新指定数据

    /**
     * 保存信息到指定文件夹下面的指定文件中
     * @param dir 文件夹名称
     * @param fileName 文件名称
     * @param json 文件内容
     */
    @Throws(IOException::class)
    fun saveToFile(dir: String, fileName: String, json: String) {
        val file = File(getCrmDirFile(dir), fileName)
        // The folder already exists through getCrmDirFile. The write replaces any content that was
        // there before.
        if (!file.exists()) {
            file.createNewFile()
        }
        FileIOUtils.writeFileFromString(file, json)
    }
    //endregion

    //region 保存/获取最近分配的指定人员

    fun saveCrmRecentAssignPerson(person: CrmPersonBean) {
        // The list is kept newest-first and capped at 5; contains and remove use CrmPersonBean
        // equality. Example: [A,B,C,D,E] plus C gives [C,A,B,D,E], and adding F next gives
        // [F,C,A,B,D,E], whose last entry E is then dropped.
        var list = getCrmRecentAssignPerson()
        if (list == null) {
            list = arrayListOf(person)
        } else {
            if (list.contains(person)) {
                list.remove(person)
            }
            list.add(0, person)
            if (list.size > 5) {
                list.removeLast()
            }
        }
        CacheStore.put(CRM_KEY_PERSON_CACHE_FILE, CRM_KEY_RECENT_ASSIGN_PERSON, list.toJsonTyped())
    }

    fun getCrmRecentAssignPerson(): MutableList<CrmPersonBean>? {
        val json = CacheStore.getString(CRM_KEY_PERSON_CACHE_FILE, CRM_KEY_RECENT_ASSIGN_PERSON)
        // Null means nothing is stored yet, while a null parse result becomes an empty list, so
        // save starts fresh only on null.
        if (!TextUtils.isEmpty(json)) {
            val type = Types.newParameterizedType(MutableList::class.java, CrmPersonBean::class.java)
            return MoshiHolder.fromJson<MutableList<CrmPersonBean>>(json.toString(), type) ?: ArrayList()
        }
        return null
    }

    fun clearCrmRecentAssignPerson() {
        CacheStore.remove(CRM_KEY_PERSON_CACHE_FILE)
    }
    //endregion

    //region 根据模块保存/获取离线的巡检信息

    /**
     * 根据模块和文件名称保存离线工单信息
     * @param currentDir 模块名称
     * @param fileName 文件名称
     * @param json 文件内容
     */
    @Throws(IOException::class)
    fun savePlanOfflineByModel(currentDir: String, fileName: String, json: String) {
        saveToFile(CRM_CACHE_PLAN_ORDER_PAGE + currentDir, fileName, json)
    }

    /**
     * 根据模块和文件名称获取离线工单信息
     * @param currentDir 模块名称
     * @param fileName 文件名称
     * @return 离线信息
     */
    fun getPlanOfflineByModel(currentDir: String, fileName: String): String {
        return readFromFile(CRM_CACHE_PLAN_ORDER_PAGE + currentDir, fileName)
    }

    /**
     * 根据模块删除离线工单信息
     * @param currentDir 模块名
     */
    fun deletePlanDirOfflineByModel(currentDir: String) {
        // Removes the whole module folder, including every file saved for that module.
        deleteCrmDirFile(CRM_CACHE_PLAN_ORDER_PAGE + currentDir)
    }
    //endregion

    //region 根据目录删除文件/文件夹

    /**
     * 通过目录名称获取文件夹，然后调用删除文件方法
     */
    private fun deleteCrmDirFile(dirName: String) {
        val file = getCrmDirFile(dirName)
        if (!file.exists()) {
            return
        }
        // FileUtils.delete removes folders recursively, together with their contents.
        FileUtils.delete(file)
    }
    //endregion
}
