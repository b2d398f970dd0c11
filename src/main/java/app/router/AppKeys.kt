/*
 * Holds the shared string constants used as cache file names, cache keys and refresh-event tags.
 * Several of them come in a file-or-tag plus key pair. ALL_APP_CACHE_KEY and ALL_APP_CACHE_KEY_DUP
 * hold the same string, so reads and writes through either name reach the same cache entry.
 */
package app.router

/**
 * @description appKeys
 */
object AppKeys {

    // 公司信息缓存
    const val COMPANY_TAG = "COMPANY"
    /**
     * Paired with COMPANY_TAG, which names the cache, while this value names the entry inside it.
     */
    const val COMPANY_KEY = "company_key"


    // 主页刷新头部
    const val MAIN_MINE_REFRESH_HEAD = "main_mine_refresh_head"

    // 切换租户刷新页面
    const val SWITCH_TENANT_REFRESH_PAGE = "switch_tenant_refresh_page"

    // 数据变化刷新local应用
    const val DATA_CHANGE_REFRESH_LOCAL_APP = "data_change_refresh_local_app"

    /**
     * *******************
     * 缓存KEY
     * *******************
     */

    // APP_CONFIG配置缓存
    const val APP_CONFIG_FILE_NAME = "APP_CONFIG_FILE"
    const val SKIN_CONFIG_KEY = "key_skin_config_app"

    // 空状态配置缓存
    const val EMPTY_CONFIG_TAG = "EMPTY_CONFIG"
    const val EMPTY_CONFIG_KEY = "key_empty_config"

    // 资源展示缓存
    const val RESOURCE_SHOW_KEY = "key_resource_show"

    // LOCAL缓存
    const val APP_CACHE_FILE = "qd_file_app_cache"
    /**
     * Has the same value as ALL_APP_CACHE_KEY_DUP, so renaming one without the other splits a
     * single cache entry into two.
     */
    const val ALL_APP_CACHE_KEY = "qd_key_all_app_cache" //全部应用缓存
    const val USE_APP_CACHE_KEY = "qd_key_use_app_cache"
    const val ALL_APP_CACHE_KEY_DUP = "qd_key_all_app_cache"


    // 企业隐患缓存
    const val ENTERPRISE_DANGER_FILE = "FILE_ENTERPRISE_DANGER"
    const val ENTERPRISE_DANGER_KEY =  "key_enterprise_danger"

}
