/*
 * Declares the asynchronous door-control operations. Each method takes a request object and a
 * ResultCallback typed to its matching response. All methods return void, so a result can only
 * reach the caller later, through that callback's onSuccess or onError. The Javadoc on each method
 * names the server interface it maps to.
 */
package com.welvetec.opendoor.api;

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

/**
 * DoorApiImpl implements this by sending every request as a JSON POST to a fixed path on the
 * current server environment. Callers should not expect the callback to run on their own thread,
 * because those calls come from the OkHttp dispatcher or from inside HttpClient.send.
 */
public interface DoorApi {
    /**
     * 获取项目类型
     */
    void getProjectType(ProjectTypeRequest requestData, ResultCallback<ProjectTypeResponse> resultCallback);

    /**
     * 获取用户可开门列表
     * <p>
     * 对应接口：getUserCanOpenDeviceList
     */
    void getUserOpenDoorList(UserOpenDoorListRequest requestData, ResultCallback<UserOpenDoorListResponse> resultCallback);

    /**
     * 上传用户通行日志
     * <p>
     * 对应接口：savePassList
     */
    void uploadPassLogs(PassLogsRequest requestData, ResultCallback<PassLogsResponse> resultCallback);

    /**
     * 获取卡黑白名单
     * <p>
     * 对应接口：getWhiteBlackCardList
     */
    void getWhiteBlackCardList(WhiteBlackCardListRequest requestData, ResultCallback<WhiteBlackCardListResponse> resultCallback);

    /**
     * 上传卡黑白名单设置结果
     * <p>
     * 对应接口：updateWhiteBlackCardResultList
     */
    void uploadRfCardState(UploadRfCardStateRequest requestData, ResultCallback<UploadRfCardStateResponse> resultCallback);

    /**
     * 获取开门密码
     * 对应接口：genPassword
     */
    void getVisitorPassword(GenPasswordRequest requestData, ResultCallback<GenPasswordResponse> resultCallback);

    /**
     * 获取访客链接
     * <p>
     * 对应接口：genVisitLink
     */
    void getVisitLink(VisitLinkRequest requestData, ResultCallback<VisitLinkResponse> resultCallback);

    /**
     * 远程开门
     * <p>
     * 对应接口：openDoor
     */
    void openDoor(OpenDoorRequest requestData, ResultCallback<OpenDoorResponse> resultCallback);
}
