/*
 * Groups one SaaS detail response, the enterprise class list and four EpLevelItem lists into one
 * mutable holder.
 */
package com.taldabex.property.repository.enterprise.bean

import java.util.ArrayList

/**
 * Every field defaults to null, so callers must null-check each one before use.
 */
data class EpSaasAllData(var saasDetailResp: SaasDetailResp? = null,
                         var enterpriseClsResp: ArrayList<EnterpriseClsItem>? = null,
                         var fireDangerLevelList: ArrayList<EpLevelItem>? = null,
                         var riskLevelList: ArrayList<EpLevelItem>? = null,
                         var riskStatusList: ArrayList<EpLevelItem>? = null,
                         var riskUncontrollable: ArrayList<EpLevelItem>? = null)
