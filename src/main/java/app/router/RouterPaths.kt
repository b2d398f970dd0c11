/*
 * Holds the string route paths the app hands to ARouter, grouped in nested objects by feature
 * area; the service paths among them are what ServiceLocator resolves into module services. Every
 * value is a const val, so Kotlin inlines it at each call site, and a changed path only takes
 * effect in modules recompiled against it. A path's first segment is the ARouter group it is filed
 * under, and the target page or service must be registered with the identical, case-sensitive
 * string. Several nested objects reuse names such as orderListPath and orderDetailPath, so callers
 * must qualify them with the object name to reach the right module.
 */
package app.router

/**
 * Top-level holder: the routes sit in the nested objects, and only interceptorPath hangs directly
 * on this object, without the leading slash that every route path here has.
 */
object RouterPaths {
    /**
     * Routes of the main module; all start with /main except welcomeActivityPath, which sits under
     * /app, and mainServiceImlPath is a service route rather than a page.
     */
    object MainRoutes {
        /**
         * Main screen route; ARouter looks routes up by the exact string, so this value and the
         * one the target page registers must stay identical.
         */
        const val mainActivityPath = "/main/MainActivity"

        /**
         * The first segment is app, not main, so ARouter files this route in the app group even
         * though it is listed with the main routes.
         */
        const val welcomeActivityPath = "/app/WelcomeActivity"

        /**
         * Unlike most neighbours, the last segment starts with a lowercase letter; the target must
         * register the same casing, because paths are compared as written.
         */
        const val selectHeaderActivityPath = "/main/selectHeaderActivity"

        /**
         * Same lowercase form as selectHeaderActivityPath, so renaming the page class does not
         * change this string on its own.
         */
        const val selectAgeActivityPath = "/main/selectAgeActivity"

        /**
         * Information list page in the main group; the detail page below is a separate route with
         * its own path.
         */
        const val mainInformationActivityPath = "/main/MainInformationActivity"

        /**
         * Detail page for an information entry; both this and the list route live in the main
         * group.
         */
        const val informationDetailsActivityPath = "/main/InformationDetailsActivity"

        /**
         * 房屋详情页
         */
        const val roomDetailActivityPath = "/main/RoomDetailActivity"

        /**
         * 车位详情页
         */
        const val carSpaceDetailActivityPath = "/main/CarSpaceDetailActivity"

        /**
         * 编辑备注页面
         */
        const val editRemarkActivityPath = "/main/EditRemarkActivity"

        /**
         * 客户信息页面
         */
        const val clientInfoActivityPath = "/main/ClientInfoActivity"

        /**
         * 主module对外的服务
         */
        const val mainServiceImlPath = "/main/MainServiceIml"

        /**
         * 主module房屋搜索页面
         */
        const val roomSearchActivityPath = "/main/RoomSearchActivity"
    }

    /**
     * Holds the only route in the phonebook group.
     */
    object PhoneBookRoutes {
        /**
         * 通讯录
         */
        const val phoneBookActivityPath = "/phonebook/PhoneBookActivity"
    }

    /**
     * Login-flow pages, all in the login group; finding a password takes two routes, the first
     * step and the last step, which are separate pages.
     */
    object LoginRoutes {
        // 登录
        /**
         * 登录页
         */
        const val loginActivityPath = "/login/LoginActivity"

        /**
         * 重置密码页
         */
        const val resetPsdActivityPath = "/login/ResetPsdActivity"

        /**
         * 找回密码页
         */
        const val findPsdActivityPath = "/login/FindPsdActivity"

        /**
         * 找回密码最后一步
         */
        const val findPsdLastActivityPath = "/login/FindPsdLastActivity"

        /**
         * 扫码登录
         */
        const val scanLoginActivityPath = "/login/ScanLoginActivity"
    }

    /**
     * Pages of the mine group: profile, settings, web view, about and verification, each addressed
     * by its own path.
     */
    object MineRoutes {
        // 我的
        /**
         * 个人信息
         */
        const val mineUserInfoActivityPath = "/mine/MineUserInfoActivity"

        /**
         * 设置
         */
        const val mineSettingActivityPath = "/mine/MineSettingActivity"

        /**
         * 网页
         */
        const val mineWebViewActivityPath = "/mine/MineWebViewActivity"

        /**
         * 关于
         */
        const val mineAboutActivityPath = "/mine/MineAboutActivity"

        /**
         * 验证
         */
        const val mineVerifiedActivityPath = "/mine/MineVerifiedActivity"
    }

