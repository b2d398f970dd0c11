/*
 * Persists per-module order screen state in CacheStore: the five most recently assigned persons,
 * the selected community IDs, the saved filter bean, the menu id, per-source sync times and one
 * CRM report. Each getter reads the file and key that its matching save writes, chosen by a when
 * over OrderModule. A save and its load must therefore keep the same module-to-key mapping, or
 * saved values silently stop being found. Recent persons and community IDs are written as JSON via
 * toJsonTyped and read with MoshiHolder, while filters and the report use Gson, so each value must
 * be read back with the library that wrote it. Only FM, EM, QM, SC, POINT, SPECIAL and CHECK keep
 * recent persons, while community IDs and menu ids have branches for fifteen modules.
 */
package app.order.action

import android.text.TextUtils
import app.core.storage.cache.CacheStore
import app.json.MoshiHolder
import app.json.toJsonTyped
import app.order.model.OrderModule
import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.taldabex.commonlib.app.BaseApplication
import com.taldabex.commonlib.order.bean.CrmOrderFilterBean
import com.taldabex.commonlib.order.bean.CrmReportBean
import com.taldabex.commonlib.order.bean.OrderPersonBean
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType

/**
 * 保存用户常用的工作单位，查询条件
 */
@NBSInstrumented
object OrderFilterStore {

    // Callers reach this object as OrderFilterStore.getInstance().
    fun getInstance(): OrderFilterStore = this

    /* 常用的工作单位 */
    private const val FM_CACHE_FILE = "fm_key_cache_file"
    /**
     * Each recent-person module has its own cache file holding one key, so
     * clearFiltrateCommunityIds can wipe that whole file without touching any other module.
     */
    private const val FM_RECENT_ASSIGN_PERSON = "fm_key_recent_assign_person"
    private const val EM_CACHE_FILE = "em_key_cache_file"
    private const val EM_RECENT_ASSIGN_PERSON = "em_key_recent_assign_person"
    private const val QM_CACHE_FILE = "qm_key_cache_file"
    private const val QM_RECENT_ASSIGN_PERSON = "qm_key_recent_assign_person"
    private const val SC_CACHE_FILE = "sc_key_cache_file"
    private const val SC_RECENT_ASSIGN_PERSON = "sc_key_recent_assign_person"
    private const val POINT_CACHE_FILE = "point_key_cache_file"
    private const val POINT_RECENT_ASSIGN_PERSON = "point_key_recent_assign_person"
    private const val SPECIAL_CACHE_FILE = "special_key_cache_file"
    private const val SPECIAL_RECENT_ASSIGN_PERSON = "special_key_recent_assign_person"
    private const val CHECK_CACHE_FILE = "check_key_cache_file"
    private const val CHECK_RECENT_ASSIGN_PERSON = "check_key_recent_assign_person"


    /* 筛选的menuid */
    private const val ORDER_FILTRATE_FILE = "key_order_filtrate_file"
    /**
     * saveMenuId and getMenuId store these keys in MENU_ID_FILE, and EM maps to the elevator key.
     */
    private const val FM_MENU_ID = "fm_key_menu_id"
    private const val ELEVATOR_MENU_ID = "elevator_key_menu_id"
    private const val METER_MENU_ID = "meter_key_menu_id"
    private const val FIRE_MENU_ID = "fire_key_menu_id"
    private const val ENTERPRISE_MENU_ID = "enterprise_key_menu_id"
    private const val QM_MENU_ID = "qm_key_menu_id"
    private const val SC_MENU_ID = "sc_key_menu_id"
    private const val POINT_MENU_ID = "point_key_menu_id"
    private const val SPECIAL_MENU_ID = "special_key_menu_id"
    private const val CHECK_MENU_ID = "check_key_menu_id"
    private const val CRM_MENU_ID = "crm_key_menu_id"
    private const val REVISIT_MENU_ID = "revisit_key_menu_id"
    private const val STANDING_BOOK_MENU_ID = "standingBook_key_menu_id"
    private const val STANDING_BOOK_FL_MENU_ID = "standingBook_fl_key_menu_id"
    private const val TASK_MANAGER_MENU_ID = "taskManager_key_menu_id"

