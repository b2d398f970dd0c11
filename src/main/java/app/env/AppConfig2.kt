package app.env

import android.app.Application
import app.net.util.logByClass
import com.blankj.utilcode.util.MetaDataUtils
import com.blankj.utilcode.util.SPUtils

object AppConfig2 {
    lateinit var env: String

    lateinit var mHost: Environment2

    lateinit var app: Application

    // Callers reach this object as instance, instance2 or getInstance(), the chosen host as host or
    // getHost(), and env as envName or getEnvName().
    val instance: AppConfig2
        @JvmName("instance") get() = this

    val instance2: AppConfig2
        get() = this

    fun getInstance(): AppConfig2 = this

    val host: Environment2
        @JvmName("host") get() = mHost

    fun getHost(): Environment2 = mHost

    val envName: String
        @JvmName("envName") get() = env

    fun getEnvName(): String = env

    // The API host of the chosen environment, as the revisit service creator reads it.
    val baseUrl: String
        get() = mHost.host

    /**
     *  读取环境配置并选择对应的域名
     */
    fun init(app: Application) {
        this.app = app
        var spEnv = SPUtils.getInstance().getString("key_env", "")
        // A stored value always wins. Only a missing or empty one is filled from
        // MetaDataUtils.getMetaDataInApp and written back under "key_env".
        if (spEnv.isNullOrEmpty()) {
            spEnv = MetaDataUtils.getMetaDataInApp(EnvKeys.envKey)
            SPUtils.getInstance().put("key_env", spEnv)
        }
        env = spEnv
        logByClass("defEnv == $spEnv")
        // Matches lowercased enum names. The literal "null" maps to QA and rewrites env to "qa";
        // anything else, even "DEV", selects PROD.
        this.mHost = when (spEnv) {
            Environment2.DEV.name.lowercase() -> Environment2.DEV
            Environment2.QA.name.lowercase() -> Environment2.QA
            "null" -> {
                env = "qa"
                Environment2.QA
            }
            else -> Environment2.PROD
        }
        logByClass("mHost == $mHost")
    }
}