    /**
     * Work-order and asset routes of fmModule; most use the fmModule group, but
     * unfoldOrderListActivityPath sits under /fm, which ARouter treats as a separate group.
     */
    object FmModuleRoutes {
        // fmModule
        /*-----------------功能模块-----------------*/
        /**
         * 工单列表
         */
        const val orderListPath = "/fmModule/orderlist"

        /**
         * 扫码工单列表
         */
        const val scanOrderListPath = "/fmModule/scanOrderlist"


        /**
         * 工单详情
         */
        const val orderDetailPath = "/fmModule/orderDetail"

        /**
         * 工单审核
         */
        const val orderFinishPath = "/fmModule/orderFinish"

        /**
         * 工单搜索
         */
        const val unfoldOrderListActivityPath = "/fm/FMUnfoldOrderListActivity"

        /**
         * 设备详情页
         */
        const val equipmentDetailPath = "/fmModule/equipmentDetail"

        /**
         * 设施详情页
         */
        const val facilityDetailPath = "/fmModule/facilityDetail"

        /**
         * 设备搜索列表页
         */
        const val equipmentListPath = "/fmModule/equipmentList"

        /**
         * 设施搜索列表页
         */
        const val facilityListPath = "/fmModule/facilityList"

        /**
         * 设施搜索页
         */
        const val facilitySearchActivityPath = "/fmModule/FmFacilitySearchActivity"

        /**
         * 保养计划信息设施列表页
         */
        const val maintenanceInfoActivityPath = "/fmModule/FmMaintenanceInfoActivity"
    }

    /**
     * Fire pages, all under module_fire: a middle screen, a main screen, scan orders, order
     * detail, order finish and order search.
     */
    object FireRoutes {
        /**
         * 消防中间界面模块
         */
        const val fireMiddleActivityPath = "/module_fire/FireMiddleActivity"

        /**
         * 消防App主要页面
         */
        const val fireMainActivityPath = "/module_fire/FireMainActivity"

        /**
         * 消防App扫码工单
         */
        const val fireScanOrderActivityPath = "/module_fire/FireScanOrderActivity"

        /**
         * 消防App工单详情页
         */
        const val fireOrderDetailActivityPath = "/module_fire/FireOrderDetailActivity"

        /**
         * 消防App工单完成提交
         */
        const val fireOrderFinishActivityPath = "/module_fire/FireOrderFinishActivity"

        /**
         * 消防App工单查询页面
         */
        const val fireUnfoldOrderListActivityPath = "/module_fire/FireUnfoldOrderListActivity"
    }

    /**
     * Enterprise inspection pages, all under module_enterprise, covering main, order detail, order
     * finish, submit, order search and ledger.
     */
    object EnterpriseRoutes {
        /**
         * 巡检App企业点巡检主页
         */
        const val enterpriseMainActivityPath = "/module_enterprise/EnterpriseMainActivity"

        /**
         * 巡检App企业点巡检工单详情页
         */
        const val enterpriseOrderDetailActivityPath = "/module_enterprise/EnterpriseOrderDetailActivity"

        /**
         * 巡检App企业点巡检工单完成提交
         */
        const val enterpriseOrderFinishActivityPath = "/module_enterprise/EnterpriseOrderFinishActivity"

        /**
         * 巡检App企业点巡检提交
         */
        const val enterpriseSubmitActivityPath = "/module_enterprise/EnterpriseSubmitActivity"

        /**
         * 巡检App工单查询页面
         */
        const val enterpriseUnfoldOrderListActivityPath = "/module_enterprise/EnterpriseUnfoldOrderListActivity"

        /**
         * 巡点检企业点巡检台账
         */
        const val enterpriseLedgerActivityPath = "/module_enterprise/EnterpriseLedgerActivity"
    }

    /**
     * Standard-property routes: three under qmStandardModule and the search page under /qm;
     * orderListPath, orderFinishPath and orderDetailPath reuse the names of FmModuleRoutes but
     * hold different strings.
     */
    object QmStandardRoutes {
        /*-----------------标准物业-----------------*/
        /**
         * 工单列表
         */
        const val orderListPath = "/qmStandardModule/orderlist"

        /**
         * 工单审核
         */
        const val orderFinishPath = "/qmStandardModule/orderFinish"

        /**
         * 工单详情
         */
        const val orderDetailPath = "/qmStandardModule/orderDetail"

        /**
         * 工单搜索
         */
        const val qmUnfoldOrderListActivityPath = "/qm/QmUnfoldOrderListActivity"
    }

