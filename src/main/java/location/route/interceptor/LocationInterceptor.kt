/*
 * Route interceptor that makes navigation to the door-opening page wait on location permission and
 * passes every other route through unchanged. process checks the postcard path and hands the
 * matching route to showLocationPermission. That method runs the request on the main thread inside
 * the top activity's lifecycle scope, then resolves the interceptor callback from the grant or
 * denial. init only logs and keeps the context.
 */
package location.route.interceptor

import android.Manifest
import android.content.Context
import android.os.Build

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.blankj.utilcode.util.ToastUtils
import com.taldabex.commonlib.R

import app.core.util.permission.PermissionHelper

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Interceptor(priority = 20, name = "location")
class LocationInterceptor : IInterceptor {
    var context: Context? = null;

    /**
     * A null postcard returns without calling either callback method, and the path test is an
     * exact string match.
     */
    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        postcard?.let {
            if (it.path.equals("/door/OpenDoorActivity")) {
                showLocationPermission(it, callback)
            } else {
                callback?.onContinue(postcard)
            }
        }
    }

    private fun showLocationPermission(
        postcard: Postcard,
        callback: InterceptorCallback?
    ) {
        val activity = ActivityUtils.getTopActivity()
        (activity as AppCompatActivity).lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                // 6.0 权限判断
                if (Build.VERSION.SDK_INT >= 23) {
                    PermissionHelper.request(activity, object : PermissionHelper.PermissionCallback {
                        override fun onGranted() {
                            callback?.onContinue(postcard);
                        }

                        // Every denial, permanent or not, shows the toast and ends the navigation;
                        // the permanently flag is not read.
                        override fun onDenied(permanently: Boolean) {
                            ToastUtils.showShort(R.string.common_location_blue_permission);
                            callback?.onInterrupt(null)
                        }
                    }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
                        ,Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                }else{
                    // Below API 23 permissions are granted at install time, so navigation goes on
                    // without asking.
                    callback?.onContinue(postcard)
                }
            }
        }
    }

    override fun init(context: Context?) {
        LogUtils.dTag("interceptor", "init LocationInterceptor");
        this.context = context;
    }
}
