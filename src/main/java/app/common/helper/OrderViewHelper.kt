/*
 * Gathers UI and utility helpers for the order screens: tab styling and count badges on a
 * TabLayout bound to a ViewPager2, gradient title bars, actions that need a permission first (such
 * as dialing), hiding the keyboard, number and date formatting, and timers. The tab path runs
 * setupViewPagerWithTabs first, which attaches the mediator so the tabs exist. It then calls
 * initTabs, which gives each tab a custom view and a selection listener. updateTabSelection and
 * setOrderCountBadge look up views inside those custom views, so they rely on initTabs having run.
 * Most helpers read resources through the application context from Utils.getApp(), and the timer
 * helpers return their task or timer so callers can cancel it.
 */
package app.common.helper

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.os.Environment
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.entity.LocalMedia
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.ToolbarViewModel
import com.taldabex.commonlib.R
import com.taldabex.commonlib.fragmentadapter.MyFragmentAdapter
import com.taldabex.commonlib.order.bean.CrmOrderFilterBean
import com.taldabex.qdui.roundwidget.QDRoundTextView
import com.taldabex.qdui.roundwidget.image.QDRoundedImageView
import app.result.Result
import app.router.OrderRouter
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.CollectionUtils
import app.core.ui.util.DensityUtils
import foundation.platform.skin.resource.helper.SkinResourceManager
import picture.GlideImageEngine
import java.io.File
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

/**
 * Object类型单例工具类
 */
object OrderViewHelper {

    // Callers reach this object as OrderViewHelper.instance.
    val instance: OrderViewHelper
        get() = this

    /**
     * 设置工单列表TabLayout选中状态
     */
    fun updateTabSelection(tabLayout: TabLayout, position: Int) {
        // Walks every tab and restyles it: the tab at position becomes bold in colour c8, and all
        // others become regular weight in c4. Tabs without the custom layout have null views, and
        // the safe calls skip them.
        for (i in 0 until tabLayout.tabCount) {
            val tabAt = tabLayout.getTabAt(i)
            val tvTabName = tabAt?.customView?.findViewById<QDRoundTextView>(R.id.tv_tab_name)
            val tvOrderCount = tabAt?.customView?.findViewById<QDRoundTextView>(R.id.tv_order_count)
            if (i == position) {
                tvTabName?.typeface = Typeface.DEFAULT_BOLD
                tvTabName?.setQdTextColor(R.color.qd_base_c8)
                tvOrderCount?.setQdTextColor(R.color.qd_base_c8)
                // Publishes the selected index on the shared "key_tab_refresh" bus channel, so
                // observers of that key learn which tab is now active; this happens only for the
                // matching tab.
                LiveBus.getInstance().getOrCreate("key_tab_refresh", Int::class.java)
                    .value = i
            } else {
                tvTabName?.typeface = Typeface.DEFAULT
                tvTabName?.setQdTextColor(R.color.qd_base_c4)
                tvOrderCount?.setQdTextColor(R.color.qd_base_c4)
            }
        }
    }

    /**
     * 获取外部缓存路径
     */
    fun getExternalCacheDirPath(): String? {
        // Returns null when the platform reports no external cache directory, for example when
        // shared storage is unavailable.
        return Utils.getApp().externalCacheDir?.absolutePath
    }

    /**
     * 设置工单状态文本
     */
    fun setOrderStatusText(
        state: String,
        tvStatusName: TextView
    ) {
        // Maps the status codes "1" to "5" to their localized labels; any other value leaves the
        // TextView's current text unchanged.
        when (state) {
            //待响应
            "1" -> {
                tvStatusName.text =
                    Utils.getApp().getString(R.string.common_order_to_respond)
            }
            //待完成
            "2" -> {
                tvStatusName.text =
                    Utils.getApp().getString(R.string.common_order_to_complete)
            }
            //已完成
            "3" -> {
                tvStatusName.text =
                    Utils.getApp().getString(R.string.common_order_completed)
            }
            //人工关闭
            "4" -> {
                tvStatusName.text =
                    Utils.getApp().getString(R.string.common_order_artificial_closed)
            }
            //超时关闭
            "5" -> {
                tvStatusName.text =
                    Utils.getApp().getString(R.string.common_order_overdue_closed)
            }
        }
    }

