/*
 * Turns one set of enterprise safety data into a fixed list of form rows, and keeps that data in
 * process-wide state. buildFormFields first passes every part of its EpSaasAllData argument to the
 * setters, then maps positions 0 to 31 to PrefabField rows. Those rows take their displays from
 * the stored detail and their option lists from the stored code lists. The name and code lookups
 * search the same lists, so they return an empty string until buildFormFields or the matching
 * setter has run. buildExtraFormFields makes five blank required rows and reads no stored state.
 */
package app.prefab.field

import com.taldabex.commonlib.bean.FieldValue
import com.taldabex.commonlib.bean.OptionLimit
import com.taldabex.commonlib.bean.OptionLimitData
import com.taldabex.commonlib.bean.PrefabField
import com.taldabex.property.repository.enterprise.bean.ControlDanger
import com.taldabex.property.repository.enterprise.bean.EnterpriseClsItem
import com.taldabex.property.repository.enterprise.bean.EpLevelItem
import com.taldabex.property.repository.enterprise.bean.EpSaasAllData
import com.taldabex.property.repository.enterprise.bean.SaasDetailResp

import com.blankj.utilcode.util.TimeUtils

/**
 * A Kotlin object, so there is one instance and its fields live for the whole process. The fields
 * are plain vars with no locking of their own, so every caller on every thread reads and replaces
 * the same cache.
 */
object EnterpriseSaasForm {
    /**
     * Detail record for the enterprise being shown. Every row in buildFormFields reads its values
     * from here, so a null detail leaves those displays null or empty.
     */
    private var saasDetail: SaasDetailResp? = null
    /**
     * These lists pair a name with a code. Each lookup below matches on one side and takes the
     * first hit, so a duplicated code or name resolves to the earliest entry in the list.
     */
    private var riskLevelList: ArrayList<EpLevelItem>? = null
    private var fireDangerLevelList: ArrayList<EpLevelItem>? = null
    private var enterpriseClsItems: ArrayList<EnterpriseClsItem>? = null
    private var riskStatusList: ArrayList<EpLevelItem>? = null
    private var riskUncontrollableList: ArrayList<EpLevelItem>? = null

    /**
     * Each setter stores the reference it is given, including null. buildFormFields calls all six
     * before it builds any row, so rows built afterwards see the new data.
     */
    fun setSaasDetail(data: SaasDetailResp?) { saasDetail = data }
    fun setRiskLevelList(list: ArrayList<EpLevelItem>?) { riskLevelList = list }
    fun setFireDangerLevelList(list: ArrayList<EpLevelItem>?) { fireDangerLevelList = list }
    fun setEnterpriseClsItems(list: ArrayList<EnterpriseClsItem>?) { enterpriseClsItems = list }
    fun setRiskStatusList(list: ArrayList<EpLevelItem>?) { riskStatusList = list }
    fun setRiskUncontrollableList(list: ArrayList<EpLevelItem>?) { riskUncontrollableList = list }

    // 风险状态与不可控类型列表保留
    fun clearCache() {
        // After this call, the risk level and fire danger level lookups and the checked class
        // names give empty strings until new data is set. The risk status and uncontrollable
        // lookups still resolve from the lists already stored.
        saasDetail = null; riskLevelList = null; fireDangerLevelList = null
        enterpriseClsItems = null
    }

    /**
     * Each getter returns the stored reference itself. A caller that changes a returned list
     * therefore changes what the lookups see, until the next setter call replaces the list.
     */
    fun getSaasDetail() = saasDetail
    fun getRiskLevelList() = riskLevelList
    fun getFireDangerLevelList() = fireDangerLevelList
    fun getEnterpriseClsItems() = enterpriseClsItems
    fun getRiskStatusList() = riskStatusList
    fun getRiskUncontrollableItems() = riskUncontrollableList
    fun getRiskUncontrollableAll() = riskUncontrollableList

