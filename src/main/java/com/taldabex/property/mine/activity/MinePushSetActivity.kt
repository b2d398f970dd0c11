/*
 * Shows the push notification settings screen. Each onResume reads whether notifications are
 * enabled for the app and writes the matching text into tvState, so the state refreshes after the
 * user returns from system settings. Tapping the subscribe row hands off to toSelfSetting, which
 * opens this app's details page in system settings.
 */
package com.taldabex.property.mine.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.taldabex.base.activity.BaseActivity
import com.taldabex.property.mine.BR
import com.taldabex.property.mine.R
import com.taldabex.property.mine.databinding.QdMineActivityPushBinding
import com.taldabex.property.mine.viewmodel.MinePushViewModel

/**
 * 消息推送设置界面
 */
class MinePushSetActivity : BaseActivity<QdMineActivityPushBinding, MinePushViewModel>() {
    override fun getLayoutId(): Int = R.layout.qd_mine_activity_push

    override fun getVariableId(): Int = BR.viewModel

    override fun initView() {
        toolbarViewModel.setTitleRes(R.string.qd_mine_push_title)
        setTitleTextColor(R.color.qd_base_c3)
    }

    override fun initData() {
        // The row opens the app details page rather than going straight to the notification page.
        binding.settingSubscribeLayout.setOnClickListener {
            toSelfSetting(this)
        }
    }

    override fun listenObservable() {

    }

    /**
     * 检查通知栏权限有没有开启
     */
    private fun checkPushSwitchStatus() {
        val notificationManagerCompat: NotificationManagerCompat = NotificationManagerCompat.from(this)
        // Reads the app-level notification switch and picks the string qd_mine_log_true or
        // qd_mine_log_false for tvState.
        if (notificationManagerCompat.areNotificationsEnabled()) {
            binding.tvState.setText(R.string.qd_mine_log_true)
        } else {
            binding.tvState.setText(R.string.qd_mine_log_false)
        }

    }

    private fun goToSetting() {
        val intent = Intent()
        try {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, applicationInfo.uid)
            }
            when(Build.VERSION.SDK_INT) {
                in Build.VERSION_CODES.LOLLIPOP..25 -> {
                    intent.putExtra("app_package", packageName)
                    intent.putExtra("app_uid", applicationInfo.uid)
                }
            }
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            toSelfSetting(this)
        }
    }

    private fun toSelfSetting(context: Context) {
        try {
            val intent = Intent()
            // NEW_TASK lets the launch work from any Context passed in, including one that is not
            // an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 9) {
                // The details page is aimed at this app through a package: URI built from the
                // caller's package name.
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.fromParts("package", context.packageName, null)
            } else if (sdkInt <= 8) {
                intent.action = Intent.ACTION_VIEW
                intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails")
                intent.putExtra("com.android.settings.ApplicationPkgName", context.packageName)
            }
            context.startActivity(intent)
        } catch (ex: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume so the state text reflects a change the user just made in
        // system settings.
        checkPushSwitchStatus()
    }
}