    /**
     * 设置Tab上的工单数量，超过99显示99+，不大于0时隐藏
     */
    fun setOrderCountBadge(tab: TabLayout.Tab?, count: String) {
        // A null tab is ignored. A non-null tab must already carry the custom layout set in
        // initTabs, or the !! on customView throws.
        if (tab != null) {
            val tvOrderCount: TextView = tab.customView!!.findViewById(R.id.tv_order_count)
            if (count > "0") {
                // count must parse as an integer here or toInt throws; for example "150" shows
                // "99+" and "42" shows "42".
                if (count.toInt() > 99) {
                    tvOrderCount.text = "99+"
                } else {
                    tvOrderCount.text = count
                }
                tvOrderCount.visibility = View.VISIBLE
            } else {
                tvOrderCount.visibility = View.GONE
            }
        }
    }

    /**
     * 生成TimerTask
     * @param period 时间间隔(毫秒)
     * @param realRun TimerTask具体执行任务
     */
    fun schedulePeriodicTask(
        period: Long,
        realRun: () -> Unit
    ): TimerTask {
        // Wraps the lambda so it can be handed to java.util.Timer.
        val funTimeTask = object : TimerTask() {
            override fun run() {
                realRun()
            }
        }
        // Creates a fresh Timer for each call and schedules the first run for now (Date()), then
        // every period ms. realRun executes on the Timer's background thread, not the main thread,
        // so UI work inside it must be posted back. Callers stop repeats through cancel() on the
        // returned task.
        Timer().schedule(funTimeTask, Date(), period)
        return funTimeTask
    }