    /**
     * Only row 25 calls this, with a value it has already parsed from text. The yyyy-MM-dd pattern
     * keeps the day alone, so any time of day held in millis is not shown.
     */
    private fun formatDate(millis: Long?): String {
        // Only null gives an empty string.
        if (millis == null) return ""
        return TimeUtils.millis2String(millis, "yyyy-MM-dd")
    }

    /**
     * Joins, in list order and separated by commas, the names of the entries whose checked flag is
     * true. For example, if A and C are checked out of A, B and C, the result is "A,C". A null
     * list and a list with nothing checked both give an empty string.
     */
    private fun getCheckedClsNames() =
        enterpriseClsItems?.filter { it.checked }?.map { it.name }?.joinToString(",") ?: ""

    /**
     * Gives the same result as getRiskStatusName by mapping the matches to their names and taking
     * index 0. A null code matches entries whose code is null. No list, no match or a null name
     * gives an empty string.
     */
    fun getFirstRiskStatusName(code: String?): String {
        return riskStatusList
            ?.filter { it.code == code }
            ?.map { it.name }?.getOrNull(0) ?: ""
    }

    /**
     * Row 5 uses this to turn the stored riskStatus code into its label. For example, with one
     * entry of code "1" and name X, the code "1" gives X and the code "2" gives an empty string.
     */
    fun getRiskStatusName(code: String?): String =
        riskStatusList?.filter { it.code == code }?.getOrNull(0)?.name ?: ""

    /**
     * Reverse of getRiskStatusName, matching on the name. It turns a label chosen from row 5's
     * options back into its code, and gives an empty string when no name matches.
     */
    fun getRiskStatusCode(name: String?): String =
        riskStatusList?.filter { it.name == name }?.getOrNull(0)?.code ?: ""

    /**
     * Used only by row 19, which shows the stored riskLevel code as its name and offers no
     * options.
     */
    private fun getRiskLevelName(code: String?): String =
        riskLevelList?.filter { it.code == code }?.getOrNull(0)?.name ?: ""

    /**
     * Matches on the name and returns the code of the first entry with that name. No list or no
     * match gives an empty string.
     */
    fun getRiskLevelCode(name: String?): String =
        riskLevelList?.filter { it.name == name }?.getOrNull(0)?.code ?: ""

    /**
     * Used only by row 6, which shows the stored fireDangerLevel code as its name.
     */
    private fun getFireDangerLevelName(code: String?): String =
        fireDangerLevelList?.filter { it.code == code }?.getOrNull(0)?.name ?: ""

    /**
     * Reverse of getFireDangerLevelName. It maps a label from row 6's options back to its code,
     * and gives an empty string when no name matches.
     */
    fun getFireDangerLevelCode(name: String?): String =
        fireDangerLevelList?.filter { it.name == name }?.getOrNull(0)?.code ?: ""

    /**
     * Packs three values from the stored detail into a ControlDanger in this order. With no detail
     * stored, each of the three arguments is null.
     */
    fun getControlDanger() = ControlDanger(
        saasDetail?.riskStatus,
        saasDetail?.riskUncontrollableType,
        saasDetail?.riskUncontrollableDesc
    )

    /**
     * The uncontrollable list survives clearCache, so this lookup and the next one keep answering
     * from the earlier data after the other lists are cleared.
     */
    fun getRiskUncontrollableCode(name: String?): String =
        riskUncontrollableList?.filter { it.name == name }?.getOrNull(0)?.code ?: ""

    fun getRiskUncontrollableName(code: String?): String =
        riskUncontrollableList?.filter { it.code == code }?.getOrNull(0)?.name ?: ""

    /**
     * Maps the flag codes read by rows 17, 18, 22 and 24: "0" gives 否 and "1" gives 是. Null and
     * any other text, such as "2" or " 1", give an empty string, so that row's display is empty.
     */
    fun toYesNoText(value: String?): String {
        if (value == null) return ""
        return if (value == "0") "否" else if (value == "1") "是" else ""
    }

