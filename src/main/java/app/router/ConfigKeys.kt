package app.router

/**
 * 配置相关常量
 *
 * 提供与环境、日志开关、更新等相关的 Key。
 */
object ConfigKeys {
    /**
     * 环境模式 Key
     */
    const val envKey = "key_env"

    /**
     * Mode values stored under envKey.
     */
    const val modeDefault = 0

    const val modeAlternate = 1

    const val modeSecondary = 2

    /**
     * 日志开关 Key
     */
    const val logSwitchKey = "key_log_switch"

    /**
     * 更新开关 Key
     */
    const val updateKey = "key_update"
}
