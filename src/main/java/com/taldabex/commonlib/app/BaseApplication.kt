/*
 * Sets up process-wide services when the Android application starts. The application stores itself
 * in the companion object for static access, loads the environment config, then chooses a log
 * mode. It then initialises logging, crash handling, cache storage, routing, page-state callbacks,
 * skins, push, customer service and third-party login, in that order. The log mode set by
 * configEnv is read by initLog and initARouter, so configEnv has to run before both. Subclasses
 * must implement initUmFromLogin and may override the process-name checks.
 */
package com.taldabex.commonlib.app

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import android.text.TextUtils
import androidx.multidex.MultiDex
import app.colors.SkinDrawableProvider
import app.constants.UdeskConfig2
import app.env.AppConfig2
import app.core.common.push.ThirdPushService
import app.lib.skin.support.manager.SkinManager
import app.core.skin.attr.SkinAttrSupport
import app.core.skin.widget.support.SkinViewSupport
import unnamed.EmptyCallback
import app.base.callback.ErrorCallback
import app.base.callback.LoadingCallback
import app.core.state.NoNetworkCallback
import app.core.state.TimeoutCallback
import app.core.storage.cache.CacheStore
import app.core.third.login.WxApi
import cn.udesk.UdeskSDKManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CrashUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir

@Suppress("unused")
@SuppressLint("StaticFieldLeak")
abstract class BaseApplication : Application() {

    companion object {
        @JvmField
        var pDefEnv = ""

        var menuId = ""

        /**
         * Read by initLog and initARouter, where only the value 1 turns on log output and ARouter
         * debugging; configEnv replaces it at startup.
         */
        var logSwitch = 2

        /**
         * Set in onCreate; every accessor below throws UninitializedPropertyAccessException if it
         * is read before that.
         */
        lateinit var mContext: Application

        /**
         * The application and the menu id under the other names callers use.
         */
        val context: Context get() = mContext

        val instance: Application get() = mContext

        /**
         * The JvmName is required because the context property already compiles to a getContext
         * getter, so Java callers use appContext instead.
         */
        @JvmName("appContext")
        fun getContext(): Context = mContext

        /**
         * Renamed for the same reason, since the instance property already produces getInstance.
         */
        @JvmName("appInstance")
        fun getInstance(): Application = mContext

        fun getApplication(): Application = mContext

        /**
         * The menuId property already produces a setMenuId setter, so this function is exposed to
         * Java as putMenuId.
         */
        @JvmName("putMenuId")
        fun setMenuId(id: String) {
            menuId = id
        }

        fun setCurrentMenuId(id: String) = setMenuId(id)

        fun recordMenuId(id: String) = setMenuId(id)

        fun updateMenuId(id: String) = setMenuId(id)
    }