    /**
     * Works in the other direction from toYesNoText, but it does not give back the same value for
     * unknown text. Null, empty or any label other than 是 becomes "0". For example, a blank
     * display comes back as the 否 code rather than staying empty.
     */
    fun toFlagValue(text: String?): String {
        if (text.isNullOrEmpty()) return "0"
        return if (text == "否") "0" else if (text == "是") "1" else "0"
    }

    /**
     * Stores every part of data first, because the row builders and the private lookups read this
     * object's fields and not the data argument. Rows 0 to 30 get their position as text for
     * fieldId; for example, row 7 gets "7".
     */
    fun buildFormFields(data: EpSaasAllData): List<PrefabField> {
        setSaasDetail(data.saasDetailResp)
        setRiskLevelList(data.riskLevelList)
        setFireDangerLevelList(data.fireDangerLevelList)
        setEnterpriseClsItems(data.enterpriseClsResp)
        setRiskStatusList(data.riskStatusList)
        setRiskUncontrollableList(data.riskUncontrollable)

        // The range 0..31 is inclusive, so the list always has 32 rows in position order. The else
        // branch cannot be reached for this range.
        return (0..31).map { position ->
            when (position) {
                // === 只读字段 0-4 ===
                0 -> PrefabField().apply {
                    required = false; name = "企业名称："; canEdit = false
                    // Rows 0 to 4 copy a detail value straight into display with canEdit false.
                    // Rows 0, 1, 3 and 4 leave the display null when there is no detail, while row
                    // 2 uses an empty string instead.
                    fieldValue = FieldValue().apply { display = saasDetail?.enterpriseName }
                    fieldId = "$position"; itemType = 1
                }
                1 -> PrefabField().apply {
                    required = false; name = "项目名称："; canEdit = false
                    fieldValue = FieldValue().apply { display = saasDetail?.communityName }
                    fieldId = "$position"; itemType = 1
                }
                2 -> PrefabField().apply {
                    required = false; name = "企业面积："; canEdit = false
                    // The numeric fields use a safe-call toString. When the detail or the value
                    // is null, the display is "".
                    fieldValue = FieldValue().apply { display = saasDetail?.fcjzmj ?: "" }
                    fieldId = "$position"; itemType = 1
                }
                3 -> PrefabField().apply {
                    required = false; name = "客户性质："; canEdit = false
                    fieldValue = FieldValue().apply { display = saasDetail?.xslx }
                    fieldId = "$position"; itemType = 1
                }
                4 -> PrefabField().apply {
                    required = false; name = "楼栋："; canEdit = false
                    fieldValue = FieldValue().apply { display = saasDetail?.buildingName }
                    fieldId = "$position"; itemType = 1
                }
                // === 可编辑字段 5-9 ===
                5 -> PrefabField().apply {
                    required = false; name = "风险是否可控："; canEdit = true
                    showEdit = false
                    fieldValue = FieldValue().apply {
                        display = getRiskStatusName(saasDetail?.riskStatus)
                        // Every risk status becomes a name/code option. When the list is null or
                        // empty, optionLimitArray is left as FieldValue has it rather than set to
                        // an empty list.
                        val options = riskStatusList?.map { OptionLimitData(it.name, it.code) }
                        if (!options.isNullOrEmpty()) optionLimitArray = options
                    }
                    fieldId = "$position"; itemType = 7
                }
                6 -> PrefabField().apply {
                    required = false; name = "房产消防等级："; canEdit = true
                    showEdit = false
                    fieldValue = FieldValue().apply {
                        // Shows an empty string when the stored code is null or absent from the
                        // fire danger list. The options follow the same rule as row 5: they are
                        // set only when the list is not empty.
                        display = getFireDangerLevelName(saasDetail?.fireDangerLevel)
                        val options = fireDangerLevelList?.map { OptionLimitData(it.name, it.code) }
                        if (!options.isNullOrEmpty()) optionLimitArray = options
                    }
                    fieldId = "$position"; itemType = 1
                }
                7 -> PrefabField().apply {
                    required = false; name = "消防主机数量："; canEdit = true; showEdit = true
                    fieldValue = FieldValue().apply {
                        display = saasDetail?.xfzjNum ?: ""
                        // Rows 7 to 12, 15 and 16 all set mode 2 with bounds "0" and "100000",
                        // given as strings. The detail value is shown as it is, and a null value
                        // becomes an empty string.
                        optionLimit = OptionLimit().apply { mode = 2; beginValue = "0"; endValue = "100000" }
                    }
                    fieldId = "$position"; itemType = 1
                }
                8 -> PrefabField().apply {
                    required = false; name = "喷淋数量："; canEdit = true; showEdit = true
                    fieldValue = FieldValue().apply {
                        display = saasDetail?.plNum ?: ""
                        optionLimit = OptionLimit().apply { mode = 2; beginValue = "0"; endValue = "100000" }
                    }
                    fieldId = "$position"; itemType = 1
                }
                9 -> PrefabField().apply {
                    required = false; name = "烟感数量："; canEdit = true; showEdit = true
                    fieldValue = FieldValue().apply {
                        display = saasDetail?.ygNum ?: ""
                        optionLimit = OptionLimit().apply { mode = 2; beginValue = "0"; endValue = "100000" }
                    }
                    fieldId = "$position"; itemType = 1
                }
                // === 可编辑字段 10-17 ===
                10 -> PrefabField().apply {
                    required = false; name = "手报数量："; canEdit = true; showEdit = true
                    fieldValue = FieldValue().apply {
                        display = saasDetail?.sbNum ?: ""
                        optionLimit = OptionLimit().apply { mode = 2; beginValue = "0"; endValue = "100000" }
                    }
                    fieldId = "$position"; itemType = 1
                }
                11 -> PrefabField().apply {
                    required = false; name = "灭火器数量："; canEdit = true; showEdit = true
                    fieldValue = FieldValue().apply {
                        display = saasDetail?.mhqNum ?: ""
                        optionLimit = OptionLimit().apply { mode = 2; beginValue = "0"; endValue = "100000" }
                    }
                    fieldId = "$position"; itemType = 1
                }
                12 -> PrefabField().apply {
                    required = false; name = "室内消火栓数量："; canEdit = true; showEdit = true
                    fieldValue = FieldValue().apply {
                        display = saasDetail?.snxhsNum ?: ""
                        optionLimit = OptionLimit().apply { mode = 2; beginValue = "0"; endValue = "100000" }
                    }
                    fieldId = "$position"; itemType = 1
                }
                13 -> PrefabField().apply {
                    required = false; name = "企业生产风险类别："; canEdit = true; showEdit = false
                    // The display is rebuilt from the checked flags in enterpriseClsItems as
                    // stored at build time. This row attaches no options.
                    fieldValue = FieldValue().apply { display = getCheckedClsNames() }
                    fieldId = "$position"; itemType = 1
                }
                14 -> PrefabField().apply {
                    required = false; name = "风险具体物资描述及用途："; canEdit = true; showEdit = true
                    fieldValue = FieldValue().apply {
                        display = saasDetail?.materialDesc
                        // Free-text row with a lengthLimit of 2000. Its display stays null when
                        // the detail or materialDesc is null.
                        optionLimit = OptionLimit().apply { lengthLimit = 2000 }
                    }
                    fieldId = "$position"; itemType = 2
                }
                15 -> PrefabField().apply {
                    required = false; name = "存储数量："; canEdit = true; showEdit = true
                    fieldValue = FieldValue().apply {
                        display = saasDetail?.storageNum ?: ""
                        optionLimit = OptionLimit().apply { mode = 2; beginValue = "0"; endValue = "100000" }
                    }
                    fieldId = "$position"; itemType = 1
                }
                16 -> PrefabField().apply {
                    required = false; name = "存储面积："; canEdit = true; showEdit = true
                    fieldValue = FieldValue().apply {
                        display = saasDetail?.storageArea ?: ""
                        optionLimit = OptionLimit().apply { mode = 2; beginValue = "0"; endValue = "100000" }
                    }
                    fieldId = "$position"; itemType = 1
                }
                17 -> PrefabField().apply {
                    required = false; name = "是否单独库房存储："; canEdit = true; showEdit = false
                    fieldValue = FieldValue().apply {
                        display = toYesNoText(saasDetail?.storageType)
                        // Rows 17, 18, 22 and 24 each build the same two options: 是 with code "1"
                        // and 否 with code "0". These match toYesNoText and toFlagValue, so a
                        // stored "1" shows 是 and saves back as "1".
                        val options = listOf("是" to "1", "否" to "0")
                        optionLimitArray = options.map { (label, code) -> OptionLimitData(label, code) }
                    }
                    fieldId = "$position"; itemType = 1
                }
                // === 其余字段 18-31 ===
                18 -> PrefabField().apply {
                    required = false; name = "是否有泄爆装置："; canEdit = true; showEdit = false
                    fieldValue = FieldValue().apply {
                        display = toYesNoText(saasDetail?.explosionType)
                        val options = listOf("是" to "1", "否" to "0")
                        optionLimitArray = options.map { (label, code) -> OptionLimitData(label, code) }
                    }
                    fieldId = "$position"; itemType = 1
                }
                19 -> PrefabField().apply {
                    required = false; name = "企业风险级别："; canEdit = false
                    fieldValue = FieldValue().apply { display = getRiskLevelName(saasDetail?.riskLevel) }
                    fieldId = "$position"; itemType = 1
                }
                20 -> PrefabField().apply {
                    required = false; name = "特种设备操作员或人员特种作业证照片："
                    fieldValue = FieldValue().apply {
                        display = ""
                        optionLimit = OptionLimit().apply { lengthLimit = 10 }
                        // Each attachment adds an option built from its url, name and type, and
                        // adds its url to imgUrls. A null url becomes an empty path, so both lists
                        // keep the same length and order. An absent or empty list still sets
                        // imgUrls to an empty list but leaves optionLimitArray unset.
                        val pics = mutableListOf<OptionLimitData>()
                        val paths = mutableListOf<String>()
                        saasDetail?.tzzyzzpList?.let { list ->
                            if (list.isNotEmpty()) {
                                list.forEach { item ->
                                    pics.add(OptionLimitData(item.url, item.name, item.attachmentType))
                                    paths.add(item.url ?: "")
                                }
                                optionLimitArray = pics
                            }
                        }
                        imgUrls = paths
                    }
                    fieldId = "$position"; itemType = 4
                }
                21 -> PrefabField().apply {
                    required = false; name = "特种设备照片："
                    fieldValue = FieldValue().apply {
                        display = ""
                        optionLimit = OptionLimit().apply { lengthLimit = 10 }
                        val pics = mutableListOf<OptionLimitData>()
                        val paths = mutableListOf<String>()
                        // Same steps as row 20, reading tzsbzpList instead.
                        saasDetail?.tzsbzpList?.let { list ->
                            if (list.isNotEmpty()) {
                                list.forEach { item ->
                                    pics.add(OptionLimitData(item.url, item.name, item.attachmentType))
                                    paths.add(item.url ?: "")
                                }
                                optionLimitArray = pics
                            }
                        }
                        imgUrls = paths
                    }
                    fieldId = "$position"; itemType = 4
                }
                22 -> PrefabField().apply {
                    required = false; name = "是否报备应急管理部："; canEdit = true; showEdit = false
                    fieldValue = FieldValue().apply {
                        display = toYesNoText(saasDetail?.reportType)
                        val options = listOf("是" to "1", "否" to "0")
                        optionLimitArray = options.map { (label, code) -> OptionLimitData(label, code) }
                    }
                    fieldId = "$position"; itemType = 1
                }
                23 -> PrefabField().apply {
                    required = false; name = "解决措施："; canEdit = true; showEdit = true
                    fieldValue = FieldValue().apply {
                        display = saasDetail?.solution
                        optionLimit = OptionLimit().apply { lengthLimit = 2000 }
                    }
                    fieldId = "$position"; itemType = 2
                }
                24 -> PrefabField().apply {
                    required = false; name = "年度消电检是否完成："; canEdit = true; showEdit = false
                    fieldValue = FieldValue().apply {
                        display = toYesNoText(saasDetail?.ndxdjStatus)
                        val options = listOf("是" to "1", "否" to "0")
                        optionLimitArray = options.map { (label, code) -> OptionLimitData(label, code) }
                    }
                    fieldId = "$position"; itemType = 1
                }
                25 -> PrefabField().apply {
                    required = false; name = "年度消电检计划完成时间："; canEdit = true; showEdit = false
                    // The time arrives as text and is parsed with toLong. Text with a decimal
                    // part, such as "1.5", therefore fails to parse and shows an empty display.
                    fieldValue = FieldValue().apply {
                        // 空串或无法解析时不显示日期
                        val millis = saasDetail?.ndxdjTime?.let { time ->
                            if (time.isEmpty()) null else try { time.toLong() } catch (e: Exception) { null }
                        }
                        // A null, empty or non-numeric ndxdjTime leaves millis null, which displays "".
                        display = formatDate(millis)
                    }
                    fieldId = "$position"; itemType = 1
                }
                26 -> PrefabField().apply {
                    required = false; name = "*园区安全管理协议："
                    fieldValue = FieldValue().apply {
                        display = ""
                        optionLimit = OptionLimit().apply { lengthLimit = 10 }
                        val pics = mutableListOf<OptionLimitData>()
                        // Rows 26 to 29 turn attachments into options only and set no imgUrls. An
                        // absent or empty list leaves optionLimitArray unset.
                        saasDetail?.yqaqglxyList?.let { list ->
                            if (list.isNotEmpty()) {
                                list.forEach { item ->
                                    pics.add(OptionLimitData(item.url, item.name, item.attachmentType))
                                }
                                optionLimitArray = pics
                            }
                        }
                    }
                    fieldId = "$position"; itemType = 5
                }
                27 -> PrefabField().apply {
                    required = false; name = "*物业向政府主管部门隐患报备文件："
                    fieldValue = FieldValue().apply {
                        display = ""
                        optionLimit = OptionLimit().apply { lengthLimit = 10 }
                        val pics = mutableListOf<OptionLimitData>()
                        saasDetail?.bbwjList?.let { list ->
                            if (list.isNotEmpty()) {
                                list.forEach { item ->
                                    pics.add(OptionLimitData(item.url, item.name, item.attachmentType))
                                }
                                optionLimitArray = pics
                            }
                        }
                    }
                    fieldId = "$position"; itemType = 5
                }
                28 -> PrefabField().apply {
                    required = false; name = "*政府检查企业安全文件记录："
                    fieldValue = FieldValue().apply {
                        display = ""
                        optionLimit = OptionLimit().apply { lengthLimit = 10 }
                        val pics = mutableListOf<OptionLimitData>()
                        saasDetail?.aqwjjlList?.let { list ->
                            if (list.isNotEmpty()) {
                                list.forEach { item ->
                                    pics.add(OptionLimitData(item.url, item.name, item.attachmentType))
                                }
                                optionLimitArray = pics
                            }
                        }
                    }
                    fieldId = "$position"; itemType = 5
                }
                29 -> PrefabField().apply {
                    required = false; name = "*安全责任书："
                    fieldValue = FieldValue().apply {
                        display = ""
                        optionLimit = OptionLimit().apply { lengthLimit = 10 }
                        val pics = mutableListOf<OptionLimitData>()
                        saasDetail?.aqzrsList?.let { list ->
                            if (list.isNotEmpty()) {
                                list.forEach { item ->
                                    pics.add(OptionLimitData(item.url, item.name, item.attachmentType))
                                }
                                optionLimitArray = pics
                            }
                        }
                    }
                    fieldId = "$position"; itemType = 5
                }
                30 -> PrefabField().apply {
                    required = false; name = "备注："; canEdit = true; showEdit = true
                    fieldValue = FieldValue().apply {
                        display = saasDetail?.remark
                        // The remark row is free text with a lengthLimit of 140, and its display
                        // stays null when the detail or remark is null.
                        optionLimit = OptionLimit().apply { lengthLimit = 140 }
                    }
                    fieldId = "$position"; itemType = 2
                }
                31 -> PrefabField().apply {
                    // This row sets only required, name and itemType, so its fieldId and
                    // fieldValue keep the values PrefabField starts with.
                    required = false; name = "*请用电脑上传文件"
                    itemType = 6
                }
                else -> PrefabField()
            }
        }
    }

