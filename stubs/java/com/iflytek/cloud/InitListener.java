// Stand-in for the iFlytek speech SDK (com.iflytek.cloud): told the result code of creating a recognizer.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