    /**
     * Compared, ignoring case, with the running process name in isAppMainProcess.
     */
    private val PROCESS_NAME = "com.taldabex.property"


    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        //启用multidex
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first so that the companion accessors work for everything initialised below.
        mContext = this
        //初始化环境配置
        AppConfig2.instance2.init(this)
        pDefEnv = AppConfig2.instance2.envName
        //检查环境初始化日志
        configEnv()
        //日志工具
        initUtilCode()
        mmkvInit()
        //ARouter初始化
        initARouter()
        //LoadSir初始化
        initLoadSir()
        //皮肤
        initSkin()
        //第三方推送初始化
        initOtherSdk()
        initUDesk()
        //第三方登录初始化
        try {
            // Any exception from registering third-party login is swallowed, so it cannot abort
            // startup.
            initQdThird()
        } catch (e: Exception) {
        }

    }

    private fun mmkvInit() {
        CacheStore.init(this)
    }

    //Udesk
    private fun initUDesk() {
        UdeskSDKManager.getInstance()
            .initApiKey(mContext, UdeskConfig2.udeskDomain, UdeskConfig2.udeskAppKey, UdeskConfig2.udeskAppId)
    }

    abstract fun initUmFromLogin()

    /**
     * 按照环境切换Log日志
     */
    private fun configEnv() {
        // A saved nonzero mode wins. Otherwise a mode is picked from the environment name and
        // saved, so later launches reuse it. Example: a dev build with no saved key reads 0, the
        // when sets 1, and 1 is written back. An unrecognised environment name leaves 0, which is
        // stored, so the mode is chosen again on the next launch.
        logSwitch = SPUtils.getInstance().getInt("key_log_switch", 0)
        LogUtils.i("sp_env------" + SPUtils.getInstance().getString("key_env", ""), "sp_log------$logSwitch")
        if (logSwitch == 0) {
            //0 不受控  1 打开 2关闭
            when (AppConfig2.instance2.envName) {
                "prod" -> logSwitch = 2
                "dev" -> logSwitch = 1
                "qa" -> logSwitch = 2
            }
            SPUtils.getInstance().put("key_log_switch", logSwitch)
        }
    }

    /**
     * 配置LogUtils
     */
    private fun initLog() {
        // Console output and log headers follow logSwitch == 1, and writing logs to a file stays
        // off in every mode.
        LogUtils.getConfig()
            .setLogSwitch(logSwitch == 1)
            .setConsoleSwitch(logSwitch == 1)//是否在控制台打印日志
            .setGlobalTag("")
            .setLogHeadSwitch(logSwitch == 1)//头部信息开关
            .setLog2FileSwitch(false)
            .setDir("")
            .setFilePrefix("")
            .setFileExtension(".log")
            .setBorderSwitch(true)
            .setSingleTagSwitch(false)
            .setConsoleFilter(2)
            .setFileFilter(2)
            .setStackDeep(1)
            .setStackOffset(0)
            .setSaveDays(3)
            .addFileExtraHead("ExtraKey", "ExtraValue")
    }

    private fun initCrash() {
        // On an uncaught crash the report is logged and the app is relaunched.
        CrashUtils.init { crashInfo ->
            crashInfo.addExtraHead("extraKey", "extraValue")//添加一个自定义参数
            LogUtils.e("Crash", crashInfo.toString())
            AppUtils.relaunchApp()
        }
    }

    /**
     * 初始化第三方SDK
     */
    private fun initOtherSdk() {
        try {
            ThirdPushService.instance.get().init(this)
        } catch (e: Exception) {
        }
    }

    private fun initLoadSir() {
        LoadSir.beginBuilder()
            .addCallback(ErrorCallback())
            .addCallback(NoNetworkCallback())
            .addCallback(EmptyCallback())
            .addCallback(TimeoutCallback())
            .addCallback(LoadingCallback())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()
    }


    /**
     * 初始化第三方登录
     */
    private fun initQdThird() {
        WxApi.register("YOUR_WECHAT_APP_ID")
    }

    /**
     * 初始化工具类
     */
    private fun initUtilCode() {
        initLog()
        initCrash()
    }

    /**
     * 初始化路由
     */
    private fun initARouter() {
        // ARouter logging and debug mode are switched on only when logSwitch is 1, and both calls
        // come before init.
        if (logSwitch == 1) {
            ARouter.openLog()     // Print log

            ARouter.openDebug()   // Turn on debugging mode
        }
        try {
            ARouter.init(this)
        } catch (e: Exception) {
        }
    }


    /**
     * 皮肤化初始化
     */

    private fun initSkin() {
        SkinManager.with(this)
            .addStrategy(SkinAttrSupport())
            .addStrategy(SkinViewSupport())
            .setDrawableProvider(SkinDrawableProvider())
            .setCacheEnabled(true)
            .apply()
        // After the manager is configured, the skin named one is selected using the provider's
        // default drawables.
        SkinManager.getInstance()
            .setSkin("one", SkinDrawableProvider.default)
    }

    /**
     * Scans the running processes for a matching pid and returns that process's name, or an empty
     * string when none matches.
     */
    open fun getAppNameByPID(context: Context, pid: Int): String {
        val manager = context
            .getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (processInfo in manager.runningAppProcesses) {
            if (processInfo.pid == pid) {
                return processInfo.processName
            }
        }
        return ""
    }

    open fun isAppMainProcess(): Boolean {
        try {
            val pid = Process.myPid()
            val processName = getAppNameByPID(mContext, pid)
            // An empty name counts as the main process, and so does any exception, which falls
            // through to true. Only a non-empty name that differs from PROCESS_NAME returns false.
            return TextUtils.isEmpty(processName) || PROCESS_NAME.equals(processName, ignoreCase = true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    override fun onTerminate() {
        super.onTerminate()
        ARouter.getInstance().destroy()
    }
}
