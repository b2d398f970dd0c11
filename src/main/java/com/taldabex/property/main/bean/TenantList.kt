/*
 * Wraps the list of Tenant objects under the field name tenantList.
 */
package com.taldabex.property.main.bean

import com.taldabex.commonlib.bean.Tenant

data class TenantList(val tenantList: List<Tenant>)