    /**
     * The module is appended to this prefix to form the filter key in ORDER_FILTRATE_FILE, relying
     * on the module's toString; for example, a module that prints as FM uses key_filtrate_FM.
     */
    private const val KEY_FILTRATE_PREFIX = "key_filtrate_"
    private const val TASK_MANAGER_FILTRATE = "taskManager_key_filtrate"
    /* 筛选的园区id */
    private const val FILTRATE_COMMUNITY_IDS_FILE = "key_filtrate_community_ids_file"
    /**
     * All community-id keys share FILTRATE_COMMUNITY_IDS_FILE, so the clear method removes single
     * keys from it rather than clearing the file; EM maps to the elevator key.
     */
    private const val FM_FILTRATE_COMMUNITY_IDS = "fm_key_filtrate_community_ids"
    private const val QM_FILTRATE_COMMUNITY_IDS = "qm_key_filtrate_community_ids"
    private const val SC_FILTRATE_COMMUNITY_IDS = "sc_key_filtrate_community_ids"
    private const val POINT_FILTRATE_COMMUNITY_IDS = "point_key_filtrate_community_ids"
    private const val SPECIAL_FILTRATE_COMMUNITY_IDS = "special_key_filtrate_community_ids"
    private const val CHECK_FILTRATE_COMMUNITY_IDS = "check_key_filtrate_community_ids"
    private const val CRM_FILTRATE_COMMUNITY_IDS = "crm_key_filtrate_community_ids"
    private const val REVISIT_FILTRATE_COMMUNITY_IDS = "revisit_key_filtrate_community_ids"
    private const val STANDING_BOOK_FILTRATE_COMMUNITY_IDS = "standingBook_key_filtrate_community_ids"
    private const val STANDING_BOOK_FL_FILTRATE_COMMUNITY_IDS = "standingBook_fl_key_filtrate_community_ids"
    private const val TASK_MANAGER_FILTRATE_COMMUNITY_IDS = "taskManager_key_filtrate_community_ids"
    private const val ELEVATOR_FILTRATE_COMMUNITY_IDS = "elevator_key_filtrate_community_ids"
    private const val METER_FILTRATE_COMMUNITY_IDS = "meter_key_filtrate_community_ids"
    private const val FIRE_FILTRATE_COMMUNITY_IDS = "fire_key_filtrate_community_ids"
    private const val ENTERPRISE_FILTRATE_COMMUNITY_IDS = "enterprise_key_filtrate_community_ids"

    // 订单最后同步时间
    private const val ORDER_SYNC_TIME_FILE = "order_sync_time_file"
    // 菜单id缓存文件
    private const val MENU_ID_FILE = "filename_key_menu_id"

    /* 保存常用的工作单位 */

    /**
     * 存储最近单位
     * @param person OrderPersonBean
     * @param moduleType OrderModule?
     */
    fun saveRecentAssignPerson(person: OrderPersonBean, moduleType: OrderModule?) {
        if (moduleType == null) {
            return
        }
        // Starts from the stored list, or from an empty one when nothing is stored or the module
        // keeps no recent persons.
        val tempList = getRecentAssignPersons(moduleType)?.toMutableList() ?: mutableListOf()
        // OrderPersonBean equality decides what counts as a duplicate: an equal entry is moved to
        // the front rather than listed twice.
        if (tempList.contains(person)) {
            tempList.remove(person)
        }
        tempList.add(0, person)
        // Caps the list at five, most recent first. Example: adding F to [A,B,C,D,E] gives
        // [F,A,B,C,D,E], and then E is dropped; re-saving C gives [C,A,B,D,E] with nothing
        // dropped.
        if (tempList.size > 5) {
            tempList.removeLast()
        }

        val tempJson = toJsonTyped(tempList)

        // Modules outside these seven branches fall to else, so the list built above is discarded
        // and nothing is written.
        when (moduleType) {
            OrderModule.FM -> CacheStore.putString(FM_CACHE_FILE, FM_RECENT_ASSIGN_PERSON, tempJson)
            OrderModule.EM -> CacheStore.putString(EM_CACHE_FILE, EM_RECENT_ASSIGN_PERSON, tempJson)
            OrderModule.QM -> CacheStore.putString(QM_CACHE_FILE, QM_RECENT_ASSIGN_PERSON, tempJson)
            OrderModule.SC -> CacheStore.putString(SC_CACHE_FILE, SC_RECENT_ASSIGN_PERSON, tempJson)
            OrderModule.POINT -> CacheStore.putString(POINT_CACHE_FILE, POINT_RECENT_ASSIGN_PERSON, tempJson)
            OrderModule.SPECIAL -> CacheStore.putString(SPECIAL_CACHE_FILE, SPECIAL_RECENT_ASSIGN_PERSON, tempJson)
            OrderModule.CHECK -> CacheStore.putString(CHECK_CACHE_FILE, CHECK_RECENT_ASSIGN_PERSON, tempJson)
            else -> {}
        }
    }


