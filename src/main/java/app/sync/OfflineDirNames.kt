/*
 * Holds the string constants used as offline directory names, file-tree segments and sync keys;
 * OfflineOrderStore builds its paths from orderOffline and orderInfo. Most values equal their
 * constant's name.
 */
package app.sync

// 离线目录名与同步相关常量
object OfflineDirNames {
    const val defaultOffline: String = "defaultOffline"
    const val fmOffline: String = "fmOffline"
    const val qmOffline: String = "qmOffline"
    const val pointOffline: String = "pointOffline"
    const val specialOffline: String = "specialOffline"
    const val checkOffline: String = "checkOffline"
    const val scOffline: String = "scOffline"
    const val emOffline: String = "emOffline"

    const val syncData: String = "syncData" // 同步数据
    const val offlineData: String = "offlineData" // 离线数据
    const val orderOffline: String = "orderOffline" // 工单离线
    const val orderInfo: String = "orderInfo" // 工单详情
    const val orderList: String = "orderList" // 工单列表
    const val planPage: String = "planPage"
    const val spacePage: String = "spacePage"
    const val temp: String = "temp" // 临时目录

    /**
     * syncTimeKey and syncTimeLabel share the value syncTime, so a lookup by one equals a lookup
     * by the other.
     */
    const val syncTimeKey: String = "syncTime"
    const val syncTimeLabel: String = "syncTime"

    const val syncProject: String = "syncProject"
    const val syncOrderType: String = "syncOrderType"
    const val syncFormData: String = "syncFormData"
    const val syncPublicArea: String = "syncPublicArea"
}
