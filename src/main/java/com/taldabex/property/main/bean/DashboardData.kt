/*
 * Holds one set of dashboard figures, mostly as display strings, plus a flag and a target URL for
 * an h5 page jump.
 */
package com.taldabex.property.main.bean

/**
 * Every parameter has a default, so an instance can be built with no arguments. Most values start
 * as an empty string, but equipmentWorkingRate starts at "0", money is a Long starting at 0, and
 * shouldStandardRate is the only one that may be null.
 */
data class DashboardData(
        val problemNum: String = "",                    //问题总数
        val rectificationCompletionRate: String = "",   //整改完成率
        val timelyCompletionRateOfRectification: String = "",   //整改及时完成率
        val orderFinishRate: String = "",               //派单完成率
        val standardQualifiedRate: String = "",         //标准合格率
        val problemCount: String = "",                  //未处理问题
        val checkFinishCount: String = "",              //已检查点位
        val patroFinishRate: String = "",               //点位完成率
        val orderFinishCount: String = "",              //已完成工单
        val equipmentWorkingRate: String = "0",            //设备完好率
        val num: String = "",                         //应保养设备总数
        val endRate: String = "",                       //按时完成率
        val returnNum: String = "",                     // 本月应保养次数
        val shouldSpaceFinishRate: String = "",         //计划按时完成率
        val isSkip: Boolean = false,                    // 是否跳转h5页面
        val skipUrl: String = "",                      // 跳转的h5页面
        val money: Long = 0,                      //往期整改
        val shouldStandardRate: String? = ""      //标准任务按时完成率
)
