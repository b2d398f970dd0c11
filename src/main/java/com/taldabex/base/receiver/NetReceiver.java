/*
 * Listens for Wi-Fi state, Wi-Fi network-state and connectivity broadcasts while registered with
 * an activity, and turns them into onSuccess or onFailure calls on one LoadCallback. The
 * constructor registers the inner WifiReceiver at once, and the owner has to call unregister to
 * detach it. Separate broadcasts about a single network change can each notify the listener, so
 * the callback may see repeated results.
 */
package com.taldabex.base.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import app.listener.LoadCallback;
import com.blankj.utilcode.util.LogUtils;

public class NetReceiver {

    public NetReceiver(Activity act, LoadCallback onWifiChangeListener) {
        this.activity = act;
        // onReceive uses listener with no null check. Receivers registered this way are called on
        // the main thread, so when this constructor runs there, broadcasts are handled only after
        // it returns.
        registerWifiReceiver();
        listener = onWifiChangeListener;
    }

    private final LoadCallback listener;
    private Activity activity;

    /**
     * 注册WiFi改变广播监听
     */
    private void registerWifiReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        wifiReceiver = new WifiReceiver();
        activity.registerReceiver(wifiReceiver, intentFilter);
    }

    /**
     * Call this once per registration: wifiReceiver stays set after unregistering, and Android
     * throws IllegalArgumentException for a receiver that is not registered.
     */
    public void unregister(){
        if (wifiReceiver!=null && activity!=null) {
            activity.unregisterReceiver(wifiReceiver);
        }
    }

    /**
     * 当wifi状态发生变化的时候就会调用onReceiver（）
     */
    public class WifiReceiver extends BroadcastReceiver {
        private static final String TAG = "wifiReceiver";

        @Override
        public void onReceive(Context context, Intent intent) {
            //当wifi信号强度变化时
            if (intent.getAction().equals(WifiManager.RSSI_CHANGED_ACTION)) {
                LogUtils.d(TAG, "wifi信号强度变化");
            }
            if (intent.getAction().equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
                NetworkInfo mWifi = (NetworkInfo) intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                if (mWifi.getState().equals(NetworkInfo.State.DISCONNECTED)) {
                    LogUtils.d(TAG, "wifi断开");
                    // A Wi-Fi drop reports failure only when no active connected network remains
                    // or the active one is still of Wi-Fi type, so a fallback to mobile data is
                    // not reported as a loss.
                    NetworkInfo otherNet = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                    if (otherNet == null || !otherNet.isConnected() || otherNet.getType() == ConnectivityManager.TYPE_WIFI) {
                        listener.onFailure();
                    }
                } else if (mWifi.getState().equals(NetworkInfo.State.CONNECTED)) {
                    //获取当前wifi名称
                    WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                    // The connection info is only used for the log line; onSuccess is called
                    // either way.
                    WifiInfo wifiSSID = wifiManager.getConnectionInfo();
                    LogUtils.d(TAG, "连接到网络 " + "ssid" + wifiSSID.getSSID() + "--ip=" + wifiSSID.getIpAddress() + "---mac=" + wifiSSID.getMacAddress());
                    listener.onSuccess();
                }
            }
            if (intent.getAction().equals(WifiManager.WIFI_STATE_CHANGED_ACTION)) {
                // A missing extra defaults to WIFI_STATE_DISABLED and is logged as Wi-Fi being
                // switched off. This branch only logs and never notifies the listener.
                int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED);
                if (wifiState == WifiManager.WIFI_STATE_DISABLED) {
                    LogUtils.d(TAG, "系统关闭wifi");
                } else if (wifiState == WifiManager.WIFI_STATE_ENABLED) {
                    LogUtils.d(TAG, "系统开启wifi");
                }
            }
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
                WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                int wifiState = wifiManager.getWifiState();
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                String wifiId = wifiInfo != null ? wifiInfo.getSSID() : null;
                // A null active network notifies nothing here. A connected network of a type other
                // than Wi-Fi or mobile, such as Ethernet, also notifies nothing, while an active
                // network that is not connected reports failure.
                if (activeNetInfo != null) {
                    if (activeNetInfo.isConnected()) {
                        if (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                            LogUtils.d(TAG, "当前WiFi连接可用 ");
                            listener.onSuccess();
                        } else if (activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                            listener.onSuccess();
                            LogUtils.d(TAG, "当前移动网络连接可用 ");
                        }

                    } else {
                        listener.onFailure();
                    }
                }
            }
        }
    }

    public WifiReceiver wifiReceiver;
}
