package com.taldabex.property.fm.constant

/**
 * Shared codes for the FM module: permission codes, list item and operate type numbers, form field
 * types, required flags, equipment status codes and filter click types. Field types, required
 * flags and status codes are strings, so they must be compared as strings.
 */
object FmBizConstant {
    //项目权限
    const val PERMISSION_RUN = "QY_220707" //启用
    const val PERMISSION_STOP = "TY_220707" //停用
    const val PERMISSION_MAINTAIN = "WHXX_220707" //维护保养
    /**
     * The header (-1) and footer (100) numbers do not clash with any OPERATE_TYPE value.
     */
    const val HEADER_TYPE_TITLE = -1
    const val FOOTER_TYPE_LAYOUT = 100
    /**
     * The operate types are not declared in numeric order: single line is 2 and multi line is 3.
     */
    const val OPERATE_TYPE_SINGLE_CHOICE = 1
    const val OPERATE_TYPE_MULTI_LINE = 3
    const val OPERATE_TYPE_SINGLE_LINE = 2
    const val OPERATE_TYPE_NONE = -100
    const val OPERATE_TYPE_MULTI_CHOICE = 4
    const val OPERATE_TYPE_NUMERAL = 5
    const val OPERATE_TYPE_PHOTO = 6

    const val FIELD_TYPE_INPUT = "1" //填空
    const val FIELD_TYPE_DATE = "2" //日期
    const val FIELD_TYPE_SELECT = "3" //选择
    const val FIELD_TYPE_TEXT = "4" //文本

    const val INPUT_REQUIRED = "1" //必填
    const val INPUT_NOT_REQUIRED = "0" //非必填

    /**
     * A single semicolon, used to split and join multi-value strings.
     */
    const val SPLIT_SEPARATOR_CHAR = ";" //分隔符
    const val OPTION_OPEN_PHOTO = "1"
    const val OPTION_OPEN_REMARK = "1"

    //设备状态
    const val EQUIPMENT_STATUS_WORKING = "1" //运行中
    const val EQUIPMENT_STATUS_BREAKDOWN = "2" //故障
    const val EQUIPMENT_STATUS_MAINTENANCE = "3" //维护维修中
    const val EQUIPMENT_STATUS_DISABLE = "4" //已停用
    const val EQUIPMENT_STATUS_SCRAP = "5" //已报废

    //点击筛选项
    const val CLICK_TYPE_TO_PROJECT = 1
    const val CLICK_TYPE_TO_EQUIPMENT_CLS = 4
    const val CLICK_TYPE_TO_LOCATION = 5
    const val CLICK_TYPE_TO_DATE = 7
}
