/*
 * Wraps one shared location client, which the object's init builds with defaultOption.
 * startLocation installs a listener that routes each fix to a LocationResult and starts repeated
 * updates. stopLocation pauses them, and destroyLocation releases the client so the next
 * startLocation rebuilds it. By default, each successful fix's address goes to LocationCacheUtil.
 * Permission requests are separate and map to the simpler LocationPermission callbacks.
 */
package com.taldabex.commonlib.util

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import app.core.util.permission.PermissionHelper
import com.taldabex.commonlib.app.BaseApplication
import com.blankj.utilcode.util.LogUtils

object LocationUtils {
    const val LOCATION_TAG = "LocationUtils"

    /**
     * Set in initLocation and cleared together with the client in destroyLocation.
     */
    var option: AMapLocationClientOption? = null

    //声明AMapLocationClient类对象
    @SuppressLint("StaticFieldLeak")
    var locationClient: AMapLocationClient? = null

    init {
        initLocation()
    }

    /**
     * 获取默认参数
     */
    private val defaultOption: AMapLocationClientOption
        get() {
            // Builds a fresh option set on each read with these settings: high accuracy, not
            // GPS-first, and address lookup on. Fixes repeat every 120000 ms (two minutes), with a
            // 30000 ms HTTP timeout. Wi-Fi scan and the location cache are on.
            val option = AMapLocationClientOption()
            /**
             * 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
             */
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            option.setGpsFirst(false)
            option.setHttpTimeOut(30000L)
            option.setNeedAddress(true)
            option.setOnceLocation(false)
            option.setOnceLocationLatest(false)
            // This setter is static, so the protocol applies to every client in the process, not
            // only to this option object.
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP)
            option.setSensorEnable(false)
            option.setWifiScan(true)
            option.setLocationCacheEnable(true)
            option.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT)
            option.setInterval(120000L)
            return option
        }

    private fun initLocation() {
        //初始化client
        locationClient = AMapLocationClient(BaseApplication.getInstance())
        // 设置定位参数
        option = defaultOption
        locationClient?.setLocationOption(option)
    }

    fun destroyLocation() {
        // 取消定位
        locationClient?.stopLocation()

        // 销毁定位
        locationClient?.onDestroy()
        locationClient = null
        option = null
    }

    /**
     * Asks for fine, coarse and background location together. The permanentlyDenied flag is
     * dropped, so callers cannot tell a permanent denial from an ordinary one.
     */
    fun requestLocationPermission(context: Context,locationPermission: LocationPermission) {
        PermissionHelper.request(context,
            object : PermissionHelper.PermissionCallback {
                override fun onGranted() {
                    locationPermission.onGranted()
                }
                override fun onDenied(permanentlyDenied: Boolean) {
                    locationPermission.onDenied()
                }
            },
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )
    }

    /**
     * May run after destroyLocation, hence the rebuild. Each call replaces the listener, so only
     * the latest locationResult receives fixes. errorCode 0 counts as success, while a non-zero
     * code or a null fix is logged and reported as locationError.
     */
    fun startLocation(locationResult : LocationResult = mLocationResult) {
        if (locationClient == null) {
            initLocation()
        }
        //设置定位回调监听
        locationClient?.setLocationListener { aMapLocation ->
            if (aMapLocation != null) {
                if (aMapLocation.errorCode == 0) {
                    locationResult.locationSuccess(aMapLocation)
                } else {
                    // 定位失败
                    LogUtils.d(
                        LOCATION_TAG,
                        "定位失败:",
                        "错误码: " + aMapLocation.errorCode,
                        "错误信息: " + aMapLocation.errorInfo,
                        "错误描述: " + aMapLocation.locationDetail
                    )
                    locationResult.locationError()
                }
            } else {
                LogUtils.d(LOCATION_TAG, "aMapLocation is null")
                locationResult.locationError()
            }
        }
        // 开始定位
        locationClient?.startLocation()
    }
    /**
     * Default callback that logs the fix and caches its address. LocationCacheUtil skips the
     * address when it is empty or unchanged.
     */
    private val mLocationResult = object : LocationResult{
        override fun locationSuccess(aMapLocation: AMapLocation) {
            LogUtils.d(
                LOCATION_TAG,
                aMapLocation.locationType,
                aMapLocation.latitude,
                aMapLocation.longitude,
                aMapLocation.address,
                aMapLocation.country,
                aMapLocation.province,
                aMapLocation.city,
                aMapLocation.district,
                aMapLocation.street,
                aMapLocation.streetNum
            )
            LocationCacheUtil.saveLocationAddress(aMapLocation.address)
        }
        override fun locationError() {

        }

    }



    /**
     * Keeps the client, so a later startLocation restarts updates without rebuilding it.
     */
    fun stopLocation() {
        locationClient?.stopLocation()
    }

    interface LocationResult {

        fun locationSuccess(aMapLocation: com.amap.api.location.AMapLocation)

        fun locationError()
    }
    interface LocationPermission {

        fun onGranted()

        fun onDenied()
    }
}
