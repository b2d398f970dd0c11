// Stand-in for the Tingyun APM agent (com.networkbench): fragment life-cycle hooks; tracing is a no-op.
package com.networkbench.agent.impl.instrumentation;

import android.view.ViewGroup;

public class NBSFragmentSession {
    private static final NBSFragmentSession INSTANCE = new NBSFragmentSession();

    public static NBSFragmentSession getInstance() {
        return INSTANCE;
    }

    public void fragmentSessionStarted(String name, String declaringClass, Object fragment) {
    }

    public void fragmentSessionPause(String name, Object fragment) {
    }

    public static void fragmentOnCreateViewBegin(String name, String declaringClass, ViewGroup container) {
    }

    public static void fragmentOnCreateViewEnd(String name, String declaringClass) {
    }

    public static void fragmentOnCreateEnd(String name) {
    }

    public static void fragmentSessionResumeBegin(String name, String declaringClass) {
    }

    public static void fragmentSessionResumeEnd(String name, String declaringClass) {
    }

    public static void fragmentStartEnd(String name, String declaringClass) {
    }

    public static void setUserVisibleHint(boolean isVisibleToUser, String name) {
    }
}
