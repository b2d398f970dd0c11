package com.taldabex.commonlib.bean

/**
 * 国家/地区列表
 */
class CountryCodeBean(
    var check: Boolean=false,
    var countryCode: String,
    var countryName: String
)