    /**
     * Pages kept in the commonlib group rather than in a feature module: image preview, project
     * and department filters, person selection, apply, transmit, filter, audit and material
     * management and search.
     */
    object CommonLibRoutes {
        /**
         * 预览图界面
         */
        const val imagePreviewActivityPath = "/commonlib/QDImagePreviewActivity"

        /**
         * 筛选项目列表
         */
        const val filtrateProjectActivityPath = "/commonlib/OrderFiltrateProjectActivity"

        /**
         * 筛选项目部门
         */
        const val filtrateDepartmentActivityPath = "/commonlib/OrderFiltrateDepartmentActivity"

        /**
         * 选人页面
         */
        const val selectPersonActivityPath = "/commonlib/OrderSelectPersonActivity"

        /**
         * 申请页
         */
        const val applyActivityPath = "/commonlib/OrderApplyActivity"

        /**
         * 转单页
         */
        const val transmitActivityPath = "/commonlib/OrderTransmitActivity"

        /**
         * 筛选页
         */
        const val filterActivityPath = "/commonlib/OrderFilterActivity"

        /**
         * 审核页
         */
        const val auditActivityPath = "/commonlib/OrderAuditActivity"

        /**
         * 工单物料管理页
         */
        const val materielManageActivityPath = "/commonlib/OrderMaterielManageActivity"

        /**
         * 工单物料搜索页
         */
        const val materielSearchActivityPath = "/commonlib/OrderMaterielSearchActivity"
    }

    /**
     * Scan-group routes; uploadQrCodePath has no Activity suffix in its last segment, so the
     * registration must use it exactly as it is written here.
     */
    object ScanRoutes {
        /**
         * 入口
         */
        const val scanActivityPath = "/scan/ScanActivity"

        /**
         * 二维码扫描
         */
        const val scanQrCodeActivityPath = "/scan/ScanQrCodeActivity"

        /**
         * 扫描结果
         */
        const val scanResultActivityPath = "/scan/ScanResultActivity"

        /**
         * 数据采集页
         */
        const val dataCollectActivityPath = "/scan/DataCollectActivity"

        /**
         * 关联点位页面
         */
        const val relationSiteActivityPath = "/scan/RelationSiteActivity"

        /**
         * 巡检点选择项页面
         */
        const val selectItemActivityPath = "/scan/SelectItemActivity"

        /**
         * 巡检点选择模板页面
         */
        const val selectTemplateActivityPath = "/scan/SelectTemplateActivity"

        /**
         * 浏览页面
         */
        const val lookActivityPath = "/scan/LookActivity"

        /**
         * 上传二维码
         */
        const val uploadQrCodePath = "/scan/uploadQrCode"

        /**
         * 巡检地点预览界面
         */
        const val scanInterceptorActivityPath = "/scan/ScanInterceptorActivity"

        /**
         * 选择巡检项目
         */
        const val selectProjectActivityPath = "/scan/SelectProjectActivity"

        /**
         * 选择设备
         */
        const val selectEquipmentActivityPath = "/scan/SelectEquipmentActivity"
    }

    // 上传图片模块对外开放的服务
    object UploadImageRoutes {
        /**
         * 上传图片模块服务的路由路径
         */
        const val uploadImageServicePath = "/uploadImage/uploadImageService"
    }

    // 推送服务
    object UmengPushRoutes {
        /**
         * 上传token
         */
        const val uploadTokenPath = "/umeng_push/UploadToken"
    }

    /**
     * Service route of the speech group; ServiceLocator has no getter for it, unlike the
     * bugreport, umengPush, download, main, door and upload-image services.
     */
    object SpeechRoutes {
        /**
         * 语音模块主要服务
         */
        const val speechServicePath = "/speech/speechService"
    }

    // qmPointModule
    object QmPointRoutes {
        /*----------------点巡检--------------------*/
        /**
         * 工单列表
         */
        const val orderListPath = "/qmPointModule/orderlist"
        /**
         * 扫码工单列表
         */
        const val scanOrderListPath = "/qmPointModule/scanOrderlist"
        /**
         * 工单详情
         */
        const val orderDetailPath = "/qmPointModule/orderDetail"
        /**
         * 工单审核
         */
        const val orderFinishPath = "/qmPointModule/orderFinish"

        /**
         * 工单搜索
         */
        const val pointUnfoldOrderListActivityPath = "/point/PointUnfoldOrderListActivity"

