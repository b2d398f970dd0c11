/*
 * Wraps one pass record whose fields are all nullable strings, plus a list of button codes, and
 * derives display values from them. It joins the two validity timestamps into one date range, and
 * it decides between an active and a greyed button from the status and the button codes.
 */
package com.taldabex.property.open.bean

import common.library.util.time.formatTime2String

data class Record(

    /**
     * 项目ID
     */
    val communityId: String?,

    /**
     * 社区名称
     */
    val communityName: String?,

    /**
     * 创建时间
     */
    val createTime: String?,

    /**
     * 创建人id
     */
    val personId: String?,

    /**
     * 创建人
     */
    val creator: String?,

    /**
     * 房屋路径
     */
    val houseFullPathname: String?,

    /**
     * 房屋编号
     */
    val houseNo: String?,

    /**
     * 单据编号
     */
    val id: String?,

    /**
     * 放行事项配置ID
     */
    val itemPassId: String?,

    /**
     * 修改时间
     */
    val modifiedTime: String?,

    /**
     * 联系人
     */
    val occupantName: String?,

    /**
     * 联系人电话
     */
    val occupantPhone: String?,

    /**
     * 有效期截至
     */
    val passDateEnd: String?,

    /**
     * 有效期开始
     */
    val passDateStart: String?,

    /**
     * 放行状态
     */
    val passStatus: String?,

    /**
     * 申请人名称
     */
    val proposerName: String?,

    /**
     * 申请人电话
     */
    val proposerPhone: String?,

    /**
     * 申请人身份
     */
    val proposerType: String?,

    /**
     * 二维码图片地址
     */
    val qrCodeUrl: String?,

    /**
     * 来源
     */
    val source: String?,

    /**
     * [ pass]审核通过
     */
    val tbnList: List<String>?,

    /**
     * 租户ID
     */
    val tenantId: String?
) {


    /**
     * Each bound is parsed with toLong, so a non-numeric string throws NumberFormatException,
     * while a null bound passes null on to formatTime2String; the result has the form
     * "yyyy/MM/dd-yyyy/MM/dd".
     */
    val timeStr: String
        get() = buildString {
            append(
                formatTime2String(
                    passDateStart?.toLong(),
                    formatStr = "yyyy/MM/dd"
                )
            )
            append('-')
            append(
                formatTime2String(
                    passDateEnd?.toLong(),
                    formatStr = "yyyy/MM/dd"
                )
            )
        }

    fun isShowBt(): Boolean {
        when {
            passStatus != "3" -> return false
            // A null tbnList gives null here, and "== true" turns that into the false branch.
            tbnList?.contains("pass") == true -> {
                return true
            }


            else -> return false
        }
    }


    /**
     * For status "3" this is the inverse of isShowBt, so the two flags are never true together;
     * any other status, null included, shows neither button.
     */
    fun isShowGreyBt(): Boolean {
        when {
            passStatus != "3" -> return false
            // 状态为 3 但没有通过按钮时显示灰色按钮
            else -> return !isShowBt()
        }
    }
}