    /**
     * base转换成bitmap
     */
    fun decodeBase64Bitmap(base64Img: String?): Bitmap? {
        var img = base64Img
        //将base64转换成bitmap文件
        var bitmap: Bitmap? = null
        try {
            // Base64.DEFAULT accepts line breaks in the input. Any exception from decoding or
            // bitmap creation is caught and the method returns null, and decodeByteArray itself
            // returns null for bytes that are not an image.
            val bytes = Base64.decode(img, Base64.DEFAULT)
            bitmap = NBSBitmapFactoryInstrumentation.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

    /**
     * 初始化TabLayout
     * @param tabLayout TabLayout对象
     * @param tabNames 存放Tab显示内容
     * 加载每个Tab的内容
     */
    fun initTabs(tabLayout: TabLayout, tabNames: Array<String>) {
        // Only tabs that already exist are customised, since getTabAt returns null past tabCount.
        // Call this after TabLayoutMediator.attach() has created the tabs.
        for (i in tabNames.indices) {
            tabLayout.getTabAt(i)?.run {
                // Replaces the default tab view with the layout holding tv_tab_name and
                // tv_order_count, which updateTabSelection and setOrderCountBadge look up later.
                setCustomView(R.layout.common_item_order_tab)
                val tvTabName = customView!!.findViewById<QDRoundTextView>(R.id.tv_tab_name)
                tvTabName.text = tabNames[i]
            }
        }
        // Restyles only on selection events. Unselect and reselect are no-ops because
        // updateTabSelection already repaints every tab in one pass.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tabItem: TabLayout.Tab?) {
                tabItem?.run {
                    updateTabSelection(tabLayout, tabItem.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * 设置ViewPager和TabLayout
     */
    fun setupViewPagerWithTabs(
        act: FragmentActivity,
        tabLayout: TabLayout,
        viewPager: ViewPager2,
        fragments: List<Fragment>,
        tabNames: Array<String>
    ): MyFragmentAdapter {
        //与ViewPager建立关联
        val fragmentAdapter = MyFragmentAdapter(act, fragments)
        // Setting the adapter before attach() matters: the mediator creates one tab per adapter
        // item when attached.
        viewPager.adapter = fragmentAdapter
        // tabNames needs at least as many entries as fragments, or the lambda throws
        // IndexOutOfBoundsException for the extra positions.
        TabLayoutMediator(tabLayout, viewPager) { tab: TabLayout.Tab, position: Int ->
            tab.text = tabNames[position]
        }.attach()
        //设置自定义TabLayout
        initTabs(tabLayout, tabNames)
        return fragmentAdapter
    }

    /**
     * 设置ViewPager和TabLayout，不需要自定义TabLayout
     */
    fun setupViewPager(
        act: FragmentActivity,
        tabLayout: TabLayout,
        viewPager: ViewPager2,
        fragments: List<Fragment>,
        tabNames: Array<String>
    ): MyFragmentAdapter {
        //与ViewPager建立关联
        val fragmentAdapter = MyFragmentAdapter(act, fragments)
        viewPager.adapter = fragmentAdapter
        TabLayoutMediator(tabLayout, viewPager) { tab: TabLayout.Tab, position: Int ->
            tab.text = tabNames[position]
        }.attach()
        return fragmentAdapter
    }

    /**
     * 设置标题栏样式
     */
    fun setupToolbarStyle(activity: BaseActivity<*, *>, toolbarViewModel: ToolbarViewModel) {
        // Two-stop horizontal gradient from skin colour c1 on the left to c10 on the right,
        // resolved through SkinResourceManager so the active skin decides the actual colours.
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            IntArray(2).also {
                it[0] = SkinResourceManager.getColor(activity, R.color.qd_base_c1)
                it[1] = SkinResourceManager.getColor(activity, R.color.qd_base_c10)
            }
        )
        activity.setTitleBgDrawable(gradientDrawable)
        activity.setTitleTextColor(R.color.qd_base_white)
        activity.setLeftIcon(R.drawable.common_icon_back_white)
        activity.dismissBottomLine()
        // Light status bar icons suit the gradient, and keyboardEnable(true) has ImmersionBar
        // adjust the layout when the soft keyboard opens.
        ImmersionBar.with(activity)
            .statusBarDarkFont(false)
            .keyboardEnable(true)
            .init()
    }

    /**
     * 设置标题栏渐变背景
     */
    fun setupTitleBarBackground(activity: Activity, titleBar: View) {
        // Same c1 to c10 gradient as the toolbar variants, but applied straight to a
        // caller-supplied view instead of the BaseActivity title bar.
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            IntArray(2).also {
                it[0] = SkinResourceManager.getColor(activity, R.color.qd_base_c1)
                it[1] = SkinResourceManager.getColor(activity, R.color.qd_base_c10)
            }
        )
        titleBar.background = gradientDrawable
        // titleBar(titleBar) lets ImmersionBar pad the view below the status bar, so the gradient
        // extends under it.
        ImmersionBar.with(activity).titleBar(titleBar).statusBarDarkFont(false).init()
    }

    /**
     * 设置标题栏样式，不开启键盘适配
     */
    fun setupToolbarStyleNoKeyboard(activity: BaseActivity<*, *>, toolbarViewModel: ToolbarViewModel) {
        // Identical to setupToolbarStyle except that keyboardEnable is left at ImmersionBar's
        // default.
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            IntArray(2).also {
                it[0] = SkinResourceManager.getColor(activity, R.color.qd_base_c1)
                it[1] = SkinResourceManager.getColor(activity, R.color.qd_base_c10)
            }
        )
        activity.setTitleBgDrawable(gradientDrawable)
        activity.setTitleTextColor(R.color.qd_base_white)
        activity.setLeftIcon(R.drawable.common_icon_back_white)
        activity.dismissBottomLine()
        ImmersionBar.with(activity)
            .statusBarDarkFont(false)
            .init()
    }

    /**
     * 根据筛选条件设置筛选图标
     */
    fun updateFilterIcon(
        toolbarViewModel: ToolbarViewModel,
        orderFilterBean: CrmOrderFilterBean?
    ) {
        // With no filter object the plain white icon is shown.
        if (orderFilterBean == null) {
            toolbarViewModel.setRightIcon(R.drawable.common_icon_filter_white)
            return
        }
        // The red icon signals an active filter: it appears as soon as any one of these eight
        // fields is non-empty, and only when all are null or empty does the icon stay white.
        if (orderFilterBean.communityIds.isNullOrEmpty()
            && orderFilterBean.informTimeBegin.isNullOrEmpty()
            && orderFilterBean.informTimeEnd.isNullOrEmpty()
            && orderFilterBean.orderStatusList.isNullOrEmpty()
            && orderFilterBean.departmentIds.isNullOrEmpty()
            && orderFilterBean.intervalTypes.isNullOrEmpty()
            && orderFilterBean.jobTypes.isNullOrEmpty()
            && orderFilterBean.handlerName.isNullOrEmpty()
        ) {
            toolbarViewModel.setRightIcon(R.drawable.common_icon_filter_white)
        } else {
            toolbarViewModel.setRightIcon(R.drawable.common_icon_filter_red)
        }
    }

    /**
     * 用于检测权限是否被允许并执行操作
     */
    fun checkPermissionThen(permission: String, toast: String, granted: () -> Unit) {
        // When the permission is already held, granted runs immediately on the calling thread.
        // Otherwise it runs later from the PermissionUtils callback, only if the user grants. A
        // denial shows the caller's toast text and skips granted.
        if (ContextCompat.checkSelfPermission(
                Utils.getApp(),
                permission
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            PermissionUtils.permission(permission)
                .callback(object : PermissionUtils.SimpleCallback {
                    @SuppressLint("MissingPermission")
                    override fun onGranted() {
                        granted()
                    }

                    override fun onDenied() {
                        ToastUtils.showShort(toast)
                    }
                }).request()
        } else {
            granted()
        }
    }

    /**
     * 首次权限请求
     */
    private fun dialAfterPermission(permissionGroup: String, phoneNumber: String) {
        // Dials only when the group string is exactly "PHONE"; any other group requests the
        // permission but does nothing on grant. A denial always shows the phone-permission failure
        // message.
        PermissionUtils.permission(permissionGroup)
            .callback(object : PermissionUtils.SimpleCallback {
                @SuppressLint("MissingPermission")
                override fun onGranted() {
                    if ("PHONE" == permissionGroup) {
                        PhoneUtils.dial(phoneNumber)
                    }
                }

                override fun onDenied() {
                    ToastUtils.showShort(Utils.getApp()
                        .getString(R.string.common_permission_phone_grant_failure))
                }
            })
            .request()
    }

    /**
     * 拨打电话
     * @param phoneNumber 电话号码
     * 调用此方法时先判断是否有电话拨号权限，如果没有则先申请
     */
    fun dialPhone(context: Context, phoneNumber: String) {
        // An empty number returns at once without requesting anything.
        if (phoneNumber.isEmpty()) {
            return
        }
        // CALL_PHONE missing means the request flow in dialAfterPermission runs first, and dialing
        // happens in its onGranted callback.
        if (
            (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.CALL_PHONE
            )
                    != PackageManager.PERMISSION_GRANTED)
        ) {
            dialAfterPermission("PHONE", phoneNumber)
        } else {
            PhoneUtils.dial(phoneNumber)
        }
    }

    /**
     * 关闭键盘
     */
    fun hideKeyboard(act: Activity, view: View) {
        // view must be attached to a window. Its windowToken identifies which window's input
        // method to close.
        val imm = act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * 关闭键盘
     */
    fun hideSoftInput(act: Activity) {
        // Uses the decor view's token, so it works without a focused view reference as long as the
        // activity window is attached.
        val imm = act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //隐藏软键盘
        imm.hideSoftInputFromWindow(act.window.decorView.windowToken, 0)
    }

    /**
     * 处理请求回调
     */
    private fun dispatchResult(result: Result<*>, callback: (Boolean) -> Unit) {
        // Success reports true. Failure shows its error text and then reports false. Any other
        // Result subtype reports false without a message.
        when (result) {
            // success
            is Result.Success<*> -> {
                callback.invoke(true)
            }
            // failure
            is Result.Failure -> {
                ToastHelper.showText(result.errorMsgText)
                callback.invoke(false)
            }
            else -> {
                callback.invoke(false)
            }
        }
    }

    /**
     * 保留6位小数，去除末尾的0
     */
    fun formatDecimalTrimZeros(value: String?): String {
        //整数部分
        var integer: String
        //格式化后的字符串
        var newStr = ""
        //为空直接返回
        if (value.isNullOrEmpty()) return newStr

        val df = DecimalFormat("####0.000000", DecimalFormatSymbols(Locale.US))
        newStr = df.format(value.toDouble())

        //获取小数点所在的位置
        val index = newStr.indexOf(".")
        //没匹配到
        if (index < 0) return newStr
        //整数部分
        integer = newStr.substring(0, index)
        //小数部分
        var decimalStr: String = newStr.substring(index + 1, newStr.length)
        //超过六位就截取六位
        if (decimalStr.length > 6) {
            decimalStr = decimalStr.substring(0, 6)
            newStr = "$integer.$decimalStr"
        }
        //将小数数转换成字符串，判断是否以0结尾的，是去掉，直至不为0才终止拼接
        val decimal = decimalStr.toCharArray()
        var decimalFormat: List<Char>? = null
        var count = 0

        // Counts trailing '0's from the right and stops at the first non-zero digit. Example:
        // "1.5" formats to "1.500000", and five zeros are dropped, leaving ['5'] and the result
        // "1.5".
        for (i in decimal.size - 1 downTo 0) {
            if (decimal[i] != '0') break
            count++
            decimalFormat = decimal.dropLast(count)
        }

        //如果为空直接返回
        if (decimalFormat == null) {
            // Null means the last digit was already non-zero, so the six-digit string is returned
            // as is, e.g. "1.123456".
            return newStr
        }
        //如果拼接完的为空，则直接返回整数值
        if (decimalFormat.isEmpty()) {
            // Every fraction digit was zero, e.g. "2" gives "2.000000", so only the integer part
            // "2" is returned.
            return integer
        }
        //拼接数据
        val decimalBuilder = StringBuilder()
        for (item in decimalFormat) {
            decimalBuilder.append(item)
        }
        return "$integer.$decimalBuilder"
    }

    /**
     * @return 手机当前安装应用的版本名
     */
    fun getAppVersionName(): String {
        var versionName = ""
        // Returns "" if the package lookup throws NameNotFoundException; the value comes from the
        // installed package's versionName.
        try {
            //获取软件版本号，对应 AndroidManifest.xml下 android:versionName
            versionName = Utils.getApp().packageManager
                .getPackageInfo(Utils.getApp().packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return versionName
    }

    /**
     * 获取sd卡的路径
     * 是否有外置存储空间（通常指SD卡）
     */
    fun getExternalStoragePath(): String {
        var externalStorageDirectory: File? = null
        try {
            // Only a MEDIA_MOUNTED state gives a path. Any other state, or an exception, leads to
            // "" being returned.
            externalStorageDirectory = if (Environment.getExternalStorageState() ==
                Environment.MEDIA_MOUNTED
            ) {
                Environment.getExternalStorageDirectory()
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return externalStorageDirectory?.toString() ?: ""
    }
    /**
     * 生成必填标记 *
     * @param tipText 字段值
     */
    fun buildRequiredLabel(tipText: String): SpannableString {
        // 合成内容
        val builder = StringBuilder()
        builder.append(tipText)
        // The space sits at index tipText.length, so the span below starts one past it and colours
        // only the "*". For "Name", the text "Name *" gets colour on indices 5 to 6.
        builder.append(" *")
        val spannableString = SpannableString(builder)
        // 设置 * 的颜色
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    Utils.getApp(),
                    R.color.qd_base_color_FF3C64
                )
            ),
            tipText.length + 1, spannableString.length, 0
        )
        return spannableString
    }

    /**
     * 提供一个方便创建TextWatcher的方法
     */
    fun createTextWatcher(mAfterTextChanged: (Editable) -> Unit): TextWatcher {
        // Only afterTextChanged forwards to the lambda; the other two callbacks do nothing.
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                mAfterTextChanged(s)
            }
        }
    }

    /**
     * 在LinearLayout中展示图片列表，点击可预览
     */
    fun showImageList(
        context: Context,
        layout: LinearLayout,
        imgList: List<String>,
        imgSize: Int
    ) {
        // An empty list hides the container entirely instead of leaving an empty row.
        if (CollectionUtils.isEmpty(imgList)) {
            layout.visibility = View.GONE
            return
        }
        layout.visibility = View.VISIBLE
        // Clearing first keeps repeated calls from adding images twice.
        layout.removeAllViews()
        //一个图片的size
        val lp = LinearLayout.LayoutParams(imgSize, imgSize)
        // Each image is imgSize by imgSize pixels with a 10dp right margin.
        lp.setMargins(0, 0, DensityUtils.dp(10), 0)
        // One LocalMedia list is built once and shared by every click listener, so the preview
        // receives all images and can page between them.
        val tempLocalMediaList: ArrayList<LocalMedia> = ArrayList()
        for (img in imgList) {
            val localMedia = LocalMedia()
            localMedia.path = img
            tempLocalMediaList.add(localMedia)
        }
        for (i in imgList.indices) {
            val imgDay = QDRoundedImageView(context)
            imgDay.setCornerRadius(DensityUtils.dp(8).toFloat())
            imgDay.scaleType = ImageView.ScaleType.CENTER_CROP
            // Loads by the same string that became LocalMedia.path, so thumbnail and preview refer
            // to the same source.
            GlideImageEngine.getInstance().loadImage(context, imgList[i], imgDay)
            // Passes the loop index so the preview opens on the tapped image; false is handed
            // through as the router's third argument.
            imgDay.setOnClickListener {
                //打开图片预览
                OrderRouter.openImagePreviewWithDelete(tempLocalMediaList, i, false)
            }
            layout.addView(imgDay, lp)
        }
    }

    /**
     * 将日期转为当日开始时间的时间戳，解析失败返回空字符串
     */
    fun toStartOfDayMillis(date: String): String {
        try {
            val cal = Calendar.getInstance()
            // Expects "yyyy-MM-dd" and interprets it in the device's default time zone. A
            // ParseException returns "" instead.
            val parse = TimeUtils.getSafeDateFormat("yyyy-MM-dd").parse(date)
            cal.timeInMillis = parse.time
            // Parsing a date-only string already yields midnight with zero milliseconds; these
            // sets pin hour, minute and second to zero.
            cal.set(Calendar.HOUR_OF_DAY, 0)
            cal.set(Calendar.MINUTE, 0)
            cal.set(Calendar.SECOND, 0)
            return cal.timeInMillis.toString()
        } catch (e: ParseException) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * 将日期转为当日结束时间的时间戳，解析失败返回空字符串
     */
    fun toEndOfDayMillis(date: String): String {
        try {
            val cal = Calendar.getInstance()
            val parse = TimeUtils.getSafeDateFormat("yyyy-MM-dd").parse(date)
            cal.timeInMillis = parse.time
            // Moves to the last millisecond of the same day, 23:59:59.999, so a range from
            // toStartOfDayMillis to this value covers the whole day.
            cal.set(Calendar.HOUR_OF_DAY, 23)
            cal.set(Calendar.MINUTE, 59)
            cal.set(Calendar.SECOND, 59)
            cal.set(Calendar.MILLISECOND, 999)
            return cal.timeInMillis.toString()
        } catch (e: ParseException) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * The cast to T is unchecked, so a wrong T fails only where the result is used. With a null
     * parent, the layout root's layout_* attributes are not applied.
     */
    fun <T> inflateView(@LayoutRes layout:Int): T {
        return LayoutInflater.from(Utils.getApp())
            .inflate(layout, null) as T
    }

    /**
     * 判断变化幅度是否达到阈值
     */
    fun isChangeExceeding(basePrice: Double, currentPrice: Double, threshold: Double): Boolean {
        // Relative change is the absolute difference divided by basePrice; e.g. base 100, current
        // 95 and threshold 0.05 give 5 / 100 = 0.05, which returns true.
        val difference = Math.abs(currentPrice - basePrice)
        // A zero base returns false instead of dividing by zero. A negative base makes the ratio
        // negative, so the result is false for any positive threshold.
        if (basePrice == 0.0) {
            return false
        }
        return difference / basePrice >= threshold
    }

    /**
     * 开启倒计时，时长和间隔单位为秒
     */
    fun startCountDown(
        countDownTime: Long,
        interval: Long,
        mOnTick: (Long) -> Unit
    ): CountDownTimer {
        // Converts both second values to milliseconds and starts the timer at once; the returned
        // CountDownTimer is what callers cancel.
        return object : CountDownTimer(countDownTime * 1000, interval * 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 2500 ms remaining reports 2 seconds.
                val seconds = millisUntilFinished / 1000
                mOnTick(seconds)  // 回调，传递剩余秒数
            }

            /**
             * Nothing happens at zero; callers get no separate finish callback.
             */
            override fun onFinish() {
            }

        }.start()
    }

    /**
     * 执行传入任务的TimerTask
     */
    class FunctionTimerTask(
        val action: () -> Unit
    ) : TimerTask() {
        /**
         * Runs the wrapped action on whichever Timer thread schedules this task.
         */
        override fun run() {
            action()
        }
    }

}