        /**
         * 标准列表
         */
        const val pointStandardUndoneActivityPath = "/point/PointStandardUndoneActivity"
    }

    // smModule
    object SmModuleRoutes {
        /*-----------------安全运营-----------------*/
        /**
         * 工单列表
         */
        const val orderListPath = "/smModule/orderlist"
        /**
         * 扫码工单列表
         */
        const val scanOrderListPath = "/smModule/scanOrderlist"
        /**
         * 工单审核
         */
        const val orderFinishPath = "/smModule/orderFinish"
        /**
         * 工单详情
         */
        const val orderDetailPath = "/smModule/orderDetail"
        /**
         * 工单搜索
         */
        const val scUnfoldOrderListActivityPath = "/sc/ScUnfoldOrderListActivity"
        /**
         * 选择点位列表
         */
        const val scSelectPointListActivityPath = "/sc/ScSelectPointListActivity"
    }

    // qmSpecialModule
    object QmSpecialRoutes {
        /*-----------------专项服务-----------------*/
        /**
         * 工单列表
         */
        const val orderListPath = "/qmSpecialModule/orderlist"
        /**
         * 工单详情
         */
        const val orderDetailPath = "/qmSpecialModule/orderDetail"
        /**
         * 工单审核
         */
        const val orderFinishPath = "/qmSpecialModule/orderFinish"
        /**
         * 工单搜索
         */
        const val specialUnfoldOrderListActivityPath = "/special/SpecialUnfoldOrderListActivity"
    }

    //spotCheckModule
    object SpotCheckRoutes {
        /**
         * 工单列表
         */
        const val orderListPath = "/spotCheckModule/orderlist"
        /**
         * 工单详情
         */
        const val orderDetailPath = "/spotCheckModule/orderDetail"
        /**
         * 工单审核
         */
        const val orderFinishPath = "/spotCheckModule/orderFinish"
        /**
         * 工单搜索
         */
        const val checkUnfoldOrderListActivityPath = "/check/CheckUnfoldOrderListActivity"
    }

    // cmModule
    object CrmRoutes {
        /**
         * 报事
         */
        const val reportOrderListPath = "/cmModule/report/orderlist"

        /**
         * 创建
         */
        const val createOrderListPath = "/cmModule/create/orderlist"

        /**
         * 报事详情
         */
        const val reportOrderDetailPath = "/cmModule/report/orderDetail"

        /**
         * 创建页面
         */
        const val reportCreateActivityPath = "/crm/CrmReportCreateActivity"

        /**
         * 关闭界面
         */
        const val orderCloseActivityPath = "/crm/CrmOrderCloseActivity"

        /**
         * 转单界面
         */
        const val orderTransmitActivityPath = "/crm/CrmOrderTransmitActivity"

        /**
         * 自主处理界面
         */
        const val orderReplyActivityPath = "/crm/CrmOrderReplyActivity"

        /**
         * 选人界面
         */
        const val selectPersonActivityPath = "/crm/CrmSelectPersonActivity"

        /**
         * 执行页面
         */
        const val orderExecuteActivityPath = "/crm/CrmOrderExecuteActivity"

        /**
         * 检查页面
         */
        const val orderCheckActivityPath = "/crm/CrmOrderCheckActivity"


        /**
         * 选择区域
         */
        const val selectNodeActivityPath = "/crm/CrmSelectNodeActivity"

        /**
         * 提交界面
         */
        const val orderFinishActivityPath = "/crm/CrmOrderFinishActivity"

        /**
         * 选择报事位置
         */
        const val selectReportLocationActivityPath = "/crm/CrmSelectReportLocationActivity"

        /**
         * 选择工单类型
         */
        const val orderTypeSelectActivityPath = "/crm/CrmOrderTypeSelectActivity"

        /**
         * 选择工单关联设备
         */
        const val equipmentSelectActivityPath = "/crm/CrmEquipmentSelectActivity"

        /**
         * 选择工单关联项目
         */
        const val projectSelectActivityPath = "/crm/CrmProjectSelectActivity"


        /**
         * 选择完成标签
         */
        const val selectFinishTagActivityPath = "/crm/CrmSelectFinishTagActivity"

        /**
         * 标准物业工单创建
         */
        const val standardReportCreateActivityPath = "/crm/CrmStandardReportCreateActivity"

        /**
         * 工单收费项
         */
        const val orderFeeSelectActivityPath = "/crm/CrmOrderFeeSelectActivity"

        /**
         * 客户签名
         */
        const val customerSignatureActivityPath = "/crm/CrmCustomerSignatureActivity"

