// Stand-in for the door-access SDK (com.welvetec): the server's reply envelope: code ("200" is success), message and data.
package com.welvetec.opendoor.data.net.api.base;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class BaseResponse<T> {
    public static final String SUCCESS_CODE = "200";

    private String code;
    private String msg;
    private T data;

    public static <T> BaseResponse<T> fromJson(String json, Class<T> clz) {
        return new Gson().fromJson(json, TypeToken.getParameterized(BaseResponse.class, clz).getType());
    }

    public boolean isSuccess() {
        return SUCCESS_CODE.equals(code);
    }

    public String getCode() { return code; }
    public String getMsg() { return msg; }
    public T getData() { return data; }
}
