package app.env

import android.app.Application
import app.net.util.HttpUtil
import f.f.a.c.a1
import f.f.a.c.m0

object AppConfig2 {
    lateinit var env: String

    lateinit var mHost: Environment2

    lateinit var app: Application

    /**
     *  读取环境配置并选择对应的域名
     */
    fun init(app: Application) {
        this.app = app
        var spEnv = a1.i().r("key_env", "")
        // A stored value always wins. Only a missing or empty one is filled from m0.c and written
        // back under "key_env".
        if (spEnv.isNullOrEmpty()) {
            spEnv = m0.c(EnvKeys.envKey)
            a1.i().B("key_env", spEnv)
        }
        env = spEnv
        HttpUtil.logByClass(this, "defEnv == $spEnv")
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
        HttpUtil.logByClass(this, "mHost == $mHost")
    }
}
