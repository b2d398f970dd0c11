// Stand-in for the door-access SDK (com.welvetec): receives a visitor link or password (null on failure) and the server's message.
package com.welvetec.opendoor.callback;

public interface IGetVisitorInfoCallback {
    void onResult(String result, String msg);
}
