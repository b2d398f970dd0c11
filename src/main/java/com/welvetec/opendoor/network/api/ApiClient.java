// Stand-in for the door-access SDK (com.welvetec): the SDK's server calls, made through DoorApiImpl (and so the SDK's HttpClient); answers arrive on an HTTP thread.
package com.welvetec.opendoor.network.api;

import com.welvetec.opendoor.api.DoorApiImpl;
import com.welvetec.opendoor.api.ServerConfig;
import com.welvetec.opendoor.bean.QDAccessResult;
import com.welvetec.opendoor.data.DeviceRepository;
import com.welvetec.opendoor.data.net.api.request.ProjectTypeRequest;
import com.welvetec.opendoor.data.net.api.request.UserOpenDoorListRequest;
import com.welvetec.opendoor.data.net.api.request.v2.GenPasswordRequest;
import com.welvetec.opendoor.data.net.api.request.v5.OpenDoorRequest;
import com.welvetec.opendoor.data.net.api.request.v5.VisitLinkRequest;
import com.welvetec.opendoor.data.net.api.response.ProjectTypeResponse;
import com.welvetec.opendoor.data.net.api.response.UserOpenDoorListResponse;
import com.welvetec.opendoor.data.net.api.response.v2.GenPasswordResponse;
import com.welvetec.opendoor.data.net.api.response.v5.OpenDoorResponse;
import com.welvetec.opendoor.data.net.api.response.v5.VisitLinkResponse;

/**
 * Each method builds a request object from its arguments, calls one DoorApiImpl method, and turns
 * that method's two-branch success/error callback into a single callback with a result and a
 * message. A null caller callback is allowed: every branch checks for it and then drops the
 * answer.
 */
public class ApiClient {
    /**
     * On success, res is the field read from the response, or null when the response itself is
     * null, and msg is "success". On error, res is null for the string results and
     * ERROR_NETWORK_SYNC_FAILURE for syncDevices.
     */
    public interface ResultCallback<T> {
        void onResult(T res, String msg);
    }

    public interface OpenCallback {
        void onResult(boolean success, String msg);
    }

    /**
     * Created eagerly when the class loads, and the constructor is private, so every caller shares
     * this instance and its single DoorApiImpl.
     */
    private static final ApiClient INSTANCE = new ApiClient();

    /**
     * Because there is only one DoorApiImpl, an environment set through setEnvironment applies to
     * every later call made through this client.
     */
    private final DoorApiImpl doorApi = new DoorApiImpl();

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    private ApiClient() {
    }

    /**
     * A null environment is ignored, so doorApi keeps whatever environment it already had.
     */
    public void setEnvironment(ServerConfig.Environment2 environment) {
        if (environment != null) doorApi.setEnvironment(environment);
    }

    public void checkProjectType(String ssidList, String macList, final ResultCallback<String> callback) {
        // ProjectTypeRequest takes macList first and ssidList second, which is the reverse of this
        // method's parameter order.
        doorApi.getProjectType(new ProjectTypeRequest(macList, ssidList), new com.welvetec.opendoor.api.ResultCallback<ProjectTypeResponse>() {
            @Override
            public void onSuccess(ProjectTypeResponse response) {
                // A null response still reports "success", so a null project type cannot be told
                // apart from a failure by the message.
                if (callback != null) callback.onResult(response != null ? response.projectType : null, "success");
            }

            @Override
            public void onError(String errCode, String msg) {
                // Only msg reaches the caller here; errCode is not passed on.
                if (callback != null) callback.onResult(null, msg);
            }
        });
    }

    /** Fetches the user's devices and stores them; OK once stored. */
    public void syncDevices(final String personId, final String tenantId, final ResultCallback<QDAccessResult> callback) {
        doorApi.getUserOpenDoorList(new UserOpenDoorListRequest(personId, tenantId), new com.welvetec.opendoor.api.ResultCallback<UserOpenDoorListResponse>() {
            @Override
            public void onSuccess(UserOpenDoorListResponse response) {
                // personId and tenantId are final because this callback reads them to key the
                // saved list. A null response hands saveDevices a null device list, and its
                // boolean return alone decides whether the caller gets OK.
                boolean saved = DeviceRepository.getInstance().saveDevices(personId, tenantId, response != null ? response.deviceList : null);
                if (callback != null) {
                    // A failed save and a server error give the same result code, and only the
                    // message separates them. A failed save gives "save failed"; errCode "500"
                    // with msg "busy" gives "500:busy".
                    callback.onResult(saved ? QDAccessResult.OK : QDAccessResult.ERROR_NETWORK_SYNC_FAILURE, saved ? "success" : "save failed");
                }
            }

            @Override
            public void onError(String errCode, String msg) {
                if (callback != null) callback.onResult(QDAccessResult.ERROR_NETWORK_SYNC_FAILURE, errCode + ":" + msg);
            }
        });
    }

    public void requestOpenDoor(String personId, String tenantId, String udid, String mac, String openType, final OpenCallback callback) {
        // The response body is never read: any onSuccess counts as an open, and any onError
        // becomes false with "errCode:msg".
        doorApi.openDoor(new OpenDoorRequest(personId, tenantId, udid, mac, openType), new com.welvetec.opendoor.api.ResultCallback<OpenDoorResponse>() {
            @Override
            public void onSuccess(OpenDoorResponse response) {
                if (callback != null) callback.onResult(true, "success");
            }

            @Override
            public void onError(String errCode, String msg) {
                if (callback != null) callback.onResult(false, errCode + ":" + msg);
            }
        });
    }

    public void getVisitorLinkUrl(String macList, String ssidList, String blName, long startTime, long endTime,
                                  String visitReason, final ResultCallback<String> callback) {
        // startTime and endTime go into the request unchanged and in this order; no range check is
        // made here.
        doorApi.getVisitLink(new VisitLinkRequest(macList, ssidList, blName, startTime, endTime, visitReason), new com.welvetec.opendoor.api.ResultCallback<VisitLinkResponse>() {
            @Override
            public void onSuccess(VisitLinkResponse response) {
                if (callback != null) callback.onResult(response != null ? response.url : null, "success");
            }

            @Override
            public void onError(String errCode, String msg) {
                if (callback != null) callback.onResult(null, msg);
            }
        });
    }

    public void getVisitorPassword(String macList, String ssidList, String blName, String visitType, long durationSec,
                                   String visitReason, final ResultCallback<String> callback) {
        // durationSec and visitType are passed through as given. On error, only msg reaches the
        // caller and the password is null.
        doorApi.getVisitorPassword(new GenPasswordRequest(macList, ssidList, blName, visitType, durationSec, visitReason), new com.welvetec.opendoor.api.ResultCallback<GenPasswordResponse>() {
            @Override
            public void onSuccess(GenPasswordResponse response) {
                if (callback != null) callback.onResult(response != null ? response.password : null, "success");
            }

            @Override
            public void onError(String errCode, String msg) {
                if (callback != null) callback.onResult(null, msg);
            }
        });
    }
}