    /**
     * 获取最近单位
     * @param moduleType OrderModule?
     * @return List<OrderPersonBean?>?
     */
    fun getRecentAssignPersons(moduleType: OrderModule?): List<OrderPersonBean?>? {
        if (moduleType == null) {
            return null
        }
        // Modules without a branch here yield null, the same result as a module that has nothing
        // stored.
        val json = when (moduleType) {
            OrderModule.FM -> CacheStore.getString(FM_CACHE_FILE, FM_RECENT_ASSIGN_PERSON)
            OrderModule.EM -> CacheStore.getString(EM_CACHE_FILE, EM_RECENT_ASSIGN_PERSON)
            OrderModule.QM -> CacheStore.getString(QM_CACHE_FILE, QM_RECENT_ASSIGN_PERSON)
            OrderModule.SC -> CacheStore.getString(SC_CACHE_FILE, SC_RECENT_ASSIGN_PERSON)
            OrderModule.POINT -> CacheStore.getString(POINT_CACHE_FILE, POINT_RECENT_ASSIGN_PERSON)
            OrderModule.SPECIAL -> CacheStore.getString(SPECIAL_CACHE_FILE, SPECIAL_RECENT_ASSIGN_PERSON)
            OrderModule.CHECK -> CacheStore.getString(CHECK_CACHE_FILE, CHECK_RECENT_ASSIGN_PERSON)
            else -> null
        }
        // Returns null when there is no stored JSON or the string is empty. If MoshiHolder returns
        // null for a stored value, an empty list comes back instead, so callers must handle both
        // null and empty.
        if (!json.isNullOrEmpty()) {
            // The parameterized type passes the element class to Moshi, because generic type
            // arguments are erased at runtime.
            val type: ParameterizedType =
                Types.newParameterizedType(MutableList::class.java, OrderPersonBean::class.java)
            return MoshiHolder.fromJson<List<OrderPersonBean?>>(json, type)
                ?: arrayListOf()
        }
        return null
    }

    /* 保存选中的工作单位 */

