// Stand-in for Umeng push (com.umeng.message): the answer to PushAgent.register, with the device token on success.
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
