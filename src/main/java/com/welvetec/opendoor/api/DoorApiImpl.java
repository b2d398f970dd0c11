/*
 * Implements DoorApi by turning each call into an asynchronous JSON POST through the shared
 * HttpClient singleton. Each endpoint method serializes its request with Gson and appends a fixed
 * path to the current environment's base URL. It then hands the request and a callback built by
 * buildCallback to HttpClient.send. That callback unwraps the BaseResponse envelope and routes the
 * outcome to the caller's ResultCallback, turning transport, parse and server failures into string
 * error codes. The ServerEnvTracker created per instance is registered as an interceptor in the
 * constructor and receives the environment's ordinal whenever setEnvironment runs.
 */
package com.welvetec.opendoor.api;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.welvetec.opendoor.Logdeal;
import com.welvetec.opendoor.data.net.api.base.BaseResponse;
import com.welvetec.opendoor.data.net.api.request.ProjectTypeRequest;
import com.welvetec.opendoor.data.net.api.request.UserOpenDoorListRequest;
import com.welvetec.opendoor.data.net.api.request.PassLogsRequest;
import com.welvetec.opendoor.data.net.api.request.v2.GenPasswordRequest;
import com.welvetec.opendoor.data.net.api.request.v2.WhiteBlackCardListRequest;
import com.welvetec.opendoor.data.net.api.request.v2.UploadRfCardStateRequest;
import com.welvetec.opendoor.data.net.api.request.v5.VisitLinkRequest;
import com.welvetec.opendoor.data.net.api.request.v5.OpenDoorRequest;
import com.welvetec.opendoor.data.net.api.response.ProjectTypeResponse;
import com.welvetec.opendoor.data.net.api.response.UserOpenDoorListResponse;
import com.welvetec.opendoor.data.net.api.response.PassLogsResponse;
import com.welvetec.opendoor.data.net.api.response.v2.GenPasswordResponse;
import com.welvetec.opendoor.data.net.api.response.v2.WhiteBlackCardListResponse;
import com.welvetec.opendoor.data.net.api.response.v2.UploadRfCardStateResponse;
import com.welvetec.opendoor.data.net.api.response.v5.VisitLinkResponse;
import com.welvetec.opendoor.data.net.api.response.v5.OpenDoorResponse;
import com.welvetec.opendoor.data.net.interceptor.ServerEnvTracker;
import com.welvetec.opendoor.http.HttpClient;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

@NBSInstrumented
public class DoorApiImpl extends ServerConfig implements DoorApi {
    /**
     * One tracker per instance. It only sees traffic if it is registered before HttpClient builds
     * its OkHttpClient, because interceptors are copied into that client once, on the first send.
     */
    private ServerEnvTracker envReporter=new ServerEnvTracker();

    public DoorApiImpl() {
        // This must run before any request goes out through HttpClient. A DoorApiImpl constructed
        // after the first send still adds its tracker to the list, but the already-built client
        // never picks it up. addInterceptor skips only entries already present by equals.
        HttpClient.getInstance().addInterceptor(envReporter);
    }

    @Override
    public void setEnvironment(Environment2 environment) {
        super.setEnvironment(environment);
        // The base URL is updated first and the ordinal is passed second: API is 0, QA is 1, DEV
        // is 2. Reordering the enum constants therefore changes the number the tracker receives.
        envReporter.setEnvironment(environment.ordinal());
    }

    private String buildUrl(String apiPath) {
        // Resolved on every request from the current environment field, so setEnvironment or
        // Environment2.setUrl affects the next request without rebuilding anything. No slash is
        // inserted here, so each apiPath must begin with one.
        return environment.getUrl() + apiPath;
    }