    /**
     * 保存订单选择的工作单位IDs
     * @param communityIds ArrayList<String>
     * @param moduleType OrderModule?
     */
    fun saveFiltrateCommunityIds(
        communityIds: ArrayList<String>,
        moduleType: OrderModule?
    ) {
        // A null module is a no-op; every module stores under its own key, the one the getter reads.
        if (moduleType == null) {
            return
        }
        when (moduleType) {
            OrderModule.FM -> CacheStore.putString(FILTRATE_COMMUNITY_IDS_FILE, FM_FILTRATE_COMMUNITY_IDS, toJsonTyped(communityIds))
            OrderModule.EM -> CacheStore.putString(FILTRATE_COMMUNITY_IDS_FILE, ELEVATOR_FILTRATE_COMMUNITY_IDS, toJsonTyped(communityIds))
            OrderModule.QM -> CacheStore.putString(FILTRATE_COMMUNITY_IDS_FILE, QM_FILTRATE_COMMUNITY_IDS, toJsonTyped(communityIds))
            OrderModule.SC -> CacheStore.putString(FILTRATE_COMMUNITY_IDS_FILE, SC_FILTRATE_COMMUNITY_IDS, toJsonTyped(communityIds))
            OrderModule.POINT -> CacheStore.putString(FILTRATE_COMMUNITY_IDS_FILE, POINT_FILTRATE_COMMUNITY_IDS, toJsonTyped(communityIds))
            OrderModule.SPECIAL -> CacheStore.putString(FILTRATE_COMMUNITY_IDS_FILE, SPECIAL_FILTRATE_COMMUNITY_IDS, toJsonTyped(communityIds))
            OrderModule.CHECK -> CacheStore.putString(FILTRATE_COMMUNITY_IDS_FILE, CHECK_FILTRATE_COMMUNITY_IDS, toJsonTyped(communityIds))
            OrderModule.CRM -> CacheStore.putString(FILTRATE_COMMUNITY_IDS_FILE, CRM_FILTRATE_COMMUNITY_IDS, toJsonTyped(communityIds))
            OrderModule.REVISIT -> CacheStore.putString(FILTRATE_COMMUNITY_IDS_FILE, REVISIT_FILTRATE_COMMUNITY_IDS, toJsonTyped(communityIds))
            OrderModule.SB -> CacheStore.putString(FILTRATE_COMMUNITY_IDS_FILE, STANDING_BOOK_FILTRATE_COMMUNITY_IDS, toJsonTyped(communityIds))
            OrderModule.FL -> CacheStore.putString(FILTRATE_COMMUNITY_IDS_FILE, STANDING_BOOK_FL_FILTRATE_COMMUNITY_IDS, toJsonTyped(communityIds))
            OrderModule.TM -> CacheStore.putString(FILTRATE_COMMUNITY_IDS_FILE, TASK_MANAGER_FILTRATE_COMMUNITY_IDS, toJsonTyped(communityIds))
            OrderModule.METER -> CacheStore.putString(FILTRATE_COMMUNITY_IDS_FILE, METER_FILTRATE_COMMUNITY_IDS, toJsonTyped(communityIds))
            OrderModule.FIRE -> CacheStore.putString(FILTRATE_COMMUNITY_IDS_FILE, FIRE_FILTRATE_COMMUNITY_IDS, toJsonTyped(communityIds))
            OrderModule.ENTERPRISE -> CacheStore.putString(FILTRATE_COMMUNITY_IDS_FILE, ENTERPRISE_FILTRATE_COMMUNITY_IDS, toJsonTyped(communityIds))
        }
    }

    /**
     * 获取已选中的工作单位
     * @param moduleType OrderModule?
     * @return ArrayList<String>
     */
    fun getFiltrateCommunityIds(moduleType: OrderModule?): ArrayList<String> {
        // Unlike getRecentAssignPersons, this never returns null: a null module, an absent key and
        // an empty string all give an empty list.
        if (moduleType == null) {
            return arrayListOf()
        }
        // This when is used as an expression with no else, so it must name every OrderModule
        // value; adding a module fails to compile until a key is chosen here.
        val json = when (moduleType) {
            OrderModule.FM -> CacheStore.getString(FILTRATE_COMMUNITY_IDS_FILE, FM_FILTRATE_COMMUNITY_IDS)
            OrderModule.EM -> CacheStore.getString(FILTRATE_COMMUNITY_IDS_FILE, ELEVATOR_FILTRATE_COMMUNITY_IDS)
            OrderModule.QM -> CacheStore.getString(FILTRATE_COMMUNITY_IDS_FILE, QM_FILTRATE_COMMUNITY_IDS)
            OrderModule.SC -> CacheStore.getString(FILTRATE_COMMUNITY_IDS_FILE, SC_FILTRATE_COMMUNITY_IDS)
            OrderModule.POINT -> CacheStore.getString(FILTRATE_COMMUNITY_IDS_FILE, POINT_FILTRATE_COMMUNITY_IDS)
            OrderModule.SPECIAL -> CacheStore.getString(FILTRATE_COMMUNITY_IDS_FILE, SPECIAL_FILTRATE_COMMUNITY_IDS)
            OrderModule.CHECK -> CacheStore.getString(FILTRATE_COMMUNITY_IDS_FILE, CHECK_FILTRATE_COMMUNITY_IDS)
            OrderModule.CRM -> CacheStore.getString(FILTRATE_COMMUNITY_IDS_FILE, CRM_FILTRATE_COMMUNITY_IDS)
            OrderModule.REVISIT -> CacheStore.getString(FILTRATE_COMMUNITY_IDS_FILE, REVISIT_FILTRATE_COMMUNITY_IDS)
            OrderModule.SB -> CacheStore.getString(FILTRATE_COMMUNITY_IDS_FILE, STANDING_BOOK_FILTRATE_COMMUNITY_IDS)
            OrderModule.FL -> CacheStore.getString(FILTRATE_COMMUNITY_IDS_FILE, STANDING_BOOK_FL_FILTRATE_COMMUNITY_IDS)
            OrderModule.TM -> CacheStore.getString(FILTRATE_COMMUNITY_IDS_FILE, TASK_MANAGER_FILTRATE_COMMUNITY_IDS)
            OrderModule.METER -> CacheStore.getString(FILTRATE_COMMUNITY_IDS_FILE, METER_FILTRATE_COMMUNITY_IDS)
            OrderModule.FIRE -> CacheStore.getString(FILTRATE_COMMUNITY_IDS_FILE, FIRE_FILTRATE_COMMUNITY_IDS)
            OrderModule.ENTERPRISE -> CacheStore.getString(FILTRATE_COMMUNITY_IDS_FILE, ENTERPRISE_FILTRATE_COMMUNITY_IDS)
        }
        if (!json.isNullOrEmpty()) {
            val type: ParameterizedType =
                Types.newParameterizedType(MutableList::class.java, String::class.java)
            // Elements are copied into a new ArrayList so the method always returns that concrete
            // mutable type, whatever list MoshiHolder builds.
            val fromJson = MoshiHolder.fromJson<List<String>>(json, type) ?: arrayListOf()
            val convertList = ArrayList<String>()
            for (bean in fromJson) {
                convertList.add(bean)
            }
            return convertList
        }
        return arrayListOf()
    }

