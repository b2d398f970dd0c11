// Stand-in for the Tencent X5 web view (com.tencent.smtt.sdk): receives the value of a script run in the page.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
