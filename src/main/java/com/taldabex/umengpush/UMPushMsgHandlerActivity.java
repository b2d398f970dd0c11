/*
 * Handles a tap on a push notification. The push base activity passes the message intent to
 * onMessage, which parses the JSON body, gives its custom payload to UrlList and routes to the
 * welcome screen. The lifecycle overrides only surround the superclass calls with tracing
 * instrumentation, and onCreate also registers the activity in ActivityStack.
 */
package com.taldabex.umengpush;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.message.entity.UMessage;

import com.blankj.utilcode.util.LogUtils;
import app.activity.ActivityStack;
import app.store.UrlList;

import org.json.JSONObject;

/**
 * 描述：umeng push 通知栏消息点击服务完成后会进入此界面，
 * 需要设置到manifest
 */
@NBSInstrumented
public class UMPushMsgHandlerActivity extends UmengNotifyClickActivity {
    public NBSTraceUnit _nbs_trace;
    private static final String TAG = "UMPush";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the whole creation is measured;
        // activityCreateEndIns closes it after the layout and stack registration.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(com.taldabex.commonlib.R.layout.qd_common_ac_push_parser);
        ActivityStack.addActivity(this);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        String body = intent.getStringExtra("body");
        LogUtils.d(TAG, body);
        // A missing or empty body ends handling here, with no navigation.
        if (TextUtils.isEmpty(body)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(body);
            UMessage msg = new UMessage(jsonObject);
            LogUtils.i(TAG, "系统通知点击");
            // Only the message's custom field is passed on, and it reaches UrlList before
            // navigation starts.
            UrlList.INSTANCE.add2(msg.custom);
            // Routing goes by the path string, so that path must match the route declared for the
            // welcome activity.
            ARouter.getInstance()
                    .build("/app/WelcomeActivity")
                    .navigation();
        } catch (Exception e) {
            // Any exception, such as a body that is not valid JSON, prints a stack trace and skips
            // navigation; the activity itself stays open.
            e.printStackTrace();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Each lifecycle override sends begin and end, or started and stopped, events around the
        // superclass call for the tracing agent, keeping the superclass call in the middle.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }


}