    /**
     * 清除常用的工作单位缓存和筛选的园区id
     * @param moduleType OrderModule
     */
    fun clearFiltrateCommunityIds(moduleType: OrderModule) {
        // Clears the module's whole recent-person file and removes only that module's community-id
        // key, leaving other modules' selections in the shared file intact. SB and FL have no
        // recent-person file to clear.
        when (moduleType) {
            // CRM, REVISIT, TM, METER, FIRE and ENTERPRISE fall to the else branch, so their saved
            // community IDs survive this call.
            OrderModule.FM -> {
                CacheStore.clear(FM_CACHE_FILE)
                CacheStore.remove(FILTRATE_COMMUNITY_IDS_FILE, FM_FILTRATE_COMMUNITY_IDS)
            }
            OrderModule.EM -> {
                CacheStore.clear(EM_CACHE_FILE)
                CacheStore.remove(FILTRATE_COMMUNITY_IDS_FILE, ELEVATOR_FILTRATE_COMMUNITY_IDS)
            }
            OrderModule.QM -> {
                CacheStore.clear(QM_CACHE_FILE)
                CacheStore.remove(FILTRATE_COMMUNITY_IDS_FILE, QM_FILTRATE_COMMUNITY_IDS)
            }
            OrderModule.SC -> {
                CacheStore.clear(SC_CACHE_FILE)
                CacheStore.remove(FILTRATE_COMMUNITY_IDS_FILE, SC_FILTRATE_COMMUNITY_IDS)
            }
            OrderModule.POINT -> {
                CacheStore.clear(POINT_CACHE_FILE)
                CacheStore.remove(FILTRATE_COMMUNITY_IDS_FILE, POINT_FILTRATE_COMMUNITY_IDS)
            }
            OrderModule.SPECIAL -> {
                CacheStore.clear(SPECIAL_CACHE_FILE)
                CacheStore.remove(FILTRATE_COMMUNITY_IDS_FILE, SPECIAL_FILTRATE_COMMUNITY_IDS)
            }
            OrderModule.CHECK -> {
                CacheStore.clear(CHECK_CACHE_FILE)
                CacheStore.remove(FILTRATE_COMMUNITY_IDS_FILE, CHECK_FILTRATE_COMMUNITY_IDS)
            }
            OrderModule.SB -> {
                CacheStore.remove(FILTRATE_COMMUNITY_IDS_FILE, STANDING_BOOK_FILTRATE_COMMUNITY_IDS)
            }
            OrderModule.FL -> {
                CacheStore.remove(FILTRATE_COMMUNITY_IDS_FILE, STANDING_BOOK_FL_FILTRATE_COMMUNITY_IDS)
            }
            else -> {}
        }
    }