        /**
         *审批申请挂起
         */
        const val orderHangUpActivityPath = "/crm/CrmOrderHangUpActivity"

        /**
         *挂起处理审批
         */
        const val orderHangCheckActivityPath = "/crm/CrmOrderHangCheckActivity"
    }

    // 门禁开门
    object DoorRoutes {
        /**
         * 开门启动页
         */
        const val openDoorActivityPath = "/door/OpenDoorActivity"

        /**
         * 门禁module对外的服务
         */
        const val outDoorServicePath = "/door/OutDoorService"
    }

    /**
     * ServiceLocator.getBuglyService reads this path, so changing it changes which registered
     * service that getter resolves.
     */
    object BugreportRoutes {
        /**
         * bugly服务
         */
        const val buglyServiceImlPath = "/bugreport/BuglyServiceIml"
    }

    /**
     * ServiceLocator.getUmengPushService reads this path; its group is umengPush, which differs
     * from umeng_push used by UmengPushRoutes, so the two routes are filed in different groups.
     */
    object UmengServiceRoutes {
        /**
         * 友盟服务
         */
        const val umengPushServicePath = "/umengPush/UmengPushService"
    }

    /**
     * ServiceLocator.getDownloadService resolves this path; the cast there fails if the registered
     * target is not a DownloadService.
     */
    object DownloadRoutes {
        /**
         * 下载module对外的服务
         */
        const val downloadServiceImlPath = "/download/DownloadServiceIml"
    }

    /**
     * Revisit pages in the revisit group; the detail route's string reads RvOderDetailActivity, so
     * match the string and not the constant name when registering or navigating.
     */
    object RevisitRoutes {
        /**
         * 回访主页面路由
         */
        const val rvMainActivityPath = "/revisit/RvMainActivity"

        /**
         * 回访工单详情页 路由
         */
        const val rvOrderDetailActivityPath = "/revisit/RvOderDetailActivity"

        /**
         * 回访提交页 路由
         */
        const val rvExecuteActivityPath = "/revisit/RvExecuteActivity"

        /**
         * 问题解决详情页
         */
        const val rvQuestionDetailActivityPath = "/revisit/RvQuestionDetailActivity"
    }

    /**
     * The open group has two pages, main and detail.
     */
    object OpenRoutes {
        /**
         * 主页面
         */
        const val opMainActivityPath = "/open/OpMainActivity"

        /**
         * 详情页
         */
        const val opDetailActivityPath = "/open/OpDetailActivity"
    }

    /**
     * The only route here, and its last segment is orderList with a capital L, unlike the
     * orderlist used by the emModule, qmPointModule and other list routes.
     */
    object TmRoutes {
        /**
         * 巡更模块
         */
        const val orderListPath = "/tmModule/orderList"
    }

    /**
     * Em routes follow the fmModule pattern: four under emModule and the search page under /em, a
     * separate group.
     */
    object EmRoutes {
        /**
         * 工单列表
         */
        const val orderListPath = "/emModule/orderlist"

        /**
         * 扫码工单列表
         */
        const val scanOrderListPath = "/emModule/scanOrderlist"

        /**
         * 工单详情
         */
        const val orderDetailPath = "/emModule/orderDetail"

        /**
         * 工单审核
         */
        const val orderFinishPath = "/emModule/orderFinish"

        /**
         * 工单搜索
         */
        const val emUnfoldOrderListActivityPath = "/em/EMUnfoldOrderListActivity"
    }

    /**
     * Meter-reading routes in the meterModule group, including two list paths that differ only in
     * letter case.
     */
    object MeterRoutes {
        /**
         * 抄表模块
         */
        const val orderListPath = "/meterModule/orderlist"
        /**
         * Scan-order list route, written in the same lowercase form as the scan-order lists of
         * fmModule and emModule.
         */
        const val scanOrderListPath = "/meterModule/scanOrderlist"
        /**
         * Differs from orderListPath only by the capital L; ARouter compares paths as exact
         * strings, so these name two separate routes.
         */
        const val orderListAltPath = "/meterModule/orderList"
        /**
         * Order detail route in the meterModule group, separate from the filter page below.
         */
        const val orderDetailPath = "/meterModule/orderDetail"
        /**
         * 工单筛选
         */
        const val meterOrderFilterActivityPath = "/meterModule/MeterOrderFilterActivity"
    }

    /**
     * 页面跳转拦截器
     */
    const val interceptorPath = "interceptor"
}
