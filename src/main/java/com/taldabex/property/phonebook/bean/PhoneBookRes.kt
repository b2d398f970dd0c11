/*
 * Holds a phone book response: a count, organizations in list and employees in empList.
 * OrgListBean and EmpListBean both extend BaseBookBean and override type() with a different
 * BizConstants view type, so a shared list can tell them apart.
 */
package com.taldabex.property.phonebook.bean

import com.taldabex.property.phonebook.constant.BizConstants

data class PhoneBookRes (
    val count           : Int,
    val list            : List<OrgListBean>,
    val empList         : List<EmpListBean>
){

    data class OrgListBean(
        val orgId       : String,
        val parentId    : String,
        val name        : String
    ):BaseBookBean() {
        override fun type(): Int = BizConstants.ITEM_VIEW_TYPE_ORG
    }


    data class EmpListBean(
        val qdEmpId : String,
        val empId   : String,
        val name    : String,
        val nickname : String,
        val pinyinName : String,
        val shortPinyinName : String,
        val avatar : String,
        val phone : String,
        val idType : Int,
        val idNo : String,
        val gender : Int,
        val duty : String,
        val identity : Int,
        val ageType : Int,
        val status : Int,
        val tenantId : String,
        val empOrgies : List<EmpOrgiesBean>,
        val empOrgDto : EmpOrgDto?
    ):BaseBookBean(){
        override fun type(): Int = BizConstants.ITEM_VIEW_TYPE_EMPLOYEE
    }

    /**
     * Every field is nullable and EmpListBean.empOrgDto may itself be null, so readers must handle
     * missing values here.
     */
    data class EmpOrgDto (
        val empId : String?,
        val isMain : Int?,
        val orgId : String?,
        val orgNames : List<String>?
    )


    /**
     * Unlike EmpOrgDto, every field here is non-null.
     */
    data class EmpOrgiesBean(
        val empId : String,
        val orgId : String,
        val orgNames : List<String>,
        val isMain : Int
    )
}