    /**
     * 筛选条件 保存订单最后更新时间
     */
    fun saveOrderSyncTime(orderSourceCode: String, time: Long) {
        // The source code itself is the key, so each order source keeps a single timestamp and a
        // new save replaces it.
        CacheStore.putLong(ORDER_SYNC_TIME_FILE, orderSourceCode, time)
    }

    /**
     * 筛选条件 获取订单最后更新时间
     */
    fun getOrderSyncTime(orderSourceCode: String): Long {
        // Returns 0 when no time has been saved for this source.
        return CacheStore.getLong(ORDER_SYNC_TIME_FILE, orderSourceCode, 0)
    }


    /**
     * 筛选条件 保存FilterKey
     * @param moduleType OrderModule?
     * @param orderFilterBean CrmOrderFilterBean?
     */
    fun saveOrderFilter(
        moduleType: OrderModule?,
        orderFilterBean: CrmOrderFilterBean?
    ) {
        if (moduleType == null) {
            return
        }
        // A null bean is stored as an empty string, which getOrderFilter reads back as null, so
        // passing null clears the saved filter.
        val json = if (orderFilterBean != null) NBSGsonInstrumentation.toJson(Gson(), orderFilterBean) else ""
        CacheStore.putString(ORDER_FILTRATE_FILE, KEY_FILTRATE_PREFIX + moduleType, json)
    }


