/*
 * Receives async outcomes: the decoded payload, or an error code with message.
 */
package com.welvetec.opendoor.api;

public interface ResultCallback<T> {
    void onSuccess(T t);

    void onError(String errCode, String msg);
}
