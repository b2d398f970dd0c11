/*
 * List query in which only pageNum has no default, so callers must supply it.
 */
package com.taldabex.property.open.request

import java.util.ArrayList

data class OpReqList(val passStatus:Int = 0,val pageNum :Int,val pageSize:Int = 10,val likeItemPass:String = "",val communityIdList:ArrayList<String>? = null)