    /**
     * 筛选条件 获取保存的FilterKey
     * @param orderModuleType OrderModule
     * @return CrmOrderFilterBean?
     */
    fun getOrderFilter(orderModuleType: OrderModule): CrmOrderFilterBean? {
        // A missing key defaults to an empty string and gives null; malformed JSON is caught below
        // and also gives null.
        val json = CacheStore.getString(ORDER_FILTRATE_FILE, KEY_FILTRATE_PREFIX + orderModuleType, "")
        return if (TextUtils.isEmpty(json)) {
            null
        } else try {
            NBSGsonInstrumentation.fromJson(Gson(), json, CrmOrderFilterBean::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 保存模块的菜单id
     */
    fun saveMenuId(menuId: String, moduleType: OrderModule) {
        // Only a non-empty id updates the application-wide menu id, but the per-module value below
        // is written even when it is empty.
        if (TextUtils.isEmpty(menuId).not()) {
            BaseApplication.setMenuId(menuId)
        }
        when (moduleType) {
            OrderModule.FM -> CacheStore.putString(MENU_ID_FILE, FM_MENU_ID, menuId)
            OrderModule.EM -> CacheStore.putString(MENU_ID_FILE, ELEVATOR_MENU_ID, menuId)
            OrderModule.QM -> CacheStore.putString(MENU_ID_FILE, QM_MENU_ID, menuId)
            OrderModule.SC -> CacheStore.putString(MENU_ID_FILE, SC_MENU_ID, menuId)
            OrderModule.POINT -> CacheStore.putString(MENU_ID_FILE, POINT_MENU_ID, menuId)
            OrderModule.SPECIAL -> CacheStore.putString(MENU_ID_FILE, SPECIAL_MENU_ID, menuId)
            OrderModule.CHECK -> CacheStore.putString(MENU_ID_FILE, CHECK_MENU_ID, menuId)
            OrderModule.CRM -> CacheStore.putString(MENU_ID_FILE, CRM_MENU_ID, menuId)
            OrderModule.REVISIT -> CacheStore.putString(MENU_ID_FILE, REVISIT_MENU_ID, menuId)
            OrderModule.SB -> CacheStore.putString(MENU_ID_FILE, STANDING_BOOK_MENU_ID, menuId)
            OrderModule.FL -> CacheStore.putString(MENU_ID_FILE, STANDING_BOOK_FL_MENU_ID, menuId)
            OrderModule.TM -> CacheStore.putString(MENU_ID_FILE, TASK_MANAGER_MENU_ID, menuId)
            OrderModule.METER -> CacheStore.putString(MENU_ID_FILE, METER_MENU_ID, menuId)
            OrderModule.FIRE -> CacheStore.putString(MENU_ID_FILE, FIRE_MENU_ID, menuId)
            OrderModule.ENTERPRISE -> CacheStore.putString(MENU_ID_FILE, ENTERPRISE_MENU_ID, menuId)
            else -> {}
        }
    }

    fun getMenuId(moduleType: OrderModule): String? {
        // This is the same exhaustive when as in getFiltrateCommunityIds; if no id was saved, it
        // returns whatever CacheStore gives for an absent key.
        return when (moduleType) {
            OrderModule.FM -> CacheStore.getString(MENU_ID_FILE, FM_MENU_ID)
            OrderModule.EM -> CacheStore.getString(MENU_ID_FILE, ELEVATOR_MENU_ID)
            OrderModule.QM -> CacheStore.getString(MENU_ID_FILE, QM_MENU_ID)
            OrderModule.SC -> CacheStore.getString(MENU_ID_FILE, SC_MENU_ID)
            OrderModule.POINT -> CacheStore.getString(MENU_ID_FILE, POINT_MENU_ID)
            OrderModule.SPECIAL -> CacheStore.getString(MENU_ID_FILE, SPECIAL_MENU_ID)
            OrderModule.CHECK -> CacheStore.getString(MENU_ID_FILE, CHECK_MENU_ID)
            OrderModule.CRM -> CacheStore.getString(MENU_ID_FILE, CRM_MENU_ID)
            OrderModule.REVISIT -> CacheStore.getString(MENU_ID_FILE, REVISIT_MENU_ID)
            OrderModule.SB -> CacheStore.getString(MENU_ID_FILE, STANDING_BOOK_MENU_ID)
            OrderModule.FL -> CacheStore.getString(MENU_ID_FILE, STANDING_BOOK_FL_MENU_ID)
            OrderModule.TM -> CacheStore.getString(MENU_ID_FILE, TASK_MANAGER_MENU_ID)
            OrderModule.METER -> CacheStore.getString(MENU_ID_FILE, METER_MENU_ID)
            OrderModule.FIRE -> CacheStore.getString(MENU_ID_FILE, FIRE_MENU_ID)
            OrderModule.ENTERPRISE -> CacheStore.getString(MENU_ID_FILE, ENTERPRISE_MENU_ID)
        }
    }

    fun saveCrmReport(crmReportBean: CrmReportBean) {
        val json = NBSGsonInstrumentation.toJson(Gson(), crmReportBean)
        // There is one shared slot, so each call overwrites the single saved CRM report whichever
        // module is active.
        CacheStore.putString(REPORT_INFO_FILE, CRM_REPORT, json)
    }

    fun clearReportInfo() {
        // Clears the whole report file; within this object, that file holds only the CRM_REPORT
        // key.
        CacheStore.clear(REPORT_INFO_FILE)
    }

    fun getCrmReport(): CrmReportBean? {
        // Returns null when the JSON is empty or missing; a parse failure is caught below and also
        // gives null.
        val json = CacheStore.getString(REPORT_INFO_FILE, CRM_REPORT, "")
        return if (TextUtils.isEmpty(json)) {
            return null
        } else try {
            NBSGsonInstrumentation.fromJson(Gson(), json, CrmReportBean::class.java)
        } catch (e: Exception) {
            null
        }
    }

    private const val REPORT_INFO_FILE = "key_report_info_file"
    private const val CRM_REPORT = "key_crm_report"

    const val KEY_ORDER_SYNC_TIME_FM_PLAN = "key_order_sync_time_fm_plan"
    const val KEY_ORDER_SYNC_TIME_FM_SPACE = "key_order_sync_time_fm_space"

    const val KEY_ORDER_SYNC_TIME_EM_PLAN = "key_order_sync_time_em_plan"
    const val KEY_ORDER_SYNC_TIME_EM_SPACE = "key_order_sync_time_em_space"
}