    /**
     * 创建Callback
     */
    private <T> Callback buildCallback(final Class<T> clz, final ResultCallback<T> callback) {
        // Binds clz and callback for one request. clz tells BaseResponse.fromJson which payload
        // type to build. callback may be null, and then every outcome is dropped.
        return new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Transport failures arrive here, and so does the client-init failure that
                // HttpClient.send reports with a null Call. Both surface as code "-99" with the
                // exception message.
                reportError(String.valueOf(-99), e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response.isSuccessful()) {
                    try {
                        // string() reads the whole body into memory and closes it, so this path
                        // needs no separate close.
                        String body = response.body().string();
                        Logdeal.D("AcmeDoorRequest", "request:" + call.request().url() + ", body:" + body);
                        BaseResponse<T> baseResponse = BaseResponse.fromJson(body, clz);
                        // A 2xx status can still carry an application-level failure. The
                        // envelope's isSuccess decides, and on failure its own code and msg are
                        // passed through unchanged.
                        if (baseResponse.isSuccess()) {
                            if (callback != null) {
                                callback.onSuccess(baseResponse.getData());
                            }
                        } else {
                            reportError(baseResponse.getCode(), baseResponse.getMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        reportError(String.valueOf(-98), "IOException " + e.toString());
                    }
                } else {
                    // Non-2xx path: the body is closed unread. For example, HTTP 503 becomes
                    // errCode "503", with the status code and reason phrase appended to the
                    // message.
                    response.close();
                    reportError(String.valueOf(response.code()), "服务器异常:" + response.code() + "," + response.message());
                }
            }

            // A single null check here, so every failure path tolerates a caller that passed no
            // ResultCallback.
            private void reportError(String errCode, String msg) {
                if (callback != null) {
                    callback.onError(errCode, msg);
                }
            }
        };
    }