    /**
     * 构建额外表单字段（5 个）。
     * 不清除缓存、不设置数据。
     */
    fun buildExtraFormFields(): List<PrefabField> {
        // Each call returns new rows with empty displays, required set to true, and error text
        // stored but hidden. Their fieldIds start again at "0", so they repeat the ids of the
        // first five rows of buildFormFields.
        return (0..4).map { position ->
            when (position) {
                0 -> PrefabField().apply {
                    required = true; name = "典型问题点"
                    fieldValue = FieldValue().apply {
                        display = ""
                        optionLimit = OptionLimit().apply { lengthLimit = 500 }
                    }
                    // errorMsg is stored up front but hidden. It becomes visible only when
                    // showError is set to true elsewhere.
                    errorMsg = "不能为空"; showError = false
                    fieldId = "$position"; itemType = 2
                }
                1 -> PrefabField().apply {
                    required = true; name = "整改措施"
                    fieldValue = FieldValue().apply {
                        display = ""
                        optionLimit = OptionLimit().apply { lengthLimit = 500 }
                    }
                    // Same pattern as row 0: required, a lengthLimit of 500, and the error text
                    // hidden until showError is turned on.
                    errorMsg = "不能为空"; showError = false
                    fieldId = "$position"; itemType = 2
                }
                2 -> PrefabField().apply {
                    required = true; name = "整改责任人"
                    fieldValue = FieldValue().apply {
                        display = ""
                        // A lengthLimit of 10 with both canEdit and showEdit set to true.
                        optionLimit = OptionLimit().apply { lengthLimit = 10 }
                    }
                    errorMsg = "请输入整改责任人"; showError = false
                    canEdit = true; showEdit = true
                    fieldId = "$position"; itemType = 1
                }
                3 -> PrefabField().apply {
                    required = true; name = "整改期限"
                    fieldValue = FieldValue().apply {
                        display = ""
                        // Same lengthLimit of 10 as row 2, but with showEdit set to false.
                        optionLimit = OptionLimit().apply { lengthLimit = 10 }
                    }
                    errorMsg = "请选择整改期限"; showError = false
                    canEdit = true; showEdit = false
                    fieldId = "$position"; itemType = 1
                }
                4 -> PrefabField().apply {
                    required = true; name = "是否向政府备案"
                    fieldValue = FieldValue().apply {
                        display = ""
                        // Each option here is built from one argument, while the yes/no options in
                        // buildFormFields also pass a code.
                        optionLimitArray = listOf(
                            OptionLimitData("是"),
                            OptionLimitData("否")
                        )
                    }
                    errorMsg = "请选择是否向政府备案"; showError = false
                    canEdit = true; showEdit = false
                    fieldId = "$position"; itemType = 1
                }
                else -> PrefabField()
            }
        }
    }
}
