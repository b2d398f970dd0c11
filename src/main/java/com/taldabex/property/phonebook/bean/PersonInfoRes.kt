/*
 * Response model for the employee-detail lookup. The payload sits in empInfoDTO, whose fields
 * describe one colleague's profile, and its organisation data reuses the nested type from
 * PhoneBookRes.
 */
package com.taldabex.property.phonebook.bean

data class PersonInfoRes(
    val empInfoDTO: EmpInfoBean
) {
    data class EmpInfoBean(
        val empId: String,//员工id
        val ageType: Int,

        val avatar: String?,
        val duty: String,
        val gender: Int,
        val idNo: String,
        val idType: String,
        val identity: String,//员工类型
        val name: String,
        val nickname: String,//昵称
        val phone: String,//手机号
        val pinyinName: String,
        val status: Int,//状态
        val tenantId: String,
        val tenantName: String,
        val roleNames: MutableList<String>,
        val roleTags: MutableList<String>,
        val communityList: MutableList<String>,

        val empOrgDto: PhoneBookRes.EmpOrgDto?
    )
}