    /**
     * Returns immediately and the result arrives later via resultCallback. Every endpoint below
     * follows the same steps: build the callback, resolve the URL, serialize requestData with a
     * new Gson instance, and POST it as UTF-8 JSON.
     */
    @Override
    public void getProjectType(ProjectTypeRequest requestData, ResultCallback<ProjectTypeResponse> resultCallback) {
        Callback callback = buildCallback(ProjectTypeResponse.class, resultCallback);
        String url = buildUrl("/qd-iot-saas/v1/api/sdk/doorctl/getProjectType");
        String data = NBSGsonInstrumentation.toJson(new Gson(), requestData);
        Logdeal.D("AcmeDoorRequest", "getProjectType...url:" + url + "\n,data:" + data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), data);
        Request request = new Request.Builder().url(url).post(body).build();
        // Normally enqueued asynchronously. If the shared OkHttpClient could not be built, send
        // invokes the failure path synchronously on the calling thread, which reports "-99".
        HttpClient.getInstance().send(request, callback);
    }

    /**
     * Same steps against getUserCanOpenDeviceList, with the envelope's payload decoded as
     * UserOpenDoorListResponse.
     */
    @Override
    public void getUserOpenDoorList(UserOpenDoorListRequest requestData, ResultCallback<UserOpenDoorListResponse> resultCallback) {
        Callback callback = buildCallback(UserOpenDoorListResponse.class, resultCallback);
        String url = buildUrl("/qd-iot-saas/v1/api/sdk/doorctl/getUserCanOpenDeviceList");
        String data = NBSGsonInstrumentation.toJson(new Gson(), requestData);
        Logdeal.D("AcmeDoorRequest", "getOpenDoorList...url:" + url + "\n,data:" + data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), data);
        Request request = new Request.Builder().url(url).post(body).build();
        HttpClient.getInstance().send(request, callback);
    }

    /**
     * Same steps against savePassList. Success here only means the envelope reported success, and
     * the PassLogsResponse payload is handed over as received.
     */
    @Override
    public void uploadPassLogs(PassLogsRequest requestData, ResultCallback<PassLogsResponse> resultCallback) {
        Callback callback = buildCallback(PassLogsResponse.class, resultCallback);
        String url = buildUrl("/qd-iot-saas/v1/api/sdk/doorctl/savePassList");
        String data = NBSGsonInstrumentation.toJson(new Gson(), requestData);
        Logdeal.D("AcmeDoorRequest", "uploadUserPassLogs...url:" + url + "\n,data:" + data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), data);
        Request request = new Request.Builder().url(url).post(body).build();
        HttpClient.getInstance().send(request, callback);
    }

    /**
     * Same steps against getWhiteBlackCardList, with the payload decoded as
     * WhiteBlackCardListResponse.
     */
    @Override
    public void getWhiteBlackCardList(WhiteBlackCardListRequest requestData, ResultCallback<WhiteBlackCardListResponse> resultCallback) {
        Callback callback = buildCallback(WhiteBlackCardListResponse.class, resultCallback);
        String url = buildUrl("/qd-iot-saas/v1/api/sdk/doorctl/getWhiteBlackCardList");
        String data = NBSGsonInstrumentation.toJson(new Gson(), requestData);
        Logdeal.D("AcmeDoorRequest", "getUserRFCardsListV2...url:" + url + "\n,data:" + data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), data);
        Request request = new Request.Builder().url(url).post(body).build();
        HttpClient.getInstance().send(request, callback);
    }

    /**
     * Same steps against updateWhiteBlackCardResultList, reporting card setting results back to
     * the server.
     */
    @Override
    public void uploadRfCardState(UploadRfCardStateRequest requestData, ResultCallback<UploadRfCardStateResponse> resultCallback) {
        Callback callback = buildCallback(UploadRfCardStateResponse.class, resultCallback);
        String url = buildUrl("/qd-iot-saas/v1/api/sdk/doorctl/updateWhiteBlackCardResultList");
        String data = NBSGsonInstrumentation.toJson(new Gson(), requestData);
        Logdeal.D("AcmeDoorRequest", "uploadUserRFCardStateOfListV2...url:" + url + "\n,data:" + data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), data);
        Request request = new Request.Builder().url(url).post(body).build();
        HttpClient.getInstance().send(request, callback);
    }

    /**
     * Same steps against genPassword, with the payload decoded as GenPasswordResponse.
     */
    @Override
    public void getVisitorPassword(GenPasswordRequest requestData, ResultCallback<GenPasswordResponse> resultCallback) {
        Callback callback = buildCallback(GenPasswordResponse.class, resultCallback);
        String url = buildUrl("/qd-iot-saas/v1/api/sdk/doorctl/genPassword");
        String data = NBSGsonInstrumentation.toJson(new Gson(), requestData);
        Logdeal.D("AcmeDoorRequest", "getVisitorPasswordV2...url:" + url + "\n,data:" + data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), data);
        Request request = new Request.Builder().url(url).post(body).build();
        HttpClient.getInstance().send(request, callback);
    }

    /**
     * Same steps against genVisitLink, with the payload decoded as VisitLinkResponse.
     */
    @Override
    public void getVisitLink(VisitLinkRequest requestData, ResultCallback<VisitLinkResponse> resultCallback) {
        Callback callback = buildCallback(VisitLinkResponse.class, resultCallback);
        String url = buildUrl("/qd-iot-saas/v1/api/sdk/doorctl/genVisitLink");
        String data = NBSGsonInstrumentation.toJson(new Gson(), requestData);
        Logdeal.D("AcmeDoorRequest", "getVisitorLinkUrlV5...url:" + url + "\n,data:" + data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), data);
        Request request = new Request.Builder().url(url).post(body).build();
        HttpClient.getInstance().send(request, callback);
    }

    /**
     * Same steps against openDoor. No retry is made here, so a failed open is only reported
     * through resultCallback.
     */
    @Override
    public void openDoor(OpenDoorRequest requestData, ResultCallback<OpenDoorResponse> resultCallback) {
        Callback callback = buildCallback(OpenDoorResponse.class, resultCallback);
        String url = buildUrl("/qd-iot-saas/v1/api/sdk/doorctl/openDoor");
        String data = NBSGsonInstrumentation.toJson(new Gson(), requestData);
        Logdeal.D("AcmeDoorRequest", "openDoorThroughNetworkV5...url:" + url + "\n,data:" + data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), data);
        Request request = new Request.Builder().url(url).post(body).build();
        // The door command goes out once through the shared client, and any outcome comes back
        // only through the callback built above.
        HttpClient.getInstance().send(request, callback);
    }
}
