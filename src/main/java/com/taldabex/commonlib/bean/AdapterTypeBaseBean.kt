package com.taldabex.commonlib.bean

/**
 * item的数据基类
 */
open class AdapterTypeBaseBean constructor(var type: String?, var text: String?)
